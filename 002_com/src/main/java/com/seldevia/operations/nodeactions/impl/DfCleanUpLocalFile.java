/*
 * Deletes the local files an operation node leaves behind, after the base node action has run.
 * Directory nodes are skipped. For other nodes, a structurally modified virtual document first has
 * its file manager instance dropped. Files are deleted only when the operation object asks for it
 * and is not read-only. In remote mode, each path is also recorded in a list in the operation's
 * properties.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.vdm.impl.VDFileManagerInternal;

public class DfCleanUpLocalFile extends DfNodeAction {
    public DfCleanUpLocalFile() throws DfException {
    }

    @Override
    public DfOperationNode getNode() {
        return m_node;
    }

    @Override
    public void execute(DfOperationNode node) throws DfException {
        m_node = node;
        super.execute(node);
        // Directories are left alone: neither the manager instance nor any local file is touched
        // for them.
        if (!m_node.getIsFileDirectory()) {
            //if the virtual document structure was modified, remove the VD file manager instance for this file.
            IDfProperties props = m_node.getProperties();
            boolean isVDStructurallyModified = props.getBoolean("isVDStructurallyModified");
            // The manager instance is keyed by the file's full path, so the same path is used to
            // remove it.
            if(isVDStructurallyModified)
                VDFileManagerInternal.removeInstance(m_node.getFile().getFullPath());
            cleanupLocalFile();
        }
    }

    private void cleanupLocalFile() throws DfException {
        DfOperationObject opObj = m_node.getOperationObject();
        if(!opObj.shouldDeleteLocalFile())
        {
            DfLogger.debug(this, "No local file deleting scheduled for this operation object.", null, null);
            return;
        }
        // Read-only objects keep their local files, and the cleanup list is then not cleared
        // either.
        if(!opObj.isReadOnly())
        {
        	DfOperation op= (DfOperation) m_node.getOperationInternal();
        	boolean withRemoteMode= op.isEnabledRemoteMode();
        	IDfList remoteModeList=null;
        	if(withRemoteMode){
        		IDfProperties props= op.getProperties();
        		remoteModeList= props.getList("RemoteModeRegsitryLocalFilesList");
        		// The list is created once and stored back, so later nodes of the same operation
        		// append to it.
        		if(remoteModeList==null){
        			remoteModeList = new DfList();
                    props.put("RemoteModeRegsitryLocalFilesList", remoteModeList);
        		}
        	}
            
            IDfList localFiles = m_node.getLocalFilesForCleanup();
            int n = localFiles.getCount();
            // Each file is handled on its own: a failed delete is reported with code 1009 and the
            // loop continues.
            for(int i = 0; i < n; i++)
                try
                {
                    IDfFile f = (IDfFile)localFiles.get(i);
                    if(withRemoteMode && f!=null){
                    	remoteModeList.append(f.getFullPath());
                    }
                    DfOpUtils.deleteFileInternal(f);
                }
                catch(DfException ex)
                {
                    super.reportError(1009, ex);
                }
            // The cleanup list is emptied after the loop, so files whose deletion failed are
            // dropped from it too.
            localFiles.removeAll();
        }
    }

    private DfOperationNode m_node;
}
