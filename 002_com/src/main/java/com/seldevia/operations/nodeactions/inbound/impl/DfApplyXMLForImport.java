/*
 * Runs during an inbound operation to decide whether a node's local file should go through XML
 * application processing, and if so hands the node to DfDetectAppAndBuildNodes. execute stores the
 * node, skips read-only nodes, runs the base action, then calls applyXMLApplication, adding the
 * file name to any DfException it rethrows. applyXMLApplication stops early for DRL handling,
 * already-processed nodes, missing, empty or non-XML files, and locked objects with a category.
 * Two hashtables are shared through the operation's properties, and doFinalCleanup empties and
 * removes them.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.inbound.impl.DfInboundOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.impl.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.vdm.impl.VDMResources;
import com.seldevia.xml.DfDetectAppAndBuildNodes;

import java.io.IOException;
import java.util.Hashtable;

public class DfApplyXMLForImport extends DfNodeAction
{
  private DfInboundOperationNode m_node;
  /**
   * Set only when this instance creates the shared folder-nodes table; doFinalCleanup uses it to
   * decide whether to clear and remove that property.
   */
  Hashtable m_folderNodesTable;                

  public DfApplyXMLForImport()
    throws DfException
  {
    this.m_folderNodesTable = null;  }

  public DfOperationNode getNode()
  { return this.m_node; }

  public void execute(DfOperationNode node) throws DfException
  {
    this.m_node = ((DfInboundOperationNode)node);

    if (this.m_node.isReadOnly())
    {
      return;
    }

    // Base processing runs only for writable nodes, before any XML detection.
    super.execute(this.m_node);

    try
    {
      applyXMLApplication();
    }
    catch (DfException dfcException) {
      // The same exception is rethrown with the file name appended, so callers can tell which file
      // failed.
      dfcException.setMessage(dfcException.getMessage() + "; Additional msg - file name: " + node.getFileName());
      throw dfcException;
    }
  }

  /**
   * Recurses through the tree and marks only leaf nodes read-only; nodes with children keep their
   * flag.
   */
  private void setChildrenReadOnly(IDfList DRLNodeChildren)
  {
    try
    {
      for (int i = 0; i < DRLNodeChildren.getCount(); i++)
      {
        DfOperationNode thisNode = (DfOperationNode)DRLNodeChildren.get(i);
        IDfList tempList = thisNode.getChildren();
        if (tempList.getCount() > 0)
          setChildrenReadOnly(tempList);
        else
          thisNode.setIsReadOnly(true);   
      }
    }
    catch (DfException dfe) 
    {
      // A failure is printed and swallowed, ending the loop at that level without reaching the
      // caller.
      dfe.printStackTrace();
    }
  }                         

  private void applyXMLApplication() throws DfException
  {
    if (!DfOperation.shouldApplyXml(this.m_node)) {
      return;
    }

    DfInboundOperationObject operationObject = (DfInboundOperationObject)this.m_node.getOperationObject();

    // Read before the DRL branch, so a read-only DRL still marks its children even if it was
    // already processed.
    boolean hasAlreadyBeenProcessed = operationObject.isXmlSkipNode(); 

    if (operationObject.isDRL())
    {
      if (operationObject.isReadOnly()) {
        IDfList DRLNodeChildren = this.m_node.getChildren();
        if (DRLNodeChildren.getCount() > 0) {
          setChildrenReadOnly(DRLNodeChildren);
        }
        return;
      }

      operationObject.setIsReadOnly(false);
    }

    if (hasAlreadyBeenProcessed) {
      return;
    }

    IDfFile nodeFileSpec = this.m_node.getFile();

    if ((nodeFileSpec == null) || (!nodeFileSpec.exists()))
    {
      return;
    }

    String nodeFormat = this.m_node.getFormat();
    String fileName = nodeFileSpec.getFullPath();

    DfXMLUtils utils = new DfXMLUtils();
    utils.setSession(this.m_node.getSession());

    boolean isXML = false;
    // A known format is checked first; the file path is used only when the node has no format.
    if (nodeFormat != null)
      isXML = utils.isXML(nodeFormat, this.m_node.getOperationInternal());
    else {
      isXML = utils.isXML(fileName, this.m_node.getOperationInternal());
    }

    if (!isXML)
    {
      return;
    }

    // Keeping the lock on an object with a non-empty category reports error 1073 with the node
    // name substituted, marks the node read-only and skips XML processing.
    if ((this.m_node.getRetainLock()) && (operationObject.getACategory() != null) && (operationObject.getACategory().length() != 0))
    {
      int err_code = 1073;
      String resultString = DfOperationError.getStringForErrorCode(err_code);
      resultString = VDMResources.doStringSubstitution(resultString, "%OBJECT_NAME%", this.m_node.getName());

      DfException dfcException = new DfException();
      dfcException.setMessage(resultString);
      reportError(err_code, resultString, dfcException);

      this.m_node.setIsReadOnly(true); 
      return;
    }

    try
    {
      // Zero-length files, and files whose length can't be read, are skipped.
      if (DfUtil.getFileLength(fileName) == 0L)
      {
        return;
      }
    }
    catch (IOException e)
    {
      return;
    }

    DfInboundOperation operation = (DfInboundOperation)getOperation();
    IDfProperties properties = operation.getProperties();

    boolean isModeRemote = operation.isEnabledRemoteMode();

    // In remote mode a link instructions file is required; the application folder id is looked up
    // by the file's full path and may be null if no entry exists.
    if (isModeRemote)
    {
      String linkInstructions = operation.getLinkInstructionsFile();
      if ((linkInstructions == null) || (linkInstructions.length() == 0))
      {
        return;
      }

      Hashtable targetAbsPathToAppFolderId = (Hashtable)properties.get("LinkInstructionsTargetPathApplicationMapping");

      String appFolderId = (String)targetAbsPathToAppFolderId.get(fileName);

      operationObject.setXMLApplicationName(appFolderId);
    }

    // Each table is created by whichever node gets here first and is then reused by later nodes of
    // the same operation.
    if (properties.get("XMLFolderNodesTable") == null)
    {
      this.m_folderNodesTable = new Hashtable();
      properties.put("XMLFolderNodesTable", this.m_folderNodesTable);
    }

    if (properties.get("XMLOperationObjectsList") == null)
    {
      properties.put("XMLOperationObjectsList", 
        new Hashtable());
    }

    new DfDetectAppAndBuildNodes(getOperation().getXMLAppFactory()).execute(this.m_node);
  }

  /**
   * The folder table is removed only by the instance that created it, while the objects table is
   * cleared and removed whenever present.
   */
  public void doFinalCleanup()
    throws DfException
  {
    if (this.m_folderNodesTable != null)
    {
      this.m_folderNodesTable.clear();
      this.m_folderNodesTable = null;

      getOperation().getProperties().remove("XMLFolderNodesTable");
    }

    Hashtable operationObjectsTable = 
      (Hashtable)getOperation().getProperties().get("XMLOperationObjectsList");

    if (operationObjectsTable != null)
    {
      operationObjectsTable.clear();

      getOperation().getProperties().remove("XMLOperationObjectsList");
    }
  }
}
