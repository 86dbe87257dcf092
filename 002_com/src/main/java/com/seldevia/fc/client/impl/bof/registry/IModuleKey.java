/*
 * Identifies a module by object name, docbase name and version stamp.
 */
package com.seldevia.fc.client.impl.bof.registry;

public abstract interface IModuleKey
{
  public abstract String getObjectName();

  public abstract String getDocbaseName();

  public abstract String getVersionStamp();
}
