/*
 * Declares get and set accessors for the data of one containment edge: parent and component ids,
 * order number, version label, the use-node-version-label and follow-assembly flags, copy
 * behavior, containment type and description, and a selected version. It holds no shared state and
 * needs no call order of its own.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Purpose:     This interface represents the operations that are to be performed by a 
 *				ContainmentEdge object.
 */
public interface IContainmentEdge
{         
	/*
	* Get Methods for the data.
	*/ 
	public IDfId getParentId() throws DfException;
	public double getOrderNumber() throws DfException;
	public IDfId getComponentId() throws DfException;
	public String getVersionLabel() throws DfException;
	public boolean getUseNodeVerLabel() throws DfException;
	public boolean getFollowAssembly() throws DfException;
	/**
	 * Unlike most accessors here, this one declares no DfException, so implementations must return
	 * the object id without a checked failure.
	 */
	public IDfId getObjectId();
	public int getCopyBehavior() throws DfException;
	public void setCopyBehavior(int copyBehavior) throws DfException;
	public String getContainmentType() throws DfException;
	public String getContainmentDesc() throws DfException;   

	/*
	* Set Methods for the data
	*/
	public void setOrderNumber(double orderNum) throws DfException; 
	public void setComponentId(IDfId componentId) throws DfException;
	public void setParentId(IDfId parentId) throws DfException;
	public void setVersionLabel(String versionLabel) throws DfException;
	public void setUseNodeVerLabel(boolean boolVal) throws DfException;
	public void setFollowAssembly(boolean boolVal) throws DfException;
	public void setContainmentType(String containType)throws DfException;
	public void setContainmentDesc(String description) throws DfException;   
	public String getSelectedVersion() throws DfException;
	/**
	 * Declares no DfException, so setting the selected version cannot report a checked failure to
	 * callers.
	 */
	public void setSelectedVersion(String selectedVersion);
}
