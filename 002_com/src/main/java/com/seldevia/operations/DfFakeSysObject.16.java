package com.seldevia.operations;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Every method shown here traces its entry and exit and then throws
 * DfUnsupportedOperationException, except getSessionManager, which returns null instead of
 * throwing.
 */
public class DfFakeSysObject implements IDfSysObject
{
  /**
   * Always throws once the entry trace is done; the labels value is never built.
   */
  public IDfVersionLabels getVersionLabels()
    throws DfException
  {
    // Stays null and is only handed to the exit trace, because the body cannot complete normally.
    IDfVersionLabels labels = null;
    Throwable methodThrow = null;
    try
    {
      // The key is scoped to the try block, so the finally block repeats the same text as a
      // literal; keep the two in step if the name changes.
      String key = "getVersionLabels";
      // The static flag is tested first, so isEnabled is not called when global tracing is off.
      // Entry and exit are guarded separately, so turning tracing on or off mid-call can log an
      // entry without an exit, or the reverse.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        // The last argument is the declared return type written as text, and it must match the
        // signature.
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "IDfVersionLabels");
      }
      // The message text comes from the DFC resource bundle under the same key used by every
      // unsupported method in this class.
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      // This must be assigned before rethrowing, because the finally block runs after the rethrow
      // and reads it. Without it the exit trace would show a null throwable. If the entry trace
      // itself throws, that throwable is what gets recorded.
      methodThrow = t;
      // Each check casts to the narrowest type first, so the caller sees the exception object
      // unchanged and not wrapped.
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      // Anything that is neither a DfException nor an Error is cast here, so the body must only
      // raise such types or runtime exceptions.
      throw ((RuntimeException)t);
    }
    finally
    {
      // This runs on every exit path, including the rethrow above, so the exit trace always pairs
      // with the throwable that ended the call.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getVersionLabels", 1, getClass(), this, methodThrow, labels);
      }
    }
  }
  
  public IDfVirtualDocument asVirtualDocument(String lateBindingValue, boolean followRootAssembly)
    throws DfException
  {
    IDfVirtualDocument vDoc = null;
    Throwable methodThrow = null;
    try
    {
      String key = "asVirtualDocument";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // The array length must equal the argument count; slot i holds argument i in declaration
        // order.
        Parameter[] params = new Parameter[2];
        params[0] = new Parameter(lateBindingValue, "lateBindingValue", "String");
        params[1] = new Parameter(followRootAssembly, "followRootAssembly", "boolean");
        
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "IDfVirtualDocument");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("asVirtualDocument", 1, getClass(), this, methodThrow, vDoc);
      }
    }
  }
  
  public boolean canDemote()
    throws DfException
  {
    // Only reported to the exit trace. The true it records is never returned, since the body
    // always throws.
    boolean demote = true;
    Throwable methodThrow = null;
    try
    {
      String key = "canDemote";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "boolean");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("canDemote", 1, getClass(), this, methodThrow, demote);
      }
    }
  }
  
  public boolean isSuspended()
    throws DfException
  {
    // Like the canDemote result, this is only reported by the exit trace and never returned.
    boolean suspended = true;
    Throwable methodThrow = null;
    try
    {
      String key = "isSuspended";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "boolean");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("isSuspended", 1, getClass(), this, methodThrow, suspended);
      }
    }
  }
  
  public String getExceptionStateName()
    throws DfException
  {
    String retVal = null;
    Throwable methodThrow = null;
    try
    {
      String key = "getExceptionStateName";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "String");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("getExceptionStateName", 1, getClass(), this, methodThrow, retVal);
      }
    }
  }
  
  public String resolveAlias(String scopeAlias)
    throws DfException
  {
    String aliasResolved = null;
    Throwable methodThrow = null;
    try
    {
      String key = "resolveAlias";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(scopeAlias, "scopeAlias", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "String");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("resolveAlias", 1, getClass(), this, methodThrow, aliasResolved);
      }
    }
  }
  
  /**
   * This is a void method, so the exit trace uses the overload that carries no result value.
   */
  public void mount(String path)
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "mount";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(path, "path", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("mount", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public int getPermitEx(String user)
    throws DfException
  {
    // The 0 is what the exit trace reports; no permission value is ever computed.
    int retVal = 0;
    Throwable methodThrow = null;
    try
    {
      String key = "getPermitEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        // The argument is recorded under the label "name". The label string, not the Java
        // parameter name, is what appears in the trace.
        params[0] = new Parameter(user, "name", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "int");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("getPermitEx", 1, getClass(), this, methodThrow, retVal);
      }
    }
  }
  
  public void lock()
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "lock";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("lock", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  /**
   * There is no throws clause here, so the catch block has no DfException branch. It passes on
   * only Errors and runtime exceptions.
   */
  public void zpobj_reserved4()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zpobj_reserved4";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zpobj_reserved4", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved8()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved8";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved8", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved9()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved9";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved9", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved10()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved10";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved10", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved11()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved11";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved11", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved12()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved12";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved12", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  /**
   * Only the eight arguments are traced before the call is refused; none of them is checked or
   * used.
   */
  public void updatePartEx(IDfId nodeID, String versionLabel, double orderNo, boolean useNodeVer, boolean newCopy, int newType, String newFormat, String newConfigLabel)
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "updatePartEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // The trace labels are the strings below, which differ from the Java parameter names.
        // Trace output shows these labels.
        Parameter[] params = new Parameter[8];
        params[0] = new Parameter(nodeID, "containmentId", "IDfId");
        params[1] = new Parameter(versionLabel, "versionLabel", "String");
        params[2] = new Parameter(orderNo, "orderNumber", "double");
        params[3] = new Parameter(useNodeVer, "useNodeVerLabel", "boolean");
        params[4] = new Parameter(newCopy, "followAssembly", "boolean");
        params[5] = new Parameter(newType, "copyChild", "int");
        params[6] = new Parameter(newFormat, "containType", "String");
        params[7] = new Parameter(newConfigLabel, "containDesc", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("updatePartEx", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public IDfId insertPartEx(IDfId objectID, String versionLabel, IDfId afterID, double orderNo, boolean insertNode, boolean useNodeVer, boolean newCopy, int newType, String newFormat, String newConfigLabel)
    throws DfException
  {
    // Stays null and is reported by the exit trace; no id is ever returned.
    IDfId id = null;
    Throwable methodThrow = null;
    try
    {
      String key = "insertPartEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // There are ten slots, one per argument in declaration order, including both IDfId
        // arguments.
        Parameter[] params = new Parameter[10];
        params[0] = new Parameter(objectID, "componentID", "IDfId");
        params[1] = new Parameter(versionLabel, "versionLabel", "String");
        params[2] = new Parameter(afterID, "beforeContainmentId", "IDfId");
        params[3] = new Parameter(orderNo, "orderNo", "double");
        params[4] = new Parameter(insertNode, "orderNoFlag", "boolean");
        params[5] = new Parameter(useNodeVer, "useNodeVerLabel", "boolean");
        params[6] = new Parameter(newCopy, "followAssembly", "boolean");
        params[7] = new Parameter(newType, "copyChild", "int");
        params[8] = new Parameter(newFormat, "containType", "String");
        params[9] = new Parameter(newConfigLabel, "containDesc", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "IDfId");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("insertPartEx", 1, getClass(), this, methodThrow, id);
      }
    }
  }
  
  public IDfId appendPartEx(IDfId objectID, String versionLabel, boolean useNodeVer, boolean newCopy, int newType, String newFormat, String newConfigLabel)
    throws DfException
  {
    IDfId id = null;
    Throwable methodThrow = null;
    try
    {
      String key = "appendPartEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // There are seven slots, one per argument in declaration order.
        Parameter[] params = new Parameter[7];
        params[0] = new Parameter(objectID, "componentID", "IDfId");
        params[1] = new Parameter(versionLabel, "versionLabel", "String");
        params[2] = new Parameter(useNodeVer, "useNodeVerLabel", "boolean");
        params[3] = new Parameter(newCopy, "followAssembly", "boolean");
        params[4] = new Parameter(newType, "copyChild", "int");
        params[5] = new Parameter(newFormat, "containType", "String");
        params[6] = new Parameter(newConfigLabel, "containDesc", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "IDfId");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("appendPartEx", 1, getClass(), this, methodThrow, id);
      }
    }
  }
  
  public void setSessionManager(IDfSessionManager sessMgr)
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "setSessionManager";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(sessMgr, "sessMgr", "IDfSessionManager");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "void");
      }
      // Unlike the other methods, this message is a fixed literal and is not read from the
      // resource bundle.
      throw new DfUnsupportedOperationException("This object does not supported this method.");
    }
    catch (Throwable t)
    {
      methodThrow = t;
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
        DfTracer.traceMethodExit("setSessionManager", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  /**
   * This is the only method here that completes normally, and it always returns null.
   */
  public IDfSessionManager getSessionManager()
  {
    try
    {
      // These locals are declared inside the outer try so the finally block below can read them
      // for the exit trace.
      IDfSessionManager sessMgr = null;
      Throwable methodThrow = null;
      try
      {
        String key = "getSessionManager";
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "IDfSessionManager");
        }
        // The null return value is computed before the finally block runs, so the exit trace
        // reports the same null and a null throwable.
        return sessMgr;
      }
      catch (Throwable t)
      {
        // Only a failure in the entry trace can reach this point. It is recorded so the exit trace
        // shows it.
        methodThrow = t;
        if ((t instanceof Error)) {
          throw ((Error)t);
        }
        throw ((RuntimeException)t);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.traceMethodExit("getSessionManager", 1, getClass(), this, methodThrow, sessMgr);
        }
      }
    }
    catch (Throwable undeclared)
    {
      // passes any throwable on unchanged without declaring it
      throw rethrow$(undeclared);
    }
  }
}
