/*
 * Declares the package-private contract for an asymmetric block cipher engine. It is configured
 * with integer parameters, algorithm parameters, a random source, an arithmetic class and a public
 * or private key. It reports modulus length, key sizes and public exponent, and moves data block
 * by block through caller-set input and output buffers. Being Cloneable and Serializable,
 * implementations can be copied and stored, and clearSensitiveData is the hook for removing
 * sensitive data.
 */
package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

interface AsymmetricCipher extends Cloneable, Serializable {
  boolean verifyInput(byte[] block,int blockLength)
    throws JSAFE_UnimplementedException,JSAFE_InvalidParameterException;
  
  void setParameters(int[] par)
    throws JSAFE_InvalidParameterException;
  
  int[] getKeySizes();
  
  String getAlgorithm();
  
  byte[] getPublicExponent()           
    throws JSAFE_UnimplementedException;

  int getModulusLength();

  void setProvider(Class arithmetic)
    throws JSAFE_InvalidArithmeticException;

  void setRandom(SecureRandom rand);

  void setAlgorithmParameters(JSAFE_Parameters algP)
	throws JSAFE_InvalidParameterException;

  boolean isPublicKeyValid(JSAFE_PublicKey pubKey);

  boolean isPrivateKeyValid(JSAFE_PrivateKey privKey);

  byte [][] getBlockBytes();

  void setInputBuffer(byte[] input, int blockType, int numberBytes);
  
  void setPublicKey(JSAFE_PublicKey pk) throws JSAFE_InvalidKeyException;

  void setOutputBuffer(byte[] output, int blockType, int numberBytes);

  void setPrivateKey(JSAFE_PrivateKey privKey) throws JSAFE_InvalidKeyException;

  void startOperation();

  int encryptBlock(byte[] output, int version);

  void endOperation();

  int decryptBlock(byte[] output, int numonBlocks);
  
  int signBlock(byte[] output, int version);
     
  Object clone() throws CloneNotSupportedException;
  
  void begin();
  
  void end();

  void clearSensitiveData();   
    
}
