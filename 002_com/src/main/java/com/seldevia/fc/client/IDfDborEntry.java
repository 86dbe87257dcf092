/*
 * Mutable bean for one registry entry, holding a name, a Java class name, a version string and a
 * service-based flag; validate checks the entry and is the only member that throws, with
 * DfServiceException.
 */
package com.seldevia.fc.client;

public abstract interface IDfDborEntry
{
  public abstract String getName();

  public abstract void setName(String name);

  public abstract String getJavaClass();

  public abstract void setJavaClass(String javaClass);

  public abstract boolean isServiceBased();

  public abstract void setServiceBased(boolean serviceBased);

  public abstract String getVersion();

  public abstract void setVersion(String version);

  public abstract void validate()
    throws DfServiceException;
}
