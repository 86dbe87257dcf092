/*
 * Declares a contract, extending a2, that is set up from a byte range and then offers two call
 * families, a and b, each pairing an input-to-output call with an output-only call.
 */
package com.rsa.jsafe;

public abstract interface a1
  extends a2
{
  public abstract void a(byte[] data, int offset, int length)
    throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException;
  
  public abstract byte[] d();
  
  public abstract int a(int length);
  
  public abstract int a(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset);
  
  public abstract int a(byte[] output, int outputOffset);
  
  public abstract int b(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset);
  
  public abstract int b(byte[] output, int outputOffset);
}
