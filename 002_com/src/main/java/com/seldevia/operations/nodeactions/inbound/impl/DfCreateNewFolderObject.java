/*
 * Creates a new folder or cabinet for an inbound node flagged as a file directory that has no
 * object id yet, then ties each child node to it. execute stores the node before delegating to the
 * base action, and the private creation step reads only that stored node.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

public class DfCreateNewFolderObject extends DfNodeAction
{

    public DfCreateNewFolderObject()
        throws DfException
    {
    }

    public DfOperationNode getNode()
    {
        return m_node;
    }

    public void execute(DfOperationNode oNode)
        throws DfException
    {
        // This must be assigned before createDocbaseFolderObject runs, because that method reads
        // this field and not its argument.
        m_node = (DfInboundOperationNode)oNode;
        super.execute(oNode);
        createDocbaseFolderObject();
    }

    private void createDocbaseFolderObject()
        throws DfException
    {
        DfOperationObject oOperationObject = m_node.getOperationObject();
        DfOperation oOperation = (DfOperation) m_node.getOperationInternal();
        try {
            // Read-only objects are skipped, and so is any node that already carries an object id,
            // so no second object is created.
            if(!oOperationObject.isReadOnly())
            {
                IDfId cabinetId = m_node.getObjectId();
                if(cabinetId == null || cabinetId.isNull())
                {
                    IDfSession session = m_node.getSession();
                    if(m_node.getIsFileDirectory())
                    {
                        IDfId folderId = null;
                        IDfId secondaryFolderId = null;
                        IDfId deepDirFolderId = oOperationObject.getFolderIdFromDeepDirectory();
                        // On the root node a deep-directory folder becomes a secondary link, and
                        // the node's own primary folder stays the parent; on any other node it
                        // becomes the primary parent.
                        if(deepDirFolderId != null)
                            if(m_node.isRoot())
                                secondaryFolderId = deepDirFolderId;
                            else
                                folderId = deepDirFolderId;
                        if(folderId == null)
                            folderId = m_node.getPrimaryFolderId();
                        String docbaseTypeName = m_node.getObjectType();
                        // For non-cabinet types the parent falls back from the node's primary
                        // folder to the node's destination folder, then to the operation's;
                        // cabinets get no parent.
                        if(!DfOpUtils.isCabinet(docbaseTypeName, session))
                        {
                            if(folderId == null)
                                folderId = m_node.getDestinationFolderId();
                            if(folderId == null)
                                folderId = oOperation.getDestinationFolderId();
                        }
                        // A null or empty type name falls back to the folder type only after the
                        // cabinet check above has already used the original name.
                        if(docbaseTypeName == null || docbaseTypeName.length() == 0)
                            docbaseTypeName = DfDocbaseConstants.DM_FOLDER;
                        IDfSysObject folder = (IDfSysObject)session.newObject(docbaseTypeName);
                        if(!DfOpUtils.isCabinet(docbaseTypeName, session) && folderId != null && !folderId.isNull())
                            folder.link(folderId.toString());
                        if(secondaryFolderId != null && !secondaryFolderId.isNull())
                            folder.link(secondaryFolderId.toString());
                        String newObjectName = m_node.getNewObjectName();
                        if(newObjectName == null || newObjectName.length() == 0)
                            newObjectName = m_node.getDefaultNewObjectName();
                        folder.setObjectName(newObjectName);
                        folder.save();
                        // The new id goes into the operation object's persistent properties, and
                        // the flag marks it as created by this action.
                        DfBasicAttributes props = (DfBasicAttributes)m_node.getOperationObject().getOpProperties().getPersistentProps();
                        props.setObjectId(folder.getObjectId());
                        ((DfInboundOperationObject)m_node.getOperationObject()).setIsNewObjectIdCreated(true);
                        // Link children to the new folder, as primary or secondary folder
                        IDfList childList = m_node.getChildren();
                        for(int i = 0; i < childList.getCount(); i++)
                        {
                            DfOperationNode childNode = (DfOperationNode)childList.get(i);
                            DfInboundOperationObject oChildObj = (DfInboundOperationObject)childNode.getOperationObject();
                            IDfId primaryId = childNode.getFolderIdFromDeepDirectory();
                            // A child that already has a deep-directory folder keeps it and gets
                            // this folder as a secondary only when the ids differ.
                            if(primaryId != null)
                            {
                                if(!primaryId.equals(folder.getObjectId()))
                                    oChildObj.addSecondaryFolderForNewObject(folder.getObjectId());
                            } else
                            {
                                // Otherwise this folder becomes the child's deep-directory folder,
                                // and is also added as a secondary when the child's own primary
                                // folder is set and different.
                                childNode.getOperationObject().setFolderIdFromDeepDirectory(folder.getObjectId());
                                IDfId primaryFolderId = childNode.getPrimaryFolderId();
                                if(primaryFolderId != null && !primaryFolderId.isNull() && !primaryFolderId.equals(folder.getObjectId()))
                                    oChildObj.addSecondaryFolderForNewObject(folder.getObjectId());
                            }
                        }

                    }
                }
            }
        }
        catch(DfException dfe)
        {
            // Failures are reported under code 1010 instead of being rethrown, so execute returns
            // normally after an error.
            super.reportError(1010, dfe);
        }
    }

    /**
     * This is set by each execute call; getNode returns null before the first one.
     */
    private DfInboundOperationNode m_node;
}
