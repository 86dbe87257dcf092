package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Supplies the trust credential for a named target docbase, so one trust manager can hand out a
 * different credential for each docbase.
 */
public interface IDfTrustManager {
    /**
     * This method is used by a trust manager to pass a trust credential to its devices' 
     * trust agents. If you need to use a difference trust credential for a particular docbase, 
     * you can call this method to return that credential.
     * @param targetDocbase a string indicating the target docbase
     * @return an IDfLoginInfo object containing the trust credential for the targetDocbase
     */
    IDfLoginInfo getTrustCredential(String targetDocbase);
}
