/*
 * Stand-in for xtrim.adapter.serverapi.WrapperAction of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): what a search adapter (wrapper) is handed with a request; the project implements it.
 */
package xtrim.adapter.serverapi;


import xtrim.data.BackendSettings;
import xtrim.storeapi.Account;

/**
 * A request to a search adapter, with the account and backend settings it runs under.
 */
public interface WrapperAction {

    /** Settings for searching the named backend; null when there are none. */
    BackendSettings getBackendSettings(String backendName);

    Account getAccount();
}
