/*
 * Looks up named option values as strings or booleans.
 */
package com.seldevia.fc.client.fulltext.internal;

public interface IDfFtOptions
{
    public abstract String getString(String name);

    public abstract boolean getBoolean(String name);
}
