/*
 * Forwards file and event requests to one DfVDMPlatformUtilsJNI instance shared by all objects of
 * this class. Each public method wraps its single delegated call in the same tracing pattern. When
 * both DfTracer flags are on, the method traces its entrance with named parameters. A catch
 * records the throwable and rethrows it unchanged, and a finally block traces the exit with either
 * the result or the failure. getCLSIDForFile has no logic of its own: it calls getCLSIDForFile2,
 * so one call yields two nested entrance and exit pairs. Instance methods trace against
 * getClass(), while the constructor uses the lazily cached thisClass.
 */
package com.seldevia.operations;

import com.seldevia.fc.ni.operations.DfVDMPlatformUtilsJNI;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Delegates platform-specific file operations to the native utilities.
 */
public class DfVDMPlatformUtils implements IDfVDMPlatformUtils {
    /**
     * Static and created when the class is initialized, so all instances share one native helper
     * and it exists before any method runs. If its constructor throws, the failure surfaces as a
     * class initialization error.
     */
    private static DfVDMPlatformUtilsJNI s_platformUtilsJNI = new DfVDMPlatformUtilsJNI();

    /**
     * @param filePath The file to check
     * @return The file type code reported by the native utilities
     */
    public int getAutorecFileTypeCode(String filePath) {
        // Defaults to 0, which is the value the exit trace reports when the native call throws
        // before assigning.
        int returnValue = 0;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getAutorecFileTypeCode", 1, new Parameter[]{new Parameter(filePath, "filePath", "String")}, this.getClass(), this, "int");
            }

            returnValue = s_platformUtilsJNI.getAutorecFileTypeCode(filePath);
        } catch (Throwable e) {
            // No checked exceptions are declared, so only Error and RuntimeException are expected
            // here. Both are rethrown as the same object after being recorded.
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAutorecFileTypeCode", 1, this.getClass(), this, thrown, returnValue);
            }

        }

        return returnValue;
    }

    /**
     * @param filePath The path of the file to be checked
     * @return The CLSID reported by the native utilities
     */
    public String getCLSIDForFile2(String filePath) {
        String returnValue = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getCLSIDForFile2", 1, new Parameter[]{new Parameter(filePath, "filePath", "String")}, this.getClass(), this, "String");
            }

            // Returns whatever the native helper gives, null included, without checking or
            // converting it.
            returnValue = s_platformUtilsJNI.getCLSIDForFile2(filePath);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCLSIDForFile2", 1, this.getClass(), this, thrown, returnValue);
            }

        }

        return returnValue;
    }

    /**
     * @param filePath The file to change
     * @param attributes The attributes to set
     */
    public void setFileAttributes(String filePath, int attributes) {
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setFileAttributes", 1, new Parameter[]{new Parameter(filePath, "filePath", "String"), new Parameter(attributes, "attributes", "int")}, this.getClass(), this, "void");
            }

            // Nothing is returned, so a failure reaches the caller only as an unchecked exception
            // from the native helper.
            s_platformUtilsJNI.setFileAttributes(filePath, attributes);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setFileAttributes", 1, this.getClass(), this, thrown);
            }

        }

    }

    /**
     * @param filePath The file to check
     * @return Returns file attributes
     */
    public int getFileAttributes(String filePath) {
        int returnValue = 0;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getFileAttributes", 1, new Parameter[]{new Parameter(filePath, "filePath", "String")}, this.getClass(), this, "int");
            }

            // The attribute value is passed back without interpretation; its meaning is defined by
            // the native helper.
            returnValue = s_platformUtilsJNI.getFileAttributes(filePath);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getFileAttributes", 1, this.getClass(), this, thrown, returnValue);
            }

        }

        return returnValue;
    }

    /**
     * @return The result reported by the native utilities
     */
    public boolean sendEvent(int logEventCode, int logEventType, String clientName, String docbaseName, String data1, String data2, String data3, String[] responseMsg) {
        // Starts as true, not false, so if the native call throws, the exit trace reports true
        // rather than a real result.
        boolean result = true;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("sendEvent", 1, new Parameter[]{new Parameter(logEventCode, "eventCode", "int"), new Parameter(logEventType, "eventType", "int"), new Parameter(clientName, "clientName", "String"), new Parameter(docbaseName, "docbaseName", "String"), new Parameter(data1, "data1", "String"), new Parameter(data2, "data2", "String"), new Parameter(data3, "data3", "String"), new Parameter(responseMsg, "responseMsg", "String[]")}, this.getClass(), this, "boolean");
            }

            // responseMsg is handed to the native helper as is. Because Java arrays are passed by
            // reference, any element it writes is visible to the caller afterward.
            result = s_platformUtilsJNI.sendEvent(logEventCode, logEventType, clientName, docbaseName, data1, data2, data3, responseMsg);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("sendEvent", 1, this.getClass(), this, thrown, result);
            }

        }

        return result;
    }

    /**
     * @param srcPath The file to copy
     * @param destPath The destination file
     */
    public void copyFile(String srcPath, String destPath) {
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("copyFile", 1, new Parameter[]{new Parameter(srcPath, "sourceFile", "String"), new Parameter(destPath, "destFile", "String")}, this.getClass(), this, "void");
            }

            // Arguments go in source-then-destination order, matching the traced labels sourceFile
            // and destFile.
            s_platformUtilsJNI.copyFile(srcPath, destPath);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("copyFile", 1, this.getClass(), this, thrown);
            }

        }

    }

    /**
     * @param fname The file to check
     * @return The result reported by the native utilities
     */
    public boolean fileHasOLELinks(String fname) {
        // Like sendEvent, the default is true, so a failed native call is traced with true as its
        // result.
        boolean result = true;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("fileHasOLELinks", 1, new Parameter[]{new Parameter(fname, "sourceFile", "String")}, this.getClass(), this, "boolean");
            }

            // The boolean comes straight from the native helper, and this class adds no check of
            // its own.
            result = s_platformUtilsJNI.fileHasOLELinks(fname);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fileHasOLELinks", 1, this.getClass(), this, thrown, result);
            }

        }

        return result;
    }

    /**
     * @param filePath The path of the file to be checked
     * @return The CLSID as returned by getCLSIDForFile2
     */
    public String getCLSIDForFile(String filePath) {
        String returnValue = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getCLSIDForFile", 1, new Parameter[]{new Parameter(filePath, "filePath", "String")}, this.getClass(), this, "String");
            }

            // Goes through the public method instead of calling the native helper directly. A
            // subclass that overrides getCLSIDForFile2 therefore changes this result too, and the
            // trace shows getCLSIDForFile2 nested inside this call.
            returnValue = this.getCLSIDForFile2(filePath);
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }

            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCLSIDForFile", 1, this.getClass(), this, thrown, returnValue);
            }

        }

        return returnValue;
    }

    public DfVDMPlatformUtils() {
        // Uses the cached static thisClass instead of getClass(). A subclass instance is therefore
        // traced under DfVDMPlatformUtils here, but under its own class in the instance methods.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfVDMPlatformUtils")) : thisClass, this, (String) null);
            DfTracer.traceMethodExit("<init>", 65, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfVDMPlatformUtils")) : thisClass, this, (Throwable) null);
        }
    }

    // Resolves the class lazily for tracing.
    static Class classForName(String name) {
        try {
            // A missing class becomes NoClassDefFoundError, keeping the constructor free of
            // checked exceptions.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Filled on the first traced construction and reused by later ones; only the constructor reads
     * it.
     */
    static Class thisClass;
}
