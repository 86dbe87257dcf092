/*
 * Collects a docbase, a username and a password and passes them to a DfcIdentityMaster through
 * three exec calls in a fixed order. The command line holds an internal name, the docbase and the
 * username, plus an optional password. When the password is left out, it is read from standard
 * input without echo. Argument counts other than three or four print usage and exit with status 1.
 * Class-loading failures print a JavaEnvironment diagnostic instead of propagating.
 */
package com.seldevia.fc.tools.ncid;

import com.seldevia.fc.tools.pit.DfcIdentityMaster;
import com.seldevia.fc.tools.pit.JavaEnvironment;
import com.seldevia.fc.tools.pit.PasswordField;

public class CsIdentityChanger
{
    private static String shortName()
    {
        return CsIdentityChanger.class.getName().substring(CsIdentityChanger.class.getName().lastIndexOf('.') + 1);
    }

    private static void usage(String name)
    {
        String prefix = "\t";
        System.err.println("\n" + prefix + "Change the identity of the dfc clients with the docbase and GR");
        System.err.println(prefix + "*** WARN ***  The utility has no undo, the change is permanent");
        System.err.println("\n" + prefix + "Usage A:");
        System.err.println(prefix + name + " <docbase> <username> <password> ");
        System.err.println("\n" + prefix + "Usage B:");
        System.err.println(prefix + name + " <docbase> <username> ");
        System.err.println(prefix + "(will prompt for password of <username>)");
        System.err.println("\n" + prefix + "<username> *must* be a privileged administrative login");
    }

    public static void main(String[] args)
    {
        int trueArgv = 0;
        // Positions shared by args and fullArgs: 0 is the master's internal name, then docbase 1,
        // username 2 and password 3.
        int docbase = trueArgv + 1;
        int username = docbase + 1;
        int password = username + 1;
        // Four arguments include the password, while three mean it has to be prompted for.
        int totalCommandLineArgs = 4;
        int bareCommandLineArgs = 3;

        if (null == args || 0 == args.length)
        {
            usage(shortName());
            System.exit(1);
        }

        if ((totalCommandLineArgs != args.length) &&
                (bareCommandLineArgs != args.length))
        {
            usage(args[trueArgv]);
            System.exit(1);
        }

        int length = 4;
        // Always sized to include the password slot, so both accepted argument counts end up in
        // the same four-element layout.
        String[] fullArgs = new String[length];

        try
        {
            if (bareCommandLineArgs == args.length)
            {
                // Reached only with three arguments, where args has no password slot, so the typed
                // characters fill fullArgs[3] instead.
                char[] passwd = PasswordField.getPassword(System.in, "type password (no echo given)::");
                fullArgs[trueArgv] = args[trueArgv];
                fullArgs[docbase] = args[docbase];
                fullArgs[username] = args[username];
                fullArgs[password] = new String(passwd);
            } else if (totalCommandLineArgs == args.length)
            {
                fullArgs[trueArgv] = args[trueArgv];
                fullArgs[docbase] = args[docbase];
                fullArgs[username] = args[username];
                fullArgs[password] = args[password];
            } else
                throw new IllegalArgumentException((args.length - 1) + " arguments provided instead of " + (totalCommandLineArgs - 1) + " or " + (bareCommandLineArgs - 1));

            // args[0] names the master; the post-increment of trueArgv does not shift the docbase,
            // username and password indices, which were fixed above.
            DfcIdentityMaster master = new DfcIdentityMaster(args[trueArgv++]);

            // The two option-only calls run first, and the credentials reach the master only in
            // the third call, after both complete without throwing.
            String[] execArgs = new String[] {"-v", "-D"};
            master.exec(execArgs);
            execArgs = new String[] {"-v", "-c"};
            master.exec(execArgs);

            execArgs = new String[] {"-v", "-d ", fullArgs[docbase], "-u ", fullArgs[username], "-W ", fullArgs[password], "-g"};
            master.exec(execArgs);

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
            // Any other failure, including one from an earlier exec call, ends with a stack trace,
            // and main then returns normally rather than exiting with status 1.
            e.printStackTrace(System.err);
        }

    }
}
