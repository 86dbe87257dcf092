/*
 * Stores sessions under arbitrary object keys, returns strong or weak handles, and removes by key
 * or session; FuzzyKey lets keys match each other.
 */
package com.seldevia.fc.client.impl.session;

import java.util.Collection;

public interface ISessionRegistry
{
	ISession getStrongHandle(Object key);

	ISession getWeakHandle(Object key);

	void put(Object key, ISession session);

	void remove(Object key);

	void remove(ISession session);

	Collection<Object> getAllKeys();

	Collection<ISession> getAllSessions();

	public static interface FuzzyKey
	{
		boolean matches(FuzzyKey other);
	}
}
