/*
 * Callback side of an embedded-object fetch: for each object reference, the fetcher either asks
 * for a stream, giving type and size, or reports an error.
 */
package com.seldevia.fc.client.search.impl.execution.adapter;

import com.seldevia.fc.common.DfException;

import java.io.OutputStream;
import java.rmi.RemoteException;

import xtrim.data.EmbeddedObjectReference;

/**
 * Receives the content of an embedded object fetched by an ExternalContentAccessor: the stream to
 * write it to is asked once its type and size are known, or the error of the retrieval is given.
 */
public interface ExternalEmbeddedObjReceiver
{
    /**
     * The fetcher writes the object's content into the stream returned here.
     */
    public OutputStream initObjectTransmission(EmbeddedObjectReference objRef, String mimeType, int docSize)
        throws RemoteException;

    public void retrievalError(EmbeddedObjectReference objRef, DfException error) throws RemoteException;
}
