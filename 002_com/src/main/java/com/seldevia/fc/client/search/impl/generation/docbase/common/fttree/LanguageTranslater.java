/*
 * Turns a PathNode tree into a query string by handing it to one of two PathNodeVisitorFactory
 * classes: the one in the dql translation package for getVqlTranslation and the one in the xquery
 * translation package for getXqueryTranslation. Both static methods and the constructor are
 * wrapped in the same tracing pattern: before advice, the body, afterReturning advice, and
 * afterThrowing advice followed by a rethrow. The static initializer fills the three shared
 * static-part fields once, at class load, before any method can use them.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.PathNodeVisitorFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Translates a path node tree into the VQL and XQUERY expressions to insert into the global request.
 */
public class LanguageTranslater {

  // Static join points used by the tracing aspect
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Static part for getXqueryTranslation, null until ajc$preClinit runs from the static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
  /**
   * Static part for the constructor's initialization join point.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;

  static {
    // Must run before any constructor or static method here, because each of them passes these
    // fields to Factory.makeJP.
    ajc$preClinit();
  }

  public LanguageTranslater() {
    // Created lazily: it stays null unless a tracing check passes, and once built it is reused by
    // the later advice calls so they all receive the same join point.
    JoinPoint point = null;
    try {
      // The condition is checked again before every advice call rather than once per invocation.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        // The constructor uses the afterReturning variant that takes no return value.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      // Any Throwable, including one raised by the advice itself, is reported to afterThrowing and
      // then rethrown unchanged.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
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
   * Returns whatever the dql factory renders for the node; there is no null check here, so a null
   * node is passed straight to that factory.
   */
  public static String getVqlTranslation(final PathNode pPathNode) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The two nulls are the this and target objects, absent because the method is static;
          // the node is the single recorded argument.
          point = Factory.makeJP(ajc$tjp_0, null, null, pPathNode);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // All the translation work is delegated; this class only adds tracing around it.
      String stringValue = PathNodeVisitorFactory.getStringValue(pPathNode);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, null, null, pPathNode);
        }
        // Unlike the constructor, this afterReturning call receives the produced string.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stringValue, point);
      }
      return stringValue;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, null, null, pPathNode);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrowing the caught object keeps its type, so a DfException from the factory reaches
      // callers as a DfException.
      throw e;
    }
  }

  /**
   * Same shape as getVqlTranslation; only the factory and the static part differ.
   */
  public static String getXqueryTranslation(final PathNode pPathNode) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, null, null, pPathNode);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Fully qualified because the imported dql factory has the same simple name.
      String stringValue = com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.PathNodeVisitorFactory.getStringValue(pPathNode);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, null, null, pPathNode);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stringValue, point);
      }
      return stringValue;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, null, null, pPathNode);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Builds each static part from the join-point kind and a signature made of modifiers, name,
   * declaring class, parameter types and names, declared exception and return type; if a member's
   * signature changes, these strings must change with it or traces will describe the old one.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("LanguageTranslater.java", LanguageTranslater.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("9", "getVqlTranslation",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.LanguageTranslater",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode", "pPathNode",
            "com.seldevia.fc.common.DfException", "java.lang.String"), 15);
    ajc$tjp_1 = factory.makeSJP("method-execution",
            factory.makeMethodSig("9", "getXqueryTranslation",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.LanguageTranslater",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode", "pPathNode",
            "com.seldevia.fc.common.DfException", "java.lang.String"), 20);
    ajc$tjp_2 = factory.makeSJP("initialization",
            factory.makeConstructorSig("1",
            "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.LanguageTranslater", "", "", ""),
            11);
  }
}
