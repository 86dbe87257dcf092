/*
 * Supplies request signing with text built from a content info, with each piece joined by whatever
 * separator the caller picks.
 */
package com.seldevia.fc.client.acs.impl.common.content;

import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * The parts of a content info that go into the signature of its request.
 */
public interface IAcsSignableContentInfo
{
    IDocbaseId getDocbaseId();

    /**
     * The text all requests for the content share, its fields joined by separator.
     */
    String getSignableCommonText(String separator);

    /**
     * Extra signed data, in the form the given signature major version expects.
     */
    String getSignableAdditionalData(String separator, int signatureMajorVersion);

    String getSignableText(String separator);
}
