/*
 * Stand-in for xtrim.adapter.serverapi.SearchAction of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): a search request to an adapter (wrapper); the project implements it.
 */
package xtrim.adapter.serverapi;


import java.util.Vector;

import xtrim.data.Query;

/**
 * A search request: the query to run, and the callbacks for its results and status.
 */
public interface SearchAction extends WrapperAction {

    Query getQuery();

    /** A batch of results (xtrim.data.Result). */
    void found(Vector res);

    /** A status event with id, sub-id and message. */
    void status(int id, int uid, String msg);
}
