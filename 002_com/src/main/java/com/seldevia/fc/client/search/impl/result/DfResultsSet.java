/*
 * Holds result entries in insertion order in a list, plus a map from each entry's getKey to the
 * entry for lookup, and a cursor for next and getResult iteration. add and setResultAt update both
 * structures, while subsets are new sets built from a copy of a slice of the list. Every public
 * method synchronizes on the set, but the cursor is shared, so concurrent readers interleave their
 * next calls. Results can also be written out as XML through a serializer created on first use.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfModifiableResultsSet;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.internal.result.IDfXmlResultsSet;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Contains all the final results of a query.
 *         A helper set to collect search and then present it in a linear manner, both in Java and XML.
 *         This class has two types of data:
 *         m_keys - a map of unique (according to getKey()) results
 *         m_results - a list of result entries
 */
public class DfResultsSet implements IDfModifiableResultsSet, IDfXmlResultsSet
{
    /**
     * Initial capacity of both the list and the map.
     */
    private final static int DEFAULT_SET_SIZE = 100;

    private List<IDfResultEntry> m_results;
    /**
     * Keyed by getKey; when two entries share a key the later one wins here, while both stay in
     * the list.
     */
    private Map<String, IDfResultEntry> m_keys;
    /**
     * Cursor position; -1 means before the first entry.
     */
    private int m_index;

    private DfResultsSetSAXSerializer m_xmlSerializer = null;

    public DfResultsSet()
    {
        m_results = new ArrayList<IDfResultEntry>(DEFAULT_SET_SIZE);
        m_keys = new HashMap<String, IDfResultEntry>(DEFAULT_SET_SIZE);
        reset();
    }
    
    protected DfResultsSet(final List<IDfResultEntry> initial)
    {
        // The list is copied, so a set built from subList stays independent of the list it came
        // from.
        m_results = new ArrayList<IDfResultEntry>(initial);
        // Map capacity is twice the entry count but at least 100: 30 entries give 100, 80 give
        // 160.
        final int size = Math.max(2*initial.size(), DEFAULT_SET_SIZE);
        m_keys = new HashMap<String, IDfResultEntry>(size);
        
        for (IDfResultEntry entry : initial)
        {
            // Later entries with an equal key replace earlier ones in the map.
            m_keys.put(entry.getKey(), entry);
        }
        
        reset();
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#next()
     */
    public synchronized boolean next()
    {
        // Advances before checking, so the first call after reset moves to 0; past the end the
        // index keeps growing with each call.
        m_index++;
        if (m_index >= m_results.size())
        {
            return false;
        }
        return true;
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#getResult()
     */
    public synchronized IDfResultEntry getResult()
    {
        // Calling this before next, or after next returned false, makes the list throw
        // IndexOutOfBoundsException.
        return getResultAt(m_index);
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#reset()
     */
    public synchronized void reset()
    {
        m_index = -1;
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#getResultAt(int)
     */
    public synchronized IDfResultEntry getResultAt(int index)
    {
        return m_results.get(index);
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#getResultByKey(java.lang.String)
     */
    public synchronized IDfResultEntry getResultByKey(String key)
    {
        return m_keys.get(key);
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#size()
     */
    public synchronized int size()
    {
        return m_results.size();
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#getResultsAsXML
     */
    public synchronized String getResultsAsXML(int from, int to) throws DfException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DfResultsSetSAXSerializer serializer = getXMLSerializer();
        try
        {
            serializer.serialize(this, out, from, to);
            // The serializer writes into the byte buffer, which is decoded as UTF-8; IO failures
            // are rethrown as DfException.
            return new String(out.toByteArray(), "UTF-8");
        }
        catch (IOException e)
        {
            throw new DfException(e);
        }
    }

    private DfResultsSetSAXSerializer getXMLSerializer()
    {
        // Created once and reused; it is only reached from getResultsAsXML, which holds the set's
        // lock.
        if (m_xmlSerializer == null)
        {
            m_xmlSerializer = new DfResultsSetSAXSerializer(false, true, true, false, true);
        }
        return m_xmlSerializer;
    }

    /**
     * @see com.seldevia.fc.client.search.internal.result.IDfXmlResultsSet#add
     */
    public synchronized void add(IDfResultEntry entry)
    {
        // The list accepts repeats, while the map keeps only the newest entry per key.
        String key = entry.getKey();
        m_results.add(entry);
        m_keys.put(key, entry);
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#sort
     */
    public synchronized IDfResultsSet sort(String attributeName, boolean ascend, String locale)
    {
        DfResultsManipulator manipulator = new DfResultsManipulator();
        // May return this same set when no entry has the attribute.
        return manipulator.sortBy(this, attributeName, ascend);
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#subset
     */
    public synchronized IDfResultsSet subset(int from)
    {
        return subset(from, size());
    }

    /**
     * @see com.seldevia.fc.client.search.IDfResultsSet#subset
     */
    public synchronized IDfResultsSet subset(int from, int to)
    {
        // Entries in [from, to) go into a new set with its own cursor, though the entry objects
        // are shared; out-of-range bounds throw from subList.
        return new DfResultsSet(m_results.subList(from, to));
    }

    public synchronized void addResults(List<IDfResultEntry> results)
    {
        for (IDfResultEntry r : results)
        {
            add(r);
        }
    }

    public synchronized void setResultAt(int index, IDfResultEntry entry)
    {
        // If the new entry's key differs from the replaced one, the old key still maps to the
        // replaced entry.
        m_results.set(index, entry);
        String key = entry.getKey();
        m_keys.put(key, entry);
    }

    /**
     * Helper method to format the internal result contents for tracing.
     */
    public synchronized String toString()
    {
        StringBuffer out = new StringBuffer();
        Iterator iter = m_results.iterator();
        int index = 0;

        while (iter.hasNext())
        {
            IDfResultEntry entry = (IDfResultEntry) iter.next();

            // Each entry is written as a "Result n" line followed by the entry's own string form.
            out.append("Result ").append(index).append("\n");
            out.append(entry).append("\n");

            index++;
        }

        return out.toString();

    }
}
