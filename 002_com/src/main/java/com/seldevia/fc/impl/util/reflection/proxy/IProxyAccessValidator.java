/*
 * Checks a call made through a proxy, which passes itself as the argument before forwarding.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public interface IProxyAccessValidator
{
    void check(Object proxy);
}
