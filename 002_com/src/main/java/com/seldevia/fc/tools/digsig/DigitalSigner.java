/*
 * Checks the command line of the digital signature diagnostic tool and forwards it to a
 * DfcAuthenticationMaster. The first argument names that master, and the remaining ones are copied
 * into a new array and handed to its exec method. With fewer than two arguments only a usage
 * notice is printed and the process exits with status 1. Class-loading failures are reported on
 * standard error with a JavaEnvironment diagnostic instead of propagating.
 */
package com.seldevia.fc.tools.digsig;

import com.seldevia.fc.tools.pit.DfcAuthenticationMaster;
import com.seldevia.fc.tools.pit.JavaEnvironment;

/**
 * Command-line entry point of the digital signature diagnostic tool.
 */
public class DigitalSigner
{
    /**
     * Strips the package from the fully qualified class name, so
     * com.seldevia.fc.tools.digsig.DigitalSigner becomes DigitalSigner; it is used when no
     * argument exists to supply a name.
     */
    private static String shortName()
    {
        return DigitalSigner.class.getName().substring(DigitalSigner.class.getName().lastIndexOf('.')+1);
    }

    private static void usage(String name)
    {
        String prefix = "\t";
        System.err.println("\n" + prefix + "digital signature diagnostic tool");
        System.err.println(prefix + "(no changes will be made to your system)");
        System.err.println("\n" + prefix + "*** invoke with -h for usage details");
        System.err.println(prefix + "because of platform shell limitations,");
        System.err.println(prefix + "the top limit is 9 arguments on the cli");
    }

    public static void main(String[] s)
    {
        // Index of the next argument to consume; it is advanced past the internal name and then
        // past each forwarded argument.
        int trueArgv = 0;
        if (null == s || 0 == s.length)
        {
            usage(shortName());
            System.exit(1);
        }

        // Exactly one argument means a name with nothing to forward, which is rejected just like
        // an empty command line.
        if (1 + trueArgv == s.length)
        {
            usage(s[trueArgv]);
            System.exit(1);
        }

        // Every argument after the name is forwarded, so three arguments give a two-element array.
        int length = s.length - 1;
        String[] a = new String[length];

        try
        {
            // the first argument is the internal name, the rest are passed on
            DfcAuthenticationMaster m = new DfcAuthenticationMaster(s[trueArgv++]);
            for (int i=0; i < length; i++)
            {
                a[i] = s[trueArgv++];
            }
            m.exec(a);
        } catch (NoClassDefFoundError e)
        {
            System.err.println("\n**ERROR** Missing definition of class " + e.getMessage());
            System.err.println("The CLASSPATH is set incorrectly.  Diagnostics:");
            JavaEnvironment.diagnostic(System.err);
        } catch (ClassNotFoundException e)
        {
            System.err.println("\n**ERROR** Unavailable bytecode of class " + e.getMessage());
            System.err.println("\nBad environment (check your jars?).  Diagnostics:");
            JavaEnvironment.diagnostic(System.err);
        } catch (Exception e)
        {
            e.printStackTrace(System.err);
        }

    }
}
