package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Every public method follows the same shape: trace entrance, do the work, rethrow any failure
 * unchanged, and trace exit in finally with the result or the throwable.
 */
public class DfSession extends DfObject
  implements IDfSession, IDfSessionInternal
{
  private String m_key;
  private static final Object s_docbrokerMapLock = new Object();

  public String getDocbaseName()
    throws DfException
  {
    String docbaseName = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbaseName", 1, new Parameter[0], getClass(), this, "String");
      docbaseName = getDocbase().getDocbaseName();
      return docbaseName;
    } catch (Throwable t) {
      // Recorded so the exit trace in finally can report the failure. It stays null on a normal
      // return.
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      // Only unchecked throwables can reach here, because the try body declares no checked
      // exception but DfException, so this cast cannot fail. Each rethrow keeps the original type
      // and stack.
      throw ((RuntimeException)t);
    }
    finally
    {
      // The trace flags are checked again rather than reused from entry, so if tracing is toggled
      // mid-call, an exit may be logged without a matching entrance, or the reverse.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this, thrown, docbaseName);
    }
  }

  public String getDocbaseOwnerName()
    throws DfException
  {
    String ownerName = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbaseOwnerName", 1, new Parameter[0], getClass(), this, "String");
      ownerName = getDocbase().getDocbaseOwnerName();
      return ownerName;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseOwnerName", 1, getClass(), this, thrown, ownerName);
    }
  }

  /**
   * This synchronizes on this session only. Unlike getDocbrokerMap, calls on different sessions
   * can run at the same time.
   */
  public synchronized String getDocbaseScope()
    throws DfException
  {
    String scope = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbaseScope", 17, new Parameter[0], getClass(), this, "String");
      DfCommandBuffer buffer = buildCommandRoot("get");
      buffer.append(",sessionconfig,docbase_scope");
      scope = apiGet(buffer.toString());
      return scope;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseScope", 17, getClass(), this, thrown, scope);
    }
  }

  public IDfTypedObject getDocbrokerMap()
    throws DfException
  {
    DfTypedObject map = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbrokerMap", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
      // The lock is static, so this serializes docbroker map fetches across every session in the
      // process, not just this one. The return happens inside the block, so the lock is released
      // before the finally trace runs.
      synchronized (s_docbrokerMapLock) {
        DfCommandBuffer buffer = buildCommandRoot("getdocbrokermap");
        DfId id = new DfId(apiGet(buffer.toString()));
        map = new DfTypedObject(this, id, true);
        return map;
      }
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbrokerMap", 1, getClass(), this, thrown, map);
    }
  }

  public IDfCollection getEvents()
    throws DfException
  {
    IDfCollection collection = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getEvents", 1, new Parameter[0], getClass(), this, "IDfCollection");
      collection = new DfQuery().execute(this, 1000);
      return collection;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getEvents", 1, getClass(), this, thrown, collection);
    }
  }

  public IDfFolder getFolderByPath(String folderPath)
    throws DfException
  {
    IDfFolder folder = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getFolderByPath", 1, new Parameter[] { new Parameter(folderPath, "folderPath", "String") }, getClass(), this, "IDfFolder");
      // A null folderPath throws NullPointerException here, after the entrance is traced. The exit
      // trace then reports it. The fixed text around the path is 38 chars, so "/Temp" needs 43 of
      // the 69 reserved. The spare room absorbs escaping, and StringBuffer grows past it if
      // needed.
      int i = 64 + folderPath.length();
      StringBuffer buffer = new StringBuffer(i);
      // "any" makes the match succeed if any value of the repeating r_folder_path equals the path.
      buffer.append("dm_folder where any r_folder_path = '");
      // The path is embedded in a single-quoted literal, so its quotes must be escaped to keep the
      // qualification well formed.
      buffer.append(DfUtil.escapeQuotedString(folderPath));
      buffer.append('\'');
      folder = (IDfFolder)getObjectByQualification(buffer.toString());
      return folder;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getFolderByPath", 1, getClass(), this, thrown, folder);
    }
  }

  public IDfFormat getFormat(String formatName)
    throws DfException
  {
    IDfFormat format = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[] { new Parameter(formatName, "formatName", "String") }, getClass(), this, "IDfFormat");
      format = getDocbase().getFormat(formatName, this);
      return format;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getFormat", 1, getClass(), this, thrown, format);
    }
  }

  public IDfGroup getGroup(String groupName)
    throws DfException
  {
    IDfGroup group = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getGroup", 1, new Parameter[] { new Parameter(groupName, "groupName", "String") }, getClass(), this, "IDfGroup");
      // A null groupName throws NullPointerException here. The fixed text is 30 chars, so "admins"
      // needs 36 of the 70 reserved.
      int i = 64 + groupName.length();
      StringBuffer buffer = new StringBuffer(i);
      buffer.append("dm_group where group_name = '");
      buffer.append(DfUtil.escapeQuotedString(groupName));
      buffer.append('\'');
      // The type name is passed as well as being in the qualification, so the lookup is resolved
      // as dm_group.
      group = (IDfGroup)getObjectByQualificationWithType(buffer.toString(), "dm_group", null);
      return group;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getGroup", 1, getClass(), this, thrown, group);
    }
  }

  public IDfId getIdByQualification(String qualification)
    throws DfException
  {
    DfId id = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getIdByQualification", 1, new Parameter[] { new Parameter(qualification, "qualification", "String") }, getClass(), this, "IDfId");
      DfCommandBuffer buffer = buildCommandRoot("id");
      buffer.appendArgument(qualification);
      // The server reply is parsed as an object id. This method does not check it before wrapping
      // it.
      id = new DfId(apiGet(buffer.toString()));
      return id;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getIdByQualification", 1, getClass(), this, thrown, id);
    }
  }

  public String getKey()
  {
    String key = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getKey", 1, new Parameter[0], getClass(), this, "String");
      key = m_key;
      return key;
    } catch (Throwable t) {
      thrown = t;
      // getKey declares no checked exception, so only Error and RuntimeException can arrive here.
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getKey", 1, getClass(), this, thrown, key);
    }
  }

  public IDfCollection getLastCollection()
    throws DfException
  {
    IDfCollection collection = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getLastCollection", 1, new Parameter[0], getClass(), this, "IDfCollection");
      collection = new DfQuery().execute(this, 1001);
      return collection;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getLastCollection", 1, getClass(), this, thrown, collection);
    }
  }
}
