package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ACL object that answers permission queries and lists its permits. The session user's effective
 * permits are cached and refetched whenever the session's permit cache marker changes.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfACL extends DfPersistentObject
    implements IDfACL
{
    /**
     * Cached combined permit data for the session user only. Being transient, it is null after
     * Java deserialization, which forces a refetch on first use.
     */
    private transient CombinedPermitData m_cachedPermitData;
    /**
     * Session permit cache marker value at the time of the last fetch. A different current value
     * means the cached data is stale.
     */
    private int m_permitCacheMarker;
    /**
     * One static join point descriptor per traced method of this class. Each method uses only its
     * own descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;

    private boolean isIntrinsicEntry(int index)
        throws DfException
    {
        // The join point is built lazily and only while tracing is enabled. Once built, it is
        // reused for the before, after-returning and after-throwing reports of the same call.
        JoinPoint point = null;
        try
        {
            // Every tracing block is guarded by this check. With tracing off, no join point or
            // boxed value is created.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String accessorName = getRepeatingString("r_accessor_name", index);
            // True only for the exact names "dm_owner" and "dm_world". Any other accessor,
            // including one differing only in case, is not intrinsic.
            boolean intrinsic = accessorName.equals("dm_owner") || accessorName.equals("dm_world");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the tracing report. The method itself returns the
                // primitive.
                Object result = Conversions.booleanObject(intrinsic);
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return intrinsic;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The same throwable is rethrown unchanged after reporting, so callers see exactly
            // what the body threw.
            throw throwable;
        }
    }

    @Override
    public IDfList getPermissions()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList list = new DfList();
            // Builds one entry per permit from the accessor rows, in row order. Row types not
            // listed in the switch add nothing.
            int limit = getAccessorCount();
            for(int index = 0; index < limit; index++)
            {
                int permitType = getAccessorPermitType(index);
                String accessorName = getAccessorName(index);
                switch(permitType)
                {
                default:
                    break;

                case 0:
                case 3:
                    // A zero basic permit adds no entry, but the row's extended permit names below
                    // are still emitted.
                    if(getAccessorPermit(index) != 0)
                    {
                        // The permit value is read a second time here and turned into its decimal
                        // string form.
                        IDfPermit permit = newPermit(permitType, accessorName, getAccessorPermit(index));
                        list.append(permit);
                    }
                    // Extended permits use the type mapped from the row's type, not the row's own
                    // type.
                    int extendedPermitType = mapAccessTypeToExtendedType(permitType);
                    // one extended permit per comma-separated name
                    for(StringTokenizer tokenizer = new StringTokenizer(getAccessorXPermitNames(index), ","); tokenizer.hasMoreTokens(); list.append(newPermit(extendedPermitType, accessorName, tokenizer.nextToken())));
                    break;

                case 2:
                case 5:
                    // Application permits carry the stored string value unchanged.
                    list.append(newPermit(permitType, accessorName, getAccessorApplicationPermit(index)));
                    break;

                case 6:
                case 7:
                    // These types have no value, so the permit is created with an empty string.
                    list.append(newPermit(permitType, accessorName, ""));
                    break;
                }
            }

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                }
                // The tracing report receives the same list instance that is returned to the
                // caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, point);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private IDfPermit newPermit(int permitType, String accessorName, String value)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, value
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A new permit object on each call, so entries in the returned list share no state.
            IDfPermit permit = new DfPermit();
            permit.setPermitType(permitType);
            permit.setAccessorName(accessorName);
            permit.setPermitValue(value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, value
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(permit, point);
            }
            return permit;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, value
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private IDfPermit newPermit(int permitType, String accessorName, int value)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, Conversions.intObject(value)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Converts the number to its decimal text (3 becomes "3"). Tracing reports this call
            // and then the string overload's call.
            IDfPermit permit = newPermit(permitType, accessorName, Integer.toString(value));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, Conversions.intObject(value)
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(permit, point);
            }
            return permit;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, Conversions.intObject(value)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    @Override
    public void destroyACL(boolean force)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(force));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Removal is delegated entirely to destroyEx, and the force flag is passed through
            // unchanged.
            destroyEx(force);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(force));
                }
                // The method returns nothing, so null is reported as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(force));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    @Override
    public boolean hasPermission(String permissionName, String accessorName)
        throws DfException
    {
        // the join point reports the permission name as passed in
        String requestedPermission = permissionName;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_28, this, this, requestedPermission, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Rejected before any server round trip. It is thrown inside the try, so tracing still
            // reports it as a failure.
            if(permissionName == null)
            {
                throw new NullPointerException("permission");
            }
            // Strips a leading "_allow_" so that "_allow_x" and "x" ask the same question. Only
            // the prefix is removed, so "a_allow_x" is left as it is.
            if(permissionName.startsWith("_allow_"))
            {
                permissionName = permissionName.substring("_allow_".length());
            }
            // Null or empty accessorName resolves to the session user's cached data (see
            // isSessionUser).
            boolean has = getPermitData(accessorName).has(permissionName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(has);
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_28, this, this, requestedPermission, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return has;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_28, this, this, requestedPermission, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private CombinedPermitData getPermitData(String accessorName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_29, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            CombinedPermitData data;
            // Only the session user's data goes through the per-instance cache. Any other accessor
            // is queried on the server on every call.
            if(isSessionUser(accessorName))
            {
                data = getPermitDataForSessionUser();
            } else
            {
                data = getPermitDataForOtherUser(accessorName);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_29, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, point);
            }
            return data;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_29, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private boolean isSessionUser(String accessorName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_30, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null or empty accessor name means the login user. Otherwise the match is an exact,
            // case-sensitive comparison with the session's login user name.
            boolean sessionUser = accessorName == null || accessorName.length() == 0 || accessorName.equals(getObjectSession().getLoginUserName());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(sessionUser);
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_30, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return sessionUser;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_30, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized so the staleness check and the refill of both cache fields happen as one step
     * per ACL instance, and two threads never interleave a fetch with a marker update.
     */
    private synchronized CombinedPermitData getPermitDataForSessionUser()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // refetch when nothing is cached or the session's permit cache marker has moved on
            if(m_cachedPermitData == null || m_permitCacheMarker != getObjectSession().getPermitCacheMarker())
            {
                // The marker is stored only after the server fetch returns. If the fetch throws,
                // the old marker stays, so the next call sees a mismatch and tries again.
                m_cachedPermitData = getPermitDataFromServer(getObjectSession().getLoginUserName());
                m_permitCacheMarker = getObjectSession().getPermitCacheMarker();
            }
            CombinedPermitData data = m_cachedPermitData;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, point);
            }
            return data;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private CombinedPermitData getPermitDataForOtherUser(String accessorName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_32, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Not cached: every call costs two server round trips.
            CombinedPermitData data = getPermitDataFromServer(accessorName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_32, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, point);
            }
            return data;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_32, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private CombinedPermitData getPermitDataFromServer(String accessorName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_33, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Two server calls, basic permit first and extended permit second, both keyed by this
            // ACL's object id. Failure of either one propagates and nothing is cached here.
            CombinedPermitData combinedPermitData = new CombinedPermitData(getDocbaseApi().aclObjGetPermit(getObjectId(), accessorName), getDocbaseApi().aclObjGetXPermit(getObjectId(), accessorName));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_33, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(combinedPermitData, point);
            }
            return combinedPermitData;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(ajc$tjp_33, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
}
