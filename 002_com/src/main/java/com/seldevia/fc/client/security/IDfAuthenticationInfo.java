/*
 * Read-only accessors for the parts of one parsed identity bundle, plus its kind and version.
 * Nothing here builds or checks a bundle; getRaw and getDigitalSignature together are what a
 * signature check needs.
 */
package com.seldevia.fc.client.security;

/**
 * A signed identity bundle taken apart: who signed it, on which host, when, and the signature over
 * the raw bundle. IAuthenticationMgr creates and verifies these.
 */
public interface IDfAuthenticationInfo
{
  /**
   * The kind of identity, named by the prefix of the identity hash: "acs_", "dfc_" or "bocs_".
   */
  public static enum AuthenticationType
  {
    ACS,
    DFC,
    BOCS
  }

  public String getHostName();

  public String getIdentity();

  public Long getTimeStamp();

  public String getCustomData();

  public String getDigitalSignature();

  public String getRaw();

  public AuthenticationType getType();

  public String getVersion();
}
