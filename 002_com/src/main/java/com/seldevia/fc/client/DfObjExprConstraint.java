/*
 * Validation constraint that runs a stored expression through the inherited evaluator, either
 * against a persistent object or against parallel lists of attribute names and values. Each
 * evaluate call brackets the evaluator's evaluate with initEvaluation and uninitEvaluation,
 * passing the expression object's session and r_object_id. A result code of 1 means the expression
 * holds and true is returned; any other code produces a DfValidationException with code 1586 and
 * the message from getErrorMsg, so a failing check is reported by exception, not by returning
 * false. Every method reports entry and exit to DfTracer, including any throwable it passes on.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfObjExprConstraint extends DfExprConstraint
{
  /**
   * Cached class object for tracing, filled lazily by classForName on the first traced
   * construction.
   */
  static Class dfObjExprConstraintClass;

  public DfObjExprConstraint()
    throws DfException
  {
    Throwable exceptionToThrowFrom = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfObjExprConstraintClass == null ? (dfObjExprConstraintClass = classForName("com.seldevia.fc.client.DfObjExprConstraint")) : dfObjExprConstraintClass, this, null);
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof DfException))
        throw ((DfException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exceptionToThrowFrom);
    }
  }

  public boolean evaluate(IDfPersistentObject object, int stopAfterNumOfErrors, String timePattern)
    throws DfException
  {
    // Returned through the exit trace; a failed evaluation leaves the method by exception instead.
    boolean returnValue = true;
    Throwable exceptionToThrowFrom = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("evaluate", 1, new Parameter[] { new Parameter(object, "object", "IDfPersistentObject"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"), new Parameter(timePattern, "timePattern", "String") }, getClass(), this, "boolean");

      int errorCount = -1;
      int attrId = 0;
      int resultCode = 0;

      boolean result = false;
      DfValidationException valEx = null;

      // The evaluator is prepared before and released after each run.
      this.m_evaluator.initEvaluation();
      resultCode = this.m_evaluator.evaluate(this.m_exprObj.getSession(), this.m_exprObj.getId("r_object_id"), object, timePattern);
      this.m_evaluator.uninitEvaluation();

      if (resultCode != 1)
      {
        // Report every attribute the expression refers to
        int errorNum = this.m_exprObj.getValueCount("attribute_name");

        IDfList errAttrList = new DfList(2);
        // Example: if attribute_name has three values, all three names go into the list, whatever
        // part of the expression failed.
        for (int x = 0; x < errorNum; x++)
          errAttrList.appendString(this.m_exprObj.getRepeatingString("attribute_name", x));

        // The value list is null here because the values live on the object rather than in
        // caller-supplied lists.
        valEx = new DfValidationException(1586, getErrorMsg(), errAttrList, null);
      }
      else
      {
        result = true;
      }
      // The exception is raised outside the branch, so it passes through the catch below, is
      // rethrown by its type and is recorded in the exit trace.
      if (valEx != null)
        throw valEx;

      returnValue = result;
      return returnValue;
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof DfException))
        throw ((DfException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      if ((thrown instanceof RuntimeException))
        throw ((RuntimeException)thrown);
      return returnValue;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("evaluate", 1, getClass(), this, exceptionToThrowFrom, returnValue);
    }
  }

  public boolean evaluate(IDfList attrNameList, IDfList listOfValueList, int stopAfterNumOfErrors, String timePattern)
    throws DfException
  {
    boolean returnValue = true;
    Throwable exceptionToThrowFrom = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("evaluate", 1, new Parameter[] { new Parameter(attrNameList, "attrNameList", "IDfList"), new Parameter(listOfValueList, "valueListList", "IDfList"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"), new Parameter(timePattern, "timePattern", "String") }, getClass(), this, "boolean");

      int errorCount = -1;
      int resultCode = 0;
      boolean result = false;
      DfValidationException valEx = null;

      this.m_evaluator.initEvaluation();
      // Same evaluation as the object overload, but attribute names and their value lists are
      // passed in directly, presumably matched by position.
      resultCode = this.m_evaluator.evaluate(this.m_exprObj.getSession(), this.m_exprObj.getId("r_object_id"), attrNameList, listOfValueList, timePattern);
      this.m_evaluator.uninitEvaluation();

      if (resultCode == 1)
        result = true;
      else
        valEx = new DfValidationException(1586, getErrorMsg(), attrNameList, listOfValueList);

      if (valEx != null)
        throw valEx;

      returnValue = result;
      return returnValue;
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof DfException))
        throw ((DfException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      if ((thrown instanceof RuntimeException))
        throw ((RuntimeException)thrown);
      return returnValue;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("evaluate", 1, getClass(), this, exceptionToThrowFrom, returnValue);
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError so the lazy lookup in the constructor needs no
   * checked exception handling.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
