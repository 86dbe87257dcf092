package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.IOperation;

/**
 * Registry type and action and the XML application name live on the operation object, not on the
 * node; the directory flag and destination folder are kept in the operation cache, keyed by this
 * node.
 */
public abstract class DfOperationNode extends DfObject implements IOperationNode {

	// True when the client registry holds a checked-out entry for the node's effective object.
	private static boolean isNodeCheckedOutInClientMachine(final DfOperationNode node) throws DfException {
		return node.getOperationInternal().getClientRegistry().getCheckedOutObjectById(node.getEffectiveObjectId()) != null;
	}

	// True when any node of the operation object is a root node.
	public boolean checkIfAddedAsRoot() throws DfException {
		boolean foundRoot = false;
		final IDfList nodeList = getOperationObject().getOperationNodes();
		// Checks every node of the operation, not just this one; an empty node list yields false,
		// and the loop stops at the first root.
		for (int i = 0; i < nodeList.getCount(); i++) {
			final IDfOperationNode node = (IDfOperationNode) nodeList.get(i);
			if (node.isRoot()) {
				foundRoot = true;
				break;
			}
		}
		return foundRoot;
	}

	@Override
	public String getFilePath() throws DfException {
		final IDfFile fileSpec = getFile();
		// Null when the node has no file attached; getFileName follows the same rule.
		return fileSpec != null ? fileSpec.getFullPath() : null;
	}

	@Override
	public void populateNodeFromPkgItem(final IDfContentPackageItem pkgItem) throws DfException {
		// Throws ClassCastException if the operation does not implement IOperation.
		final IOperation operation = (IOperation) getOperation();
		// Only registers the item-to-node mapping; no node fields are set here.
		operation.addPkgItemToNodeMap(pkgItem, this);
	}

	@Override
	public int getUpdateRegistryType() {
		return getOperationObject().getUpdateRegistryType();
	}

	@Override
	public void setUpdateRegistryType(final int iUpdateRegistryType) {
		getOperationObject().setUpdateRegistryType(iUpdateRegistryType);
	}

	@Override
	public int getUpdateRegistryAction() {
		return getOperationObject().getUpdateRegistryAction();
	}

	@Override
	public void setUpdateRegistryAction(final int iUpdateRegistryAction) {
		getOperationObject().setUpdateRegistryAction(iUpdateRegistryAction);
	}

	@Override
	public IDfId getDestinationFolderId() throws DfException {
		return getOperationInternal().getOperationCache().getDestinationFolderId(this);
	}

	@Override
	public boolean getIsFileDirectory() {
		return getOperationInternal().getOperationCache().getIsFileDirectory(this);
	}

	@Override
	public void setIsFileDirectory(final boolean fIsDirectory) {
		getOperationInternal().getOperationCache().setIsFileDirectory(this, fIsDirectory);
	}

	@Override
	public void setXMLApplicationName(final String appName) {
		getOperationObject().setXMLApplicationName(appName);
	}

	@Override
	public String getXMLApplicationName() {
		return getOperationObject().getXMLApplicationName();
	}

	@Override
	public String getFileName() throws DfException {
		final IDfFile fileSpec = getFile();
		return fileSpec != null ? fileSpec.getName() : null;
	}
}
