/*
 * A configuration context that accepts only the domain key. set checks the key before passing it
 * to the inherited store, and getKeys and toString read the inherited m_map directly.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.config.ConfigContext;
import com.seldevia.operations.impl.config.IOperationContext;

import java.util.Set;

public class OperationContext extends ConfigContext implements IOperationContext  {

	private static final String DOMAIN = "domain";

	public OperationContext() {
	}

	@Override
	public void set(String key, String value) throws DfException {
		if (key == null)
			throw new DfException("Key cannot be null");
		if (isIntrinsicConcern(key))
			super.set(key, value);
		else
			throw new DfException(" Unrecognizable context");
	}

	@Override
	public Set<String> getKeys() {
		// Returns the key set of the inherited m_map, holding at most keys that passed set.
		return m_map.keySet();
	}

	@Override
	public String toString() {
		return m_map.toString();
	}

	// Only the domain key is accepted, case-insensitively
	private boolean isIntrinsicConcern(String key) {
		return key.equalsIgnoreCase(DOMAIN);
	}
}
