/*
 * Exposes one process-wide map from Thread to Thread whose keys are held weakly, so an entry
 * disappears once its key thread is garbage collected.
 */
package com.seldevia.fc.client.impl.util;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class SearchTransactionThreadMap {
    public SearchTransactionThreadMap() {
    }

    public static synchronized Map<Thread, Thread> getMap() {
        return map;
    }

    /**
     * Single calls are synchronized by the wrapper, but iterating its views still requires
     * synchronizing on the map.
     */
    private static final Map<Thread, Thread> map = Collections.synchronizedMap(new WeakHashMap<Thread, Thread>());
}
