/*
 * Loads the DFC identity keystore or, when no credential exists, creates one and stores it. Both
 * execute and the credential constructor hold the static mutex while they initialize. The shared
 * init stores the credential, builds the keystore, then destroys the credential. Each successful
 * path logs whether the identity was loaded or newly initialized.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.CreateIdentityCredential;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;

import javax.security.auth.x500.X500PrivateCredential;

/**
 * @exclude
 */
public class InitializeKeystoreForDfc {
  public static final String ORGANIZATION = "OpenText";
  public static final String ORGANIZATIONAL_UNIT = "Documentum";
  private static final int s_yearsOfValidity = 10;

  public InitializeKeystoreForDfc() {
  }

  public IdentityKeystore execute() throws DfException {
    IdentityKeystore iks;

    // The mutex is static, so initialization from any instance or constructor runs one at a time.
    synchronized (m_initMutex) {
      try {
        iks = new DfcIdentityKeystore();
      } catch (DfException ex) {
        String msgId = ex.getMessageId();
        String innerMsg = ex.getMessage();
        // not all DFC_SECURITY_ILLEGAL_STATE is no-credential
        if (msgId.equals("DFC_SECURITY_ILLEGAL_STATE") && -1 < innerMsg.indexOf("DFC_SECURITY_CREDENTIAL_NA")) {
          // The certificate is valid from about now until about s_yearsOfValidity (10) years
          // later.
          CreateIdentityCredential credentialCreator = new CreateIdentityCredential("dfc_" + UniqueString.computeUniqueAlphanum(), ORGANIZATION,
                                                                                   ORGANIZATIONAL_UNIT,
                                                                                   CreateIdentityCredential.justAboutNow(),
                                                                                   CreateIdentityCredential.nowPlusSomeYearsOrSo(s_yearsOfValidity));
          iks = init(credentialCreator.getCredential());
        } else {
          throw ex;
        }
      }
      logInitialization(iks);
    }
    return iks;
  }

  private void logInitialization(IdentityKeystore iks) throws DfException {
    if (iks.isCredentialFound()) {
      DfLogger.info(this, "DFC_SECURITY_IDENTITY_LOADED", new Object[] { iks.getAlias(), iks.getIdentity() }, null);
    } else {
      DfLogger.info(this, "DFC_SECURITY_IDENTITY_INITIALIZED", new Object[] { iks.getAlias(), iks.getIdentity() }, null);
    }
    DfLogger.debug(this, "DFC Certificate:\n{0}", new Object[] { iks.getCertificate() }, null);
  }

  /**
   * If init returns null because the credential is null or destroyed, only a warning is logged and
   * the constructor returns.
   */
  public InitializeKeystoreForDfc(X500PrivateCredential credential) throws DfException {
    synchronized (m_initMutex) {
      IdentityKeystore iks = init(credential);
      if (null == iks) {
        DfLogger.warn(this, "DFC_SECURITY_CREDENTIAL_BAD", new Object[] { "(redundant) keystore init" }, null);
        return;
      }
      logInitialization(iks);
    }
  }

  public static IPublicIdentity getKeystore() {
    IPublicIdentity ks;
    try {
      ks = new PublicIdentity();
    } catch (DfException ex) {
      // A failed load yields null, so callers must check the result.
      ks = null;
    }
    return ks;
  }

  private IdentityKeystore init(X500PrivateCredential credential) throws DfException {
    IdentityKeystore iks;
    if (null == credential || credential.isDestroyed()) {
      DfLogger.warn(this, "DFC_SECURITY_ILLEGAL_PARAMETER", new Object[] { "credential" }, null);
      return null;
    }
    // The credential is set statically before the keystore is constructed.
    IdentityKeystore.setIdentityCredential(credential);
    iks = new DfcIdentityKeystore();
    // Once the keystore is built, the credential is destroyed and cannot be reused.
    if (null != credential && !credential.isDestroyed()) {
      credential.destroy();
    }
    // If the new keystore reports a credential already found, initialization fails rather than
    // replacing it.
    if (iks.isCredentialFound()) {
      throw new DfException("DFC_SECURITY_KEYSTORE_CREDENTIAL", (Object[]) null);
    }
    DfPreferences.getInstance().setVerifyRegistration(true);
    return iks;
  }

  private static final Object m_initMutex = new Object();
}
