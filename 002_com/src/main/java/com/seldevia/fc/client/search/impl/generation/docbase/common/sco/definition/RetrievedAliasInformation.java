/*
 * Holds the outcome of an alias lookup: the alias found, the special values it needs, the path it
 * was reached by, whether it sits under a cardinality-many alias, and an optional user-defined
 * suffix. ISearchInterface.retrieveAlias returns this type. The constructor fixes every field
 * except the suffix, which is the only value that can change after construction, through its
 * setter. Each member runs inside the same guarded TracingAspect pattern of before,
 * after-returning and after-throwing calls. That pattern uses static join-point descriptors that
 * the static initializer builds once per class load.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Stores its constructor arguments by plain reference assignment; no copies are made, so whatever
 * the caller passes in is what the getters hand back.
 */
public class RetrievedAliasInformation
{

	/**
	 * Overwritten by the constructor, so this null default is never observed on a constructed
	 * instance.
	 */
	private IAlias m_alias = null;

	/**
	 * Keeps the caller's collection reference, so changes the caller later makes to that
	 * collection show up through getNeededSpecialValues.
	 */
	private Collection<SpecialValue> m_requiredSpecialValues = null;
	/**
	 * The "" default is replaced by the constructor argument, so a null path passed in stays null
	 * rather than falling back to "".
	 */
	private String m_aliasPath = "";
	/**
	 * Set from the constructor's cardinality-many flag and read back by isMany.
	 */
	private boolean m_isMany = false;

	/**
	 * The only field the constructor leaves alone; it stays null until setUserDefinedSuffix is
	 * called.
	 */
	private String m_userDefinedSuffix = null;

	/**
	 * The constructor performs no validation, so a null alias, collection or path is stored as
	 * given.
	 */
	public RetrievedAliasInformation(IAlias pAlias, Collection<SpecialValue> pSetOfSpecialValuesNeeded, String pAliasPath, boolean pIsPartOfCardinalityManyAlias)
	{
		// The join point is created lazily, at most once per call, and shared by the before,
		// after-returning and after-throwing calls.
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					// With four arguments, makeJP takes an Object array, so the boolean flag is
					// boxed through Conversions.booleanObject to fit in it.
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] { pAlias, pSetOfSpecialValuesNeeded, pAliasPath, Conversions.booleanObject(pIsPartOfCardinalityManyAlias) });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The assignments happen between the before and after-returning advice, so a trace
			// shows entry, then successful completion, only around these four stores.
			m_alias = pAlias;
			m_requiredSpecialValues = pSetOfSpecialValuesNeeded;
			m_aliasPath = pAliasPath;
			m_isMany = pIsPartOfCardinalityManyAlias;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] { pAlias, pSetOfSpecialValuesNeeded, pAliasPath, Conversions.booleanObject(pIsPartOfCardinalityManyAlias) });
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
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] { pAlias, pSetOfSpecialValuesNeeded, pAliasPath, Conversions.booleanObject(pIsPartOfCardinalityManyAlias) });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// The throwable is rethrown unchanged after the after-throwing advice, so tracing
			// never hides a failure from the caller.
			throw e;
		}
	}

	public String getAliasPath()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getAliasPathJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Returns the path exactly as passed to the constructor, including null.
			String result = m_aliasPath;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getAliasPathJoinPoint, this, this);
				}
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
				{
					joinPoint = Factory.makeJP(getAliasPathJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	public IAlias getAlias()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getAliasJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Returns the stored alias, which is null if the constructor received null.
			IAlias result = m_alias;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getAliasJoinPoint, this, this);
				}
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
				{
					joinPoint = Factory.makeJP(getAliasJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	public Collection<SpecialValue> getNeededSpecialValues()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getNeededSpecialValuesJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Returns the same collection instance the constructor received, so callers that
			// modify it also change what later calls return.
			Collection<SpecialValue> result = m_requiredSpecialValues;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getNeededSpecialValuesJoinPoint, this, this);
				}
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
				{
					joinPoint = Factory.makeJP(getNeededSpecialValuesJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	public boolean isMany()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(isManyJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The primitive is copied into a local so the same value is both traced and returned.
			boolean result = m_isMany;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing happens only when tracing is on, because the after-returning advice
				// accepts an Object; when tracing is off, no boxing cost is paid.
				Object returned = Conversions.booleanObject(result);
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(isManyJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
			return result;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(isManyJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * May be called any number of times, and the last value wins. Passing null restores the state
	 * a fresh instance starts in.
	 */
	public void setUserDefinedSuffix(String userDefinedSuffix)
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(setUserDefinedSuffixJoinPoint, this, this, userDefinedSuffix);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// This is the only mutation available after construction; every other field is fixed
			// once the constructor returns.
			this.m_userDefinedSuffix = userDefinedSuffix;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(setUserDefinedSuffixJoinPoint, this, this, userDefinedSuffix);
				}
				// A void method has no result, so null is passed as the returned value to the
				// after-returning advice.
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
					joinPoint = Factory.makeJP(setUserDefinedSuffixJoinPoint, this, this, userDefinedSuffix);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	public String getUserDefinedSuffix()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getUserDefinedSuffixJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Returns null until setUserDefinedSuffix has been called with a non-null value.
			String result = m_userDefinedSuffix;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getUserDefinedSuffixJoinPoint, this, this);
				}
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
				{
					joinPoint = Factory.makeJP(getUserDefinedSuffixJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

    // Static join points used for tracing
    private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getAliasPathJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getAliasJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getNeededSpecialValuesJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart isManyJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart setUserDefinedSuffixJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getUserDefinedSuffixJoinPoint;

    /**
     * Builds one static join-point part per traced member from a Factory bound to this class. Each
     * part records whether it is a method execution or an initialization, along with the member's
     * signature and parameter names.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("RetrievedAliasInformation.java", com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation.class);
        getAliasPathJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasPath", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation", "", "", "", "java.lang.String"), 32);
        getAliasJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias"), 37);
        getNeededSpecialValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNeededSpecialValues", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation", "", "", "", "java.util.Collection"), 42);
        isManyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMany", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation", "", "", "", "boolean"), 47);
        setUserDefinedSuffixJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserDefinedSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation", "java.lang.String", "userDefinedSuffix", "", "void"), 52);
        getUserDefinedSuffixJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDefinedSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation", "", "", "", "java.lang.String"), 57);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias:java.util.Collection:java.lang.String:boolean", "pAlias:pSetOfSpecialValuesNeeded:pAliasPath:pIsPartOfCardinalityManyAlias", ""), 14);
    }

    /**
     * Runs once when the class is initialized, before any constructor, so the static parts are
     * never null when makeJP is called in any traced member.
     */
    static
    {
        initJoinPoints();

    }

}
