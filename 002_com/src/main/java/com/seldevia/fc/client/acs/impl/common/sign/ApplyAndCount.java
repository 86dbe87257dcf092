/*
 * Accumulates signable requests into one GetDistContDigSigApply call. It tracks the call's running
 * length, the largest single item and the item count, so a caller can tell when the batch nears
 * its size limit before applying it to a session.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

class ApplyAndCount
{
    private final GetDistContDigSigApply m_apply;
    private int m_totalLength;
    private int m_maxItemLength;
    private int m_count;
    private static final int RESERVE_LENGTH = 40;
    private static final int MAX_LENGTH = 65496;
    private static final int NUMBER_OF_ITEMS_TO_RESERVE = 5;

    ApplyAndCount() 
    {
        m_apply = new GetDistContDigSigApply();
        m_totalLength = m_apply.getLength();
        m_maxItemLength = 0;
        m_count = 0;
    }

    /**
     * An item's length is how much the apply's reported length grows when it is added, and the
     * count is passed before incrementing, so items get indices 0, 1, 2 and so on.
     */
    void append(final ISignableRequest request)
    {
        final int lengthBefore = m_totalLength;
        m_apply.append(request.getData(), request.getResource(), m_count);
        m_totalLength = m_apply.getLength();
        final int itemLength = m_totalLength - lengthBefore;
        if( m_maxItemLength < itemLength )
        {
            m_maxItemLength = itemLength;
        }
        m_count++;
    }

    IDfCollection apply(final IDfSession session) throws DfException
    {
        return m_apply.apply(session, m_count);
    }

    /**
     * The batch is full once the remaining space could not hold five more items of the largest
     * size seen; for example 60000 + 5 * 1200 = 66000, which is at least 65496.
     */
    boolean isFull()
    {
        return m_totalLength + NUMBER_OF_ITEMS_TO_RESERVE * m_maxItemLength >= MAX_LENGTH;
    }

    boolean isCorrect()
    {
        //correct means that sufficient m_maxItemLength (e.g., less than MAX_LENGTH)    
        return m_maxItemLength < MAX_LENGTH;
    }

    int count()
    {
        return m_count;
    }

    String getState()
    {
        return "numberOfItems=" + m_count + " totalLength=" + m_totalLength + " maxItemLength=" + m_maxItemLength;
    }
}
