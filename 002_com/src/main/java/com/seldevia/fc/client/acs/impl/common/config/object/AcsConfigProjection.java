/*
 * Presents six parallel repeating attributes of a wrapped IDfTypedObject as a list of
 * IDfAcsConfig.ProjectionEntry values, and writes such lists back. Reading runs
 * getProjectionEntries, then checkSize, then getProjectionEntry for each index of
 * projection_targets; each call pulls that index from all six attributes into an immutable
 * ProjectionEntryImpl. Writing runs setProjectionEntries, then removeAllProjectionEntries, then
 * addProjectionEntry once per entry, which appends one value to each attribute so that index i of
 * every attribute describes entry i. The wrapped object is the only shared state. Every
 * constructor and method is also wrapped in TracingAspect before, after-returning and
 * after-throwing calls, gated by BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no copy of the entries, only the wrapped object. Every getProjectionEntries call therefore
 * rebuilds its list from the attributes, and every write goes straight into the object.
 */
public final class AcsConfigProjection {
   /**
    * The backing object for all six attributes. It is set once in the constructor and never
    * replaced, so a projection stays bound to one object for its whole life. A null is accepted
    * here and only surfaces when a method later uses it.
    */
   private final IDfTypedObject m_object;
   /**
    * Attribute names of the six repeating lists. The methods below spell the same strings as
    * literals rather than using these constants, so renaming an attribute means changing both
    * places. Note that PROJECTION_HOST maps to projection_targets.
    */
   public static final String PROJECTION_NET_LOC_IDENT = "projection_netloc_ident";
   public static final String PROJECTION_NET_LOC_ENABLE = "projection_netloc_enable";
   public static final String PROJECTION_HOST = "projection_targets";
   public static final String PROJECTION_PORTS = "projection_ports";
   public static final String PROJECTION_PROXVAL = "projection_proxval";
   public static final String PROJECTION_ENABLE = "projection_enable";
   /**
    * All six attribute names, handed together to DataList.checkSize. Keep this array in step with
    * the constants above and with the attributes read in getProjectionEntry, or a new attribute
    * would be left out of that check.
    */
   private static final String ALL_NAMES[];
   /**
    * Static join point descriptors, one per traced member. They are built once in ajc$preClinit
    * and reused on every call, so each trace only adds the dynamic part (this and the arguments)
    * through Factory.makeJP.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   private static JoinPoint.StaticPart ajc$tjp_8;
   private static JoinPoint.StaticPart ajc$tjp_9;

   static {
      // Runs first so the descriptors exist before any constructor or method can be traced.
      // ALL_NAMES does not depend on it, so swapping the two statements would not change
      // ALL_NAMES.
      ajc$preClinit();
      ALL_NAMES = new String[]{"projection_targets", "projection_ports", "projection_proxval", "projection_enable", "projection_netloc_ident", "projection_netloc_enable"};
   }

   /**
    * Fills the descriptor fields from a Factory bound to this class. Each signature string gives
    * the member name, its parameter types and names, declared exceptions and return type, which
    * the tracing hooks can then report.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("AcsConfigProjection.java", AcsConfigProjection.class);
      // The three newProjectionEntry overloads get separate descriptors, tjp_0 to tjp_2, because
      // their parameter lists differ. Adding an overload needs its own field and its own makeSJP
      // call here.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "java.lang.String:int:int", "host:port:proximity", "", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 86);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "java.lang.String:int", "networkLocationIdentifier:proximity", "", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 91);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "java.lang.String:int:int:boolean:java.lang.String:boolean", "host:port:proximity:enabled:networkLocationIdentifier:networkLocationEnabled", "", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 97);
      // getProjectionEntry and removeAllProjectionEntries are private but still traced, so calls
      // made from inside the class also show up in the trace.
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 103);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProjectionEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 115);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry", "projectionEntry", "com.seldevia.fc.common.DfException", "void"), 129);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProjectionEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "com.seldevia.fc.common.IDfList", "projectionEntries", "com.seldevia.fc.common.DfException", "void"), 140);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeAllProjectionEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "", "", "com.seldevia.fc.common.DfException", "void"), 154);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSize", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "", "", "com.seldevia.fc.common.DfException", "void"), 164);
      // tjp_9 describes the constructor's initialization rather than a method execution, which is
      // why it is built with makeConstructorSig.
      ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "com.seldevia.fc.client.IDfTypedObject", "object", ""), 20);
   }

   /**
    * Wraps an existing typed object without reading or validating it. The attributes are first
    * touched only when a getter, setter or checkSize is called.
    */
   public AcsConfigProjection(IDfTypedObject object) {
      // The join point is built lazily. It stays null while tracing is off, so no JoinPoint or
      // argument array is created unless BaseTracingAspect.ajc$if$2baad72c() returns true.
      JoinPoint point = null;
      try {
         // The gate is checked again before each hook rather than once. If tracing turns on
         // partway through a call, the point is created at that later hook, and the null check
         // keeps it to one instance per call.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, object);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The only real work in the constructor; everything around it reports to tracing.
         this.m_object = object;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, object);
            }
            // Constructors use the after-returning hook variant that takes no result value, unlike
            // the methods below, which pass their return value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, object);
            }
            // Reports the failure with the same point the before hook used, when one was made, so
            // the two trace events share one join point.
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         // Rethrows the original Throwable unchanged, so tracing never swallows or wraps an error
         // raised by the body or by a hook.
         throw e;
      }
   }

   /**
    * Builds a host-and-port entry. The three-argument ProjectionEntryImpl constructor marks it
    * enabled, sets the network location identifier to a single space, and leaves network location
    * disabled. For example, newProjectionEntry("h", 80, 2) yields host h, port 80, proximity 2,
    * enabled true, identifier " " and networkLocationEnabled false.
    */
   public static IDfAcsConfig.ProjectionEntry newProjectionEntry(String host, int port, int proximity) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // The method is static, so there is no this or target to record; both are passed as
               // null. Port and proximity are boxed with Conversions only inside the gate, which
               // keeps boxing off the untraced path.
               point = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Creating the entry touches no attributes. The entry is persisted only when it is passed
         // to addProjectionEntry or setProjectionEntries.
         IDfAcsConfig.ProjectionEntry entry = new AcsConfigProjection.ProjectionEntryImpl(host, port, proximity);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
            }
            // The created entry goes to the after-returning hook, so the trace can show the
            // result.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }
         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Builds an entry addressed only by network location. The host becomes a single space and the
    * port 0, enabled is false and networkLocationEnabled is true. For example,
    * newProjectionEntry("siteA", 3) yields port 0, proximity 3, and only the location flag set.
    */
   public static IDfAcsConfig.ProjectionEntry newProjectionEntry(String networkLocationIdentifier, int proximity) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // With two arguments, makeJP takes them directly instead of through an Object
               // array.
               point = Factory.makeJP(ajc$tjp_1, null, null, networkLocationIdentifier, Conversions.intObject(proximity));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfAcsConfig.ProjectionEntry entry = new AcsConfigProjection.ProjectionEntryImpl(networkLocationIdentifier, proximity);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, null, null, networkLocationIdentifier, Conversions.intObject(proximity));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }
         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, null, null, networkLocationIdentifier, Conversions.intObject(proximity));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * The full form, also used when reading stored rows. Every field comes from the caller with no
    * defaults and no checks, so a null host or identifier is kept as is.
    */
   public static IDfAcsConfig.ProjectionEntry newProjectionEntry(String host, int port, int proximity, boolean enabled, String networkLocationIdentifier, boolean networkLocationEnabled) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // No defaults are filled in on this path. The caller alone decides both flags, even when
         // that gives combinations the shorter overloads never produce, such as both flags true.
         IDfAcsConfig.ProjectionEntry entry = new AcsConfigProjection.ProjectionEntryImpl(host, port, proximity, enabled, networkLocationIdentifier, networkLocationEnabled);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }
         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Builds the entry at one index by reading that index from each of the six attributes. The
    * caller must keep index below the value count, as getProjectionEntries does by looping up to
    * the count of projection_targets.
    */
   private IDfAcsConfig.ProjectionEntry getProjectionEntry(int index) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // All six reads happen in argument order before the entry exists. If any read throws
         // DfException, no entry is built and the error passes through the catch below unchanged.
         // Using the six-argument newProjectionEntry keeps the stored flags and identifier exactly
         // as saved, instead of the fixed defaults the shorter overloads apply.
         IDfAcsConfig.ProjectionEntry entry = newProjectionEntry(this.m_object.getRepeatingString("projection_targets", index), this.m_object.getRepeatingInt("projection_ports", index), this.m_object.getRepeatingInt("projection_proxval", index), this.m_object.getRepeatingBoolean("projection_enable", index), this.m_object.getRepeatingString("projection_netloc_ident", index), this.m_object.getRepeatingBoolean("projection_netloc_enable", index));
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }
         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns a new DfList on every call. Changing the returned list does not touch the stored
    * attributes; to persist changes, pass a list to setProjectionEntries.
    */
   public IDfList getProjectionEntries() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Runs DataList.checkSize over all six names before anything is read, so a DfException
         // from it ends the call before any entry is built or any list is returned.
         this.checkSize();
         // The list is filled only after the check passes. A failure inside the loop leaves it
         // unreturned, so callers never get a partly filled list.
         IDfList entries = new DfList();
         // The count comes from projection_targets alone; the other five attributes are read at
         // the same indices, so they must hold at least as many values. With a count of 0 the loop
         // is skipped and an empty list is returned.
         int size = this.m_object.getValueCount("projection_targets");

         // Entries are appended in stored index order. For example, a count of 3 reads indices 0,
         // 1 and 2 and yields a three-element list in that order.
         for(int i = 0; i < size; ++i) {
            entries.append(this.getProjectionEntry(i));
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entries, point);
         }
         return entries;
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

   /**
    * Appends one value to each of the six attributes, keeping index i of all six in step with each
    * other. A null projectionEntry throws NullPointerException at getHost, before anything is
    * appended.
    */
   public void addProjectionEntry(IDfAcsConfig.ProjectionEntry projectionEntry) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, projectionEntry);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The order of these appends matters only on failure. If one throws, the attributes
         // appended before it keep their new value while the later ones do not, and the six value
         // counts then differ.
         this.m_object.appendString("projection_targets", projectionEntry.getHost());
         this.m_object.appendInt("projection_ports", projectionEntry.getPort());
         this.m_object.appendInt("projection_proxval", projectionEntry.getProximity());
         this.m_object.appendBoolean("projection_enable", projectionEntry.isEnabled());
         this.m_object.appendString("projection_netloc_ident", projectionEntry.getNetworkLocationIdentifier());
         this.m_object.appendBoolean("projection_netloc_enable", projectionEntry.isNetworkLocationEnabled());
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, projectionEntry);
            }
            // The method returns void, so null is passed as the result to the after-returning
            // hook.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, projectionEntry);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Replaces the whole stored list. All six attributes are cleared first, then each entry is
    * appended in list order, so stored index i matches list index i after the call.
    */
   public void setProjectionEntries(IDfList projectionEntries) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, projectionEntries);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Clearing happens before the loop. A null or empty list therefore leaves every attribute
         // with no values, and a failure inside the loop leaves only the entries appended before
         // it.
         this.removeAllProjectionEntries();
         // A null list is treated like an empty one rather than as an error.
         if (projectionEntries != null) {
            int count = projectionEntries.getCount();

            for(int i = 0; i < count; ++i) {
               // Each element must implement IDfAcsConfig.ProjectionEntry. Any other type throws
               // ClassCastException at this cast, after the attributes were already cleared.
               IDfAcsConfig.ProjectionEntry projectionEntry = (IDfAcsConfig.ProjectionEntry)projectionEntries.get(i);
               // Goes through addProjectionEntry, so each entry is traced on its own and written
               // with the same six-append sequence used for single additions.
               this.addProjectionEntry(projectionEntry);
            }
         }
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, projectionEntries);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, projectionEntries);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Private, and called only from setProjectionEntries, always just before entries are added
    * again. It removes every value from each of the six attributes.
    */
   private void removeAllProjectionEntries() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // If one removeAll throws, the attributes before it are already empty while the rest
         // still hold their old values.
         this.m_object.removeAll("projection_targets");
         this.m_object.removeAll("projection_ports");
         this.m_object.removeAll("projection_proxval");
         this.m_object.removeAll("projection_enable");
         this.m_object.removeAll("projection_netloc_ident");
         this.m_object.removeAll("projection_netloc_enable");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Public, so callers can run the same check that getProjectionEntries runs before reading. Any
    * DfException is reported to tracing and then rethrown.
    */
   public void checkSize() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Passes the wrapped object and all six attribute names together, so the check covers
         // every attribute a stored entry uses.
         DataList.checkSize(this.m_object, ALL_NAMES);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * An immutable value holder. All fields are final and set once by one of three constructors, so
    * an entry read from the object keeps its values even if the attributes change later.
    */
   private static final class ProjectionEntryImpl implements IDfAcsConfig.ProjectionEntry {
      /**
       * The fields mirror the six attributes one to one; addProjectionEntry writes them back
       * through the matching getters.
       */
      private final String m_host;
      private final int m_port;
      private final int m_proximity;
      private final boolean m_isEnabled;
      private final String m_networkLocationIdentifier;
      private final boolean m_isNetworkLocationEnabled;
      /**
       * Static join point descriptors for this nested class. They are built by its own
       * ajc$preClinit, so its traces name ProjectionEntryImpl rather than the outer class.
       */
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;
      private static JoinPoint.StaticPart ajc$tjp_2;
      private static JoinPoint.StaticPart ajc$tjp_3;
      private static JoinPoint.StaticPart ajc$tjp_4;
      private static JoinPoint.StaticPart ajc$tjp_5;
      private static JoinPoint.StaticPart ajc$tjp_6;
      private static JoinPoint.StaticPart ajc$tjp_7;
      private static JoinPoint.StaticPart ajc$tjp_8;
      private static JoinPoint.StaticPart ajc$tjp_9;

      static {
         // Runs when the nested class is first initialized, which happens before any of its
         // constructors can be traced.
         ajc$preClinit();
      }

      /**
       * tjp_0 is shared by all three constructors. tjp_1 to tjp_6 cover the six getters, and tjp_7
       * to tjp_9 cover the three constructors in declaration order.
       */
      private static void ajc$preClinit() {
         Factory factory = new Factory("AcsConfigProjection.java", ProjectionEntryImpl.class);
         ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry", "", "", ""), 37);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHost", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "java.lang.String"), 48);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPort", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "int"), 53);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProximity", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "int"), 58);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "boolean"), 63);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkLocationIdentifier", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "java.lang.String"), 68);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNetworkLocationEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "boolean"), 73);
         // Each constructor has its own descriptor, so a trace can tell which of the three forms
         // created an entry.
         ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "java.lang.String:int:int", "host:port:proximity", ""), 37);
         ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "java.lang.String:int", "networkLocationIdentifier:proximity", ""), 37);
         ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "java.lang.String:int:int:boolean:java.lang.String:boolean", "host:port:proximity:enabled:networkLocationIdentifier:networkLocationEnabled", ""), 37);
      }

      /**
       * The host form. The identifier is fixed to a single space, and the flags are set to enabled
       * true and networkLocationEnabled false.
       */
      public ProjectionEntryImpl(String host, int port, int proximity) {
         // Held in a local because it is not a parameter, so the trace arguments show only host,
         // port and proximity while the field below still gets this value.
         String networkLocationIdentifier = " ";
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // traces the initialization of the ProjectionEntry interface part
            JoinPoint interfacePoint = null;
            // The before and after-returning hooks run back to back with no work between them. A
            // throw from either hook is reported against interfacePoint, then reported again
            // against point by the outer catch, and finally rethrown.
            try {
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
               }
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
               }
            } catch (Throwable e) {
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfacePoint);
               }
               throw e;
            }

            // The fields are assigned only after both trace steps have finished. If a hook throws,
            // construction fails before any field is set.
            this.m_host = host;
            this.m_port = port;
            this.m_proximity = proximity;
            // These flags are hard-coded rather than taken as parameters, so a host entry built
            // this way is always enabled and never uses its network location.
            this.m_isEnabled = true;
            this.m_networkLocationIdentifier = networkLocationIdentifier;
            this.m_isNetworkLocationEnabled = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
         }
      }

      /**
       * The network-location form, the mirror of the three-argument constructor. The host is a
       * single space and the port 0, enabled is false and networkLocationEnabled is true.
       */
      public ProjectionEntryImpl(String networkLocationIdentifier, int proximity) {
         String host = " ";
         // The port is fixed at 0 and is not recorded in the trace, because only
         // networkLocationIdentifier and proximity are passed to makeJP.
         int port = 0;
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this, networkLocationIdentifier, Conversions.intObject(proximity));
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // traces the initialization of the ProjectionEntry interface part
            JoinPoint interfacePoint = null;
            try {
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
               }
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
               }
            } catch (Throwable e) {
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfacePoint);
               }
               throw e;
            }

            this.m_host = host;
            this.m_port = port;
            this.m_proximity = proximity;
            // The opposite of the host form: the host side is turned off and the location side on.
            // For ("siteA", 3), addProjectionEntry would store the row " ", 0, 3, false, "siteA",
            // true.
            this.m_isEnabled = false;
            this.m_networkLocationIdentifier = networkLocationIdentifier;
            this.m_isNetworkLocationEnabled = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this, networkLocationIdentifier, Conversions.intObject(proximity));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this, networkLocationIdentifier, Conversions.intObject(proximity));
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
         }
      }

      /**
       * Takes every value exactly as given. Since getProjectionEntry uses this form, the stored
       * flags and identifiers come back exactly as saved.
       */
      public ProjectionEntryImpl(String host, int port, int proximity, boolean enabled, String networkLocationIdentifier, boolean networkLocationEnabled) {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // traces the initialization of the ProjectionEntry interface part
            JoinPoint interfacePoint = null;
            try {
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
               }
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
               }
            } catch (Throwable e) {
               if (BaseTracingAspect.ajc$if$2baad72c()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (interfacePoint == null) {
                     interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                  }
                  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfacePoint);
               }
               throw e;
            }

            // The same order as the other constructors: the fields are set after the trace steps,
            // then after-returning reports the finished object.
            this.m_host = host;
            this.m_port = port;
            this.m_proximity = proximity;
            this.m_isEnabled = enabled;
            this.m_networkLocationIdentifier = networkLocationIdentifier;
            this.m_isNetworkLocationEnabled = networkLocationEnabled;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
         }
      }

      /**
       * Each getter only returns its final field. The tracing wrapper around it adds the returned
       * value to the trace and never changes it.
       */
      @Override
      public String getHost() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read into a local, so the trace hook and the caller get the same value.
            String host = this.m_host;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(host, point);
            }
            return host;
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
      public int getPort() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field is final, so this read cannot change between the hook and the return.
            int port = this.m_port;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               // Boxing happens inside the gate, so the untraced path does no boxing.
               Object result = Conversions.intObject(port);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return port;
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
      public int getProximity() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The same pattern as getPort: the int is boxed only for the trace hook.
            int proximity = this.m_proximity;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               Object result = Conversions.intObject(proximity);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return proximity;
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
      public boolean isEnabled() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Depends on which constructor built the entry: true for the host form, false for the
            // network-location form, or the given value for the six-argument form.
            boolean enabled = this.m_isEnabled;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               Object result = Conversions.booleanObject(enabled);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return enabled;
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
      public String getNetworkLocationIdentifier() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // For entries built by the host form, this returns the single-space identifier, not
            // null.
            String networkLocationIdentifier = this.m_networkLocationIdentifier;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(networkLocationIdentifier, point);
            }
            return networkLocationIdentifier;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
         }
      }

      @Override
      public boolean isNetworkLocationEnabled() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_6, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // True only when the entry came from the two-argument constructor, or when true was
            // passed to the six-argument one.
            boolean networkLocationEnabled = this.m_isNetworkLocationEnabled;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               Object result = Conversions.booleanObject(networkLocationEnabled);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_6, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return networkLocationEnabled;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_6, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
         }
      }
   }
}
