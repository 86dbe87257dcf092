/*
 * Validator that accepts every call; one shared instance is the default validator for
 * access-checked proxies.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public class NullProxyAccessValidator implements IProxyAccessValidator
{
    public void check(Object proxy)
    {
    }

    public static NullProxyAccessValidator getInstance()
    {
        return s_instance;
    }

    private static NullProxyAccessValidator s_instance = new NullProxyAccessValidator();
}
