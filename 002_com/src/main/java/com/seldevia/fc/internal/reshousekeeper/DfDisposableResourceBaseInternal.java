package com.seldevia.fc.internal.reshousekeeper;

/**
 * Abstract base that leaves dispose for concrete subclasses to implement.
 */
public abstract class DfDisposableResourceBaseInternal implements
		IDisposableResource {

	public DfDisposableResourceBaseInternal() {
	}

}
