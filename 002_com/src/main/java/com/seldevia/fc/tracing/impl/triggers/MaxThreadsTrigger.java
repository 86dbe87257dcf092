package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;

import java.util.TreeMap;

/**
 * Determines whether to trace an activity based on a maximum number of threads to be traced. Once the maximum has been
 * reached, the threads being traced will continue to be traced and all others will not be traced.
 */
public final class MaxThreadsTrigger extends TracingTriggerAdapter {
    private int m_maxThreads;
    /**
     * Maps each thread seen to its permanent decision. It holds only entries added in isTriggered
     * and is emptied only by resetThis.
     */
    private final TreeMap<Thread, Boolean> m_threadsTraced;

    /**
     * Creates an instance of this trigger.
     *
     * @param maxThreads
     *           The maximum number of threads to trace.
     */
    public MaxThreadsTrigger(int maxThreads) {
        DfLogger.debug(this, "Creating MaxThreadsTrigger -- maxThreads: {0}", new Object[] { maxThreads }, null);
        m_maxThreads = maxThreads;
        m_threadsTraced = new TreeMap<Thread, Boolean>(ThreadComparator.COMPARATOR);
    }

    /**
     * Determines if the trigger is "triggered" based on the number of threads observed.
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
        Thread t = Thread.currentThread();
        Boolean found;
        boolean retval;

        synchronized (m_threadsTraced) {
            found = m_threadsTraced.get(t);
        }

        // Each thread inserts only its own key, so the gap between the two synchronized blocks
        // cannot record the same thread twice.
        if (found != null) {
            retval = isNextTriggered(tracer, context, found.booleanValue(), isEntrance);
        } else {
            boolean shouldTrace;

            // The size check and the put share one lock, so the limit holds under concurrent first
            // calls. With maxThreads 2, threads A and B get true and C gets false, and C stays
            // false until reset. maxThreads 0 or less traces no thread.
            synchronized (m_threadsTraced) {
                shouldTrace = m_threadsTraced.size() < m_maxThreads;
                m_threadsTraced.put(t, shouldTrace);
            }

            retval = isNextTriggered(tracer, context, shouldTrace, isEntrance);
        }

        return retval;
    }

    /**
     * Called by {@link #reset}.
     *
     * @see TracingTriggerAdapter#resetThis
     */
    @Override
    protected void resetThis() {
        m_threadsTraced.clear();
    }
}
