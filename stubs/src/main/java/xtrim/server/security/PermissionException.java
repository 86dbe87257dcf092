/*
 * Stand-in for xtrim.server.security.PermissionException of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the search framework refused to start, here because its licence cannot be checked.
 */
package xtrim.server.security;


/**
 * Permission to use the search framework was refused.
 */
public class PermissionException extends Exception {

    private static final long serialVersionUID = 1L;

    public PermissionException(String message) {
        super(message);
    }
}
