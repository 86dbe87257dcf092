/*
 * Stand-in for xtrim.rmiapi.RmiConfigurationException of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the client's RMI settings (SSL key store) cannot be used. Unchecked, as callers catch it around calls that do not declare it.
 */
package xtrim.rmiapi;


/**
 * The client's RMI settings cannot be used.
 */
public class RmiConfigurationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RmiConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
