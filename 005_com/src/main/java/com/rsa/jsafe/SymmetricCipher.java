package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

/**
The <CODE>SymmetricCipher</CODE> interface is the interface to symmetric-key cipher engines.
*/
public interface SymmetricCipher extends Cloneable, Serializable {
	/**
	Sets the input data buffer from which this cipher object is to read.
	@param input the input buffer
	@param length the number of bytes in this buffer
	@exception JSAFE_UnimplementedException the operation is not supported
	@exception JSAFE_InvalidParameterException the <I>input</I> or <I>length</I> is invalid
	*/
	void setInput(byte[] input, int length)
		throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException;

	/**
	Sets the parameters of this cipher object.
	@param parameters the parameters
	@exception JSAFE_InvalidParameterException the parameters are invalid
	*/
	void setParameters(int[] parameters)
		throws JSAFE_InvalidParameterException;

    /**
	Returns the key sizes of this cipher object.
    */
	int[] getKeySizes();

	/**
	Returns the algorithm name of the cipher engine.
	*/
	String getAlgorithm();

	/**
	Returns the mode name of the cipher engine.
	*/
	String getModeName();

	/**
	Finishes the current cipher operation and returns data.
	@param padding the padding method used for this cipher object
	@exception JSAFE_UnimplementedException the underlying engine does not support this method
	@return the resulting data
	*/
	byte[] doFinal(DERPadding padding)
    	throws JSAFE_UnimplementedException;

	/**
	Returns number of bytes of output.
	@param padding the padding method
	*/
	int getOutputLength(DERPadding padding);

  /**
   * Specifies whether padding is to be used.
   * @param pad flag that specifies whether padding is used
   * @return old padding state
   */
   public boolean setPadding(boolean pad);


	/**
	Wraps the key data in <I>key</I>.
	@param key the key whose data is to be wrapped
	@param randomizeParity indicates if the parity of each byte of the key data for wrapping is to be randomized
	@param padding the padding method for this cipher object
	@exception JSAFE_InvalidUseException the key cannot be wrapped by this cipher object
	*/
	byte[] wrapKey(JSAFE_SecretKey key, boolean randomizeParity, DERPadding padding)
		throws JSAFE_InvalidUseException;

	/**
	Unwraps the key data contained in <I>wrappedKey</I> and generates a <CODE>JSAFE_SecretKey</CODE> object.
	@param wrappedKey the wrapped key
	@param offset the offset in <I>wrappedKey</I> at which the wrapped key starts
	@param length the number of bytes in the wrapped key
	@param saveKey indicates whether the key must be saved
	@param padding the padding method for this cipher object
	@param keyAlgorithm the algorithm of the key being unwrapped
	@exception JSAFE_InvalidUseException the key cannot be unwrapped by this cipher object
	@return the key being unwrapped
	*/
	JSAFE_SecretKey unwrapKey(byte[] wrappedKey, int offset, int length, boolean saveKey, DERPadding padding, String keyAlgorithm)
		throws JSAFE_InvalidUseException;

	/** 
	Returns the input block size of a symmetric-key cipher object.
	 */
	
	int getBlockSize(); 
	/** 
	Returns the key size of the symmetric-key cipher object.
	 */
	int getKeySize(); 
	  
	/** 
	Returns the maximum key size for an engine of this type.
	*/
	int getMaxKeySize(); 

	/** 
	Returns the minimum key size for an engine of this type.
	 */
	int getMinKeySize(); 

  /** 
   * Verifies the tag for the Authenticated mode of operation.
   * @param tag the tag for the Authenticated mode of operation
   * @param length the number of bytes in the tag. 
   * @return true if the tag was successfully verified
   */
  public boolean verify (byte [] tag, int length);
		
	/**
	Sets the key length.
	@param keyLengthBits the key length in bits
	*/
	void setKeyLength(int keyLengthBits);

	/**
	Returns the tag length for the Authenticated mode of operation.
	 */
	int getTagLength();

	/** 
	Returns the name of an operation using the public key. 
	*/
	String getPublicKeyOpAlias(JSAFE_PublicKey currentKey, DERPadding dP, SecureRandom rand,
		   JSAFE_Session[] session);

	/** 
	Returns the name of an operation using the private key. 
	*/
	String getPrivateKeyOpName(JSAFE_PrivateKey currentKey, DERPadding dP, SecureRandom rand,
		   JSAFE_Session[] session);
	/** 
	Returns the name of an operation using the private key. 
	*/
	String getPrivateKeyOpAlias(JSAFE_PrivateKey currentKey, DERPadding dP, SecureRandom rand,
		   JSAFE_Session[] session);

	/** 
	Returns the name of an operation using the public key. 
	*/
	String getPublicKeyOpName(JSAFE_PublicKey currentKey, DERPadding dP, SecureRandom rand,
		JSAFE_Session[] session);
		

	/**
	Processes a block of data.
	@param input the input data
	@param inOffset the offset in <I>input</I> to start from
	@param output the output buffer
	@param outOffset the offset in <I>output</I> to start from
	@return the number of bytes written
	@see #processBlockFinal
	*/
	int processBlock(byte[] input, int inOffset, byte[] output, int outOffset);
	/**
	Processes the final block of data and finishes the current cipher operation.
	@param input the input data
	@param inOffset the offset in <I>input</I> to start from
	@param output the output buffer
	@param outOffset the offset in <I>output</I> to start from
	@return the number of bytes written
	@see #processBlock
	*/
	int processBlockFinal(byte[] input, int inOffset, byte[] output, int outOffset);

	/**
	 * Creates a copy of this object.
	 */
	Object clone() throws CloneNotSupportedException;

  /**
   * Resets this SymmetricCipher object.
   */
	void reset();

  /**
   * Finishes the use of this SymmetricCipher object.
   */
	void finish();
 /**
  * Removes all sensitive data from the SymmetricCipher object.
  */
	void clearSensitiveData();

}
