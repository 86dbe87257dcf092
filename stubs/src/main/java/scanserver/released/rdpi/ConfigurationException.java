/*
 * Stand-in for scanserver.released.rdpi.ConfigurationException of the scan server's release
 * destination plug-in interface (proprietary, not served by any registry).
 */
package scanserver.released.rdpi;

/**
 * A release destination's configuration is missing or wrong.
 */
public class ConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigurationException(String message) {
        super(message);
    }
}
