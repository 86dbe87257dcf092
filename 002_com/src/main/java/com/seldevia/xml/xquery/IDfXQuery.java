/*
 * Declares a full-text XQuery: the query text and stores are set, and execute runs it against a
 * session. Results are read in pieces through readResults or getInputStream, or whole as a file, a
 * stream or a string. Options are set through typed setters keyed by FtQueryOptions, and each
 * option declares the type of value it takes.
 */
package com.seldevia.xml.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * An XQuery run by the full-text server of a repository; its results are read as XML.
 */
public interface IDfXQuery
{
    /**
     * The options of a full-text query. Each is sent to the server under its name, with a value
     * of its type.
     */
    public enum FtQueryOptions
    {
        /**
         * Each constant carries its value type: BATCH_SIZE an integer, APPLICATION_CONTEXT a map,
         * and the others booleans or strings.
         */
        BATCH_SIZE(FTQueryOptionType.FTOPTION_INTEGER),
        PARALLEL_EXECUTION(FTQueryOptionType.FTOPTION_BOOLEAN),
        RETURN_TEXT(FTQueryOptionType.FTOPTION_BOOLEAN),
        RETURN_SUMMARY(FTQueryOptionType.FTOPTION_BOOLEAN),
        RETURN_CUTOFF_MESSAGE(FTQueryOptionType.FTOPTION_BOOLEAN),
        APPLICATION_NAME(FTQueryOptionType.FTOPTION_STRING),
        QUERY_TYPE(FTQueryOptionType.FTOPTION_STRING),
        LOCALE(FTQueryOptionType.FTOPTION_STRING),
        APPLICATION_CONTEXT(FTQueryOptionType.FTOPTION_MAP);

        public enum FTQueryOptionType
        {
            FTOPTION_BOOLEAN, FTOPTION_INTEGER, FTOPTION_STRING, FTOPTION_MAP
        }

        /**
         * Fixed per constant; getType tells which typed setter matches, e.g. setBooleanOption for
         * RETURN_TEXT.
         */
        private final FTQueryOptionType m_type;

        FtQueryOptions(FTQueryOptionType type)
        {
            m_type = type;
        }

        public FTQueryOptionType getType()
        {
            return m_type;
        }
    }

    /**
     * The debug information that the server keeps about an executed query.
     */
    public enum FtQueryDebugOptions
    {
        /**
         * The only debug option that getDebugInfo can be asked for.
         */
        QUERY_ID
    }

    public void setXQueryString(String xqueryString);

    public void addStore(String store_name);

    public void execute(IDfSession session) throws DfException;

    public void execute(IDfSession session, IDfXQueryTargets target) throws DfException;

    public int readResults(byte[] buffer) throws DfException;

    public int readResults(byte[] buffer, IDfSession session) throws DfException;

    public void close(IDfSession session) throws DfException;

    public void getXMLFile(String filename) throws DfException;

    public InputStream getInputStream(IDfSession session);

    public void getXMLOutputStream(OutputStream output) throws DfException;

    public String getXMLString() throws DfException;

    public String getExecutionPlan(IDfSession session) throws DfException;

    public String getDebugInfo(IDfSession session, FtQueryDebugOptions debugOption) throws DfException;

    /**
     * One setter per FTQueryOptionType; getOption returns every value as a String, whatever its
     * type.
     */
    public void setBooleanOption(FtQueryOptions option, boolean value) throws DfException;

    public void setIntegerOption(FtQueryOptions option, int value) throws DfException;

    public void setMapOption(FtQueryOptions option, Map<String, String> value) throws DfException;

    public void setStringOption(FtQueryOptions option, String value) throws DfException;

    public String getOption(FtQueryOptions option) throws DfException;

    public String getCutoffMessage() throws DfException;
}
