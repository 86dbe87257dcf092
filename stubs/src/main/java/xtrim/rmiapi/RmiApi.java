/*
 * Stand-in for xtrim.rmiapi.RmiApi of the federated-search SDK (xtrim, proprietary, not served by any
 * registry). The search server itself is not rebuilt: this is its remote interface, looked up in an RMI registry.
 */
package xtrim.rmiapi;


import java.rmi.Remote;
import java.rmi.RemoteException;

import xtrim.data.BackendSettings;
import xtrim.data.BackendSettingsMap;
import xtrim.data.DataException;
import xtrim.data.DomainConfig;
import xtrim.data.EditableQuery;
import xtrim.data.EmbeddedObjectReference;

/**
 * Remote interface of the search server.
 */
public interface RmiApi extends Remote {

    /** Time of the last change of the server's domains. */
    long getDomainsTimeStamp() throws RemoteException;

    /** The server's domains. */
    DomainConfig getDomainHierarchy() throws RemoteException;

    /** Opens a session for the account; client names the calling application. */
    RmiSession login(String account, String password, String client, boolean exclusive)
            throws RemoteException, LoginException;

    void logout(RmiSession session) throws RemoteException, RmiApiException;

    /**
     * Starts the query on its domain; results, events and completion are sent to the receiver.
     * With asynchronous true the call returns before the search ends.
     */
    void search(EditableQuery query, BackendSettingsMap backendSettings, RmiResultReceiver receiver,
            boolean asynchronous, RmiSession session) throws RemoteException, RmiApiException, DataException;

    void stopSearch(long queryId, RmiSession session) throws RemoteException, RmiApiException;

    /** Sends the referenced object to the receiver. */
    void getEmbeddedObject(EmbeddedObjectReference reference, BackendSettings backendSettings,
            RmiEmbeddedObjReceiver receiver, RmiSession session) throws RemoteException, RmiApiException;
}
