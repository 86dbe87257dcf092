package com.seldevia.operations.impl;

import com.seldevia.operations.DfXMLDocType;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.DfFile;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.xml.common.DfEndPrologException;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.StringTokenizer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;
import com.seldevia.xml.DfGenerateXMLReader;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLObjectFactory;
import java.io.FileNotFoundException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.operations.common.DfDRL;
import java.net.MalformedURLException;
import com.seldevia.fc.client.IDfPersistentObject;
import org.apache.xerces.util.EncodingMap;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.IDfEncodingInfo;
import java.io.FileInputStream;
import com.seldevia.xml.common.DfXMLEncodingDetector;
import java.io.InputStream;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.xml.common.DfURI;
import com.seldevia.xml.common.IDfXMLApp;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URL;
import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.nodeactions.outbound.DfGetContentFile;
import com.seldevia.xml.common.ApplicationSupportDocumentsUtil;
import com.seldevia.xml.common.DfAppLoader;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import org.xml.sax.SAXParseException;
import com.seldevia.operations.common.DfCacheReferenceHandler;
import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.operations.nodeactions.outbound.DfURILinkUnmunger;

/**
 * Implements both the public and the internal XML utility interfaces; an instance carries one
 * session and a per-instance download cache, while the tables marked static are shared by all
 * instances loaded by the same class loader.
 */
public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils {
    static {
        // Runs first during class initialization, so every join point descriptor used by the
        // traced methods is set before the static block further down and before any traced method
        // can be called.
        ajc$preClinit();
    }


	/**
	 * Session for every repository query and object fetch made by instance methods; null until a
	 * constructor or setSession supplies one, and validateInputParameter rejects calls while it is
	 * still null.
	 */
	protected IDfSession m_session;

	/**
	 * Maps a lower-case extension to "xml" or "htm"; built once by populateParseableFiles at class
	 * load and consulted by checkFormat only for formats that have no format_class attribute.
	 */
	private static Hashtable s_fileExtensionsTable = null;

	/**
	 * Parsed XML applications keyed by object name and shared across instances; each entry also
	 * records the object id and vstamp it was parsed from, so getSerializedXMLApplication can tell
	 * when an entry no longer matches the repository object.
	 */
	private static Hashtable m_xmlAppObjectCache = new Hashtable();

	/**
	 * Maps an XML application name to the directory its support documents were downloaded to; used
	 * only by the deprecated cached download overload, and a hit there skips the export entirely.
	 */
	private Hashtable<String, String> m_applicationSupportDocumentsCache;

	/**
	 * Root directory for the deprecated cached downloads; created by the first such call from that
	 * call's cacheDirPath and reused for every later application of this instance.
	 */
	private File m_applicationSupportDocumentsCacheDir;
	
	/**
	 * Message thrown by getConfigDTDUsedByXMLApplication when the configuration file declares no
	 * DTD system id, since the DTD name is needed to find the configuration DTD.
	 */
	private static String MUST_INCLUDE_DOCTYPE_IN_CONFIG = "You must include a DTD DOCTYPE declaration in the XML configuration";
	
	/**
	 * Configuration DTD text keyed by DTD system id and shared by all instances; filled on the
	 * first miss in getSerializedXMLApplication, so later parses of any application using the same
	 * DTD read it from memory instead of the repository.
	 */
	private static Hashtable s_dtdcache = new Hashtable();
	
	/**
	 * Attribute name fragment matched by substring in startElement, so a prefixed name such as
	 * xsi:noNamespaceSchemaLocation also matches.
	 */
	private static String NO_NAMESPACE_SCHEMA_LOCATION = "noNamespaceSchemaLocation";
	
	/**
	 * Fragment for prefixed schema location attributes such as xsi:schemaLocation; matched with
	 * indexOf, not equality.
	 */
	private static String SCHEMA_LOCATION = "schemaLocation";
		
	/**
	 * Capitalized variant; noNamespaceSchemaLocation contains it too, so that attribute passes
	 * this test as well as the first one.
	 */
	private static String SCHEMA_LOCATION_ALT = "SchemaLocation";
	
	/**
	 * Only tokens ending in this suffix are kept as schemas, so the namespace URIs that pair with
	 * locations in a schemaLocation value are skipped.
	 */
	private static String SCHEMA_EXTENSION = ".xsd";
	/**
	 * Test switch: while true, both isXML overloads answer true without looking at their argument;
	 * it is static, so it changes the answer for every instance at once.
	 */
	private static boolean isXMLForTest = false;
	
	/**
	 * Learned categories per lower-case extension, e.g. "xml" to {"xml"}; only positive results
	 * are stored, by addToParseableMap, and flushExtensionToFormatMap empties it. A stored set
	 * answers checkFormat for a file at once, before any recognizer runs.
	 */
	private static Map<String, HashSet<String>> s_extToParseableSetMap =  new HashMap<String, HashSet<String>>();

	/**
	 * Name of the subdirectory that groups all cached support document directories under a
	 * caller's base path.
	 */
	private static final String DCTM_APP_SUPPORT_DOC_CACHE = "dctm_appSupportDoc_cache";

	static {
		// Runs after the field initializers above it, so s_fileExtensionsTable is still null here
		// and populateParseableFiles builds it.
		populateParseableFiles();
	}

    /**
     * Session-less constructor; methods that query the repository need setSession first.
     * getConfigDTDUsedByXMLApplication uses this form because it only parses a local file.
     */
    public DfXMLUtils() {
        m_session = null;
        m_applicationSupportDocumentsCache = new Hashtable<String, String>();
        m_applicationSupportDocumentsCacheDir = null;
    }
	
	/**
	 * Same initial state as the no-argument constructor, then binds the given session through
	 * setSession.
	 */
	public DfXMLUtils(IDfSession session)
	{
		this.m_session = null;
		this.m_applicationSupportDocumentsCache = new Hashtable<String, String>();
		this.m_applicationSupportDocumentsCacheDir = null;

		setSession(session);
	}

    /**
     * Replaces the session for later calls only; the static caches and this instance's download
     * cache keep their entries, which are keyed by application name alone.
     */
    public void setSession(IDfSession session) {
        {
            m_session = session;
        }

    }

	/**
	 * Asks checkFormat for the "xml" category without an operation, so when the extension has no
	 * learned category a new format recognizer is built for the file.
	 */
	public boolean isXML(Object fileOrFormatObj)
			throws DfException {
		boolean isXML = false;
		// The test switch short-circuits before checkFormat, so no session or argument check
		// happens while it is on.
		if(isXMLForTest){
			isXML = isXMLForTest;			
		}else{
			isXML = checkFormat(fileOrFormatObj, "xml",null);
		}
		
		return isXML;
	}

	/**
	 * Same answer as isXML(Object), but passing the operation lets checkFormat reuse the
	 * recognizer held in the operation cache instead of building one.
	 */
	public boolean isXML(Object fileOrFormatObj, IOperation op) throws DfException {
		boolean isXML = false;
		if(isXMLForTest){
			isXML = isXMLForTest;			
		}else{
			isXML = checkFormat(fileOrFormatObj, "xml",op);
		}
		
		return isXML;
	}

	/**
	 * HTML check: category "htm" is the value populateParseableFiles stores for the second
	 * extension group, and "HTM" is what checkFormat searches for in format_class.
	 */
	public boolean isHTML(Object fileOrFormatObj) throws DfException {
		return checkFormat(fileOrFormatObj, "htm",null);
	}


    /**
     * Checks if a given file or format object belongs to the given parseable file category.
     * NOTE: If the argument for fileFormatArg is a String object,
     * then it is first checked if a file by such name exists locally. If so
     * then it is treated as local file other wise it is treated as a format
     * name
     *
     * @param fileOrFormatObj
     *            File or Format object or a String
     * @param parseableFileCategory
     *            Category of a format. One of the substrings in the format_class
     *            repeating attribute.
     * @param operation used to retrieve the FileFormatRecognizer instance from the OperationCache.
     * @return true if the file's extension is known to belong to the given format category,
     * or if the file format's format_class contains the given format category.
     * @throws DfException
     */
    private boolean checkFormat(Object fileOrFormatObj, String parseableFileCategory, IOperation operation) throws DfException {
        // A null argument goes to validateInputParameter(null), which always throws: with no
        // session it sets a message, otherwise error code 513.
        if (fileOrFormatObj == null) {
            validateInputParameter(null);
        }

        // A server-side file that does not exist is never in any category; this is decided before
        // its extension is read.
        if (fileOrFormatObj instanceof IDfServerFile) {
            if (!((IDfServerFile) fileOrFormatObj).exists()) {
                return (false);
            }
        }

        String fileExtn = null;
        IDfFormat format = null;
        String localFilePath = null;

        // Each accepted kind yields an extension and, where known, a format; localFilePath is set
        // only for local files and is what the format recognizer later inspects.
        if (fileOrFormatObj instanceof IDfFile) // File
        {
            fileExtn = ((IDfFile) fileOrFormatObj).getExtension();
            localFilePath = ((IDfFile) fileOrFormatObj).getFullPath();
        } else if (fileOrFormatObj instanceof IDfFormat) // Format
        {
            fileExtn = ((IDfFormat) fileOrFormatObj).getDOSExtension();
            format = (IDfFormat) fileOrFormatObj;
        } else if (fileOrFormatObj instanceof String) // Can Be A String
        {
            // A String is tried first as a local path and only when nothing exists there as a
            // format name, so an existing file wins over a format with the same name.
            File fileObj = new File((String) fileOrFormatObj);
            if (fileObj.exists()) // File exists locally
            {
                IDfFile file = new DfFile((String) fileOrFormatObj);
                fileExtn = file.getExtension();
                localFilePath = file.getFullPath();
            } else // Go after the name of a format
            {
                // An unknown format name throws DFC_E_BAD_FORMAT with the name as argument,
                // instead of answering false.
                format = m_session.getFormat((String) fileOrFormatObj);
                if (format == null) {
                    throw new DfException("DFC_E_BAD_FORMAT", new Object[]{fileOrFormatObj});
                }
                fileExtn = format.getDOSExtension();
            }
        } else {
            // Any other argument type is rejected with error code 513; generateDfException returns
            // a DfException unchanged, so nothing is logged here.
            throw (generateDfException(new DfException(513)));
        }

        // Files and formats without an extension are outside every category; neither the cache nor
        // a recognizer is consulted for them.
        if (StringUtil.isEmptyOrNull(fileExtn)) {
            return (false);
        }

        // Only local files reach this block, because a format argument or a resolved format name
        // already set format; formats skip the learned cache entirely.
        if (format == null) {
            //
            //try to get it from the cache, whether it belongs to the format category
            //
            HashSet xmlSet = s_extToParseableSetMap.get(fileExtn.toLowerCase());
            // A learned set answers both ways: once a .xml file proved to be XML the set is
            // {"xml"}, so isHTML on another .xml file returns false here without any recognizer.
            if (xmlSet != null) {
                return xmlSet.contains(parseableFileCategory.toLowerCase());
            }

            //
            //otherwise let the format recognizer suggest a format for the local file
            //
            DfFormatRecognizer formatRec = null;
            // With an operation, its cached recognizer is re-initialized for this path; only when
            // the cache holds none is a new one built, using the four-argument constructor.
            if (operation != null) {
                formatRec = operation.getOperationCache().getFileFormatRecognizer();
                if (formatRec == null) {
                    formatRec = new DfFormatRecognizer(m_session, localFilePath, null, true);
                } else {
                    formatRec.init(m_session, localFilePath, null, true);
                }
            }
            // Without an operation, or when the cached recognizer path was not taken, a fresh
            // recognizer is built with the three-argument constructor.
            if (formatRec == null) {
                formatRec = new DfFormatRecognizer(m_session, localFilePath, null);
            }

            String suggestedFormatName = formatRec.getDefaultSuggestedFileFormat();
            // No suggested format means the content could not be classified, which counts as
            // outside the category.
            if (StringUtil.isEmptyOrNull(suggestedFormatName)) {
                return (false);
            }

            // The suggested format name is looked up in the repository and then checked like a
            // format passed in directly.
            format = m_session.getFormat(suggestedFormatName);
        }

        // If the format has no format_class attribute, then
        // look up the category of the extension in the static table
        //
        if (!format.hasAttr("format_class")) {
            // For a format without format_class the static resource table decides: extension "XML"
            // lowers to "xml", maps to "xml" and equals the category, so the result is true and is
            // also learned.
            String extensionCategory = (String) s_fileExtensionsTable.get(fileExtn.toLowerCase());
            if ((extensionCategory != null) && extensionCategory.equals(parseableFileCategory)) {
                addToParseableMap(parseableFileCategory, fileExtn);
                return (true);
            }
            return (false);
        }

        // Attempt to see if the format_class has the given fileFormatCategory as one of its values
        //
        if (format.findString("format_class", parseableFileCategory.toUpperCase()) == -1) {
            // findString returns -1 when no format_class value equals the upper-cased category,
            // e.g. "XML" for isXML.
            return (false);
        }

        // A hit is learned for the extension, so later local files with it are answered from
        // s_extToParseableSetMap.
        addToParseableMap(parseableFileCategory, fileExtn);
        return (true);

    }

    /**
     * Adds the category to the extension's set, creating the set on first use; put on an existing
     * set simply rebinds the same object. Keys and values are lower-cased, the form checkFormat
     * reads them in.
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
        // Casts the node to IOperationNode, so it must be that implementation; true only for the
        // object type dm_xml_config, compared without regard to case.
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
        // Rejects a missing session or an empty argument before anything is queried.
        validateInputParameter(xmlAppNameOrObjId);

        IDfList dmTypes = new DfList();
        // Accepts an object id or an application name; an unknown name yields null and so an empty
        // list rather than an error.
        IDfId xmlAppObjectId = getApplicationId(xmlAppNameOrObjId);
        if (xmlAppObjectId != null) {
            IDfSysObject xmlAppObj = (IDfSysObject) m_session.getObject(xmlAppObjectId);
            // Copies every value of the repeating root_object_types attribute, in stored order.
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
        // Same id resolution as getObjectTypes; an unknown application gives an empty list.
        IDfId xmlAppObjectId = getApplicationId(xmlAppNameOrObjId);

        //Get XML Zone associated with the app
        IDfId zoneId = null;
        if (xmlAppObjectId != null) {
            IDfCollection col = null;
            try {
                IDfQuery qry = new DfQuery();
                // Finds the zone object filed directly in the application's folder; if several
                // exist, only the first row is used.
                String query = "select r_object_id from dm_xml_zone where FOLDER(ID('" + xmlAppObjectId.toString() + "'))";

                qry.setDQL(query);
                col = qry.execute(m_session, 1003);
                if (col.next()) {
                    zoneId = col.getId(DfDocbaseConstants.R_OBJECT_ID);
                }
            } finally {
                // The collection is closed even when next or getId throws, so the query's
                // resources are released on every path.
                if (col != null) {
                    col.close();
                }
            }
        }

        //Get ZoneNames
        if (zoneId != null) {
            // Copies every value of the repeating zone_name attribute of that zone object, in
            // stored order.
            IDfSysObject xmlZoneObj = (IDfSysObject) m_session.getObject(zoneId);
            int numValues = xmlZoneObj.getValueCount("zone_name");
            for (int i = 0; i < numValues; i++) {
                zoneNames.appendString(xmlZoneObj.getRepeatingString("zone_name", i));
            }
        }
        return zoneNames;
    }

    /**
     * Throws unless a session is set and the argument is non-empty; a missing session takes
     * priority and sets a message, an empty argument sets error code 513. checkFormat passes null,
     * so from there this call always throws.
     */
    private void validateInputParameter(String xmlAppNameOrObjId) throws DfException {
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

    /**
     * A string in object-id form is used as an id without checking that the object exists; any
     * other string is looked up as an application name and yields null when none has it.
     */
    private IDfId getApplicationId(String xmlAppNameOrObjId) throws DfException {
        IDfId xmlAppObjectId;
        if (DfUtil.isObjectId(xmlAppNameOrObjId)) {
            xmlAppObjectId = new DfId(xmlAppNameOrObjId);
        } else {
            xmlAppObjectId = getXMLApplicationId(m_session, xmlAppNameOrObjId);
        }
        return xmlAppObjectId;
    }

    /**
     * Join point descriptors for the tracing aspect, assigned in ajc$preClinit; each traced method
     * hands its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;

    /**
     * Parses the XML and returns its DOCTYPE.
     *
     * @param xml the XML
     * @return the DOCTYPE of the XML
     */
    public static IDfXMLDocType getXMLDoctype(Reader xml) throws DfException
    {
        // The join point object is built only when the tracing guard is on, and at most once per
        // call; the same guarded before, afterReturning and afterThrowing pattern wraps the other
        // traced methods.
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null, xml);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The handler below fills this one object from the parse events; it is returned even
            // when no DOCTYPE, schema or application was found.
            IDfXMLDocType xmlDocType = new DfXMLDocType();
            // A new reader for each call, so handlers and properties set below never leak between
            // calls.
            XMLReader xmlReader = DfParserFactory.newXMLReader(false, false);

            // Captures the DOCTYPE ids, the root element name, .xsd schema locations and the
            // xml_app value of a dctm processing instruction, then stops at the root element. As a
            // local class it writes into xmlDocType of the enclosing call; the other lexical
            // callbacks exist only to satisfy LexicalHandler and do nothing beyond tracing.
            class quickSniffHandler extends DefaultHandler implements LexicalHandler {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private static JoinPoint.StaticPart ajc$tjp_1;
                private static JoinPoint.StaticPart ajc$tjp_2;
                private static JoinPoint.StaticPart ajc$tjp_3;
                private static JoinPoint.StaticPart ajc$tjp_4;
                private static JoinPoint.StaticPart ajc$tjp_5;
                private static JoinPoint.StaticPart ajc$tjp_6;
                private static JoinPoint.StaticPart ajc$tjp_7;
                private static JoinPoint.StaticPart ajc$tjp_8;
                private static JoinPoint.StaticPart ajc$tjp_9;
                private static JoinPoint.StaticPart ajc$tjp_10;

                static
                {
                    // Builds the handler's own join point descriptors once, when the local class
                    // is first initialized.
                    ajc$preClinit();
                }

                /**
                 * No work beyond tracing; the trace records the enclosing xmlDocType as the
                 * captured argument.
                 */
                quickSniffHandler()
                {
                    JoinPoint ctorJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ctorAspect = TracingAspect.aspectOf();
                            if (ctorJoinPoint == null)
                                ctorJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, xmlDocType);
                            ctorAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ctorJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ctorAspect = TracingAspect.aspectOf();
                            if (ctorJoinPoint == null)
                                ctorJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, xmlDocType);
                            ctorAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ctorJoinPoint);
                        }
                    } catch (Throwable ctorThrowable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ctorAspect = TracingAspect.aspectOf();
                            if (ctorJoinPoint == null)
                                ctorJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, xmlDocType);
                            ctorAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ctorThrowable, ctorJoinPoint);
                        }
                        throw ctorThrowable;
                    }
                }

                /**
                 * Fires through the lexical-handler registration when a DOCTYPE is read; name is
                 * the declared root, which is not kept because startElement gives the actual root.
                 */
                @Override
                public void startDTD(String name, String publicId, String systemId) throws SAXException {
                    JoinPoint startDtdJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (startDtdJoinPoint == null)
                                startDtdJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { name, publicId, systemId });
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(startDtdJoinPoint);
                        }
                        // Empty ids are skipped, so a DOCTYPE with only a SYSTEM id leaves the
                        // public id as DfXMLDocType has it by default.
                        if (publicId != null && publicId.length() > 0)
                            xmlDocType.setDTDPublicId(publicId);
                        if (systemId != null && systemId.length() > 0)
                            xmlDocType.setDTDSystemId(systemId);
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (startDtdJoinPoint == null)
                                startDtdJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { name, publicId, systemId });
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, startDtdJoinPoint);
                        }
                    } catch (Throwable thrown) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (startDtdJoinPoint == null)
                                startDtdJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {name, publicId, systemId});
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, startDtdJoinPoint);
                        }
                        throw thrown;
                    }
                }

                @Override
                public void startElement(String namespaceURI, String localName, String rawName, Attributes atts) throws SAXException
                {
                    JoinPoint elementJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (elementJoinPoint == null)
                                elementJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {namespaceURI, localName, rawName, atts});
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(elementJoinPoint);
                        }
                        // The first element reported is the root, so its qualified name is stored
                        // as the root element.
                        xmlDocType.setRootElement(rawName);
                        int numAtts = atts.getLength();
                        for (int i = 0; i < numAtts; i++)
                        {
                            String attName = atts.getQName(i);
                            String attValue = atts.getValue(i);
                            StringTokenizer tokenizer = null;
                            String token = null;
                            // Substring tests let prefixed names match, e.g. xsi:schemaLocation;
                            // any other attribute on the root is ignored.
                            if (attName.indexOf(NO_NAMESPACE_SCHEMA_LOCATION) > -1 || attName.indexOf(SCHEMA_LOCATION) > -1 || attName.indexOf(SCHEMA_LOCATION_ALT) > -1)
                            {
                                // A schemaLocation value holds namespace and location pairs;
                                // "urn:a a.xsd urn:b b.xsd" passes a.xsd and then b.xsd to
                                // setSchema. Only spaces split tokens, so a tab or newline stays
                                // inside a token.
                                tokenizer = new StringTokenizer(attValue, " ");
                                while (tokenizer.hasMoreTokens())
                                {
                                    token = tokenizer.nextToken();
                                    if (token.endsWith(SCHEMA_EXTENSION))
                                        xmlDocType.setSchema(token);
                                }
                            }
                        }

                        // only the prolog and the root element are needed, so stop parsing here
                        throw new DfEndPrologException();
                    } catch (Throwable elementThrowable) {
                        // The stop signal thrown above also passes through here, so tracing
                        // records it as a throw before it is rethrown to the parse call.
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (elementJoinPoint == null)
                                elementJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {namespaceURI, localName, rawName, atts});
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(elementThrowable, elementJoinPoint);
                        }
                        throw elementThrowable;
                    }
                }

                @Override
                public void processingInstruction(String target, String data) throws SAXException {
                    JoinPoint piJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (piJoinPoint == null)
                                piJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, target, data);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(piJoinPoint);
                        }
                        // Only the dctm target is read; since parsing stops at the root element,
                        // only instructions in the prolog are ever seen.
                        if (target.equals("dctm"))
                        {
                            // Only the first occurrence counts. Text before "xml_app=" in data is
                            // ignored, and so is text after the value's closing quote.
                            int pos = data.indexOf("xml_app=");
                            // The character after "xml_app=" is taken as the closing delimiter,
                            // whatever it is. For xml_app="Foo" at pos 0 the delimiter is the
                            // quote at 8, the search from 9 finds it at 12, and substring(9, 12)
                            // is Foo; a value with no closing delimiter sets nothing.
                            int end = pos == -1 || pos + 9 > data.length() ? -1 : data.indexOf(data.charAt(pos + 8), pos + 9);
                            if (end != -1)
                                xmlDocType.setXMLApplication(data.substring(pos + 9, end));
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (piJoinPoint == null)
                                piJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, target, data);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, piJoinPoint);
                        }
                    } catch (Throwable piThrowable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (piJoinPoint == null)
                                piJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, target, data);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(piThrowable, piJoinPoint);
                        }
                        throw piThrowable;
                    }
                }

                /**
                 * Returning an empty source keeps the reader from fetching the external DTD or any
                 * external entity, so only the prolog text itself is read; the DTD ids were
                 * already taken in startDTD.
                 */
                @Override
                public InputSource resolveEntity(String publicId, String systemId) throws SAXException {
                    JoinPoint entityJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (entityJoinPoint == null)
                                entityJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, publicId, systemId);
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(entityJoinPoint);
                        }
                        // external entities are never loaded; an empty source is used instead
                        InputSource emptySource = new InputSource(new StringReader(""));
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (entityJoinPoint == null)
                                entityJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, publicId, systemId);
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(emptySource, entityJoinPoint);
                        }
                        return emptySource;
                    } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (entityJoinPoint == null)
                                entityJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, publicId, systemId);
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, entityJoinPoint);
                        }
                        throw throwable;
                    }
                }

                /**
                 * No work on the DTD end: the ids were stored in startDTD and parsing continues to
                 * the root element.
                 */
                @Override
                public void endDTD() throws SAXException {
                    JoinPoint endDtdJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (endDtdJoinPoint == null)
                                endDtdJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(endDtdJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (endDtdJoinPoint == null)
                                endDtdJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, endDtdJoinPoint);
                        }
                    } catch (Throwable thrown) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (endDtdJoinPoint == null)
                                endDtdJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, endDtdJoinPoint);
                        }
                        throw thrown;
                    }
                }

                /**
                 * Entity boundaries are not tracked; external entities resolve to empty text in
                 * resolveEntity, so they add nothing to read.
                 */
                @Override
                public void startEntity(String name) throws SAXException {
                    JoinPoint startEntityJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (startEntityJoinPoint == null)
                                startEntityJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(startEntityJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (startEntityJoinPoint == null)
                                startEntityJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, startEntityJoinPoint);
                        }
                    } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (startEntityJoinPoint == null)
                                startEntityJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, startEntityJoinPoint);
                        }
                        throw throwable;
                    }
                }

                /**
                 * Counterpart of startEntity, likewise tracing only.
                 */
                @Override
                public void endEntity(String name) throws SAXException {
                    JoinPoint endEntityJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (endEntityJoinPoint == null)
                                endEntityJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, name);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(endEntityJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (endEntityJoinPoint == null)
                                endEntityJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, name);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, endEntityJoinPoint);
                        }
                    } catch (Throwable thrown) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (endEntityJoinPoint == null)
                                endEntityJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, name);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, endEntityJoinPoint);
                        }
                        throw thrown;
                    }
                }

                /**
                 * CDATA sections occur only in element content, after the root where parsing
                 * stops, so these callbacks do nothing but trace.
                 */
                @Override
                public void startCDATA() throws SAXException {
                    JoinPoint startCdataJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (startCdataJoinPoint == null)
                                startCdataJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(startCdataJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (startCdataJoinPoint == null)
                                startCdataJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, startCdataJoinPoint);
                        }
                    } catch (Throwable thrown) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (startCdataJoinPoint == null)
                                startCdataJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, startCdataJoinPoint);
                        }
                        throw thrown;
                    }
                }

                /**
                 * Counterpart of startCDATA, likewise tracing only.
                 */
                @Override
                public void endCDATA() throws SAXException {
                    JoinPoint endCdataJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (endCdataJoinPoint == null)
                                endCdataJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(endCdataJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (endCdataJoinPoint == null)
                                endCdataJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, endCdataJoinPoint);
                        }
                    } catch (Throwable thrown) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (endCdataJoinPoint == null)
                                endCdataJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, endCdataJoinPoint);
                        }
                        throw thrown;
                    }
                }

                /**
                 * Prolog comments are reported here and ignored; no part of the result comes from
                 * them.
                 */
                @Override
                public void comment(char[] ch, int start, int length) throws SAXException {
                    JoinPoint commentJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (commentJoinPoint == null)
                                commentJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(commentJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (commentJoinPoint == null)
                                commentJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, commentJoinPoint);
                        }
                    } catch (Throwable thrown) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (commentJoinPoint == null)
                                commentJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, commentJoinPoint);
                        }
                        throw thrown;
                    }
                }

                /**
                 * Creates one descriptor per traced member of the handler, each named by its
                 * signature strings.
                 */
                private static void ajc$preClinit()
                {
                    Factory ajcFactory = new Factory("DfXMLUtils.java", quickSniffHandler.class);
                    ajc$tjp_0 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startDTD", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 392);
                    ajc$tjp_1 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startElement", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes", "namespaceURI:localName:rawName:atts", "org.xml.sax.SAXException", "void"), 400);
                    ajc$tjp_10 = ajcFactory.makeSJP("initialization", ajcFactory.makeConstructorSig("0", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "com.seldevia.operations.IDfXMLDocType", "arg0", ""), 388);
                    ajc$tjp_2 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "processingInstruction", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String", "target:data", "org.xml.sax.SAXException", "void"), 435);
                    ajc$tjp_3 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "resolveEntity", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String", "publicId:systemId", "org.xml.sax.SAXException", "org.xml.sax.InputSource"), 450);
                    ajc$tjp_4 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "endDTD", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "", "", "org.xml.sax.SAXException", "void"), 457);
                    ajc$tjp_5 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startEntity", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 461);
                    ajc$tjp_6 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "endEntity", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 465);
                    ajc$tjp_7 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startCDATA", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "", "", "org.xml.sax.SAXException", "void"), 469);
                    ajc$tjp_8 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "endCDATA", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "", "", "org.xml.sax.SAXException", "void"), 473);
                    ajc$tjp_9 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "comment", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "[C:int:int", "ch:start:length", "org.xml.sax.SAXException", "void"), 477);
                }
            }

            // One handler serves as content, lexical and entity handler; the standard SAX2
            // lexical-handler property is what makes startDTD fire at all.
            quickSniffHandler handler = new quickSniffHandler();
            try
            {
                xmlReader.setContentHandler(handler);
                // DfErrorHandler receives parse errors and warnings; how it reacts to them decides
                // whether a malformed prolog reaches the SAXException clause below.
                xmlReader.setErrorHandler(new DfErrorHandler());
                xmlReader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
                xmlReader.setEntityResolver(handler);
                InputSource inputSource = new InputSource(xml);
                // Parsing normally ends early, with DfEndPrologException thrown from startElement;
                // a document with no root element runs to its end.
                xmlReader.parse(inputSource);
            }
            catch(DfEndPrologException notrealproblem) { }
            catch(SAXException e)
            {
                // The end-of-prolog signal is caught just above and dropped because it marks
                // success; any other SAX failure, such as broken markup before the root, is
                // wrapped as DFC_XML_PARSE_EXCEPTION with its cause.
                throw new DfException("DFC_XML_PARSE_EXCEPTION", e);
            }
            catch(IOException ioe)
            {
                // I/O failures keep their cause and carry the exception class in the message, e.g.
                // "java.io.IOException - Stream closed".
                DfException dfe = new DfException(ioe);
                dfe.setMessage(ioe.getClass().getName() + " - " + ioe.getMessage());
                throw dfe;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect returnAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null, xml);
                returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(xmlDocType, thisJoinPoint);
            }
            return xmlDocType;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect throwAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null, xml);
                throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            // Rethrows the original exception after tracing, so callers see the same DfException
            // or unchecked exception.
            throw throwable;
        }
    }


    /**
     * Message-only exception; unlike the overloads with a cause, nothing is logged and nothing is
     * thrown here.
     */
    public static DfException generateDfException(String errorMsg)
    {
        DfException result = new DfException();
        result.setMessage(errorMsg);
        return result;
    }

    /**
     * Falls back to the cause's class name when the message is empty, logs a warning with the
     * cause, and returns the new exception for the caller to throw.
     */
    public static DfException generateDfException(String errorMsg, Exception cause)
    {
        if(StringUtil.isEmptyOrNull(errorMsg))
            errorMsg = cause.getClass().getName();
        DfException result = new DfException(errorMsg, cause);
        DfLogger.warn(com.seldevia.operations.impl.DfXMLUtils.class, errorMsg, null, cause);
        return result;
    }

    /**
     * A DfException passes through unchanged and unlogged; any other exception is wrapped and
     * logged by the two-argument overload.
     */
    public static DfException generateDfException(Exception cause)
    {
        if(cause instanceof DfException)
            return (DfException)cause;
        else
            return generateDfException(cause.getMessage(), cause);
    }

    /**
     * Same conversion as generateDfException(Exception), including the class-name fallback, but
     * nothing is logged.
     */
    public static DfException generateDfExceptionWithoutLog(Exception cause)
    {
        if(cause instanceof DfException)
            return (DfException)cause;
        String errorMsg = cause.getMessage();
        if(StringUtil.isEmptyOrNull(errorMsg))
            errorMsg = cause.getClass().getName();
        return new DfException(errorMsg, cause);
    }

    @Override
    public IDfXMLDocType getXMLDoctypeFromFile(String filename)
        throws DfException
    {
        IDfXMLDocType docType = null;
        try
        {
            // DfXMLObjectFactory chooses how the file is read; the sniff then stops at the root
            // element.
            docType = getXMLDoctype(DfXMLObjectFactory.getReader(filename));
        }
        catch(FileNotFoundException e)
        {
            // A missing file becomes the errorFileDoesNotExist key without its path; other reader
            // failures pass through generateDfException, which logs them.
            throw new DfException("errorFileDoesNotExist");
        }
        catch(DfXMLDeclException e)
        {
            throw generateDfException(e);
        }
        catch(IOException e)
        {
            throw generateDfException(e);
        }
        return docType;
    }

    @Override
    public String getApplication(String objName, boolean returnSingleApp)
        throws DfException
    {
        // An empty or null name leaves the condition empty, so getApp adds no where clause and
        // every application is returned.
        StringBuffer condition = new StringBuffer(30);
        if(objName != null && objName.length() > 0)
        {
            condition.append("object_name='");
            // Quotes are doubled to keep the literal closed, e.g. O'Hara gives
            // object_name='O''Hara'.
            condition.append(objName.replace("'", "''"));
            condition.append("'");
        }
        return getAppAsString(condition, returnSingleApp);
    }

    /**
     * Joins the non-empty arguments with "and" in a fixed order. System id file:/x/book.dtd,
     * namespaces "a,b" and root "book" give dtd_system_id='book.dtd' and (namespace='a' or
     * namespace='b') and any root_elements='book'; when nothing matches, a default is looked up.
     */
    @Override
    public String getApplicationByDTD(String dtdSystemId, String dtdPublicId, String namespace, String rootElement, boolean returnSingleApp)
        throws DfException
    {
        StringBuffer condition = new StringBuffer(150);
        boolean concateString = false;
        String xmlApp = null;
        if(dtdSystemId != null && dtdSystemId.length() > 0)
        {
            concateString = true;
            condition.append("dtd_system_id='");
            // Only the file name part of the system id is compared, so the path or URL in front of
            // it does not matter.
            condition.append(DfXMLUtils.getFileName(dtdSystemId).replace("'", "''"));
            condition.append("'");
        }
        if(dtdPublicId != null && dtdPublicId.length() > 0)
        {
            if(concateString)
                condition.append(" and ");
            concateString = true;
            condition.append("dtd_public_id='");
            condition.append(dtdPublicId.replace("'", "''"));
            condition.append("'");
        }
        if(namespace != null && namespace.length() > 0)
        {
            // namespaces are grouped in parentheses when joined to an earlier or a later condition
            boolean parenOpened = concateString || (rootElement != null && rootElement.length() > 0);
            // Parentheses keep the "or" chain from escaping the "and" terms around it. Without them
            // "a and b or c" would match any object with namespace c.
            if(parenOpened)
                condition.append(concateString ? " and (" : "(");
            // Namespaces are split on commas only, so spaces around them stay part of each value.
            StringTokenizer tokenizer = new StringTokenizer(namespace, ",");
            int i = 0;
            while(tokenizer.hasMoreElements())
            {
                if(i > 0)
                    condition.append(" or ");
                concateString = true;
                condition.append("namespace='");
                // Each namespace gets its quotes doubled, like every other literal here.
                condition.append(((String)tokenizer.nextElement()).replace("'", "''"));
                condition.append("'");
                i++;
            }

            if(parenOpened)
                condition.append(")");
        }
        if(rootElement != null && rootElement.length() > 0)
        {
            if(concateString)
                condition.append(" and ");
            concateString = true;
            // any makes the test true when root_elements, a repeating attribute, holds the value
            // at any position.
            condition.append("any root_elements='");
            condition.append(rootElement.replace("'", "''"));
            condition.append("'");
        }
        // condition is never null here; the length test skips the query when no argument was
        // given, leaving xmlApp null for the fallback below.
        if(condition != null && condition.length() > 0)
            xmlApp = getAppAsString(condition, returnSingleApp);
        // Fallback: in single mode the application named Default XML Application; in list mode a
        // null condition, which getApp turns into a query for all applications.
        if(StringUtil.isEmptyOrNull(xmlApp))
        {
            condition = null;
            if(returnSingleApp)
                condition = new StringBuffer("object_name='Default XML Application'");
            xmlApp = getAppAsString(condition, returnSingleApp);
        }
        return xmlApp;
    }

    @Override
    public IDfList getApplicationListByDTD(String dtdSystemId, String dtdPublicId, String namespace, String rootElement, boolean returnSingleApp)
        throws DfException
    {
        // In single mode the string is one id, in list mode "id,name" pairs joined by commas; an
        // empty string yields an empty list.
        String appObjIdStr = getApplicationByDTD(dtdSystemId, dtdPublicId, namespace, rootElement, returnSingleApp);
        IDfList appObjIdList = new DfList();
        // each entry is "objectId,objectName"
        for(StringTokenizer tokenizer = new StringTokenizer(appObjIdStr, ",", false); tokenizer.hasMoreElements();)
        {
            // With "a1,App1,b2,App2" in list mode the tokens are a1, skip App1, b2, skip App2.
            String objectId = (String)tokenizer.nextElement();
            // In list mode each id is followed by its name, which is skipped here.
            if(!returnSingleApp && tokenizer.hasMoreElements())
                tokenizer.nextElement();
            // Each id costs one object fetch; the stored name is read from the object, not from
            // the skipped token.
            IDfSysObject sysObj = (IDfSysObject)m_session.getObject(new DfId(objectId));
            String objectName = sysObj.getObjectName();
            appObjIdList.appendString((new StringBuilder()).append(objectId).append(",").append(objectName).toString());
        }

        return appObjIdList;
    }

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
            // Schema locations found in the sniffed document; each becomes one namespace
            // alternative below.
            IDfList schemaList = doctype.getSchemaList();
        String rootElement = doctype.getRootElement();

        // Same clause order as getApplicationByDTD; with no DTD, schemas a.xsd and b.xsd and root
        // "book" the condition is (namespace='a.xsd' or namespace='b.xsd') and any
        // root_elements='book'.
        if ((dtdSystemId != null) && (dtdSystemId.length() > 0))
        {
            concateString = true;
            condition.append("dtd_system_id='");
                condition.append(quoteLiteral(getFileName(dtdSystemId)));
            condition.append("'");
        }

        if ((dtdPublicId != null) && (dtdPublicId.length() > 0))
        {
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
            // Each schema adds one namespace test, and the tests are joined by "or" inside
            // parentheses.
            condition.append("(");
            // getFileName reduces each schema location to its file name, which is compared against
            // the namespace attribute.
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
            condition.append(")");

        }

        if ((rootElement != null) && (rootElement.length() > 0))
        {
            if (concateString == true)
            {
                condition.append(" and ");
            }

            concateString = true;

            condition.append("any root_elements='");
            condition.append(quoteLiteral(rootElement));
            condition.append("'");
        }

        // The query runs only when at least one clause was added; otherwise the fallbacks below
        // decide alone.
        if ((condition != null) && (condition.length() > 0))
        {
            xmlAppList = getApp(condition);
        }

        // no xml app found wiht specific criteria
        if ((xmlAppList == null) || (xmlAppList.getCount() == 0))
        {
            // no content type is provided, must be for ROOT only
            if (objectToDetermineFormat == null)
            {
                // With nothing to take a format from, every application is returned, because
                // getApp(null) adds no where clause.
                xmlAppList = getApp(null);
            }
            // based on the content type, guess the application
            else
            {
                String formatName = null;
                DfFormatRecognizer formatRecognizer = null;

                if (objectToDetermineFormat instanceof IDfFile)
                {
                    // A local file's format comes from the recognizer's suggestion, which may be
                    // null.
                    formatRecognizer = new DfFormatRecognizer(m_session,
                            ((IDfFile) objectToDetermineFormat).getFullPath(), null);

                    formatName = formatRecognizer
                        .getDefaultSuggestedFileFormat();
                }
                else if (objectToDetermineFormat instanceof String)
                {
                    // A String is a local path when the file exists and a format name otherwise,
                    // the same rule checkFormat uses.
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
                        formatName = (String) objectToDetermineFormat;
                    }
                }
                else if (objectToDetermineFormat instanceof IDfFormat)
                {
                    // A format object supplies its own name.
                    formatName = ((IDfFormat) objectToDetermineFormat).getName();
                }
                else if (objectToDetermineFormat instanceof IDfSysObject)
                {
                    // A repository object's content type serves as its format name.
                    formatName = ((IDfSysObject) objectToDetermineFormat)
                        .getContentType();
                }
                else
                {
                    throw new DfRuntimeException(
                        "unrecognized objectToDetermineFormat");
                }

                // If format is provided, find if there is a xml application
                // related
                // to this format
                if (formatName != null)
                {
                    // Looks for a default application named after the format in upper case, e.g.
                    // format xml gives Default XML Application and pdf gives Default PDF
                    // Application.
                    condition = new StringBuffer("object_name='Default "
                            + quoteLiteral(formatName.toUpperCase()) + " Application'");
                    xmlAppList = getApp(condition);
                }

                    // If no format is found, or no appropriate application
                    // could be found for
                    // the format given.
                if ((formatName == null) || (xmlAppList.getCount() == 0))
                {
                    // Last resort when the format is unknown or has no default application;
                    // formatName == null is tested first, so the list is only read after it was
                    // set.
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
            // Converts a URI to a local path first, then keeps the last name part, e.g.
            // file:/d/x.dtd gives x.dtd.
            String path = DfFile.convertFromURI(filePath);
            IDfFile fileSpec = new DfFile(new File(path));

            return fileSpec.getName();
        }
        catch (MalformedURLException e)
        {
            // A malformed URI ends the lookup with a DfException carrying the cause.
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
        // Passes the String on; the helper tries it as a local path first and as a format name
        // when no file exists.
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
        // Without an object, a failed match falls back to every application rather than to a
        // format default.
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
        // The object's content type is used as the format when the doctype matches nothing.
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
        // The file's format is suggested by a recognizer when the doctype matches nothing.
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
        // The format's name is used directly when the doctype matches nothing.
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
        // Exact-name match; unlike the other overloads the result holds object ids, not "id,name"
        // strings.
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
                // Closed in finally so the collection is released even when reading a row throws.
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

        if (drl.indexOf("dctm://") != -1)
        {
            try
            {
                drlObj = new DfDRL(drl);
            }
            // a DRL that cannot be parsed yields no id
            catch (DfException e)
            {
                return null;
            }
        }

        if ((drlObj != null) && drlObj.isDRLValid())
        {
            // The spec type picks how the object is found; the comments beside each branch name
            // the kinds.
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
                // A path that resolves to no object gives null rather than an error.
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
                // The id is used as written, without checking that the object exists.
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


	// Resolves the child object that a relation-spec DRL points to.
	private static IDfId getChildObjectIdFromRelationSpec(IDfSession session,
			DfDRL drlObj) throws DfException {
		// The object spec names either a containment object (id prefix "05")
		// or a relation object.
		IDfId childObjectId = null;

		// objSpec is the id of the relation or containment object, which is fetched before its
		// attributes are read.
		String objIdStr = drlObj.objSpec();
		IDfPersistentObject relationObj = session
				.getObject(new DfId(objIdStr));
		IDfId childChronId;
		String bindingLabel;
		// A "05" prefix reads COMPONENT_ID and VERSION_LABEL; any other prefix reads CHILD_ID and
		// CHILD_LABEL.
		if (objIdStr.startsWith("05")) {
			childChronId = relationObj.getId(DfDocbaseConstants.COMPONENT_ID);
			bindingLabel = relationObj
					.getString(DfDocbaseConstants.VERSION_LABEL);
		} else {
			childChronId = relationObj.getId(DfDocbaseConstants.CHILD_ID);
			bindingLabel = relationObj
					.getString(DfDocbaseConstants.CHILD_LABEL);
		}

		// Without a binding label, fall back to the parent's resolution label
		// or CURRENT.
		if (bindingLabel.length() == 0) {
			// A null parent or a parent with an empty resolution label both lead to CURRENT.
			IDfId parentId = relationObj.getId(DfDocbaseConstants.PARENT_ID);
			if ((parentId == null) || parentId.isNull()) {
				bindingLabel = "CURRENT";
			} else {
				IDfSysObject parObj = (IDfSysObject) session
						.getObject(parentId);
				bindingLabel = parObj.getResolutionLabel();
				if (StringUtil.isEmptyOrNull(bindingLabel)) {
					bindingLabel = "CURRENT";
				}
			}
		}

		String qualStr;
		if (bindingLabel.length() == 0) {
			qualStr = "dm_sysobject where i_chronicle_id='" + childChronId
					+ "'";
		} else {
			// (all) searches every version of the chronicle, so the label selects one of them,
			// e.g. CURRENT; quotes in the label are doubled.
			qualStr = "dm_sysobject(all) where i_chronicle_id='"
					+ childChronId + "' and any r_version_label='"
					+ bindingLabel.replace("'", "''") + "'";
		}

		IDfSysObject sysObj = (IDfSysObject) session
				.getObjectByQualification(qualStr);
		// No matching version gives a null id instead of an exception.
		if (sysObj != null) {
			childObjectId = sysObj.getObjectId();
		}

		return childObjectId;
	}

	// Resolves the object that a chronicle-id DRL points to, by version
	// label or number when given.
	public static IDfId getChildObjectIDFromChronicalID(IDfSession session,
			DfDRL drlObj) throws DfException {
		String chronId;
		String qualStr;
		// Quotes in the chronicle id are doubled because it is placed inside a literal.
		chronId = drlObj.objSpec();
		if (chronId != null) {
			chronId = chronId.replace("'", "''");
		}
		// versionLabel must not return null; an empty label falls back to the version number,
		// which is matched against r_version_label as well.
		String version = drlObj.versionLabel();
		if (version.length() == 0) {
			version = drlObj.versionNumber();
		}
		qualStr = null;
		// With neither label nor number, the qualification without (all) selects the chronicle's
		// object, e.g. label empty and number 1.2 instead gives (all) with r_version_label='1.2'.
		if (StringUtil.isEmptyOrNull(version)) {
			qualStr = "dm_sysobject where i_chronicle_id='" + chronId + "'";
		} else {
			qualStr = "dm_sysobject(all) where i_chronicle_id='" + chronId
					+ "' and any r_version_label='"
					+ version.replace("'", "''") + "'";
		}
		IDfSysObject sysObj = (IDfSysObject) session
				.getObjectByQualification(qualStr);
		IDfId objectId;
		if (sysObj != null) {
			objectId = sysObj.getObjectId();
		} else {
			objectId = null;
		}
		return objectId;
	}

	// Gets the object id from a DRL
	@Override
	public IDfId getObjectIdFromDRL(String drl) throws DfException {
		// Instance form of the static method, using this object's session.
		return getObjectIdFromDRL(m_session, drl);
	}

	/**
	 * A reader over the XML of the file, read in the given encoding, that resolves external
	 * entities through the resolver and keeps the internal entity declarations it meets.
	 */
	public Reader getXMLMungingReader(IDfFile file, IDfEncodingInfo encodingInfo, EntityResolver resolver)
			throws SAXException, DfException {
		// encodingInfo is cast to DfEncodingInfo, so it must be that implementation.
		return new DfGenerateXMLReader(file, (DfEncodingInfo) encodingInfo, false, resolver).getReader();
	}

	/**
	 * As the overload above, over the given content instead of the file's; the file still gives
	 * the location that relative references resolve against.
	 */
	public Reader getXMLMungingReader(IDfFile file, String content, IDfEncodingInfo encodingInfo, EntityResolver resolver)
			throws SAXException, DfException {
		// Same cast rule as the file overload; the content is read instead of the file's own text.
		return new DfGenerateXMLReader(file, content, (DfEncodingInfo) encodingInfo, false, resolver).getReader();
	}

	/**
	 * Decodes the %-escapes of a file URL; a "+" stays a plus sign.
	 */
	public String decodeURLString(String fileURL) {
		// Strings without % come back unchanged. "+" is encoded as %2B first so the decoder
		// restores a plus instead of a space: a%20b+c.xml gives "a b+c.xml"; an invalid escape
		// makes URLDecoder throw IllegalArgumentException.
		if (fileURL == null || fileURL.indexOf('%') < 0)
			return fileURL;
		return java.net.URLDecoder.decode(fileURL.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
	}

	/**
	 * Replaces the first occurrence of oldString in contentStr with newString, as DfOpUtils.replace.
	 */
	public String replace(String contentStr, String oldString, String newString) {
		return DfOpUtils.replace(contentStr, oldString, newString);
	}

	/**
	 * Gives up the operation's reference to each application support document cache directory it
	 * used; a directory that no other operation refers to is deleted.
	 */
	public static void deleteApplicationSupportDocuments(IOperation operation) throws DfException {
		// Each directory the operation reports drops one reference through
		// DfCacheReferenceHandler, which decides whether the directory is deleted.
		for (java.util.Iterator<String> dirs = operation.getAllApplicationSupportDocumentDirs(); dirs.hasNext();)
			DfCacheReferenceHandler.removeCacheReference(dirs.next());
	}

	public static String getParseableFileExt() {
		// Resource strings 2000 up to 2098 are read; e.g. "xml" and "xsl" give "xml,xsl;", and
		// with none the result is "xml;".
		DfOpResources resources = new DfOpResources();
		StringBuffer xmlExtensions = getFileExtensions(resources, 2000, 2099);
		if (xmlExtensions.length() == 0) {
			xmlExtensions.append("xml");
		}
		// populateParseableFiles splits this on ";", so a resource string that itself holds ";"
		// starts the next group.
		return xmlExtensions + ";";

	}

	// Collects consecutive resource strings from base (up to cap) as a
	// comma-separated list, stopping at the first missing one.
	private static StringBuffer getFileExtensions(DfOpResources resources,
			int base, int cap) {
		// cap is exclusive and the scan stops at the first missing string: 2000 and 2001 set with
		// 2002 missing gives "a,b" even when 2003 is set.
		StringBuffer extensionList = new StringBuffer();
		String extension = null;
		for (int i = base; i < cap; i++) {
			extension = resources.getString(i);
			if (extension == null) {
				break;
			}
			extensionList.append(extension).append(',');
		}
		if (extensionList.length() > 0) {
			// Cuts the trailing comma left by the loop; an empty buffer stays empty.
			extensionList.setLength(extensionList.length() - 1);
		}
		return extensionList;

	}

	public static String getJavaEncoding(String mimeEncoding) {
		// The name is upper-cased before the Xerces IANA-to-Java lookup, so "utf-8" and "UTF-8"
		// map alike; unknown names give null and a null argument throws.
		return EncodingMap.getIANA2JavaMapping(mimeEncoding.toUpperCase());
	}

	public static String getMimeEncoding(String javaEncoding) {
		// The Java name is looked up as given, so the result depends on its case; unknown names
		// give null.
		return EncodingMap.getJava2IANAMapping(javaEncoding);
	}

	@Override
	public String getJavaEncodingFromMineEncoding(String mimeEncoding) {
		// Instance form of getJavaEncoding.
		return getJavaEncoding(mimeEncoding);
	}

	@Override
	public String getMimeEncodingFromJavaEncoding(String javaEncoding) {
		// Instance form of getMimeEncoding.
		return getMimeEncoding(javaEncoding);
	}

	@Override
	public IDfEncodingInfo getEncodingInfoFromFile(String filePath)
			throws IOException, DfXMLDeclException {
		// The stream is closed in finally, even when detection throws.
		FileInputStream strm = new FileInputStream(filePath);
		DfEncodingInfo info;
		try {
			info = getEncodingInfoFromStream(strm);
		} finally {
			strm.close();
		}
		return info;
	}


    /**
     * Given an open input stream return a DfEncodingInfo
     * object with the encoding and xml version information of
     * the stream, detected from up to its first 1000 bytes.
     */
    private static DfEncodingInfo getEncodingInfoFromStream (InputStream is)
    throws java.io.IOException, com.seldevia.xml.common.DfXMLDeclException
    {
        // read may return fewer bytes than asked, hence the loop until 1000 bytes are buffered or
        // the stream ends.
        int total_bytes_read = 0;
        byte[] magic_bytes = new byte[1000];
        int bytes_read = 0;
        for (; (bytes_read >= 0) && (total_bytes_read < magic_bytes.length);
                total_bytes_read += bytes_read)
        {
            bytes_read = is.read(magic_bytes, total_bytes_read,
                    magic_bytes.length - total_bytes_read);
        }
        // The whole buffer is always passed, so a 300-byte file reaches the detector followed by
        // 700 zero bytes.
        return DfXMLEncodingDetector.determineEncoding (magic_bytes);
    }

    /**
     * Populate the static list of parseable files.
     */
    private static void populateParseableFiles()
    {
        // The first ";" group maps each extension to "xml" and the second to "htm", all
        // lower-cased: "xml,XSL;htm,html;" gives xml and xsl to "xml", htm and html to "htm".
        if (s_fileExtensionsTable == null)
        {
            s_fileExtensionsTable = new java.util.Hashtable();
            StringTokenizer strtok;
            String fileExt = getParseableFileExt();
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
                        String tempStr = token.nextToken();
                        s_fileExtensionsTable.put (tempStr.toLowerCase(), "xml");
                    }
                }
                else if (htmlExt == null)
                {
                    htmlExt = strtok.nextToken();

                    token = new StringTokenizer (htmlExt, ",");
                    while (token.hasMoreElements())
                    {
                        String tempStr = token.nextToken();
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
        // A null or empty condition queries every application; the condition is appended as given,
        // so callers double the quotes in their literals.
        String xmlAppQuery = "select r_object_id, object_name from dm_xml_application";
        if (condition != null)
        {
            if (condition.length() > 0)
            {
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
        // Rows come back as "id,name" strings from getQueryResult.
        IDfList appList = getApp (condition);
        if ((appList == null) || (appList.getCount() == 0))
        {
            // Nothing found gives the empty string, which callers test before falling back.
            appStr = com.seldevia.fc.common.DfConstants.EMPTY_STRING;
        }
        else if (returnOnlyFirstApp)
        {
            // Single mode keeps the text before the first comma of the first row, e.g. "id1,My
            // App" gives "id1".
            appStr = appList.getString(0);
            appStr = appStr.substring (0, appStr.indexOf(","));
        }
        else
        {
            // List mode joins every row with commas, giving "id1,name1,id2,name2".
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
            // Each row is read as two strings and joined as "id,name", the form getAppAsString and
            // getApplicationListByDTD split on commas.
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
            // Closed in finally so the collection is released even when a row fails.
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
        // For <!DOCTYPE book SYSTEM "b.dtd"> and root article, DOCTYPE is at 2, the front keeps up
        // to index 10, the first token is book, and the result is <!DOCTYPE article SYSTEM
        // "b.dtd">.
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
            // An equal root name returns the prolog unchanged, as does a prolog without DOCTYPE.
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
        // The version lies between the first "_" and the last ".": config_5.3.dtd has "_" at 8 and
        // the last dot at 12, so substring(9, 12) gives 5.3; text that is not a number, e.g.
        // my_config.dtd, throws NumberFormatException.
        int lastDot = configDTDStr.lastIndexOf ('.');
        int start = configDTDStr.indexOf ('_');
        if (start == -1)
            return 0.0;
        else if (start == lastDot)
            return 0.0;
        String versionNum = configDTDStr.substring (start+1, lastDot);
        return Double.parseDouble(versionNum);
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
        // The object's content is fetched into a local file whose path is then sniffed.
        String xmlFileName = xmlAppSysObject.getFile (null);
        // A session-less instance is enough here, since only the local file is parsed.
        DfXMLUtils utils = new DfXMLUtils();
        IDfXMLDocType doctype = utils.getXMLDoctypeFromFile (xmlFileName);
        String dtdSystemId = doctype.getDTDSystemId();
        if (dtdSystemId == null)
        {
            DfException excp = new DfException();
            excp.setMessage(MUST_INCLUDE_DOCTYPE_IN_CONFIG);
            throw excp;
        }
        // Only the file name of the DTD system id is returned, e.g. a path ending in
        // config_5.3.dtd gives config_5.3.dtd.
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
        // The version gate runs before any query: config_6.5.dtd gives 6.5 and throws, while
        // config_6.0.dtd or a name without "_" passes.
        double configVersion = getConfigDTDVersion (dtdSystemId);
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
        // Searches /System/Applications and all its subfolders for a dtd document of that name;
        // when several match, the last row read wins.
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
            while (coll.next())
            {
                configDTDId = coll.getId (DfDocbaseConstants.R_OBJECT_ID);
            }
        }
        finally
        {
            // Closed in finally so the collection is released even when a row fails.
            coll.close();
        }
        IDfSysObject configDTD = (IDfSysObject) session.getObject (configDTDId);
        // The content comes back as a stream; getSerializedXMLApplication casts it to
        // ByteArrayInputStream.
        return configDTD.getContent();
    }


    public String makeURISafeFilePath(String filePath)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Instance form of makeFilePathURISafe.
            String uriFilePath = makeFilePathURISafe(filePath);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, filePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uriFilePath, joinPoint);
            }
            return uriFilePath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, filePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public static String makeFilePathURISafe(String filePath)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_49, null, null, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String uriFilePath;
            try
            {
                URL url;
                // Prefix the file: scheme when the path does not already contain it
                if(filePath.indexOf("file:") == -1)
                    url = new URL(null, "file:" + filePath);
                else
                    url = new URL(null, filePath);
                // Paths without "file:" get the scheme in front, e.g. /tmp/a.xml gives
                // file:/tmp/a.xml; URL does not encode characters, so spaces stay.
                uriFilePath = url.toString();
            }
            catch(MalformedURLException malformedurlexception)
            {
                // A path the URL class rejects is kept as given and still goes through the strict
                // encoding below.
                uriFilePath = filePath;
            }
            // Only with the strict-URI preference is the string encoded by DfURI.encode; otherwise
            // the URL form is returned as is.
            if(DfPreferences.access().isStrictURI())
                uriFilePath = DfURI.encode(uriFilePath);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_49, null, null, filePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uriFilePath, joinPoint);
            }
            return uriFilePath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_49, null, null, filePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void convertInputStreamToStringWriter(InputStream inputStream, StringWriter outputWriter, String javaEncoding)
        throws IOException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Instance form of writeStream.
            writeStream(inputStream, outputWriter, javaEncoding);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public static void writeStream(InputStream inputStream, StringWriter outputWriter, String javaEncoding)
        throws IOException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_51, null, null, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Decodes in 4096-char chunks and appends each to the writer; a null encoding uses the
            // platform default charset, and an unknown name throws UnsupportedEncodingException,
            // which is an IOException.
            char buffer[] = new char[4096];
            int count = 0;
            InputStreamReader inputstreamreader = null;
            if(javaEncoding == null)
                inputstreamreader = new InputStreamReader(inputStream);
            else
                inputstreamreader = new InputStreamReader(inputStream, javaEncoding);
            for(count = inputstreamreader.read(buffer, 0, buffer.length); count != -1; count = inputstreamreader.read(buffer, 0, buffer.length))
                outputWriter.write(buffer, 0, count);

            // Closing the reader also closes the caller's stream.
            inputstreamreader.close();
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_51, null, null, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_51, null, null, new Object[] {
                        inputStream, outputWriter, javaEncoding
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public Reader getReader(String xmlFilePath)
        throws IOException, DfXMLDeclException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, xmlFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // DfXMLObjectFactory decides how the file is opened and decoded.
            Reader reader = DfXMLObjectFactory.getReader(xmlFilePath);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, xmlFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reader, joinPoint);
            }
            return reader;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, xmlFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public Reader getReader(String xmlFilePath, IDfEncodingInfo encodingInfo)
        throws IOException, DfXMLDeclException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this, xmlFilePath, encodingInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The given encoding info is passed on to the factory instead of being detected there.
            Reader reader = DfXMLObjectFactory.getReader(xmlFilePath, encodingInfo);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this, xmlFilePath, encodingInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reader, joinPoint);
            }
            return reader;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this, xmlFilePath, encodingInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public static IDfId getXMLApplicationId(IDfSession session, String xmlAppName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_54, null, null, session, xmlAppName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId appFolderId = null;
            // The name is quoted by DfUtil.toQuotedString.
            String queryStr = (new StringBuilder()).append("select r_object_id from dm_xml_application where object_name=").append(DfUtil.toQuotedString(xmlAppName)).toString();
            IDfQuery query = new DfQuery();
            query.setDQL(queryStr);
            IDfCollection coll = query.execute(session, 1003);
            try
            {
                // Only the first row is read: null when no application has the name, the first
                // row's id when several do.
                if(coll.next())
                    appFolderId = coll.getId(DfDocbaseConstants.R_OBJECT_ID);
            }
            finally
            {
                coll.close();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_54, null, null, session, xmlAppName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(appFolderId, joinPoint);
            }
            return appFolderId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_54, null, null, session, xmlAppName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public static String getXMLApplicationFolderPath(IDfSession session, String xmlAppName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_55, null, null, session, xmlAppName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String appFolderPath = null;
            // Same lookup as getXMLApplicationId, reading the folder path instead of the id.
            String queryStr = (new StringBuilder()).append("select r_object_id, r_folder_path from dm_xml_application where object_name=").append(DfUtil.toQuotedString(xmlAppName)).toString();
            IDfQuery query = new DfQuery();
            query.setDQL(queryStr);
            IDfCollection coll = query.execute(session, 1003);
            try
            {
                // null when no application has that name.
                if(coll.next())
                    appFolderPath = coll.getString(DfDocbaseConstants.R_FOLDER_PATH);
            }
            finally
            {
                coll.close();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_55, null, null, session, xmlAppName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(appFolderPath, joinPoint);
            }
            return appFolderPath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_55, null, null, session, xmlAppName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfXMLApp getSerializedXMLApplication(String xmlAppName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this, xmlAppName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The application is found by name first, so its folder can be searched for a
            // configuration.
            IDfId xmlAppId = getXMLApplicationId(m_session, xmlAppName);
            // Look for the config object of the same name inside the application folder
            String queryStr = (new StringBuilder()).append("select r_object_id from dm_xml_config where FOLDER(ID('").append(xmlAppId).append("')) and object_name=").append(DfUtil.toQuotedString(xmlAppName)).toString();
            IDfQuery query = new DfQuery();
            query.setDQL(queryStr);
            IDfCollection appColl = query.execute(m_session, 1003);
            try
            {
                // When a dm_xml_config of the same name is filed in that folder, its id replaces
                // the application id, so the config object is what gets parsed and cached;
                // otherwise the application object itself is.
                if(appColl.next())
                    xmlAppId = appColl.getId(DfDocbaseConstants.R_OBJECT_ID);
            }
            finally
            {
                appColl.close();
            }
            // Parsing and caching happen in the id overload, so both entry points share the cache.
            IDfXMLApp serializedXMLApplication = getSerializedXMLApplication(xmlAppId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this, xmlAppName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serializedXMLApplication, joinPoint);
            }
            return serializedXMLApplication;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this, xmlAppName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    /**
     * Descriptors for the traced methods above, assigned in ajc$preClinit like the others.
     */
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;


    @Override
    public IDfXMLApp getSerializedXMLApplication(IDfId xmlAppId)
        throws DfException
    {
        // Loaded first because the cache key, its name, and the freshness check, its vstamp, both
        // come from this object.
        IDfSysObject xmlAppSysObject = (IDfSysObject)m_session.getObject(xmlAppId);
        String xmlAppName = xmlAppSysObject.getObjectName();
        cachedSerializedXMLApp cacheEntry = null;
        // A cached app is reused only while the repository object keeps the same id and vstamp
        if((cacheEntry = (cachedSerializedXMLApp)m_xmlAppObjectCache.get(xmlAppName)) != null && xmlAppId.equals(cacheEntry.m_XMLAppObjId) && cacheEntry.m_vstamp == xmlAppSysObject.getVStamp())
        {
            // A hit needs the same name, the same id and the same vstamp: an entry saved at vstamp
            // 4 is reused only while the object still reports 4, otherwise it is parsed again and
            // replaced.
            return cacheEntry.m_serializedApp;
        }
        // Sniffs the configuration's DOCTYPE to learn which configuration DTD parses it; this
        // reads the object's content once more on each cache miss.
        String dtdSystemId = DfXMLUtils.getConfigDTDUsedByXMLApplication(m_session, xmlAppId);

        StringBuffer dtdText;
        if(s_dtdcache.get(dtdSystemId) == null)
        {
            ByteArrayInputStream dtdBytes = (ByteArrayInputStream)getConfigurationDTDAsStream(m_session, dtdSystemId);
            try
            {
                // The DTD bytes are decoded with the platform default charset.
                BufferedReader in = new BufferedReader(new InputStreamReader(dtdBytes));
                dtdText = new StringBuffer();
                String tempStr = null;
                // readLine drops line ends, so the cached text is the DTD with its lines joined
                // without separators.
                while((tempStr = in.readLine()) != null) 
                    dtdText.append(tempStr);
                in.close();
                // Stored under the system id, so later applications using the same DTD skip the
                // repository.
                s_dtdcache.put(dtdSystemId, dtdText);
            }
            catch(IOException e)
            {
                throw new DfException(e);
            }
        } else
        {
            dtdText = (StringBuffer)s_dtdcache.get(dtdSystemId);
        }

        // A fresh stream for each parse, because a stream is read once while the cached text is
        // reused.
        ByteArrayInputStream dtdBytes = new ByteArrayInputStream(dtdText.toString().getBytes());
        DfAppLoader appLoader = new DfAppLoader();
        appLoader.setDTD(dtdBytes);
        try
        {
            String xmlFileName = xmlAppSysObject.getFile(null);
            // The configuration is parsed from a local copy of the object's content, against the
            // DTD set just above.
            IDfXMLApp serializedApp = appLoader.parseApp(xmlFileName, true);
            // The entry is stored before setConfigDTDName, but the same object is stored, so the
            // cached app carries the DTD name too.
            cacheEntry = new cachedSerializedXMLApp(serializedApp, xmlAppId, xmlAppSysObject.getVStamp());
            m_xmlAppObjectCache.put(xmlAppName, cacheEntry);
            serializedApp.setConfigDTDName(dtdSystemId);
            return serializedApp;
        }
        catch(SAXParseException e)
        {
            String colNum = (new Integer(e.getColumnNumber())).toString();
            String lineNum = (new Integer(e.getLineNumber())).toString();
            String errorMsg = (new StringBuilder("Error parsing XML configuration for application '")).append(xmlAppName).append("'. Error: ").append(e.getMessage()).append(" Line ").append(lineNum).append(", column ").append(colNum).toString();
            DfException dfcException = new DfException();
            dfcException.setMessage(errorMsg);
            throw dfcException;
        }
        catch(SAXException e)
        {
            DfException dfcException = new DfException();
            String msg = (new StringBuilder("SAXException: ")).append(e.getMessage()).toString();
            // A wrapped exception, if any, is named in the message by class and text.
            Exception innerException = e.getException();
            if(innerException != null)
                msg = (new StringBuilder(String.valueOf(msg))).append(" Inner Exception: ").append(innerException.getClass().getName()).append(": ").append(innerException.getMessage()).toString();
            dfcException.setMessage(msg);
            throw dfcException;
        }
    }

    @Override
    @Deprecated
    public IDfList downloadXMLApplicationSupportDocuments(String xmlAppName, String dtdSystemID, File dirPath)
        throws DfException
    {
        IExportOperation exportOperation;
        // A new export operation downloads in remote mode straight into dirPath, without the
        // per-instance cache.
        return downloadXMLApplicationSupportDocuments(exportOperation = getExportOperationForAppSupportDocDownload(), xmlAppName, dtdSystemID, true, dirPath.getAbsolutePath());
    }

    @Deprecated
    public IDfList downloadXMLApplicationSupportDocuments(IExportOperation exportOperation, String xmlAppName, String dtdSystemID, boolean isModeRemote, String dirPath)
        throws DfException
    {
        // Every download path first turns on DownloadAppSupportDocs in the operation's properties.
        IDfProperties exportOpProperties = enableAppSupportDocDownload(exportOperation.getProperties());
        if(isModeRemote)
        {
            exportOperation.enableRemoteMode(true);
            exportOperation.setRemoteDirectory(dirPath);
        }
        String xmlAppFolderPath = getXMLApplicationFolderPath(m_session, xmlAppName);
        // After the documents are added through ApplicationSupportDocumentsUtil, every node of the
        // operation has its content fetched by DfGetContentFile and its path appended as a file.
        ApplicationSupportDocumentsUtil.addAppSupportDocs(xmlAppFolderPath, dtdSystemID, xmlAppName, m_session, (IOperation)exportOperation);
        // Set before any node content is fetched.
        exportOpProperties.putString("XML_Application_Folder_Name", xmlAppName);
        IDfClientX cx = new DfClientX();
        com.seldevia.fc.common.IDfList appSupportDocList = cx.getList();
        com.seldevia.fc.common.IDfList nodeList = exportOperation.getNodes();
        DfGetContentFile getContentClazz = new DfGetContentFile();
        int count = nodeList.getCount();
        for(int i = 0; i < count; i++)
        {
            IDfExportNode exportNode = (IDfExportNode)nodeList.get(i);
            getContentClazz.execute(exportNode);
            appSupportDocList.append(cx.getFile(exportNode.getFilePath()));
        }

        return appSupportDocList;
    }

    @Override
    @Deprecated
    public String downloadXMLApplicationSupportDocuments(String xmlAppName, String dtdSystemID, String cacheDir, com.seldevia.fc.common.IDfList appSupportDocs)
        throws DfException
    {
        IExportOperation exportOperation;
        // A new export operation goes through the per-instance cache.
        return downloadXMLApplicationSupportDocuments(exportOperation = getExportOperationForAppSupportDocDownload(), xmlAppName, dtdSystemID, cacheDir, appSupportDocs);
    }

    @Deprecated
    public String downloadXMLApplicationSupportDocuments(IExportOperation exportOperation, String xmlAppName, String dtdSystemID, String cacheDirPath, com.seldevia.fc.common.IDfList appSupportDocs)
        throws DfException
    {
        IDfProperties exportOpProperties = enableAppSupportDocDownload(exportOperation.getProperties());
        String dirPath;
        // A repeat call for the same name returns the recorded directory and, when a list is
        // given, fills it from the files already there instead of downloading.
        if((dirPath = m_applicationSupportDocumentsCache.get(xmlAppName)) != null)
        {
            if(appSupportDocs != null)
                populateAppSupportDocList(dtdSystemID, appSupportDocs, exportOpProperties, dirPath);
            return dirPath;
        }
        // The cache root is fixed by the first call's cacheDirPath; later calls with another path
        // still use it.
        if(m_applicationSupportDocumentsCacheDir == null)
        {
            // mkdir creates one level only, so cacheDirPath must already exist.
            m_applicationSupportDocumentsCacheDir = new File(cacheDirPath, "dctm_appSupportDoc_cache");
            if(!m_applicationSupportDocumentsCacheDir.exists())
                m_applicationSupportDocumentsCacheDir.mkdir();
        }
        // The application name is used directly as the directory name.
        File asdDir = new File(m_applicationSupportDocumentsCacheDir, xmlAppName);
        if(!asdDir.exists())
            asdDir.mkdir();
        dirPath = asdDir.getAbsolutePath();
        exportOperation.setDestinationDirectory(dirPath);
        exportOperation.enableRemoteMode(true);
        exportOperation.setRemoteDirectory(dirPath);
        downloadAppSupportDocs(m_session, exportOperation, xmlAppName, dtdSystemID, appSupportDocs, exportOpProperties);
        // Recorded only after the download returns, so a failed download is tried again on the
        // next call.
        m_applicationSupportDocumentsCache.put(xmlAppName, dirPath);
        return dirPath;
    }

    @Override
    public String downloadXMLApplicationSupportDocumentsAndPopulatePaths(String xmlAppName, String dtdSystemID, String cacheDirPath, com.seldevia.fc.common.IDfList appSupportDocPaths, IDfOperationInternal operation)
        throws DfException
    {
        IExportOperation exportOperation;
        // A new export operation is created for each call.
        return downloadXMLApplicationSupportDocumentsAndPopulatePaths(exportOperation = getExportOperationForAppSupportDocDownload(), xmlAppName, dtdSystemID, cacheDirPath, appSupportDocPaths, operation);
    }
    
    /**
     * Property key under which populateAppSupportDocList stores the full path of the file named
     * like the DTD.
     */
    private static final String DOWNLOADED_DTD_PATH = "DownloadedDTDPath";
    
    /**
     * Cache subdirectory name used by computeCacheDir.
     */
    private static final String DTCM_APPSUPPORT_DOC_CACHE_DIR = "dctm_appSupportDoc_cache";
    /**
     * Download the application support documents for the dtd using the export operation object.
     * If the cache directory of the application already exists, the documents found there are
     * listed instead of being downloaded again.
     * 
     * @param exportOperation  Export Operation that will be used to download application
     *                         support documents for this dtd.
     * @param xmlAppName Object name of the xml application
     * @param dtdSystemID File system id of the dtd
     * @param cacheDirBasePath Base Dir of the appsupportdoc cache directory
     * @param appSupportDocPaths These will be updated with the list of downloaded application 
     *                           support document paths.  
     * @param operation IDfOperationInternal
     * @return the application support document cache directory
     * @throws DfException if any error occurs
     */
    public String downloadXMLApplicationSupportDocumentsAndPopulatePaths( IExportOperation exportOperation,
                                                            String xmlAppName, String dtdSystemID,
                                                            String cacheDirBasePath,
                                                            IDfList appSupportDocPaths,
                                                            IDfOperationInternal operation )
    throws DfException
    {
        //To enable download we need to make sure both download ApplicationSupportDocs 
        // is set to true and remote is set to true.
        IDfProperties exportOpProperties = enableAppSupportDocDownload( exportOperation.getProperties() );
        
        String completeAppSupportDocCacheDir;
        // The class-wide lock serializes lookup, directory creation, download and reference
        // counting for every call of this method in the class loader, so two callers never
        // download into the same directory at once.
        synchronized (DfXMLUtils.class)
        {
            /*
             * Getting the  Application Support document cache directory
             * from the operation if it is present
             */
            completeAppSupportDocCacheDir = operation.getApplicationSupportDocumentDir(xmlAppName);
            
            // A directory the operation already registered for the application wins; otherwise
            // base /tmp, repository docbase1 and app Book give
            // /tmp/dctm_appSupportDoc_cache/docbase1/Book.
            if (completeAppSupportDocCacheDir == null)
            {
                completeAppSupportDocCacheDir = computeCacheDir( cacheDirBasePath, m_session.getDocbaseName(),
                                                                 xmlAppName);
            }

            // Without a list only the path is returned: nothing is downloaded, registered or
            // counted, and the early return releases the lock.
            if (appSupportDocPaths == null)
                return completeAppSupportDocCacheDir;
            else
            {
                // An existing directory counts as a finished download: its files are listed and no
                // export runs.
                if ( isDirectoryAvailable(completeAppSupportDocCacheDir) )
                {
                  populateAppSupportDocList(dtdSystemID, appSupportDocPaths,
                                            exportOpProperties, completeAppSupportDocCacheDir);
                }
                else
                {
                    File appSupportDocCacheDir = new File(completeAppSupportDocCacheDir);
                    // Creates the application level of the path before the export writes into it.
                    appSupportDocCacheDir.mkdir();
                    // A directory left by an incomplete download is removed, so the next call
                    // downloads again.
                    boolean downloaded = false;
                    try
                    {
                  
                    prepareOperationForDownload(exportOperation, completeAppSupportDocCacheDir);
                    
                    downloadAppSupportDocs( m_session, exportOperation, xmlAppName,
                                            dtdSystemID, appSupportDocPaths, exportOpProperties);
                    // Set only after downloadAppSupportDocs returns, so any exception leaves it
                    // false and the finally block deletes the partly filled directory.
                    downloaded = true;
                    }
                    finally
                    {
                        if (!downloaded)
                            DfOpUtils.deleteDirRecursively(appSupportDocCacheDir);
                    }
                    
                    //register the application support document dir
                    //for this xml application with the operation
                    operation.addApplicationSupportDocumentDir(xmlAppName, completeAppSupportDocCacheDir);
                }              
                
                // add the cache directory to the list of cache references for reference counting.
                DfCacheReferenceHandler.addCacheReference(completeAppSupportDocCacheDir);
            }            
        }
        
        // Each call with a list adds one cache reference, whether it downloaded or reused the
        // directory; only the downloading branch registers the directory with the operation.
        return completeAppSupportDocCacheDir;
    }
    

    /**
     * Create an export operation object for downloading application support documents.
     */
    private IExportOperation getExportOperationForAppSupportDocDownload()  throws DfException                           
    {
        // A new export operation per call, cast to the internal IExportOperation type.
        return (IExportOperation) new DfClientX().getExportOperation();
    }

    private static boolean isDirectoryAvailable(String completeAppSupportDocCacheDir)
    {
        // Tests existence only, so a plain file at that path also counts as available.
        return completeAppSupportDocCacheDir != null && 
                new File(completeAppSupportDocCacheDir).exists();
    }

    private IDfProperties enableAppSupportDocDownload(IDfProperties exportOpProperties)
                                                                            throws DfException
    {
        // Changes and returns the same properties object, so callers keep using it for later keys.
        exportOpProperties.putBoolean("DownloadAppSupportDocs", true);
        return exportOpProperties;
    }
    /**
     * Download the application support documents of the XML application using the export operation.<BR>
     * 
     * @param session The session.
     * @param exportOperation IExportOperation
     * @param xmlAppName XML Application Object Name
     * @param dtdSystemID System ID of the dtd, For example: upnresume.dtd
     * @param appSupportDocs List to which the downloaded files are appended
     * @param exportOpProperties Properties of the export operation
     * 
     * @throws DfException if any error occurs
     * @see IExportOperation
     * @see IDfExportNode
     * 
     */
    private static void
    downloadAppSupportDocs(
            IDfSession session, IExportOperation exportOperation, String xmlAppName,
            String dtdSystemID, IDfList /*of IDfFile*/ appSupportDocs, IDfProperties exportOpProperties )
        throws DfException
    {
        // Resolves the application's folder by name, adds its support documents to the operation,
        // then fetches the content of every node.
        String xmlAppFolderPath = getXMLApplicationFolderPath( session, xmlAppName );
        ApplicationSupportDocumentsUtil.addAppSupportDocs(xmlAppFolderPath, 
                                                          dtdSystemID, xmlAppName, session, (IOperation) exportOperation);       
        getAppSupportContentFiles( exportOperation, xmlAppName, appSupportDocs, exportOpProperties );
        
    }

    private static void getAppSupportContentFiles(IExportOperation exportOp, 
                                                    String xmlAppName,
                                                    IDfList /*of IDfFile*/ appSupportDocs, 
                                                    IDfProperties exportOpProperties )
                                                    throws DfException
    {
        // Set before any node content is fetched.
        exportOpProperties.putString("XML_Application_Folder_Name", xmlAppName);

        IDfClientX clientX = new DfClientX();
        IDfList nodes = exportOp.getNodes();
        DfGetContentFile getContentFile = new DfGetContentFile();
        int nodeCount = nodes.getCount();
        // Every node the operation holds is fetched and appended, in node order.
        for( int index = 0; index < nodeCount; index++ )
        {
            IDfExportNode expNode = (IDfExportNode)nodes.get(index);
            getContentFile.execute(expNode);
            // The path the node reports after execute is wrapped as a file and appended.
            appSupportDocs.append(clientX.getFile(expNode.getFilePath()));
        }
    }

    private static String prepareOperationForDownload(IExportOperation exportOperation,
                                               String appSupportDocDwnldPath)
                                               throws DfException
    {
        // Destination and remote directory are the same path, with remote mode on.
        exportOperation.setDestinationDirectory(appSupportDocDwnldPath);
        exportOperation.enableRemoteMode(true);
        exportOperation.setRemoteDirectory(appSupportDocDwnldPath);
        return appSupportDocDwnldPath;
    }
    
    /**
     * Builds the absolute cache directory path
     * cacheDirPath/dctm_appSupportDoc_cache/docbaseName/xmlAppName.
     */
    private static String computeCacheDir( String cacheDirPath, String docbaseName, String xmlAppName )
    {
        // File joins with the platform separator, and getAbsolutePath resolves a relative base
        // against the working directory.
        return (new File( new File( new File(cacheDirPath, DTCM_APPSUPPORT_DOC_CACHE_DIR),
                                    docbaseName), xmlAppName )).getAbsolutePath();
    }
    /**
     * 
     * @param dtdSystemID Name of the DTD.
     * @param appSupportDocs IDfList to store the list of IDfFile objects.
     * @param exportOpProperties Properties of an export operation.
     * @param dirName Directory having application support documents.
     */
    private void populateAppSupportDocList(String dtdSystemID, 
                                           IDfList appSupportDocs, 
                                           IDfProperties exportOpProperties, 
                                           String dirName)
                                           throws DfException
    {
        // list returns null when dirName is not a readable directory, leaving the list unchanged;
        // its order is not specified.
        File dir = new File(dirName);
        String [] files = dir.list();
        if (files != null)
        {
            for (int k = 0; k < files.length; k++)
            {
                String fileName = dirName + File.separator + files[k];
                // Every entry, subfolders included, is appended; the one named like the DTD,
                // ignoring case, is also stored under DownloadedDTDPath, the last one if several.
                if (dtdSystemID.equalsIgnoreCase(files[k]))
                    exportOpProperties.putString(DOWNLOADED_DTD_PATH, fileName);
                appSupportDocs.append(new DfFile(fileName));
            }
        }
        
    }


    @Override
    public void setIsXMLForTest(boolean isXML)
    {
        // Static, so every instance answers isXML with true while it is set; false restores the
        // format checks.
        DfXMLUtils.isXMLForTest = isXML;
    }

    public static IDfFilePathResolver getFilePathResolver()
    {
        // Returns DfFilePathResolver's shared instance.
        return DfFilePathResolver.getInstance();
    }

    public static String getAnchorFromDescription(String description)
    {
        // Runs DfURILinkUnmunger over the description and returns its getExt result.
        DfURILinkUnmunger linkUnmunger = new DfURILinkUnmunger(description);
        linkUnmunger.process();
        return linkUnmunger.getExt();
    }

    public void flushExtensionToFormatMap()
    {
        // Clears the learned categories for every instance; s_fileExtensionsTable, built from
        // resources, is kept.
        s_extToParseableSetMap.clear();
    }

  /**
   * More descriptors for the tracing aspect, assigned in ajc$preClinit.
   */
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_20;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_22;
  private static JoinPoint.StaticPart ajc$tjp_23;
  private static JoinPoint.StaticPart ajc$tjp_24;
  private static JoinPoint.StaticPart ajc$tjp_25;
  private static JoinPoint.StaticPart ajc$tjp_26;
  private static JoinPoint.StaticPart ajc$tjp_27;
  private static JoinPoint.StaticPart ajc$tjp_28;
  private static JoinPoint.StaticPart ajc$tjp_29;
  private static JoinPoint.StaticPart ajc$tjp_30;
  private static JoinPoint.StaticPart ajc$tjp_31;
  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_33;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_35;
  private static JoinPoint.StaticPart ajc$tjp_36;
  private static JoinPoint.StaticPart ajc$tjp_37;
  private static JoinPoint.StaticPart ajc$tjp_38;
  private static JoinPoint.StaticPart ajc$tjp_39;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_41;
  private static JoinPoint.StaticPart ajc$tjp_42;
  private static JoinPoint.StaticPart ajc$tjp_43;
  private static JoinPoint.StaticPart ajc$tjp_44;
  private static JoinPoint.StaticPart ajc$tjp_45;
  private static JoinPoint.StaticPart ajc$tjp_46;
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_58;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_60;
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_64;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;

  // Builds the static join point descriptors for the method executions
  // and constructor initializations of this class.
  private static void ajc$preClinit()
  {
    // Each descriptor names a member by modifiers, name, owner, parameter types and names,
    // exceptions and return type; traced methods pass it to Factory.makeJP.
    Factory factory = new Factory("DfXMLUtils.java", DfXMLUtils.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSession", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession", "session", "", "void"), 49);
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXML", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.Object",
        "fileOrFormatObj", "com.seldevia.fc.common.DfException", "boolean"), 54);
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getApplicationId", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlApplicationName", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfId"), 356);
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getXMLDoctype", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.Reader", "reader", "com.seldevia.fc.common.DfException",
        "com.seldevia.operations.IDfXMLDocType"), 386);
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfException", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "errorMsg", "", "com.seldevia.fc.common.DfException"), 516);
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfException", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.Exception", "errorMsg:e", "", "com.seldevia.fc.common.DfException"), 524);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfException", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Exception", "e", "", "com.seldevia.fc.common.DfException"), 535);
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "generateDfExceptionWithoutLog", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Exception", "e", "", "com.seldevia.fc.common.DfException"), 543);
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXMLDoctypeFromFile", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filename", "com.seldevia.fc.common.DfException",
        "com.seldevia.operations.IDfXMLDocType"), 558);
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplication", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:boolean", "objName:returnSingleApp", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 582);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationByDTD", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean",
        "dtdSystemId:dtdPublicId:namespace:rootElement:returnSingleApp", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 599);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationListByDTD", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean",
        "dtdSystemId:dtdPublicId:namespace:rootElement:returnSingleApp", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 707);
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXML", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Object:com.seldevia.operations.impl.IOperation", "fileOrFormatObj:operation",
        "com.seldevia.fc.common.DfException", "boolean"), 69);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getApplicationListHelper", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:java.lang.Object", "doctype:objectToDetermineFormat",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 733);
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getFileName", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "path", "com.seldevia.fc.common.DfException", "java.lang.String"), 869);
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:java.lang.String", "doctype:objectToDetermineFormat",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 881);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType", "doctype", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 886);
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:com.seldevia.fc.client.IDfSysObject",
        "doctype:objectToDetermineFormat", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 891);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:com.seldevia.operations.IDfFile",
        "doctype:objectToDetermineFormat", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 896);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfXMLDocType:com.seldevia.fc.client.IDfFormat",
        "doctype:objectToDetermineFormat", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 901);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationList", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "applicationName", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 909);
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getObjectIdFromDRL", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:drl",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 934);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getChildObjectIdFromRelationSpec",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.operations.common.DfDRL", "session:drlObj",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 979);
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isHTML", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.Object",
        "fileOrFormatObj", "com.seldevia.fc.common.DfException", "boolean"), 77);
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getChildObjectIDFromChronicalID",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.operations.common.DfDRL", "session:drlObj",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1046);
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectIdFromDRL", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "drl", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"),
      1073);
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getParseableFileExt", "com.seldevia.operations.impl.DfXMLUtils", "", "",
        "", "java.lang.String"), 1089);
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getFileExtensions", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.DfOpResources:int:int", "resources:base:cap", "",
        "java.lang.StringBuffer"), 1137);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getJavaEncoding", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "mimeEncoding", "", "java.lang.String"), 1167);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getMimeEncoding", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "javaEncoding", "", "java.lang.String"), 1175);
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJavaEncodingFromMineEncoding",
        "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String", "mimeEncoding", "", "java.lang.String"),
      1180);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMimeEncodingFromJavaEncoding",
        "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String", "javaEncoding", "", "java.lang.String"),
      1185);
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEncodingInfoFromFile", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filePath", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException",
        "com.seldevia.xml.common.IDfEncodingInfo"), 1200);
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getEncodingInfoFromStream", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.InputStream", "stream", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException",
        "com.seldevia.xml.common.DfEncodingInfo"), 1221);
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "checkFormat", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.Object:java.lang.String:com.seldevia.operations.impl.IOperation",
        "fileOrFormatObj:parseableFileCategory:operation", "com.seldevia.fc.common.DfException", "boolean"),
      86);
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "populateParseableFiles", "com.seldevia.operations.impl.DfXMLUtils", "",
        "", "", "void"), 1242);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getApp", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.StringBuffer", "condition", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1283);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getAppAsString", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.StringBuffer:boolean", "condition:returnSingleApp", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 1296);
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("4", "getQueryResult", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "queryStr", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1320);
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "replaceRootElementInProlog", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String", "prologStr:rootElement", "", "java.lang.String"), 1348);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getConfigDTDVersion", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "configDTDStr", "", "double"), 1384);
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getConfigDTDUsedByXMLApplication",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:xmlApplicationId",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1400);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getConfigurationDTDAsStream", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:dtdSystemId",
        "com.seldevia.fc.common.DfException", "java.io.InputStream"), 1426);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "makeURISafeFilePath", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filePath", "", "java.lang.String"), 1461);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "makeFilePathURISafe", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "filePath", "", "java.lang.String"), 1470);
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "addToParseableMap", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String", "parseableFileCategory:fileExtension", "", "void"), 217);
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "convertInputStreamToStringWriter",
        "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.InputStream:java.io.StringWriter:java.lang.String", "inputStream:outputWriter:javaEncoding",
        "java.io.IOException", "void"), 1490);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "writeStream", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.InputStream:java.io.StringWriter:java.lang.String", "inputStream:outputWriter:javaEncoding",
        "java.io.IOException", "void"), 1496);
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReader", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String",
        "xmlFilePath", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException", "java.io.Reader"),
      1518);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReader", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:com.seldevia.xml.common.IDfEncodingInfo", "xmlFilePath:encodingInfo",
        "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException", "java.io.Reader"), 1524);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getXMLApplicationId", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:xmlAppName",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1544);
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getXMLApplicationFolderPath", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:java.lang.String", "session:xmlAppName",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1564);
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSerializedXMLApplication", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlAppName", "com.seldevia.fc.common.DfException",
        "com.seldevia.xml.common.IDfXMLApp"), 1584);
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSerializedXMLApplication", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.common.IDfId", "xmlAppId", "com.seldevia.fc.common.DfException",
        "com.seldevia.xml.common.IDfXMLApp"), 1609);
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String:java.lang.String:java.io.File",
        "xmlAppName:dtdSystemID:dirPath", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1695);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:boolean:java.lang.String",
        "exportOperation:xmlAppName:dtdSystemID:isModeRemote:dirPath", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 1703);
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "isXmlConfigurationFile", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "boolean"),
      230);
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList",
        "xmlAppName:dtdSystemID:cacheDir:appSupportDocs", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 1744);
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList",
        "exportOperation:xmlAppName:dtdSystemID:cacheDirPath:appSupportDocs",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1762);
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocumentsAndPopulatePaths",
        "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.operations.IDfOperationInternal",
        "xmlAppName:dtdSystemID:cacheDirPath:appSupportDocPaths:operation",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1800);
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "downloadXMLApplicationSupportDocumentsAndPopulatePaths",
        "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.operations.IDfOperationInternal",
        "exportOperation:xmlAppName:dtdSystemID:cacheDirBasePath:appSupportDocPaths:operation",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 1819);
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "getExportOperationForAppSupportDocDownload",
        "com.seldevia.operations.impl.DfXMLUtils", "", "", "com.seldevia.fc.common.DfException",
        "com.seldevia.operations.impl.IExportOperation"), 1850);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "isDirectoryAvailable", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "completeAppSupportDocCacheDir", "", "boolean"), 1855);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "enableAppSupportDocDownload", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.common.IDfProperties", "exportOpProperties", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfProperties"), 1861);
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "downloadAppSupportDocs", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession:com.seldevia.operations.impl.IExportOperation:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfProperties",
        "session:exportOperation:xmlAppName:dtdSystemID:appSupportDocs:exportOpProperties",
        "com.seldevia.fc.common.DfException", "void"), 1874);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getAppSupportContentFiles", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfProperties",
        "exportOperation:xmlAppName:appSupportDocs:exportOpProperties", "com.seldevia.fc.common.DfException",
        "void"), 1895);
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "prepareOperationForDownload", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.impl.IExportOperation:java.lang.String",
        "exportOperation:appSupportDocDwnldPath", "com.seldevia.fc.common.DfException", "java.lang.String"),
      1911);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectTypes", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlApplication", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfList"), 245);
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "computeCacheDir", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String", "cacheDirPath:docbaseName:xmlAppName", "",
        "java.lang.String"), 1921);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "populateAppSupportDocList", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfProperties:java.lang.String",
        "dtdSystemID:appSupportDocs:exportOpProperties:dirPath", "com.seldevia.fc.common.DfException", "void"),
      1928);
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("29", "deleteApplicationSupportDocuments",
        "com.seldevia.operations.impl.DfXMLUtils", "com.seldevia.operations.IDfOperationInternal",
        "operation", "", "void"), 1947);
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "replace", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String:java.lang.String:java.lang.String", "contentStr:oldString:newString", "",
        "java.lang.String"), 1958);
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXMLMungingReader", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfFile:com.seldevia.xml.common.IDfEncodingInfo:org.xml.sax.EntityResolver",
        "file:encodingInfo:resolver", "org.xml.sax.SAXException:com.seldevia.fc.common.DfException",
        "java.io.Reader"), 1964);
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getXMLMungingReader", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.operations.IDfFile:java.lang.String:com.seldevia.xml.common.IDfEncodingInfo:org.xml.sax.EntityResolver",
        "file:content:encodingInfo:resolver", "org.xml.sax.SAXException:com.seldevia.fc.common.DfException",
        "java.io.Reader"), 1971);
    // From here on the descriptors go to fields declared at the end of the class; fields without
    // initializers keep the values assigned here.
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "decodeURLString", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "fileURL", "", "java.lang.String"), 1977);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getRootElement", "com.seldevia.operations.impl.DfXMLUtils",
        "java.io.Reader", "reader", "com.seldevia.fc.common.DfException", "java.lang.String"), 1988);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsXMLForTest", "com.seldevia.operations.impl.DfXMLUtils", "boolean",
        "isXML", "", "void"), 2047);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getFilePathResolver", "com.seldevia.operations.impl.DfXMLUtils", "", "",
        "", "com.seldevia.operations.IDfFilePathResolver"), 2052);
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getZones", "com.seldevia.operations.impl.DfXMLUtils", "java.lang.String",
        "xmlApplication", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 281);
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getAnchorFromDescription", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "description", "", "java.lang.String"), 2057);
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "flushExtensionToFormatMap", "com.seldevia.operations.impl.DfXMLUtils", "",
        "", "", "void"), 2064);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$000", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$100", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$200", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$300", "com.seldevia.operations.impl.DfXMLUtils", "", "", "",
        "java.lang.String"), 36);
    ajc$tjp_86 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfXMLUtils", "", "", ""), 2067);
    ajc$tjp_87 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfXMLUtils",
        "com.seldevia.fc.client.IDfSession", "session", ""), 2067);
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "validateInputParameter", "com.seldevia.operations.impl.DfXMLUtils",
        "java.lang.String", "xmlApplication", "com.seldevia.fc.common.DfException", "void"), 336);
      }


    // Holds a serialized XML application together with its object id and version stamp.
    private static class cachedSerializedXMLApp {
        /**
         * The parsed app returned on a cache hit.
         */
        IDfXMLApp m_serializedApp;
        /**
         * Compared on lookup; since the key is the name, another object with the same name
         * replaces the entry instead of reusing it.
         */
        IDfId m_XMLAppObjId;
        /**
         * Version stamp at parse time; a different current vstamp makes the entry stale.
         */
        int m_vstamp;
        /**
         * Fields are cleared and then set, so the entry holds exactly the three arguments.
         */
        public cachedSerializedXMLApp(IDfXMLApp app,
                                      IDfId xmlObjId,
                                      int vStamp) {
            m_serializedApp = null;
            m_XMLAppObjId = null;
            m_vstamp = 0;
            m_serializedApp = app;
            m_XMLAppObjId = xmlObjId;
            m_vstamp = vStamp;
        }
    }

    /**
     * Declared without initializers, so the values ajc$preClinit assigned during class
     * initialization stay in place.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87;
}
