/*
 * Models a workflow process definition on the client side. It keeps its activity table in four
 * parallel repeating attributes and its link table in five, and edits them through the inherited
 * find, append and remove helpers. Changes of definition state go to the server through
 * procStateOp with the object id, and each one then asks for local data to be reloaded. Package
 * schemas live outside the attributes, as relation objects whose parent is this process and whose
 * description holds the package name. Every method except validateEx reports entrance and exit to
 * DfTracer when tracing is on, and rethrows any Throwable after recording it.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Process definition object. Its state changes (validate, install and their reverses) are server
 * operations on the saved process. Activities and links are rows of its repeating attributes,
 * saved with the process; the other methods read or write its attributes too. The package
 * schema methods manage dm_package_schema relations with this process as parent.
 */
public class DfProcess extends DfSysObject implements IDfProcess
{
  private static final String DM_PACKAGE_SCHEMA = "dm_package_schema";

  private static final String DMC_WF_PACKAGE_SCHEMA = "dmc_wf_package_schema";

  private static final String SCHEMA_URI = "schema_uri";

  public DfProcess()
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      // Tracing is checked on two flags, with the static global switch first so isEnabled is not
      // called when it is off; the same guard wraps every entrance and exit report in this class.
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], DfProcess.class, this, null);
    } catch (Throwable e) {
      // The throwable is kept so the finally block can report how the call ended, then rethrown
      // unchanged; on a normal exit the variable stays null.
      __TRACER_EXCEPTION__ = e;
      throw e;
    } finally {
      // The exit report runs on both normal return and exception; on the exception path it
      // receives the saved throwable.
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  protected String getClassName()
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
      // The result is the fixed prefix plus hashCode in lowercase hex without padding; e.g. a
      // hashCode of 255 gives "DfProcess@ff", and a negative hashCode such as -1 gives
      // "DfProcess@ffffffff".
      __TRACER_RETURN_VALUE__ = "DfProcess@" + Integer.toHexString(hashCode());
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable e) {
      __TRACER_EXCEPTION__ = e;
      throw e;
    } finally {
      // For methods with a result, the exit report also gets the value stored just before return;
      // if an exception is thrown first it gets the initial value instead, here null.
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getClassName", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Sends "validate" for this object id with both procStateOp flags false; if procStateOp throws,
   * the refresh below is never requested.
   */
  public void validate() throws DfException {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("validate", 1, new Parameter[0], getClass(), this, "void");
        // The server changes the process's state directly, so the local attribute data is marked
        // for refresh afterwards, as for an activity. validateProcessAndActivities differs only
        // by asking for the activities too.
        getDocbaseApi().procStateOp(getObjectId(), "validate", false, false);
        requestDelayedDataRefresh();
    } catch (Throwable e) {
        __TRACER_EXCEPTION__ = e;
        throw e;
    } finally {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("validate", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Same as validate except that the third procStateOp flag is true, the slot that install fills
   * with installActivity.
   */
  public void validateProcessAndActivities() throws DfException {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("validateProcessAndActivities", 1, new Parameter[0], getClass(), this, "void");
        getDocbaseApi().procStateOp(getObjectId(), "validate", true, false);
        requestDelayedDataRefresh();
    } catch (Throwable e) {
        __TRACER_EXCEPTION__ = e;
        throw e;
    } finally {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("validateProcessAndActivities", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Sends "invalidate" with both flags false, then marks local data for refresh as the other state
   * operations do.
   */
  public void invalidate() throws DfException {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("invalidate", 1, new Parameter[0], getClass(), this, "void");
        getDocbaseApi().procStateOp(getObjectId(), "invalidate", false, false);
        requestDelayedDataRefresh();
    } catch (Throwable e) {
        __TRACER_EXCEPTION__ = e;
        throw e;
    } finally {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("invalidate", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * The two caller flags go straight through to procStateOp in the same order, so install(true,
   * false) sends "install" with installActivity true and resume false; nothing here checks the
   * current definition state first.
   */
  public void install(boolean installActivity, boolean resume) throws DfException {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("install", 1, new Parameter[] { new Parameter(installActivity, "installActivity", "boolean"), new Parameter(resume, "resume", "boolean") }, getClass(), this, "void");
      getDocbaseApi().procStateOp(getObjectId(), "install", installActivity, resume);
      requestDelayedDataRefresh();
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("install", 1, getClass(), this, __TRACER_EXCEPTION__); 
    }
  }

  /**
   * Sends "uninstall" with both flags false, and makes no local check of r_definition_state before
   * calling the server.
   */
  public void uninstall() throws DfException
  {
	Throwable __TRACER_EXCEPTION__ = null;
	try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("uninstall", 1, new Parameter[0], getClass(), this, "void");
      getDocbaseApi().procStateOp(getObjectId(), "uninstall", false, false);
      requestDelayedDataRefresh();
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("uninstall", 1, getClass(), this, __TRACER_EXCEPTION__); 
    }
  }

  public void addActivity(String actName, IDfId actId, String actType, int actPriority) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("addActivity", 1, new Parameter[] { new Parameter(actName, "actName", "String"), new Parameter(actId, "actId", "IDfId"), new Parameter(actType, "actType", "String"), new Parameter(actPriority, "actPriority", "int") }, getClass(), this, "void");
      // A row of the parallel lists r_act_name, r_act_def_id, r_act_type and r_act_priority; the
      // type is 1 for "begin" (a start activity, as the workflow builder reads it), 2 for "end"
      // and 0 for a step. An activity name is used once.
      if (findString("r_act_name", actName) >= 0)
        throw DfWorkflowException.newActNameException(this, actName);
      // Appends run only after the name check passes, so a duplicate name leaves all four lists
      // untouched; the new activity takes the old count as its index, e.g. it gets index 3 when
      // three activities already exist.
      appendStringInternal("r_act_name", actName);
      appendIdInternal("r_act_def_id", actId);
      // The comparison is a case-sensitive equals on the literal, so a null type, "Begin" or
      // "step" all give 0.
      appendIntInternal("r_act_type", "begin".equals(actType) ? 1 : "end".equals(actType) ? 2 : 0);
      appendIntInternal("r_act_priority", actPriority);
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("addActivity", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  public void removeActivity(String actName) throws DfException
  {
	  Throwable __TRACER_EXCEPTION__ = null;
	  try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("removeActivity", 1, new Parameter[] { new Parameter(actName, "actName", "String") }, getClass(), this, "void");
      // The row is looked up in r_act_name only; removal relies on the other three lists being
      // aligned with it at the same index.
      int index = findString("r_act_name", actName);
      // An unknown name throws the same activity name exception that addActivity uses for a
      // duplicate, so callers see one error kind for both cases.
      if (index < 0)
        throw DfWorkflowException.newActNameException(this, actName);
      // The same index is removed from each list so the rows stay aligned; e.g. with names [A, B,
      // C], removing B deletes index 1 everywhere and C's name, id, type and priority all move to
      // index 1. Links that name B in r_link_src_act or r_link_dest_act are left as they are.
      for (String attr : new String[] { "r_act_name", "r_act_def_id", "r_act_type", "r_act_priority" })
        removeInternal(attr, index);
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removeActivity", 1, getClass(), this, __TRACER_EXCEPTION__); 
    }
  }

  /**
   * Source and destination are stored as activity and port name strings as given; nothing here
   * checks them against r_act_name, so a link may name an activity that is added later or never.
   */
  public void addLink(String linkName, String linkSrcActivity, String linkSrcPortName, String linkDestActivity, String linkDstPortName) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("addLink", 1, new Parameter[] { new Parameter(linkName, "linkName", "String"), new Parameter(linkSrcActivity, "linkSrcActivity", "String"), new Parameter(linkSrcPortName, "linkSrcPortName", "String"), new Parameter(linkDestActivity, "linkDestActivity", "String"), new Parameter(linkDstPortName, "linkDstPortName", "String") }, getClass(), this, "void");
      // A row of the parallel lists r_link_name, r_link_src_act, r_link_src_port, r_link_dest_act
      // and r_link_dest_port; a link name is used once.
      if (findString("r_link_name", linkName) >= 0)
        throw DfWorkflowException.newLinkNameException(this, linkName);
      // Appends follow the uniqueness check, so a duplicate link name throws before any of the
      // five lists grows.
      appendStringInternal("r_link_name", linkName);
      appendStringInternal("r_link_src_act", linkSrcActivity);
      appendStringInternal("r_link_src_port", linkSrcPortName);
      appendStringInternal("r_link_dest_act", linkDestActivity);
      appendStringInternal("r_link_dest_port", linkDstPortName);
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("addLink", 1, getClass(), this, __TRACER_EXCEPTION__); 
    }
  }

  public void removeLink(String linkName) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("removeLink", 1, new Parameter[] { new Parameter(linkName, "linkName", "String") }, getClass(), this, "void");
      // Finds the row by r_link_name; an unknown name throws the link name exception, as a
      // duplicate does in addLink.
      int index = findString("r_link_name", linkName);
      if (index < 0)
        throw DfWorkflowException.newLinkNameException(this, linkName);
      // Removing one index from all five lists keeps them parallel; e.g. removing the first of two
      // links leaves the second at index 0.
      for (String attr : new String[] { "r_link_name", "r_link_src_act", "r_link_src_port", "r_link_dest_act", "r_link_dest_port" })
        removeInternal(attr, index);
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removeLink", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Reads the local value of the is_private attribute, the same attribute setPrivate writes.
   */
  public boolean isPrivate() throws DfException
  {
    boolean __TRACER_RETURN_VALUE__ = true;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("isPrivate", 1, new Parameter[0], getClass(), this, "boolean");
      __TRACER_RETURN_VALUE__ = getBoolean("is_private");
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("isPrivate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  public void setPrivate(boolean isPrivate) throws DfException {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setPrivate", 1, new Parameter[] { new Parameter(isPrivate, "isPrivate", "boolean") }, getClass(), this, "void");
      setBoolean("is_private", isPrivate);
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPrivate", 1, getClass(), this, __TRACER_EXCEPTION__); 
    }
  }

  /**
   * Returns the raw integer in r_definition_state; no mapping to state names is done here.
   */
  public int getDefinitionState() throws DfException {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getDefinitionState", 1, new Parameter[0], getClass(), this, "int");
      __TRACER_RETURN_VALUE__ = getInt("r_definition_state");
      return __TRACER_RETURN_VALUE__;
    } 
    catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; }
    finally { if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getDefinitionState", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }
  }

  /**
   * The count comes from r_act_name alone; valid indexes for the getActivity readers run from 0 to
   * this count minus one.
   */
  public int getActivityCount() throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActivityCount", 1, new Parameter[0], getClass(), this, "int");
      __TRACER_RETURN_VALUE__ = getValueCount("r_act_name");
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActivityCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * One actIndex addresses the same row in r_act_name, r_act_priority, r_act_type and
   * r_act_def_id, so reading all four with one index yields one activity.
   */
  public String getActivityName(int actIndex) throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActivityName", 1, new Parameter[] { new Parameter(actIndex, "actIndex", "int") }, getClass(), this, "String");
      __TRACER_RETURN_VALUE__ = getRepeatingString("r_act_name", actIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActivityName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Returns the priority exactly as passed to addActivity; no range is enforced in this class.
   */
  public int getActivityPriority(int actIndex) throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActivityPriority", 1, new Parameter[] { new Parameter(actIndex, "actIndex", "int") }, getClass(), this, "int");
      __TRACER_RETURN_VALUE__ = getRepeatingInt("r_act_priority", actIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActivityPriority", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Returns the integer code, not the type string given to addActivity; that string cannot be
   * recovered, since every unrecognised type was stored as 0.
   */
  public int getActivityType(int actIndex) throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActivityType", 1, new Parameter[] { new Parameter(actIndex, "actIndex", "int") }, getClass(), this, "int");
      __TRACER_RETURN_VALUE__ = getRepeatingInt("r_act_type", actIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActivityType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Returns the id that addActivity stored for this row in r_act_def_id.
   */
  public IDfId getActivityDefId(int actIndex) throws DfException
  {
    IDfId __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActivityDefId", 1, new Parameter[] { new Parameter(actIndex, "actIndex", "int") }, getClass(), this, "IDfId");
      __TRACER_RETURN_VALUE__ = getRepeatingId("r_act_def_id", actIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActivityDefId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Link readers share one index across the five r_link lists, which addLink and removeLink keep
   * aligned.
   */
  public String getLinkName(int linkIndex) throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getLinkName", 1, new Parameter[] { new Parameter(linkIndex, "linkIndex", "int") }, getClass(), this, "String");
      __TRACER_RETURN_VALUE__ = getRepeatingString("r_link_name", linkIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getLinkName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Counts the values of r_link_name, which bounds the indexes the getLink readers accept.
   */
  public int getProcessLinkCount() throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getProcessLinkCount", 1, new Parameter[0], getClass(), this, "int");
      __TRACER_RETURN_VALUE__ = getValueCount("r_link_name");
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getProcessLinkCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Returns the source activity as the stored name string, not an id; to reach its definition id,
   * match the name in r_act_name and pass that index to getActivityDefId.
   */
  public String getLinkSrcActivity(int linkIndex) throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getLinkSrcActivity", 1, new Parameter[] { new Parameter(linkIndex, "linkIndex", "int") }, getClass(), this, "String");
      __TRACER_RETURN_VALUE__ = getRepeatingString("r_link_src_act", linkIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getLinkSrcActivity", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Reads r_link_src_port at the given link row, the port name as addLink stored it.
   */
  public String getLinkSrcPort(int linkIndex) throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getLinkSrcPort", 1, new Parameter[] { new Parameter(linkIndex, "linkIndex", "int") }, getClass(), this, "String");
      __TRACER_RETURN_VALUE__ = getRepeatingString("r_link_src_port", linkIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getLinkSrcPort", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Returns the destination activity name stored by addLink, which is not checked against the
   * activity list.
   */
  public String getLinkDestActivity(int linkIndex) throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getLinkDestActivity", 1, new Parameter[] { new Parameter(linkIndex, "linkIndex", "int") }, getClass(), this, "String");
      __TRACER_RETURN_VALUE__ = getRepeatingString("r_link_dest_act", linkIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getLinkDestActivity", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Reads r_link_dest_port at the given link row.
   */
  public String getLinkDestPort(int linkIndex) throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getLinkDestPort", 1, new Parameter[] { new Parameter(linkIndex, "linkIndex", "int") }, getClass(), this, "String");
      __TRACER_RETURN_VALUE__ = getRepeatingString("r_link_dest_port", linkIndex);
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getLinkDestPort", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  /**
   * Reads the single-valued perf_alias_set_id attribute; setPerformerAliasId writes the same
   * attribute.
   */
  public IDfId getPerformerAliasId() throws DfException
  {
    IDfId __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getPerformerAliasId", 1, new Parameter[0], getClass(), this, "IDfId");
      __TRACER_RETURN_VALUE__ = getId("perf_alias_set_id");
      return __TRACER_RETURN_VALUE__; } catch (Throwable e) { __TRACER_EXCEPTION__ = e; throw e; } finally { 
    	  if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getPerformerAliasId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); 
      }
  }

  public void setPerformerAliasId(IDfId aliasId) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setPerformerAliasId", 1, new Parameter[] { new Parameter(aliasId, "aliasId", "IDfId") }, getClass(), this, "void");
      setId("perf_alias_set_id", aliasId);
    }
    catch (Throwable e)
    {
      __TRACER_EXCEPTION__ = e;
      throw e;
    }
    finally
    {
       if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPerformerAliasId", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * act_choose_name, act_choose_by and act_choose_for each have their own count method, and
   * nothing in this class keeps their lengths equal.
   */
  public int getActChooseNameCount() throws DfException {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActChooseNameCount", 1, new Parameter[0], getClass(), this, "int");
        __TRACER_RETURN_VALUE__ = getValueCount("act_choose_name");
        return __TRACER_RETURN_VALUE__;
    } catch (Throwable e) {
        __TRACER_EXCEPTION__ = e;
        throw e;
    } finally {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActChooseNameCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  public String getActChooseName(int index) throws DfException {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActChooseName", 1, new Parameter[] {new Parameter(index, "index", "int")}, getClass(), this, "String");
          __TRACER_RETURN_VALUE__ = getRepeatingString("act_choose_name", index);
          return __TRACER_RETURN_VALUE__;
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActChooseName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
  }

  /**
   * Writes one value of act_choose_name through setRepeatingString; unlike addActivity there is no
   * duplicate check in this class.
   */
  public void setActChooseName(int index, String name) throws DfException {
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setActChooseName", 1, new Parameter[] {new Parameter(index, "index", "int"), new Parameter(name, "name", "String")}, getClass(), this, "void");
          setRepeatingString("act_choose_name", index, name);
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setActChooseName", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
  }

  public int getActChooseByCount() throws DfException {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActChooseByCount", 1, new Parameter[0], getClass(), this, "int");
        __TRACER_RETURN_VALUE__ = getValueCount("act_choose_by");
        return __TRACER_RETURN_VALUE__;
    } catch (Throwable e) {
        __TRACER_EXCEPTION__ = e;
        throw e;
    } finally {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActChooseByCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  public String getActChooseBy(int index) throws DfException {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActChooseBy", 1, new Parameter[] {new Parameter(index, "index", "int")}, getClass(), this, "String");
          __TRACER_RETURN_VALUE__ = getRepeatingString("act_choose_by", index);
          return __TRACER_RETURN_VALUE__;
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActChooseBy", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
  }

  /**
   * The parameter is called name, but its value is written to act_choose_by at the given index.
   */
  public void setActChooseBy(int index, String name) throws DfException {
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setActChooseBy", 1, new Parameter[] {new Parameter(index, "index", "int"), new Parameter(name, "name", "String")}, getClass(), this, "void");
          setRepeatingString("act_choose_by", index, name);
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setActChooseBy", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
  }

  public int getActChooseForCount() throws DfException {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActChooseForCount", 1, new Parameter[0], getClass(), this, "int");
        __TRACER_RETURN_VALUE__ = getValueCount("act_choose_for");
        return __TRACER_RETURN_VALUE__;
    } catch (Throwable e) {
        __TRACER_EXCEPTION__ = e;
        throw e;
    } finally {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActChooseForCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  public String getActChooseFor(int index) throws DfException {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getActChooseFor", 1, new Parameter[] {new Parameter(index, "index", "int")}, getClass(), this, "String");
          __TRACER_RETURN_VALUE__ = getRepeatingString("act_choose_for", index);
          return __TRACER_RETURN_VALUE__;
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getActChooseFor", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
  }

  /**
   * As with setActChooseBy, the value in name goes to act_choose_for at the given index.
   */
  public void setActChooseFor(int index, String name) throws DfException {
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setActChooseFor", 1, new Parameter[] {new Parameter(index, "index", "int"), new Parameter(name, "name", "String")}, getClass(), this, "void");
          setRepeatingString("act_choose_for", index, name);
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setActChooseFor", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
  }

  public int getPackageControl() throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
    	if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getPackageControl", 1, new Parameter[0], getClass(), this, "int");
    	// rv starts at 0, which is both the fallback result and the traced value when the
    	// attribute is missing.
    	int rv = 0;
    	// hasAttr is checked first, so on an object type without package_control the result is 0
    	// rather than an attribute error.
    	if (hasAttr("package_control")) {
    		rv = getInt("package_control");
    	}
    	__TRACER_RETURN_VALUE__ = rv;
    	return rv;
    } catch (Throwable e) {
    	__TRACER_EXCEPTION__ = e;
    	throw e;
    } finally {
    	if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getPackageControl", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  public void setPackageControl(int packageControl) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setPackageControl", 1, new Parameter[] {new Parameter(packageControl, "packageControl", "int")}, getClass(), this, "void");
        // When package_control is absent the call does nothing and reports no error, so
        // getPackageControl still returns 0 afterwards.
        if (hasAttr("package_control")) {
            setInt("package_control", packageControl);
        }
    } catch (Throwable e) {
        __TRACER_EXCEPTION__ = e;
        throw e;
    } finally {
        if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPackageControl", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  public void setPackageSchemaUri(String packageName, String schemaUri) throws DfException {
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setPackageSchemaUri", 1, new Parameter[] {new Parameter(packageName, "packageName", "String"), new Parameter(schemaUri, "schemaUri", "String")}, getClass(), this, "void");
          IDfSession session = getSession();
          // Each package schema method starts with this version check; an older server gets a
          // DfException with code 519, the method name and "5.3".
          if (!DfUtil.isServerVersion53rHigher(session)) {
              throw new DfException(519, "setPackageSchemaUri", "5.3", null);
          }
          // Null checks come after the version check, so on an older server a null argument still
          // yields the version DfException rather than a NullPointerException.
          if (packageName == null) {
              throw new NullPointerException("packageName");
          }
          if (schemaUri == null) {
              throw new NullPointerException("schemaUri");
          }
          // At most one relation per package name is kept. The existing one is destroyed before
          // the new one is built and saved, so that destroy has already happened when
          // newPackageSchemaRelation and save run.
          if (getPackageSchemaRelation(packageName) != null) {
              removePackageSchemaAssociation(packageName);
          }
          // DF_NULLID as the child and the URI in schema_uri make this a URI-based relation;
          // getPackageSchemaId then returns null for this package because the child id is a null
          // id.
          IDfRelation relation = newPackageSchemaRelation(packageName, DfId.DF_NULLID, schemaUri);
          // newPackageSchemaRelation only fills in the object; this save is what stores it.
          relation.save();
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPackageSchemaUri", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
  }

  public void setPackageSchemaId(String packageName, IDfId schemaId) throws DfException {
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("setPackageSchemaId", 1, new Parameter[] {new Parameter(packageName, "packageName", "String"), new Parameter(schemaId, "schemaId", "IDfId")}, getClass(), this, "void");
          IDfSession session = getSession();
          if (!DfUtil.isServerVersion53rHigher(session)) {
              throw new DfException(519, "setPackageSchemaId", "5.3", null);
          }
          if (packageName == null) {
              throw new NullPointerException("packageName");
          }
          if (schemaId == null) {
              throw new NullPointerException("schemaId");
          }
          // A non-null id whose isNull() is true is refused with IllegalArgumentException, since
          // getPackageSchemaId reads a null child id as no schema.
          if (schemaId.isNull()) {
              throw new IllegalArgumentException("schemaId");
          }
          if (getPackageSchemaRelation(packageName) != null) {
              removePackageSchemaAssociation(packageName);
          }
          // The id becomes the child id and schema_uri is set to null, so each relation made by
          // these setters holds either an id or a URI, not both.
          IDfRelation relation = newPackageSchemaRelation(packageName, schemaId, null);
          relation.save();
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPackageSchemaId", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
  }

  public void removePackageSchemaAssociation(String packageName) throws DfException {
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("removePackageSchemaAssociation", 1, new Parameter[] {new Parameter(packageName, "packageName", "String")}, getClass(), this, "void");
          IDfSession session = getSession();
          // Both setters call this method as well as outside callers, so in a setter call where a
          // relation exists the version check and the lookup run twice.
          if (!DfUtil.isServerVersion53rHigher(session)) {
              throw new DfException(519, "removePackageSchemaAssociation", "5.3", null);
          }
          if (packageName == null) {
              throw new NullPointerException("packageName");
          }
          IDfRelation relation = getPackageSchemaRelation(packageName);
          // Deletes the relation object found for this package. A package with no relation is
          // left as is, without error.
          if (relation != null)
              relation.destroy();
      }
      catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      }
      finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removePackageSchemaAssociation", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
  }

  public String getPackageSchemaUri(String packageName) throws DfException {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getPackageSchemaUri", 1, new Parameter[] {new Parameter(packageName, "packageName", "String")}, getClass(), this, "String");
          IDfSession session = getSession();
          if (!DfUtil.isServerVersion53rHigher(session)) {
              throw new DfException(519, "getPackageSchemaUri", "5.3", null);
          }
          if (packageName == null) {
              throw new NullPointerException("packageName");
          }
          // Only the first matching relation is read; a relation made by setPackageSchemaId has
          // schema_uri set to null.
          IDfRelation relation = getPackageSchemaRelation(packageName);
          if (relation != null) {
              __TRACER_RETURN_VALUE__ = relation.getString("schema_uri");
              return __TRACER_RETURN_VALUE__;
          }
          // null here means that no relation exists for this package name.
          __TRACER_RETURN_VALUE__ = null;
          return null;
      }
      catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      }
      finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getPackageSchemaUri", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
  }

  public IDfId getPackageSchemaId(String packageName) throws DfException {
      IDfId __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getPackageSchemaId", 1, new Parameter[] {new Parameter(packageName, "packageName", "String")}, getClass(), this, "IDfId");
          IDfSession session = getSession();
          if (!DfUtil.isServerVersion53rHigher(session)) {
              throw new DfException(519, "getPackageSchemaId", "5.3", null);
          }
          if (packageName == null) {
              throw new NullPointerException("packageName");
          }
          IDfRelation relation = getPackageSchemaRelation(packageName);
          if (relation != null) {
              IDfId childId = relation.getChildId();
              // Both a null reference and a null-valued id count as no schema, which is the case
              // for a relation made by setPackageSchemaUri.
              if ((childId != null) && (!childId.isNull())) {
                  __TRACER_RETURN_VALUE__ = childId;
                  return childId;
              }
          }
          __TRACER_RETURN_VALUE__ = null;
          return null;
      }
      catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      }
      finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getPackageSchemaId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
  }

  /**
   * Builds, but does not save, a dmc_wf_package_schema object with relation name dm_package_schema
   * and this process as parent; both setters save the result.
   */
  private IDfRelation newPackageSchemaRelation(String packageName, IDfId schemaId, String schemaUri) throws DfException {
      IDfRelation __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("newPackageSchemaRelation", 2, new Parameter[] {new Parameter(packageName, "packageName", "String"), new Parameter(schemaId, "schemaId", "IDfId"), new Parameter(schemaUri, "schemaUri", "String")}, getClass(), this, "IDfRelation");
          IDfSession session = getSession();
          // newObject creates the object in this process's session; schema_uri is filled below
          // with setString.
          IDfRelation relation = (IDfRelation)session.newObject("dmc_wf_package_schema");
          relation.setRelationName("dm_package_schema");
          // The package name goes into the description, the field that getPackageSchemaRelation
          // matches on.
          relation.setDescription(packageName);
          // The parent is this process's object id, so getChildRelatives on this process returns
          // the relation.
          relation.setParentId(getObjectId());
          relation.setChildId(schemaId);
          // The child label is set to CURRENT.
          relation.setChildLabel("CURRENT");
          relation.setPermanentLink(true);
          // schema_uri is set on every relation built here, to null when the call comes from
          // setPackageSchemaId.
          relation.setString("schema_uri", schemaUri);
          __TRACER_RETURN_VALUE__ = relation;
          return relation;
      }
      catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      }
      finally {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("newPackageSchemaRelation", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
  }

  /**
   * Scans this process's child relatives named dm_package_schema and returns the first whose
   * description equals packageName, loaded by its r_object_id, or null when none match.
   * packageName must be non-null, and every caller checks that before calling.
   */
  private IDfRelation getPackageSchemaRelation(String packageName) throws DfException {
      IDfRelation __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      IDfCollection relations = null;
      try {
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getPackageSchemaRelation", 2, new Parameter[] {new Parameter(packageName, "packageName", "String")}, getClass(), this, "IDfRelation");
          relations = getChildRelatives("dm_package_schema");
          while (relations.next()) {
              // description holds the package name written by newPackageSchemaRelation.
              String pName = relations.getString("description");
              // equals is called on packageName and is case-sensitive, so "Docs" does not match
              // "docs", and a row with a null description never matches.
              if (packageName.equals(pName)) {
                  IDfId relationId = relations.getId("r_object_id");
                  IDfSession session = getSession();
                  // The collection row gives only the id, so the relation is fetched as a full
                  // object before the collection is closed.
                  __TRACER_RETURN_VALUE__ = (IDfRelation)session.getObject(relationId);
                  return __TRACER_RETURN_VALUE__;
              }
          }
          __TRACER_RETURN_VALUE__ = null;
          return null;
      } catch (Throwable e) {
          __TRACER_EXCEPTION__ = e;
          throw e;
      } finally {
          // Closing in finally releases the collection on the early return from the loop and when
          // an exception is thrown.
          if (relations != null)
              relations.close();
          if (DfTracer.s_globalTraceEnabled && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getPackageSchemaRelation", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }
  }

  /**
   * Chooses between the two validate variants; it does no tracing of its own, though the method it
   * calls does.
   */
  public void validateEx(boolean checkActivities) throws DfException {
    if (checkActivities)
      validateProcessAndActivities();
    else
      validate();
  }
}
