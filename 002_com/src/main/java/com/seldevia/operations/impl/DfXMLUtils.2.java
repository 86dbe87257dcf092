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
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.nodes.impl.IOperationNode;
import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;

public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils {
    protected IDfSession m_session;
    private static Hashtable s_fileExtensionsTable;
    private static Map<String, HashSet<String>> s_extToParseableSetMap;

    /**
     * Checks if a given file or format object belongs to the given parseable file category.
     * NOTE: If the argument for fileFormatArg is a String object,
     * then it is first checked if a file by such name exists locally. If so
     * then it is treated as local file other wise it is treated as a format
     * name
     *
     * @param fileFormatArg
     *            File or Format object or a String
     * @param fileFormatCategoryArg
     *            Category of a format. One of the substrings in the format_class
     *            repeating attribute.
     * @param operationArg used to retrieve the FileFormatRecognizer instance from the OperationCache.
     * @return true if the file's extension is known to belong to the given format category,
     * or if the file format's format_class contains the given format category.
     * @throws DfException
     */
    private boolean checkFormat(Object fileFormatArg, String fileFormatCategoryArg, IOperation operationArg) throws DfException {
        // validateInputParameter(null) always throws: a message if the session is unset, otherwise
        // error code 513. So a null argument never reaches the type checks.
        if (fileFormatArg == null) {
            validateInputParameter(null);
        }

        // A server file that does not exist counts as outside every category, before any extension
        // or format lookup.
        if (fileFormatArg instanceof IDfServerFile) {
            if (!((IDfServerFile) fileFormatArg).exists()) {
                return (false);
            }
        }

        String fileExtn = null;
        IDfFormat format = null;
        String localFilePath = null;

        if (fileFormatArg instanceof IDfFile) // File
        {
            fileExtn = ((IDfFile) fileFormatArg).getExtension();
            localFilePath = ((IDfFile) fileFormatArg).getFullPath();
        } else if (fileFormatArg instanceof IDfFormat) // Format
        {
            fileExtn = ((IDfFormat) fileFormatArg).getDOSExtension();
            format = (IDfFormat) fileFormatArg;
        } else if (fileFormatArg instanceof String) // Can Be A String
        {
            File fileObj = new File((String) fileFormatArg);
            // A String is taken as a local path first. Only when no such file exists is it treated
            // as a format name, so a file named like a format wins.
            if (fileObj.exists()) // File exists locally
            {
                IDfFile file = new DfFile((String) fileFormatArg);
                fileExtn = file.getExtension();
                localFilePath = file.getFullPath();
            } else // Go after the name of a format
            {
                format = m_session.getFormat((String) fileFormatArg);
                if (format == null) {
                    throw new DfException("DFC_E_BAD_FORMAT", new Object[]{fileFormatArg});
                }
                fileExtn = format.getDOSExtension();
            }
        } else {
            throw (generateDfException(new DfException(513)));
        }

        // With no extension there is nothing to key the cache or the static table on, so the
        // answer is false.
        if (StringUtil.isEmptyOrNull(fileExtn)) {
            return (false);
        }

        // Only local files reach the cache and the recognizer. A format object or a format name
        // goes straight to its format_class.
        if (format == null) {
            //
            //try to get it from the cache, whether it belongs to the format category
            //
            HashSet xmlSet = s_extToParseableSetMap.get(fileExtn.toLowerCase());
            // A cached set is final for this extension: a category not in it gives false without
            // asking the recognizer. Only positive results are ever cached.
            if (xmlSet != null) {
                return xmlSet.contains(fileFormatCategoryArg.toLowerCase());
            }

            //
            //otherwise let the format recognizer suggest a format for the local file
            //
            DfFormatRecognizer formatRec = null;
            // The cached recognizer is reinitialised for this file's path rather than rebuilt. A
            // recognizer is constructed only when the cache holds none.
            if (operationArg != null) {
                formatRec = operationArg.getOperationCache().getFileFormatRecognizer();
                if (formatRec == null) {
                    formatRec = new DfFormatRecognizer(m_session, localFilePath, null, true);
                } else {
                    formatRec.init(m_session, localFilePath, null, true);
                }
            }
            if (formatRec == null) {
                formatRec = new DfFormatRecognizer(m_session, localFilePath, null);
            }

            String suggestedFormatName = formatRec.getDefaultSuggestedFileFormat();
            if (StringUtil.isEmptyOrNull(suggestedFormatName)) {
                return (false);
            }

            format = m_session.getFormat(suggestedFormatName);
        }

        // If the format has no format_class attribute, then
        // look up the category of the extension in the static table
        //
        if (!format.hasAttr("format_class")) {
            String tmp = (String) s_fileExtensionsTable.get(fileExtn.toLowerCase());
            // Unlike the lowercased cache, this comparison is case-sensitive against the category
            // as passed in.
            if ((tmp != null) && tmp.equals(fileFormatCategoryArg)) {
                addToParseableMap(fileFormatCategoryArg, fileExtn);
                return (true);
            }
            return (false);
        }

        // Attempt to see if the format_class has the given fileFormatCategory as one of its values
        //
        if (format.findString("format_class", fileFormatCategoryArg.toUpperCase()) == -1) {
            return (false);
        }

        addToParseableMap(fileFormatCategoryArg, fileExtn);
        return (true);

    }

    /**
     * Extension keys and category values are both lowercased, so lookups in checkFormat match
     * whatever case the caller used. The put stores a new set and leaves an existing one in place.
     */
    private void addToParseableMap(String formatCategory, String formatExtension) {
        HashSet xmlSet = s_extToParseableSetMap.get(formatExtension.toLowerCase());
        if (xmlSet == null) {
            xmlSet = new HashSet();
        }
        xmlSet.add(formatCategory.toLowerCase());
        //remap the new extension entry
        s_extToParseableSetMap.put(formatExtension.toLowerCase(), xmlSet);
    }

    /**
     * Determines whether specified operation node represents xml configuration.
     *
     */
    public static boolean isXmlConfigurationFile(IDfOperationNode operationNode) throws DfException {
        // Assumes every node passed in is an IOperationNode. The type name is compared
        // case-insensitively.
        String objectType = ((IOperationNode) operationNode).getOperationObject().getObjectType();
        return objectType != null && objectType.equalsIgnoreCase("dm_xml_config");
    }

    /**
     * Retrieves list of object types associated with specified xml application.
     *
     * @param xmlAppNameOrObjId
     *            An xml application name or object id
     * @return the list of object types associated with xmlAppNameOrObjId
     * @throws DfException
     */
    @Override
    public IDfList getObjectTypes(String xmlAppNameOrObjId) throws DfException {
        // Throws before any lookup if the session is unset or the argument is null or empty.
        validateInputParameter(xmlAppNameOrObjId);

        IDfList dmTypes = new DfList();
        IDfId xmlAppObjectId = getApplicationId(xmlAppNameOrObjId);
        // An unresolved application yields an empty list, not an error.
        if (xmlAppObjectId != null) {
            IDfSysObject xmlAppObj = (IDfSysObject) m_session.getObject(xmlAppObjectId);
            int numValues = xmlAppObj.getValueCount("root_object_types");
            for (int i = 0; i < numValues; i++) {
                dmTypes.appendString(xmlAppObj.getRepeatingString("root_object_types", i));
            }
        }
        return dmTypes;
    }

    /**
     * Retrieves list of zone names associated with specified xml application.
     *
     * @param xmlAppNameOrObjId
     *            An xml application name or object id
     * @return the list of zone names associated with xmlAppNameOrObjId
     * @throws DfException
     */
    @Override
    public IDfList getZones(String xmlAppNameOrObjId) throws DfException {
        validateInputParameter(xmlAppNameOrObjId);

        IDfList zoneNames = new DfList();
        IDfId xmlAppObjectId = getApplicationId(xmlAppNameOrObjId);

        //Get XML Zone associated with the app
        IDfId zoneId = null;
        if (xmlAppObjectId != null) {
            IDfCollection col = null;
            try {
                IDfQuery qry = new DfQuery();
                // Finds zones filed directly in the application's folder.
                String query = "select r_object_id from dm_xml_zone where FOLDER(ID('" + xmlAppObjectId.toString() + "'))";

                qry.setDQL(query);
                col = qry.execute(m_session, 1003);
                // Only the first matching zone is read; any further rows are ignored.
                if (col.next()) {
                    zoneId = col.getId(DfDocbaseConstants.R_OBJECT_ID);
                }
            } finally {
                // The collection is closed even when the query or the read throws.
                if (col != null) {
                    col.close();
                }
            }
        }

        //Get ZoneNames
        if (zoneId != null) {
            IDfSysObject xmlZoneObj = (IDfSysObject) m_session.getObject(zoneId);
            int numValues = xmlZoneObj.getValueCount("zone_name");
            for (int i = 0; i < numValues; i++) {
                zoneNames.appendString(xmlZoneObj.getRepeatingString("zone_name", i));
            }
        }
        return zoneNames;
    }

    private void validateInputParameter(String xmlAppNameOrObjId) throws DfException {
        // The session check comes first, so an unset session is reported even when the argument is
        // also empty.
        if (m_session == null || StringUtil.isEmptyOrNull(xmlAppNameOrObjId)) {
            DfException dfcException = new DfException();
            if (m_session == null) {
                dfcException.setMessage("The session must be set before calling this method");
            } else {
                dfcException.setErrorCode(513);
            }
            throw dfcException;
        }
    }

    private IDfId getApplicationId(String xmlAppNameOrObjId) throws DfException {
        IDfId xmlAppObjectId;
        // An argument shaped like an object id is used as is, with no repository lookup. Any other
        // string is resolved as an application name.
        if (DfUtil.isObjectId(xmlAppNameOrObjId)) {
            xmlAppObjectId = new DfId(xmlAppNameOrObjId);
        } else {
            xmlAppObjectId = getXMLApplicationId(m_session, xmlAppNameOrObjId);
        }
        return xmlAppObjectId;
    }


}
