/*
 * Implements IDfVDMPlatformUtils for Unix. Every public method except copyFile only traces its
 * call and returns a fixed result: 0 for the type code and attributes, null for the CLSID, and
 * false for sending events and for OLE links; setting attributes does nothing. copyFile streams
 * bytes from one path to another and converts I/O failures into DfException. Each public method
 * follows the same pattern. When both the global trace flag and DfTracer.isEnabled() are true, it
 * records entry with its arguments. In a finally block it records exit with any throwable and the
 * returned value.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DfVDMUnixPlatformUtils implements IDfVDMPlatformUtils
{
    // Lazily resolved class reference used when tracing the constructor
    static Class classDfVDMUnixPlatformUtils;

    /**
     * Returns 0 for every path, including null. The path is used only as a trace argument.
     */
    public int getAutorecFileTypeCode(String filePath)
    {
        Throwable thrown = null;
        try
            {
                // Both flags are checked so the Parameter array is built only when tracing is on.
                // The finally block repeats the same check, so entry and exit are traced as a pair
                // unless the flags change in between.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(filePath, "filePath", "String");
                    DfTracer.traceMethodEntrance("getAutorecFileTypeCode", 1, parameters, getClass(), this, "int");
                }
                return 0;
            }
            catch (Throwable ex)
            {
                // The try body declares no checked exception, so anything caught here is an Error
                // or a RuntimeException. Storing it in thrown lets the finally block pass it to
                // the exit trace before it propagates with its original type.
                thrown = ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                // Runs on both normal return and exception. The last argument is the value handed
                // to the caller, here the constant 0.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getAutorecFileTypeCode", 1, getClass(), this, thrown, 0);
            }
    }

    /**
     * Always returns null. The result is kept in a local so the exit trace reports the same value
     * the caller receives.
     */
    public String getCLSIDForFile(String filePath)
    {
        String result = null;
        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(filePath, "filePath", "String");
                    DfTracer.traceMethodEntrance("getCLSIDForFile", 1, parameters, getClass(), this, "String");
                }
                return result;
            }
            catch (Throwable ex)
            {
                thrown = ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getCLSIDForFile", 1, getClass(), this, thrown, result);
            }
    }

    /**
     * Accepts any path and attribute value and changes nothing on disk. The void overload of the
     * exit trace takes no result argument.
     */
    public void setFileAttributes(String filePath, int attributes)
    {
        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(filePath, "filePath", "String");
                    parameters[1] = new Parameter(attributes, "attributes", "int");
                    DfTracer.traceMethodEntrance("setFileAttributes", 1, parameters, getClass(), this, "void");
                }
            }
            catch (Throwable ex)
            {
                thrown = ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("setFileAttributes", 1, getClass(), this, thrown);
            }
    }

    /**
     * Reports 0 for every path without reading the file system.
     */
    public int getFileAttributes(String filePath)
    {
        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(filePath, "filePath", "String");
                    DfTracer.traceMethodEntrance("getFileAttributes", 1, parameters, getClass(), this, "int");
                }
                return 0;
            }
            catch (Throwable ex)
            {
                thrown = ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getFileAttributes", 1, getClass(), this, thrown, 0);
            }
    }

    /**
     * Builds an eight-entry trace record, one Parameter per argument including the responseMsg
     * array. It returns false and never writes into responseMsg.
     */
    public boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1, String data2, String data3, String[] responseMsg)
    {
        boolean result = true;
        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[8];
                    parameters[0] = new Parameter(eventCode, "eventCode", "int");
                    parameters[1] = new Parameter(eventType, "eventType", "int");
                    parameters[2] = new Parameter(clientName, "clientName", "String");
                    parameters[3] = new Parameter(docbaseName, "docbaseName", "String");
                    parameters[4] = new Parameter(data1, "data1", "String");
                    parameters[5] = new Parameter(data2, "data2", "String");
                    parameters[6] = new Parameter(data3, "data3", "String");
                    parameters[7] = new Parameter(responseMsg, "responseMsg", "String[]");
                    DfTracer.traceMethodEntrance("sendEvent", 1, parameters, getClass(), this, "boolean");
                }
                // The result starts as true, so if the entrance trace throws, the exit trace in
                // the finally block reports true while the caller gets the exception.
                result = false;
                return result;
            }
            catch (Throwable ex)
            {
                thrown = ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("sendEvent", 1, getClass(), this, thrown, result);
            }
    }

    /**
     * Copies the bytes of sourceFile to destFile, replacing any existing content of destFile. Any
     * IOException from opening, reading, writing or closing reaches the caller as a DfException
     * that carries only the original message.
     */
    public void copyFile(String sourceFile, String destFile) throws DfException
    {
        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(sourceFile, "sourceFile", "String");
                    parameters[1] = new Parameter(destFile, "destFile", "String");
                    DfTracer.traceMethodEntrance("copyFile", 1, parameters, getClass(), this, "void");
                }

                // Declared outside the inner try so the finally block can close whichever streams
                // were opened. A stream whose constructor failed stays null and is skipped.
                FileOutputStream outStream = null;
                FileInputStream inStream = null;

                try
                {
                    outStream = new FileOutputStream(destFile);
                    inStream = new FileInputStream(sourceFile);
                    byte[] buf = new byte[4096];

                    // Reads in 4096-byte chunks until read returns -1. For a 10000-byte file the
                    // loop writes 4096, 4096 and 1808 bytes, then stops at end of stream.
                    int readNbytes = inStream.read(buf, 0, 4096);
                    while (readNbytes != -1)
                    {
                        // Writes only readNbytes bytes, so leftover bytes in buf from an earlier,
                        // larger chunk are never copied.
                        outStream.write(buf, 0, readNbytes);
                        readNbytes = inStream.read(buf, 0, 4096);
                    }
                }
                catch (IOException ex)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(1, getClass(), this, ex, "copyFile");
                    }

                    // Wraps the IOException so callers see only DfException, matching the throws
                    // clause. The outer catch then rethrows it unchanged.
                    DfException dfEx = new DfException();
                    dfEx.setMessage(ex.getMessage());
                    throw dfEx;
                }
                finally
                {
                    // Closes the input before the output, and runs whether the copy succeeded or
                    // failed.
                    try
                    {
                        if (inStream != null) {
                            inStream.close();
                        }
                        if (outStream != null)
                            outStream.close();
                    }
                    catch (IOException ex) {
                        // A failure while closing is traced and converted in the same way as a
                        // failure during the copy.
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "copyFile");
                        }

                        DfException dfEx = new DfException();
                        dfEx.setMessage(ex.getMessage());
                        throw dfEx;
                    }
                }
            }
            catch (Throwable ex)
            {
                // DfException is tested first because it is the one checked type the body can
                // throw. It is recorded for the exit trace and rethrown as is.
                thrown = ex;
                if (ex instanceof DfException)
                    throw (DfException) ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("copyFile", 1, getClass(), this, thrown);
            }
    }

    public boolean fileHasOLELinks(String sourceFile)
    {
        boolean result = true;
        Throwable thrown = null;
        try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] parameters = new Parameter[1];
                    parameters[0] = new Parameter(sourceFile, "sourceFile", "String");
                    DfTracer.traceMethodEntrance("fileHasOLELinks", 1, parameters, getClass(), this, "boolean");
                }
                result = false;
                return result;
            }
            catch (Throwable ex)
            {
                thrown = ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("fileHasOLELinks", 1, getClass(), this, thrown, result);
            }
    }

    /**
     * Does no work beyond tracing. The entrance trace uses the label <init>, while the exit trace
     * uses the runtime class name as the method label.
     */
    public DfVDMUnixPlatformUtils()
    {
        Throwable thrown = null;
        try
            {
                // The class reference is resolved on the first traced construction and reused
                // afterwards. When tracing is off it is never loaded.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                            classDfVDMUnixPlatformUtils == null
                            ? (classDfVDMUnixPlatformUtils = loadClass("com.seldevia.operations.DfVDMUnixPlatformUtils"))
                            : classDfVDMUnixPlatformUtils,
                            this,
                            null);
            }
            catch (Throwable ex)
            {
                thrown = ex;
                if (ex instanceof Error)
                    throw (Error) ex;
                throw (RuntimeException) ex;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
    }

    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError. Because that is an Error, the helper can be called inside an
     * expression in a method with no throws clause, and the caller's catch block rethrows it as an
     * Error.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
