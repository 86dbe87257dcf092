/*
 * Gives access to one piece of content through an IContentStorer for writing, a ContentInputStream
 * for reading, and a delete operation.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.common.DfException;

public abstract interface IContentAccessor
{
    public abstract IContentStorer getStorer()
        throws DfException;

    public abstract ContentInputStream getStream()
        throws DfException;

    public abstract void delete()
        throws DfException;
}
