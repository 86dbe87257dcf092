/*
 * Wraps a persistent object that links a parent id to a child id, exposing its named attributes
 * (relation name, child label, permanent-link flag, order number, effective and expiration dates,
 * description) through typed getters and setters. Every accessor reads or writes a single
 * attribute through the inherited typed get/set calls, and each one is surrounded by the same
 * tracing pattern: before, after-returning and after-throwing hooks that run only when the tracing
 * aspect is enabled. The only state of its own is a transient flag recording whether the caller
 * set the permanent link explicitly. When that flag is false, setRelationName copies the
 * permanent-link default from the named relation type, so the caller's value wins in either call
 * order. Equality and hashing use only the parent and child ids.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IRelation;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A relation is identified by its parent and child ids, and its permanent-link value can come from
 * either of two sources: an explicit setPermanentLink call, or the relation type named in
 * setRelationName. The transient flag decides which of the two applies.
 */
@IntrinsicObject
public class DfRelation extends DfPersistentObject implements IRelation
{
   /**
    * Tracing runs around the whole constructor body as an initialization join point built from
    * jpInit. Any throwable is reported to the after-throwing hook and then rethrown unchanged.
    */
   public DfRelation()
   {
      // The join point is built lazily and at most once per call. When tracing is disabled, no
      // JoinPoint is allocated. When it is enabled, the before, after-returning and after-throwing
      // hooks all receive the same instance.
      JoinPoint point = null;
      try
      {
         // The aspect's enabled test runs again before each hook rather than once at the top. Each
         // hook therefore reflects the tracing state at the moment it would fire.
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpInit, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The relation starts with no explicit permanent-link choice, so the first
         // setRelationName call applies the relation type's default.
         m_isPermanentLinkSetByUser = false;
         // The after-returning hook for the constructor receives only the join point, with no
         // return value.
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpInit, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      }
      catch(Throwable e)
      {
         // The join point may still be null here if tracing was off when the before hook would
         // have run, so it is built on demand.
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpInit, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         // The original throwable is rethrown, so the after-throwing hook observes exceptions but
         // never swallows or replaces them.
         throw e;
      }
   }

   /**
    * Two relations are equal when they have the same runtime class and equal parent and child ids.
    * The relation name, label, order and dates are not compared, so two relations of different
    * names between the same objects count as equal.
    */
   public boolean equals(Object obj)
   {
      try
      {
         if(this == obj)
            return true;
         // The exact-class test, rather than instanceof, keeps equality symmetric if a subclass is
         // ever compared with a DfRelation.
         if(obj == null || getClass() != obj.getClass())
            return false;
         // The cast is to the public interface, but the getClass check above guarantees obj is
         // this same class.
         IDfRelation that = (IDfRelation)obj;
         // Each id read goes through the traced getter, so an equals call with tracing on produces
         // up to four getter trace entries.
         if(!getParentId().equals(that.getParentId()))
            return false;
         if(!getChildId().equals(that.getChildId()))
            return false;
         return true;
      }
      catch(DfException dfe)
      {
         // equals cannot declare DfException, so an attribute read failure surfaces as an
         // unchecked IllegalStateException carrying the original as its cause.
         throw new IllegalStateException(dfe);
      }
   }

   /**
    * Hashes the same two ids that equals compares, which keeps equal relations at equal hash codes
    * as the equals/hashCode contract requires.
    */
   public int hashCode()
   {
      try
      {
         // XOR is symmetric, so swapping parent and child gives the same hash. For example, parent
         // hash 5 and child hash 3 give 5 ^ 3 = 6 either way. equals still tells such a pair
         // apart.
         return getParentId().hashCode() ^ getChildId().hashCode();
      }
      catch(DfException dfe)
      {
         throw new IllegalStateException(dfe);
      }
   }

   /**
    * Returns the relation_name attribute as stored. The after-returning hook receives the same
    * String the caller gets.
    */
   public String getRelationName()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetRelationName, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The literal matches RELATION_NAME. The constant is not referenced, so editing one does
         // not change the other.
         String result = getString("relation_name");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetRelationName, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetRelationName, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the parent_id attribute. equals and hashCode both call this, so their results depend on
    * whatever this returns at the time.
    */
   public IDfId getParentId()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetParentId, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Any DfException from the attribute read reaches the catch block below, is reported to
         // the after-throwing hook and is rethrown. Java's precise rethrow keeps the declared
         // throws DfException valid.
         IDfId result = getId("parent_id");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetParentId, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetParentId, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the child_id attribute. It is the second half of the identity used by equals and
    * hashCode.
    */
   public IDfId getChildId()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetChildId, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The literal matches CHILD_ID and is read independently of that constant.
         IDfId result = getId("child_id");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetChildId, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetChildId, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the child_label attribute, returning the stored string as is.
    */
   public String getChildLabel()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetChildLabel, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         String result = getString("child_label");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetChildLabel, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetChildLabel, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the stored permanent_link value. This is the value that was last written, either
    * explicitly or copied from the relation type.
    */
   public boolean getPermanentLink()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetPermanentLink, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The literal matches PERMANENT_LINK, the same name setPermanentLinkImpl writes.
         boolean result = getBoolean("permanent_link");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The after-returning hook takes an Object, so the primitive result is boxed first.
            // Boxing happens only inside the enabled branch, so a disabled trace avoids it.
            Object boxed = Conversions.booleanObject(result);
            if(point == null)
               point = Factory.makeJP(jpGetPermanentLink, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetPermanentLink, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the order_no attribute as an int.
    */
   public int getOrderNumber()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetOrderNumber, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         int result = getInt("order_no");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The int is boxed only when tracing is enabled, for the same reason as the boolean
            // getter.
            Object boxed = Conversions.intObject(result);
            if(point == null)
               point = Factory.makeJP(jpGetOrderNumber, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetOrderNumber, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the effective_date attribute as an IDfTime.
    */
   public IDfTime getEffectiveDate()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetEffectiveDate, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfTime result = getTime("effective_date");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetEffectiveDate, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetEffectiveDate, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the expiration_date attribute as an IDfTime. No relation between this and the effective
    * date is checked here.
    */
   public IDfTime getExpirationDate()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetExpirationDate, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfTime result = getTime("expiration_date");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetExpirationDate, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetExpirationDate, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the description attribute.
    */
   public String getDescription()
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetDescription, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         String result = getString("description");
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetDescription, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpGetDescription, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Stores the relation name and, unless the caller has already chosen a permanent link, derives
    * the permanent-link value from the relation type of that name. The redirect annotation matches
    * setPermanentLink, the other method that writes permanent_link.
    */
   @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
   public void setRelationName(String relationName)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Setter join points carry the argument, so the tracing hooks can see the value being
            // set.
            if(point == null)
               point = Factory.makeJP(jpSetRelationName, this, this, relationName);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The name is written before the default lookup runs, and the lookup uses the argument
         // rather than re-reading the attribute.
         setString("relation_name", relationName);
         // Once setPermanentLink has run, the flag stays true for this instance. Later renames
         // then leave permanent_link alone.
         if(!m_isPermanentLinkSetByUser)
            setDefaultPermanentLink(relationName);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetRelationName, this, this, relationName);
            // Void methods pass null as the returned value to the after-returning hook.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetRelationName, this, this, relationName);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes parent_id. This id takes part in equals and hashCode, so changing it on a relation
    * held in a hash-based collection leaves it filed under its old hash.
    */
   public void setParentId(IDfId parent)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetParentId, this, this, parent);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The literal matches PARENT_ID.
         setId("parent_id", parent);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetParentId, this, this, parent);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetParentId, this, this, parent);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes child_id, the other identity field. The same hash-collection concern as setParentId
    * applies.
    */
   public void setChildId(IDfId child)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetChildId, this, this, child);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setId("child_id", child);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetChildId, this, this, child);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetChildId, this, this, child);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes child_label with no validation of the label here.
    */
   public void setChildLabel(String label)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetChildLabel, this, this, label);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setString("child_label", label);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetChildLabel, this, this, label);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetChildLabel, this, this, label);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Records that the caller chose the permanent link explicitly, then writes it. Because the flag
    * blocks setDefaultPermanentLink, a later setRelationName will not overwrite this value.
    */
   @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
   public void setPermanentLink(boolean val)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The primitive argument is boxed so it can be stored in the join point's argument
            // array.
            if(point == null)
               point = Factory.makeJP(jpSetPermanentLink, this, this, Conversions.booleanObject(val));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The flag is set before the write, so it is true even if setPermanentLinkImpl then
         // throws.
         m_isPermanentLinkSetByUser = true;
         setPermanentLinkImpl(val);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetPermanentLink, this, this, Conversions.booleanObject(val));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetPermanentLink, this, this, Conversions.booleanObject(val));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes order_no. Any int is passed through, including zero and negatives.
    */
   public void setOrderNumber(int no)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The int argument is boxed only for the join point, and only when tracing is enabled.
            if(point == null)
               point = Factory.makeJP(jpSetOrderNumber, this, this, Conversions.intObject(no));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setInt("order_no", no);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetOrderNumber, this, this, Conversions.intObject(no));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetOrderNumber, this, this, Conversions.intObject(no));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes effective_date as given.
    */
   public void setEffectiveDate(IDfTime date)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetEffectiveDate, this, this, date);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setTime("effective_date", date);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetEffectiveDate, this, this, date);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetEffectiveDate, this, this, date);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes expiration_date as given. Nothing here compares it with the effective date.
    */
   public void setExpirationDate(IDfTime date)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetExpirationDate, this, this, date);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setTime("expiration_date", date);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetExpirationDate, this, this, date);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetExpirationDate, this, this, date);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes the description attribute.
    */
   public void setDescription(String desc)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetDescription, this, this, desc);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setString("description", desc);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetDescription, this, this, desc);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetDescription, this, this, desc);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Marks the relation as server-defined by writing a boolean to the object's extended data
    * rather than to a named attribute. No getter for it appears here.
    */
   public void setServerDefined(boolean value)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetServerDefined, this, this, Conversions.booleanObject(value));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The key _SERVER_DEFINED_ has no matching constant among the attribute names below.
         getExtendedData().setBoolean("_SERVER_DEFINED_", value);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetServerDefined, this, this, Conversions.booleanObject(value));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetServerDefined, this, this, Conversions.booleanObject(value));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Copies the permanent-link default from the relation type named relationName. It runs only
    * from setRelationName, and only while the caller has not set the link explicitly.
    */
   private void setDefaultPermanentLink(String relationName)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetDefaultPermanentLink, this, this, relationName);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // When the repository reports no support through docbaseSupportsCopyChild, nothing is
         // written and permanent_link keeps its previous value.
         if(DfRelationType.docbaseSupportsCopyChild(getObjectSession()))
         {
            // The relation type is fetched by name through the object's session, so this needs a
            // session-bound object.
            IDfRelationType relationType = getObjectSession().getRelationType(relationName);
            // A missing relation type aborts setRelationName with the exception from
            // DfRelationshipExceptions, after relation_name has already been written.
            if(relationType == null)
               throw DfRelationshipExceptions.relationTypeDoesntExist(relationName);
            // The flag itself stays false here, so a later rename can replace this derived value.
            boolean isPermanentLink = relationType.getPermanentLink();
            // This goes through the private writer rather than setPermanentLink, so a derived
            // value is not mistaken for a user choice.
            setPermanentLinkImpl(isPermanentLink);
         }
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetDefaultPermanentLink, this, this, relationName);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetDefaultPermanentLink, this, this, relationName);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes permanent_link without touching the user flag. Both the explicit setter and the
    * default path share this single write.
    */
   private void setPermanentLinkImpl(boolean val)
      throws DfException
   {
      JoinPoint point = null;
      try
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetPermanentLinkImpl, this, this, Conversions.booleanObject(val));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The literal matches PERMANENT_LINK and the attribute getPermanentLink reads.
         setBoolean("permanent_link", val);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetPermanentLinkImpl, this, this, Conversions.booleanObject(val));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch(Throwable e)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null)
               point = Factory.makeJP(jpSetPermanentLinkImpl, this, this, Conversions.booleanObject(val));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   // Static join points used by the tracing aspect
   private static void initJoinPoints()
   {
      // The factory records this class and source name so that each static join point can report
      // where the traced member lives.
      Factory factory = new Factory("DfRelation.java", DfRelation.class);
      // Each method signature lists the modifiers, name, declaring type, parameter types,
      // parameter names, thrown types and return type as strings. Renaming a method, its
      // parameters or its return type needs the matching string here updated by hand.
      jpGetRelationName = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getRelationName", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "java.lang.String"), 54);
      // Getter signatures have empty parameter-type and parameter-name strings because the getters
      // take no arguments.
      jpGetParentId = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getParentId", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 59);
      jpGetChildId = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getChildId", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 64);
      jpGetChildLabel = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getChildLabel", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "java.lang.String"), 69);
      jpGetPermanentLink = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getPermanentLink", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "boolean"), 74);
      jpGetOrderNumber = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getOrderNumber", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "int"), 79);
      jpGetEffectiveDate = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getEffectiveDate", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 84);
      jpGetExpirationDate = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getExpirationDate", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 89);
      jpGetDescription = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfRelation", "", "",
            "com.seldevia.fc.common.DfException", "java.lang.String"), 94);
      // Setter signatures name the single parameter type and name, matching the argument each
      // setter passes to makeJP.
      jpSetRelationName = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setRelationName", "com.seldevia.fc.client.DfRelation", "java.lang.String",
            "relationName", "com.seldevia.fc.common.DfException", "void"), 100);
      jpSetParentId = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setParentId", "com.seldevia.fc.client.DfRelation",
            "com.seldevia.fc.common.IDfId", "parent", "com.seldevia.fc.common.DfException", "void"), 107);
      jpSetChildId = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setChildId", "com.seldevia.fc.client.DfRelation",
            "com.seldevia.fc.common.IDfId", "child", "com.seldevia.fc.common.DfException", "void"), 112);
      jpSetChildLabel = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setChildLabel", "com.seldevia.fc.client.DfRelation", "java.lang.String",
            "label", "com.seldevia.fc.common.DfException", "void"), 117);
      // The primitive type is written as "boolean", while the argument itself reaches makeJP
      // boxed.
      jpSetPermanentLink = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setPermanentLink", "com.seldevia.fc.client.DfRelation", "boolean", "val",
            "com.seldevia.fc.common.DfException", "void"), 123);
      jpSetOrderNumber = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setOrderNumber", "com.seldevia.fc.client.DfRelation", "int", "no",
            "com.seldevia.fc.common.DfException", "void"), 129);
      jpSetEffectiveDate = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setEffectiveDate", "com.seldevia.fc.client.DfRelation",
            "com.seldevia.fc.common.IDfTime", "date", "com.seldevia.fc.common.DfException", "void"), 134);
      jpSetExpirationDate = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setExpirationDate", "com.seldevia.fc.client.DfRelation",
            "com.seldevia.fc.common.IDfTime", "date", "com.seldevia.fc.common.DfException", "void"), 139);
      jpSetDescription = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfRelation", "java.lang.String",
            "desc", "com.seldevia.fc.common.DfException", "void"), 144);
      // setServerDefined is traced like the attribute setters even though it writes extended data.
      jpSetServerDefined = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "setServerDefined", "com.seldevia.fc.client.DfRelation", "boolean",
            "value", "com.seldevia.fc.common.DfException", "void"), 149);
      // The private helpers get join points too, so nested calls from setRelationName show up as
      // separate trace entries.
      jpSetDefaultPermanentLink = factory.makeSJP("method-execution",
         factory.makeMethodSig("2", "setDefaultPermanentLink", "com.seldevia.fc.client.DfRelation",
            "java.lang.String", "relationName", "com.seldevia.fc.common.DfException", "void"), 155);
      // setPermanentLinkImpl is traced each time it runs, whether it is reached from
      // setPermanentLink or from setDefaultPermanentLink.
      jpSetPermanentLinkImpl = factory.makeSJP("method-execution",
         factory.makeMethodSig("2", "setPermanentLinkImpl", "com.seldevia.fc.client.DfRelation", "boolean",
            "val", "com.seldevia.fc.common.DfException", "void"), 168);
      // Uses the initialization kind and a constructor signature, so constructor tracing is
      // reported as object initialization rather than as a method call.
      jpInit = factory.makeSJP("initialization",
         factory.makeConstructorSig("1", "com.seldevia.fc.client.DfRelation", "", "", ""), 171);
   }

   /**
    * Transient, so the flag is not serialized. A deserialized instance starts at false and treats
    * the permanent link as not user-set.
    */
   private transient boolean m_isPermanentLinkSetByUser;
   /**
    * Public attribute names for callers. The methods above use identical literals instead of these
    * constants.
    */
   public static final String PERMANENT_LINK = "permanent_link";
   public static final String CHILD_ID = "child_id";
   public static final String CHILD_LABEL = "child_label";
   public static final String PARENT_ID = "parent_id";
   public static final String RELATION_NAME = "relation_name";
   public static final String DESCRIPTION = "description";
   public static final String ORDER_NO = "order_no";
   public static final String EFFECTIVE_DATE = "effective_date";
   public static final String EXPIRATION_DATE = "expiration_date";
   /**
    * One static part per traced member, each assigned once in initJoinPoints and shared by every
    * instance and call.
    */
   private static JoinPoint.StaticPart jpGetRelationName;
   private static JoinPoint.StaticPart jpGetParentId;
   private static JoinPoint.StaticPart jpGetChildId;
   private static JoinPoint.StaticPart jpGetChildLabel;
   private static JoinPoint.StaticPart jpGetPermanentLink;
   private static JoinPoint.StaticPart jpGetOrderNumber;
   private static JoinPoint.StaticPart jpGetEffectiveDate;
   private static JoinPoint.StaticPart jpGetExpirationDate;
   private static JoinPoint.StaticPart jpGetDescription;
   private static JoinPoint.StaticPart jpSetRelationName;
   private static JoinPoint.StaticPart jpSetParentId;
   private static JoinPoint.StaticPart jpSetChildId;
   private static JoinPoint.StaticPart jpSetChildLabel;
   private static JoinPoint.StaticPart jpSetPermanentLink;
   private static JoinPoint.StaticPart jpSetOrderNumber;
   private static JoinPoint.StaticPart jpSetEffectiveDate;
   private static JoinPoint.StaticPart jpSetExpirationDate;
   private static JoinPoint.StaticPart jpSetDescription;
   private static JoinPoint.StaticPart jpSetServerDefined;
   private static JoinPoint.StaticPart jpSetDefaultPermanentLink;
   private static JoinPoint.StaticPart jpSetPermanentLinkImpl;
   private static JoinPoint.StaticPart jpInit;

   /**
    * Runs initJoinPoints at class initialization, so every static part is set before any
    * constructor or method can build a join point from it.
    */
   static 
   {
      initJoinPoints();
   }
}
