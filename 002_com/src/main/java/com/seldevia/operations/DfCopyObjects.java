/*
 * Copies the repository objects held as nodes of a copy operation into their destination folders,
 * then rebuilds the assembly records of the copies. execute first adds nodes for assembled
 * documents when that is enabled. It then copies the folder nodes in list order, walks each root
 * tree copying documents children-first, and finally recreates assembly rows. Each successful copy
 * records original id to copy id in m_originalIdToCopyIdHash, and later steps read that map to
 * relink copies, point parts and assembly rows at copies, and skip objects already copied. Every
 * method records a thrown Throwable and rethrows it so the tracer can log the method's exit
 * together with its cause.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfSysObjectInternal;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.vdm.DfVirtualDocumentNode;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Works on the DfCopyOperation taken in execute. The id map and the assembly list belong to one
 * instance, while the folder name suffix counter is static and shared by every instance.
 */
public class DfCopyObjects extends DfOperationStep
{
  /**
   * Runs the steps in an order the later ones depend on. Folders are copied before documents so
   * fixupLinks can find copied parent folders in the id map. fixupAssemblies runs last so that
   * assembled documents and their sources already have copies. Returns false when the operation's
   * error list is non-empty afterwards, including errors that were reported without throwing.
   */
  public boolean execute()
   throws DfException
  {
    boolean success = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(),
          this, "boolean");
      }
      // The step requires a copy operation; any other operation type fails this cast with a
      // ClassCastException.
      this.m_operation = ((DfCopyOperation)getOperation());

      try
      {
        // Runs before the node count is read and before any copying, so the secondary root nodes
        // it adds are walked by copyDocuments.
        if (this.m_operation.isEnabledCopyAssemblies())
        {
          addAssemblies();
        }

        // Denominator for progress reports; each processed node increments
        // m_numberOfNodesProcessed against this total.
        this.m_nodeCount = this.m_operation.getNodes().getCount();

        copyFolders();

        copyDocuments();

        fixupAssemblies();

        if (this.m_operation.getErrors().getCount() > 0)
          success = false;
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(1, getClass(), this, e, "execute");
        }
        // Only error code 5000 is absorbed as a false result, the same code addAssemblies passes
        // to reportError; every other DfException propagates to the caller.
        if (e.getErrorCode() != 5000) {
          throw e;
        }
        success = false;
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown, success);
    }
    return success;
  }

  /**
   * Copies each non-read-only folder node from the flat node list, in list order. fixupLinks links
   * a copy only to parents already present in the id map, so this order decides which copied
   * parents a folder finds.
   */
  private void copyFolders()
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("copyFolders", 2, new Parameter[0], getClass(), this,
          "void");
      }
      IDfList nodes = this.m_operation.getNodes();
      int count = nodes.getCount();
      for (int i = 0; i < count; ++i)
      {
        DfCopyNode node = (DfCopyNode)nodes.get(i);

        if ((node.isReadOnly()) || 
          (!node.isFolder()))
          continue;
        copyObject(node);
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("copyFolders", 2, getClass(), this, thrown);
    }
  }

  /**
   * Starts a depth-first walk from each root node. Folders met in the walk are not copied again
   * here; only non-folder nodes are.
   */
  private void copyDocuments()
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("copyDocuments", 2, new Parameter[0], getClass(), this,
          "void");
      }
      IDfList rootNodes = this.m_operation.getRootNodes();
      int count = rootNodes.getCount();
      for (int i = 0; i < count; ++i)
      {
        DfCopyNode rootNode = (DfCopyNode)rootNodes.get(i);
        copyDocumentsRecursively(rootNode);
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("copyDocuments", 2, getClass(), this, thrown);
    }
  }

  /**
   * Post-order walk: a node's children are copied before the node itself. This lets the parent's
   * setupCopy, through copyRelations, find the children's copy ids in the id map. A read-only node
   * ends the walk into its whole subtree.
   */
  private void copyDocumentsRecursively(DfCopyNode node)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("copyDocumentsRecursively", 2, new Parameter[] { new Parameter(node, "node", "DfCopyNode") }, 
          getClass(), this, "void");
      }
      if (node.isReadOnly())
        return;
      IDfList children = node.getChildren();
      int count = children.getCount();
      for (int i = 0; i < count; ++i)
      {
        DfCopyNode child = (DfCopyNode)children.get(i);
        // A read-only child's subtree is skipped here, without entering the recursive call.
        if (child.isReadOnly())
          continue;
        copyDocumentsRecursively(child);
      }

      // Folders are still descended into so that their documents get copied, but the folder itself
      // was already handled by copyFolders.
      if (!node.isFolder())
        copyObject(node);
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("copyDocumentsRecursively", 2, getClass(), this, thrown);
    }
  }

  /**
   * Copies one node with saveAsNew under the destination folder's docbase scope, retrying a folder
   * whose path collides. An already-copied or skipped node, a successful copy and a reported
   * failure each advance the progress counter once. An exception thrown by the first setupCopy
   * call propagates before the inner finally is entered.
   */
  private void copyObject(DfCopyNode node)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("copyObject", 2, new Parameter[] { new Parameter(node, "node", "DfCopyNode") }, 
          getClass(), this, "void");
      }
      // False when the object already has a copy, in which case a folder is relinked instead, or
      // when the parent edge's copy behavior is 1.
      if (!isCopyRequired(node))
      {
        int progress = ++this.m_numberOfNodesProcessed;
        progressReport(node, this.m_nodeCount, progress);
        return;
      }

      // Applies the copy's intended state to the source object in memory so that saveAsNew writes
      // it into the new object; the inner finally calls revert on this same object afterwards.
      setupCopy(node);

      IDfSysObject sysObj = null;
      try
      {
        // Set only after a successful folder save; while it stays false, a folder goes round the
        // retry loop again.
        boolean folderCopied = false;
        boolean isFolderType = node.isFolder();

        String newName = null;
        IDfId copyObjId = null;
        IDfSession opSession = this.m_operation.getSession();

        sysObj = node.getObject();
        IDfId destFolder = node.getEffectiveDesinationFolderId();
        // A folder whose path already exists is retried under a generated name
        while (true)
        {
          // Set only after a collision. In that case the node has no new object name of its own,
          // so setupCopy left the name alone and this generated name replaces the folder's name.
          if (newName != null) {
            sysObj.setObjectName(newName);
          }
          try
          {
            // The session's docbase scope is shared state, so it is switched to the destination
            // folder's docbase and then restored while the session lock is held.
            synchronized (opSession)
            {
              String saveDocbaseName = opSession.getDocbaseScope();
              try
              {
                opSession.setDocbaseScopeById(destFolder);
                copyObjId = sysObj.saveAsNew(false);
              }
              finally
              {
                // A null saved scope is not restored, which leaves the destination scope in place.
                if (saveDocbaseName != null)
                  opSession.setDocbaseScope(saveDocbaseName);
              }
            }
            if (isFolderType)
            {
              folderCopied = true;
              // A successful folder save resets the shared suffix counter, so the next collision
              // starts again with the plain prefixed name.
              s_folderSuffixIncrementer = 1;
            }
          }
          catch (DfException e)
          {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              DfTracer.exceptionInfo(2, getClass(), this, e, "copyObject");
            }
            String preElts = node.getNewObjectName();
            // Gives up on the node by marking it read-only and reporting error 1015. The only
            // exception is a folder path collision on a node with no user-supplied new name; a
            // collision on an explicitly chosen name is never renamed.
            if ((!isFolderNameCollisionException(e)) || (
              (preElts != null) && (preElts.length() != 0))) {
              node.setIsReadOnly(true);
              this.m_operation.reportError(node, 1015, null, e);
              return;
            }

            // Discards the failed attempt's changes and runs setupCopy again, so links, labels,
            // parts and ACL are set afresh before the retry under a generated name.
            sysObj.revert();
            setupCopy(node);

            newName = getNewFolderName(node);
          }

          // A folder that hit a collision loops back to retry. Otherwise the new id is recorded
          // and the loop ends.
          if (folderCopied || !isFolderType)
          {
            performPostProcessing(node, copyObjId);
            break;
          }
        }
      }
      finally {
        // Always reverts the source object and reports progress, whether the copy succeeded,
        // failed with a report, or threw.
        if (sysObj != null)
          sysObj.revert();
        int progress = ++this.m_numberOfNodesProcessed;
        progressReport(node, this.m_nodeCount, progress);
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("copyObject", 2, getClass(), this, thrown);
    }
  }

  /**
   * Prepares the source object, in memory, with what the copy should carry. This covers the
   * requested new name, symbolic labels for documents, rebuilt virtual-document parts, relinked
   * folders and the destination's default ACL.
   */
  private void setupCopy(DfCopyNode node)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("setupCopy", 2, new Parameter[] { new Parameter(node, "node", "DfCopyNode") }, 
          getClass(), this, "void");
      }
      IDfSysObject sysObj = node.getObject();

      DfBasicAttributes attrs = 
        (DfBasicAttributes)node.getOperationObject().getOpProperties().getPersistentProps();

      String newObjectName = node.getNewObjectName();
      if ((newObjectName != null) && (newObjectName.length() > 0)) {
        sysObj.setObjectName(newObjectName);
      }

      if (!node.isFolder())
      {
        // Null or empty when the copy options flag is 2 or the node is a new document; otherwise
        // only non-numeric labels other than CURRENT are included.
        String labelList = getSymbolicLabels(node);

        if ((labelList != null) && (labelList.length() > 0)) {
          sysObj.mark(labelList);
        }
        if (attrs.getHasChildren())
        {
          // Containments are cleared through DfOpUtils first, and only copyRelations adds parts
          // back, which happens only when relationship fixup is enabled.
          DfOpUtils.removeAllContainments(node);

          if (this.m_operation.isEnabledFixupRelationships())
            copyRelations(node);
        }
      }
      fixupLinks(node);

      // The type part of the object id is compared against 12 below.
      int typePart = sysObj.getObjectId().getTypePart();

      String defaultACL = getDefaultACL(node);

      // useACL is skipped only when the type part is 12 and the ACL name is FOLDER together. Any
      // other combination, including FOLDER with another type part, applies the default ACL.
      if ((typePart != 12) || (!defaultACL.equals("FOLDER")))
        sysObj.useACL(defaultACL);
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setupCopy", 2, getClass(), this, thrown);
    }
  }

  /**
   * Reads the default ACL name through DfOpUtils while the node's session is scoped to the
   * destination folder's docbase, so the ACL comes from where the copy will live. The previous
   * scope is restored under the session lock.
   */
  private String getDefaultACL(DfCopyNode node)
   throws DfException
  {
    String defaultACL = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getDefaultACL", 2, new Parameter[] { new Parameter(node, "node", "DfCopyNode") }, 
          getClass(), this, "String");
      }

      IDfSession opSession = node.getSession();
      synchronized (opSession)
      {
        String saveDocbaseName = opSession.getDocbaseScope();
        try
        {
          IDfId destFolder = node.getEffectiveDesinationFolderId();
          opSession.setDocbaseScopeById(destFolder);
          defaultACL = DfOpUtils.getDefaultACL(opSession);
        }
        finally
        {
          if (saveDocbaseName != null)
            opSession.setDocbaseScope(saveDocbaseName);
        }
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getDefaultACL", 2, getClass(), this, thrown, defaultACL);
    }
    return defaultACL;
  }

  /**
   * Returns false when the object already has a copy in the id map, such as an object reached
   * through a second node. It also returns false when the edge from its parent has copy behavior
   * 1. A repeat folder is linked under its other copied parents instead of being copied again.
   */
  private boolean isCopyRequired(DfCopyNode copyNode)
   throws DfException
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("isCopyRequired", 2, new Parameter[] { new Parameter(copyNode, "copyNode", "DfCopyNode") }, 
          getClass(), this, "boolean");
      }

      IDfId objId = copyNode.getObjectId();

      IDfId copyObjId = (IDfId)this.m_originalIdToCopyIdHash.get(objId);

      if (copyObjId != null)
      {
        // Needs the existing copy id from the map, which this branch has just confirmed is
        // present.
        if (copyNode.isFolder())
          linkFolderToParentFolders(copyNode);
        result = false;
        return result;
      }

      DfOperationEdge parentEdge = copyNode.getParentEdge();
      // A node without a parent edge always reaches the true result below.
      if ((parentEdge != null) && (parentEdge.getCopyBehavior() == 1))
      {
        result = false;
        return result;
      }

      return true;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isCopyRequired", 2, getClass(), this, thrown, result);
    }
  }

  /**
   * Publishes a finished copy. It sets the new id on the operation object, runs attachLifeCycle,
   * which works on node.getNewObject(), appends the id to the NewlyCopiedObjectsList property, and
   * maps original to copy. That map entry is what isCopyRequired, fixupLinks, copyRelations and
   * fixupAssemblies look up later.
   */
  private void performPostProcessing(DfCopyNode node, IDfId copyObjId)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(
          "performPostProcessing", 2, new Parameter[] { new Parameter(node, "node", "DfCopyNode"), new Parameter(copyObjId, "copyObjId", "IDfId") }, 
          getClass(), this, "void");
      }
      DfCopyOperationObject opObj = 
        (DfCopyOperationObject)node.getOperationObject();
      opObj.setNewObjectId(copyObjId);

      attachLifeCycle(node);

      addToNewlyCopiedObjectsList(copyObjId);
      IDfId objId = node.getObjectId();
      this.m_originalIdToCopyIdHash.put(objId, copyObjId);
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("performPostProcessing", 2, getClass(), this, thrown);
    }
  }

  /**
   * Replaces every folder link of the source object: each original parent is unlinked, and if that
   * parent has a copy, the copy is linked instead. Example: for an object in folders A and B where
   * only A was copied, the object ends up linked to A's copy alone. When no parent has a copy, the
   * object is linked to the operation's effective destination folder.
   */
  private void fixupLinks(DfCopyNode copyNode)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("fixupLinks", 2, new Parameter[] { new Parameter(copyNode, "copyNode", "DfCopyNode") }, 
          getClass(), this, "void");
      }
      IDfSysObject sysObj = copyNode.getObject();

      boolean linkedToRelocated = false;
      // Iterates from the last index downward so that unlinking does not shift folder ids that are
      // still to be read.
      for (int i = sysObj.getFolderIdCount() - 1; i >= 0; --i)
      {
        IDfId folderId = sysObj.getFolderId(i);
        sysObj.unlink(folderId.toString());
        IDfId copyFldrId = (IDfId)this.m_originalIdToCopyIdHash.get(folderId);
        if (copyFldrId == null)
          continue;
        sysObj.link(copyFldrId.toString());
        linkedToRelocated = true;
      }

      if (!linkedToRelocated)
        sysObj.link(this.m_operation.getEffectiveDestinationFolderId(copyNode).toString());
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("fixupLinks", 2, getClass(), this, thrown);
    }
  }

  /**
   * Re-appends each virtual-document child as a part of the source object before it is saved as
   * new. A child that has a copy is referenced by the copy's id. A child without a copy is
   * referenced by its chronicle id, with its binding unchanged.
   */
  private void copyRelations(DfCopyNode copyNode)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("copyRelations", 2, new Parameter[] { new Parameter(copyNode, "node", "DfCopyNode") }, 
          getClass(), this, "void");
      }
      IDfVirtualDocumentNode vdmNode = copyNode.getVirtualDocumentNode();
      // A node with no virtual document node gets no parts appended.
      if (vdmNode != null)
      {
        IDfSysObject sysObj = copyNode.getObject();
        IDfSysObjectInternal sysObjInt = (IDfSysObjectInternal)sysObj;

        int docCount = vdmNode.getChildCount();
        for (int i = 0; i < docCount; ++i)
        {
          DfVirtualDocumentNode child = (DfVirtualDocumentNode)vdmNode.getChild(i);

          DfBasicAttributes childAttrs = 
            (DfBasicAttributes)child.getBasicAttributes();

          IDfId childObjId = childAttrs.getObjectId();

          String versionLabel = child.getBinding();

          IDfId copyChildObjId = (IDfId)this.m_originalIdToCopyIdHash.get(childObjId);

          if (copyChildObjId == null)
          {
            copyChildObjId = childAttrs.getChronicleId();
          }
          else if ((versionLabel != null) && (versionLabel.length() != 0) && (!versionLabel.equals("CURRENT")))
          {
            if (isVersionLabelImplicit(versionLabel))
            {
              versionLabel = "1.0";
            }
            else
            {
              String labelList = getSymbolicLabels(copyNode);

              if ((labelList == null) || (labelList.indexOf(versionLabel) == -1))
                versionLabel = "";
            }
          }
          sysObjInt.appendPartEx(copyChildObjId, versionLabel, child.getOverrideLateBindingValue(), child.getFollowAssembly(), child.getCopyBehavior(), child.getContainType(), child.getContainDesc());
        }
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("copyRelations", 2, getClass(), this, thrown);
    }
  }

  /**
   * Does nothing when the source has no policy. For a copy into another docbase the policy is only
   * detached, and a failure there is just logged as a warning. Otherwise the operation's lifecycle
   * state value decides: 0 leaves the copy as saved, 2 reattaches at the source's current state
   * and alias set, 1 reattaches with empty state and alias set, and any other value only detaches.
   */
  private void attachLifeCycle(DfCopyNode node)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("attachLifeCycle", 2, new Parameter[] { new Parameter(node, "node", "DfCopyNode") }, 
          getClass(), this, "void");
      }
      IDfSysObject origSysObj = node.getObject();

      IDfId policyId = origSysObj.getPolicyId();

      if ((policyId == null) || (policyId.isNull()))
      {
        return;
      }

      IDfSysObject newSysObj = node.getNewObject();
      // Compares the docbase id of the source object with that of the destination folder.
      if (!node.getObjectId().getDocbaseId().equals(
        node.getEffectiveDesinationFolderId().getDocbaseId()))
      {
        try
        {
          newSysObj.detachPolicy();
        }
        catch (DfException e)
        {
          if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            DfTracer.exceptionInfo(2, getClass(), this, e, "attachLifeCycle");
          }
          DfLogger.warn(this, "Could not detach policy during distributed copy of document", 
            null, e);
        }
        return;
      }

      int lifecycleState = this.m_operation.getLifecycleState();
      if (lifecycleState == 0) return;
      try
      {
        // Pending changes on the copy are saved before the policy is detached and reattached.
        newSysObj.save();

        newSysObj.detachPolicy();

        if (lifecycleState == 2)
        {
          String state = origSysObj.getCurrentStateName();
          String aliasSet = origSysObj.getAliasSet();
          newSysObj.attachPolicy(policyId, state, aliasSet);
        }
        else
        {
          String state = "";
          String aliasSet = "";
          if (lifecycleState == 1)
            newSysObj.attachPolicy(policyId, state, aliasSet);
        }
      }
      catch (DfException e)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.exceptionInfo(2, getClass(), this, e, "attachLifeCycle");
        }
        // A failure is reported as error 1041 on the node and is not rethrown, so the copy itself
        // stands.
        this.m_operation.reportError(node, 1041, null, null);
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("attachLifeCycle", 2, getClass(), this, thrown);
    }
  }

  /**
   * True for null, empty, or a label made only of digits and dots, such as 1.0 or 2.10. Any other
   * character, as in 1.0a or Approved, makes it false.
   */
  private boolean isVersionLabelImplicit(String versionLabel)
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("isVersionLabelImplicit", 2, new Parameter[] { new Parameter(versionLabel, "versionLabel", "String") }, 
          getClass(), this, "boolean");
      }
      if ((versionLabel == null) || (versionLabel.length() == 0))
      {
        return true;
      }
      int length = versionLabel.length();
      for (int i = 0; i < length; ++i)
      {
        char c = versionLabel.charAt(i);
        if ((!Character.isDigit(c)) && (c != '.'))
        {
          result = false;
          return result;
        }
      }
      return true;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isVersionLabelImplicit", 2, getClass(), this, thrown, result);
    }
  }

  /**
   * Called for a folder that already has a copy. It links that copy to the copies of each original
   * parent it is not yet linked to, or, for a root node, to the destination folder. It saves only
   * when a link was added.
   */
  private void linkFolderToParentFolders(DfCopyNode copyNode)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("linkFolderToParentFolders", 2, new Parameter[] { new Parameter(copyNode, "copyNode", "DfCopyNode") }, 
          getClass(), this, "void");
      }
      boolean folderNeedsToBeLinked = false;

      IDfId objId = copyNode.getObjectId();

      // Never null here, because isCopyRequired calls this only after finding the copy in the map.
      IDfId copyObjId = (IDfId)this.m_originalIdToCopyIdHash.get(objId);

      IDfSession opSession = copyNode.getSession();

      IDfFolder copyFolder = (IDfFolder)opSession.getObject(copyObjId);

      if (!copyNode.isRoot())
      {
        IDfSysObject sysObj = copyNode.getObject();

        int parentFldrCount = sysObj.getFolderIdCount();

        for (int i = 0; i < parentFldrCount; ++i)
        {
          IDfId parentObjId = sysObj.getFolderId(i);

          IDfId parentCopyObjId = 
            (IDfId)this.m_originalIdToCopyIdHash.get(parentObjId);

          if ((parentCopyObjId == null) || 
            (isAlreadyLinked(copyFolder, parentCopyObjId)))
            continue;
          copyFolder.link(parentCopyObjId.toString());
          folderNeedsToBeLinked = true;
        }

      }
      else
      {
        IDfId destFolder = 
          copyNode.getEffectiveDesinationFolderId();
        if (!isAlreadyLinked(copyFolder, destFolder))
        {
          copyFolder.link(destFolder.toString());

          folderNeedsToBeLinked = true;
        }
      }
      if (folderNeedsToBeLinked)
      {
        boolean folderSaved = false;
        // Loops until the save succeeds, renaming with a generated name after each folder path
        // collision; any other error is rethrown.
        while (!folderSaved)
          try
          {
            copyFolder.save();
            folderSaved = true;
            // Resets the shared counter after a successful save, as copyObject does.
            s_folderSuffixIncrementer = 1;
          }
          catch (DfException e)
          {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
              DfTracer.exceptionInfo(2, getClass(), this, e, "linkFolderToParentFolders");
            }
            if (!isFolderNameCollisionException(e))
              throw e;
            String newFldrName = getNewFolderName(copyNode);
            copyFolder.setObjectName(newFldrName);
          }
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("linkFolderToParentFolders", 2, getClass(), this, thrown);
    }
  }

  /**
   * Linear scan of the folder's link ids; returns false for a folder with zero links.
   */
  private boolean isAlreadyLinked(IDfSysObject folder, IDfId linkedFolderId)
   throws DfException
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(
          "isAlreadyLinked", 2, new Parameter[] { new Parameter(folder, "object", "IDfSysObject"), new Parameter(linkedFolderId, "folderId", "IDfId") }, 
          getClass(), this, "boolean");
      }
      boolean linked = false;
      int linkCount = folder.getFolderIdCount();
      for (int i = 0; i < linkCount; ++i)
      {
        if (linkedFolderId.equals(folder.getFolderId(i)))
        {
          linked = true;
          break;
        }
      }
      result = linked;
      return result;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isAlreadyLinked", 2, getClass(), this, thrown, result);
    }
  }

  /**
   * True when the persistent properties carry a non-null r_assembled_from_id; null and a
   * null-valued id both give false.
   */
  private boolean hasAssembly(DfOperationNode node)
   throws DfException
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("hasAssembly", 2, new Parameter[] { new Parameter(node, "operNode", "DfOperationNode") }, 
          getClass(), this, "boolean");
      }
      IDfId assembleFromId = 
        node.getOperationObject().getOpProperties().getPersistentProps().getId("r_assembled_from_id");
      if ((assembleFromId != null) && (!assembleFromId.isNull()))
      {
        result = true;
        return result;
      }
      result = false;
      return result;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("hasAssembly", 2, getClass(), this, thrown, result);
    }
  }

  /**
   * Collects the assembled document nodes into m_assemblyDocuments for fixupAssemblies. When the
   * source and destination docbases differ and the copy preference is not 2, error 5000 is
   * reported for the node instead. With preference 2, every node of the assembled document's
   * CURRENT virtual document is also registered, so that copyDocuments walks it.
   */
  private void addAssemblies()
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("addAssemblies", 2, new Parameter[0], getClass(), this, 
          "void");
      }
      IDfList nodes = this.m_operation.getNodes();
      int count = nodes.getCount();
      for (int i = 0; i < count; ++i)
      {
        DfCopyNode node = (DfCopyNode)nodes.get(i);

        if ((node.isReadOnly()) || 
          (!hasAssembly(node)))
          continue;
        int copyPref = this.m_operation.getCopyPreference();
        IDfSysObject assembledDoc = node.getObject();

        IDfId destFolderId = node.getEffectiveDesinationFolderId();

        IDfId assemblyDocId = assembledDoc.getObjectId();
        if ((!assemblyDocId.getDocbaseId().equals(destFolderId.getDocbaseId())) && (copyPref != 2))
        {
          this.m_operation.reportError(node, 5000, null, null);
        }
        else
        {
          this.m_assemblyDocuments.append(assembledDoc);

          if (copyPref == 2)
          {
            IDfVirtualDocumentNode rootNode = 
              assembledDoc.asVirtualDocument("CURRENT", true).
              getRootNode();
            addAssembliesInternal(rootNode);
          }
        }
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addAssemblies", 2, getClass(), this, thrown);
    }
  }

  /**
   * Recursively registers each virtual-document node the operation does not yet know, creating an
   * operation object and a parentless root node for it. A node with children also receives its
   * virtual document node so copyRelations can rebuild its parts. Children of nodes that are
   * already known are still visited.
   */
  private void addAssembliesInternal(IDfVirtualDocumentNode node)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("addAssembliesInternal", 2, new Parameter[] { new Parameter(node, "node", "IDfVirtualDocumentNode") }, 
          getClass(), this, "void");
      }
      DfBasicAttributes attrs = (DfBasicAttributes)node.getBasicAttributes();
      IDfId objId = attrs.getObjectId();

      DfOperationObject opObj = (DfOperationObject)this.m_operation.getOperationObjectById(objId);
      if (opObj == null)
      {
        DfObjectFactory objFactory = DfObjectFactory.getInstance();
        opObj = (DfOperationObject)objFactory.newOperationObject(this.m_operation, attrs);

        this.m_operation.addOperationObject(opObj);
        DfOperationNode secondaryNode = (DfOperationNode)
          objFactory.newOperationNode(this.m_operation, null, null, opObj);

        this.m_operation.addRootNode(secondaryNode);

        if (attrs.getHasChildren()) {
          ((DfCopyNode)secondaryNode).setVirtualDocumentNode(node);
        }

      }

      int childCount = node.getChildCount();
      for (int i = 0; i < childCount; ++i)
      {
        IDfVirtualDocumentNode child = node.getChild(i);
        addAssembliesInternal(child);
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addAssembliesInternal", 2, getClass(), this, thrown);
    }
  }

  /**
   * For each collected assembled document that was copied, creates the assembly on the copy
   * against its source, then replicates every original dm_assembly row whose order_no is not 0.
   * With a preference other than 2, only a parent equal to the assembled document is remapped to
   * its copy. With preference 2, parent and component come from the id map, and the component
   * chronicle id is set to the component copy's id.
   */
  private void fixupAssemblies()
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("fixupAssemblies", 2, new Parameter[0], getClass(), this, 
          "void");
      }
      IDfCollection collection = null;
      try
      {
        IDfSession session = this.m_operation.getSession();
        int copyPref = this.m_operation.getCopyPreference();
        int count = this.m_assemblyDocuments.getCount();

        for (int i = 0; i < count; ++i)
        {
          IDfSysObject sysObj = 
            (IDfSysObject)this.m_assemblyDocuments.get(i);

          IDfId assemblyDocId = sysObj.getObjectId();

          IDfId copyAssemblyDocId = 
            (IDfId)this.m_originalIdToCopyIdHash.get(assemblyDocId);

          // An assembled document that was not copied, because it failed or was skipped, gets no
          // assembly.
          if (copyAssemblyDocId == null)
            continue;
          IDfId assembleFromId = sysObj.getAssembledFromId();

          IDfId copyAssembleFromId = 
            (IDfId)this.m_originalIdToCopyIdHash.get(assembleFromId);

          if (copyAssembleFromId == null)
          {
            // With preference 2, a source without a copy makes the next check skip the document;
            // with any other preference the original source is used.
            if (copyPref != 2)
              copyAssembleFromId = assembleFromId;
          }
          if (copyAssembleFromId == null)
            continue;
          createAssembly(copyAssemblyDocId, copyAssembleFromId);

          DfQuery query = new DfQuery();
          // Ordering by order_no means the new rows are saved in their original order.
          String dql = "select parent_id,component_id,component_chron_id,depth_no,order_no from dm_assembly where book_id_i = ID('" + assemblyDocId + 
            "') and order_no != 0 order by order_no";

          query.setDQL(dql);
          // The query runs scoped to the original assembled document's docbase.
          collection = query.executeDocbaseScopedQuery(session, assemblyDocId, 0);

          while (collection.next())
          {
            IDfId copyParentId2 = null;
            IDfId copyComponentId2 = null;
            IDfId copyComponentChronId2 = null;

            IDfId parentId = collection.getId("parent_id");
            int depthNo = collection.getInt("depth_no");
            double orderNo = collection.getDouble("order_no");
            IDfId componentId = collection.getId("component_id");

            IDfId componentChronId = collection.getId("component_chron_id");
            DfOperationObject parentObject = (DfOperationObject)
              this.m_operation.getOperationObjectById(parentId);
            if (parentObject != null)
            {
              // For a parent held as a reference, the id is replaced by the getRemoteId value of
              // the fetched repository object; the component below is handled the same way.
              if (parentObject.getOpProperties().getPersistentProps().getIsReference())
              {
                IDfSysObject refObj = (IDfSysObject)session.getObject(parentId);

                parentId = refObj.getRemoteId();
              }

            }

            DfOperationObject component2Object = (DfOperationObject)
              this.m_operation.getOperationObjectById(componentId);
            if (component2Object != null)
            {
              if (component2Object.getOpProperties().getPersistentProps().getIsReference())
              {
                IDfSysObject refObj = (IDfSysObject)session.getObject(componentId);

                componentId = refObj.getRemoteId();
              }

            }

            if (copyPref != 2)
            {
              if (assemblyDocId.equals(parentId))
                copyParentId2 = copyAssemblyDocId;
              else {
                copyParentId2 = parentId;
              }
              copyComponentId2 = componentId;
              copyComponentChronId2 = componentChronId;
            }
            else {
              copyParentId2 = (IDfId)this.m_originalIdToCopyIdHash.get(parentId);

              copyComponentId2 = 
                (IDfId)this.m_originalIdToCopyIdHash.get(componentId);

              copyComponentChronId2 = copyComponentId2;
            }

            IDfAssembly assemblyObj = null;

            // The new dm_assembly object is created with the session scoped to the copy's docbase,
            // and the previous scope is restored even if creation fails.
            synchronized (session)
            {
              String sessionDocbaseScope = session.getDocbaseScope();
              try
              {
                session.setDocbaseScopeById(copyAssemblyDocId);
                assemblyObj = 
                  (IDfAssembly)session.newObject("dm_assembly");
              }
              finally
              {
                session.setDocbaseScope(sessionDocbaseScope);
              }
            }
            assemblyObj.setBookId(copyAssemblyDocId);
            assemblyObj.setParentId(copyParentId2);
            assemblyObj.setComponentId(copyComponentId2);
            assemblyObj.setComponentChronicleId(copyComponentChronId2);
            assemblyObj.setDepth(depthNo);
            assemblyObj.setOrderNumber(orderNo);
            assemblyObj.save();
          }
          // Closed and cleared before the next document's query, so the outer finally closes only
          // a collection left open by an exception.
          collection.close();
          collection = null;
        }
      }
      finally {
        if (collection != null)
          collection.close();
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("fixupAssemblies", 2, getClass(), this, thrown);
    }
  }

  /**
   * Runs assemble on the copied assembled document, with a qualification that selects only the
   * source object within its own virtual document. If the source has no containment children, an
   * empty dm_document is first saved and appended as a part, and it is removed and destroyed
   * afterwards. This gives the source at least one part while assemble runs.
   */
  private void createAssembly(IDfId copyAssemblyDocId, IDfId copyAssembleFromId)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(
          "createAssembly", 2, new Parameter[] { new Parameter(copyAssemblyDocId, "copyAssemblyDocumentId", "IDfId"), new Parameter(copyAssembleFromId, "copyAssembleFromId", "IDfId") }, 
          getClass(), this, "void");
      }
      IDfSession session = this.m_operation.getSession();

      IDfSysObject dummyChild = null;
      IDfId containmentId = null;
      boolean containmentAdded = false;

      containmentAdded = hasContainmentChildren(copyAssembleFromId);

      if (!containmentAdded)
      {
        dummyChild = (IDfSysObject)session.newObject("dm_document");

        dummyChild.save();

        IDfSysObject parentObj = (IDfSysObject)session.getObject(copyAssembleFromId);

        containmentId = parentObj.appendPart(dummyChild.getChronicleId(), 
          "", false, false, 0);

        parentObj.save();
      }

      IDfSysObject object = (IDfSysObject)session.getObject(copyAssemblyDocId);

      IDfCollection collection = null;
      try
      {
        String qualification = "dm_sysobject IN DOCUMENT ID('" + copyAssembleFromId + 
          "') where r_object_id_i = ID('" + copyAssembleFromId + "')";

        synchronized (session)
        {
          // The docbase name read here is what the finally block restores as the scope.
          String sessionDocbaseName = session.getDocbaseName();
          session.setDocbaseScopeById(copyAssemblyDocId);
          try
          {
            collection = object.assemble(copyAssembleFromId, 0, 
              qualification, null);

            // Only the first row is fetched before the collection is closed.
            collection.next();
          }
          finally {
            // If restoring the scope fails, the collection is closed and that error is rethrown;
            // otherwise the collection is closed after the scope is restored.
            try {
              session.setDocbaseScope(sessionDocbaseName);
            }
            catch (DfException e2) {
              if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.exceptionInfo(2, getClass(), this, e2, "createAssembly");
              }
              if (collection != null) {
                collection.close();
              }
              throw e2;
            }
            if (collection != null) {
              collection.close();
            }
          }
        }
      }
      finally {
        // Cleanup runs even when assemble fails, reloading the source object by id so the dummy
        // part is removed from its current state.
        if (!containmentAdded)
          removeDummyChild((IDfSysObject)session.getObject(copyAssembleFromId), containmentId, 
            dummyChild);
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("createAssembly", 2, getClass(), this, thrown);
    }
  }

  /**
   * For a source known to the operation, returns its persistent has-children flag. Otherwise it
   * fetches the object and returns false only when its link count is 0.
   */
  private boolean hasContainmentChildren(IDfId copyAssembleFromId)
   throws DfException
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("hasContainmentChildren", 2, new Parameter[] { new Parameter(copyAssembleFromId, "copyAssembleFromId", "IDfId") }, 
          getClass(), this, "boolean");
      }

      IDfSession session = this.m_operation.getSession();

      DfOperationObject opObject = (DfOperationObject)this.m_operation.getOperationObjectById(copyAssembleFromId);

      if (opObject == null)
      {
        IDfSysObject sysObject = (IDfSysObject)session.getObject(copyAssembleFromId);

        if (sysObject.getLinkCount() == 0)
          result = false;
      }
      else
      {
        DfBasicAttributes attrs = 
          (DfBasicAttributes)opObject.getOpProperties().getPersistentProps();

        result = attrs.getHasChildren();
      }
      return result;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("hasContainmentChildren", 2, getClass(), this, thrown, result);
    }
  }

  private void removeDummyChild(IDfSysObject parentObj, IDfId containmentId, IDfSysObject dummyChild)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(
          "removeDummyChild", 2, new Parameter[] { new Parameter(parentObj, "parentObj", "IDfSysObject"), new Parameter(containmentId, "containmentId", "IDfId"), new Parameter(dummyChild, "dummyChild", "IDfSysObject") }, 
          getClass(), this, "void");
      }
      // Order matters: the part is removed and the parent saved before the dummy document is
      // destroyed.
      parentObj.removePart(containmentId, 0.0D, false);
      parentObj.save();
      dummyChild.destroy();
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("removeDummyChild", 2, getClass(), this, thrown);
    }
  }

  /**
   * Creates the NewlyCopiedObjectsList property on first use and appends each new copy id to it in
   * copy order.
   */
  private void addToNewlyCopiedObjectsList(IDfId newObjectId)
   throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("addToNewlyCopiedObjectsList", 2, new Parameter[] { new Parameter(newObjectId, "newObjectId", "IDfId") }, 
          getClass(), this, "void");
      }
      IDfList newObjList = this.m_operation.getProperties().getList("NewlyCopiedObjectsList");

      if (newObjList == null)
      {
        newObjList = new DfList();
        this.m_operation.getProperties().putList("NewlyCopiedObjectsList", newObjList);
      }

      newObjList.append(newObjectId);
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addToNewlyCopiedObjectsList", 2, getClass(), this, thrown);
    }
  }

  /**
   * Builds a comma-separated list of the node's version labels, leaving out CURRENT in any case
   * and every label that starts and ends with a digit. Example: 1.0,CURRENT,Approved,draft gives
   * Approved,draft. Returns null when the copy options flag is 2 or the node is a new document,
   * and an empty string when no label remains.
   */
  private String getSymbolicLabels(DfCopyNode node)
   throws DfException
  {
    String symbolicLabels = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getSymbolicLabels", 2, new Parameter[] { new Parameter(node, "node", "DfCopyNode") }, 
          getClass(), this, "String");
      }

      if (this.m_operation.getCopyOptionsFlag() == 2)
      {
        return null;
      }

      if (node.isNEWDocument())
      {
        return null;
      }

      StringBuffer labelBuf = new StringBuffer();

      String allLabels = 
        node.getOperationObject().getOpProperties().getPersistentProps().getVersionLabels();
      if ((allLabels != null) && (allLabels.length() > 0))
      {
        StringTokenizer stok = new StringTokenizer(allLabels, ",");

        while (stok.hasMoreTokens())
        {
          String label = stok.nextToken();
          if (label == null) continue;

          // StringTokenizer never returns empty tokens, so the first and last characters always
          // exist.
          char firstChar = label.charAt(0);
          char lastChar = label.charAt(label.length() - 1);
          if ((label.equalsIgnoreCase("CURRENT")) || (
            (Character.isDigit(firstChar)) && (Character.isDigit(lastChar))))
          {
            continue;
          }

          if (labelBuf.length() != 0) {
            labelBuf.append(",");
          }
          labelBuf.append(label);
        }
      }
      symbolicLabels = labelBuf.toString();
      return symbolicLabels;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(
          "getSymbolicLabels", 2, getClass(), this, thrown, symbolicLabels);
    }
  }

  /**
   * Detects a folder path collision only by finding the text [DM_FOLDER_E_PATH_EXISTS] in the
   * exception message.
   */
  private boolean isFolderNameCollisionException(DfException e)
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("isFolderNameCollisionException", 2, new Parameter[] { new Parameter(e, "e", "DfException") }, 
          getClass(), this, "boolean");
      }
      String errMsg = e.getMessage();
      if (errMsg.indexOf("[DM_FOLDER_E_PATH_EXISTS]") != -1)
      {
        return true;
      }
      result = false;
      return result;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("isFolderNameCollisionException", 2, getClass(), this, thrown, result);
      }
    }
  }

  /**
   * Builds the retry name from the localized copy-of prefix and the shared counter, then
   * increments the counter. Example for folder Reports, counter 1: prefix Reports; the next
   * collision, counter 2, gives prefix (2) Reports, then prefix (3) Reports. Locked on the class
   * because the counter is static and shared by every instance.
   */
  private static String getNewFolderName(DfCopyNode node)
   throws DfException
  {
    String newFolderName = null;
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getNewFolderName", 10, new Parameter[] { new Parameter(node, "node", "DfCopyNode") }, 
          DfCopyObjects.class, null, "String");
      }

      IDfSysObject sysObj = node.getObject();

      String fldrName = sysObj.getObjectName();

      String namePrefix = DfObjectFactory.getInstance().getOpResources().getString(DfOpResources.COPY_OF);

      synchronized (DfCopyObjects.class)
      {
        if (s_folderSuffixIncrementer > 1)
        {
          newFolderName = namePrefix + 
            " (" + s_folderSuffixIncrementer + ") " + fldrName;
        }
        else
        {
          newFolderName = namePrefix + 
            " " + fldrName;
        }

        ++s_folderSuffixIncrementer;
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getNewFolderName", 10, DfCopyObjects.class, null, thrown, newFolderName);
    }
    return newFolderName;
  }

  /**
   * Allocates the per-instance id map and the assembly list; the operation itself is bound later,
   * in execute.
   */
  public DfCopyObjects() throws DfException
  {
    Throwable thrown = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], 
          DfCopyObjects.class, this, null);
      }
      this.m_originalIdToCopyIdHash = new HashMap();
      this.m_assemblyDocuments = new DfList();
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Shared suffix counter for generated folder names, reset to 1 after every successful folder
   * save.
   */
  private static int s_folderSuffixIncrementer = 1;
  /**
   * Maps each original object id to the id of its copy, filled by performPostProcessing.
   */
  private HashMap m_originalIdToCopyIdHash;
  /**
   * Assembled source documents gathered by addAssemblies and read by fixupAssemblies.
   */
  private IDfList m_assemblyDocuments;
  private DfCopyOperation m_operation;
  private int m_nodeCount;
  /**
   * Incremented once for each node handled by copyObject and reported together with m_nodeCount.
   */
  private int m_numberOfNodesProcessed = 0;
}
