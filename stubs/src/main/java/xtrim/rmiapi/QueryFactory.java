/*
 * Stand-in for xtrim.rmiapi.QueryFactory of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): makes the queries a client sends.
 */
package xtrim.rmiapi;


import xtrim.data.DataFactory;
import xtrim.data.EditableQuery;

/**
 * Factory of client queries.
 */
public final class QueryFactory {

    private QueryFactory() {
    }

    /**
     * A new, empty query whose id joins the session id (high 32 bits) and the query index within
     * the session (low 32 bits).
     */
    public static EditableQuery createQuery(long sessionId, int queryIndex) {
        return DataFactory.createQuery((sessionId << 32) | (queryIndex & 0xFFFFFFFFL));
    }
}
