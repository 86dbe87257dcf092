package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

/**
A <CODE>Padding</CODE> object describes a padding method for an engine.
*/
public interface Padding extends Cloneable, Serializable {
	/**
	Set parameters.
	@param iparams parameters
	@exception JSAFE_InvalidParameterException the parameters are invalid
	*/
	void setParameters(int[] iparams)
		throws JSAFE_InvalidParameterException;
		
    /**
	Returns the key sizes of this padding object.
    */
	int[] getKeySizes();

	/**
	Returns the name of the padding scheme.
	@return the padding scheme
	*/
    String getPaddingScheme();

	/**
	Returns the amount of padding that would be added to a block of data.
	@param blockSize the size of block to be padded
	@param len the length of the data
	@return the length of padding
	*/
	int getPadLength(int blockSize, int len);

	/**
	Returns whether padding requires a random number.
	@return true if padding requires a random number
	*/
    boolean needRandom();

	/**
	Pads the input data.
	@param input the data to pad
	@param offset the offset from which the input is padded
	@param inputLen length of the input
	@param blockSize the size of block
	@param engine the engine used for padding
	@param random random number generator
	@exception JSAFE_PaddingException is thrown when a padding error occurs
	*/
    int performPadding(byte[] input, int inputLen, int offset, int blockSize, Object engine,
		SecureRandom random) throws JSAFE_PaddingException;

	/**
	Removes the padding from the input data.
	@param inputBlock the data to unpad
	@param offset the offset from which the input is unpadded
	@param length the length of the block to unpad
	@param engine the engine used for unpadding
	@exception JSAFE_PaddingException is thrown when an unpadding error occurs
	*/
	int performUnpadding(byte[] inputBlock, int length, int offset, Object engine)
		throws JSAFE_PaddingException;
}
