/*
 * Keeps a registry of IClassTransformer instances by class name for the inherited transforming
 * loader, so different classes loaded through one loader can each get their own transformer. A
 * caller passes a name and a transformer to the three-argument loadClass, which records the pair
 * with setTransformer and then runs the ordinary two-argument load. getTransformer answers lookups
 * from that registry and sends nested class names to the entry for their outer class. Each
 * constructor and each of the three methods reports entry, normal return and thrown exceptions to
 * TracingAspect, and each report is gated by BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * SelectiveTransformingClassLoader class performs the class transformations for a given class.
 * 
 */
public class SelectiveTransformingClassLoader extends AbstractTransformingClassLoader
{
	public SelectiveTransformingClassLoader(final ClassLoader parent)
	{
		// This form passes a null description to the base class; the transformer map is created
		// only after super returns, inside the traced block.
		super(parent, null);
		// The join point is built lazily, at most once per call, and the same instance is shared
		// by the entry, return and exception reports.
		JoinPoint point = null;
		try {
			// The gate is checked again before every report rather than once per call, so its
			// result at each stage decides which reports are sent.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, parent);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The map starts empty; entries arrive only through setTransformer.
			m_transformerMap = new HashMap<String, IClassTransformer>();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, parent);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, parent);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The original Throwable is rethrown unchanged after it is reported, so tracing does
			// not alter what the caller sees.
			throw e;
		}
	}
	
	public SelectiveTransformingClassLoader(final ClassLoader parent, final String description)
	{
		// This is the same as the one-argument constructor but forwards the caller's description;
		// it uses its own static join point, ajc$tjp_4, so the two constructors are traced
		// separately.
		super(parent, description);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, parent, description);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_transformerMap = new HashMap<String, IClassTransformer>();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, parent, description);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, parent, description);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * 
	 * Load the class using the name and the transformer.
	 * 
	 * @param name
	 *            to be loaded.
	 * @param resolve
	 *            to be resolved.
	 * @param transformer
	 *            to be associated.
	 * @return loaded class.
	 * @throws ClassNotFoundException
	 *             class load is unsuccessful.
	 */
	public synchronized Class<?> loadClass(final String name, final boolean resolve,
		final IClassTransformer transformer) throws ClassNotFoundException
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// The boolean is boxed through Conversions so that all three arguments fit in
					// the join point's Object array.
					point = Factory.makeJP(ajc$tjp_0, this, this,
						new Object[] { name, Conversions.booleanObject(resolve), transformer });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A class this loader already defined is returned at once, without touching the map
			// and without needing a transformer, so a null transformer is rejected only when a
			// real load is about to happen.
			Class<?> clazz = findLoadedClass(name);
			if (clazz == null) {
				// This check comes before registration, so a null transformer never enters the
				// map.
				if (transformer == null) {
					throw new NullPointerException("transformer");
				}
				// The transformer is registered before the two-argument load, so the map already
				// holds the entry for any getTransformer lookup made during that load. A later
				// registration for the same name replaces the earlier one. The method is
				// synchronized, so registration and load run together under the loader's monitor.
				setTransformer(name, transformer);
				
				clazz = loadClass(name, resolve);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this,
						new Object[] { name, Conversions.booleanObject(resolve), transformer });
				}
				// The loaded or already-present class is passed to the aspect as the call's
				// result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(clazz, point);
			}
			return clazz;
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this,
						new Object[] { name, Conversions.booleanObject(resolve), transformer });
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
					point = Factory.makeJP(ajc$tjp_1, this, this, name);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Nested classes use the transformer registered for their outer class.
			final int dollarArg = name.indexOf('$');
			final IClassTransformer transformer;
			// Worked example: for a.b.Outer$Inner the first '$' is at index 9, so the lookup key
			// is a.b.Outer. A name starting with '$' gives index 0 and, like a name with no '$'
			// (index -1), is looked up whole.
			if (dollarArg > 0) {
				transformer = m_transformerMap.get(name.substring(0, dollarArg));
			}
			else {
				transformer = m_transformerMap.get(name);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, name);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transformer,
					point);
			}
			// A name with no matching entry yields null here rather than an exception.
			return transformer;
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, name);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	@Override
	protected void setTransformer(final String name, final IClassTransformer transformer)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, name, transformer);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The name is stored exactly as given. Because getTransformer cuts names at the first
			// '$' after position 0, a key containing '$' there is never matched by a lookup.
			m_transformerMap.put(name, transformer);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, name, transformer);
				}
				// A void method reports null as its result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, name, transformer);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * The map is keyed by the class name passed to loadClass and is created in both constructors;
	 * entries are only added or replaced.
	 */
	private Map<String, IClassTransformer> m_transformerMap;
	
	static {
		// The static join point fields below have no initializers, so the values assigned here
		// during class initialization are not reset afterwards, even though this block appears
		// earlier in the source.
		ajc$preClinit();
	}
	
	private static JoinPoint.StaticPart ajc$tjp_0;
	
	private static JoinPoint.StaticPart ajc$tjp_1;
	
	private static JoinPoint.StaticPart ajc$tjp_2;
	
	private static JoinPoint.StaticPart ajc$tjp_3;
	
	private static JoinPoint.StaticPart ajc$tjp_4;
	
	private static void ajc$preClinit()
	{
		// Each static part records the join point kind and the signature of one traced member; it
		// is built once and shared by every call of that member.
		Factory factory = new Factory("SelectiveTransformingClassLoader.java",
			SelectiveTransformingClassLoader.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("21",
					"loadClass",
					"com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader",
					"java.lang.String:boolean:com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer",
					"name:resolve:transformer",
					"java.lang.ClassNotFoundException",
					"java.lang.Class"), 45);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4",
					"getTransformer",
					"com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader",
					"java.lang.String",
					"name",
					"",
					"com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer"), 67);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4",
					"setTransformer",
					"com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader",
					"java.lang.String:com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer",
					"name:transformer",
					"",
					"void"), 81);
		// The two constructors share the initialization kind and differ only in their parameter
		// type and name lists.
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader",
					"java.lang.ClassLoader",
					"parent",
					""), 27);
		ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader",
					"java.lang.ClassLoader:java.lang.String",
					"parent:description",
					""), 27);
	}
}
