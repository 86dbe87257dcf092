package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.CallDepthEvent;
import com.seldevia.fc.tracing.impl.CallDepthListener;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;

import java.util.regex.Pattern;

/**
 * Determines whether to trace an activity based on the identity of the user performing the work.
 */
public final class UserNameTrigger extends TracingTriggerAdapter implements CallDepthListener {
    private Pattern m_pattern;

    /**
     * Creates an instance of this trigger.
     */
    public UserNameTrigger(Tracer tracer, Pattern pattern) {
        DfLogger.debug(this, "Creating UserNameTrigger -- pattern: {0}", new String[] { pattern.pattern() }, null);
        m_pattern = pattern;
        tracer.addCallDepthListener(this);
    }

    /**
     * Determines if the trigger is "triggered" based on the user name observed.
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
        boolean retval = false;
        // The per-thread decision is cleared by callDepthReached when the thread's call depth
        // returns to zero.
        Boolean isTraced = tracer.getThreadTraceContext().isThreadTracingUser();

        if (isTraced != null) {
            retval = isNextTriggered(tracer, context, isTraced.booleanValue(), isEntrance);
        } else {
            boolean matches = false;
            String[] users = context.getUsers(tracer);

            // The chain is consulted once for each matching user, and retval keeps the last
            // result.
            for (String user : users) {
                if (m_pattern.matcher(user).matches()) {
                    matches = true;

                    // TRUE is cached only for a single-user context. With several users, a match
                    // is evaluated again on every call.
                    if (users.length == 1) {
                        tracer.getThreadTraceContext().setThreadTracingUser(Boolean.TRUE);
                    }

                    retval = isNextTriggered(tracer, context, true, isEntrance);
                }
            }

            // FALSE is cached whenever no user matches. An empty user list returns false and
            // caches nothing.
            if (!matches && (users.length > 0)) {
                tracer.getThreadTraceContext().setThreadTracingUser(Boolean.FALSE);
            }
        }

        return retval;
    }

    /**
     * Clears the thread's user information when the call depth returns to zero.
     *
     * @param event
     *           Event object identifying the reached call depth.
     */
    @Override
    public void callDepthReached(CallDepthEvent event) {
        if (event.getDepth() == 0) {
            event.getThreadTraceContext().clearThreadUser();
        }
    }
}
