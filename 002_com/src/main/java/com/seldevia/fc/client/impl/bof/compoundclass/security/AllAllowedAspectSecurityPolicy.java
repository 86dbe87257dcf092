/*
 * Security policy that allows every aspect operation, returning true from check without looking at
 * the session or object.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.security;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public final class AllAllowedAspectSecurityPolicy
    implements IAspectSecurityPolicy
{

    public AllAllowedAspectSecurityPolicy()
    {
    }

    public boolean check(IDfSession session, IDfPersistentObject pobj)
        throws DfException
    {
        return true;
    }
}
