/*
 * Lazily creates one shared bounded queue of event maps on the first getInstance call, sized from
 * the preferences; fair ordering lets blocked threads proceed in arrival order.
 */
package com.seldevia.fc.common.eventhub;

import com.seldevia.fc.common.DfPreferences;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class EventQueue {

    private static Queue<Map<String, Object>> m_eventQueue = null;

    public EventQueue() {
    }

    public synchronized static Queue<Map<String, Object>> getInstance() {
        if (m_eventQueue == null) {
            m_eventQueue = new ArrayBlockingQueue<Map<String, Object>>(DfPreferences.access().getEventHubQSize(), true);
        }
        return m_eventQueue;
    }
}
