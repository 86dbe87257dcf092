/*
 * Adds root settings to the external store: a client root, a default client root, a default server
 * root and per-server roots.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

/**
 * An external store that reaches its content as files, under a client root and per-server roots.
 */
public interface IDfExternalFileStore extends IDfExternalStore
{
    public abstract void setClientRoot(String clientRoot)
        throws DfException;

    public abstract String getClientRoot()
        throws DfException;

    public abstract String getDefClientRoot()
        throws DfException;

    public abstract void setDefClientRoot(String clientRoot)
        throws DfException;

    public abstract String getDefServerRoot()
        throws DfException;

    public abstract void setDefServerRoot(String clientRoot)
        throws DfException;

    /**
     * The whole set of server roots is passed in, and read back, as one IDfProperties.
     */
    public abstract void setServerRoots(IDfProperties serverRoots)
        throws DfException;

    public abstract IDfProperties getServerRoots()
        throws DfException;
}
