/*
 * Parses an audit command and registers one event with the session's audit trail manager, either
 * for an object id or for a type name. Tokens are read in a fixed order: session, target, event,
 * an optional subtypes flag, controlling application, policy id, state, sign flag, authentication
 * level, description, attribute list and e-signature flag. Several checks reject forbidden
 * combinations of target, event and extra arguments before anything is registered.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

public class AuditHandler extends AbstractMethodHandler
{
    public AuditHandler()
    {
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfId objId = null;
        String objType = null;
        String token = remainingCommand.nextToken();
        // An empty target or "0" gives the null id (an object-style registration). A string that
        // parses as an object id is converted. Anything else is kept as a type name, and `objId`
        // stays null.
        if(token.length() == 0 || token.equalsIgnoreCase("0"))
            objId = DfId.DF_NULLID;
        else
        if(DfId.isObjectId(token))
            objId = DfUtil.toId(token);
        else
            objType = token;
        String event = remainingCommand.nextToken();
        String subTypesStr = "";
        boolean subTypes = false;
        // This branch covers both the null id and a type name. No subtypes token is read here;
        // instead, the next non-empty token is taken, and if one exists the command fails. The
        // text captured beforehand is quoted in that error.
        if(objId == null || objId == DfId.DF_NULLID)
        {
            String remainingString = remainingCommand.getRemainingCommand();
            token = remainingCommand.nextNonEmptyToken();
            if(token.length() > 0)
                throw new DfException("DM_AUDITTRAIL_E_AUDIT_DOCBASE_WIDE_NOT_ALLOW_EXTRA", new Object[] {
                    remainingString
                });
        } else
        {
            // For a real object id, the next token is the subtypes flag and is kept as typed for
            // the check further down. When it is empty, subtypes defaults to true only if the id's
            // type part is 3.
            subTypesStr = token = remainingCommand.nextToken();
            if(token.length() > 0)
                subTypes = DmclUtils.getBoolean(token);
            else
            if(objId.getTypePart() == 3)
                subTypes = true;
        }
        // The "all" and "dm_all" events accept no extra tokens at this point, and use the same
        // remaining-text check as above.
        if(event.equals("all") || event.equals("dm_all"))
        {
            String remainingString = remainingCommand.getRemainingCommand();
            token = remainingCommand.nextNonEmptyToken();
            if(token.length() > 0)
                throw new DfException("DM_AUDITTRAIL_E_AUDIT_ALL_NOT_ALLOW_EXTRA", new Object[] {
                    remainingString
                });
        }
        String controllingApp = remainingCommand.nextToken();
        // "dm_all_applications" is turned into an empty string, so the later emptiness checks
        // treat it as absent.
        if(controllingApp != null && controllingApp.equals("dm_all_applications"))
            controllingApp = "";
        String policyIdStr = remainingCommand.nextToken();
        IDfId policyId = null;
        if(policyIdStr.length() > 0)
            policyId = DfUtil.toId(policyIdStr);
        String stateName = remainingCommand.nextToken();
        // "default" as a policy is allowed only with the dm_bp_attach event. A state name given
        // without a policy id is rejected.
        if(policyIdStr != null && policyIdStr.length() > 0)
        {
            if(policyIdStr.equals("default") && !event.equals("dm_bp_attach"))
                throw new DfException("DM_AUDITTRAIL_E_AUDIT_DEFAULT_NOT_ALLOWED", new Object[] {
                    "dm_bp_attach"
                });
        } else
        if(stateName != null && stateName.length() > 0)
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_NOT_ALLOW_STATE_NAME", new Object[] {
                stateName
            });
        // For example, an attribute token "a,b" becomes a list of two names, while an empty token
        // leaves `attrList` null.
        boolean signAudit = DmclUtils.getBoolean(remainingCommand.nextToken());
        int authentication = StringUtil.getInt(remainingCommand.nextToken());
        String eventDesc = remainingCommand.nextToken();
        IDfList attrList = null;
        token = remainingCommand.nextToken();
        if(token.length() > 0)
            attrList = DmclUtils.getListOfStrings(token, ",");
        boolean eSigReqd = DmclUtils.getBoolean(remainingCommand.nextToken());
        IDfAuditTrailManager auditTrailManager = session.getAuditTrailManager();
        // For an object id whose type part is not 3, no subtypes, application, policy or state may
        // be given. Type-name targets skip this check because `objId` is null there.
        if(objId != null && objId.getTypePart() != 3 && (subTypesStr.length() > 0 || controllingApp.length() > 0 || policyId != null || stateName.length() > 0))
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_OBJ_NOT_ALLOW_EXTRA", new Object[] {
                subTypesStr, controllingApp, policyIdStr, stateName
            });
        // The dm_all_workflow event forbids an application, a policy and a state.
        if(event.equals("dm_all_workflow") && (!StringUtil.isEmptyOrNull(controllingApp) || !StringUtil.isEmptyOrNull(policyIdStr) || !StringUtil.isEmptyOrNull(stateName)))
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_GROUP_NOT_ALLOW_EXTRA", new Object[] {
                controllingApp, policyIdStr, stateName, event
            });
        // A non-null `objId`, including the null id, selects object registration. A type name
        // selects type registration.
        if(objId != null)
            auditTrailManager.registerEventForObjectEx2(objId, event, subTypes, controllingApp, policyId, stateName, signAudit, authentication, eventDesc, attrList, eSigReqd);
        else
            auditTrailManager.registerEventForTypeEx(objType, event, subTypes, controllingApp, policyId, stateName, signAudit, authentication, eventDesc, attrList, eSigReqd);
        return true;
    }

    /**
     * Builds the static AspectJ join-point descriptors for `exec` and for the constructor.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AuditHandler.java", com.seldevia.dmcl.impl.AuditHandler.class);
        execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AuditHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 13);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AuditHandler", "", "", ""), 8);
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
