/*
 * Provides a config output handler whose output operations write nothing, keep no state and return
 * normally. Every member has the same shape: a tracing guard, BaseTracingAspect.ajc$if$2baad72c(),
 * is checked before each TracingAspect advice call (before, after-returning, after-throwing). The
 * JoinPoint for that advice is built lazily from a static descriptor. The static initializer fills
 * those descriptors when the class loads, so they exist before any constructor or method runs. Any
 * exception raised inside a member is reported to the aspect and then rethrown unchanged.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Output handler that discards everything written to it.
 */
public class DfDummyConfigOutputHandler extends DfConfigOutputHandler 
{
	/** 
	 * Constructor
	 */
	DfDummyConfigOutputHandler()
	{
           // The superclass receives null. None of the methods below pass anything on to it, so
           // nothing written to this handler is stored or forwarded.
           super(null);
           // The join point starts as null and is created only when the guard first passes. It is
           // then reused by later advice in the same call, so each call builds at most one
           // JoinPoint and builds none while tracing is off.
           JoinPoint point = null;
           try {
             // The guard is checked again before each advice call rather than once per call.
             // Tracing switched on mid-call can therefore produce an after-advice with no matching
             // before-advice.
             if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
                 point = Factory.makeJP(ajc$tjp_5, this, this);
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
             }
             // Constructors use an after-returning variant that takes only the join point, because
             // there is no return value to report.
             if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
                 point = Factory.makeJP(ajc$tjp_5, this, this);
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
             }
           }
           catch (Throwable throwable) {
             // The after-throwing advice receives the throwable before it propagates. If the
             // aspect itself throws here, that exception replaces the original.
             if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
                 point = Factory.makeJP(ajc$tjp_5, this, this);
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
             }
             // Rethrowing the caught Throwable compiles without a throws clause because Java's
             // precise rethrow limits it to what the try body can throw, which is only unchecked
             // exceptions.
             throw throwable;
           }
	}

  /**
   * Discards the string; str is used only to build the trace join point, so null or empty input
   * behaves the same as any other.
   */
  public void write(java.lang.String str){
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this, str);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this, str);
        // Null is passed as the returned value because the method is void.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this, str);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * There is no buffer, so flushing has nothing to push out and always returns after tracing.
   */
  public void flush(){
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Closing releases nothing and sets no closed flag, so writes after close and repeated closes
   * still return normally.
   */
  public void close(){
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * No XML declaration is produced; callers that expect a declaration at the start of the output
   * get none from this handler.
   */
  public void writeXMLDeclaration(){
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * The characters are not read, so off and len are never checked against cbuf; for example, off =
   * 10 and len = 5 on a 3-element array return without error.
   */
  public void write(char cbuf[], int off, int len){
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The multi-argument form of makeJP takes an Object[], so the int arguments are boxed with
        // Conversions.intObject to be visible to the tracing aspect.
        if (point == null)
          point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

    // Builds the static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit(){
// The factory ties every descriptor to this class and source file name so trace output can
// identify where each join point belongs.
org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfDummyConfigOutputHandler.java", com.seldevia.xml.common.DfDummyConfigOutputHandler.class);
// The modifiers are a hex string of java.lang.reflect.Modifier flags, so "1" means public.
// Parameter types are colon-separated, and "[C" is the JVM name for char[].
ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "write", "com.seldevia.xml.common.DfDummyConfigOutputHandler", "[C:int:int", "cbuf:off:len", "", "void"), 39);
  // Modifier string "0" matches the package-private constructor; "initialization" marks it as
  // object construction rather than method execution.
  ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfDummyConfigOutputHandler", "", "", ""), 19);
  ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "write", "com.seldevia.xml.common.DfDummyConfigOutputHandler", "java.lang.String", "str", "", "void"), 23);
  ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.xml.common.DfDummyConfigOutputHandler", "", "", "", "void"), 27);
  ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.xml.common.DfDummyConfigOutputHandler", "", "", "", "void"), 31);
  ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "writeXMLDeclaration", "com.seldevia.xml.common.DfDummyConfigOutputHandler", "", "", "", "void"), 35);
  }



static{
    // This block runs before any instance or static method can run, so every ajc$tjp field is set
    // before the first makeJP call uses it.
    ajc$preClinit();
  }
  /**
   * These fields deliberately have no initializer. Static initializers run in text order, so
   * adding "= null" here would run after the static block and wipe the descriptors it just set.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;

  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;

}
