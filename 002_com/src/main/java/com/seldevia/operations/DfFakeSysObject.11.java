package com.seldevia.operations;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Stands in for a sysobject where only the type is needed: each method here throws
 * DfUnsupportedOperationException built from DFC bundle string 512 and never returns a value.
 */
public class DfFakeSysObject
  implements IDfSysObject
{
  /**
   * Always fails with DfUnsupportedOperationException. With tracing on, it logs an entry record
   * and an exit record carrying that exception.
   */
  public String getXPermitList()
    throws DfException
  {
    // Never assigned, because the try block always throws. Its only use is as the result passed to
    // the exit trace, which therefore always records null.
    String strRes = null;
    Throwable thrown = null;
    try
    {
      // The static flag is read first, so isEnabled() is skipped when global tracing is off.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getXPermitList", 1, new Parameter[0], getClass(), this, "String");
      }
      // Unconditional. Nothing after the trace call runs, so the arguments and object state are
      // never checked.
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      // Saved before rethrowing so the finally block can hand the exception to traceMethodExit.
      // Otherwise the exit record would look like a normal return.
      thrown = e;
      // Checked before the casts so a DfException reaches the caller as the declared checked type
      // and is not forced through the RuntimeException cast.
      if ((e instanceof DfException)) throw ((DfException) e);
      // The catch parameter is a Throwable, so these casts are what let the compiler accept the
      // rethrow in a method that declares only DfException.
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      // The guard is evaluated again rather than reused from entry. An exit record appears only if
      // tracing is still on when the call ends.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // This overload takes the result, here the unassigned strRes, together with the exception.
        DfTracer.traceMethodExit("getXPermitList", 1, getClass(), this, thrown, strRes);
      }
    }
  }

  public boolean getAclRefValid()
    throws DfException
  {
    // Starts as true, so the exit trace reports true next to the exception even though no value is
    // returned.
    boolean bRes = true;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAclRefValid", 1, new Parameter[0], getClass(), this, "boolean");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAclRefValid", 1, getClass(), this, thrown, bRes);
      }
    }
  }

  /**
   * index is only recorded in the trace. It is not range-checked, and negative or out-of-range
   * values fail the same way as valid ones.
   */
  public IDfId getComponentId(int index)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The parameter array is allocated only inside the guard, so a call costs no allocation
        // when tracing is off.
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getComponentId", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getComponentId", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  public int getComponentIdCount()
    throws DfException
  {
    // Stays 0, so the exit trace shows a count of 0 alongside the exception.
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getComponentIdCount", 1, new Parameter[0], getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getComponentIdCount", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  /**
   * Same pattern as getComponentId: index is traced, never used, and the call always throws.
   */
  public IDfId getContainId(int index)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getContainId", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContainId", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  public int getContainIdCount()
    throws DfException
  {
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getContainIdCount", 1, new Parameter[0], getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContainIdCount", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  /**
   * index is recorded as an int parameter and otherwise ignored.
   */
  public int getContentState(int index)
    throws DfException
  {
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getContentState", 1, parameters, getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContentState", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  public int getContentStateCount()
    throws DfException
  {
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getContentStateCount", 1, new Parameter[0], getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContentStateCount", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  public String getMasterDocbase()
    throws DfException
  {
    String strRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getMasterDocbase", 1, new Parameter[0], getClass(), this, "String");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getMasterDocbase", 1, getClass(), this, thrown, strRes);
      }
    }
  }

  /**
   * bRes starts true here too, so a trace of this call shows true even though the caller only ever
   * gets the exception.
   */
  public boolean areAttributesModifiable()
    throws DfException
  {
    boolean bRes = true;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("areAttributesModifiable", 1, new Parameter[0], getClass(), this, "boolean");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("areAttributesModifiable", 1, getClass(), this, thrown, bRes);
      }
    }
  }

  /**
   * The exit trace records null for the format, because fmtRes is never set.
   */
  public IDfFormat getFormat()
    throws DfException
  {
    IDfFormat fmtRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0], getClass(), this, "IDfFormat");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getFormat", 1, getClass(), this, thrown, fmtRes);
      }
    }
  }

  /**
   * There is no result for a void method, so the exit trace uses the overload without a result
   * argument.
   */
  public void checkout()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("checkout", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkout", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * The three strings are recorded in declaration order under their own names. None of them is
   * validated before the throw.
   */
  public IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The array size must match the number of entries filled below. Adding a traced argument
        // means growing it.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(versionLabel, "versionLabel", "String");
        parameters[1] = new Parameter(compoundArchValue, "compoundArchValue", "String");
        parameters[2] = new Parameter(specialAppValue, "specialAppValue", "String");
        DfTracer.traceMethodEntrance("checkoutEx", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkoutEx", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  public void cancelCheckout()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("cancelCheckout", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("cancelCheckout", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * sendMail is traced as a boolean parameter. The two strings follow in declaration order.
   */
  public void cancelCheckoutEx(boolean sendMail, String compoundValue, String specialValue)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(sendMail, "sendMail", "boolean");
        parameters[1] = new Parameter(compoundValue, "compoundValue", "String");
        parameters[2] = new Parameter(specialValue, "specialValue", "String");
        DfTracer.traceMethodEntrance("cancelCheckoutEx", 1, parameters, getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("cancelCheckoutEx", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * The trace logs bRetain as "fRetainLock" and strVersionLabels as "versionLabels". Log searches
   * must use those names, not the Java parameter names.
   */
  public IDfId checkin(boolean bRetain, String strVersionLabels)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(bRetain, "fRetainLock", "boolean");
        parameters[1] = new Parameter(strVersionLabels, "versionLabels", "String");
        DfTracer.traceMethodEntrance("checkin", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkin", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  /**
   * Six parameters are traced in declaration order. The first two use the same renamed labels as
   * checkin.
   */
  public IDfId checkinEx(boolean bRetain, String strVersionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // Indexes 0 to 5 below must stay in step with this size. A mismatch would raise an array
        // exception while tracing instead of the intended one.
        Parameter[] parameters = new Parameter[6];
        parameters[0] = new Parameter(bRetain, "fRetainLock", "boolean");
        parameters[1] = new Parameter(strVersionLabels, "versionLabels", "String");
        parameters[2] = new Parameter(oldCompoundArchValue, "oldCompoundArchValue", "String");
        parameters[3] = new Parameter(oldSpecialAppValue, "oldSpecialAppValue", "String");
        parameters[4] = new Parameter(newCompoundArchValue, "newCompoundArchValue", "String");
        parameters[5] = new Parameter(newSpecialAppValue, "newSpecialAppValue", "String");
        DfTracer.traceMethodEntrance("checkinEx", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkinEx", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  /**
   * Declares no checked exceptions, so the catch has no DfException branch.
   */
  public void zpobj_reserved7()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved7", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      // Only Error or RuntimeException can be rethrown from a method without a throws clause, so
      // these are the only two paths left.
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved7", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7: no throws clause, traced entry and exit, and an unconditional
   * throw.
   */
  public void zpobj_reserved8()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved8", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved8", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7. Only the name passed to the tracer differs.
   */
  public void zpobj_reserved9()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved9", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved9", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7. The traced name must match the method name for entry and exit
   * records to pair up.
   */
  public void zpobj_reserved10()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved10", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved10", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7: it throws after tracing and never returns normally.
   */
  public void zpobj_reserved11()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved11", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved11", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7. The exit trace uses the void overload with only the exception.
   */
  public void zpobj_reserved12()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved12", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved12", 1, getClass(), this, thrown);
      }
    }
  }
}
