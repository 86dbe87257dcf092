/*
 * Read-only view of parked content: its server type, server config name, and content and resource
 * fork locations.
 */
package com.seldevia.fc.client.content.internal;

public abstract interface IParkedContentInfo
{
  public abstract AcsServerType getServerType();

  public abstract String getServerConfigName();

  public abstract String getContentLocation();

  public abstract String getResourceForkLocation();
}
