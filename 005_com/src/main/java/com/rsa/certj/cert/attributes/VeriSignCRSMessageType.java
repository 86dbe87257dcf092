package com.rsa.certj.cert.attributes;

/**
 * This class encodes the VeriSign CRS messageType attribute.
 */

public class VeriSignCRSMessageType extends IntegerPrintableStringAttr
{
	/**
	 * Constructor.
	 */
	public VeriSignCRSMessageType()
	{
		super(6, "VeriSignCRSMessageType");
	}

	public VeriSignCRSMessageType(int messageType)
	{
		this();
		setValue(messageType);
	}

    public void setMessageType(int messageType)
    {
		setValue(messageType);
    }

    public int getMessageType()
    {
		return(getValue());
    }


	/**
	 * Returns a copy of the VeriSignCRSMessageType attribute.
	 * @return				Clone of this object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException
	{
		VeriSignCRSMessageType clone = new VeriSignCRSMessageType();
		// The clone is built with the no-argument constructor, and copyValues then carries over
		// the superclass state.
		super.copyValues(clone);
		return clone;
	}


	/**
	 * Compares the object to the specified object.
	 * @param o				Object to compare
	 * @return				true if equal, false otherwise
	 */
	public boolean equals(Object o)
	{
		// Without the instanceof test, a sibling attribute type holding the same integer could
		// compare equal to this one.
		return(o != null && 
		       o instanceof VeriSignCRSMessageType &&
		       super.equals(o));
	}
}
