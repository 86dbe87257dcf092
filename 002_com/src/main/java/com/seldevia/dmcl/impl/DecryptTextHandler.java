/*
 * Handles a decrypt command by reading its tokens in a fixed order and passing the encrypted text
 * and passphrase to the local client's decryptText, whose result becomes the command's string
 * value.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;

@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.DMCL)
public class DecryptTextHandler extends AbstractMethodHandler
{
    @Override
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        // The first argument is not used.
        remainingCommand.nextToken();
        String szEnc = remainingCommand.nextToken();
        String passphrase = remainingCommand.nextToken();
        // Decryption goes through the local client rather than an ApiContext session, so no
        // session token is read.
        IDfClient client = DfClient.getLocalClient();
        return client.decryptText(szEnc, passphrase);
    }
}
