/*
 * Tracks which content-transfer protocols of one named server are currently marked unavailable,
 * and schedules background checks that can clear those marks. Each mark is a ProtocolInfo held in
 * a Store keyed by protocol name: setUnavailable adds one, isAvailable reads it, and an expired
 * mark counts as absent and is dropped. addRunnables turns live, check-enabled marks into
 * RunnableImpl tasks. When run, a task asks a protocol handler whether the server answers at its
 * configured base URL, and then either removes the mark or stores a copy of it. All access to the
 * Store goes through the Server lock, either in synchronized methods or in private helpers called
 * only from them.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.availability.check.CheckControl;
import com.seldevia.fc.client.impl.acs.config.DocbaseAcsConfig;
import com.seldevia.fc.client.impl.acs.config.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.impl.acs.config.ServerInfo;
import com.seldevia.fc.client.impl.acs.url.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.client.impl.acs.util.TimeData;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every method follows the same tracing pattern: an entrance trace when tracing is on, the work
 * itself, any RuntimeException or Error kept in a local and rethrown, and an exit trace in finally
 * that reports that exception and the result, if any.
 */
class Server
{
  /**
   * Used both as the key for looking up base URLs and as the prefix of every debug message.
   */
  private final String        m_serverName;
  private final Store         m_store;
  /**
   * Shared by the periodic sweep timer and every ProtocolInfo this server creates, so marks and
   * sweeps are measured with the same interval.
   */
  private final ITimeInterval m_timeInterval;
  /**
   * Shared with every ProtocolInfo; its global check flag decides how setUnavailable treats
   * existing marks and whether addRunnables produces any tasks.
   */
  private final CheckControl  m_checkControl;
  /**
   * Not final because cleanUp replaces it with a fresh TimeData after each sweep, which restarts
   * the sweep period.
   */
  private TimeData            m_timeData;

  /**
   * The TimeData created here starts the first sweep period, so a store sweep can happen only
   * after one interval has passed since construction.
   */
  public Server(String serverName, ITimeInterval timeInterval, CheckControl checkControl)
  {
    Throwable exception = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(serverName, "serverName", "String"),
            new Parameter(timeInterval, "timeInterval", "ITimeInterval"), new Parameter(checkControl, "checkControl", "CheckControl") },
            Server.class, this, null);
      }

      m_serverName = serverName;
      m_timeInterval = timeInterval;
      m_checkControl = checkControl;
      m_store = new Store();
      m_timeData = new TimeData(m_timeInterval);

      // Reads the interval through the stored reference, so a null timeInterval would already have
      // failed when the TimeData was built.
      debug("constructor. interval=" + m_timeInterval.getInterval());
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
      }
    }
  }

  /**
   * Returns false only while a non-expired mark exists for the protocol. For example, after
   * setUnavailable("http", id), isAvailable("http") is false until that mark expires. The first
   * call after expiry removes the mark and returns true, and later calls find nothing and also
   * return true. A protocol that was never marked is always available.
   */
  public synchronized boolean isAvailable(String protocol)
  {
    boolean isAvailable = true;
    Throwable exception = null;

    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("isAvailable", 17, new Parameter[] { new Parameter(protocol, "protocol", "String") },
            getClass(), this, "boolean");
      }

      // Defaults to available, so a missing mark or an expired one both give true.
      isAvailable = true;
      ProtocolInfo protocolInfo = m_store.get(protocol);
      if (protocolInfo != null)
      {
        if (protocolInfo.isExpired())
        {
          // Removing the expired mark here keeps the store from holding stale entries between the
          // periodic sweeps.
          m_store.remove(protocol);
        }
        else
          isAvailable = false;
      }
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("isAvailable", 17, getClass(), this, exception, isAvailable);
      }
    }

    return isAvailable;
  }

  /**
   * Marks a protocol unavailable, tying the mark to the object id that is later used to find the
   * server's base URL.
   */
  public synchronized void setUnavailable(String protocol, IDfId objectId)
  {
    Throwable exception = null;

    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("setUnavailable", 17, new Parameter[] { new Parameter(protocol, "protocol", "String"),
            new Parameter(objectId, "objectId", "IDfId") }, getClass(), this, "void");
      }

      // With checks enabled, a live mark is kept as it is, so its age and check flag are not
      // reset; a new mark is stored only when none exists or the old one has expired.
      if (m_checkControl.isCheckEnabled())
      {
        ProtocolInfo protocolInfo = m_store.get(protocol);
        if (protocolInfo == null || protocolInfo.isExpired())
          setUnavailable(new ProtocolInfo(protocol, objectId, m_timeInterval, m_checkControl));
      }
      else
      {
        // With checks disabled, every call replaces the mark with a fresh one, which restarts its
        // expiry time each time the protocol fails.
        setUnavailable(new ProtocolInfo(protocol, objectId, m_timeInterval, m_checkControl));
      }
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setUnavailable", 17, getClass(), this, exception);
      }
    }
  }

  /**
   * Sweeps first, when a sweep is due, so expired marks do not keep the store looking non-empty.
   */
  public synchronized boolean isEmpty()
  {
    boolean isEmpty = true;
    Throwable exception = null;

    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("isEmpty", 17, new Parameter[0], getClass(), this, "boolean");
      }

      // cleanUp does nothing unless the sweep interval has passed, so a store can still hold
      // expired marks here and report false.
      cleanUp();
      isEmpty = m_store.isEmpty();
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("isEmpty", 17, getClass(), this, exception, isEmpty);
      }
    }
    return isEmpty;
  }

  /**
   * Appends one task per protocol mark that should be checked, and leaves the list unchanged when
   * checks are disabled globally. The caller owns the list and decides when and on which thread
   * the tasks run.
   */
  public synchronized void addRunnables(List list)
  {
    Throwable exception = null;

    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("addRunnables", 17, new Parameter[] { new Parameter(list, "list", "List") },
            getClass(), this, "void");
      }

      if (m_checkControl.isCheckEnabled())
        for (Iterator i = getProtocolIterator(); i.hasNext(); )
        {
          ProtocolInfo protocolInfo = (ProtocolInfo)i.next();
          // A mark is checked if checks are on globally or on for it, and only while it has not
          // expired, because an expired mark already counts as available.
          if (protocolInfo.isCheckIsEnabled() && !protocolInfo.isExpired())
            list.add(new RunnableImpl(this, protocolInfo));
        }
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("addRunnables", 17, getClass(), this, exception);
      }
    }
  }

  /**
   * Not synchronized itself; it relies on its caller, addRunnables, holding the Server lock.
   */
  private Iterator getProtocolIterator()
  {
    Iterator protocolIterator = null;
    Throwable exception = null;

    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getProtocolIterator", 2, new Parameter[0], getClass(), this, "Iterator");
      }

      // Sweeps before taking the snapshot so that, when a sweep is due, expired marks are not
      // turned into tasks.
      cleanUp();
      protocolIterator = m_store.getProtocolIterator();
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getProtocolIterator", 2, getClass(), this, exception, protocolIterator);
      }
    }
    return protocolIterator;
  }

  /**
   * Called by tasks when a check succeeds; it removes the mark whether or not it has expired.
   */
  private synchronized void setAvailable(String protocol)
  {
    Throwable exception = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("setAvailable", 2, new Parameter[] { new Parameter(protocol, "protocol", "String") },
            getClass(), this, "void");
      }

      m_store.remove(protocol);

      debug("protocol " + protocol + " is set available");
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setAvailable", 2, getClass(), this, exception);
      }
    }
  }

  /**
   * Stores the mark under its name and replaces any mark already held for that protocol.
   */
  private synchronized void setUnavailable(ProtocolInfo protocolInfo)
  {
    Throwable exception = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("setUnavailable", 2,
            new Parameter[] { new Parameter(protocolInfo, "protocolInfo", "ProtocolInfo") }, getClass(), this, "void");
      }

      m_store.put(protocolInfo);

      debug("protocol " + protocolInfo.getName() + " is set unavailable");
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setUnavailable", 2, getClass(), this, exception);
      }
    }
  }

  /**
   * Reads a final field, so tasks can call it from their own thread without taking the lock.
   */
  private String getName()
  {
    String name = null;
    Throwable exception = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getName", 2, new Parameter[0], getClass(), this, "String");
      }

      name = m_serverName;
      return name;
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getName", 2, getClass(), this, exception, name);
      }
    }
  }

  /**
   * Sweeps the whole store at most once per interval, as measured by m_timeData. Callers must
   * already hold the Server lock, because Store is not thread-safe.
   */
  private void cleanUp()
  {
    Throwable exception = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("cleanUp", 2, new Parameter[0], getClass(), this, "void");
      }

      if (m_timeData.isExpired())
      {
        m_store.cleanUp();
        // The new TimeData starts the next sweep period from now.
        m_timeData = new TimeData(m_timeInterval);
      }
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("cleanUp", 2, getClass(), this, exception);
      }
    }
  }

  /**
   * Every message is logged with the server name as its first argument.
   */
  private void debug(String s)
  {
    Throwable exception = null;

    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("debug", 2, new Parameter[] { new Parameter(s, "s", "String") }, getClass(), this, "void");
      }

      DfLogger.debug(this, "server name {0}: {1}",new String[]{m_serverName, s}, null);
    }
    catch (RuntimeException | Error e)
    {
      exception = e;
      throw e;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("debug", 2, getClass(), this, exception);
      }
    }
  }

  /**
   * One unavailability mark for a protocol, stamped when it was created. Its expiry depends on
   * whether checks apply to it, so a mark can expire sooner or later than the plain interval, as
   * CheckControl decides.
   */
  private static class ProtocolInfo
  {
    private final String        m_name;
    private final IDfId         m_objectId;
    /**
     * Not final but never reassigned in the code shown; it is set in both constructors.
     */
    private TimeData            m_created;
    private final CheckControl  m_checkControl;
    /**
     * Per-mark check flag, set by a task after it runs; it is combined with the global flag in
     * isCheckIsEnabled.
     */
    private boolean             m_isCheckEnabled;
    /**
     * A new mark starts with its own check flag off, so whether it is checked depends at first
     * only on the global flag.
     */
    public ProtocolInfo(String name, IDfId objectId, ITimeInterval timeInterval, CheckControl checkControl)
    {
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(name, "name", "String"),
              new Parameter(objectId, "objectId", "IDfId"), new Parameter(timeInterval, "timeInterval", "ITimeInterval"),
              new Parameter(checkControl, "checkControl", "CheckControl") }, ProtocolInfo.class, this, null);
        }

        m_name = name;
        m_objectId = objectId;
        // The creation stamp starts here, so a mark's age is measured from when this object is
        // built.
        m_created = new TimeData(timeInterval);
        m_checkControl = checkControl;
        m_isCheckEnabled = false;
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
        }
      }
    }

    /**
     * Copy used when a check fails; the copy takes the name, object id, control, current check
     * flag and a TimeData built from the original stamp.
     */
    public ProtocolInfo(ProtocolInfo other)
    {
      Throwable exception = null;

      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(other, "other", "ProtocolInfo") },
              ProtocolInfo.class, this, null);
        }

        m_name = other.m_name;
        m_objectId = other.m_objectId;
        m_created = new TimeData(other.m_created);
        m_checkControl = other.m_checkControl;
        m_isCheckEnabled = other.m_isCheckEnabled;
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
        }
      }

    }

    public String getName()
    {
      String name = null;
      Throwable exception = null;

      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], getClass(), this, "String");
        }

        name = m_name;
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("getName", 1, getClass(), this, exception, name);
        }
      }
      return name;
    }

    public IDfId getObjectId()
    {
      IDfId objectId = null;
      Throwable exception = null;

      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
        }

        objectId = m_objectId;
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, exception, objectId);
        }
      }
      return objectId;
    }

    /**
     * The number of cycles a mark is kept is taken from CheckControl for the current check state,
     * and the creation stamp judges expiry against it. Because the global flag feeds
     * isCheckIsEnabled, turning checks on or off changes when existing marks expire.
     */
    public boolean isExpired()
    {
      boolean isExpired = true;
      Throwable exception = null;

      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("isExpired", 1, new Parameter[0], getClass(), this, "boolean");
        }

        int keepNumberOfCycles = m_checkControl.getKeepNumberOfCycles(isCheckIsEnabled());
        isExpired = m_created.isExpired(keepNumberOfCycles);
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("isExpired", 1, getClass(), this, exception, isExpired);
        }
      }
      return isExpired;
    }

    /**
     * True when either this mark's own flag or the global check flag is set.
     */
    public boolean isCheckIsEnabled()
    {
      boolean checkIsEnabled = true;
      Throwable exception = null;

      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("isCheckIsEnabled", 1, new Parameter[0], getClass(), this, "boolean");
        }

        checkIsEnabled = m_isCheckEnabled || m_checkControl.isCheckEnabled();
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("isCheckIsEnabled", 1, getClass(), this, exception, checkIsEnabled);
        }
      }
      return checkIsEnabled;
    }

    /**
     * Written by RunnableImpl.run outside the Server lock.
     */
    public void setCheckEnabled(boolean isCheckEnabled)
    {
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("setCheckEnabled", 1,
              new Parameter[] { new Parameter(isCheckEnabled, "isCheckEnabled", "boolean") }, getClass(), this, "void");
        }

        m_isCheckEnabled = isCheckEnabled;
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("setCheckEnabled", 1, getClass(), this, exception);
        }
      }

    }
  }

  /**
   * Background check for one protocol mark: it finds a handler and a base URL, probes the server,
   * and updates the mark.
   */
  private static class RunnableImpl
    implements Runnable
  {
    /**
     * Server whose lock guards the store updates made in run.
     */
    private final Server       m_server;
    private final ProtocolInfo m_protocolInfo;

    public RunnableImpl(Server server, ProtocolInfo protocolInfo)
    {
      Throwable exception = null;
      
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(server, "server", "Server"),
              new Parameter(protocolInfo, "protocolInfo", "ProtocolInfo") }, RunnableImpl.class, this, null);
        }

        m_server = server;
        m_protocolInfo = protocolInfo;
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
        }
      }
    }

    /**
     * The probe runs without the Server lock, so other callers are not blocked while the handler
     * contacts the server. Only setAvailable and setUnavailable, which are synchronized, touch the
     * store. The mark's check flag ends up true only when a probe was actually made.
     */
    public void run()
    {
      Throwable exception = null;

      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("run", 1, new Parameter[0], getClass(), this, "void");
        }

        // stays false unless a handler and a base URL were found for the protocol
        boolean isCheckEnabled = false;
        String protocolName = m_protocolInfo.getName();
        String serverName = m_server.getName();

        m_server.debug("run started. protocol " + protocolName);

        // The task passes itself to the handler factory.
        IDfAcsContentRequestHandler handler = RequestHandlerFactory.getHandler(protocolName, this);

        // With no handler, nothing is probed and the mark stays as it is, but its check flag is
        // set to false below.
        if (handler == null)
        {
          DfLogger.info(this, "Handler for protocol {0} not found", new String[] { protocolName }, null);
        }
        else
        {
          // The object id stored with the mark selects the configuration in which this server's
          // base URLs are looked up.
          String baseUrl = getBaseUrl(m_protocolInfo.getObjectId(), serverName, protocolName, this);
          if (baseUrl == null)
          {
            DfLogger.info(this, "Base URL for server {0} protocol {1} not found", new String [] { serverName, protocolName }, null);
          }
          else
          {
            // Set before the probe, so the flag becomes true once a probe was attempted, whatever
            // its result.
            isCheckEnabled = true;
            boolean isAvailable = handler.isServerAvailable(serverName, protocolName, baseUrl);

            String n = isAvailable ? "" : "NOT ";
            m_server.debug("is " + n + "available. protocol " + protocolName + " url=" + baseUrl);

            if (isAvailable)
            {
              // A successful probe removes the mark at once, even if it has not expired yet.
              m_server.setAvailable(protocolName);
            }
            else
            {
              // A failed probe stores a copy of the mark in place of the current entry. The copy
              // is made before setCheckEnabled runs below, so it carries the flag value from
              // before this run.
              m_server.setUnavailable(new ProtocolInfo(m_protocolInfo));
            }
          }
        }
        // Updates the ProtocolInfo this task was built with, which may no longer be the one held
        // in the store after the replacement above.
        m_protocolInfo.setCheckEnabled(isCheckEnabled);

        m_server.debug("run ended. protocol " + protocolName);
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("run", 1, getClass(), this, exception);
        }
      }
    }

    /**
     * Returns the URL of the first ServerInfo listed for the named server whose protocol equals
     * protocolName, or null when the configuration, the URL list or a match is missing.
     */
    private static String getBaseUrl(IDfId objectId, String cacsName, String protocolName, Object caller)
    {
      String baseUrl = null;
      Throwable exception = null;

      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("getBaseUrl", 10, new Parameter[] { new Parameter(objectId, "objectId", "IDfId"),
              new Parameter(cacsName, "cacsName", "String"), new Parameter(protocolName, "protocolName", "String"),
              new Parameter(caller, "caller", "Object") }, RunnableImpl.class, null, "String");
        }

        baseUrl = null;
        // The configuration is looked up by the mark's object id through the shared factory
        // instance.
        DocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getInstance().getDocbaseAcsConfig(objectId);

        if (docbaseAcsConfig == null)
        {
          // The object id is read again here for the log message, so a missing configuration is
          // reported by id.
          DfLogger.info(caller, "Docbase info by object id {0} not found", new String[] { objectId.getId() }, null);
        }
        else
        {
          Iterator iterator = docbaseAcsConfig.getCacsBaseUrls(cacsName);
          if (iterator != null)
          {
            // The loop stops at the first match, so later entries for the same protocol are
            // ignored. For example, with entries http and then http, the first http URL is
            // returned.
            while (baseUrl == null && iterator.hasNext())
            {
              ServerInfo serverInfo = (ServerInfo)iterator.next();
              String protocol = serverInfo.getProtocol();
              // Calling equals on protocolName means a ServerInfo with a null protocol simply does
              // not match.
              if (protocolName.equals(protocol))
                baseUrl = serverInfo.getUrl();
            }
          }
        }
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          // The exit trace reports the URL only when no exception was thrown.
          DfTracer.traceMethodExit("getBaseUrl", 10, RunnableImpl.class, null, exception, exception == null ? baseUrl : null);
        }
      }
      return baseUrl;
    }
  }
  /**
   * Holds at most one mark per protocol name in a plain HashMap. It has no locking of its own, so
   * every use happens inside the Server lock.
   */
  private static class Store
  {
    private final Map m_map;
    private ProtocolInfo get(String name)
    {
      ProtocolInfo protocolInfo = null;
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("get", 2, new Parameter[] { new Parameter(name, "name", "String") },
              getClass(), this, "ProtocolInfo");
        }

        protocolInfo = (ProtocolInfo)m_map.get(name);
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("get", 2, getClass(), this, exception, protocolInfo);
        }
      }
      return protocolInfo;
    }

    private void put(ProtocolInfo protocolInfo)
    {
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("put", 2,
              new Parameter[] { new Parameter(protocolInfo, "protocolInfo", "ProtocolInfo") }, getClass(), this, "void");
        }

        // Keyed by the mark's own name, so a later put for the same protocol replaces the earlier
        // mark.
        m_map.put(protocolInfo.getName(), protocolInfo);
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("put", 2, getClass(), this, exception);
        }
      }
    }

    private void remove(String name)
    {
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("remove", 2, new Parameter[] { new Parameter(name, "name", "String") },
              getClass(), this, "void");
        }

        m_map.remove(name);
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("remove", 2, getClass(), this, exception);
        }
      }
    }

    public boolean isEmpty()
    {
      boolean isEmpty = true;
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("isEmpty", 1, new Parameter[0], getClass(), this, "boolean");
        }

        isEmpty = m_map.isEmpty();
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("isEmpty", 1, getClass(), this, exception, isEmpty);
        }
      }
      return isEmpty;
    }

    /**
     * Copies the values into a new list, so the caller iterates a snapshot that later changes to
     * the map do not affect.
     */
    public Iterator getProtocolIterator()
    {
      Iterator protocolIterator = null;
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("getProtocolIterator", 1, new Parameter[0], getClass(), this, "Iterator");
        }

        List list = new ArrayList(m_map.values());
        protocolIterator = list.iterator();
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("getProtocolIterator", 1, getClass(), this, exception, protocolIterator);
        }
      }
      return protocolIterator;
    }

    /**
     * Removes every expired mark in one pass over the entries.
     */
    private void cleanUp()
    {
      Throwable exception = null;
      try
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodEntrance("cleanUp", 2, new Parameter[0], getClass(), this, "void");
        }

        for (Iterator i = m_map.entrySet().iterator(); i.hasNext();)
        {
          Map.Entry entry = (Map.Entry)i.next();
          ProtocolInfo protocolInfo = (ProtocolInfo)entry.getValue();
          if (protocolInfo.isExpired())
            i.remove();
        }
      }
      catch (RuntimeException | Error e)
      {
        exception = e;
        throw e;
      }
      finally
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.traceMethodExit("cleanUp", 2, getClass(), this, exception);
        }
      }
    }

    public Store()
    {
      super();
      // The map is created before the trace calls so the object is usable even if tracing fails;
      // the entrance and exit traces are both emitted after construction.
      m_map = new HashMap();
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], Store.class, this, null);
        DfTracer.traceMethodExit("<init>", 65, Store.class, this, null);
      }
    }
  }

}
