package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.dd.DfTypeInfo;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.xml.common.DfParserFactory;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public class DfFtExportContext implements IDfFtExportContextInternal
{
	// Default content size limit
	private static final long DEFAULT_MAX_CONTENT_SIZE = 20000000L;

    // The source session being used to extract metadata, fixed for the lifetime of the context
    private final IDfSession m_session;

    // The metadata XML Document
    private final Document m_document;

    // List of messages, fixed for the lifetime of the context
    private final List m_messages;

    // The FT options being used for this operation, fixed for the lifetime of the context
    private final IDfFtOptions m_options;

    // Does the session belong to a superuser? Fixed for the lifetime of the context
    private final boolean m_isSuperUser;

    // File store mapping, fixed for the lifetime of the context
    private final IDfFtFileStoreMap m_fsMap;

    // Batch op mgr, fixed for the lifetime of the context
    private final IDfFtBatchOpManager m_batchOpMgr;

	// DfFtOperations, fixed for the lifetime of the context
	private final String m_operation;

	// List of content, fixed for the lifetime of the context
	private final List m_contentList;


	// Set of attributes to exclude from outputting into XML
	private final Set m_attributesToExclude;

	// total size of all content added to this file
	private long m_totalContentSize;

	// location of content retrieved from DFC
	private String m_localContentArea;

    // The version of the docbase server being used to extract metadata, fixed for the lifetime of the context
    private final DfFtServerVersion m_serverVersion;

	// Content size limit allowed per document
	private final long m_contentSizeLimit;

	// true if export is for a custom object, false otherwise
	private final boolean m_isCustom;

	// index for generation of unique paths
	private long m_pathIx = 0;

    // Pre-built argument list that can be re-used in making DQL Apply statements
    private static final IDfList s_applyArgs = new DfList();

    // Corresponding data types for the arguments defined above
    private static final IDfList s_dataTypes = new DfList();

	/**
	 * The type of the indexing engine, taken from the ENGINETYPE option when one is given.
	 */
	private static IDfFtConfig.FtEngine s_engineType = IDfFtConfig.FtEngine.UNKNOWN;

	/**
	 * s_applyArgs and s_dataTypes are parallel lists: the type code at each index belongs to the
	 * argument at the same index, so every append to one must be paired with an append to the
	 * other, in the same order.
	 */
	static
	{
		try
		{
			s_applyArgs.append("SYSOBJ_ID");
			s_dataTypes.append("s");
			s_applyArgs.append("SYSOBJ_CHRON_ID");
			s_dataTypes.append("s");
			s_applyArgs.append("IS_OTHER");
			s_dataTypes.append("b");
		}
		catch (DfException e)
		{
			// The failure is only logged, so class loading still succeeds, but the two lists may
			// be left partly filled and out of step.
			DfLogger.error(DfFtExportContext.class, "", null, e);
		}
	}



	/**
	 * Constructor.
	 *
	 * @param session The IDfSession to be used to crawl through the existing metadata
	 * @param operation A DfFtOperation constant
	 * @param options The FT options being used for this operation
	 * @param fsMap The full-text admin server's file store mapping
	 * @param batchOpMgr The batch operation manager to use
     */
	public DfFtExportContext(IDfSession session, String operation,
		IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr)
		throws DfException
    {
		// Every context built here starts with a new XML document, empty message and content lists
		// and an empty exclusion set, and is never marked custom. Reading the server version from
		// the session is what can throw DfException.
		this(session, DfParserFactory.newDocument(), new ArrayList(), operation, options, fsMap, batchOpMgr,
				new ArrayList(), new HashSet(), DfFtServerVersion.valueOf(session.getServerVersion()), false);
	}

	/**
	 * Constructor.
	 *
	 * @param session The IDfSession to be used to crawl through the existing metadata
	 * @param document The metadata XML Document
	 * @param messages The list of messages
	 * @param operation A DfFtOperation constant
	 * @param options The FT options being used for this operation
	 * @param fsMap The full-text admin server's file store mapping
	 * @param batchOpMgr The batch operation manager to use
	 */
	private DfFtExportContext(IDfSession session, Document document, List messages,
		String operation, IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr,
		List contentList, Set attributesToExclude, DfFtServerVersion serverVersion, boolean isCustom)
	{
		m_session = session;
		m_document = document;
		m_messages = messages;
		m_operation = operation;
		m_options = options;
		m_fsMap = fsMap;
		m_batchOpMgr = batchOpMgr;
		m_serverVersion = serverVersion;
		m_contentList = contentList;
		m_attributesToExclude = attributesToExclude;
		m_contentSizeLimit = getContentSizeLimit();
		m_isSuperUser = options.getBoolean("isSuperUser");
		m_isCustom = isCustom;

		if (null != m_options) {
			String ftEngType = m_options.getString("ENGINETYPE");
			if(!StringUtil.isEmptyOrNull(ftEngType)){
				// The name is upper-cased because enum valueOf matches names exactly. A name with
				// no matching FtEngine constant throws IllegalArgumentException out of the
				// constructor. A null or empty ENGINETYPE leaves the engine type as it was.
				setEngineType(IDfFtConfig.FtEngine.valueOf(ftEngType.toUpperCase()));
			}
		}
	}

	/**
	 * Returns the type description of the given aspect's attributes, or null when the server
	 * is older than version 6.
	 */
	static DfTypeInfo getAspectDescription(IDfSession session, com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr mgr, String sAspectShortName) throws DfException
	{
		DfTypeInfo aspect = null;

		// Servers before version 6 return null without calling the aspect manager, so callers must
		// handle a null result.
		if (DfUtil.isServerVersion6OrHigher(session))
		{
			String sAspectName = mgr.getAspectAttrDefName(session, sAspectShortName);
			aspect = (DfTypeInfo) session.getTypeDescription(sAspectName, null, null, null);
		}
		return aspect;
	}


	/**
	 * This routine determines whether the type has a specified attribute
	 * @param type The type to examine
	 * @param name Name of attribute to check
	 * @return True if name is r_object_id or exists in the given type
	 */
	static boolean isSysObjectAttr(ILiteType type, String name) throws DfException
	{
        boolean result = false;
        boolean hasAttr = false;
        // r_object_id counts as present even when type is null.
        if (name.equals("r_object_id")) {
            hasAttr = true;
        } else if((type != null) && (type.hasAttr(name)) ){
		    hasAttr = true;
        }else{
            hasAttr = false;
        }

    result = hasAttr;
   return result;
	}



}
