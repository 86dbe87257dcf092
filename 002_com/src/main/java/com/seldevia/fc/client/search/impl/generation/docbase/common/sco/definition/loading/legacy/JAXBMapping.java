/*
 * Binds an XML element holding interface elements followed by relation elements into two lists, of
 * JAXBSearchInterface and JAXBRelation objects. Each JAXBRelation in turn holds its own JAXBField
 * list. Both getters create their list on first use and return the live list, so callers change
 * entries through it rather than through a setter. The constructor and each getter call
 * TracingAspect advice before running and after returning or throwing, using static join point
 * parts set once by initJoinPoints.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * propOrder fixes the marshalled element order: all interface elements come before all relation
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBMapping", propOrder={"_interface", "relation"})
public class JAXBMapping
{
  // interface is a Java keyword, so the field is named _interface and mapped back to the XML name
  // with name="interface". FIELD access lets JAXB fill it directly.
  @XmlElement(name="interface", required=true)
  protected List<JAXBSearchInterface> _interface;
  @XmlElement(required=true)
  protected List<JAXBRelation> relation;
  // Static parts of the tracing join points; the dynamic join point is only built when tracing is enabled.
  private static JoinPoint.StaticPart getInterfaceJoinPoint;
  private static JoinPoint.StaticPart getRelationJoinPoint;
  private static JoinPoint.StaticPart constructorJoinPoint;
  
  static
  {
    initJoinPoints(); }
  
  public JAXBMapping() { JoinPoint joinPoint = null;
    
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
  
  public List<JAXBSearchInterface> getInterface()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getInterfaceJoinPoint, this, this)) : joinPoint);
      }
      
      // Lazy creation means getInterface never returns null. An empty list stands for no interface
      // elements, and later calls return the same list object, so changes made through it stay in
      // this mapping.
      if (this._interface == null) {
        this._interface = new ArrayList<>();
      }
      List<JAXBSearchInterface> result = this._interface;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getInterfaceJoinPoint, this, this)) : joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(getInterfaceJoinPoint, this, this)) : joinPoint);
      }throw throwable;
    }
  }
  
  public List<JAXBRelation> getRelation()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getRelationJoinPoint, this, this)) : joinPoint);
      }
      
      // Same lazy rule as getInterface: whether or not unmarshalling created the list, callers get
      // a list here, empty when there were no relation elements.
      if (this.relation == null) {
        this.relation = new ArrayList<>();
      }
      List<JAXBRelation> result = this.relation;
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getRelationJoinPoint, this, this)) : joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(getRelationJoinPoint, this, this)) : joinPoint);
      }throw throwable;
    }
  }
  
  // Builds static parts only for the constructor and the two getters, which are the only traced
  // members here. The lists themselves are changed in place.
  private static void initJoinPoints() { Factory factory = new Factory("JAXBMapping.java", JAXBMapping.class);getInterfaceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterface", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping", "", "", "", "java.util.List"), 70);getRelationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelation", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping", "", "", "", "java.util.List"), 97);constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping", "", "", ""), 42);
  }
  
}
