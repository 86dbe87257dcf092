/*
 * Exposes two cache identifier strings, one for resources and one for data.
 */
package com.seldevia.fc.client.content.internal;

public interface IACSCacheKeysHolder
{

    public abstract String getResourceCacheId();

    public abstract String getDataCacheId();
}
