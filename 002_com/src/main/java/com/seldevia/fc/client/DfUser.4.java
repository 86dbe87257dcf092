package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfJRChangeHomeDocbase;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {
    private boolean m_makeFolderPrivate;

    @Override
    public void setDefaultACLEx(String domainName, String name) throws DfException {
        // doSetDefaultACL reads the domain from index 0 of the extended arguments.
        doSetDefaultACL(name, new Object[]{
                domainName
        });
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetDefaultACL(String name, Object[] extendedArgs) throws DfException {
        // An empty domain falls back to the docbase owner alias
        String domain = StringUtil.emptyToNull((String) extendedArgs[0]);
        if (domain == null)
            domain = "dm_dbo";
        // The domain is checked before the name, so a bad domain with an empty name reports the
        // domain error.
        validateDomainName(domain);
        if (StringUtil.isEmptyOrNull(name))
            throw new IllegalArgumentException("no acl name specified");
        if (!isExistingAcl(domain, name))
            throw DfUserException.newCantAccessDefaultAcl(domain, name);
        else {
            // Name and domain are set only after the lookup succeeds, so a failed call leaves both
            // unchanged.
            setACLName(name);
            setACLDomain(domain);
            return;
        }
    }

    private void validateDomainName(String domainName) throws DfException {
        // Only dm_dbo, the docbase owner or this user's own name is accepted as a domain.
        if (!"dm_dbo".equals(domainName) && !getObjectSession().getDocbaseOwnerName().equals(domainName) && !getUserName().equals(domainName))
            throw DfUserException.newInvalidDefaultAclDomainName(domainName);
        else
            return;
    }

    private boolean isExistingAcl(String domainName, String aclName) throws DfException {
        String docbaseOwner = DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName());
        StringBuffer qual = new StringBuffer();
        qual.append("dm_acl where object_name='");
        qual.append(DfUtil.escapeQuotedString(aclName));
        qual.append("' and ");
        // The dm_dbo, empty or owner domains match ACLs owned by either dm_dbo or the owner; any
        // other domain matches only ACLs owned by this user.
        if (StringUtil.isEmptyOrNull(domainName) || domainName.equals("dm_dbo") || domainName.equals(docbaseOwner)) {
            qual.append("(owner_name='");
            qual.append(DfUtil.escapeQuotedString("dm_dbo"));
            qual.append("' or owner_name='");
            qual.append(DfUtil.escapeQuotedString(getObjectSession().getDocbaseOwnerName()));
            qual.append("')");
        } else {
            qual.append("owner_name='");
            qual.append(DfUtil.escapeQuotedString(getUserName()));
            qual.append("'");
        }
        IDfId id = getObjectSession().getIdByQualification(qual.toString());
        return !id.isNull();
    }

    @Override
    public String getAliasSet() throws DfException {
        IDfId aliasSetId = getAliasSetId();
        // No alias set gives "" rather than null; an id that matches no object throws.
        if (aliasSetId.isNull())
            return "";
        IDfAliasSet aliasSet = (IDfAliasSet) getObjectSession().getObjectByQualification("dm_alias_set where r_object_id = '" + aliasSetId + "'");
        if (aliasSet == null)
            throw DfUserAliasSetNotFoundException.newUserAliasSetNotFound(getObjectId(), aliasSetId);
        else
            return aliasSet.getObjectName();
    }

    @Override
    public void setAliasSet(String name) throws DfException {
        doSetAliasSet(name, NO_ARGS);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetAliasSet(String name, Object[] extendedArgs) throws DfException {
        IDfId id = DfId.DF_NULLID;
        // An empty or null name clears the alias set by storing the null id; an unknown name
        // throws and leaves the id as it was.
        if (!StringUtil.isEmptyOrNull(name)) {
            String qualification = "dm_alias_set where object_name='" + DfUtil.escapeQuotedString(name) + "'";
            id = getObjectSession().getIdByQualification(qualification);
            if (id.isNull())
                throw new DfPathNotFoundException(name, "Alias Set");
        }
        setAliasSetId(id);
    }

    @Override
    public void setDefaultFolder(String folderPath, boolean isPrivate) throws DfException {
        doSetDefaultFolder(folderPath, isPrivate, NO_ARGS);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetDefaultFolder(String folderPath, boolean isPrivate, Object[] extendedArgs) throws DfException {
        setDefaultFolder(folderPath);
        // The privacy flag is kept only in this field; setDefaultFolder(String) receives just the
        // path.
        m_makeFolderPrivate = isPrivate;
    }

    @Override
    public void changeHomeDocbase(String homeDocbase, boolean immediate) throws DfException {
        doChangeHomeDocbase(homeDocbase, immediate, NO_ARGS);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doChangeHomeDocbase(String homeDocbase, boolean immediate, Object[] extendedArgs) throws DfException {
        // A matching non-empty docbase is a no-op, but an empty or null value is always passed on
        // and applied.
        if (!StringUtil.isEmptyOrNull(homeDocbase) && homeDocbase.equals(getHomeDocbase()))
            return;
        // A new object is only changed locally, so the attribute is set directly; a saved user is
        // moved by an admin command run on this session.
        if (isNew()) {
            setHomeDocbase(homeDocbase);
        } else {
            IDfJRChangeHomeDocbase command = (IDfJRChangeHomeDocbase) DfAdminCommand.getCommand(1);
            command.setUserName(getUserName());
            command.setHomeDocbase(homeDocbase);
            command.setImmediate(immediate);
            command.execute(getObjectSession());
        }
    }
}
