/*
 * Builds one batch for a GetDistContDigSigApply call while measuring it: each request's size is
 * taken as the growth in the apply's reported length, and the running total, largest single item
 * and item count decide when the batch must be sent. Callers append until isFull, check isCorrect,
 * then call apply once with the accumulated count.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.content.DfAcsContentInfo;
import com.seldevia.fc.client.impl.acs.request.DfAcsContentRequest;
import com.seldevia.fc.client.impl.acs.request.DfAcsRequest;
import com.seldevia.fc.common.DfException;

class ApplyAndCount
{

    public ApplyAndCount()
    {
        m_apply = new GetDistContDigSigApply();
        // The total starts at the empty apply's own length, so the limit also covers that fixed
        // part.
        m_totalLength = m_apply.getLength();
        m_maxItemLength = 0;
        m_count = 0;
    }

    public void append(DfAcsRequest acsRequest)
    {
        int lengthBefore = m_totalLength;
        DfAcsContentRequest resource = acsRequest.getResource();
        DfAcsContentInfo resourceContentInfo = null != resource ? resource.getAcsContentInfo() : null;
        // The current count is passed as this item's position in the batch; a request with no
        // resource passes null as its second content info.
        m_apply.append(acsRequest.getData().getAcsContentInfo(), resourceContentInfo, m_count);
        m_totalLength = m_apply.getLength();
        int itemLength = m_totalLength - lengthBefore;
        if(m_maxItemLength < itemLength)
            m_maxItemLength = itemLength;
        m_count++;
    }

    public IDfCollection apply(IDfSession session)
        throws DfException
    {
        return m_apply.apply(session, m_count);
    }

    // Full once there is no room left for five more items of the largest size seen so far.
    public boolean isFull()
    {
        // For example, a total of 40000 with a largest item of 5100 gives 40000 + 25500 = 65500,
        // which reaches 65496, so the batch counts as full.
        return m_totalLength + s_numberOfItemsToReserve * m_maxItemLength >= s_maxLength;
    }

    public boolean isCorrect()
    {
        // False only when a single item alone reaches the limit, and splitting the batch cannot
        // help that item.
        return m_maxItemLength < s_maxLength;
    }

    public int count()
    {
        return m_count;
    }

    public String getState()
    {
        return (new StringBuffer()).append("numberOfItems=").append(m_count).append(" totalLength=").append(m_totalLength).append(" maxItemLength=").append(m_maxItemLength).toString();
    }

    public static final int s_reserveLength = 40;
    public static final int s_maxLength = 65496;
    public static final int s_numberOfItemsToReserve = 5;
    private final GetDistContDigSigApply m_apply;
    private int m_totalLength;
    private int m_maxItemLength;
    private int m_count;
}
