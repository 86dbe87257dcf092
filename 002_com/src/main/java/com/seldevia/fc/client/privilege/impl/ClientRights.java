/*
 * Typed accessors over a repository sysobject. Each getter and setter maps one Java method to one
 * attribute named by the FN_ constants, through DfSysObject's generic single, repeating and
 * truncate calls. allowed_roles is repeating, so it gets a count, an indexed get, append, truncate
 * and removeAll instead of a plain setter. The three allow and privilege flags are single
 * booleans.
 */
package com.seldevia.fc.client.privilege.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.common.DfException;

/**
 * Persistent client rights record: the registration attributes of a client (client_id,
 * public_key_identifier, host_name) and the roles and privileged modules it may use.
 */
@IntrinsicObject
public class ClientRights extends DfSysObject implements IClientRights {
    private static final String FN_DFC_ID = "client_id";
    private static final String FN_PUBLIC_KEY_IDENTIFIER = "public_key_identifier";
    private static final String FN_HOST_NAME = "host_name";
    private static final String FN_ALLOWED_ROLES = "allowed_roles";
    private static final String FN_ALLOW_ALL_ROLES = "allow_all_roles";
    private static final String FN_ALLOW_ALL_PRIV_MODULES = "allow_all_priv_modules";
    private static final String FN_PRINCIPAL_AUTH_PRIV = "principal_auth_priv";

    /**
     * Every accessor throws DfException from the DfSysObject call beneath it. Nothing is cached
     * here, so each read sees the object's current values.
     */
    public String getClientId() throws DfException {
        return getString(FN_DFC_ID);
    }

    public String getPublicKeyIdentifier() throws DfException {
        return getString(FN_PUBLIC_KEY_IDENTIFIER);
    }

    public String getHostName() throws DfException {
        return getString(FN_HOST_NAME);
    }

    public void setClientId(String clientId) throws DfException {
        setString(FN_DFC_ID, clientId);
    }

    public void setPublicKeyIdentifier(String pki) throws DfException {
        setString(FN_PUBLIC_KEY_IDENTIFIER, pki);
    }

    public void setHostName(String hostName) throws DfException {
        setString(FN_HOST_NAME, hostName);
    }

    /**
     * Bounds the index that getAllowedRoles accepts.
     */
    public int getAllowedRolesCount() throws DfException {
        return getValueCount(FN_ALLOWED_ROLES);
    }

    public String getAllowedRoles(int index) throws DfException {
        return getRepeatingString(FN_ALLOWED_ROLES, index);
    }

    /**
     * allow_all_roles is a separate flag; reading it never consults allowed_roles.
     */
    public boolean isAllowAllRoles() throws DfException {
        return getBoolean(FN_ALLOW_ALL_ROLES);
    }

    public boolean isAllowAllPrivModules() throws DfException {
        return getBoolean(FN_ALLOW_ALL_PRIV_MODULES);
    }

    public boolean isPrincipalAuthPriv() throws DfException {
        return getBoolean(FN_PRINCIPAL_AUTH_PRIV);
    }

    /**
     * Adds one value at the end of the repeating list; duplicates are not filtered here.
     */
    public void appendToAllowedRoles(String value) throws DfException {
        appendString(FN_ALLOWED_ROLES, value);
    }

    /**
     * Passes count straight to DfSysObject.truncate for allowed_roles, whereas
     * removeAllAllowedRoles clears every value.
     */
    public void truncateAllowedRoles(int count) throws DfException {
        truncate(FN_ALLOWED_ROLES, count);
    }

    public void removeAllAllowedRoles() throws DfException {
        removeAll(FN_ALLOWED_ROLES);
    }

    public void setAllowAllRoles(boolean value) throws DfException {
        setBoolean(FN_ALLOW_ALL_ROLES, value);
    }

    public void setAllowAllPrivModules(boolean value) throws DfException {
        setBoolean(FN_ALLOW_ALL_PRIV_MODULES, value);
    }

    public void setPrincipalAuthPriv(boolean value) throws DfException {
        setBoolean(FN_PRINCIPAL_AUTH_PRIV, value);
    }
}
