package com.rsa.certj.cert.attributes;

/**
 * This class encodes the VeriSign CRS pkiStatus attribute.
 */

public class VeriSignCRSPKIStatus extends IntegerPrintableStringAttr
{
	/**
	 * Constructor.
	 */
	public VeriSignCRSPKIStatus()
	{
		super(7, "VeriSignCRSPKIStatus");
	}

	public VeriSignCRSPKIStatus(int pkiStatus)
	{
		this();
		setValue(pkiStatus);
	}

    public void setPKIStatus(int pkiStatus)
    {
		setValue(pkiStatus);
    }

    public int getPKIStatus()
    {
		return(getValue());
    }


	/**
	 * Returns a copy of the VeriSignCRSPKIStatus attribute.
	 * @return				Clone of this object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException
	{
		VeriSignCRSPKIStatus clone = new VeriSignCRSPKIStatus();
		// The clone comes from the no-argument constructor, and copyValues then fills in the state
		// kept by the superclass.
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
		// The instanceof test stops a different integer attribute type with an equal value from
		// matching this one.
		return(o != null && 
		       o instanceof VeriSignCRSPKIStatus &&
		       super.equals(o));
	}
}
