/*
 * Declares a getter and a setter for an attached IProxyHandler.
 */
package com.seldevia.fc.util.reflection.proxy;

public interface IDoubleProxyHandler
{

    public abstract void ____setProxy____(IProxyHandler proxy);

    public abstract IProxyHandler ____getProxy____();
}
