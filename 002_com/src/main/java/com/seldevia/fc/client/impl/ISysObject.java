/*
 * Declares the internal contract for repository system objects by combining IPersistentObject with
 * ISysObjectInternal. It adds operations for saving and saving as new, setting up mirror ACLs and
 * folders, managing content size, content ids and content-saver managers per format, page and
 * rendition, and keeping page and link counters and storage-type flags. It also covers
 * version-label and folder lookup, and callbacks for children arriving and leaving.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.vdm.impl.AssemblyManager;
import com.seldevia.vdm.impl.ContainmentManager;

public interface ISysObject
  extends IPersistentObject, ISysObjectInternal
{
	
  void setACLForMirror(boolean reportErrors, IDfACL acl) throws DfException;

	void setFoldersForNewMirrorObject(IFolder cabinet) throws DfException;

	/**
	 * Redeclared from a super-interface so that it stays visible through ISysObject; callers pass
	 * keepLock and repeatValue straight through.
	 */
	@Override
	void saveEx(boolean keepLock, String repeatValue) throws DfException;

	void scheduleDemoteEx(String verLabel, IDfTime text, boolean constChar)
			throws DfException;

	IDfId saveAsNew(boolean shareLink, boolean linkCab, boolean toCabinet,
			IDfSession fileName) throws DfException;

	/**
	 * Same as the four-argument overload, with one extra boolean, orient; both return an IDfId.
	 */
	IDfId saveAsNew(boolean shareLink, boolean linkCab, boolean toCabinet,
			IDfSession fileName, boolean orient) throws DfException;

	/**
	 * Version label text that findVersionLabel can be asked to locate; as an interface field it is
	 * implicitly public, static and final.
	 */
	static final String CURRENT_VERSION_LABEL = "CURRENT";

	/**
	 * Marker string exposed to implementers; its use is not shown here.
	 */
	static final String KEEP_LOCK = "_KEEP_LOCK_";

	void addExtendedAttributes(String typeName, int perm, Object folderArray)
			throws DfException;

	boolean canBypassDfcForOutboundContent(String formatName, int engineID,
			String tag) throws DfException;

	boolean canBypassDfcForInboundContent(String formatName, int engineID,
			String tag) throws DfException;

	String getContentEncryptionMode(String formatName, int engineID, String tag)
			throws DfException;

	void setContentSize(long contentSize) throws DfException;

	void setContentsId(IDfId addTypeRef) throws DfException;

	/**
	 * The content, containment and assembly managers are fetched by getters that may throw, while
	 * their reset methods do not declare DfException.
	 */
	ContentManager getContentManager() throws DfException;

	ContainmentManager getContainmentManager() throws DfException;

	AssemblyManager getAssemblyManager() throws DfException;

	void resetAssemblyManager();

	void checkPermission(String roleSetName, String prm) throws DfException;

	void setLinkCount(int newFormat) throws DfException;

	void setLinkHighCount(int tag) throws DfException;

	@Override
	IDfId appendPartEx(IDfId parentId, String parentName, boolean bitmap,
			boolean retAddress, int childName, String childId, String fkTable)
			throws DfException;

	boolean isContentAccessSupported(boolean lookFor, int engineID);

	void resetContentManager();

	boolean isStorageTypeModified() throws DfException;

	boolean isStorageTypeModifiedByUser() throws DfException;

	void setStorageTypeModifiedByUser();

	void setStorageTypeInternal(String sStorageType) throws DfException;

	/**
	 * Page count can be stepped by one in either direction or set outright with setPageCount.
	 */
	void decrementPageCount() throws DfException;

	void incrementPageCount() throws DfException;

	void setPageCount(int nPageCount) throws DfException;

	void setRetainUntilDate(IDfTime timeStamp) throws DfException;

	String getContentTypeOnServer();

	/**
	 * Saver managers are attached in four ways: keyed by format and engine id, appended, inserted
	 * at a page number, or registered for a rendition.
	 */
	void setContentSaverManager(IContentSaverManager mgr, String formatName,
			int engineID) throws DfException;

	void appendContentSaverManager(IContentSaverManager mgr) throws DfException;

	void insertContentSaverManager(IContentSaverManager mgr, int pageNumber)
			throws DfException;

	void addContentSaverManagerForRendition(IContentSaverManager mgr,
			String formatName, int pageNumber, String id, String fkTable,
			boolean sPrevious, boolean isDefault, boolean sType)
			throws DfException;

	IParkedContentInfo getParkedContentInfo(String name, int engineID,
			String storeClass) throws DfException;

	void collectRetainers(ITypedData data) throws DfException;

	void setDisallowRelockFlag(boolean value);

	/**
	 * Returns an int position for the given folder id; what is returned when the folder is absent
	 * depends on the implementer.
	 */
	int findFolderId(IDfId folderId) throws DfException;

	/**
	 * Paired with onChildLeave so that implementers can keep per-child state consistent as
	 * children are added and removed.
	 */
	void onChildArrive(IDfLightObject child, IDfId childIdx)
			throws DfException;

	void onChildLeave(IDfLightObject child, IDfId childIdx)
			throws DfException;

	int findVersionLabel(String label) throws DfException;
}
