package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfSession extends DfObject
  implements IDfSession, IDfSessionInternal
{
  private String m_dmclSessionId;

  public IDfCollection getRunnableProcesses(String additionalAttributes)
    throws DfException
  {
    Throwable throwable = null;
    IDfCollection result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(additionalAttributes, "additionalAttributes", "String");

        DfTracer.traceMethodEntrance("getRunnableProcesses", 1, params, getClass(), this, "IDfCollection");
      }

      int len = 128;
      if (additionalAttributes != null) {
        len += additionalAttributes.length();
      }
      StringBuffer buf = new StringBuffer(len);

      buf.append("select object_name,r_object_id");
      if ((additionalAttributes != null) && (additionalAttributes.length() > 0)) buf.append(',').append(additionalAttributes);
      buf.append(" from dm_process where r_definition_state = 2");

      IDfQuery qry = new DfQuery();
      qry.setDQL(buf.toString());

      result = qry.execute(this, 0);
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getRunnableProcesses", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public String getSecurityMode()
    throws DfException
  {
    Throwable throwable = null;
    String result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getSecurityMode", 1, new Parameter[0], getClass(), this, "String");
      }

      result = getDocbase().getSecurityMode();
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getSecurityMode", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public IDfTypedObject getServerConfig()
    throws DfException
  {
    Throwable throwable = null;
    IDfPersistentObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getServerConfig", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
      }

      result = makePersistentObject(new DfId("serverconfig"), "dm_server_config", null);
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerConfig", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public IDfTypedObject getServerMap(String docbaseName)
    throws DfException
  {
    Throwable throwable = null;
    IDfTypedObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(docbaseName, "docbaseName", "String");

        DfTracer.traceMethodEntrance("getServerMap", 1, params, getClass(), this, "IDfTypedObject");
      }

      DfCommandBuffer buf = buildCommandRoot("getservermap");
      buf.appendArgument(docbaseName);

      result = makeTypedObject(apiGet(buf.toString()));
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerMap", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber)
    throws DfException
  {
    Throwable throwable = null;
    IDfTypedObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[4];
        params[0] = new Parameter(docbaseName, "docbaseName", "String");
        params[1] = new Parameter(protocol, "protocol", "String");
        params[2] = new Parameter(hostName, "hostName", "String");
        params[3] = new Parameter(portNumber, "portNumber", "String");

        DfTracer.traceMethodEntrance("getServerMapEx", 128, params, getClass(), this, "IDfTypedObject");
      }

      DfCommandBuffer buf = buildCommandRoot("getservermap");
      buf.appendArgument(docbaseName);
      buf.appendArgument(protocol);
      buf.appendArgument(hostName);
      buf.appendArgument(portNumber);

      result = makeTypedObject(apiGet(buf.toString()));
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerMapEx", 128, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public String getServerVersion()
    throws DfException
  {
    Throwable throwable = null;
    String result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getServerVersion", 1, new Parameter[0], getClass(), this, "String");
      }

      result = getDocbase().getServerVersion();
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerVersion", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public IDfTypedObject getSessionConfig()
    throws DfException
  {
    Throwable throwable = null;
    IDfTypedObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getSessionConfig", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
      }

      result = makeTypedObject("sessionconfig");
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getSessionConfig", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public String getSessionId()
    throws DfException
  {
    Throwable throwable = null;
    String result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getSessionId", 1, new Parameter[0], getClass(), this, "String");
      }

      result = this.m_dmclSessionId;
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getSessionId", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }
}
