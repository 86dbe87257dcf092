/*
 * Caches the ACS configuration of each docbase in a map keyed by the docbase id's hex form. The
 * session-taking lookup loads a configuration from DocbaseAcsConfigSource on a miss, or when the
 * cached entry fails isValid for that session, and then stores it. The id-only lookup just reads
 * the map, reset drops an entry so the next session lookup reloads it, and testSet inserts an
 * entry directly. Every method that touches the map is synchronized on the instance, which guards
 * the shared map. The constructor and each method report entry, return value and thrown exceptions
 * to TracingAspect whenever BaseTracingAspect's check returns true, using static join points built
 * once at class initialization.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DocbaseAcsConfigFactoryImpl
{

	/**
	 * Runs when the class is initialized, before any constructor, so the static join point fields
	 * are set before the constructor or any method passes them to Factory.makeJP.
	 */
	static
	{
		initJoinPoints();
	}

	DocbaseAcsConfigFactoryImpl()
	{
		// The join point is built at most once per call, and only when a tracing check passes.
		// Each later check is evaluated again, so if tracing turns on partway through the call,
		// the join point is built at that moment and then reused.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// If creating the map throws, the catch block reports the throwable to the aspect and
			// rethrows it unchanged.
			m_map = new HashMap<String, DocbaseAcsConfig>();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Only reads the cache: it returns null when no entry exists and never calls isValid, so it
	 * can return an entry that the session-taking overload would discard and reload.
	 */
	synchronized IDocbaseAcsConfig getDocbaseAcsConfig(IDocbaseId docbaseId)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getDocbaseAcsConfigJoinPoint, this, this, docbaseId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A null docbaseId throws here; the exception is reported to the aspect in the catch
			// block and rethrown.
			IDocbaseAcsConfig config = m_map.get(docbaseId.getHexId());
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getDocbaseAcsConfigJoinPoint, this, this, docbaseId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(config, point);
			}
			return config;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getDocbaseAcsConfigJoinPoint, this, this, docbaseId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Suppose a docbase has not been cached yet: the first call loads its configuration, logs it
	 * and stores it. A later call whose entry passes isValid returns that same object without
	 * loading. If isValid fails, a fresh configuration is loaded and replaces the old entry under
	 * the same key.
	 */
	synchronized IDocbaseAcsConfig getDocbaseAcsConfig(IDfSession session, IDocbaseId docbaseId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getDocbaseAcsConfigSessionJoinPoint, this, this, session, docbaseId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The key is computed once so that the same string is used for both the lookup and the
			// store.
			String hexId = docbaseId.getHexId();
			DocbaseAcsConfig docbaseAcsConfig = m_map.get(hexId);
			// A cached entry that is no longer valid is reloaded from the docbase
			if (docbaseAcsConfig != null && !docbaseAcsConfig.isValid(session))
				docbaseAcsConfig = null;
			if (docbaseAcsConfig == null)
			{
				// Dropping an invalid entry only clears the local variable and leaves it in the
				// map. If this load throws DfException, nothing is stored, the invalid entry stays
				// cached, and the next call checks it again.
				docbaseAcsConfig = DocbaseAcsConfigSource.getDocbaseAcsConfig(session, docbaseId);
				// The logged decimal id and name come from the loaded configuration, not from the
				// docbaseId argument.
				DfAcsLogger.info("DFC_ACS_LOG_CACHE_LOAD_DOCBASE_CONFIG", new String[] {
					docbaseAcsConfig.getDocbaseId().getDecimalId(), docbaseAcsConfig.getDocbaseName()
				});
				// Because the method is synchronized, two threads using this instance cannot load
				// the same docbase at the same time; the put overwrites any invalid entry.
				m_map.put(hexId, docbaseAcsConfig);
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getDocbaseAcsConfigSessionJoinPoint, this, this, session, docbaseId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseAcsConfig, point);
			}
			return docbaseAcsConfig;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getDocbaseAcsConfigSessionJoinPoint, this, this, session, docbaseId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Removing a key that is absent changes nothing. After a removal, the next session-taking
	 * lookup for this id goes to DocbaseAcsConfigSource.
	 */
	synchronized void reset(IDocbaseId docbaseId)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(resetJoinPoint, this, this, docbaseId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String hexId = docbaseId.getHexId();
			m_map.remove(hexId);
			// The method returns void, so null is passed to the after-returning advice as the
			// result.
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(resetJoinPoint, this, this, docbaseId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(resetJoinPoint, this, this, docbaseId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * The key comes from the configuration's own docbase id, and any existing entry for it is
	 * replaced. No isValid check is made when the entry is inserted.
	 */
	synchronized void testSet(DocbaseAcsConfig docbaseAcsConfig)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(testSetJoinPoint, this, this, docbaseAcsConfig);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String hexId = docbaseAcsConfig.getDocbaseId().getHexId();
			m_map.put(hexId, docbaseAcsConfig);
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(testSetJoinPoint, this, this, docbaseAcsConfig);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(testSetJoinPoint, this, this, docbaseAcsConfig);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	// Builds the static join points handed to the tracing aspect
	private static void initJoinPoints()
	{
		// The factory records this source file name and class, so every join point below carries
		// them.
		Factory factory = new Factory("DocbaseAcsConfigFactoryImpl.java", DocbaseAcsConfigFactoryImpl.class);
		getDocbaseAcsConfigJoinPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("20", "getDocbaseAcsConfig",
			"com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactoryImpl",
			"com.seldevia.fc.client.acs.internal.IDocbaseId", "docbaseId", "",
			"com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig"), 33);
		getDocbaseAcsConfigSessionJoinPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("20", "getDocbaseAcsConfig",
			"com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactoryImpl",
			"com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.internal.IDocbaseId",
			"session:docbaseId", "com.seldevia.fc.common.DfException",
			"com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig"), 47);
		resetJoinPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("20", "reset",
			"com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactoryImpl",
			"com.seldevia.fc.client.acs.internal.IDocbaseId", "docbaseId", "", "void"), 75);
		testSetJoinPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("20", "testSet",
			"com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactoryImpl",
			"com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfig", "docbaseAcsConfig", "",
			"void"), 95);
		// The constructor's join point is of kind "initialization", while the four methods use
		// "method-execution".
		constructorJoinPoint = factory.makeSJP("initialization",
			factory.makeConstructorSig("0",
			"com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactoryImpl", "", "", ""), 99);
	}

	/**
	 * Keys are docbase hex ids and values are the concrete configurations. The map is created once
	 * in the constructor and is read and written only inside synchronized methods.
	 */
	private final Map<String, DocbaseAcsConfig> m_map;
	/**
	 * Like the other static parts below, this is assigned once in initJoinPoints and only read
	 * afterwards.
	 */
	private static JoinPoint.StaticPart getDocbaseAcsConfigJoinPoint;
	private static JoinPoint.StaticPart getDocbaseAcsConfigSessionJoinPoint;
	private static JoinPoint.StaticPart resetJoinPoint;
	private static JoinPoint.StaticPart testSetJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;

}
