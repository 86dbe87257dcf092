package com.rsa.jsafe;

/**
A <CODE>SignatureScheme</CODE> object describes a signature method.
*/

public interface SignatureScheme extends DERPadding {
	/**
	This function initializes the given digest key, digest engine, and digest state for use with this signature engine.
	@param digestKey the digest key
	@param digestEngine the digest engine
	@param digestState the digest state
	 */
	void initSignature
		(SignerKey digestKey, DigestEngine digestEngine, DigestState digestState);
		
	/**
	Returns the name of the digest used by this signature engine.
	@return the name of the digest algorithm used by this signature engine
	*/
	String getDigestName();

	/**
	Returns the signature algorithm name of the signature engine.
	@return the signature algorithm name
	*/
	String getSignatureName();

	/**
	Returns the hash name of the signature engine.
	@return the name of the hash algorithm used by this signature engine
	*/
	String getHashName();

	/**
	Returns the key algorithm name of the signature engine.
	@return the key algorithm name
	*/
	String getKeyName();
	
		/**
	Sets the salt to use with the signature engine.
	@param salt		byte array containing the salt.
	@param offset	Offset to index to start the set operation.
	@param length	Length of data to use from the byte array.
	*/
	void setSalt(byte[] salt, int offset, int length);
	
		/**
	Returns the salt value of the signature engine.
	@return 		the current value of salt in a byte array.
	*/
	byte[] getSalt();
}
