/*
 * Pairs an int stamp with a Class and acts as a value key. Two instances are equal when both the
 * stamp and the class match, and hashCode mixes the same two fields, so instances can serve as
 * keys in hash-based collections. The constructor and accessors are traced in the same way as the
 * rest of the package, but hashCode is not traced.
 */
package com.seldevia.fc.bof.util;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfVersionedClass
{

	// Constructor defined in class [com.seldevia.fc.bof.util.DfVersionedClass]
	public DfVersionedClass(int stamp, Class aClass)
	{
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
				__TRACER_PARAMETERS__[0] = new Parameter(stamp, "stamp", "int");
				__TRACER_PARAMETERS__[1] = new Parameter(aClass, "aClass", "Class");
				DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, class$com$documentum$fc$bof$util$DfVersionedClass != null ? class$com$documentum$fc$bof$util$DfVersionedClass : (class$com$documentum$fc$bof$util$DfVersionedClass = class$("com.seldevia.fc.bof.util.DfVersionedClass")), this, null);
			}
			// Neither argument is checked; a null aClass is stored as given and later makes
			// hashCode throw NullPointerException, and equals throws too when the stamps match.
			m_stamp = stamp;
			m_class = aClass;
		} catch(Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
		}
	}

	// Method defined in class [com.seldevia.fc.bof.util.DfVersionedClass]
	public int getStamp()
	{
		int __TRACER_RETURN_VALUE__ = 0;
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getStamp", 1, __TRACER_PARAMETERS__, this.getClass(), this, "int");
			}
			__TRACER_RETURN_VALUE__ = m_stamp;
			return __TRACER_RETURN_VALUE__;
		} catch(Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getStamp", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	// Method defined in class [com.seldevia.fc.bof.util.DfVersionedClass]
	public Class getTheClass()
	{
		Class __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
				DfTracer.traceMethodEntrance("getTheClass", 1, __TRACER_PARAMETERS__, this.getClass(), this, "Class");
			}
			__TRACER_RETURN_VALUE__ = m_class;
			return __TRACER_RETURN_VALUE__;
		} catch(Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getTheClass", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
	}

	// Method defined in class [com.seldevia.fc.bof.util.DfVersionedClass]
	// parameter[0]=[o], paramerter[0]_type=[Object]
	public boolean equals(Object o)
	{
		// Starts true so that comparing an object with itself returns true without further checks;
		// each mismatch branch below clears it.
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable __TRACER_EXCEPTION__ = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(o, "o", "Object");
				DfTracer.traceMethodEntrance("equals", 1, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
			}
			if(this != o)
			{
				// instanceof is false for null, so equals(null) returns false; subclass instances
				// pass this test and are compared on the same two fields.
				if(o instanceof DfVersionedClass)
				{
					DfVersionedClass tboClassDesc = (DfVersionedClass)o;
					// The cheap int comparison runs first, and the class is compared only when the
					// stamps agree. Class.equals is identity, so same-named classes from different
					// loaders count as different.
					if(m_stamp == tboClassDesc.m_stamp)
					{
						if(!m_class.equals(tboClassDesc.m_class))
							__TRACER_RETURN_VALUE__ = false;
					} else
					{
						__TRACER_RETURN_VALUE__ = false;
					}
				} else
				{
					__TRACER_RETURN_VALUE__ = false;
				}
			}
		} catch(Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("equals", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
		}
		// Returned after the finally block so the exit trace records the final result computed by
		// the branches above.
		return __TRACER_RETURN_VALUE__;
	}

	public int hashCode()
	{
		// Uses 29 as the multiplier. For example, stamp 3 with a class hash of 100 gives 29*3+100
		// = 187. Large values wrap on int overflow, which is harmless for hashing, and equal
		// objects always get equal hashes because both fields feed in.
		int result = m_stamp;
		result = 29 * result + m_class.hashCode();
		return result;
	}

	/**
	 * Assigned only in the constructor; nothing shown changes them afterwards, so the hash stays
	 * stable while an instance sits in a map.
	 */
	private int m_stamp;
	private Class m_class;
	static Class class$com$documentum$fc$bof$util$DfVersionedClass;

	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
