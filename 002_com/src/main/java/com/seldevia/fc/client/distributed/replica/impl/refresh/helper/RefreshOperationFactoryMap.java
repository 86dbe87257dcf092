/*
 * Keeps the holder of a refresh operation factory for each source object id, in one HashMap
 * created by the constructor. addMapping stores or replaces a holder, and get returns the holder
 * for an id. findOperationFactoryByObjectId goes through get, unwraps the holder's operation
 * factory and returns null when no holder is mapped. The map has no synchronization, so callers
 * that share an instance across threads must coordinate access themselves. Every method and the
 * constructor fire TracingAspect hooks before the body, after a normal return and after a throw,
 * each only when BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.CommitableRefreshOperationFactoryHolder;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RefreshOperationFactoryMap {
	/**
	 * Keys match through IDfId's equals and hashCode, so a lookup id must compare equal to the one
	 * given to addMapping. HashMap also accepts a null key and null holders.
	 */
	private HashMap<IDfId, CommitableRefreshOperationFactoryHolder> m_idToFactoryMapping;
    /**
     * Null comes back both when the id is unmapped and when the mapped holder yields a null
     * factory, and the result does not tell these cases apart.
     */
    public RefreshOperationFactory findOperationFactoryByObjectId(IDfId sourceId)
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, sourceId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
    	RefreshOperationFactory factory = null;
	        // Calling the public get fires its own tracing hooks as a join point nested inside
	        // this method's.
	        CommitableRefreshOperationFactoryHolder holder = get(sourceId);
	        if (holder != null)
	        {
	          factory = holder.getOperationFactory();
	        }
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, sourceId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(factory, joinPoint);
			}
	        return factory;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, sourceId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
    }

    /**
     * Returns null when the id was never added or was added with a null holder.
     */
    public CommitableRefreshOperationFactoryHolder get(IDfId sourceId)
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, sourceId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			CommitableRefreshOperationFactoryHolder holder = this.m_idToFactoryMapping.get(sourceId);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, sourceId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(holder, joinPoint);
			}
			return holder;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, sourceId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
    }

    /**
     * A later call with an equal id replaces the earlier holder, which is dropped without notice.
     */
    public void addMapping(IDfId id, CommitableRefreshOperationFactoryHolder factoryHolder)
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, id, factoryHolder);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// HashMap.put returns the previous holder, and that value is ignored here.
			this.m_idToFactoryMapping.put(id, factoryHolder);
			// The after-returning hook receives null as the result because addMapping returns
			// nothing.
			Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, id, factoryHolder);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, id, factoryHolder);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
    }
	/**
	 * One static join-point description each for findOperationFactoryByObjectId, get, addMapping
	 * and the constructor, in that order, all set by ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("RefreshOperationFactoryMap.java", com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshOperationFactoryMap.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findOperationFactoryByObjectId", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshOperationFactoryMap", "com.seldevia.fc.common.IDfId", "sourceId", "", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory"), 31);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshOperationFactoryMap", "com.seldevia.fc.common.IDfId", "sourceId", "", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.CommitableRefreshOperationFactoryHolder"), 41);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMapping", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshOperationFactoryMap", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.CommitableRefreshOperationFactoryHolder", "id:factoryHolder", "", "void"), 46);
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.helper.RefreshOperationFactoryMap", "", "", ""), 50);
	}
	/**
	 * Runs at class load, before any instance exists, so all four descriptions are ready for the
	 * first traced call.
	 */
	static 
	{
		ajc$preClinit();
	}
	public RefreshOperationFactoryMap()
	{
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The map is created here and never reassigned, so it starts empty and lives as long
			// as the instance.
			this.m_idToFactoryMapping = new HashMap<>();
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// The throwable is rethrown unchanged after the after-throwing hook, so a constructor
			// failure reaches the caller as it was raised.
			throw throwable;
		}
	}
}
