/*
 * A single background loop peeks at the head of the shared EventQueue and hands it to the event
 * hub. Events therefore leave in queue order, and an event that keeps failing holds back every
 * event behind it until it goes through. The loop sleeps one second when the queue is empty or a
 * send fails, and runs with no pause after a success. An interrupt ends the thread. The
 * singleton's activateEventHubThread starts a new thread whenever none is alive.
 */
package com.seldevia.fc.common.eventhub;

import com.seldevia.fc.common.DfLogger;

import java.util.Map;
import java.util.Queue;

/**
 * Sends the events that EventHubData put into the EventQueue, on one daemon thread per process.
 * An event leaves the queue only once the event hub took it; after a failed send the hub is reset
 * and the same event is tried again on the next round.
 */
public class EventHubDataHandler implements Runnable
{
    /**
     * How long the thread waits when the queue is empty or a send failed.
     */
    private static final long WAIT_MILLIS = 1000L;

    private static final EventHubDataHandler s_instance = new EventHubDataHandler();

    private Thread m_thread;

    private EventHubDataHandler()
    {
    }

    public static EventHubDataHandler getInstance()
    {
        return s_instance;
    }

    /**
     * Starts the sending thread unless it already runs.
     */
    public synchronized void activateEventHubThread()
    {
        // Also replaces a thread that has ended, for example after an interrupt; the method is
        // synchronized so two callers cannot start two loops on the same queue.
        if (m_thread == null || !m_thread.isAlive())
        {
            m_thread = new Thread(this, "EventHubDataHandler");
            // Daemon, so the endless loop never keeps the JVM from exiting.
            m_thread.setDaemon(true);
            m_thread.start();
        }
    }

    public void run()
    {
        Queue<Map<String, Object>> queue = EventQueue.getInstance();
        while (true)
        {
            Map<String, Object> event = queue.peek();
            boolean sent = false;
            if (event != null)
            {
                sent = send(event);
                if (sent)
                {
                    queue.remove(event);
                }
            }
            // A successful send skips the sleep, so a full queue drains as fast as the hub accepts
            // events.
            if (!sent)
            {
                try
                {
                    Thread.sleep(WAIT_MILLIS);
                }
                catch (InterruptedException e)
                {
                    // The interrupt ends the loop and the thread; events left in the queue wait
                    // until activateEventHubThread starts a new thread.
                    return;
                }
            }
        }
    }

    private boolean send(Map<String, Object> event)
    {
        try
        {
            IEventHub eventHub = EventHubBOFModule.getInstance();
            // A missing hub is reset and fetched once more; if it is still null, sendEvent throws
            // and the catch below treats that as a failed send.
            if (eventHub == null)
            {
                EventHubBOFModule.resetEventHub();
                eventHub = EventHubBOFModule.getInstance();
            }
            eventHub.sendEvent(event);
            return true;
        }
        catch (Exception e)
        {
            DfLogger.warn(this, "sendEvent for event hub failed, the event stays queued: " + e, null, null);
            // A failing reset is only logged at debug level, so send still returns false and the
            // event stays at the head for the next round.
            try
            {
                EventHubBOFModule.resetEventHub();
            }
            catch (Exception resetFailure)
            {
                DfLogger.debug(this, "resetEventHub failed: " + resetFailure, null, null);
            }
            return false;
        }
    }
}
