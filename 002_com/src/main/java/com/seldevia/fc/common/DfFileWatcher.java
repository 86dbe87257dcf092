package com.seldevia.fc.common;

import java.io.File;
import java.util.Vector;

/**
 * <pre>
 *
 * Provides a centralized thread that will be used to process requests
 * for watching for file system changes. Observers register files with
 * the watcher and are notified when the corresponding file is updated.
 *
 * The only parameter that the watcher uses is the configuration timeout
 * from <code>DfPreferences</code>. If it is 0 then the internal thread
 * is not started. Otherwise the internal thread will be waking up every
 * that number of seconds and process all registered watch requests.
 *
 * </pre>
 * 
 * The <code>access()</code> method follows the Singleton pattern.
 */
public class DfFileWatcher extends Thread
{
    
    ///////////////////////////////////////
    //
    //    PRIVATE CLASSES
    //
    ///////////////////////////////////////

    private static class WatchFile
    {
        private File m_file;
        private IDfFileObserver m_observer;
        private long m_lastMod;
        private int m_handle;

        public WatchFile(File file, IDfFileObserver observer,
                         long lastModified, int handle)
        {
            m_file = file;
            m_observer = observer;
            m_lastMod = lastModified;
            m_handle = handle;
        }

        public File getFile()
        {
            return m_file;
        }

        public IDfFileObserver getObserver()
        {
            return m_observer;
        }

        public long getLastMod()
        {
            return m_lastMod;
        }

        public int getHandle()
        {
            return m_handle;
        }

        public void setLastMod(long lastMod)
        {
            m_lastMod = lastMod;
        }

    }

    
    ///////////////////////////////////////
    //
    //    PRIVATE FIELDS
    //
    ///////////////////////////////////////

    private Vector m_listeners = new Vector();
    private int m_handleGenerator = 0;
    /**
     * The preference is in seconds and is stored in milliseconds, so "30" gives 30000. A value
     * that is not an integer makes construction, and therefore access(), throw
     * NumberFormatException.
     */
    private int m_timeout = Integer.parseInt(DfPreferences.access().getConfigTimeout()) * 1000;

    private static DfFileWatcher s_instance;

    
    ///////////////////////////////////////
    //
    //    CONSTRUCTORS
    //
    ///////////////////////////////////////

    /**
     * Constructs a new internal watcher thread and starts
     * processing the registered watch requests ONLY if
     * the corresponding reload interval is greater than 0.
     */
    private DfFileWatcher()
    {
        // Zero or a negative value leaves the thread unstarted. register() still records requests,
        // but they are checked only when process() is called directly.
        if (m_timeout > 0)
        {
            // Daemon, so the watcher never keeps the JVM alive on its own.
            setDaemon(true);
            start();
        }
    }

    /**
     * Accesses and if necessary initializes the instance
     * of this class according to the Singleton pattern.
     *
     * @return an instance of the thread.
     */
    public static synchronized DfFileWatcher access()
    {
        // Synchronized on the class, so at most one instance and one watcher thread are ever
        // created.
        if (s_instance == null)
        {
            s_instance = new DfFileWatcher();
        }

        return s_instance;
    }

    
    ///////////////////////////////////////
    //
    //    CONTROL
    //
    ///////////////////////////////////////

    /**
     * The main method of the internal thread. It is only executed
     * when the reload interval is greater than 0.
     *
     * Processes the registered watch requests and then waits for the
     * reload interval. After waking up it processes the watch requests
     * again.
     */
    public void run()
    {
        try
        {
            for (;;)
            {
                // Processing comes before the sleep, so the first check happens as soon as the
                // thread starts.
                process();
                Thread.sleep(m_timeout);
            }
        }
        catch (InterruptedException e)
        {
            // Re-sets the interrupt flag and leaves the loop, which ends the thread.
            interrupt();
        }
    }

    /**
     * Registers a file with a observer. The observer will
     * be notified when the registered file is updated. An
     * unique handle for the watch request is returned.
     */
    public synchronized int register(File file, IDfFileObserver observer)
    {
        // The baseline time is taken now, so changes made before registration are never reported.
        // A missing file has time 0, so creating it later counts as an update.
        WatchFile f = new WatchFile(file, observer,
                                    file.lastModified(),
                                    generateNewHandle());

        m_listeners.addElement(f);
        return f.getHandle();
    }

    /**
     * Removes the watch requests of the observer for the file; both must be the ones given to
     * register.
     */
    public synchronized void unregister(File file, IDfFileObserver observer)
    {
        for (int i = m_listeners.size() - 1; i >= 0; i--)
        {
            WatchFile elem = (WatchFile) m_listeners.elementAt(i);
            if (elem.getFile().equals(file) && elem.getObserver() == observer)
            {
                m_listeners.removeElementAt(i);
            }
        }
    }

    /**
     * Processes all registered watch requests by
     * checking if the corresponding file has been
     * updated.
     */
    public synchronized void process()
    {
        // register() and process() lock the same object, so the list cannot grow during this loop.
        // Observers are called while that lock is held.
        for (int i = 0; i < m_listeners.size(); i++)
        {
            WatchFile elem = (WatchFile) m_listeners.elementAt(i);
            try
            {
                update(elem);
            }
            catch (RuntimeException e)
            {
                // A failing observer does not stop the checks of the other requests.
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks if the file corresponding to the given
     * watch request has been modified since the last
     * time the request has been processed and if so
     * notifies the observer.
     */    
    public void update(WatchFile elem)
    {
        long lastModified = elem.getFile().lastModified();
        // Strictly newer only: a deleted file (time 0) or a file with an older timestamp is not
        // reported. Two writes within one timestamp tick are reported once.
        if (lastModified > elem.getLastMod())
        {
            elem.getObserver().update(elem.getFile());
            // Stored only after the observer returns. If update() throws, the old time stays and
            // the change is reported again on the next pass.
            elem.setLastMod(lastModified);
        }
    }

    private synchronized int generateNewHandle()
    {
        // Handles start at 0 and increase by one per registration. They wrap after
        // Integer.MAX_VALUE.
        return m_handleGenerator++;
    }

    

}
