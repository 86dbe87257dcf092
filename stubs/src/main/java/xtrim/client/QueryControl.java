/*
 * Stand-in for xtrim.client.QueryControl of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the server's handle on a running query that it restored after a restart; the project reads nothing from it.
 */
package xtrim.client;


import java.rmi.Remote;

/**
 * Remote control of a restored query.
 */
public interface QueryControl extends Remote {
}
