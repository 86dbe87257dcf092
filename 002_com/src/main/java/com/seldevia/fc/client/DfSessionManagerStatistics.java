/*
 * Gives a read-only view of session-manager state held in two maps passed to the constructor: a
 * thread map whose values are DfServiceThreadHelper objects, each holding DfServiceSessionHelper
 * entries, and an identity map. Each query locks the thread map, then locks each helper's session
 * list in turn, and gathers the results into a new list, so the returned iterators never walk the
 * shared structures. Every method uses the same DfTracer wrapper: trace entry when both the global
 * flag and isEnabled() hold, keep any Error or RuntimeException in a local and rethrow it, and
 * trace the exit with the result or failure in finally. The instance keeps the given map
 * references rather than copies, so its answers follow later changes to those maps.
 */
package com.seldevia.fc.client;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

class DfSessionManagerStatistics implements IDfSessionManagerStatistics
{
    /**
     * Set only by the constructor and returned unchanged by isSessionPoolActive.
     */
    private boolean m_sessionPoolActive = false;
    /**
     * Each entry value here is cast to DfServiceThreadHelper. The map also serves as the lock for
     * every traversal, so the locking only keeps out code that synchronizes on this same map.
     */
    private Map m_threads = null;
    /**
     * Read only by getIdentities, which locks on this map while it copies the entries.
     */
    private Map m_identities = null;

    public DfSessionManagerStatistics(Map threadList, Map identityList, boolean usePool)
    {
        Throwable thrown = null;
        try
        {
            // The parameter array is built only when both checks pass, so with tracing off the
            // constructor costs just the two checks and three assignments.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter param[] = new Parameter[3];
                param[0] = new Parameter(threadList, "threadList", "Map");
                param[1] = new Parameter(identityList, "identityList", "Map");
                param[2] = new Parameter(usePool, "usePool", "boolean");
                // The class argument comes from loadClass the first time and from the cached
                // static field after that. The exit trace in finally uses getClass(), which may be
                // a subclass.
                DfTracer.traceMethodEntrance("<init>", 65, param, sessionManagerStatisticsClass != null ? sessionManagerStatisticsClass : (sessionManagerStatisticsClass = loadClass("com.seldevia.fc.client.DfSessionManagerStatistics")), this, null);
            }
            // The maps are stored by reference without checks. A null map is accepted here, but
            // every later synchronized block on it would then throw NullPointerException.
            m_threads = threadList;
            m_identities = identityList;
            m_sessionPoolActive = usePool;
        }
        catch(Throwable throwable)
        {
            // The try body throws no checked exceptions, so anything caught is an Error or a
            // RuntimeException. It is rethrown unchanged, and thrown lets the finally block trace the
            // exit together with the failure.
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    public boolean isSessionPoolActive()
    {
        // result is the value passed to the exit trace. If the body throws, the trace reports this
        // initial value.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isSessionPoolActive", 1, new Parameter[0], getClass(), this, "boolean");
            // The value is assigned inside the return so that the finally block can trace the same
            // value the caller receives.
            return result = m_sessionPoolActive;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isSessionPoolActive", 1, getClass(), this, thrown, result);
        }
    }

    public Iterator getSessions(String docbaseName)
    {
        ListIterator result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter param[] = new Parameter[1];
                param[0] = new Parameter(docbaseName, "docbase", "String");
                DfTracer.traceMethodEntrance("getSessions", 1, param, getClass(), this, "Iterator");
            }
            // The iterator walks a freshly built ArrayList, so calling remove or set on it changes
            // only that copy and never the helpers' session lists.
            return result = populateSessionList(docbaseName).listIterator();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessions", 1, getClass(), this, thrown, result);
        }
    }

    public Iterator getIdentities(String docbaseName)
    {
        Iterator result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter param[] = new Parameter[1];
                param[0] = new Parameter(docbaseName, "docbase", "String");
                DfTracer.traceMethodEntrance("getIdentities", 1, param, getClass(), this, "Iterator");
            }
            // The entries are copied while the lock is held so that the returned iterator still
            // works after the lock is released. The list is sized to the map up front, so adding
            // the entries does not force it to grow.
            synchronized(m_identities)
            {
                List tempList = new ArrayList(m_identities.size());
                // The loop body is empty because the add happens in the update clause, once for
                // each entry.
                for(Iterator entryIterator = m_identities.entrySet().iterator(); entryIterator.hasNext(); tempList.add(entryIterator.next()));
                return result = tempList.iterator();
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIdentities", 1, getClass(), this, thrown, result);
        }
    }

    public Iterator getDocbases()
    {
        ListIterator result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDocbases", 1, new Parameter[0], getClass(), this, "Iterator");
            // The list holds each docbase name once, in the order first seen, as explained at
            // populateDocbaseList.
            return result = populateDocbaseList().listIterator();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbases", 1, getClass(), this, thrown, result);
        }
    }

    public boolean hasActiveSessions()
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("hasActiveSessions", 1, new Parameter[0], getClass(), this, "boolean");
            // Returns true as soon as any helper's session list yields one element, and false only
            // when every list is empty or the map has no threads. Example: with two threads
            // holding 0 and 3 sessions, the first inner loop breaks at once and the second returns
            // true.
            synchronized(m_threads)
            {
                Iterator threadIterator = m_threads.entrySet().iterator();
                do
                {
                    if(!threadIterator.hasNext())
                        break;
                    DfServiceThreadHelper helper = (DfServiceThreadHelper)((java.util.Map.Entry)threadIterator.next()).getValue();
                    // Locks are always taken in this order: the thread map first, then each
                    // helper's session list. The four traversal methods all keep this order.
                    synchronized(helper.getSessionList())
                    {
                        Iterator sessionIterator = helper.getSessionIterator();
                        do
                        {
                            if(!sessionIterator.hasNext())
                                break;
                            DfServiceSessionHelper sessHelper = (DfServiceSessionHelper)sessionIterator.next();
                            return result = true;
                        } while(true);
                    }
                } while(true);
                // Reached only when the outer loop breaks because every thread has been checked.
                return result = false;
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasActiveSessions", 1, getClass(), this, thrown, result);
        }
    }

    public int getReferenceCount(IDfSession session)
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter param[] = new Parameter[1];
                param[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("getReferenceCount", 1, param, getClass(), this, "int");
            }
            // Searches thread after thread for the first session helper whose equals() returns
            // true for the given session, and returns that helper's reference count. It returns 0
            // when no helper matches.
            synchronized(m_threads)
            {
                Iterator threadIterator = m_threads.entrySet().iterator();
label0:
                do
                    if(threadIterator.hasNext())
                    {
                        DfServiceThreadHelper helper = (DfServiceThreadHelper)((java.util.Map.Entry)threadIterator.next()).getValue();
                        synchronized(helper.getSessionList())
                        {
                            Iterator sessionIterator = helper.getSessionIterator();
                            DfServiceSessionHelper sessHelper;
                            do
                            {
                                // When one thread's sessions run out, the labelled continue goes
                                // to the next thread through the outer loop's hasNext check.
                                // Example: no match in thread A and a match in thread B with a
                                // count of 2 gives a result of 2.
                                if(!sessionIterator.hasNext())
                                    continue label0;
                                sessHelper = (DfServiceSessionHelper)sessionIterator.next();
                            } while(!sessHelper.equals(session));
                            // The first match wins, so any later threads are not examined.
                            return result = sessHelper.getRefCount();
                        }
                    } else
                    {
                        return result = 0;
                    }
                while(true);
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getReferenceCount", 1, getClass(), this, thrown, result);
        }
    }

    private List populateDocbaseList()
    {
        List result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("populateDocbaseList", 2, new Parameter[0], getClass(), this, "List");
            // Duplicates are removed with a linear contains check on the list, which keeps
            // first-seen order. Example: sessions on docbases X, Y, X give [X, Y]. The cost grows
            // with the square of the number of sessions.
            List uniqueDocbaseList = new ArrayList();
            String docbaseName = null;
            synchronized(m_threads)
            {
                for(Iterator threadIterator = m_threads.entrySet().iterator(); threadIterator.hasNext();)
                {
                    DfServiceThreadHelper helper = (DfServiceThreadHelper)((java.util.Map.Entry)threadIterator.next()).getValue();
                    synchronized(helper.getSessionList())
                    {
                        for(Iterator sessionIterator = helper.getSessionIterator(); sessionIterator.hasNext();)
                        {
                            DfServiceSessionHelper sHelper = (DfServiceSessionHelper)sessionIterator.next();
                            docbaseName = sHelper.getDocbase();
                            if(!uniqueDocbaseList.contains(docbaseName))
                                uniqueDocbaseList.add(docbaseName);
                        }
                    }
                }

                return result = uniqueDocbaseList;
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("populateDocbaseList", 2, getClass(), this, thrown, result);
        }
    }

    private List populateSessionList(String docbaseName)
    {
        List result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter param[] = new Parameter[1];
                param[0] = new Parameter(docbaseName, "docbase", "String");
                DfTracer.traceMethodEntrance("populateSessionList", 2, param, getClass(), this, "List");
            }
            // Only sessions whose docbase equals the argument are collected. A session reference
            // that appears under several threads is added only once, as decided by its equals().
            List uniqueSessionList = new ArrayList();
            synchronized(m_threads)
            {
                for(Iterator threadIterator = m_threads.entrySet().iterator(); threadIterator.hasNext();)
                {
                    DfServiceThreadHelper helper = (DfServiceThreadHelper)((java.util.Map.Entry)threadIterator.next()).getValue();
                    synchronized(helper.getSessionList())
                    {
                        for(Iterator sessionIterator = helper.getSessionIterator(); sessionIterator.hasNext();)
                        {
                            DfServiceSessionHelper sHelper = (DfServiceSessionHelper)sessionIterator.next();
                            IDfSession session = sHelper.getSessionReference();
                            // The call is made on the argument, so a null docbaseName throws
                            // NullPointerException. That exception passes through the catch and is
                            // rethrown to the caller.
                            if(docbaseName.equals(sHelper.getDocbase()) && !uniqueSessionList.contains(session))
                                uniqueSessionList.add(session);
                        }

                    }
                }

                // The lock on the thread map is still held here and is released only after the
                // list has been fully built.
                return result = uniqueSessionList;
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("populateSessionList", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the constructor can
     * call this inside an expression without its own try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Lazily loaded class reference used for constructor tracing
    static Class sessionManagerStatisticsClass;
}
