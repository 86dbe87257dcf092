/*
 * Adds two flags to the common store view, each with a getter and a setter: whether the data is
 * kept as text, and whether it is selectable.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * A store that keeps content inside the database, as text or binary data.
 */
public interface IDfBlobStore extends IDfStore
{
    public abstract boolean isAscii()
        throws DfException;

    public abstract void setAscii(boolean isAscii)
        throws DfException;

    public abstract boolean isSelectable()
        throws DfException;

    public abstract void setSelectable(boolean selectable)
        throws DfException;
}
