/*
 * Grants access on a sys object or ACL named by a session and an object id in the command. The
 * third token picks the form: text that is not a positive integer is a permit type string, and the
 * rest of the command is the value for a permit object. Otherwise the token is an integer permit
 * level and the remaining text gives extended permit names. exec returns true when the grant
 * completes; failures surface as DfException.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfPermit;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.List;

public class GrantHandler extends AbstractMethodHandler {

    public GrantHandler(){
    }

    public boolean exec(ApiContext apictx, String funcName, CommandTokenizer remainingCmd)
        throws DfException{
        IDfSession session = apictx.getSession(remainingCmd.nextToken());
        String id = remainingCmd.nextToken();
        IDfTypedObject object = apictx.getObject(session, id);
        // Only these two types are granted on; any other object ends the call with a type-mismatch
        // DfException before the accessor token is read.
        if (!(object instanceof IDfSysObject) && !(object instanceof IDfACL)){
            String args[] = {"IDfSysObject/IDfACL", object.getClass().getName()};
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        String accessor = remainingCmd.nextToken();
        String third = remainingCmd.nextToken();
        // A token of "3" or an empty token keeps the old form, while any other non-empty text
        // selects the new form.
        if (third.length() != 0 && !StringUtil.isPositiveInteger(third)){
//new signature
            String permitType = third;
            // the token following the permit type is not used
            remainingCmd.nextToken();
            // Everything after the skipped token is passed on, unparsed, as the permit value.
            String permitValue = remainingCmd.getRemainingCommand();
            executeNewGrant(object, accessor, permitType, permitValue);
        }
        else{
//old signature
            int permitType = 0;
            // An empty third token leaves the permit level at 0.
            if (third.length() != 0){
                permitType = StringUtil.getInt(third);
            }
            String extendedPermitNames = DfUtil.fromQuotedString(remainingCmd.getRemainingCommand());
            // An empty or missing name list is passed as null rather than "".
            if (extendedPermitNames.length() == 0){
                extendedPermitNames = null;
            }
            else{
                extendedPermitNames = convertToExtendedPermitNames(extendedPermitNames);
            }
            executeOldGrant(object, accessor, permitType, extendedPermitNames);
        }
        return true;
    }

    /**
     * Expands an integer into the names that ExtendedPermitData lists for it, joined with commas:
     * two names A and B give "A,B", and no names give "". Text that does not parse as an integer
     * is returned unchanged, so names given directly pass through.
     */
    private String convertToExtendedPermitNames(String value){
        try{
            int permit = Integer.parseInt(value);
            ExtendedPermitData epd = new ExtendedPermitData(permit);
            List list = epd.getNames();
            if (list.size() == 0){
                return "";
            }
            else if (list.size() == 1){
                return (String)list.get(0);
            }
            else{
                StringBuffer sb = new StringBuffer((String)list.get(0));
                for (int i = 1; i < list.size(); i++){
                    sb.append(",").append((String)list.get(i));
                }
                return sb.toString();
            }
        }
        catch(NumberFormatException e) {return value;}
    }

    private void executeOldGrant(IDfTypedObject object, String accessor, int permitType, String extendedPermitNames)
        throws DfException{
        // The else branch relies on exec's type check so that the ACL cast cannot fail.
        if (object instanceof IDfSysObject){
            ((IDfSysObject)object).grant(accessor, permitType, extendedPermitNames);
        }
        else{
            ((IDfACL)object).grant(accessor, permitType, extendedPermitNames);
        }
    }

    private void executeNewGrant(IDfTypedObject object, String accessor, String permitType, String permitValue)
        throws DfException{
        // Accessor, type string and value are set on a fresh permit, which is then granted on
        // whichever of the two checked types the object is.
        IDfPermit permit = new DfPermit();
        permit.setAccessorName(accessor);
        permit.setPermitTypeString(permitType);
        permit.setPermitValue(permitValue);
        if (object instanceof IDfSysObject){
            ((IDfSysObject)object).grantPermit(permit);
        }
        else{
            ((IDfACL)object).grantPermit(permit);
        }
    }
}
