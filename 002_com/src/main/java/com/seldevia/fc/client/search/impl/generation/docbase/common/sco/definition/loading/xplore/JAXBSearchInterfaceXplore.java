/*
 * Binds one search-interface entry through JAXB: a required "name" attribute, optional "map-to"
 * and "primary" attributes, and a list of alias child elements. Entries of this type make up the
 * list that JAXBMappingXplore exposes through getInterface. The constructor and every accessor
 * send before, after-returning and after-throwing notices to TracingAspect, each gated by
 * BaseTracingAspect.ajc$if$2baad72c(). A join point is built at most once per call and shared by
 * every notice from that call. isPrimary turns a missing attribute into false, while setPrimary
 * takes a Boolean, so null can be stored to mean "not given".
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Field access makes JAXB use the protected fields. The propOrder lists only alias because the
 * other three fields are attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBSearchInterfaceXplore", propOrder = { "alias" })
public class JAXBSearchInterfaceXplore
{

  // This field has no annotation, so field access binds it as repeated child elements named
  // "alias". It stays null until getAlias is called or unmarshalling fills it.
  protected List<JAXBAliasXplore> alias;
  // The attribute is marked required for JAXB. The field itself can still be null, and getName
  // returns it unchanged.
  @XmlAttribute(required = true)
  protected String name;
  // The XML name "map-to" differs from the Java field name. Renaming the field would not change
  // the XML, but changing this annotation would.
  @XmlAttribute(name = "map-to")
  protected String mapTo;
  // A boxed Boolean keeps an absent attribute (null) apart from an explicit false. isPrimary folds
  // the two together.
  @XmlAttribute
  protected Boolean primary;

  // The descriptor indices follow the member order: 0 getAlias, 1 getName, 2 setName, 3 getMapTo,
  // 4 setMapTo, 5 isPrimary, 6 setPrimary and 7 the constructor.
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;

  static
  {
    // The descriptors have to be assigned before any constructor or accessor runs, because every
    // makeJP call in this class reads them.
    ajc$preClinit();
  }

  public JAXBSearchInterfaceXplore()
  {
    // There is no body, so the before and after-returning notices fire one after the other. If a
    // notice throws, the catch reports it as after-throwing and rethrows it unchanged.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_7, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_7, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);}return;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_7, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public List<JAXBAliasXplore> getAlias()
  {
    // This lazily creates an empty list the first time and then always returns that same instance.
    // Callers add aliases by changing the returned list, since no setter exists.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_0, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}if (this.alias == null) {
      this.alias = new ArrayList<>();
    }

    // The advice sees the very list instance the caller will change.
    List<JAXBAliasXplore> list = this.alias;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_0, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);}return list;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_0, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public String getName()
  {
    // The value is read once into result, so the after-returning notice and the caller see the
    // same value.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_1, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}String result = this.name;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_1, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);}return result;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_1, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public void setName(String value)
  {
    // The join point carries value as its argument so the before notice can see it. The field is
    // set only after that notice returns, and if the notice throws, the assignment is skipped.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_2, this, this, value); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}this.name = value;Object noResult = null;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_2, this, this, value); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);}return;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_2, this, this, value); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public String getMapTo()
  {
    // This returns null when the map-to attribute was absent. No default is applied.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_3, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}String result = this.mapTo;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_3, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);}return result;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_3, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public void setMapTo(String value)
  {
    // The noResult placeholder is passed to after-returning advice because a void method has no
    // result to report.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}this.mapTo = value;Object noResult = null;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);}return;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public boolean isPrimary()
  {
    // A null primary becomes false. For example, primary="true" unmarshals to Boolean.TRUE and
    // gives true, while a missing attribute leaves null and also gives false. The primitive result
    // is boxed with Conversions.booleanObject only inside the guard, because the advice takes an
    // Object.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_5, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}boolean result = this.primary == null ? false : this.primary.booleanValue();if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); Object boxedResult = Conversions.booleanObject(result); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_5, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);}return result;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_5, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public void setPrimary(Boolean value)
  {
    // Passing null clears the flag, after which isPrimary returns false. The join point carries
    // the boxed value as its argument.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_6, this, this, value); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}this.primary = value;Object noResult = null;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_6, this, this, value); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);}return;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_6, this, this, value); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  // Builds the static join point descriptors used by the tracing aspect.
  private static void ajc$preClinit()
  {
    // One Factory, tied to this class, builds all eight descriptors. Each pairs the kind
    // "method-execution" or "initialization" with a signature giving the member's name, parameter
    // types and names, and return type.
    Factory factory = new Factory("JAXBSearchInterfaceXplore.java", JAXBSearchInterfaceXplore.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "", "", "", "java.util.List"), 75);

    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "", "", "", "java.lang.String"), 89);

    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "java.lang.String", "value", "", "void"), 99);

    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMapTo", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "", "", "", "java.lang.String"), 109);

    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMapTo", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "java.lang.String", "value", "", "void"), 119);

    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPrimary", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "", "", "", "boolean"), 129);

    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrimary", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "java.lang.Boolean", "value", "", "void"), 146);

    ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore", "", "", ""), 44);
  }
}
