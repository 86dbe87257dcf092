/*
 * Holds a docbase name with an optional descend flag and acts as a DQLMatcher, which can compile
 * the name into a regular expression and test other docbases, or any object's string form, against
 * it. All three constructors lead into init: one takes a name and flag, one adds a regex switch,
 * and one reads an XML node whose text and descend attribute supply the values. init stores the
 * fields and, for regex use, normalizes the text through StringMatcher and compiles the pattern.
 * equals and hashCode compare the stored text, with a null descend treated as matching either
 * value, while matches applies the compiled pattern. The constructors, equals, matches and init
 * each run their body between before, after-returning and after-throwing calls on the
 * TracingAspect, and each call is made only when its guard is true.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.search.impl.dqlhint.StringMatcher;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Node;

class DQLDocbase implements DQLMatcher {
   private static final String DESCEND = "descend";
   /**
    * Docbase text as given, or the output of StringMatcher.normalizeRegEx when built as a regular
    * expression; equals, hashCode, toString and matches all read this value, and init asserts it
    * is non-null.
    */
   private String m_docbase;
   /**
    * Three-way flag: null means unspecified and agrees with both TRUE and FALSE in equals and
    * matches, while TRUE or FALSE must equal the other side's flag unless that one is null.
    */
   private Boolean m_descend;
   /**
    * Compiled form of m_docbase, set only when init runs with regEx true; the name-and-flag
    * constructor leaves it null, and matches reads it.
    */
   private Pattern m_pattern;
   /**
    * True when assertions are disabled for this class; the assertion checks below run only when it
    * is false.
    */
   private static final boolean $assertionsDisabled;
   /**
    * Static join point descriptions passed to Factory.makeJP; ajc$preClinit fills them all during
    * class initialization, before any constructor can use them.
    */
   private static JoinPoint.StaticPart matcherInitJp42;
   private static JoinPoint.StaticPart matcherInitJp62;
   private static JoinPoint.StaticPart matcherInitJp73;
   private static JoinPoint.StaticPart equalsJp;
   private static JoinPoint.StaticPart matchesJp;
   private static JoinPoint.StaticPart initJp;
   private static JoinPoint.StaticPart descendCtorJp;
   private static JoinPoint.StaticPart regExCtorJp;
   private static JoinPoint.StaticPart nodeCtorJp;

   static {
      // Runs first so the join point statics exist before any instance is traced.
      ajc$preClinit();
      $assertionsDisabled = !DQLDocbase.class.desiredAssertionStatus();
   }

   /**
    * Builds a plain-text docbase with no pattern; docbase must not be null, while descend may be.
    */
   DQLDocbase(String docbase, Boolean descend) {
      // Created lazily on the first traced call and then reused for the after-returning or
      // after-throwing call, so one JoinPoint describes the whole constructor run.
      JoinPoint ctorJoinPoint = null;

      try {
         // Each advice call happens only when this guard returns true at that moment; when it is
         // false the constructor does no tracing work.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(descendCtorJp, this, this, docbase, descend);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ctorJoinPoint);
         }

         // Tracing for the DQLMatcher initialization join point: the before and after-returning
         // calls fire back to back, since no code runs between them.
         JoinPoint matcherJoinPoint = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp42, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(matcherJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp42, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(matcherJoinPoint);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp42, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, matcherJoinPoint);
            }
            // Rethrows the same Throwable after the after-throwing advice, so the caller sees the
            // original failure.
            throw e;
         }

         // Without regular expressions init cannot fail
         try {
            this.init(docbase, false, descend);
         } catch (DfSearchException e) {
            // init declares DfSearchException, which only its regex branch throws; when assertions
            // are disabled this catch leaves a caught exception unreported.
            if (!$assertionsDisabled) {
               throw new AssertionError("Unexpected exception: " + e);
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(descendCtorJp, this, this, docbase, descend);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ctorJoinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(descendCtorJp, this, this, docbase, descend);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ctorJoinPoint);
         }
         throw e;
      }
   }

   /**
    * Builds a docbase that is compiled as a regular expression when regEx is true, and behaves
    * like the two-argument constructor when it is false; throws DfSearchException when the
    * normalized text is not a valid pattern.
    */
   DQLDocbase(String docbase, boolean regEx, Boolean descend) throws DfSearchException {
      JoinPoint ctorJoinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               // regEx is boxed through Conversions.booleanObject because the join point arguments
               // travel in an Object array.
               ctorJoinPoint = Factory.makeJP(regExCtorJp, this, this, new Object[]{docbase, Conversions.booleanObject(regEx), descend});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ctorJoinPoint);
         }

         JoinPoint matcherJoinPoint = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp62, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(matcherJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp62, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(matcherJoinPoint);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp62, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, matcherJoinPoint);
            }
            throw e;
         }

         // Unlike in the two-argument constructor, a DfSearchException from init propagates to the
         // caller here, after the after-throwing advice has run.
         this.init(docbase, regEx, descend);

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(regExCtorJp, this, this, new Object[]{docbase, Conversions.booleanObject(regEx), descend});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ctorJoinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(regExCtorJp, this, this, new Object[]{docbase, Conversions.booleanObject(regEx), descend});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ctorJoinPoint);
         }
         throw e;
      }
   }

   /**
    * Reads the docbase from an XML node and always treats its text as a regular expression, so a
    * bad pattern in the XML throws DfSearchException.
    */
   DQLDocbase(Node docbaseNode) throws DfSearchException {
      JoinPoint ctorJoinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(nodeCtorJp, this, this, docbaseNode);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ctorJoinPoint);
         }

         JoinPoint matcherJoinPoint = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp73, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(matcherJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp73, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(matcherJoinPoint);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (matcherJoinPoint == null) {
                  matcherJoinPoint = Factory.makeJP(matcherInitJp73, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, matcherJoinPoint);
            }
            throw e;
         }

         // Checked only when assertions are enabled; otherwise a null node goes on to XMLUtil.
         if (!$assertionsDisabled && docbaseNode == null) {
            throw new AssertionError();
         }
         String docbase = XMLUtil.getValue(docbaseNode, true);
         String descendStr = XMLUtil.getAttribute(docbaseNode, "descend", false);
         // new Boolean(String) is TRUE only for "true" in any letter case, so any other text, such
         // as "yes", gives FALSE, while a null string leaves descend unspecified.
         Boolean descend = descendStr == null ? null : new Boolean(descendStr);
         this.init(docbase, true, descend);

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(nodeCtorJp, this, this, docbaseNode);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ctorJoinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (ctorJoinPoint == null) {
               ctorJoinPoint = Factory.makeJP(nodeCtorJp, this, this, docbaseNode);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ctorJoinPoint);
         }
         throw e;
      }
   }

   /**
    * Two docbases are equal when their stored text is identical and their descend flags do not
    * conflict; for example, {a,descend} equals {a} and {a,descend} but not {a,!descend}.
    */
   @Override
   public boolean equals(Object o) {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(equalsJp, this, this, o);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean result;
         if (o instanceof DQLDocbase) {
            DQLDocbase d = (DQLDocbase)o;
            // For instances built with regEx true, m_docbase holds the normalized text, and that
            // normalized text is what gets compared.
            result = this.m_docbase.equals(d.m_docbase) && (this.m_descend == null || d.m_descend == null || this.m_descend.equals(d.m_descend));
         } else {
            result = false;
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The boolean result is boxed so the after-returning advice can receive it as an
            // Object.
            Object returned = Conversions.booleanObject(result);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(equalsJp, this, this, o);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(equalsJp, this, this, o);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Uses only the docbase text and leaves out descend, so instances that equals treats as equal
    * through a null descend still share a hash code.
    */
   @Override
   public int hashCode() {
      return this.m_docbase.hashCode();
   }

   /**
    * Renders {name}, {name,descend} or {name,!descend} for a null, TRUE or FALSE descend; for
    * example, docbase abc with FALSE gives {abc,!descend}.
    */
   @Override
   public String toString() {
      StringBuffer sBuffer = new StringBuffer(30);
      sBuffer.append('{');
      sBuffer.append(this.m_docbase);
      if (this.m_descend != null) {
         sBuffer.append(',');
         if (!this.m_descend.booleanValue()) {
            sBuffer.append('!');
         }

         sBuffer.append("descend");
      }

      sBuffer.append('}');
      return sBuffer.toString();
   }

   /**
    * Tests a value against this instance's compiled pattern, which exists only for instances built
    * with regEx true. A DQLDocbase argument matches when the pattern covers its whole stored text
    * and the descend flags do not conflict; any other object is matched through its toString text
    * alone, with no descend check.
    */
   @Override
   public boolean matches(Object o) {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(matchesJp, this, this, o);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean result;
         if (o instanceof DQLDocbase) {
            DQLDocbase d = (DQLDocbase)o;
            // Matcher.matches requires the entire text to fit the pattern, so a compiled a.*
            // accepts ab, while a compiled a rejects ab.
            result = this.m_pattern.matcher(d.m_docbase).matches() && (this.m_descend == null || d.m_descend == null || this.m_descend.equals(d.m_descend));
         } else {
            result = this.m_pattern.matcher(o.toString()).matches();
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.booleanObject(result);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(matchesJp, this, this, o);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(matchesJp, this, this, o);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Shared set-up for all constructors: stores the text and flag, then, when regEx is true,
    * replaces the text with its normalized form and compiles it.
    */
   private void init(String docbase, boolean regEx, Boolean descend) throws DfSearchException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(initJp, this, this, new Object[]{docbase, Conversions.booleanObject(regEx), descend});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         if (!$assertionsDisabled && docbase == null) {
            throw new AssertionError();
         }
         this.m_docbase = docbase;
         this.m_descend = descend;
         // Set to null first, so with regEx false no pattern is stored.
         this.m_pattern = null;
         if (regEx) {
            // The normalized text replaces the raw one, so equals, hashCode and toString work on
            // it from here on.
            this.m_docbase = StringMatcher.normalizeRegEx(this.m_docbase);

            try {
               this.m_pattern = Pattern.compile(this.m_docbase);
            } catch (PatternSyntaxException e) {
               // The error carries the key INVALID_REGULAR_EXPRESSION, with the normalized text
               // and the parser message as its arguments.
               throw new DfSearchException("INVALID_REGULAR_EXPRESSION", new String[]{this.m_docbase, e.getMessage()});
            }
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(initJp, this, this, new Object[]{docbase, Conversions.booleanObject(regEx), descend});
            }
            // init returns void, so null is passed as the returned value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(initJp, this, this, new Object[]{docbase, Conversions.booleanObject(regEx), descend});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Builds the static join point descriptions used by the tracing calls; each pairs a kind,
    * initialization or method-execution, with a constructor or method signature that gives the
    * declaring type, parameter types and names, declared exceptions and, for methods, the return
    * type.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("DQLDocbase.java", DQLDocbase.class);
      // The three DQLMatcher initialization parts share one signature and differ only in their
      // trailing number, one for each constructor.
      matcherInitJp42 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLMatcher", "", "", ""), 42);
      matcherInitJp62 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLMatcher", "", "", ""), 62);
      matcherInitJp73 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLMatcher", "", "", ""), 73);
      equalsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLDocbase", "java.lang.Object", "o", "", "boolean"), 89);
      matchesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "matches", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLDocbase", "java.lang.Object", "o", "", "boolean"), 128);
      initJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLDocbase", "java.lang.String:boolean:java.lang.Boolean", "docbase:regEx:descend", "com.seldevia.fc.client.search.DfSearchException", "void"), 148);
      descendCtorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLDocbase", "java.lang.String:java.lang.Boolean", "docbase:descend", ""), 42);
      regExCtorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLDocbase", "java.lang.String:boolean:java.lang.Boolean", "docbase:regEx:descend", "com.seldevia.fc.client.search.DfSearchException"), 62);
      nodeCtorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.definition.dqlhint.DQLDocbase", "org.w3c.dom.Node", "docbaseNode", "com.seldevia.fc.client.search.DfSearchException"), 73);
   }
}
