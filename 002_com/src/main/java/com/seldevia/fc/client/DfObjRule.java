/*
 * Holds an ordered list of DfObjExprConstraint objects and a separate dependency list, and checks
 * data against the constraints. The two evaluate overloads check either a persistent object or
 * parallel lists of attribute names and value lists. Each one runs every constraint in list order
 * and catches each DfValidationException. It merges them into one exception, capped at the
 * caller's error limit, and throws that after the loop, so failure is signalled by throwing rather
 * than by returning false. Every method wraps its body in DfTracer entrance and exit calls, which
 * run only when both trace flags are on.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Validation rule that evaluates a collection of
 * {@link DfObjExprConstraint DfObjExprConstraint} objects.
 *
 * @see DfObjExprConstraint
 */
public class DfObjRule extends DfRule
{
  /**
   * Constructs an empty object rule that evaluates and returns true
   * in all circumstances.
   */
  public DfObjRule()
  {
    // thrown stays null on a normal return; the catch below stores any throwable so the finally
    // block can hand it to the exit trace.
    Throwable thrown = null;
    try
    {
      // Both the static global flag and DfTracer.isEnabled() must be true; because of
      // short-circuit evaluation, isEnabled() is only called when global tracing is on.
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfObjRule.class, this, null);
    }
    catch(Throwable t )
    {
      thrown = t;
      // Rethrowing the caught Throwable compiles because Java's precise rethrow limits it to what
      // the try body can actually throw.
      throw t;
    }
    finally 
    {
      // Runs on both normal return and exception, so an exit record is written on both paths,
      // carrying thrown when it was set.
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Returns the dependencies of the rule.
   * @return IDfList of dependencies.
   */
  public IDfList getDependencies()
  {
    IDfList result = null;
    Throwable thrown = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
        DfTracer.traceMethodEntrance("getDependencies", 1, new Parameter[0], getClass(), this, "IDfList");
      // Returns the stored list reference itself, which is null until setDependencies is called.
      result = dependencies;
      return result;
    }
    catch(Throwable t )
    {
      thrown = t;
      throw t;
    }
    finally 
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
        DfTracer.traceMethodExit("getDependencies", 1, getClass(), this, thrown, result);
    }
  }

/**
 * Set the constraints for this objRule.
 * @param exprs - an IDfList of DfObjExprConstraint objects
 */
protected void setObjExprConstraints(IDfList exprs)
{
  Throwable thrown = null;
  try
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodEntrance("setObjExprConstraints", 4,
                                   new Parameter[] { new Parameter(exprs, "exprs",   "IDfList") },
                                   getClass(), this, "void");
    // Replaces the whole constraint list; a null list makes both evaluate overloads return true
    // without checking anything.
    this.exprs = exprs;
  }
  catch(Throwable t )
  {
    thrown = t;
    throw t;
  }
  finally 
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodExit("setObjExprConstraints", 4, getClass(), this, thrown);
  }
}

/**
 *	Adds an additional constraint to the rule.
 */
protected void addObjExprConstraint(DfObjExprConstraint expr)	throws DfException
{
  Throwable thrown = null;
  try
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodEntrance("addObjExprConstraint", 4,
                                   new Parameter[] { new Parameter(expr, "expr",   "DfObjExprConstraint") },
                                   getClass(), this, "void");
    // Appends to the list given to setObjExprConstraints; exprs is null until that setter runs, so
    // it must be called first.
    exprs.append(expr);
  }
  catch(Throwable t )
  {
    thrown = t;
    throw t;
  }
  finally 
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodExit("addObjExprConstraint", 4, getClass(), this, thrown);
  }
}

/**
 *	Set the dependencies of this rule.
 *	@param dependencies - an IDfList of dependencies.
 */
protected void setDependencies(IDfList dependencies)
{
  Throwable thrown = null;
  try
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodEntrance("setDependencies", 4,
                                   new Parameter[] { new Parameter(dependencies, "dependencies",   "IDfList") },
                                   getClass(), this, "void");
    // Stored as given and returned by getDependencies; neither evaluate overload reads it.
    this.dependencies = dependencies;
  }
  catch(Throwable t )
  {
    thrown = t;
    throw t;
  }
  finally 
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodExit("setDependencies", 4, getClass(), this, thrown);
  }
}

 /**
   * Evaluates every constraint of the rule against the object specified.
   * Validation errors are collected up to stopAfterNumOfErrors and thrown
   * together; otherwise true is returned.
   * @param object the object.
   * @param stopAfterNumOfErrors integer.
   * @param validator the validator.
   * @exception DfValidationException
   */
protected boolean evaluate(IDfPersistentObject object, int stopAfterNumOfErrors, IDfValidator validator)
  throws DfException, DfValidationException
{
  boolean result = true;
  Throwable thrown = null;
  try
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodEntrance("evaluate", 4,
                                   new Parameter[] {
                                     new Parameter(object, "object", "IDfPersistentObject"),
                                     new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"),
                                     new Parameter(validator, "validator", "IDfValidator") },
                                   getClass(), this, "boolean");
    // No constraint list means nothing to check, which is the state the no-argument constructor
    // leaves the rule in.
    if (exprs == null)
    {
      return true;
    }
    DfException dferr = null;
    // Starts at the caller's limit and shrinks once errors have been collected.
    int localStopAfterNumOfErrors = stopAfterNumOfErrors;
    int size = exprs.getCount();
    for(int i = 0; i < size; i++)
    {
      try
      {
          // errors already collected count against the limit
          if(dferr != null)
          {
            // Example: with a limit of 5 and dferr already holding 2 errors, the next constraint
            // is given 3, so the limit covers errors from all constraints together.
            localStopAfterNumOfErrors = stopAfterNumOfErrors - dferr.getCount();
          }
          ((DfObjExprConstraint)exprs.get(i)).evaluate(object, localStopAfterNumOfErrors, validator != null ?
                                   validator.getTimePattern() : "");
      }
      catch(DfValidationException e)
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
          DfTracer.exceptionInfo(4, getClass(), this, e, "evaluate");
        try
        {
          // The first error makes dferr non-null. The merge is given the caller's full limit, not
          // the shrunken local one. If the merge itself throws DfValidationException, the handler
          // below ends the loop.
          dferr = (DfValidationException)DfException.appendException(dferr, e, stopAfterNumOfErrors);
        }
        catch(DfValidationException e1)
        {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            DfTracer.exceptionInfo(4, getClass(), this, e1, "evaluate");
          // validator must be a DfValidator here, or the cast throws ClassCastException; its
          // current error count is reset before the exception leaves, and the remaining
          // constraints are skipped.
          if(validator != null)
          {
            ((DfValidator)validator).resetCurrErrors();
          }
          // Leaves the loop at once; the outer catch records it for the exit trace and rethrows
          // it.
          throw e1;
        }
      }
    }
    // Reached only after every constraint has run, so all collected failures surface together as
    // one exception and the method never returns false.
    if(dferr != null)
    {
      throw dferr;
    }
    else
    {
      return true;
    }
  }
  catch(Throwable t )
  {
    thrown = t;
    throw t;
  }
  finally 
  {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
      DfTracer.traceMethodExit("evaluate", 4, getClass(), this, thrown, result);
  }
}

  /**
   * Evaluates every constraint of the rule against the given attribute names
   * and their lists of values. Validation errors are collected up to
   * stopAfterNumOfErrors and thrown together; otherwise true is returned.
   * @param attrNameList
   * @param valueListList
   * @param stopAfterNumOfErrors
   * @param validator
   */
  protected boolean evaluate(IDfList attrNameList,	IDfList valueListList, int stopAfterNumOfErrors, IDfValidator validator) throws DfException
  {
    boolean result = true;
    Throwable thrown = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
        DfTracer.traceMethodEntrance("evaluate", 4,
                                     new Parameter[] {
                                       new Parameter(attrNameList, "attrNameList", "IDfList"),
                                       new Parameter(valueListList, "valueListList", "IDfList"),
                                       new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"),
                                       new Parameter(validator, "validator", "IDfValidator") },
                                     getClass(), this, "boolean");
      // Same early exit as the object overload when no constraint list has been set.
      if (exprs == null)
      {
        return true;
      }
      DfException dferr = null;
      int localStopAfterNumOfErrors = stopAfterNumOfErrors;
      // Computed once before the loop, unlike the object overload, which asks the validator for
      // every constraint; it is an empty string when no validator is given.
      String timepatt = validator != null ?	validator.getTimePattern() : "";
      int size = exprs.getCount();
      for(int i = 0; i < size; i++)
      {
        try
        {
            // errors already collected count against the limit
            if(dferr != null)
            {
              // As in the object overload, each constraint receives the caller's limit minus the
              // errors dferr already holds.
              localStopAfterNumOfErrors = stopAfterNumOfErrors - dferr.getCount();
            }
            ((DfObjExprConstraint)exprs.get(i)).evaluate(attrNameList, valueListList, localStopAfterNumOfErrors, timepatt);
        }
        catch(DfValidationException e)
        {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            DfTracer.exceptionInfo(4, getClass(), this, e, "evaluate");
          try
          {
            // Accumulates against the caller's full limit; a DfValidationException thrown by this
            // merge ends evaluation through the handler below.
            dferr = (DfValidationException)DfException.appendException(dferr,	e, stopAfterNumOfErrors);
          }
          catch(DfValidationException e1)
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
              DfTracer.exceptionInfo(4, getClass(), this, e1, "evaluate");
            if(validator != null)
            {
              ((DfValidator)validator).resetCurrErrors();
            }
            // Propagated after the validator's error count is reset; constraints after the current
            // one are not evaluated.
            throw e1;
          }
        }
      }
      if(dferr != null)
      {
        // Thrown only after all constraints have run without the merge throwing.
        throw dferr;
      }
      else
      {
        return true;
      }
    }
    catch(Throwable t )
    {
      thrown = t;
      throw t;
    }
    finally 
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
        DfTracer.traceMethodExit("evaluate", 4, getClass(), this, thrown, result);
    }
  }

  /**
   * The constraints.
   */
  private IDfList exprs;

  /**
   * The dependencies of the rule.
   */
  private IDfList dependencies;

  private String hint;
}
