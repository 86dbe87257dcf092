package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.CallDepthEvent;
import com.seldevia.fc.tracing.impl.CallDepthListener;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracer;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Determines whether to trace an activity based on a maximum number of unique user names to be traced. Once the maximum
 * has been reached, the users being traced will continue to be traced and all others will not be traced.
 */
public final class MaxUsersTrigger extends TracingTriggerAdapter implements CallDepthListener {
    private int m_maxUsers;
    /**
     * Collections.synchronizedSet locks on the set itself, so the synchronized block below also
     * excludes its single-call operations.
     */
    private final Set<String> m_setUsers;

    /**
     * Creates an instance of this trigger.
     *
     * @param tracer
     *           The {@link com.seldevia.fc.tracing.impl.Tracer} instance.
     * @param maxUsers
     *           The maximum number of users to trace.
     */
    public MaxUsersTrigger(Tracer tracer, int maxUsers) {
        DfLogger.debug(this, "Creating MaxUsersTrigger -- maxUsers: {0}", new Object[] { maxUsers }, null);
        m_maxUsers = maxUsers;
        m_setUsers = Collections.synchronizedSet(new TreeSet<String>());
        tracer.addCallDepthListener(this);
    }

    /**
     * Determines if the trigger is "triggered" based on the users observed.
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

        // If this value is non-null, it indicates we have a pass/fail result from a previous call.
        if (isTraced == null) {
            String[] users = context.getUsers(tracer);
            assert users != null : "Assumption that MethodContext.getUsers will not retunr null violated";

            // The rest of the chain is consulted before the user check, so its side effects happen
            // even when this user is then rejected.
            boolean nextTriggered = isNextTriggered(tracer, context, true, isEntrance);
            boolean inSet = false;

            // An already-admitted user anywhere in the list is chosen and recorded as the
            // context's and thread's user.
            for (String u : users) {
                inSet = m_setUsers.contains(u);

                if (inSet) {
                    String tracedUser = u;
                    context.setUser(tracedUser);
                    tracer.getThreadTraceContext().setThreadUserName(tracedUser);
                    break;
                }
            }

            if (inSet) {
                retval = nextTriggered;
                // The thread is cached as traced even when the rest of the chain returned false.
                tracer.getThreadTraceContext().setThreadTracingUser(Boolean.TRUE);
            } else if ((users.length > 0) && nextTriggered) {
                String tracedUser = users[0];

                // Holding the set's lock makes contains and add atomic, so the count never passes
                // m_maxUsers. Once the set is full, new users are cached as not traced.
                synchronized (m_setUsers) {
                    retval = m_setUsers.contains(tracedUser);

                    if (!retval && (m_setUsers.size() < m_maxUsers)) {
                        retval = true;
                        m_setUsers.add(tracedUser);
                    }
                }

                tracer.getThreadTraceContext().setThreadTracingUser(retval);
            }
        } else {
            retval = isNextTriggered(tracer, context, isTraced.booleanValue(), isEntrance);
        }

        return retval;
    }

    /**
     * Called by {@link #reset}.
     *
     * @see TracingTriggerAdapter#resetThis
     */
    @Override
    public void resetThis() {
        m_setUsers.clear();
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
