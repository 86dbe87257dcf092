/*
 * Evaluates a composite predicate as a logical OR: test returns true as soon as one child
 * predicate, taken in index order from the composite's list, accepts the given state, and false
 * otherwise. The constructor and test both report entry, return and exceptions to TracingAspect
 * through static descriptors that the class initializer fills in. A DfException from any child
 * predicate ends the evaluation and is rethrown to the caller.
 */
package com.seldevia.fc.bpm;

import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfOrPredicateAspect extends DfCompositePredicate
  implements IDfPredicate
{
  /**
   * Both descriptors are shared by all instances and set once in the static block before any
   * instance can use them.
   */
  private static JoinPoint.StaticPart testPoint;
  private static JoinPoint.StaticPart constructorPoint;

  public DfOrPredicateAspect()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public boolean test(Object state)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(testPoint, this, this, state);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The result starts as false, so a composite with zero child predicates never accepts any
      // state.
      boolean rc = false;
      // The loop stops at the first child predicate that returns true. Example: with children
      // [false, true, X], X is never called, so any side effects or exceptions it would have
      // produced do not happen.
      for (int i = 0; i < getPredicateCount(); i++) {
        if (getPredicate(i).test(state)) {
          rc = true;
          break;
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean result is boxed here because after-returning advice takes its result as an
        // Object.
        Object result = Conversions.booleanObject(rc);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(testPoint, this, this, state);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return rc;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(testPoint, this, this, state);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // An exception from a child predicate leaves the remaining children unevaluated and reaches
      // the caller after the after-throwing advice has seen it.
      throw e;
    }
  }

  // Builds the static join point descriptors used by the tracing aspect.
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("DfOrPredicateAspect.java", DfOrPredicateAspect.class);

    testPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "test", "com.seldevia.fc.bpm.DfOrPredicateAspect", "java.lang.Object", "state", "com.seldevia.fc.common.DfException", "boolean"), 16);

    constructorPoint = factory.makeSJP("initialization", factory
      .makeConstructorSig("1", "com.seldevia.fc.bpm.DfOrPredicateAspect", "", "", ""), 12);
  }

  static
  {
    // This fills testPoint and constructorPoint when the class loads, before the first constructor
    // call needs constructorPoint.
    ajc$preClinit();
  }
}
