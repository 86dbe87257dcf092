package com.seldevia.fc.bof.classmgmt;

import com.seldevia.fc.bof.classmgmt.event.DfClassLoaderEvent;
import com.seldevia.fc.bof.classmgmt.event.DfClassLoaderEventListener;
import com.seldevia.fc.bof.classmgmt.event.EventType;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;

public class DfURLClassLoaderEx extends URLClassLoader
  implements IDfClassLoader
{

    /**
     * Shared by every instance and created lazily; it stays null until the first addListener or
     * removeListener call.
     */
    private static ArrayList m_listeners;
    private static boolean s_testMode = false;
    private IDfFileAccessHandler m_classAccess = null;
    private long m_lastAccessed;

    public DfURLClassLoaderEx(ClassLoader parent)
    {
        // Starts with no URLs, so every entry comes through addURL and its duplicate check.
        super(new URL[0], parent);
        fireEvent(EventType.INSTANTIATION, null);
    }

    public void addURL(URL url)
    {
        // Null and already-present URLs are dropped silently. URL.sameFile ignores the fragment,
        // so URLs that differ only after '#' count as duplicates.
        if(url == null || wasPreviouslyAdded(url))
            return;
        
        // The event fires before the URL is added, so listeners see the URL list without it.
        fireEvent(EventType.URL_ADDED, new String[] { url.toExternalForm() });
        super.addURL(url);
    }

    public void addURLs(URL urls[])
    {
        if(urls != null)
        {
            for(int i = 0; i < urls.length; i++)
                addURL(urls[i]);

        }
    }

    private boolean wasPreviouslyAdded(URL url)
    {
        for(int i = 0; i < getURLs().length; i++)
            if(getURLs()[i].sameFile(url))
                return true;

        return false;
    }

    public static synchronized void addListener(DfClassLoaderEventListener l)
    {
        if(m_listeners == null)
            m_listeners = new ArrayList();
        m_listeners.add(l);
    }

    public static synchronized void removeListener(DfClassLoaderEventListener l)
    {
        if(m_listeners == null)
            m_listeners = new ArrayList();
        m_listeners.remove(l);
    }

    // Listeners are only notified while test mode is on.
    protected void fireEvent(EventType type, String params[])
    {
        if(m_listeners != null && !m_listeners.isEmpty() && s_testMode)
        {
            DfClassLoaderEvent e = new DfClassLoaderEvent(this, type, params);
            ArrayList lc = null;
            synchronized(this)
            {
                // Listeners are called on a copy, so a listener can add or remove listeners from
                // handleEvent without disturbing this loop.
                lc = (ArrayList)m_listeners.clone();
            }
            for(Iterator it = lc.iterator(); it.hasNext();)
            {
                DfClassLoaderEventListener l = (DfClassLoaderEventListener)it.next();
                l.handleEvent(e);
            }

        }
    }

    public void setFileAccessHandler(IDfFileAccessHandler handler)
    {
        m_classAccess = handler;
    }

    /**
     * Reports collection of the loader, but only in test mode with listeners registered.
     */
    protected void finalize()
    {
        fireEvent(EventType.GC, null);
    }

    public static void setTestMode(boolean testMode)
    {
        s_testMode = testMode;
    }

    protected void updateFileAccess()
    {
        // Without a handler, access is not tracked. With one, the handler is called at most once
        // per minute per loader.
        if(m_classAccess != null)
            if(isTimeToNotify())
                m_classAccess.classLoaderAccessed(this);
    }

    // Allows a notification at most once per minute.
    private boolean isTimeToNotify()
    {
        long now = System.currentTimeMillis();
        // The comparison is strict. Example: after a notice at t=100000 ms, calls up to t=160000
        // return false and t=160001 returns true. m_lastAccessed starts at 0, so the first call
        // notifies.
        if(System.currentTimeMillis() - 60000L > m_lastAccessed)
        {
            m_lastAccessed = now;
            return true;
        } else
        {
            return false;
        }
    }

    // Tracing Spec - 
// <tracingspec version="1.0"><bundle name="DfCoreLibraryTracer"><traceswitch name="CLASS.MGMT"><method fullsig="public void addURL(java.net.URL url)" step="1"/><method fullsig="public void addURLs(java.net.URL[] urls)" step="1"/><method fullsig="public void setFileAccessHandler(com.seldevia.fc.bof.classmgmtInc.IDfFileAccessHandler handler)" step="1"/><method fullsig="public static synchronized void addListener(com.seldevia.fc.bof.classmgmt.event.DfClassLoaderEventListener l)" step="25"/><method fullsig="public static synchronized void removeListener(com.seldevia.fc.bof.classmgmt.event.DfClassLoaderEventListener l)" step="25"/><method fullsig="public static void setTestMode(boolean testMode)" step="9"/><method fullsig="public DfURLClassLoaderEx(java.lang.ClassLoader parent)" step="65"/><variation name="ClassManagement" priority="3"/></traceswitch><traceswitch name="CLASS.MGMT.VERBOSE"><method fullsig="protected void finalize()" step="4"/><method fullsig="protected void fireEvent(com.seldevia.fc.bof.classmgmt.event.EventType type, java.lang.String[] params)" step="4"/><method fullsig="protected void updateFileAccess()" step="4"/><method fullsig="private boolean isTimeToNotify()" step="2"/><method fullsig="private boolean wasPreviouslyAdded(java.net.URL url)" step="2"/><variation name="ClassManagement" priority="3"/></traceswitch></bundle></tracingspec>
        
}
