/*
 * Stand-in for xtrim.rmiapi.RmiResultReceiverProxy of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): exports a local result receiver as a remote callback.
 */
package xtrim.rmiapi;


import java.rmi.RemoteException;

import xtrim.client.QueryControl;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;

/**
 * Remote callback that passes every call on to a local result receiver. It is exported when
 * made, with the SSL settings of ECIRmiProperties.
 */
public class RmiResultReceiverProxy implements RmiResultReceiver {

    private final LocalResultReceiver receiver;

    /**
     * @throws RmiConfigurationException when SSL is on and the key store cannot be used
     */
    public RmiResultReceiverProxy(LocalResultReceiver receiver) throws RemoteException {
        this.receiver = receiver;
        ECIRmiProperties.exportObject(this);
    }

    public void resultsReceived(RmiSession session, long queryId, String source, Result[] results)
            throws RemoteException {
        receiver.resultsReceived(session, queryId, source, results);
    }

    public void eventReceived(RmiSession session, long queryId, XtrimEvent event) throws RemoteException {
        receiver.eventReceived(session, queryId, event);
    }

    public void queryCompleted(RmiSession session, long queryId) throws RemoteException {
        receiver.queryCompleted(session, queryId);
    }

    public void queryRestored(RmiSession session, QueryControl queryControl) throws RemoteException {
        receiver.queryRestored(session, queryControl);
    }
}
