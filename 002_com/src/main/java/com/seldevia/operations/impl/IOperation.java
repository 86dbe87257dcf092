/*
 * Internal contract for an operation, used by the execution engine, node populators and steps. It
 * holds the node tree and a node cache keyed by IDfId, the default definition, sessions by
 * repository name, the execution engine, context, setup config and the content package item map.
 * OperationExecutionEngine reads getDefaultDefinition and createOperationStep to run the finally
 * step. It checks the abort flag, which setIsAborted writes, after each step.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfOpResources;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.steps.impl.IOperationStep;

import com.seldevia.operations.IDfOperationContext;
import com.seldevia.operations.IOperationSetupConfig;
import com.seldevia.xml.XMLAppFactory;
import java.util.Hashtable;

public abstract interface IOperation extends IDfOperationInternal {
	/**
	 * Adds a node at the root of the operation's tree; may throw DfException.
	 */
	public abstract void addRootNode(IDfOperationNode newRootNode) throws DfException;

	public abstract void setDefaultDefinition(IOperationDefinition opDefinition);

	public abstract IOperationDefinition getDefaultDefinition();

	public abstract void setNodePopulatorContext(INodePopulatorContext populatorContext);

	public abstract INodePopulatorContext getNodePopulatorContext();

	public abstract void populateOperationFromPackage(IDfContentPackage contentPkg) throws DfException;

	/**
	 * OperationExecutionEngine stops its step loop and skips the finally step once this flag is
	 * set.
	 */
	public abstract void setIsAborted(boolean isAborted);

	public abstract DfOperationPropertiesCache getOperationCache();

	public abstract IDfOperationNode createNode() throws DfException;

	public abstract DfOperationObject createOperationObject() throws DfException;

	public abstract void updateProgressReport(IDfOperationNode node, int noOfNodesCreated) throws DfException;

	/**
	 * OperationExecutionEngine takes the operation in its constructor, so an engine set here and
	 * its operation refer to each other.
	 */
	public abstract void setOperationExecutionEngine(IOperationExecutionEngine engine);

	public abstract IOperationExecutionEngine getOperationExecutionEngine();

	/**
	 * Declares DfException, so callers use it to fail with an integer error code.
	 */
	public abstract void throwException(int exceptionNumber) throws DfException;

	public abstract DfOpResources getResources() throws DfException;

	public abstract void setContext(IOperationContext opContext);

	public abstract IDfOperationNode addPackage(IDfContentPackage contentPkg) throws DfException;

	public abstract boolean isInlineRegistryProcessingRequired() throws DfException;

	public abstract boolean isWriteProtected(String attribute);

	/**
	 * The getter needs a session and may throw, while the setter takes a plain flag with no
	 * session.
	 */
	public abstract boolean get4_2CompatibiltyMode(IDfSession session) throws DfException;

	public abstract void set4_2CompatibilityMode(boolean mode);

	@Override
	public abstract IDfContentPackageItemMapInternal getContentPackageItemMap();

	public abstract void addPkgItemToNodeMap(IDfContentPackageItem pkgItem,
			IDfOperationNode node);

	public abstract boolean shouldGetFilePathFromRegistry() throws DfException;

	public abstract void setMacOption(int macOption);

	public abstract int getMacOption();

	/**
	 * OperationExecutionEngine passes the finally step's name and the definition's isStepIterative
	 * answer for that same name.
	 */
	public abstract IOperationStep createOperationStep(String stepName, boolean isIterative);

	public abstract IOperationDefinition getDefinition(IDfSession session) throws DfException;

	/**
	 * Sessions added here are the ones getSession can return by repository name.
	 */
	public abstract void addSession(IDfSession session);

	public abstract IDfSession getSession(String repositoryName);

	public abstract void clearCachedNodes();

	public abstract Hashtable<String, Boolean> getObjectIdList() throws DfException;

	public abstract void registerFileForCleanup(IDfFile file);

	/**
	 * Works with isCached, getCachedNode and clearCachedNodes as one node cache keyed by IDfId.
	 */
	public abstract void cacheNode(IDfId id, IOperationNode node);

	public abstract boolean isCached(IDfId id);

	public abstract IOperationNode getCachedNode(IDfId id);

	public abstract IDfOperationContext getContext();

	public abstract boolean isEnabledPopulateWithReferences();

	public abstract XMLAppFactory getXMLAppFactory();

	/**
	 * The object name made into a file name: without an extension that names a format, and
	 * without characters that a file name can not hold.
	 */
	public abstract String createValidBaseFileName(String objName) throws DfException;

	public abstract void setOperationSetupConfigObject(IOperationSetupConfig iOperationSetupConfig);

	public abstract IOperationSetupConfig getOperationSetupConfigObject();
}
