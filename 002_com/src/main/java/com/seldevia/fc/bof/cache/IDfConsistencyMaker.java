/*
 * Declares the repair side of consistency. It brings a docbase class cache into line for a session
 * from a map of data, and stores and reads that cache's master stamp string.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.Map;

public interface IDfConsistencyMaker
{
    public abstract void makeConsistent(IDfSession session, IDfDocbaseClassCache docbaseClassCache, Map data)
        throws DfException;

    public abstract void persistMasterStamp(IDfDocbaseClassCache docbaseClassCache, String masterStamp)
        throws DfException;

    public abstract String getMasterStamp(IDfDocbaseClassCache docbaseClassCache)
        throws DfException;
}
