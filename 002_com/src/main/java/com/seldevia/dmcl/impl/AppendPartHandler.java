/*
 * Answers a get command by appending a component to a sysobject as a part and returning the
 * resulting id as a string. Tokens are read in a fixed order: session, object, component id,
 * version label, two flags, a copy-child number, then containment type and description. The object
 * is cast to ISysObject to reach appendPartEx.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class AppendPartHandler extends AbstractMethodHandler
{

    @Override
    public String get(ApiContext context, String method, CommandTokenizer remainingCommand)
        throws DfException
{
        IDfSession session = context.getSession(remainingCommand.nextToken());
        IDfTypedObject object = context.getObject(session, remainingCommand.nextToken());
        if(object instanceof IDfSysObject)
        {
            IDfId componentId = DfUtil.toId(remainingCommand.nextToken());
            String versionLabel = remainingCommand.nextToken();
            boolean useNodeVerLabel = DmclUtils.getBoolean(remainingCommand.nextToken());
            boolean followAssembly = DmclUtils.getBoolean(remainingCommand.nextToken());
            int copyChild = StringUtil.getInt(remainingCommand.nextToken());
            String containType = remainingCommand.nextToken();
            // An empty containment type or description is passed as null, whereas the version
            // label is passed on even when empty.
            if(containType.length() == 0)
                containType = null;
            String containDesc = remainingCommand.nextToken();
            if(containDesc.length() == 0)
                containDesc = null;
            IDfId objectId = ((ISysObject)object).appendPartEx(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
            // The returned IDfId is turned into its string form so the get caller receives plain
            // text.
            return objectId.getId();
        } else
        {
            // Only objects that are not IDfSysObject reach this branch; it reports the expected
            // interface and the actual class.
            String args[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
    }
}
