package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Determines whether tracing should occur based on the thread name. A thread must _exactly_ match the thread name
 * pattern in order to be traced. The {@link #isTriggered} method determines whether a thread matches.
 */
public final class ThreadNameTrigger extends TracingTriggerAdapter {
    private Pattern m_pattern;
    /**
     * Holds a permanent per-thread result. The name is tested only on a thread's first call, so a
     * later rename has no effect until the entry is gone.
     */
    private Map<Thread, Boolean> m_threadsToTrace;

    /**
     * Creates an instance of this trigger.
     *
     * @param pattern
     *           The regular expression to which thread names must match in order to be traced.
     */
    public ThreadNameTrigger(Pattern pattern) {
        DfLogger.debug(this, "Creating ThreadNameTrigger -- pattern: {0}", new String[] { pattern.pattern() }, null);
        m_pattern = pattern;
        m_threadsToTrace = Collections.synchronizedMap(new TreeMap<Thread, Boolean>(ThreadComparator.COMPARATOR));
    }

    /**
     * Determines if the trigger is "triggered" based on the name of the current thread. The result is remembered per
     * thread.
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
        Thread curThread = Thread.currentThread();
        Boolean value = m_threadsToTrace.get(curThread);

        if (value != null) {
            retval = isNextTriggered(tracer, context, value.booleanValue(), isEntrance);
        } else {
            // Pattern.matcher(...).matches() requires the whole thread name to match. For
            // "Worker-.*", "Worker-1" matches but "MyWorker-1" does not.
            retval = m_pattern.matcher(curThread.getName()).matches();
            m_threadsToTrace.put(curThread, retval);
            retval = isNextTriggered(tracer, context, retval, isEntrance);
        }

        return retval;
    }
}
