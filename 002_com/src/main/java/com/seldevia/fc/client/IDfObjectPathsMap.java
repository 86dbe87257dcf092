package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

/**
 * The folder paths of a set of objects, as IDfSession.getObjectPaths returns them.
 */
public interface IDfObjectPathsMap
{
    /**
     * @return every distinct path of the object
     */
    public IDfEnumeration getPaths(IDfId objectId);
}
