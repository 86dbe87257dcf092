/*
 * Lets an implementer be handed the class that supplies its arithmetic.
 */
package com.rsa.jsafe;

public interface ArithmeticHandler {
  public void setArithmetic(Class c) throws JSAFE_InvalidArithmeticException;
}
