/*
 * Translates an integer activity action code into an operation name through a fixed string table,
 * and wraps both the lookup and the constructor in TracingAspect advice. Each traced body builds
 * one JoinPoint lazily from a static part that initJoinPoints creates during class initialization.
 * It then calls before advice, followed by afterReturning on success or by afterThrowing on any
 * Throwable before rethrowing it. The action code is itself the table index, so HALT (5) yields
 * "halt" and RESUME (6) yields "resume".
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class DfWlowActAction {
    public static final int PRE_COND = 0;
    public static final int REVERT_COND = 1;
    public static final int POST_COND = 2;
    public static final int ERR_COND = 3;
    public static final int RESTART = 4;
    public static final int HALT = 5;
    public static final int RESUME = 6;
    public static final int POST_EXTEND = 7;
    public static final int POST_NEXT = 8;
    public static final int POST_PREVIOUS = 9;
    /**
     * Seven entries, indexed by the constants above, so only codes 0 to 6 can be looked up; the
     * constant values above run to 9.
     */
    private static final String[] _actStateOp = {"", "", "", "", "restart", "halt", "resume"};
    public static final int NOOP = -1;
    /**
     * Set at class load from the requested assertion status; when true, the bounds checks in
     * wactActionToAPI are skipped and only the array lookup guards the index.
     */
    private static final boolean $assertionsDisabled = !DfWlowActAction.class.desiredAssertionStatus();
    private static JoinPoint.StaticPart wactActionToApiJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Must run before any constructor or wactActionToAPI call, since both pass
        // wactActionToApiJp or constructorJp to Factory.makeJP.
        initJoinPoints();
    }

    public DfWlowActAction() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Created only when first needed; the afterReturning block below reuses it if the
                // before block already made one.
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    /**
     * Accepts only codes 0 to 6, for example RESTART (4) gives "restart". NOOP (-1) is rejected.
     */
    public static final String wactActionToAPI(int action) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed and stored as the join point's argument, so
                    // tracing advice can report it.
                    point = Factory.makeJP(wactActionToApiJp, null, null, Conversions.intObject(action));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String apiName;
            // With assertions disabled, a code outside 0 to 6 throws
            // ArrayIndexOutOfBoundsException at the lookup instead.
            if (!$assertionsDisabled && action < 0) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && action > 6) {
                throw new AssertionError();
            }
            apiName = _actStateOp[action];
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wactActionToApiJp, null, null, Conversions.intObject(action));
                }
                // Passes the looked-up name to the advice along with the point, unlike the
                // constructor's afterReturning call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(apiName, point);
            }
            return apiName;
        } catch (Throwable ex) {
            // An AssertionError from the range checks, or an out-of-bounds error from the lookup,
            // also passes through here before being rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wactActionToApiJp, null, null, Conversions.intObject(action));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DfWlowActAction.java", DfWlowActAction.class);
        // The method signature names wactActionToAPI with one int parameter named action and a
        // String return type, matching the method above.
        wactActionToApiJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "wactActionToAPI", "com.seldevia.fc.client.impl.DfWlowActAction", "int", "action", "", "java.lang.String"), 23);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.DfWlowActAction", "", "", ""), 7);
    }
}
