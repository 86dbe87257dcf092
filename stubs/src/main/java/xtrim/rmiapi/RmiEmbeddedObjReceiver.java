/*
 * Stand-in for xtrim.rmiapi.RmiEmbeddedObjReceiver of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the remote callback through which the search server sends an embedded object.
 */
package xtrim.rmiapi;


import java.rmi.Remote;
import java.rmi.RemoteException;

import xtrim.data.Attribute;
import xtrim.data.EmbeddedObjectReference;

/**
 * Remote receiver of an embedded object: the transmission starts, its content comes in chunks,
 * then it ends; or the retrieval fails.
 */
public interface RmiEmbeddedObjReceiver extends Remote {

    void initObjectTransmission(EmbeddedObjectReference reference, String mimeType, int size,
            Attribute[] attributes) throws RemoteException;

    void transmitData(byte[] chunk) throws RemoteException;

    void endObjectTransmission() throws RemoteException;

    void retrievalError(EmbeddedObjectReference reference, int reason) throws RemoteException;
}
