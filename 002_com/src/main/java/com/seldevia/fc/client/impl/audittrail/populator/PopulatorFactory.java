package com.seldevia.fc.client.impl.audittrail.populator;

import com.seldevia.fc.client.IDfAuditTrail;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;

/** 
 * This class is responsible for evaluating the value of "attribute_list_old" 
 * attribute at run time and return appropriate implementing class's object 
 * for IDataPopulator interface.
 * */
public class PopulatorFactory
{
    public PopulatorFactory(){
        
    }
    
    /**
        Evaluate the value of "attribute_list_old" attribute of the audit trail 
        object and return appropriate implementing class's object for IDataPopulator
        interface. <br>
        For a server version 6 or higher to not return an audit trail object in back 
        compatible format, audited old values has to be specified. When audited old 
        values are not specified, then returning an object of back compatible format  
        class, else return one of format supportive class.
     
       @param auditTrailObj Reference to the IDfAuditTrail type object which contains audit 
       trail entry for an object
     
       @return Reference to the IDataPopulator type object
     */
    public static IDataPopulator getPopulator(IDfAuditTrail auditTrailObj)
        throws DfException
    {
        IDataPopulator populator = null;
        String strElement;   
        boolean isAuditedOldValuesEmpty;
        
        // Servers below version 6 always get the V53 populator, and attribute_list_old is never
        // read for them.
        if(DfUtil.isServerVersion6OrHigher(auditTrailObj.getSession()))
        {
            strElement = auditTrailObj.getString("attribute_list_old");
            isAuditedOldValuesEmpty =
                isAuditedOldValuesEmpty(strElement, auditTrailObj);
            // Even on version 6 or higher, the V53 populator is chosen when no audited old values
            // are recorded.
            if(isAuditedOldValuesEmpty){
                // Version is 6 or higher but audited old values is not specified
                populator = new AttributeValueHolderPopulatorV53();
            }else{
                // Version is 6 or higher and audited old values is specified
                populator = new AttributeValueHolderPopulatorV6();
            }
        }
        else // Version lower than 6
        {
            populator = new AttributeValueHolderPopulatorV53();
        }
        // Every branch assigns a populator, so this never returns null.
        return populator;
    }
    
    
    
    /** Checks whether any attributes have been specified or not as audited old
     *  values or not.
     *  
     *  @param attrOldValuesStr Value of "attribute_list_old" attribute
     *  @param auditTrailObj Reference to the IDfAudittrail type object 
     *  which contains audit trail entry for an object
     *  
     *  @return true when attribute_list_old is empty else false
     * */
    private static boolean isAuditedOldValuesEmpty(String attrOldValuesStr,
                                                    IDfAuditTrail auditTrailObj)
            throws DfException
    {
        boolean auditedOldValuesEmpty = true;
        // Null and zero-length both count as empty and log a warning. Any other string, even
        // whitespace only, counts as specified.
        if(null == attrOldValuesStr || 0 == attrOldValuesStr.length())
        {
            DfLogger.warn(auditTrailObj, "DM_AUDITTRAIL_AUDITDATA_EMPTY",
                            new Object[]{"attribute_list_old", auditTrailObj.getObjectId()}, null);
        }
        else //  audited  old values is specified
        {
            auditedOldValuesEmpty = false;  
        }
        return auditedOldValuesEmpty;
    }
}
