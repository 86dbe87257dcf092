/*
 * Holds the settings for one replica refresh: boolean flags, folder paths, ACL and owner names,
 * store names, a full-text option and several object ids. The constructor sets the defaults, and
 * most setters store their value directly. setReplicationMode and setReplicationOption also change
 * the federation and security flags, so the order of calls matters: calling
 * setReplicationOption("PreserveSecurity") and then setReplicationMode("ExternalReplication")
 * leaves remapping on. getRelatedFolderId builds its lookup from the target folder and caches the
 * result, so setTargetFolder must be called before the first lookup.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class ReplicationOptions {

	private boolean				m_forceRefresh;
	private boolean				m_deepRefresh;
	private boolean				m_serverRequest;
	private boolean				m_noStampCheck;
	private boolean				m_federated;
	private String				m_defaultReplicaStore;
	private String				m_sourceFolder;
	private String				m_targetFolder;
	private String				m_replicaACLName;
	private String				m_replicaACLDomain;
	private String				m_replicaOwner;
	private String				m_fullTextOption;
	private IDfId				m_jobId;
	private String				m_replicaStore;
	private IDfId				m_relatedFolderId;
	private IDfId				m_targetCabinetId;
	private String				m_replicationMode;
	private boolean				m_remapUnknownSecurityFlag;
	private String				m_replicationOption;
	private boolean				m_preserveSecurityFlag;
	private static final String	S_FULL_TEXT_OPT	= "Preserve";
	private boolean				m_replicateAnnotationFlag;

	/**
	 * Force, deep, server-request and no-stamp flags are not set here and so start false.
	 * Annotation replication, federation and remapping start true, and both store names start as
	 * "filestore_01". Ids start null, so the first getRelatedFolderId call queries the session.
	 */
	public ReplicationOptions()
    {
        m_replicateAnnotationFlag = true;
		m_federated = true;
		m_defaultReplicaStore = "filestore_01";
		m_sourceFolder = "";
		m_targetFolder = "";
		m_replicaACLName = "";
		m_replicaACLDomain = "";
		m_replicaOwner = "";
		m_fullTextOption = getsFullTextOpt();
		m_jobId = null;
		m_replicaStore = "filestore_01";
		m_relatedFolderId = null;
		m_targetCabinetId = null;
		m_replicationMode = null;
		m_remapUnknownSecurityFlag = true;
		m_replicationOption = null;
		m_preserveSecurityFlag = false;
	}

	public boolean isForceRefresh()
    {
		return m_forceRefresh;
	}

	public void setForceRefresh(boolean forceRefresh)
    {
		m_forceRefresh = forceRefresh;
	}

	public boolean isDeepRefresh()
    {
		return m_deepRefresh;
	}

	public void setDeepRefresh(boolean deepRefresh)
    {
		m_deepRefresh = deepRefresh;
	}

	public boolean isServerRequest()
    {
		return m_serverRequest;
	}

	public void setServerRequest(boolean serverRequest)
    {
		m_serverRequest = serverRequest;
	}

	public boolean isNoStampCheck()
    {
		return m_noStampCheck;
	}

	public void setNoStampCheck(boolean noStampCheck)
    {
		m_noStampCheck = noStampCheck;
	}

	public boolean isFederated()
    {
		return m_federated;
	}

	public void setFederated(boolean federated)
    {
		m_federated = federated;
	}

	public String getDefaultReplicaStore()
    {
		return m_defaultReplicaStore;
	}

	public void setDefaultReplicaStore(String defaultReplicaStore)
    {
		m_defaultReplicaStore = defaultReplicaStore;
	}

	public String getSourceFolder()
    {
		return m_sourceFolder;
	}

	public void setSourceFolder(String sourceFolder)
    {
		m_sourceFolder = sourceFolder;
	}

	public String getTargetFolder()
    {
		return m_targetFolder;
	}

	public void setTargetFolder(String targetFolder)
    {
		m_targetFolder = targetFolder;
	}

	public String getReplicaACLName()
    {
		return m_replicaACLName;
	}

	public void setReplicaACLName(String replicaACLName)
    {
		m_replicaACLName = replicaACLName;
	}

	public String getReplicaACLDomain()
    {
		return m_replicaACLDomain;
	}

	public void setReplicaACLDomain(String replicaACLDomain)
    {
		m_replicaACLDomain = replicaACLDomain;
	}

	public String getReplicaOwner()
    {
		return m_replicaOwner;
	}

	public void setReplicaOwner(String replicaOwner)
    {
		m_replicaOwner = replicaOwner;
	}

	public String getFullTextOption()
    {
		return m_fullTextOption;
	}

	// "T" and "F" map to "All" and "None"; other values leave the option unchanged
	public void setFullTextOption(String argValue)
    {
		// Matching ignores case, so "t" also gives "All". A null argument throws
		// NullPointerException.
		if(argValue.equalsIgnoreCase("T"))
			m_fullTextOption = "All";
		else
		if(argValue.equalsIgnoreCase("F"))
			m_fullTextOption = "None";
	}

	public IDfId getJobId()
    {
		return m_jobId;
	}

	public void setJobId(IDfId jobId)
    {
		m_jobId = jobId;
	}

	public String getReplicaStore()
    {
		return m_replicaStore;
	}

	public void setReplicaStore(String replicaStore)
    {
		m_replicaStore = replicaStore;
	}

	// Looks up the "Related Objects" folder under the target folder once and caches its id and cabinet id
	public IDfId getRelatedFolderId(IDfSession session)
		throws DfException
    {
		// The cache holds only a found folder. A missing folder leaves the id null, so every later
		// call repeats the lookup. Changing the target folder after a successful lookup does not
		// refresh the cached id.
		if(m_relatedFolderId == null)
		{
			// For example, a target folder of "/Cab/Docs" gives the path "/Cab/Docs/Related
			// Objects".
			String relatedFolder = getTargetFolder() + "/Related Objects";
			IDfFolder folder = session.getFolderByPath(relatedFolder);
			if(folder != null)
			{
				m_relatedFolderId = folder.getObjectId();
				// This overwrites any cabinet id given earlier through setTargetCabinetId.
				m_targetCabinetId = folder.getCabinetId();
			}
		}
		return m_relatedFolderId;
	}

	public IDfId getTargetCabinetId()
    {
		return m_targetCabinetId;
	}

	public void setTargetCabinetId(IDfId targetCabinetId)
    {
		m_targetCabinetId = targetCabinetId;
	}

	public String getReplicationMode()
    {
		return m_replicationMode;
	}

	public void setReplicationMode(String replicationMode)
    {
		m_replicationMode = replicationMode;
		// The comparison is case-sensitive and runs after the field is stored, so a null mode is
		// saved and then throws NullPointerException. Any other mode leaves the federated and
		// remap flags as they were.
		if(replicationMode.equals("ExternalReplication"))
		{
			setFederated(false);
			setRemapUnknownSecurityFlag(true);
		}
	}

	public String getReplicationOption()
    {
		return m_replicationOption;
	}

	public void setReplicationOption(String replicationOption)
    {
		m_replicationOption = replicationOption;
		// PreserveSecurity turns remapping off. A later value other than PreserveSecurity does not
		// undo this, and a null value throws after being stored.
		if(replicationOption.equals("PreserveSecurity"))
		{
			setPreserveSecurityFlag(true);
			setRemapUnknownSecurityFlag(false);
		}
	}

	public boolean isSecurityPreserved()
    {
		return m_preserveSecurityFlag;
	}

	/**
	 * This setter is private, so only setReplicationOption can turn preservation on.
	 */
	private void setPreserveSecurityFlag(boolean preserveSecurityFlag)
    {
		m_preserveSecurityFlag = preserveSecurityFlag;
	}

	public boolean isRemapUnknownSecurity()
    {
		return m_remapUnknownSecurityFlag;
	}

	/**
	 * This setter is private, so the remap flag changes only through setReplicationMode and
	 * setReplicationOption. The last of those calls decides its value.
	 */
	private void setRemapUnknownSecurityFlag(boolean remapUnknownSecurityFlag)
    {
		m_remapUnknownSecurityFlag = remapUnknownSecurityFlag;
	}

	/**
	 * The constructor uses this static method to set the default full-text option.
	 */
	public static String getsFullTextOpt()
    {
		return "Preserve";
	}

	public void setReplicateAnnotationFlag(String argValue)
    {
		// Only "F", in any case, turns annotation replication off. Other values leave the flag as
		// it is, so once false it cannot become true again.
		if(argValue.equalsIgnoreCase("F"))
			m_replicateAnnotationFlag = false;
	}

	public boolean isAnnotationReplicationEnabled()
    {
		return m_replicateAnnotationFlag;
	}
}
