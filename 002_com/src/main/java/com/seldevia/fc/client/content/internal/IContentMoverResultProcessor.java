/*
 * Handles a mover result by kind; Java picks the overload from the argument's static type, and
 * each overload may throw DfException.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

public interface IContentMoverResultProcessor
{

    public abstract void process(IContentMover.LocalResult result)
        throws DfException;

    public abstract void process(IContentMover.ParkedResult result)
        throws DfException;

    public abstract void process(IContentMover.SavedResult result)
        throws DfException;
}
