package com.seldevia.fc.methodserver;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The names of the server-filled, standard arguments an automatic job
 * method is passed and the argument names used by workflow agents.
 */
public final class DfStandardJobArgumentNames
{

    /**
     * Workflow Agent and automatic job method argument name used to
     * pass the docbase name.
     */
    public static final String DOCBASE_NAME = "docbase_name";

    /**
     * Workflow Agent and automatic job method argument name to pass the user's
     * login name.
     */
    public static final String USER_NAME = "user_name";

    /**
     * Workflow Agent and automatic job method argument name used to pass
     * the ID of the job.
     */
    public static final String JOB_ID = "job_id";

    /**
     * Workflow Agent and automatic job method argument name to pass the level
     * of method trace that should be set at the start of the execution.
     */
    public static final String METHOD_TRACE_LEVEL = "method_trace_level";

    /**
     * The tracing static parts must exist before any constructor runs, so they are built during
     * class initialization.
     */
    static
    {
        ajc$preClinit();
    }

    /**
     * Constructor
     */
    private DfStandardJobArgumentNames()
    {
        // The join point is built only when tracing is enabled, and at most once per call. It is
        // shared by the before hook and the after hooks.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t)
        {
            // Any throwable is first reported to the tracing aspect and then rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Records the constructor signature in ajc$tjp_0. The constants above are the keys
     * DfStandardJobArguments reads, so changing one changes the argument every job must be passed.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DfStandardJobArgumentNames.java", DfStandardJobArgumentNames.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.methodserver.DfStandardJobArgumentNames", "", "", ""), 30);
    }
    
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    
}
