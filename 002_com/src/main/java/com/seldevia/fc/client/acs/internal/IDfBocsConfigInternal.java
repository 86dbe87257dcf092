/*
 * Adds public key certificate access to a BOCS configuration: read it parsed or as its stored
 * value, save a new value, test presence and get its modify date.
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;

import java.security.cert.X509Certificate;

public interface IDfBocsConfigInternal extends IDfBocsConfig
{

    public X509Certificate getPublicKeyCertificate()
        throws DfException;

    public String getPublicKeyCertificateValue()
        throws DfException;

    public void savePublicKeyCertificateValue(String cert)
        throws DfException;

    /**
     * Like every method here it may throw DfException, so even the presence check needs failure
     * handling.
     */
    public boolean hasPublicKeyCertificate()
        throws DfException;

    public IDfTime getPublicKeyCertificateModifyDate()
        throws DfException;
}
