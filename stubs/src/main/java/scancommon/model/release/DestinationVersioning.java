/*
 * Stand-in for scancommon.model.release.DestinationVersioning of the scan host's release model
 * (proprietary, not served by any registry).
 */
package scancommon.model.release;

/**
 * Version data of a release destination plug-in.
 */
public interface DestinationVersioning {

    /** Host version that the destination was built for. */
    String getCompatibilityVersion();
}
