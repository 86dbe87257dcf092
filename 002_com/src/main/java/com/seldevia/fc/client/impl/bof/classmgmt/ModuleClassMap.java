/*
 * Caches classes in a HashMap whose key is a docbase, a module name and the class loader that was
 * the thread's context class loader when the key was built. Callers get keys from createMapKey,
 * which builds a MapKey holding the current thread's context loader. As a result, the same docbase
 * and module name looked up under different loaders land in different entries. Every method except
 * MapKey.hashCode runs tracing hooks before it starts, after a normal return and after a throw,
 * whenever the BaseTracingAspect guard is true.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Values are raw Class objects. The MapKey constructor is private, so code outside this file can
 * get keys only through createMapKey.
 */
class ModuleClassMap extends HashMap<ModuleClassMap.MapKey, Class> {
	/**
	 * Fields are assigned only in the constructor and have no setters, so a key's equality and
	 * hash stay fixed while it sits in the map.
	 */
	static class MapKey {
		private String m_docbase;
		private String m_moduleName;
		/**
		 * Captured when the key is built, not at lookup time, and it takes part in both equals and
		 * hashCode.
		 */
		private ClassLoader m_cl;
		/**
		 * One static join point descriptor per traced member, filled by ajc$preClinit during class
		 * initialization. The hooks pass these to Factory.makeJP.
		 */
		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		private static JoinPoint.StaticPart ajc$tjp_2;
		private static JoinPoint.StaticPart ajc$tjp_3;
		private static JoinPoint.StaticPart ajc$tjp_4;
		private static JoinPoint.StaticPart ajc$tjp_5;

		// Builds the tracing join point descriptors.
		static {
			ajc$preClinit();
		}

		private MapKey(String docbase, String moduleName) {
			// The join point is created lazily, at most once per call, and reused by the before,
			// after-returning and after-throwing hooks. No JoinPoint is allocated while the guard
			// is false.
			JoinPoint point = null;

			try {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, docbase, moduleName);
					}
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}

				this.m_docbase = docbase;
				this.m_moduleName = moduleName;
				// A thread whose context loader differs produces a key that is not equal to this
				// one, even with the same docbase and module name. If the context loader is null,
				// equals and hashCode on this key throw NullPointerException.
				this.m_cl = Thread.currentThread().getContextClassLoader();
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, docbase, moduleName);
					}
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}

			} catch (Throwable e) {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, docbase, moduleName);
					}
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}

				// The failure is first reported to the after-throwing hook, then rethrown
				// unchanged.
				throw e;
			}
		}

		public String getDocbase() {
			JoinPoint point = null;

			try {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}

				String docbase = this.m_docbase;
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					// The returned value goes to the after-returning hook so the trace can record
					// it.
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbase, point);
				}

				return docbase;
			} catch (Throwable e) {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}

				throw e;
			}
		}

		public String getModuleName() {
			JoinPoint point = null;

			try {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}

				String moduleName = this.m_moduleName;
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(moduleName, point);
				}

				return moduleName;
			} catch (Throwable e) {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}

				throw e;
			}
		}

		public ClassLoader getAssociatedClassLoader() {
			JoinPoint point = null;

			try {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}

				ClassLoader loader = this.m_cl;
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loader, point);
				}

				return loader;
			} catch (Throwable e) {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}

				throw e;
			}
		}

		@Override
		public boolean equals(Object o) {
			JoinPoint point = null;

			try {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, o);
					}
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}

				boolean result;
				// Identity short-circuits before any field comparison.
				if(this == o) {
					result = true;
				} else if(!(o instanceof ModuleClassMap.MapKey)) {
					result = false;
				} else {
					ModuleClassMap.MapKey other = (ModuleClassMap.MapKey)o;
					// Compares the loader first, then docbase, then module name, and stops at the
					// first mismatch. A null field on the other key gives false, but a null field
					// on this key throws NullPointerException.
					if(!this.m_cl.equals(other.m_cl)) {
						result = false;
					} else if(!this.m_docbase.equals(other.m_docbase)) {
						result = false;
					} else if(!this.m_moduleName.equals(other.m_moduleName)) {
						result = false;
					} else {
						result = true;
					}
				}

				boolean tracedResult = result;
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, o);
					}
					// Conversions.booleanObject boxes the primitive so the hook can receive it as
					// an Object.
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(tracedResult), point);
				}

				return result;
			} catch (Throwable e) {
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, o);
					}
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}

				throw e;
			}
		}

		/**
		 * Hashes exactly the three fields that equals compares, so equal keys hash alike. Unlike
		 * the other methods, it runs no tracing hooks. Example: field hashes 1, 2 and 3 give 1,
		 * then 29*1+2=31, then 29*31+3=902. Larger values wrap silently in int arithmetic.
		 */
		@Override
		public int hashCode() {
			int result = this.m_docbase.hashCode();
			result = 29 * result + this.m_moduleName.hashCode();
			result = 29 * result + this.m_cl.hashCode();
			return result;
		}

		/**
		 * Runs once from the static initializer. Each descriptor records the kind of join point,
		 * the member name, the declaring type, the parameter types and names, and the return type
		 * that the trace reports.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("ModuleClassMap.java", MapKey.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbase", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "", "", "", "java.lang.String"), 25);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleName", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "", "", "", "java.lang.String"), 30);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssociatedClassLoader", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "", "", "", "java.lang.ClassLoader"), 34);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "java.lang.Object", "o", "", "boolean"), 39);
			ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "java.lang.String:java.lang.String", "docbase:moduleName", ""), 18);
			ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "java.lang.String:java.lang.String:com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$1", "x0:x1:x2", ""), 18);
		}
	}

	/**
	 * Descriptors for createMapKey and the map constructor, assigned in ajc$preClinit before any
	 * instance exists.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	// Builds the tracing join point descriptors.
	static {
		ajc$preClinit();
	}

	/**
	 * Creates an empty map; the body does nothing beyond invoking the tracing hooks.
	 */
	ModuleClassMap() {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}

		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	/**
	 * Each call returns a new MapKey bound to the caller's current context loader. The calling
	 * thread therefore decides which loader's entry a lookup or insertion targets.
	 */
	public ModuleClassMap.MapKey createMapKey(String docbase, String moduleName) {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, docbase, moduleName);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			ModuleClassMap.MapKey key;
			// tracedKey is the same reference as key and is handed to the after-returning hook.
			ModuleClassMap.MapKey tracedKey = key = new ModuleClassMap.MapKey(docbase, moduleName);
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, docbase, moduleName);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedKey, point);
			}

			return key;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, docbase, moduleName);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	/**
	 * Called once from the static initializer, so both descriptors are set before any constructor
	 * or createMapKey call can use them.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("ModuleClassMap.java", ModuleClassMap.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMapKey", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap", "java.lang.String:java.lang.String", "docbase:moduleName", "", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey"), 11);
		ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap", "", "", ""), 8);
	}
}
