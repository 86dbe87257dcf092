/*
 * Splits a string into maximal runs of characters that DfDbRuntimeUtil.isAlphaNumeric accepts and
 * hands them out one at a time through the Iterator methods. hasNext and next share a one-token
 * lookahead in m_next, which getNext fills. After setIncludeSeps(true), each token also carries
 * the separators before it, and any trailing separators form a last token.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.util.Iterator;

/**
 * Iterates over the words (runs of alphanumeric characters) of a string,
 * optionally returning the preceding separators together with each word.
 */
@SuppressWarnings("all")
final class DfDbWordIterator implements Iterator
{
    private String m_string;
    private int m_nLength;
    private String m_next;
    private int m_nIndex;
    private boolean m_bAtEnd;
    private boolean m_bIncludeSeps;

    public DfDbWordIterator(String string)
    {
        m_next = null;
        m_nIndex = 0;
        m_bAtEnd = false;
        m_bIncludeSeps = false;
        m_string = string;
        m_nLength = string.length();
    }

    public boolean hasNext()
    {
        if(m_bAtEnd)
            return false;
        // A token fetched by an earlier hasNext is held here, so the following next returns it
        // instead of scanning again.
        if(m_next != null)
            return true;
        else
        {
            getNext();
            return !m_bAtEnd;
        }
    }

    public Object next()
    {
        // At the end, next returns null rather than throwing NoSuchElementException, and
        // nextString passes that null on.
        if(m_bAtEnd)
            return null;
        if(m_next != null)
        {
            String retval = m_next;
            m_next = null;
            return retval;
        } else
        {
            getNext();
            String retval = m_next;
            m_next = null;
            return retval;
        }
    }

    public void remove()
    {
    }

    public String nextString()
    {
        return (String)next();
    }

    public void setIncludeSeps(boolean bIncludeSeps)
    {
        m_bIncludeSeps = bIncludeSeps;
    }

    public boolean getIncludeSeps()
    {
        return m_bIncludeSeps;
    }

    /**
     * Example on "a, b!" with separators kept: the tokens are "a", ", b", then "!". Without
     * separators the tokens are only "a" and "b".
     */
    private void getNext()
    {
        int nWordStart = m_nIndex;
        for(; m_nIndex < m_nLength && !DfDbRuntimeUtil.isAlphaNumeric(m_string.charAt(m_nIndex)); m_nIndex++);
        if(m_nIndex < m_nLength)
        {
            if(!m_bIncludeSeps)
                nWordStart = m_nIndex;
            for(; m_nIndex < m_nLength && DfDbRuntimeUtil.isAlphaNumeric(m_string.charAt(m_nIndex)); m_nIndex++);
            m_next = m_string.substring(nWordStart, m_nIndex);
        } else
        if(m_bIncludeSeps && nWordStart < m_nIndex)
            m_next = m_string.substring(nWordStart, m_nIndex);
        else
        {
            m_bAtEnd = true;
            m_next = null;
        }
    }
}
