package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {

    public void setFirstFailedAuthUtcTime(IDfTime value) throws DfException {
        setTime("first_failed_auth_utc_time", value);
    }

    public IDfTime getLastLoginUtcTime() throws DfException {
        return getTime("last_login_utc_time");
    }

    public void setLastLoginUtcTime(IDfTime value) throws DfException {
        setTime("last_login_utc_time", value);
    }

    public IDfTime getDeactivatedUtcTime() throws DfException {
        return getTime("deactivated_utc_time");
    }

    public void setDeactivatedUtcTime(IDfTime value) throws DfException {
        setTime("deactivated_utc_time", value);
    }

    public String getDeactivatedIpAddr() throws DfException {
        return getString("deactivated_ip_addr");
    }

    public void setDeactivatedIpAddr(String value) throws DfException {
        setString("deactivated_ip_addr", value);
    }

    public IDfId getRestrictedFolderIds(int index) throws DfException {
        return getRepeatingId("restricted_folder_ids", index);
    }

    public void setRestrictedFolderIds(int index, IDfId value) throws DfException {
        setRepeatingId("restricted_folder_ids", index, value);
    }

    @Override
    public boolean isSuperUser() throws DfException {
        boolean superUser = false;
        // An unsaved change to the privileges is never treated as superuser status
        if (!isUserPrivilegeModified()) {
            // Privileges of 16 or more settle it without the group lookup or the server round
            // trip; below that, group membership decides.
            superUser = getUserPrivileges() >= 16 || isPartOfDmSuperUsersGrp();
        }
        return superUser;
    }

    private boolean isPartOfDmSuperUsersGrp() throws DfException {
        // Stays false when the server call fails, so an error reads as "not a superuser" rather
        // than being thrown.
        boolean dmUserExists = false;
        if (!DfUtil.isServerVersion232OrHigher(getSession())) {
            // Older servers: look the user up in the dm_superusers group
            IDfGroup superUsers = getObjectSession().getGroup("dm_superusers");
            // findString gives -1 when the name is absent, so any index from 0 up means the user
            // is a member.
            dmUserExists = superUsers.findString("i_all_users_names", getObjectSession().getLoginUserName()) > -1;
        } else {
            // Newer servers answer the question themselves
            try {
                IDocbaseConnection connection = ((ISession) getSession()).getDocbaseConnection();
                ITypedData args = new DynamicallyTypedData();
                args.setString("USER_NAME", getUserName());
                dmUserExists = connection.applyForBool("IsSuperUser", null, args, true, false, false);
            } catch (DfException e) {
                DfLogger.warn(this, "error:" + e.getMessage(), null, null);
            }
        }
        return dmUserExists;
    }

    private boolean isUserPrivilegeModified() throws DfException {
        return isModified("user_privileges");
    }

    @Override
    public boolean isSystemAdmin() throws DfException {
        // Any value of 8 or more counts, so every value that passes the first superuser test (16
        // or more) also passes here. Unlike isSuperUser, this check does not ignore unsaved
        // privilege changes.
        return getUserPrivileges() >= 8;
    }

    @Override
    public void setDefaultACL(String name) throws DfException {
        doSetDefaultACL(name, new Object[]{null});
    }
}
