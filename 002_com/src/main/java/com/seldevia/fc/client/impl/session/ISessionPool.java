package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Released sessions kept for reuse by a later request for the same docbase and login.
 */
public interface ISessionPool
{
    /**
     * Takes out a kept session that matches; null when there is none.
     */
    ISession get(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo);

    /**
     * Keeps the session for reuse.
     */
    void put(ISession session);

    /**
     * Drops the sessions kept for the docbase and returns how many.
     */
    int flush(IDocbaseSpec docbaseSpec);

    /**
     * Drops every kept session and returns how many.
     */
    int flush();
}
