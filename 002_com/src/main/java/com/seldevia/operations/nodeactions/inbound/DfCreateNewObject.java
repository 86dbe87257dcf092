package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfImportNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * This class creates new SysObject and Folder objects
 * for inbound operations
 * @see                     DfNodeAction
 */


@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCreateNewObject extends DfNodeAction
{
    /**
     * The constructor
     */
    public DfCreateNewObject() 
    {
    }
    /**
     * This method executes this action on the given node
     * @param  node                    Operation node
     * @exception  DfException         thrown by called code
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        // The node must be a DfInboundOperationNode, or this cast throws.
        m_node = (DfInboundOperationNode) getNode();
    
        // Directory nodes get no docbase object.
        if (!m_node.getIsFileDirectory()) // skip directories
        {
            createDocbaseObject(); // create or attach the docbase object
                                   // for this node
        }
    }
    /**
     * This method creates a new object in the local docbase
     * @exception   DfException                 thrown by called code
    */
    @SuppressWarnings("unchecked")
    private void createDocbaseObject() throws DfException
    {
        DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();

        IOperation operation = m_node.getOperationInternal();

        // A read-only operation object gets no new object and no aspect changes.
        if (!operationObject.isReadOnly())
        {
            // If this object was already created by another node then just
            // attach that object. Note that this object is cached at the opObj
            // level.
            //
            IDfId objId = m_node.getEffectiveObjectId();

            // A null or null-valued id means no node has created the object yet; otherwise the
            // existing object is reused.
            if (objId == null || objId.isNull())
            {
                IDfSysObject nodeSysObject = null;
                IDfSysObject templateObject = operationObject.getTemplateForNewObject();

                // If a template is given, create the object using the
                // template.
                //
                if (templateObject != null)
                {
                    nodeSysObject = createObjectFromTemplate(
                            m_node, templateObject);
                    // The operation name is matched without regard to case.
                    if (getOperation().getName().equalsIgnoreCase("Import"))
                        operationObject.setTemplateObjectForImport(true);
                }
                else
                // use default factory method for creation
                {
                    IDfSession session = m_node.getSession();
                    IDfId nodeId = m_node.getId();

                    String docbaseTypeName = getObjectTypeForNode(m_node);

                    if (docbaseTypeName == null || docbaseTypeName.length() == 0)
                    {
                        DfOperationObject operationObj = m_node.getOperationObject(); 
                        if (operationObj != null)
                        {
                            IDfList operationNodesList = operationObj.getOperationNodes();
                            
                            // The first other node that yields a type is used.
                            for (int i=0; i<operationNodesList.getCount(); i++)
                            {
                                DfOperationNode operNode = (DfOperationNode)operationNodesList.get(i);

                                // Skip this node itself, whose type was already looked up above.
                                if (operNode.getId().equals(nodeId) == false)
                                {
                                    docbaseTypeName = getObjectTypeForNode(operNode);
                                    if (docbaseTypeName != null && docbaseTypeName.length() != 0)
                                        break;
                                }
                            }
                        }
                    }

                    // Fallback order: this node or its ancestors, then sibling nodes, then the
                    // operation object's type, then dm_document.
                    if (docbaseTypeName == null || docbaseTypeName.length() == 0)
                    {
                        docbaseTypeName = operationObject.getObjectType();

                        if (docbaseTypeName == null || docbaseTypeName.length() == 0)
                        {
                            docbaseTypeName = getDefaultDocbaseObjectType();
                            // Store the default on the operation object so later nodes of the same
                            // object reuse it.
                            operationObject.setObjectType(docbaseTypeName);
                        }
                    }

                    IDfId pid = m_node.getSharingParentId();
                    nodeSysObject = (IDfSysObject) session.newLightObject(docbaseTypeName, pid);
                }

                // Save aspects
                operationObject.processAspectChanges(nodeSysObject);
                // Register the new object on the operation object before any node links it to
                // folders.
                operationObject.setNewObject(nodeSysObject); // main object
                IDfList operationNodes = operationObject.getOperationNodes();
                // Every node of the operation object links the one new object; isAlreadyLinked
                // keeps a folder shared by several nodes from being linked twice.
                for (int i=0; i<operationNodes.getCount(); i++)
                {
                    DfOperationNode operNode = (DfOperationNode)operationNodes.get(i);
                    if (operNode != null)
                        setDestFolderId(operation, operNode, nodeSysObject);
                }

                // The policy is attached only after the object has been created and linked.
                if (templateObject != null) // import with template object
                    attachPolicy(m_node, nodeSysObject, templateObject);
            }
            else
            // If Object Id is valid set the sysobject in opobject. This
            // sysobject can be used to process relationships.
            {
                DfBasicAttributes properties = (DfBasicAttributes) operationObject.getOpProperties().getPersistentProps();

                // Only the first node to reach here sets the sysobject; later nodes of the same
                // operation object leave it as it is.
                if (properties.getSysObject() == null)
                {
                    IDfSysObject nodeSysObject = m_node.getEffectiveObject();

                    // Save aspects
                    operationObject.processAspectChanges(nodeSysObject);

                    properties.setSysObject(nodeSysObject);
                }
            }
        }
    }
    /**
     * Link to secondary folders (other than destination folder)
     * @exception   DfException         thrown by called code
     */
    @SuppressWarnings("unchecked")
    private void linkToSecondaryFolders(IOperationNode operNode,
            IDfSysObject newSysObject) throws DfException
    {
        DfInboundOperationObject oObj = (DfInboundOperationObject) operNode.getOperationObject();
        IDfList secondaryFolderIdList = oObj.getSecondaryFolderForNewObject();
    
        if (secondaryFolderIdList != null)
        {
            for (int j=0; j<secondaryFolderIdList.getCount(); j++)
            {
                IDfId secondaryFolderId = secondaryFolderIdList.getId(j);

                // link the sysobject to the folder object
                boolean isAlreadyLinked = isAlreadyLinked(newSysObject,
                        secondaryFolderId);
                // Secondary folders that are already links are skipped, so repeated calls add no
                // duplicates.
                if (!isAlreadyLinked)
                    newSysObject.link(secondaryFolderId.toString());
            }
        }
    }
    /**
     * This method provides default object type
     */
    private String getDefaultDocbaseObjectType()
    {
        return DfDocbaseConstants.DM_DOCUMENT;
    }
    /**
     * Caller must catch the exception and have the operation release the
     * session lock on this node.
     */
    @SuppressWarnings("unchecked")
    private IDfSysObject createObjectFromTemplate(IOperationNode importNode,
            IDfSysObject templateObject)
            throws DfException
    {
        // A null template gives a null object, and nothing on the template is changed.
        if (templateObject == null)
            return null;
        IDfSession session = templateObject.getSession();

        int folderIdCount = templateObject.getFolderIdCount();

        // ensure only a single folderId is attached: remove all folder links
        // of the template before linking it to the destination folder.
        //
        for (int i=0; i<folderIdCount; i++)
        {
            // Always take index 0: each unlink shifts the remaining folder ids down, and the count
            // was read once before the loop, so this empties the template's folder list.
            IDfId folderId = templateObject.getFolderId(0);
            templateObject.unlink(folderId.toString());
        }

        // We need to get destination path from operation node (i.e. it was set by an action)
        setDestFolderId((IOperation) importNode.getOperation(),
                importNode, templateObject);

        DfOpUtils.removeAllContainments(m_node);

        // Without the template ACL, the session's default ACL goes onto the copy; revert takes it
        // back off the template.
        if (!((DfImportNode)importNode).getUseTemplateACL())
        {
            String acl = DfOpUtils.getDefaultACL(session);
            templateObject.useACL(acl);
        }

        // if a new object name is specified, set it on the object
        //
        String newObjectName = m_node.getNewObjectName();
        // A null or empty name keeps the template's object name on the copy.
        if (newObjectName != null && newObjectName.length() > 0)
            templateObject.setObjectName(newObjectName);

        IDfId newObjectId = null;

        try
        {
            // save as a new object, without sharing the template's content
            //
            newObjectId = templateObject.saveAsNew(false);
        }
        finally
        {
            // revert so that template object is back to pristine state in case
            // it is being used by multiple imports
            //
            templateObject.revert();
        }

        // Fetch the copy by its new id, because the template instance was reverted and is not the
        // new object.
        return (IDfSysObject) session.getObject(newObjectId);
    }
    /**
     * Attach the template's lifecycle policy to the newly created object
     * @exception   DfException         thrown by called code
     */    
    private void attachPolicy(DfOperationNode importNode,
            IDfSysObject newObject, IDfSysObject templateObject)
            throws DfException
    {

        IDfId policyId = templateObject.getPolicyId();

        // Only if the template has a lifecycle attached
        if (policyId != null && !policyId.isNull())
        {
            if (newObject.isDirty())
            {
                // Pending changes are saved before the policy is detached and attached again.
                newObject.save();
            }

            newObject.detachPolicy();

            int lifeCycleState = ((DfInboundOperationNode) importNode).getLifecycleState();

            // 2: keep the template's current state, 1: start state
            if (lifeCycleState == 2)
            {
                // Keeping the template's state also carries over its alias set; a lifecycle state
                // other than 1 or 2 leaves the new object with no policy, since it was detached
                // above.
                newObject.attachPolicy(templateObject.getPolicyId(),
                        templateObject.getCurrentStateName(),
                        templateObject.getAliasSet());
            }
            else if (lifeCycleState == 1)
            {
                newObject.attachPolicy(templateObject.getPolicyId(),
                        DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING);
            }
        }
    }
    /**
     * Get destination folder from one of the nodes.
     * @exception   DfException         thrown by called code
     */
    @SuppressWarnings("unchecked")
    private void setDestFolderId(IOperation operation, IOperationNode node,
            IDfSysObject sysObject) throws DfException
    {
        // In case when base folder is super folder added, i.e. /System/Cabinets/ ,
        // we need to 'link' children objects to the right parent folder,
        // which is smth like /System/Cabinets/Cabinet1/Folder10
        //
        IDfId folderId = null;

        // check for primary folder id
        //
        folderId = node.getPrimaryFolderId();

        // check deep directories for understanding the true parent of the file
        // being dealt with.
        //
        if (folderId == null && node.getFolderIdFromDeepDirectory() != null
                && !node.getFolderIdFromDeepDirectory().isNull())
        {
            folderId = node.getFolderIdFromDeepDirectory();
        }

        // Each fallback is tried only while folderId is still null; a non-null id with a null
        // value stops the search and no primary link is made.
        if (folderId == null)
        {
            folderId = node.getDestinationFolderId();
        }

        // Check the operation object (base) node.
        // there is a possiblity that above does not exist.
        if (folderId == null)
        {
            folderId = ((IInboundOperation) operation).getDestinationFolderId();
        }

        // If cannot find destination folder id on the node,
        // then traverse ancestors until found Id of ancestor folder
        if (folderId == null)
        {
            IDfOperationNode parentNode = node.getParent();
            IDfSysObject parentObject = null;

            // Walk up until an ancestor has an object, and take that object's first folder id.
            while (parentNode != null && parentObject == null)
            {
                parentObject = ((IOperationNode) parentNode).getObject();

                if (parentObject != null)
                {
                    // get folder id
                    folderId = parentObject.getFolderId(0);
                    break;
                }

                parentNode = parentNode.getParent();
            }
        }

        // no sub-dirs below the dest folder. we make the import directly within
        // the dest folder
        //
        if (folderId != null && !folderId.isNull())
        {
            // The check keeps the same folder from being linked twice when this method runs for
            // several nodes.
            boolean isLinked = isAlreadyLinked(sysObject, folderId);

            if (!isLinked)
            {
                sysObject.link(folderId.toString());
            }
        }

        // link to secondary folders
        linkToSecondaryFolders(node, sysObject);
    }
    /**
     * Returns true if sysobject belongs to the folder specified, false
     * otherwise
     * @exception   DfException         thrown by called code
     */
    private boolean isAlreadyLinked(IDfSysObject sysObject, IDfId folderId)
            throws DfException
    {
        boolean result = false;
        int folderIdCount = sysObject.getFolderIdCount();

        for (int i=0; i<folderIdCount; i++)
        {
            IDfId fId = sysObject.getFolderId(i);

            // folderId is dereferenced here, so callers must pass a non-null id.
            if (fId != null && folderId.equals(fId))
            {
                result = true;
                break;
            }
        }

        return result;
    }
    // Try to determine object type of the node
    // checks the non-directory ancestor nodes for their object type when the
    // direct object type cannot be discerned, then falls back to the type of
    // the first ancestor that is an existing docbase object.
    @SuppressWarnings("unchecked")
    protected String getObjectTypeForNode(DfOperationNode node)
            throws DfException
    {
        String retval = null;
        if (node != null)
        {
            // query node for object type
            //
            String docbaseTypeName = node.getObjectType();
            if (docbaseTypeName != null && docbaseTypeName.length() != 0)
                return docbaseTypeName;

            // Parent docbase object type from this point back to the root
            //
            DfOperationNode parentNode = (DfOperationNode) node.getParent();

            // go up the node hierarchy until one of the parent nodes yields
            // an object type or a directory is reached
            //
            while (parentNode != null && !parentNode.getIsFileDirectory())
            {
                // retrieve from parent node. this can query the
                // other nodes of its operation object too
                //
                docbaseTypeName = getObjTypeFromNode(parentNode);
                // The first ancestor whose operation object has a node with a type wins.
                if (docbaseTypeName != null && docbaseTypeName.length() != 0)
                    return docbaseTypeName;
                parentNode = (DfOperationNode) parentNode.getParent();
            }

            // start again from the parent and take the type of the first
            // ancestor that is an existing docbase object
            //
            parentNode = (DfOperationNode) node.getParent();
            while (parentNode != null)
            {
                // This pass stops at a directory ancestor, like the pass above, so no type is
                // taken from above a directory.
                boolean isDir = parentNode.getProperties().getBoolean("FileIsDirectory");
                if (isDir)
                    break;
                IDfId parentObjId = parentNode.getObjectId();
                if (parentObjId != null && !parentObjId.isNull())
                {
                    int parentType = parentObjId.getTypePart();
                    // folders and cabinets yield no object type
                    if (parentType == 11 || parentType == 12)
                        break;
                    IDfSysObject sysObj = parentNode.getObject();
                    // The first ancestor that already has a non-null object id decides: a folder
                    // or cabinet ends the search with null, any other object gives its type name.
                    retval = sysObj.getTypeName();
                    break;
                }

                parentNode = (DfOperationNode) parentNode.getParent();
            }
        }

        return retval;
    }
    // gets the type info from the nodes of the node's operation object. [there
    // can be 0, 1 or more elements in this collection] if there are multiple
    // nodes, the first valid entry in the objectType column is taken as the one
    // to use.
    @SuppressWarnings("unchecked")
    private String getObjTypeFromNode(DfOperationNode node) throws DfException
    {
        String retval = null;
        DfOperationObject parentOperationObject = node.getOperationObject();
        IDfList operationNodesList = parentOperationObject.getOperationNodes();

        // An empty node list yields null; otherwise the first node with a non-empty type wins.
        for (int i=0; i<operationNodesList.getCount(); i++)
        {
            DfOperationNode operNode = (DfOperationNode) operationNodesList.get(i);

            String docbaseTypeName = operNode.getObjectType();

            if (docbaseTypeName != null && docbaseTypeName.length() != 0)
            {
                retval = docbaseTypeName;
                break;
            }
        }

        return retval;
    }
    private DfInboundOperationNode m_node;
}
