package com.seldevia.vdm.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Purpose:     This interface represents the operations that an assembly edge 
 *				must be able to perform.
 */
public interface IAssemblyEdge
{         
	/*
	* Get Methods for the data.
	*/ 
	public IDfId getBookId() throws DfException;
	public IDfId getParentId() throws DfException;
	public IDfId getComponentId() throws DfException;
	public int getDepth() throws DfException;
	/**
	 * The order number is a double, matching setOrderNumber.
	 */
	public double getOrderNumber() throws DfException;  
	public String getContainType() throws DfException;
	public String getContainDescription() throws DfException; 
	public String getVersionLabel() throws DfException; 
	/**
	 * Version label and object id have getters only; no setter in this interface changes them.
	 */
	public IDfId getObjectId() throws DfException; 
	public IDfId getComponentChronicleId() throws DfException;
	 
/*
* Set Methods for the data
*/
	public void setBookId(IDfId id) throws DfException;
	public void setParentId(IDfId id) throws DfException;
	public void setComponentId(IDfId id) throws DfException;
	public void setDepth(int d) throws DfException;
	public void setOrderNumber(double num) throws DfException;
	public void setContainType(String s) throws DfException;
	public void setContainDescription(String s) throws DfException;
	public void setComponentChronicleId(IDfId id) throws DfException;
}
