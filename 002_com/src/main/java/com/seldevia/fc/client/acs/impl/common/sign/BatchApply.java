/*
 * Extends ApplyAndCount by also remembering each appended request, so that a new batch can be
 * filled from an old one without its last entry.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * An ApplyAndCount that also keeps the requests appended to it, in order, so that a batch grown too
 * long can be rebuilt without its last request.
 */
class BatchApply extends ApplyAndCount
{
    private final List<ISignableRequest> m_requests;

    BatchApply()
    {
        m_requests = new ArrayList<ISignableRequest>();
    }

    @Override
    void append(final ISignableRequest request)
    {
        super.append(request);
        m_requests.add(request);
    }

    /**
     * Appends every request of source except the one appended last.
     */
    void appendAllButTheLast(final BatchApply source)
    {
        // For a source holding three requests, indices 0 and 1 are appended; with one request or
        // none the loop never runs, since size - 1 is then 0 or -1.
        for (int i = 0; i < source.m_requests.size() - 1; i++)
        {
            append(source.m_requests.get(i));
        }
    }
}
