/*
 * Copies a folder replica and then adapts its folder paths and ancestor ids to the target
 * repository. The base processReplica runs first, and then remapFolderPath edits the
 * transferObject it shares with the base class. Paths under the configured source folder are
 * rebased onto the target folder, and other paths are removed. Ancestor ids from other docbases
 * are also removed.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class FolderCopyOperation extends SysObjectCopyOperation {
	public FolderCopyOperation(final IDfSession sourceSession, 
							   final IDfSession targetSession,
					           final RefreshHelper refreshHelper, 
					           final IDfId sourceId, 
					           final IDfId localId, 
					           final IDfId globalId, 
					           final IDfId sourceChronicleId,
					           final boolean localObjectExists, 
					           final long localVStamp, 
					           final long sourceVStamp, 
					           final String versionLabel) {
		
		super(sourceSession,
			  targetSession,
			  refreshHelper, 
			  sourceId, 
			  localId, 
			  globalId, 
			  sourceChronicleId,
			  localObjectExists, 
			  localVStamp, 
			  sourceVStamp, 
			  versionLabel);
	}
	
	@Override
	protected void processReplica() throws DfException {
		// Runs before the remap, so remapFolderPath edits the transferObject values that the base
		// step leaves behind.
		super.processReplica();

		// Set TargetFolder Path
		remapFolderPath();
	}
	
	private void remapFolderPath() throws DfException {

		ReplicationOptions repOpts = m_refreshHelper
						.getReplicationOptions();

		int pathCount = transferObject.getValueCount("r_folder_path");
		for (int i = 0; i < pathCount; i++) {
			String reppedPath = transferObject.getRepeatingString("r_folder_path", i);
			boolean keepFolderPath = false;

			int basePathLen = repOpts.getSourceFolder().length();
			// An empty source folder matches nothing, so every folder path is removed.
			if (basePathLen > 0 &&
					reppedPath.startsWith(repOpts.getSourceFolder())) {
				// The prefix must end at a '/' or at the end of the path. With source "/Src" and
				// target "/Tgt", "/Src/x" becomes "/Tgt/x", while "/Srcx" is removed.
				if (reppedPath.length() == basePathLen ||
						reppedPath.charAt(basePathLen) == '/') {

					String newReppedPath = repOpts.getTargetFolder()
									+ reppedPath.substring(basePathLen);
					transferObject.setRepeatingString("r_folder_path",
									i, newReppedPath);
					keepFolderPath = true;
				}
			}

			if (!keepFolderPath) {
				transferObject.remove("r_folder_path", i);
				// Stepping back the count and index makes the loop read index i again and stop at
				// the reduced count.
				pathCount--;
				i--;
			}
		}

		int ancestorCount = transferObject
				.getValueCount("i_ancestor_id");
		for (int i = 0; i < ancestorCount; i++) {
			IDfId ancestorId = transferObject.getRepeatingId(
							"i_ancestor_id", i);
			// Long.parseLong throws NumberFormatException if the target docbase id is not numeric.
			if (ancestorId.getNumericDocbaseId() != Long
					.parseLong(m_targetSession.getDocbaseId())) {

				transferObject
						.remove("i_ancestor_id", i);
				ancestorCount--;
				i--;
			}
		}

	}
}
