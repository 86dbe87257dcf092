package com.seldevia.fc.client;

import com.seldevia.dmcl.Dmcl40;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.util.DfSoftwareVersion;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class DfSession extends DfObject implements IDfSession, IDfSessionInternal
{
  private IDfUser m_currentUser = null;
  private Hashtable m_privateClassMap = null;
  private DfPersistentObjectsCache m_objectCache;
  private IDfAuditTrailManager m_auditTrailManager = null;
  private boolean m_isDefaultSessionManagerSession = false;
  private boolean m_docbaseScopeWasChanged = false;
  private String m_originalDocbaseName = null;

  void checkObjectIds(IDfList objectIDs)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("checkObjectIds", 128, new Parameter[] { new Parameter(objectIDs, "objectIDs", "IDfList") }, getClass(), this, "void");
      // Null and empty lists are both rejected with 1316.
      if ((objectIDs == null) || (objectIDs.getCount() <= 0))
        throw new DfException(1316, null, null, null);
      try
      {
        // Only the first id is checked. A ClassCastException from loading it is reported as 1320,
        // naming that id.
        getObject(objectIDs.getId(0));
      }
      catch (ClassCastException e)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(128, getClass(), this, e, "checkObjectIds");
        throw new DfException(1320, objectIDs.getId(0).toString());
      }
    }
    catch (Throwable ex)
    {
      // Records the throwable so the exit trace in finally can report it, then rethrows it
      // unchanged.
      thrown = ex;
      throw ex;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkObjectIds", 128, getClass(), this, thrown);
    }
  }

  IDfList getUsersList(IDfList toUsers, IDfList toGroups, int bRepeat)
    throws DfException
  {
    IDfList result = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getUsersList", 128, new Parameter[] { new Parameter(toUsers, "toUsers", "IDfList"), new Parameter(toGroups, "toGroups", "IDfList"), new Parameter(bRepeat, "allowDuplicates", "int") }, getClass(), this, "IDfList");
      int usersCount = 0;
      int groupsCount = 0;

      // A null list counts as empty rather than failing.
      if (toUsers != null)
      {
        usersCount = toUsers.getCount();
      }
      if (toGroups != null)
      {
        groupsCount = toGroups.getCount();
      }
      IDfList curInList = new DfList();
      Hashtable newNames = new Hashtable();
      int curIndex = 0;
      for (int ii = 0; ii < usersCount; ii++)
      {
        String newName = toUsers.getString(ii);
        // One table holds names from both users and groups, so with bRepeat 0 each name appears
        // once, kept at its first position. For example, users [a,b,a] and a group holding [b,c]
        // give [a,b,c], or [a,b,a,b,c] when bRepeat is nonzero.
        if ((bRepeat != 0) || (!newNames.containsKey(newName)))
        {
          newNames.put(newName, newName);
          curInList.appendString(newName);
        }
      }
      for (int jj = 0; jj < groupsCount; jj++)
      {
        String newName = toGroups.getString(jj);
        IDfGroup curGroup = getGroup(newName);
        // One unknown group aborts the whole call, and no partial list is returned.
        if (curGroup == null) throw new DfException(1318, newName, null, null);
        int cc = curGroup.getAllUsersNamesCount();
        // Restarts the member index for each group.
        curIndex = 0;
        while (curIndex < cc)
        {
          String oldName = curGroup.getAllUsersNames(curIndex);
          if ((bRepeat != 0) || (!newNames.containsKey(oldName)))
          {
            newNames.put(oldName, oldName);
            curInList.appendString(oldName);
          }
          curIndex++;
        }

      }

      result = curInList;
      return result;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getUsersList", 128, getClass(), this, thrown, result);
    }
  }

  IDfProcess getSendToDistributionTemplate(int flags)
    throws DfException
  {
    IDfProcess templateProcess = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getSendToDistributionTemplate", 128, new Parameter[] { new Parameter(flags, "flags", "int") }, getClass(), this, "IDfProcess");
      String tSpecialApp = null;
      String tFolder = null;
      String templateName = null;

      // bit 0x4 selects the version 3 templates; 0x8 and 0x10 add RP / RI variants
      if ((flags & 0x4) != 0)
      {
        tSpecialApp = "distribution3";
        templateName = "dmSendToList3";

        // Both masks are only tested inside the 0x4 branch, so in effect only 0x8 or 0x10 decides
        // each suffix. Suffix order is RP, RI, then wNotify. For example, flags 0x1D gives
        // "dmSendToList3RPRIwNotify", and flags 0x1 gives "dmSendToList2wNotify".
        if ((flags & 0xC) == 12)
        {
          templateName = templateName + "RP";
        }

        if ((flags & 0x14) == 20)
        {
          templateName = templateName + "RI";
        }

        if ((flags & 0x1) != 0)
        {
          templateName = templateName + "wNotify";
        }

      }
      else
      {
        tSpecialApp = "distribution2";

        if ((flags & 0x1) != 0)
          templateName = "dmSendToList2wNotify";
        else templateName = "dmSendToList2";

      }

      tFolder = "/System/DistributionList Templates/" + templateName;

      // Every piece of this query comes from the fixed literals chosen above, so no quoting of
      // caller input is involved. The folder path ends in the template name itself.
      String tQuery = "dm_process where a_special_app = '" + tSpecialApp + "' and folder('" + tFolder + "')" + " and object_name = '" + templateName + "'";

      IDfPersistentObject obj = getObjectByQualification(tQuery);

      // A null result passes through the cast as null. A non-process object throws
      // ClassCastException.
      templateProcess = (IDfProcess)obj;

      return templateProcess;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getSendToDistributionTemplate", 128, getClass(), this, thrown, templateProcess);
    }
  }

  String getStartActivityName(int priority, int flags)
  {
    String result = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getStartActivityName", 128, new Parameter[] { new Parameter(priority, "priority", "int"), new Parameter(flags, "flags", "int") }, getClass(), this, "String");
      String startActName = "Start";
      // Only 5 and 10 are recognised. Any other priority, including 0 or a negative value, gives
      // "_low".
      switch (priority)
      {
      case 5:
        startActName = startActName + "_mid";
        break;
      case 10:
        startActName = startActName + "_high";
        break;
      default:
        startActName = startActName + "_low";
      }

      // For example, priority 10 with flags 0x2 gives "Start_high_signoff".
      if ((flags & 0x2) != 0)
        startActName = startActName + "_signoff";
      result = startActName;
      return result;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getStartActivityName", 128, getClass(), this, thrown, result);
    }
  }

  static DfException convertToDfException(Throwable e)
  {
    DfException result = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("convertToDfException", 136, new Parameter[] { new Parameter(e, "e", "Throwable") }, DfSession.class, null, "DfException");
      if ((e instanceof DfException))
      {
        result = (DfException)e;
        return result;
      }

      // Unwraps one level of proxy wrapping, then one level of reflective wrapping, in that order,
      // so a proxy around a reflective call yields the real cause.
      if ((e instanceof UndeclaredThrowableException))
        e = ((UndeclaredThrowableException)e).getUndeclaredThrowable();
      if ((e instanceof InvocationTargetException))
        e = ((InvocationTargetException)e).getTargetException();
      String msg = e.getMessage();
      // Without a message, the class name is used so the new exception still carries text.
      if (msg == null)
        msg = e.getClass().getName();
      // Messages carrying a server "[DM" tag map to 256, and all others to 597.
      if (msg.indexOf("[DM") >= 0)
      {
        result = new DfException(256, msg);
        return result;
      }
      result = new DfException(597, msg);
      return result;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("convertToDfException", 136, DfSession.class, null, thrown, result);
    }
  }

  public void setSharedObjectCache(DfPersistentObjectsCache aCache)
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setSharedObjectCache", 1, new Parameter[] { new Parameter(aCache, "cache", "DfPersistentObjectsCache") }, getClass(), this, "void");
      // Null means a private cache and a session not counted as a default session-manager session.
      // Any non-null cache marks the session as one.
      if (aCache == null)
      {
        this.m_objectCache = new DfPersistentObjectsCache();
        this.m_isDefaultSessionManagerSession = false;
      }
      else
      {
        this.m_objectCache = aCache;
        this.m_isDefaultSessionManagerSession = true;
      }
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("setSharedObjectCache", 1, getClass(), this, thrown);
    }
  }

  public synchronized void resetState()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("resetState", 17, new Parameter[0], getClass(), this, "void");
      // The scope is restored first, and the flag is cleared only after that succeeds. If
      // setDocbaseScope throws, no other field is reset and the next call retries.
      if (this.m_docbaseScopeWasChanged)
      {
        setDocbaseScope(this.m_originalDocbaseName);
        this.m_docbaseScopeWasChanged = false;
      }
      this.m_currentUser = null;
      this.m_privateClassMap = null;
      this.m_auditTrailManager = null;
      // Leaves the session with a fresh private cache and the shared-session flag cleared.
      setSharedObjectCache(null);
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("resetState", 17, getClass(), this, thrown);
    }
  }

  private void isTransactionOperationAllowed()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("isTransactionOperationAllowed", 2, new Parameter[0], getClass(), this, "void");
      // Returns normally when unmanaged, or when it is neither a default session-manager session
      // nor inside an active transaction. Otherwise it throws 1030, so a managed session on a
      // shared cache always fails here.
      if ((!isManaged()) || ((!this.m_isDefaultSessionManagerSession) && (!getSessionManager().isTransactionActive()))) {
        return;
      }
      throw new DfException(1030);
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isTransactionOperationAllowed", 2, getClass(), this, thrown);
    }
  }

  private static void checkForMinimumDMCLVersion(String minimumVersionString)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("checkForMinimumDMCLVersion", 10, new Parameter[] { new Parameter(minimumVersionString, "minimumVersionString", "String") }, DfSession.class, null, "void");
      Dmcl40 dmcl = new Dmcl40();
      String dmclVersionString = "unknown";
      DfSoftwareVersion dmclVersion = null;

      try
      {
        dmclVersionString = dmcl.get("get,apisession,apiconfig,r_dmcl_version");
        StringTokenizer tk = new StringTokenizer(dmclVersionString, " ");
        // Only the first space-separated token is parsed as the version.
        dmclVersionString = tk.nextToken();
        dmclVersion = new DfSoftwareVersion(dmclVersionString);
      }
      catch (Exception ex)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.exceptionInfo(10, DfSession.class, null, ex, "checkForMinimumDMCLVersion");
        }
        // Any failure, including an empty reply with no token, falls back to a default version.
        // The message then shows whatever string was read last, or "unknown".
        dmclVersion = new DfSoftwareVersion();
      }
      DfSoftwareVersion requiredVersion = new DfSoftwareVersion(minimumVersionString);
      // An installed version equal to the minimum passes; only a strictly newer requirement
      // throws.
      if (requiredVersion.compareTo(dmclVersion) > 0)
        throw new DfException(516, "Incompatible DMCL version: " + dmclVersionString + ". You must have version " + minimumVersionString + " or later");
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkForMinimumDMCLVersion", 10, DfSession.class, null, thrown);
    }
  }
}
