package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every method shown here throws DfUnsupportedOperationException instead of returning. Code that
 * receives this object as an IDfSysObject must not call dump, the permit and group accessors,
 * attribute lookups, remove, removeAll, getAntecedentId or getLatestFlag on it.
 */
public class DfFakeSysObject implements IDfSysObject
{

   /**
    * There is one static part per method, 119 through 137, in declaration order. Each method must
    * pass its own static part in both its before and afterThrowing calls so that both trace
    * records name the same signature. Copying a method body without changing the static part would
    * log the call under the wrong method.
    */
   private static JoinPoint.StaticPart ajc$tjp_119;
   private static JoinPoint.StaticPart ajc$tjp_120;
   private static JoinPoint.StaticPart ajc$tjp_121;
   private static JoinPoint.StaticPart ajc$tjp_122;
   private static JoinPoint.StaticPart ajc$tjp_123;
   private static JoinPoint.StaticPart ajc$tjp_124;
   private static JoinPoint.StaticPart ajc$tjp_125;
   private static JoinPoint.StaticPart ajc$tjp_126;
   private static JoinPoint.StaticPart ajc$tjp_127;
   private static JoinPoint.StaticPart ajc$tjp_128;
   private static JoinPoint.StaticPart ajc$tjp_129;
   private static JoinPoint.StaticPart ajc$tjp_130;
   private static JoinPoint.StaticPart ajc$tjp_131;
   private static JoinPoint.StaticPart ajc$tjp_132;
   private static JoinPoint.StaticPart ajc$tjp_133;
   private static JoinPoint.StaticPart ajc$tjp_134;
   private static JoinPoint.StaticPart ajc$tjp_135;
   private static JoinPoint.StaticPart ajc$tjp_136;
   private static JoinPoint.StaticPart ajc$tjp_137;

   // Each of these operations is unsupported: the tracing aspect records the call
   // and the thrown exception, and the method always throws.

   @Override
   public String dump() throws DfException {
      // The join point starts null and is built at most once per call. When the entry block builds
      // it, the catch block reuses that same object, so the before and afterThrowing records share
      // one join point.
      JoinPoint joinpoint = null;
      try {
         // The guard is read on every call. When it is false, no join point is allocated and no
         // argument is boxed, so a call without tracing costs only the lookup and the throw.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_119, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         // Every method uses bundle entry 512, so the message text alone does not tell which
         // method was called. The join point's static part is what identifies it in a trace.
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         // The guard is checked again rather than cached from entry. If tracing was off on entry
         // and is on now, the join point is built here for the first time.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_119, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         // The same Throwable object is rethrown, so its type and stack trace reach the caller
         // unchanged. This compiles under the throws DfException clause only because every checked
         // exception the try body can throw fits that clause.
         throw e;
      }
   }

   @Override
   public void setOwnerPermit(int permit) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               // The int permit is boxed with Conversions.intObject because join point arguments
               // are objects. It is passed after the two this references, the same way in both
               // blocks.
               joinpoint = Factory.makeJP(ajc$tjp_120, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               // The catch block rebuilds the join point from the same static part and the same
               // boxed argument as the entry block. This keeps the failure record consistent with
               // the entry record when only the catch block creates it.
               joinpoint = Factory.makeJP(ajc$tjp_120, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * No Enumeration is ever returned, and not even an empty one is. Callers that iterate the
    * result get the exception before any loop starts.
    */
   @Override
   public Enumeration enumAttrs() throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_121, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_121, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   @Override
   public String getGroupName() throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_122, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_122, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   @Override
   public int findAttrIndex(String attrName) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               // attrName is handed to the join point as it is, with no check, because the method
               // throws whatever the name is.
               joinpoint = Factory.makeJP(ajc$tjp_123, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_123, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * setGroupName keeps no state, and the name passed in is recorded only in the trace.
    */
   @Override
   public void setGroupName(String name) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_124, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_124, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   @Override
   public IDfAttr getAttr(int attrIndex) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               // attrIndex is boxed only when tracing is on. No range check is made, since no
               // attribute is ever read.
               joinpoint = Factory.makeJP(ajc$tjp_125, this, this, Conversions.intObject(attrIndex));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_125, this, this, Conversions.intObject(attrIndex));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   @Override
   public int getGroupPermit() throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_126, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_126, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * There is no attribute count to report, so callers cannot use zero as a sign that the object
    * has no attributes. The call throws instead.
    */
   @Override
   public int getAttrCount() throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_127, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_127, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * setGroupPermit stores nothing, and the permit value shows up only as a boxed join point
    * argument.
    */
   @Override
   public void setGroupPermit(int permit) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_128, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_128, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   @Override
   public int getAttrDataType(String attrName) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_129, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_129, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   @Override
   public int getWorldPermit() throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_130, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_130, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * hasAttr does not answer false for unknown names. Every name, including a null one, leads to
    * the exception.
    */
   @Override
   public boolean hasAttr(String attrName) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_131, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_131, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * setWorldPermit stores nothing, and the permit value shows up only as a boxed join point
    * argument.
    */
   @Override
   public void setWorldPermit(int permit) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_132, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_132, this, this, Conversions.intObject(permit));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   @Override
   public boolean isAttrRepeating(String attrName) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_133, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_133, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * No antecedent id is ever produced, and this method never returns null or any other
    * placeholder id.
    */
   @Override
   public IDfId getAntecedentId() throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_134, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_134, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * remove throws before any value is touched, whatever the index, so no value at any position is
    * removed.
    */
   @Override
   public void remove(String attrName, int valueIndex) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               // Both arguments go into the join point in declared order: attrName first, then the
               // boxed valueIndex. Swapping them would make the trace show the arguments in the
               // wrong order for this signature.
               joinpoint = Factory.makeJP(ajc$tjp_135, this, this, attrName, Conversions.intObject(valueIndex));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               // The argument order here must match the entry block's join point for this method.
               joinpoint = Factory.makeJP(ajc$tjp_135, this, this, attrName, Conversions.intObject(valueIndex));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * removeAll throws before it looks at attrName, so nothing is changed and no partial removal
    * can happen.
    */
   @Override
   public void removeAll(String attrName) throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_136, this, this, attrName);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_136, this, this, attrName);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

   /**
    * The latest flag cannot be read, so this method never defaults to false. Callers that branch
    * on it must handle the exception.
    */
   @Override
   public boolean getLatestFlag() throws DfException {
      JoinPoint joinpoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_137, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinpoint == null) {
               joinpoint = Factory.makeJP(ajc$tjp_137, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
         }
         throw e;
      }
   }

}
