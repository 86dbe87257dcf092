/*
 * Decides whether an aspect operation is allowed by checking a named ACL for write permission. The
 * constructor parses the policy string, resolves the ACL through the session and keeps only its
 * id. Each check call reloads the ACL by that id. Access is granted if the session user holds at
 * least write permit. Failing that, it is granted if the user owns the sysobject, or the object is
 * new, and the dm_owner accessor holds at least write.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.security;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

final class AclAspectSecurityPolicy
    implements IAspectSecurityPolicy
{

    AclAspectSecurityPolicy(String policy, IDfSession session)
        throws DfException
    {
        IDfACL acl = findACL(policy, session);
        // An unresolvable policy fails construction, so check never runs with a null id.
        if(acl == null)
            throw DfAspectOperationException.makeInvalidSecurityPolicyException(policy);
        m_aclId = acl.getObjectId();
    }

    public boolean check(IDfSession session, IDfPersistentObject pobj)
        throws DfException
    {
        String sessionUser = session.getUser(null).getUserName();
        boolean allow = checkAccessor(session, sessionUser);
        if(!allow)
            allow = checkSysObjectOwner(pobj, sessionUser, session);
        return allow;
    }

    private boolean checkSysObjectOwner(IDfPersistentObject object, String sessionUser, IDfSession session)
        throws DfException
    {
        boolean allow = false;
        if(object instanceof IDfSysObject)
        {
            String owner = ((IDfSysObject)object).getOwnerName();
            // A new object passes this test whatever its owner name, so the dm_owner permit
            // decides.
            if(sessionUser.equals(owner) || object.isNew())
                allow = checkAccessor(session, "dm_owner");
        }

        return allow;
    }

    private boolean checkAccessor(IDfSession session, String accessorName)
        throws DfException
    {
        IDfACL acl = (IDfACL)session.getObject(m_aclId);
        // Permit levels are ordered integers, so any level at or above write passes.
        return acl.getPermit(accessorName) >= IDfACL.DF_PERMIT_WRITE;
    }

    // Policy has the form "ACL:name" or "ACL:name@domain".
    private static IDfACL findACL(String policy, IDfSession session)
        throws DfException
    {
        assert policy.startsWith("ACL:");
        // For "ACL:docs@sys" this leaves "docs@sys", giving name docs and domain sys. Without '@'
        // the whole rest is the name and the domain is null.
        policy = policy.substring("ACL:".length());
        int delimPos = policy.indexOf('@');
        String name;
        String domain;
        if(delimPos < 0)
        {
            domain = null;
            name = policy;
        } else
        {
            name = policy.substring(0, delimPos);
            domain = policy.substring(delimPos + 1);
        }
        return session.getACL(domain, name);
    }

    private IDfId m_aclId;
    private static final IDfList s_args = new DfList();
    private static final IDfList s_dataType = new DfList();

    static 
    {
        try
        {
            s_args.append("_ACC_NAME_");
            s_dataType.append("S");
        }
        catch(DfException e)
        {
            DfLogger.error(AclAspectSecurityPolicy.class, "", null, e);
        }
    }
}
