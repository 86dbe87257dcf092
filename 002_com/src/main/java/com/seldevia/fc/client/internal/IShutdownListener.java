/*
 * Callback interface with a single notification method that takes nothing and returns nothing.
 */
package com.seldevia.fc.client.internal;

/**
 * Told once when the client shuts down; register with LifecycleManager.addShutdownListener.
 */
public interface IShutdownListener
{
  public abstract void shutdown();
}
