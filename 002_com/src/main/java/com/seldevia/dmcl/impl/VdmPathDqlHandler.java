package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * This class is invoked by ApiContext to process the "vdmpathdql" method.
 * This method returns a collection ID for the collection of objects
 * returned by the vdmpathdql method.
 * command format: vdmpathdql,session,typed object,rootID,shortFlag,objType,versionList,sortCriteria
 */
public class VdmPathDqlHandler extends AbstractMethodHandler
{
    /**
     * gets a collection ID based on the input session and typed object
     * 
     * @param apiContext A single execution context for a method request.
     * @param method The name of the method to be executed.
     * @param remainingCommand The tokenized command containing the
     *                         rest of the method request
     * @return String representation of the collection ID of the new collection
     * @throws DfException
     */

    public String get( ApiContext apiContext,
                       String method,
                       CommandTokenizer remainingCommand )
            throws DfException
    {
        
        IDfSession session;
        IDfTypedObject typedObject;
        
        // get session
        String sessionCacheId = remainingCommand.nextToken();
        session = apiContext.getSession(sessionCacheId);

        // get session object
        String objectCacheId = remainingCommand.nextToken();
        typedObject = apiContext.getObject(session, objectCacheId);

        // check if typed obj is  IDfSysObject.  if not, raise an exception
        if ((typedObject instanceof IDfSysObject) == false)
        {
            // The expected interface name comes first and the actual runtime class second,
            // matching the message parameters.
            String[] params = {"IDfSysObject", typedObject.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", params);
        }

        // get rootID from command.  if param was empty, rootID stays null.
        IDfId rootID = null;
        String rootIDStr = remainingCommand.nextToken();
        // An empty token leaves rootID null, and that null is handed unchanged to getVdmPathDQL.
        if (rootIDStr.length() > 0)
        {
           rootID = DfUtil.toId(rootIDStr);
        }
        
        // get shortFlag, objType, versionList, sortCriteria.
        boolean shortFlag = DmclUtils.getBoolean(remainingCommand.nextToken());        
        // Only objType gets a default below; versionList and sortCriteria go to getVdmPathDQL
        // exactly as tokenized.
        String objType = remainingCommand.nextToken();
        String versionList = remainingCommand.nextToken();
        String sortCriteria = remainingCommand.nextToken();
        
        // set objType as default if not set
        if ((objType == null) || (objType.equals("")) || (objType.equals(" ")))
            objType = "dm_sysobject";

        //get collection
        IDfCollection collection;
        // The cast cannot fail here, because any object that is not an IDfSysObject was rejected
        // above.
        collection = ((IDfSysObject)typedObject).getVdmPathDQL(rootID, 
                                                               shortFlag, 
                                                               objType, 
                                                               versionList, 
                                                               sortCriteria);                                                               

        // return the collection ID
        return collection.getObjectId().getId();
    }
}
