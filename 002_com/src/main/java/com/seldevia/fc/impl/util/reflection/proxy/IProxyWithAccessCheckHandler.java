/*
 * Handler calls an access-checked proxy's base class provides: access to target and data, the
 * reference pair that generated methods wrap each forwarded call in, and the validator they
 * consult first.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public interface IProxyWithAccessCheckHandler
{
    public void ____initHandlerX____(Object imp, Object data);

    public void ____setImpX____(Object imp);

    public Object ____getImpX____();

    public void ____setDataX____(Object data);

    public Object ____getDataX____();

    public Object ____referenceImpX____();

    public void ____unreferenceImpX____();

    public void ____setValidator____(IProxyAccessValidator validator);

    public IProxyAccessValidator ____getValidator____();
}
