/*
 * Stand-in for xtrim.data.DataException of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): a query, domain or result object was built or read wrongly.
 */
package xtrim.data;


/**
 * A search data object was built or read wrongly.
 */
public class DataException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataException(String message) {
        super(message);
    }
}
