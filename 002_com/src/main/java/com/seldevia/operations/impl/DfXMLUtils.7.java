package com.seldevia.operations.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfXMLEncodingDetector;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Utility methods for processing XML files and XML applications.
 */


public class DfXMLUtils
implements IDfXMLUtilsInternal, IDfXMLUtils
{
    protected IDfSession m_session;
    private static Hashtable s_fileExtensionsTable;
    private static String MUST_INCLUDE_DOCTYPE_IN_CONFIG;

    /**
     * Given an open input stream return a DfEncodingInfo
     * object with the encoding and xml version information of
     * the stream, detected from up to its first 1000 bytes.
     */
    private static DfEncodingInfo getEncodingInfoFromStream (InputStream is)
    throws java.io.IOException, com.seldevia.xml.common.DfXMLDeclException
    {
        int total_bytes_read = 0;
        byte[] magic_bytes = new byte[1000];
        int bytes_read = 0;
        // Reads until 1000 bytes are filled or read returns -1. A read returning 0 just loops
        // again, since the stream may deliver the header in pieces.
        for (; (bytes_read >= 0) && (total_bytes_read < magic_bytes.length);
                total_bytes_read += bytes_read)
        {
            bytes_read = is.read(magic_bytes, total_bytes_read,
                    magic_bytes.length - total_bytes_read);
        }
        // The full 1000-byte array is passed even for shorter streams, so any unfilled tail is
        // still zero.
        DfEncodingInfo enc_info = DfXMLEncodingDetector.determineEncoding (magic_bytes);
        return enc_info;
    }

    /**
     * Populate the static list of parseable files.
     */
    private static void populateParseableFiles()
    {
        // The table is built only on the first call; later calls keep it as is.
        if (s_fileExtensionsTable == null)
        {
            s_fileExtensionsTable = new java.util.Hashtable();
            StringTokenizer strtok;
            String fileExt = getParseableFileExt();
            // The first ';'-separated group maps each extension to "xml" and the second to "htm".
            // Within a group, extensions are separated by ','.
            strtok = new StringTokenizer (fileExt, ";");

            String xmlExt = null;
            String htmlExt = null;
            StringTokenizer token = null;
            while (strtok.hasMoreElements())
            {
                if (xmlExt == null)
                {
                    xmlExt = strtok.nextToken();
                    token = new StringTokenizer (xmlExt, ",");
                    while (token.hasMoreElements())
                    {
                        String tempStr = (String) token.nextToken();
                        // Keys are lowercased, so lookups must lowercase the extension too.
                        s_fileExtensionsTable.put (tempStr.toLowerCase(), "xml");
                    }
                }
                else if (htmlExt == null)
                {
                    htmlExt = strtok.nextToken();

                    token = new StringTokenizer (htmlExt, ",");
                    while (token.hasMoreElements())
                    {
                        String tempStr = (String) token.nextToken();
                        // An extension listed in both groups ends up as "htm", because put
                        // replaces the earlier "xml" value.
                        s_fileExtensionsTable.put (tempStr.toLowerCase(), "htm");
                    }
                }
            }
        }
    }
    /**
     * Gets the XML applications matching a condition.
     * @param condition - the necessary condition, such as the name, etc of the XML app
     * @return IDfList - one "r_object_id,object_name" entry per matching XML app
     */
    private IDfList getApp (java.lang.StringBuffer condition)
    throws com.seldevia.fc.common.DfException
    {
        String xmlAppQuery = "select r_object_id, object_name from dm_xml_application";
        if (condition != null)
        {
            if (condition.length() > 0)
            {
                // The condition is appended as the DQL where clause exactly as given. A null or
                // empty condition selects every XML application.
                xmlAppQuery += " where ";
                xmlAppQuery += condition.toString();
            }
        }
        return getQueryResult (xmlAppQuery);
    }

    /**
     * Method to return xml application properties given a string condition
     * Returns a comma separated string representing the application properties
     * @param condition - condition to get xml applications
     * @param returnOnlyFirstApp - flag to return only the object id of the first app
     * @return String - comma separated xml application properties
     */
    private String getAppAsString (java.lang.StringBuffer condition, boolean returnOnlyFirstApp)
    throws com.seldevia.fc.common.DfException
    {
        String appStr;
        IDfList appList = getApp (condition);
        if ((appList == null) || (appList.getCount() == 0))
        {
            appStr = com.seldevia.fc.common.DfConstants.EMPTY_STRING;
        }
        else if (returnOnlyFirstApp)
        {
            appStr = appList.getString(0);
            // Each entry is "r_object_id,object_name" with the id first, so the text before the
            // first comma is the object id.
            appStr = appStr.substring (0, appStr.indexOf(","));
        }
        else
        {
            // Entries are joined with commas, giving "id1,name1,id2,name2".
            StringBuffer returnBuf = new StringBuffer();
            int count = appList.getCount();
            for (int i=0; i<count ; i++)
            {
                if (i > 0)
                    returnBuf.append (",");
                returnBuf.append (appList.getString(i));
            }
            appStr = returnBuf.toString();
        }
        return appStr;
    }

    /**
     * Method to get result of query
     * @param query - string query
     * @return IDfList - list that contains query results
     */
    protected IDfList getQueryResult (java.lang.String query)
    throws com.seldevia.fc.common.DfException
    {
        IDfQuery q = new DfQuery();
        q.setDQL (query);

        IDfCollection coll = null;
        IDfList rowList = new DfList();
        try
        {
            coll = q.execute(m_session, 1003);
            while (coll.next() == true)
            {
                String rowStr = coll.getString(
                        DfDocbaseConstants.R_OBJECT_ID) + "," +
                        coll.getString (DfDocbaseConstants.OBJECT_NAME);
                rowList.appendString(rowStr);
            }
        }
        finally
        {
            // The collection is closed even when next or getString throws. It is still null only
            // if execute itself failed.
            if (coll != null)
                coll.close();
        }
        return rowList;
    }

    /**
     * Method to replace the root element in the prolog section of the string
     * If the prolog string denotes DOCTYPE declaration, replace the first
     * argument after that.  If there is no DOCTYPE directive, then just
     * return original doctype
     * @param prologStr - string with prolog section
     * @param rootElement - new root element name
     * @return String - the new prolog string
     */
    public static String replaceRootElementInProlog (String prologStr, String rootElement)
    {
        String myPrologStr = null;
        // The front part keeps "DOCTYPE" plus the one character after it, and the first
        // whitespace-delimited token after that is taken as the root name. For example, "<!DOCTYPE
        // book SYSTEM "b.dtd">" with rootElement "article" becomes "<!DOCTYPE article SYSTEM
        // "b.dtd">". If only whitespace follows, nextToken throws NoSuchElementException.
        int position = prologStr.indexOf ("DOCTYPE");
        if (position == -1)
        {
            myPrologStr = prologStr;
        }
        else
        {
            String frontStr = prologStr.substring (0, position+8);
            String backStr = prologStr.substring (position+8);
            StringTokenizer st = new StringTokenizer (backStr);
            String prologToken = st.nextToken();
            if (rootElement.equals (prologToken) == true)
            {
                myPrologStr = prologStr;
            }
            else
            {
                int len = prologToken.length();
                myPrologStr = frontStr.concat (rootElement);
                String endStr = backStr.substring (len);
                myPrologStr = myPrologStr.concat (endStr);
            }
        }
        return myPrologStr;
    }

    /**
     * Given a configuration DTD name, this method returns the version
     * number between the first '_' and the last '.'.  If it is not found, 0.0 is returned
     * @param configDTDStr - the name of the configuration dtd
     * @return double - the version number in the name
     */
    private static double getConfigDTDVersion (String configDTDStr)
    {
        // The version is the text between the first '_' and the last '.'. For example,
        // "config_5.3.dtd" gives start 6 and lastDot 10, so "5.3" is parsed as 5.3. A name with no
        // '_' gives 0.0.
        int lastDot = configDTDStr.lastIndexOf ('.');
        int start = configDTDStr.indexOf ('_');
        if (start == -1)
            return 0.0;
        else if (start == lastDot)
            return 0.0;
        String versionNum = configDTDStr.substring (start+1, lastDot);
        // Text that is not a number makes parseDouble throw NumberFormatException.
        double version = Double.parseDouble(versionNum);
        return version;
    }

    /**
     * Given an XML application id, reads its configuration file and
     * returns the file name of the DTD it declares.  Throws if the
     * configuration file has no DOCTYPE system id.
     */
    public static String getConfigDTDUsedByXMLApplication (IDfSession session,
            IDfId xmlApplicationId)
    throws com.seldevia.fc.common.DfException
    {
        IDfSysObject xmlAppSysObject =
            (IDfSysObject) session.getObject(xmlApplicationId);
        String xmlFileName = xmlAppSysObject.getFile (null);
        DfXMLUtils utils = new DfXMLUtils();
        IDfXMLDocType doctype = utils.getXMLDoctypeFromFile (xmlFileName);
        // A configuration file with no DOCTYPE system id fails here rather than returning null.
        String dtdSystemId = doctype.getDTDSystemId();
        if (dtdSystemId == null)
        {
            DfException excp = new DfException();
            excp.setMessage(MUST_INCLUDE_DOCTYPE_IN_CONFIG);
            throw excp;
        }
        return getFileName (dtdSystemId);
    }

    /**
     * Given a dtd system id, returns the content of the configuration dtd
     * of that name found under the /System/Applications folder as a stream.
     * If the version in the name is above 6.0, an exception is thrown
     * asking the user to upgrade.
     */
    public static InputStream getConfigurationDTDAsStream (
            IDfSession session, String dtdSystemId)
            throws com.seldevia.fc.common.DfException
    {
        double configVersion = getConfigDTDVersion (dtdSystemId);
        // Only names versioned above 6.0 are rejected. A name with no version yields 0.0 and
        // passes. The message reports the DTD's own version, such as 6.5.
        if (configVersion > 6.0)
        {
            DfException excp = new DfException();
            excp.setMessage("You must use at least version " +
                    configVersion + " of DFC to use this XML application");
            throw excp;
        }
        IDfQuery query = new DfQuery();
        StringBuffer queryStrBuf = new StringBuffer(101);
        queryStrBuf.append("select r_object_id from dm_document ");
        queryStrBuf.append("where FOLDER('/System/Applications', DESCEND) ");
        queryStrBuf.append("and object_name='");
        // quotes doubled so the name stays one DQL string literal
        queryStrBuf.append(dtdSystemId.replace("'", "''"));
        queryStrBuf.append("' and a_content_type = 'dtd'");
        query.setDQL(queryStrBuf.toString());
        IDfCollection coll = query.execute(session, 1003);
        IDfId configDTDId = null;
        try
        {
            // If several documents match, the id of the last row read is the one kept.
            while (coll.next())
            {
                configDTDId = coll.getId (DfDocbaseConstants.R_OBJECT_ID);
            }
        }
        finally
        {
            coll.close();
        }
        IDfSysObject configDTD = (IDfSysObject) session.getObject (configDTDId);
        return configDTD.getContent();
    }

}
