/*
 * Splits a stream of signing requests into size-limited batches, sends each batch through the
 * session when it fills, and gathers the returned collections in one ProcessCollection. Callers
 * append all their requests and then call iterator, which sends any partly filled batch before
 * returning the results. m_apply is the batch still being filled, and every send replaces it with
 * a new empty one.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.content.DfAcsContentInfo;
import com.seldevia.fc.client.impl.acs.request.DfAcsRequest;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.Iterator;

class ApplyManager
{

    public ApplyManager(IDfSession session)
    {
        m_session = session;
        m_process = new ProcessCollection();
        m_apply = new BatchApply();
    }

    public void append(DfAcsRequest acsRequest)
        throws DfException
    {
        m_apply.append(acsRequest);
        if(m_apply.isFull())
            if(m_apply.isCorrect())
            {
                process();
            } else
            {
                int count = m_apply.count();
                if(count > 1)
                {
                    // Send the batch without the oversized last request, then retry that one alone.
                    processAllButTheLast();
                    // process left an empty batch, so this retry holds the oversized request alone
                    // and falls into the single-item branch, where it is logged and dropped.
                    append(acsRequest);
                } else
                {
                    String state = m_apply.getState();
                    // The append just made raises the count to at least one, so zero here means
                    // the counters disagree.
                    if(count != 1)
                        throw new DfCriticalException((new StringBuffer()).append("m_apply is empty and isFull(). state: ").append(state).toString());
                    DfAcsContentInfo dataContentInfo = acsRequest.getData().getAcsContentInfo();
                    String objectId = dataContentInfo.getObjectId().getId();
                    String serverName = dataContentInfo.getServerName();
                    String logArgs[] = {
                        objectId, serverName, state
                    };
                    DfLogger.warn(this, "DFC_ACS_SIGN_LONG_REQUEST", logArgs, null);
                    // The lone oversized request is discarded without being sent, and only the
                    // warning records it.
                    m_apply = new BatchApply();
                }
            }
    }

    public Iterator iterator()
        throws DfException
    {
        if(m_apply.count() > 0)
            process();
        return m_process.iterator();
    }

    private void processAllButTheLast()
        throws DfException
    {
        // applyOld is kept only as the source to copy from, and its last request is left out of
        // the new batch.
        BatchApply applyOld = m_apply;
        m_apply = new BatchApply();
        m_apply.appendAllButTheLast(applyOld);
        process();
    }

    private void process()
        throws DfException
    {
        IDfCollection collection = m_apply.apply(m_session);
        m_process.add(collection);
        m_apply = new BatchApply();
    }

    private final IDfSession m_session;
    private final ProcessCollection m_process;
    private BatchApply m_apply;
}
