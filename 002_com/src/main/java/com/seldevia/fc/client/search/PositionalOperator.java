package com.seldevia.fc.client.search;

/**
 * This class represents a base class for all expressions that are positional Operators.
 */
public class PositionalOperator
{
	private int m_count;
	private boolean m_isOrdered;

	/**
	 * Constructor
	 */
	public PositionalOperator()
	{
		// A new operator has count 0 and is unordered until the setters are called.
		m_count = 0;
		m_isOrdered = false;
	}

	/**
	 * Sets proximal count.
	 */
	public void setCount(int count)
	{
		// Stored as given with no range check, so zero or negative counts are kept.
		m_count = count;
	}

	/**
	 * Sets ordered flag.
	 */
	public  void setOrdered(boolean isOrdered)
	{
		m_isOrdered = isOrdered;
	}

	/**
	 * Gets proximal count
	 */
	public int getCount()
	{
		return m_count;
	}
	/**
	 * Gets ordered flag.
	 */
	public boolean isOrdered()
	{
		return m_isOrdered;
	}

}
