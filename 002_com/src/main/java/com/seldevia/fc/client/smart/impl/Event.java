/*
 * Immutable pairing of an event identifier with the id of the object that raised it. Both values
 * are fixed at construction and are not checked, so either may be null.
 */
package com.seldevia.fc.client.smart.impl;

import com.seldevia.fc.client.smart.IDfEvent;
import com.seldevia.fc.common.IDfId;

/**
 * An event fired by the object source, named by its identifier.
 */
public class Event implements IDfEvent
{
	private final String m_identifier;

	private final IDfId m_source;

	public Event(String identifier, IDfId source)
	{
		m_identifier = identifier;
		m_source = source;
	}

	@Override
	public String getIdentifier()
	{
		return m_identifier;
	}

	@Override
	public IDfId getSource()
	{
		return m_source;
	}
}
