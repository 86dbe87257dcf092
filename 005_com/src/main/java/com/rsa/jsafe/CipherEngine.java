package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

/**
<CODE>CipherEngine</CODE> provides an interface for symmetric algorithm implementations.
*/
public interface CipherEngine extends Cloneable, Serializable {
	/**
	Operation constant.
	*/
	public static final int MODE_ENCRYPT = 1;

	/**
	Operation constant.
	*/
	public static final int MODE_DECRYPT = 2;

	/**
	Operation constant.
	*/
	public static final int MODE_SIGN = 3;

	/**
	Sets the initialization vector (IV) of this cipher object.
	@param iv the initialization vector
	@param ivlen the number of bytes in the IV
	@exception JSAFE_UnimplementedException the mode of this cipher does not use an IV
	@exception JSAFE_InvalidParameterException the IV is invalid
	*/
	public void setIV(byte[] iv, int ivlen)
		throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException;

	/**
	Sets the parameters of this engine.
	@param param	parameter
	@exception JSAFE_InvalidParameterException the parameters are invalid
	*/
	public void setParameters(int[] param)
		throws JSAFE_InvalidParameterException;

    /**
	Returns the key sizes of this engine.
    */
	public int[] getKeySizes();
	
	/**
	Wraps key data in <I>key</I>.
	@param keySrc the key to wrap
	@param dP the DER padding to use for the block
	@param keySrcalg the algorithm of the key
	@param pad whether to pad
	@exception JSAFE_UnimplementedException the operation is not supported
	@return the encrypted key data
	*/
	public byte[] wrapKeyData(EngineDigest keySrc, PaddingWithDER dP, String keySrcalg, boolean pad)
		throws JSAFE_UnimplementedException;

	/**
	Returns the algorithm name of the cipher engine.
	@return the algorithm name of the cipher engine.
	*/
	public String getAlgorithm();

	/**
	Returns the mode name of the cipher engine.
	@return the mode name of the cipher engine.
	*/
	public String getModeName();
	
	/**
	Returns true if the engine is operating in a stream mode.
	@return true if the engine is operating in a stream mode
	*/
	public boolean isStreamMode();

	/**
	Returns the input block size of a symmetric-key cipher object.
	@return the input block size of a symmetric-key cipher object.
	*/
	public int getBlockSize(); 

	/**
	Returns the key size of the symmetric-key cipher object.
	@return the key size of the symmetric-key cipher object.
	*/
	public int getKeySize(); 

	/**
	Returns the maximum key size for an engine of this type.
	@return the maximum key size for an engine of this type.
	*/
	public int getMaxKeySize(); 

	/**
	Returns true if the key is compatible with this algorithm.
	@param keyMarker the key
	@return true if the key is compatible with this algorithm.
	*/
	public boolean isKeyCompatible(EngineDigest keyMarker);

	/**
	Returns true if the padding is compatible with this algorithm.
	@param dP the DER padding to use for the block
	@return true if the padding is compatible with this algorithm.
	*/
	public boolean isPaddingCompatible(PaddingWithDER dP);

	/**
	Returns true if the engine supports padding.
	@return true if the engine supports padding.
	*/
	public boolean isPadded();
	
	/**
	Returns name of the parameters.
	@param keySrc the parameters
	@return name of the parameters
	*/
	public String getParamsName(JSAFE_Parameters keySrc);
	

	/**
	Sets the key length.
	@param keyLengthBits the key length in bits
	*/
		public void setKeyLength(int keyLengthBits);
		
	/**
	Returns the tag length for the Authenticated mode of operation.
	@return the tag length for the Authenticated mode of operation
	*/
		public int getTagLength();
		
	/**
	Returns the name of an operation using the given private key.
	@param currentKey the private key that will be operated on
	@param cipher the cipher engine
	@param padding the padding will be used
	@param rand the RNG
	@param session the session to perform this operation on
	@return the operation name
	*/
		public String getPrivateKeyOpName(JSAFE_PrivateKey currentKey, EngineDigest cipher,
								   PaddingWithDER padding, SecureRandom rand,
								   JSAFE_Session[] session);

	/**
	Returns the name of an operation using the given public key.
	@param currentKey the public key that will be operated on
	@param cipher the cipher engine
	@param padding the padding will be used
	@param rand the RNG
	@param session the session to perform this operation on
	@return the operation name
	*/
		public String getPublicKeyOpName(JSAFE_PublicKey currentKey, EngineDigest cipher,
								  PaddingWithDER padding, SecureRandom rand,
								  JSAFE_Session[] session);
								  
	/**
	Initializes the engine for encryption.
	*/
	public void initEncrypt() throws JSAFE_InvalidUseException; 

	/**
	Initializes the engine for decryption.
	*/
	public void initDecrypt() throws JSAFE_InvalidUseException; 
	
	/**
	Processes a block of input data.
	*/
	public void updateData(byte[] inputBlock, int offset, int length)
		throws JSAFE_InvalidUseException, JSAFE_InputException;

	/**
	Handles the last block of input data and finishes the cipher operation.
	@param block the data
	@param offset the offset in <I>block</I>
	@param length the number of bytes
	@param dE the engine
	@param dP the DER padding to use for the block
	@param tag the tag buffer
	@param tagLen the tag length
	@return result
	*/
	public int finishData(byte[] block, int offset, int length, EngineDigest dE, PaddingWithDER dP, byte[]tag, int tagLen);

	/**
	 * Supplies additional authenticated data for an Authenticated mode of operation. It reads
	 * length bytes of inBlock starting at offset. Data given here is covered by the tag (see
	 * getTagLength and verifyData) but is not itself encrypted. It throws the same exceptions as
	 * updateData.
	 */
	public void updateAad(byte[] inBlock, int offset, int length)
		throws JSAFE_InvalidUseException, JSAFE_InputException;

	
	/** 
	Finishes a verification operation and returns its result.
	*/
	public boolean verifyData(byte[] output,int outStart, int outLen, EngineDigest dE, PaddingWithDER dP,byte[] inputBlock, int offset, int length);

  /**
	Creates a copy of this object.
	@return a clone of this object
	@exception CloneNotSupportedException is thrown if the object cannot be cloned
	*/	
	Object clone() throws CloneNotSupportedException;

  /**
  Resets this CipherEngine object.
  */
	void reset();

  /**
  Finishes the use of this CipherEngine object.
  */
	public void finish();

  /**
	 Removes sensitive data from the CipherEngine object.
   */
	void clearSensitiveData();

}
