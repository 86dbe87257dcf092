package com.seldevia.fc.tracing.impl.triggers;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.ThreadTraceContext;
import com.seldevia.fc.tracing.impl.Tracer;

/**
 * Determines whether to trace an activity based on the target class name and method name. Target class name and method
 * name matching is described in the documentation for the {@link MethodFilterMatcher} class.
 */
public class MethodFilterTrigger extends TracingTriggerAdapter {
    private boolean m_printStackOnMethodMatch;
    private MethodFilterMatcher m_matcher;

    /**
     * Creates an instance of this trigger.
     *
     * @param methodFilterExprs
     *           List of expressions against which the class and method names will be matched.
     * @param printStackOnMethodMatch
     *           If <code>true</code>, the call stack is logged when an expression first matches on method entrance.
     */
    public MethodFilterTrigger(String[] methodFilterExprs, boolean printStackOnMethodMatch) {
        if (DfLogger.isDebugEnabled(this)) {
            StringBuilder b = new StringBuilder(128);
            b.append("Creating MethodFilterTrigger -- exprs: ");

            String prefix = "\"";

            for (String s : methodFilterExprs) {
                b.append(prefix).append(s).append('\"');
                prefix = ", \"";
            }

            b.append("; printStackOnMethodMatch: ").append(printStackOnMethodMatch);
            DfLogger.debug(this, b.toString(), null, null);
        }

        m_matcher = new MethodFilterMatcher(methodFilterExprs);
        m_printStackOnMethodMatch = printStackOnMethodMatch;
    }

    /**
     * Determines if the trigger is "triggered" based on the target class and method names and the tracing depth mark
     * for the current thread.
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
        ThreadTraceContext threadContext = tracer.getThreadTraceContext();
        boolean alreadyMarked = threadContext.isDepthMarked();

        // Once a thread is depth-marked, every call passes this filter without matching. Before
        // that, a non-matching call stops the chain here.
        if (!alreadyMarked && !m_matcher.matches(context.getTargetClassName(), context.getMethodName())) {
            retval = false;
        } else {
            retval = isNextTriggered(tracer, context, true, isEntrance);

            if (!alreadyMarked) {
                // The mark is set on the first match even if the rest of the chain returned false.
                threadContext.markCallDepth();

                // The stack is logged only at that first matching entrance, and only if the whole
                // chain agreed to trace.
                if (retval && isEntrance && m_printStackOnMethodMatch) {
                    logStackTrace(context);
                }
            }
        }

        return retval;
    }

    /**
     * Called when {@link #m_printStackOnMethodMatch} is <code>true</code>. Logs a stack trace for the specified method
     * context.
     *
     * @param context
     *           Information about the method whose call stack is needed.
     */
    private void logStackTrace(MethodContext context) {
        String methodName = context.getMethodName();
        Exception e = new Exception("EXCEPTION TO GET CALL STACK");
        StackTraceElement[] elems = e.getStackTrace();

        // The stack is trimmed to start at the first frame whose method name equals the traced
        // method's name, hiding the tracing frames above it. If no frame matches, the full stack
        // is logged.
        for (int i = 0; i < elems.length; i++) {
            if (elems[i].getMethodName().equals(methodName)) {
                int len = elems.length - i;
                StackTraceElement[] newElems = new StackTraceElement[len];
                System.arraycopy(elems, i, newElems, 0, len);
                e.setStackTrace(newElems);
                break;
            }
        }

        DfLogger.debug(context.getTargetClass(), "{0}.{1}() Entered.  The current call stack is:", new String[] {
                context.getTargetClassName(), methodName }, e);
    }
}
