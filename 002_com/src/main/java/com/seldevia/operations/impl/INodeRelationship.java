package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfNodeRelationship;

/**
 * Most getters throw DfException but setters never do. The description, permanent-link, operation
 * and XML-edge accessors throw nothing.
 */
public abstract interface INodeRelationship extends IDfNodeRelationship {
	public abstract void setParentId(IDfId paramIDfId);

	public abstract void setType(String paramString);

	public abstract IDfId getRelationId() throws DfException;

	public abstract void setRelationId(IDfId paramIDfId);

	public abstract String getRelationshipName() throws DfException;

	public abstract void setRelationshipName(String paramString);

	public abstract IDfId getChildChronicleId() throws DfException;

	public abstract void setChildChronicleId(IDfId paramIDfId);

	public abstract IDfId getRelationshipId() throws DfException;

	public abstract void setRelationshipId(IDfId paramIDfId);

	public abstract String getBindingLabel() throws DfException;

	public abstract void setBindingLabel(String paramString);

	public abstract int getCopyBehavior() throws DfException;

	public abstract void setCopyBehavior(int paramInt);

	public abstract boolean getFollowAssembly() throws DfException;

	public abstract void setFollowAssembly(boolean paramBoolean);

	public abstract String getLinkType() throws DfException;

	public abstract void setLinkType(String paramString);

	public abstract String getDescription();

	public abstract void setDescription(String paramString);

	public abstract boolean isPermanentLink();

	public abstract void setIsPermanentLink(boolean paramBoolean);

	/**
	 * Back-reference to the owning operation, set through setOperation.
	 */
	public abstract IOperation getOperation();

	public abstract void setOperation(IOperation paramIOperation);

	public abstract boolean isXMLEdge();

	public abstract void setIsXMLEdge(boolean paramBoolean);
}
