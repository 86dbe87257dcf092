/*
 * Wraps another IExtendedObjectMappingDefinition and presents it under a replacement object type
 * name. When a non-empty new name is set and the wrapped definition returns a DQL or full-text
 * mapping stream, that stream is passed through a FilteredTypeInputStream together with the
 * wrapped type name and the new name. Otherwise the wrapped stream is returned unchanged.
 * getObjectTypeName always reports the new name, never the wrapped one. Each constructor and
 * method body is bracketed by TracingAspect before, after-returning and after-throwing calls.
 * Those calls run only while BaseTracingAspect's guard is true, and they use static join-point
 * descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.FilteredTypeInputStream;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilteredComplexObjectMappingDef implements IExtendedObjectMappingDefinition
{

	/**
	 * The wrapped definition. Both mapping getters and the filtering branch dereference it without
	 * a null check, so it must be non-null before any of them is called.
	 */
	private IExtendedObjectMappingDefinition m_mappingDef;
	/**
	 * The replacement type name. A null or empty value turns filtering off, but getObjectTypeName
	 * still returns it as given, so the reported name can be null or "" even though the mappings
	 * fall back to the wrapped content.
	 */
	private String m_newTypeName;

	public FilteredComplexObjectMappingDef(final IExtendedObjectMappingDefinition mappingDefinition, final String newType)
	{
		// The join point is created lazily, at most once per call, and reused by the before,
		// after-returning and after-throwing calls so that all of them see the same object.
		JoinPoint joinPoint = null;
		try
		{
			// When this guard is false, no tracing object is built and the constructor only
			// assigns the two fields.
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this, mappingDefinition, newType);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The arguments are stored without any checks; null values are accepted here and only
			// matter later in the getters.
			m_mappingDef = mappingDefinition;
			m_newTypeName = newType;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this, mappingDefinition, newType);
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
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this, mappingDefinition, newType);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// The original throwable is rethrown after the after-throwing advice, so tracing never
			// swallows a failure and the caller sees the same exception.
			throw e;
		}
	}

	@Override
	public InputStream getDQLMapping()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getDQLMappingJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			InputStream result;
			// The wrapped getDQLMapping is called twice on the filtering path: once for the null
			// test and again for the stream that is actually wrapped. The stream that is passed on
			// is therefore the one from the second call.
			if (m_newTypeName != null && m_newTypeName.length() > 0 && m_mappingDef.getDQLMapping() != null)
			{
				// FilteredTypeInputStream receives the wrapped stream, the wrapped definition's
				// type name and the new name, in that order.
				result = new FilteredTypeInputStream(m_mappingDef.getDQLMapping(), m_mappingDef.getObjectTypeName(), m_newTypeName);
			}
			else
			{
				// This covers a null or empty new name, or a null wrapped stream, and in the last
				// case it returns null.
				result = m_mappingDef.getDQLMapping();
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getDQLMappingJoinPoint, this, this);
				}
				// The result is handed to the after-returning advice before it is returned, so the
				// trace shows exactly the stream the caller gets.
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
					joinPoint = Factory.makeJP(getDQLMappingJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	@Override
	public InputStream getFullTextMapping()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getFullTextMappingJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			InputStream result;
			// Uses the same three-part test as getDQLMapping, applied to the full-text mapping;
			// the wrapped getter is again called twice when filtering applies.
			if (m_newTypeName != null && m_newTypeName.length() > 0 && m_mappingDef.getFullTextMapping() != null)
			{
				result = new FilteredTypeInputStream(m_mappingDef.getFullTextMapping(), m_mappingDef.getObjectTypeName(), m_newTypeName);
			}
			else
			{
				result = m_mappingDef.getFullTextMapping();
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getFullTextMappingJoinPoint, this, this);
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
					joinPoint = Factory.makeJP(getFullTextMappingJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	@Override
	public String getObjectTypeName()
	{
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getObjectTypeNameJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Unlike the mapping getters, this does not fall back to the wrapped definition's name
			// when the new name is null or empty.
			String result = m_newTypeName;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getObjectTypeNameJoinPoint, this, this);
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
					joinPoint = Factory.makeJP(getObjectTypeNameJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

    // Static join points used for tracing
    private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getDQLMappingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getFullTextMappingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getObjectTypeNameJoinPoint;

    /**
     * Builds one static join-point part per traced member from a Factory bound to this class. Each
     * part records the kind of join point and the member's signature.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FilteredComplexObjectMappingDef.java", com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.FilteredComplexObjectMappingDef.class);
        getDQLMappingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDQLMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.FilteredComplexObjectMappingDef", "", "", "", "java.io.InputStream"), 42);
        getFullTextMappingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullTextMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.FilteredComplexObjectMappingDef", "", "", "", "java.io.InputStream"), 58);
        getObjectTypeNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectTypeName", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.FilteredComplexObjectMappingDef", "", "", "", "java.lang.String"), 74);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.FilteredComplexObjectMappingDef", "com.seldevia.fc.client.search.IExtendedObjectMappingDefinition:java.lang.String", "mappingDefinition:newType", ""), 33);
    }

    /**
     * Runs once at class initialization, before any instance exists. This ensures the static parts
     * are set before the constructor's tracing passes them to makeJP.
     */
    static
    {
        initJoinPoints();

    }

}
