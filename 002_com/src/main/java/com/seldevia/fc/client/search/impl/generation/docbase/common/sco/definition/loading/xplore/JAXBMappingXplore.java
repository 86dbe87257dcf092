/*
 * Binds one XML mapping element through JAXB: its child elements named "interface" become a list
 * of search-interface entries, and its "type" attribute becomes a TargetBackend value. Field
 * access means JAXB reads and writes the protected fields directly, so the public accessors serve
 * application code. The constructor and every accessor report to TracingAspect on entry, on normal
 * return and when a throwable escapes, and each report runs only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The static descriptors those reports need are
 * filled by ajc$preClinit from the static initializer, so they exist before any instance or call.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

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
 * JAXB binds the fields, not the getters. The propOrder names only _interface because type is an
 * attribute, and attributes take no part in element ordering.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBMappingXplore", propOrder = { "_interface" })
public class JAXBMappingXplore
{

  // The field can still be null after construction. getInterface is the access path that replaces
  // null with an empty list.
  @XmlElement(name = "interface", required = true)
  protected List<JAXBSearchInterfaceXplore> _interface;
  // With no name given, the XML attribute is called "type". The field stays null when the
  // attribute is absent.
  @XmlAttribute
  protected TargetBackend type;

  // Each descriptor stands for one traced member: 0 for getInterface, 1 for getType, 2 for setType
  // and 3 for the constructor.
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;

  static
  {
    // This must run before any traced member, because makeJP reads these static fields and would
    // otherwise get null descriptors.
    ajc$preClinit();
  }

  public JAXBMappingXplore()
  {
    // The before and after-returning advice fire back to back because the body is empty. The null
    // check on joinPoint builds it at most once, even when both guards pass.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_3, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_3, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);}return;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_3, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public List<JAXBSearchInterfaceXplore> getInterface()
  {
    // The list is created lazily and the same instance is handed back each time. There is no
    // setter, so callers add entries by changing this list directly, and the result is never null.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_0, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}if (this._interface == null) {
      this._interface = new ArrayList<>();
    }

    // After-returning advice receives the same list object the caller gets, not a copy.
    List<JAXBSearchInterfaceXplore> list = this._interface;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_0, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);}return list;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_0, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public TargetBackend getType()
  {
    // This returns null when the document carried no type attribute and setType was never called.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_1, this, this); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}TargetBackend backend = this.type;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_1, this, this); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(backend, joinPoint);}return backend;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_1, this, this); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  public void setType(TargetBackend value)
  {
    // The join point records value as its argument. After-returning advice gets null as the result
    // because the method is void.
    JoinPoint joinPoint = null;try{if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_2, this, this, value); } aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}this.type = value;Object noResult = null;if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_2, this, this, value); } aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);}return;}catch (Throwable throwable) {if (BaseTracingAspect.ajc$if$2baad72c()) {  TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) { joinPoint = Factory.makeJP(ajc$tjp_2, this, this, value); } aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);}throw throwable;}
  }

  // Builds the static join point descriptors used by the tracing aspect.
  private static void ajc$preClinit()
  {
    // Each descriptor pairs a join point kind, "method-execution" for accessors and
    // "initialization" for the constructor, with a signature built from the member's name,
    // declaring class, parameter types and names, and return type.
    Factory factory = new Factory("JAXBMappingXplore.java", JAXBMappingXplore.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterface", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBMappingXplore", "", "", "", "java.util.List"), 67);

    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBMappingXplore", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.TargetBackend"), 81);

    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBMappingXplore", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.TargetBackend", "value", "", "void"), 91);

    ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBMappingXplore", "", "", ""), 39);
  }
}
