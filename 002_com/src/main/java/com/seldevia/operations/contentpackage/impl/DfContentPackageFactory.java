/*
 * Creates the objects the content-package operations work with: operation packages, client and
 * server file descriptors, typed data values, and XML transform stylesheets, inputs and outputs.
 * All of them come from one lazily created shared factory obtained through getInstance. Most
 * creator methods are thin wrappers. When both the global and the tracer's own switch are on, they
 * record an entrance with their arguments, build one new object from those arguments, and then
 * record an exit in a finally block with either the result or the throwable. The boolean data
 * values are the exception: two shared constants are returned instead of new objects. The parking
 * and inbound creators at the end write no trace, and the inbound server file creator chooses
 * among several wrappers depending on what the given client/server pair holds.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCheckinPackage;
import com.seldevia.operations.contentpackage.IDfCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfContentParking;
import com.seldevia.operations.contentpackage.IDfCopyPackage;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.IDfDeletePackage;
import com.seldevia.operations.contentpackage.IDfExportPackage;
import com.seldevia.operations.contentpackage.IDfImportPackage;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfMovePackage;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformOutput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The constructor is private, so instances come only from getInstance. The class declares no
 * instance fields, so the single shared instance carries no per-caller state between creator
 * calls.
 */
public class DfContentPackageFactory
        implements IDfContentPackageFactory {
    /**
     * Set lazily by getInstance on its first call and never reset. This field is read and written
     * only inside that synchronized method.
     */
    private static IDfContentPackageFactory s_instance;
    /**
     * Shared result for newDataValueAsBoolean(true), built once when the class is initialized.
     * Every caller asking for true receives this same object.
     */
    private static final IDfDataValue BOOLEAN_DATA_VALUE_TRUE = new DfDataValue(true);

    /**
     * Counterpart returned for false. Keeping both values as constants means the boolean creator
     * never allocates.
     */
    private static final IDfDataValue BOOLEAN_DATA_VALUE_FALSE = new DfDataValue(false);

    /**
     * Synchronized on the class, so two threads racing on the first call cannot both see
     * s_instance as null and build two factories. Later calls still take the lock but only read
     * the field.
     */
    public static synchronized IDfContentPackageFactory getInstance() {
        IDfContentPackageFactory result = null;
        Throwable thrown = null;
        try {
            // Both the global flag and DfTracer.isEnabled() must be true. The parameter array is
            // built only inside this guard, so with tracing off the method costs just these two
            // checks. Because the method is static, the entrance passes the class literal and null
            // where instance methods pass this.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("getInstance", 25, params, DfContentPackageFactory.class, null, "IDfContentPackageFactory");
            }
            // The first call creates the instance, and every later call returns that same object.
            // For example, calls from two different threads get identical references.
            if (s_instance == null) {
                s_instance = new DfContentPackageFactory();
            }
            result = s_instance;
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            // The guard is evaluated again rather than remembered. If tracing is switched between
            // entry and exit, only one of the two records is written. On failure, result is still
            // null and thrown holds what escaped.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInstance", 25, DfContentPackageFactory.class, null, thrown, result);
            }
        }
    }

    /**
     * Returns a new import package built with no arguments. Nothing is cached, so two calls yield
     * two separate packages.
     */
    public IDfImportPackage newImportPackage() {
        IDfImportPackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                // Instance methods pass getClass() and this, where getInstance passes the class
                // literal and null. The last argument is the declared return type name shown in
                // the trace record.
                DfTracer.traceMethodEntrance("newImportPackage", 1, params, getClass(), this, "IDfImportPackage");
            }
            // The object is constructed only after the entrance record. A constructor failure is
            // therefore still bracketed by an entrance and an exit that reports the throwable.
            result = new DfImportPackage();
            // Returning from inside the try still runs the finally block, so the exit trace
            // receives this result.
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newImportPackage", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * Same wrapper shape as newImportPackage. Each call constructs a separate export package with
     * no arguments.
     */
    public IDfExportPackage newExportPackage() {
        IDfExportPackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newExportPackage", 1, params, getClass(), this, "IDfExportPackage");
            }
            result = new DfExportPackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newExportPackage", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * Each call returns a new checkout package. The factory keeps no reference to it afterwards.
     */
    public IDfCheckoutPackage newCheckoutPackage() {
        IDfCheckoutPackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newCheckoutPackage", 1, params, getClass(), this, "IDfCheckoutPackage");
            }
            result = new DfCheckoutPackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newCheckoutPackage", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Each call returns a new checkin package built with no arguments. The traced name and the
     * declared type string must change together with the method if it is renamed.
     */
    public IDfCheckinPackage newCheckinPackage() {
        IDfCheckinPackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newCheckinPackage", 1, params, getClass(), this, "IDfCheckinPackage");
            }
            result = new DfCheckinPackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newCheckinPackage", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * A new cancel-checkout package per call, traced the same way as the other package creators.
     */
    public IDfCancelCheckoutPackage newCancelCheckoutPackage() {
        IDfCancelCheckoutPackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newCancelCheckoutPackage", 1, params, getClass(), this, "IDfCancelCheckoutPackage");
            }
            result = new DfCancelCheckoutPackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newCancelCheckoutPackage", 1, getClass(), this, thrown, result);
            }
        }
    }
    

    /**
     * Returns a new copy package. The parameter list is empty, so the entrance record carries only
     * the method name and return type.
     */
    public IDfCopyPackage newCopyPackage() {
        IDfCopyPackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newCopyPackage", 1, params, getClass(), this, "IDfCopyPackage");
            }
            result = new DfCopyPackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newCopyPackage", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns a new move package on every call, with no shared state between the packages
     * returned.
     */
    public IDfMovePackage newMovePackage() {
        IDfMovePackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newMovePackage", 1, params, getClass(), this, "IDfMovePackage");
            }
            result = new DfMovePackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newMovePackage", 1, getClass(), this, thrown, result);
            }
        }
    }
    

    /**
     * Returns a new delete package on every call. Failures from the DfDeletePackage constructor
     * surface through the shared catch and are reported at exit.
     */
    public IDfDeletePackage newDeletePackage() {
        IDfDeletePackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newDeletePackage", 1, params, getClass(), this, "IDfDeletePackage");
            }
            result = new DfDeletePackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newDeletePackage", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    
    /**
     * Returns a new XML transform package. Its stylesheet, inputs and outputs are the separate
     * objects made by the AsId, AsFile and AsURL creators further down.
     */
    public IDfXMLTransformPackage newXMLTransformPackage() {
        IDfXMLTransformPackage result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newXMLTransformPackage", 1, params, getClass(), this, "IDfXMLTransformPackage");
            }
            result = new DfXMLTransformPackage();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformPackage", 1, getClass(), this, thrown, result);
            }
        }
    }
    

    /**
     * The path is handed to DfClientFile unchanged. No check is made here, so whether a relative
     * or null path is accepted is decided by DfClientFile.
     */
    public IDfClientFile newClientFile(String absFilePath) {
        IDfClientFile result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The array size matches the argument count. The name and type strings are what
                // the trace displays, so they must be kept in step if the parameter is renamed or
                // retyped.
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(absFilePath, "absFilePath", "String");

                DfTracer.traceMethodEntrance("newClientFile", 1, params, getClass(), this, "IDfClientFile");
            }
            result = new DfClientFile(absFilePath);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newClientFile", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Unlike newClientFile, this method first wraps the path in a DfFile and then wraps that in a
     * server file. DfFile can reject the path with a checked DfException that this method does not
     * declare, which is why the inner try exists.
     */
    public IDfServerFile newServerFile(String absFilePath) {
        IDfServerFile result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            	Parameter[] __eventTrackerMethodParams = new Parameter[1];
                __eventTrackerMethodParams[0] = new Parameter(absFilePath, "absFilePath", "String");

                DfTracer.traceMethodEntrance("newServerFile", 1, __eventTrackerMethodParams, getClass(), this, "IDfServerFile");
            }
        	try 
        	{
        		result = new DfServerFile(new DfFile(absFilePath));
        		return result;
        	}
            catch (DfException e) 
            {
                // The DfException is logged to the tracer before it is converted, because the
                // replacement keeps only its message and no cause.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(1, getClass(), this, e, "newServerFile");
                // The IllegalArgumentException then reaches the outer catch, where it is stored as
                // thrown and rethrown. Callers receive it, and the exit trace reports it with a
                // null result.
                throw new IllegalArgumentException(e.getMessage());
            }
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newServerFile", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Builds a server file with no path given. The no-argument DfServerFile constructor sets its
     * starting state, and this overload has no DfException path.
     */
    public IDfServerFile newServerFile() {
        IDfServerFile result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newServerFile", 1, params, getClass(), this, "IDfServerFile");
            }
            result = new DfServerFile();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newServerFile", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * Returns a new client/server pair with neither side supplied here. newInboundServerFile later
     * reads both sides of such a pair and fails if it finds neither a server file nor a client
     * file.
     */
    public IDfClientServerFile newClientServerFile() {
        IDfClientServerFile result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                DfTracer.traceMethodEntrance("newClientServerFile", 1, params, getClass(), this, "IDfClientServerFile");
            }
            result = new DfClientServerFile();
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newClientServerFile", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * The three Strings pass straight through in the order application name, variable name, value.
     * Because all three share one type, the compiler would not catch two of them being swapped.
     */
    public IDfXMLConfigExternalVar newXMLConfigExternalVar(String xmlAppName, String varName, String value) {
        IDfXMLConfigExternalVar result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[3];
                params[0] = new Parameter(xmlAppName, "xmlAppName", "String");
                params[1] = new Parameter(varName, "varName", "String");
                params[2] = new Parameter(value, "value", "String");

                DfTracer.traceMethodEntrance("newXMLConfigExternalVar", 1, params, getClass(), this, "IDfXMLConfigExternalVar");
            }
            result = new DfXMLConfigExternalVar(xmlAppName, varName, value);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLConfigExternalVar", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns one of the two constants instead of a new object. For example, two calls with true
     * return the identical object, whereas two newDataValueAsString("x") calls return distinct
     * objects.
     */
    public IDfDataValue newDataValueAsBoolean(boolean value) {
        IDfDataValue result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(value, "value", "boolean");

                DfTracer.traceMethodEntrance("newDataValueAsBoolean", 1, params, getClass(), this, "IDfDataValue");
            }
            result = value ? BOOLEAN_DATA_VALUE_TRUE : BOOLEAN_DATA_VALUE_FALSE;
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newDataValueAsBoolean", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Wraps the string in a new DfDataValue on each call. A null value is passed on as it is, and
     * its handling is left to DfDataValue.
     */
    public IDfDataValue newDataValueAsString(String value) {
        IDfDataValue result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(value, "value", "String");

                DfTracer.traceMethodEntrance("newDataValueAsString", 1, params, getClass(), this, "IDfDataValue");
            }
            result = new DfDataValue(value);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newDataValueAsString", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Selects the int overload of DfDataValue, so the value keeps its integer type. For example, 3
     * stays an int instead of becoming 3.0 as it would through newDataValueAsDouble.
     */
    public IDfDataValue newDataValueAsInt(int value) {
        IDfDataValue result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(value, "value", "int");

                DfTracer.traceMethodEntrance("newDataValueAsInt", 1, params, getClass(), this, "IDfDataValue");
            }
            result = new DfDataValue(value);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newDataValueAsInt", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Selects the double overload. No range or NaN check is made before construction.
     */
    public IDfDataValue newDataValueAsDouble(double value) {
        IDfDataValue result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(value, "value", "double");

                DfTracer.traceMethodEntrance("newDataValueAsDouble", 1, params, getClass(), this, "IDfDataValue");
            }
            result = new DfDataValue(value);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newDataValueAsDouble", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * The IDfTime overload of DfDataValue is chosen by the declared parameter type. No conversion
     * takes place in this method.
     */
    public IDfDataValue newDataValueAsTime(IDfTime value) {
        IDfDataValue result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(value, "value", "IDfTime");

                DfTracer.traceMethodEntrance("newDataValueAsTime", 1, params, getClass(), this, "IDfDataValue");
            }
            result = new DfDataValue(value);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newDataValueAsTime", 1, getClass(), this, thrown, result);
            }
        }
    }
    

    /**
     * Stylesheet identified by an object id. The three stylesheet creators differ only in which
     * DfXMLTransformStylesheet constructor their argument type selects.
     */
    public IDfXMLTransformStylesheet newXMLTransformStylesheetAsId(IDfId objectId) {
        IDfXMLTransformStylesheet result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(objectId, "objectId", "IDfId");

                DfTracer.traceMethodEntrance("newXMLTransformStylesheetAsId", 1, params, getClass(), this, "IDfXMLTransformStylesheet");
            }
            result = new DfXMLTransformStylesheet(objectId);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformStylesheetAsId", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * Stylesheet given as a client/server file pair, such as one obtained from
     * newClientServerFile.
     */
    public IDfXMLTransformStylesheet newXMLTransformStylesheetAsFile(IDfClientServerFile csFile) {
        IDfXMLTransformStylesheet result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(csFile, "csFile", "IDfClientServerFile");

                DfTracer.traceMethodEntrance("newXMLTransformStylesheetAsFile", 1, params, getClass(), this, "IDfXMLTransformStylesheet");
            }
            result = new DfXMLTransformStylesheet(csFile);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformStylesheetAsFile", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * The URL string is neither parsed nor validated here. It goes unchanged to the String
     * overload.
     */
    public IDfXMLTransformStylesheet newXMLTransformStylesheetAsURL(String url) {
        IDfXMLTransformStylesheet result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(url, "url", "String");

                DfTracer.traceMethodEntrance("newXMLTransformStylesheetAsURL", 1, params, getClass(), this, "IDfXMLTransformStylesheet");
            }
            result = new DfXMLTransformStylesheet(url);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformStylesheetAsURL", 1, getClass(), this, thrown, result);
            }
        }
    }

    
    /**
     * Transform input identified by an object id. As with stylesheets, the overload is chosen by
     * the argument's static type.
     */
    public IDfXMLTransformInput newXMLTransformInputAsId(IDfId objectId) {
        IDfXMLTransformInput result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(objectId, "objectId", "IDfId");

                DfTracer.traceMethodEntrance("newXMLTransformInputAsId", 1, params, getClass(), this, "IDfXMLTransformInput");
            }
            result = new DfXMLTransformInput(objectId);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformInputAsId", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * Transform input taken from a client/server file pair.
     */
    public IDfXMLTransformInput newXMLTransformInputAsFile(IDfClientServerFile csFile) {
        IDfXMLTransformInput result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(csFile, "csFile", "IDfClientServerFile");

                DfTracer.traceMethodEntrance("newXMLTransformInputAsFile", 1, params, getClass(), this, "IDfXMLTransformInput");
            }
            result = new DfXMLTransformInput(csFile);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformInputAsFile", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * Transform input given as a URL string, passed through without any checks.
     */
    public IDfXMLTransformInput newXMLTransformInputAsURL(String url) {
        IDfXMLTransformInput result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(url, "url", "String");

                DfTracer.traceMethodEntrance("newXMLTransformInputAsURL", 1, params, getClass(), this, "IDfXMLTransformInput");
            }
            result = new DfXMLTransformInput(url);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformInputAsURL", 1, getClass(), this, thrown, result);
            }
        }
    }

    
    /**
     * Transform output identified by an object id.
     */
    public IDfXMLTransformOutput newXMLTransformOutputAsId(IDfId objectId) {
        IDfXMLTransformOutput result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(objectId, "objectId", "IDfId");

                DfTracer.traceMethodEntrance("newXMLTransformOutputAsId", 1, params, getClass(), this, "IDfXMLTransformOutput");
            }
            result = new DfXMLTransformOutput(objectId);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformOutputAsId", 1, getClass(), this, thrown, result);
            }
        }
    }
    
    /**
     * Transform output given as a client/server file pair. A new DfXMLTransformOutput is built per
     * call.
     */
    public IDfXMLTransformOutput newXMLTransformOutputAsFile(IDfClientServerFile csFile) {
        IDfXMLTransformOutput result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(csFile, "csFile", "IDfClientServerFile");

                DfTracer.traceMethodEntrance("newXMLTransformOutputAsFile", 1, params, getClass(), this, "IDfXMLTransformOutput");
            }
            result = new DfXMLTransformOutput(csFile);
            return result;
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("newXMLTransformOutputAsFile", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns a parker for the content of inbound items.
     */
    public IDfContentParking newContentParking() {
        // Returns a new parker on every call. Unlike the creators above, it writes no trace
        // entrance or exit.
        return new DfContentParking();
    }

    /**
     * Returns the server-side file an inbound item reads its content from. A server file that is
     * already an inbound one is returned as it is, so what was set on it is kept. A remote client
     * file gets a remote server file around it; otherwise the file is on this machine, at the
     * server file's path, or at the client file's path while no server file is set.
     */
    public IDfInboundServerFile newInboundServerFile(IDfClientServerFile csFile) {
        // A null csFile throws NullPointerException here, before any other check runs.
        IDfServerFile serverFile = csFile.getServerFile();
        // This test runs first, so an inbound server file is returned even when the client side is
        // a remote client file.
        if (serverFile instanceof IDfInboundServerFile) {
            return (IDfInboundServerFile) serverFile;
        }
        IDfClientFile clientFile = csFile.getClientFile();
        // This check runs before a path is chosen, so a remote client file is wrapped even when a
        // plain server file is also set. In that case the server file's path goes unused.
        if (clientFile instanceof IDfInboundRemoteClientFile) {
            return new InboundRemoteServerFile((IDfInboundRemoteClientFile) clientFile);
        }
        // For example, a server file at /srv/in/a.xml with a client file at /tmp/a.xml gives
        // /srv/in/a.xml, and with no server file the client's /tmp/a.xml is used. If both sides
        // are null, the call on clientFile throws NullPointerException.
        String path = serverFile != null ? serverFile.getFullPath() : clientFile.getFullPath();
        try {
            // InboundServerFile receives the whole pair as well as the DfFile for the chosen path.
            return new InboundServerFile(csFile, new DfFile(path));
        } catch (DfException e) {
            // As in newServerFile(String), a rejected path becomes an IllegalArgumentException
            // carrying only the message. Nothing is traced on this path.
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Returns a client file on a remote host; the path is where its content is kept locally.
     */
    public IDfInboundRemoteClientFile newInboundRemoteClientFile(String absFilePath) {
        // The path goes to InboundRemoteClientFile unchanged. No file is opened or checked here,
        // and no trace is written.
        return new InboundRemoteClientFile(absFilePath);
    }

    /**
     * Private, so getInstance is the only way to obtain the factory. The body does nothing but
     * trace.
     */
    private DfContentPackageFactory() {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[0];

                // Records the constructor under the name <init>, passing null as the declared
                // return type.
                DfTracer.traceMethodEntrance("<init>", 66, params, DfContentPackageFactory.class, this, null);
            }
        } catch (Throwable e) {
            thrown = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // This exit call uses the class name as its method name and, unlike the creators'
                // exits, has no result argument.
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, thrown);
            }
        }
    }
}
