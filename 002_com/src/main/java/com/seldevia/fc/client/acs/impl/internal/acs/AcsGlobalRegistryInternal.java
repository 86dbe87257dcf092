/*
 * Finds the X.509 certificate of a named dm_bocs_config object through the session held by the
 * global registry. It returns null, rather than throwing, when the name, docbase name, session or
 * matching object is missing. A DfException from the query reaches the caller.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.client.acs.internal.IDfBocsConfigInternal;
import com.seldevia.fc.client.acs.internal.acs.IAcsGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

public class AcsGlobalRegistryInternal implements IAcsGlobalRegistryInternal {
    /**
     * Prefix of a DQL qualification that is completed with the escaped name and a closing quote.
     */
    private static final String QUERY = "dm_bocs_config where object_name='";

    @Override
    public X509Certificate getPublicKeyCertificate(String name) throws DfException {
        X509Certificate x509Certificate = null;
        if (name != null) {
            String docbaseName =
                    AcsGlobalRegistryImpl.getInstance().getDocbaseName();
            if (docbaseName != null) {
                IDfSession session = AcsGlobalRegistryImpl.getInstance().getSession();
                if (session != null) {
                    // quotes in the name are doubled so it stays a single DQL string literal
                    IDfBocsConfig bocsConfig =
                            (IDfBocsConfig) session.getObjectByQualification(QUERY + name.replace("'", "''") + "'");
                    if (bocsConfig != null) {
                        // A matching object that does not also implement the internal interface
                        // raises ClassCastException here.
                        IDfBocsConfigInternal bocsConfigInternal =
                                (IDfBocsConfigInternal) bocsConfig;
                        x509Certificate =
                                bocsConfigInternal.getPublicKeyCertificate();
                    }
                }
            }
        }
        return x509Certificate;
    }


}
