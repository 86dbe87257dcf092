/*
 * Stand-in for scanserver.released.rdpi.ReleaseException of the scan server's release destination
 * plug-in interface (proprietary, not served by any registry).
 */
package scanserver.released.rdpi;

/**
 * The release of an item to a destination failed.
 */
public class ReleaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ReleaseException(String message) {
        super(message);
    }

    public ReleaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReleaseException(Throwable cause) {
        super(cause);
    }
}
