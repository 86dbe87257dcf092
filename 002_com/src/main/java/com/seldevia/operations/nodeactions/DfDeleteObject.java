/*
 * Deletes the repository object behind one delete-operation node. Depending on the operation's
 * settings, it unlinks the object from its parent, removes all versions, prunes unused versions,
 * force-deletes it or simply destroys it. execute stores the node and its session in fields that
 * deleteDocbaseObject then reads, so execute must run first. A successful delete replaces the
 * node's object with a fake carrying the old ids and name, and marks it deleted. Two recognised
 * destroy failures are recorded for a retry, and any other failure stops the node's actions and is
 * reported.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfDeleteNode;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfDeleteOperationObject;
import com.seldevia.operations.impl.DfFakeSysObject;
import com.seldevia.operations.impl.IDeleteOperation;
import com.seldevia.operations.nodes.impl.DfDeleteNode;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfDeleteObject
  extends DfNodeAction
{
  /**
   * Set by execute, whose casts assume the node is a DfDeleteNode and its session an ISession.
   */
  DfDeleteNode m_node;
  ISession m_session;
  
  @Override
  public void execute(IDfOperationNode node)
    throws DfException
  {
    setNode(node);
    this.m_node = ((DfDeleteNode)getNode());
    this.m_session = ((ISession)this.m_node.getSession());
    deleteDocbaseObject();
  }
  
  private void deleteDocbaseObject()
    throws DfException
  {
    DfDeleteOperationObject opObj = (DfDeleteOperationObject)this.m_node.getOperationObject();
    // An object already marked deleted is skipped, so running the action again on the same node
    // does nothing.
    if (opObj.isObjectDeleted()) {
      return;
    }
    try
    {
      IDeleteOperation op = (IDeleteOperation)getOperation();
      // Read before the delete so the cached attributes can be released once the object is gone.
      DfBasicAttributes assetProps = (DfBasicAttributes)this.m_node.getOperationObject().getOpProperties().getPersistentProps();
      IDfId objectId = opObj.getObjectId();
      IDfId chronId = opObj.getChronicleId();
      String objName = opObj.getObjectName();
      if (op.getDeepDeleteLinks())
      {
        // Fetched to read its reference count; with a count of one or no qualifying parent,
        // control falls through to the version and destroy branches.
        IDfSysObject sysObject = (IDfSysObject)this.m_session.getObject(objectId);
        IDfDeleteNode parentNode = (IDfDeleteNode)this.m_node.getParent();
        // An object linked elsewhere is only unlinked from the parent folder/cabinet
        if ((sysObject.getReferenceCount() > 1) && (parentNode != null) && ((parentNode.getObjectId().getTypePart() == 11) || (parentNode.getObjectId().getTypePart() == 12)))
        {
          sysObject.unlink(parentNode.getObjectId().getId());
          sysObject.save();
          opObj.setObjectLinkDeleted();
          return;
        }
      }
      // Branches are tried in order: all versions wins over unused versions, which wins over
      // forced delete; otherwise a plain destroy runs.
      if (op.getAddAllVersions())
      {
        final IDfSysObject obj = (IDfSysObject)this.m_session.getObject(objectId);
        new pruneVersionTree()
        {
          @Override
          void deleteSelectedVersions()
            throws DfException
          {
            obj.destroyAllVersions();
          }
        }.doDelete();
      }
      else if (op.getAddUnusedVersions())
      {
        // Loaded by chronicle id, unlike the other branches, which load by object id.
        final IDfSysObject obj = (IDfSysObject)this.m_session.getObject(chronId);
        new pruneVersionTree()
        {
          @Override
          void deleteSelectedVersions()
            throws DfException
          {
            obj.prune(true);
          }
        }.doDelete();
      }
      else if (op.isForceDelete())
      {
        ISysObject sysObject = (ISysObject)this.m_session.getObject(objectId);
        String reason = op.getForceDeleteReason();
        sysObject.forceDelete(reason);
      }
      else
      {
        IDfSysObject sysObject = (IDfSysObject)this.m_session.getObject(objectId);
        sysObject.destroy();
      }
      // The fake keeps the id, chronicle id and name on the node after the real object is
      // destroyed.
      DfFakeSysObject fake = new DfFakeSysObject(objectId, chronId, objName);
      DfDeleteOperationObject info = (DfDeleteOperationObject)this.m_node.getOperationObject();
      info.setObject(fake);
      opObj.setIsObjectDeleted(true);
      // A node that failed earlier and now succeeds clears its retry marker and the stored
      // exception.
      if (this.m_node.getProperties().containsProperty("NodeHasDoneStep"))
      {
        this.m_node.getProperties().remove("NodeHasDoneStep");
        opObj.setCantDeleteException(null);
      }
      assetProps.releaseSysObject();
      this.m_node.setUpdateRegistryType(6);
      this.m_node.setUpdateRegistryAction(2);
    }
    catch (DfException ex)
    {
      // Both checks need the message id and a text fragment; for example, a
      // DM_SYSOBJECT_E_CANT_DESTROYU error without "referenced" in its message goes to the error
      // branch.
      boolean isVDocException = (ex.getMessageId().indexOf("DM_SYSOBJECT_E_CANT_DESTROYU") != -1) && (ex.getMessage().indexOf("referenced") != -1);
      boolean isVirtualLinkException = (ex.getMessageId().indexOf("DM_FOLDER_E_CANT_DESTROY") != -1) && (ex.getMessage().indexOf("empty") != -1);
      if ((isVDocException) || (isVirtualLinkException))
      {
        // Remember the failure so the delete can be retried in a later step
        this.m_node.getProperties().putBoolean("NodeHasDoneStep", false);
        opObj.setCantDeleteException(ex);
      }
      else
      {
        this.m_node.setIgnoreNodeActions(true);
        this.m_node.reportError(1019, null, ex);
      }
    }
  }
  
  /**
   * Subclasses choose which versions to delete, and doDelete decides whether the deletion may run.
   */
  private abstract class pruneVersionTree
  {
    private pruneVersionTree() {}
    
    abstract void deleteSelectedVersions()
      throws DfException;
    
    void doDelete()
      throws DfException
    {
      // A node without a parent always deletes; a child deletes only if it is not a
      // virtual-document child or its parent node was already deleted.
      if (DfDeleteObject.this.m_node.getParent() == null) {
        deleteSelectedVersions();
      } else if ((!DfDeleteObject.this.m_node.getOperationObject().getOpProperties().getIsVDMChild()) || (((IDfDeleteNode)DfDeleteObject.this.m_node.getParent()).wasDeleted())) {
        deleteSelectedVersions();
      } else {
        // Thrown inside deleteDocbaseObject's try, so its catch decides, by the message text,
        // whether this counts as a retryable failure.
        throw new DfException("DM_SYSOBJECT_E_CANT_DESTROYU", new String[] { DfDeleteObject.this.m_node.getObject().getObjectName() });
      }
    }
  }
}
