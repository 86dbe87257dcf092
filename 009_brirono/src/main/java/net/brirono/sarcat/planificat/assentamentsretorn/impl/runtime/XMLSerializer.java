package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

/**
 * Receives the output of the XMLSerializable objects of this package while they are marshalled;
 * each object is written in the passes that XMLSerializable declares.
 */
public interface XMLSerializer
{
}
