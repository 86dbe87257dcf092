package com.rsa.jsafe;

/**
A <CODE>DERPadding</CODE> object describes a padding method that can be DER encoded.
*/
public interface DERPadding extends Padding {
	/**
	Returns the maximum number of bytes of input that can be processed with this padding.
	@param blockSize the block size
	@return maximum number of bytes of input
	*/
	int getMaxInputLen(int blockSize);

	/**
	 Returns the DER encoding of the padding method.
	 @return the DER-encoded padding information
	 @exception JSAFE_UnimplementedException thrown if DER encoding is not available
	 */
	byte[] getPaddingDER()
		throws JSAFE_UnimplementedException;

	/**
	 Creates a copy of this padding object.
	 @return a clone of this object
	 @exception CloneNotSupportedException is thrown if the object cannot be cloned
	*/
	public Object clone() throws CloneNotSupportedException;
}
