package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;

/**
 * Adapter for all {@link TracingTrigger} implementations. Simplifies the setting of the next trigger in the chain of
 * triggers and determining whether an activity should be traced.
 */
public abstract class TracingTriggerAdapter implements TracingTrigger {
    protected TracingTrigger m_next;

    /**
     * Resets this trigger and all chained triggers.
     */
    @Override
    public void reset() {
        // Resets this trigger first, then recurses down the chain in order.
        resetThis();
        if (m_next != null) {
            m_next.reset();
        }
    }

    /**
     * Sets the next {@link TracingTrigger} in the chain.
     *
     * @param trigger
     *           The next {@link TracingTrigger} in the chain.
     */
    @Override
    public void addNext(TracingTrigger trigger) {
        // This replaces any previous next trigger rather than appending, so the chain is built by
        // calling addNext on each link in turn.
        m_next = trigger;
    }

    /**
     * Template method called by {@link #reset}.
     */
    protected void resetThis() {
    }

    /**
     * Used by {@link #isTriggered} to pass the specified state along to the next {@link TracingTrigger} in the list. If
     * <code>defaultValue</code> is <code>true</code> and there is a next trigger, the value returned by that trigger is
     * returned; otherwise <code>defaultValue</code> is returned.
     *
     * @param tracer
     *           The {@link Tracer} instance.
     * @param context
     *           Information about the current method call.
     * @param defaultValue
     *           Whether this trigger has met its criteria.
     * @param isEntrance
     *           <code>true</code> if called when a traced method is entered; <code>false</code> if called when it is exited.
     */
    protected boolean isNextTriggered(Tracer tracer, MethodContext context, boolean defaultValue, boolean isEntrance) {
        // A false result stops the chain, so later triggers are not run. At the end of the chain,
        // defaultValue is the answer.
        if (defaultValue && (m_next != null)) {
            return m_next.isTriggered(tracer, context, isEntrance);
        } else {
            return defaultValue;
        }
    }
}
