/*
 * Declares the operations for building, parsing and verifying authentication info and for exposing
 * the public certificate. Info is built either from a host name plus custom data or from a raw
 * string, and either result can then be passed to verifyDigitalSignature.
 */
package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.IDfAuthenticationInfo;
import com.seldevia.fc.common.DfException;

import java.security.cert.Certificate;

/**
 * Authentication manager's interface.
 */
public interface IAuthenticationMgr
{
  // Signature algos.
  // ////////////////////////////////////////////////////////////////
  public static final String MESSAGE_DIGEST_ALGORITHM_RSALEX = "SHA1/RSA/PKCS1Block01Pad";
  /**
   * SHA1withRSA is the standard Java name for an SHA-1 with RSA signature, as accepted by
   * java.security.Signature.
   */
  public static final String MESSAGE_DIGEST_ALGORITHM_JDKLEX = "SHA1withRSA";

  /**
   * Five distinct index values from 0 to 4, one per authentication field.
   */
  public static final int IDENTITY_IX                        = 0;
  public static final int TIMESTAMP_IX                       = 1;
  public static final int HOSTNAME_IX                        = 2;
  public static final int CUSTOMDATA_IX                      = 3;
  public static final int SIGNATURE_IX                       = 4;

  public IDfAuthenticationInfo createAuthenticationInfo(
      String aHostName,
      String aCustomData)
      throws DfException;

  public String createIdentityBundle(
      String aIdentity,
      String aPassword)
      throws DfException;

  public IDfAuthenticationInfo createAuthenticationInfo(
      String aAuthInfoRaw)
      throws DfException;

  // //////////////////////////////////////////////////////////////////////
  public boolean verifyDigitalSignature(
      IDfAuthenticationInfo aAuthInfo)
      throws DfException;

  // //////////////////////////////////////////////////////////////////////
  public Certificate getPublicCertificate()
      throws DfException;
}
