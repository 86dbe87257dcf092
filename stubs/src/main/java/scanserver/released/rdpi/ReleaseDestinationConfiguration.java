/*
 * Stand-in for scanserver.released.rdpi.ReleaseDestinationConfiguration of the scan server's
 * release destination plug-in interface (proprietary, not served by any registry). The scan server
 * hands it to a destination's configure step.
 */
package scanserver.released.rdpi;

/**
 * The destination-level parameter values set up for a release destination.
 */
public interface ReleaseDestinationConfiguration {

    /** Value of the named destination parameter, or null when it is not set. */
    String getParameter(String name);
}
