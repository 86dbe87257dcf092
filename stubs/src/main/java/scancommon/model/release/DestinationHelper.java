/*
 * Stand-in for scancommon.model.release.DestinationHelper of the scan host's release model
 * (proprietary, not served by any registry). Destination plug-ins implement it to describe
 * themselves to the host.
 */
package scancommon.model.release;

/**
 * Describes a release destination to the scan host.
 */
public interface DestinationHelper {

    /** Name of the destination. */
    String getName();

    /** The destination's runtime class, configuration panel, parameters and output variables. */
    ReleaseDestination getDefinition();
}
