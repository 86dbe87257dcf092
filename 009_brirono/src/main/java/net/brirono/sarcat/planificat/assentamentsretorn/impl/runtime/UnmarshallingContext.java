package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

/**
 * State of one unmarshalling run, handed to each UnmarshallableObject so that it can create the
 * handler of its own events.
 */
public interface UnmarshallingContext
{
}
