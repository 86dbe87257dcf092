/*
 * isCurrent checks a fetch time stamp against getTimeStamp; a scope can reach both the
 * manager-wide and the per-session scope manager.
 */
package com.seldevia.fc.client;

/**
 * A currency scope: objects fetched at or after its time stamp are current while it is open.
 */
public interface IDfScope
{
    public ScopeBoundary getBoundary();

    public long getTimeStamp();

    public boolean isCurrent(long fetchTimestamp);

    public boolean isNested();

    public IDfScopeManager getScopeManager();

    public IDfSessionScopeManager getSessionScopeManager();

    public int getScopeId();
}
