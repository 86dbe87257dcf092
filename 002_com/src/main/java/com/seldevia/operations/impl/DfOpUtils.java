package com.seldevia.operations.impl;

import com.seldevia.operations.DfVDMUnixPlatformUtils;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.DfFile;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfVDMPlatformUtils;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;
import com.seldevia.registry.IDfCheckedOutObject;

import java.io.DataOutputStream;
import java.io.File;
import java.security.InvalidParameterException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Static helpers for operations: DQL lookups of containments, relations and formats, file name and
 * path building, DRL and URL construction, entity expansion and Mac resource files.
 */
public class DfOpUtils extends DfObject {	
	
	/* constants */
	
	/**
	 * Separator used when building I18N-safe file names.
	 */
	private static final String MUNGED_FILENAME_SEPARATOR = "_";
	/**
	 * Prefix used when building I18N-safe file names.
	 */
	private static final String MUNGED_FILENAME_PREFIX = "dctm_filename_";
	/**
	 * Max length of a base file name.
	 */
	private static final int FILE_NAME_MAX_LENGTH = 245;

	public DfOpUtils() {
		super();
	}

	/**
	 * Deletes the given file if it exists.
	 * @param fileSpec file to delete
	 * @return true if the file is null, does not exist or was deleted, false otherwise
	 */
	public static boolean deleteFileInternal(IDfFile fileSpec) {
		boolean wasDeleted = true;
		// A null or missing file counts as deleted.
		if (fileSpec == null || !fileSpec.exists())
			return true;
		fileSpec.deleteFile();
		// Success is judged by whether the file is gone afterwards.
		if (fileSpec.exists())
			wasDeleted = false;
		return wasDeleted;
	}
		
	/**
	 * Gets dmr_containment object ids that a node points to.
	 * @param node node to get containment links for.
	 * @return list of IDfIds for containment object ids, null if the node has
	 * no object id or no containments were found.
	 * @throws DfException
	 */
	public static /*@non_null@*/IDfList getContainmentIds(
	final /*@non_null@*/DfOperationNode node) throws DfException {
		
		IDfId oId = node.getObjectId();
		if(oId == null || oId.isNull())
			return null;
		
		IDfSession session = node.getSession();
		IDfList retval = new DfList();
		DfQuery query = new DfQuery();
		StringBuffer dql = new StringBuffer();
		
		dql.append("select r_object_id, order_no from dmr_containment");
		dql.append(" where parent_id = '");
		dql.append(node.getObjectId().toString());
		// Rows with order_no 0 are excluded. The rest come back in order_no order, which is also
		// the order of the returned list.
		dql.append("' and order_no != 0");
		dql.append(" order by order_no");
	
		query.setDQL(dql.toString());
	
		/* execute query */
		IDfCollection coll = query.executeDocbaseScopedQuery(session, oId, /* Direct query */0);
		try {
			while (coll.next()) {
				retval.append(coll.getId(DfDocbaseConstants.R_OBJECT_ID));
			}
		} finally {
			coll.close();
		}
	
		// An empty result gives null, not an empty list.
		return retval.getCount()>0? retval : null;
	}
	
	/**
	 * Retrieves specified relation object ids, which matches parent id
	 * 
	 * @param relationshipTypeName
	 *            specified name for the type of relation
	 * @param oNode
	 *            the node whose object is the parent side of the relation
	 * @return The list of relation object ids with the specified name, null
	 *         if the node has no object id or there are no relation objects
	 * @throws DfException
	 *             one of the exception in the IDfException group
	 */
	public static IDfList getRelationIds(String relationshipTypeName,
			DfOperationNode oNode) throws DfException {
		if (oNode.getObjectId() == null)
			return null;
		IDfSession session = oNode.getSession();
		IDfList retval = new DfList();
		DfQuery query = new DfQuery();
		StringBuffer dql = new StringBuffer();

		/*
		 * Relations are returned in the order they appear under the parent
		 * object.
		 */

		dql.append("select r_object_id, order_no");
		dql.append(" from dm_relation");
		dql.append(" where relation_name = '");
		dql.append(DfUtil.escapeQuotedString(relationshipTypeName));
		dql.append("' and parent_id_i = ID('");
		// For a checkin node the relations are looked up on the new object id rather than the
		// current one.
		if (oNode instanceof DfCheckinNode){
			dql.append(oNode.getNewObjectId().toString());
		}else{			
			dql.append(oNode.getObjectId().toString());
		}
		dql.append("') ORDER BY order_no");
		query.setDQL(dql.toString());

		/* execute query */
		IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
		try {
			while (coll.next()) {
				IDfId relationshipId = coll
						.getId(DfDocbaseConstants.R_OBJECT_ID);
				retval.append(relationshipId);
			}
		} finally {
			coll.close();
		}
		return retval.getCount() > 0 ? retval : null;
	}
	
	/**
	 * The function removes all the contained objects from the Assembly object
	 * @param node The DfOperationNode whose containments are to be removed
	 * @throws DfException Thrown if any of the internal function calls fail.
	 */
	public static void removeAllContainments(DfOperationNode node) throws DfException {
		// getContainmentIds returns null when there is nothing to remove; the count then stays 0
		// and no part is removed.
		IDfList containIdList = DfOpUtils.getContainmentIds(node);
		int containCount = 0;
		if(containIdList != null)
			containCount = containIdList.getCount();
		IDfSysObject nodeSysObject = node.getObject();
		for(int containIndex = 0; containIndex < containCount; containIndex++) {
			IDfId containId = (IDfId) containIdList.get(containIndex);
			nodeSysObject.removePart(containId, 0.0, false);
		}
	}
	
	/**
	 * Determines whether the docbaseType is a subType of Cabinet
	 * @param docbaseTypeName
	 * @param session
	 * @return
	 * 		true if docbaseType is a subType of cabinet
	 * @throws DfException
	 */
	public static boolean isCabinet(String docbaseTypeName, IDfSession session) throws DfException {
		// A null or empty type name gives false without a docbase call.
		boolean bIsCabinet = false;
		if (docbaseTypeName != null && docbaseTypeName.length() > 0) {			
			// intern() allows an identity test against the constant. Any name not matched this way
			// is decided by the type hierarchy below.
			if (docbaseTypeName.intern() == DfDocbaseConstants.DM_CABINET) {
				bIsCabinet = true;
        	} else {
        		IDfType docbaseTypeObj = session.getType(docbaseTypeName);
        		bIsCabinet = docbaseTypeObj.isSubTypeOf(DfDocbaseConstants.DM_CABINET);
        	}
		}
		return bIsCabinet;
	}

  	public static String getDefaultFile( /*@non_null@*/ String folderPath,
										/*@non_null@*/ String formatName,
										 /*@non_null@*/ String objName, IOperation operation,
										 /*@non_null@*/ IDfSession session,
										 /*@non_null@*/ IOperationNode node,
										 char fileSeparator)
												throws DfException {
		String strClientFilePath = null;		
		try {				
			// Returns null for a node without content.
			if (node.hasContent()) {	
				String strClientFileName = createValidBaseFileName(operation, objName);
				String strClientFileExtn = getFileExtensionToUse(formatName, session);
				strClientFilePath = createUniqueFilename(folderPath, strClientFileName, strClientFileExtn, fileSeparator);
			}
		} catch (DfException dfe) {						
			// Rethrown as a new DfException that carries only the message; the original
			// exception's type and stack are not kept.
			DfException e = new DfException();
			e.setMessage(dfe.getMessage());
			throw e;			
		}										
		return strClientFilePath;
	}

	/**
	 * Construct a drl
	 *
	 * @param	docbaseName     the docbase to which the path is relative
	 * @param	drlSpec			drl specification string
	 * @param	drlTypePart		drl specification type
	 * @exception DfException for all Documentum exceptions
	 */
	public static String getDRL( /*@non_null@*/ String docbaseName,
								 /*@non_null@*/ String drlSpec,
								 int drlTypePart) throws DfException{
		String myDrl = null;
		try {
			DfDRL drl = new DfDRL();
			drl.docbase(docbaseName);

			// drlTypePart selects the object spec: 0 path, 1 predicate, 2 chronicle id, 3 object
			// id, 4 relation id.
			switch(drlTypePart){
		  		case 0:
					drl.pathObjSpec(drlSpec);
		  			break;
		  		case 1:
					drl.predicateObjSpec(drlSpec);
		  			break;
		  		case 2:
					drl.chronicleIdObjSpec(drlSpec);
					break;
		  		case 3:
					drl.objectIdObjSpec(drlSpec);
		  			break;
		  		case 4:
					drl.relationIdObjSpec(drlSpec);
		  			break;
		  		// InvalidParameterException is unchecked and is not wrapped by the catch below.
		  		default:
	  				throw new InvalidParameterException("Ivalid drl type part");
			}

			myDrl = drl.buildDRL();

		} catch(DfException dfe) {
			DfException e = new DfException();
			e.setMessage(dfe.getMessage());
		  	throw e;
		}
		return myDrl;
	}

	/**
	 * Construct XML DRL
	 *
	 * @param	docbaseName     the docbase to which the path is relative
	 * @param	drlSpec			drl specification string
	 * @param	drlTypePart		drl specification type
	 * @param	anchor			anchor value
	 * @exception DfException for all Documentum exceptions
	 */
	public static String getDRL(
		/*@non_null@*/ String docbaseName,
		/*@non_null@*/ String drlSpec,
		int drlTypePart, String anchor) throws DfException{

		String myDrl = getDRL(docbaseName, drlSpec, drlTypePart);
		// With a null anchor the plain DRL is returned. Otherwise it is reparsed, anchored and
		// built in XML form.
		if(anchor != null) {
			try {
				DfDRL drl = new DfDRL(myDrl);
				drl.anchor(anchor);
				myDrl = drl.buildDRLForXML();
			} catch(DfException dfe) {
				DfException e = new DfException();
				e.setMessage(dfe.getMessage());
				throw e;
			}
		}
		return myDrl;
	}

    /**
     * Builds a link for objId from its first folder whose path lies under baseCabinet. Returns
     * null when the object is not found or none of its folders matches.
     */
    public static String getURL(DfOperationNode node, String objId,
								String baseCabinet, String linkbase) throws DfException {
        String myUrl = null;
        DfQuery query = new DfQuery();
        StringBuffer dql = new StringBuffer(600);

        dql.append("select a_content_type, object_name, i_folder_id from dm_sysobject where r_object_id ='");
        dql.append(DfUtil.escapeQuotedString(objId)).append("'");
        query.setDQL(dql.toString());
        IDfSession session = node.getSession();
        IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
        IDfCollection coll1 = null;
		String folderPath = null;
        String contentType = null;
        String objName = null;
		int    countValues = 0;		
		IDfId folderId = null;



        try {
			IOperation operation = node.getOperationInternal();
            while(coll.next()) {
               contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
               objName = coll.getString(DfDocbaseConstants.OBJECT_NAME);
		       // An object can be linked into several folders; each folder id is tried in order
		       // until a URL is built.
		       countValues = coll.getValueCount("i_folder_id");

		       if (countValues > 0)
				{				
				for(int i =0; i < countValues; i++)
				{	
					folderId = coll.getRepeatingId("i_folder_id",i);

					// The body runs at most once per folder id because folderId is cleared at its
					// end. Once myUrl is set, no further folders are queried.
					while(myUrl == null && folderId != null && !folderId.isNull())
					{
						query = new DfQuery();
						dql = new StringBuffer(600);
						dql.append("select r_folder_path from dm_folder where r_object_id='");
						dql.append(folderId.toString()).append("' and any r_folder_path like ");
						// The LIKE pattern is anchored at the root and always starts with '/':
						// 'Cab' and '/Cab' both give '/Cab%'. It is a prefix match, so '/Cabinet2'
						// also matches 'Cab'.
						if(baseCabinet.startsWith("/"))
							dql.append("'").append(DfUtil.escapeQuotedString(baseCabinet)).append("%'");
						else
							dql.append("'/").append(DfUtil.escapeQuotedString(baseCabinet)).append("%'");

						query.setDQL(dql.toString());
						if(coll1 != null)
							coll1.close();
						coll1 = query.execute(session, IDfQuery.DF_READ_QUERY);
						while (coll1.next())
						{
							if (coll1.getValueCount(DfDocbaseConstants.R_FOLDER_PATH) > 0)
								folderPath = coll1.getString(DfDocbaseConstants.R_FOLDER_PATH);

							//If folderPath is empty, try the next row
							if(folderPath != null && folderPath.length() != 0)
							{
								// '/' is passed as the separator because the result is used as a
								// URL, not a local path.
								String defaultClientFilePath = getDefaultFile(folderPath, contentType, objName, operation, session, node, '/');
								if (defaultClientFilePath == null)
									break;
		                		if (linkbase != null && linkbase.length() > 0) {
	   	                        	myUrl = linkbase + defaultClientFilePath;
		                        } else {
		                            // Without a link base the leading '/' is stripped so the URL
		                            // is relative: '/Cab/doc.txt' becomes 'Cab/doc.txt'.
		                            if(defaultClientFilePath.startsWith("/")) {
	                                defaultClientFilePath = defaultClientFilePath.substring(1);
	                            }
								myUrl = defaultClientFilePath;
		                        }
		                        // Leaves only the row loop; the cleared folderId then ends the
		                        // search for this folder.
		                        break;
							}
						}
						//Each folder is queried once; go on with the next folder id
						folderId = null;
					}
				}
			}
		}
	}finally {
            if(coll != null)
                coll.close();
			if(coll1 != null)
				coll1.close();
            query = null;
        }
        return myUrl;
	}

	/**
	 * Replaces only the first occurrence: replace("a-b-c", "-", "+") gives "a+b-c". An empty
	 * oldString matches at index 0 and puts newString in front.
	 */
	public static String replace(String contentStr, String oldString,
			String newString) {
		String returnStr;
		int beginIndex = contentStr.indexOf(oldString);
		if (beginIndex != -1) {
			int endIndex = beginIndex + oldString.length();
			// Capacity is the exact result length: the content length plus the change in length.
			StringBuffer oBuffer = new StringBuffer(contentStr.length()
					+ newString.length() - oldString.length());
			oBuffer.append(contentStr.substring(0, beginIndex));
			oBuffer.append(newString);
			oBuffer.append(contentStr.substring(endIndex));
			returnStr = oBuffer.toString();
		} else {
			returnStr = contentStr;
		}
		return returnStr;
	}

	/**
	 * Rescans from the start after each replacement, so text produced by a replacement is replaced
	 * again. For example, replaceAll("aaaa", "aa", "a") gives "aaa", then "aa", then "a". It ends
	 * only when newString does not contain oldString, and an empty oldString never ends.
	 */
	public static String replaceAll(String contentStr, String oldString,
			String newString) {
		while (contentStr.indexOf(oldString) != -1) {
			contentStr = replace(contentStr, oldString, newString);
		}
		return contentStr;
	}

	/**
	 * Replaces general entities in childContentStr using entity hash from XML
	 * parsiing.
	 * 
	 * @param childContentStr
	 *            XML content to be put into result rendition
	 * @param xmlTokenHashtbl
	 *            passed from XML parsing - holds general and parameter entities
	 * @param nonXMLChunkEntities
	 *            chunk content - declared in content but not in XML
	 * @return childContentStr with expanded entities
	 */
	public static String replaceFromHash(String childContentStr,
			Hashtable xmlTokenHashtbl, Hashtable nonXMLChunkEntities) {
		// Uses no key prefix and drops undeclared entities.
		return replaceFromHash(childContentStr, null, xmlTokenHashtbl,
				nonXMLChunkEntities, true);
	}

	/**
	 * Replaces general entities in childContentStr using entity hash from XML
	 * parsiing.
	 * 
	 * @param childContentStr
	 *            XML content to be put into result rendition
	 * @param entityRefName
	 *            to be prepended to keys for entity expansion at this level
	 * @param xmlChunkHashtbl
	 *            passed from XML parsing - holds general and parameter entities
	 * @param nonXMLChunkEntities
	 *            chunk content - declared in content but not in XML
	 * @param OKtoRemoveUndeclaredEntities -
	 * 		  flag whether or not to remove undeclared entities from content
	 * @return childContentStr with expanded entities
	 */
	public static String replaceFromHash(String childContentStr,
			String entityRefName, Hashtable xmlChunkHashtbl,
			Hashtable nonXMLChunkEntities, boolean OKtoRemoveUndeclaredEntities) {
		// Entity references are expanded first, then remaining occurrences of keys are replaced as
		// plain text. The first step removes every expanded key from xmlChunkHashtbl, so the
		// second step only sees keys not used yet.
		String result = replaceFromHashImp(childContentStr, entityRefName,
				xmlChunkHashtbl, nonXMLChunkEntities,
				OKtoRemoveUndeclaredEntities);

		return replaceFromHashHelper(result, xmlChunkHashtbl);
	}

	/**
	 * Worker method for replaceFromHash(). Replaces general entities in
	 * childContentStr using entity hash from XML parsiing. Entities inside
	 * CDATA sections and comments, as well as character references, are left
	 * as they are.
	 * 
	 * @param childContentStr
	 *            XML content to be put into result rendition
	 * @param thisEntityRef
	 *            to be prepended to keys for entity expansion at this level
	 * @param xmlTokenHashtbl
	 *            passed from XML parsing - holds general and parameter entities
	 * @param nonXMLChunkEntities
	 *            chunk content - declared in content but not in XML
	 * @param OKtoRemoveUndeclaredEntities -
	 * 		  flag whether or not to remove undeclared entities from content
	 * @return childContentStr with expanded entities
	 */
	private static String replaceFromHashImp(String childContentStr,
			String thisEntityRef, Hashtable xmlTokenHashtbl,
			Hashtable nonXMLChunkEntities, boolean OKtoRemoveUndeclaredEntities) {
		// Single pass over the content with three flags: inside an entity reference, inside a
		// CDATA section, inside a comment. Only '&...;' outside CDATA and comments is looked up;
		// everything else is copied through.
		int iLength = childContentStr.length();
		boolean fInsideEntity = false;
		boolean fInsideCDATA = false;
		boolean fInsideComment = false;
		char cCurrent;

		int bufSize = -1;

		// Below a million characters, room is reserved for the text to double through expansion.
		// Larger content gets only ten spare characters, so the reservation stays close to the
		// input size. For example, 500,000 characters reserve 1,000,000 and 2,000,000 reserve
		// 2,000,010.
		if (iLength < 1000000) {
			bufSize = iLength * 2;
		} else {
			bufSize = iLength + 10;
		}

		StringBuffer oBuffer = new StringBuffer(bufSize);
		StringBuffer oKey = null;

		char charBuf[] = childContentStr.toCharArray();

		for (int i = 0; i < iLength; i++) {
			cCurrent = charBuf[i];

			// Start markers are only looked for outside CDATA and comments, so '<!--' inside a
			// CDATA section does not open a comment. The index checks keep every look-ahead inside
			// the array: '<![CDATA[' needs i+8 and '<!--' needs i+3.
			if ((cCurrent == '<') && !fInsideCDATA && !fInsideComment
					&& (i < (iLength - 1)) && (charBuf[i+1] == '!')) {

				// we should be at start of cvomment or CDATA section
				if ((i < (iLength - 8))
						&& ((charBuf[i + 2] == '[')
								&& (charBuf[i + 3] == 'C')
								&& (charBuf[i + 4] == 'D')
								&& (charBuf[i + 5] == 'A')
								&& (charBuf[i + 6] == 'T') && (charBuf[i + 7] == 'A')
								&& (charBuf[i + 8] == '['))) {
					// start of CDATA section
					fInsideCDATA = true;
				}

				if (((i < (iLength - 3)) && (charBuf[i + 2] == '-') && (charBuf[i
						+ 3] == '-'))) {
					// start of comment
					fInsideComment = true;
				}
			}
			// ']]>' needs two characters after i, hence i < iLength - 2. The same look-ahead rule
			// applies to '-->' below.
			if ((cCurrent == ']') && fInsideCDATA && (i < (iLength - 2)) && (charBuf[i+1] == ']')
					&& (charBuf[i + 2] == '>')) {
				// end of CDATA section
				fInsideCDATA = false;
			}
			if ((cCurrent == '-') && fInsideComment
					&& (i < (iLength - 2)) && (charBuf[i+1] == '-') && (charBuf[i + 2] == '>')) {
				// end of comment
				fInsideComment = false;
			}

			// A second '&' before ';' abandons the open key. Its text, '&' included, is written as
			// literal text and a new key starts. For example, '&a &b;' keeps '&a ' and looks up
			// '&b;'.
			if (cCurrent == '&' && !fInsideCDATA && !fInsideComment) {
				if (fInsideEntity) {
					oBuffer.append(oKey);
				}

				oKey = new StringBuffer(128);
				fInsideEntity = true;
			}

			if (fInsideEntity) {
				// A '#' ends key collection and writes '&#'. The characters after it are copied as
				// ordinary text, so character references such as '&#38;' pass through.
				if (cCurrent == '#') {
					// ignore: character reference;
					fInsideEntity = false;
					oBuffer.append("&#");
				} else {
					// The key holds the full reference, '&' and ';' included, e.g. '&foo;'. This
					// is the form in which hashtable keys are matched.
					oKey.append(cCurrent);

					if (cCurrent == ';') {
						fInsideEntity = false;
						String keyStr = oKey.toString();
						// Inside an expansion, keys are qualified with the enclosing reference, so
						// '&foo;' found while expanding '&outer;' is looked up as '&outer;&foo;'.
						if (thisEntityRef != null)
							keyStr = thisEntityRef + keyStr;
						String strReplace = (String) xmlTokenHashtbl.get(keyStr);

						if (strReplace != null) {
							// The key is removed from the caller's hashtable before recursing, so
							// an entity that refers to itself cannot expand forever. As a result
							// each key is expanded once per call tree. A later reference to the
							// same key finds nothing and is handled as undeclared.
							xmlTokenHashtbl.remove(keyStr);	// avoid circle ref
							// The replacement text is expanded recursively, with this key as the
							// prefix for nested lookups.
							strReplace = replaceFromHashImp(strReplace, keyStr,
									xmlTokenHashtbl, nonXMLChunkEntities,
									OKtoRemoveUndeclaredEntities);

							StringBuffer newBuffer = new StringBuffer(oBuffer.toString().length() + strReplace.length() + 10);
							newBuffer.append(oBuffer);
							newBuffer.append(strReplace);
							oBuffer =  newBuffer;
						} else if (nonXMLChunkEntities.get(oKey.toString()) != null) {
							// The entity was not declared in the XML chunk,
							// but it is declared in the content; keep it.
							oBuffer.append(oKey);
							// When only the content declares the entity, the unqualified key is
							// kept verbatim. continue skips the removal step below.
							continue;
						}

						// Reached with a found key, which was already expanded above, or with an
						// undeclared one. An undeclared reference is dropped when
						// OKtoRemoveUndeclaredEntities is true and kept as written otherwise.
						if (OKtoRemoveUndeclaredEntities || strReplace != null) {
							// Do not put in any undeclared entities
							;
						} else {
							oBuffer.append(oKey);
						}
					}
				}
			} else {
				oBuffer.append(cCurrent);
			}
		}
		// A reference still open at the end of the content (no ';') is not written to the result.
		return oBuffer.toString();
	}

	/**
	 * Repeatedly replaces every key of xmlTokenHashtbl found in the content
	 * with its value until no more replacements are made.
	 * 
	 * @param childContentStr
	 *            content blob to be expanded
	 * @param xmlTokenHashtbl
	 *            hash of parameter entities
	 * @return childContentStr with expanded entities
	 */
	public static String replaceFromHashHelper(String childContentStr,
			Hashtable xmlTokenHashtbl) {

		// Passes repeat until a whole pass replaces nothing, so replacement text that itself
		// contains a key is expanded too.
		boolean fContinue = false;
		do {
			fContinue = false;
			// Hashtable enumeration order is unspecified, so when keys overlap the result can
			// depend on that order.
			Enumeration keys = xmlTokenHashtbl.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				String val = (String) xmlTokenHashtbl.get(key);
				if ((childContentStr.indexOf(key)) >= 0) {
					// replaceAll with a value equal to its key would never end, since the key
					// stays in the content; such entries are skipped.
					if (key.equals(val)) // no meat here. hopefully to end
											// continue quietly
					{
						fContinue = false;
						continue;
					}
					// A value must not contain its own key, or replaceAll never ends. Values that
					// contain each other's keys keep the outer loop going in the same way.
					childContentStr = replaceAll(childContentStr, key, val);
					fContinue = true;
				}
			}
		} while (fContinue);

		return childContentStr;
	}

	/**
	 * Returns the names of formats whose DOS extension matches, or null when none match.
	 */
	public static IDfList queryFormatNamesByExtension(String extension,
											   IDfSession session, boolean includeHiddenFormats)
									throws DfException {
		IDfList formatList = new DfList();
		
		boolean isModSupported = false;
		
		isModSupported = isFilenameModifierSupported(session);
		DfQuery query = new DfQuery();
		StringBuffer dql = new StringBuffer();
		if (isModSupported ){
			dql.append("select name,is_hidden,filename_modifier");		
		}
		else{
			dql.append("select name,is_hidden");
		}
		// Both sides are upper-cased, so 'doc' and 'DOC' find the same formats.
		dql.append(" from dm_format where UPPER(dos_extension) = '");
		dql.append(DfUtil.escapeQuotedString(extension).toUpperCase()).append("'");
		query.setDQL(dql.toString());
		IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
		try {
			if (isModSupported){
				IDfList formatListDef = new DfList();
				while (coll.next()) {				
					String formatName = coll.getString("name");
					boolean hidden = coll.getBoolean("is_hidden");
					String modifier = coll.getString("filename_modifier");
					// includeHiddenFormats makes every row count as visible.
					if (includeHiddenFormats)
					  hidden = false;
					if (!hidden){
						if (modifier.length()==0)
							formatListDef.append(formatName);
						else
							formatList.append(formatName);
					}				
				}
				// Formats with an empty filename_modifier come first, then those with a modifier,
				// each group in query order.
				int size = formatList.getCount();
				for (int formatId = 0; formatId < size; ++formatId)
				{
					String formatName = formatList.getString(formatId);
					formatListDef.append(formatName);		
			    }
				formatList = formatListDef;
		    }
			else {
				while (coll.next()) {				
					String formatName = coll.getString("name");
					boolean hidden = coll.getBoolean("is_hidden");
					if (includeHiddenFormats)
						  hidden = false;
					if (!hidden)
					  formatList.append(formatName);						
			    }				
		}
		
		
	   } finally {
		coll.close();
       }
	IDfList retval = null;
	if (formatList.getCount() > 0) {
		retval = formatList;
	}
	return retval;
 }

    /**
     * Same as queryFormatNamesByExtension but matches mac_type and always leaves hidden formats
     * out.
     */
    public static IDfList queryFormatNamesByMacFileType(String macFileType,
            IDfSession session) throws DfException {
        IDfList formatList = new DfList();
        boolean isModSupported = false;
		
		isModSupported = isFilenameModifierSupported(session);
		
		DfQuery query = new DfQuery();
        StringBuffer dql = new StringBuffer();
        if (isModSupported ){
        	dql.append("select name,is_hidden,filename_modifier");		
        }
        else{
        	dql.append("select name,is_hidden");
        }
        dql.append(" from dm_format where UPPER(mac_type) = '");
        dql.append(DfUtil.escapeQuotedString(macFileType).toUpperCase()).append("'");
        query.setDQL(dql.toString());
        IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);

        try {
        	 if (isModSupported){
					IDfList formatListDef = new DfList();
					while (coll.next()) {				
						String formatName = coll.getString("name");
						boolean hidden = coll.getBoolean("is_hidden");
						String modifier = coll.getString("filename_modifier");
						if (!hidden){
							if (modifier.length()==0)
								formatListDef.append(formatName);
							else
								formatList.append(formatName);
						}				
					}
					int size = formatList.getCount();
					for (int formatId = 0; formatId < size; ++formatId)
					{
						String formatName = formatList.getString(formatId);
						formatListDef.append(formatName);		
				    }
					formatList = formatListDef;
        	 }
					else {
						while (coll.next()) {				
							String formatName = coll.getString("name");
							boolean hidden = coll.getBoolean("is_hidden");
							if (!hidden)
							  formatList.append(formatName);
							
					    }
				}
        	
           } finally {
            coll.close();
           }
        IDfList retval = null;
        if (formatList.getCount() > 0) {
            retval = formatList;
        }
        return retval;
}
    
    /**
	 * This function checks if the docbase it talks to has a filename_modifier attribute
	 * @param sess session object
	 * @return  boolean depending on whether the attribute is present in dm_format type 
	 *			or not
	 * @throws DfException
	 */
    private static boolean isFilenameModifierSupported(IDfSession sess)
	throws DfException
   {
	int majorVersion, minorVersion;
	
	// True for server version 4.4 and later: '4.3' gives false, while '4.4' and '5.0' give true. A
	// non-numeric major or minor part throws NumberFormatException.
	String vers[] = DfUtil.getServerVersionAsArray(sess);
	majorVersion = Integer.parseInt(vers[0]);
	if (majorVersion < 4)
	{
		return false;
	}
	else if (majorVersion == 4)
	{
		minorVersion = Integer.parseInt(vers[1]);
		if (minorVersion < 4)
		{
		return false;
		}
		else 
			return true;
	}
	else
		return true;
}
	/**
	 * Ensures that the path passed to the function is unique among files in local file system
	 * @param absolutePath The absolute file name of the file for which a unique name is required.
	 * If a file exists at this location, the name of the file is modified appending "_1", "_2" etc.
	 * @return The absolutePath if a file does not exist at that location, or the modified absolutePath
	 * if a file exists at that location.
	 */
	public static String getUniquePath(String absolutePath)
	{
		File file = new File(absolutePath);
		int count = 1;
		String directory = file.getParent();
		String fileName = file.getName();
		int dotIndex = fileName.lastIndexOf('.');
		String extension = null;
		String name = null;
		// dotIndex > 0 treats a leading dot as part of the name: '.profile' becomes '.profile_1',
		// while 'report.txt' becomes 'report_1.txt', then 'report_2.txt'.
		if(dotIndex>0)
		{
			extension = fileName.substring(dotIndex);
			name = fileName.substring(0, dotIndex);
		}
		else
		{
			extension = DfConstants.EMPTY_STRING;
			name = fileName;
		}
		// Counting continues until a free name is found; nothing is created on disk.
		while(file.exists())
		{
			fileName = name + '_' + count++ + extension;
			file = new File(directory, fileName);
		}
		return file.getAbsolutePath();
	}
	
	/**
	 * Determines the default object name from file name by removing the
	 * extension of the node's resolved format.
	 * @param file file specification which needs to dropped on the back end
	 * @param node the operation node which is related to the back end object
	 * corresponding to file.
	 * @return the default name for the object being dropped.
	 */
	public static String getDefaultObjectName(final IDfFile file, final IOperationNode 
											  node) throws DfException {
		return getDefaultObjectName(file.getName(), node);
	}

	/**
	 * Determines the default object name from file name by removing the
	 * extension of the node's resolved format.
	 * 
	 * @param fileName
	 *            file name which needs to dropped on the back end
	 * @param node
	 *            the operation node which is related to the back end object
	 *            corresponding to fileName.
	 * @return the default name for the object being dropped.
	 */
	public static String getDefaultObjectName(final String fileName,
			final IOperationNode node) throws DfException {
		String resolvedFormat = node.getResolvedFormat();
		IDfFormat objFormat = resolvedFormat == null ? null : node
				.getSession().getFormat(resolvedFormat);
		String extn = objFormat == null ? null : objFormat
				.getDOSExtension();

		// The suffix test is case-sensitive: 'report.doc' with extension 'doc' gives 'report',
		// while 'report.DOC' stays as it is.
		if (extn != null && fileName.endsWith("." + extn)) {
			return fileName.substring(0, fileName.length() - extn.length()
					- 1);
		} else {
			return fileName;
		}
	}
	
	/**
	 * Makes the passed in file writeable by clearing the 'read-only'
	 * attribute on the file.
	 * 
	 * @param filePath
	 *            Full path to file.
	 */
	public static void makeFileWriteable(final String filePath) {
		IDfVDMPlatformUtils pt_utils = DfOpUtils.getPlatformUtils();
		if (pt_utils != null) {
			int attributes = pt_utils.getFileAttributes(filePath);
			if ((attributes & 1) != 0) // File is Read-only.
			{
				// Only the read-only bit is cleared; the other attribute bits are written back
				// unchanged.
				attributes &= ~1;
				pt_utils.setFileAttributes(filePath, attributes);
			}
		}
	}

	/**
	 * Return true if the session parameter's docbase is in 4.2 compatibility
	 * mode. Returns true if the docbase's oldest client version cannot be
	 * read, has no value, is invalid or is less than
	 * DfOpConstants.OLDEST_CLIENT_VERSION.
	 * 
	 * @param session
	 *            Docbase session.
	 */
	static public boolean get4_2CompatibilityMode(IDfSession session)
			throws DfException {
		String oldestClientVersion = null;
		boolean compat4_2 = true;

		// Every path except a readable, dotted version at or above
		// DfOpConstants.OLDEST_CLIENT_VERSION leaves compat4_2 true. The cast requires the session
		// to be an ISession.
		try {
			oldestClientVersion = ((ISession) session).getDocbase().getOldestClientVersion();
		} catch (DfException e) {
			// The version could not be read. Set compat4_2 to true and go on.
			compat4_2 = true;
		}
		if ((oldestClientVersion == null)
				|| (oldestClientVersion.length() == 0)) {
			compat4_2 = true;
		} else { // check version.
			if (oldestClientVersion.indexOf('.') == -1) {
				// version is invalid; default to 4.2 mode
				compat4_2 = true;
			} else {
				SoftwareVersion oldestDocbaseVersion = new SoftwareVersion(
						oldestClientVersion);
				if (oldestDocbaseVersion
						.compareTo(DfOpConstants.OLDEST_CLIENT_VERSION) < 0) {
					compat4_2 = true;
				} else
					compat4_2 = false;
			}
		}

		return compat4_2;
	}

	/**
	 * Gets the default ACL for the docbase specified by session.
	 * 
	 * @param session
	 *            The docbase session
	 * @return The default ACL scope
	 * @throws DfException
	 */
	public static String getDefaultACL(IDfSession session) throws DfException {
		int defaultACL = session.getDefaultACL();
		String aclName = null;
		switch (defaultACL) {
		case 1:
			aclName = "FOLDER";
			break;
		case 2:
			aclName = "TYPE";
			break;
		case 3:
			aclName = "USER";
			break;
		// Any value other than 1 or 2 maps to USER, the same as 3.
		default:
			aclName = "USER";
			break;
		}
		return aclName;
	}	
	
	/**
	 * Generate an ascii file name using the prefix "dctm_filename_", the
	 * length of the name, an underscore (_) and the name, where the name is
	 * the node id in decimal followed by '.' and the extension, if any.
	 * 
	 * @param extension
	 * @param node
	 * @return the default name for the object being dropped.
	 */
	public static String getI18NSafeFileName(String extension,
			final IDfOperationNode node) throws DfException {
		// The node id is read as hexadecimal and written in decimal. Id 'ff' with extension 'txt'
		// gives '255.txt', which is 7 characters, so the result is 'dctm_filename_7_255.txt'. An
		// id that is not hexadecimal or exceeds Long.MAX_VALUE throws NumberFormatException.
		String name = Long.toString(Long.parseLong(node.getId().toString(), 16));
		if (extension != null && extension.length() > 0)
			name += '.' + extension;
		return MUNGED_FILENAME_PREFIX + name.length() + 
				MUNGED_FILENAME_SEPARATOR + name;
	}
	
	/**
	 * Constructs the name of the MAC resource file from the name of the MAC data file.
	 * Calling this method does not result in the corresponding mac resource file being
	 * created, it merely returns the concatenated name.
	 * @param dataFilePath Name of the mac data file
	 * @return The name of the corresponding mac resource file
	 */
	public static String createPathForMacResFile(final String dataFilePath)
	{
		StringBuffer macResFile = new StringBuffer();
		macResFile.append(dataFilePath);
		macResFile.append("."); // append '.'
		macResFile.append(DfPreferences.access().getMacResourceFileExt()); // append resource file extension
		return macResFile.toString();
	}

	/**
	 * Creates an Apple Double file for a file encoded in Mac Binary format
	 * 
	 * @param mactype
	 *            The 4 char string that specifies the MAC type for the data
	 *            file
	 * @param macCreator
	 *            The 4 char string that specifies the MAC creator for the data
	 *            file
	 * @param dataFile
	 *            The source MacBinary data file which is to be converted to a
	 *            Apple double
	 * @param resStream
	 *            The resource file stream to which the header is written
	 * 
	 * @exception DfException
	 *                thrown if all the mac utils functions fail
	 */
	public static void generateMacResStream(String mactype,
			String macCreator, File dataFile,
			DataOutputStream resStream) throws DfException {
		DfMacUtils.createSimpleAppleDoubleHeaderStream(resStream, mactype,
				macCreator, dataFile, true);
	}

	/**
	 * Creates an Apple Double file for a file encoded in Mac Binary format
	 * 
	 * @param format
	 *            The format to be used in determining the mac creator/mac type
	 * @param dataFile
	 *            The source MacBinary data file which is to be converted to a
	 *            Apple double
	 * @param resStream
	 *            The resource file stream to which the header is written
	 * 
	 * @exception DfException
	 *                thrown if all the mac utils functions fail
	 */
	public static void generateMacResStream(IDfFormat format, File dataFile,
			DataOutputStream resStream) throws DfException {
		String macCreator = format.getMacCreator();
		String mactype = format.getMacType();
		generateMacResStream(mactype, macCreator, dataFile, resStream);
	}

	/**
	 * Creates an Apple Double Header Format MAC resource file for a file 
	 * encoded in Mac Binary format
	 * @param mactype The 4 char string that specifies the MAC type for the 
	 * data file
	 * @param macCreator The 4 char string that specifies the MAC creator for 
	 * the data file
	 * @param dataFile the source MacBinary data file 
	 * @return The mac resource file
	 * @exception DfException thrown if all the mac utils functions fail
	 */
	public static File generateMacResFile(String mactype, String macCreator, 
		File dataFile) throws DfException
	{
		String macResFilePath = createPathForMacResFile(dataFile.getAbsolutePath());
		File macResFile = new File(macResFilePath);
		DfMacUtils.createSimpleAppleDoubleHeaderFile
				(mactype, macCreator, dataFile, macResFile, true); 
		return macResFile;
	}
	
	/**
	 * Creates an Apple Double Header Format MAC resource file for a file
	 * encoded in Mac Binary format
	 * 
	 * @param format
	 *            The format object for which the macType and macCreator has to
	 *            be Obtained
	 * @param dataFile
	 *            The source MacBinary data file
	 * @return The mac resource file
	 * @exception DfException
	 *                thrown if all the mac utils functions fail
	 */
	public static File generateMacResFile(IDfFormat format, File dataFile)
			throws DfException {
		String macCreator = format.getMacCreator();
		String mactype = format.getMacType();
		return generateMacResFile(mactype, macCreator, dataFile);
	}
	
	/**
	 * Retrieves the internal object id for the operation object.
	 * 
	 * @param operationObject
	 *            operation object whose object id is to be obtained
	 * @return Internal object id associated with this object,NULL if no valid
	 * object id is found. 
	 */
	public static IDfId getObjectId(final DfOperationObject operationObject)
			throws DfException {
		IDfId objectId = null;
		DfBasicAttributes oBasicProps = (DfBasicAttributes) operationObject
				.getOpProperties().getPersistentProps();
		if (oBasicProps.isObjectIdValid())
			objectId = oBasicProps.getObjectId();
		return objectId;
	}
	
	/**
	 * Tells if the contain type supplied is an invalid one. Valid values are
	 * DfOpConstants.CHILD_LINK, DfOpConstants.INLINE_ENTITY,
	 * DfOpConstants.ENTITY, DfOpConstants.NDATA_CHILD_LINK. A null or empty
	 * contain type is invalid.
	 * 
	 * @param containType
	 *            the contain type to be checked.
	 * @return true if containType is not a valid value, false otherwise.
	 */
	public static boolean isContainTypeInvalid(final String containType) {
		return StringUtil.isEmptyOrNull(containType)
				|| (!containType.equals(DfOpConstants.CHILD_LINK)
						&& !containType.equals(DfOpConstants.INLINE_ENTITY)
						&& !containType.equals(DfOpConstants.ENTITY)
						&& !containType.equals(DfOpConstants.NDATA_CHILD_LINK));
	}
	
	/**
	 * Retrieves the comma delimited version label collection.
	 * 
	 * @param versionLabelList
	 *            version labels to be joined
	 * @return The comma delimited version label collection, an empty string
	 *         if versionLabelList is null
	 * @throws DfException
	 *             One of the fatal exceptions from the DfException group.
	 */
	public static String getVersionLabels(IDfVersionLabels versionLabelList)
			throws DfException {
		String returnStr;
		if (versionLabelList == null) {
			returnStr = DfConstants.EMPTY_STRING;
		} else {
			int versionLabelCount = versionLabelList.getVersionLabelCount();
			StringBuffer versionLabels = new StringBuffer();
			for (int i = 0; i < versionLabelCount; i++) {
				String nextLabel = versionLabelList.getVersionLabel(i);
				// Null labels are skipped and add no separator: labels '1.0', null, 'CURRENT' give
				// '1.0,CURRENT'.
				if (nextLabel != null) {
					if (versionLabels.length() != 0) {
						versionLabels.append(",");
					}
					versionLabels.append(nextLabel);
				}
			}
			returnStr = versionLabels.toString();
		}
		return returnStr;
	}
	
	/**
	 * Retrieves the comma delimited symbolic version label collection.
	 * 
	 * @param versionLabelList
	 *            version labels to be filtered and joined
	 * @return The comma delimited symbolic version label collection, an empty
	 *         string if versionLabelList is null
	 * @throws DfException
	 *             One of the fatal exceptions from the DfException group.
	 */
	public static String getSymbolicVersionLabels(final IDfVersionLabels versionLabelList)
			throws DfException {
		String returnStr;
		if (versionLabelList == null) {
			returnStr = DfConstants.EMPTY_STRING;
		} else {
			StringBuffer symbolicLabels = new StringBuffer();
			for (int i = 0; i < versionLabelList.getVersionLabelCount(); i++) {
				String nextLabel = versionLabelList.getVersionLabel(i);
				if (nextLabel != null) {
					// Labels that start and end with a digit count as numeric: '1.0' is skipped,
					// while 'v1.0' and '1.0a' are kept. CURRENT is skipped in any letter case.
					char startChar = nextLabel.charAt(0);
					char endChar = nextLabel.charAt(nextLabel.length() - 1);
					// skip the CURRENT label and labels that start and end
					// with a digit
					if ((!nextLabel
							.equalsIgnoreCase(DfDocbaseConstants.CURRENT))
							&& !(Character.isDigit(startChar) && Character
									.isDigit(endChar))) {
						if (symbolicLabels.length() != 0) {
							symbolicLabels.append(",");
						}
						symbolicLabels.append(nextLabel);
					}
				}
			}
			returnStr = symbolicLabels.toString();
		}
		return returnStr;
	}
	
	/**
	 * Determines if the node's effective object id equals its chronicle id
	 * and the version labels of the associated persistent object contain
	 * "_NEW_".
	 * 
	 * @param node The operation node which needs to have an associated persistent
	 * object
	 * @param nodeSysObj The associated persistent object which needs to be of
	 * type IDfSysObject
	 * @exception DfException
	 */
	public static boolean isNEWDocument(IOperationNode node, IDfSysObject nodeSysObj)throws DfException
	{
		boolean retval = false;
		IDfId oId = node.getEffectiveObjectId();			
		String newLabel = "_NEW_" ;
		String strObjLabels = DfOpUtils.getVersionLabels(nodeSysObj.getVersionLabels());				

		// '_NEW_' is matched anywhere in the joined label string, so it also matches inside a
		// longer label. The id test holds when the effective object id equals the chronicle id.
		if (newLabel!=null && newLabel.length()>0 && 
				oId != null && oId.equals(node.getChronicleId()) &&
				strObjLabels!=null && strObjLabels.indexOf(newLabel) > -1)
		{
			retval = true;
		}		
		return retval;
	}
	
	/**
	 * Converts the values  in an enum to a String with the specified 
	 * separator character.
	 * 
	 * @param values Enumeration to be printed
	 * @param separator The separator character.
	 * @return The values as a delimited string, null if there are no values.
	 */
	public static String getValuesInEnumAsString(final IDfEnumeration values, 
		final char separator)
	{
		StringBuffer sbuf = null; 
		while(values.hasMoreElements())
		{
			// The buffer is created on the first element, so an empty enumeration returns null and
			// no separator precedes the first value. Elements must be Strings.
			if (sbuf == null)
			{
				sbuf = new StringBuffer();				
			}
			else
				sbuf.append(separator);
			
			sbuf.append((String)values.nextElement());			
		}
		return sbuf == null ? null : sbuf.toString();
	}
	
	/**
	 * This method converts the name of the file into a name that can be used to
	 * store the objects to a file with a valid name. All the characters except
	 * the ones listed as invalid in DfFile will be considered as valid char.
	 * A known extension is removed and the name is trimmed to 245 characters.
	  * @param operation the operation that is trying to setup a default file.
	  * @param objName Name of the object or the node.This will be the same as the
	  * default name for the associated file.
	  * @return the valid name for the base file name.
	  * @exception DfException
	  */
	public static String createValidBaseFileName(IOperation operation, String objName) throws DfException{
		// Steps: drop a known extension, drop characters DfFile rejects, fall back to resource
		// string 1000 when nothing is left, then cut to FILE_NAME_MAX_LENGTH.
		char fileNameArray[] = objName.toCharArray(); // so that we can back up as we remove 
													// the illegal characters.
	    int numberOfChars = fileNameArray.length;
	    int ii = numberOfChars - 1;
	    int extnStart = -1;
	    // the extension starts after the right-most '.'
		for ( ; ii >= 0; ii--){
			if ( fileNameArray[ii] == '.') {
				extnStart = ii;
				break;
			}
	    }
	   // The text after the right-most dot is dropped only if it is a format name or the DOS
	   // extension of some non-hidden format. 'budget.xls' becomes 'budget' when such a format
	   // exists, while an unknown suffix such as the '2' in 'v1.2' stays part of the name.
	   if(extnStart != -1){
		   String extn = new String(fileNameArray, extnStart + 1, numberOfChars - 1 - extnStart);		 
		   extn = DfUtil.escapeQuotedString(extn);
		   IDfFormat format = operation.getSession().getFormat(extn);
		   if(format == null){
			   IDfList formatList = DfOpUtils.queryFormatNamesByExtension(extn, operation.getSession(), false);
			   if(formatList != null && formatList.getCount() > 0)
			   	numberOfChars = extnStart;
		   } else
		   	numberOfChars = extnStart;
	     }
		StringBuffer filteredFileName = new StringBuffer(numberOfChars);
	    for(int index = 0; index < numberOfChars; index++)  {
	        if (DfFile.isValidCharForFileName(fileNameArray[index]))
	        	filteredFileName.append(fileNameArray[index]);
	      }
	    String returnStr;
	    numberOfChars = filteredFileName.length();
	    // Reached when every character was filtered out.
	    if (numberOfChars == 0) {
	    	returnStr = operation.getResources().getString(DfOpResources.RES_DEFAULT_NEW_OBJECT_NAME);
	    }else {
	    	// Truncation happens after filtering, so the limit counts only kept characters.
	    	if (numberOfChars > FILE_NAME_MAX_LENGTH){
	    		filteredFileName.setLength(FILE_NAME_MAX_LENGTH);
	    	}
	    	returnStr = filteredFileName.toString();
	    }
	    return returnStr;
	}	
	/**
	 * 
	 * @param formatName  Name of the format object
	 * @param session	The session to fetch formats from 
	 * @return Extension to be used for a docbase object.
	 * @throws DfException
	 */
	public static String getFileExtensionToUse(String formatName, IDfSession session)throws DfException  {
	
	    IDfFormat formatObject = session.getFormat(formatName);
	    
	    return formatObject.getDOSExtension();
	}
	
	/**
	 * Find a unique path for the file using a newly constructed filename. The path
	 * returned does not name an existing file.
	 * @param dirPath		the path to the directory that the file will reside in
	 * @param suggestedName the suggested filename, this is the file name without the extension
	 * @param extension		the extension of the file without the dot (xls, doc, etc)
	 * @param fileSeparator the character to be used as a file separator.
	 * @return the path of the file
	 * @throws DfException
	 */
	public static String createUniqueFilename(
											   String dirPath,
											   String suggestedName,
						                       String extension,
						                       char fileSeparator) throws DfException {

		StringBuffer dir = new StringBuffer(dirPath);

		// A space separator stands for the platform's own separator.
		if (fileSeparator == ' ')
			fileSeparator = File.separator.charAt(0);

		// An empty dirPath gets no separator, so the result is a bare file name.
		if ( dir.length() > 0 && dir.charAt(dir.length() - 1) != fileSeparator )
		{
			dir.append(fileSeparator);
		}

		StringBuffer ext = new StringBuffer(extension);

		// The extension is accepted with or without its dot; an empty one adds nothing.
		if ( ext.length() > 0 && ext.charAt(0) != '.' )
		{
			ext.insert(0, '.');
		}

		// make sure the suggested name do not have the extension name (ext)
		// if it already has the extension name modify the suggestedName, else
		// there will be filenames like thisisatest.txt.txt
		String adjustedSuggestedName = suggestedName;
		String upperSuggestedName = suggestedName.toUpperCase();
		String upperExtension = ext.toString().toUpperCase();
		// The comparison is case-insensitive, so 'Report.TXT' with extension 'txt' becomes
		// 'Report'.
		if(upperSuggestedName.endsWith(upperExtension)) {
			adjustedSuggestedName = suggestedName.substring(0, (suggestedName.length()-ext.length()));
		}

		/*
		* leave room for a unique number and shorten the name if the whole
		* path would exceed 250 characters
		*/

		StringBuffer fileName = new StringBuffer();
		fileName.append(adjustedSuggestedName);


		// Four characters are kept free for the number appended on collisions. For example,
		// directory 200, name 60 and extension 4 give 268 > 250, so the name is cut by 18 to 42
		// characters.
		int allowenceForUniqueNumbers = 4;
		final int totalPathLength = fileName.length()
										+ ext.length()
										+ dir.length()
										+ allowenceForUniqueNumbers;
		final int MAX_FILE_NAME_LENGTH = 250 ;
		if(totalPathLength > MAX_FILE_NAME_LENGTH)	{
			final int lenDifference =  totalPathLength - MAX_FILE_NAME_LENGTH ;

			// When the overflow is at least the whole name, the name is left as it is and the path
			// can exceed 250 characters.
			if(lenDifference < fileName.length())	{
				fileName.setLength(fileName.length() - lenDifference);
			}
		}

	    int fileNumber = 0;

	    StringBuffer baseFileName = new StringBuffer(fileName.toString());

	    // Tries the name without a number first, then appends 0, 1, 2 to the shortened base:
	    // 'Report.txt', 'Report0.txt', 'Report1.txt'. Each number goes on the base, not on the
	    // previous try.
	    while(true) {
			StringBuffer fullPath = new StringBuffer();
			fullPath.append(dir.toString());
			fullPath.append(fileName.toString());
			fullPath.append(ext.toString());

		    File theFile = new File(fullPath.toString());

		    // The path is only checked for existence; no file is created.
		    if (!theFile.exists()) {
		        return fullPath.toString();
		    }

	        String fileNumberString = String.valueOf(fileNumber++).trim();

	        fileName = new StringBuffer();
	        fileName.append(baseFileName.toString());
	        fileName.append(fileNumberString);
	    }
	}
	/**
	 * This function returns the extension without the dot yet AFTER it has filtered out the invalid characters.
	 * @param name  name of the object or the file
	 * @return the extention to be used or <code>""</code> if the name has no dot.
	 * @see com.seldevia.operations.impl.DfFile#isValidCharForFileName(char)
	 */
	public static String getFileNameExtension(String name) {
		// Only the text after the last dot counts: 'a.b.txt' gives 'txt'. 'name.' and names
		// without a dot give ''.
		int dotIndex = name.lastIndexOf('.');
		String result = "";
		if(dotIndex >= 0) {
			StringBuffer sb = null;
			int i = dotIndex + 1;
			int nameSize = name.length();
			int extSize = nameSize - i;
			sb = new StringBuffer(extSize);
			char ch;
			for(; i < nameSize; i++) {
				ch = name.charAt(i);
				if(DfFile.isValidCharForFileName(ch))
					sb.append(ch);
			}
			result = sb.toString();
		}
		return result;
	}
	
	/**
	 * Returns a IDfVDMPlatformUtils implementation for the current
	 * platform.
	 * @return The IDfVDMPlatformUtils object for the current platform
	 */
	public static IDfVDMPlatformUtils getPlatformUtils()
	{
		IDfVDMPlatformUtils pt_utils = null;
		// A new instance is created on every call, and any non-Windows system gets the Unix
		// implementation.
		if (DfSystem.isOSWindows())
			pt_utils = new DfVDMPlatformUtils();
		else
			pt_utils = new DfVDMUnixPlatformUtils();
		return pt_utils;
	}
	
	/**
	 * Determines whether a node is linked to its parent as an inline entity
	 * through a containment or assembly relation.
	 * 
	 * @param node node which may have entity attributes associated to it
	 * @throws DfException one of the fatal exceptions from the DfException group
	 * @return true if it is an inline entity, false otherwise.
	 */
	public static boolean isInlineEntity(final IOperationNode node) throws DfException
	{
		boolean inLineEntity = false;
		if(node != null)
		{
			INodeRelationship relation = node.getParentNodeRelation();
			if(relation != null)
			{
				String refType = relation.getType();
				if(refType == DfDocbaseConstants.DMR_CONTAINMENT
					|| refType == DfDocbaseConstants.DM_ASSEMBLY)
				{
					String linkType = relation.getLinkType();
					if(linkType == DfOpConstants.INLINE_ENTITY)
						inLineEntity = true;
				}
			}
		}
		return inLineEntity;
	}
	
	/**
	 * Deletes all the files and dirs in the directory specified
	 * @param dir The directory where delete recursive operation needs to be done.
	 * @return true if the delete is done successfully false otherwise
	 * 		if any of the sub-directory/file is in use and cannot be deleted,this will return
	 * 		false and leave a partial directory behind.
	 * @see java.io.File#delete
	 */
	public static boolean deleteDirRecursively(File dir)
	{
		boolean isDeleted = true;
		File[] files = dir.listFiles();
		if(files != null)
		{
			for(int index = 0 ; index < files.length; index++)
			{
				// A failure does not stop the walk. Every entry is attempted, and any failure
				// makes the result false.
				if(files[index].isDirectory())			
					isDeleted &= deleteDirRecursively(files[index]);
				 else 
					isDeleted &= files[index].delete();					
			}
		}
		// The directory itself is deleted last and succeeds only when all its entries are gone.
		isDeleted &= dir.delete();
		return isDeleted;
	}
	
	/**
	 * Check if this nodes nodes structure matches the registry structure
	 * @param parentNode Node to check the structure for
	 * @return true if they are the same, else false
	 */
	public static boolean isRegistryStructureSameAsNodeStructureToFollow(DfOperationNode parentNode) 
			throws DfException
	{
		// A node with no children gives true. Each child needs an object id and a checked-out
		// registry entry that lists the parent among its shared documents. The first mismatch
		// returns false.
		boolean isSame = true;		
		IDfList children = parentNode.getChildren();
		
		for(int index = 0 ; index < children.getCount(); index++)
		{
			DfOperationNode childNode = (DfOperationNode)(children.get(index));			
			IDfId childId = childNode.getObjectId();
			if(childId != null)
			{				
				IDfCheckedOutObject checkedOutChild = parentNode.getOperationInternal().getClientRegistry().getCheckedOutObjectById(childId);
				if(checkedOutChild==null)
				    return false;
				// Recursion goes depth-first into each matching child.
				if(isParentPresentInSharedByDocuments(checkedOutChild,parentNode))
					isSame &= isRegistryStructureSameAsNodeStructureToFollow(childNode);
				else // Structs dont match
					return false;
			}
			else
				return false;
		}
		return isSame;
	}
	
	/**
	 * Helper function to see if the parent is present in the SharedByDocuments
	 * @param checkedOutChild
	 * 		the checked out object of the child
	 * @param parentNode
	 * 		the parent node
	 * @return boolean
	 */
	private static boolean isParentPresentInSharedByDocuments(IDfCheckedOutObject checkedOutChild,
			DfOperationNode parentNode) throws DfException
	{		
		IDfList sharedByDocuments = checkedOutChild.getSharedDocuments();
		// A null shared document list counts as not present.
		return sharedByDocuments != null
			&& sharedByDocuments.findIdIndex(parentNode.getObjectId()) != -1;
	}

}
