package com.seldevia.operations.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.steps.impl.DfOperationStep;
import java.util.HashMap;

public abstract class DfOperation extends DfObject implements IDfOperationInternal {
	private String m_operationClassName;
	protected DfOperationProperties m_properties;

	private DfOperationPropertiesCache m_oCache;

	private boolean m_isModeRemote;
	private String m_remoteDirectory;
	private String m_clientRegistryFilePath;
	private boolean m_disableRegistryUpdates;
	private boolean m_shouldPopulateWithReferences;
	private boolean m_isAborted;
	private Boolean m_4_2CompatibiltyMode;
	private int m_noOfNodesCreated;
	private int m_progressPercent;
	private DfOperationStep m_populatorStep;
	private byte m_macOption;
	private HashMap m_macTyeCreatorInfoResFork;
	private HashMap m_pkgItemNodeMap;
	private IDfXMLUtils m_xmlUtils;
	private boolean m_enableRegistryUpdatesForInlineDescendants;

	/**
	 * Creates the operation named by operationName through the object
	 * factory.
	 */
	public static IDfOperation getOperation(String operationName) throws DfException {
		DfObjectFactory factory = DfObjectFactory.getInstance();

		return factory.newOperation(operationName);
	}

	protected DfOperation(String strOperationClassName) throws DfException {
		super();

		m_clientRegistryFilePath = null;
		m_4_2CompatibiltyMode = null;
		m_progressPercent = 1;
		m_populatorStep = null;

		DfClientX clientx = new DfClientX();
		m_xmlUtils = clientx.getXMLUtils();
		m_enableRegistryUpdatesForInlineDescendants = false;

		DfObjectFactory factory = DfObjectFactory.getInstance();
		setOperationClassName(strOperationClassName);

		m_properties = createProperties();

		// Register this newly created operation with the factory.
		factory.newOperationInternal(this);

		m_oCache = new DfOperationPropertiesCache();

		m_isModeRemote = false;
		m_remoteDirectory = null;

		m_disableRegistryUpdates = false;
		m_shouldPopulateWithReferences = false;

		m_isAborted = false;

		// Number of nodes created so far.
		m_noOfNodesCreated = 0;

		// Every operation gets a populator step when it is created.
		m_populatorStep = createPopulatorStep();

		m_macOption = 0;

		m_macTyeCreatorInfoResFork = null;
		m_pkgItemNodeMap = new HashMap();
	}

	public IDfOperationNode add(Object newObject) throws DfException {
		IDfOperationNode retval = null;

		try {
			IDfList populators = getPopulators();
			int count = populators.getCount();

			// Populators are tried in list order and the first non-null node wins, so order sets
			// precedence. If none accepts the object, add returns null.
			for (int i = 0; i < count; ++i) {
				IDfOperationPopulator popExternal = (IDfOperationPopulator) populators.get(i);

				retval = popExternal.add(newObject);
				if (retval != null)
					break;
			}
		} catch (DfException ex) {
			// Error code 5000 is tolerated and yields no node.
			if (ex.getErrorCode() == 5000) {
				retval = null;
			} else {
				throw ex;
			}
		}

		return retval;
	}

	/**
	 * Returns the class name of this operation.
	 */
	public String getOperationClassName() {
		return m_operationClassName;
	}

	/**
	 * Sets the class name of this operation.
	 * 
	 * @param strClassName
	 */
	public void setOperationClassName(String strClassName) {
		m_operationClassName = strClassName;
	}

	/**
	 * Finds and removes a node in the nodes list.
	 * 
	 * @param nodeToRemove
	 *            The node to remove.
	 * @throws DfException
	 */
	public void removeNode(IDfOperationNode nodeToRemove) throws DfException {
		IDfId nodeId = nodeToRemove.getId();
		IDfOperationNode parentNode = nodeToRemove.getParent();

		// Remove this node from the root node list or from the
		// children list of its parent.
		if (parentNode == null) {
			// No parent, it's a root node.
			IDfList rootNodes = getRootNodes();
			for (int i = 0; i < rootNodes.getCount(); ++i) {
				DfOperationNode curNode = (DfOperationNode) rootNodes.get(i);

				// Nodes are matched by id, not by reference, and only the first match is removed.
				if (curNode.getId().equals(nodeId)) {
					rootNodes.remove(i);
					break;
				}
			}
		} else {
			// It has a parent.
			IDfList childrenNodes = parentNode.getChildren();

			for (int i = 0; i < childrenNodes.getCount(); ++i) {
				DfOperationNode curNode = (DfOperationNode) childrenNodes.get(i);

				if (curNode.getId().equals(nodeId)) {
					childrenNodes.remove(i);
					break;
				}
			}
		}

		((DfOperationNode) nodeToRemove).removeChildren();
	}

	/**
	 * Returns the type of this operation.
	 * 
	 * @throws DfException
	 */
	public String getOperationType() throws DfException {
		String retval = m_properties.getString("OperationType");
		if (retval == null) {
			// The type defaults to the name, which itself defaults to "Operation". The default is
			// stored, so later calls read it back.
			retval = getName(); // Default value is same as Name.
			m_properties.putString("OperationType", retval);
		}
		// Returns the interned copy, so equal types share one String instance.
		return retval.intern();
	}

	/**
	 * Returns the name of this operation.
	 * 
	 * @throws DfException
	 */
	public String getName() throws DfException {
		String retval = m_properties.getString("Name");
		if (retval == null) {
			retval = "Operation"; // Default value for Name.
			m_properties.putString("Name", retval);
		}
		// Returns the interned copy, so equal names share one String instance.
		return retval.intern();
	}

	/**
	 * Returns the root node list for this operation. These are the root nodes
	 * for this operation.
	 * 
	 * @throws DfException
	 */
	public IDfList getRootNodes() throws DfException {
		IDfList retval = null;

		retval = m_properties.getList("OperationNodeList");
		DfObjectFactory factory = DfObjectFactory.getInstance();
		// The root list is created on first access and stored under "OperationNodeList".
		if (retval == null) {
			retval = factory.newList();
			m_properties.putList("OperationNodeList", retval);
		}

		return retval;
	}

	/**
	 * Return an ordered list of all the nodes in this operation.
	 * 
	 * @return The list of all nodes in this operation.
	 * @throws DfException
	 */
	public IDfList getNodes() throws DfException {
		// Each call builds a new list. Changing it does not change the tree.
		DfObjectFactory factory = DfObjectFactory.getInstance();
		IDfList retval = factory.newList();
		IDfList rootNodes = getRootNodes();
		DfOperationNode node;
		int rootCount = rootNodes.getCount();

		for (int i = 0; i < rootCount; ++i) {
			node = (DfOperationNode) rootNodes.get(i);
			// The order is depth-first with each node before its descendants. Roots A and E, where
			// A has children B and C and B has child D, give A, B, D, C, E.
			addNodeAndDescendentsToList(node, retval);
		}

		return retval;
	}

	/**
	 * This is the recursive method used by getNodes.
	 * 
	 * @param nodeToAdd
	 *            Node to add to the list.
	 * @param nodeList
	 *            List that receives the node and its descendants.
	 * @throws DfException
	 */
	public void addNodeAndDescendentsToList(DfOperationNode nodeToAdd,
			IDfList nodeList) throws DfException {
		DfOperationNode childNode;
		IDfList nodeChildren;

		nodeList.append(nodeToAdd);

		nodeChildren = nodeToAdd.getChildren();
		// A node whose children list is null is added as a leaf.
		if (nodeChildren != null) {
			int childCount = nodeChildren.getCount();
			if (childCount >= 1) {
				for (int i = 0; i < childCount; ++i) {
					childNode = (DfOperationNode) nodeChildren.get(i);
					// Recursion depth equals tree depth.
					addNodeAndDescendentsToList(childNode, nodeList);
				}
			}
		}
	}
}
