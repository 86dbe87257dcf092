package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;

/**
 * Instances implementing this interface can make the decision to trace or not to trace a given activity. One or more
 * implementations of this interface are chained together in a list.
 *
 * <br/><br/><b>Introductory remarks about trigger chaining</b>
 * <p>
 * The implementing classes of this interface are used to modularize logic that decides whether or not a traced method
 * call should be traced. These triggers, or rather {@link #isTriggered}, logically return <code>true</code> when an
 * activity should be traced and <code>false</code> if not. Due to the fact that this logic can become quite
 * complicated, a <b>trigger chain pattern</b> is being employed. When a {@link TracingTrigger} has determined that an
 * activity should be traced, it should proceed by invoking the {@link #isTriggered} method on the next trigger in the
 * chain (passing along all the same state) and return its result. The chain is set up using {@link #addNext}.
 *
 * <br/><br/>
 * Because the call tree for a given thread may be very deep, trigger implementations should use as few resources and
 * as little processing power as possible.
 *
 * <br/>
 * <br/>
 * Note that <i>adding</i> data to the {@link MethodContext} object passed to {@link #isTriggered} is allowed in order
 * to extend tracing information being gathered at a given call site (this is actually employed by
 * {@link MaxUsersTrigger}).
 */
public interface TracingTrigger {
    /**
     * Called when a traced call is executed.
     *
     * @param tracer
     *           The {@link Tracer} instance.
     * @param context
     *           Information about the current method call.
     * @param isEntrance
     *           <code>true</code> if this method is called when a traced method is being entered; <code>false</code> if it is
     *           called when a traced method is being exited.
     */
    public boolean isTriggered(Tracer tracer, MethodContext context, boolean isEntrance);

    /**
     * Resets this trigger and all those chained after it.
     */
    public void reset();

    /**
     * Sets the next {@link TracingTrigger} in the chain.
     *
     * @param trigger
     *           The next {@link TracingTrigger} in the chain.
     */
    public void addNext(TracingTrigger trigger);
}
