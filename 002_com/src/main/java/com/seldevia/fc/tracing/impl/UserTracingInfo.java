/*
 * Holds the user, session id, session manager id hash and RPC count for one trace line. Only the
 * RPC count has its own setter; update overwrites all four values from another info.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.IUserTracingInfo;

/**
 * The user, session and RPC count shown with a trace line.
 */
public class UserTracingInfo implements IUserTracingInfo
{
    public UserTracingInfo(String user, String sessionId, int sessionManagerIdHash, int rpcCount)
    {
        m_user = user;
        m_sessionId = sessionId;
        m_sessionManagerIdHash = sessionManagerIdHash;
        m_rpcCount = rpcCount;
    }

    public String getUser()
    {
        return m_user;
    }

    public String getSessionId()
    {
        return m_sessionId;
    }

    public int getSessionManagerIdHash()
    {
        return m_sessionManagerIdHash;
    }

    public int getRpcCount()
    {
        return m_rpcCount;
    }

    public void setRpcCount(int rpcCount)
    {
        m_rpcCount = rpcCount;
    }

    public IUserTracingInfo clone()
    {
        try
        {
            // Every field is a String or an int, so this shallow copy shares nothing that can
            // change. A later setRpcCount on the copy does not affect the original.
            return (IUserTracingInfo) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes every value of the other info.
     */
    public void update(IUserTracingInfo other)
    {
        // Copies through the getters, so other can be any IUserTracingInfo implementation. A null
        // other throws NullPointerException before any field has changed.
        m_user = other.getUser();
        m_sessionId = other.getSessionId();
        m_sessionManagerIdHash = other.getSessionManagerIdHash();
        m_rpcCount = other.getRpcCount();
    }

    private String m_user;
    private String m_sessionId;
    private int m_sessionManagerIdHash;
    private int m_rpcCount;
}
