/*
 * Implemented by objects that build their own UnmarshallingEventHandler from the shared
 * UnmarshallingContext.
 */
package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

public abstract interface UnmarshallableObject
{
  public abstract UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
