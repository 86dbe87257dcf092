/*
 * Implements the WDKLog callback interface by passing each message to DfLogger. General messages
 * use the LocalECIAdapter class as their log category, and wrapper messages use the
 * caller-supplied wrapper name. Every method, and the constructor, wraps its logging call in the
 * same tracing pattern. When BaseTracingAspect.ajc$if$2baad72c() returns true, TracingAspect gets
 * a before call, then either an after-returning call on normal exit or an after-throwing call
 * before the throwable is rethrown. Each join point handed to the aspect is built lazily from a
 * per-member static part, and ajc$preClinit creates all of those static parts once, during class
 * initialization.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import xtrim.adapter.serverapi.WDKLog;
import xtrim.data.Query;

/**
 * Package-private, so only code in this package can create it; every field is static, so instances
 * hold no state of their own.
 */
class DFCWDKLog implements WDKLog {
    /**
     * Logs msg at error level under the LocalECIAdapter category, with no throwable attached.
     */
    public void errorMsg(String msg) {
        // The join point starts null and is created at most once per call: whichever guarded block
        // runs first builds it from errorMsgJP, and later blocks reuse it. When tracing is off, no
        // join point object is allocated.
        JoinPoint point = null;
        try {
            // The guard is re-evaluated before each advice call rather than cached, so if it turns
            // on mid-call the later advice still runs and builds the join point itself.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(errorMsgJP, this, this, msg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The category is LocalECIAdapter.class rather than this class, so these entries
            // appear under the adapter's logger.
            DfLogger.error(LocalECIAdapter.class, msg, null, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(errorMsgJP, this, this, msg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            // Reached for any throwable from the before advice, the logging call or the
            // after-returning advice; the aspect sees it first, then it propagates.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(errorMsgJP, this, this, msg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same object, so callers see the original exception type and stack
            // trace.
            throw e;
        }
    }

    /**
     * Same tracing wrapper as errorMsg, but the message is only written when trace is enabled for
     * the LocalECIAdapter category.
     */
    public void traceMsg(String msg) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(traceMsgJP, this, this, msg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Checking first skips the trace call entirely when trace output is off for this
            // category.
            if (DfLogger.isTraceEnabled(LocalECIAdapter.class)) {
                DfLogger.trace(LocalECIAdapter.class, msg, null, null);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(traceMsgJP, this, this, msg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(traceMsgJP, this, this, msg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Error-level log of a throwable with no caller text, under the LocalECIAdapter category,
     * wrapped in the same tracing calls as errorMsg.
     */
    public void stackTraceMsg(Throwable throwable) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(stackTraceMsgJP, this, this, throwable);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An empty string is passed as the message, so any useful content in the entry comes
            // from the throwable in the last argument.
            DfLogger.error(LocalECIAdapter.class, "", null, throwable);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(stackTraceMsgJP, this, this, throwable);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(stackTraceMsgJP, this, this, throwable);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Logs under a category named by wrapperName rather than a class, so each wrapper's errors can
     * be routed separately. For a query whose toString is "Q1" and msg "timeout", the entry reads
     * "Adapter error while executing Q1:timeout".
     */
    public void wrapperErrorMsg(Query query, String wrapperName, String msg) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With three arguments, they are passed as an Object array in the same order
                    // as the method's parameters; this order must match the colon-separated lists
                    // in wrapperErrorMsgJP.
                    point = Factory.makeJP(wrapperErrorMsgJP, this, this,
                            new Object[] {query, wrapperName, msg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // String concatenation renders a null query or msg as "null" rather than failing.
            DfLogger.error(
                wrapperName,
                "Adapter error while executing " + query + ":" + msg,
                null,
                null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperErrorMsgJP, this, this,
                            new Object[] {query, wrapperName, msg});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperErrorMsgJP, this, this,
                            new Object[] {query, wrapperName, msg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Trace counterpart of wrapperErrorMsg: it logs msg alone, without the query text, and only
     * when trace is enabled for the wrapperName category.
     */
    public void wrapperTraceMsg(Query query, String wrapperName, String msg) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperTraceMsgJP, this, this,
                            new Object[] {query, wrapperName, msg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The check uses the wrapper's category, so trace output can be switched on for one
            // wrapper without the others.
            if (DfLogger.isTraceEnabled(wrapperName)) {
                DfLogger.trace(wrapperName, msg, null, null);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperTraceMsgJP, this, this,
                            new Object[] {query, wrapperName, msg});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperTraceMsgJP, this, this,
                            new Object[] {query, wrapperName, msg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Logs the throwable at error level under the wrapperName category, with a message naming the
     * query. Unlike wrapperErrorMsg, it adds no colon or extra text: a query printing as "Q1"
     * gives "Adapter error while executing Q1".
     */
    public void wrapperStackTraceMsg(
            Query query,
            String wrapperName,
            Throwable throwable) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperStackTraceMsgJP, this, this,
                            new Object[] {query, wrapperName, throwable});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The throwable goes in the last argument, so its details come alongside the query
            // text.
            DfLogger.error(
                wrapperName,
                "Adapter error while executing " + query,
                null,
                throwable);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperStackTraceMsgJP, this, this,
                            new Object[] {query, wrapperName, throwable});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperStackTraceMsgJP, this, this,
                            new Object[] {query, wrapperName, throwable});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Logs a reload notice at trace level under the wrapperName category; with wrapperName "W" and
     * msg "ok", the text is "Reload W:ok".
     */
    public void wrapperLoadMsg(String wrapperName, String msg) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The two arguments go to the two-argument makeJP form, in parameter order.
                    point = Factory.makeJP(wrapperLoadMsgJP, this, this, wrapperName, msg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No trace-enabled check precedes this call, so the message string is built on every
            // call whatever the trace setting.
            DfLogger.trace(
                wrapperName,
                "Reload " + wrapperName + ":" + msg,
                null,
                null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperLoadMsgJP, this, this, wrapperName, msg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wrapperLoadMsgJP, this, this, wrapperName, msg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Logs the Error at fatal level under the LocalECIAdapter category, using its toString as the
     * message and also attaching it as the throwable. It does not rethrow the Error, so the caller
     * decides what happens next.
     */
    public void handleError(Error error) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(handleErrorJP, this, this, error);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // error.toString() is evaluated before the call, so a null error throws
            // NullPointerException here, which the catch block reports to the aspect and rethrows.
            DfLogger.fatal(LocalECIAdapter.class, error.toString(), null, error);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(handleErrorJP, this, this, error);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(handleErrorJP, this, this, error);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /* AspectJ generated code */

    static {
        // Runs when the class is initialized, filling every static join-point part before any
        // constructor or method of this class can use them.
        ajc$preClinit();
    }

    /**
     * Has no body beyond the tracing calls; its join point carries only this and no arguments.
     */
    DFCWDKLog() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                // Constructor exits use a different after-returning advice from the methods, one
                // taking only the join point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds one static part per traced member from a single Factory tied to this class and its
     * source file name. Each method signature gives the parameter types and names as
     * colon-separated strings, which must match the real parameters in order and count. These are
     * followed by an empty exceptions list and the return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory(
                "DFCWDKLog.java", DFCWDKLog.class);

        // The kind string "method-execution" marks these as executions of method bodies; the
        // constructor's part below uses "initialization" instead.
        errorMsgJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "errorMsg",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "java.lang.String", "string", "", "void"), 31);
        traceMsgJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "traceMsg",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "java.lang.String", "string", "", "void"), 36);
        stackTraceMsgJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stackTraceMsg",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "java.lang.Throwable", "throwable", "", "void"), 44);
        // Both colon-separated lists hold three entries, matching the three-element Object array
        // that wrapperErrorMsg passes to makeJP.
        wrapperErrorMsgJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "wrapperErrorMsg",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "xtrim.data.Query:java.lang.String:java.lang.String",
                        "query:wrapperName:msg", "", "void"), 49);
        wrapperTraceMsgJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "wrapperTraceMsg",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "xtrim.data.Query:java.lang.String:java.lang.String",
                        "query:wrapperName:msg", "", "void"), 54);
        wrapperStackTraceMsgJP = factory.makeSJP(

        "method-execution",
                factory.makeMethodSig(
                        "1",
                        "wrapperStackTraceMsg",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "xtrim.data.Query:java.lang.String:java.lang.Throwable",
                        "query:wrapperName:throwable", "", "void"), 62);
        // Two-entry lists here match the two arguments wrapperLoadMsg passes to makeJP.
        wrapperLoadMsgJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "wrapperLoadMsg",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "java.lang.String:java.lang.String", "wrapperName:msg",
                        "", "void"), 67);
        handleErrorJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleError",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog",
                        "java.lang.Error", "error", "", "void"), 72);

        int line = 27;
        // The constructor signature has empty parameter type and name lists because the
        // constructor takes no arguments.
        constructorJP = factory.makeSJP(

        "initialization",
                factory.makeConstructorSig("0",
                        "com.seldevia.fc.client.search.impl.execution."
                                + "adapter.localeci.DFCWDKLog", "",
                        "", ""), line);
    }

    /**
     * These fields have no initializers. Static initializers run in textual order, so adding one
     * here would run after the static block above and overwrite the value ajc$preClinit assigned.
     */
    private static JoinPoint.StaticPart constructorJP;
    private static JoinPoint.StaticPart errorMsgJP;
    private static JoinPoint.StaticPart traceMsgJP;
    private static JoinPoint.StaticPart stackTraceMsgJP;
    private static JoinPoint.StaticPart wrapperErrorMsgJP;
    private static JoinPoint.StaticPart wrapperTraceMsgJP;
    private static JoinPoint.StaticPart wrapperStackTraceMsgJP;
    private static JoinPoint.StaticPart wrapperLoadMsgJP;
    private static JoinPoint.StaticPart handleErrorJP;

}
