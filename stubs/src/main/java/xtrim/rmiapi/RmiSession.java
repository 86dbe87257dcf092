/*
 * Stand-in for xtrim.rmiapi.RmiSession of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a session opened on the search server by a login.
 */
package xtrim.rmiapi;


import java.io.Serializable;

/**
 * A session on the search server.
 */
public interface RmiSession extends Serializable {

    /** Session id, given by the server. */
    long getId();
}
