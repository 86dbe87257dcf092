/*
 * Parses a policy command and attaches a policy to, or detaches it from, one sysobject. `exec`
 * reads tokens in a fixed order: session, object id, policy id, then state and scope only on the
 * attach path. It checks the object type and the policy id before changing anything, then asks the
 * context to refresh the object.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

public class AttachHandler extends AbstractMethodHandler
{
    public AttachHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String requestedId = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, requestedId);
        // Anything that is not a sysobject is rejected, and the error names the expected interface
        // and the actual class.
        if(!(object instanceof IDfSysObject))
        {
            String args[] = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        String policyIdStr = remainingCommand.nextToken();
        // An empty policy token means detach, and no state or scope tokens are read.
        if(policyIdStr.length() == 0)
        {
            ((IDfSysObject)object).detachPolicy();
        } else
        {
            IDfId policyId;
            // "default" is matched case-insensitively and becomes a null id for `attachPolicy`.
            // Any other token is converted to an id and rejected unless its type part is 70.
            if(policyIdStr.equalsIgnoreCase("default"))
                policyId = null;
            else
            if((policyId = DfUtil.toId(policyIdStr)).getTypePart() != 70)
                throw new DfException("Not a valid policy id");
            // State and scope are read only here, after the policy token has been validated.
            String state = remainingCommand.nextToken();
            String scope = remainingCommand.nextToken();
            ((IDfSysObject)object).attachPolicy(policyId, state, scope);
        }
        // The refresh uses the id string as the caller typed it, not the id of the loaded object.
        DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
        return true;
    }

    /**
     * Builds the static AspectJ join-point descriptors for `exec` and for the constructor.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AttachHandler.java", com.seldevia.dmcl.impl.AttachHandler.class);
        execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AttachHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 18);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AttachHandler", "", "", ""), 12);
    }

    private static org.aspectj.lang.JoinPoint.StaticPart execJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Runs once at class load, so both descriptor fields are set before any instance is used.
     */
    static 
    {
        initJoinPoints();
    }
}
