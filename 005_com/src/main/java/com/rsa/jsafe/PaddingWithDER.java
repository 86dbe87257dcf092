package com.rsa.jsafe;

/**
<CODE>PaddingWithDER</CODE> objects describe padding methods that can be DER encoded.
This interface extends <CODE>Padding</CODE>.
*/

public interface PaddingWithDER extends Padding {
	/**
	Returns the maximum number of bytes of input that can be processed when using this padding object.
	@param modulusLen the modulus length
	@return the maximum number of bytes of input
	*/
	int getMaxInputLen(int modulusLen);

	/**
	Returns the DER encoding of the padding method.
	@return the DER-encoded padding information
	@exception JSAFE_UnimplementedException the padding scheme does not support DER encoding
	*/
	byte[] getPaddingDER() throws JSAFE_UnimplementedException;

	/**
	 Removes the padding from a block.
	 @param input the input block
	 @param offset the offset in <I>input</I> at which data should be read
	 @param output the output array
	 @param outPtr the offset in <I>output</I> at which data should be stored
	 @param engine the engine used for unpadding
	 @return the length of data written to the <I>output</I> array
	 @exception JSAFE_PaddingException the data is not a valid padded block
	*/
   int unpadBlock(byte[] input, int offset, byte[] output, int outPtr, Object engine)
     throws JSAFE_PaddingException;
		
	/**
	 Creates a copy of this padding object.
	 @return cloned PaddingWithDER object
	 @exception CloneNotSupportedException is thrown if the object cannot be cloned
	*/
	public Object clone() throws CloneNotSupportedException;

}
