/*
 * Stand-in for xtrim.adapter.serverapi.WDKException of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): the local search framework cannot start.
 */
package xtrim.adapter.serverapi;


/**
 * The local search framework cannot start.
 */
public class WDKException extends Exception {

    private static final long serialVersionUID = 1L;

    public WDKException(String message) {
        super(message);
    }
}
