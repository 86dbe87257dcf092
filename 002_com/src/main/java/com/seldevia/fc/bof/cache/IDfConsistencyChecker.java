/*
 * Declares a checker that init ties to one docbase class cache and one consistency maker. It tests
 * and restores consistency for a session, and has set and unset calls that mark a check as in
 * progress.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public interface IDfConsistencyChecker
{
    public abstract void init(IDfDocbaseClassCache docbaseClassCache, IDfConsistencyMaker consistencyMaker)
        throws DfException;

    public abstract boolean isConsistent(IDfSession session)
        throws DfException;

    public abstract void makeConsistent(IDfSession session)
        throws DfException;

    public abstract boolean setConsistencyCheckInProgress();

    public abstract void unsetConsistencyCheckInProgress();
}
