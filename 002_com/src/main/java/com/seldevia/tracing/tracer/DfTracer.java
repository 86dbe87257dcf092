/*
 * Records a per-thread, indented call trace: instrumented code calls traceMethodEntrance and a
 * matching traceMethodExit around each method, and may add messages, exception entries and DMCL
 * events in between. Each thread's ThreadContext holds a depth counter, a scope stack and a cache
 * of pending trace entries. A method's entrance entry waits in that cache until its exit supplies
 * the result. Entries are printed when the outermost call returns, when the oldest pending method
 * ends, or when the cache reaches the configured stack depth. Global switches come from
 * preferences through an observer registered at class load, unless enableTrace overrides them;
 * optional per-class object counts are kept through weak references and a daemon thread.
 */
package com.seldevia.tracing.tracer;

import com.seldevia.dmcl.Dmcl40;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.tracing.core.Parameter;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final public class DfTracer {
    /**
     * Process-wide switch; isEnabled also requires the calling thread's own trace flag. It is
     * copied from the tracing preference until enableTrace is called, after which only enableTrace
     * changes it.
     */
    public static boolean s_globalTraceEnabled = false;

    /**
     * Per-thread trace context holding the cached trace entries and the
     * current call depth.
     */
    private static ThreadLocal s_threadContext =
            new ThreadLocal();

    /**
     * Maps each WeakReference to a reported object onto that object's class name. Identity hashing
     * matches the exact reference instance the queue hands back, so finding an entry by its object
     * instead needs a scan, as in processObjectCreation.
     */
    private static Map s_objects = Collections
            .synchronizedMap(new IdentityHashMap());

    /**
     * Class name to ObjectClassCountInfo counter, filled by processObjectCreation and read by
     * dumpObjectInfo and the counter thread.
     */
    private static Map s_classes = Collections
            .synchronizedMap(new HashMap());

    /**
     * Receives the weak references held in s_objects once their objects are collected; drained by
     * the s_refObjCounter thread.
     */
    private static ReferenceQueue s_refQueue = new ReferenceQueue();

    /**
     * Daemon thread draining s_refQueue; null until the first reported object creation starts it.
     */
    private static Thread s_refObjCounter = null;

    // cache of class names keyed by class
    private static Map s_classNameMap = new HashMap(1001);

    /**
     * Set by enableTrace; from then on preference updates leave s_globalTraceEnabled alone.
     */
    private static boolean s_traceEnabledProgramatically = false;

    /**
     * Number of cached entries at which a thread's cache starts printing its oldest ones, also
     * passed to each new ThreadContext. It is 0 until preferences are first applied, and with 0
     * every append triggers an eviction, since the check is size >= s_stackDepth.
     */
    private static int s_stackDepth = 0;

    /**
     * Deepest call level whose entries are cached and printed; deeper calls are still counted and
     * pushed on the scope stack so entrance and exit stay paired.
     */
    private static int s_maximumLevel = 99999;

    /**
     * Gates both object registration on method exit and the output of dumpObjectInfo.
     */
    private static boolean s_reportObjectCreation = false;

    /**
     * Taken from preferences and only exposed through getRecordParameters and
     * getRecordReturnValue, together with the next field.
     */
    private static boolean s_recordParameters = false;

    private static boolean s_recordReturnValue = false;

    /**
     * True while DMCL trace events are routed into this tracer; remembered so the observer undoes
     * the DMCL callback only when switching from on to off.
     */
    private static boolean s_combineDMCL = false;

    static {
        // Registers the observer so later preference changes are applied, then calls update once
        // by hand to apply the current values. Any failure is swallowed so class loading never
        // fails; the fields then keep their defaults, with tracing off.
        try {
            DfPreferences prefs = DfPreferences.access();
            PreferenceObserver observer = new PreferenceObserver();
            prefs.addObserver(observer);
            observer.update(prefs, null);
        } catch (Throwable t) {
        }
    }

    /**
     * Switches tracing on or off for the current thread only.
     *
     * @param enable set to true if the thread trace is to be enabled
     */
    public static void enableThreadTrace(boolean enable) {
        // The flag lives in the calling thread's ThreadContext, created lazily; the recording
        // methods below switch it off and on around their own work.
        getThreadContext().enableThreadTrace(enable);
    }

    /**
     * Switches tracing on or off for the whole process. Once called, the
     * tracing preference no longer overrides this setting.
     *
     * @param enable set to true if the tracing is to be enabled
     */
    public static void enableTrace(boolean enable) {
        s_globalTraceEnabled = enable;
        // Marks the choice as explicit, so PreferenceObserver stops copying the tracing preference
        // into s_globalTraceEnabled; this also makes the DMCL combination depend only on its own
        // preference, even after enableTrace(false).
        s_traceEnabledProgramatically = true;
    }

    /**
     * True only when the global switch is set and the thread's context reports zero or less from
     * getEnabledThreadTrace. Every public recording method checks this first, so with global
     * tracing off a call costs one field read.
     */
    public static boolean isEnabled() {
        if (s_globalTraceEnabled) {
            return getThreadContext().getEnabledThreadTrace() <= 0;
        } else {
            return false;
        }
    }

    public static boolean getRecordParameters() {
        return s_recordParameters;
    }

    public static boolean getRecordReturnValue() {
        return s_recordReturnValue;
    }

    // **************************************
    //  Methods used to trace method exit
    // **************************************

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t) {
        if (isEnabled()) {
            // Void methods record the literal 'VOID' but pass false, so the value is not marked
            // for printing as a result.
            traceMethodExit(accessMode, methodClass, t, method, "\'VOID\'",
                    called, false);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t) {
        if (isEnabled()) {
            traceMethodExit(name, category, t, "\'VOID\'", false);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       int retVal) {
        if (isEnabled()) {
            // Primitive results are turned into text before the shared exit path; the remaining
            // primitive overloads follow the same pattern and pass true for isPrintRetValue.
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    Integer.toString(retVal),
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       int retVal) {
        if (isEnabled()) {
            traceMethodExit(name,
                    category,
                    t,
                    Integer.toString(retVal),
                    true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       boolean retVal) {
        if (isEnabled()) {
            // Booleans are quoted, so true becomes 'true', while numbers such as 42 stay unquoted.
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    retVal ? "\'true\'" : "\'false\'",
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       boolean retVal) {
        if (isEnabled()) {
            traceMethodExit(name,
                    category,
                    t,
                    retVal ? "\'true\'" : "\'false\'",
                    true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       double retVal) {
        if (isEnabled()) {
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    Double.toString(retVal),
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       double retVal) {
        if (isEnabled()) {
            traceMethodExit(name,
                    category,
                    t,
                    Double.toString(retVal),
                    true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       float retVal) {
        if (isEnabled()) {
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    Float.toString(retVal),
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       float retVal) {
        if (isEnabled()) {
            traceMethodExit(name,
                    category,
                    t,
                    Float.toString(retVal),
                    true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       short retVal) {
        if (isEnabled()) {
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    Short.toString(retVal),
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       short retVal) {
        if (isEnabled()) {
            traceMethodExit(name, category, t, Short.toString(retVal),
                    true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       long retVal) {
        if (isEnabled()) {
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    Long.toString(retVal),
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       long retVal) {
        if (isEnabled()) {
            traceMethodExit(name, category, t, Long.toString(retVal),
                    true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       byte retVal) {
        if (isEnabled()) {
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    Byte.toString(retVal),
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       byte retVal) {
        if (isEnabled()) {
            traceMethodExit(name, category, t, Byte.toString(retVal),
                    true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       char retVal) {
        if (isEnabled()) {
            // The char itself becomes a one-character string, so 'x' gives x, not its numeric
            // code.
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    new Character(retVal).toString(),
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       char retVal) {
        if (isEnabled()) {
            traceMethodExit(name, category, t,
                    new Character(retVal).toString(), true);
        }
    }

    public static void traceMethodExit(String method,
                                       int accessMode,
                                       Class methodClass,
                                       Object called,
                                       Throwable t,
                                       Object retVal) {
        if (isEnabled()) {
            // A null result stays null but is still flagged for printing; any other object is
            // summarised by getResultAsString.
            String retString = null;
            if (retVal != null) {
                retString = getResultAsString(retVal);
            }
            traceMethodExit(accessMode,
                    methodClass,
                    t,
                    method,
                    retString,
                    called,
                    true);
        }
    }

    public static void traceMethodExit(String name,
                                       String category,
                                       Throwable t,
                                       Object retVal) {
        if (isEnabled()) {
            String retString = null;
            if (retVal != null) {
                retString = getResultAsString(retVal);
            }
            traceMethodExit(name, category, t, retString, true);
        }
    }

    /**
     * Joins the class name, @, and the hex hash code of the value's Class object rather than of
     * the value, so any two Strings give java.lang.String@ with the same digits; the value's own
     * toString is never invoked.
     */
    private static String getResultAsString(Object retVal) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(retVal.getClass().getName());
        buffer.append("@");
        buffer.append(Integer.toHexString(retVal.getClass().hashCode()));
        return buffer.toString();
    }

    /**
     * Shared exit path for class-based traces. It lowers the thread's depth and, when that level
     * is within s_maximumLevel, completes the pending cache entry for it; object registration and
     * the scope pop happen regardless of the level limit so they stay balanced with
     * traceMethodEntrance.
     */
    protected static void traceMethodExit(int accessMode,
                                          Class methodClass,
                                          Throwable t,
                                          String method,
                                          String retVal,
                                          Object called,
                                          boolean isPrintRetValue) {
        ThreadContext tc = getThreadContext();
        try {
            // Thread tracing is switched off while the exit is recorded, and the finally restores
            // it even if recording throws.
            tc.enableThreadTrace(false);
            int level = tc.decrement();
            if (isOutputNeeded(level)) {
                markMethodExitInTheMethodTraceCache(tc, method, called,
                        methodClass, accessMode, level, t, retVal,
                        isPrintRetValue);
            }

            // Only when object reporting is on and accessMode has bit 0x40 set is the traced
            // object registered with the per-class counters.
            if (s_reportObjectCreation && (accessMode & 0x40) != 0) {
                processObjectCreation(called);
            }
            // Keep stack level in synch
            tc.popScopeElement();
        } finally {
            tc.enableThreadTrace(true);
        }
    }

    /**
     * Same steps as the class-based exit for category traces, without object registration.
     */
    protected static void traceMethodExit(String name,
                                          String category,
                                          Throwable t,
                                          String retVal,
                                          boolean isPrintRetValue) {
        ThreadContext tc = getThreadContext();
        try {
            tc.enableThreadTrace(false);
            int level = tc.decrement();
            if (isOutputNeeded(level)) {
                markMethodExitInTheMethodTraceCache(tc, name, category,
                        level, t, retVal, isPrintRetValue);
            }
            // Keep stack level in synch
            tc.popScopeElement();
        } finally {
            tc.enableThreadTrace(true);
        }
    }

    // **************************************
    //  Methods used to trace method entrance
    // **************************************

    public static void traceMethodEntrance(String method,
                                           int accessMode,
                                           Parameter[] parms,
                                           Class methodClass,
                                           Object called,
                                           String returnType) {
        if (isEnabled()) {
            ThreadContext tc = getThreadContext();
            try {
                tc.enableThreadTrace(false);
                // Depth is raised and the scope element pushed even above s_maximumLevel, so the
                // matching exit's decrement and pop stay paired.
                int level = tc.increment();
                tc.pushScopeElement(new ScopeStackElement(method, accessMode,
                        parms, methodClass, called, returnType));
                // The new MethodInfo stays incomplete in the cache until traceMethodExit sets its
                // result, though appendMethod2MethodTraceCache may print it earlier if the cache
                // fills.
                if (isOutputNeeded(level)) {
                    appendMethod2MethodTraceCache(tc, new MethodInfo(tc, method,
                            accessMode, parms, methodClass, called, level,
                            returnType));
                }
            } finally {
                tc.enableThreadTrace(true);
            }
        }
    }

    public static void traceMethodEntrance(String method,
                                           String[] parms,
                                           String category,
                                           String returnType) {
        if (isEnabled()) {
            ThreadContext tc = getThreadContext();
            try {
                tc.enableThreadTrace(false);
                int level = tc.increment();
                // Each string parameter is wrapped in its own Parameter; a null array stays null
                // rather than becoming empty.
                Parameter[] p = null;
                if (parms != null) {
                    p = new Parameter[parms.length];
                    for (int i = 0; i < parms.length; i++) {
                        p[i] = new Parameter(parms[i]);
                    }
                }
                tc.pushScopeElement(new ScopeStackElement(method, p, category,
                        returnType));
                if (isOutputNeeded(level)) {
                    appendMethod2MethodTraceCache(tc, new MethodInfo(tc, method,
                            p, category, level, returnType));
                }
            } finally {
                tc.enableThreadTrace(true);
            }
        }
    }

    public static void traceDMCLEvent(String category,
                                      String message,
                                      double duration,
                                      int rpcCalls) {
        if (isEnabled()) {
            ThreadContext tc = getThreadContext();
            try {
                tc.enableThreadTrace(false);
                // Events, messages and exception entries use the current depth without changing
                // it, so they appear nested under the method that is running.
                int level = tc.getDepth();
                if (isOutputNeeded(level)) {
                    // Capacity fits the prefixed text exactly; a message connect is cached as
                    // dmcl::connect.
                    StringBuffer sb = new StringBuffer(message.length() +
                            DMCL_PREFIX.length());
                    message = sb.append(DMCL_PREFIX).append(message).toString();
                    appendMethod2MethodTraceCache(tc, new DfMessageInfo(
                            category, level, message));
                }
            } finally {
                tc.enableThreadTrace(true);
            }
        }
    }

    public static void traceDMCLEvent(String category,
                                      byte[] message,
                                      double duration,
                                      int rpcCalls) {
        if (isEnabled()) {
            // Bytes are decoded with the platform default charset before the text overload runs,
            // which checks isEnabled again.
            traceDMCLEvent(category, new String(message), duration, rpcCalls);
        }
    }

    public static void message(Class clazz, Object obj, String message) {
        if (isEnabled()) {
            ThreadContext tc = getThreadContext();
            try {
                tc.enableThreadTrace(false);
                int level = tc.getDepth();
                if (isOutputNeeded(level)) {
                    appendMethod2MethodTraceCache(tc, new DfMessageInfo(clazz,
                            obj, level, message));
                }
            } finally {
                tc.enableThreadTrace(true);
            }
        }
    }

    public static void message(String category, String message) {
        if (isEnabled()) {
            ThreadContext tc = getThreadContext();
            try {
                tc.enableThreadTrace(false);
                int level = tc.getDepth();
                if (isOutputNeeded(level)) {
                    appendMethod2MethodTraceCache(tc, new DfMessageInfo(
                            category,
                            level,
                            message));
                }
            } finally {
                tc.enableThreadTrace(true);
            }
        }
    }

    public static void exceptionInfo(int accessMode,
                                     Class methodClass,
                                     Object called,
                                     Throwable exception,
                                     String exceptionType) {
        if (isEnabled()) {
            ThreadContext tc = getThreadContext();
            try {
                tc.enableThreadTrace(false);
                // Exception entries are only appended; they do not complete the pending method
                // entry, which is left to traceMethodExit.
                int level = tc.getDepth();
                if (isOutputNeeded(level)) {
                    appendMethod2MethodTraceCache(tc, new DfExceptionInfo(
                            methodClass,
                            called,
                            accessMode,
                            level,
                            exception,
                            exceptionType));
                }
            } finally {
                tc.enableThreadTrace(true);
            }
        }
    }

    /**
     * Prints one line per class, sorted by name, as Class: name, four spaces, active/total, so a
     * class with 3 live of 5 created shows 3/5; a Total line over all classes follows. The writer
     * is flushed but not closed, so the caller's stream stays open.
     */
    public static void dumpObjectInfo(OutputStream out) {
        if (!s_reportObjectCreation) {
            return;
        }

        PrintWriter pw = new PrintWriter(out);

        // Counters are copied into a list so they can be sorted without reordering the shared map.
        List list = new ArrayList(s_classes.size() + 1);
        list.addAll(s_classes.values());
        Collections.sort(list, new Comparator() {
            public int compare(Object o1, Object o2) {
                return ((ObjectClassCountInfo)o1).getClassName().compareTo(
                    ((ObjectClassCountInfo)o2).getClassName());
            }

        });

        for (Iterator it = list.iterator(); it.hasNext();) {
            ObjectClassCountInfo entry = (ObjectClassCountInfo)it.next();
            pw.println("Class: " + entry.getClassName() + "    " +
                       entry.getActiveCount() + "/" + entry.getTotalCount());
        }
        pw.println("Total: " + ObjectClassCountInfo.getAllActiveObjects() + '/' +
                   ObjectClassCountInfo.getAllObjects());
        pw.flush();
    }

    /**
     * True when level is within s_maximumLevel, inclusive; with the limit of 99999, level 99999 is
     * output and 100000 is not.
     */
    private static boolean isOutputNeeded(int level) {
        if (level > s_maximumLevel) {
            return false;
        } else {
            return true;
        }
    }

    private final static String INDENT_PATTERN = "................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................";
    private final static int INDENT_SIZE = 1;
    private final static String DMCL_PREFIX = "dmcl::";

    /**
     * Returns one dot per level since INDENT_SIZE is 1, so level 3 gives three dots; levels beyond
     * the pattern are capped to the whole pattern, and a negative level makes substring throw.
     */
    protected static String getIndent(int indentLevel) {
        int indent = indentLevel * INDENT_SIZE;
        if (indent > INDENT_PATTERN.length()) {
            indent = INDENT_PATTERN.length();
        }
        return INDENT_PATTERN.substring(0, indent);
    }

    // **************************************
    //  Methods used for cacheing trace info
    // **************************************
    private static ThreadContext getThreadContext() {
        // Each thread gets its own context on first use, built with s_stackDepth as it is at that
        // moment; a later preference change does not reach existing contexts through this
        // argument, though the eviction check in appendMethod2MethodTraceCache reads the current
        // value.
        ThreadContext ctxt = (ThreadContext)s_threadContext.get();
        if (ctxt == null) {
            ctxt = new ThreadContext(s_stackDepth);
            s_threadContext.set(ctxt);
        }
        return ctxt;
    }

    /**
     * Appends at the tail, so the cache is in call order. Once it holds s_stackDepth entries the
     * oldest is printed and dropped; with depth 3, adding the third entry prints the first and
     * leaves two.
     */
    private static void appendMethod2MethodTraceCache(ThreadContext ctxt,
                                                      IDfTraceInfo element) {
        List methodTraceCache = ctxt.getMethodTraceCache();
        methodTraceCache.add(element);
        if (methodTraceCache.size() >= s_stackDepth) {
            // print the oldest cached entries
            freeupStack(ctxt, methodTraceCache);
        }
    }

    /**
     * Completes the newest pending entry at this level. If none is found because its entrance was
     * already printed by eviction or a flush, a fresh MethodInfo without parameters or return type
     * is built only to print the exit. If the completed entry heads the cache, every later entry
     * was recorded during that call, so the whole cache is printed and cleared.
     */
    private static void markMethodExitInTheMethodTraceCache(ThreadContext ctxt,
                                                            String method,
                                                            Object called,
                                                            Class methodClass,
                                                            int accessMode,
                                                            int level,
                                                            Throwable t,
                                                            String retVal,
                                                            boolean isPrintRetValue) {
        List methodTraceCache = ctxt.getMethodTraceCache();
        MethodInfo mi = findNonCompleteMethod(methodTraceCache, level);
        if (mi == null) {
            mi = new MethodInfo(ctxt, method, accessMode, null, methodClass,
                    called, level, null);
            mi.setResult(retVal);
            mi.setException(t);
            mi.setPrintReturnValue(isPrintRetValue);
            mi.printMethodExit(ctxt);
        } else {
            mi.setResult(retVal);
            mi.setException(t);
            mi.setPrintReturnValue(isPrintRetValue);
            if (methodTraceCache.get(0) == mi) {
                flushMethodTraceCache(ctxt);
            }
        }

        // When the outermost traced call returns, anything still cached is printed so nothing
        // waits for a later call.
        if (level == 0) {
            flushMethodTraceCache(ctxt);
        }
    }

    /**
     * Category variant of the method above, with the same search, fallback print and flush rules.
     */
    private static void markMethodExitInTheMethodTraceCache(ThreadContext ctxt,
                                                            String method,
                                                            String category,
                                                            int level,
                                                            Throwable t,
                                                            String retVal,
                                                            boolean isPrintRetValue) {
        List methodTraceCache = ctxt.getMethodTraceCache();
        MethodInfo mi = findNonCompleteMethod(methodTraceCache, level);
        if (mi == null) {
            mi = new MethodInfo(ctxt, method, null, category, level, null);
            mi.setResult(retVal);
            mi.setException(t);
            mi.setPrintReturnValue(isPrintRetValue);
            mi.printMethodExit(ctxt);
        } else {
            mi.setResult(retVal);
            mi.setException(t);
            mi.setPrintReturnValue(isPrintRetValue);
            if (methodTraceCache.get(0) == mi) {
                flushMethodTraceCache(ctxt);
            }
        }

        if (level == 0) {
            flushMethodTraceCache(ctxt);
        }
    }

    /**
     * Prints every cached entry in order, complete or not, then empties the cache; an entry
     * printed while still pending later gets its exit printed on its own through the fallback in
     * markMethodExitInTheMethodTraceCache.
     */
    protected static void flushMethodTraceCache(ThreadContext ctxt) {
        List methodTraceCache = ctxt.getMethodTraceCache();
        for (Iterator it = methodTraceCache.iterator(); it.hasNext();) {
            IDfTraceInfo mi = (IDfTraceInfo)it.next();
            mi.print(ctxt);
        }
        methodTraceCache.clear();
    }

    /**
     * Expects a non-empty cache. Prints and removes the oldest entry; if the new oldest entry is
     * already complete, the whole cache is flushed at once rather than one entry per append.
     */
    private static void freeupStack(ThreadContext ctxt, List methodTraceCache) {
        IDfTraceInfo mi = (IDfTraceInfo)methodTraceCache.get(0);
        mi.print(ctxt);
        methodTraceCache.remove(0);
        if (methodTraceCache.size() > 0) {
            mi = (IDfTraceInfo)methodTraceCache.get(0);
            if (mi.isComplete()) {
                flushMethodTraceCache(ctxt);
            }
        }
    }

    /**
     * Scans from the newest entry back and returns the first incomplete entry at the given level,
     * or null if none. The hit is cast to MethodInfo, so any incomplete entry at that level must
     * be one.
     */
    private static MethodInfo findNonCompleteMethod(List methodTraceCache,
                                                    int level) {
        for (int i = methodTraceCache.size() - 1; i >= 0; i--) {
            IDfTraceInfo mi = (IDfTraceInfo)methodTraceCache.get(i);
            if (mi.getLevel() == level && !mi.isComplete()) {
                return (MethodInfo)mi;
            }
        }
        return null;
    }

    /**
     * Registers called under its runtime class name. Since s_objects is keyed by weak references,
     * an earlier registration of the same object is found by comparing referents in a linear scan;
     * it is removed, its counter's clearObject is called, and the reference is cleared, which
     * keeps it from being enqueued and counted down again by the counter thread.
     */
    private static void processObjectCreation(Object called) {
        String oldKey = null;
        // Iterating a synchronized map's key set needs the map's own lock held for the whole loop.
        synchronized (s_objects) {
            for (Iterator it = s_objects.keySet().iterator(); it.hasNext();) {
                Reference oldRef = (Reference)it.next();
                if (oldRef.get() == called) {
                    oldKey = (String)s_objects.get(oldRef);
                    it.remove();
                    oldRef.clear();
                    break;
                }
            }
        }
        if (oldKey != null) {
            ObjectClassCountInfo count = (ObjectClassCountInfo)s_classes
                    .get(oldKey);
            count.clearObject();
        }

        // A counter is created the first time a class name is seen and kept from then on; the weak
        // reference is tied to s_refQueue so the object's collection reaches the counter thread.
        String key = called.getClass().getName();
        ObjectClassCountInfo count = (ObjectClassCountInfo)s_classes.get(key);
        if (count == null) {
            count = new ObjectClassCountInfo(key);
            s_classes.put(key, count);
        }

        count.newObject();
        s_objects.put(new WeakReference(called, s_refQueue), key);
        startRefObjCounterThread();
    }

    /**
     * Starts the counter thread once; later calls see the field non-null and return, even if the
     * thread has since ended.
     */
    private static void startRefObjCounterThread() {
        if (s_refObjCounter != null) {
            return;
        }

        // daemon thread that counts down objects whose weak references
        // have been cleared
        s_refObjCounter = new Thread() {
            public void run() {
                try {
                    while (true) {
                        // Blocks until a reported object is collected, then drops its reference
                        // from s_objects and counts the object down under its recorded class; any
                        // exception ends the loop for good.
                        Reference ref = s_refQueue.remove();
                        String key = (String)s_objects.remove(ref);
                        ObjectClassCountInfo count = (ObjectClassCountInfo)s_classes
                                .get(key);

                        count.destroyObject();
                    }
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                    return;
                } catch (Throwable t) {
                    // stop collecting object counts on any failure
                    t.printStackTrace();
                    return;
                }

            }
        };

        // As a daemon, the thread does not keep the JVM alive.
        s_refObjCounter.setDaemon(true);
        s_refObjCounter.start();
    }

    /**
     * Synchronized because s_classNameMap is a plain HashMap shared by all threads; each class's
     * name is looked up once and reused.
     */
    public static synchronized String getMethodClassName(Class clazz) {
        String result = (String)s_classNameMap.get(clazz);
        if (result == null) {
            result = clazz.getName();
            s_classNameMap.put(clazz, result);
        }
        return result;
    }

    /**
     * Lazily loaded Class objects for DfTracer and DfLogger, filled by loadClass on first use in
     * PreferenceObserver.
     */
    static Class dfTracerClass, dfLoggerClass;

    /**
     * Looks the class up by name and rethrows a ClassNotFoundException as NoClassDefFoundError
     * with the original as cause, so callers need no checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError()
                    .initCause(e);
        }
    }

    /**
     * Copies the tracing preferences into the static fields each time they change, and once from
     * the static initializer.
     */
    private static class PreferenceObserver implements IPreferencesObserver {
        public void update(TypedPreferences obj, String arg) {
            DfPreferences prefs = (DfPreferences)obj;
            s_stackDepth = prefs.getTracingStackDepth();
            s_recordParameters = prefs.getTracingRecordParameters();
            s_recordReturnValue = prefs.getTracingRecordReturnValue();
            // The tracing preference drives the global switch only until enableTrace has been
            // called.
            if (!s_traceEnabledProgramatically) {
                s_globalTraceEnabled = prefs.isTracingEnabled();
            }

            boolean oldCombineDMCL = s_combineDMCL;
            // DMCL events are combined only when the preference asks for it and either tracing is
            // globally on or enableTrace has been called with either value.
            s_combineDMCL = prefs.getTracingCombineDMCL()
                    && (s_traceEnabledProgramatically || s_globalTraceEnabled);
            try {
                // When combining, traceDMCLEvent is registered as the DMCL callback and DMCL API
                // tracing started, repeated on every update while the setting stays on. When
                // combining has just been turned off, the callback is reset and DMCL tracing
                // stopped; if it was already off, DMCL is not touched.
                if (s_combineDMCL) {
                    Dmcl40 dmcl = new Dmcl40();
                    Dmcl40.registerTraceCallback(dfTracerClass == null ?
                            dfTracerClass = loadClass("com.seldevia.tracing.tracer.DfTracer") : dfTracerClass,
                            "traceDMCLEvent");
                    dmcl.exec("trace,apisession,10,,DM_API");
                } else if (oldCombineDMCL) {
                    Dmcl40 dmcl = new Dmcl40();
                    dmcl.set("set,apisession,apiconfig,trace_callback", "0");
                    dmcl.exec("trace,apisession,0,,DM_API");
                }
            } catch (Throwable t) {
                // A DMCL failure is only logged; the preference values set above stay applied and
                // s_combineDMCL keeps its new value.
                DfLogger.error((dfLoggerClass == null ?
                        dfLoggerClass = loadClass("com.seldevia.fc.common.DfLogger") : dfLoggerClass),
                        "Failed to configure DMCL tracing", null, t);
            }
        }
    }
}
