package com.seldevia.xml;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfContentPackageFactory;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.util.Hashtable;

/**
 * DfNodeTreeBuilder is a basic implementation of IDfNodeTreeBuilder
 * that is used with an input operation to build the corresponding
 * node tree using data associated with the operation object
 * specified during processing this operation object.
 *
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{

    /**
     * The current node of the tree being built.
     */
    protected IDfOperationNode        m_currentNode;


    /**
     * The operation whose node tree is built.
     */
    protected IOperation             m_operation;

    /**
     * The node factory used to create and look up operation objects.
     */
    protected IOperationNodeFactory m_nodeFactory;


    //NTB semantics
    protected String  m_relationType;

    protected String  m_relationName;

    protected IDfId   m_childChronId;

    protected String m_bindingLabel;

    protected IDfId   m_parentId;

	/**
	 * True once a relation DRL has been resolved.
	 */
	protected boolean m_buildEdge;


    //Hashtable to hold target file and the associated operation object. In same run
    //two or more facets can refer to same file. We should use same operation object in every case
    protected Hashtable m_targetObjectOperationObject;

    private IDfSession m_session;

    /**
     * Base path against which relative targets that are neither files, cabinet paths nor DRLs are
     * resolved.
     */
    private String m_origNodeFilePath;

    /**
     * Create a new operation object.
     * @return a new operation object.
     */
    protected DfOperationObject createOperationObjectHelper(IDfOperationNode parentNode,
                                                           IDfClientServerFile targetFile,
                                                           IDfSysObject childSysObject)
        throws DfException
    {
        // Builds, registers and caches a new operation object. The server file is preferred; a
        // client-only target is wrapped as an inbound server file. The map entry lets later facets
        // pointing at the same path share this object.
        DfOperationObject retval = null;

        retval = m_nodeFactory.newOperationObject(childSysObject);

        if (retval.canCancelCheckout()) {
        // an object that is already checked out is treated as readonly
            retval.setIsReadOnly(true);
        } else {
            retval.setIsReadOnly(false);
        }
        IDfServerFile serverFile = targetFile.getServerFile();
        IDfClientFile clientFile = targetFile.getClientFile();
		// This check runs after the object is created, so on failure the object is neither
		// registered nor cached.
		if( null == clientFile && null == serverFile )
		{
            throw new IllegalArgumentException( "null targetFile.getServerFile() and targetFile.getClientFile()" );
		}
        if (serverFile == null) {
            IDfInboundServerFile inboundServerFile = DfContentPackageFactory.getInstance().newInboundServerFile(targetFile);
            retval.setFileSpec(inboundServerFile);
        } else {
            retval.setFileSpec(serverFile);
        }
        m_nodeFactory.addOperationObject(retval);
        // parentNode must be a DfOperationNode, since only that type supplies the session.
        retval.setSession(((DfOperationNode)parentNode).getSession());
        String operationName = m_operation.getName();
        // Import of an existing repository object is read-only regardless of checkout state; the
        // name comparison ignores case.
        if (operationName.equalsIgnoreCase("Import") && childSysObject!=null)
        {
            retval.setIsReadOnly(true);
        }
        if(serverFile == null)
        {
            m_targetObjectOperationObject.put(clientFile.getFullPath(), retval);
        }
        else
        {
            m_targetObjectOperationObject.put(serverFile.getFullPath(), retval);
        }
        return retval;
    }


    /**
     * Common method for building the sub-tree of an operation node.  This
     * implementation looks for in memory operation objects that can be
     * reused, then, looks for persistent operation objects that
     * represent the target path before creating a new transient
     * object.
     *
     * @param parentNode the parent node under which this operation
     *                   object will be attached during graph building
     * @param targetFile the client/server file of the target
     * @return a transient operation object that will be added into the
     *         graph
     */
    protected DfOperationObject createOperationObject(IDfOperationNode parentNode,
                                                    IDfClientServerFile targetFile)
        throws DfException
    {
        DfOperationObject retval = null;
        IDfServerFile serverFile = targetFile.getServerFile();
		// A client-only target skips every lookup, so each call creates a new operation object and
		// replaces the map entry for that client path.
		if( serverFile == null )
		{
		   IDfClientFile clientFile = targetFile.getClientFile();
		   if( clientFile != null )
	           return createOperationObjectHelper(parentNode, targetFile, null);
		   else
			   throw new DfException("could not resolve client/server file path for this target " + targetFile);
		}

        // Lookup transient registry
        // check hashtable
        retval = (DfOperationObject) m_targetObjectOperationObject.get(serverFile.getFullPath());
        if (retval != null)
        {
            // On reuse the flag is recomputed from checkout state alone, so a read-only mark set
            // earlier for a viewed object or an Import is cleared when the object is not checked
            // out.
            if (retval.canCancelCheckout())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
            return  retval;
        } else {
            retval = m_nodeFactory.getOperationObjectByFile(serverFile);
        }
        if (retval != null)
        {
            if (retval.canCancelCheckout())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
        }
        else
        {
            IDfId childObjectId = null;
            boolean makeOperationObjectReadOnly = false;

            // Lookup client registry for a match
            IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
            childObjectId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath());
            if (childObjectId !=null)
            {
                IDfViewedObject viewedObj = clientReg.getViewedObjectByPath(serverFile.getFullPath());
                if (viewedObj !=null)
                {
                    makeOperationObjectReadOnly = true;
                }
                // A registry id whose object is gone, whether getObject returns null or throws, is
                // treated as no link and a new object is created.
                try
                {
                    IDfPersistentObject objectSpecifiedInRegistry = ((DfOperationNode)parentNode).getSession().getObject(childObjectId);
                    if (objectSpecifiedInRegistry == null)
                    {
                        //obj has been deleted but the link is still in registry.
                        childObjectId = null;
                    }
                }
                catch (DfException de)
                {
                    // ignore if object has already been destroyed.
                    childObjectId = null;
                }
            }
            if (childObjectId != null) {
                // check nodefactory for an Id match
                retval = m_nodeFactory.getOperationObjectById(childObjectId);
                if (retval != null)
                {
                    // viewed or already checked out objects are treated as readonly
                    if (makeOperationObjectReadOnly || retval.canCancelCheckout())
                    {
                        retval.setIsReadOnly(true);
                    }
                    else
                    {
                        retval.setIsReadOnly(false);
                    }
                    return  retval;
                }
            }

            IDfSysObject childSysObject = null;
            // load the repository object the registry points to
            if (childObjectId != null)
            {
                // The cast fails with ClassCastException if the registry id names an object that
                // is not a sysobject.
                childSysObject = (IDfSysObject) ((DfOperationNode)parentNode).getSession().getObject(childObjectId);
            }

            retval = createOperationObjectHelper(parentNode, targetFile, childSysObject);
            if (makeOperationObjectReadOnly || retval.canCancelCheckout())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
            //No link in registry or link is deleted.
            if (serverFile.exists())
            {
                retval.setFileSpec(serverFile);
            }
            else if (childSysObject == null)
            {
                // new object import - convert file name into a valid base object name
                String name = DfOpUtils.createValidBaseFileName(m_operation, serverFile.getName());
                ((DfInboundOperationObject) retval).setNewObjectName(name);
            }
        }

        return retval;
    }


    /**
     * Common method for building the sub-tree of an operation node.  This
     * implementation looks for in memory operation objects that can be
     * reused, then, looks for persistent operation objects that
     * represent the target path before creating a new transient
     * object.
     *
     * @param toNode the parent node under which this operation
     *                   object will be attached during graph building
     * @param target the target: an object id, a file path, a cabinet/folder path or a DRL
     * @return a transient operation object that will be added into the
     *         graph
     */
    protected DfOperationObject createOperationObject(IDfOperationNode toNode,
                                                    String target)
        throws DfException
    {
        DfOperationObject retval = null;
        IDfId childObjectId = null;
        DfFile childFileSpec = null;
        String anchorInDRL = null;
        boolean targetIsDRL = false;
        boolean makeOperationObjectReadOnly = false;

        // Lookup transient registry
        // check hashtable
        retval = (DfOperationObject) m_targetObjectOperationObject.get(target);
        if (retval != null)
        {
            // Unlike the file-based reuse, an object already marked read-only stays read-only
            // here, even when it is not checked out.
            if (retval.canCancelCheckout() || retval.isReadOnly())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
            return  retval;
        }

        // The target is tried in order as an object id, an existing local file, a cabinet/folder
        // path, a DRL, and finally a path resolved against m_origNodeFilePath.
        if (DfUtil.isObjectId(target)) {
            //if the target is an object id.
                childObjectId = new DfId(target);
        } else {
            childFileSpec = new DfFile(target);
            if (!childFileSpec.exists())
            {
                childFileSpec = null;
                if (hasCabinetFolderPath(target))
                {
                    // Uses the session of m_currentNode, which must already be set and be a
                    // DfOperationNode.
                    childObjectId = getObjectIdFromCabinetFolderPath(((DfOperationNode)m_currentNode).getSession(), target);
                }
                else
                {
                    DfDRL drl = null;
                    if(isDRL(target))
                    { 
                      try
                      {
                          drl = new DfDRL(target);
                      }
                      catch(DfException ex)
                      {
                          // not a usable DRL; fall back to resolving the target as a path
                          childObjectId = null;
                          drl  = null ;
                      }
                   }

                    if (drl!=null && drl.isDRLValid())
                    {
                        targetIsDRL = true;
                        int typeOfObj = drl.typeOfObjSpec() ;
                        // The relation branch writes the builder fields m_parentId,
                        // m_relationType, m_relationName, m_childChronId, m_bindingLabel and
                        // m_buildEdge, which outlive this call; they are not reset for targets
                        // that take other branches.
                        if (typeOfObj == 4) // relation object id
                        {
                            String objIdStr = drl.objSpec();

                            IDfPersistentObject relationObj = ((DfOperationNode)m_currentNode).getSession().getObject(new DfId(objIdStr));
            		    	m_parentId = relationObj.getId(DfDocbaseConstants.PARENT_ID);
            		    	
               			    if (objIdStr.startsWith("05")) // for containment object
               			    {
               			        m_relationType = DfDocbaseConstants.DMR_CONTAINMENT;
               			        m_relationName = DfConstants.EMPTY_STRING;
           			            m_childChronId = relationObj.getId(DfDocbaseConstants.COMPONENT_ID);
			                    m_bindingLabel = relationObj.getString(DfDocbaseConstants.VERSION_LABEL);
          				    	anchorInDRL = DfXMLUtils.getAnchorFromDescription(relationObj.getString(DfDocbaseConstants.A_CONTAIN_DESC));
            	   		    }
            			    else //for any kind of relation data or binary relation object.
            			    {
               				    m_relationType = DfDocbaseConstants.DM_RELATION;
               				    m_relationName = relationObj.getString(DfDocbaseConstants.RELATION_NAME);
            			        m_childChronId = relationObj.getId(DfDocbaseConstants.CHILD_ID);
               			        m_bindingLabel = relationObj.getString(DfDocbaseConstants.CHILD_LABEL);
          				    	anchorInDRL = DfXMLUtils.getAnchorFromDescription(relationObj.getString(DfDocbaseConstants.DESCRIPTION));
            			    }

					        // An empty child label falls back to the parent's resolution label,
					        // then to "CURRENT"; with no parent id it goes straight to "CURRENT".
					        String bindingLabel = m_bindingLabel;
					        if(m_bindingLabel.length() == 0)
					        {
					            //if symbolic label defined use that for binding
						        IDfId parentId = relationObj.getId(DfDocbaseConstants.PARENT_ID);
						        if(null != parentId && !parentId.isNull())
						        {
						    	    IDfSysObject parObj =  (IDfSysObject)((DfOperationNode)toNode).getSession().getObject(parentId);
	                                bindingLabel = parObj.getResolutionLabel(); // we want to use symbolic label if exists
	                                if (StringUtil.isEmptyOrNull(bindingLabel))
						        	    bindingLabel = "CURRENT";
				    	    	}
				    	    	else
				    	    		bindingLabel = "CURRENT";
					        }

					        // Single quotes in the label are doubled for the DQL literal, so a
					        // label O'Neil is sent as O''Neil. The query picks the version in the
					        // child's chronicle that carries the label.
					        String qualStr = "dm_sysobject(all) where i_chronicle_id='" +
					        					m_childChronId + "' and any r_version_label='"+bindingLabel.replace("'", "''")+"'";
					        IDfSysObject sysObj = (IDfSysObject)((DfOperationNode)toNode).getSession().getObjectByQualification(qualStr);
					        // When no version carries the label, childObjectId stays null and the
					        // target string is later tried as a client registry path.
					        if (sysObj != null) {
					            childObjectId = sysObj.getObjectId();
					        }
					        // Set even when the query found no object, so a relation DRL always
					        // marks an edge.
					        m_buildEdge = true;
			            }
			            else if (typeOfObj == 0)
			            {
					        IDfSysObject sysObj =  drl.getObject(((DfOperationNode)toNode).getSession());
					        if (sysObj != null) {
					            childObjectId = sysObj.getObjectId();
							}
			            }
			            else if (typeOfObj == 3)
			            {
                            String objId = drl.objSpec();
                            childObjectId = new DfId(objId);

            			    anchorInDRL = drl.anchor();
            		    }
			            else if (typeOfObj == 2)
			            {
                            childObjectId  = DfXMLUtils.getChildObjectIDFromChronicalID(m_session, drl);
                            anchorInDRL = drl.anchor();
            		    }
			            else if (typeOfObj == 1)
			            {
					        childObjectId = getChildObjectIdFromPredicate(toNode, drl);
			            }
                    }
                    else
                    { //not valid drl.
                    	// The resolver may return null, leaving the target without a file spec.
                    	String serverPath = m_operation.getFilePathResolver().resolvePath(m_origNodeFilePath,target);
                    	if (serverPath != null)
                    		childFileSpec = new DfFile(serverPath);
                    }
                }
            }
        }

        // Only file targets with no repository id reuse an object matched by file; the DRL anchor
        // is applied to it before it is returned.
        if ( (childObjectId == null) && (childFileSpec != null) )
        {
            if (target != null && target.length() >0)
            {
                retval = m_nodeFactory.getOperationObjectByFile(childFileSpec);
            }
            if (retval != null)
            {
                if (anchorInDRL != null)
                {
                    ((DfInboundOperationObject)retval).setAnchorInDRL(anchorInDRL);
                }

                if (retval.canCancelCheckout())
                {
                    retval.setIsReadOnly(true);
                }
                else
                {
                    retval.setIsReadOnly(false);
                }

                return retval;
            }
        }
        // The registry is consulted only when no id was resolved above. The viewed check is made
        // first, so the read-only mark holds even if the registry link turns out to be stale.
        if ( (childObjectId == null) && (target != null && target.length() > 0) )
        {
            // Lookup client registry for a match
            IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
            IDfViewedObject viewedObj = clientReg.getViewedObjectByPath(target);
            if (viewedObj != null)
            {
                makeOperationObjectReadOnly = true;
            }

            childObjectId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, target);
            if (childObjectId != null)
            {
                try
                {
                    IDfPersistentObject objectSpecifiedInRegistry = ((DfOperationNode)toNode).getSession().getObject(childObjectId);
                    if (objectSpecifiedInRegistry == null)
                    {
                        //obj has been deleted but the link is still in registry.
                        childObjectId = null;
                    }
                }
                catch (DfException de)
                {
                    // ignore if object has already been destroyed.
                    childObjectId = null;
                }
            }
        }


        if (childObjectId != null) {
            // When an operation object already exists for this id, a second one is built from the
            // same repository object and its id, properties, flags and name are copied. The copy
            // is returned without being added to the node factory or to the target map.
            DfOperationObject existingOperationObject = m_nodeFactory.getOperationObjectById(childObjectId);
            if (null != existingOperationObject)
            {
                //
                //  If an operation object has already been created for this objectId
                //  create a new operation object for the same
                //  docbase object, and copy its objectId and attributes
                //
                retval = m_nodeFactory.newOperationObject(existingOperationObject.getObject());
                retval.setObjectId(existingOperationObject.getObjectId());
                retval.setPersistPropsFromSysObject(existingOperationObject.getObject());
                retval.setIsReadOnly(existingOperationObject.isReadOnly());
                retval.setCanCancelCheckout(existingOperationObject.canCancelCheckout());
                retval.setObjectName(existingOperationObject.getObjectName());

                existingOperationObject = null;
            }
            // retval can only be non-null here when that copy was made, since every earlier path
            // that set it has already returned.
            if (retval != null)
            {
                if (targetIsDRL)
                {
                    ((DfInboundOperationObject)retval).setIsDRL(true);
                }

                if (anchorInDRL != null)
                {
                    ((DfInboundOperationObject)retval).setAnchorInDRL(anchorInDRL);
                }
                // viewed, DRL or already checked out objects are treated as readonly
                if (makeOperationObjectReadOnly || targetIsDRL || retval.canCancelCheckout())
                {
                   retval.setIsReadOnly(true);
                }
                else
                {
                   retval.setIsReadOnly(false);
                }
                return retval;
            }
        }

        // No match, create an new object
        IDfSysObject childSysObject = null;
        if (childObjectId != null) {
            childSysObject = (IDfSysObject) ((DfOperationNode)toNode).getSession().getObject(childObjectId);
        }
        retval = m_nodeFactory.newOperationObject(childSysObject);
        m_nodeFactory.addOperationObject(retval);
        if (target != null && target.length() > 0)
        {
            // When target is an existing file, childFileSpec is the DfFile built from it at the
            // start and was never cleared.
            DfFile targetFile = new DfFile(target);
            if (targetFile.exists())
            {
                retval.setFileSpec(childFileSpec);
            }
            else  if (childSysObject == null)
            {
                // new object import - convert file name into a valid base object name
                String name = DfOpUtils.createValidBaseFileName(m_operation, target);
                ((DfInboundOperationObject) retval).setNewObjectName(name);
            }
        }

        retval.setSession(((DfOperationNode)toNode).getSession());
        String operationName = m_operation.getName();
        if (operationName.equalsIgnoreCase("Import") &&  childSysObject!=null)
        {
            retval.setIsReadOnly(true);
        }

        if (targetIsDRL || makeOperationObjectReadOnly || retval.canCancelCheckout())
        {
            retval.setIsReadOnly(true);
        }
        else
        {
            retval.setIsReadOnly(false);
        }

        if (targetIsDRL)
        {
            ((DfInboundOperationObject)retval).setIsDRL(true);
        }

        // Cached under the raw target, so a repeated call with the same string returns this object
        // at the first lookup.
        m_targetObjectOperationObject.put(target, retval);

        // Set after caching on the same instance, so the cached entry carries the anchor too.
        if (anchorInDRL != null)
        {
            ((DfInboundOperationObject)retval).setAnchorInDRL(anchorInDRL);
        }

        return retval;
    }

}
