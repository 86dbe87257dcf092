/*
 * Validates a persistent object, or a set of attribute names with value lists, against an ordered
 * list of object-level expression constraints, and also holds a dependency list that callers can
 * read. Each evaluate call runs every constraint in turn and collects their DfValidationExceptions
 * into one chained exception, bounded by an error limit. Callers must install the constraint list
 * before appending to it. Every method and the constructor are wrapped in tracing calls that
 * report entry, normal return and thrown exceptions through TracingAspect, each guarded by a
 * BaseTracingAspect check.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A rule whose checks come from its ObjExprConstraint list; a rule with no list set passes every
 * evaluation.
 */
class ObjRule extends Rule
{
    /**
     * Ordered ObjExprConstraint entries; null until setObjExprConstraints supplies a list, and
     * evaluate treats null as "no constraints".
     */
    private IDfList exprs;
    /**
     * Stored and returned as the same reference; neither evaluate overload reads it.
     */
    private IDfList dependencies;

   static {
      // Builds the static join-point descriptors before any instance exists, since every traced
      // method passes them to Factory.makeJP.
      initJoinPoints();
   }

   /**
    * Holds no body logic of its own: both fields stay null, so a new rule passes evaluation until
    * constraints are set.
    */
   ObjRule()
   {
      // Built lazily, at most once per call, and only when the tracing guard is on; later hooks
      // reuse the same object.
      JoinPoint joinPoint = null;
      try {
         // The guard is checked again before each hook, so tracing costs only this test when it is
         // off.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpConstructor, this, this);
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpConstructor, this, this);
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
      } catch (Throwable ex) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpConstructor, this, this);
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
         }
         // Rethrows the original exception unchanged after the after-throwing hook has seen it.
         throw ex;
      }
   }

   public IDfList getDependencies()
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpGetDependencies, this, this);
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Returns the stored reference, so callers that change the list change this rule's
         // dependencies.
         IDfList ret = dependencies;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpGetDependencies, this, this);
            // The returned value is handed to the after-returning hook before it goes back to the
            // caller.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
         }
         return ret;
      } catch (Throwable ex) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpGetDependencies, this, this);
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
         }
         throw ex;
      }
   }

   /**
    * Replaces the whole constraint list by reference; passing null makes both evaluate overloads
    * return true without checking anything.
    */
   protected void setObjExprConstraints(IDfList exprs)
   {
      IDfList exprsArg = exprs;
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpSetObjExprConstraints, this, this, exprsArg);
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         this.exprs = exprs;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpSetObjExprConstraints, this, this, exprsArg);
            // Void methods report null as their return value to the tracing hook.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable ex) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpSetObjExprConstraints, this, this, exprsArg);
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
         }
         throw ex;
      }
   }

   /**
    * Precondition: a list must already be set through setObjExprConstraints, because the append
    * goes straight to the exprs field.
    */
   protected void addObjExprConstraint(ObjExprConstraint expr) throws DfException
   {
      ObjExprConstraint exprArg = expr;
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpAddObjExprConstraint, this, this, exprArg);
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Constraints run in append order, so the order here fixes which errors are collected
         // first when the limit is reached.
         exprs.append(expr);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpAddObjExprConstraint, this, this, exprArg);
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable ex) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpAddObjExprConstraint, this, this, exprArg);
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
         }
         throw ex;
      }
   }

   /**
    * Replaces the dependency list by reference with no copy or null check.
    */
   protected void setDependencies(IDfList dependencies)
   {
      IDfList dependenciesArg = dependencies;
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpSetDependencies, this, this, dependenciesArg);
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         this.dependencies = dependencies;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpSetDependencies, this, this, dependenciesArg);
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable ex) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpSetDependencies, this, this, dependenciesArg);
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
         }
         throw ex;
      }
   }

   /**
    * Reports success only by returning true; every failure leaves as an exception, either one
    * chained DfValidationException from the constraints or any other DfException a constraint
    * throws, which is not caught here.
    */
   protected boolean evaluate(IDfPersistentObject object, int stopAfterNumOfErrors, IDfValidator validator)
      throws DfException, DfValidationException
   {
      // Copies of the arguments are what the join point records for the tracing hooks.
      IDfPersistentObject objectArg = object;
      int stopAfterNumOfErrorsArg = stopAfterNumOfErrors;
      IDfValidator validatorArg = validator;
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            // The int argument is boxed so it can sit in the Object array the join point needs.
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpEvaluateObject, this, this,
                  new Object[] {objectArg, new Integer(stopAfterNumOfErrorsArg), validatorArg});
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         boolean result;
         if (exprs == null) {
            result = true;
         } else {
            DfValidationException vexptHead = null;
            // Starts at the caller's full limit and shrinks as errors pile up, e.g. a limit of 5
            // with a head whose count is 2 leaves 3 for the next constraint.
            int stopAfterNuMErrors = stopAfterNumOfErrors;
            for(int i = 0; i < exprs.getCount(); i++)
                try
                {
                    // Only the errors not yet collected remain for the next constraint
                    if(vexptHead != null)
                        stopAfterNuMErrors = stopAfterNumOfErrors - vexptHead.getCount();
                    // Each list entry must be an ObjExprConstraint or the cast fails with
                    // ClassCastException.
                    ObjExprConstraint expr = (ObjExprConstraint)exprs.get(i);
                    // The time pattern is fetched from the validator on each iteration; with no
                    // validator an empty pattern is passed instead.
                    expr.evaluate(object, stopAfterNuMErrors, validator == null ? "" : validator.getTimePattern());
                }
                catch(DfValidationException e)
                {
                    try
                    {
                        // Chains this constraint's errors onto the head, passing the caller's
                        // original limit rather than the shrunken one.
                        vexptHead = (DfValidationException)DfException.appendException(vexptHead, e, stopAfterNumOfErrors);
                    }
                    catch(DfValidationException expt)
                    {
                        // A non-null validator must be a Validator, since it is cast to reset its
                        // current-error state before the append exception propagates.
                        if(validator != null)
                            ((Validator)validator).resetCurrErrors();
                        throw expt;
                    }
                }

            // Errors from all constraints are thrown together only after the loop ends, so one
            // failing constraint does not stop the later ones.
            if(vexptHead != null)
                throw vexptHead;
            // Reached only when no constraint failed, so this overload never returns false.
            result = true;
         }
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            // The boolean is boxed for the after-returning hook.
            Object ret = Conversions.booleanObject(result);
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpEvaluateObject, this, this,
                  new Object[] {objectArg, new Integer(stopAfterNumOfErrorsArg), validatorArg});
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
         }
         return result;
      } catch (Throwable ex) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpEvaluateObject, this, this,
                  new Object[] {objectArg, new Integer(stopAfterNumOfErrorsArg), validatorArg});
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
         }
         throw ex;
      }
   }

   /**
    * Same loop as the object overload, but checks attribute names paired with value lists instead
    * of a loaded object, and declares only DfException.
    */
   protected boolean evaluate(IDfList attrNameList, IDfList valueListList, int stopAfterNumOfErrors, IDfValidator validator)
    throws DfException
   {
      IDfList attrNameListArg = attrNameList;
      IDfList valueListListArg = valueListList;
      int stopAfterNumOfErrorsArg = stopAfterNumOfErrors;
      IDfValidator validatorArg = validator;
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpEvaluateLists, this, this,
                  new Object[] {attrNameListArg, valueListListArg, new Integer(stopAfterNumOfErrorsArg), validatorArg});
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         boolean result;
         if (exprs == null) {
            result = true;
         } else {
            DfValidationException vexptHead = null;
            int stopAfterNuMErrors = stopAfterNumOfErrors;
            // Read once before the loop, unlike the object overload, so every constraint sees the
            // same pattern.
            String timePattern = validator == null ? "" : validator.getTimePattern();
            for(int i = 0; i < exprs.getCount(); i++)
                try
                {
                    // Only the errors not yet collected remain for the next constraint
                    if(vexptHead != null)
                        stopAfterNuMErrors = stopAfterNumOfErrors - vexptHead.getCount();
                    ObjExprConstraint expr = (ObjExprConstraint)exprs.get(i);
                    // Each constraint receives both lists unchanged; pairing names with values is
                    // left to the constraint.
                    expr.evaluate(attrNameList, valueListList, stopAfterNuMErrors, timePattern);
                }
                catch(DfValidationException e)
                {
                    try
                    {
                        // As in the object overload, the cap passed here is the caller's full
                        // limit.
                        vexptHead = (DfValidationException)DfException.appendException(vexptHead, e, stopAfterNumOfErrors);
                    }
                    catch(DfValidationException expt)
                    {
                        // The same Validator cast applies here: another IDfValidator
                        // implementation would fail the cast.
                        if(validator != null)
                            ((Validator)validator).resetCurrErrors();
                        throw expt;
                    }
                }

            if(vexptHead != null)
                throw vexptHead;
            // As above, returning means every constraint passed.
            result = true;
         }
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            Object ret = Conversions.booleanObject(result);
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpEvaluateLists, this, this,
                  new Object[] {attrNameListArg, valueListListArg, new Integer(stopAfterNumOfErrorsArg), validatorArg});
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
         }
         return result;
      } catch (Throwable ex) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) joinPoint = Factory.makeJP(tjpEvaluateLists, this, this,
                  new Object[] {attrNameListArg, valueListListArg, new Integer(stopAfterNumOfErrorsArg), validatorArg});
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
         }
         throw ex;
      }
   }

    /**
     * Fills the seven static descriptors named by the tjp fields; each pairs a join-point kind
     * with a signature built from modifier, name, declaring type, parameter types and names,
     * exceptions and return type.
     */
    private static void initJoinPoints() {
            // The factory records the file name and declaring class shared by all descriptors
            // below.
            Factory fact = new Factory("ObjRule.java", ObjRule.class);

	tjpGetDependencies = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getDependencies", "com.seldevia.fc.client.impl.validation.ObjRule", "", "", "", "com.seldevia.fc.common.IDfList"), 20);

	// Modifier strings follow java.lang.reflect.Modifier values: "1" for public, "4" for
	// protected, "0" for package access.
	tjpSetObjExprConstraints = fact.makeSJP("method-execution", fact.makeMethodSig("4", "setObjExprConstraints", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.common.IDfList", "exprs", "", "void"), 28);

	tjpAddObjExprConstraint = fact.makeSJP("method-execution", fact.makeMethodSig("4", "addObjExprConstraint", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.client.impl.validation.ObjExprConstraint", "expr", "com.seldevia.fc.common.DfException", "void"), 34);

	tjpSetDependencies = fact.makeSJP("method-execution", fact.makeMethodSig("4", "setDependencies", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.common.IDfList", "dependencies", "", "void"), 39);

	// The two evaluate overloads need separate descriptors because their parameter lists differ.
	tjpEvaluateObject = fact.makeSJP("method-execution", fact.makeMethodSig("4", "evaluate", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.client.IDfPersistentObject:int:com.seldevia.fc.client.IDfValidator", "object:stopAfterNumOfErrors:validator", "com.seldevia.fc.common.DfException:com.seldevia.fc.common.DfValidationException", "boolean"), 49);

	tjpEvaluateLists = fact.makeSJP("method-execution", fact.makeMethodSig("4", "evaluate", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:com.seldevia.fc.client.IDfValidator", "attrNameList:valueListList:stopAfterNumOfErrors:validator", "com.seldevia.fc.common.DfException", "boolean"), 93);

	// The constructor uses the "initialization" kind rather than "method-execution".
	tjpConstructor = fact.makeSJP("initialization", fact.makeConstructorSig("0", "com.seldevia.fc.client.impl.validation.ObjRule", "", "", ""), 13);
       }
    /**
     * These fields have no initializers on purpose: the static block above runs first in textual
     * order, and an initializer here would then overwrite the values initJoinPoints set.
     */
    private static JoinPoint.StaticPart tjpGetDependencies;    private static JoinPoint.StaticPart tjpSetObjExprConstraints;    private static JoinPoint.StaticPart tjpAddObjExprConstraint;    private static JoinPoint.StaticPart tjpSetDependencies;    private static JoinPoint.StaticPart tjpEvaluateObject;    private static JoinPoint.StaticPart tjpEvaluateLists;    private static JoinPoint.StaticPart tjpConstructor;
}
