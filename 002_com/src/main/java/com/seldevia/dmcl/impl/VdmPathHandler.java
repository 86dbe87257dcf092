package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * This class is invoked by ApiContext to process the "vdmpath" method.
 * This method returns a collection ID for the collection of objects
 * returned by the vdmpath method.
 * command format: vdmpath,session,typed object,rootID,shortFlag,versionlist
 */
public class VdmPathHandler extends AbstractMethodHandler
{
    /**
     * gets a collection ID based on the input session and typed object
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

        //get session
        String sessionCacheId = remainingCommand.nextToken();
        session = apiContext.getSession( sessionCacheId );

        //get session object
        String objectCacheId = remainingCommand.nextToken();
        typedObject = apiContext.getObject( session, objectCacheId );

        //check if typed obj is  IDfSysObject.  if not, raise an exception
        if ( typedObject instanceof IDfSysObject == false )
        {
            // The expected interface name comes first and the actual runtime class second,
            // matching the message parameters.
            String[] params =
            {
                "IDfSysObject", typedObject.getClass().getName()
            };
            throw new DfException( "DM_DFC_E_TYPE_MISMATCH_ADD", params );
        }

        // get rootID from command.  if param was empty or null, rootID is null.
        String rootId = remainingCommand.nextToken();
        // A null or empty token gives a null root id; any other text is passed to DfId as it
        // stands.
        IDfId rootObjectId =
                ( StringUtil.isEmptyOrNull( rootId ) ) ? (IDfId)null :  new DfId( rootId );

        //get shortFlag
        boolean shortFlag = DmclUtils.getBoolean(remainingCommand.nextToken());

        //get version list
        String versionList = remainingCommand.nextToken();

        //if necessary, append quotes, commas to version list items
        if ( versionList.length() > 0 )
        {
            // Unlike vdmpathdql, a non-empty version list is always rewritten, even if its items
            // are already quoted.
            versionList = toSeparatelySingleQuoted( versionList );
        }

        //get collection
        IDfCollection collection = ( (IDfSysObject)typedObject ).getVdmPath( rootObjectId, shortFlag, versionList );
        return collection.getObjectId().getId();
    }

    /**
     * This wraps every comma-separated item in single quotes, so "CURRENT,1.0" becomes
     * "'CURRENT','1.0'". Items are not trimmed, and existing quotes are not escaped.
     */
    private static String toSeparatelySingleQuoted(String src)
    {
        // split drops trailing empty items but keeps inner ones, so "a,,b" gives "'a','','b'" and
        // "a," gives "'a'".
        String[] parts = src.split( "," );

        StringBuilder builder = new StringBuilder( src.length() * 2 );
        for (String part : parts)
        {
            // A comma goes only between items, never before the first one.
            if (builder.length() > 0)
            {
                builder.append( "," );
            }
            builder.append( "'" ).append( part ).append( "'" );
        }
        return builder.toString();
    }



}
