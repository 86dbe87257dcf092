/*
 * Wraps an int permit level without checking its range, so any value given is kept as it is.
 */
package com.seldevia.fc.client.impl.security;

/**
 * A basic permit level, from 1 (none) to 7 (delete), as in IDfACL's DF_PERMIT constants. The
 * no-arg form holds 0, an empty base permit: an ACL entry that carries extended or application
 * permits only, or a base permit that was revoked.
 */
public class PermitData
{
    public PermitData()
    {
        this(EMPTY);
    }

    public PermitData(int value)
    {
        m_value = value;
    }

    public int getValue()
    {
        return m_value;
    }

    public String toString()
    {
        return Integer.toString(m_value);
    }

    /**
     * Lies below DF_PERMIT_NONE, so CombinedPermitData.has reports no basic name for it, not even
     * NONE.
     */
    public static final int EMPTY = 0;

    private final int m_value;
}
