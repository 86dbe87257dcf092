package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfOperationError;
import java.io.File;
import java.io.IOException;

/** 
 * This class is used by the VDM framework internally.
 */

public class VDFileManagerInternal {

	private String m_mutex[] = new String[1];
	private java.io.File m_file = null;
	private java.io.File m_outFile = null;
	
	private java.io.FileInputStream m_inFileStream = null;
	private java.io.FileOutputStream m_outFileStream = null;
	private java.nio.channels.FileLock m_lock = null;
	private java.nio.channels.FileLock m_outLock = null;
	
	private void exportDocument(IDfVirtualDocumentNode vdoc, boolean override) throws DfException {
		IDfExportOperation exportOp = null;
		
		// The export is skipped when the file already exists, unless override is set.
		if (override || !exported())
		{
			IDfSysObject sysObj = (IDfSysObject) vdoc.getSelectedObject();		
			com.seldevia.com.IDfClientX clientx = new com.seldevia.com.DfClientX();
			exportOp = clientx.getExportOperation();			
			
			exportOp.setDestinationDirectory(DfPreferences.access().getDataDirectory() + File.separator + VDMConstants.STRUCTURAL_MODS_DIR);
			
			exportOp.disableRegistryUpdates(true);			
			exportOp.setIncludeExternalReferences(false);
			exportOp.enableManageApplicationSupportDocuments(true);
			// set the node and the file
			IDfExportNode node = (IDfExportNode) exportOp.add(sysObj);
			node.setFilePath(m_file.getAbsolutePath());

			boolean ret = exportOp.execute();
			
			if (!ret)
			{
				IDfList errorList = exportOp.getErrors();
				IDfOperationError oerror = null;
				String msg = "";
				
				// Messages are joined with no separator; an empty error list gives an empty
				// message.
				for (int i = 0; i < errorList.getCount(); ++i)
				{
					oerror = (IDfOperationError) errorList.get(i);
					msg += oerror.getMessage();
				}
				
				throw new DfException(msg);
			}
			
		}
	}
	
	private void removeDocuments(IDfVirtualDocumentNode node) throws DfException {
		IDfVirtualDocumentNode childNode = null;

		// Children are removed before their parent, so the whole subtree goes first.
		for (int ii = 0, n = node.getChildCount(); ii < n; ii++)
		{
			childNode = node.getChild(ii);
			getInstance((INodeInternal) childNode).removeDocuments(childNode);
		}

		getInstance((INodeInternal) node).removeDocument();
	}

	private void cancelChangesInternal(IDfVirtualDocumentNode node, String objectId) throws DfException {
		IDfVirtualDocumentNode childNode = null;

		com.seldevia.fc.common.IDfId nodeId = node.getBasicAttributes().getObjectId();

		// Once a node matches, its children are not searched.
		if (nodeId.getId().equals(objectId))
		{
			getInstance((INodeInternal) node).cancelChanges();
		}
		else
		{
			for (int ii = 0, n = node.getChildCount(); ii < n; ii++)
			{
				childNode = node.getChild(ii);
				getInstance((INodeInternal) childNode).cancelChangesInternal(childNode, objectId);
			}
		}
	}

	// Retries every 500 ms until the lock is taken or, if timeoutSecs > 0, the timeout has elapsed
	private java.nio.channels.FileLock lockFile(java.nio.channels.FileChannel fileChannel, 
												boolean shared,
												long timeoutSecs)
		throws DfException {

		java.nio.channels.FileLock lock = null;
		
		Exception ex = null;
		boolean lockAcquired = false;
		boolean timeoutElapsed = false;
		java.util.Date dt1 = null;
		java.util.Date dt2 = null;

		// With a timeout of zero or less the loop never gives up and retries until a lock is
		// taken.
		if (timeoutSecs > 0)
			dt1 = new java.util.Date();
		
		do
		{
			// Lock attempts and releases on this instance are serialized through m_mutex.
			synchronized (m_mutex)
			{
				try {
					ex = null;
					// A shared lock spans offset 0 to Long.MAX_VALUE, which covers the whole file.
					if (!shared)
						lock = fileChannel.lock();
					else
						lock = fileChannel.lock(0, Long.MAX_VALUE, shared);
					
					lockAcquired = lock != null;
				}
				catch (Exception e) {
					ex = e;
				}
				
				if (!lockAcquired && (timeoutSecs > 0))
				{
					dt2 = new java.util.Date();
					timeoutElapsed = (dt2.getTime() - dt1.getTime() > timeoutSecs * 1000L);
				}
			}
			
			if (!lockAcquired && !timeoutElapsed)
				try {
					Thread.sleep(500);
				} catch (InterruptedException ie) { }
		}
		while (!lockAcquired && !timeoutElapsed);
		
		// ex is cleared on every attempt, so it is only thrown when the timeout ends after a
		// failed attempt.
		if (ex != null)
				throw new DfException("Failed to lock file!", ex);
		
		return lock;
	}
	
	private void unlockFile(java.nio.channels.FileLock lock) throws IOException {
		synchronized (m_mutex)
		{
			if (lock != null && lock.isValid())
				lock.release();
		}
	}
	
	private void cleanup() throws DfException {
		Exception ex = null;
		try
		{
			unlockFile(m_lock);
			m_lock = null;
			if (m_inFileStream != null)
			{
				m_inFileStream.close();
				m_inFileStream = null;
			}
		}
		catch (Exception e) {
			ex = e;
		}

		// The output side is released even when releasing the input side failed; if both fail, the
		// later exception is reported.
		try
		{
			unlockFile(m_outLock);
			m_outLock = null;
			if (m_outFileStream != null)
			{
				m_outFileStream.close();
				m_outFileStream = null;
			}
		}
		catch (Exception e) {
			ex = e;
		}

		// The output file is deleted even if unlocking failed, before the exception is rethrown.
		if (m_outFile.exists())
			m_outFile.delete();
		
		if (ex != null)
			throw new DfException("Unable to unlock file!", ex);
	}

	private String generateRelationDRL(INodeInternal node_) throws DfException {
		IDfSysObject sysObj = (IDfSysObject) node_.getSelectedObject();
		com.seldevia.fc.client.IDfSession session = sysObj.getSession();
		StringBuffer entitiyDeclSysId = new StringBuffer("dctm://");
		String docbase = session.getDocbaseName();
		entitiyDeclSysId.append(docbase).append('/').append(
				node_.getRelationshipId().getId()).append(
				"?DMS_OBJECT_SPEC=RELATION_ID");
		String drl = entitiyDeclSysId.toString();
		return drl;
	}

	private String generateObjectDRL(INodeInternal node_) throws DfException {
		IDfSysObject sysObj = (IDfSysObject) node_.getSelectedObject();
		com.seldevia.fc.client.IDfSession session = sysObj.getSession();
		StringBuffer entitiyDeclSysId = new StringBuffer("dctm://");
		String docbase = session.getDocbaseName();
		entitiyDeclSysId.append(docbase).append('/').append(
				node_.getSelectedObject().getObjectId().getId()).append(
				"?DMS_OBJECT_SPEC=OBJECT_ID");
		String drl = entitiyDeclSysId.toString();
		return drl;
	}
	
	/**
	 * Only missing parent directories are created; the file itself is not.
	 */
	private void createPath(File file)
		throws IOException {
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
	}
}
