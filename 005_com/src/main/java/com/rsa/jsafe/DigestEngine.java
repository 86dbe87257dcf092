package com.rsa.jsafe;

import java.io.Serializable;

/**
<CODE>DigestEngine</CODE> is the interface to digest implementations.
*/
public interface DigestEngine extends Cloneable, Serializable {
	/**
	Sets engine parameters.
	@param iparams engine parameters
	*/
	void setParameters(int[] iparams)
		throws JSAFE_InvalidParameterException;
		
    /**
	Returns the key sizes of this engine.
    */
	int[] getKeySizes();

	/**
	Sets the key parameters.
	@param params the key parameters
	@exception JSAFE_InvalidParameterException the <I>params</I> are invalid
	*/
	void setKeyParameters(KeyParameters params)
		throws JSAFE_InvalidParameterException;

	/**
	Returns the name of the digest engine which is being used.
	*/
	String getAlgorithm();

	/**
	Returns the full name of the digest engine.
	*/
	String getFullName();

	/**
	Digests the input data and stores the result in <I>output</I>.
	@param input buffer which has the data
	@param inOffset the offset in <I>input</I>
	@param iLength the number of bytes of message data to be digested
	@param output buffer
	@param outOffset the offset in <I>output</I>
	@param oLength the number of bytes of digest data to be produced
	@exception JSAFE_PaddingException the input cannot be processed
	*/
	void digestBlock(byte[] input, int inOffset, int iLength, byte[] output, int outOffset, int oLength)
		throws JSAFE_PaddingException;

	/**
	Creates a copy of this object.
	@return a clone of this object
	@exception CloneNotSupportedException is thrown if the object cannot be cloned
	*/
	Object clone() throws CloneNotSupportedException;
}
