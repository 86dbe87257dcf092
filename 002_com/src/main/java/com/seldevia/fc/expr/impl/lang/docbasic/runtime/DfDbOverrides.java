package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.bof.classmgmt.DfModuleManager;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.expr.IDfDbArray;
import com.seldevia.fc.expr.IDfDbVariant;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * An immutable-after-construction table of override methods, indexed by the int constants of
 * IDfDbOverrideIds, plus static machinery that loads, caches and hands out the current table.
 */
class DfDbOverrides implements IDfDbOverrideIds
{
    /**
     * Slot i holds the override for the builtin whose constant in IDfDbOverrideIds equals i, or
     * null when none was accepted; slot 0 is never filled because getIndex uses 0 to mean not
     * found.
     */
    private Method m_overrideSet[];
    /**
     * Last table published by setOverridesInternal; stays null until some load finds at least one
     * valid override, and is replaced as a whole, never changed in place.
     */
    private static DfDbOverrides s_overrides = null;
    /**
     * Time in milliseconds of the last publish or failed module load; starting at 0 makes the
     * first age check in getOverridesInternal see a huge age and load at once.
     */
    private static long s_lastUpdate = 0L;
    /**
     * One snapshot per thread, so most lookups avoid the class lock and only take it when the
     * thread's own copy has aged out.
     */
    private static ThreadLocalOverrides t_overrides = new ThreadLocalOverrides();

    /**
     * Module name passed to the module manager; getOverridesInternal passes the same text as a
     * literal.
     */
    public static final String OVERRIDES_MODULE = "JavaDocbasicBuiltinOverrides";

    private DfDbOverrides(Method[] overrideSet)
    {
        // Tracing preamble; the try and finally below let the exit trace report any exception from
        // the body.
        Throwable __traceException__ = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(overrideSet, "overrideSet", "Method[]");
            DfTracer.traceMethodEntrance("<init>", 66, parameters, getClass(), this, null);
        }
        try {
            m_overrideSet = overrideSet;
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, __traceException__);
            }
        }
    }

    /**
     * Plain array lookup with no range check, so an id below 0 or at or above the table length
     * throws ArrayIndexOutOfBoundsException, while an id with no accepted override returns null.
     */
    private Method get(int overrideId)
    {
        Object __traceThisObject__ = this;
        Throwable __traceException__ = null;
        Method returnValue = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(overrideId, "overrideId", "int");
            DfTracer.traceMethodEntrance("get", 2, parameters, getClass(), this, "Method");
        }
        try {
            return returnValue = m_overrideSet[overrideId];
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("get", 2, getClass(), __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Returns null in two cases: no table has been published yet (for example the module never
     * loaded or had no valid methods), or the table has no override for this id.
     */
    static Method getOverride(int overrideId)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        Method returnValue = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(overrideId, "overrideId", "int");
            DfTracer.traceMethodEntrance("getOverride", 136, parameters, DfDbOverrides.class, __traceThisObject__, "Method");
        }
        try {
            DfDbOverrides overrides;
            // The table comes from the calling thread's snapshot, so two threads may briefly see
            // different tables after a reload.
            return returnValue = (overrides = getOverrides()) == null ? null : overrides.get(overrideId);
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOverride", 136, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Returns true only when the method is named after a builtin, has an accepted signature and
     * has an id constant; a rejected shape logs a warning and a missing index is logged by
     * getIndex, while a name that is no builtin is skipped silently.
     */
    private static boolean addOverride(Method mOverride, Method[] overrideSet)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        boolean returnValue = true;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[2];
            parameters[0] = new Parameter(mOverride, "mOverride", "Method");
            parameters[1] = new Parameter(overrideSet, "overrideSet", "Method[]");
            DfTracer.traceMethodEntrance("addOverride", 10, parameters, DfDbOverrides.class, __traceThisObject__, "boolean");
        }
        try {
            boolean success = false;
            String strName = mOverride.getName();
            // The builtin's metadata supplies the reference Method whose parameter types the
            // candidate must mirror.
            DfDbBuiltIns.MetaData builtInMetaData = DfDbBuiltIns.MetaData.getInstance(false);
            DfDbBuiltInInfo info = builtInMetaData.getMethodInfo(strName);
            // Only methods named after a builtin function are considered
            if (info != null) {
                if (accept(mOverride, info.getMethod())) {
                    int index = getIndex(strName);
                    // getIndex returns 0 both for a missing constant and a constant equal to 0, so
                    // either way the method is left out.
                    if (index != 0) {
                        // Overloads with the same name map to the same slot, so a later accepted
                        // one replaces an earlier one; the order comes from getDeclaredMethods,
                        // which the Java API does not fix.
                        overrideSet[index] = mOverride;
                        // Also records the override on the builtin's metadata entry; this happens
                        // while the table is still being built, before init decides whether to
                        // publish it.
                        info.setOverride(mOverride);
                        success = true;
                    }
                }
                else
                    DfLogger.warn(DfDbOverrides.class, "The method {0} was not added as an override because it does not match the required interface", new String[] {
                        strName
                    }, null);
            }
            return returnValue = success;
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("addOverride", 10, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Three tests, checked in order: public and static, returning exactly IDfDbVariant, and a
     * parameter list that pairs with the builtin's; the cheap modifier and return checks run
     * before the parameter walk.
     */
    private static boolean accept(final Method mOverride, final Method mBuiltIn)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        boolean returnValue = true;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[2];
            parameters[0] = new Parameter(mOverride, "mOverride", "Method");
            parameters[1] = new Parameter(mBuiltIn, "mBuiltIn", "Method");
            DfTracer.traceMethodEntrance("accept", 10, parameters, DfDbOverrides.class, __traceThisObject__, "boolean");
        }
        try {
            boolean success = false;
            // Static is needed because the method is stored without any instance to call it on;
            // the return check uses identity, so a subtype of IDfDbVariant is refused.
            if (isStaticPublic(mOverride) && isVariantReturn(mOverride))
                success = doParamsMatch(mOverride, mBuiltIn);
            return returnValue = success;
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("accept", 10, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Both modifiers are needed; a public instance method or a private static one returns false.
     */
    private static boolean isStaticPublic(final Method m)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        boolean returnValue = true;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(m, "m", "Method");
            DfTracer.traceMethodEntrance("isStaticPublic", 10, parameters, DfDbOverrides.class, __traceThisObject__, "boolean");
        }
        try {
            int mod = m.getModifiers();
            return returnValue = Modifier.isPublic(mod) && Modifier.isStatic(mod);
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isStaticPublic", 10, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Identity comparison on Class objects, so only a declared return type of exactly IDfDbVariant
     * passes.
     */
    private static boolean isVariantReturn(final Method m)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        boolean returnValue = true;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(m, "m", "Method");
            DfTracer.traceMethodEntrance("isVariantReturn", 10, parameters, DfDbOverrides.class, __traceThisObject__, "boolean");
        }
        try {
            return returnValue = m.getReturnType() == IDfDbVariant.class;
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isVariantReturn", 10, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * m1 is the candidate override and m2 the builtin; different parameter counts fail at once,
     * and the loop stops at the first mismatch. Example: builtin (DfDbVariant, DfDbVariant)
     * accepts override (IDfDbVariant, IDfDbVariant) but not (IDfDbVariant, IDfDbArray).
     */
    private static boolean doParamsMatch(Method m1, Method m2)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        boolean returnValue = true;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[2];
            parameters[0] = new Parameter(m1, "m1", "Method");
            parameters[1] = new Parameter(m2, "m2", "Method");
            DfTracer.traceMethodEntrance("doParamsMatch", 10, parameters, DfDbOverrides.class, __traceThisObject__, "boolean");
        }
        try {
            Class cc1[] = m1.getParameterTypes();
            Class cc2[] = m2.getParameterTypes();
            int len = cc1.length;
            // Two methods with no parameters match, since the loop body never runs and match stays
            // true.
            boolean match = len == cc2.length;

            // A builtin variant parameter needs IDfDbVariant in the override, any other one IDfDbArray
            for (int i = 0; match && i < len; i++)
                match = cc2[i] == DfDbVariant.class ? cc1[i] == IDfDbVariant.class : cc1[i] == IDfDbArray.class;

            return returnValue = match;
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("doParamsMatch", 10, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Returns the slot for a builtin name, or 0 after logging an error when it cannot be found;
     * any exception from the reflective lookup is swallowed here rather than passed to
     * addOverride.
     */
    private static int getIndex(String strMethodName)
    {
        String __traceMethodName__ = "getIndex";
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        int returnValue = 0;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(strMethodName, "strMethodName", "String");
            DfTracer.traceMethodEntrance("getIndex", 10, parameters, DfDbOverrides.class, __traceThisObject__, "int");
        }
        try {
            int index;
            // The index is the value of the "<name>_ID" constant in IDfDbOverrideIds
            try
            {
                // Example: a method named Foo looks up a field called Foo_ID; only fields declared
                // directly on IDfDbOverrideIds are found, not inherited ones.
                Field f = IDfDbOverrideIds.class.getDeclaredField(new StringBuffer().append(strMethodName).append("_ID").toString());
                index = f.getInt(null);
            }
            catch (Exception e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(10, DfDbOverrides.class, __traceThisObject__, e, __traceMethodName__);
                }
                // 0 is the shared not-found marker, which addOverride checks for.
                index = 0;
            }
            // A constant whose value really is 0 is also logged as not found.
            if (index == 0)
                DfLogger.error(DfDbOverrides.class, (new StringBuffer()).append("The override for the builtin function '").append(strMethodName).append("' was not added because its index could not be found").toString(), new String[0], null);
            return returnValue = index;
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getIndex", 10, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Static entry to the per-thread cache; getOverride calls it on every lookup.
     */
    private static DfDbOverrides getOverrides()
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        DfDbOverrides returnValue = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getOverrides", 10, parameters, DfDbOverrides.class, __traceThisObject__, "DfDbOverrides");
        }
        try
        {
            // This reads the calling thread's snapshot and refreshes it once it is out of date. The
            // first call in a thread creates the snapshot through initialValue, which loads or
            // reuses the shared set.
            return returnValue = t_overrides.getOverrides();
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOverrides", 10, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Holds the class lock, so only one thread at a time can decide to reload, run init and read
     * s_overrides.
     */
    private static synchronized DfDbOverrides getOverridesInternal()
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        DfDbOverrides returnValue = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getOverridesInternal", 26, parameters, DfDbOverrides.class, __traceThisObject__, "DfDbOverrides");
        }
        try {
            // Age in whole seconds, rounded down; a negative value means the clock moved back past
            // s_lastUpdate and also forces a reload. Example: with an interval of 30 and a last
            // update 45 s ago, diff is 45 and the module is loaded again.
            long diff = (System.currentTimeMillis() - s_lastUpdate) / 1000L;
            // Reload the overrides module once the currency check interval has passed
            if (diff > (long) DfPreferences.access().getValidationOverridesCurrencyCheck() || diff < 0L)
                try
                {
                    // A new service is created on each reload only so its runtime class can be
                    // scanned; the service object itself is not kept.
                    IDfService svc = DfModuleManager.getInstance().newService("JavaDocbasicBuiltinOverrides", null);
                    Class cc = svc.getClass();
                    // init publishes through setOverridesInternal, which sets s_lastUpdate; if no
                    // method qualifies nothing is published, the timestamp is unchanged, and the
                    // next call here loads the module again.
                    init(cc);
                }
                catch (DfException dfe)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(26, DfDbOverrides.class, __traceThisObject__, dfe, "getOverridesInternal");
                    }
                    // Only a DfException is handled here; stamping the time delays the next
                    // attempt by one interval while the previous table, possibly null, keeps being
                    // returned.
                    s_lastUpdate = System.currentTimeMillis();
                }
            // Returns the current shared table whether or not this call reloaded it.
            return returnValue = s_overrides;
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOverridesInternal", 26, DfDbOverrides.class, __traceThisObject__, __traceException__, returnValue);
            }
        }
    }

    /**
     * Publishes a table and stamps its time together under the class lock, so getOverridesInternal
     * never sees a new table with an old timestamp.
     */
    private static synchronized void setOverridesInternal(final DfDbOverrides overrides)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(overrides, "overrides", "DfDbOverrides");
            DfTracer.traceMethodEntrance("setOverridesInternal", 26, parameters, DfDbOverrides.class, __traceThisObject__, "void");
        }
        try {
            s_overrides = overrides;
            s_lastUpdate = System.currentTimeMillis();
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setOverridesInternal", 26, DfDbOverrides.class, __traceThisObject__, __traceException__);
            }
        }
    }

    /**
     * Builds a fresh table from the declared methods of c, public or not, but not inherited ones;
     * addOverride then keeps only public static ones.
     */
    static void init(final Class c)
    {
        Object __traceThisObject__ = null;
        Throwable __traceException__ = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter parameters[] = new Parameter[1];
            parameters[0] = new Parameter(c, "c", "Class");
            DfTracer.traceMethodEntrance("init", 136, parameters, DfDbOverrides.class, __traceThisObject__, "void");
        }
        try {
            boolean found = false;
            // The table length bounds the ids that can be stored; an id constant at or above it
            // makes the store in addOverride throw, which ends init.
            Method overrideSet[] = new Method[184];
            Method mm[] = c.getDeclaredMethods();
            int len = mm.length;
            for (int i = 0; i < len; i++)
                if (addOverride(mm[i], overrideSet))
                    found = true;

            // Publishing only when something matched keeps the previous table if the class has no
            // usable methods.
            if (found)
            {
                DfDbOverrides dbOverrides = new DfDbOverrides(overrideSet);
                DfDbOverrides.setOverridesInternal(dbOverrides);
            }
        }
        catch (Throwable e) {
            __traceException__ = e;
            throw e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("init", 136, DfDbOverrides.class, __traceThisObject__, __traceException__);
            }
        }
    }

    /**
     * Per-thread holder of an OverrideTimePair; the first get in a thread calls initialValue,
     * later calls return the same pair object.
     */
    static class ThreadLocalOverrides extends ThreadLocal
    {

        public DfDbOverrides getOverrides()
        {
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            DfDbOverrides returnValue = null;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getOverrides", 1, parameters, getClass(), __traceThisObject__, "DfDbOverrides");
            }
            try
            {
                // Never null, because initialValue always returns a new pair; the table inside it
                // may be null.
                OverrideTimePair pair = (OverrideTimePair) get();
                // The thread's own age check uses the time of its last fetch, not the shared load
                // time. Example: with an interval of 30 s, a pair fetched 31 s ago is stale, and
                // update stores whatever getOverridesInternal returns, reloaded or not.
                if (!pair.upToDate())
                    pair.update(DfDbOverrides.getOverridesInternal());
                return returnValue = pair.getOverrides();
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getOverrides", 1, getClass(), __traceThisObject__, __traceException__, returnValue);
                }
            }
        }

        /**
         * Locks this holder, then the class inside getOverridesInternal; the stored time is the
         * creation time of the pair, not of the shared table.
         */
        protected synchronized Object initialValue()
        {
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            Object returnValue = null;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("initialValue", 20, parameters, getClass(), __traceThisObject__, "Object");
            }
            try {
                OverrideTimePair pair;
                pair = new OverrideTimePair(DfDbOverrides.getOverridesInternal());
                return returnValue = pair;
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("initialValue", 20, getClass(), __traceThisObject__, __traceException__, returnValue);
                }
            }
        }

        /**
         * Only traces; the state lives in the ThreadLocal superclass.
         */
        public ThreadLocalOverrides()
        {
            Class __traceClass__ = ThreadLocalOverrides.class;
            Object __traceThisObject__ = this;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, parameters, __traceClass__, __traceThisObject__, null);
                DfTracer.traceMethodExit("<init>", 65, __traceClass__, __traceThisObject__, null);
            }
        }
    }

    /**
     * A table reference and the time this thread last fetched it, used only by the owning thread
     * through ThreadLocalOverrides.
     */
    static class OverrideTimePair
    {
        private DfDbOverrides m_overrides;
        /**
         * Milliseconds from System.currentTimeMillis when the reference was set, by the
         * constructor or update.
         */
        private long m_lastUpdate;

        public DfDbOverrides getOverrides()
        {
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            DfDbOverrides returnValue = null;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getOverrides", 1, parameters, getClass(), __traceThisObject__, "DfDbOverrides");
            }
            try {
                return returnValue = m_overrides;
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getOverrides", 1, getClass(), __traceThisObject__, __traceException__, returnValue);
                }
            }
        }

        /**
         * True when the age in whole seconds is at least 0 and below the interval. Example:
         * interval 30, age 29.9 s gives 29 and true; age 30 s gives false; a clock moved backwards
         * gives a negative age and false.
         */
        public boolean upToDate()
        {
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            boolean returnValue = true;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("upToDate", 1, parameters, getClass(), __traceThisObject__, "boolean");
            }
            try {
                long diff;
                // Integer division rounds toward zero, so any age under one second counts as 0.
                diff = (System.currentTimeMillis() - m_lastUpdate) / 1000L;
                // This test treats an age equal to the interval as stale, while
                // getOverridesInternal reloads only when the age is strictly greater, so at
                // exactly that age the thread refreshes its copy from the shared table without a
                // reload.
                return returnValue = diff >= 0L && diff < (long) DfPreferences.access().getValidationOverridesCurrencyCheck();
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("upToDate", 1, getClass(), __traceThisObject__, __traceException__, returnValue);
                }
            }
        }

        /**
         * Replaces the reference and restarts the thread's own interval, even when the new value
         * is null or the same table as before.
         */
        public void update(final DfDbOverrides overrides)
        {
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(overrides, "overrides", "DfDbOverrides");
                DfTracer.traceMethodEntrance("update", 1, parameters, getClass(), __traceThisObject__, "void");
            }
            try {
                m_overrides = overrides;
                m_lastUpdate = System.currentTimeMillis();
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("update", 1, getClass(), __traceThisObject__, __traceException__);
                }
            }
        }

        /**
         * Starts the interval at construction, so a pair built from a null table keeps returning
         * null until the interval passes.
         */
        public OverrideTimePair(final DfDbOverrides overrides)
        {
            Class __traceClass__ = OverrideTimePair.class;
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(overrides, "overrides", "DfDbOverrides");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, __traceClass__, __traceThisObject__, null);
            }
            try
            {
                m_overrides = overrides;
                m_lastUpdate = System.currentTimeMillis();
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), __traceThisObject__, __traceException__);
                }
            }
        }
    }

    /**
     * Pairs a method with a table index; both are set in the constructor and only read afterwards.
     */
    static class OverrideInfo
    {
        private Method m_method;
        private int m_index;

        /**
         * Returns the index given to the constructor, with no check against the table length.
         */
        public int getIndex()
        {
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            int returnValue = 0;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getIndex", 1, parameters, getClass(), __traceThisObject__, "int");
            }
            try {
                return returnValue = m_index;
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getIndex", 1, getClass(), __traceThisObject__, __traceException__, returnValue);
                }
            }
        }

        public Method getMethod()
        {
            Throwable __traceException__ = null;
            Method returnValue = null;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getMethod", 1, parameters, getClass(), this, "Method");
            }
            try
            {
                return returnValue = m_method;
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getMethod", 1, getClass(), this, __traceException__, returnValue);
                }
            }
        }

        /**
         * Stores both values as given; no validation of the method or the index.
         */
        public OverrideInfo(Method m, int index)
        {
            Object __traceThisObject__ = this;
            Throwable __traceException__ = null;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(m, "m", "Method");
                parameters[1] = new Parameter(index, "index", "int");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, OverrideInfo.class, __traceThisObject__, null);
            }
            try
            {
                m_method = m;
                m_index = index;
            }
            catch (Throwable e) {
                __traceException__ = e;
                throw e;
            }
            finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), __traceThisObject__, __traceException__);
                }
            }
        }
    }

}
