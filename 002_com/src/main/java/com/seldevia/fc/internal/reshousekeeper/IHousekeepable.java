package com.seldevia.fc.internal.reshousekeeper;

/**
 * Lets an object expose an IDisposableResource that other code can dispose.
 */
public interface IHousekeepable {

	public abstract IDisposableResource getDisposableResource();

}
