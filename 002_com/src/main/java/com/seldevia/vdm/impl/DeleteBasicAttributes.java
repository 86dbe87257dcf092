/*
 * Keeps a small snapshot of a repository sys object: its id, chronicle id, name, lock state,
 * lock-by-current-user flag, has-children flag and reference flag. Every other attribute operation
 * is refused with an unchecked unsupported-operation exception. Values arrive through an init
 * overload, either from a fetched IDfSysObject or from a query row plus a session, and are held in
 * inherited setters and m_ fields. While a sys object is attached through setSysObject, the
 * getters and putString work through it; releaseSysObject copies the needed values into the cache
 * before dropping the reference. Every method and constructor reports its entry, normal return and
 * thrown exception to TracingAspect whenever the BaseTracingAspect guard is on.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfBasicAttributes and overrides nearly every accessor. The string, boolean and id
 * getters have an attached path and a cached path. The internal put methods fill the cache without
 * errors. Every other inherited operation is turned into a hard failure, so callers cannot read or
 * write attributes this snapshot does not keep.
 */
public class DeleteBasicAttributes extends DfBasicAttributes {

    /**
     * Built lazily by getMandatoryAttrList and shared by every instance and caller. It stays null
     * until the first call; because that method is synchronized on the class, only one thread ever
     * builds it.
     */
    private static IDfList s_mandatoryAttrList;
    private static final int MANDATORY_ATTRS_COUNT = 7;
    /**
     * Static join-point descriptors, one for each traced method or constructor, filled by
     * ajc$preClinit during class initialization. Each member passes its own descriptor to
     * Factory.makeJP, so the tracing aspect can tell which member produced an event.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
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
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static {
        // ajc$preClinit has to run first because every traced member reads the descriptors it
        // fills. The explicit null afterwards leaves the shared attribute list unbuilt until
        // getMandatoryAttrList is first called.
        ajc$preClinit();
        s_mandatoryAttrList = null;
    }

    /**
     * Leaves every attribute as the base class left it and only emits initialization trace events.
     * Before reading values, a caller has to run an init overload, or setSysObject, or the
     * put*Internal methods; otherwise detached getters return whatever the inherited fields hold.
     */
    public DeleteBasicAttributes() {
        // The join point is built at most once per call, by whichever before, after-returning or
        // after-throwing block first finds tracing on. The later blocks reuse it. The guard is
        // checked again at each block, so if its answer changes during a call, a trace can show an
        // after event with no matching before event.
        JoinPoint joinPoint = null;
        try {
            // ajc$if$2baad72c is the shared tracing guard. When it returns false, no aspect
            // instance is looked up and no join point object is allocated, so a disabled trace
            // costs only this check.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point names this object as both the executing object and the
                    // target. The constructors that take arguments also pass them, so the trace
                    // shows the inputs.
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this);
                }
                // Constructors report success through the after-returning advice that takes only
                // the join point. The methods below use the variant that also takes a returned
                // value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_56, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the snapshot from a query row instead of a fetched object by delegating to
     * init(IDfTypedObject, IDfSession). A DfException from reading the row or from the session's
     * login name leaves the constructor after an after-throwing trace event.
     */
    public DeleteBasicAttributes(IDfTypedObject typedObject, IDfSession session)
            throws DfException {
        // The arguments are copied before anything runs, so every join point built later in this
        // call records the values as they were passed in.
        IDfTypedObject argTypedObject = typedObject;
        IDfSession argSession = session;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_57, this, this, argTypedObject, argSession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // init runs inside the try, so one failure is traced twice: once by init's own
            // after-throwing advice and once here as a constructor failure.
            init(typedObject, session);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_57, this, this, argTypedObject, argSession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_57, this, this, argTypedObject, argSession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads all values eagerly from the given object through init(IDfSysObject). This class's init
     * does not store the object in m_sysObject, so unless setSysObject is called later, the
     * getters answer from the cached fields.
     */
    public DeleteBasicAttributes(IDfSysObject sysObject)
            throws DfException {
        IDfSysObject argSysObject = sysObject;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_58, this, this, argSysObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any DfException raised while reading the object leaves the instance partly filled.
            // The constructor then fails, so the partly filled instance is never handed to the
            // caller.
            init(sysObject);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_58, this, this, argSysObject);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_58, this, this, argSysObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Copies id, chronicle id and name straight from the object. Lock state, lock-by-current-user
     * and has-children come from the inherited getIsLockedFromSysObject,
     * getIsLockedByCurrUserFromSysObject and getHasLinkCountFromSysObject helpers. The object
     * itself is not kept, so later reads never return to it unless setSysObject attaches it.
     */
    @Override
    public void init(IDfSysObject sysObject)
            throws DfException {
        IDfSysObject argSysObject = sysObject;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, argSysObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each setter here reads from the repository object in turn. If one of these reads
            // throws, the fields set before it keep their new values and the fields after it keep
            // their old ones.
            setObjectId(sysObject.getObjectId());
            setChronicleId(sysObject.getChronicleId());
            setObjectName(sysObject.getObjectName());
            setIsLocked(getIsLockedFromSysObject(sysObject));
            setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(sysObject));
            setHasChildren(getHasLinkCountFromSysObject(sysObject));
            setIsReference(sysObject.isReference());
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, argSysObject);
                }
                // init has no return value, so the after-returning advice is given null as the
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, argSysObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Derives the same seven values as init(IDfSysObject), but from raw attribute values in a
     * query row, so the object never has to be fetched. The session is used only to compare the
     * lock owner with the login user name.
     */
    @Override
    public void init(IDfTypedObject typedObject, IDfSession session)
            throws DfException {
        IDfTypedObject argTypedObject = typedObject;
        IDfSession argSession = session;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, argTypedObject, argSession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The row must contain every attribute read here. getMandatoryAttrList names all six
            // of them, so a query whose select list comes from that method is enough for this
            // init.
            setObjectId(typedObject.getId(DfDocbaseConstants.R_OBJECT_ID));
            setChronicleId(typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID));
            setObjectName(typedObject.getString(DfDocbaseConstants.OBJECT_NAME));
            setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
            // A null or zero-length lock owner means unlocked and clears both lock flags. An owner
            // equal to the login name sets both flags to true. Any other owner sets isLocked to
            // true and isLockedByCurrentUser to false.
            String lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
            if (lockOwner != null && lockOwner.length() > 0) {
                setIsLocked(true);
                // The login name is compared with String.equals, so the match is exact and
                // case-sensitive; an owner that differs only in letter case counts as another
                // user's lock.
                if (session.getLoginUserName().equals(lockOwner)) {
                    setIsLockedByCurrentUser(true);
                } else {
                    setIsLockedByCurrentUser(false);
                }
            } else {
                setIsLocked(false);
                setIsLockedByCurrentUser(false);
            }
            // Only a positive count sets hasChildren. For example, r_link_cnt 3 gives true, while
            // 0 or any negative value gives false.
            int linkCount = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
            if (linkCount > 0) {
                setHasChildren(true);
            } else {
                setHasChildren(false);
            }
            // Like the other init overloads, this one reports a null return value to the
            // after-returning advice.
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, argTypedObject, argSession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, argTypedObject, argSession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Ignores attrList and delegates to the two-argument init, so the snapshot holds the same
     * fixed attributes whatever list the caller asked for. Because the delegate is traced as well,
     * one call produces two nested sets of trace events.
     */
    @Override
    public void init(IDfList attrList, IDfTypedObject typedObject, IDfSession session)
            throws DfException {
        IDfList argList = attrList;
        IDfTypedObject argTypedObject = typedObject;
        IDfSession argSession = session;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{
                            argList, argTypedObject, argSession
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Arguments are forwarded unchanged. A DfException from the delegate is traced there,
            // then traced again here before it reaches the caller.
            init(typedObject, session);
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{
                            argList, argTypedObject, argSession
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{
                            argList, argTypedObject, argSession
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Detaches the attached sys object after copying what the detached getters need. Name, id and
     * chronicle id are copied only while still null, so values already set through init or the
     * put*Internal methods win over the object's current values. The has-children flag is always
     * read again. With no object attached the method does nothing, so a second call has no effect.
     */
    @Override
    public void releaseSysObjectInternal()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The whole block depends on an attached object, because every value it copies is read
            // from m_sysObject.
            if (m_sysObject != null) {
                if (m_objectName == null) {
                    m_objectName = m_sysObject.getObjectName();
                }
                if (m_objectId == null) {
                    m_objectId = m_sysObject.getObjectId();
                }
                if (m_chronicleId == null) {
                    m_chronicleId = m_sysObject.getChronicleId();
                }
                // Unlike the three identity fields above, the has-children flag is refreshed
                // unconditionally from the object's link count, so it reflects the object as it is
                // at release time.
                setHasChildren(getHasLinkCountFromSysObject(m_sysObject));
                // Clearing the reference switches getString, getBoolean and getId from delegating
                // to the object to answering from the cached fields. It also makes getSysObject
                // return null and lets setSysObject attach an object again.
                m_sysObject = null;
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Refreshes the lock flag, lock-by-current-user and reference flag from the attached object,
     * then hands the rest of the release to releaseSysObjectInternal. These three reads must come
     * before that call, because releaseSysObjectInternal sets m_sysObject to null.
     */
    @Override
    public void releaseSysObject()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (m_sysObject != null) {
                setIsLocked(getIsLockedFromSysObject(m_sysObject));
                setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(m_sysObject));
                setIsReference(m_sysObject.isReference());
                // This nested call emits its own trace events inside this method's before and
                // after events. It performs the identity caching and the detach.
                releaseSysObjectInternal();
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Not supported on this snapshot. throwUnsupportedException always throws, so the null result
     * and the after-returning event below are never reached; callers get
     * DfUnsupportedOperationException rather than a DfException.
     */
    @Override
    public String getObjectType()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            // Placeholder that only satisfies the declared String return type; the throw above
            // always comes first.
            String result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Every type change is rejected before the argument is examined, including a null argument.
     * There is no field here to hold a type, and an attached sys object is not touched.
     */
    @Override
    public void setObjectType(String strType)
            throws DfException {
        String argType = strType;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, argType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, argType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, argType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The title is not part of the snapshot, so reading it always fails with the
     * unsupported-operation exception rather than returning null.
     */
    @Override
    public String getTitle()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            String result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writing the title fails the same way. Nothing is recorded, and an attached sys object is not
     * changed even when one is present.
     */
    @Override
    public void setTitle(String title)
            throws DfException {
        String argTitle = title;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, argTitle);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, argTitle);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, argTitle);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Always throws. init keeps no replica flag that this getter could return, even when the row
     * contained the replica attribute.
     */
    @Override
    public boolean getIsReplica()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the trace event; because the preceding call always
                // throws, this block never runs here.
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Content type is outside the snapshot. The call throws before any result is formed, whether
     * or not a sys object is attached.
     */
    @Override
    public String getContentType()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            String result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Rejects every content type. Unlike putString, it has no path that writes through to an
     * attached sys object.
     */
    @Override
    public void setContentType(String contentType)
            throws DfException {
        String argContentType = contentType;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, argContentType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, argContentType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, argContentType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Unsupported; it throws DfUnsupportedOperationException, which reaches callers as an
     * unchecked exception in addition to the declared DfException.
     */
    @Override
    public String getCompoundArchitecture()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            String result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writing the compound architecture is refused before the argument is used, so it is neither
     * cached nor passed on.
     */
    @Override
    public void setCompoundArchitecture(String compoundArchitecture)
            throws DfException {
        String argArchitecture = compoundArchitecture;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, argArchitecture);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, argArchitecture);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, argArchitecture);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The category is not kept in the snapshot. Reads fail immediately instead of returning an
     * empty value.
     */
    @Override
    public String getCategory()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            String result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Category writes fail the same way, attached or not, and leave every cached field unchanged.
     */
    @Override
    public void setCategory(String category)
            throws DfException {
        String argCategory = category;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, argCategory);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, argCategory);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, argCategory);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Cannot report virtual-document status; it throws instead of returning false, so a plain
     * document and an unknown case are never confused.
     */
    @Override
    public boolean isVirtualDoc()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Overrides a protected setter, so any caller, including base-class code, that tries to record
     * the flag fails with the unsupported-operation exception. This method declares no checked
     * exceptions, so what it throws must be unchecked.
     */
    @Override
    protected void setIsVirtualDoc(boolean isVirtualDoc) {
        boolean argVirtualDoc = isVirtualDoc;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The primitive argument is boxed through Conversions.booleanObject, because
                    // join-point arguments are carried as objects.
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.booleanObject(argVirtualDoc));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.booleanObject(argVirtualDoc));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.booleanObject(argVirtualDoc));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The frozen-assembly flag is not kept, so this throws rather than answering from the attached
     * object.
     */
    @Override
    public boolean getHasFrozenAssembly()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Version labels are not kept. The method throws even while a sys object is attached, unlike
     * getString, which would delegate to it.
     */
    public String getVersionLabels()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            String result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Membership tests are refused as well: there is no property map to search, and the method
     * throws rather than answering for the cached attributes.
     */
    @Override
    public boolean containsProperty(String propertyName) {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Untyped access is unsupported. Callers must use getString, getBoolean or getId, which are
     * the only readers that know the cached attributes.
     */
    @Override
    public Object get(String propertyName) {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Works in two modes. With a sys object attached, any attribute name is delegated to it.
     * Detached, only object_name is answered, from the cache, and every other name raises
     * DfException through throwCannotGetAttributeException. A detached read of r_lock_owner throws
     * even though init read it, because only the derived lock flags were kept.
     */
    @Override
    public String getString(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result;
            if (m_sysObject != null) {
                result = m_sysObject.getString(propertyName);
            } else {
                // The local parameter is replaced by its interned form; the trace events still use
                // argName, the value as passed.
                propertyName = propertyName.intern();
                if (propertyName.equals(DfDocbaseConstants.OBJECT_NAME)) {
                    result = m_objectName;
                } else {
                    throwCannotGetAttributeException(propertyName);
                    // Never reached, because the call above always throws; the assignment exists
                    // only to meet Java's definite-assignment rule for result.
                    result = null;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, argName);
                }
                // Unlike the stub methods, this passes the real result to the after-returning
                // advice, so traces show the name actually returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Has the same two modes as getString. Detached, only the reference flag is answered, through
     * getIsReference, whose value comes from init, releaseSysObject or putBooleanInternal; any
     * other name throws.
     */
    @Override
    public boolean getBoolean(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            if (m_sysObject != null) {
                result = m_sysObject.getBoolean(propertyName);
            } else {
                propertyName = propertyName.intern();
                if (propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
                    result = getIsReference();
                } else {
                    throwCannotGetAttributeException(propertyName);
                    // Unreachable default required before the shared after-returning block, since
                    // the helper always throws.
                    result = false;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * No double attribute is kept, so this throws the unsupported-operation exception even when a
     * sys object is attached. getString, by contrast, would delegate.
     */
    @Override
    public double getDouble(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            double result = 0.0D;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.doubleObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Detached, answers r_object_id from m_objectId and i_chronicle_id from m_chronicleId;
     * attached, it delegates every name. A detached answer is whatever init,
     * releaseSysObjectInternal or putIdInternal last stored.
     */
    @Override
    public IDfId getId(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assigned on every path before the after-returning block, so a traced result is
            // always the value returned.
            IDfId result;
            if (m_sysObject != null) {
                result = m_sysObject.getId(propertyName);
            } else {
                propertyName = propertyName.intern();
                if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
                    result = m_objectId;
                } else if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
                    result = m_chronicleId;
                } else {
                    throwCannotGetAttributeException(propertyName);
                    result = null;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Unsupported whether attached or not. In particular the link count cannot be read back; only
     * the has-children flag derived from it is kept.
     */
    @Override
    public int getInt(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            int result = 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * No time values are kept, so every time read fails before the attribute name is used.
     */
    @Override
    public IDfTime getTime(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            IDfTime result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Generic value reads are refused. The three typed readers above are the only way to get data
     * out.
     */
    @Override
    public IDfValue getValue(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            IDfValue result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Repeating attributes are not represented. The index and name are recorded in the trace join
     * point and then the unsupported-operation exception is thrown.
     */
    @Override
    public String getRepeatingValue(int index, String attrName) {
        int argIndex = index;
        String argName = attrName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int index is boxed through Conversions.intObject so it can sit in the
                    // join point's argument array next to the name.
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(argIndex), argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            String result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(argIndex), argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(argIndex), argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Accepts only object_name. The value goes to the attached sys object, if any, and to
     * m_objectName. Any other name raises DfException, which is rethrown as a RuntimeException
     * because this override declares no checked exceptions.
     */
    @Override
    public void putString(String propertyName, String propertyValue) {
        String argName = propertyName;
        String argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, argName, argValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                propertyName = propertyName.intern();
                if (propertyName.equals(DfDocbaseConstants.OBJECT_NAME)) {
                    // The object is updated first, so if setObjectName throws, the cached name
                    // keeps its old value and the cache and the object still agree.
                    if (m_sysObject != null) {
                        m_sysObject.setObjectName(propertyValue);
                        m_objectName = propertyValue;
                    } else {
                        // Detached, only the cache changes; setSysObject later writes this name
                        // onto the object it attaches.
                        m_objectName = propertyValue;
                    }
                } else {
                    throwCannotSetAttributeException(propertyName);
                }
            } catch (DfException dfException) {
                // Only the message text is carried into the unchecked exception that replaces the
                // DfException.
                throw new RuntimeException(dfException.getMessage());
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, argName, argValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, argName, argValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Never completes normally. The reference flag gets its own error from
     * getRuntimeExceptionFromErrorCode, and every other name goes through
     * throwCannotSetAttributeException and the rethrow as RuntimeException. putBooleanInternal is
     * the method that can change the flag.
     */
    @Override
    public void putBoolean(String propertyName, boolean propertyValue) {
        String argName = propertyName;
        boolean argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, argName, Conversions.booleanObject(argValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                propertyName = propertyName.intern();
                if (propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
                    // Checked before the generic cannot-set path, so an attempt to change the
                    // reference flag gets its own error code rather than the general one.
                    throw getRuntimeExceptionFromErrorCode(563);
                }
                throwCannotSetAttributeException(propertyName);
            } catch (DfException dfException) {
                throw new RuntimeException(dfException.getMessage());
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, argName, Conversions.booleanObject(argValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, argName, Conversions.booleanObject(argValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Double values cannot be stored under any name, so the call fails before the name or value is
     * examined.
     */
    @Override
    public void putDouble(String propertyName, double propertyValue) {
        String argName = propertyName;
        double argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, argName, Conversions.doubleObject(argValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, argName, Conversions.doubleObject(argValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, argName, Conversions.doubleObject(argValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Never completes normally. Object id and chronicle id each get their own error from
     * getRuntimeExceptionFromErrorCode, checked in that order, and any other name gets the
     * cannot-set DfException rethrown as a RuntimeException. Identity values can be set only
     * through init or putIdInternal.
     */
    @Override
    public void putId(String propertyName, IDfId propertyValue) {
        String argName = propertyName;
        IDfId argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, argName, argValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                propertyName = propertyName.intern();
                if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
                    throw getRuntimeExceptionFromErrorCode(566);
                }
                if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
                    throw getRuntimeExceptionFromErrorCode(567);
                }
                throwCannotSetAttributeException(propertyName);
            } catch (DfException dfException) {
                throw new RuntimeException(dfException.getMessage());
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, argName, argValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, argName, argValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Repeating values cannot be appended, so the list argument is never read; the call only
     * traces and throws.
     */
    @Override
    public void appendRepeatingValues(String attrName, IDfList repValues)
            throws DfException {
        String argName = attrName;
        IDfList argValues = repValues;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, argName, argValues);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, argName, argValues);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, argName, argValues);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Replacing repeating values is refused in the same way, leaving the snapshot unchanged.
     */
    @Override
    public void setRepeatingValues(String attrName, IDfList repValues)
            throws DfException {
        String argName = attrName;
        IDfList argValues = repValues;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, argName, argValues);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, argName, argValues);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, argName, argValues);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Integer writes are refused, including the link count; the has-children flag can change only
     * through init or a release.
     */
    @Override
    public void putInt(String propertyName, int propertyValue) {
        String argName = propertyName;
        int argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, argName, Conversions.intObject(argValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, argName, Conversions.intObject(argValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, argName, Conversions.intObject(argValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * List-valued writes are unsupported for every name.
     */
    @Override
    public void putList(String propertyName, IDfList propertyValue) {
        String argName = propertyName;
        IDfList argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, argName, argValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, argName, argValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, argName, argValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Time writes are unsupported for every name; the value is recorded only in the trace join
     * point.
     */
    @Override
    public void putTime(String propertyName, IDfTime propertyValue) {
        String argName = propertyName;
        IDfTime argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, argName, argValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, argName, argValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, argName, argValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Generic value writes are refused, so putString is the only public write that can succeed.
     */
    @Override
    public void putValue(String propertyName, IDfValue propertyValue) {
        String argName = propertyName;
        IDfValue argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, argName, argValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, argName, argValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, argName, argValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Attributes cannot be removed; the fixed set of cached fields always stays in place.
     */
    @Override
    public void remove(String propertyName) {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Refuses to report emptiness instead of answering from the cached fields; it throws even
     * before any init call.
     */
    @Override
    public boolean isEmpty() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * No property list can be produced. Callers needing the attribute names should use
     * getMandatoryAttrList, which is static and does work.
     */
    @Override
    public IDfList getProperties()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            IDfList result = null;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Counting properties is unsupported, so the call throws instead of returning a size for the
     * cached fields.
     */
    @Override
    public int getCount() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            int result = 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Repeating-value counts are unsupported for every attribute name.
     */
    @Override
    public int getRepeatingValueCount(String attrName) {
        String argName = attrName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            int result = 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Clearing is refused, so cached values can be replaced only field by field through the
     * supported paths.
     */
    @Override
    public void clear() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Property types cannot be queried, even for the attributes the snapshot keeps.
     */
    @Override
    public int getPropertyType(String propertyName)
            throws DfException {
        String argName = propertyName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throwUnsupportedException();
            int result = 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, argName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Attaches a live sys object so the getters and putString work through it. All checks run
     * before any change: a second attach is refused, and so is an object whose id differs from a
     * valid cached id. For example, a snapshot built from a row with id A accepts only an object
     * whose getObjectId equals A, while one without a valid cached id accepts any object.
     */
    @Override
    public void setSysObject(IDfSysObject sysObject)
            throws DfException {
        IDfSysObject argSysObject = sysObject;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, argSysObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // An object that is already attached must be released first; attaching a second one
            // without that raises the error from getRuntimeExceptionFromErrorCode.
            if (m_sysObject != null) {
                throw getRuntimeExceptionFromErrorCode(553);
            }
            // isObjectIdValid is evaluated first, so a snapshot without a usable id skips the
            // comparison and never calls sysObject.getObjectId.
            if (isObjectIdValid() && !sysObject.getObjectId().equals(m_objectId)) {
                throw getRuntimeExceptionFromErrorCode(578);
            }
            if (m_objectName != null) {
                // Writes a name set while detached onto the object, so that name is kept when the
                // object is attached. If setObjectName throws, m_sysObject stays null and the
                // attach can be tried again.
                sysObject.setObjectName(m_objectName);
            }
            // The object is attached last, so any failure above leaves the snapshot detached,
            // exactly as it was.
            m_sysObject = sysObject;
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, argSysObject);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, argSysObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the attached object, or null before setSysObject and after a release. The reference
     * itself is returned, so the caller works on the same object this snapshot reads from.
     */
    @Override
    public IDfSysObject getSysObject() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSysObject sysObject = m_sysObject;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                // The returned reference is passed to the after-returning advice, so traces show
                // which object, if any, was attached.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sysObject, joinPoint);
            }
            return sysObject;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the attribute names a query must select so that init(IDfTypedObject, IDfSession)
     * finds everything it reads, plus the aspect-name and replica attributes. The method is
     * synchronized on the class, so two first callers cannot both build the list. Every later
     * caller gets the same instance, so a change one caller makes to it is seen by all.
     */
    public static synchronized IDfList getMandatoryAttrList()
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // This is a static method, so there is no executing or target object; both
                    // positions in the join point are null.
                    joinPoint = Factory.makeJP(ajc$tjp_49, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_mandatoryAttrList == null) {
                s_mandatoryAttrList = new DfList(2, 7);
                // The names are appended in a fixed order starting with the object id, so a select
                // list built from this always has the same sequence.
                s_mandatoryAttrList.appendString(DfDocbaseConstants.R_OBJECT_ID);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.OBJECT_NAME);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.R_LOCK_OWNER);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.I_CHRONICLE_ID);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.R_LINK_CNT);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.I_IS_REFERENCE);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.R_ASPECT_NAME);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.I_IS_REPLICA);
            }
            // The shared field is read into a local under the class lock, and that local is both
            // traced and returned.
            IDfList attrList = s_mandatoryAttrList;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrList, joinPoint);
            }
            return attrList;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_49, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Internal counterpart of putString. It records object_name in the cache without touching an
     * attached sys object, and it ignores every other name without error, so it can be offered any
     * attribute.
     */
    @Override
    protected void putStringInternal(String propertyName, String propertyValue) {
        String argName = propertyName;
        String argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, argName, argValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Interning replaces the local parameter only; the trace still reports the caller's
            // original string through argName.
            propertyName = propertyName.intern();
            if (propertyName.equals(DfDocbaseConstants.OBJECT_NAME)) {
                m_objectName = propertyValue;
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, argName, argValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_50, this, this, argName, argValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores the reference flag through setIsReference; any other name is dropped without error,
     * unlike putBoolean, which always throws.
     */
    @Override
    protected void putBooleanInternal(String propertyName, boolean propertyValue) {
        String argName = propertyName;
        boolean argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, argName, Conversions.booleanObject(argValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            propertyName = propertyName.intern();
            if (propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
                setIsReference(propertyValue);
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, argName, Conversions.booleanObject(argValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, argName, Conversions.booleanObject(argValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Sets m_objectId or m_chronicleId directly. These are the fields getId answers from when
     * detached and that releaseSysObjectInternal leaves alone once they are non-null. Other names
     * are ignored, and values written here are not checked against an attached object.
     */
    @Override
    protected void putIdInternal(String propertyName, IDfId propertyValue) {
        String argName = propertyName;
        IDfId argValue = propertyValue;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, argName, argValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            propertyName = propertyName.intern();
            // An if/else-if chain, so one call updates at most one of the two identity fields.
            if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
                m_objectId = propertyValue;
            } else if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
                m_chronicleId = propertyValue;
            }
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, argName, argValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this, argName, argValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Shared failure point for every unsupported operation. It loads the message through
     * DfUtil.getDFCBundleString and throws DfUnsupportedOperationException. Many callers, such as
     * containsProperty, declare no checked exceptions, so this type must be unchecked.
     */
    private void throwUnsupportedException() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String message = DfUtil.getDFCBundleString(582);
            // The throw is inside the try, so this helper's after-throwing event is recorded, and
            // then the calling method records its own.
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_53, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds a checked DfException carrying the error code and the offending attribute name. The
     * public put methods catch it and rethrow it unchecked.
     */
    private void throwCannotSetAttributeException(String attrName)
            throws DfException {
        String argName = attrName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The constructor arguments are the error code, then the attribute name, then two
            // further strings.
            throw new DfException(583, attrName, "", "");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_54, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Counterpart of the cannot-set helper for reads. getString, getBoolean and getId let its
     * DfException reach their callers when they are detached and asked for an attribute outside
     * the cache.
     */
    private void throwCannotGetAttributeException(String attrName)
            throws DfException {
        String argName = attrName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_55, this, this, argName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new DfException(584, attrName, "", "");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_55, this, this, argName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Creates one static join-point descriptor for each traced member, recording its kind,
     * modifiers, name, declaring class, parameter types and names, declared exceptions and return
     * type. It runs once from the static initializer, before any instance exists, so every
     * descriptor is non-null by the time a member builds a join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteBasicAttributes.java", DeleteBasicAttributes.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.vdm.impl.DeleteBasicAttributes", "com.seldevia.fc.client.IDfSysObject", "sysObject", "com.seldevia.fc.common.DfException", "void"), 48);
        // When a member has several parameters, their types and their names are each joined with
        // colons in matching order; here the two types pair with typedObject:session.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.vdm.impl.DeleteBasicAttributes", "com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession", "typedObject:session", "com.seldevia.fc.common.DfException", "void"), 60);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.vdm.impl.DeleteBasicAttributes", "com.seldevia.fc.common.IDfList:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession", "attrList:typedObject:session", "com.seldevia.fc.common.DfException", "void"), 95);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseSysObjectInternal", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "void"), 111);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseSysObject", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "void"), 131);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectType", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 146);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectType", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "strType", "com.seldevia.fc.common.DfException", "void"), 156);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 165);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "title", "com.seldevia.fc.common.DfException", "void"), 175);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsReplica", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "boolean"), 184);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentType", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 194);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentType", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "contentType", "com.seldevia.fc.common.DfException", "void"), 204);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 213);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "compoundArchitecture", "com.seldevia.fc.common.DfException", "void"), 223);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategory", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 232);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategory", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "category", "com.seldevia.fc.common.DfException", "void"), 242);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVirtualDoc", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "boolean"), 251);
        // Members that declare no checked exceptions pass an empty exceptions string, as this
        // protected setter does.
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setIsVirtualDoc", "com.seldevia.vdm.impl.DeleteBasicAttributes", "boolean", "isVirtualDoc", "", "void"), 260);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasFrozenAssembly", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "boolean"), 269);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 279);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsProperty", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "", "boolean"), 286);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "", "java.lang.Object"), 292);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "java.lang.String"), 300);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBoolean", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "boolean"), 323);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDouble", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "double"), 344);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 351);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInt", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "int"), 374);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTime", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 381);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 388);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.vdm.impl.DeleteBasicAttributes", "int:java.lang.String", "index:attrName", "", "java.lang.String"), 394);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putString", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:java.lang.String", "propertyName:propertyValue", "", "void"), 405);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putBoolean", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:boolean", "propertyName:propertyValue", "", "void"), 437);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putDouble", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:double", "propertyName:propertyValue", "", "void"), 456);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putId", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:com.seldevia.fc.common.IDfId", "propertyName:propertyValue", "", "void"), 466);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendRepeatingValues", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:com.seldevia.fc.common.IDfList", "attrName:repValues", "com.seldevia.fc.common.DfException", "void"), 492);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingValues", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:com.seldevia.fc.common.IDfList", "attrName:repValues", "com.seldevia.fc.common.DfException", "void"), 498);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putInt", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:int", "propertyName:propertyValue", "", "void"), 503);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putList", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:com.seldevia.fc.common.IDfList", "propertyName:propertyValue", "", "void"), 508);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putTime", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:com.seldevia.fc.common.IDfTime", "propertyName:propertyValue", "", "void"), 513);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putValue", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:com.seldevia.fc.common.IDfValue", "propertyName:propertyValue", "", "void"), 518);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "", "void"), 523);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "", "boolean"), 528);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 535);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "", "int"), 541);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingValueCount", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "attrName", "", "int"), 547);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "", "void"), 553);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPropertyType", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "int"), 559);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSysObject", "com.seldevia.vdm.impl.DeleteBasicAttributes", "com.seldevia.fc.client.IDfSysObject", "sysObject", "com.seldevia.fc.common.DfException", "void"), 566);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSysObject", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "", "com.seldevia.fc.client.IDfSysObject"), 589);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getMandatoryAttrList", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 595);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "putStringInternal", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:java.lang.String", "propertyName:propertyValue", "", "void"), 616);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "putBooleanInternal", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:boolean", "propertyName:propertyValue", "", "void"), 628);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "putIdInternal", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String:com.seldevia.fc.common.IDfId", "propertyName:propertyValue", "", "void"), 640);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "throwUnsupportedException", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", "", "void"), 654);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "throwCannotSetAttributeException", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 662);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "throwCannotGetAttributeException", "com.seldevia.vdm.impl.DeleteBasicAttributes", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 670);
        // Constructor descriptors use the initialization kind and have no name or return type, so
        // makeConstructorSig takes two strings fewer than makeMethodSig.
        ajc$tjp_56 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.DeleteBasicAttributes", "", "", ""), 31);
        ajc$tjp_57 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.DeleteBasicAttributes", "com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession", "typedObject:session", "com.seldevia.fc.common.DfException"), 36);
        ajc$tjp_58 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.DeleteBasicAttributes", "com.seldevia.fc.client.IDfSysObject", "sysObject", "com.seldevia.fc.common.DfException"), 42);
    }
}
