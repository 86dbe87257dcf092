/*
 * Checks that JarReader lists definition files from the jar holding an application's app.xml. It
 * reads only .xml entries under that application's config folder. The test builds a small jar and
 * loads it through a context class loader that sees nothing else, then restores the earlier
 * loader.
 */
package com.seldevia.operations.impl.config.reader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.services.config.IConfigFile;
import com.seldevia.services.config.impl.ConfigService;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JarReaderTest
{
    /**
     * As shipped, the definitions sit in the jar that holds app.xml: its .xml entries under the
     * application's config folder are read, no others.
     */
    @Test
    void definitionsAreListedFromTheJarHoldingTheApplication(@TempDir Path dir) throws Exception
    {
        Path jar = dir.resolve("operations.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            // The entries give one case each: app.xml marks application 1, copy.xml is the one
            // expected match, notes.txt has the wrong extension, and move.xml belongs to
            // application 2, which has no app.xml.
            for (String entry : new String[] { "com/seldevia/operations/1/app.xml", "com/seldevia/operations/1/config/copy.xml",
                    "com/seldevia/operations/1/config/notes.txt", "com/seldevia/operations/2/config/move.xml" }) {
                out.putNextEntry(new JarEntry(entry));
                out.write("<definitions/>".getBytes("UTF-8"));
                out.closeEntry();
            }
        }
        // The context class loader belongs to the thread and outlives this test, so it is put back
        // in the finally block.
        ClassLoader saved = Thread.currentThread().getContextClassLoader();
        // The parent loader is null, so only the built jar is visible and no definitions from the
        // test classpath get in.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, null)) {
            Thread.currentThread().setContextClassLoader(loader);
            JarReader reader = new JarReader(null);
            reader.initialize("com/seldevia/operations/", "operations");
            reader.setConfigService(new ConfigService());
            List<String> paths = new ArrayList<String>();
            for (IConfigFile file : reader.loadConfigFiles("operations")) {
                paths.add(file.getPath());
            }
            // Only copy.xml is listed, which shows that the other three entries are each left out.
            assertEquals(List.of("com/seldevia/operations/1/config/copy.xml"), paths);
        } finally {
            Thread.currentThread().setContextClassLoader(saved);
        }
    }
}
