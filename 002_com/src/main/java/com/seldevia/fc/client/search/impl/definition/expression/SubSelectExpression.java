/*
 * Models a search-expression node that pairs an attribute name with a DQL string, and wraps every
 * constructor and method body in calls to TracingAspect advice. Each member follows the same
 * pattern: if BaseTracingAspect's guard returns true, it builds one JoinPoint from a static
 * descriptor and passes it to before advice, then to after-returning advice with the result, or to
 * after-throwing advice before rethrowing. The static initializer fills those descriptors when the
 * class is initialized, so they already exist when any instance runs. Apart from tracing, the
 * methods return fixed values, the stored strings or this, or throw UnsupportedOperationException.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Keeps its own copies of the attribute name and DQL, which the getters here return instead of
 * anything the superclass stores.
 */
public class SubSelectExpression extends DfSimpleAttrExpression {
   /**
    * Set after the superclass constructor has returned, so it stays null while that constructor is
    * running.
    */
   private String m_attrName;
   private String m_dql;
   /**
    * Static join point descriptors, one per traced member, shared by all instances and assigned
    * only by the static initializer at the end of the class.
    */
   private static JoinPoint.StaticPart joinPointGetAttrName;
   private static JoinPoint.StaticPart joinPointGetDql;
   private static JoinPoint.StaticPart joinPointGetExpressionType;
   private static JoinPoint.StaticPart joinPointAcceptVisitor;
   private static JoinPoint.StaticPart joinPointNormalize;
   private static JoinPoint.StaticPart joinPointIsFullTextCompliant;
   private static JoinPoint.StaticPart joinPointCopy;
   private static JoinPoint.StaticPart joinPointGenerateXml;
   private static JoinPoint.StaticPart joinPointConstructor;

   public SubSelectExpression(String attrName, String dql) {
      // Passes the attribute name and DQL up along with the default date format and fixed literal
      // flags; the meaning of those literals is defined by the superclass.
      super(IDfExpression.DATE_FORMAT_DEFAULT, attrName, 2, 1, false, false, dql);
      
      // Created lazily and at most once per call, then reused by whichever advice runs later in
      // the same call.
      JoinPoint joinPoint = null;
      try {
         // The guard is checked again before each advice call, so tracing can be skipped for one
         // phase and still run for another within the same call.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               // Records this instance as both this and target, plus both constructor arguments.
               joinPoint = Factory.makeJP(joinPointConstructor, this, this, attrName, dql);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // The field assignments sit inside the try, so a failure in the before advice also
         // reaches the after-throwing advice.
         this.m_attrName = attrName;
         this.m_dql = dql;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointConstructor, this, this, attrName, dql);
            }
            // The constructor variant of after-returning advice takes no result value, unlike the
            // method variant used elsewhere.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
      } catch (Throwable e) {
         // Catches Throwable so any failure, including one raised by the advice itself, is
         // reported to after-throwing advice before it propagates.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointConstructor, this, this, attrName, dql);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         // Java's precise rethrow rule allows rethrowing a Throwable here because the try block
         // can throw only unchecked exceptions.
         throw e;
      }
   }

   @Override
   public String getAttrName() {
      // Same tracing wrapper as the constructor, but built from the descriptor for this getter and
      // given no arguments.
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetAttrName, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Returns the value stored by this class's constructor, not one held by the superclass.
         String result = this.m_attrName;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetAttrName, this, this);
            }
            // The returned string is handed to after-returning advice before the method returns
            // it.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetAttrName, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Returns the DQL text exactly as given to the constructor, with no validation, so it may be
    * null.
    */
   public String getDQL() {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetDql, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String result = this.m_dql;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetDql, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetDql, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   @Override
   public int getExpressionType() {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetExpressionType, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Always 0 for this expression kind; the value is boxed with Conversions.intObject only
         // so it can be passed to the advice as an Object.
         int result = 0;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetExpressionType, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGetExpressionType, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Double dispatch: the visitor receives this object with its static type, so the overload for
    * SubSelectExpression is chosen.
    */
   @Override
   public void acceptVisitor(DfExpressionVisitor visitor) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointAcceptVisitor, this, this, visitor);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // A null visitor throws NullPointerException here, which reaches after-throwing advice
         // and is then rethrown.
         visitor.visit(this);
         // The method is void, so null is passed to after-returning advice as the result.
         Object result = null;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointAcceptVisitor, this, this, visitor);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointAcceptVisitor, this, this, visitor);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Normalizing has nothing to rewrite, so the same instance is returned rather than a new one.
    */
   @Override
   public DfExpression normalize() {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointNormalize, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Callers get back the object they called on; changing the result changes this
         // expression.
         SubSelectExpression result = this;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointNormalize, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointNormalize, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   @Override
   public boolean isFullTextCompliant(List repeatedAttributes) {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointIsFullTextCompliant, this, this, repeatedAttributes);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // A subselect is always reported as not full-text compliant, whatever attributes are
         // passed.
         boolean result = false;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointIsFullTextCompliant, this, this, repeatedAttributes);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointIsFullTextCompliant, this, this, repeatedAttributes);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Always throws UnsupportedOperationException, so a tree holding this node cannot be copied
    * through this method.
    */
   @Override
   public SubSelectExpression copy() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointCopy, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Thrown inside the try so that after-throwing advice sees it; no after-returning advice
         // exists for this method.
         throw new UnsupportedOperationException();
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointCopy, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // Rethrows the same exception object, so callers get UnsupportedOperationException
         // unchanged after tracing.
         throw e;
      }
   }

   @Override
   public Node generateXML(Document doc, Node parent) {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGenerateXml, this, this, doc, parent);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         throw new UnsupportedOperationException();
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(joinPointGenerateXml, this, this, doc, parent);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // Rethrows after the after-throwing advice, so the document is left as it was.
         throw e;
      }
   }

   // Static join point descriptors passed to the tracing aspect
   static {
      // The factory records the source file name and class that each descriptor made below will
      // report.
      Factory factory = new Factory("SubSelectExpression.java", SubSelectExpression.class);
      // Each method descriptor gives the kind "method-execution", the member name, the declaring
      // type, the parameter types and names, the declared exceptions and the return type, with
      // empty strings where there are none.
      joinPointGetAttrName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrName", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "", "", "", "java.lang.String"), 33);
      joinPointGetDql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDQL", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "", "", "", "java.lang.String"), 38);
      joinPointGetExpressionType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpressionType", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "", "", "", "int"), 43);
      // Lists the visitor parameter type and name, and the declared DfException, so traced calls
      // report the full signature.
      joinPointAcceptVisitor = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acceptVisitor", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "com.seldevia.fc.client.search.DfExpressionVisitor", "visitor", "com.seldevia.fc.common.DfException", "void"), 48);
      joinPointNormalize = factory.makeSJP("method-execution", factory.makeMethodSig("1", "normalize", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "", "", "", "com.seldevia.fc.client.search.impl.definition.expression.DfExpression"), 53);
      joinPointIsFullTextCompliant = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFullTextCompliant", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "java.util.List", "repeatedAttributes", "", "boolean"), 58);
      joinPointCopy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copy", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression"), 63);
      // Several parameters are joined with colons in both the type list and the name list, kept in
      // the same order.
      joinPointGenerateXml = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateXML", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "org.w3c.dom.Document:org.w3c.dom.Node", "doc:parent", "", "org.w3c.dom.Node"), 68);
      // The constructor uses the "initialization" kind and a constructor signature, matching the
      // constructor's lazy makeJP calls that pass both string arguments.
      joinPointConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression", "java.lang.String:java.lang.String", "attrName:dql", ""), 27);
   }
}
