/*
 * Keeps one identity, a private key with its certificate under a single alias, in a keystore file
 * of the platform's default KeyStore type, and reads it back. Subclasses supply the file path, the
 * alias and the two passwords. Writers create the file or load it, add the credential to the
 * KeyStore in memory and only then write the whole store back. Readers turn a missing or
 * zero-length file into a null KeyStore rather than an error. Every method reports entry, normal
 * return and thrown exceptions to TracingAspect when tracing is on.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500PrivateCredential;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each public method that reads or writes the keystore is synchronized on the instance. The
 * private helpers are reached only from those methods, so they run under the same lock. The lock
 * does not coordinate other instances or other processes that use the same file.
 */
abstract class JKSKeystoreUtil {
    /**
     * Static join-point descriptors, one for each traced method and one for the constructor; the
     * static initializer fills them before any instance exists. The two isAliasVerify overloads
     * have separate descriptors.
     */
    private static JoinPoint.StaticPart jpGetKeystoreFileName;
    private static JoinPoint.StaticPart jpGetKeystoreFilePathTo;
    private static JoinPoint.StaticPart jpCreateNewKeystore;
    private static JoinPoint.StaticPart jpAppendToExistingKeystore;
    private static JoinPoint.StaticPart jpAppendToKeystore;
    private static JoinPoint.StaticPart jpSaveKeystoreToDestination;
    private static JoinPoint.StaticPart jpCreteNewKeystoreFile;
    private static JoinPoint.StaticPart jpGetExistingReadableKeystoreFile;
    private static JoinPoint.StaticPart jpGetExistingReadableKeystore;
    private static JoinPoint.StaticPart jpGetExistingReadableAccessibleKeystore;
    private static JoinPoint.StaticPart jpGetKeystoreForCertificateOnlyAccess;
    private static JoinPoint.StaticPart jpGetCertificateFromKeystore;
    private static JoinPoint.StaticPart jpIsAliasVerifyFull;
    private static JoinPoint.StaticPart jpIsAliasVerifyKeystore;
    private static JoinPoint.StaticPart jpIsPrivateKeyAccessible;
    private static JoinPoint.StaticPart jpGetPrivateKey;
    private static JoinPoint.StaticPart jpIsKeystoreExists;
    /**
     * Describes the constructor's initialization join point and is paired with a different
     * after-returning hook than the methods use.
     */
    private static JoinPoint.StaticPart jpConstructor;

    /**
     * Fully qualified path of the keystore file. It is called again on every operation and never
     * cached, so a subclass may change the path between calls.
     */
    public abstract String getKeystoreFqfn();

    /**
     * Passes the full path to DfUtil.getNameFromFqfn and returns its result unchanged.
     */
    public String getKeystoreFileName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            // Tracing guard. When it is false, no join point is built and no hook runs, and the
            // method does only its real work; the same before, after-returning and after-throwing
            // pattern repeats in every method below.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call, at whichever hook needs it first,
                // and reused by the later hooks.
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreFileName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String returnValue = DfUtil.getNameFromFqfn(getKeystoreFqfn());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreFileName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreFileName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Same shape as getKeystoreFileName, but passes the full path to DfUtil.getPathFromFqfn.
     */
    public String getKeystoreFilePathTo() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreFilePathTo, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String returnValue = DfUtil.getPathFromFqfn(getKeystoreFqfn());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreFilePathTo, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreFilePathTo, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Password given to KeyStore.load and KeyStore.store, which guards the integrity of the whole
     * file.
     */
    abstract char[] getKeystorePasswd() throws DfException;

    /**
     * Password that protects the private key entry, used by both getKey and setKeyEntry.
     */
    abstract char[] getPrivateKeyPasswd() throws DfException;

    /**
     * Alias under which the single identity is stored and looked up.
     */
    abstract String getSecurityName() throws DfException;

    /**
     * Checks only that the path exists. A zero-length file counts as existing here, although the
     * reading methods treat it as absent and delete it.
     */
    public boolean isKeystoreExists() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsKeystoreExists, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            File keystoreFile = new File(getKeystoreFqfn());
            boolean returnValue = keystoreFile.exists();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsKeystoreExists, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsKeystoreExists, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Loads the keystore with the keystore password, so the file's integrity is checked. It
     * returns null when the file is missing or empty. When mustBeReadWrite is true, an unwritable
     * file throws instead of loading.
     */
    public synchronized KeyStore getExistingReadableAccessibleKeystore(boolean mustBeReadWrite) throws DfException {
        JoinPoint joinPoint = null;
        // Copy of the argument used only to build the join point for tracing.
        boolean readWrite = mustBeReadWrite;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableAccessibleKeystore, this, this, Conversions.booleanObject(readWrite));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            KeyStore returnValue = getExistingReadableKeystore(getKeystorePasswd(), mustBeReadWrite);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableAccessibleKeystore, this, this, Conversions.booleanObject(readWrite));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableAccessibleKeystore, this, this, Conversions.booleanObject(readWrite));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Loads without a password. KeyStore.load then skips the integrity check, so certificates can
     * be read but the store is not verified. No write check is made.
     */
    public synchronized KeyStore getKeystoreForCertificateOnlyAccess() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreForCertificateOnlyAccess, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            KeyStore returnValue = getExistingReadableKeystore(null, false);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreForCertificateOnlyAccess, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetKeystoreForCertificateOnlyAccess, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the certificate stored under the alias. It is null when no usable keystore file
     * exists or the alias is absent, because KeyStore.getCertificate returns null for an unknown
     * alias.
     */
    public synchronized X509Certificate getCertificateFromKeystore() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetCertificateFromKeystore, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads with the keystore password and without a write check, so a read-only file is
            // enough here.
            KeyStore ks = getExistingReadableAccessibleKeystore(false);
            X509Certificate returnValue;
            try {
                // The cast assumes the entry holds an X.509 certificate; any other certificate
                // type would throw ClassCastException.
                returnValue = null == ks ? null : (X509Certificate) ks.getCertificate(getSecurityName());
            } catch (KeyStoreException kse) {
                DfLogger.debug(this, "keystore {0} not initialized, initialize first!", new Object[] { getKeystoreFqfn() }, kse);
                throw new DfCriticalException("DFC_SECURITY_IDENTITY_INIT", null, kse);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetCertificateFromKeystore, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetCertificateFromKeystore, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Checks the alias against the given KeyStore. If the alias is missing, it logs a warning and
     * returns false. Otherwise the flags decide the test: both true needs the entry to pass
     * isCertificateEntry and isKeyEntry, one true needs only that one, and both false accepts any
     * entry.
     */
    public synchronized boolean isAliasVerify(KeyStore ks, boolean isCertificate, boolean isKey) throws DfException {
        JoinPoint joinPoint = null;
        KeyStore store = ks;
        boolean certificateCheck = isCertificate;
        boolean keyCheck = isKey;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAliasVerifyFull, this, this, new Object[] { store,
                            Conversions.booleanObject(certificateCheck), Conversions.booleanObject(keyCheck) });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The check runs only when assertions are enabled; without them a null store fails
            // later with a NullPointerException at containsAlias.
            assert null != ks;

            String alias = getSecurityName();

            // with neither check requested, an existing alias is enough
            boolean verified = true;
            try {
                if (!ks.containsAlias(alias)) {
                    DfLogger.warn(this, "alias {0} not found in {1}", new Object[] { getSecurityName(), getKeystoreFqfn() }, null);
                    verified = false;
                } else if (isCertificate && isKey) {
                    verified = ks.isCertificateEntry(alias) && ks.isKeyEntry(alias);
                } else if (isCertificate) {
                    verified = ks.isCertificateEntry(alias);
                } else if (isKey) {
                    verified = ks.isKeyEntry(alias);
                }
            } catch (KeyStoreException kse) {
                throw new DfRuntimeException(kse);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAliasVerifyFull, this, this, new Object[] { store,
                            Conversions.booleanObject(certificateCheck), Conversions.booleanObject(keyCheck) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(verified), joinPoint);
            }
            return verified;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAliasVerifyFull, this, this, new Object[] { store,
                            Conversions.booleanObject(certificateCheck), Conversions.booleanObject(keyCheck) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Existence-only check. It passes false for both flags, so it returns true for any entry type
     * under the alias. It is not synchronized itself, but it takes the lock through the overload
     * it calls.
     */
    public boolean isAliasVerify(KeyStore ks) throws DfException {
        JoinPoint joinPoint = null;
        KeyStore store = ks;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAliasVerifyKeystore, this, this, store);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean returnValue = isAliasVerify(ks, false, false);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAliasVerifyKeystore, this, this, store);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), joinPoint);
            }
            return returnValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAliasVerifyKeystore, this, this, store);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns whether getPrivateKey yields a key. A missing alias or a certificate-only entry
     * gives false, while a wrong key password throws DfException from getPrivateKey instead of
     * returning false.
     */
    public synchronized boolean isPrivateKeyAccessible(KeyStore ks) throws DfException {
        JoinPoint joinPoint = null;
        KeyStore store = ks;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsPrivateKeyAccessible, this, this, store);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean accessible;

            assert null != ks;
            if (getPrivateKey(ks) != null) {
                accessible = true;
            } else
                accessible = false;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsPrivateKeyAccessible, this, this, store);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(accessible), joinPoint);
            }
            return accessible;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsPrivateKeyAccessible, this, this, store);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Fetches the private key under the alias with the key password. KeyStore.getKey returns null
     * when the alias is absent or does not name a key entry, so null is a normal result here.
     */
    synchronized PrivateKey getPrivateKey(KeyStore ks) throws DfException {
        JoinPoint joinPoint = null;
        KeyStore store = ks;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetPrivateKey, this, this, store);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            PrivateKey key = null;
            assert null != ks;
            try {
                // The cast assumes a private key. A secret key stored under the alias would throw
                // ClassCastException.
                key = (PrivateKey) ks.getKey(getSecurityName(), getPrivateKeyPasswd());
            } catch (KeyStoreException kse) {
                DfLogger.debug(this, "keystore {0} not initialized, initialize first!", new Object[] { getKeystoreFqfn() }, kse);
                throw new DfCriticalException("DFC_SECURITY_IDENTITY_INIT", null, kse);
            } catch (NoSuchAlgorithmException nsae) {
                throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_PKISTD", null, nsae);
            } catch (UnrecoverableKeyException uke) {
                throw new DfException("DFC_SECURITY_PASSWORD_WRONG", new Object[] { "private key", getKeystoreFqfn() }, uke);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetPrivateKey, this, this, store);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(key, joinPoint);
            }
            return key;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetPrivateKey, this, this, store);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Writes a fresh keystore file holding only the given credential. It fails if a non-empty file
     * already exists at the path.
     */
    protected synchronized void createNewKeystore(X500PrivateCredential initialContent) throws DfException {
        JoinPoint joinPoint = null;
        X500PrivateCredential credential = initialContent;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpCreateNewKeystore, this, this, credential);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Checked only when assertions are enabled; a null credential otherwise fails inside
            // appendToKeystore.
            assert null != initialContent;

            // The file is created before the stream opens, so the overwrite guard in
            // creteNewKeystoreFile runs before anything is written.
            File keystoreFile = creteNewKeystoreFile();

            BufferedOutputStream bos = null;
            try {
                // From here on the file exists, possibly with zero length. If a later step fails,
                // that empty file remains; the reading methods treat it as absent and delete it,
                // and a later creation replaces it.
                bos = new BufferedOutputStream(new FileOutputStream(keystoreFile));
                // Uses the platform default type, the same type the reading methods request, so a
                // store written here can be loaded back there.
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading from a null stream creates an empty KeyStore. The password is not used
                // for an empty store.
                ks.load(null, getKeystorePasswd());
                appendToKeystore(ks, initialContent);
                // Writes the whole store to the stream. saveKeystoreToDestination also closes the
                // stream, and the finally block closes it again.
                saveKeystoreToDestination(ks, bos);
            } catch (KeyStoreException kse) {
                throw new DfRuntimeException(kse);
            } catch (FileNotFoundException e) {
                throw new DfRuntimeException(e);
            } catch (IOException ioe) {
                throw new DfException(ioe);
            } catch (NoSuchAlgorithmException e) {
                throw new DfRuntimeException(e);
            } catch (CertificateException e) {
                throw new DfRuntimeException(e);
            } finally {
                // The finally block closes the stream even when appending or saving failed, and it
                // ignores close errors so that they cannot hide the original exception.
                if (null != bos) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpCreateNewKeystore, this, this, credential);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }

            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpCreateNewKeystore, this, this, credential);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Adds the credential to the keystore that already exists and writes the result back to the
     * same path. If no non-empty file is there, it creates a new keystore from the credential
     * instead.
     */
    protected synchronized void appendToExistingKeystore(X500PrivateCredential additionalContent) throws DfException {
        JoinPoint joinPoint = null;
        X500PrivateCredential credential = additionalContent;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpAppendToExistingKeystore, this, this, credential);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            assert null != additionalContent;

            // Throws if the file exists with content but cannot be read or written. A zero-length
            // file is deleted here and yields null.
            File keystoreFile = getExistingReadableKeystoreFile(true);
            BufferedOutputStream bos = null;

            // Loads the store with the keystore password and repeats the read and write checks. A
            // file deleted by the previous call makes this null as well.
            KeyStore ks = getExistingReadableAccessibleKeystore(true);
            try {
                // Example: a zero-length file at the path is removed by the first lookup, both
                // values are null, and createNewKeystore then writes a keystore holding just this
                // credential.
                if (null == keystoreFile || null == ks) {
                    // no non-empty keystore file remains, so a new one is created instead
                    createNewKeystore(additionalContent);
                } else {
                // The credential is added in memory first. A rejected alias clash throws before
                // the file is opened for writing, so the existing file stays intact.
                appendToKeystore(ks, additionalContent);
                // FileOutputStream truncates the file when it opens. That is why the stream is
                // opened only after appending succeeded; from here a failed store can leave the
                // file empty or partly written.
                bos = new BufferedOutputStream(new FileOutputStream(keystoreFile));
                saveKeystoreToDestination(ks, bos);
                }
            } catch (FileNotFoundException e) {
                throw new DfRuntimeException(e);
            } catch (IOException e) {
                throw new DfException(e);
            } finally {
                if (null != bos) {
                    try {
                        bos.close();
                    } catch (IOException ie) {
                    }
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpAppendToExistingKeystore, this, this, credential);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }

            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpAppendToExistingKeystore, this, this, credential);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Puts the credential under the alias as a key entry with a one-element certificate chain and
     * leaves the store file untouched. An existing entry under the alias is replaced only if it
     * passes the checks below.
     */
    private void appendToKeystore(KeyStore ks, X500PrivateCredential additionalContent) throws DfException {
        JoinPoint joinPoint = null;
        KeyStore store = ks;
        X500PrivateCredential credential = additionalContent;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpAppendToKeystore, this, this, new Object[] { store, credential });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            assert null != additionalContent;

            assert null != ks;

            try {
                // An existing entry blocks the write unless it is the same identity: its private
                // key must be readable with the key password and its certificate must equal the
                // new one.
                if (ks.containsAlias(getSecurityName())) {
                    // False when the alias holds no key entry, for example a certificate-only
                    // entry. A wrong key password throws from getPrivateKey instead of reaching
                    // this branch.
                    if (!isPrivateKeyAccessible(ks)) {
                        throw new DfException("DFC_SECURITY_KEYSTORE_ALIAS", new Object[] { getSecurityName() });
                    }

                    // The certificate stored for an alias that already holds a key entry is
                    // compared by equals, which for X.509 certificates compares the encoded form.
                    X509Certificate cert = (X509Certificate) ks.getCertificate(getSecurityName());
                    if (!cert.equals(additionalContent.getCertificate())) {
                        throw new DfException("DFC_SECURITY_KEYSTORE_ALIAS", new Object[] { getSecurityName() });
                    }
                    // Same certificate under the same alias: the code warns about a duplicate and
                    // goes on to overwrite the entry with the new private key.
                    DfLogger.warn(this, "DFC_SECURITY_KEYSTORE_ERROR", new Object[] { "duplicate entry", getKeystoreFqfn() }, null);
                }

                // Stores the new private key and certificate, protected by the key password.
                ks.setKeyEntry(getSecurityName(), additionalContent.getPrivateKey(), getPrivateKeyPasswd(), new Certificate[] { additionalContent.getCertificate() });
            } catch (KeyStoreException kse) {
                throw new DfRuntimeException(kse);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpAppendToKeystore, this, this, new Object[] { store, credential });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }

            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpAppendToKeystore, this, this, store, credential);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Writes the whole KeyStore to dest with the keystore password and closes dest in every case,
     * so the caller must not expect the stream to stay open.
     */
    private void saveKeystoreToDestination(KeyStore ks, OutputStream dest) throws DfException {
        JoinPoint joinPoint = null;
        KeyStore store = ks;
        OutputStream stream = dest;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSaveKeystoreToDestination, this, this, store, stream);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert null != ks;
            assert null != dest;

            try {
                // Serializes every entry with an integrity check derived from the keystore
                // password.
                ks.store(dest, getKeystorePasswd());
            } catch (NoSuchAlgorithmException nsae) {
                throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_PKISTD", null, nsae);
            } catch (KeyStoreException kse) {
                throw new DfRuntimeException(kse);
            } catch (FileNotFoundException fnf) {
                throw new DfRuntimeException(fnf);
            } catch (IOException e) {
                throw new DfException(e);
            } catch (CertificateException e) {
                throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_BAD", new Object[] { getKeystoreFqfn() });
            } finally {
                // The stream is closed even after a failure, and close errors are ignored so that
                // they do not replace the original exception.
                if (null != dest) {
                    try {
                        dest.close();
                    } catch (IOException e) {
                    }
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSaveKeystoreToDestination, this, this, new Object[] { store, stream });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSaveKeystoreToDestination, this, this, new Object[] { store, stream });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Makes sure a new, empty file exists at the keystore path and returns it.
     */
    private File creteNewKeystoreFile() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpCreteNewKeystoreFile, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The abstract path is read again here, so it is the same value the caller's later
            // messages will show.
            File keystoreFile = new File(getKeystoreFqfn());

            // an empty leftover file may be replaced, a non-empty one never
            if (keystoreFile.exists()) {
                // Any content at all blocks creation. Example: a 1-byte file throws an overwrite
                // error, while a 0-byte file is deleted and created again.
                if (0L < keystoreFile.length())
                    throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[] { "overwrite file", getKeystoreFqfn() });
                // The result of delete is not checked. If the file survives, createNewFile then
                // returns false and the create error is thrown.
                keystoreFile.delete();
            }
            try {
                // createNewFile returns false when the path already exists, for example when
                // another process created it after the check above.
                if (!keystoreFile.createNewFile()) {
                    throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[] { "create", getKeystoreFqfn() });
                }
            } catch (FileNotFoundException fnfe) {
                throw new DfRuntimeException(fnfe);
            } catch (IOException ioe) {
                throw new DfException(ioe);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpCreteNewKeystoreFile, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(keystoreFile, joinPoint);
            }

            return keystoreFile;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpCreteNewKeystoreFile, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Returns the keystore file, or null when it does not exist or was empty (an empty file is removed).
     */
    private File getExistingReadableKeystoreFile(boolean throwIfCannotWrite) throws DfException {
        // A zero-length file is treated as a failed earlier creation and removed. The read check
        // always applies, and the write check applies only when throwIfCannotWrite is true.
        JoinPoint joinPoint = null;
        boolean writeCheck = throwIfCannotWrite;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableKeystoreFile, this, this, Conversions.booleanObject(writeCheck));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            File keystoreFile = new File(getKeystoreFqfn());
            File result;

            if (!keystoreFile.exists()) {
                result = null;
            } else if (0L == keystoreFile.length()) {
                keystoreFile.delete();
                // Checks the deletion by testing existence again, because the result of delete is
                // ignored.
                if (keystoreFile.exists()) {
                    throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[] { "remove empty", getKeystoreFqfn() });
                }
                result = null;
            } else {
                // A non-empty file that cannot be read is an error, not an absent keystore.
                if (!keystoreFile.canRead())
                    throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[] { "read", getKeystoreFqfn() });

                // Example: a read-only, non-empty file passes when throwIfCannotWrite is false and
                // throws a write error when it is true.
                if (throwIfCannotWrite && !keystoreFile.canWrite()) {
                    throw new DfException("DFC_SECURITY_KEYSTORE_ERROR", new Object[] { "write", getKeystoreFqfn() });
                }
                result = keystoreFile;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableKeystoreFile, this, this, Conversions.booleanObject(writeCheck));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableKeystoreFile, this, this, Conversions.booleanObject(writeCheck));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns null when getExistingReadableKeystoreFile finds no usable file. Otherwise it loads
     * the file into a new KeyStore of the default type. A null passwd loads without the integrity
     * check.
     */
    private KeyStore getExistingReadableKeystore(char[] passwd, boolean throwIfCannotWrite) throws DfException {
        JoinPoint joinPoint = null;
        char[] passwdArg = passwd;
        boolean writeCheck = throwIfCannotWrite;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableKeystore, this, this, passwdArg, Conversions.booleanObject(writeCheck));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            File keystoreFile = getExistingReadableKeystoreFile(throwIfCannotWrite);
            KeyStore ks;

            if (null == keystoreFile) {
                ks = null;
            } else {
                ks = null;
                FileInputStream kfis = null;

                try {
                    // The type must match the one used when the file was written by
                    // createNewKeystore.
                    ks = KeyStore.getInstance(KeyStore.getDefaultType());
                    kfis = new FileInputStream(keystoreFile);
                    // KeyStore.load reports a wrong password as an IOException, so every
                    // IOException below is reported as a wrong keystore password naming the file.
                    ks.load(kfis, passwd);
                } catch (KeyStoreException kse) {
                    throw new DfException(kse);
                } catch (NoSuchAlgorithmException nsae) {
                    // No provider is available for the file's integrity-check algorithm. The cause
                    // is not attached.
                    throw new DfCriticalException("DFC_SECURITY_CREDENTIAL_PKISTD", (Object[]) null);
                } catch (FileNotFoundException e) {
                    throw new DfCriticalException(e);
                } catch (IOException ioe) {
                    // Any IOException lands here, including a truncated or corrupt file, and each
                    // is worded as a wrong keystore password.
                    throw new DfException("DFC_SECURITY_PASSWORD_WRONG", new Object[] { "keystore", getKeystoreFqfn() }, ioe);
                } catch (CertificateException ce) {
                    throw new DfException(ce);
                } finally {
                    // Close failures are logged as a warning and swallowed, including the
                    // NullPointerException raised when the stream was never opened because
                    // getInstance failed.
                    try {
                        kfis.close();
                    } catch (Exception e) {
                        DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableKeystore, this, this, passwdArg, Conversions.booleanObject(writeCheck));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ks, joinPoint);
            }

            return ks;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetExistingReadableKeystore, this, this, passwdArg, Conversions.booleanObject(writeCheck));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * The constructor only reports itself to tracing. Subclasses set up path, alias and passwords
     * through the abstract getters.
     */
    JKSKeystoreUtil() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Constructors have no return value, so they use a separate after-returning hook that
            // takes only the join point.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    static {
        // Runs before any static or instance use of the class, so the join-point descriptors are
        // never null when a tracing hook reads them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // A single factory, keyed by the source file name and this class, builds every descriptor
        // below.
        Factory factory = new Factory("JKSKeystoreUtil.java", JKSKeystoreUtil.class);
        // Each descriptor records the join-point kind and a signature: declaring type, parameter
        // types and names joined by colons, declared exception and return type. These are what
        // tracing reports for the method.
        jpGetKeystoreFileName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeystoreFileName", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 43);
        jpGetKeystoreFilePathTo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeystoreFilePathTo", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 48);
        jpCreateNewKeystore = factory.makeSJP("method-execution", factory.makeMethodSig("24", "createNewKeystore", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "javax.security.auth.x500.X500PrivateCredential", "initialContent", "com.seldevia.fc.common.DfException", "void"), 206);
        jpAppendToExistingKeystore = factory.makeSJP("method-execution", factory.makeMethodSig("24", "appendToExistingKeystore", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "javax.security.auth.x500.X500PrivateCredential", "additionalContent", "com.seldevia.fc.common.DfException", "void"), 259);
        jpAppendToKeystore = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendToKeystore", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "java.security.KeyStore:javax.security.auth.x500.X500PrivateCredential", "ks:additionalContent", "com.seldevia.fc.common.DfException", "void"), 304);
        jpSaveKeystoreToDestination = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveKeystoreToDestination", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "java.security.KeyStore:java.io.OutputStream", "ks:dest", "com.seldevia.fc.common.DfException", "void"), 346);
        jpCreteNewKeystoreFile = factory.makeSJP("method-execution", factory.makeMethodSig("2", "creteNewKeystoreFile", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "", "", "com.seldevia.fc.common.DfException", "java.io.File"), 393);
        jpGetExistingReadableKeystoreFile = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExistingReadableKeystoreFile", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "boolean", "throwIfCannotWrite", "com.seldevia.fc.common.DfException", "java.io.File"), 431);
        jpGetExistingReadableKeystore = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExistingReadableKeystore", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "[C:boolean", "passwd:throwIfCannotWrite", "com.seldevia.fc.common.DfException", "java.security.KeyStore"), 461);
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "", "", ""), 37);
        jpIsKeystoreExists = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isKeystoreExists", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "", "", "", "boolean"), 65);
        jpGetExistingReadableAccessibleKeystore = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getExistingReadableAccessibleKeystore", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "boolean", "mustBeReadWrite", "com.seldevia.fc.common.DfException", "java.security.KeyStore"), 77);
        jpGetKeystoreForCertificateOnlyAccess = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getKeystoreForCertificateOnlyAccess", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "", "", "com.seldevia.fc.common.DfException", "java.security.KeyStore"), 88);
        jpGetCertificateFromKeystore = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getCertificateFromKeystore", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "", "", "com.seldevia.fc.common.DfException", "java.security.cert.X509Certificate"), 93);
        jpIsAliasVerifyFull = factory.makeSJP("method-execution", factory.makeMethodSig("21", "isAliasVerify", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "java.security.KeyStore:boolean:boolean", "ks:isCertificate:isKey", "com.seldevia.fc.common.DfException", "boolean"), 130);
        jpIsAliasVerifyKeystore = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAliasVerify", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "java.security.KeyStore", "ks", "com.seldevia.fc.common.DfException", "boolean"), 162);
        jpIsPrivateKeyAccessible = factory.makeSJP("method-execution", factory.makeMethodSig("21", "isPrivateKeyAccessible", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "java.security.KeyStore", "ks", "com.seldevia.fc.common.DfException", "boolean"), 168);
        jpGetPrivateKey = factory.makeSJP("method-execution", factory.makeMethodSig("20", "getPrivateKey", "com.seldevia.fc.client.security.impl.JKSKeystoreUtil", "java.security.KeyStore", "ks", "com.seldevia.fc.common.DfException", "java.security.PrivateKey"), 176);
    }
}
