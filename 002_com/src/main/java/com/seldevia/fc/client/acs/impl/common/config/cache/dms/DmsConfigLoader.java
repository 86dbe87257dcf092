/*
 * Reads the DMS configuration objects of type dm_dms_config stored in the /System/NetworkLocation
 * folder and turns each one into a DmsConfigEntry. load builds a DQL query from the statically
 * assembled QUERY_STRING and runs it on the caller's session. It then passes the result collection
 * to process, which walks the rows, and closes the collection afterwards. Because the column list
 * is fixed once in the static initializer, any attribute that process reads must also appear in
 * that select list.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

class DmsConfigLoader {

    //
    //    Class fields.
    //
    private static final String R_OBJECT_ID          = DfDocbaseConstants.R_OBJECT_ID;
    private static final String OBJECT_NAME          = DfDocbaseConstants.OBJECT_NAME;
    private static final String MESSAGE_POST_URL     = "message_post_url";
    private static final String MESSAGE_CONSUME_URL  = "message_consume_url";

    private static final String CAPABILITY            = "dms_capability";
    private static final String SERVER_MAJOR_VERSION  = "server_major_version";
    private static final String SERVER_MINOR_VERSION  = "server_minor_version";

    private static final String TYPE_NAME      = "dm_dms_config";
    private static final String COMMA          = ",";

    private static final String QUERY_STRING;

    static
    {
        // Every column read in process must be selected here, or the getString and getInt calls
        // would have no value to return; r_object_id is selected even though process never reads
        // it.
        QUERY_STRING = "select " +
                R_OBJECT_ID  + COMMA +
                OBJECT_NAME  + COMMA +
                MESSAGE_POST_URL + COMMA +
                MESSAGE_CONSUME_URL + COMMA +
                CAPABILITY + COMMA +
                SERVER_MAJOR_VERSION + COMMA +
                SERVER_MINOR_VERSION +
                " from " + TYPE_NAME  + " WHERE FOLDER('"  +
                "/System/NetworkLocation" + "')";
    }


    //
    //    Constructors.
    //
    DmsConfigLoader()
    {
    }


    //
    //    Static methods.
    //
    @SuppressWarnings("unchecked")
    static List<DmsConfigEntry> load(IDfSession session)
                                    throws DfException
    {
    	IDfQuery query = new DfQuery();

    	query.setDQL(QUERY_STRING);

        IDfCollection col = query.execute(session, 0);
        try
        {
            return process(col);
        }
        finally
        {
            // Closing in finally releases the collection whether process returns normally or
            // throws a DfException partway through the rows.
            col.close();
        }
    }


    //
    //    Private static methods.
    //
    @SuppressWarnings("unchecked")
    private static List<DmsConfigEntry> process(IDfCollection col)
                                               throws DfException
    {
        List<DmsConfigEntry> entries = new ArrayList<DmsConfigEntry>();

        // Each next call moves to the following row until none remain; a query matching no objects
        // returns an empty list, never null.
        while (col.next())
        {
            String serverName = col.getString(OBJECT_NAME);
            String postUrl = col.getString(MESSAGE_POST_URL);
            String consumeUrl = col.getString(MESSAGE_CONSUME_URL);
            // Capability is read as an int, while both version fields stay strings exactly as
            // stored.
            int capability = col.getInt(CAPABILITY);
            String serverMajorVersion = col.getString(SERVER_MAJOR_VERSION);
            String serverMinorVersion = col.getString(SERVER_MINOR_VERSION);

            // Arguments follow the getInstance parameter order; DmsConverter.loadDmsInfo passes
            // them in the same order when rebuilding entries from XML.
            DmsConfigEntry dmsConfigEntry = DmsConfigEntry.getInstance(serverName, postUrl, consumeUrl, capability, serverMajorVersion, serverMinorVersion);

            entries.add(dmsConfigEntry);
        }

        return entries;
    }

}
