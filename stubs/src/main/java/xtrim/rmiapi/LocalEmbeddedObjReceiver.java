/*
 * Stand-in for xtrim.rmiapi.LocalEmbeddedObjReceiver of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): what a client implements to get an embedded object's content.
 */
package xtrim.rmiapi;


import java.io.OutputStream;
import java.rmi.RemoteException;

import xtrim.data.Attribute;
import xtrim.data.EmbeddedObjectReference;

/**
 * Local receiver of an embedded object.
 */
public interface LocalEmbeddedObjReceiver {

    /**
     * The object's transmission starts; returns the stream its content is written to.
     */
    OutputStream initObjectTransmission(EmbeddedObjectReference reference, String mimeType, int size,
            Attribute[] attributes) throws RemoteException;

    /** The object could not be fetched; reason is the server's error code. */
    void retrievalError(EmbeddedObjectReference reference, int reason) throws RemoteException;
}
