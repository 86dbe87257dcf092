/*
 * Drains an IResultEntryIterator into an IResultListener, forwarding at most maxResults entries
 * and then reporting whether the iterator still holds entries.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common;

import com.seldevia.fc.common.DfException;

public class ResultIteratorToListener
{

    public ResultIteratorToListener(IResultEntryIterator iterator, int maxResults)
    {
    	m_iterator = iterator;
        m_maxResults = maxResults;
    }

    /**
     * Advances the stored iterator, so a second call resumes after the entries already forwarded.
     */
    public void readIterator(IResultListener resultListener)
        throws DfException
    {
        int resultsCount = 0;
        // With 5 entries and maxResults 3, three entries are sent and endOfResults(true) follows;
        // a maxResults of zero or less sends nothing but still calls endOfResults.
        while(m_iterator.hasNext() && resultsCount < m_maxResults) 
        {
            resultListener.onResult(m_iterator.next());
            resultsCount++;
        }
        // Tells the listener whether results remain beyond the maximum
        resultListener.endOfResults(m_iterator.hasNext());
    }

    private IResultEntryIterator m_iterator;
    private int m_maxResults;
}
