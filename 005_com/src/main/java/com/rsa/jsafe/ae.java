/*
 * An unchecked Error subtype with an optional message and no state.
 */
package com.rsa.jsafe;

public class ae
  extends Error
{
  public ae() {}
  
  public ae(String message)
  {
    super(message);
  }
}
