/*
 * Wraps one IDfId as an expression value. Its string form, hash and ordering all come from the
 * id's text, so wrappers with equal text hash and sort alike.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfValue;

/**
 * An expression value wrapping one object id. Its string form is the id's text.
 */
final class DfIdValue extends DfValueAdapter
{

	private IDfId m_value;

	public DfIdValue(IDfId v)
	{
		super(3);
		m_value = v;
	}

	@Override
	public String asString()
	{
		return m_value.getId();
	}

	@Override
	public IDfId asId()
	{
		return m_value;
	}

	@Override
	public int hashCode()
	{
		return m_value.getId().hashCode();
	}

	@Override
	public int compareTo(IDfValue v)
	{
		int retval = super.compareTo(v);
		// Once the types match, Integer.signum keeps the result at -1, 0 or 1, whatever
		// String.compareTo returns.
		if (retval == 0)
		{
			// same type: compare the id texts
			retval = Integer.signum(m_value.getId().compareTo(v.asId().getId()));
		}
		return retval;
	}

	@Override
	protected String getTypeString()
	{
		return "ID";
	}

}
