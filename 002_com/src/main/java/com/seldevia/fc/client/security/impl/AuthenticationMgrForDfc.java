package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.cert.Certificate;

/**
 * AuthenticationMgrForDfc implements a DFC-specific authentication manager
 * that takes DFC's identity, private key and certificate from an identity
 * keystore.
 */
public class AuthenticationMgrForDfc extends AuthenticationMgr {
    /** Stores the DFC-specific keystore implementation. */
    private static IdentityKeystore s_iks = null;
    /** Stores the keystore of this instance once construction has finished. */
    private IdentityKeystore m_iks;

    /** Returns this instance's keystore, or the one being constructed. */
    private IdentityKeystore keystore() {
        return m_iks != null ? m_iks : s_iks;
    }
    /**
     * The Constructor.
     * Initialized the authentication manager for DFC identity.
     * @throws DfException - if initialization fails
     */
    public AuthenticationMgrForDfc() throws DfException {
        // While we are processing super(id) constructor the super class may
        // call other methods that we override here (e.g. getDfcIdentity).
        // Our overridden methods references s_iks that must be set before they
        // are called.
        this(new DfcIdentityKeystore());
    }

    /**
     * The Constructor.
     * Initializes the authentication manager for the specified identity.
     * @param iks the keystore containing an identity
     * @throws DfException - if initialization fails
     */
    public AuthenticationMgrForDfc(IdentityKeystore iks) throws DfException {
        //store the keystore in a static member before the super constructor runs
        super((s_iks = iks).getIdentity());
        m_iks = iks;
    }
    
    /**
     * The constructor.
     * Initializes the authentication manager for the given identity string.
     *@param id  the identity string
     * @throws DfException - if initialization fails
     */    
    protected AuthenticationMgrForDfc(String id) throws DfException {
        // This does not set s_iks, so it relies on an earlier constructor having stored a
        // keystore; otherwise the overridden getters would dereference null.
        super(id);
        m_iks = s_iks;
    }
     
    /** 
     * Returns the DFC's private key.
     * @return the DFC's private key
     * @throws DfException in case of an error
     */
    @Override
    protected PrivateKey getPrivateKey() throws DfException {
        // Each instance reads its own keystore, so building a second manager with another keystore
        // does not change the key that earlier instances return.
        return keystore().getPrivateKey();
    }
    
    /** 
     * Returns the DFC's public certificate.
     * @return the DFC's certificate
     * @throws DfException in case of a error
     */
    @Override
    public Certificate getPublicCertificate() throws DfException {
        // This reads the same keystore as getPrivateKey, so the certificate and key
        // always come from one keystore.
        return keystore().getCertificate(); 
    }
    
    /**
     * Returns the DFC identity string. 
     * @return the identity string
     * @throws DfException in case of an error
     */
    protected String getDfcIdentity() throws DfException {
        // The super constructor may call this, which is why the keystore constructor assigns s_iks
        // inside the super() argument.
        return keystore().getIdentity();
    }
     
    /** 
     * Encodes the input as BASE64.
     * @param in - input ByteArrayInputStream
     * @return encoded ByteArrayOutputStream
     * @throws DfException in case of an error
     */
    static ByteArrayOutputStream toBase64(ByteArrayInputStream in)
            throws DfException {
        // This package-level helper exposes the inherited encoder to classes in this package.
        return AuthenticationMgr.encodeBase64(in);
    }
}
