package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Placeholder sys object. Every method here traces its call when tracing is on and then throws the
 * one shared s_unsupportedException, so none of them returns normally and callers never get
 * content, a path, a collection or an ID back.
 */
public class DfEmptySysObject extends DfEmptyPersistentObject implements IDfSysObject
{
    // Thrown by every sys object operation this placeholder object cannot perform.
    private static final DfUnsupportedOperationException s_unsupportedException =
            new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");
    /**
     * Cache for the DfEmptySysObject Class object, null until the constructor first fills it
     * through class$. The write is not synchronized, so two threads may both call class$, but both
     * look the name up through the same loader and store the same Class.
     */
    static Class class$com$documentum$fc$client$DfEmptySysObject;

    /**
     * Always ends in s_unsupportedException; nothing is appended. All seven arguments are traced
     * first.
     */
    public IDfId appendPartEx(IDfId componentID, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException {
        IDfId result = null;
        Throwable thrown = null;
        try {
            // The global flag is checked first. When it is false, isEnabled is never called and no
            // Parameter array is built, so a disabled tracer costs one field read per call.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // One entry per method parameter, in declaration order. The third argument is the
                // declared type written as text, so changing a signature means updating these
                // strings by hand.
                Parameter[] parameters = new Parameter[7];
                parameters[0] = new Parameter(componentID, "componentID", "IDfId");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[2] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
                parameters[3] = new Parameter(followAssembly, "followAssembly", "boolean");
                parameters[4] = new Parameter(copyChild, "copyChild", "int");
                parameters[5] = new Parameter(containType, "containType", "String");
                parameters[6] = new Parameter(containDesc, "containDesc", "String");
                // The return type is passed as text and has to match the declared return type of
                // the method.
                DfTracer.traceMethodEntrance("appendPartEx", 1, parameters, getClass(), this, "IDfId");
            }
            // The throw sits inside the try so that the catch records it and the finally traces
            // the exit with it.
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            // Recorded before rethrowing so that the finally block can hand it to traceMethodExit.
            thrown = throwable;
            // Rethrown unchanged, so the caller receives the shared exception, or a failure raised
            // by the tracer, as the very same object.
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            // Errors pass through as they are. Anything else is treated as unchecked, because
            // DfException is the only checked type the method declares.
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            // The exit is traced on every path, including the throw above. result is never
            // assigned, so the trace always reports it as null.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendPartEx", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; no file is written and no name is returned.
     */
    public String getFileEx2(String fileName, String formatName, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        String result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[5];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[4] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getFileEx2", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; no collection is opened.
     */
    public IDfCollection getCollectionForContentEx2(String format, int pageNumber, String pageModifier) throws DfException {
        IDfCollection result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                DfTracer.traceMethodEntrance("getCollectionForContentEx2", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCollectionForContentEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; no stream is returned.
     */
    public ByteArrayInputStream getContentEx2(String format, int pageNum, String pageModifier) throws DfException {
        Throwable thrown = null;
        ByteArrayInputStream result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNum, "pageNum", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                DfTracer.traceMethodEntrance("getContentEx2", 1, parameters, getClass(), this, "ByteArrayInputStream");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; no rendition is added.
     */
    public void addRenditionEx2(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[8];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[4] = new Parameter(storageName, "storageName", "String");
                parameters[5] = new Parameter(atomic, "atomic", "boolean");
                parameters[6] = new Parameter(keep, "keep", "boolean");
                parameters[7] = new Parameter(batch, "batch", "boolean");
                DfTracer.traceMethodEntrance("addRenditionEx2", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addRenditionEx2", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always ends in s_unsupportedException; no rendition is removed.
     */
    public void removeRenditionEx2(String formatName, int pageNumber, String pageModifier, boolean atomic) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(atomic, "atomic", "boolean");
                DfTracer.traceMethodEntrance("removeRenditionEx2", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRenditionEx2", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always ends in s_unsupportedException; no signature is added. All ten arguments are traced
     * first, with the password masked.
     */
    public IDfId addESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2) throws DfException {
        IDfId result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[10];
                // Every String argument except the password reaches the trace as given, including
                // preSignatureHash and both pass-through arguments. A null password stays null, so
                // the trace shows whether one was supplied without showing its value.
                parameters[0] = new Parameter(userName, "userName", "String");
                // The password is masked so that it never reaches the trace output.
                parameters[1] = new Parameter(password != null ? "********" : null, "password", "String");
                parameters[2] = new Parameter(signatureJustification, "signatureJustification", "String");
                parameters[3] = new Parameter(formatToSign, "formatToSign", "String");
                parameters[4] = new Parameter(hashAlgorithm, "hashAlgorithm", "String");
                parameters[5] = new Parameter(preSignatureHash, "preSignatureHash", "String");
                parameters[6] = new Parameter(signatureMethodName, "signatureMethodName", "String");
                parameters[7] = new Parameter(applicationProperties, "applicationProperties", "String");
                parameters[8] = new Parameter(passThroughArgument1, "passThroughArgument1", "String");
                parameters[9] = new Parameter(passThroughArgument2, "passThroughArgument2", "String");
                DfTracer.traceMethodEntrance("addESignature", 1, parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addESignature", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; nothing is verified.
     */
    public void verifyESignature() throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("verifyESignature", 1, new Parameter[0], getClass(), this, "void");
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("verifyESignature", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always ends in s_unsupportedException; the getResource flag is only traced.
     */
    public IDfCollection getCollectionForContentEx3(String format, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        IDfCollection result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getCollectionForContentEx3", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCollectionForContentEx3", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; the getResource flag is only traced.
     */
    public ByteArrayInputStream getContentEx3(String format, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        Throwable thrown = null;
        ByteArrayInputStream result = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(format, "format", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getContentEx3", 1, parameters, getClass(), this, "ByteArrayInputStream");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentEx3", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; the content stream is only traced, never read.
     */
    public boolean setContentEx2(ByteArrayOutputStream content, String format, int pageNumber, boolean setResource) throws DfException {
        // Starts as true and is never changed, so the exit trace reports true alongside the thrown
        // exception.
        boolean result = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(format, "format", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(setResource, "setResource", "boolean");
                DfTracer.traceMethodEntrance("setContentEx2", 1, parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; otherFileName is only traced.
     */
    public void addRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[9];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[3] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[4] = new Parameter(storageName, "storageName", "String");
                parameters[5] = new Parameter(atomic, "atomic", "boolean");
                parameters[6] = new Parameter(keep, "keep", "boolean");
                parameters[7] = new Parameter(batch, "batch", "boolean");
                parameters[8] = new Parameter(otherFileName, "otherFileName", "String");
                DfTracer.traceMethodEntrance("addRenditionEx3", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addRenditionEx3", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always ends in s_unsupportedException; the content stream is only traced, never read.
     */
    public void appendContentEx(ByteArrayOutputStream content, boolean appendResource) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(appendResource, "appendResource", "boolean");
                DfTracer.traceMethodEntrance("appendContentEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendContentEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always ends in s_unsupportedException; neither file name is used except in the trace.
     */
    public void appendFileEx(String fileName, String otherFileName) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(otherFileName, "otherFileName", "String");
                DfTracer.traceMethodEntrance("appendFileEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendFileEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always ends in s_unsupportedException; no path is resolved.
     */
    public String getPathEx2(String formatName, int pageNumber, String pageModifier, boolean getResource) throws DfException {
        String result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(pageModifier, "pageModifier", "String");
                parameters[3] = new Parameter(getResource, "getResource", "boolean");
                DfTracer.traceMethodEntrance("getPathEx2", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPathEx2", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always ends in s_unsupportedException; pageNumber is only traced, so its range is never
     * checked.
     */
    public void insertContentEx(ByteArrayOutputStream content, int pageNumber, boolean insertResource) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(insertResource, "insertResource", "boolean");
                DfTracer.traceMethodEntrance("insertContentEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertContentEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always ends in s_unsupportedException; pageNumber is only traced, so its range is never
     * checked.
     */
    public void insertFileEx(String fileName, int pageNumber, String otherFileName) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                parameters[2] = new Parameter(otherFileName, "otherFileName", "String");
                DfTracer.traceMethodEntrance("insertFileEx", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        } catch(Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof DfException)
                throw (DfException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertFileEx", 1, getClass(), this, thrown);
        }
    }

    public DfEmptySysObject()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The cached static Class is used here instead of getClass(), so constructing a
            // subclass is still traced under DfEmptySysObject. The cache is filled on the first
            // traced construction only; while tracing is off it stays null.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$fc$client$DfEmptySysObject != null ? class$com$documentum$fc$client$DfEmptySysObject : (class$com$documentum$fc$client$DfEmptySysObject = class$("com.seldevia.fc.client.DfEmptySysObject")), this, null);
            // Entrance and exit are traced back to back because the constructor does nothing else
            // between them.
            DfTracer.traceMethodExit("<init>", 65, class$com$documentum$fc$client$DfEmptySysObject != null ? class$com$documentum$fc$client$DfEmptySysObject : (class$com$documentum$fc$client$DfEmptySysObject = class$("com.seldevia.fc.client.DfEmptySysObject")), this, null);
        }
    }

    /**
     * Looks up a class by its fully qualified name, for example
     * "com.seldevia.fc.client.DfEmptySysObject".
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // NoClassDefFoundError is unchecked, so the constructor needs no handler. Only the
            // message is carried over; the ClassNotFoundException is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
