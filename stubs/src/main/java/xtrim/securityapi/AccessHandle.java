/*
 * Stand-in for xtrim.securityapi.AccessHandle of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the server's handle on an authenticated user; the project only stores it.
 */
package xtrim.securityapi;


import java.io.Serializable;

/**
 * Handle of an authenticated user.
 */
public interface AccessHandle extends Serializable {
}
