/*
 * Adapts the remote embedded-object receiver callback to an ExternalEmbeddedObjReceiver by
 * forwarding each call to the recipient given at construction. Transmission starts pass through
 * almost unchanged, while retrieval failures arrive as integer reason codes and are turned into
 * exceptions before being forwarded.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.search.DfResultContentException;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalEmbeddedObjReceiver;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.OutputStream;
import java.rmi.RemoteException;

import xtrim.data.Attribute;
import xtrim.data.EmbeddedObjectReference;
import xtrim.rmiapi.LocalEmbeddedObjReceiver;

public class ECISEmbeddedObjReceiver implements LocalEmbeddedObjReceiver {
    private ExternalEmbeddedObjReceiver m_recipient;

    public ECISEmbeddedObjReceiver(ExternalEmbeddedObjReceiver recipient) {
        m_recipient = recipient;
    }

    public OutputStream initObjectTransmission(EmbeddedObjectReference objRef, String mimeType, int docSize,
                                               Attribute[] attrs) throws RemoteException {
        // The attrs array is not passed on: the recipient gets only the reference, MIME type and
        // size, and the stream it returns is handed back unchanged.
        return m_recipient.initObjectTransmission(objRef, mimeType, docSize);
    }

    public void retrievalError(EmbeddedObjectReference objRef, int reason) throws RemoteException {
        DfException ex;
        // Map the remote retrieval error code to a DFC exception
        switch (reason) {
            case 2:
                ex = new DfResultContentException("COMMUNICATION_ERROR");
                break;

            case 3:
                ex = new DfResultContentException("UNREACHABLE_SOURCE");
                break;

            case 4:
                ex = new DfSearchLoginException();
                break;

            case 5:
                ex = new DfResultContentException("CONTENT_ACCESS_TIMEOUT");
                break;

            // Codes 6 and 7 share one message key, so the recipient cannot tell them apart.
            case 6:
            case 7:
                ex = new DfResultContentException("SEARCH_INTERNAL_ERROR");
                break;

            // Any other code, including 0, 1 or a negative value, yields a generic DfException,
            // and the warning records the raw code so the unknown value can be traced.
            default:
                ex = new DfException("DM_DFC_E_UNDEFINED");
                if (DfLogger.isWarnEnabled(this))
                    DfLogger.warn(this, DfSearchMessages.getString("UNSUPPORTED_RETRIEVAL_ERROR_CODE", Integer.toString(reason)), null, null);
        }

        // One exception is built on every path, so the recipient is notified even for unknown
        // codes.
        m_recipient.retrievalError(objRef, ex);
    }
}
