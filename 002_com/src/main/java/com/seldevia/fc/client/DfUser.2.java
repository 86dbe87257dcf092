package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A persistent user object whose accessors read and write named attributes through the inherited
 * getString, getInt, setString and setInt calls. Every accessor follows the same shape: a before
 * hook, the attribute access, then an after-returning or after-throwing hook. Each hook runs only
 * while the tracing guard is true.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {
  private static JoinPoint$StaticPart ajc$tjp_3;
  private static JoinPoint$StaticPart ajc$tjp_4;
  private static JoinPoint$StaticPart ajc$tjp_5;
  private static JoinPoint$StaticPart ajc$tjp_6;
  private static JoinPoint$StaticPart ajc$tjp_7;
  private static JoinPoint$StaticPart ajc$tjp_8;
  private static JoinPoint$StaticPart ajc$tjp_9;
  private static JoinPoint$StaticPart ajc$tjp_10;
  private static JoinPoint$StaticPart ajc$tjp_11;
  private static JoinPoint$StaticPart ajc$tjp_12;
  private static JoinPoint$StaticPart ajc$tjp_13;
  private static JoinPoint$StaticPart ajc$tjp_14;
  private static JoinPoint$StaticPart ajc$tjp_15;
  private static JoinPoint$StaticPart ajc$tjp_16;
  private static JoinPoint$StaticPart ajc$tjp_17;

  @Override
  public String getUserName() throws DfException {
    // The join point is built lazily and shared by the before, after-returning and after-throwing
    // hooks of one call. A call traced from the start reports the same point object to all three.
    // It stays null while tracing is off, so untraced calls build no join point at all.
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // Each accessor passes its own static part, ajc$tjp_3 through ajc$tjp_17. A new or
          // copied accessor must not reuse another method's static part.
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }

        // The before hook runs ahead of the attribute access, so a failing read is still recorded
        // with both a before and an after-throwing event.
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // The attribute name is a plain string the compiler cannot check. The getter and setter for
      // one attribute must use the same spelling.
      String result = this.getString("user_name");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Tracing may have been switched on after the before hook was skipped. In that case the
        // join point is built here for the first time.
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      // Rethrowing the caught Throwable compiles because e is never reassigned. Java therefore
      // narrows it to what the try block can throw: DfException or an unchecked type.
      throw e;
    }
  }

  @Override
  public void setUserName(String userName) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The new value is part of the join point's arguments, so a traced call records the
          // value being set, including null.
          point = Factory.makeJP(ajc$tjp_4, this, this, userName);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setString("user_name", userName);
      // The setter returns nothing, so the after-returning hook always receives null as its
      // result.
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this, userName);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      // When tracing is on only at failure time, the join point, including the argument, is first
      // built here so the thrown error is still reported.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this, userName);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Sets user_name like setUserName, but through setStringRaw instead of setString. Any difference
   * between the two comes from those inherited calls, so keep the choice of call when editing
   * either method.
   */
  @Override
  public void setUserNameRaw(String userName) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, userName);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // This must stay setStringRaw; changing it to setString would make this method the same as
      // setUserName.
      this.setStringRaw("user_name", userName);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, userName);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      // The raw setter reports failures the same way as setUserName; the exception itself is not
      // changed.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, userName);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  @Override
  public String getUserOSName() throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // Reads the same attribute that setUserOSName writes; the two names must stay in step.
      String result = this.getString("user_os_name");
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

  public void setUserOSName(String value) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, value);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // Writes the attribute that getUserOSName reads back.
      this.setString("user_os_name", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, value);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, value);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  @Override
  public String getUserAddress() throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // Reads the same attribute name that setUserAddress writes.
      String result = this.getString("user_address");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

      return result;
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

  @Override
  public void setUserAddress(String value) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, value);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setString("user_address", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, value);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, value);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  @Override
  public String getUserGroupName() throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // Reads the same attribute name that setUserGroupName writes.
      String result = this.getString("user_group_name");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  @Override
  public void setUserGroupName(String value) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, value);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setString("user_group_name", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, value);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_11, this, this, value);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Privileges are read as a plain int attribute; this method passes the stored value through
   * without interpreting it.
   */
  @Override
  public int getUserPrivileges() throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      int result = this.getInt("user_privileges");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The int is boxed only inside the tracing branch, so untraced reads cost no allocation.
        // The method still returns the unboxed value.
        Object boxedResult = Conversions.intObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_12, this, this);
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  @Override
  public void setUserPrivileges(int value) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The int argument is boxed for the join point only when tracing is on. The attribute
          // write below uses the primitive value.
          point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(value));
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setInt("user_privileges", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Returns the stored owner_def_permit value unchanged; no range check is made here.
   */
  @Override
  public int getOwnerDefPermit() throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // The attribute is read as an int, and the boxed copy below exists only for the
      // after-returning hook.
      int result = this.getInt("owner_def_permit");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxedResult = Conversions.intObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_14, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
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
   * Writes owner_def_permit with no range check. Any validation is left to the inherited setInt
   * call.
   */
  public void setOwnerDefPermit(int value) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(value));
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setInt("owner_def_permit", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Returns the stored world_def_permit value unchanged, in the same way as getOwnerDefPermit.
   */
  @Override
  public int getWorldDefPermit() throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this);
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // The attribute is read as an int and returned as is; boxing happens only for the tracing
      // hook.
      int result = this.getInt("world_def_permit");
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxedResult = Conversions.intObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_16, this, this);
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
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
   * Writes world_def_permit with no range check. Any validation is left to the inherited setInt
   * call.
   */
  public void setWorldDefPermit(int value) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(value));
        }

        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setInt("world_def_permit", value);
      Object result = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(value));
        }

        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }
}
