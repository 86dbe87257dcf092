/*
 * Holds a user's basic permit level and extended permit bits together, and answers by name whether
 * a permit is held. Basic names are tested as a threshold on the level, while all other names are
 * looked up in the extended permit names.
 */
package com.seldevia.fc.client.impl.security;

import com.seldevia.fc.client.IDfACL;

import java.util.List;

/**
 * The basic and the extended permits one user has on an object, as the server reports them: the
 * basic permit level and the extended permit bits in ExtendedPermitData's external encoding.
 */
public class CombinedPermitData
{
    public CombinedPermitData(int permit, int extendedPermit)
    {
        m_permit = new PermitData(permit);
        m_extendedPermit = new ExtendedPermitData(extendedPermit);
    }

    public int getPermit()
    {
        return m_permit.getValue();
    }

    public int getExtendedPermit()
    {
        return m_extendedPermit.getValue();
    }

    public List getExtendedPermitNames()
    {
        return m_extendedPermit.getNames();
    }

    /**
     * A basic permit name (NONE, BROWSE, READ, RELATE, VERSION, WRITE, DELETE) is held when the
     * permit level is at least that level; an extended permit name when its bit is set. Names are
     * matched in any case; an unknown name is not held.
     */
    public boolean has(String permitName)
    {
        // Upper-casing lets "read" and "Read" match the basic names and the extended names alike.
        String name = permitName.toUpperCase();
        // The array index is the level above DF_PERMIT_NONE: with DF_PERMIT_NONE as 1, "READ" is
        // at index 2 and is held when the permit is at least 3. Any higher level also satisfies
        // it, so DELETE holds every basic name.
        for (int level = 0; level < BASIC_NAMES.length; level++)
        {
            if (BASIC_NAMES[level].equals(name))
                return getPermit() >= level + IDfACL.DF_PERMIT_NONE;
        }
        // Any name that is not a basic name is looked up in the extended names, and it is held
        // only if listed there.
        return m_extendedPermit.getNames().contains(name);
    }

    public String toString()
    {
        return "permit=" + getPermit() + ", extendedPermit=" + m_extendedPermit;
    }

    private static final String[] BASIC_NAMES = {"NONE", "BROWSE", "READ", "RELATE", "VERSION", "WRITE", "DELETE"};

    private final PermitData m_permit;
    private final ExtendedPermitData m_extendedPermit;
}
