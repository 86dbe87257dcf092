/*
 * Prints system properties and class path entries so a failed class load can be traced to a wrong
 * Java or a missing jar.
 */
package com.seldevia.fc.tools.pit;

import java.io.File;
import java.io.PrintStream;

/**
 * Prints what the tools need to know about the running Java when a class can not be loaded.
 */
public final class JavaEnvironment
{
    private static final String[] PROPERTIES = { "java.version", "java.vendor", "java.home",
            "java.class.path", "os.name", "os.arch", "os.version", "user.dir" };

    private JavaEnvironment()
    {
    }

    /**
     * Prints the Java version and home, the operating system and each entry of the class path,
     * marking the entries that do not exist.
     */
    public static void diagnostic(PrintStream out)
    {
        for (String name : PROPERTIES)
            out.println(name + " = " + System.getProperty(name));
        // The "" default keeps split from failing when the property is missing.
        String classPath = System.getProperty("java.class.path", "");
        // Splits on the platform's path separator, ":" or ";"; relative entries are checked
        // against the current directory.
        for (String entry : classPath.split(File.pathSeparator))
        {
            // Skips the empty strings that a doubled or trailing separator produces.
            if (entry.length() > 0)
                out.println((new File(entry).exists() ? "  found   " : "  MISSING ") + entry);
        }
    }
}
