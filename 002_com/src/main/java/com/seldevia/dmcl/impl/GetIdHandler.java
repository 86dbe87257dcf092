/*
 * Parses the arguments of the getid API command: after the session alias, a mode token chooses
 * which further tokens are read as name, folder and version label.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class GetIdHandler extends AbstractMethodHandler
{
    GetIdHandler()
    {
    }

    @Override
    public String get(ApiContext apiContext, String strMethod, CommandTokenizer ct)
        throws DfException
    {
        apiContext.getSession(ct.nextToken());
        String argument = ct.nextToken();
        String name = null;
        String versionLabel = null;
        String folder = null;
        IDfId documentId = null;
        // Modes match in any case; BY_NAME_FOLDER_VERSION reads three tokens in the order name,
        // folder, version label, while the two shorter modes read two.
        if(argument.equalsIgnoreCase("BY_NAME_FOLDER_VERSION"))
        {
            name = ct.nextToken();
            folder = ct.nextToken();
            versionLabel = ct.nextToken();
        } else
        if(argument.equalsIgnoreCase("BY_NAME_FOLDER"))
        {
            name = ct.nextToken();
            folder = ct.nextToken();
        } else
        if(argument.equalsIgnoreCase("BY_NAME_VERSION"))
        {
            name = ct.nextToken();
            versionLabel = ct.nextToken();
        } else
        {
            // Any other mode throws, listing the accepted modes alongside the token actually
            // given.
            String args[] = {
                "BY_NAME_FOLDER_VERSION/BY_NAME_FOLDER/BY_NAME_VERSION", argument
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        return documentId == null ? null : documentId.toString();
    }
}
