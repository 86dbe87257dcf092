/*
 * Declares the editable model of a virtual document: a tree of IDfVirtualDocumentNode objects
 * reached from getRootNode or by node id. The tree is edited through addNode, addNodeToNode and
 * removeNode, and resynchronised through resync with a flag. Changes can be recorded as change
 * descriptions and read back by index against a count, and a numbering scheme can be set and
 * fetched.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfChangeDescription;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfVirtualDocument
{
	/**
	 * Change codes are the consecutive values 2501 to 2509, the int form taken by
	 * addChangeDescription's changeType.
	 */
	public static final int     ADDED_CHILD = 2501;
	public static final int     REMOVED_CHILD = 2502;
	public static final int     COPY_BEHAVIOR_MODIFIED = 2503;
	public static final int     USE_NODE_VER_LABEL_MODIFIED = 2504;
	public static final int     FOLLOW_ASSEMBLY_MODIFIED = 2505;
	public static final int     VERSION_LABEL_MODIFIED = 2506;
	public static final int     REMOVED_ASSEMBLY = 2507;
	public static final int     ASSOCIATED_ASSEMBLY = 2508;
	public static final int     ASSEMBLY_MODIFIED = 2509;

	public static final int     RESYNC_FLAG_ON_DISCONNECT = 0xDEADBEEF;
	/**
	 * RESYNC_ALL is -1, which has all 32 bits set in an int.
	 */
	public static final int     RESYNC_ALL = -1;
	/**
	 * REFRESH is 0, so it adds no bits; RESYNC_ATTRIBUTES_ONLY (3) equals REVERT_ON_RESYNC |
	 * DONT_REVERT_ASSEMBLIES numerically (1 | 2).
	 */
	public static final int     RESYNC_FLAG_ON_REFRESH = 0x00000000;
	public static final int     REVERT_ON_RESYNC = 0x00000001;
	public static final int     DONT_REVERT_ASSEMBLIES = 0x00000002;
	public static final int     RESYNC_ATTRIBUTES_ONLY = 0x00000003;

	/**
	 * Describes the child by a target object id and version label, whereas addNodeToNode takes an
	 * existing node; both take parent and nodeBefore in the same order.
	 */
	public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode nodeBefore,
											IDfId targetObjectId, String versionLabel, boolean followAssembly,
											boolean useNodeVersionLabel)
		throws DfException;

	public void removeNode(IDfVirtualDocumentNode node) throws DfException;

	public IDfVirtualDocumentNode getRootNode() throws DfException;

	public IDfVirtualDocumentNode getNodeFromNodeId(IDfId nodeId) throws DfException;

	public void setIncludeBrokenBindings(boolean includeBrokenBindings) throws DfException;

	public boolean getIncludeBrokenBindings() throws DfException;

	public void resetSelectedVersionsFromBinding() throws DfException;

	public void resync(IDfSession sess, IDfId vdmId, int flag) throws DfException;

	public IDfId getId();

	/**
	 * Unique object ids are read by an int index paired with this count.
	 */
	public int getUniqueObjectIdCount() throws DfException;

	public IDfId getUniqueObjectId(int index) throws DfException;

	public void addChangeDescription(int changeType, IDfId objectId, String origValue,
										String newValue)
		throws DfException;

	public void removeChangeDescription(IDfId objectId) throws DfException;

	/**
	 * Takes the change type as a String, while addChangeDescription takes an int code.
	 */
	public void removeAllChangeDescriptions(String changeType) throws DfException;

	public int getChangeDescriptionCount() throws DfException;

	public IDfChangeDescription getChangeDescription(int index) throws DfException;

	public void setNumberingScheme(IDfVDMNumberingScheme newScheme) throws DfException;

	public IDfVirtualDocumentNode find(IDfVirtualDocumentNode start, String nodeId, String bindingResult, int opts) throws DfException;

	public IDfVDMNumberingScheme getNumberingScheme() throws DfException;

	public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parent,
			IDfVirtualDocumentNode newChildNode,
			IDfVirtualDocumentNode nodeBefore)
		throws DfException;

	public IDfProperties getProperties();
}
