/*
 * Extends the measured batch with a list of the appended requests, so a batch can be rebuilt
 * without its last request.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.fc.client.impl.acs.request.DfAcsRequest;

import java.util.ArrayList;
import java.util.List;

class BatchApply extends ApplyAndCount
{

    public BatchApply()
    {
        m_requests = new ArrayList();
    }

    public void append(DfAcsRequest acsRequest)
    {
        super.append(acsRequest);
        m_requests.add(acsRequest);
    }

    public void appendAllButTheLast(BatchApply source)
    {
        // An empty source gives a bound of -1, so nothing is copied.
        for(int i = 0; i < source.m_requests.size() - 1; i++)
        {
            DfAcsRequest acsRequest = (DfAcsRequest)source.m_requests.get(i);
            append(acsRequest);
        }

    }

    public static final DfAcsRequest s_emptyArray[] = new DfAcsRequest[0];
    private final List m_requests;

}
