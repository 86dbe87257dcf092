/*
 * Generates a new identity credential in one step. It makes a fresh 2048-bit RSA key pair and a
 * subject name from organization, unit and identity. It then signs a certificate over the public
 * key with the matching private key, through Bouncy Castle. The result is held as an
 * X500PrivateCredential. The static date helpers give a validity window that starts slightly in
 * the past and ends some years ahead, for use as notBefore and notAfter.
 */
package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.common.DfException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500PrivateCredential;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Creates a new identity: an RSA key pair and a self-signed certificate whose subject CN is the
 * identity, for a keystore to store under its alias.
 */
public class CreateIdentityCredential {
    private static final String KEY_ALGORITHM = "RSA";
    private static final int KEY_SIZE = 2048;
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    private final X500PrivateCredential m_credential;

    /**
     * Generates the key pair and signs the certificate at once; the identity is the subject's CN.
     */
    public CreateIdentityCredential(String identity, String organization, String organizationalUnit,
            Date notBefore, Date notAfter) throws DfException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
            // A new SecureRandom is used for each key pair, so repeated calls with the same
            // identity still give different keys.
            generator.initialize(KEY_SIZE, new SecureRandom());
            KeyPair keyPair = generator.generateKeyPair();

            // Most significant first, so the name reads CN=identity,OU=...,O=...
            X500Name subject = new X500NameBuilder(BCStyle.INSTANCE)
                    .addRDN(BCStyle.O, organization)
                    .addRDN(BCStyle.OU, organizationalUnit)
                    .addRDN(BCStyle.CN, identity)
                    .build();
            // Self-signed, so the subject is its own issuer.
            BigInteger serial = new BigInteger(63, new SecureRandom());
            // The serial has 63 random bits, so it is non-negative and below 2^63. It therefore
            // fits a signed 64-bit field, and two certificates for the same subject are unlikely
            // to share a serial.
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject, serial,
                    notBefore, notAfter, subject, keyPair.getPublic());
            // Signed with the private key of the same pair, then turned from Bouncy Castle's
            // certificate holder into a JCA X509Certificate.
            X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(keyPair.getPrivate())));

            // The same identity string serves as both the certificate CN and the credential's
            // alias.
            m_credential = new X500PrivateCredential(cert, keyPair.getPrivate(), identity);
        } catch (GeneralSecurityException e) {
            // Both checked exception types become the same DFC_SECURITY_IDENTITY_INIT error, which
            // names the identity and keeps the original as cause.
            throw new DfException("DFC_SECURITY_IDENTITY_INIT", new Object[] { identity }, e);
        } catch (OperatorCreationException e) {
            throw new DfException("DFC_SECURITY_IDENTITY_INIT", new Object[] { identity }, e);
        }
    }

    /**
     * The certificate and private key, with the identity as alias.
     */
    public X500PrivateCredential getCredential() {
        return m_credential;
    }

    /**
     * An hour before now, so a peer whose clock runs a little behind already takes the
     * certificate as valid.
     */
    public static Date justAboutNow() {
        GregorianCalendar calendar = new GregorianCalendar();
        // Going through the calendar handles day rollover; for example, 00:30 becomes 23:30 of the
        // previous day.
        calendar.add(GregorianCalendar.HOUR_OF_DAY, -1);
        return calendar.getTime();
    }

    /**
     * Adds years to the current local time, and a negative value gives a past date. Example: with
     * 10 on 1 March, the result is 1 March ten years later at the same clock time. A 29 February
     * start lands on 28 February in a non-leap year.
     */
    public static Date nowPlusSomeYearsOrSo(int years) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(GregorianCalendar.YEAR, years);
        return calendar.getTime();
    }
}
