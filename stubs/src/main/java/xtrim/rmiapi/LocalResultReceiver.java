/*
 * Stand-in for xtrim.rmiapi.LocalResultReceiver of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): what a client implements to get a query's results; RmiResultReceiverProxy passes the server's calls on to it.
 */
package xtrim.rmiapi;


import java.rmi.RemoteException;

import xtrim.client.QueryControl;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;

/**
 * Local receiver of a query's results, events and completion.
 */
public interface LocalResultReceiver {

    void resultsReceived(RmiSession session, long queryId, String source, Result[] results) throws RemoteException;

    void eventReceived(RmiSession session, long queryId, XtrimEvent event) throws RemoteException;

    void queryCompleted(RmiSession session, long queryId) throws RemoteException;

    void queryRestored(RmiSession session, QueryControl queryControl) throws RemoteException;
}
