/*
 * Feeds signable requests into a batch and submits each batch through the session once it reports
 * full, gathering the returned collections in a ProcessCollection. Callers append every request
 * first, then call iterator(), which submits any partial batch and yields the gathered results. A
 * batch that fills while too long for its limit is split: earlier requests are submitted and the
 * last one is retried alone. A lone over-long request is logged and discarded.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;

import java.util.Iterator;

class ApplyManager
{

    private final IDfSession m_session;
    private final ProcessCollection m_process;
    private BatchApply m_apply;

    ApplyManager(final IDfSession session)
    {
        m_session = session;
        m_process = new ProcessCollection();
        m_apply = new BatchApply();
    }

    void append(final ISignableRequest request) throws DfException
    {
        m_apply.append(request);
        if( m_apply.isFull() )
        {
            if( m_apply.isCorrect() )
            {
                process();
            }
            else
            {
                // The count decides the recovery: several items can be split, one item means the
                // request is over-long by itself, and zero means the batch reported full with
                // nothing in it.
                final int count = m_apply.count();
                if( count > 1 )
                {
                    processAllButTheLast();
                    append(request); //recursion. makes sure that m_apply has only one request.
                }
                else
                {
                    final String state = m_apply.getState();
                    if( count == 1 )
                    {
                        final ISignable data = request.getData(); //get request from m_apply.append(request)
                        final String objectId = DfUtil.toString(data.getObjectId());
                        final IDocbaseId docbaseId = data.getDocbaseId();
                        final String serverName = data.getServerName();
                        DfLogger.warn(this, "DFC_ACS_SIGN_LONG_REQUEST", new String[] {objectId, docbaseId.getDecimalId(), serverName, state}, null);
                        //self log about bad request, warn
                        m_apply = new BatchApply();
                    }
                    else
                    {
                        throw new DfCriticalException("m_apply is empty and isFull(). state: " + state);
                    }
                }
            }
        }
    }

    Iterator iterator() throws DfException
    {
        // This submits leftover requests so the iterator covers every appended one, while an empty
        // batch is never applied.
        if( m_apply.count() > 0 )
        {
            process();
        }
        return m_process.iterator();
    }

    private void processAllButTheLast() throws DfException
    {
        final BatchApply applyOld = m_apply;
        m_apply = new BatchApply();
        m_apply.appendAllButTheLast(applyOld);
        process();
    }

    private void process() throws DfException
    {
        final IDfCollection collection = m_apply.apply(m_session);
        m_process.add(collection);
        // Starting a fresh batch after applying means a later append never resends these requests.
        m_apply = new BatchApply();
    }

}
