/*
 * Declares a contract, extending a2, set up from a key range, a JA_FeedbackMode and an a4 value,
 * whose a and b calls transform input without a length argument.
 */
package com.rsa.jsafe;

public abstract interface a3
  extends a2
{
  public abstract void a(byte[] key, int offset, int length, JA_FeedbackMode mode, a4 iv)
    throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException, JSAFE_IVException;
  
  public abstract byte[] a(byte[] data);
  
  public abstract int d();
  
  public abstract int a(byte[] input, int inputOffset, byte[] output, int outputOffset);
  
  public abstract int b(byte[] input, int inputOffset, byte[] output, int outputOffset);
}
