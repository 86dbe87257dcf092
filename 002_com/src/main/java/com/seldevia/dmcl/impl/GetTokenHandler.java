/*
 * Reads six tokens in order from the command (session, user name, dce, an integer vt, vd and a
 * boolean lo) and returns the application token that the session builds from them.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

class GetTokenHandler extends AbstractMethodHandler {

    GetTokenHandler(){
    }

    public String get(ApiContext apictx, String funcName, CommandTokenizer remainingCmd)
        throws DfException{
        IDfSession session = apictx.getSession(remainingCmd.nextToken());
        String userName = remainingCmd.nextToken();
        String dce = remainingCmd.nextToken();
        int vt = StringUtil.getInt(remainingCmd.nextToken());
        String vd = remainingCmd.nextToken();
        boolean lo = DmclUtils.getBoolean(remainingCmd.nextToken());
        return session.getApplicationToken(userName, dce, vt, vd, lo);
    }
}
