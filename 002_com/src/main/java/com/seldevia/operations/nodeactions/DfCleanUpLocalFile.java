/*
 * Deletes the local files an operation node has queued for cleanup, if its operation object is
 * marked for local file deletion. execute skips directory nodes, removes the virtual-document file
 * manager instance for the node's file when the node's isVDStructurallyModified property is true,
 * then runs the cleanup. In remote mode the paths are also collected in a list kept in the
 * operation's properties, shared by nodes of that operation.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.vdm.impl.VDFileManagerInternal;

/**
 * Node action that deletes the local files scheduled for cleanup of an operation node.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCleanUpLocalFile extends DfNodeAction {
  private IOperationNode m_node;

  /**
   * Constructor
   */
  public DfCleanUpLocalFile() {
  }

  /**
   * Execute method is called for scheduled removal of the local file associated to this operation node.
   * @param node (IDfOperationNode)
   */
  @Override
  public void execute(IDfOperationNode node) throws DfException {
    setNode(node);
    m_node = (IOperationNode) getNode();

    // Directory nodes get neither the file manager removal nor any file deletion.
    if(!m_node.getIsFileDirectory()) {
        if(m_node.getProperties().getBoolean("isVDStructurallyModified"))
            VDFileManagerInternal.removeInstance(m_node.getFile().getFullPath());
        cleanupLocalFile();
    }
  }

  private void cleanupLocalFile() throws DfException {
    DfOperationObject operationObject = m_node.getOperationObject();
    boolean fileDeleteOperation = operationObject.shouldDeleteLocalFile();
    if (!fileDeleteOperation) {
      DfLogger.debug(this, "No local file deleting scheduled for this operation object.", null, null);
    }
    else {
    	IDfList remoteRegList = null;
        IOperation operation = m_node.getOperationInternal();
    	if(operation.isEnabledRemoteMode()) {
    		//in remote mode, the paths of the deleted local files are
    		//recorded in the operation properties
    		remoteRegList = operation.getProperties().getList("RemoteModeRegsitryLocalFilesList");
    		// The list is created only on first use; later nodes of the same operation append to
    		// the stored one.
    		if(remoteRegList == null) {
    			remoteRegList = new DfList();
    			operation.getProperties().put("RemoteModeRegsitryLocalFilesList", remoteRegList);
    		}
    	}
      IDfList fileList = m_node.getLocalFilesForCleanup();
      int fileCount = fileList.getCount();
      for (int i = 0; i < fileCount; i ++) {
        try {
          IDfFile fileSpec = (IDfFile) fileList.get(i);
          // The path is recorded before the delete is attempted, so it is listed even if deletion
          // then throws.
          if(remoteRegList != null && fileSpec != null)remoteRegList.append(fileSpec.getFullPath());
          DfOpUtils.deleteFileInternal(fileSpec);
        } catch (DfException e) {
          // A failed delete is reported with code 1009 and the loop carries on with the next file.
          super.reportError(1009, e);
        }
      }
      // The cleanup list is cleared whether or not each delete succeeded.
      fileList.removeAll();
    }
  }

}
