/*
 * Contract for connecting to an event collector by host and port, and sending events as maps or
 * tags.
 */
package com.seldevia.fc.common.eventhub;

import java.util.Map;

public interface IEventHub {
    void sendEvent(Map<String, Object> EventInfo) throws Exception;
    
    void connect(String host, int port) throws Exception;

    void sendEvent(String tag) throws Exception;

    void disConnect(String host, int port) throws Exception;

}
