/*
 * Models a child chunk that stands for an XML entity reference, adding an inline flag, a version
 * label and a user-entity flag to the base chunk state. The call order is doStartChunk, then
 * either endChunk or endChunkAndWriteLink. doStartChunk asks the builder to open an entity chunk
 * and keeps its answer about suppressing children; the end methods read that answer to decide
 * whether to end suppression on the matcher. Only endChunkAndWriteLink also writes the entity
 * reference and registers the child entity with the builder. Each method and the constructor wrap
 * their body in before, after-returning and after-throwing tracing hooks that share one lazily
 * built join point per call.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfXMLChildEntityChunk extends DfXMLChildChunk
{
	/**
	 * The superclass receives entityName as its second argument and status as its third, in a
	 * different order from this constructor's parameters; versionLabel, inline and wasUserEntity
	 * are kept here and not passed up.
	 */
	public DfXMLChildEntityChunk(IDfNodeTreeBuilder builder, String status, String chunkID, boolean vde, String entityName, String objectType, String versionLabel, boolean inline, DfXMLChunk parent, boolean wasUserEntity, boolean makeObject)
		throws IOException, Exception
   {
		super(builder, entityName, status, chunkID, vde, objectType, parent, makeObject);
		// The join point starts as null and is built only by the first hook whose guard is true,
		// so no join point is created when tracing is off; later hooks in the same call reuse it.
		JoinPoint point = null;
		try
		{
			// The guard is checked again at every hook, so tracing may be switched on between
			// hooks; the null checks let a later hook build the join point itself.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this, new Object[] {builder, status, chunkID, Conversions.booleanObject(vde), entityName, objectType, versionLabel, Conversions.booleanObject(inline), parent, Conversions.booleanObject(wasUserEntity), Conversions.booleanObject(makeObject)});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The superclass constructor has already run by this point, so the before hook fires
			// after base construction and before these fields are set.
			m_inline = inline;
			m_versionLabel = versionLabel;
			m_wasUserEntity = wasUserEntity;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this, new Object[] {builder, status, chunkID, Conversions.booleanObject(vde), entityName, objectType, versionLabel, Conversions.booleanObject(inline), parent, Conversions.booleanObject(wasUserEntity), Conversions.booleanObject(makeObject)});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this, new Object[] {builder, status, chunkID, Conversions.booleanObject(vde), entityName, objectType, versionLabel, Conversions.booleanObject(inline), parent, Conversions.booleanObject(wasUserEntity), Conversions.booleanObject(makeObject)});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The after-throwing hook only observes the failure; the same exception then
			// propagates to the caller unchanged.
			throw e;
		}
   }

   void doStartChunk(IDfNodeTreeBuilder builder)
	   throws IOException, Exception
   {
		JoinPoint point = null;
      try
      {
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(doStartChunkJoinPoint, this, this, builder);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
		   // The builder's boolean result is stored in m_suppressChildren; endChunk and
		   // endChunkAndWriteLink read it to decide whether endSuppress must be called.
		   m_suppressChildren = builder.startEntityChunk(m_entityName, m_chunkID, isVdeditable(), m_status, m_makeObject);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(doStartChunkJoinPoint, this, this, builder);
				// The returned value passed to the hook is null because the method is void.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
      }
      catch(Throwable e)
      {
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(doStartChunkJoinPoint, this, this, builder);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
      	throw e;
      }
   }

	public boolean wasUserEntity()
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(wasUserEntityJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result = m_wasUserEntity;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The result is boxed only for the hook, while the caller still gets the primitive
				// value.
				Object returned = Conversions.booleanObject(result);
				if(point == null)
					point = Factory.makeJP(wasUserEntityJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(wasUserEntityJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public void endChunkAndWriteLink(DfContextStack c)
		throws IOException, Exception
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(endChunkAndWriteLinkJoinPoint, this, this, c);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
	      // endSuppress is called only when doStartChunk reported suppression, so each suppression
	      // started there is ended exactly once.
	      if(m_suppressChildren)
	         c.m_matcher.endSuppress();
	      
	      // The chunk is closed before the reference is written, so the text goes to the enclosing
	      // output. For an entity named chap1, the writer receives "&chap1;".
	      c.m_builder.endChunk();
			c.m_XMLWriter.write("&" + m_entityName + ';');
			// The builder is told about the child entity under the node mapping key, together with
			// the version label and inline flag stored by the constructor.
			c.m_builder.addChildEntity(getNodeMappingKey(), m_entityName, m_versionLabel, m_inline);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(endChunkAndWriteLinkJoinPoint, this, this, c);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(endChunkAndWriteLinkJoinPoint, this, this, c);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Does the same closing work as endChunkAndWriteLink but writes no entity reference and
	 * registers nothing with the builder.
	 */
	public void endChunk(DfContextStack c)
		throws IOException
   {
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(endChunkJoinPoint, this, this, c);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
	      if(m_suppressChildren)
	      	c.m_matcher.endSuppress();
	      c.m_builder.endChunk();
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(endChunkJoinPoint, this, this, c);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(endChunkJoinPoint, this, this, c);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
   }

	/**
	 * Set once in the constructor; passed to the builder when the link is written.
	 */
	boolean m_inline;
	String m_versionLabel;
	/**
	 * Returned unchanged by wasUserEntity.
	 */
	boolean m_wasUserEntity;

	/**
	 * Runs at class initialization, so the descriptors exist before any constructor or method hook
	 * reads them.
	 */
	static 
	{
		initJoinPoints();
	}

	// Static join point descriptors used by the tracing aspect
	private static void initJoinPoints()
	{
		Factory factory = new Factory("DfXMLChildEntityChunk.java", DfXMLChildEntityChunk.class);

		// Each descriptor pairs a join point kind with a signature given as strings for modifiers,
		// name, declaring type, colon-separated parameter types and names, exception types and
		// return type. Here doStartChunk gets "0" as it has no access modifier, and the public
		// members get "1".
		doStartChunkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doStartChunk", "com.seldevia.xml.common.DfXMLChildEntityChunk", "com.seldevia.xml.common.IDfNodeTreeBuilder", "builder", "java.io.IOException:java.lang.Exception", "void"), 48);
		wasUserEntityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "wasUserEntity", "com.seldevia.xml.common.DfXMLChildEntityChunk", "", "", "", "boolean"), 57);
		endChunkAndWriteLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endChunkAndWriteLink", "com.seldevia.xml.common.DfXMLChildEntityChunk", "com.seldevia.xml.common.DfContextStack", "c", "java.io.IOException:java.lang.Exception", "void"), 62);
		endChunkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endChunk", "com.seldevia.xml.common.DfXMLChildEntityChunk", "com.seldevia.xml.common.DfContextStack", "c", "java.io.IOException", "void"), 78);
		// The constructor uses the "initialization" kind rather than "method-execution", and a
		// constructor signature that has no return type.
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLChildEntityChunk", "com.seldevia.xml.common.IDfNodeTreeBuilder:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.xml.common.DfXMLChunk:boolean:boolean", "builder:status:objectID:vde:entityName:objectType:versionLabel:inline:parent:wasUserEntity:makeObject", "java.io.IOException:java.lang.Exception"), 41);
	}

	/**
	 * These static parts are shared by every instance; each call combines one with this and its
	 * arguments through makeJP.
	 */
	private static JoinPoint.StaticPart doStartChunkJoinPoint;
	private static JoinPoint.StaticPart wasUserEntityJoinPoint;
	private static JoinPoint.StaticPart endChunkAndWriteLinkJoinPoint;
	private static JoinPoint.StaticPart endChunkJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;
}
