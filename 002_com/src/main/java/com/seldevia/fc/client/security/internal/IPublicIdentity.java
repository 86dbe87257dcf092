package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

/**
 * Interface for a public identity with its certificate and alias.
 */
public interface IPublicIdentity
{
  /**
   * Every accessor may throw DfException, even for plain lookups.
   */
  public String getIdentity() throws DfException;

  public X509Certificate getCertificate() throws DfException;

  public String getAlias() throws DfException;
}
