/*
 * Appends every request to an ApplyManager made for the session, then lets a SignatureSetter built
 * on the same requests match the results from the manager's iterator back to them.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Has the content server sign ACS requests: the requests are sent in batches through the
 * GET_DISTCONT_DIGSIG method, and each signature returned is set on its request.
 */
public final class DigSigManager
{
    private DigSigManager()
    {
    }

    /**
     * The requests that came back signed, in the order the server returned them; a request the
     * server did not sign is left out.
     */
    public static <T extends ISignableRequest> T[] sign(IDfSession session, T[] requests) throws DfException
    {
        ApplyManager manager = new ApplyManager(session);
        for (T request : requests)
            manager.append(request);
        SignatureSetter<T> signatureSetter = new SignatureSetter<T>(requests);
        // All requests are appended before the iterator is taken.
        signatureSetter.add(manager.iterator());
        return signatureSetter.getRequests();
    }
}
