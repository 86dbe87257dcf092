/*
 * Builds an authentication manager from a keystore the caller names, not from preferences. The
 * public constructors wrap the file, passwords and alias in a JKSKeystoreUtilForAny. A chain of
 * private constructors then loads the keystore, checks the alias and reads the certificate before
 * the super call. The certificate subject's CN becomes the identity handed to AuthenticationMgr.
 * After that, the class only overrides the hooks for the private key, the certificate and the
 * bundle time stamp.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.client.security.internal.SimplifiedX500DN;
import com.seldevia.fc.common.DfException;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * An authentication manager for any identity kept in a JKS keystore: the keystore file, its
 * passwords and the alias are given by the caller, not taken from the DFC preferences. The
 * identity is the CN of the certificate under the alias.
 */
public class AuthenticationMgrForAny extends AuthenticationMgr {
    private final JKSKeystoreUtil m_ksUtil;
    private final KeyStore m_ks;
    private final X509Certificate m_cert;
    /** Fixed bundle time in seconds, or null for the current time. */
    private final Long m_timeStamp;

    public AuthenticationMgrForAny(String keystoreFqFn, String keystorePw, String privateKeyPw, String alias)
            throws DfException {
        this(keystoreFqFn, keystorePw, privateKeyPw, alias, null);
    }

    /**
     * Every bundle this manager creates carries timeStamp, in seconds, instead of the current time.
     */
    public AuthenticationMgrForAny(String keystoreFqFn, String keystorePw, String privateKeyPw, String alias,
            Long timeStamp) throws DfException {
        this(new JKSKeystoreUtilForAny(keystoreFqFn, keystorePw, privateKeyPw, alias), timeStamp);
    }

    /**
     * Java needs the super call first, so each constructor in the chain computes one more value
     * (keystore, then certificate) as an argument; that way the CN is known before
     * AuthenticationMgr is built.
     */
    private AuthenticationMgrForAny(JKSKeystoreUtil ksUtil, Long timeStamp) throws DfException {
        this(ksUtil, readKeystore(ksUtil), timeStamp);
    }

    private AuthenticationMgrForAny(JKSKeystoreUtil ksUtil, KeyStore ks, Long timeStamp) throws DfException {
        this(ksUtil, ks, readCertificate(ksUtil, ks), timeStamp);
    }

    private AuthenticationMgrForAny(JKSKeystoreUtil ksUtil, KeyStore ks, X509Certificate cert, Long timeStamp)
            throws DfException {
        // The subject DN is parsed with SimplifiedX500DN, and only its CN attribute becomes the
        // identity; the other DN parts are not used here.
        super(new SimplifiedX500DN(cert.getSubjectX500Principal().getName()).getValueForAttribute(SimplifiedX500DN.COMMON_NAME));
        m_ksUtil = ksUtil;
        m_ks = ks;
        m_cert = cert;
        m_timeStamp = timeStamp;
    }

    private static KeyStore readKeystore(JKSKeystoreUtil ksUtil) throws DfException {
        // A null keystore means it could not be read; construction then fails with
        // DFC_SECURITY_KEYSTORE_ERROR, which names the keystore file.
        KeyStore ks = ksUtil.getExistingReadableAccessibleKeystore(false);
        if (null == ks)
            throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[] { "read", ksUtil.getKeystoreFqfn() });
        return ks;
    }

    private static X509Certificate readCertificate(JKSKeystoreUtil ksUtil, KeyStore ks) throws DfException {
        // The alias must pass isAliasVerify before any certificate is read; otherwise construction
        // fails with DFC_SECURITY_KEYSTORE_ALIAS, which names the security name.
        if (!ksUtil.isAliasVerify(ks, false, true))
            throw new DfException("DFC_SECURITY_KEYSTORE_ALIAS", new Object[] { ksUtil.getSecurityName() });
        return ksUtil.getCertificateFromKeystore();
    }

    @Override
    protected PrivateKey getPrivateKey() throws DfException {
        // The key is fetched from m_ks on each call; it is not kept in a field.
        return m_ksUtil.getPrivateKey(m_ks);
    }

    @Override
    public Certificate getPublicCertificate() throws DfException {
        // Returns the certificate read at construction; a later change to the keystore file is not
        // seen.
        return m_cert;
    }

    @Override
    protected Long getBundleTimeStamp() {
        // Example: built with timeStamp 1000, every bundle carries 1000; built with null, the base
        // class's value is used.
        return (null != m_timeStamp) ? m_timeStamp : super.getBundleTimeStamp();
    }
}
