/*
 * Declares what a signable content item supplies: separator-joined texts, a hash code, object and
 * docbase ids, a server name, and a setter for the resulting signature.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.IDfId;

/**
 * Content signable interface. No method throws DfException.
 * 
 */
public interface ISignable {

    void setSignature(String signature);

    String getSignableCommonText(String separator);

    String getSignableAdditionalData(String separator);

    String getSignableText(String separator);

    String getHashCode();

    IDfId getObjectId();

    IDocbaseId getDocbaseId();

    String getServerName();

}
