package com.seldevia.fc.client;
import com.seldevia.fc.client.content.impl.UserProfileContentManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfJRRenameUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfAdminUtils;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Represents a repository user.
 *
 * @see com.seldevia.fc.client.IDfUser
 *
 */
@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal
{
    private int m_federationLogOption;

    private boolean m_makeFolderPrivate;

    private boolean m_unlockObjects;

    private transient UserProfileContentManager m_contentManager;

    @Override
    public void renameUser(String userName, boolean immediate, boolean unlockObjects, boolean reportOnly) throws DfException
    {
        this.doRenameUser(userName, immediate, unlockObjects, reportOnly, NO_ARGS);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRenameUser(String userName, boolean immediate, boolean unlockObjects, boolean reportOnly,
            Object[] extendedArgs) throws DfException
    {
        String oldUserName = getUserName();
        // The rename is skipped only when the new name equals the current one; an empty or null
        // name still goes on.
        if ((StringUtil.isEmptyOrNull(userName)) || (!userName.equals(oldUserName)))
        {
            // A user that is still new exists only in memory, so a plain attribute set replaces
            // the rename job.
            if (isNew())
            {
                setUserName(userName);
            }
            else
            {
                IDfJRRenameUser renameUserJob = (IDfJRRenameUser)DfAdminCommand.getCommand(0);
                renameUserJob.setOldUserName(oldUserName);
                renameUserJob.setNewUserName(userName);
                renameUserJob.setReportOnly(reportOnly);
                renameUserJob.setUnlockObjects(unlockObjects);
                renameUserJob.setImmediate(immediate);
                renameUserJob.execute(getSession());

                boolean writeFederationLog = (isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(getObjectSession()));

                if (writeFederationLog)
                {
                    StringBuffer jobQual = new StringBuffer(512);
                    // The query matches the pending UserRename request that carries both names,
                    // highest object id first.
                    jobQual.append("dm_job_request where job_name='UserRename' and request_completed = false and any arguments_values='");

                    // Quotes are doubled so a name keeps the DQL literal closed, e.g. O'Neil
                    // becomes O''Neil.
                    jobQual.append(escapeDqlQuotes(oldUserName));
                    jobQual.append("' and any arguments_values='");
                    jobQual.append(escapeDqlQuotes(userName));
                    jobQual.append("' order by r_object_id desc");

                    IDfId jobRequestId = this.getObjectSession().getIdByQualification(jobQual.toString());

                    // With no matching pending request, no federation log entry is written.
                    if ((jobRequestId != null) && (!jobRequestId.isNull()))
                    {
                        DfAdminUtils.writeFederationLog(getObjectSession(), "UserRename", "dm_user",
                                jobRequestId.getId());
                    }
                }

                // In report-only mode the local user_name stays unchanged; otherwise it is set
                // internally to match the renamed user.
                if (!reportOnly)
                    setStringInternal("user_name", userName);
            }
        }
    }

    private static String escapeDqlQuotes(String value)
    {
        // A null value is passed through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Set the user's O/S name and domain name.
     */
    @Override
    public void setUserOSName(String userOSName, String domainName) throws DfException
    {
        setUserOSDomain(domainName);
        setUserOSName(userOSName);
    }

    /**
     * Set the user's state.
     */
    @Override
    public void setUserState(int userState, boolean unlockObjects) throws DfException
    {
        this.doSetUserState(userState, unlockObjects, NO_ARGS);
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetUserState(int userState, boolean unlockObjects, Object[] extendedArgs) throws DfException
    {
        setUserState(userState);
        // The flag is only read by the next save, together with the state change.
        this.m_unlockObjects = unlockObjects;
    }

    /**
     * Check if the user has any active sessions.
     */
    @Override
    public boolean hasSession() throws DfException
    {
        // Only sessions of this user whose status is "Active" count.
        IDfCollection collection = getSession().apply(null, "SHOW_SESSIONS", null, null, null);
        try
        {
            while (collection.next())
            {
                if ((collection.getString("user_name").equals(getUserName()))
                        && (collection.getString("session_status").equals("Active")))
                    return true;
            }
            return false;
        }
        finally
        {
            // The collection is closed even when the loop returns early.
            collection.close();
        }
    }

    @Override
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doDestroy(boolean force, Object[] extendedArgs) throws DfException
    {
        // The name, session and log decision are captured before the destroy, so the log records
        // the values the user had.
        String userName = getUserName();
        IDfSession session = getObjectSession();
        boolean writeFederationLog = (isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(session));

        super.doDestroy(force, extendedArgs);

        if (writeFederationLog)
            DfAdminUtils.writeFederationLog(session, "delete", "dm_user", userName);
    }

    @Override
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSave(boolean saveLock, String versionLabel, Object[] extendedArgs) throws DfException
    {
        getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());

        // These flags are read before the save so the later steps know which attributes this save
        // changed.
        boolean fFolderChanged = isModified("default_folder");
        boolean fStateChanged = isModified("user_state");
        boolean fCapabilityChanged = isModified("client_capability");
        boolean fPrivilegeChanged = isModified("user_privileges");
        boolean fWorkflowChanged = isModified("workflow_disabled");
        boolean fXPrivilegeChanged = isModified("user_xprivileges");
        // Bit flags choose which changes are sent to the federation: 0x1 capability, 0x2
        // privileges, 0x4 state, 0x8 workflow, 0x10 xprivileges; 0x5 logs capability and state.
        int federationLogOption = this.m_federationLogOption;

        // Outside the home repository a globally managed user is saved with "/Temp";
        // the requested folder goes to the federation log instead.
        String federatedDefaultFolder = null;
        if ((fFolderChanged) && (isGloballyManaged()))
        {
            boolean onHomeDocbase = getObjectSession().getDocbaseName().equals(getHomeDocbase());
            if (!onHomeDocbase)
            {
                federatedDefaultFolder = getString("default_folder");
                setStringInternal("default_folder", "/Temp");
            }
        }

        // The profile picture is stored before the user object is saved.
        if ((this.m_contentManager != null) && (this.m_contentManager.isProfilePicUpdated()))
        {
            this.m_contentManager.saveProfilePic();
        }

        ISession session = getObjectSession();
        // This path does not call ensureDefaultFolderExists here.
        if ((isRestrictedUser()) && (session.getDocbase().isDefaultFolderRequiredForRestrictedUser()))
        {
            doSaveRestrictedUser_D5(saveLock, versionLabel, extendedArgs);
        }
        else
        {
            super.doSave(saveLock, versionLabel, extendedArgs);
            if (fFolderChanged)
            {
                ensureDefaultFolderExists(this.m_makeFolderPrivate);
            }
        }
        // Objects are unlocked only when this save changed the state, the new state is nonzero,
        // and setUserState asked for unlocking.
        if ((fStateChanged) && (0 != getUserState()) && (this.m_unlockObjects))
        {
            unlockUserObjects();
        }
        // The requested folder is logged only after the save with "/Temp" has succeeded.
        if (!StringUtil.isEmptyOrNull(federatedDefaultFolder))
        {
            DfAdminUtils.writeFederationLog(getObjectSession(), "defaultfolder", "dm_user", federatedDefaultFolder);
        }
        if ((isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(getSession())))
        {
            if ((fCapabilityChanged) && ((federationLogOption & 0x1) != 0))
            {
                logChangeToFederation("client_capability", DfUtil.toString(getClientCapability()));
            }

            if ((fPrivilegeChanged) && ((federationLogOption & 0x2) != 0))
            {
                logChangeToFederation("user_privileges", DfUtil.toString(getUserPrivileges()));
            }

            if ((fStateChanged) && ((federationLogOption & 0x4) != 0))
            {
                logChangeToFederation("user_state", DfUtil.toString(getUserState()));
            }

            if ((fWorkflowChanged) && ((federationLogOption & 0x8) != 0))
            {
                logChangeToFederation("workflow_disabled", DfUtil.toString(isWorkflowDisabled()));
            }

            if ((fXPrivilegeChanged) && ((federationLogOption & 0x10) != 0))
                logChangeToFederation("user_xprivileges", DfUtil.toString(getUserXPrivileges()));
        }
    }
}
