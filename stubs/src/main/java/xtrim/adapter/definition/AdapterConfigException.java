/*
 * Stand-in for xtrim.adapter.definition.AdapterConfigException of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): a search adapter (wrapper) or its backend is not configured well.
 */
package xtrim.adapter.definition;


/**
 * A search adapter or its backend configuration cannot be used.
 */
public class AdapterConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    public AdapterConfigException(String message) {
        super(message);
    }

    public AdapterConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
