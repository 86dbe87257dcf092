package com.rsa.jsafe;

/**
<CODE>PaddedEncoder</CODE> objects describe encoding padding methods.
This interface extends <CODE>PaddingWithDER</CODE> and defines additional methods.
*/
public interface PaddedEncoder extends PaddingWithDER {

   /**
	  This function initializes the given key and digest engine for use with this padding engine.
	  */
	public void initEncoder (EngineDigest key, DigestEngine digest);

   /**
	  Returns the name of the encoder used for padding.
	  */
	public String getEncoderName();

   /**
	  Returns the name of the digest used by this encoder.
	  */
	public String getDigestName();

   /**
	  Returns the hash name used by this encoder.
	  */
	public String getHashName();

   /**
	  Returns the encoding.
	  */
	public byte[] getEncoding();

   /**
	  Returns the length of the encoding.
	  */
	public int getEncodingLength();

   /**
	Set the label for OAEP padding  
	*/
	public void setLabel (byte[] label);

	/**
	Set the salt length in bytes.
	*/
	public void setSaltLength (int byteLength);

}
