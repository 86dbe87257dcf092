/*
 * Wraps a boolean as an IDfValue, naming its type "Boolean" and printing "true" or "false".
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;

final class DfBooleanValue extends DfValueAdapter
{

	private boolean m_value;

	public DfBooleanValue(boolean v)
	{
		super(0);
		m_value = v;
	}

	@Override
	public String asString()
	{
		return m_value ? "true" : "false";
	}

	@Override
	public boolean asBoolean()
	{
		return m_value;
	}

	@Override
	public int hashCode()
	{
		// Gives the same hash as java.lang.Boolean for the same value.
		if (m_value)
			return Boolean.TRUE.hashCode();
		else
			return Boolean.FALSE.hashCode();
	}

	@Override
	public int compareTo(IDfValue v)
	{
		// The base comparison runs first. When it reports no difference, true ranks above false: a
		// true value compared with a false one returns 1.
		int retval = super.compareTo(v);
		if (retval == 0)
		{
			// the base comparison found no difference; compare the boolean values themselves
			if (v.asBoolean() != m_value)
				retval = m_value ? 1 : -1;
		}
		return retval;
	}

	@Override
	protected String getTypeString()
	{
		return "Boolean";
	}

}
