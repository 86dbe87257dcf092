package com.seldevia.fc.client.acs.impl.common.config.cache.bocs;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseAcsConfigLoader;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConfigLoader;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rows of the dm_bocs_config type and turns each into a BocsConfigEntry; load is the
 * only entry point, and it builds its query, runs it, and converts the rows.
 */
class BocsConfigLoader
        extends BaseAcsConfigLoader
{
    private static final String OBJECT_NAME = DfDocbaseConstants.OBJECT_NAME;
    private static final String BASE_URL = "base_url";
    private static final String DOCBASE_NAMES = "docbase_names";
    private static final String INCLUSION_LIST = "is_inclusion_list";
    private static final String SUPPORTED_PROTOCOL = "supported_protocol";
    private static final String NETWORK_LOCATION = "network_locations";
    private static final String RW_CAPABILITY = "rw_capability";
    private static final String SERVER_MAJOR_VERSION = "server_major_version";
    private static final String SERVER_MINOR_VERSION = "server_minor_version";
    private static final String DELIVERY_TYPE = "delivery_type";
    private static final String TYPE_NAME = "dm_bocs_config";
    private static final String EXTERNAL_URL = "external_url";
    private static final String EXTERNAL_URL_TYPE = "external_url_type";
    /**
     * Fixed leading column list shared by every query; the external URL columns, the FROM clause,
     * the WHERE clause and ORDER_BY_STRING are appended after it in getQueryString.
     */
    private static final String QUERY_STRING = new StringBuilder().append("SELECT ").append(R_OBJECT_ID).append(",").append(OBJECT_NAME).append(",").append("docbase_names").append(",").append("is_inclusion_list").append(",").append("network_locations").append(",").append("base_url").append(",").append("supported_protocol").append(",").append("rw_capability").append(",").append("server_major_version").append(",").append("server_minor_version").append(",").append("delivery_type").toString();
    private static final String QUERY_STRING2 = ",external_url,external_url_type";
    private static final String QUERY_STRING_FROM = " FROM dm_bocs_config";
    private static final String QUERY_STRING_WHERE = " WHERE FOLDER('/System/NetworkLocation') AND rw_capability>0";
    /**
     * Mutable WHERE clause used by getQueryString. Its starting text matches QUERY_STRING_WHERE,
     * and setQueryStringWhere can replace it until resetQueryStringWhere restores that text.
     * Because it is static, a change affects every later load.
     */
    private static String s_queryStringWhere = " WHERE FOLDER('/System/NetworkLocation') AND rw_capability>0";

    /**
     * Returns one entry per row of the result, in query order; an empty result gives an empty
     * list.
     */
    static List<BocsConfigEntry> load(IDfSession session)
            throws DfException {
        IDfQuery query = new DfQuery();

        String queryString = getQueryString(session);
        query.setDQL(queryString);
        IDfCollection collection = query.execute(session, 0);
        try {
            return process(collection);
        } finally {
            // Closing in finally releases the collection even when process throws partway through
            // the rows.
            collection.close();
        }
    }

    private static String getQueryString(IDfSession session)
            throws DfException {
        // Only select the external URL columns when the type defines them.
        boolean hasExternalUrl = doesTypeContainAllAttributes(session, TYPE_NAME, new String[]{EXTERNAL_URL, EXTERNAL_URL_TYPE});

        String externalUrlColumns = hasExternalUrl ? QUERY_STRING2 : "";
        // For example, when both attributes exist, the result is the base column list followed by
        // ",external_url,external_url_type", then " FROM dm_bocs_config", the current WHERE
        // clause, and the inherited ORDER BY text.
        String queryString = QUERY_STRING + externalUrlColumns + QUERY_STRING_FROM + s_queryStringWhere + ORDER_BY_STRING;

        return queryString;
    }

    private static List<BocsConfigEntry> process(IDfCollection collection)
            throws DfException {
        List entries = new ArrayList();
        while (collection.next()) {
            boolean inclusionFlag = collection.getBoolean("is_inclusion_list");
            // Repeating attributes such as docbase_names and network_locations are read as lists
            // through the inherited getStringList helper.
            List docbaseNames = getStringList(collection, "docbase_names");
            String serverName = collection.getString(OBJECT_NAME);
            List networkLocations = getStringList(collection, "network_locations");
            int rwCapability = collection.getInt("rw_capability");
            String majorVersion = collection.getString("server_major_version");
            String minorVersion = collection.getString("server_minor_version");
            String deliveryType = collection.getString("delivery_type");

            // Pairs the base_url and supported_protocol columns of this row into URL entries, with
            // serverName passed along with them.
            List urlEntries = getUrlEntries(collection, serverName, "base_url", "supported_protocol");

            String wsPushUrl = getWsPushUrl(collection, serverName);

            // Every value read from the current row goes into a single immutable-style factory
            // call; the collection must still be positioned on this row while these reads run.
            BocsConfigEntry bocsConfigEntry = BocsConfigEntry.getInstance(serverName, docbaseNames, inclusionFlag, networkLocations, urlEntries, rwCapability, majorVersion, minorVersion, deliveryType, wsPushUrl);

            entries.add(bocsConfigEntry);
        }
        return entries;
    }

    /**
     * Returns the external URL whose type is ws_push for the current row, or null when the sink
     * receives no such pair.
     */
    private static String getWsPushUrl(IDfCollection collection, String serverName)
            throws DfException {
        BocsConfigLoader.ExternalUrlEntrySink sink = new ExternalUrlEntrySink();
        // The sink is given the external_url and external_url_type column names, in that order.
        // This order decides which value ExternalUrlEntrySink.add sees at index 0 and at index 1.
        populateSink(BocsConfigLoader.class, "DFC_BOCS_EXTERNAL_URL_TYPE_MISMATCH", collection, serverName, "ExternalUrlEntry", sink, new String[]{"external_url", "external_url_type"});

        return sink.getUrl();
    }

    static void setQueryStringWhere(String query) {
        s_queryStringWhere = query;
    }

    static void resetQueryStringWhere() {
        s_queryStringWhere = " WHERE FOLDER('/System/NetworkLocation') AND rw_capability>0";
    }

    // Picks out the URL whose type is "ws_push"; no entries are collected.
    private static class ExternalUrlEntrySink extends BaseConfigLoader.BaseSink<IDfBocsConfig.ExternalUrlEntry> {
        private String m_url;

        private ExternalUrlEntrySink() {
            // Two is the number of values expected per call, matching the URL and type columns
            // passed in getWsPushUrl.
            super(2);
        }

        @Override
        protected void add(String... values) {
            check(values);
            // If several pairs have type ws_push, each one overwrites m_url, so the last pair seen
            // is kept.
            if (("ws_push".equals(values[1])))
                m_url = values[0];
        }

        @Override
        protected IDfBocsConfig.ExternalUrlEntry newT(String... values) {
            return null;
        }

        String getUrl() {
            // Stays null unless add has seen a ws_push type.
            return m_url;
        }
    }
}
