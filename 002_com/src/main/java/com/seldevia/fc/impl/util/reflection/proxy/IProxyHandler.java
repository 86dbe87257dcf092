/*
 * Handler calls a generated proxy's base class provides: access to target and data, a
 * reference/unreference pair around each forwarded call, and a switch for the no-active-calls
 * notification.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public interface IProxyHandler
{
    public void ____initHandler____(Object imp, Object data);

    public void ____setData____(Object data);

    public Object ____getData____();

    public void ____setImp____(Object imp);

    public Object ____getImp____();

    public Object ____referenceImp____();

    public void ____unreferenceImp____();

    public void ____setNotify____(boolean notify);
}
