/*
 * Sets a package's skill level on either a workflow or a workitem. The command's tokens name the
 * session, the object, the package name and an integer skill level.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class SetSkillLevelHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Unlike the sibling handlers, both tokens are consumed before the type check, so they are
        // read even when the type is rejected.
        String packageName = remainingCommand.nextToken();
        int skillLevel = StringUtil.getInt(remainingCommand.nextToken());
        // Workflow is tested first, so an object that implements both interfaces takes the
        // workflow path.
        if(object instanceof IDfWorkflow)
            ((IDfWorkflow)object).setPackageSkillLevel(packageName, skillLevel);
        else
        if(object instanceof IDfWorkitem)
            ((IDfWorkitem)object).setPackageSkillLevel(packageName, skillLevel);
        else
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfWorkflow/IDfWorkitem", object.getClass().getName()
            });
        return true;
    }
}
