/*
 * Stand-in for xtrim.data.Credential of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the proof of identity sent to a backend.
 */
package xtrim.data;


import java.io.Serializable;

/**
 * Credentials for a backend.
 */
public interface Credential extends Serializable {
}
