/*
 * Wraps one int as an expression value. asDouble widens it, asString gives its decimal text, and
 * the hash is the int itself, as Integer.hashCode defines.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;

/**
 * An expression value wrapping one int. It also reads as a double.
 */
final class DfIntegerValue extends DfValueAdapter
{

	private int m_value;

	public DfIntegerValue(int v)
	{
		super(1);
		m_value = v;
	}

	@Override
	public String asString()
	{
		return Integer.toString(m_value);
	}

	@Override
	public int asInteger()
	{
		return m_value;
	}

	@Override
	public double asDouble()
	{
		return m_value;
	}

	@Override
	public int hashCode()
	{
		return Integer.valueOf(m_value).hashCode();
	}

	@Override
	public int compareTo(IDfValue v)
	{
		int retval = super.compareTo(v);
		// Integer.compare cannot overflow the way subtraction can, e.g. when comparing
		// Integer.MIN_VALUE against 1.
		if (retval == 0)
		{
			// same type: compare the values themselves
			retval = Integer.compare(m_value, v.asInteger());
		}
		return retval;
	}

	@Override
	protected String getTypeString()
	{
		return "Integer";
	}

}
