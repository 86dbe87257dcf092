/*
 * Creates a repository folder object for an inbound operation node that stands for a file-system
 * directory, then wires the node's children to it. execute stores the node and calls
 * createDocbaseFolderObject. That method picks a parent folder, creates and links the new object,
 * saves it and records it on the operation object. It then walks the child nodes, giving each the
 * new folder either as its deep-directory folder or as an extra secondary folder, and moves child
 * attachment folders into it. A DfException during creation is passed to reportError with code
 * 1010.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.common.DfId;

@com.seldevia.fc.common.impl.documentation.Visibility(visibility=com.seldevia.fc.common.impl.documentation.VisibilityType.PUBLIC)
public class DfCreateNewFolderObject
    extends com.seldevia.operations.nodeactions.DfNodeAction
{

    public DfCreateNewFolderObject()
    {
    }

    public void execute(com.seldevia.operations.IDfOperationNode node)
        throws com.seldevia.fc.common.DfException
    {
        setNode(node);
        // The cast requires an inbound operation node; m_node must be set here before the private
        // helpers run, since they all read it.
        m_node = (com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode)getNode();
        createDocbaseFolderObject();
    }

    private void createDocbaseFolderObject()
        throws com.seldevia.fc.common.DfException
    {
        try
        {
            com.seldevia.operations.impl.DfOperationObject operationObject = m_node.getOperationObject();
            com.seldevia.operations.impl.IOperation operation = m_node.getOperationInternal();
            com.seldevia.fc.common.IDfId objectId = m_node.getObjectId();
            com.seldevia.fc.client.IDfSysObject newSysObject;
            // Nothing to create when the node already refers to an existing object
            if(objectId != null && !objectId.isNull())
                return;
            com.seldevia.fc.client.IDfSession session = m_node.getSession();
            // Only directory nodes get a folder object; any other node returns without creating
            // anything.
            if(!m_node.getIsFileDirectory())
                return;
            com.seldevia.fc.common.IDfId folderId = null;
            com.seldevia.fc.common.IDfId secondaryFolderId = null;
            com.seldevia.fc.common.IDfId deepDirectoryFolderId = operationObject.getFolderIdFromDeepDirectory();
            // A root node keeps its deep-directory folder only as a secondary link
            if(deepDirectoryFolderId != null)
                if(m_node.isRoot())
                    secondaryFolderId = deepDirectoryFolderId;
                else
                    folderId = deepDirectoryFolderId;
            // Parent folder precedence is the deep-directory folder (non-root nodes only), then
            // the node's primary folder, then, for non-cabinet types, the node's destination
            // folder, and last the inbound operation's destination folder.
            if(folderId == null)
                folderId = m_node.getPrimaryFolderId();
            java.lang.String typeName = m_node.getObjectType();
            // This cabinet check sees the type name before the empty-name default below is
            // applied.
            if(!com.seldevia.operations.impl.DfOpUtils.isCabinet(typeName, session))
            {
                if(folderId == null)
                    folderId = m_node.getDestinationFolderId();
                if(folderId == null)
                    folderId = ((com.seldevia.operations.inbound.impl.IInboundOperation)operation).getDestinationFolderId();
            }
            // An empty or null type name falls back to the plain folder type.
            if(typeName == null || typeName.length() == 0)
                typeName = com.seldevia.fc.common.DfDocbaseConstants.DM_FOLDER;
            newSysObject = (com.seldevia.fc.client.IDfSysObject)session.newObject(typeName);
            ((com.seldevia.operations.inbound.impl.DfInboundOperationObject)operationObject).processAspectChanges(newSysObject);
            // Cabinets are never linked under a parent folder, but a root node's secondary
            // deep-directory folder is still linked below whatever the type is.
            if(!com.seldevia.operations.impl.DfOpUtils.isCabinet(typeName, session) && folderId != null && !folderId.isNull())
                newSysObject.link(folderId.toString());
            if(secondaryFolderId != null && !secondaryFolderId.isNull())
                newSysObject.link(secondaryFolderId.toString());
            java.lang.String objectName = m_node.getNewObjectName();
            // A null or empty requested name falls back to the node's default name.
            if(objectName == null || objectName.length() == 0)
                objectName = m_node.getDefaultNewObjectName();
            newSysObject.setObjectName(objectName);
            // The object is saved before it is recorded on the operation object and before any
            // child reads its id.
            newSysObject.save();
            ((com.seldevia.operations.inbound.impl.DfInboundOperationObject)operationObject).setNewObject(newSysObject);
            com.seldevia.fc.common.IDfList children = m_node.getChildren();
            for(int i = 0; i < children.getCount(); i++)
            {
                com.seldevia.operations.nodes.impl.DfOperationNode childNode = (com.seldevia.operations.nodes.impl.DfOperationNode)children.get(i);
                com.seldevia.operations.inbound.impl.DfInboundOperationObject childObject = (com.seldevia.operations.inbound.impl.DfInboundOperationObject)childNode.getOperationObject();
                com.seldevia.fc.common.IDfId childDeepFolderId = childNode.getFolderIdFromDeepDirectory();
                // A child that already has a deep-directory folder keeps it and gets the new
                // folder only as a secondary folder, and only when the two ids differ.
                if(childDeepFolderId != null)
                {
                    if(!childDeepFolderId.equals(newSysObject.getObjectId()))
                        childObject.addSecondaryFolderForNewObject(newSysObject.getObjectId());
                    continue;
                }
                // Otherwise the new folder becomes the child's deep-directory folder, so that
                // child is later created inside it.
                childNode.getOperationObject().setFolderIdFromDeepDirectory(newSysObject.getObjectId());
                updateAttachmentFolder(childNode, newSysObject.getObjectId().getId());
                com.seldevia.fc.common.IDfId childPrimaryFolderId = childNode.getPrimaryFolderId();
                // A child with its own primary folder that differs from the new folder also gets
                // the new folder added as a secondary folder.
                if(childPrimaryFolderId != null && !childPrimaryFolderId.isNull() && !childPrimaryFolderId.equals(newSysObject.getObjectId()))
                    childObject.addSecondaryFolderForNewObject(newSysObject.getObjectId());
            }

        }
        catch(com.seldevia.fc.common.DfException dfexception)
        {
            super.reportError(1010, dfexception);
        }
    }

    /**
     * Reads the child's "attachmentFolderId" property. Without it, or if the folder lookup returns
     * null, nothing changes.
     */
    private void updateAttachmentFolder(com.seldevia.operations.nodes.impl.DfOperationNode childNode, java.lang.String newDestination)
        throws com.seldevia.fc.common.DfException
    {
        com.seldevia.fc.client.IDfFolder attachmentFolder = null;
        com.seldevia.fc.common.IDfId attachmentFolderId = (com.seldevia.fc.common.IDfId)childNode.getProperties().get("attachmentFolderId");
        if(attachmentFolderId != null)
        {
            attachmentFolder = (com.seldevia.fc.client.IDfFolder)m_node.getSession().getObject(attachmentFolderId);
            // Move the attachment folder from its first parent into the new destination
            if(attachmentFolder != null && !isAlreadyLinked(attachmentFolder, newDestination))
            {
                attachmentFolder.link(newDestination);
                // The parent at index 0 is read only after the new link is added. An attachment
                // folder already linked to the destination is left alone.
                attachmentFolder.unlink(attachmentFolder.getFolderId(0).getId());
                attachmentFolder.save();
            }
        }
    }

    /**
     * Scans the object's parent folder ids and compares each one to the given id string; null
     * entries are skipped. For example, parents [A, B] with id B return true after two checks, and
     * an object with no parents returns false.
     */
    private boolean isAlreadyLinked(com.seldevia.fc.client.IDfSysObject sysObject, java.lang.String folderId)
        throws com.seldevia.fc.common.DfException
    {
        boolean linked = false;
        int folderIdCount = sysObject.getFolderIdCount();
        com.seldevia.fc.common.IDfId newFolderId = new DfId(folderId);
        for(int j = 0; j < folderIdCount; j++)
        {
            com.seldevia.fc.common.IDfId parentFolderId = sysObject.getFolderId(j);
            if(parentFolderId == null || !newFolderId.equals(parentFolderId))
                continue;
            linked = true;
            break;
        }

        return linked;
    }

    /**
     * Shared by all methods; it is null until execute runs.
     */
    private com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode m_node;
}
