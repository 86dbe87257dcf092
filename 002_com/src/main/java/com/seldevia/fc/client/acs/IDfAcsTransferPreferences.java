/*
 * Holds the client-side choices for content transfer: whether ACS transfer is preferred, the
 * client network location, the protocol list, Mac client mode, and whether surrogate and BOCS
 * transfers are allowed and synchronous. None of its methods declares DfException, unlike the
 * stored config interfaces.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfAcsTransferPreferences
{
  public abstract boolean isAcsTransferPreferred();

  public abstract void preferAcsTransfer(boolean prefer);

  public abstract String getClientNetworkLocationId();

  public abstract void setClientNetworkLocationId(String networkLocationId);

  public abstract IDfList getProtocols();

  public abstract void setProtocols(IDfList protocols);

  public abstract boolean isProtocolEnabled(Object protocol);

  public abstract boolean isMacClient();

  public abstract void setMacClient(boolean macClient);

  public abstract boolean isSurrogateTransferAllowed();

  public abstract void allowSurrogateTransfer(boolean allow);

  public abstract boolean isBocsTransferAllowed();

  public abstract void allowBocsTransfer(boolean allow);

  public abstract boolean isSynchronousBocsTransfer();

  public abstract void setSynchronousBocsTransfer(boolean synchronous);
}
