/*
 * Base class for double proxies: it keeps an inner IProxyHandler and forwards each handler call to
 * it. The generated subclass's reference and unreference calls therefore reach the inner handler's
 * counting and notification. ____setProxy____ must be called before any forwarding method runs.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public class BaseDoubleProxy implements IProxyHandler, IDoubleProxyHandler
{
    public void ____setProxy____(IProxyHandler proxy)
    {
        m_proxy = proxy;
    }

    public IProxyHandler ____getProxy____()
    {
        return m_proxy;
    }

    /**
     * Throws NullPointerException when no inner handler has been set, as does every forwarding
     * method below.
     */
    public void ____initHandler____(Object imp, Object data)
    {
        m_proxy.____initHandler____(imp, data);
    }

    public void ____setData____(Object data)
    {
        m_proxy.____setData____(data);
    }

    public Object ____getData____()
    {
        return m_proxy.____getData____();
    }

    public void ____setImp____(Object imp)
    {
        m_proxy.____setImp____(imp);
    }

    public Object ____getImp____()
    {
        return m_proxy.____getImp____();
    }

    public Object ____referenceImp____()
    {
        return m_proxy.____referenceImp____();
    }

    public void ____unreferenceImp____()
    {
        m_proxy.____unreferenceImp____();
    }

    public void ____setNotify____(boolean notify)
    {
        m_proxy.____setNotify____(notify);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Uses the identity hash rather than hashCode, so the label does not depend on what the
        // inner handler or its target define, for example PROXY@1b6d3586[inner text].
        builder.append("PROXY@").append(Integer.toHexString(System.identityHashCode(this)));
        if (m_proxy != null)
            builder.append('[').append(m_proxy.toString()).append(']');
        return builder.toString();
    }

    private IProxyHandler m_proxy;
}
