package com.seldevia.operations;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * DfFakeSysObject implements IDfSysObject, but most of its operations throw
 * a DfUnsupportedOperationException.
 */
public class DfFakeSysObject implements IDfSysObject {

	/**
	 * Every operation here follows one shape: trace the entry, throw
	 * DfUnsupportedOperationException, rethrow it unchanged from the catch, then trace the exit in
	 * finally. Only validateAttrRulesWithValue skips the throw.
	 */
	public void validateAttrRules(String strAttrName, int iStoponAmount) throws DfException {
    Throwable vReturn = null;
    try
    {
      // The static flag is tested first. Because && short-circuits, isEnabled() is only called
      // when global tracing is on.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The Parameter array is only built inside this guard, so nothing is boxed or allocated
        // for the trace when tracing is off. The traced names are the string literals, not the
        // Java parameter names, so renaming strAttrName or iStoponAmount leaves the trace output
        // unchanged.
        DfTracer.traceMethodEntrance("validateAttrRules", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
      // Every unsupported operation in this class uses the same bundle key, so changing the text
      // for key 512 changes the message of all of them.
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      // Stored before rethrowing so the finally block can report the thrown exception as the
      // outcome of the call.
      vReturn = throwable;
      // The catch takes Throwable, so each rethrow needs a cast. DfException is tested first so
      // that it leaves under the checked type the throws clause declares. Error is tested next,
      // and anything left is cast to RuntimeException.
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      // The tracing condition is evaluated again here rather than remembered from entry. If
      // tracing is switched during the call, an exit can be logged without an entry, or an entry
      // without an exit.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // This runs after vReturn is set, so the exit trace carries the exception even though the
        // method never returns normally.
        DfTracer.traceMethodExit("validateAttrRules", 1, getClass(), this, vReturn);
      }
    }
  }

  /**
   * This throws rather than returning null, so a caller sees an exception, not an empty state
   * name.
   */
  public String getPreviousStateName() throws DfException
  {
    Throwable vReturn = null;
    // Never assigned, so the exit trace always reports null as the result.
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getPreviousStateName", 1, new Parameter[0], getClass(), this, "String");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getPreviousStateName", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  // Only traces the call; unlike the other validators it does not throw.
  public void validateAttrRulesWithValue(String strAttrName, String strValue, int iStoponAmount)
    throws DfException
  {
    // The try holds only the entry trace. vReturn stays null and the catch runs only if tracing
    // itself throws, so the exit trace normally records a plain return. strAttrName, strValue and
    // iStoponAmount are accepted without any check.
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("validateAttrRulesWithValue", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(strValue, "value", "String"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAttrRulesWithValue", 1, getClass(), this, vReturn);
      }
    }
  }

  public String getNextStateName() throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getNextStateName", 1, new Parameter[0], getClass(), this, "String");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getNextStateName", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public void validateAttrRulesWithValues(String strAttrName, IDfList pListNewVals, int iStoponAmount)
    throws DfException
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // pListNewVals is passed to the trace as an object. Nothing here reads the list, so a null
        // or empty list reaches the throw the same way as any other.
        DfTracer.traceMethodEntrance("validateAttrRulesWithValues", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(pListNewVals, "valueList", "IDfList"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAttrRulesWithValues", 1, getClass(), this, vReturn);
      }
    }
  }

  public int getPermit() throws DfException
  {
    Throwable vReturn = null;
    // Never assigned, so the exit trace always reports 0 as the permit.
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getPermit", 1, new Parameter[0], getClass(), this, "int");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getPermit", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  public void validateObjRulesWithValues(IDfList pListAttrNames, IDfList pListAttrValues, int iStoponAmount)
    throws DfException
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // Both lists go to the trace as they are. Their sizes are not compared, so lists of
        // different lengths reach the throw unchanged.
        DfTracer.traceMethodEntrance("validateObjRulesWithValues", 1, new Parameter[] { new Parameter(pListAttrNames, "attrNameList", "IDfList"), new Parameter(pListAttrValues, "valueListList", "IDfList"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateObjRulesWithValues", 1, getClass(), this, vReturn);
      }
    }
  }

  public int getAccessorCount() throws DfException
  {
    Throwable vReturn = null;
    // Stays 0, so the exit trace reports a count of 0 even though the call failed.
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorCount", 1, new Parameter[0], getClass(), this, "int");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorCount", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  public IDfList getAttrAsstDependencies(String strAttrName) throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAttrAsstDependencies", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String") }, getClass(), this, "IDfList");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAttrAsstDependencies", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public String getAccessorName(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // iIndex is traced but never range-checked. Any int, including a negative one, reaches the
        // throw.
        DfTracer.traceMethodEntrance("getAccessorName", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "String");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorName", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public IDfList getAttrAssistance(String strAttrName) throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAttrAssistance", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String") }, getClass(), this, "IDfList");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAttrAssistance", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public String getAccessorPermit(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorPermit", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "String");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorPermit", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public IDfList getAttrAssistanceWithValues(String strAttrName, IDfList pListDependencies, IDfList pListValues)
    throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The trace names "depAttrNameList" and "depAttrValueListList" differ from the Java names
        // pListDependencies and pListValues. Trace readers see only the literals.
        DfTracer.traceMethodEntrance("getAttrAssistanceWithValues", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(pListDependencies, "depAttrNameList", "IDfList"), new Parameter(pListValues, "depAttrValueListList", "IDfList") }, getClass(), this, "IDfList");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAttrAssistanceWithValues", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public int getXPermit(String strUser) throws DfException
  {
    Throwable vReturn = null;
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // strUser is traced under the name "accessorName". A null user is traced and then meets
        // the same throw as any other value.
        DfTracer.traceMethodEntrance("getXPermit", 1, new Parameter[] { new Parameter(strUser, "accessorName", "String") }, getClass(), this, "int");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getXPermit", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  public String getWidgetType(int iEnvironment, String strAttrName) throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // iEnvironment is only traced. No environment value is rejected before the throw.
        DfTracer.traceMethodEntrance("getWidgetType", 1, new Parameter[] { new Parameter(iEnvironment, "environment", "int"), new Parameter(strAttrName, "attrName", "String") }, getClass(), this, "String");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public int getAccessorXPermit(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorXPermit", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "int");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorXPermit", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  /**
   * This throws instead of returning null, so callers cannot detect the missing validator with a
   * null check.
   */
  public IDfValidator getValidator() throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getValidator", 1, new Parameter[0], getClass(), this, "IDfValidator");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getValidator", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  public String getAccessorXPermitNames(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorXPermitNames", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "String");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorXPermitNames", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  /**
   * This method declares no checked exceptions, unlike the others. Its catch therefore has no
   * DfException branch and only separates Error from RuntimeException.
   */
  public void zpobj_reserved5()
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved5", 1, new Parameter[0], getClass(), this, "void");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The exit trace passes no result argument because the method is void, matching the other
        // void methods here.
        DfTracer.traceMethodExit("zpobj_reserved5", 1, getClass(), this, vReturn);
      }
    }
  }

  public String getXPermitNames(String strUser) throws DfException
  {
    Throwable vReturn = null;
    Object obj = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getXPermitNames", 1, new Parameter[] { new Parameter(strUser, "accessorName", "String") }, getClass(), this, "String");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getXPermitNames", 1, getClass(), this, vReturn, obj);
      }
    }
  }

  /**
   * Same rule as zpobj_reserved5. With no throws clause, the catch distinguishes only Error and
   * RuntimeException.
   */
  public void zpobj_reserved6()
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved6", 1, new Parameter[0], getClass(), this, "void");
      }
      String s = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(s);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved6", 1, getClass(), this, vReturn);
      }
    }
  }

}
