/*
 * Common connection contract: close overrides Closeable.close without IOException. It adds
 * quiescing and counters for sends, receives and bytes in each direction.
 */
package com.seldevia.fc.client.internal.connection;

import java.io.Closeable;

public abstract interface IAbstractConnection extends Closeable
{

  @Override
  public abstract void close();

  public abstract void quiesce();

  public abstract int getNumberOfSends();

  public abstract int getNumberOfBytesSent();

  public abstract int getNumberOfReceives();

  public abstract int getNumberOfBytesReceived();
}
