/*
 * Stand-in for xtrim.storeapi.Account of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a search server account as the framework sees it; the project implements it.
 */
package xtrim.storeapi;


import xtrim.data.AccountSettings;
import xtrim.data.Credential;
import xtrim.securityapi.AccessHandle;

/**
 * A user account of the search framework.
 */
public interface Account {

    String getName();

    /** Name for display in the user's language. */
    String toLocalizedString();

    long getId();

    int getProviderId();

    boolean isValidAccount();

    boolean isShared();

    /** True when the password may not be changed. */
    boolean isPWReadOnly();

    /** How many queries the account may keep open at once. */
    int getMaxQueriesInContext();

    String getAuthCookie();

    AccountSettings getAccountSettings();

    void setAccountSettings(AccountSettings settings);

    AccessHandle getAccessHandle();

    void setAccessHandle(AccessHandle handle);

    /** Credential to use on the named backend; null when none. */
    Credential getBackendCredential(String backendName);
}
