/*
 * Defines Java classes at run time from raw class-file bytes passed to createClass. The
 * constructor and createClass are wrapped in entry and exit trace calls. These fire only when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. New classes are defined under
 * this loader's own protection domain. The parent loader given to the constructor resolves
 * whatever the new classes refer to.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/** A custom ClassLoader implementation that creates new classes from
 * compiled byte code.
 */
class DfStoragePolicyClassLoader
		extends ClassLoader
{
	/** Instantiate a <code>DfStoragePolicyClassLoader</code>
	 * @param parent the parent <code>ClassLoader</code> for this
	 * <code>ClassLoader</code>
	 */
	public DfStoragePolicyClassLoader(ClassLoader parent)
	{
		// The superclass constructor must run first, so the parent is fixed before any tracing
		// happens.
		super(parent);
		Throwable traceException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[] {
					new Parameter(parent, "parent", "ClassLoader")
				};
				DfTracer.traceMethodEntrance("<init>", 65, parameters,
						((class$com$documentum$fc$client$storagepolicy$DfStoragePolicyClassLoader != null) ? class$com$documentum$fc$client$storagepolicy$DfStoragePolicyClassLoader : (class$com$documentum$fc$client$storagepolicy$DfStoragePolicyClassLoader = classForName("com.seldevia.fc.client.storagepolicy.DfStoragePolicyClassLoader"))),
						this, null);
			}
		}
		catch (Throwable throwable) {
			traceException = throwable;
			if (throwable instanceof Error)
				throw (Error) throwable;
			// Only unchecked throwables can reach this catch, since the constructor declares no
			// checked exceptions, so the casts always hold.
			throw (RuntimeException) throwable;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
		}
	}

	/** Creates a new <code>Class</code> object from the given compiled byte code.
	 * @param b compiled byte code
	 * @return the defined class
	 */
	public Class createClass(byte b[])
	{
		Class definedClass = null;
		Throwable traceException = null;
		FieldAccessors[] fieldAccess = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[] {
					new Parameter(b, "b", "byte[]")
				};
				DfTracer.traceMethodEntrance("createClass", 1, parameters, getClass(), this, "Class");
			}
			// A null name lets the JVM take the class name from the bytes themselves, and the
			// whole array is used. A null array fails at b.length. Defining the same class name
			// twice in this loader raises a LinkageError.
			definedClass = defineClass(null, b, 0, b.length, getClass().getProtectionDomain());
			return definedClass;
		}
		catch (Throwable throwable) {
			traceException = throwable;
			if (throwable instanceof Error)
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally {
			// When defineClass threw, definedClass is still null here, so the exit trace records
			// the exception with no result.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createClass", 1, getClass(), this, traceException, definedClass);
		}
	}

	/**
	 * Caches this loader type's Class object for the constructor's entry trace; it is filled by
	 * classForName the first time a traced construction needs it.
	 */
	static Class class$com$documentum$fc$client$storagepolicy$DfStoragePolicyClassLoader;

	static Class classForName(String className)
	{
		try {
			// Resolves through the class loader of this class. A missing class becomes
			// NoClassDefFoundError with the original exception kept as its cause.
			return Class.forName(className);
		}
		catch (ClassNotFoundException classNotFoundException) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
		}
	}
}
