/*
 * Declares a single void check on a target object, which returns no result.
 */
package com.seldevia.fc.util.reflection.proxy;

public interface IProxyAccessValidator
{

    public abstract void check(Object target);
}
