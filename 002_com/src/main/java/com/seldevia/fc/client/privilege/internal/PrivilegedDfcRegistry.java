/*
 * Grants principal authentication privilege to the rights object of the running client. The rights
 * object is found by the client id from PublicIdentity, and it is created and registered first if
 * it does not exist yet. All changes are written by a single save at the end.
 */
package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.security.impl.DfcRightsCreator;
import com.seldevia.fc.client.security.impl.PublicIdentity;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

public class PrivilegedDfcRegistry {

    public PrivilegedDfcRegistry() {
        super();
    }

    public static void enablePrincipalAuthPriv(IDfSession sess, String app_name, boolean is_globally_managed) throws DfException {
        if (app_name == null)
            app_name = DfPreferences.getInstance().getName();
        PublicIdentity publicIdentity = new PublicIdentity();
        String clientId = publicIdentity.getIdentity();
        // A null or blank identity stops the call before any query runs.
        if (clientId == null || clientId.trim().length() == 0)
            throw new DfException("no client id");
        IDfSysObject rights = (IDfSysObject) sess.getObjectByQualification("dm_client_rights where client_id='" + clientId + "'");
        if (rights == null) {
            // no rights object for this client yet: register one and restrict it to sysadmins
            DfcRightsCreator rightsCreator = new DfcRightsCreator(sess);
            rightsCreator.registerRightsToAllRoles(true);
            // The newly registered object is looked up again by the same client id so that it can
            // be changed.
            rights = (IDfSysObject) sess.getObjectByQualification("dm_client_rights where client_id='" + clientId + "'");
            // Only a newly created object gets the global flag and the ACL, and an existing one
            // keeps its own.
            rights.setBoolean("is_globally_managed", is_globally_managed);
            rights.setACLDomain("dm_dbo");
            rights.setACLName("dm_acl_sysadmin");
        }
        // A null name leaves the stored app_name as it is.
        if (app_name != null)
            rights.setString("app_name", app_name);
        rights.setBoolean("principal_auth_priv", true);

        // The save persists app_name, the privilege flag and, for a new object, the ACL and the
        // global flag together.
        rights.save();
    }
}
