/*
 * Files one BocsInfoPlus per entry of a key list into string-keyed sets, using the map-of-sets
 * storage inherited from MapOfSetsOfInfoByString. add(List, BocsInfo) walks the list by index and
 * builds a new BocsInfo from the given record and that index. It wraps that record in BocsInfoPlus
 * and stores it under the key at the same index through the inherited add(String, T). The
 * constructor and add send entry, return and exception reports to TracingAspect only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MapOfSetsOfBocsInfoByNetworkLocation extends MapOfSetsOfInfoByString<BocsInfoPlus>
{
    /**
     * Static descriptor of the add(List, BocsInfo) execution; each call combines it with this,
     * keys and bocsInfo into the join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static descriptor of the constructor initialization, used only by the constructor's reports.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        initJoinPoints();
    }

    public MapOfSetsOfBocsInfoByNetworkLocation()
    {
        JoinPoint joinPoint = null;
        try
        {
            // The inherited constructor has already built the map before this try runs, so only
            // tracing happens here.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Each element of keys gets its own record, and each record is added through a separately
     * traced call to the inherited add.
     */
    public void add(List<String> keys, BocsInfo bocsInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, keys, bocsInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null list adds nothing and returns normally, and an empty list does the same
            // because the loop never runs.
            if(keys != null)
            {
                // Index order matters because the i-th key receives the record built with index i.
                // With keys ["a", "b"], BocsInfo(bocsInfo, 0) goes under "a" and
                // BocsInfo(bocsInfo, 1) goes under "b".
                for(int i = 0; i < keys.size(); i++)
                {
                    BocsInfo bocsInfo1 = new BocsInfo(bocsInfo, i);
                    // If a key repeats, both wrapped records go into that key's single set. They
                    // stay as two entries only if BocsInfoPlus equality tells them apart.
                    add(keys.get(i), new BocsInfoPlus(bocsInfo1));
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, keys, bocsInfo);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, keys, bocsInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // An exception at any index stops the loop, and entries already stored for earlier
            // indexes stay in the map.
            throw e;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static void initJoinPoints()
    {
        Factory factory = new Factory("MapOfSetsOfBocsInfoByNetworkLocation.java",
                MapOfSetsOfBocsInfoByNetworkLocation.class);
        // The recorded parameter types and names for the two add parameters are joined with colons
        // in declaration order.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByNetworkLocation",
                "java.util.List:com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "keys:bocsInfo", "",
                "void"), 16);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByNetworkLocation", "",
                "", ""), 12);
    }
}
