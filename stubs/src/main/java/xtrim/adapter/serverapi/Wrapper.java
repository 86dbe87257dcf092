/*
 * Stand-in for xtrim.adapter.serverapi.Wrapper of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): a search adapter that searches one kind of backend. The adapters themselves belong to the local search installation and are not rebuilt.
 */
package xtrim.adapter.serverapi;


import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.AdapterException;
import xtrim.adapter.definition.BackendConfig;

/**
 * A search adapter.
 */
public interface Wrapper {

    /** Sets the adapter up for one backend. */
    void init(BackendConfig config) throws AdapterConfigException;

    /** Runs the search; results and status go to the action. */
    void execute(SearchAction action) throws AdapterException;

    /** Stops the search running in execute. */
    void abortCurrentSearch();

    /** Frees what the last search held. */
    void cleanUp();
}
