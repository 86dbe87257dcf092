package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfException;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The DfFormatCache class will cache the mappings between Docbase formats and
 * MIME formats for a single Docbase. It is in charge of converting docbase
 * formats to MIME formats and MIME formats to Docbase formats.
 * 
 */
public class DfFormatCache
{

    /**
     * Initial size of the docbase format name -&gt; mime type mapping
     */
    private static final int FORMAT_MAP_SIZE = 201;

    /**
     * Constant representing the default docbase format associated with a MIME
     * type when none is found
     */
    public static final String DEFAULT_DOCBASE_FORMAT = "binary"; //$NON-NLS-1$

    /**
     * Constant representing the default MIME format associated with a docbase
     * format when none is found
     */
    public static final String DEFAULT_MIME_FORMAT = "unknown"; //$NON-NLS-1$

    /**
     * Singleton instance reference
     */
    private static DfFormatCache s_singleInstance = null;

    /**
     * Map of docbase format names to MIME types
     */
    private LinkedHashMap m_docbaseToMimeFormatTable;

    /**
     * Map of MIME types to docbase format names
     */
    private LinkedHashMap m_mimeToDocbaseFormatTable;

    /**
     * Time stamp of the table
     */
    private long m_timeStamp;

    /**
     * Default constructor
     */
    public DfFormatCache()
    {
        // 201 is only the initial capacity. The maps grow past it as needed.
        m_docbaseToMimeFormatTable = new LinkedHashMap(FORMAT_MAP_SIZE);
        m_mimeToDocbaseFormatTable = new LinkedHashMap(FORMAT_MAP_SIZE);
        m_timeStamp = 0;
    }

    /**
     * Returns the singleton instance of the format cache
     * 
     * @return the singleton instance of the format cache
     */
    public static synchronized DfFormatCache access()
    {
    	// The instance is created lazily under the class lock, so only one is built at a time.
    	if (s_singleInstance == null)
        {
            s_singleInstance = new DfFormatCache();

        }
        return s_singleInstance;
    }

    /**
     * Converts a MIME format to a docbase format. Returns the constant
     * DEFAULT_DOCBASE_FORMAT if no mapping can be found.
     * 
     * @param session
     *            the IDfSession to use to retrieve the MIME -&gt; Docbase
     *            format mapping
     * @param mimeFormat
     *            the MIME format to look up
     * @return the corresponding docbase format for the MIME format, or DEFAULT
     *         if no matching format is found
     * @throws DfException
     */
    public synchronized String convertMimeToDocbaseFormat(IDfSession session,
                                                          String mimeFormat)
            throws DfException
    {
        // A MIME type with no row, including one whose formats are all hidden, falls back to
        // DEFAULT_DOCBASE_FORMAT.
        String docbaseFormat = (String)getMimeToDocbaseFormatTable(session).get(mimeFormat);
        return (docbaseFormat != null) ? docbaseFormat : DEFAULT_DOCBASE_FORMAT;

    }

    /**
     * Converts a docbase format to a MIME format. Returns the constant
     * DEFAULT_MIME_FORMAT if no mapping can be found.
     * 
     * @param session
     *            the IDfSession to use to retrieve the MIME -&gt; Docbase
     *            format mapping
     * @param docbaseFormat
     *            the docbase format to look up
     * @return the corresponding MIME format for the docbase format, or DEFAULT
     *         if no matching format is found
     * @throws DfException
     */
    public synchronized String convertDocbaseToMimeFormat(IDfSession session,
                                                          String docbaseFormat)
            throws DfException
    {
        // Lookup and any reload happen under the instance lock, so a caller never sees a
        // half-loaded table.
        String mimeFormat = (String)getDocbaseToMimeFormatTable(session).get(docbaseFormat);
        return (mimeFormat != null) ? mimeFormat : DEFAULT_MIME_FORMAT;

    }

    /**
     * Resets the singleton instance.
     */
    public static synchronized void reset()
    {
        // Callers already holding the old instance keep using it. Only later access() calls get a
        // fresh one.
        s_singleInstance = null;
    }

    /**
     * Returns the docbase Format to MIME type mapping table.
     * 
     * @param session
     *            the IDfSession to use to retrieve the mapping table
     * @return the docbase Format to MIME type mapping, as a Map
     * @throws DfException
     */
    private Map getDocbaseToMimeFormatTable(IDfSession session)
            throws DfException
    {
        loadFormatTableIfNeeded(session);
        return m_docbaseToMimeFormatTable;
    }

    /**
     * Returns the MIME type to docbase format mapping table.
     * 
     * @param session
     *            the IDfSession to use to retrieve the mapping table
     * @return the MIME type to docbase Format mapping, as a Map
     * @throws DfException
     */
    private Map getMimeToDocbaseFormatTable(IDfSession session)
            throws DfException
    {
        loadFormatTableIfNeeded(session);
        return m_mimeToDocbaseFormatTable;
    }

    /**
     * Loads the format tables from the Docbase if they have not been loaded
     * yet, or if the existing table has timed out.
     * 
     * @param session
     *            the IDfSession to use to load the table
     * @throws DfException
     */
    private void loadFormatTableIfNeeded(IDfSession session) throws DfException
    {
        long now = new Date().getTime();

        // Make sure that it has not timed out
        if (m_timeStamp == 0 || (m_timeStamp + getTimeout() <= now) )
        {
            // The stamp is set before loading, so a load that throws still counts as done. No new
            // attempt is made until the timeout passes again, and the tables keep whatever the
            // failed load left in them.
            m_timeStamp = now;
            // Yes, load the format table
            loadFormatTable(session);
        }
    }

    /**
     * Returns the timeout period for caching the mapping table
     * 
     * @return mapping table timeout
     */
    private static long getTimeout()
    {
        return SearchConfigFactory.getConfig().getFormatCacheTimeout();

    }

    /**
     * Loads the format tables. Both tables are cleared before being fed the
     * new values.
     * 
     * @param session
     *            the IDfSession to use to load the tables
     * @throws DfException
     */
    private void loadFormatTable(IDfSession session) throws DfException
    {

        // Both tables are emptied first so that formats removed or hidden since the last load do
        // not survive the refresh.
        m_docbaseToMimeFormatTable.clear();
        m_mimeToDocbaseFormatTable.clear();

        IDfCollection col = null;
        try
        {
            // Fetch the information
            StringBuffer strTypeQueryBuffer = new StringBuffer(300);

            // The order by mime type guarantees we get the formats in order.
            strTypeQueryBuffer.append("SELECT name,mime_type FROM dm_format") //$NON-NLS-1$
                              .append(" WHERE is_hidden = FALSE") //$NON-NLS-1$
                              .append(" AND mime_type IS NOT NULLSTRING") //$NON-NLS-1$
                              .append(" ORDER BY mime_type,name"); //$NON-NLS-1$

            String strTypeQuery = strTypeQueryBuffer.toString();
            DfQuery queryFormats = new DfQuery();
            queryFormats.setDQL(strTypeQuery);

            // Read query
            col = queryFormats.execute(session, 0);

            // The following code determines the most appropriate docbase
            // format for each MIME type. The rows are ordered by mime type,
            // so all docbase formats of one mime type come together.
            
            // The current mime type that we are analyzing
            String currMimeType = ""; //$NON-NLS-1$

            // The currently available list of docbase types for that format
            List docbaseList = new LinkedList();

            boolean firstIteration = true;

            // Grouping depends on the ORDER BY mime_type. Unsorted rows would split one MIME type
            // into several groups, and the last group would overwrite the earlier ones in the MIME
            // table.
            while (col.next())
            {
                String currDocbaseType = col.getString("name"); //$NON-NLS-1$
                String mimeType = col.getString("mime_type"); //$NON-NLS-1$

                // Add the format to the docbase to mime type table.
                m_docbaseToMimeFormatTable.put(currDocbaseType,mimeType);
    
                // The first row opens the first group, so the empty currMimeType is never
                // compared.
                if (firstIteration)
                {
                    firstIteration = false;
                    docbaseList.add(currDocbaseType);
                    currMimeType = mimeType;
                }
                else
                {
                    // Same mime type
                    if (currMimeType.equals(mimeType))
                    {
                        // Collect the docbase format as a candidate for this
                        // mime type
                        docbaseList.add(currDocbaseType);
                    }
                    else
                    {
                        // Not the same mime type - time to save!
                        // Add the format to the corresponding entry in the
                        // mime type to format map
            
                        // Locate the most appropriate docbase format
                        String matchDocbaseType = selectDocbaseFormat(currMimeType, docbaseList);

                        // The mime type changed, so the previous group is complete and is resolved
                        // to one format.
                        m_mimeToDocbaseFormatTable.put(currMimeType,matchDocbaseType);

                        docbaseList = new LinkedList();
                        docbaseList.add(currDocbaseType);
                        currMimeType = mimeType;
                    }
                }
            }

            // Save the last mime type
            if (!firstIteration)
            {
                // The loop only flushes a group when the next one starts, so the last group is
                // saved here. The check guarantees at least one row, so the list is never empty.
                m_mimeToDocbaseFormatTable.put(currMimeType,
                                               selectDocbaseFormat(currMimeType, docbaseList));
            }

            // An empty result is an error, not an empty cache. Both tables stay empty until the
            // timeout allows another load.
            if ((m_mimeToDocbaseFormatTable.size() == 0)
                    || (m_docbaseToMimeFormatTable.size() == 0))
            {
                // We had no docbase formats loaded, something must have gone
                // wrong
                throw new DfSearchException("UNABLE_TO_LOAD_FORMATS", //$NON-NLS-1$
                                            session.getDocbaseName());
            }
        }
        finally
        {
            // The collection is closed on both normal and exceptional exit.
            if (col != null)
            {
                col.close();
            }
        }
    }

    /**
     * Returns the best docbase format to use for the given mime type, from the
     * given list of docbase formats
     * 
     * @param mimeType
     *            the mime type to aim for
     * @param docbaseList
     *            the list of docbase formats that could be used. Must not be
     *            empty.
     * @return the most appropriate docbase format for the mime type
     */
    private static String selectDocbaseFormat(String mimeType, List docbaseList)
    {
        // This is checked only when assertions are enabled. Callers keep the list non-empty
        // themselves.
        assert (docbaseList.size() > 0);

        // If there is only one docbase format for this mime type,
        // use it.
        if (docbaseList.size() == 1)
        {
            return (String)docbaseList.get(0);
        }

        // There is more than 1 docbase format. Check whether the mime
        // type contains any of the docbase format names.
        // Example: If mime type is "text/html" then the docbase format
        // "html" qualifies
        for (int i = 0, nbr = docbaseList.size(); i < nbr; i++)
        {
            String docbaseFormat = (String)docbaseList.get(i);

            // The first format, in name order, whose name is a substring of the MIME type wins.
            // For "text/html" with candidates "htm" and "html", "htm" sorts first and matches, so
            // it is returned.
            if (mimeType.indexOf(docbaseFormat) >= 0)
            {
                return docbaseFormat;
            }
        }
		
        // Otherwise we arbitrarily return the first
        return (String)docbaseList.get(0);
    }
}
