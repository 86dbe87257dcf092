/*
 * Applies one IClassTransformer, fixed at construction, to every class the inherited transforming
 * loader asks about. getTransformer ignores the class name and returns the stored transformer.
 * setTransformer accepts a registration but stores nothing, so the transformer cannot be replaced
 * after construction. Each constructor and method reports entry, normal return and thrown
 * exceptions to TracingAspect whenever BaseTracingAspect.ajc$if$2baad72c() allows it, using one
 * lazily built join point per call.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UnselectiveTransformingClassLoader extends AbstractTransformingClassLoader
{
	public UnselectiveTransformingClassLoader(final ClassLoader parent,
		final IClassTransformer transformer)
	{
		// The transformer's toString() becomes the description. It is evaluated before super runs,
		// so a null transformer fails here with a NullPointerException before any trace report is
		// made.
		super(parent, transformer.toString());
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, parent, transformer);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The field is assigned only after super returns, so it is still null while the base
			// constructor runs.
			m_transformer = transformer;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, parent, transformer);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, parent, transformer);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The exception is rethrown unchanged after it is reported.
			throw e;
		}
	}
	
	public UnselectiveTransformingClassLoader(final ClassLoader parent,
		final IClassTransformer transformer, final String description)
	{
		// Here the description is supplied directly and the transformer is not dereferenced, so a
		// null transformer is accepted and later returned as is by getTransformer.
		super(parent, description);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// With three arguments, the join point takes them in an explicit Object array.
					point = Factory.makeJP(ajc$tjp_3, this, this,
						new Object[] { parent, transformer, description });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_transformer = transformer;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this,
						new Object[] { parent, transformer, description });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this,
						new Object[] { parent, transformer, description });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	@Override
	protected IClassTransformer getTransformer(final String name)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, name);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The name is used only for tracing; every name, including a nested class name, gets
			// the same transformer.
			final IClassTransformer transformer = m_transformer;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, name);
				}
				// The stored transformer is reported as the call's result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transformer,
					point);
			}
			return transformer;
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, name);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Does nothing: every class is transformed by the transformer given at construction.
	 */
	@Override
	protected void setTransformer(final String name, final IClassTransformer transformer)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, name, transformer);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Nothing happens between the entry and return reports, so name and transformer reach
			// only the tracing aspect.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, name, transformer);
				}
				// A void method reports null as its result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, name, transformer);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * The field is set once in a constructor; no method of this class assigns it again.
	 */
	private IClassTransformer m_transformer;
	
	static {
		// This runs during class initialization to build the four static join point descriptions
		// before any constructor or method uses them; the fields have no initializers, so those
		// values are kept.
		ajc$preClinit();
	}
	
	private static JoinPoint.StaticPart ajc$tjp_0;
	
	private static JoinPoint.StaticPart ajc$tjp_1;
	
	private static JoinPoint.StaticPart ajc$tjp_2;
	
	private static JoinPoint.StaticPart ajc$tjp_3;
	
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("UnselectiveTransformingClassLoader.java",
			UnselectiveTransformingClassLoader.class);
		// getTransformer and setTransformer get method-execution descriptions; the two
		// constructors get initialization descriptions that differ only in their parameter lists.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4",
					"getTransformer",
					"com.seldevia.fc.client.impl.bof.classmgmt.UnselectiveTransformingClassLoader",
					"java.lang.String",
					"name",
					"",
					"com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer"), 28);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4",
					"setTransformer",
					"com.seldevia.fc.client.impl.bof.classmgmt.UnselectiveTransformingClassLoader",
					"java.lang.String:com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer",
					"name:transformer",
					"",
					"void"), 34);
		ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.bof.classmgmt.UnselectiveTransformingClassLoader",
					"java.lang.ClassLoader:com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer",
					"parent:transformer",
					""), 23);
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.bof.classmgmt.UnselectiveTransformingClassLoader",
					"java.lang.ClassLoader:com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer:java.lang.String",
					"parent:transformer:description",
					""), 23);
	}
}
