/*
 * Handles an update-part command by reading its arguments from the tokenizer in a fixed order and
 * passing them to updatePartEx on the addressed sys object. The order is: session, object,
 * containment id, chunk-set version label, order number, two booleans, a copy-child integer, then
 * containment type and description. Empty type and description tokens are passed on as null.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class UpdatePartHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        IDfId containmentId;
        String chunkSetVerLabel;
        double orderNo;
        boolean useNodesVersionLabel, followAssembly;
        int copyChild;
        String containType;
        String containDesc;
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // The helper never returns normally, so the cast further down is reached only for sys
        // objects.
        if (!(object instanceof IDfSysObject))
            throwTypeMismatchException(object, "IDfSysObject");

        containmentId = DfUtil.toId(remainingCommand.nextToken());
        chunkSetVerLabel = remainingCommand.nextToken();

        // Without an explicit order number, keep the one stored on the containment
        String orderNoStr = remainingCommand.nextToken();
        // For example, an empty token loads the containment in the same session and uses its order
        // number, while a token such as "2.5" is converted with DmclUtils.getDouble.
        if (StringUtil.isEmptyOrNull(orderNoStr))
            orderNo = getOrderNumberFromContainment(containmentId, session, apiContext);
        else
            orderNo = DmclUtils.getDouble(orderNoStr);

        // Each nextToken call consumes one argument, so reordering these reads would shift every
        // later value into the wrong parameter.
        useNodesVersionLabel = DmclUtils.getBoolean(remainingCommand.nextToken());
        followAssembly = DmclUtils.getBoolean(remainingCommand.nextToken());
        copyChild = StringUtil.getInt(remainingCommand.nextToken());
        containType = remainingCommand.nextToken();
        if (containType.length() == 0)
            containType = null;

        containDesc = remainingCommand.nextToken();
        if (containDesc.length() == 0)
            containDesc = null;

        ((IDfSysObject)object).updatePartEx(containmentId, chunkSetVerLabel, orderNo, useNodesVersionLabel, followAssembly, copyChild, containType, containDesc);
        return true;
    }

    /**
     * Packs the expected type and the actual class name as the two message arguments and then
     * throws, so the boolean result is never produced.
     */
    private boolean throwTypeMismatchException(IDfTypedObject object, String objType) throws DfException
    {
        String args[] = new String[2];
        args[0] = objType;
        args[1] = object.getClass().getName();
        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
    }

    private double getOrderNumberFromContainment(IDfId containmentId, IDfSession session, ApiContext apiContext) throws DfException
    {
        IDfTypedObject containment = apiContext.getObject(session, containmentId.getId());
        // Anything other than a containment is rejected here before its order number is read.
        if (!(containment instanceof IDfContainment))
            throwTypeMismatchException(containment, "IDfContainment");
        return ((IDfContainment)containment).getOrderNumber();
    }
}
