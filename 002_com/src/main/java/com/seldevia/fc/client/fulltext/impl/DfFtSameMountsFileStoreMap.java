package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;

/*
 * File store map for a server and a local host that see the same mounts.
 */
public class DfFtSameMountsFileStoreMap implements IDfFtFileStoreMap
{

    /**
     * Returns true, i.e. that there is a shared mount between the Server and the local host.
     */
    public boolean isDirectClientAccess(String storeName)
    {
        // Every store name, null or unknown included, reports direct access because both sides see
        // the same mounts.
        return true;
    }

    /**
     * getLocalPathForServerPath
     * <br>
     * Returns the serverPath unchanged, since we are on the same mount when there is a file store.
     * @param serverPath - full path to file
     * @return parameter serverPath - same directory that the server sees
     */
    public String getLocalPathForServerPath(String serverPath)
    {
        // No translation is done, so a null path comes back as null.
        return serverPath;
    }
}
