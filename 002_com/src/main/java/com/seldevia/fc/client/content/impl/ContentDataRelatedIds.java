/*
 * Holds the identifiers tied to one piece of content data: a content object id, a format id, a
 * store id, an int partition and an optional hash string. It hands them out through the read-only
 * getters of IContentDataRelatedIds. Both package-private constructors only assign their
 * arguments, and the shorter one leaves the hash null. Each constructor and getter runs inside the
 * same tracing wrapper. When the BaseTracingAspect guard passes, a JoinPoint built from a static
 * part prepared in ajc$preClinit goes to TracingAspect before the body, after a normal return and
 * after a throw, which is then rethrown. toString has no wrapper.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final and package-private, so only code in this package can create it and no subclass can change
 * how the getters answer; callers elsewhere reach it through IContentDataRelatedIds.
 */
final class ContentDataRelatedIds implements IContentDataRelatedIds {
   private IDfId m_contentObjectId;
   private IDfId m_formatId;
   private IDfId m_storeId;
   /**
    * No range check: any int passed in, negative included, is kept and returned as is.
    */
   private int m_partition;
   /**
    * Stays null when the four-argument constructor is used, so getContentHash then returns null;
    * toString never prints it.
    */
   private String m_contentHash;
   /**
    * One static part per traced member, all filled by ajc$preClinit: 0 to 4 for the five getters
    * in declaration order, 5 and 6 for the four- and five-argument constructors. Each call pairs
    * one of these with the current object and its arguments.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;

   /**
    * Stores the three ids and the partition exactly as given, with no null checks, and leaves
    * m_contentHash null.
    */
   ContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition) {
      // Built at most once per call and only when the guard passes, then reused by the later
      // advice call, so the before and after advice of one call share one join point object.
      JoinPoint point = null;
      try {
         // Every tracing step re-checks this guard, so with tracing off the cost is the check
         // alone; because it is read each time, a before call can run without its matching after
         // call if the guard changes mid-call.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // Join point arguments are Objects, so the int partition is boxed with
               // Conversions.intObject; the box is made only inside the guard.
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{contentObjectId, formatId, storeId, Conversions.intObject(partition)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_contentObjectId = contentObjectId;
         this.m_formatId = formatId;
         this.m_storeId = storeId;
         this.m_partition = partition;

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{contentObjectId, formatId, storeId, Conversions.intObject(partition)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{contentObjectId, formatId, storeId, Conversions.intObject(partition)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Same as the four-argument constructor plus the hash, which is stored unchecked (null or empty
    * allowed); it uses static part 6 so traces tell the two constructors apart.
    */
   ContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition, String contentHash) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{contentObjectId, formatId, storeId, Conversions.intObject(partition), contentHash});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_contentObjectId = contentObjectId;
         this.m_formatId = formatId;
         this.m_storeId = storeId;
         this.m_partition = partition;
         this.m_contentHash = contentHash;

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{contentObjectId, formatId, storeId, Conversions.intObject(partition), contentHash});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{contentObjectId, formatId, storeId, Conversions.intObject(partition), contentHash});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   @Override
   public IDfId getContentObjectId() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Read into a local first so afterReturning is handed exactly the value that is then
         // returned.
         IDfId contentObjectId = this.m_contentObjectId;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentObjectId, point);
         }

         return contentObjectId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public IDfId getFormatId() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IDfId formatId = this.m_formatId;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(formatId, point);
         }

         return formatId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public IDfId getStoreId() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IDfId storeId = this.m_storeId;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storeId, point);
         }

         return storeId;
      } catch (Throwable e) {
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

   @Override
   public int getPartition() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int partition = this.m_partition;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // afterReturning takes an Object, so the int is boxed here; the untraced path returns
            // the primitive with no boxing.
            Object result = Conversions.intObject(partition);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return partition;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public String getContentHash() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String contentHash = this.m_contentHash;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentHash, point);
         }

         return contentHash;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContentDataRelatedIds{");
      if (this.m_storeId != null) {
         builder.append("store id= ").append(this.m_storeId);
      }

      if (this.m_contentObjectId != null) {
         builder.append(", content id=").append(this.m_contentObjectId);
      }

      if (this.m_formatId != null) {
         builder.append(", format id=").append(this.m_formatId);
      }

      builder.append(", parition=").append(this.m_partition);
      builder.append("}");
      return builder.toString();
   }

   /**
    * Builds the seven static parts from one Factory tied to this class. The first string of each
    * signature is the modifier value as in java.lang.reflect.Modifier: 1 for the public getters, 0
    * for the package-private constructors. Parameter types and names are colon-joined lists
    * matching each constructor's parameters.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("ContentDataRelatedIds.java", ContentDataRelatedIds.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentObjectId", "com.seldevia.fc.client.content.impl.ContentDataRelatedIds", "", "", "", "com.seldevia.fc.common.IDfId"), 33);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatId", "com.seldevia.fc.client.content.impl.ContentDataRelatedIds", "", "", "", "com.seldevia.fc.common.IDfId"), 38);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreId", "com.seldevia.fc.client.content.impl.ContentDataRelatedIds", "", "", "", "com.seldevia.fc.common.IDfId"), 43);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartition", "com.seldevia.fc.client.content.impl.ContentDataRelatedIds", "", "", "", "int"), 48);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentHash", "com.seldevia.fc.client.content.impl.ContentDataRelatedIds", "", "", "", "java.lang.String"), 51);
      ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentDataRelatedIds", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int", "contentObjectId:formatId:storeId:partition", ""), 17);
      ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentDataRelatedIds", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int:java.lang.String", "contentObjectId:formatId:storeId:partition:contentHash", ""), 24);
   }

   static {
      // Runs during class initialisation, before any constructor or getter, so every makeJP call
      // in this class finds its static part already set.
      ajc$preClinit();
   }
}
