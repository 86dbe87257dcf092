/*
 * Represents the Null value of this runtime's variant type. It is a DfDbVariant built with type
 * code 1. Its conversions to booleans, numbers and dates throw
 * DfDbRuntimeException("TYPE_MISMATCH"), and most of its operators return the shared NULL constant
 * without reading the operand. Only or, and, imp and ampersand look at the operand: the first
 * three switch on v.getType(), and ampersand defers to the superclass unless the operand reports
 * isNull(). Every constructor and method except toString() and ajc$preClinit() wraps its work in
 * tracing calls to TracingAspect, and those calls use the ajc$tjp_N descriptors that the static
 * initializer fills before any instance exists.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfDbNullVariant
  extends DfDbVariant
{
  /**
   * Join-point descriptors, one per traced member, each assigned once in ajc$preClinit(). Indices
   * 0 to 32 belong to the methods and ajc$tjp_33 to the constructor. Each method passes only its
   * own field to Factory.makeJP, so if two methods shared a field, the trace would report the
   * wrong signature for one of them.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  private static JoinPoint.StaticPart ajc$tjp_3 = null;
  private static JoinPoint.StaticPart ajc$tjp_4 = null;
  private static JoinPoint.StaticPart ajc$tjp_5 = null;
  private static JoinPoint.StaticPart ajc$tjp_6 = null;
  private static JoinPoint.StaticPart ajc$tjp_7 = null;
  private static JoinPoint.StaticPart ajc$tjp_8 = null;
  private static JoinPoint.StaticPart ajc$tjp_9 = null;
  private static JoinPoint.StaticPart ajc$tjp_10 = null;
  private static JoinPoint.StaticPart ajc$tjp_11 = null;
  private static JoinPoint.StaticPart ajc$tjp_12 = null;
  private static JoinPoint.StaticPart ajc$tjp_13 = null;
  private static JoinPoint.StaticPart ajc$tjp_14 = null;
  private static JoinPoint.StaticPart ajc$tjp_15 = null;
  private static JoinPoint.StaticPart ajc$tjp_16 = null;
  private static JoinPoint.StaticPart ajc$tjp_17 = null;
  private static JoinPoint.StaticPart ajc$tjp_18 = null;
  private static JoinPoint.StaticPart ajc$tjp_19 = null;
  private static JoinPoint.StaticPart ajc$tjp_20 = null;
  private static JoinPoint.StaticPart ajc$tjp_21 = null;
  private static JoinPoint.StaticPart ajc$tjp_22 = null;
  private static JoinPoint.StaticPart ajc$tjp_23 = null;
  private static JoinPoint.StaticPart ajc$tjp_24 = null;
  private static JoinPoint.StaticPart ajc$tjp_25 = null;
  private static JoinPoint.StaticPart ajc$tjp_26 = null;
  private static JoinPoint.StaticPart ajc$tjp_27 = null;
  private static JoinPoint.StaticPart ajc$tjp_28 = null;
  private static JoinPoint.StaticPart ajc$tjp_29 = null;
  private static JoinPoint.StaticPart ajc$tjp_30 = null;
  private static JoinPoint.StaticPart ajc$tjp_31 = null;
  private static JoinPoint.StaticPart ajc$tjp_32 = null;
  /**
   * Descriptor for the constructor. Unlike the others it is built as an "initialization" join
   * point with a constructor signature, not as a "method-execution" one.
   */
  private static JoinPoint.StaticPart ajc$tjp_33 = null;
  
  /**
   * Java runs static initializers and static field initializers in textual order. The "= null"
   * initializers above therefore run first, and this block then fills the fields. If this block
   * moved above the field declarations, those initializers would run afterwards and reset every
   * descriptor to null.
   */
  static
  {
    ajc$preClinit();
  }
  
  /**
   * Creates the Null variant with type code 1. That is the value the switches in or(), and() and
   * imp() map to NULL when the operand reports it.
   */
  DfDbNullVariant()
  {
    // The super call must come first, so tracing starts only after the superclass constructor has
    // returned. An exception thrown inside super(1) is outside the try block and is never reported
    // to afterThrowing.
    super(1);
    // Built lazily and shared by every advice call of this one invocation. It stays null when no
    // advice runs.
    JoinPoint point = null;
    try
    {
      // The guard is evaluated separately before each advice call. The null check inside each
      // branch creates the join point on first use, so it is built at most once per call and only
      // if some advice actually runs.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // For the constructor, both the executing object and the target are the new instance,
          // and no arguments are recorded.
          point = Factory.makeJP(ajc$tjp_33, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The constructor has no body after super(1), so afterReturning follows directly after
      // before.
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_33, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_33, this, this);
        }
        // afterThrowing sees the exception first. The same Throwable is then rethrown unchanged.
        // Because the try block can only throw unchecked exceptions, Java's precise rethrow lets
        // the method omit a throws clause.
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Always returns the literal "Null". or() and and() call getTypeName() on their operand to name
   * it in their type-mismatch messages.
   */
  public String getTypeName()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String typeName = "Null";
      
      // A separate copy is handed to afterReturning, and the method returns the original
      // reference. Advice can therefore observe the result but cannot change what the caller
      // receives.
      String tracedResult = typeName;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return typeName;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * A Null has no boolean value, so this always throws. The exception passes through the catch
   * block, is reported to afterThrowing and reaches the caller as DfDbRuntimeException with key
   * "TYPE_MISMATCH". Code that only needs a truth test can call isTrue() or isFalse(), which
   * return false instead of throwing.
   */
  public boolean toBoolean()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Thrown inside the try so that the same afterThrowing reporting applies as for any other
      // failure.
      throw new DfDbRuntimeException("TYPE_MISMATCH");
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Like every numeric conversion here, this throws TYPE_MISMATCH rather than treating Null as
   * zero. In imp() and or(), an operand reporting code 1 is answered with NULL before any
   * toDbLong() call, so a Null operand that reports code 1 never reaches a numeric conversion
   * there.
   */
  public short toDbInteger()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      throw new DfDbRuntimeException("TYPE_MISMATCH");
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns int despite its name; the other variants' toDbLong() results are what or(), and() and
   * imp() feed to createVariant. On a Null it throws TYPE_MISMATCH and reports the failure like
   * the other conversions.
   */
  public int toDbLong()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      throw new DfDbRuntimeException("TYPE_MISMATCH");
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Throws TYPE_MISMATCH; a Null has no single-precision value.
   */
  public float toDbSingle()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      throw new DfDbRuntimeException("TYPE_MISMATCH");
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Throws TYPE_MISMATCH; a Null has no double value.
   */
  public double toDbDouble()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      throw new DfDbRuntimeException("TYPE_MISMATCH");
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * A Null cannot become a date, so this throws TYPE_MISMATCH instead of returning a date variant.
   */
  public DfDbVariant toDate()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      throw new DfDbRuntimeException("TYPE_MISMATCH");
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * The flag is recorded in the join point but never consulted: both values end in the same
   * TYPE_MISMATCH exception as the no-argument overload.
   */
  public DfDbVariant toDate(boolean bStrictFormat)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The boolean argument is boxed through Conversions.booleanObject because a join point
          // stores its arguments as Objects.
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(bStrictFormat));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      throw new DfDbRuntimeException("TYPE_MISMATCH");
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(bStrictFormat));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns the empty string and is the only method here with no tracing calls, so printing or
   * concatenating a Null produces no advice calls and cannot throw.
   */
  public String toString()
  {
    return "";
  }
  
  /**
   * A Null is neither true nor false: this and isFalse() both return false. Callers that branch on
   * isTrue() versus isFalse() must treat the case where both are false as a third outcome.
   */
  public boolean isTrue()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean result = false;
      
      boolean tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this);
        }
        // The primitive result is boxed because afterReturning takes the result as an Object.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(tracedResult), point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns false, matching isTrue(), so a Null never satisfies either truth test.
   */
  public boolean isFalse()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean result = false;
      
      boolean tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(tracedResult), point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Always true. ampersand() uses isNull() on its operand to decide whether to answer NULL itself.
   */
  public boolean isNull()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean result = true;
      
      boolean tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(tracedResult), point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for any operand without reading it. Even an operand type that or() rejects with
   * an exception raises no error here; v is only recorded in the join point.
   */
  public DfDbVariant xor(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // One-argument methods pass v as the recorded argument, so traces show the operand
          // alongside this instance.
          point = Factory.makeJP(ajc$tjp_11, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Picks the result from the operand's type code. Code 1 gives NULL, code 11 gives TRUE or NULL
   * depending on v.isTrue(), and every other code is converted with v.toDbLong(). A zero
   * conversion gives NULL; any other value gives a new variant. A null v fails at v.getType() with
   * a NullPointerException, which is reported and rethrown.
   */
  public DfDbVariant imp(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = null;
      // Declared before the switch and only assigned in the default branch; the other branches
      // leave it at 0.
      int operandValue = 0;
      switch(v.getType())
      {
        // An operand with the Null type code gives NULL.
        case 1:
          result = NULL;
          break;
        // For code 11 only the truth of the operand matters: true gives the shared TRUE constant,
        // anything else gives NULL.
        case 11:
          if (v.isTrue()) {
            result = TRUE;
          }
          else
            result = NULL;
          break;
        // Every remaining code, including 0, goes through toDbLong(). That call can throw for
        // operand types that have no numeric value, and the exception reaches afterThrowing. For
        // example, Null Imp 3 gives createVariant(3) through the int overload, while Null Imp 0
        // gives NULL.
        default:
          operandValue = v.toDbLong();
          if (operandValue == 0) {
            result = NULL;
          }
          else {
            result = createVariant(operandValue);
          }
          break;
      }
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for any operand, without reading it and without type checks.
   */
  public DfDbVariant eqv(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Or with a Null yields NULL unless the operand can make the result non-empty on its own. A null
   * v fails at v.getType() with a NullPointerException.
   */
  public DfDbVariant or(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = null;
      switch(v.getType())
      {
        // Codes 0 and 1 both give NULL here, whereas and() gives ZERO for code 0.
        case 0:
        case 1:
          result = NULL;
          break;
        case 2:
        case 3:
        case 4:
        case 5:
        case 7:
        case 8:
          // toDbLong() returns an int, so operandValue holds no fraction and the comparison with
          // 0.0 is exact. Because operandValue is a double, the double overload of createVariant is
          // chosen. For example, Null Or 5 gives createVariant(5.0), and Null Or 0 gives Null.
          double operandValue = v.toDbLong();
          if (operandValue == 0.0D) {
            result = NULL;
          }
          else {
            result = createVariant(operandValue);
          }
          break;
        // Code 11 follows the operand's truth: true gives TRUE, false gives NULL. For example, an
        // operand whose isTrue() is false yields NULL.
        case 11:
          if (v.isTrue()) {
            result = TRUE;
          }
          else
            result = NULL;
          break;
        
        // Any other code is rejected with key TYPE_MISMATCH_OP and the arguments "Or" and the
        // operand's type name. The throw is inside the try, so it is reported to afterThrowing
        // before reaching the caller.
        default: 
          throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { "Or", v.getTypeName() });
      }
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * The mirror of or(). Code 0 gives ZERO, code 1 gives NULL, and numeric codes keep only a zero
   * operand. Code 11 is handed to the operand's own and(), and any other code throws. A null v
   * fails at v.getType() with a NullPointerException.
   */
  public DfDbVariant and(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = null;
      switch(v.getType())
      {
        // Code 0 maps to the shared ZERO constant, unlike or(), which maps it to NULL.
        case 0:
          result = ZERO;
          break;
        case 1:
          result = NULL;
          break;
        case 2:
        case 3:
        case 4:
        case 5:
        case 7:
        case 8:
          // The test is the reverse of or(): a zero operand survives and anything else collapses
          // to NULL. Null And 0 gives createVariant(0) through the int overload, while Null And 12
          // gives NULL.
          int operandValue = v.toDbLong();
          if (operandValue == 0) {
            result = createVariant(operandValue);
          }
          else {
            result = NULL;
          }
          break;
        // The operands are swapped and the work is handed to the operand's class. The returned
        // value, or any exception, comes from that class's and() with this Null as its argument.
        case 11:
          result = v.and(this);
          break;
        // The rejection uses key "TYPE_MISMATCH" with the arguments "And" and the operand's type
        // name. That is a different key from the one or() uses, so message lookups differ between
        // the two operators.
        default:
          throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[] { "And", v.getTypeName() });
      }
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for every operand, including an exponent of zero, without reading v.
   */
  public DfDbVariant exponent(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Concatenating with a Null gives NULL only when the operand also reports isNull(). Otherwise
   * the superclass implementation produces the result; this instance's toString() is the empty
   * string.
   */
  public DfDbVariant ampersand(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = null;
      // Checked before calling the superclass, so two Nulls never reach super.ampersand(v).
      if (v.isNull()) {
        result = NULL;
      }
      else {
        result = super.ampersand(v);
      }
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * No arithmetic is done: any divisor, zero included, gives NULL and never a division error.
   */
  public DfDbVariant mod(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_18, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_18, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_18, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL without reading v, so dividing a Null by zero gives NULL rather than raising an
   * error.
   */
  public DfDbVariant divideBy(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_19, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_19, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_19, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Integer division of a Null gives NULL for any operand; the operand is never converted, so no
   * TYPE_MISMATCH can arise here.
   */
  public DfDbVariant intDivide(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_20, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_20, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_20, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for every operand, including zero and operands that have no numeric value.
   */
  public DfDbVariant multiplyBy(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_21, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_21, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_21, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Subtraction involving a Null gives NULL whatever the operand's type.
   */
  public DfDbVariant minus(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_22, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_22, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_22, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Addition gives NULL for every operand. Joining text goes through ampersand(), which can defer
   * to the superclass instead.
   */
  public DfDbVariant plus(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_23, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_23, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_23, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Comparisons with a Null give NULL, not TRUE or FALSE, and that includes comparing with another
   * Null.
   */
  public DfDbVariant equal(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_24, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_24, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_24, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for any operand, like equal().
   */
  public DfDbVariant notEqual(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_25, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_25, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_25, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Ordering comparisons give NULL whatever the operand holds.
   */
  public DfDbVariant lessThan(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_26, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_26, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_26, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for any operand, like lessThan().
   */
  public DfDbVariant greaterThan(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_27, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_27, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_27, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for any operand, like the other ordering comparisons.
   */
  public DfDbVariant lessEqual(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_28, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_28, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_28, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Returns NULL for any operand, like the other ordering comparisons.
   */
  public DfDbVariant greaterEqual(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_29, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_29, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_29, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Negating a Null gives NULL rather than TRUE or FALSE, so a Not applied to a Null still tests
   * false under both isTrue() and isFalse().
   */
  public DfDbVariant not()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_30, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_30, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_30, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Negation gives NULL, never a number, so no numeric conversion is attempted.
   */
  public DfDbVariant unaryMinus()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_31, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_31, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_31, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Pattern matching against a Null gives NULL for any pattern operand, without reading it.
   */
  public DfDbVariant like(DfDbVariant v)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_32, this, this, v);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfDbVariant result = NULL;
      
      DfDbVariant tracedResult = result;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_32, this, this, v);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_32, this, this, v);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  // Builds the static join point descriptors used by the tracing aspect.
  private static void ajc$preClinit()
  {
    // The factory is bound to this class and its source file name. Each makeMethodSig call is
    // given modifiers, member name, declaring type, parameter types, parameter names, exception
    // types and return type as strings.
    Factory factory = new Factory("DfDbNullVariant.java", DfDbNullVariant.class);
    // The fields are assigned in string-sorted index order (0, 1, 10, 11, ...) rather than numeric
    // order. The order does not matter as long as every field is set before the first traced call.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "java.lang.String"), 16);
    
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBoolean", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "boolean"), 21);
    
    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNull", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "boolean"), 75);
    
    // The parameter type and the name "v" here must match the method's real parameter list;
    // renaming the parameter without updating this string leaves traces showing the old name.
    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "xor", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 82);
    
    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "imp", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 87);
    
    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "eqv", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 109);
    
    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "or", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 114);
    
    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "and", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 159);
    
    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exponent", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 200);
    
    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ampersand", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 205);
    
    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mod", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 213);
    
    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "divideBy", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 218);
    
    // The descriptors for the conversion methods record no parameters and their primitive return
    // types as strings: "short" here, "int" for toDbLong().
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbInteger", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "short"), 26);
    
    ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "intDivide", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 223);
    
    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "multiplyBy", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 228);
    
    ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "minus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 233);
    
    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "plus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 238);
    
    ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 245);
    
    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notEqual", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 250);
    
    ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lessThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 254);
    
    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "greaterThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 259);
    
    ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lessEqual", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 264);
    
    ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "greaterEqual", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 269);

    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbLong", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "int"), 31);
    
    ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "not", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 276);
    
    ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unaryMinus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 281);
    
    ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "like", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 288);

    // Built with makeConstructorSig and no parameter strings, matching the no-argument constructor
    // that uses ajc$tjp_33.
    ajc$tjp_33 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", ""), 12);

    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbSingle", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "float"), 36);
    
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbDouble", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "double"), 41);
    
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 46);
    
    // The two toDate descriptors differ only in their parameter strings. That is why the overloads
    // need separate fields, 6 and 7, to be told apart in traces.
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "boolean", "bStrictFormat", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 51);
    
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTrue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "boolean"), 64);
    
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFalse", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNullVariant", "", "", "", "boolean"), 70);
  }
}
