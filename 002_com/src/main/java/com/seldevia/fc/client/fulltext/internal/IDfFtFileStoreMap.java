/*
 * Reports whether a server path is directly reachable by the client, and maps it to a local path.
 */
package com.seldevia.fc.client.fulltext.internal;

public interface IDfFtFileStoreMap
{
    public abstract boolean isDirectClientAccess(String serverPath);

    public abstract String getLocalPathForServerPath(String serverPath);
}
