package com.seldevia.fc.client.acs.impl.common.sign;

/**
 * Content signable request interface. No method throws DfException.
 * 
 */
public interface ISignableRequest {

    ISignable getData();

    /**
     * GetDistContDigSigApply.append accepts a null resource and then sends only data entries.
     */
    ISignable getResource();

}
