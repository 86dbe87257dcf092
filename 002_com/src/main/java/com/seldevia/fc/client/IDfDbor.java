/*
 * Registry of named entries: register adds an IDfDborEntry, unregister removes one by name, and
 * getAll enumerates them. The two lookups map a service or object name to a string and declare
 * not-found exceptions for when the lookup fails.
 */
package com.seldevia.fc.client;

public abstract interface IDfDbor
{
  public abstract String lookupService(String serviceName)
    throws DfDborNotFoundException, DfServiceNotFoundException;

  public abstract String lookupObject(String objectName)
    throws DfDborNotFoundException, DfServiceNotFoundException;

  public abstract IDfEnumeration getAll()
    throws DfServiceException;

  public abstract void register(IDfDborEntry entry)
    throws DfServiceException;

  public abstract void unregister(String name)
    throws DfServiceException;
}
