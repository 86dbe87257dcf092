package com.seldevia.fc.client.impl.audittrail.populator;

import com.seldevia.fc.client.DfAuditData;
import com.seldevia.fc.client.IDfAuditData;
import com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil;
import com.seldevia.fc.client.impl.audittrail.valueholder.IAttributeValueHolder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import java.util.Collection;
import java.util.HashMap;

/**
 * Builds IDfAuditData entries from per-attribute value holders; it keeps no state, so one instance
 * can serve any number of maps.
 */
class AuditDataPopulator
{
    AuditDataPopulator()
    {
    }

    /**
     * Produces one IDfAuditData per map entry. Output order follows HashMap iteration, not
     * insertion order. An empty map yields an empty list.
     */
    public IDfList populateAuditedAttrValuesToList(HashMap<String, IAttributeValueHolder> attrValuesHolderMap)
            throws DfException
    {
        IDfList auditedAttrDataList = new DfList();
        Collection<IAttributeValueHolder> auditValueList = attrValuesHolderMap.values();
        for(IAttributeValueHolder auditedAttrValueHolder : auditValueList){
            IDfAuditData attrAuditData;
            IDfList modifiedIndexesList;
            // The index list is built from the same new and old lists that are then passed on, so
            // both stay aligned position by position.
            modifiedIndexesList = getAttributeModifiedIndexList(auditedAttrValueHolder);
            // Map values to IDfAuditData object
            attrAuditData = populateValuesToAuditDataObj(auditedAttrValueHolder,
                                                            modifiedIndexesList);
            // Add this audited attribute data obj to list
            auditedAttrDataList.append(attrAuditData);
        }
        return auditedAttrDataList;
    }
    
    
    /** For each attribute, a mapping of its new and old(if applicable) values is
     * done to an object of IDfAuditData type.
     * 
     * @param auditAttrValueHolder Object of class type implementing IAttributeValueHolder
     * 
     * @return IDfAuditData type object corresponding to this attribute which has its new
     * and old(if applicable) values set
     * */
    private IDfAuditData populateValuesToAuditDataObj(IAttributeValueHolder auditAttrValueHolder,
                                                        IDfList modifiedIndexesList)
    {
        IDfAuditData auditData;
        String attrName;
        IDfList newValueList = null;
        IDfList oldValueList = null;
        
        // Get this attribute's new and old(if applicable) values and store in String List
        newValueList = auditAttrValueHolder.getNewValues();
        oldValueList = auditAttrValueHolder.getOldValues();

        attrName = auditAttrValueHolder.getAttributeName();
        auditData = new DfAuditData(attrName, newValueList, oldValueList, modifiedIndexesList);
        return auditData;
    }
    
    
    /** Verifies whether audit data which is a serialized string in format 
     * like ['a1', 'a2', 'a3', xxx], has correctly broken up the values of the
     * same attribute(corresponding to this attribute's audit data) from other
     * attributes.
     * If not correct, then throw an exception.
     * 
     * @param auditData Serialized Audit data in format like ['a1', 'a2', 'a3', xxx]
     * @throws DfException If the format of audit_data is incorrect
     * */
    void verifyAuditDataFormat(String auditData, String attrName, IDfId auditObjId)
            throws DfException
    {
        // Only the format check decides here; attrName and auditObjId are used just to identify
        // the entry in the exception.
        if(!AuditTrailUtil.isValidAuditDataFormat(auditData)) // Invalid format
            throw new DfException("DM_AUDITTRAIL_INCORRECT_AUDITDATA_FORMAT",
                                    new Object[]{attrName, auditObjId});
    }
    
    /**
     * Returns a list as long as the new values list, with -1 for unchanged positions and the index
     * itself for changed ones. For example, new ["a","",""] and old ["x","","b"] give [0,-1,2].
     */
    private IDfList getAttributeModifiedIndexList(IAttributeValueHolder auditAttrValueHolder)
            throws DfException
    {
        IDfList attrNewValueList = auditAttrValueHolder.getNewValues();
        IDfList attrOldValueList = auditAttrValueHolder.getOldValues();
        
        IDfList attrModifiedIndexesList = new DfList();
        // Only the new list's count bounds the loop, so the old list must hold at least as many
        // entries.
        for(int i=0; i<attrNewValueList.getCount(); i++){
            String newValue = attrNewValueList.getString(i);
            String oldValue = attrOldValueList.getString(i);
            // Logic like below because, when a value at an index is NOT modified,
            // then it's corresponding value in new and old list will be empty string
            if("".equals(newValue) && "".equals(oldValue))
                attrModifiedIndexesList.appendInt(-1);
            else
                attrModifiedIndexesList.appendInt(i);
        }
        return attrModifiedIndexesList;
    }
}
