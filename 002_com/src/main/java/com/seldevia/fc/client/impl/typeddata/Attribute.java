package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.UTF8Util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Represents a property of a type.
 */
public class Attribute implements IDfAttr, Externalizable
{
	private int m_index;

	private int m_length;

	private String m_name;
	
	private String m_id;

	private boolean m_repeating;

	private int m_dataType;

	private boolean m_local;
	
	private int m_restriction;

    private boolean m_isAspectAttr;

	static final long serialVersionUID = 215617364813638709L;

	public Attribute()
	{
	}
	
	/**
	 * The id and restriction are set only here; the shorter constructors leave the id null and the
	 * restriction 0.
	 */
	public Attribute(int index, String name, String attrId, boolean repeating, int type, int length, int restriction)
	{
		this(index, name, repeating, type, length);
		m_id = attrId;
		m_restriction = restriction;
	}
	
	public Attribute(int index, String name, boolean repeating, int type,
			int length)
	{
		this(name, repeating, type, length);

		m_index = index;
	}

	/**
	 * The name must not be null, because equals and hashCode call methods on it without a null
	 * check.
	 */
	public Attribute(String name, boolean repeating, int type, int length)
	{
        assert name != null;

		// -1 means no index was given.
		m_index = -1;
		m_name = name;
		m_repeating = repeating;
		m_dataType = type;
		// Only string attributes (type 2) carry a length.
		m_length = (type == 2) ? length : 0;
		m_restriction = 0;
        m_isAspectAttr = false;
	}
    
	public Attribute(String name, boolean repeating, int type)
	{
		this(name, repeating, type, 0);
	}

	public Attribute(Attribute attr)
	{
		m_index = attr.m_index;
		m_name = attr.m_name;
		m_id = attr.m_id;
		m_repeating = attr.m_repeating;
		m_dataType = attr.m_dataType;
		m_length = attr.m_length;
		m_restriction = attr.m_restriction;
        m_isAspectAttr = attr.m_isAspectAttr;
	}

	/**
	 * Returns the index for this attribute.
	 * 
	 * @return the index for this attribute, which is the ordinal position in
	 *         the type definition. If no index was given, it is -1.
	 */
	public final int getIndex()
	{
		return m_index;
	}

	final void setIndex(int idx)
	{
		m_index = idx;
	}

	/**
	 * Returns the name of this attribute, in a case sensitive manner.
	 * 
	 * @return the name of this attribute.
	 */
	public final String getName()
	{
		return m_name;
	}

	/**
	 * Marks or unmarks this attribute as being local (i.e., not persistent).
	 * 
	 * @param isLocal
	 *            if true, this attribute is marked as local otherwise it is not
	 *            marked as local.
	 */
	public final void setLocal(boolean isLocal)
	{
		m_local = isLocal;
	}

	/**
	 * Indicates whether or not this attribute is marked as local (i.e., not
	 * being persistent).
	 * 
	 * @return true if this attribute is local otherwise it is not local.
	 */
	public final boolean isLocal()
	{
		return m_local;
	}

	/**
	 * Indicates whether or not this property is repeating.
	 * 
	 * @return true if this property is repeating, otherwise false.
	 */
	public final boolean isRepeating()
	{
		return m_repeating;
	}

	public final void setRepeating(boolean repeating)
	{
		m_repeating = repeating;
	}

	/**
	 * Returns the data type of the property represented by this attribute.
	 * 
	 * @return an integer representing the data type.
	 */
	public final int getDataType()
	{
		return m_dataType;
	}

	/**
	 * Returns the length of the property, if the type is String. The value
	 * will be 0 for other data types.
	 * 
	 * @return the length of the property.
	 */
	public final int getLength()
	{
		return m_length;
	}

	/**
	 * Gets the number of characters allowed by this property (taking UTF-8
	 * encoding into account.)
	 * 
	 * @param value
	 *            the value that will be stored in this property.
	 * @return the maximum number of characters that this string property can
	 *         accommodate in this instance.
	 */
	public final int getAllowedLength(String value)
	{
		// A length of 0 means no limit, which is always the case for non-string types.
		if (0 == getLength())
			return Integer.MAX_VALUE;

		return UTF8Util.calculateMaximumAllowedChars(value, getLength());
	}

	/**
	 * Compares this attribute with the specified object for equality.
	 * 
	 * @param object
	 *            the object to compare with
	 * 
	 * @return true if the specified object is equivalent to this attribute,
	 *         otherwise false.
	 */
	public boolean equals(Object object)
	{
		if (object == this)
			return true;

		if (object == null || !(object instanceof Attribute))
			return false;

		Attribute attr = (Attribute) object;

		if (m_index != attr.m_index)
			return false;

		if (m_length != attr.m_length)
			return false;

		if (m_repeating != attr.m_repeating)
			return false;

		if (m_dataType != attr.m_dataType)
			return false;
		
		// This relies on the name never being null.
		if (!m_name.equals(attr.m_name))
			return false;
		
		// Two null ids count as equal.
		if (m_id != null ? !m_id.equals(attr.m_id) : attr.m_id != null)
			return false;
		
		if (m_restriction != attr.m_restriction)
			return false;
        
        if (m_isAspectAttr != attr.m_isAspectAttr)
            return false;

		return true;
	}

	/**
	 * This uses the same fields as equals, and must change with it. Local is in neither. For
	 * example, with every int at 0 the hash starts 43*37 = 1591, then 1591*37 = 58867.
	 */
	public int hashCode()
	{
		int result = 43;

		result = 37 * result + m_index;
		result = 37 * result + m_length;
		// The booleans map to 0 when true and 1 when false. Any fixed mapping works, as long as it
		// is used for every hash.
		result = 37 * result + (m_repeating ? 0 : 1);
		result = 37 * result + m_dataType;
		result = 37 * result + m_name.hashCode();
		result = 37 * result + (m_id == null ? 0 : m_id.hashCode());
		result = 37 * result + m_restriction;
        result = 37 * result + (m_isAspectAttr ? 0 : 1);

		return result;
	}

	public String toString()
	{
		return getClass().getName()
				+ " {name='"
				+ m_name
				+ "', attrId ='"
				+ m_id
				+ "', index='"
				+ m_index
				+ "', repeating='"
				+ m_repeating
				+ "', dataType='"
				+ getDataTypeString(m_dataType)
				+ "', length='"
				+ m_length
				+ "', restriction='" + m_restriction + "', aspectAttr='" + m_isAspectAttr + "'}";
	}

	/**
	 * The write order must match readExternal field by field. Reordering, adding or removing a
	 * field breaks streams written earlier, while serialVersionUID stays the same. The local flag
	 * is not written, so a read instance is never local.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeInt(m_index);
		out.writeInt(m_length);
		out.writeInt(m_dataType);
		out.writeObject(m_name);
		out.writeBoolean(m_repeating);
		out.writeObject(m_id);
		out.writeInt(m_restriction);
		out.writeBoolean(m_isAspectAttr);
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException
	{
		m_index = in.readInt();
		m_length = in.readInt();
		m_dataType = in.readInt();
		m_name = (String) in.readObject();
		m_repeating = in.readBoolean();
		m_id = (String) in.readObject();
		m_restriction = in.readInt();
        m_isAspectAttr = in.readBoolean();
	}

	/**
	 * The codes agree with the constructor, where 2 (STRING) is the only type that keeps a length.
	 */
	public static String getDataTypeString(int aDataType)
	{
		switch (aDataType)
		{
		case 0:
			return "BOOLEAN";

		case 5:
			return "DOUBLE";

		case 3:
			return "ID";

		case 1:
			return "INTEGER";

		case 2:
			return "STRING";

		case 4:
			return "TIME";

		case 6:
			return "UNDEFINED";

		default:
			return "UNKNOWN";
		}
	}
	
	public String getId()
	{
		return m_id;
	}
	
	public boolean isQualifiable()
	{
		// Bit 1 of the restriction marks the attribute as not qualifiable.
		return ((m_restriction & 1) == 0);
	}
	
	public void setRestriction(int restriction)
	{
		m_restriction = restriction;
	}
	
	public int getRestriction()
	{
		return m_restriction;
	}
    
    public boolean isAspectAttr()
    {
        return m_isAspectAttr;
    }
    
    public void setAspectAttr(boolean value)
    {
        m_isAspectAttr = value;
    }
    
    public String getAspectName()
    {
        if (m_isAspectAttr)
        {
            // The aspect name is the text before the first '.'; "a.b" gives "a". With no '.' in
            // the name, substring(0, -1) throws.
            return m_name.substring(0, m_name.indexOf('.'));
        }
        
        return null;
    }

    public void validateValueLength(String value)
    {
        // The value must not be null. A length of 0 skips the check. The exception reports the
        // encoded length against the limit.
        if (getLength() > 0 && value.length() > getAllowedLength(value))
        {
            throw new ValueLengthException(getName(), 
                                           UTF8Util.calculateEncodedLength(value), 
                                           getLength());
        }
    }
}
