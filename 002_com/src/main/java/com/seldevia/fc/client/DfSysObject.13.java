package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Grants and revokes are recorded here as ACL operation entries. setACL and useACL only change the
 * ACL name, the ACL domain and the _ACL_DEFAULT_ flag in the extended data.
 */
@IntrinsicObject
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", 
extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", 
extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
    implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
    /**
     * Each static part belongs to one method of this class, 117 through 128 in the order the
     * methods appear. It is passed to every join point that method builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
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

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doGrantPermit(IDfPermit permit, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            // The tracing condition is checked again at each point rather than once per call. If
            // tracing turns on partway through a call, the join point is first built at whichever
            // point sees it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call and shared by the before,
                // after-returning and after-throwing advice. When tracing is off, nothing is
                // built.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_117, this, this, permit, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The checks run before the entry is added. A missing accessor or an unsupported
            // permit type therefore leaves no entry behind.
            verifyAccessorNamePresent(permit.getAccessorName());
            verifyDocbaseCanHandlePermit(permit.getPermitType());
            // The entry is only recorded on this object here. Nothing in this method saves it.
            addAclOperationEntry(1, permit);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_117, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_117, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // The same throwable is rethrown unchanged, since the trace only observes it. This
            // compiles under the method's DfException clause because th is never reassigned and
            // the try block throws only DfException or unchecked exceptions.
            throw th;
        }
    }

    /**
     * Holds this object's monitor, so concurrent grants and revokes on the same object add their
     * entries one at a time. Operation 1 marks a grant and -1 a revoke, as the callers show.
     */
    private synchronized void addAclOperationEntry(int operation, IDfPermit permit) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed because join point arguments are objects.
                    point = Factory.makeJP(ajc$tjp_118, this, this, Conversions.intObject(operation), permit);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The permit type decides which single value slot gets filled. Types 0 and 3 carry an
            // int value, types 1 and 4 carry extended permit names, and types 2, 5, 6 and 7 pass
            // the raw string on. The other two slots stay null.
            switch (permit.getPermitType()) {
                case 0:
                case 3:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), new PermitData(permit.getPermitValueInt()), null, null);
                    break;
                case 1:
                case 4:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), null, new ExtendedPermitData(permit.getPermitValueString()), null);
                    break;
                case 2:
                case 5:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), null, null, permit.getPermitValueString());
                    break;
                case 6:
                case 7:
                    addAclOperationEntry(operation, permit.getAccessorName(), permit.getPermitType(), null, null, permit.getPermitValueString());
                    break;
                default:
                    // Any other type fails here before an entry is added, with an unchecked
                    // exception rather than DfException. It still goes through the after-throwing
                    // trace below.
                    throw new IllegalArgumentException("unknown permit type");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_118, this, this, Conversions.intObject(operation), permit);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_118, this, this, Conversions.intObject(operation), permit);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    private void verifyDocbaseCanHandlePermit(int permitType) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The three casts to Object select the Factory.makeJP overload that takes one
                    // argument.
                    point = Factory.makeJP(ajc$tjp_119, (Object) this, (Object) this, (Object) Conversions.intObject(permitType));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Permit types other than basic and extended need Mandatory Access Control support
            if (permitType != 0 && permitType != 1 && !getObjectSession().getDocbase().isMaclSupported()) {
                throw new UnsupportedOperationException("Docbase doesn't support Mandatory Access Control");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, (Object) this, (Object) this, (Object) Conversions.intObject(permitType));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, (Object) this, (Object) this, (Object) Conversions.intObject(permitType));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void revoke(String accessorName, String extendedPermitNames) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_120, this, this, accessorName, extendedPermitNames);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The public method passes NO_ARGS. Callers of the protected variant supply their own
            // extendedArgs.
            doRevoke(accessorName, extendedPermitNames, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_120, this, this, accessorName, extendedPermitNames);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_120, this, this, accessorName, extendedPermitNames);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRevoke(String accessorName, String extendedPermitNames, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Factory.makeJP has overloads for at most two arguments, so the three
                    // arguments here go into an array.
                    point = Factory.makeJP(ajc$tjp_121, this, this, new Object[]{accessorName, extendedPermitNames, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            verifyAccessorNamePresent(accessorName);
            // Null and empty names both mean no extended permits. In that case the entry carries
            // no extended permit data, and no ExtendedPermitData is built from an empty string.
            ExtendedPermitData permitToRevoke = StringUtil.isEmptyOrNull(extendedPermitNames) ? null : new ExtendedPermitData(extendedPermitNames);
            // A plain revoke always records type 0 and skips verifyDocbaseCanHandlePermit, so it
            // works even where the docbase lacks Mandatory Access Control. Only doRevokePermit
            // checks the type it is given.
            addAclOperationEntry(-1, accessorName, 0, null, permitToRevoke, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_121, this, this, new Object[]{accessorName, extendedPermitNames, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_121, this, this, new Object[]{accessorName, extendedPermitNames, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void revokePermit(IDfPermit permit) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_122, this, this, permit);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            doRevokePermit(permit, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_122, this, this, permit);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_122, this, this, permit);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRevokePermit(IDfPermit permit, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_123, this, this, permit, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            verifyAccessorNamePresent(permit.getAccessorName());
            verifyDocbaseCanHandlePermit(permit.getPermitType());
            // The same checks as a grant, in the same order. Only the operation sign differs, -1
            // instead of 1.
            addAclOperationEntry(-1, permit);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_123, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_123, this, this, permit, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public final IDfACL getACL() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The ACL is looked up from the session on every call using the current domain and
            // name. Nothing is cached on this object.
            IDfACL acl = getObjectSession().getACL(getACLDomain(), getACLName());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_124, this, this);
                }
                // The returned ACL is handed to the after-returning trace. The void methods pass
                // null there instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
            }
            return acl;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void setACL(IDfACL acl) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_125, this, this, acl);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            doSetACL(acl, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_125, this, this, acl);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_125, this, this, acl);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doSetACL(IDfACL acl, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_126, this, this, acl, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An explicit ACL replaces any default ACL selection
            getExtendedData().setInt("_ACL_DEFAULT_", 0);
            // The name is set before the domain. If reading either one from acl throws, the object
            // can keep a new name with the old domain.
            setACLName(acl.getObjectName());
            setACLDomain(acl.getDomain());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_126, this, this, acl, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_126, this, this, acl, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void useACL(String aclType) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_127, this, this, aclType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            doUseACL(aclType, NO_ARGS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_127, this, this, aclType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_127, this, this, aclType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doUseACL(String aclType, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_128, this, this, aclType, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null is rejected explicitly, with the parameter name, before any state changes.
            if (aclType == null) {
                throw new NullPointerException("aclType");
            }
            // The conversion runs before anything changes, so if it throws, neither the flag nor
            // the pending name and domain are touched. The flag is set first, and the name and
            // domain changes are discarded only after that.
            getExtendedData().setInt("_ACL_DEFAULT_", convertToAclDefaultNumber(aclType));
            // After this the object goes back to the ACL name and domain it had before any pending
            // setACL, so the default selection in the flag is what counts.
            discardAclDomainAndNameChanges();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_128, this, this, aclType, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_128, this, this, aclType, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }
}
