/*
 * Builds an X.509 certificate from a file, an input stream or a PEM string and keeps it for
 * getCertificate. Each constructor ends in the stream-based readCertificate; the file variant
 * first checks the file and opens it, and closes the stream afterwards. Any failure to create the
 * factory, read or parse surfaces as an unchecked DfCriticalException carrying a message key.
 */
package com.seldevia.fc.client.impl.bof.util;

import com.seldevia.fc.common.DfCriticalException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reads a X.509 certificate in PEM format
 *
 */
public class PemX509Certificate {

    public PemX509Certificate(File f) {
        this.cert = null; 
        assert(null != f);
        this.cert = readCertificate(f);
    }

    public PemX509Certificate(InputStream is) {
        this.cert = null; 
        assert(null != is);
        is = new BufferedInputStream(is);
        this.cert = readCertificate(is);
    }

    public PemX509Certificate(String pemCertString) {
        this.cert = null; 
        assert(null != pemCertString && 0 != pemCertString.length());
        // getBytes uses the platform default charset, which is enough for the ASCII text of a PEM
        // block.
        byte[] cb = pemCertString.getBytes();
        InputStream is = new ByteArrayInputStream(cb);
        this.cert = readCertificate(is);
    }

    /**
     * Retrieve the X509Certificate object.
     */
    public X509Certificate getCertificate() {
        return this.cert;
    }

    /**
     * Read certificate
     * 
     * @param is Certificate data in PEM format, not Null
     * @return the last certificate read from the stream, or null if none
     */
    private X509Certificate readCertificate(InputStream is) {
        assert(null != is);
        X509Certificate ct = null;
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance(certificateType);
        } catch (CertificateException err) {
            throw new DfCriticalException("DFC_PRIVILEGE_BAD_PKI_CERTIFICATE", err);
        }

        try {
            // Certificates are parsed one after another while bytes remain, so a stream holding
            // several certificates yields only the last one, and an empty stream leaves ct null.
            while(is.available() > 0) {
                ct = (X509Certificate) cf.generateCertificate(is);
            }
        } catch (IOException err) {
            throw new DfCriticalException("DFC_PRIVILEGE_BAD_PKI_CERTIFICATE_IO", err);            
        } catch (CertificateException err) {
            throw new DfCriticalException("DFC_PRIVILEGE_BAD_PKI_CERTIFICATE", err);
        }
        return ct;
    }

    /**
     * Read certificate
     * 
     * @param f Certificate data in PEM format, not Null
     * @return the certificate read from the file
     */
    private X509Certificate readCertificate(File f) {
        assert(null != f);

        X509Certificate ct = null;
        // A missing or unreadable file is reported as an exception with its absolute path rather
        // than returning null.
        if (f.exists() && f.canRead()) {
            InputStream is = null;
            try {
                is = new FileInputStream(f);
                ct = readCertificate(is);
            } catch(FileNotFoundException err) {
                throw new DfCriticalException("DFC_PRIVILEGE_BAD_PKI_CERTIFICATE_FILE", new Object[] { f.getAbsolutePath() }, err);
            } finally {
                // Closing in finally releases the file handle even when parsing throws.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                        // nothing useful to do if closing fails
                    }
                }
            }
            // This assertion runs only when assertions are enabled; otherwise an empty file gives
            // a null certificate.
            assert(null != ct);
        } else {
            throw new DfCriticalException("DFC_PRIVILEGE_BAD_PKI_CERTIFICATE_FILE", new Object[] { f.getAbsolutePath() });
        }
        return ct;
    }

    public static final String certificateType = "X.509";
    private X509Certificate cert; 
}
