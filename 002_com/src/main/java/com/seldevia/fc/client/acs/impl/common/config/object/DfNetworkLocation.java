/*
 * Stores and reads a network location's identifier, display name, default flag and IP address
 * ranges as attributes of one repository object, and wraps every member in the same TracingAspect
 * before, after-returning and after-throwing pattern. IPv4 ranges live in two parallel repeating
 * string attributes, paired by index. IPv6 ranges are stored as whole range strings in a third
 * attribute, which is touched only when the object has it. addAddressRange routes each range by
 * type into one of these stores, getAddressRanges rebuilds range objects from both through
 * newAddressRange, and removeAllAddressRanges clears both. The protected hooks supply the
 * identifier-based lookup clause, the unique attribute name, the modification-manager update and
 * the begin/end length check.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.impl.acs.util.attr.ListAttr;
import com.seldevia.fc.client.impl.acs.util.attr.StringListAttr;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.internal.client.IDfIpAddressRange;
import com.seldevia.fc.internal.client.IDfNetworkLocation;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A network location: an identified, named set of IP address ranges stored as a
 * dm_network_location_map object. A network location may be marked as the default one.
 * IPv4 ranges are kept as parallel begin/end address lists, IPv6 ranges in the
 * ip_address_range attribute when the repository supports it.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfNetworkLocation extends DfBaseConfig implements IDfNetworkLocation {

  /**
   * Fixed serialization id for the class; changing it stops previously serialized instances from
   * deserializing, because Java compares this value on read.
   */
  private static final long serialVersionUID = 9072518595884883476L;

  /**
   * Repository type name, kept beside the attribute names that objects of this type carry.
   */
  public static final String TYPE_NAME = "dm_network_location_map";
  public static final String FOLDER_PATH = "/System/NetworkLocation";
  /**
   * Identifier attribute. getId, setId, getObjectNameClause and getUniqueAttributeName all use
   * this same name, so changing it changes how the object is looked up as well as how it is read.
   */
  public static final String s_netlocIdentParam = "netloc_ident";
  /**
   * Display-name attribute, read by getName and written by setName.
   */
  public static final String s_netlocNameParam = "netloc_display_name";
  /**
   * Boolean attribute behind isDefault and setDefault.
   */
  public static final String s_isDefaultParam = "default_netloc";
  /**
   * Begin and end IPv4 addresses are repeating attributes kept as parallel lists. Entry i of the
   * begin list pairs with entry i of the end list, and getAddressRanges relies on that pairing.
   */
  public static final String s_firstIpAddressParam = "begin_near_ip_address";
  public static final String s_lastIpAddressParam = "end_near_ip_address";
  /**
   * Holds whole IPv6 range strings. Every access is preceded by a hasAttr check, because an object
   * may lack this attribute.
   */
  public static final String s_ipAddrRangeParam = "ip_address_range";

  /**
   * Static list accessors bound to the begin and end attribute names. Each call takes the target
   * object as an argument, so one pair serves every instance.
   */
  private static final ListAttr s_firstIpAddressListAttr;
  private static final ListAttr s_lastIpAddressListAttr;

  /**
   * One static join-point descriptor per traced member, each filled in by ajc$preClinit. The
   * pairing is fixed there: for example, ajc$tjp_0 belongs to getId and ajc$tjp_20 to the
   * constructor, and each method body must use its own.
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
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_20;

  static {
    // Runs before anything else in the class initializer, so every descriptor exists before any
    // traced member can run and build a join point from it.
    ajc$preClinit();
    // Both accessors are final and built once per class load, after the descriptors are in place.
    s_firstIpAddressListAttr = new StringListAttr(s_firstIpAddressParam);
    s_lastIpAddressListAttr = new StringListAttr(s_lastIpAddressParam);
  }

  /**
   * Sets no instance state. The body only reports the initialization join point to TracingAspect
   * before and after, and reports then rethrows any failure.
   */
  public DfNetworkLocation() {
    // Built lazily and shared by the blocks below. Each guarded block creates the join point only
    // if no earlier block has, so at most one is made per call, and none when tracing is not
    // active.
    JoinPoint point = null;
    try {
      // Each tracing block runs only when BaseTracingAspect.ajc$if$2baad72c() returns true. The
      // guard is evaluated again at each block, so a before report is not tied to a matching after
      // report if its result changes during the call.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_20, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_20, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      // Failures are reported to the aspect and then rethrown as the same object, so tracing
      // neither swallows nor wraps an exception, and callers see what the body threw.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_20, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Reads the identifier attribute. The same value is quoted into the lookup clause built by
   * getObjectNameClause.
   */
  @Override
  public final String getId() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String result = getString(s_netlocIdentParam);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        // The value is handed to the after-returning advice before it is returned, so the trace
        // records exactly what the caller receives.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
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

  /**
   * Writes the identifier. Because this is the unique attribute, changing it changes which
   * repository object getObjectNameClause matches.
   */
  @Override
  public final void setId(String id) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The argument is captured in the join point, so the advice sees the new id both before
          // and after the write.
          point = Factory.makeJP(ajc$tjp_1, this, this, id);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Staged on this object only; nothing here saves it.
      setString(s_netlocIdentParam, id);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, id);
        }
        // Void methods report null as their result to the same advice that value-returning methods
        // use.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, id);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Reads the display name. It plays no part in lookup, which uses the identifier only.
   */
  @Override
  public final String getName() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String result = getString(s_netlocNameParam);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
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

  /**
   * Writes the display name. Lookup through getObjectNameClause is unaffected, since it keys on
   * the identifier.
   */
  @Override
  public final void setName(String name) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this, name);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      setString(s_netlocNameParam, name);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this, name);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this, name);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Reads the default flag from its boolean attribute.
   */
  @Override
  public final boolean isDefault() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean result = getBoolean(s_isDefaultParam);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The advice takes an Object, so the primitive result is boxed with
        // Conversions.booleanObject, and only inside the guarded block.
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }
      return result;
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
   * Writes the default flag. Nothing in this class clears the flag on other locations.
   */
  @Override
  public final void setDefault(boolean isDefault) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The boolean argument is boxed for the join point's argument array; the casts select
          // the Factory.makeJP overload that takes a single argument.
          point = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, Conversions.booleanObject(isDefault));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      setBoolean(s_isDefaultParam, isDefault);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, Conversions.booleanObject(isDefault));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, Conversions.booleanObject(isDefault));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the begin-address list through the shared ListAttr. Only IPv4 begins appear here; IPv6
   * ranges are kept in ip_address_range and are not included.
   */
  @Deprecated
  @Override
  public final IDfList getBeginIpAddressList() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      IDfList result = s_firstIpAddressListAttr.get(this);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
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

  /**
   * Returns the end-address list through the shared ListAttr. Entry i pairs with entry i of
   * getBeginIpAddressList.
   */
  @Deprecated
  @Override
  public final IDfList getEndIpAddressList() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      IDfList result = s_lastIpAddressListAttr.get(this);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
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
   * Clears only the two IPv4 lists, so IPv6 ranges survive. removeAllAddressRanges clears
   * ip_address_range first and then calls this method.
   */
  @Deprecated
  @Override
  public final void removeAllIPRanges() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Both lists are emptied in the same call, which keeps them at equal length (zero).
      s_firstIpAddressListAttr.removeAll(this);
      s_lastIpAddressListAttr.removeAll(this);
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

  @Deprecated
  @Override
  public final void addIpRange(String beginIpAddress, String endIpAddress) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, beginIpAddress, endIpAddress);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The two appends belong together. getAddressRanges joins entry i of each list, so a value
      // added to one list alone would shift the pairing of every later range.
      appendString(s_firstIpAddressParam, beginIpAddress);
      appendString(s_lastIpAddressParam, endIpAddress);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, beginIpAddress, endIpAddress);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, beginIpAddress, endIpAddress);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Replaces both IPv4 lists at once with caller-supplied begin and end lists, which must
   * correspond entry by entry.
   */
  @Deprecated
  @Override
  public final void setIpAddresses(IDfList beginIpAddresses, IDfList endIpAddresses) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, beginIpAddresses, endIpAddresses);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Each incoming list is wrapped together with the attribute it will be written to.
      DataList firstIpAddressList = new DataList(s_firstIpAddressListAttr, beginIpAddresses);
      DataList lastIpAddressList = new DataList(s_lastIpAddressListAttr, endIpAddresses);
      // The length comparison runs before either set, so if it throws, this call has changed
      // neither attribute.
      firstIpAddressList.checkSize(lastIpAddressList);
      // The begin list is written before the end list.
      firstIpAddressList.set(this);
      lastIpAddressList.set(this);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, beginIpAddresses, endIpAddresses);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, beginIpAddresses, endIpAddresses);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Parses a range string into a range object with DfIpAddressRange.getIpAddressRange. No object
   * state is read or written, and getAddressRanges uses this same method as the parser for stored
   * values. It declares DfInvalidIpAddressException for input that fails to parse.
   */
  @Override
  public IDfIpAddressRange newAddressRange(String ipRange) throws DfInvalidIpAddressException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, ipRange);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfIpAddressRange result = DfIpAddressRange.getIpAddressRange(ipRange);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, ipRange);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, ipRange);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Stores one range according to its type. IPv6 ranges go as a single string into
   * ip_address_range, and every other type goes as a begin/end pair into the parallel IPv4 lists.
   */
  @Override
  public void addAddressRange(IDfIpAddressRange range) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this, range);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The type is compared against IPv6 alone, so any other type value takes the IPv4 branch.
      if (range.getType() == IDfIpAddressRange.TYPE.IPv6) {
        // IPv6 ranges need the ip_address_range attribute, which older repositories lack
        if (!hasAttr(s_ipAddrRangeParam)) {
          // Checked before the append, so on an object without the attribute nothing is written
          // and the caller receives a DfException carrying this message key.
          throw new DfException("DFC_INVALID_IP_PROTOCOL_FOR_DOCBASE");
        }
        // Stored as the range's own string form, which getAddressRanges later passes back to
        // newAddressRange.
        appendString(s_ipAddrRangeParam, range.getString());
      } else {
        // Split into begin and end through addIpRange, so the pair lands at the same index in both
        // lists.
        addIpRange(range.getBeginAddress(), range.getEndAddress());
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this, range);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this, range);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Adds the ranges in list order through addAddressRange. An empty list adds nothing, and a null
   * list fails with NullPointerException at the loop. A failure part way through leaves the ranges
   * before it added and skips the rest.
   */
  @Override
  public void addAddressRanges(List<IDfIpAddressRange> ranges) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, ranges);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      for (IDfIpAddressRange addr : ranges) {
        addAddressRange(addr);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, ranges);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, ranges);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Builds a fresh ArrayList from the stored attributes on every call. Adding to or removing from
   * the returned list does not change this object; use addAddressRange or removeAllAddressRanges
   * for that.
   */
  @Override
  public List<IDfIpAddressRange> getAddressRanges() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      List<IDfIpAddressRange> addrs = new ArrayList<IDfIpAddressRange>();
      // One counter serves both loops. It is reassigned before the IPv4 loop, so the IPv6 count
      // cannot carry over into it.
      int valueCount = 0;
      // Objects without ip_address_range contribute only IPv4 ranges, and no error is raised.
      if (hasAttr(s_ipAddrRangeParam)) {
        valueCount = getValueCount(s_ipAddrRangeParam);
        for (int i = 0; i < valueCount; i++) {
          String ipAddrRange = getRepeatingString(s_ipAddrRangeParam, i);
          IDfIpAddressRange range = newAddressRange(ipAddrRange);
          addrs.add(range);
        }
      }
      // The count comes from the begin list alone, and the end list is read at the same index.
      // This depends on both lists having equal length, which checkSize compares.
      valueCount = getValueCount(s_firstIpAddressParam);
      for (int i = 0; i < valueCount; i++) {
        StringBuffer buff = new StringBuffer();
        buff.append(getRepeatingString(s_firstIpAddressParam, i));
        buff.append("-");
        buff.append(getRepeatingString(s_lastIpAddressParam, i));
        // If any stored value fails to parse, the whole call fails, and no partial list is
        // returned.
        IDfIpAddressRange range = newAddressRange(buff.toString());
        addrs.add(range);
      }
      // IPv6 ranges come first, followed by IPv4 ranges in stored order, regardless of the order
      // in which addAddressRange was called.
      List<IDfIpAddressRange> result = addrs;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Clears every stored range of both kinds, leaving the other attributes untouched.
   */
  @Override
  public void removeAllAddressRanges() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The guard lets objects without the IPv6 attribute still be cleared. Without it, removeAll
      // would be asked for an attribute the object does not have.
      if (hasAttr(s_ipAddrRangeParam)) {
        removeAll(s_ipAddrRangeParam);
      }
      // Reuses the IPv4 clearing, so both parallel lists are emptied together.
      removeAllIPRanges();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Builds the attribute condition that identifies this object by its identifier. For example, id
   * HQ yields netloc_ident='HQ'.
   */
  @Override
  protected final String getObjectNameClause() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Read through getId, so the clause always uses the identifier value currently staged on
      // this object.
      String name = getId();
      // The id goes through DfUtil.escapeQuotedString before it is placed between single quotes.
      String result = s_netlocIdentParam + "='" + DfUtil.escapeQuotedString(name) + "'";
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Names the identifier attribute as the unique one, the same attribute that getObjectNameClause
   * filters on.
   */
  @Override
  protected String getUniqueAttributeName() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String result = s_netlocIdentParam;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Delegates entirely to AcsModificationManagers.updateNetworkLocationModificationManager with
   * the caller's session; no attribute of this object is read.
   */
  @Override
  protected final void updateChangeRecord(IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_18, this, this, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      AcsModificationManagers.updateNetworkLocationModificationManager(session);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_18, this, this, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_18, this, this, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Hands the begin and end attribute names to DataList.checkSize for this object, which is the
   * comparison that the index pairing in getAddressRanges depends on.
   */
  @Override
  protected final void checkSize() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_19, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DataList.checkSize(this, s_firstIpAddressParam, s_lastIpAddressParam);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_19, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_19, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Creates every join-point descriptor once, when the class is initialized. It is the first step
   * of the static block, so the descriptors exist before any traced member can execute.
   */
  private static void ajc$preClinit() {
    // The Factory is given the source file name and the class, and every static part created from
    // it carries them.
    Factory factory = new Factory("DfNetworkLocation.java", DfNetworkLocation.class);
    // Each method signature lists the member name, declaring type, colon-joined parameter types,
    // colon-joined parameter names, declared exception and return type. These must match the
    // member whose body uses this descriptor.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getId", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 35);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setId", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String", "id", "com.seldevia.fc.common.DfException", "void"), 41);
    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setIpAddresses", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList", "beginIpAddresses:endIpAddresses", "com.seldevia.fc.common.DfException", "void"), 102);
    // This signature records DfInvalidIpAddressException as the declared exception, matching what
    // newAddressRange declares, unlike the DfException recorded for the other methods.
    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newAddressRange", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String", "ipRange", "com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException", "com.seldevia.fc.internal.client.IDfIpAddressRange"), 113);
    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAddressRange", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "com.seldevia.fc.internal.client.IDfIpAddressRange", "range", "com.seldevia.fc.common.DfException", "void"), 119);
    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAddressRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.util.List", "ranges", "com.seldevia.fc.common.DfException", "void"), 138);
    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddressRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 146);
    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllAddressRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "void"), 178);
    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getObjectNameClause", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 187);
    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUniqueAttributeName", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 193);
    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateChangeRecord", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 198);
    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "checkSize", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "void"), 203);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getName", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 47);
    // The constructor's descriptor uses the initialization kind and a constructor signature,
    // whereas every other member uses method-execution.
    ajc$tjp_20 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", ""), 30);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setName", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 53);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isDefault", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 59);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDefault", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "boolean", "isDefault", "com.seldevia.fc.common.DfException", "void"), 65);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getBeginIpAddressList", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 72);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getEndIpAddressList", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 79);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "removeAllIPRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException", "void"), 86);
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "addIpRange", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String:java.lang.String", "beginIpAddress:endIpAddress", "com.seldevia.fc.common.DfException", "void"), 94);
  }
}
