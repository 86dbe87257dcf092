/*
 * Records which servers and protocols have been reported unavailable, and supplies the work for
 * periodically rechecking them. setUnavailable creates a Server entry for a name when none exists
 * and marks the protocol on it. The first such call also starts a single ServerTimer whose task is
 * handed this instance. isAvailable treats unknown servers as available and drops entries whose
 * Server reports itself empty. getRunnables gathers work from every stored Server. All public and
 * package methods synchronize on the Servers instance, which is what guards the plain HashMap
 * inside Store.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.availability.check.CheckControl;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class Servers
{

    /**
     * The timer is not created here; it stays null until the first setUnavailable call, so a
     * Servers that never sees a failure starts no timer.
     */
    public Servers(ITimeInterval timeInterval)
    {
        super();
        Throwable Throwable = null;
        try
        {
            // Tracing runs only when both the global flag and DfTracer.isEnabled() are true. The
            // catch block only records the throwable so that the finally block can report it on
            // exit, and it then rethrows it unchanged.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]
                {
                    new Parameter(timeInterval, "timeInterval", "ITimeInterval")
                }, Servers.class, this, null);
            store = new Store();
            this.timeInterval = timeInterval;
        }
        catch (Throwable $ex)
        {
            Throwable = $ex;
            throw $ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, Throwable);
        }
    }

    /**
     * Has three outcomes: no entry for serverName gives true; an entry that isEmpty() is removed
     * and also gives true; otherwise the answer comes from Server.isAvailable(protocol). For
     * example, after setUnavailable(id, "A", "http"), isAvailable("A", "http") is decided by the
     * Server stored under "A".
     */
    public synchronized boolean isAvailable(String serverName, final String protocol)
    {
        boolean serverIsAvailable;
        Throwable Throwable = null;
        boolean traceBasicMethodExitVal0 = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("isAvailable", 17, new Parameter[]
                {
                    new Parameter(serverName, "serverName", "String"), new Parameter(protocol, "protocol", "String")
                }, getClass(), this, "boolean");
            serverIsAvailable = true;
            final Server server = store.get(serverName);
            if (null != server)
            {
                if (server.isEmpty())
                {
                    // Empty entries are cleaned up only here, when they are queried, so an empty
                    // Server can stay in the map until someone asks about that name.
                    store.remove(serverName);
                }
                else
                {
                    serverIsAvailable = server.isAvailable(protocol);
                }
            }
            // Copies the result so the exit trace in finally can report the returned value.
            traceBasicMethodExitVal0 = serverIsAvailable;
        }
        catch (Throwable $ex)
        {
            Throwable = $ex;
            throw $ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isAvailable", 17, getClass(), this, Throwable, traceBasicMethodExitVal0);
        }

        return serverIsAvailable;
    }

    /**
     * Get-or-create keyed by serverName: a repeated name reuses the existing Server, so several
     * protocols and object ids build up on one entry.
     */
    public synchronized void setUnavailable(IDfId objectId, String serverName, String protocol)
    {
        Throwable Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setUnavailable", 17, new Parameter[]
                {
                    new Parameter(objectId, "objectId", "IDfId"), new Parameter(serverName, "serverName", "String"), new Parameter(protocol, "protocol", "String")
                }, getClass(), this, "void");
            Server server = store.get(serverName);
            if (null == server)
            {
                // Each new Server shares this instance's timeInterval but gets its own
                // CheckControl.
                server = new Server(serverName, timeInterval, new CheckControl());
                store.put(serverName, server);
            }
            server.setUnavailable(protocol, objectId);
            // The availability check timer is started lazily on the first unavailable server
            if (null == timer)
            {
                // timer is assigned only here and never cleared in this class, so every later call
                // reuses the first timer and its single scheduled task.
                timer = new ServerTimer();
                // The task receives this Servers instance and the same timeInterval that was given
                // to each Server.
                timer.schedule(new ServerTimerTask("Check CACS", this, timeInterval));
            }
        }
        catch (Throwable $ex)
        {
            Throwable = $ex;
            throw $ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("setUnavailable", 17, getClass(), this, Throwable);
        }
    }

    /**
     * The returned iterator walks a list that Store builds fresh on each call, so a caller can
     * traverse it after the lock is released without touching the map.
     */
    synchronized Iterator getRunnables()
    {
        Iterator traceBasicMethodExitVal1 = null;
        Throwable Throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getRunnables", 144, new Parameter[0], getClass(), this, "Iterator");
            Iterator traceBasicMethodExitVal2 = store.getRunnables();
            traceBasicMethodExitVal1 = traceBasicMethodExitVal2;
            return traceBasicMethodExitVal2;
        }
        catch (Throwable $ex)
        {
            Throwable = $ex;
            throw $ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getRunnables", 144, getClass(), this, Throwable, traceBasicMethodExitVal1);
        }

    }

    /**
     * Thin wrapper over a HashMap from server name to Server. It has no locking of its own and
     * relies on the callers in Servers being synchronized.
     */
    private static class Store
    {

        public Server get(String name)
        {
            Server traceBasicMethodExitVal1 = null;
            Throwable Throwable = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("get", 1, new Parameter[]
                    {
                        new Parameter(name, "name", "String")
                    }, getClass(), this, "Server");
                // A cast is needed because the map is raw; the result is null when the name is
                // absent, which is what the callers in Servers test for.
                Server traceBasicMethodExitVal2 = (Server)map.get(name);
                traceBasicMethodExitVal1 = traceBasicMethodExitVal2;
                return traceBasicMethodExitVal2;
            }
            catch (Throwable $ex)
            {
                Throwable = $ex;
                throw $ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("get", 1, getClass(), this, Throwable, traceBasicMethodExitVal1);
            }
        }

        public void put(String name, Server server)
        {
            Throwable Throwable = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("put", 1, new Parameter[]
                    {
                        new Parameter(name, "name", "String"), new Parameter(server, "server", "Server")
                    }, getClass(), this, "void");
                map.put(name, server);
            }
            catch (Throwable $ex)
            {
                Throwable = $ex;
                throw $ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("put", 1, getClass(), this, Throwable);
            }
        }

        public void remove(String name)
        {
            Throwable Throwable = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("remove", 1, new Parameter[]
                    {
                        new Parameter(name, "name", "String")
                    }, getClass(), this, "void");
                map.remove(name);
            }
            catch (Throwable $ex)
            {
                Throwable = $ex;
                throw $ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("remove", 1, getClass(), this, Throwable);
            }
        }

        public Iterator getRunnables()
        {
            Iterator traceBasicMethodExitVal1 = null;
            Throwable Throwable = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getRunnables", 1, new Parameter[0], getClass(), this, "Iterator");
                // Each Server appends its own runnables to this shared list; an empty map, or
                // Servers that add nothing, give an empty iterator.
                List list = new ArrayList();
                for (Iterator i = map.values().iterator(); i.hasNext();)
                {
                    final Server server = (Server)i.next();
                    server.addRunnables(list);
                }

                Iterator traceBasicMethodExitVal2 = list.iterator();
                traceBasicMethodExitVal1 = traceBasicMethodExitVal2;
                return traceBasicMethodExitVal2;
            }
            catch (Throwable $ex)
            {
                Throwable = $ex;
                throw $ex;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getRunnables", 1, getClass(), this, Throwable, traceBasicMethodExitVal1);
            }
        }

        /**
         * Raw map; every value is put in by put() as a Server, which keeps the casts in get() and
         * getRunnables() valid.
         */
        private Map map;

        public Store()
        {
            super();
            map = new HashMap();
            // Unlike the other methods, entry and exit are traced back to back after the map is
            // built, with no try/finally around the body.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], Store.class, this, null);
                DfTracer.traceMethodExit("<init>", 65, Store.class, this, null);
            }
        }
    }


    /**
     * Created once in the constructor and only ever reached through the synchronized methods of
     * Servers.
     */
    private final Store store;

    /**
     * Shared with every Server created here and with the timer task.
     */
    private final ITimeInterval timeInterval;

    /**
     * Null until the first setUnavailable call.
     */
    private ServerTimer timer;

}
