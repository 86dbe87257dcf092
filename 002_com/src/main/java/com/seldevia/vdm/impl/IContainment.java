package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Purpose:     This interface represents the operation that are to be performed by a Containment object.
 *
 */
public interface IContainment extends IPersistentObject, IDfContainment
{      
    /**
     * This API retrieves the containment type of this containment
     * return the type as a String.
     */   
    public String getContainmentType() throws DfException;

    /**
     * This API retrieves the containment description of this containment
     * return the description as a String.
     */   
    public String getContainmentDesc() throws DfException;

    /** 
     * This API sets the order number for this containment.
     * @param orderNum - The order number to give this containment. 
     */   
    public void setOrderNumber(double orderNum) throws DfException; 

    /** 
     * This API sets the component id for this containment.
     * @param componentId - The component id to be used for this containment. 
     */   
    public void setComponentId(IDfId componentId) throws DfException;

    /** 
     * This API sets the parent id for this containment.
     * @param parentId - The parent id to be used for this containment. 
     */   
    public void setParentId(IDfId parentId) throws DfException;

    /** 
     * This API sets the version label for this containment.
     * @param versionLabel - The version label to be used for this containment. 
     */   
    public void setVersionLabel(String versionLabel) throws DfException;

    /** 
     * This API sets the value of useNodeVerLabel for this containment.
     * @param useNodeVerLabel - The useNodeVerLabel value to be used for this containment. 
     */   
    public void setUseNodeVerLabel(boolean useNodeVerLabel) throws DfException;

    /** 
     * This API sets the value of followAssembly for this containment.
     * @param followAssembly - The followAssembly value to be used for this containment. 
     */   
    public void setFollowAssembly(boolean followAssembly) throws DfException;

    /** 
     * This API sets the copy behavior for this containment.
     * @param copyBehavior - The copy behavior to be used for this containment. 
     */   
    public void setCopyBehavior(int copyBehavior) throws DfException;

    /** 
     * This API sets the containment type for this containment.
     * @param containmentType - The containment type to be used for this containment. 
     */   
    public void setContainmentType(String containmentType) throws DfException;

    /** 
     * This API sets the containment description for this containment.
     * @param containmentDesc - The containment description to be used for this containment. 
     */   
    public void setContainmentDesc(String containmentDesc) throws DfException;
}
