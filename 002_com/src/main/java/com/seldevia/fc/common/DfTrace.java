/*
 * Keeps an old static tracing API working by passing its calls to DfTracer and log4j. The trace
 * level is stored in the static s_traceLevel, clamped to 0–10, and it switches DfTracer on or off.
 * traceMsg and traceMsgCond write messages through DfTracer under one fixed category.
 * getTraceFileName reads the file of the first file appender on the "tracing" logger. The
 * deprecated setters, getters, flushTrace and closeTrace only log a warning and ignore their
 * arguments. Every method, and the constructor, reports its own entry and exit to DfTracer when
 * tracing is on, and caches the class in _cls for those reports.
 */
package com.seldevia.fc.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.OutputStream;
import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;

/**
 * class DfTrace<br>
 *           legacy trace facade that delegates to DfTracer and log4j.
 */
public class DfTrace {
	

    /* --------------------------- constants -------------------------------*/

    private static final String    DUMMY_CATEGORY   = "DfTrace";
    /**
     * Suffix for the warning that each deprecated method logs; the caller puts the quoted method
     * name in front, so flushTrace logs "'flushTrace' method is deprecated. Use ..." with the rest
     * of this text following.
     */
    private static final String    USE_ENABLE_TRACE = "method is deprecated. Use enableTrace(boolean) method to set the "
            + "trace.Please use log4j.properties to set the trace file path and to enable/disable trace related threading "
            + "and timing information.";

    /**
     * A compile-time constant, so any other class that refers to it gets the value true built in
     * at compile time and keeps it until that class is recompiled.
     */
    public static final boolean    DO_TRACE         = true;
    public static final String     TABS             = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";
    /**
     * Numeric trace categories. The values are not consecutive: 5 and 9 have no constant, and
     * SYS_MEM_TRACE has the same value as TRACE_LEVEL_MAX.
     */
    public static final int        EXCEPTION_TRACE  = 1;
    public static final int        DFC_API_TRACE    = 2;
    public static final int        SERVER_REQ_TRACE = 3;
    public static final int        SERVER_API_TRACE = 4;
    public static final int        OBJ_NEW_TRACE    = 7;
    public static final int        OBJ_DEL_TRACE    = 8;
    public static final int        DIAG_TRACE       = 6;
    public static final int        SYS_MEM_TRACE    = 10;

    // Bounds and default of the s_traceLevel variable
    public final static int        TRACE_LEVEL_MIN  = 0;
    /**
     * setTraceLevel clamps its argument to this range before storing it.
     */
    public final static int        TRACE_LEVEL_MAX  = 10;
    /**
     * Starting value of s_traceLevel. At 0 the level means tracing is off, the same as
     * setTraceLevel(0).
     */
    public final static int        TRACE_LEVEL_DEF  = 0;
    /**
     * Class object for DfTrace, filled on first use by the inline null-check-and-assign pattern
     * through loadClass. It is then passed as the source class to DfTracer entry and exit calls
     * and to DfLogger.warn. If two unsynchronized callers both see null, each only repeats the
     * lookup and stores the same class.
     */
    static Class _cls;

    /*
     *
     * trace level values <value, meaning> 1 exceptions 2 trace of dfc api
     * 3 trace of server request 4 trace of server api 6
     * trace of diagnostic 7 trace of object creation 8 trace of object finalization
     */
    public static int       s_traceLevel     = TRACE_LEVEL_DEF;

    /**
     * Changes the trace level (clamped to 0-10) and enables the tracer for levels above 0.
     * 
     * @param traceLevel
     *            - new trace level.
     */
    public static synchronized void setTraceLevel(int traceLevel) {
        // Holds any throwable from the body so the finally block can pass it to traceMethodExit.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            // Entry is recorded only when both the global switch and DfTracer's enabled state are
            // on. The same test runs again in the finally block, so a call that changes the
            // enabled state in between can leave an exit record with no entrance record, or the
            // reverse.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                // Each argument is wrapped with its name and declared type name so DfTracer can
                // report the call signature.
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(traceLevel, "traceLevel", "int")
                };
                // The null argument is the instance slot, because this is a static method; the
                // last argument is the return type name.
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "setTraceLevel",
                    25,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Clamps to 0–10. For example, -3 stores 0, 15 stores 10, and 6 stores 6 unchanged.
            if (traceLevel < TRACE_LEVEL_MIN) {
                s_traceLevel = TRACE_LEVEL_MIN;
            } else if (traceLevel > TRACE_LEVEL_MAX) {
                s_traceLevel = TRACE_LEVEL_MAX;
            } else {
                s_traceLevel = traceLevel;
            }
            // The test uses the raw argument, not the clamped value. Clamping never turns a
            // positive value into 0 or a non-positive one into a positive value, so the result is
            // the same: 15 turns tracing on and -3 turns it off.
            if(traceLevel > 0)
            	DfTracer.enableTrace(true);
            else
            	DfTracer.enableTrace(false);
            
        } catch (Throwable __exception__) {
            // Saves the throwable for the exit record, then rethrows it unchanged. The casts let
            // it pass without a throws clause; the body throws no checked exceptions.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            // Runs on both normal and exceptional exit, so an entrance record is paired with an
            // exit that carries the saved throwable, or null on success.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "setTraceLevel",
                    25,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Gets the current trace level (0-10).
     * 
     * @return a current trace level.
     */
    public static int getTraceLevel() {
        // Default value reported in the exit record if the body throws before the field is read.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {};
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "getTraceLevel",
                    9,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "int");
            }
            // Reads the public static field directly, without the lock that setTraceLevel holds.
            // Because the field is public, code elsewhere may also have written a value outside
            // 0–10, and that value is returned as is.
            __TRACER_RETURN_VALUE__ = s_traceLevel;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            // This overload also passes the return value, so the exit record shows the level that
            // was returned.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "getTraceLevel",
                    9,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__,
                    __TRACER_RETURN_VALUE__);
            }
        }
    }



    /**
     * Only logs a deprecation warning; the stream is ignored.
     * 
     * @param os
     *            - ignored.
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static synchronized void setTraceStream(OutputStream os) {
        // Declared synchronized like the other setters, though the body only logs a warning; the
        // stream is recorded in the entrance record and otherwise ignored.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        // The warning is logged on every call, whether or not method tracing is active.
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(os, "os", "OutputStream")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "setTraceStream",
                    25,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'setTraceStream' " + USE_ENABLE_TRACE, null, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "setTraceStream",
                    25,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Only logs a deprecation warning; the file name is ignored.
     * 
     * @param fileName
     *            - ignored.
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static synchronized void setTraceFileName(String fileName) {
        // Same pattern as setTraceStream: the file name appears only in the entrance record, and
        // nothing is configured from it.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(fileName, "fileName", "String")
                };
                // The trace level argument is always one of two values within this class, and each
                // method keeps the same one for its entrance and its exit call.
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "setTraceFileName",
                    25,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'setTraceFileName' " + USE_ENABLE_TRACE, null, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "setTraceFileName",
                    25,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Gets the trace file name.
     * 
     * @return a trace file name.
     */
    public static String getTraceFileName() {
        // Starts as null so the exit record has a value if the body fails before any assignment.
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {};
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "getTraceFileName",
                    9,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "String");
            }
            // Result when no file appender is found, so callers get an empty string and not null
            // in that case.
            String fName = "";
            // Looks up the logger by the fixed name "tracing" through DfLogger.
            Logger log = DfLogger.getLogger("tracing");
            // Loop through all appenders to get the fileName of the
            // tracing file appender, if it doesn't exist return an empty string.
            for (Enumeration en = log.getAllAppenders(); en.hasMoreElements();) {
                // log4j returns a raw Enumeration, so each element must be cast to Appender.
                Appender app = (Appender)en.nextElement();

                // Also matches subclasses such as RollingFileAppender, since this is an instanceof
                // test. Only appenders attached directly to this logger are listed; ones inherited
                // from parent loggers are not.
                if (app instanceof FileAppender) {
                    // The first match wins: with two file appenders attached, the file of
                    // whichever comes first in log4j's enumeration is returned and the loop ends.
                    fName = ((FileAppender)app).getFile();
                    __TRACER_RETURN_VALUE__ = fName;
                    return __TRACER_RETURN_VALUE__;
                }

            }

            // Reached only when the loop finds no FileAppender, so this returns the empty string.
            __TRACER_RETURN_VALUE__ = fName;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            // On both return paths the exit record gets the file name that was returned, or the
            // empty string.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "getTraceFileName",
                    9,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__,
                    __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Only logs a deprecation warning.
     * 
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static void flushTrace() {
        // Unlike the other deprecated setters, this method is not synchronized; the body only logs
        // the warning, with no trace state to protect.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {};
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "flushTrace",
                    9,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'flushTrace' " + USE_ENABLE_TRACE, null, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "flushTrace",
                    9,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Only logs a deprecation warning.
     * 
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static synchronized void closeTrace() {
        // Closes nothing; the only effect besides method tracing is the deprecation warning.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {};
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "closeTrace",
                    25,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'closeTrace' " + USE_ENABLE_TRACE, null, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "closeTrace",
                    25,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }



    /**
     * Writes a trace message under the DfTrace category.
     * 
     * @param msg
     *            - a trace message.
     */
    public static synchronized void traceMsg(String msg) {
        // Synchronized, so calls to traceMsg from different threads reach DfTracer.message one at
        // a time. traceMsgCond takes no such lock.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(msg, "msg", "String")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "traceMsg",
                    25,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // The message is passed on without checking s_traceLevel. Whether it is written is
            // decided inside DfTracer.message.
            com.seldevia.tracing.tracer.DfTracer.message(DUMMY_CATEGORY, msg);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "traceMsg",
                    25,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }



    /**
     * Prints the trace message when tracing is enabled and the trigger level is above 3.
     * 
     * @param triggerLevel
     *            - a conditional trace level.
     * @param msg
     *            - a trace message.
     */
    public static void traceMsgCond(int triggerLevel, String msg) {
        // Decides on the caller's trigger level together with DfTracer's enabled state, and never
        // reads s_traceLevel.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(triggerLevel, "triggerLevel", "int"), new Parameter(msg, "msg", "String")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "traceMsgCond",
                    9,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Requires a trigger level of at least 4. With tracing enabled, a triggerLevel of 4
            // writes the message and 3 writes nothing. When DfTracer is disabled, nothing is
            // written whatever the level.
            if (DfTracer.isEnabled() && (triggerLevel > 3)) {
                DfTracer.message(DUMMY_CATEGORY, msg);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "traceMsgCond",
                    9,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }

   

    /**
     * Only logs a deprecation warning; the flag is ignored.
     * 
     * @param fTraceThreads
     *            - ignored.
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static synchronized void setTraceThreads(boolean fTraceThreads) {
        // The flag is kept only in the entrance record; log4j configuration takes over this
        // setting.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(fTraceThreads, "fTraceThreads", "boolean")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "setTraceThreads",
                    25,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'setTraceThreads' " + USE_ENABLE_TRACE, null, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "setTraceThreads",
                    25,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Logs a deprecation warning.
     * 
     * @return always <code>false</code>.
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static boolean getTraceThreads() {
        // Starts as true and is set to false only after the warning, so if DfLogger.warn throws,
        // the exit record reports true together with the exception.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {};
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "getTraceThreads",
                    9,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "boolean");
            }

            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'getTraceThreads' " + USE_ENABLE_TRACE, null, null);
            // The normal path always returns false, whatever log4j is set up to do.
            __TRACER_RETURN_VALUE__ = false;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            // Passes the return value, so a normal exit reports false.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "getTraceThreads",
                    9,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__,
                    __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Only logs a deprecation warning; the flag is ignored.
     * 
     * @param fTraceTime
     *            - ignored.
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static synchronized void setTraceTime(boolean fTraceTime) {
        // Same pattern as setTraceThreads: the flag is only recorded in the entrance record and a
        // warning is logged.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(fTraceTime, "fTraceTime", "boolean")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "setTraceTime",
                    25,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "void");
            }
            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'setTraceTime' " + USE_ENABLE_TRACE, null, null);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "setTraceTime",
                    25,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Logs a deprecation warning.
     * 
     * @return always <code>false</code>.
     * @deprecated Use log4j.properties to set the trace file path and to enable/disable trace
     *             related threading and timing information.
     */
    public static boolean getTraceTime() {
        // Same as getTraceThreads: the initial true shows up in the exit record only if the
        // warning call throws.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {};
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                    "getTraceTime",
                    9,
                    __TRACER_PARAMETERS__,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    "boolean");
            }
            // Print a warning message in log.
            DfLogger.warn(_cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                "'getTraceTime' " + USE_ENABLE_TRACE, null, null);
            // Always false on the normal path.
            __TRACER_RETURN_VALUE__ = false;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            } else {
                throw (RuntimeException)__exception__;
            }
        } finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                    && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                    "getTraceTime",
                    9,
                    _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                    null,
                    __TRACER_EXCEPTION__,
                    __TRACER_RETURN_VALUE__);
            }
        }
    }



    /**
     * Does nothing but trace itself; all state is static, so an instance holds nothing.
     */
    public DfTrace() {
        if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled
                && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
            Parameter __TRACER_PARAMETERS__[] = {};
            // Entrance and exit are recorded one after the other under the name "<init>", with
            // this as the instance. A constructor has no return type, so null is passed in that
            // slot.
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                "<init>",
                65,
                __TRACER_PARAMETERS__,
                _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                this,
                null);
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit(
                "<init>",
                65,
                _cls != null ? _cls : (_cls = loadClass("com.seldevia.fc.common.DfTrace")),
                this,
                null);
        }
    }
    
    /**
     * Resolves a class by name for the cached _cls and turns a failed lookup into an unchecked
     * error, so callers need no throws clause.
     */
    static Class loadClass(String s) {
        try {
            // Class.forName uses the class loader of DfTrace and runs the named class's static
            // initializer if it has not run yet.
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError has no constructor that takes a cause, so initCause attaches
            // the original exception; the cast is needed because initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
