/*
 * Holds one attribute's highlight data: its name, a summary and the distinct lowercase terms that
 * matched in it.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfResultMetadataHighlightEntry;

import java.util.ArrayList;
import java.util.Collection;

public class DfResultMetadataHighlightEntry implements IDfResultMetadataHighlightEntry
{
    
    private String m_attrName = null;
    /**
     * Kept in insertion order; addMatchingTerm keeps it free of duplicates.
     */
    private Collection<String> m_matchingTerms = new ArrayList<String>();
    private String m_summary = null;
    
    public String getAttrName()
    {
        return m_attrName;
    }
    
    public void setAttrName(String attrName)
    {
        this.m_attrName = attrName;
    }
    
    public void addMatchingTerm(String matchingTerm)
    {
        // Lowercased with the default locale before the duplicate check, so "Foo" and "foo" are
        // stored once as "foo"; a null term throws NullPointerException here.
        matchingTerm = matchingTerm.toLowerCase();
        if (!m_matchingTerms.contains(matchingTerm))
        {
            m_matchingTerms.add(matchingTerm);
        }
    }

    public IDfEnumeration getMatchingTerms()
    {
        // Iterates the stored list itself rather than a copy.
        return new DfIteratorWrapper(m_matchingTerms.iterator());
    }

    public String getSummary()
    {
        return m_summary;
    }
    
    public void setSummary(String summary)
    {
        this.m_summary = summary;
    }

}
