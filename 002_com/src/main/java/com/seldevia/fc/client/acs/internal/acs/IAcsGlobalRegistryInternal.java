/*
 * Looks up an X509 public key certificate by name, reporting failures as DfException.
 */
package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

public interface IAcsGlobalRegistryInternal
{

    public X509Certificate getPublicKeyCertificate(String name)
        throws DfException;
}
