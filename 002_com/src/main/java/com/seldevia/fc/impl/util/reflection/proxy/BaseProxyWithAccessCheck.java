/*
 * Holds the target, attached data and access validator for proxies whose generated methods check
 * access before forwarding. Unlike BaseProxy it keeps no call count: referencing just returns the
 * target, and unreferencing does nothing.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public class BaseProxyWithAccessCheck implements IProxyWithAccessCheckHandler
{
    /**
     * Starts with the shared validator whose check does nothing, so every call passes until
     * another validator is set.
     */
    public BaseProxyWithAccessCheck()
    {
        m_validator = NullProxyAccessValidator.getInstance();
    }

    /**
     * Sets no validator, so the field stays null until ____setValidator____ is called.
     */
    public BaseProxyWithAccessCheck(Object imp, Object data)
    {
        m_data = data;
        m_imp = imp;
    }

    public synchronized void ____initHandlerX____(Object imp, Object data)
    {
        m_imp = imp;
        m_data = data;
    }

    public synchronized Object ____getImpX____()
    {
        return m_imp;
    }

    public synchronized void ____setImpX____(Object imp)
    {
        m_imp = imp;
    }

    public synchronized Object ____referenceImpX____()
    {
        return m_imp;
    }

    public void ____unreferenceImpX____()
    {
    }

    public synchronized Object ____getDataX____()
    {
        return m_data;
    }

    public synchronized void ____setDataX____(Object val)
    {
        m_data = val;
    }

    public synchronized IProxyAccessValidator ____getValidator____()
    {
        return m_validator;
    }

    /**
     * Generated methods fetch the validator on each call, so a replacement applies to every later
     * call through the proxy.
     */
    public synchronized void ____setValidator____(IProxyAccessValidator val)
    {
        m_validator = val;
    }

    private Object m_imp;
    private Object m_data;
    private IProxyAccessValidator m_validator;
}
