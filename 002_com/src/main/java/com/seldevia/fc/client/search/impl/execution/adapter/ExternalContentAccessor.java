/*
 * Contract for fetching one embedded object of a named external source on behalf of a session
 * manager. The object is delivered through an ExternalEmbeddedObjReceiver instead of a return
 * value.
 */
package com.seldevia.fc.client.search.impl.execution.adapter;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;

import xtrim.data.EmbeddedObjectReference;

/**
 * Fetches the content of an embedded object of an external source; the content is pushed to the
 * given recipient, and cleanup frees what the fetch holds.
 */
public interface ExternalContentAccessor
{
    public void get(String sourceName, EmbeddedObjectReference objectRef, ExternalEmbeddedObjReceiver recipient,
                    IDfSessionManager acnt) throws DfException;

    public void cleanup();
}
