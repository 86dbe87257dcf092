/*
 * A ParentNode whose name is "dmftmetadata" when built through the public constructor, while
 * subclasses can pass another name through the protected one. acceptVisitor hands the node to a
 * PathNodeVisitor by calling visitor.visit(this). Each constructor and acceptVisitor is wrapped in
 * tracing advice (before, afterReturning, and afterThrowing with a rethrow), using static parts
 * set once at class load.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A metadata element, named "dmftmetadata" by default.
 */
public class MetadataNode extends ParentNode {

  // Static join points used by the tracing aspect
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Static part for the public no-argument constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
  /**
   * Static part for the protected named constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;

  static {
    // Runs at class load, so the static parts are set before any constructor reads them.
    ajc$preClinit();
  }

  /**
   * Constructor.
   */
  public MetadataNode() {
    // The super call has to come first, so ParentNode is built before tracing starts, and an
    // exception from it escapes without reaching afterThrowing.
    super("dmftmetadata");
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The new node serves as both this and target; no arguments are recorded.
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        // Constructors use the afterReturning variant without a return value.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrown unchanged after the failure is reported.
      throw e;
    }
  }

  /**
   * Explicit element construction
   *
   * @param pName the metadata name
   */
  protected MetadataNode(final String pName) {
    // The subclass's chosen name is passed to ParentNode as given.
    super(pName);
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // pName is recorded as the argument, so traces show which name a subclass chose.
          point = Factory.makeJP(ajc$tjp_2, this, this, pName);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this, pName);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this, pName);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  @Override
  public void acceptVisitor(final PathNodeVisitor visitor) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, visitor);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The overload is picked at compile time from the static type MetadataNode; children are not
      // visited here, so any descent into them is left to the visitor.
      visitor.visit(this);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, visitor);
        }
        // null is passed as the result because the method is void.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, visitor);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // A DfException or runtime failure from the visitor reaches the caller after being reported.
      throw e;
    }
  }

  /**
   * Builds the three static parts once; their signature strings must match the members they
   * describe, or the traces will report wrong signatures.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("MetadataNode.java", MetadataNode.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "acceptVisitor",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.MetadataNode",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor",
            "visitor", "com.seldevia.fc.common.DfException", "void"), 22);
    // Describes the public no-argument constructor, which has no parameter types or names.
    ajc$tjp_1 = factory.makeSJP("initialization",
            factory.makeConstructorSig("1",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.MetadataNode", "", "",
            ""), 14);
    // Describes the protected constructor and its single String parameter pName.
    ajc$tjp_2 = factory.makeSJP("initialization",
            factory.makeConstructorSig("4",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.MetadataNode",
            "java.lang.String", "pName", ""), 19);
  }
}
