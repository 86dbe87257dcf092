/*
 * Binds one XML element with two required attributes, name and reference, as a JAXB bean, and
 * reports each constructor and accessor run to TracingAspect. Every accessor follows one pattern:
 * call before-advice, read or write the field, then call after-returning advice with the result.
 * On any Throwable it calls after-throwing advice and rethrows. The static join point parts these
 * calls need are built once by initJoinPoints from the static initializer. JAXBRelation keeps a
 * list of these objects.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * With FIELD access JAXB reads and writes name and reference directly, so unmarshalling fills them
 * without going through the setters and without raising their tracing advice.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBField")
public class JAXBField
{
  @XmlAttribute(required=true)
  protected String name;
  @XmlAttribute(required=true)
  protected String reference;
  // Static parts of the tracing join points; the dynamic join point is only built when tracing is enabled.
  private static JoinPoint.StaticPart getNameJoinPoint;
  private static JoinPoint.StaticPart setNameJoinPoint;
  private static JoinPoint.StaticPart getReferenceJoinPoint;
  private static JoinPoint.StaticPart setReferenceJoinPoint;
  private static JoinPoint.StaticPart constructorJoinPoint;
  
  /**
   * Runs initJoinPoints once when the class loads. Every method below hands these static parts to
   * Factory.makeJP, so they must be set before any constructor or accessor runs.
   */
  static
  {
    initJoinPoints(); }
  
  /**
   * The constructor has no work of its own. It only raises before and after-returning advice
   * around initialization, passing this as both the executing object and the target.
   */
  public JAXBField() { JoinPoint joinPoint = null;
    
    try
    {
      // joinPoint starts null and is built by the first guarded call that needs it, then reused.
      // This way the before, after-returning and after-throwing advice of one run get the same
      // object. If the guard returns false each time, no join point is built.
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJoinPoint, this, this)) : joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJoinPoint, this, this)) : joinPoint); }
    }
    catch (Throwable throwable)
    {
      // Any Throwable thrown by the body or by the advice calls above lands here. After-throwing
      // advice sees it, and then the same object is rethrown to the caller.
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(constructorJoinPoint, this, this)) : joinPoint);
      }throw throwable;
    }
  }
  
  public String getName()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getNameJoinPoint, this, this)) : joinPoint);
      }
      // Copied into result so the after-returning advice gets the exact value returned, which is
      // null if no name was ever set.
      String result = this.name;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getNameJoinPoint, this, this)) : joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(getNameJoinPoint, this, this)) : joinPoint);
      }throw throwable;
    }
  }
  
  public void setName(String value)
  {
    // The new value is held as argument so every join point made for this call carries it, letting
    // the advice see the value being set.
    Object argument = value;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(setNameJoinPoint, this, this, argument)) : joinPoint);
      }
      
      this.name = value;
      // The method is void, so null is what the after-returning advice receives as its result.
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(setNameJoinPoint, this, this, argument)) : joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(setNameJoinPoint, this, this, argument)) : joinPoint);
      }throw throwable;
    }
  }
  
  public String getReference()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getReferenceJoinPoint, this, this)) : joinPoint); }
      String result = this.reference;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getReferenceJoinPoint, this, this)) : joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(getReferenceJoinPoint, this, this)) : joinPoint); }
      throw throwable;
    }
  }
  
  /**
   * Stores value without checks, so null or any string replaces the current reference.
   */
  public void setReference(String value)
  {
    Object argument = value;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(setReferenceJoinPoint, this, this, argument)) : joinPoint);
      }
      
      this.reference = value;
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(setReferenceJoinPoint, this, this, argument)) : joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(setReferenceJoinPoint, this, this, argument)) : joinPoint);
      }throw throwable;
    }
  }
  
  /**
   * Builds one static part per traced member from a Factory tied to this class: four
   * method-execution parts for the accessors and one initialization part for the constructor. Each
   * method signature gives modifiers, name, declaring type, parameter types, parameter names,
   * exception types and return type. The setters list one java.lang.String parameter called value.
   */
  private static void initJoinPoints() { Factory factory = new Factory("JAXBField.java", JAXBField.class);getNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField", "", "", "", "java.lang.String"), 50);setNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField", "java.lang.String", "value", "", "void"), 60);getReferenceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReference", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField", "", "", "", "java.lang.String"), 70);setReferenceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReference", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField", "java.lang.String", "value", "", "void"), 80);constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField", "", "", ""), 35);
  }
  
}
