package com.seldevia.fc.client.impl.bof.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class returns an object that can be used to monitor
 * BOF object creation. One monitor object is kept per docbase name.
 */

public class BofMonitorMgr {

    /**
     * return an object that can be used for synchronization.
     * @param docbaseName name of the docbase the monitor belongs to
     * @return the monitor object for the docbase, created on first request
     */
    public synchronized Object getMonitor(String docbaseName) {
        // Because the method is synchronized, two callers asking for the same docbase name always
        // get the same monitor object.
        Object monitor = m_monitors.get(docbaseName);
        if(monitor==null) {
            monitor = new Object();
            m_monitors.put(docbaseName, monitor);
        }

        return monitor;
    }


    // singleton
    public static BofMonitorMgr getInstance() {
        return s_ourInstance;
    }

    static {
        // The instance is created eagerly when the class loads, so getInstance never returns null
        // and needs no locking.
        s_ourInstance = new BofMonitorMgr();
    }

    // ------------------------------------------------------
    // private interface
    // ------------------------------------------------------

    private BofMonitorMgr() {
        m_monitors = Collections.synchronizedMap( new HashMap(INITIAL_CACHE_CAPACITY) );
    }

    private Map m_monitors;
    private static BofMonitorMgr s_ourInstance;
    private static final int INITIAL_CACHE_CAPACITY = 101;
}
