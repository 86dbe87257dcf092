/*
 * Declares paired accessors for an implementation object and attached data, plus one method that
 * sets both.
 */
package com.seldevia.fc.util.reflection.proxy;

public interface IProxyHandler
{

    public abstract void ____initHandler____(Object imp, Object data);

    public abstract void ____setImp____(Object imp);

    public abstract Object ____getImp____();

    public abstract void ____setData____(Object data);

    public abstract Object ____getData____();
}
