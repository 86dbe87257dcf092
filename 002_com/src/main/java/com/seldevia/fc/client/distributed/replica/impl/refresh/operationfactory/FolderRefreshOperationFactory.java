/*
 * Specializes synonym remapping for folders by rewriting the r_folder_path of the object a synonym
 * names, swapping the replication options' source folder prefix for the target folder prefix or
 * the reverse. The edited object is serialized again, and that string is returned as the new
 * synonym. A path outside the prefix, or an empty prefix, returns the synonym unchanged.
 * copyOperation passes the inherited factory fields to a FolderCopyOperation.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.FolderCopyOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class FolderRefreshOperationFactory extends SynonymRefreshOperationFactory {
	public FolderRefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper) {
		super(sourceSession, targetSession, globalId, refreshHelper);
	}

	// Rewrites a folder path under the source folder to lie under the target folder.
	@Override
	protected String remapSourceSynonym(String synonymName) throws DfException {
		ITypedData synonymObject = getSynonymObject(synonymName);
		String folderPath = synonymObject.getString("r_folder_path");
		int sourceFolderLength = m_refreshHelper.getReplicationOptions()
				.getSourceFolder().length();
		// The path must sit on a segment boundary. With source folder "/a", both "/a" and "/a/b"
		// match, but "/ab" does not because charAt(2) is 'b'. The length test comes before charAt,
		// so charAt is only reached when that index is in range.
		if ((sourceFolderLength > 0)
				&& (folderPath
						.startsWith(m_refreshHelper.getReplicationOptions()
								.getSourceFolder()))
				&& ((folderPath.length() == sourceFolderLength) || (folderPath
						.charAt(sourceFolderLength) == '/'))) {
			StringBuilder tempStringBuilder = new StringBuilder();
			// With source "/src", target "/dst" and path "/src/x", the new path is "/dst" + "/x",
			// which gives "/dst/x".
			String newFolderPath = m_refreshHelper.getReplicationOptions()
					.getTargetFolder() + folderPath.substring(sourceFolderLength);
			synonymObject.setString("r_folder_path", newFolderPath);
			// The serialized form of the edited object becomes the returned synonym.
			m_op.serializeObject(tempStringBuilder, synonymObject);
			return tempStringBuilder.toString();
		}
		return (synonymName);
	}

	// Rewrites a folder path under the target folder back to lie under the source folder.
	@Override
	protected String remapLocalSynonym(String synonymName) throws DfException {
		ITypedData synonymObject = getSynonymObject(synonymName);
		String folderPath = synonymObject.getString("r_folder_path");
		int targetFolderLength = m_refreshHelper.getReplicationOptions()
				.getTargetFolder().length();
		// This is the same boundary test as in remapSourceSynonym, applied to the target folder
		// prefix.
		if ((targetFolderLength > 0)
				&& (folderPath
						.startsWith(m_refreshHelper.getReplicationOptions()
								.getTargetFolder()))
				&& ((folderPath.length() == targetFolderLength) || (folderPath
						.charAt(targetFolderLength) == '/'))) {
			StringBuilder tempStringBuilder = new StringBuilder();
			String newFolderPath = m_refreshHelper.getReplicationOptions()
					.getSourceFolder() + folderPath.substring(targetFolderLength);
			synonymObject.setString("r_folder_path", newFolderPath);
			m_op.serializeObject(tempStringBuilder, synonymObject);
			synonymName = tempStringBuilder.toString();
		}
		return synonymName;
	}

	@Override
	protected IRefreshOperation copyOperation() throws DfException {
		// All ids, version stamps and the version label passed here are fields inherited from the
		// superclass.
		return new FolderCopyOperation(m_sourceSession, m_targetSession,
				this.m_refreshHelper, this.m_sourceId, this.m_localId,
				this.m_globalId, this.m_sourceChronicleId,
				this.m_targetObjectExists, this.m_localVStamp,
				this.m_sourceVStamp, this.m_localVersionLabel);
	}
}
