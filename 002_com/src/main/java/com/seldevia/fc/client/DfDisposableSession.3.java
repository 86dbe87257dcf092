package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Wrapper that forwards each session call unchanged to m_session and adds entry and exit tracing
 * around it. Arguments and results pass through without checks or conversion.
 */
public class DfDisposableSession
  implements IDfSessionInternal
{
  /**
   * Every method delegates to this session and dereferences it without a null check.
   */
  private IDfSessionInternal m_session;

  /**
   * Trace, delegate, then trace the exit; every method in this class follows this same pattern.
   * Only the delegated call and the trace labels differ.
   */
  public IDfPersistentObject getObject(IDfId objectId)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        // The global flag is tested first, so isEnabled() is not called and the Parameter array is
        // not built when tracing is off globally.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObject", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId") }, getClass(), this, "IDfPersistentObject"
            );

        // The result is stored in _v before returning so the exit trace in finally sees the
        // returned value.
        _v = m_session.getObject(objectId);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        // Set before rethrowing so the finally block can report the failure in the exit trace. On
        // this path _v stays null.
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        // Anything that is not a DfException or an Error is treated as unchecked. This includes a
        // NullPointerException raised when m_session is null.
        throw ((RuntimeException) _et);
      }
      finally
      {
        // Tracing is tested again here rather than remembered from entry. If tracing is switched
        // during the call, an exit can be logged without an entry, or an entry without an exit.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObject", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      // Every throwable leaving the inner block goes through rethrow$, and its result is what gets
      // thrown. This includes exceptions already rethrown with their own type, so a change to
      // rethrow$ affects every delegating method here.
      throw rethrow$(ce);
    }
  }

  public IDfPersistentObject getObjectWithType(IDfId objectId, String typeName, String fullyQualifiedClassName)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        // fullyQualifiedClassName is logged under the label "className", as in the other WithType
        // methods.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectWithType", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String"), new Parameter(fullyQualifiedClassName, "className", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectWithType(objectId, typeName, fullyQualifiedClassName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectWithType", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String fullyQualifiedClassName, String cacheConfig, boolean bRefreshPersistentCache, boolean bRefreshSharedCache)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        // Trace labels differ from the Java names. cacheConfig is logged as "currencyCheckValue",
        // bRefreshPersistentCache as "usePersistentCache", and bRefreshSharedCache as
        // "useSharedCache". Renaming the parameters does not change trace output.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectWithCaching", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String"), new Parameter(fullyQualifiedClassName, "className", "String"), new Parameter(cacheConfig, "currencyCheckValue", "String"), new Parameter(bRefreshPersistentCache, "usePersistentCache", "boolean"), new Parameter(bRefreshSharedCache, "useSharedCache", "boolean") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectWithCaching(objectId, typeName, fullyQualifiedClassName, cacheConfig, bRefreshPersistentCache, bRefreshSharedCache);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectWithCaching", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfPersistentObject getObjectWithInterface(IDfId objectId, String interfaceName)
    throws DfException, DfServiceNotFoundException, DfDborNotFoundException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectWithInterface", 1, new Parameter[] { new Parameter(objectId, "objectId", "IDfId"), new Parameter(interfaceName, "interfaceName", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectWithInterface(objectId, interfaceName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        // The tests run in the order listed, but throw keeps the object's runtime type, so
        // reordering them does not change what the caller receives.
        if ((_et instanceof DfServiceNotFoundException))
          throw ((DfServiceNotFoundException) _et);

        if ((_et instanceof DfDborNotFoundException))
          throw ((DfDborNotFoundException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectWithInterface", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String interfaceName)
    throws DfException, DfServiceNotFoundException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectByQualificationWithInterface", 1, new Parameter[] { new Parameter(qualification, "qualification", "String"), new Parameter(interfaceName, "interfaceName", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectByQualificationWithInterface(qualification, interfaceName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof DfServiceNotFoundException))
          throw ((DfServiceNotFoundException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectByQualificationWithInterface", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfId getIdByQualification(String qualification)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getIdByQualification", 1, new Parameter[] { new Parameter(qualification, "qualification", "String") }, getClass(), this, "IDfId"
            );

        _v = m_session.getIdByQualification(qualification);
        return (IDfId) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getIdByQualification", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfPersistentObject getObjectByQualification(String qualification)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getObjectByQualification", 1, new Parameter[] { new Parameter(qualification, "qualification", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.getObjectByQualification(qualification);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getObjectByQualification", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfTypedObject getTypeDescription(String typeName, String desiredAttributes, IDfId policyId, String state)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        // desiredAttributes is logged as "attribute" and policyId as "businessPolicyId", so trace
        // readers see these labels, not the parameter names.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getTypeDescription", 1, new Parameter[] { new Parameter(typeName, "typeName", "String"), new Parameter(desiredAttributes, "attribute", "String"), new Parameter(policyId, "businessPolicyId", "IDfId"), new Parameter(state, "state", "String") }, getClass(), this, "IDfTypedObject"
            );

        _v = m_session.getTypeDescription(typeName, desiredAttributes, policyId, state);
        return (IDfTypedObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getTypeDescription", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfPersistentObject newObject(String typeName)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("newObject", 1, new Parameter[] { new Parameter(typeName, "typeName", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.newObject(typeName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("newObject", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }

  public IDfPersistentObject newObjectWithType(String typeName, String fullyQualifiedClassName)
    throws DfException
  {
    try
    {
      Object _v = null;
      Throwable _t = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("newObjectWithType", 1, new Parameter[] { new Parameter(typeName, "typeName", "String"), new Parameter(fullyQualifiedClassName, "className", "String") }, getClass(), this, "IDfPersistentObject"
            );

        _v = m_session.newObjectWithType(typeName, fullyQualifiedClassName);
        return (IDfPersistentObject) _v;
      } catch (Throwable _et) {
        _t = _et;
        if ((_et instanceof DfException))
          throw ((DfException) _et);

        if ((_et instanceof Error))
          throw ((Error) _et);

        throw ((RuntimeException) _et);
      }
      finally
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("newObjectWithType", 1, getClass(), this, _t, _v);
      }
    }
    catch (Throwable ce)
    {
      throw rethrow$(ce);
    }
  }
}
