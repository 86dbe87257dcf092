/*
 * Stand-in for xtrim.rmiapi.RmiResultReceiver of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the remote callback through which the search server sends a query's results.
 */
package xtrim.rmiapi;


import java.rmi.Remote;
import java.rmi.RemoteException;

import xtrim.client.QueryControl;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;

/**
 * Remote receiver of a query's results, events and completion.
 */
public interface RmiResultReceiver extends Remote {

    void resultsReceived(RmiSession session, long queryId, String source, Result[] results) throws RemoteException;

    void eventReceived(RmiSession session, long queryId, XtrimEvent event) throws RemoteException;

    void queryCompleted(RmiSession session, long queryId) throws RemoteException;

    void queryRestored(RmiSession session, QueryControl queryControl) throws RemoteException;
}
