/*
 * Gives access to the inner handler that a double proxy forwards its handler calls to.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public interface IDoubleProxyHandler
{
    void ____setProxy____(IProxyHandler proxy);

    IProxyHandler ____getProxy____();
}
