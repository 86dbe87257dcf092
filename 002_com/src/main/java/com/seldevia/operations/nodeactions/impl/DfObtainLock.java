/*
 * Checks out the repository object behind a checkout node during an outbound operation, but only
 * after ruling out the cases where no lock is taken. execute stores the node and runs the base
 * action, then obtainLock passes through a chain of early returns: descendant, peer-to-peer or
 * support-document nodes, excluded containment children, missing ids, and objects already locked.
 * Nodes that get past these reach lockObject directly or, for compound-document children, through
 * parentHasLockProcess. Each outcome is recorded in the node's registry type and action fields and
 * through reportError codes.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.operations.DfOutboundOperation;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

public class DfObtainLock extends DfNodeAction
{
  /**
   * Set by execute and read by every private method, which run only after it.
   */
  private DfCheckoutNode m_node;

  public DfObtainLock()
    throws DfException
  {
  }

  @Override
  public DfOperationNode getNode()
  {
    return this.m_node;
  }

  @Override
  public void execute(DfOperationNode node)
    throws DfException
  {
    // A node that is not a DfCheckoutNode fails this cast before the base action runs.
    this.m_node = ((DfCheckoutNode)node);
    super.execute(node);
    obtainLock();
  }

  private void obtainLock()
    throws DfException
  {
    DfCheckoutOperationObject operationObject = (DfCheckoutOperationObject)this.m_node.getOperationObject();
    DfOutboundOperation operation = (DfOutboundOperation)this.m_node.getOperationInternal();
    boolean exportDescendentsFlag = this.m_node.isEnabledExportDescendents();
    boolean peerToPeerFlag = this.m_node.getProperties().getBoolean("Peer_To_Peer");
    boolean supportDocFlag = this.m_node.isApplicationSupportDocument();
    String dtdSysId = operation.getDTDSystemId(this.m_node);
    IDfSysObject nodeSysObject = this.m_node.getEffectiveObject();
    // Version labels are copied from the effective object whether or not a lock is taken later.
    operationObject.setVersionLabels(nodeSysObject.getVersionLabels());
    String objName = operationObject.getObjectName();
    // A root node skips locking here only through the peer-to-peer or support-document flag. For
    // example, a non-root node with descendant export enabled and both flags false returns without
    // locking.
    if (((!this.m_node.isRoot()) && (exportDescendentsFlag)) || (peerToPeerFlag) || (supportDocFlag))
    {
      // Registry fields are set only for descendant exports of non-support documents whose object
      // name differs from a non-null DTD system id.
      if ((exportDescendentsFlag) && (!supportDocFlag) && (dtdSysId != null) && (!objName.equals(dtdSysId)))
      {
        this.m_node.setUpdateRegistryType(1);
        this.m_node.setUpdateRegistryAction(1);
      }
      return;
    }
    // Externally referenced children of a containment edge are not locked unless external refs are included
    if (!operation.shouldIncludeExternalRefs()) {
      DfOperationEdge parentEdge = this.m_node.getParentEdge();
      if ((parentEdge != null) && (parentEdge.getType().equals(DfDocbaseConstants.DMR_CONTAINMENT)))
      {
        String linkType = parentEdge.getLinkType();
        if ((linkType != null) && (linkType.length() != 0) && (!linkType.equalsIgnoreCase(DfOpConstants.INLINE_ENTITY)))
        {
          return;
        }
      }
    }
    try
    {
      IDfId oId = this.m_node.getObjectId();
      // With no usable id there is nothing to lock, so the method returns without reporting
      // anything.
      if ((oId == null) || (oId.isNull())) {
        return;
      }
      // A lock the session user already holds is kept as it is. Registry fields and an error are
      // set only when content will be downloaded: code 1094 if reference object ids exist,
      // otherwise 1045.
      if (this.m_node.isLockedBySessionUser())
      {
        if (this.m_node.shouldDownloadContent())
        {
          this.m_node.setUpdateRegistryType(1);
          this.m_node.setUpdateRegistryAction(1);

          IDfEnumeration refObjects = this.m_node.getReferenceObjectIds();
          if ((refObjects != null) && (refObjects.hasMoreElements()))
            reportError(1094, null, null);
          else {
            reportError(1045, null, null);
          }
        }
        return;
      }
      // This is reached only when the session user holds no lock, so any non-empty owner blocks
      // the checkout.
      String lockOwner = nodeSysObject.getLockOwner();
      if ((lockOwner != null) && (lockOwner.length() > 0))
      {
        this.m_node.setUpdateRegistryType(1);
        this.m_node.setUpdateRegistryAction(1);

        reportError(1000, null, null);
        return;
      }
    }
    catch (DfException e)
    {
      // A failure during these checks is reported with its cause, and no checkout is attempted.
      super.reportError(1001, e);
      return;
    }
    try {
      // Compound-document children that have a parent lock only when a parent in the node list is
      // locked.
      if ((this.m_node.getParent() != null) && (operation.isCompoundDocument(this.m_node)))
      {
        parentHasLockProcess(operationObject, nodeSysObject);
      }
      else
        lockObject(operationObject, nodeSysObject);
    }
    catch (DfException e)
    {
      super.reportError(1001, e);
    }
  }

  private void lockObject(DfCheckoutOperationObject operationObject, IDfSysObject nodeSysObject)
    throws DfException
  {
    try
    {
      // The returned id is compared with the current id because a checkout can land on a different
      // object.
      IDfId checkedoutId = nodeSysObject.checkoutEx(null, null, null);
      // A different id means an outdated replica was checked out; undo and fail
      if (!checkedoutId.equals(nodeSysObject.getObjectId()))
      {
        nodeSysObject.cancelCheckout();
        throw new DfException("Could not checkout replica object " + nodeSysObject.getObjectName() + " because " + "it corresponds to an older version of the object. The replica object has already been refreshed " + "and the most current version of the document is available. Please perform the checkout operation " + "again with the latest current version");
      }

      // These flags are set only after the id check passes, so a cancelled replica checkout leaves
      // them unchanged.
      operationObject.setLockedByOperation(true);
      this.m_node.setUpdateRegistryType(2);
      this.m_node.setUpdateRegistryAction(1);

      DfOperation operation = (DfOperation) this.m_node.getOperationInternal();
      operation.processChildrenForInlineEntityAndSharedByDocument(this.m_node, nodeSysObject.getObjectId(), false);
    }
    catch (DfException e)
    {
      String errMsg = e.getMessage();
      // Only this message marker maps to code 1083. The replica exception thrown above lacks the
      // marker, so it is reported as 1001 with the exception.
      if ((errMsg != null) && (errMsg.indexOf("[DM_SYSOBJECT_E_NO_VERSION_ACCESS]") != -1))
      {
        this.m_node.setUpdateRegistryType(1);
        this.m_node.setUpdateRegistryAction(1);

        reportError(1083, null, null);
      }
      else {
        super.reportError(1001, e);
      }
    }
  }

  private void parentHasLockProcess(DfCheckoutOperationObject operationObject, IDfSysObject nodeSysObject)
    throws DfException
  {
    IDfList nodeList = operationObject.getOperationNodes();
    int count = nodeList.getCount();

    // Nodes without a parent are skipped. The first node whose parent is locked by the operation
    // triggers one lockObject call on this node's object, not on operNode's. If no such node is
    // found, nothing is locked or reported.
    for (int i = 0; i < count; i++) {
      DfOperationNode operNode = (DfOperationNode)nodeList.get(i);
      DfOperationNode parent = (DfOperationNode)operNode.getParent();
      if (parent != null) {
        DfOutboundOperationObject parentOpObj = (DfOutboundOperationObject)parent.getOperationObject();
        if (!parentOpObj.isLockedByOperation())
          continue;
        lockObject(operationObject, nodeSysObject);
        return;
      }
    }
  }
}
