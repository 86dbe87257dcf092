/*
 * Reports a wrong identity under error id DFC_BOF_WRONG_IDENTITY, with the docbase spec's text or
 * a docbase name as its only argument.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.DocbaseSpec;

public class DfIdentityException extends DfServiceException
{

    /**
     * A null docbaseSpec throws NullPointerException from toString.
     */
    public DfIdentityException(DocbaseSpec docbaseSpec)
    {
        super("DFC_BOF_WRONG_IDENTITY", new Object[] {
            docbaseSpec.toString()
        });
    }

    public DfIdentityException(String docbaseName)
    {
        super("DFC_BOF_WRONG_IDENTITY", new Object[] {
            docbaseName
        });
    }
}
