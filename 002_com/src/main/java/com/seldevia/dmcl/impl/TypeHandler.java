/*
 * Builds an identifier string for a type, optionally qualified by an attribute, a policy id and a
 * state, after checking that the type and attribute exist. The result starts with "t" plus the
 * type token as given. For example, the tokens dm_document, title and an empty oid yield
 * "tdm_document.title".
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class TypeHandler extends AbstractMethodHandler {
    @Override
    public String get(ApiContext apiContext,
                      String method,
                      CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());

        String type = remainingCommand.nextToken();
        String attribute = remainingCommand.nextToken();
        String oid = remainingCommand.nextToken();
        StringBuffer bIDBuf = new StringBuffer();
        bIDBuf.append("t").append(type);
        // The type is looked up in lower case, but the returned string keeps the casing of the
        // original token.
        IDfType tType = session.getType(type.toLowerCase());
        if (tType == null) {
            String[] args = new String[1];
            args[0] = type;
            throw new DfException("DM_API_E_NOTYPE", args);
        }
        // An attribute passes when it is empty, when it is found on the type, or when it is
        // r_object_id, which passes even if the lookup index is negative.
        if (!StringUtil.isEmptyOrNull(attribute) &&
                tType.findTypeAttrIndex(attribute.toLowerCase()) < 0 &&
                !attribute.toLowerCase().equals("r_object_id")) {
            String[] args = new String[1];
            args[0] = attribute;
            throw new DfException("DM_API_E_BADATTRNAME", args);
        } else if (oid.equalsIgnoreCase("")) {
            if (!attribute.equalsIgnoreCase("")) {
                bIDBuf.append(".").append(attribute);
            }
        } else {
            // Policy given: a state token follows.
            String or_state = remainingCommand.nextToken();
            // With oid p1, state s2 and attribute title, the result is "tdm_document:p1:s2.title".
            // An empty state token drops its segment.
            if (!oid.equalsIgnoreCase(""))
                bIDBuf.append(":").append(oid);
            if (!or_state.equalsIgnoreCase(""))
                bIDBuf.append(":").append(or_state);
            if (!attribute.equalsIgnoreCase(""))
                bIDBuf.append(".").append(attribute);
        }
        return bIDBuf.toString();
    }
}
