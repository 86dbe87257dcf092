/*
 * Declares X-suffixed accessors for an implementation object and data, a method setting both, and
 * a get/set pair for an IProxyAccessValidator.
 */
package com.seldevia.fc.util.reflection.proxy;

public interface IProxyWithAccessCheckHandler
{

    public abstract void ____initHandlerX____(Object imp, Object data);

    public abstract void ____setImpX____(Object imp);

    public abstract Object ____getImpX____();

    public abstract void ____setDataX____(Object data);

    public abstract Object ____getDataX____();

    public abstract void ____setValidator____(IProxyAccessValidator validator);

    public abstract IProxyAccessValidator ____getValidator____();
}
