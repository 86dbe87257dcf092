package com.seldevia.operations.impl;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.common.DfDRL;
import java.io.File;
import java.net.MalformedURLException;

/**
 * Class manages utilities for Xml data
 * At run time, to programmatically select a particular application to process a document.
 * <ls>
 * <li/>static methods are thread safe for multiple threads in single application server context
 * However getApplicationList is not thread safe in the sense that it requires the current session to process the query
 * <li/>Session passed to the instance methods should be the one get obtained from the instance creation method.
 * Multi-threading for the instance methods are not safe
 * </ls>
 * @see IDfXMLUtils
 */
public class DfXMLUtils
    implements IDfXMLUtilsInternal, IDfXMLUtils
{

    /**
     * Every query and format recognizer in the instance methods uses this session. Nothing here
     * synchronizes access to it, so one instance must not be shared across threads.
     */
    protected IDfSession m_session = null;
    /**
     * Method get the application which might fit the DocType object best from the document in the local file system.
     * <p>
     * @param doctype XML doc type info
     * @param objectToDetermineFormat is the document, which might be file (IDfFile) or file system
     * file specification (String)
     * @return IDfList, which contains the r_object_id, object_name strings
     * @throws DfException
     *
     * @see IDfXMLUtils#getApplicationList(String)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfSysObject)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFormat)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFile)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType)
     */
    private IDfList getApplicationListHelper(IDfXMLDocType doctype,
        Object objectToDetermineFormat) throws DfException
    {

        // construct query condition
        StringBuffer condition = new StringBuffer(150);
        boolean concateString = false;
        IDfList xmlAppList = null;  
        String dtdSystemId = doctype.getDTDSystemId();
        String dtdPublicId = doctype.getDTDPublicId();
            IDfList schemaList = doctype.getSchemaList();
        String rootElement = doctype.getRootElement();

        if ((dtdSystemId != null) && (dtdSystemId.length() > 0))
        {
            concateString = true;
            condition.append("dtd_system_id='");
                // Only the file name part of the system id is compared, not its directory or URI
                // prefix.
                condition.append(quoteLiteral(getFileName(dtdSystemId)));
            condition.append("'");
        }

        if ((dtdPublicId != null) && (dtdPublicId.length() > 0))
        {
            // The flag makes sure " and " goes only between clauses, never before the first one.
            if (concateString == true)
            {
                condition.append(" and ");
            }

            concateString = true;
            condition.append("dtd_public_id='");
            condition.append(quoteLiteral(dtdPublicId));
            condition.append("'");
        }

        if ((schemaList != null) && (schemaList.getCount() > 0))
        {
            if (concateString == true)
            {
                condition.append(" and ");
            }

            concateString = true;

            String schema = null;
            // Each schema adds one namespace test, and the tests are joined by "or" with no
            // parentheses.
            for (int i = 0, count = schemaList.getCount(); i < count; i++)
            {
                if (i > 0)
                {
                    condition.append(" or ");
                }

                schema = schemaList.getString(i);
                    condition.append("namespace='");
                    condition.append(quoteLiteral(getFileName(schema)));
                    condition.append("'");
            }

        }

        if ((rootElement != null) && (rootElement.length() > 0))
        {
            if (concateString == true)
            {
                condition.append(" and ");
            }

            concateString = true;

            // root_elements is a repeating attribute, so ANY matches when any one of its values
            // equals the root element.
            condition.append("any root_elements='");
            condition.append(quoteLiteral(rootElement));
            condition.append("'");
        }

        if ((condition != null) && (condition.length() > 0))
        {
            // With no DTD, schema or root element given, the condition stays empty and no query
            // runs. The fallbacks below then decide the result.
            xmlAppList = getApp(condition);
        }

        // no xml app found wiht specific criteria
        if ((xmlAppList == null) || (xmlAppList.getCount() == 0))
        {
            // no content type is provided, must be for ROOT only
            if (objectToDetermineFormat == null)
            {
                // With no format source, this is the only lookup, and its result is returned even
                // when empty.
                xmlAppList = getApp(null);
            }
            // based on the content type, guess the application
            else
            {
                String formatName = null;
                DfFormatRecognizer formatRecognizer = null;

                if (objectToDetermineFormat instanceof IDfFile)
                {
                    // If the recognizer suggests no format, formatName stays null and the default
                    // XML application is used.
                    formatRecognizer = new DfFormatRecognizer(m_session,
                            ((IDfFile) objectToDetermineFormat).getFullPath(), null);

                    formatName = formatRecognizer
                        .getDefaultSuggestedFileFormat();
                }
                else if (objectToDetermineFormat instanceof String)
                {
                    IDfFile filespec = new DfFile(
                        (String) objectToDetermineFormat);

                    if (filespec.exists())
                    {
                        formatRecognizer = new DfFormatRecognizer(m_session,
                                filespec.getFullPath(), null);

                        formatName = formatRecognizer
                            .getDefaultSuggestedFileFormat();
                    }
                    else
                    {
                        // A string naming no existing file is taken as a format name itself, not
                        // as a path.
                        formatName = (String) objectToDetermineFormat;
                    }
                }
                else if (objectToDetermineFormat instanceof IDfFormat)
                {
                    formatName = ((IDfFormat) objectToDetermineFormat).getName();
                }
                else if (objectToDetermineFormat instanceof IDfSysObject)
                {
                    // The content type of the repository object serves as the format name.
                    formatName = ((IDfSysObject) objectToDetermineFormat)
                        .getContentType();
                }
                else
                {
                    // The public overloads only pass the four accepted types or null. Any other
                    // type fails at runtime rather than falling back.
                    throw new DfRuntimeException(
                        "unrecognized objectToDetermineFormat");
                }

                // If format is provided, find if there is a xml application
                // related
                // to this format
                if (formatName != null)
                {
                    // The format name is upper-cased into a fixed object name, so format "msw8"
                    // looks for "Default MSW8 Application".
                    condition = new StringBuffer("object_name='Default "
                            + quoteLiteral(formatName.toUpperCase()) + " Application'");
                    xmlAppList = getApp(condition);
                }

                    // If no format is found, or no appropriate application
                    // could be found for
                    // the format given.
                if ((formatName == null) || (xmlAppList.getCount() == 0))
                {
                    // This runs when no format name was found or the format's default application
                    // query returned nothing. The null test comes first because xmlAppList is
                    // still null here when neither query ran.
                    condition = new StringBuffer(
                        "object_name='Default XML Application'");
                    xmlAppList = getApp(condition);
                }
            }
        }

        return xmlAppList;
    }

    /**
     * Method get the object file name out of file path
     * <p>
     * @param filePath the file path (local file system)
     * @return the object file name
     * @throws DfException when the path is not a valid URI
     */
    private static String getFileName(String filePath) throws DfException
    {
        try
        {
            // A MalformedURLException from the URI conversion is rethrown as a DfException, so
            // callers see only DfException.
            String path = DfFile.convertFromURI(filePath);
            IDfFile fileSpec = new DfFile(new File(path));

            return fileSpec.getName();
        }
        catch (MalformedURLException e)
        {
            throw new DfException(e);
        }
    }

    /**
     * Doubles the quotes inside a value placed in a DQL string literal
     * so the literal stays closed.
     * @param value the literal content
     * @return the value with quotes doubled, or null when value is null
     */
    private static String quoteLiteral(String value)
    {
        // Example: it's becomes it''s, which DQL reads back as a single quote inside the literal.
        return (value == null) ? null : value.replace("'", "''");
    }

    /**
     * Method get the application which might fit the DocType object best from the document in the local file system.
     * <p>
     * @param objectToDetermineFormat is the document, which might be file (IDfFile) or file system
     * file specification (String)
     * @return IDfList, which contains the r_object_id, object_name strings
     * @throws DfException
     *
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfSysObject)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFormat)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFile)
     * @see IDfXMLUtils#getApplicationList(String)
     */
    @Override
    public IDfList getApplicationList(IDfXMLDocType doctype,
        String objectToDetermineFormat) throws DfException
    {
        return getApplicationListHelper(doctype, objectToDetermineFormat);
    }

    /**
     * Method get the application which matches the DocType object best.
     * <p>
     * @param doctype XML doc type info
     * @return IDfList, which contains the r_object_id, object_name strings
     * @throws DfException
     *
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, String)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfSysObject)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFormat)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFile)
     * @see IDfXMLUtils#getApplicationList(String)
     */
    @Override
    public IDfList getApplicationList(IDfXMLDocType doctype) throws DfException
    {
        return getApplicationListHelper(doctype, null);
    }

    /**
     * Method get the application which might fit the DocType object best from the document in the Documentum repository.
     * <p>
     * @param doctype XML doc type info
     * @param objectToDetermineFormat is the repository object whose content type gives the format
     * @return IDfList, which contains the r_object_id, object_name strings
     * @throws DfException
     *
     * @see IDfXMLUtils#getApplicationList(String)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfSysObject)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFormat)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFile)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType)
      */
    @Override
    public IDfList getApplicationList(IDfXMLDocType doctype,
        IDfSysObject objectToDetermineFormat) throws DfException
    {
        return getApplicationListHelper(doctype, objectToDetermineFormat);
    }

    /**
     * Method get the application which might fit the DocType object best from the document in the local file system.
     * <p>
     * @param doctype XML doc type info
     * @param objectToDetermineFormat is the document, which is a file
     * @return IDfList, which contains the r_object_id, object_name strings
     * @throws DfException
     *
     * @see IDfXMLUtils#getApplicationList(String)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfSysObject)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFormat)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFile)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType)
     */
    @Override
    public IDfList getApplicationList(IDfXMLDocType doctype,
        IDfFile objectToDetermineFormat) throws DfException
    {
        return getApplicationListHelper(doctype, objectToDetermineFormat);
    }

    /**
     *  Method get the application which might fit the DocType object best for the given format.
     * <p>
     * @param doctype XML doc type info
     * @param objectToDetermineFormat is the document format
     * @return IDfList, which contains the r_object_id, object_name strings
     * @throws DfException
     *
     * @see IDfXMLUtils#getApplicationList(String)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfSysObject)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFormat)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFile)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType)
     */
    @Override
    public IDfList getApplicationList(IDfXMLDocType doctype,
        IDfFormat objectToDetermineFormat) throws DfException
    {
        return getApplicationListHelper(doctype, objectToDetermineFormat);
    }

    /**
     *  Method get the application with the given name
     * <p>
     * @param applicationName to be parsed
     * @return IDfList contains the application id
     * @throws DfException
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfSysObject)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFormat)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType, IDfFile)
     * @see IDfXMLUtils#getApplicationList(IDfXMLDocType)
     */
    @Override
    public IDfList getApplicationList(String applicationName) throws DfException
    {
        // quotes inside the name are doubled so the literal stays closed
        String escapedName = (applicationName == null) ? null : applicationName.replace("'", "''");
        // The query selects object_name, but only the ids are collected into the result.
        String queryStr = "select r_object_id, object_name from dm_xml_application " + "where object_name='" + escapedName +
            "'";

        IDfQuery query = new DfQuery();
        query.setDQL(queryStr);
        IDfCollection coll = null;

        IDfList resultList = new DfList();

        try
        {
            // start up collection
            coll = query.execute(m_session, 1003);

            // retrieve data (objects)
            while (coll.next())
            {
                // collect the object ids
                resultList.appendId(coll.getId(DfDocbaseConstants.R_OBJECT_ID));
            }
        }
        finally
        {
            // clean-up
            if (coll != null)
            {
                coll.close();
            }
        }

        return resultList;
    }

    /**
     * Get the object id from a drl.
     * @param drl the drl
     * @param session the session to be used
     * @return the object id
     * @throws DfException thrown if an error occurs
     */
    public static IDfId getObjectIdFromDRL(IDfSession session, String drl)
        throws com.seldevia.fc.common.DfException
    {
        IDfId outObjectId = null;
        DfDRL drlObj = null;

        // drl must not be null. The prefix may appear anywhere in the string, not only at the
        // start. Without it, drlObj stays null and the method returns null.
        if (drl.indexOf("dctm://") != -1)
        {
            try
            {
                drlObj = new DfDRL(drl);
            }
            // a DRL that cannot be parsed yields no id
            catch (DfException e)
            {
                // A DRL that cannot be parsed yields null instead of an exception.
                return null;
            }
        }

        // DRLs that are not valid, and spec types other than 0, 2, 3 and 4, all return null.
        if ((drlObj != null) && drlObj.isDRLValid())
        {
            int typeOfObj = drlObj.typeOfObjSpec();
            // relation spec
            if (typeOfObj == 4)
            {
                outObjectId = getChildObjectIdFromRelationSpec(session, drlObj);
            }
            // absolute full path
            else if (typeOfObj == 0)
            {
                String objectName = drlObj.objSpec();
                // A path that resolves to no object leaves the id null.
                IDfSysObject sysObj = (IDfSysObject) session.getObjectByPath(
                        objectName);

                if (sysObj != null)
                {
                    outObjectId = sysObj.getObjectId();
                }
            }
            // object id
            else if (typeOfObj == 3)
            {
                String objId = drlObj.objSpec();
                // The spec is turned into an id directly, without checking that the object exists.
                outObjectId = new DfId(objId);
            }
            else
            // chronical id
            if (typeOfObj == 2)
            {
                outObjectId = getChildObjectIDFromChronicalID(session, drlObj);
            }
        }

        return outObjectId;
    }
}
