/*
 * Adds the documents of an application's support folder to an outbound operation and records which
 * of them is the grammar. Each added node is flagged as an application support document under the
 * given category. addAppSupportDocs first scans the "Application Support Documents" subfolder,
 * adding every document in it and matching a dtd or xsd document to the grammar name. Only when
 * that scan finds no grammar id and a grammar name is given does it query the application folder
 * itself for objects with exactly that name. Each object goes through
 * addAppSupportDocsAndSetProperties, which expands virtual documents and stores grammar details in
 * the operation's properties.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

public class ApplicationSupportDocumentsUtil
{
    public static void addAppSupportDocs(String appFolderPath, String grammarName, 
            String category, IDfSession session,
            IOperation oOper)
        throws DfException
    {
        // For example, "/Apps/Book" gives "/Apps/Book/Application Support Documents".
        String appSupportFolderPath = appFolderPath + "/Application Support Documents";
        
        // This must run before setAppSupportDocs, because the id it returns decides whether the
        // fallback query runs at all.
        String grammarObjId = getGrammarObjId(grammarName, 
        		category, session, oOper, appSupportFolderPath);
        setAppSupportDocs(appFolderPath, grammarName, 
        		category, session, oOper, grammarObjId);
    }
    
    private static String getGrammarObjId(String grammarName, 
    		String category, IDfSession session,
    		IOperation oOper, String appSupportFolderPath)
    	throws DfException
    {
    	String grammarObjId = null;
    	
        if (StringUtil.isEmptyOrNull(appSupportFolderPath) == false)
        {
        	IDfQuery query = new DfQuery();        	
        	// The quoted path goes into a DQL FOLDER predicate, which matches documents linked
        	// directly to that folder.
        	String dql = "select r_object_id, a_content_type, object_name from dm_document where FOLDER("
	        	+ DfUtil.toQuotedString(appSupportFolderPath) + ")";
        	query.setDQL(dql);
        	
        	IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
        	try
        	{
	        	while (coll.next())
	        	{
	        		// This is reset for each row, so only rows that match the grammar name are
	        		// flagged as the grammar.
	        		boolean isGrammarObj = false;
	        		String supportDocId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
	        		String contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
	        		
	        		// Only dtd and xsd content is a grammar candidate; documents of other types
	        		// still reach the add call below as plain support documents.
	        		if (contentType.equals("dtd") || contentType.equals("xsd"))
	        		{
	        			String objName = coll.getString(DfDocbaseConstants.OBJECT_NAME);
	        			if (objName.equals(grammarName))
	        			{
	        				// If more than one document matches, each is flagged, but the id
	        				// returned is the last one seen.
	        				grammarObjId = supportDocId;
	        				isGrammarObj = true;
	        			}
	        			else
	        			{
	        				// This handles names stored without an extension: an object "book"
	        				// whose format's DOS extension is "xsd" becomes "book.xsd" and then
	        				// matches a grammar name of "book.xsd".
	        				IDfFormat format = session.getFormat(contentType);
	        				if (format != null && format.getDOSExtension() != null)
	        				{
		        				objName += ('.' + format.getDOSExtension());
		        				if (objName.equals(grammarName))
		        				{
			        				grammarObjId = supportDocId;
			        				isGrammarObj = true;
		        				}
	        				}
	        			}
	        		}
	        		
	                // This runs for every row, whether it matched or not, so the whole support
	                // folder is added to the operation.
	                addAppSupportDocsAndSetProperties(supportDocId,
	        				category, isGrammarObj, grammarName, session,
	        				oOper);
	        	}
        	}
        	finally
        	{
        		// Closing in finally releases the query collection even when adding a document
        		// throws.
        		if (coll != null)
        		{
        			coll.close();
        			coll = null;
        		}
        	}
        }
        
        return grammarObjId;
    }
    
    private static void setAppSupportDocs(String appFolderPath, String grammarName, 
    		String category, IDfSession session,
    		IOperation oOper, String grammarObjId)
    	throws DfException
    {
        // if the grammar object id is not found using the application support folder,
        // try to find it using the folder path of appFolderPath and the grammar name
        if (StringUtil.isEmptyOrNull(grammarObjId) && StringUtil.isEmptyOrNull(grammarName) == false)
        {
        	setAppSupportDocsImpl(appFolderPath, grammarName, category, session,
        		oOper);
        }
    }
    
    private static void setAppSupportDocsImpl(String appFolderPath, String grammarName, 
    		String category, IDfSession session,
    		IOperation oOper)
    	throws DfException
    {
    	IDfQuery query = new DfQuery();            
    	// The name must match exactly and content type is not filtered, so a same-named object
    	// that is not dtd or xsd is still added, just not flagged as the grammar.
    	String dql = "select r_object_id, a_content_type from dm_document where FOLDER("
	    	+ DfUtil.toQuotedString(appFolderPath) + ")"
	    	+ " and object_name=" + DfUtil.toQuotedString(grammarName);
    	query.setDQL(dql);
    	
    	IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
    	try
    	{
        	while (coll.next())
        	{
        		boolean isGrammarObj = false;
        		String grammarObjId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
        		
        		// Rows with an empty id are skipped rather than passed to the DfId constructor.
        		if (grammarObjId != null && grammarObjId.length() != 0)
        		{
        			String contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
        			if (contentType.equals("dtd") || contentType.equals("xsd"))
        			{
        				isGrammarObj = true;
        			}
        			
                    addAppSupportDocsAndSetProperties(grammarObjId,
            				category, isGrammarObj, grammarName, session,
            				oOper);
        		}
        	}        		
    	}
    	finally
    	{
    		if (coll != null)
    		{
    			coll.close();
    			coll = null;
    		}
    	}    		
    }
    
    private static void addAppSupportDocsAndSetProperties(String supportDocId,
    		String category, boolean isGrammarObj, String grammarName, IDfSession session,
    		IOperation operation)
    	throws DfException
    {
       	IDfId grammarDfId = new DfId(supportDocId);
       	// The id is resolved to its repository object, which is assumed to be a sysobject.
       	IDfSysObject grammarObj = (IDfSysObject) session.getObject(grammarDfId);
       	DfOutboundOperationNode node;
       	
           if (grammarObj.isVirtualDocument())
           {
           	// The virtual document binds its children using the CURRENT version label.
           	IDfVirtualDocument vDoc = grammarObj.asVirtualDocument("CURRENT", false);
               node = (DfOutboundOperationNode) operation.add(vDoc);
            	
            	IDfList allDescendants = new DfList();
            	// This gathers every descendant node below the root, not just the direct children,
            	// so nested components are flagged as well.
            	DfOperationNode.getRecursiveChildren(node, allDescendants, false);
            	int count = allDescendants.getCount();
            	for (int i = 0; i < count; i++)
            	{
            		DfOutboundOperationNode descNode = 
            			(DfOutboundOperationNode) allDescendants.get(i);
            		
                    descNode.setIsApplicationSupportDocument(true);
                    descNode.setXMLApplicationName(category);
            	}
           }
           else
           {
               node = (DfOutboundOperationNode) operation.add(grammarObj);
           }
           
           // The root node is flagged here, after both branches, so that plain and virtual
           // documents get the same marking.
           node.setIsApplicationSupportDocument(true);
           node.setXMLApplicationName(category);

           // Grammar nodes from later calls replace earlier ones under the same category key and
           // "Grammar" property.
           if (isGrammarObj)
           {
           	// store the grammar node under the category key
               operation.getProperties().put(
               		category,
                       node);
               
               // set the new grammar using the name of the existing grammar object
               operation.getProperties().putString(
               		"Grammar",  
               		grammarName);
               
               // set the new grammar object id using the grammar id of the 
               // existing grammar object
           	DfOutboundOperationObject grammarOperationObject = 
           		(DfOutboundOperationObject)node.getOperationObject();
           	// The id stored is that of the repository object fetched above, so the operation's
           	// grammar points at the existing object.
           	grammarOperationObject.setGrammarObjectId(grammarDfId);
           }
    }
}
