/*
 * Compares threads by id alone, through one shared instance.
 */
package com.seldevia.fc.tracing.impl.triggers;

import java.util.Comparator;

/**
 * Orders threads by their id, so that maps keyed by thread hold one entry per thread.
 */
public final class ThreadComparator implements Comparator<Thread>
{
    public static final ThreadComparator COMPARATOR = new ThreadComparator();

    private ThreadComparator()
    {
    }

    @Override
    public int compare(Thread t1, Thread t2)
    {
        // Long.compare avoids the overflow that subtracting two long ids could cause. Threads with
        // the same id compare equal, and the id of a terminated thread may be reused.
        return Long.compare(t1.getId(), t2.getId());
    }
}
