/*
 * Records one cached query. A result held in a file is stored by file name, so after Java
 * serialization the entry can reopen the result in another session through getQueryResultSet. A
 * result held in memory is not written out, and after deserialization it is lost.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfSession;

import java.io.Serializable;

/**
 * One cached query: its text, when its result was fetched, and the result. A result in a cache
 * file is remembered by the file's name, so the entry can be written to the query map file and
 * the result opened again in a later session.
 */
public class QueryMapEntry implements Serializable
{
    public QueryMapEntry(String query, IQueryResultSet resultSet, long timestamp)
    {
        m_query = query;
        m_resultSet = resultSet;
        m_timestamp = timestamp;
        // Only a PersistentQueryResultSet has a file name. For other results the name stays null,
        // and getFilename reports the result as held in memory.
        if (resultSet instanceof PersistentQueryResultSet)
            m_filename = ((PersistentQueryResultSet) resultSet).getCacheFile().getFileName();
    }

    public String getQuery()
    {
        return m_query;
    }

    public long getTimestamp()
    {
        return m_timestamp;
    }

    /**
     * The name of the cache file holding the result, or null for a result held in memory.
     */
    public String getFilename()
    {
        return m_filename;
    }

    /**
     * The result given to the constructor; for an entry read back from the query map file, the
     * result in the cache file that the entry names.
     */
    public synchronized IQueryResultSet getQueryResultSet(IDfSession session)
    {
        // Opens the file-backed result on first use after deserialization. The method is
        // synchronized, so concurrent callers share one instance.
        if (m_resultSet == null && m_filename != null)
            m_resultSet = new PersistentQueryResultSet(session, m_query, m_filename);
        return m_resultSet;
    }

    private final String m_query;
    private final long m_timestamp;
    /**
     * This field is not final because the constructor sets it only on one branch.
     */
    private String m_filename;
    /**
     * The result set is transient, so it is not serialized and is null after reading back. The
     * file name is what restores it.
     */
    private transient IQueryResultSet m_resultSet;

    private static final long serialVersionUID = 1L;
}
