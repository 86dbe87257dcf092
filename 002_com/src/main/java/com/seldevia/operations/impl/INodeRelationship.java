/*
 * Adds write access to a relationship between operation nodes. It pairs setters with getters for
 * the relation and relationship ids, the child chronicle id, the relationship name, binding label,
 * copy behavior, follow-assembly flag and link type. It also adds a description, flags for
 * permanent links and XML edges, and a link back to the operation; parent id and type get setters
 * only.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfNodeRelationship;

public abstract interface INodeRelationship extends IDfNodeRelationship {
	public abstract void setParentId(IDfId parentId);

	public abstract void setType(String type);

	/**
	 * From here through getLinkType every getter declares DfException while no setter does, so
	 * reads must handle failure and writes need not.
	 */
	public abstract IDfId getRelationId() throws DfException;

	public abstract void setRelationId(IDfId relationId);

	public abstract String getRelationshipName() throws DfException;

	public abstract void setRelationshipName(String relationshipName);

	public abstract IDfId getChildChronicleId() throws DfException;

	public abstract void setChildChronicleId(IDfId childChronicleId);

	public abstract IDfId getRelationshipId() throws DfException;

	public abstract void setRelationshipId(IDfId relationshipId);

	public abstract String getBindingLabel() throws DfException;

	public abstract void setBindingLabel(String bindingLabel);

	public abstract int getCopyBehavior() throws DfException;

	public abstract void setCopyBehavior(int copyBehavior);

	public abstract boolean getFollowAssembly() throws DfException;

	public abstract void setFollowAssembly(boolean followAssembly);

	public abstract String getLinkType() throws DfException;

	public abstract void setLinkType(String linkType);

	public abstract String getDescription();

	public abstract void setDescription(String description);

	public abstract boolean isPermanentLink();

	public abstract void setIsPermanentLink(boolean permanentLink);

	/**
	 * This getter and its setter tie the relationship to an IOperation, so code working on an edge
	 * can reach the operation's state.
	 */
	public abstract IOperation getOperation();

	public abstract void setOperation(IOperation operation);

	public abstract boolean isXMLEdge();

	public abstract void setIsXMLEdge(boolean xmlEdge);
}
