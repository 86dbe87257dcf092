/*
 * Stand-in for xtrim.adapter.definition.AdapterException of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): a search adapter (wrapper) failed while searching a backend.
 */
package xtrim.adapter.definition;


/**
 * A search adapter failed. The id tells what failed:
 * 0 bad query, 1 backend login, 2 communication, 3 unsupported query, 4 unreachable backend,
 * 5 to 7 access refused, 8 internal, 9 timeout, 10 and 11 backend-specific errors.
 */
public class AdapterException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int id;
    private final String reason;

    public AdapterException(int id, String reason) {
        super(reason);
        this.id = id;
        this.reason = reason;
    }

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
