/*
 * Read-only view of a request: four strings identify it, and isExpired tells when a grant is over.
 */
package com.seldevia.fc.client.license.impl.thread;

/**
 * One license request: a feature and its version, for a user of a domain. A granted request is
 * kept until it expires.
 */
public interface ILicenseRequest
{
  String getFeature();

  String getVersion();

  String getUsername();

  String getDomain();

  boolean isExpired();
}
