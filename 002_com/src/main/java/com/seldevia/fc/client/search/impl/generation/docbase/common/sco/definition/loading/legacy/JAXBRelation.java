/*
 * Binds one relation element: a required element attribute plus a sequence of field child elements
 * unmarshalled into JAXBField objects. getField creates its list lazily and returns it live, while
 * element has a plain getter and setter. Each constructor and accessor run raises before,
 * after-returning and after-throwing advice on TracingAspect, with static join point parts built
 * once in the static initializer. JAXBMapping holds a list of these objects.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * propOrder lists only field because element is an XML attribute, and attributes take no place in
 * the child element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBRelation", propOrder={"field"})
public class JAXBRelation
{
  // Each field child element becomes one JAXBField. With FIELD access JAXB writes this list
  // directly rather than through getField.
  @XmlElement(required=true)
  protected List<JAXBField> field;
  @XmlAttribute(required=true)
  protected String element;
  // Static parts of the tracing join points; the dynamic join point is only built when tracing is enabled.
  private static JoinPoint.StaticPart getFieldJoinPoint;
  private static JoinPoint.StaticPart getElementJoinPoint;
  private static JoinPoint.StaticPart setElementJoinPoint;
  private static JoinPoint.StaticPart constructorJoinPoint;
  
  static
  {
    initJoinPoints(); }
  
  // Apart from the tracing calls the body is empty, so the list stays null until getField or
  // unmarshalling fills it.
  public JAXBRelation() { JoinPoint joinPoint = null;
    
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJoinPoint, this, this)) : joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJoinPoint, this, this)) : joinPoint); }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(constructorJoinPoint, this, this)) : joinPoint);
      }throw throwable;
    }
  }
  
  public List<JAXBField> getField()
  {
    JoinPoint joinPoint = null;
    try
    {
      // The join point is built at most once per call and only when the guard holds. The
      // after-returning or after-throwing advice then reuses the same object.
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getFieldJoinPoint, this, this)) : joinPoint);
      }
      
      // getField never returns null. With no field elements it returns an empty list, and later
      // calls return that same list so additions persist.
      if (this.field == null) {
        this.field = new ArrayList<>();
      }
      List<JAXBField> result = this.field;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getFieldJoinPoint, this, this)) : joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(getFieldJoinPoint, this, this)) : joinPoint);
      }throw throwable;
    }
  }
  
  public String getElement()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getElementJoinPoint, this, this)) : joinPoint); }
      // Null if the attribute was never set, since nothing here gives it a default.
      String result = this.element;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getElementJoinPoint, this, this)) : joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      // This also catches a Throwable raised by the advice calls themselves. After-throwing advice
      // runs, and the same Throwable is then rethrown.
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(getElementJoinPoint, this, this)) : joinPoint); }
      throw throwable;
    }
  }
  
  public void setElement(String value)
  {
    // Kept as argument so each join point made for this call carries the value being set.
    Object argument = value;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(setElementJoinPoint, this, this, argument)) : joinPoint);
      }
      
      this.element = value;
      // setElement is void, so the after-returning advice receives null as its result.
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(setElementJoinPoint, this, this, argument)) : joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(setElementJoinPoint, this, this, argument)) : joinPoint);
      }throw throwable;
    }
  }
  
  // Creates the static parts for getField, getElement, setElement and the constructor from one
  // Factory bound to this class. setElement's signature records a single java.lang.String
  // parameter named value, and getField's records java.util.List as its return type.
  private static void initJoinPoints() { Factory factory = new Factory("JAXBRelation.java", JAXBRelation.class);getFieldJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getField", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation", "", "", "", "java.util.List"), 66);getElementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getElement", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation", "", "", "", "java.lang.String"), 80);setElementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setElement", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation", "java.lang.String", "value", "", "void"), 90);constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation", "", "", ""), 38);
  }
  
}
