/*
 * Reports whether a given type name is held in the type cache of a session's repository. get reads
 * three tokens in order: the session, the cache name and the cache key. It rejects a missing cache
 * name, any cache name other than "typecache", and a missing key, each with its own DfException.
 * It then scans the cached types from the LiteTypeManager for the session's docbase name and turns
 * the match flag into a string through DmclUtils.getString. Tracing callbacks around get fire only
 * when BaseTracingAspect.ajc$if$2baad72c() is true, and they use one lazily made join point per
 * call plus the static getPoint.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collection;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IsCachedHandler extends AbstractMethodHandler
{

    public IsCachedHandler()
    {
    }

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String cacheName = remainingCommand.nextToken();
            // Presence is checked before value, so an empty token reports a missing cache name
            // rather than a bad one.
            if (StringUtil.isEmptyOrNull(cacheName))
                throw DfException.newNoCacheTypeNameException();
            // The comparison ignores case, so "TypeCache" is accepted and "objectcache" is
            // rejected.
            if (!cacheName.equalsIgnoreCase("typecache"))
                throw DfException.newBadCacheTypeNameException(cacheName);
            String cacheKey = remainingCommand.nextToken();
            // The key is read only after the cache name passes both checks, so an invalid name
            // leaves the key token unread.
            if (StringUtil.isEmptyOrNull(cacheKey))
                throw DfException.newNoCacheKeyException();
            // The type cache is looked up by the session's docbase name rather than asked of the
            // session itself.
            Collection types = LiteTypeManager.getInstance(session.getDocbaseName()).getCachedTypes();
            Iterator iterator = types.iterator();
            boolean cached = false;
            // The loop stops at the first match. The name comparison is case-sensitive, unlike the
            // cache-name check, so a key "dm_document" does not match a cached "DM_DOCUMENT". An
            // empty collection leaves cached false.
            while (!cached && iterator.hasNext())
            {
                ILiteType type = (ILiteType) iterator.next();
                if (type.getName().equals(cacheKey))
                    cached = true;
            }
            String result = DmclUtils.getString(cached);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                // The result is already an object, so it goes to the after-returning callback
                // without boxing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The caught throwable is rethrown as is after being reported.
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("IsCachedHandler.java", com.seldevia.dmcl.impl.IsCachedHandler.class);
        // Describes get, including its String return type, for the join points built in get.
        getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.IsCachedHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 20);
    }

    private static JoinPoint.StaticPart getPoint;

    static 
    {
        initJoinPoints();
    }
}
