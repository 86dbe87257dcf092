package com.seldevia.fc.internal.reshousekeeper;

/**
 * Contract with a single dispose operation that housekeeping code can invoke.
 */
public interface IDisposableResource {

	public abstract void dispose();

}
