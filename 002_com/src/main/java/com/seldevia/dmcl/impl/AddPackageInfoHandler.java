/*
 * Adds package information to an IDfActivity. The command supplies, in order, the session, the
 * activity, then port name, package name, type, id, label, operation and an optional flag. Only
 * IDfActivity targets are accepted, and exec returns true after the activity has been updated.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, CommandTokenizer, ApiContext

public class AddPackageInfoHandler extends AbstractMethodHandler
{

    public AddPackageInfoHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if(object instanceof IDfActivity)
        {
            String portName = remainingCommand.nextToken();
            String packageName = remainingCommand.nextToken();
            String packageType = remainingCommand.nextToken();
            IDfId packageId = DfUtil.toId(remainingCommand.nextToken());
            String packageLabel = remainingCommand.nextToken();
            String packageOperation = remainingCommand.nextToken();
            String token = remainingCommand.nextToken();
            // An empty flag token selects addPackageInfo without a flag; otherwise the token is
            // parsed as an integer and passed to addPackageInfoEx.
            if(token.length() > 0)
            {
                int packageFlag = StringUtil.getInt(token);
                ((IDfActivity)object).addPackageInfoEx(portName, packageName, packageType, packageId, packageLabel, packageOperation, packageFlag);
            } else
            {
                ((IDfActivity)object).addPackageInfo(portName, packageName, packageType, packageId, packageLabel, packageOperation);
            }
        } else
        {
            // Any other object type fails with a type-mismatch error naming the expected interface
            // and the actual class.
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfActivity", object.getClass().getName()
            });
        }
        return true;
    }
}
