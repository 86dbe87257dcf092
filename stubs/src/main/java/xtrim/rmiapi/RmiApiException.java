/*
 * Stand-in for xtrim.rmiapi.RmiApiException of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a call to the search server was refused or failed on the server.
 */
package xtrim.rmiapi;


/**
 * A remote search server call failed on the server.
 */
public class RmiApiException extends Exception {

    private static final long serialVersionUID = 1L;

    public RmiApiException(String message) {
        super(message);
    }
}
