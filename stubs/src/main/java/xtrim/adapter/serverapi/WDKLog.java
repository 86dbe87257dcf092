/*
 * Stand-in for xtrim.adapter.serverapi.WDKLog of the federated-search SDK (xtrim, proprietary, not served by
 * any registry): the log that the local search framework writes to; the project implements it.
 */
package xtrim.adapter.serverapi;


import xtrim.data.Query;

/**
 * Log of the local search framework and its adapters (wrappers).
 */
public interface WDKLog {

    void errorMsg(String msg);

    void traceMsg(String msg);

    void stackTraceMsg(Throwable throwable);

    void wrapperErrorMsg(Query query, String wrapperName, String msg);

    void wrapperTraceMsg(Query query, String wrapperName, String msg);

    void wrapperStackTraceMsg(Query query, String wrapperName, Throwable throwable);

    /** A message about loading the named wrapper. */
    void wrapperLoadMsg(String wrapperName, String msg);

    void handleError(Error error);
}
