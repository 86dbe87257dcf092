/*
 * Binds a type name to a DfObjRule and forwards validation calls to that rule. Each method is
 * wrapped in the same DfTracer entrance and exit calls. setRule must run before either validate
 * method, since the rule field starts null. The rule's boolean result is ignored, because the rule
 * reports failure only by throwing, and those exceptions pass through unchanged to the caller.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Validator that applies a {@link DfObjRule DfObjRule} to validate objects
 * and value lists.
 * @see DfObjRule
 * @see DfValidator
 */
public class DfObjValidator extends DfObject
{
   /**
    * Creates a validator for the given type.
    */
   protected DfObjValidator(String type)
   {
     // Same tracing wrapper as every other method here: any throwable is captured for the exit
     // trace and then rethrown.
     Throwable thrown = null;
     try
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodEntrance("<init>", 68,
                                      new Parameter[] { new Parameter(type, "type", "String") },
                                      DfObjValidator.class, this, null);
       this.type = type;
     }
     catch(Throwable t )
     {
       thrown = t;
       throw t;
     }
     finally 
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
     }
   }

   /**
    * Validates the object against the rule; throws an exception
    * if validation fails.
    */
   public void validateValueWithObj(IDfPersistentObject pobj,int stopAfterNumOfErrors) 
	throws DfException
   {
     Throwable thrown = null;
     try
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodEntrance("validateValueWithObj", 1,
                                      new Parameter[] {
                                        new Parameter(pobj, "object", "IDfPersistentObject"),
                                        new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int") },
                                      getClass(), this, "void");
       // Passes a null validator, so the constraints receive an empty time pattern and no
       // validator error count is reset if the error merge throws. Validation failures arrive as a
       // DfValidationException.
       rule.evaluate(pobj, stopAfterNumOfErrors,	null);
     }
     catch(Throwable t )
     {
       thrown = t;
       // Validation exceptions from the rule pass through here and are rethrown after the finally
       // block records them in the exit trace.
       throw t;
     }
     finally 
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodExit("validateValueWithObj", 1, getClass(), this, thrown);
     }
   }

   /**
    * Validates the value lists of the given attributes against the rule;
    * throws an exception if validation fails.
    */
   public void validateValueList(IDfList attrNameList,IDfList valueListList,int stopAfterNumOfErrors,IDfValidator validator) 
	throws DfException
   {
     Throwable thrown = null;
     try
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodEntrance("validateValueList", 1,
                                      new Parameter[] {
                                        new Parameter(attrNameList, "attrNameList", "IDfList"),
                                        new Parameter(valueListList, "valueListList", "IDfList"),
                                        new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"),
                                        new Parameter(validator, "validator", "IDfValidator") },
                                      getClass(), this, "void");
       // Forwards the caller's validator, which the rule uses for the time pattern. The rule also
       // casts it to DfValidator to reset its error count when merging errors throws, so a
       // non-null validator must be a DfValidator.
       rule.evaluate(attrNameList,	valueListList,	stopAfterNumOfErrors,	validator);
     }
     catch(Throwable t )
     {
       thrown = t;
       throw t;
     }
     finally 
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodExit("validateValueList", 1, getClass(), this, thrown);
     }
   }

   /**
    * Gets the ObjRule the validator uses.
    * @return DfObjRule.
    */
   public DfObjRule getRule()
   {
     DfObjRule result = null;
     Throwable thrown = null;
     try
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodEntrance("getRule", 1, new Parameter[0], getClass(), this, "DfObjRule");
       // Returns the stored reference, which is null until setRule has been called.
       result = this.rule;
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
         DfTracer.traceMethodExit("getRule", 1, getClass(), this, thrown, result);
     }
   }

   /**
    * Sets the Rule to use.
    * @param rule - a Rule object.
    */
   protected void setRule(DfObjRule rule)
   {
     Throwable thrown = null;
     try
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodEntrance("setRule", 4,
                                      new Parameter[] { new Parameter(rule, "rule", "DfObjRule") },
                                      getClass(), this, "void");
       // Replaces the rule used by both validate methods; a null rule makes the next validate call
       // throw NullPointerException.
       this.rule = rule;
     }
     catch(Throwable t )
     {
       thrown = t;
       throw t;
     }
     finally 
     {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )  
         DfTracer.traceMethodExit("setRule", 4, getClass(), this, thrown);
     }
   }

   /**
    * The type the validator is for.
    */
   private String type;

   /**
    * The rule used for validation.
    */
   private DfObjRule  rule;
}
