/*
 * OneLineTracer creates items through TraceItemFactory, at an entrance or for an event that stands
 * alone. methodExited completes an item, and toString renders it, deferring to a TracerLayout when
 * one is set. The ITimingHelper holds the begin and end stamps that the duration comes from, and
 * the durations of RPC items can be adjusted for the time of the RPCs nested in them. Return
 * values and throwables are copied into the item's MethodContext when the exit arrives.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.IUserTracingInfo;

/**
 * One trace line: what happened (its Type), the call's MethodContext, the call depth and the
 * timing. It is handed to the tracer's logger as the message object; TracerLayout writes it.
 */
public class TraceItem
{
    public enum Type
    {
        /**
         * EXCEPTION and RPC_EXCEPTION share the EXIT labels; only the EXCEPTION field tells a
         * throw apart from a return.
         */
        ENTRANCE("ENTER", false),
        EXIT("EXIT", false),
        EXCEPTION("EXIT", false),
        RPC_ENTRANCE("RPC_ENTER", true),
        RPC_EXIT("RPC_EXIT", true),
        RPC_EXCEPTION("RPC_EXIT", true),
        LOG_EVENT("LOG", false);

        Type(String label, boolean rpc)
        {
            m_label = label;
            m_rpc = rpc;
        }

        public String getLabel()
        {
            return m_label;
        }

        public boolean isRpc()
        {
            return m_rpc;
        }

        private final String m_label;
        private final boolean m_rpc;
    }

    /**
     * The begin time is taken here, so the item's timestamp is the time it was created.
     */
    public TraceItem(Type type, MethodContext methodContext, int stackDepth, ITimingHelper timingHelper)
    {
        m_type = type;
        m_methodContext = methodContext;
        m_stackDepth = stackDepth;
        m_timingHelper = timingHelper;
        // Taken at creation, so the line names the thread that entered the call even when the item
        // is formatted on another thread.
        m_threadName = Thread.currentThread().getName();
        m_timingHelper.markBeginTime();
    }

    public Type getType()
    {
        return m_type;
    }

    public boolean isRpc()
    {
        return m_type.isRpc();
    }

    public MethodContext getMethodContext()
    {
        return m_methodContext;
    }

    public void setMethodContext(MethodContext methodContext)
    {
        m_methodContext = methodContext;
    }

    /**
     * Takes the (masked) return value and return type of the given exit context.
     */
    public void setReturnValue(MethodContext exitContext)
    {
        // Both the value and the type are copied, since TracerLayout skips the return value when
        // the type is null or void.
        m_methodContext.setReturnValue(exitContext);
        m_methodContext.setReturnType(exitContext);
    }

    public void setThrowable(MethodContext exitContext)
    {
        m_methodContext.setThrowable(exitContext);
    }

    public int getStackDepth()
    {
        return m_stackDepth;
    }

    public int getRpcDepth()
    {
        return m_rpcDepth;
    }

    public void setRpcDepth(int rpcDepth)
    {
        m_rpcDepth = rpcDepth;
    }

    public String getThreadName()
    {
        return m_threadName;
    }

    public ITimingHelper getTimingHelper()
    {
        return m_timingHelper;
    }

    /**
     * Marks the end time; the item is complete from then on.
     */
    public void methodExited()
    {
        // From here on, writeCompleteItems can write the item once every item queued before it is
        // done.
        m_timingHelper.markEndTime();
        m_exited = true;
    }

    public boolean isExited()
    {
        return m_exited;
    }

    public long getDuration()
    {
        // Computed by the timing helper from its begin and end stamps.
        return m_timingHelper.getDuration();
    }

    public void addTimeAdjustment(long deltaTime)
    {
        m_timingHelper.addTimeAdjustment(deltaTime);
    }

    /**
     * The user already resolved for the call, or null.
     */
    public String getUser()
    {
        return m_methodContext.getUser(null);
    }

    public IUserTracingInfo getUserInfo()
    {
        return m_methodContext.getUserInfo(null);
    }

    public TracerLayout getLayout()
    {
        return m_layout;
    }

    /**
     * With a layout the item writes itself in the tracer's format, for appenders that only print
     * the message text.
     */
    public void setLayout(TracerLayout layout)
    {
        m_layout = layout;
    }

    @Override
    public String toString()
    {
        if (m_layout == null)
        {
            // Without a layout the text is short, for example "EXIT Foo.bar".
            return m_type.getLabel() + " " + m_methodContext.getIdentityName() + "." + m_methodContext.getMethodName();
        }
        // Logging formats the message text as well as the line, so the text is built only once.
        if (m_formatted == null)
        {
            m_formatted = m_layout.format(this);
        }
        return m_formatted;
    }

    private final Type m_type;
    private MethodContext m_methodContext;
    private final int m_stackDepth;
    private int m_rpcDepth;
    private final ITimingHelper m_timingHelper;
    private final String m_threadName;
    private boolean m_exited;
    /**
     * Set only when the item must render itself; toSerializable compares this with its own layout
     * to decide whether to reuse the cached text.
     */
    private TracerLayout m_layout;
    private String m_formatted;
}
