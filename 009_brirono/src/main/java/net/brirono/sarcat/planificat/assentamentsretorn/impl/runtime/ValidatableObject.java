/*
 * Serializable object that can also create an MSV DocumentDeclaration and report its primary
 * interface Class.
 */
package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public abstract interface ValidatableObject
  extends XMLSerializable
{
  public abstract DocumentDeclaration createRawValidator();
  
  public abstract Class getPrimaryInterface();
}
