package com.seldevia.fc.client.impl.session;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfGroup;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each public method here wraps one call on the session returned by referenceScopableSession().
 * That session is always handed back through dereferenceSession(), whether the call returns or
 * throws. The methods are final, so a subclass cannot skip that pairing or the tracing hooks
 * around it.
 */
public abstract class SessionHandle implements IDfSession, ISession {

  /**
   * Each method uses its own static part (69 through 80, in method order). In AspectJ the static
   * part carries the signature that a join point reports, so a method paired with another method's
   * field would be traced under the wrong name.
   */
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_78;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_80;

  @Override
  public final IDfPersistentObject newLightObject(String typeName, IDfId parentId)
      throws DfException {
    // The join point is built only when a tracing hook is about to run. When tracing is off, a
    // call allocates nothing for tracing.
    JoinPoint joinPoint = null;
    try {
      // The tracing flag is read again before each hook rather than once per call. Tracing can
      // change state during the call, so the before hook may be skipped while the after hook still
      // runs.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // An earlier stage may already have built the join point. This check reuses it, so the
        // before and after hooks of one call see the same object.
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_69, this, this, typeName, parentId);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      // The session is acquired outside the inner try. If referenceScopableSession() throws, no
      // reference was taken and dereferenceSession() is not called.
      ISession session = referenceScopableSession();
      IDfPersistentObject returnedObject;
      try {
        returnedObject = session.newLightObject(typeName, parentId);
      } finally {
        // The reference is released before the after-returning hook runs. A delegate that throws
        // still releases it.
        dereferenceSession(session);
      }
      // This is the same per-stage check as before the call. If tracing was off then, the join
      // point is created here for the first time.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_69, this, this, typeName, parentId);
        }
        // The delegate's result, which may be null, goes to the hook unchanged and is returned as
        // is.
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_69, this, this, typeName, parentId);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      // e is never reassigned, so Java's precise rethrow limits what can escape here to
      // DfException and unchecked exceptions. That keeps the method's throws clause valid.
      // Assigning to e would stop this from compiling.
      throw e;
    }
  }

  /**
   * This follows the same pattern as newLightObject: traced before, after return and on throw,
   * around one reference and release of the scopable session.
   */
  @Override
  public final IDfPersistentObject newObjectWithType(String typeName, String className)
      throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_70, this, this, typeName, className);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfPersistentObject returnedObject;
      try {
        returnedObject = session.newObjectWithType(typeName, className);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_70, this, this, typeName, className);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_70, this, this, typeName, className);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same reference, delegate, release and trace pattern. aclDomain and aclName
   * are passed through unchanged.
   */
  @Override
  public final IDfACL getACL(String aclDomain, String aclName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_71, this, this, aclDomain, aclName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfACL returnedObject;
      try {
        returnedObject = session.getACL(aclDomain, aclName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_71, this, this, aclDomain, aclName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_71, this, this, aclDomain, aclName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern, with a single argument recorded on the join point.
   */
  @Override
  public final IDfFormat getFormat(String formatName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_72, this, this, formatName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfFormat returnedObject;
      try {
        returnedObject = session.getFormat(formatName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_72, this, this, formatName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_72, this, this, formatName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern, with a single argument recorded on the join point.
   */
  @Override
  public final IDfGroup getGroup(String groupName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_73, this, this, groupName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfGroup returnedObject;
      try {
        returnedObject = session.getGroup(groupName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_73, this, this, groupName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_73, this, this, groupName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern, with a single argument recorded on the join point.
   */
  @Override
  public final IDfType getType(String typeName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_74, this, this, typeName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfType returnedObject;
      try {
        returnedObject = session.getType(typeName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_74, this, this, typeName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_74, this, this, typeName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern with four arguments.
   */
  @Override
  public final IDfTypedObject getTypeDescription(String typeName, String attribute,
      IDfId businessPolicyId, String state) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // AspectJ's Factory.makeJP has direct overloads for at most two arguments, so four
          // arguments go in an array. The array order must match the parameter order, because the
          // hooks read the arguments by position.
          Object[] originParameters = new Object[]{typeName, attribute, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_75, this, this, originParameters);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfTypedObject returnedObject;
      try {
        returnedObject =
            session.getTypeDescription(typeName, attribute, businessPolicyId, state);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // Each stage builds the same array as the before stage, because the before stage may
          // have been skipped.
          Object[] originParameters = new Object[]{typeName, attribute, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_75, this, this, originParameters);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{typeName, attribute, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_75, this, this, originParameters);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern with four arguments. The arguments are again passed to the join
   * point as an array.
   */
  @Override
  public final IDfValidationModule getValidationModule(IDfId codeObjId, String typeName,
      IDfId businessPolicyId, String state) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The order is codeObjId, typeName, businessPolicyId, state, matching the parameter
          // list. Changing it would misalign the arguments that tracing reports.
          Object[] originParameters = new Object[]{codeObjId, typeName, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_76, this, this, originParameters);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfValidationModule returnedObject;
      try {
        returnedObject =
            session.getValidationModule(codeObjId, typeName, businessPolicyId, state);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{codeObjId, typeName, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_76, this, this, originParameters);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          Object[] originParameters = new Object[]{codeObjId, typeName, businessPolicyId, state};
          joinPoint = Factory.makeJP(ajc$tjp_76, this, this, originParameters);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern, with a single argument recorded on the join point.
   */
  @Override
  public final IDfUser getUser(String userName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_77, this, this, userName);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfUser returnedObject;
      try {
        returnedObject = session.getUser(userName);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_77, this, this, userName);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_77, this, this, userName);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern. The OS name and domain are forwarded as given.
   */
  @Override
  public final IDfUser getUserByOSName(String userOSName, String userOSDomain) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_78, this, this, userOSName, userOSDomain);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfUser returnedObject;
      try {
        returnedObject = session.getUserByOSName(userOSName, userOSDomain);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_78, this, this, userOSName, userOSDomain);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_78, this, this, userOSName, userOSDomain);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern. The login name and domain are forwarded as given.
   */
  @Override
  public final IDfUser getUserByLoginName(String userLoginName, String userLoginDomain)
      throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_79, this, this, userLoginName, userLoginDomain);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      IDfUser returnedObject;
      try {
        returnedObject = session.getUserByLoginName(userLoginName, userLoginDomain);
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_79, this, this, userLoginName, userLoginDomain);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_79, this, this, userLoginName, userLoginDomain);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }

  /**
   * This follows the same pattern for a method with no arguments.
   */
  @Override
  public final String getLoginTicket() throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // With no arguments, the join point carries only the static part, this and the target.
          joinPoint = Factory.makeJP(ajc$tjp_80, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            joinPoint);
      }
      ISession session = referenceScopableSession();
      String returnedObject;
      try {
        returnedObject = session.getLoginTicket();
      } finally {
        dereferenceSession(session);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_80, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject,
            joinPoint);
      }
      return returnedObject;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_80, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
            joinPoint);
      }
      throw e;
    }
  }
}
