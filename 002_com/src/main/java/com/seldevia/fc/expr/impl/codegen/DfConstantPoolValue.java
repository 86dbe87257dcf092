/*
 * Holds one constant pool entry immutably. Each public constructor fixes the tag and, through the
 * one private constructor, fills only the fields its kind uses, leaving the others null. The four
 * numeric kinds share one Number field, so any numeric getter converts whatever number is held.
 */
package com.seldevia.fc.expr.impl.codegen;

/**
 * One constant pool entry read back from a class file: its tag and the values it holds. A getter
 * that does not apply to the entry's kind returns 0 or null.
 */
public final class DfConstantPoolValue implements IDfConstantPoolValue
{
	private final int m_nType;
	private final Number m_number;
	private final String m_strString;
	private final String m_strClassName;
	private final String m_strName;
	private final String m_strTypeDesc;

	private DfConstantPoolValue(int type, Number number, String string, String className,
		String name, String typeDesc)
	{
		m_nType = type;
		m_number = number;
		m_strString = string;
		m_strClassName = className;
		m_strName = name;
		m_strTypeDesc = typeDesc;
	}

	public DfConstantPoolValue(int value)
	{
		this(CONST_INTEGER, Integer.valueOf(value), null, null, null, null);
	}

	public DfConstantPoolValue(float value)
	{
		this(CONST_FLOAT, Float.valueOf(value), null, null, null, null);
	}

	public DfConstantPoolValue(long value)
	{
		this(CONST_LONG, Long.valueOf(value), null, null, null, null);
	}

	public DfConstantPoolValue(double value)
	{
		this(CONST_DOUBLE, Double.valueOf(value), null, null, null, null);
	}

	/**
	 * A Utf8, String or Class entry: the text, or the class name for a Class entry.
	 */
	public DfConstantPoolValue(int type, String string)
	{
		// A Class tag routes the text to the class name and leaves getString null. Any other tag
		// is kept as given, with the text as the string.
		this(type, null, type == CONST_CLASS ? null : string, type == CONST_CLASS ? string : null,
			null, null);
	}

	/**
	 * A NameAndType entry.
	 */
	public DfConstantPoolValue(String name, String typeDesc)
	{
		this(CONST_NAMEANDTYPE, null, null, null, name, typeDesc);
	}

	/**
	 * A field, method or interface method reference.
	 */
	public DfConstantPoolValue(int type, String className, String name, String typeDesc)
	{
		this(type, null, null, className, name, typeDesc);
	}

	public int getType()
	{
		return m_nType;
	}

	public String getString()
	{
		return m_strString;
	}

	public int getInteger()
	{
		// Conversion follows Number: a float entry holding 2.7 gives getInteger 2, since intValue
		// truncates toward zero.
		return m_number == null ? 0 : m_number.intValue();
	}

	public float getFloat()
	{
		return m_number == null ? 0 : m_number.floatValue();
	}

	public long getLong()
	{
		return m_number == null ? 0 : m_number.longValue();
	}

	public double getDouble()
	{
		return m_number == null ? 0 : m_number.doubleValue();
	}

	public String getClassName()
	{
		return m_strClassName;
	}

	public String getName()
	{
		return m_strName;
	}

	public String getTypeDesc()
	{
		return m_strTypeDesc;
	}

	/**
	 * The return part of a method descriptor, e.g. "Z" for "(I)Z"; null for other entries.
	 */
	public String getReturnType()
	{
		if (m_strTypeDesc == null)
			return null;
		int idx = m_strTypeDesc.indexOf(')');
		// Example: "(I)Z" has ')' at index 2, so substring(3) gives "Z". A field descriptor such
		// as "I" has no ')' and gives null.
		return idx < 0 ? null : m_strTypeDesc.substring(idx + 1);
	}
}
