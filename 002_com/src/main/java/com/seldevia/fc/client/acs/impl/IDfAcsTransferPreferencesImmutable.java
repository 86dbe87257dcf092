/*
 * Read-only view of transfer preferences: whether ACS transfer is preferred, the client network
 * location, the protocol list with per-protocol checks, and flags for Mac clients, surrogate and
 * BOCS transfer.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.common.IDfList;

public interface IDfAcsTransferPreferencesImmutable
{
  public abstract boolean isAcsTransferPreferred();

  public abstract String getClientNetworkLocationId();

  public abstract IDfList getProtocols();

  public abstract boolean isProtocolEnabled(Object protocol);

  public abstract Integer getProtocolIndex(Object protocol);

  public abstract boolean isMacClient();

  public abstract boolean isSurrogateTransferAllowed();

  public abstract boolean isBocsTransferAllowed();

  public abstract boolean isSynchronousBocsTransfer();
}
