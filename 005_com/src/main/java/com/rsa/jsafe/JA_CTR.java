package com.rsa.jsafe;

import java.io.Serializable;

/**
 * Counter (CTR) feedback mode with a 16-byte block.
 *
 * <P>
 * The counter starts at the IV and is incremented as a 16-byte big-endian
 * integer after each block.
 *
 */

public final
class JA_CTR extends JA_FeedbackMode

	implements Cloneable, Serializable

{

	static final private String modeName ="CTR";                     
	static final private int blockSize = 16;
	private byte[] iv;
	private int ivLength;
	private byte[] counter;

	// -- Constructor

	/**
	 * Blank constructor.
	 */
	public
	JA_CTR ()
	{
		super (modeName);
	}

	/**
	 * Constructs a CTR mode with the given instantiation parameters.
	 * @param params The instantiation parameters.
	 * @exception JSAFE_InvalidParameterException The parameters are not valid.
	 */
	public
	JA_CTR (int[] params) throws JSAFE_InvalidParameterException
	{
		super (modeName);
		setInstantiationParameters (params);
	}

	// -- Feedback methods

	/**
	 * Not implemented. CTR IV has no user defined feedback type
	 * @param feedbackBuffer the byte buffer containing the feedback bytes.
	 * @param offset The offset within the buffer where the feedback starts.
	 * @param length The content length of the feedback.
	 * @exception JSAFE_UnimplementedException Always thrown, feedback can
	 * not be set.
	 * @exception JSAFE_InvalidParameterException Method is not called with valid 
	 * parameters.
	 * @exception JSAFE_IVException The feedback is not valid.
	 */
	public void
	setFeedback (byte [] feedbackBuffer, int offset, int length)
                                   throws JSAFE_UnimplementedException, 
	                                      JSAFE_InvalidParameterException,
                                          JSAFE_IVException 
	{
	  throw new JSAFE_UnimplementedException ("Not yet implemented.");
	}

	/**
	 * Not implemented. CTR IV has no user defined feedback type
	 * @return A byte buffer containing the feedback.
	 * @exception JSAFE_UnimplementedException Method is not implemented.
	 */
	byte []
	getFeedbackBytes () throws JSAFE_UnimplementedException
	{
		throw new JSAFE_UnimplementedException ("Not yet implemented.");
	}

	// -- IV management

	public void
	setIV (byte[] buffer, int offset, int length) throws JSAFE_IVException 
	{
		// The copied span is length bytes from offset, and it must equal the 16-byte block.
		if (length != blockSize)
			throw new JSAFE_IVException ("Incorrect IV Length. Should be "+blockSize+".");
		byte[] t = new byte[length];
		System.arraycopy(buffer,offset,t,0,length); 
		iv = t;
		ivLength = length;
	}

	/**
	 * Returns the length of this algorithm's IV in bytes.
	 * @return Either 0 if there is no IV or the length of the IV.
	 */
	public int
	getIVLength ()
	{
		return ivLength;
	}

	/**
	 * Returns the block size (mode blocks) for this CTR mode.
	 * @return The block size (number of bytes processed in each block)
	 * of the mode.
	 */
	public int
	getBlockSize ()
	{
		return blockSize;
	}

	/**
	 * Returns the name of this CTR mode
	 * @return This mode's name
	 */
	public String
	getName ()
	{
		return modeName;
	}

	/**
	 * Returns a copy of this CTR mode's IV.
	 * @return The IV or null if none.
	 */
	public byte []
	getIV ()
	{
		if (ivLength == 0)
			return null;

		// A copy is returned, so callers cannot change the stored IV.
		byte[] t = new byte[ivLength];
		for (int i=0;i<ivLength;i++)
			t[i] = iv[i];
		return t;
	}

	public long
	getMode ()
	{
		return (1);
	}

	/**
	 * Returns the padding algorithm for this CTR mode
	 * @return -1 because this CTR mode uses no padding.
	 */
	public int
	getPadding ()
	{
		return -1;
	}

	// -- Get fixed output size for this mode

	/**
	 * Returns the size of the output buffer for a given input block size.
	 * @param inputSize Not used by this mode.
	 * @return The block size.
	 */
	public int
	getOutputSize (int inputSize)
	{
		return blockSize;
	}

	/**
	 * Increments the 16 byte counter as a big-endian integer.
	 */
	private void incrementCounter(byte [] buffer){
		// Java bytes wrap from -1 (0xFF) to 0, so a zero byte after the increment means a carry
		// into the next byte to the left. For example, ...00 FF becomes ...01 00. Sixteen 0xFF
		// bytes wrap to all zeros. The buffer must hold at least 16 bytes.
		buffer[15]++;
		if (buffer[15]==0){
			buffer[14]++;
			if (buffer[14]==0){
				buffer[13]++;
				if (buffer[13]==0){
					buffer[12]++;
					if (buffer[12]==0){
						buffer[11]++;
						if (buffer[11]==0){
							buffer[10]++;
							if (buffer[10]==0){
								buffer[9]++;
								if (buffer[9]==0){
									buffer[8]++;
									if (buffer[8]==0){
										buffer[7]++;
										if (buffer[7]==0){
											buffer[6]++;
											if (buffer[6]==0){
												buffer[5]++;
												if (buffer[5]==0){
													buffer[4]++;
													if (buffer[4]==0){
														buffer[3]++;
														if (buffer[3]==0){
															buffer[2]++;
															if (buffer[2]==0){
																buffer[1]++;
																if (buffer[1]==0){
																	buffer[0]++;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	private void resetCounter() 
	throws JSAFE_InvalidKeyException
	{
		if (iv == null) 
			throw new JSAFE_InvalidKeyException("IV must be set");

		if (counter!=null) 
			JSAFE_Obfuscator.clearBytes(counter);

		// The counter is a fresh copy of the IV, so every reset restarts the keystream from the
		// IV. The old counter is wiped first.
		counter=new byte[iv.length];
		System.arraycopy(iv, 0, counter, 0, ivLength);
	}
	// -- Init and reset

	void
	initEncrypt (FeedbackModeCipher implementation, JSAFE_SecretKey sk, java.security.SecureRandom randomSource)
		throws JSAFE_InvalidKeyException
	{
		// The key is set before the counter, so a missing IV is reported only after the key has
		// been installed.
		implementation.setKey (sk, randomSource);
		resetCounter();
	}

	void
	resetEncrypt () throws JSAFE_InvalidUseException
	{
		try{
			resetCounter();
		} catch (JSAFE_InvalidKeyException e){
			// The reset methods can only throw JSAFE_InvalidUseException, so a missing IV is
			// reported under that type.
			throw new JSAFE_InvalidUseException(e.getMessage());
		}
	}

	void
	initDecrypt (FeedbackModeCipher implementation, JSAFE_SecretKey sk, java.security.SecureRandom randomSource)
		throws JSAFE_InvalidKeyException
	{
		implementation.setKey (sk, randomSource);
		resetCounter();
	}

	void
	resetDecrypt () throws JSAFE_InvalidUseException
	{
		try{
			resetCounter();
		} catch (JSAFE_InvalidKeyException e){
			throw new JSAFE_InvalidUseException(e.getMessage());
		}
	}

	// -- Clone

	public Object
	clone () throws CloneNotSupportedException
	{
		JA_CTR newObject = (JA_CTR)super.clone ();
		// The arrays are copied so that advancing the clone's counter leaves this object's counter
		// unchanged.
		if (this.iv != null)
			newObject.iv = (byte [])this.iv.clone ();
		if (this.counter != null)
			newObject.counter = (byte [])this.counter.clone ();
		return newObject;
	}

	// -- Core block transform

	/**
	 * Encrypts the counter into the output and XORs the input over it,
	 * then advances the counter.
	 */
	int
	crypt (FeedbackModeCipher implementation, byte[] In, int InOffset, byte[] Out, int OutOffset)
	{
		int outContentLength;
		int ciphLen;
		byte [] tmpOut=null;
		// When fewer than a block of bytes remain in the output, the block is encrypted into a
		// temporary buffer. Only the part that fits is copied out.
		if (Out.length-OutOffset<implementation.getBlockSize()){
			tmpOut = new byte [implementation.getBlockSize()];
		}
		if (tmpOut!=null){
			ciphLen = implementation.encryptBlock(counter,0,tmpOut,0);
			System.arraycopy(tmpOut,0,Out,OutOffset,Out.length-OutOffset);
		}else{
			ciphLen = implementation.encryptBlock(counter,0,Out,OutOffset);
		}
		outContentLength = In.length-InOffset;
		// Only min(input left, cipher block length) bytes are XORed and reported. For example, 5
		// input bytes left gives a return of 5.
		if (outContentLength>ciphLen) outContentLength=ciphLen;

		for (int i=0;i<outContentLength;i++){
			Out[i+OutOffset]^=In[i+InOffset];
		}
		// The counter advances once per call, even for a partial final block, so the next call
		// always starts a fresh counter value.
		incrementCounter(counter);
		return outContentLength;

	}

	/**
	 * Like crypt, but first cuts the input down to the space left in the
	 * output.
	 */
	int
	cryptTruncated (FeedbackModeCipher implementation, byte[] In, int InOffset, byte[] Out, int OutOffset)
	{
		byte [] tmpIn=null;
		// The input is cut to the output space so the XOR loop in crypt stays within Out. For
		// example, 16 input bytes with 10 output bytes left gives 10 bytes processed.
		if ((In.length-InOffset)>(Out.length-OutOffset)){
			tmpIn = new byte[Out.length-OutOffset];
			System.arraycopy(In,InOffset,tmpIn,0,tmpIn.length);
		}
		if (tmpIn!=null){
			return crypt (implementation, tmpIn,0, Out, OutOffset);
		}else{
			return crypt (implementation, In,InOffset, Out, OutOffset);
		}
	}

	// -- Clean up

	public void
	clearSensitiveData ()
	{
		super.clearSensitiveData ();
		JSAFE_Obfuscator.clearBytes (iv);
		JSAFE_Obfuscator.clearBytes (counter);
		// Once ivLength is zero, getIV returns null.
		ivLength = 0;
	}

	protected void
	finalize ()
	{
		try
			{
				clearSensitiveData ();
			}
		finally
			{
				// The finally block makes super.finalize run even if clearing throws.
				super.finalize ();
			}
	}
}
