/*
 * Handles a get command by resolving the session named by the next command token, then discarding
 * it and always returning null.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, ApiContext, CommandTokenizer

public class ListConnectionHandler extends AbstractMethodHandler {

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        apiContext.getSession(remainingCommand.nextToken());
        return null;
    }

}
