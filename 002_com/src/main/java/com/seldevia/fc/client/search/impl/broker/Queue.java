/*
 * A blocking FIFO of objects shared by producer threads calling put and consumer threads calling
 * get, with every method except toString synchronized on the instance. get takes the head element
 * or waits, and put wakes waiters when the list goes from empty to one element. shutdown clears
 * pending elements, sets m_closing and wakes all waiters, after which put drops elements and get
 * returns null. m_blocked counts threads currently waiting and is reported by blocked().
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.common.DfLogger;

import java.util.LinkedList;

/**
 * Queue whose get() blocks while no element is available, until the queue is shut down.
 */
public class Queue {
    public Queue() {
        m_elements = new LinkedList();
    }

    public synchronized void put(Object element) {
        // Once shut down, new elements are silently discarded.
        if (m_closing) {
            return;
        }
        m_elements.addLast(element);
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, (new StringBuffer()).append(m_elements
                    .size()).append(" pending action(s)!").toString(), null,
                    null);
        // A get only waits while the list is empty, so waiters are woken only on the empty-to-one
        // transition; a second put before any consumer runs sends no notification.
        if (m_elements.size() == 1) {
            notifyAll();
        }
    }

    public synchronized Object get() {
        if (m_closing) {
            return null;
        }
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "get", null, null);
        Object result = null;
        // The list is checked again after every wakeup, because another consumer may have taken
        // the element first; the loop ends with an element or, after shutdown, with null.
        do {
            if (m_elements.size() != 0) {
                result = m_elements.removeFirst();
                break;
            }
            // Counts this thread as waiting until it wakes.
            m_blocked++;
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, (new StringBuffer()).append("wait(")
                        .append(m_blocked).append(")").toString(), null, null);
            try {
                wait();
            } catch (InterruptedException e) {
                // interruption only causes the queue to be checked again
            }
            m_blocked--;
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, (new StringBuffer()).append("retry(")
                        .append(m_blocked).append(")").toString(), null, null);
        } while (!m_closing);
        return result;
    }

    public synchronized int size() {
        return m_elements.size();
    }

    public synchronized int blocked() {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, (new StringBuffer()).append("blocked = ")
                    .append(m_blocked).toString(), null, null);
        return m_blocked;
    }

    public synchronized void shutdown() {
        // Clearing first means no get can return an element once shutdown begins.
        m_elements.clear();
        m_closing = true;
        notifyAll();
    }

    public String toString() {
        return m_elements.toString();
    }

    protected LinkedList m_elements;

    protected int m_blocked;

    protected boolean m_closing;
}
