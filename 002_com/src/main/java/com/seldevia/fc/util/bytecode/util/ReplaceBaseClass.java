/*
 * Command-line tool that reads a compiled class file, prints its parsed form, replaces its
 * superclass with a name given on the command line and writes the result to a fixed output path.
 * main drives the whole flow: argument checks, parsing with Bytecode, the rewrite through
 * BytecodeGenerator.replaceSuperClass, and then dump. When tracing is on, tracer entry, exit and
 * exception calls wrap these steps, using a class object that is resolved once and cached in a
 * static field.
 */
package com.seldevia.fc.util.bytecode.util;

import com.seldevia.fc.util.bytecode.Bytecode;
import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ReplaceBaseClass
{

    public ReplaceBaseClass()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), this, null);
            DfTracer.traceMethodExit("<init>", 65, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), this, null);
        }
    }

    /**
     * Expects args[0] to be the class file and args[1] the new superclass name; any extra
     * arguments are ignored.
     */
    public static void main(String args[])
    {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter traceParams[] = new Parameter[1];
                traceParams[0] = new Parameter(args, "args", "String[]");
                DfTracer.traceMethodEntrance("main", 9, traceParams, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), null, "void");
            }
            try
            {
                // Fewer than two arguments prints usage and exits with status 0, the same status
                // as a successful run.
                if (args == null || args.length < 2)
                {
                    System.out.println("Invalid command format ");
                    System.out.println("Proper format is : java com.seldevia.fc.util.bytecode.util.ClassParser <ClassFile> <new Base Class>");
                    System.exit(0);
                }
                File file = new File(args[0]);
                // A missing path and a directory both stop here, before any stream is opened.
                if (!file.exists() || !file.isFile())
                {
                    System.out.println("Class file was not found");
                    System.exit(0);
                }
                InputStream in = new FileInputStream(file);
                Bytecode bcode = new Bytecode();
                // Validity is read through isValid after parse returns; a ParserException thrown
                // here goes to the outer handler.
                bcode.parse(in);
                if (bcode.isValid())
                {
                    // Printing happens before the rewrite, so the printed view shows the original
                    // superclass.
                    bcode.print(System.out);
                    OutputStream osout = null;
                    try
                    {
                        // The input stream is closed only on this valid path. The output is opened
                        // before the rewrite, so the file is created, or truncated if it exists,
                        // even when replaceSuperClass or dump then fails.
                        in.close();
                        osout = new FileOutputStream("R:/svl/bytecode/test/Foo2.class");
                        // The new superclass name is taken as given in args[1]. The change is made
                        // to the parsed object in memory and only reaches disk through dump.
                        BytecodeGenerator.replaceSuperClass(bcode, args[1]);
                        bcode.dump(osout);
                    }
                    catch (FileNotFoundException fnfe)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(9, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), null, fnfe, "main");
                        fnfe.printStackTrace();
                    }
                    catch (IOException ioe)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(9, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), null, ioe, "main");
                        ioe.printStackTrace();
                    }
                    finally
                    {
                        // osout stays null if the FileOutputStream constructor failed, so there is
                        // then nothing to flush or close.
                        if (osout != null)
                            try
                            {
                                osout.flush();
                                osout.close();
                            }
                            catch (IOException ioe)
                            {
                                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                    DfTracer.exceptionInfo(9, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), null, ioe, "main");
                                ioe.printStackTrace();
                            }
                    }
                } else
                {
                    // An unparsed or invalid result ends the run with status -1.
                    System.out.println("Error happened shouldn't get here --DEBUG!!!");
                    System.exit(-1);
                }
            }
            catch (FileNotFoundException fnfe)
            {
                // Reached if the input file cannot be opened for reading despite passing the
                // earlier exists check; exits with status -1.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(9, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), null, fnfe, "main");
                System.out.println("FileNotFoundException - shouldn't get here");
                System.exit(-1);
            }
            catch (ParserException pe)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(9, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), null, pe, "main");
                // Parser error code 1 is reported as a non-class file, and any other code prints
                // the stack trace; both cases exit with status 0.
                if (pe.getErrorCode() == 1)
                    System.out.println("File is not recognized as CLASS file");
                else
                    pe.printStackTrace();
                System.exit(0);
            }
        }
        catch (Throwable thrown)
        {
            // Recorded for the exit trace, then rethrown as the same unchecked type.
            throwable = thrown;
            if (thrown instanceof Error)
                throw (Error) thrown;
            throw (RuntimeException) thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("main", 9, replaceBaseClassClass != null ? replaceBaseClassClass : (replaceBaseClassClass = classForName("com.seldevia.fc.util.bytecode.util.ReplaceBaseClass")), null, throwable);
        }
    }

    // Resolves the class object passed to the tracer.
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException notFound)
        {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    /**
     * Null until the first traced call resolves it; later calls reuse the cached value.
     */
    static Class replaceBaseClassClass;
}
