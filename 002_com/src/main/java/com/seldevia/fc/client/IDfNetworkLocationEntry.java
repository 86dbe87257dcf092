/*
 * One network location: an id, a name, a default flag, and two lists, one of begin and one of end
 * IP addresses.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfList;

public abstract interface IDfNetworkLocationEntry
{
  public abstract String getId();

  public abstract String getName();

  public abstract boolean isDefault();

  public abstract IDfList getBeginIpAddressList();

  public abstract IDfList getEndIpAddressList();
}
