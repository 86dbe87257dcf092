/*
 * Stand-in for scanserver.released.rdpi.ReleaseLog of the scan server's release destination
 * plug-in interface (proprietary, not served by any registry). The scan server hands it to each
 * destination.
 */
package scanserver.released.rdpi;

/**
 * The scan server's log for a release destination.
 */
public interface ReleaseLog {

    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message);

    void error(String message, Throwable cause);
}
