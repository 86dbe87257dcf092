/*
 * Holds the store, session, related ids and extra data passed together for a content write, and
 * gives them back through package-private getters and a toString that tolerates nulls. The
 * constructor and each getter report to TracingAspect whenever the BaseTracingAspect condition is
 * true. The aspect gets a before notice, then either an after-returning notice or an
 * after-throwing notice carrying the caught Throwable, which is then rethrown unchanged. The
 * static part of each join point is built once, when the class initializes, and is shared by all
 * instances.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Immutable holder: all four fields are final and have no setters, so an instance can be shared
 * once it is built.
 */
public class WriteContentAccessorContext {
   private final ISession m_session;
   private final IStore m_store;
   private final IContentDataRelatedIds m_relatedIds;
   private final IContentStorerExtraData m_extraData;

   /**
    * Package-private, so only code in this package can build a context. No argument is checked, so
    * any of them may be null, and toString allows for that.
    */
   WriteContentAccessorContext(IStore store, ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData) {
      // The join point is created lazily and at most once per call. When tracing is off, no
      // JoinPoint or argument array is ever allocated.
      JoinPoint joinPoint = null;
      try {
         // The condition is checked again before each notice, not cached. If it turns from false
         // to true between the before check and the after check, the null test still builds the
         // join point at that later point.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Always true on this first use. The same guard pattern is repeated at each notice so
            // that any notice can be the first to build the join point.
            if (joinPoint == null) {
               // The argument array follows the constructor's parameter order, which matches the
               // names given to constructorJp in initJoinPoints.
               joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] {store, session, relatedIds, extraData});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // These assignments sit between the before and after-returning notices, so a traced
         // construction reports success only once every field is set.
         m_store = store;
         m_session = session;
         m_relatedIds = relatedIds;
         m_extraData = extraData;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] {store, session, relatedIds, extraData});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
      } catch (Throwable t) {
         // Any Throwable here, including one thrown by the tracing calls themselves, is reported
         // and then rethrown. The caller sees the same exception it would see without tracing.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(constructorJp, this, this, new Object[] {store, session, relatedIds, extraData});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
         }
         throw t;
      }
   }

   @Override
   public String toString() {
      // Each field is appended only when non-null. For example, a context with only a session set
      // prints the braces around ", session id=" followed by the session's own toString.
      StringBuilder sb = new StringBuilder();
      sb.append("WriteContentAccessorContext{");
      if (m_store != null) {
         // The store is shown by its object id, while the other three fields use their own
         // toString.
         sb.append("store id=").append(m_store.getObjectId());
      }
      if (m_session != null) {
         sb.append(", session id=").append(m_session);
      }
      if (m_relatedIds != null) {
         sb.append(", related ids=").append(m_relatedIds);
      }
      if (m_extraData != null) {
         sb.append(", extra data=").append(m_extraData);
      }
      sb.append("}");
      return sb.toString();
   }

   /**
    * Every getter follows the same traced pattern: it reads the field into result, passes result
    * to the after-returning notice, and then returns it.
    */
   IStore getStore() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getStoreJp, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Reading into a local first lets the after-returning notice see the exact value being
         // returned.
         IStore result = m_store;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getStoreJp, this, this);
            }
            // The after-returning notice for getters receives the result. The constructor's notice
            // receives only the join point.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
         return result;
      } catch (Throwable t) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getStoreJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
         }
         throw t;
      }
   }

   /**
    * Same pattern as getStore, reported under getSessionJp.
    */
   ISession getSession() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getSessionJp, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         ISession result = m_session;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getSessionJp, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
         return result;
      } catch (Throwable t) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getSessionJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
         }
         throw t;
      }
   }

   /**
    * Same pattern as getStore, reported under getRelatedIdsJp.
    */
   IContentDataRelatedIds getRelatedIds() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getRelatedIdsJp, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         IContentDataRelatedIds result = m_relatedIds;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getRelatedIdsJp, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
         return result;
      } catch (Throwable t) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getRelatedIdsJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
         }
         throw t;
      }
   }

   /**
    * Same pattern as getStore, reported under getExtraDataJp.
    */
   IContentStorerExtraData getExtraData() {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getExtraDataJp, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         IContentStorerExtraData result = m_extraData;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getExtraDataJp, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
         return result;
      } catch (Throwable t) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getExtraDataJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
         }
         throw t;
      }
   }

   static {
      // Must run before any instance is built or any getter is called, because every traced path
      // reads the static join point parts set here.
      initJoinPoints();
   }

/**
 * Builds one static join point part per traced member from a single Factory bound to this class.
 * The getters are registered as method executions and the constructor as an initialization, with
 * its parameter types and names joined by colons.
 */
private static void initJoinPoints() { Factory factory = new Factory("WriteContentAccessorContext.java", WriteContentAccessorContext.class);getStoreJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getStore", "com.seldevia.fc.client.content.impl.WriteContentAccessorContext", "", "", "", "com.seldevia.fc.client.content.impl.IStore"), 20);getSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSession", "com.seldevia.fc.client.content.impl.WriteContentAccessorContext", "", "", "", "com.seldevia.fc.client.impl.session.ISession"), 25);getRelatedIdsJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRelatedIds", "com.seldevia.fc.client.content.impl.WriteContentAccessorContext", "", "", "", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds"), 30);getExtraDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getExtraData", "com.seldevia.fc.client.content.impl.WriteContentAccessorContext", "", "", "", "com.seldevia.fc.client.content.internal.IContentStorerExtraData"), 35);constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.WriteContentAccessorContext", "com.seldevia.fc.client.content.impl.IStore:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData", "store:session:relatedIds:extraData", ""), 12);}

// join points reported to the tracing aspect
private static JoinPoint.StaticPart getStoreJp;
/**
 * These fields are declared after the static block and have no initializers, so they keep the
 * values it assigns. Adding "= null" here would overwrite those values, because static
 * initializers run in textual order.
 */
private static JoinPoint.StaticPart getSessionJp;
private static JoinPoint.StaticPart getRelatedIdsJp;
private static JoinPoint.StaticPart getExtraDataJp;
/**
 * Used at all three notices in the constructor. Getters use only their own part.
 */
private static JoinPoint.StaticPart constructorJp;
}
