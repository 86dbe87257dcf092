/*
 * Walks an array of content requests and, for the data and the resource element of each, sets the
 * encryption mode and, when a BOCS factory found servers, brings the signature version in line
 * with the lowest BOCS major version. Elements that are not AcsContentRequestBase, null included,
 * are skipped by the instanceof test.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.request.IAcsBocsFactorySource;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;

/**
 * Prepares content requests before they are signed: every data and resource part gets the
 * encryption mode, and when BOCS servers were found, a signature version that the oldest of them
 * understands.
 */
public final class AcsRequestManager
{
    private AcsRequestManager()
    {
    }

    public static void process(IAcsBocsFactorySource bocsFactorySource, IContentRequest[] requests, String encryptionMode)
    {
        // A null source, a null factory, or a factory that found no servers all leave
        // minMajorVersion null, which skips the version step; the encryption mode is still set.
        BocsFactory bocsFactory = (null == bocsFactorySource) ? null : bocsFactorySource.getBocsFactory();
        Integer minMajorVersion = (null == bocsFactory) ? null : bocsFactory.getMinMajorVersion();
        for (IContentRequest request : requests) {
            process(request.getData(), encryptionMode, minMajorVersion);
            process(request.getResource(), encryptionMode, minMajorVersion);
        }
    }

    private static void process(IContentRequestElement element, String encryptionMode, Integer minMajorVersion)
    {
        if (element instanceof AcsContentRequestBase) {
            AcsContentRequestBase request = (AcsContentRequestBase) element;
            request.setEncryptionMode(encryptionMode);
            if (null != minMajorVersion) {
                // minMajorVersion is the lowest major version among the BOCS servers, as
                // BocsFactory.getMinMajorVersion computes it.
                AcsSignatureVersion version = AcsSignatureVersionFactory.getMaxMajorVersion(request, minMajorVersion.intValue());
                // Set only when capped, so a version not yet given stays unset.
                if (version.getMajorVersion() != request.getSignatureMajorVersion()
                        || version.getMinorVersion() != request.getSignatureMinorVersion()) {
                    request.setSignatureVersion(version.getMajorVersion(), version.getMinorVersion());
                }
            }
        }
    }
}
