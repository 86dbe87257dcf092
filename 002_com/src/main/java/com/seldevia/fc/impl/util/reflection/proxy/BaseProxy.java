/*
 * Holds a proxy's target and attached data, and counts calls in flight. Generated proxy methods
 * call ____referenceImp____ before forwarding and ____unreferenceImp____ in a finally block. When
 * the count returns to zero, notification is on and the target is an IProxyTarget, the target is
 * told it has no active calls. Handler methods guard this state with the instance monitor.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public class BaseProxy implements IProxyHandler
{
    public BaseProxy()
    {
    }

    /**
     * Notification starts off and the count starts at zero, the same values the no-argument
     * constructor gets from field defaults.
     */
    public BaseProxy(Object imp, Object data)
    {
        m_data = data;
        m_imp = imp;
        m_notify = false;
        m_activeCalls = 0;
    }

    public synchronized void ____initHandler____(Object imp, Object data)
    {
        m_imp = imp;
        m_data = data;
    }

    public synchronized void ____setData____(Object data)
    {
        m_data = data;
    }

    public synchronized Object ____getData____()
    {
        return m_data;
    }

    public synchronized void ____setImp____(Object imp)
    {
        m_imp = imp;
    }

    public synchronized Object ____getImp____()
    {
        return m_imp;
    }

    /**
     * Each call here must be matched by exactly one ____unreferenceImp____, or the count never
     * returns to zero.
     */
    public synchronized Object ____referenceImp____()
    {
        ++m_activeCalls;
        return m_imp;
    }

    public void ____unreferenceImp____()
    {
        IProxyTarget notificationTarget = null;
        synchronized (this)
        {
            // Example: two overlapping calls raise the count to 2. The first to finish leaves 1
            // and notifies nothing; the second reaches 0 and notifies. ____setImp____ does not
            // reset the count, so a target swapped in mid-call is the one notified.
            if (--m_activeCalls == 0 && m_notify && m_imp instanceof IProxyTarget)
                notificationTarget = (IProxyTarget) m_imp;
        }
        // The callback runs after the monitor is released, so the target can call back into this
        // handler without this thread holding its lock.
        if (notificationTarget != null)
            notificationTarget.onNoActiveCalls();
    }

    public synchronized void ____setNotify____(boolean notify)
    {
        m_notify = notify;
    }

    @Override
    public String toString()
    {
        if (m_imp != null)
            return m_imp.toString();
        else
            return super.toString();
    }

    private Object m_imp;
    private Object m_data;
    private boolean m_notify;
    private int m_activeCalls;
}
