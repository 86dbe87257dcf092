/*
 * Groups BocsInfo records into sets keyed by the string each record returns from getServerName,
 * using the map-of-sets storage it inherits. Its one added method, add(BocsInfo), reads that name
 * and passes the name and record to the inherited add(String, T). The constructor and add report
 * entry, normal return and any thrown exception to TracingAspect, but only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The join point handed to those reports is
 * built at most once per call and shared by them.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MapOfSetsOfBocsInfoByName extends MapOfSetsOfInfoByString<BocsInfo>
{
    /**
     * Static descriptor of the add(BocsInfo) execution; each call combines it with this and the
     * argument into that call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static descriptor of this class's constructor initialization, used only by the constructor's
     * reports.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        // Runs when the class loads, so both descriptors are set before any constructor or add
        // call builds a join point from them.
        initJoinPoints();
    }

    public MapOfSetsOfBocsInfoByName()
    {
        JoinPoint joinPoint = null;
        try
        {
            // The implicit super() call has already run when this try starts, so the inherited map
            // exists and the block holds only the before and after-returning reports.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Whichever report runs first builds the join point, and later reports in the same
                // call reuse it.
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
            // The same Throwable is rethrown after the report, so callers see the same exception
            // whether tracing is on or off.
            throw e;
        }
    }

    public void add(BocsInfo bocsInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bocsInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Files bocsInfo under its server name, and records with equal names share one set. A
            // null bocsInfo throws NullPointerException here, which the catch reports and
            // rethrows.
            super.add(bocsInfo.getServerName(), bocsInfo);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bocsInfo);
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
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bocsInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static void initJoinPoints()
    {
        Factory factory = new Factory("MapOfSetsOfBocsInfoByName.java", MapOfSetsOfBocsInfoByName.class);
        // Describes add as a method-execution join point, with its declaring class, BocsInfo
        // parameter type and name, and void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByName",
                "com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo", "bocsInfo", "", "void"), 13);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByName", "", "", ""),
                9);
    }
}
