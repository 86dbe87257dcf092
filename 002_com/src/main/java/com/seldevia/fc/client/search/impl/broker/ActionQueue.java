/*
 * Holds pending Action objects in the inherited m_elements list, with higher priorities first and
 * equal priorities in arrival order. put places each new action before the first lower-priority
 * entry, and reSchedule repeats that placement for an action already queued. removeQuery pulls out
 * every action tied to one ServerQuery, while get and shutdown hand off to Queue. Every public
 * method is synchronized on the queue, so their list changes never interleave. Each method traces
 * its entry when DfTracer is on, runs its body, and traces its exit in finally with any throwable.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.search.impl.data.ServerQuery;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

class ActionQueue extends Queue
{

    /**
     * Construction does no work beyond the entry and exit traces; the element list and closing
     * flag belong to Queue.
     */
    public ActionQueue()
    {
        Throwable _dfc_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (actionQueueClass == null ? (actionQueueClass = classForName("com.seldevia.fc.client.search.impl.broker.ActionQueue")) : actionQueueClass), this, null);
        }
        catch(Throwable t)
        {
            // Here and in each method below, the throwable is kept so the finally block can report
            // it in the exit trace, then rethrown with its own type.
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _dfc_exception);
        }
    }

    /**
     * Takes the next element through Queue.get while holding this queue's lock, the same lock that
     * put, removeQuery and reSchedule hold.
     */
    public synchronized Object get()
    {
        Object _dfc_retval = null;
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("get", 17, new Parameter[0], getClass(), this, "Object");
            Object _dfc_tmp = super.get();
            _dfc_retval = _dfc_tmp;
            return _dfc_tmp;
        }
        catch(Throwable t)
        {
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("get", 17, getClass(), this, _dfc_exception, _dfc_retval);
        }
    }

    public synchronized void put(Object elem)
    {
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("put", 17, new Parameter[] {
                    new Parameter(elem, "elem", "Object")
                }, getClass(), this, "void");
            // Once closing has begun, or for anything that is not an Action, the call returns
            // without queuing anything or waking any thread.
            if(m_closing || !(elem instanceof Action))
            {
                return;
            }
            int itemPriority = ((Action)elem).getPriority();
            int posIdx = 0;
            ListIterator iter = m_elements.listIterator(0);
            // insert before the first action with a lower priority
            do
            {
                if(!iter.hasNext())
                    break;
                Action item = (Action)iter.next();
                // Strict less-than steps past equal priorities, so a newcomer lands behind them:
                // with priorities [5, 3, 3, 1] and a new 3, posIdx counts past 5, 3 and 3 to reach
                // 3, stops at 1, and the list becomes [5, 3, 3, 3, 1].
                if(item.getPriority() < itemPriority)
                    break;
                posIdx++;
            } while(true);
            // posIdx is 0 when the list is empty or its first entry already has a lower priority,
            // and equals the size when no entry does.
            assert posIdx >= 0 && posIdx <= m_elements.size() : (new StringBuffer()).append("Invalid insertion index:").append(posIdx).toString();
            m_elements.add(posIdx, elem);
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, (new StringBuffer()).append("Queue: ").append(m_elements.size()).append(" pending action(s)!").toString(), null, null);
            // Wakes every thread waiting on this queue's monitor, once the new action is in the
            // list.
            notifyAll();
            return;
        }
        catch(Throwable t)
        {
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("put", 17, getClass(), this, _dfc_exception);
        }
    }

    /**
     * Matches by identity (!=), not equals, and returns the removed actions in their former queue
     * order. The result is empty when nothing matches. A null query matches the actions whose
     * server query is null.
     */
    public synchronized List removeQuery(ServerQuery query)
    {
        List _dfc_retval = null;
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("removeQuery", 17, new Parameter[] {
                    new Parameter(query, "query", "ServerQuery")
                }, getClass(), this, "List");
            List retactions = new ArrayList();
            // i advances only past entries that do not match, because removing at i shifts the
            // next entry down into slot i. With matches at 0 and 1, both are removed while i stays
            // 0.
            for(int i = 0; i < m_elements.size();)
            {
                Action a = (Action)m_elements.get(i);
                if(a.getServerQuery() != query)
                    i++;
                else
                {
                    if(DfLogger.isDebugEnabled(this))
                        DfLogger.debug(this, (new StringBuffer()).append("Remove action matching query: ").append(query).toString(), null, null);
                    m_elements.remove(i);
                    retactions.add(a);
                }
            }

            _dfc_retval = retactions;
            return retactions;
        }
        catch(Throwable t)
        {
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeQuery", 17, getClass(), this, _dfc_exception, _dfc_retval);
        }
    }

    /**
     * Moves a queued action to the slot its current priority calls for, which matters when the
     * priority changed after it was put. It lands behind equal priorities, so it can lose its
     * former place among them. Unlike put, it ignores m_closing and does not notify waiting
     * threads.
     */
    public synchronized void reSchedule(Action action)
    {
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("reSchedule", 17, new Parameter[] {
                    new Parameter(action, "action", "Action")
                }, getClass(), this, "void");
            // List.remove(Object) matches by equals and drops only the first match; an action that
            // is not queued is not added.
            if(!m_elements.remove(action))
            {
                return;
            }
            int priority = action.getPriority();
            int posIdx = 0;
            ListIterator iter = m_elements.listIterator(0);
            do
            {
                if(!iter.hasNext())
                    break;
                Action item = (Action)iter.next();
                if(item.getPriority() < priority)
                    break;
                posIdx++;
            } while(true);
            m_elements.add(posIdx, action);
            return;
        }
        catch(Throwable t)
        {
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reSchedule", 17, getClass(), this, _dfc_exception);
        }
    }

    /**
     * Delegates to Queue.shutdown while holding this queue's lock.
     */
    public synchronized void shutdown()
    {
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("shutdown", 17, new Parameter[0], getClass(), this, "void");
            super.shutdown();
        }
        catch(Throwable t)
        {
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shutdown", 17, getClass(), this, _dfc_exception);
        }
    }

    /**
     * Loads a class for the trace calls and turns ClassNotFoundException into a
     * NoClassDefFoundError whose cause is the original exception.
     */
    static Class classForName(String className)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }

        return loadedClass;
    }

    /**
     * Caches this class's Class object; the constructor fills it on its first traced run and
     * reuses it afterwards.
     */
    static Class actionQueueClass;
}
