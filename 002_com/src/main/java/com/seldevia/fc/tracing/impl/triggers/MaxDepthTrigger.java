package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.LogEventContext;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.RpcContext;
import com.seldevia.fc.tracing.impl.Tracer;

/**
 * A tracing trigger that determines if tracing should occur based on the call depth of the current thread. RPC and
 * log event contexts are not limited by the call depth.
 */
public final class MaxDepthTrigger extends TracingTriggerAdapter {
    /**
     * The instance given at construction; isTriggered measures depth with this one rather than
     * with its tracer argument.
     */
    private Tracer m_tracer;
    private int m_maxDepth;
    private boolean m_useDepthMarks;

    /**
     * Creates an instance of this trigger.
     *
     * @param tracer
     *           The {@link com.seldevia.fc.tracing.impl.Tracer} instance.
     * @param maxDepth
     *           The maximum desired call depth.
     * @param useDepthMarks
     *           Whether or not the depth mark method-filtering functionality is being used.
     */
    public MaxDepthTrigger(Tracer tracer, int maxDepth, boolean useDepthMarks) {
        DfLogger.debug(this, "Creating MaxDepthTrigger -- maxDepth: {0}; useDepthMarks: {1}", new Object[] {
                maxDepth, useDepthMarks }, null);
        m_tracer = tracer;
        m_maxDepth = maxDepth;
        m_useDepthMarks = useDepthMarks;
    }

    /**
     * Determines if the trigger is "triggered" based on current call depth.
     *
     * @param tracer
     *           The {@link Tracer} instance.
     * @param context
     *           Information about the current method call.
     * @param isEntrance
     *           <code>true</code> if this method is called when a traced method is entered; <code>false</code> if it is called when a
     *           traced method is exited.
     */
    @Override
    public boolean isTriggered(Tracer tracer, MethodContext context, boolean isEntrance) {
        boolean retval;

        // The depth must be strictly below the limit, so maxDepth 3 traces depths 0, 1 and 2. RPC
        // and log event contexts skip the depth check but still go through the rest of the chain.
        if ((m_tracer.getCallDepth(m_useDepthMarks) < m_maxDepth) || (context instanceof RpcContext)
                || (context instanceof LogEventContext)) {
            retval = isNextTriggered(tracer, context, true, isEntrance);
        } else {
            // Past the limit the rest of the chain is not consulted.
            retval = false;
        }

        return retval;
    }
}
