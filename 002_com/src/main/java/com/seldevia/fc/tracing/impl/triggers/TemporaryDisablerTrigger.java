package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;

/**
 * Used to temporarily disable tracing for the current thread while its trace context is marked as disabled.
 */
public final class TemporaryDisablerTrigger extends TracingTriggerAdapter {
    /**
     * Determines if the trigger is "triggered" based on whether or not tracing is disabled for the current thread.
     *
     * @param tracer
     *           The {@link Tracer} instance.
     * @param methodContext
     *           Information about the current method call.
     * @param isEntrance
     *           <code>true</code> if this method is called when a traced method is entered; <code>false</code> if it is called when a
     *           traced method is exited.
     */
    @Override
    public boolean isTriggered(Tracer tracer, MethodContext methodContext, boolean isEntrance) {
        // While the thread is disabled, the answer is false and the triggers after this one are
        // not consulted.
        if (tracer.getThreadTraceContext().isDisabled()) {
            return (false);
        } else {
            return (isNextTriggered(tracer, methodContext, true, isEntrance));
        }
    }
}
