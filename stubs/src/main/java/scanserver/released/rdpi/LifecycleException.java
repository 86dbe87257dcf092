/*
 * Stand-in for scanserver.released.rdpi.LifecycleException of the scan server's release
 * destination plug-in interface (proprietary, not served by any registry).
 */
package scanserver.released.rdpi;

/**
 * A release destination could not be started or stopped.
 */
public class LifecycleException extends Exception {

    private static final long serialVersionUID = 1L;

    public LifecycleException(String message, Throwable cause) {
        super(message, cause);
    }
}
