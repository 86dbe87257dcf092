/*
 * Adapts an ordinary iterator of object identities to the resource-iterator interface by
 * forwarding hasNext and next to it. The single-identity constructor first wraps that identity in
 * a one-element list. Close has nothing to release, and remove is rejected.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;

public final class IteratorBasedIdIterator implements IDfResourceIterator<IDfObjectIdentity> {
	private Iterator<IDfObjectIdentity> m_iterator;

	public IteratorBasedIdIterator(IDfObjectIdentity id) {
		this(makeIterator(id));
	}

	public IteratorBasedIdIterator(Iterator<IDfObjectIdentity> itr) {
		assert itr != null;
		m_iterator = itr;
	}

	public void close() throws DfException {
		// Nothing to release; the wrapped iterator holds no resources.
	}

	public IDfObjectIdentity next() {
		return m_iterator.next();
	}

	public boolean hasNext() {
		return m_iterator.hasNext();
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Callers must pass a non-null identity, but the assert checks this only when assertions are
	 * enabled.
	 */
	private static Iterator<IDfObjectIdentity> makeIterator(
			IDfObjectIdentity id) {
		assert id != null;
		ArrayList<IDfObjectIdentity> list = new ArrayList<IDfObjectIdentity>();
		list.add(id);
		return list.iterator();
	}
}
