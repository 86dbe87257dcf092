/*
 * Holds the settings for one XML transform entry in a content package: the input given at
 * construction, plus a stylesheet, an output and a preferred file name that callers set later.
 * Each setter stores its value and then marks the item dirty through the inherited setIsDirty,
 * while each getter returns the stored field. Every constructor and method body is wrapped in the
 * same tracing pattern. When BaseTracingAspect.ajc$if$2baad72c() returns true, TracingAspect
 * receives a before call, then either an after-returning call with the result or an after-throwing
 * call with the exception, which is then rethrown. The static join point descriptors these calls
 * need are built once in the static initializer.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformOutput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Combines the package item behaviour inherited from DfContentPackageItem with the public and
 * internal XML transform item interfaces. The input has no setter in this class, while the other
 * three fields can be replaced at any time.
 */
public class DfXMLTransformPackageItem
  extends DfContentPackageItem
  implements IDfXMLTransformPackageItem, IDfXMLTransformPackageItemInternal
{
  /**
   * Set only from the constructor argument and not reassigned afterwards; it may be null, since
   * the constructor does not check it.
   */
  private IDfXMLTransformInput m_input;
  /**
   * Stylesheet, output and file name stay null until their setters are called, and no setter
   * checks its argument, so null can also be stored explicitly.
   */
  private IDfXMLTransformStylesheet m_styleSheet;
  private IDfXMLTransformOutput m_output;
  private String m_idealFileName;
  /**
   * Descriptors of the join points reported to TracingAspect, one for each traced method plus one
   * for the constructor. All are assigned in initJoinPoints from the static initializer, so they
   * are set before any instance or method uses them.
   */
  private static JoinPoint.StaticPart setStylesheetPoint;
  private static JoinPoint.StaticPart setOutputPoint;
  private static JoinPoint.StaticPart setIdealFileNamePoint;
  private static JoinPoint.StaticPart constructorPoint;
  private static JoinPoint.StaticPart getInputPoint;
  private static JoinPoint.StaticPart getStylesheetPoint;
  private static JoinPoint.StaticPart getOutputPoint;
  private static JoinPoint.StaticPart getIdealFileNamePoint;
  
  /**
   * Package-private, so only code in this package can create items; the owning package goes to the
   * superclass and the input is kept by this item.
   */
  DfXMLTransformPackageItem(IDfXMLTransformPackage xmlTransformPackage, IDfXMLTransformInput input)
  {
    // The superclass constructor runs before the traced block, so an exception thrown there
    // propagates without any after-throwing call from this constructor.
    super(xmlTransformPackage);
    JoinPoint joinPoint = null;
    try
    {
      // Guard checked before each tracing call; when it returns false nothing is traced and no
      // join point object is allocated.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The join point is built lazily, at most once per call, and reused by the later
          // after-returning or after-throwing call. Its arguments are the package and the input,
          // matching the constructor signature recorded in constructorPoint.
          joinPoint = Factory.makeJP(constructorPoint, this, this, xmlTransformPackage, input);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // All four fields are cleared before the input is stored, so stylesheet, output and file
      // name start unset on every new item.
      this.m_input = null;
      this.m_styleSheet = null;
      this.m_output = null;
      this.m_idealFileName = null;
      this.m_input = input;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this, xmlTransformPackage, input);
        }
        // The constructor's after-returning call passes no result value, unlike the methods below,
        // which pass their return value or null.
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      // The guard is checked again here, so if it returns true now after returning false before
      // the body ran, the join point is created at this point instead.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this, xmlTransformPackage, input);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The original exception reaches the caller unchanged; tracing only observes it.
      throw throwable;
    }
  }
  
  @Override
  public IDfXMLTransformInput getInput()
  {
    JoinPoint joinPoint = null;
    try
    {
      // Same guard and lazy join point pattern as the constructor, using getInputPoint with no
      // arguments.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getInputPoint, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Held in a local so the same value is handed to the after-returning call and then returned.
      IDfXMLTransformInput result = this.m_input;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getInputPoint, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getInputPoint, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }
  
  @Override
  public void setStylesheet(IDfXMLTransformStylesheet stylesheet)
  {
    // Copy of the argument taken on entry and used for every join point built in this method, so
    // each tracing call reports the stylesheet that was passed in.
    IDfXMLTransformStylesheet tracedStylesheet = stylesheet;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStylesheetPoint, this, this, tracedStylesheet);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Replaces any earlier stylesheet without comparing, so setting the same value again still
      // marks the item dirty.
      this.m_styleSheet = stylesheet;
      // Marks the item changed through the inherited setIsDirty; this runs after the store,
      // including when the new value is null.
      setIsDirty(true);
      // A void method has no return value, so null is reported to the after-returning call.
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStylesheetPoint, this, this, tracedStylesheet);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStylesheetPoint, this, this, tracedStylesheet);
        }
        // An exception from setIsDirty arrives here after m_styleSheet has already been replaced,
        // so the field keeps the new value even though the caller sees the exception.
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }
  
  @Override
  public IDfXMLTransformStylesheet getStylesheet()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStylesheetPoint, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Returns the stored reference as is, or null if setStylesheet was never called.
      IDfXMLTransformStylesheet result = this.m_styleSheet;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStylesheetPoint, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStylesheetPoint, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }
  
  @Override
  public void setOutput(IDfXMLTransformOutput output)
  {
    // Same entry copy as in setStylesheet, reported as the single argument of setOutputPoint.
    IDfXMLTransformOutput tracedOutput = output;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setOutputPoint, this, this, tracedOutput);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Same store-then-mark order as setStylesheet: if setIsDirty fails, the new output stays in
      // place.
      this.m_output = output;
      setIsDirty(true);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setOutputPoint, this, this, tracedOutput);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setOutputPoint, this, this, tracedOutput);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }
  
  @Override
  public IDfXMLTransformOutput getOutput()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getOutputPoint, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Null until setOutput has been called.
      IDfXMLTransformOutput result = this.m_output;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getOutputPoint, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getOutputPoint, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }
  
  @Override
  public void setIdealFileName(String fileName)
  {
    // Captured before any tracing call, so the join point records the file name exactly as it was
    // passed in.
    String tracedFileName = fileName;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIdealFileNamePoint, this, this, tracedFileName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Stored exactly as given; no trimming, empty check or null check happens here.
      this.m_idealFileName = fileName;
      setIsDirty(true);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIdealFileNamePoint, this, this, tracedFileName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIdealFileNamePoint, this, this, tracedFileName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }
  
  @Override
  public String getIdealFileName()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdealFileNamePoint, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Returns null until setIdealFileName is called; after that, whatever string was last
      // stored, including an empty one.
      String result = this.m_idealFileName;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdealFileNamePoint, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdealFileNamePoint, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }
  
  // Builds the static join point descriptors used by the tracing aspect.
  private static void initJoinPoints()
  {
    // The factory is tied to this class and a source file name, and every descriptor below is
    // created from it.
    Factory factory = new Factory("DfXMLTransformPackageItem.java", DfXMLTransformPackageItem.class);
    
    // Each method descriptor is a method-execution join point whose signature gives the declaring
    // class, parameter types, parameter names, exception types and return type; a method without
    // parameters passes empty strings for the parameter and exception fields.
    getInputPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInput", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "", "", "", "com.seldevia.operations.contentpackage.IDfXMLTransformInput"), 22);
    
    // A one-parameter method lists its single type and name; setOutput and setIdealFileName below
    // follow the same shape.
    setStylesheetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStylesheet", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet", "stylesheet", "", "void"), 27);
    
    getStylesheetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStylesheet", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "", "", "", "com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet"), 33);
    
    setOutputPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutput", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "com.seldevia.operations.contentpackage.IDfXMLTransformOutput", "output", "", "void"), 38);
    
    getOutputPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutput", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "", "", "", "com.seldevia.operations.contentpackage.IDfXMLTransformOutput"), 44);
    
    setIdealFileNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdealFileName", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "java.lang.String", "fileName", "", "void"), 49);
    
    getIdealFileNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdealFileName", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "", "", "", "java.lang.String"), 55);
    
    // The constructor uses an initialization join point, and its two parameter types and names are
    // joined with colons in the same order as the constructor's arguments.
    constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfXMLTransformPackageItem", "com.seldevia.operations.contentpackage.IDfXMLTransformPackage:com.seldevia.operations.contentpackage.IDfXMLTransformInput", "xmlTransformPackage:input", ""), 58);
  }
  
  /**
   * Runs once when the class is initialized, before any constructor or method can run, so the
   * descriptors passed to makeJP are never read before they are set.
   */
  static
  {
    initJoinPoints();
  }
}
