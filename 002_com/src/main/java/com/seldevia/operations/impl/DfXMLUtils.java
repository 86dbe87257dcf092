package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;

public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils {

	protected IDfSession m_session;

	private static Hashtable s_fileExtensionsTable = null;

	/**
	 * Shared by every instance and session; Hashtable locks each call, but not a sequence of
	 * calls.
	 */
	private static Hashtable m_xmlAppObjectCache = new Hashtable();

	private Hashtable<String, String> m_applicationSupportDocumentsCache;

	private File m_applicationSupportDocumentsCacheDir;
	
	private static String MUST_INCLUDE_DOCTYPE_IN_CONFIG = "You must include a DTD DOCTYPE declaration in the XML configuration";
	
	private static Hashtable s_dtdcache = new Hashtable();
	
	private static String NO_NAMESPACE_SCHEMA_LOCATION = "noNamespaceSchemaLocation";
	
	private static String SCHEMA_LOCATION = "schemaLocation";
		
	private static String SCHEMA_LOCATION_ALT = "SchemaLocation";
	
	private static String SCHEMA_EXTENSION = ".xsd";
	private static boolean isXMLForTest = false;
	
	private static Map<String, HashSet<String>> s_extToParseableSetMap =  new HashMap<String, HashSet<String>>();

	private static final String DCTM_APP_SUPPORT_DOC_CACHE = "dctm_appSupportDoc_cache";

	static {
		// Runs once when the class loads, so the parseable-extension map is filled before any
		// instance exists.
		populateParseableFiles();
	}

    public DfXMLUtils() {
        m_session = null;
        // The cache starts empty and never null; its directory stays null until assigned.
        m_applicationSupportDocumentsCache = new Hashtable<String, String>();
        m_applicationSupportDocumentsCacheDir = null;
    }
	
	public DfXMLUtils(IDfSession session)
	{
		this.m_session = null;
		this.m_applicationSupportDocumentsCache = new Hashtable<String, String>();
		this.m_applicationSupportDocumentsCacheDir = null;

		setSession(session);
	}

    public void setSession(IDfSession session) {
        {
            m_session = session;
        }

    }

	public boolean isXML(Object fileOrFormatObj)
			throws DfException {
		boolean isXML = false;
		// While this static flag is true, every object counts as XML and checkFormat is skipped,
		// for all instances at once.
		if(isXMLForTest){
			isXML = isXMLForTest;			
		}else{
			isXML = checkFormat(fileOrFormatObj, "xml",null);
		}
		
		return isXML;
	}

	public boolean isXML(Object fileOrFormatObj, IOperation op) throws DfException {
		boolean isXML = false;
		if(isXMLForTest){
			isXML = isXMLForTest;			
		}else{
			isXML = checkFormat(fileOrFormatObj, "xml",op);
		}
		
		return isXML;
	}

	public boolean isHTML(Object fileOrFormatObj) throws DfException {
		// Passes no operation, the same as the one-argument isXML.
		return checkFormat(fileOrFormatObj, "htm",null);
	}
}
