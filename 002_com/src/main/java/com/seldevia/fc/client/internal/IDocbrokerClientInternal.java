/*
 * Adds one switch to the docbroker client that turns docbroker modification on or off.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfDocbrokerClient;

public abstract interface IDocbrokerClientInternal extends IDfDocbrokerClient
{
  public abstract void setDocbrokerModificationEnabled(boolean enabled);
}
