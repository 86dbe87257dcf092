/*
 * Holds one thread's tracing state between calls. Tracer moves the call and RPC depths with
 * adjustCallDepth and adjustRpcDepth, and OneLineTracer queues items through openItem, closeItem
 * and addCompleteItem. Two queues keep compact output in order: m_openItems is a stack of
 * unfinished entrances matched to exits by depth, and m_pendingItems holds every unwritten item in
 * arrival order. writeCompleteItems flushes the finished front of m_pendingItems. A mark set by
 * markCallDepth makes depths relative to the method that matched a filter, until that method is
 * left.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.IUserTracingInfo;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The tracing state of one thread: call and RPC depths, the depth mark set by a method filter
 * match, the thread's user, whether tracing is disabled on it, and, in compact mode, the items
 * waiting to be written. It belongs to one Tracer at a time; see Tracer.ThreadTraceContextLocal.
 */
public class ThreadTraceContext
{
    public ThreadTraceContext()
    {
        // The id is -1 until reset hands the context to a tracer.
        m_tracerId = -1;
    }

    public int getTracerId()
    {
        return m_tracerId;
    }

    /**
     * Hands the context to another tracer. Depths are kept, since the thread is still inside the
     * calls it entered; everything the old tracer decided or queued is dropped.
     */
    void reset(Tracer tracer)
    {
        m_tracerId = tracer.getTracerId();
        m_disabledLevel = 0;
        m_markDepth = NO_MARK;
        m_rpcMarkDepth = 0;
        // Queued items are dropped without being written, so lines queued under the old tracer
        // never reach the new tracer's logger.
        m_openItems.clear();
        m_pendingItems.clear();
        clearThreadUser();
    }

    public IUserTracingInfo getThreadUserInfo()
    {
        return m_userInfo;
    }

    public void setThreadUserInfo(IUserTracingInfo userInfo)
    {
        m_userInfo = userInfo;
    }

    public String getThreadUserName()
    {
        return m_userName;
    }

    public void setThreadUserName(String userName)
    {
        m_userName = userName;
    }

    /**
     * The cached decision of the user triggers for this thread, or null when none was made yet.
     */
    public Boolean isThreadTracingUser()
    {
        return m_tracingUser;
    }

    public void setThreadTracingUser(Boolean tracingUser)
    {
        m_tracingUser = tracingUser;
    }

    /**
     * Forgets the thread's user and the user triggers' decision about it.
     */
    public void clearThreadUser()
    {
        m_userName = null;
        m_userInfo = null;
        m_tracingUser = null;
    }

    public boolean isDisabled()
    {
        return m_disabledLevel > 0;
    }

    /**
     * Calls nest: tracing comes back only after as many enableTracing calls.
     */
    public void disableTracing()
    {
        m_disabledLevel++;
    }

    public void enableTracing()
    {
        // An extra enable call is ignored rather than driving the level below zero.
        if (m_disabledLevel > 0)
        {
            m_disabledLevel--;
        }
    }

    public boolean isDepthMarked()
    {
        return m_markDepth != NO_MARK;
    }

    /**
     * Marks the current depth as the depth of the method that matched a method filter. Depths
     * read "from the mark" count from here until that method is left.
     */
    public void markCallDepth()
    {
        m_markDepth = m_callDepth;
        // The RPC depth is marked too, so getRpcDepth can count from the same point.
        m_rpcMarkDepth = m_rpcDepth;
    }

    /**
     * Example: at depth 0, an adjustment of -1 leaves the depth at 0; with the mark at 3, a drop
     * from 3 to 2 ends the mark.
     */
    public int adjustCallDepth(int adjustment)
    {
        // Exits of calls entered before tracing was switched on would otherwise go below zero.
        m_callDepth = Math.max(0, m_callDepth + adjustment);
        // Leaving the marked method without its exit being traced also ends the mark.
        if (m_markDepth != NO_MARK && m_callDepth < m_markDepth)
        {
            m_markDepth = NO_MARK;
        }
        return m_callDepth;
    }

    public int adjustRpcDepth(int adjustment)
    {
        m_rpcDepth = Math.max(0, m_rpcDepth + adjustment);
        return m_rpcDepth;
    }

    /**
     * With p_fromMark and a mark set, the depth counts from the marked method, which is at 0.
     */
    public int getCallDepth(boolean p_fromMark)
    {
        // Example: depth 5 with the mark at 3 gives 2.
        return (p_fromMark && isDepthMarked()) ? m_callDepth - m_markDepth : m_callDepth;
    }

    public int getRpcDepth(boolean p_fromMark)
    {
        return (p_fromMark && isDepthMarked()) ? m_rpcDepth - m_rpcMarkDepth : m_rpcDepth;
    }

    /**
     * Runs after an exit has been traced: writes the compact items that are complete, tells the
     * tracer's listeners the depth now reached, and ends the mark once the marked method is left.
     */
    void postTrace(Tracer tracer)
    {
        writeCompleteItems(tracer);
        // After each traced exit, listeners learn the depth now reached, with this context
        // attached.
        tracer.notifyCallDepthListeners(new CallDepthEvent(tracer, m_callDepth, this));
        // Unlike adjustCallDepth, a depth equal to the mark also ends the mark here.
        if (m_markDepth != NO_MARK && m_callDepth <= m_markDepth)
        {
            m_markDepth = NO_MARK;
        }
    }

    /**
     * Queues an entered call; it is written in order of entrance once it and every call entered
     * before it are complete.
     */
    void openItem(TraceItem item)
    {
        // The item goes on both queues: on the open stack, to be matched by its exit, and on the
        // pending queue, to keep its place in output order.
        m_openItems.addLast(item);
        m_pendingItems.addLast(item);
    }

    /**
     * Takes the open item entered at the given depth. Items above it whose exit was never traced
     * are closed as they are. Returns null when no item was opened at that depth.
     */
    TraceItem closeItem(int stackDepth)
    {
        // Example: with open items at depths 1, 2 and 3, closeItem(2) stamps the depth-3 item
        // exited and drops it, then returns the depth-2 item. Items closed this way stay pending
        // and are written with their cut-short times.
        while (!m_openItems.isEmpty() && m_openItems.getLast().getStackDepth() > stackDepth)
        {
            m_openItems.removeLast().methodExited();
        }
        if (!m_openItems.isEmpty() && m_openItems.getLast().getStackDepth() == stackDepth)
        {
            return m_openItems.removeLast();
        }
        return null;
    }

    /**
     * Queues an item that is already complete, such as a log event.
     */
    void addCompleteItem(TraceItem item)
    {
        m_pendingItems.addLast(item);
    }

    void writeCompleteItems(Tracer tracer)
    {
        // Stops at the first unfinished item, so a queue of done, open, done writes only the
        // first; the third waits until the second has exited.
        while (!m_pendingItems.isEmpty() && m_pendingItems.getFirst().isExited())
        {
            // The item itself is the message object, so the tracer's layout formats it.
            tracer.getLogger().debug(m_pendingItems.removeFirst());
        }
    }

    /**
     * Takes the time of an RPC that just ended out of the durations of the RPCs still open around
     * it.
     */
    public void addTimeAdjustmentToSurroundingRpcTraceItems(long deltaTime)
    {
        for (Iterator<TraceItem> it = m_openItems.iterator(); it.hasNext();)
        {
            TraceItem item = it.next();
            // Non-RPC items are left alone. When this runs after closeItem, the RPC that just
            // ended has already left the open stack, so its own time is not adjusted.
            if (item.isRpc())
            {
                item.addTimeAdjustment(deltaTime);
            }
        }
    }

    private static final int NO_MARK = -1;

    private int m_tracerId;
    private int m_callDepth;
    private int m_rpcDepth;
    private int m_markDepth = NO_MARK;
    /**
     * Meaningful only while m_markDepth is set, so it needs no marker value of its own.
     */
    private int m_rpcMarkDepth;
    private int m_disabledLevel;
    private String m_userName;
    private IUserTracingInfo m_userInfo;
    private Boolean m_tracingUser;
    /** Compact mode: items entered and not yet exited, innermost last. */
    private final LinkedList<TraceItem> m_openItems = new LinkedList<TraceItem>();
    /** Compact mode: items not yet written, in order of entrance. */
    private final LinkedList<TraceItem> m_pendingItems = new LinkedList<TraceItem>();
}
