/*
 * Stand-in for xtrim.rmiapi.RmiEmbeddedObjReceiverProxy of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): exports a local embedded-object receiver as a remote callback.
 */
package xtrim.rmiapi;


import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;

import xtrim.data.Attribute;
import xtrim.data.EmbeddedObjectReference;

/**
 * Remote callback that writes a transmitted object into the stream its local receiver gives. It
 * is exported when made, with the SSL settings of ECIRmiProperties.
 */
public class RmiEmbeddedObjReceiverProxy implements RmiEmbeddedObjReceiver {

    private final LocalEmbeddedObjReceiver receiver;
    private OutputStream content;

    /**
     * @throws RmiConfigurationException when SSL is on and the key store cannot be used
     */
    public RmiEmbeddedObjReceiverProxy(LocalEmbeddedObjReceiver receiver) throws RemoteException {
        this.receiver = receiver;
        ECIRmiProperties.exportObject(this);
    }

    public synchronized void initObjectTransmission(EmbeddedObjectReference reference, String mimeType, int size,
            Attribute[] attributes) throws RemoteException {
        content = receiver.initObjectTransmission(reference, mimeType, size, attributes);
    }

    /** Writes a chunk of content; chunks that come before the start, or for a null stream, are dropped. */
    public synchronized void transmitData(byte[] chunk) throws RemoteException {
        if (content == null) {
            return;
        }
        try {
            content.write(chunk);
        } catch (IOException e) {
            throw new RemoteException("Cannot write the embedded object", e);
        }
    }

    public synchronized void endObjectTransmission() throws RemoteException {
        if (content == null) {
            return;
        }
        try {
            content.close();
        } catch (IOException e) {
            throw new RemoteException("Cannot close the embedded object", e);
        } finally {
            content = null;
        }
    }

    public void retrievalError(EmbeddedObjectReference reference, int reason) throws RemoteException {
        receiver.retrievalError(reference, reason);
    }
}
