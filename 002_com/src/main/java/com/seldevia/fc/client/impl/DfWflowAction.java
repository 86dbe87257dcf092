/*
 * Maps an integer workflow action code to its lowercase operation name by indexing a fixed string
 * table, and wraps both that lookup and the constructor in TracingAspect advice. Each traced body
 * builds its JoinPoint lazily from a static part set once during class initialization. Advice runs
 * before the body, after a normal return, and on any Throwable, which is then rethrown unchanged.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class DfWflowAction {
    public static final int EXECUTE = 0;
    public static final int TERM_COND = 1;
    public static final int HALT = 2;
    public static final int RESTART = 3;
    public static final int RESUME = 4;
    public static final int ABORT = 5;
    /**
     * Indexed directly by the action constants, so the entry order must match them: HALT (2)
     * selects "halt" and ABORT (5) selects "abort". A new constant needs an entry at the same
     * index.
     */
    private static final String[] _wflowStateOp = {"execute", "", "halt", "restart", "resume", "abort"};
    public static final int NOOP = -1;
    /**
     * Computed once at class load from the assertion status requested for this class; when true,
     * the range checks in wflowActionToAPI are skipped.
     */
    private static final boolean $assertionsDisabled = !DfWflowAction.class.desiredAssertionStatus();
    private static JoinPoint.StaticPart wflowActionToApiJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Fills the two join point statics that every traced body passes to Factory.makeJP, so it
        // must run before any constructor or method call.
        initJoinPoints();
    }

    public DfWflowAction() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The point is built only on first need and then reused by later advice in the
                // same call, so each call creates at most one JoinPoint.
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

    public static final String wflowActionToAPI(int action) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wflowActionToApiJp, null, null, Conversions.intObject(action));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String apiName;
            // Only codes 0 to 5 pass, so NOOP (-1) fails here; with assertions disabled it throws
            // ArrayIndexOutOfBoundsException at the lookup instead.
            if (!$assertionsDisabled && action < 0) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && action > 5) {
                throw new AssertionError();
            }
            apiName = _wflowStateOp[action];
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wflowActionToApiJp, null, null, Conversions.intObject(action));
                }
                // This afterReturning variant also receives the returned name.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(apiName, point);
            }
            return apiName;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(wflowActionToApiJp, null, null, Conversions.intObject(action));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
            }
            throw ex;
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DfWflowAction.java", DfWflowAction.class);
        // Both static parts name this file and class; the method signature describes
        // wflowActionToAPI taking an int named action and returning String.
        wflowActionToApiJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "wflowActionToAPI", "com.seldevia.fc.client.impl.DfWflowAction", "int", "action", "", "java.lang.String"), 19);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.DfWflowAction", "", "", ""), 7);
    }
}
