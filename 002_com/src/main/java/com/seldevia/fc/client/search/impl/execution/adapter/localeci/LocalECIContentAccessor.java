/*
 * Content accessor for local ECI sources. It refuses every content request with a
 * DfResultContentException and keeps no state, so cleanup has nothing to release.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfResultContentException;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalContentAccessor;
import com.seldevia.fc.client.search.impl.execution.adapter.ExternalEmbeddedObjReceiver;
import com.seldevia.fc.common.DfException;

import xtrim.data.EmbeddedObjectReference;

/**
 * Content accessor of the sources searched through the local ECI installation. The local search
 * adapters only search; they offer no retrieval of embedded objects, so such content is
 * unreachable and get reports it at once instead of leaving the caller to time out.
 */
public class LocalECIContentAccessor implements ExternalContentAccessor
{
    public LocalECIContentAccessor()
    {
    }

    public void get(String sourceName, EmbeddedObjectReference objectRef, ExternalEmbeddedObjReceiver recipient,
                    IDfSessionManager acnt) throws DfException
    {
        // Thrown before the recipient is touched, so neither initObjectTransmission nor
        // retrievalError is ever called. The caller learns of the failure only through this
        // exception.
        throw new DfResultContentException("UNREACHABLE_SOURCE");
    }

    public void cleanup()
    {
        // get holds nothing
    }
}
