/*
 * Supplies one fixed trust credential for any docbase name. The constructor wraps the given login
 * info in a new DfLoginInfo.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;

public class DfSimpleTrustManager
        implements IDfTrustManager
{
    public DfSimpleTrustManager(IDfLoginInfo loginInfo)
    {
        m_singletonTrustCredential = null;
        m_singletonTrustCredential = new DfLoginInfo(loginInfo);
    }

    /**
     * The docbaseName argument is ignored, so every call returns the same stored instance.
     */
    public IDfLoginInfo getTrustCredential(String docbaseName)
    {
        return m_singletonTrustCredential;
    }

    private IDfLoginInfo m_singletonTrustCredential;
}
