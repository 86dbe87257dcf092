package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.impl.IdentityKeystore;
import com.seldevia.fc.client.security.impl.InitializeKeystoreForDfc;
import com.seldevia.fc.common.DfException;

import javax.security.auth.x500.X500PrivateCredential;

/**
 * Convenience class that hides lower level APIs related to keystore creation and access.<br>
 * Encompasses keystore initialization for DFC and accessors to keystore associated with DFC.<br> 
 * <br>
 *
 */
public class KeystoreMgr {
    /**
     * All members are static, so an instance carries no state.
     */
    public KeystoreMgr() {
    }
    
    /**
     * Compiles DFC specific keystore configurator object and runs it.
     * 
     * @return valid DFC keystore
     * @throws DfException
     */
    static public IdentityKeystore initForDfcWithDefaultPolicy() throws DfException {
        // A new configurator is built on every call, so the default policy runs again each time
        // instead of reusing an earlier result.
        final InitializeKeystoreForDfc ikc = new InitializeKeystoreForDfc();                
        return ikc.execute();
    }

    /**
     * Compiles keystore configurator object that runs policy expecting DFC priviledged credentials
     * 
     * @throws DfException
     */
    static public void initForDfc(X500PrivateCredential credential) throws DfException {
        new InitializeKeystoreForDfc(credential); 
        /*
         * Only the side effect of the construction is needed; the object itself is discarded.
         */
    }
    
    /**
     * Constraints on form that dfc public keystore may take.
     * 
     * @return DFC identity
     */
    static public IPublicIdentity getDfcPublicIdentity() {
        // This does no initialization itself. It only makes a static call to
        // InitializeKeystoreForDfc.
        return InitializeKeystoreForDfc.getKeystore();
    }
}
