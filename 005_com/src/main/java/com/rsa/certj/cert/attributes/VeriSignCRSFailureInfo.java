package com.rsa.certj.cert.attributes;

/**
 * This class encodes the VeriSign CRS failureInfo attribute.
 */

public class VeriSignCRSFailureInfo extends IntegerPrintableStringAttr
{
	/**
	 * Constructor.
	 */
	public VeriSignCRSFailureInfo()
	{
		super(8, "VeriSignCRSFailureInfo");
	}

	public VeriSignCRSFailureInfo(int failureInfo)
	{
		this();
		setValue(failureInfo);
	}

    public void setFailureInfo(int failureInfo)
    {
		setValue(failureInfo);
    }

    public int getFailureInfo()
    {
		return(getValue());
    }


	/**
	 * Returns a copy of the VeriSignCRSFailureInfo attribute.
	 * @return				Clone of this object
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException
	{
		VeriSignCRSFailureInfo clone = new VeriSignCRSFailureInfo();
		// The clone starts from the no-argument constructor, then copyValues brings over the state
		// held by the superclass.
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
		// The instanceof test keeps other IntegerPrintableStringAttr types that hold the same
		// number from comparing equal.
		return(o != null &&
		       o instanceof VeriSignCRSFailureInfo &&
		       super.equals(o));
	}
}
