package com.rsa.jsafe;

import java.io.Serializable;

/**
 * Holds a running digest: update feeds bytes in, and getDigest completes it and returns the hash
 * value. verifyBlock and checkBlock process a block with a key; verifyBlock reports failure as
 * JSAFE_PaddingException, while checkBlock returns the result as a boolean.
 */
public interface DigestState  extends Cloneable, Serializable
{
	/**
	Set Engine Parameters.
	@param iparams the Engine Parameters 
	@exception JSAFE_InvalidParameterException the parameters are invalid
	*/
	void setParameters(int[] iparams)
		throws JSAFE_InvalidParameterException;
		
    /**
	Returns the key sizes of this object.
    */
	int[] getKeySizes();

	/**
	Updates the digest using the specified byte array. 
	@param input the byte array which contains the data
	@param offset the offset in the byte array
	@param length the number of bytes to use
	*/
	void update(byte[] input, int offset, int length);
	
	/**
	Completes the digest and returns the hash value. 
	@return a byte array representing the hash value
	*/
	byte[] getDigest();
	
	/**  
	Processes a block using the given key.
	@exception JSAFE_PaddingException the block cannot be processed
	*/
	void verifyBlock(EngineDigest key, byte[] input, int iLength, byte[] output, int outLength, int ouffset)
		throws JSAFE_PaddingException;
		
	/**
	Checks a block using the given key.
	@return the result of the check
	*/	
	boolean checkBlock(EngineDigest key, byte[] input, int iLength, byte[] output, int outLength, int ouffset);
		
	
	/**
	Returns the name of the digest algorithm. 
	@return the digest algorithm name
	*/
	
	String getAlgorithm();


	/**
	Returns a copy of the receiving DigestState instance.
	@return a copy of the receiving DigestState instance.
	@exception CloneNotSupportedException is thrown if the object cannot be cloned
	*/
	Object  clone() throws CloneNotSupportedException;
		
}
