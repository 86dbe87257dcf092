/*
 * Holds one registry entry's name, Java class name, version and a service-based flag, starting as
 * service-based with all three strings null. Every accessor except toString wraps its single field
 * read or write in a try/catch/finally. When both DfTracer.s_globalTraceEnabled and
 * DfTracer.isEnabled() hold, that wrapper reports the method's entry with its parameters, and its
 * exit with any thrown exception and the returned value. validate() checks the three strings in a
 * fixed order and stops at the first missing one. copy() builds a fresh entry through the public
 * setters, and toString() labels the entry SBO or TBO from the flag.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDborEntry
    implements IDfDborEntry
{

    private String m_name;
    private String m_javaClass;
    /**
     * Set to true in the constructor, so an entry counts as service-based until
     * setServiceBased(false) is called; toString prints SBO for true and TBO for false.
     */
    private boolean m_isServiceBased;
    private String m_version;

    /**
     * Sets every string to null and the flag to true, then emits the entry and exit traces back to
     * back with an empty parameter list, only when both tracer checks pass.
     */
    public DfDborEntry()
    {
        m_name = null;
        m_javaClass = null;
        m_isServiceBased = true;
        m_version = null;

        // The static flag is tested first, so isEnabled() is not called at all while global
        // tracing is off.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
            DfTracer.traceMethodEntrance("<init>",65,new Parameter[0],DfDborEntry.class,this,null);
            DfTracer.traceMethodExit("<init>",65,DfDborEntry.class,this,null);
        }
    }

    public String getName()
    {
    	// The result is kept in a local so that the finally block can hand it to traceMethodExit;
    	// on a normal return the exit trace sees m_name, while on a failure it still sees null.
    	String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("getName",1,__TRACER_PARAMETERS__,getClass(),this,"String");
			}
			__TRACER_RETURN_VALUE__ =m_name;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			// The throwable is stored for the exit trace and then rethrown unchanged; the body
			// declares no checked exceptions, so anything caught here is an Error or a
			// RuntimeException and the cast in the else branch holds.
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			// The tracer state is checked again here rather than remembered from entry, so
			// toggling tracing during the call can log an exit without an entry, or the reverse.
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("getName", 1,getClass(), this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		}

    }

    public void setName(String name)
    { 
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(name,"name","String");
				DfTracer.traceMethodEntrance("setName",1,__TRACER_PARAMETERS__,getClass(),this,"void");
			}
			m_name = name;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("setName", 1,getClass(), this,__TRACER_EXCEPTION__);
		}

    }

    public String getJavaClass()
    {
    	String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("getJavaClass",1,__TRACER_PARAMETERS__,getClass(),this,"String");
			}
			__TRACER_RETURN_VALUE__ =m_javaClass;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("getJavaClass", 1,getClass(), this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		}

    }

    public void setJavaClass(String className)
    { 
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				// The parameter is labelled "javaClass" in the trace even though the argument is
				// named className.
				__TRACER_PARAMETERS__[0] = new Parameter(className,"javaClass","String");
				DfTracer.traceMethodEntrance("setJavaClass",1,__TRACER_PARAMETERS__,getClass(),this,"void");
			}
			m_javaClass = className;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("setJavaClass", 1,getClass(), this,__TRACER_EXCEPTION__);
		}

    }

    public boolean isServiceBased()
    {
    	// This initial true reaches the exit trace only when reading the field throws before the
    	// assignment.
    	boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("isServiceBased",1,__TRACER_PARAMETERS__,getClass(),this,"boolean");
			}
			__TRACER_RETURN_VALUE__ =m_isServiceBased;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("isServiceBased", 1,getClass(), this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		}

    }

    public void setServiceBased(boolean isServiceBased)
    { 
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(isServiceBased,"serviceBased","boolean");
				DfTracer.traceMethodEntrance("setServiceBased",1,__TRACER_PARAMETERS__,getClass(),this,"void");
			}
			m_isServiceBased = isServiceBased;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("setServiceBased", 1,getClass(), this,__TRACER_EXCEPTION__);
		}

    }

    public String getVersion()
    {
    	String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("getVersion",1,__TRACER_PARAMETERS__,getClass(),this,"String");
			}
			__TRACER_RETURN_VALUE__ =m_version;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("getVersion", 1,getClass(), this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		}

    }

    public void setVersion(String version)
    { 
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
				__TRACER_PARAMETERS__[0] = new Parameter(version,"version","String");
				DfTracer.traceMethodEntrance("setVersion",1,__TRACER_PARAMETERS__,getClass(),this,"void");
			}
			m_version = version;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("setVersion", 1,getClass(), this,__TRACER_EXCEPTION__);
		}

    }

    /**
     * Reports only the first missing value, checked in the order name, Java class, version. For
     * example, an entry with an empty name and a null version throws Service_name_not_defined, and
     * the version is never examined. Null and "" are treated alike, but a whitespace-only string
     * passes.
     */
    public void validate()
        throws DfServiceException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("validate",1,__TRACER_PARAMETERS__,getClass(),this,"void");
			}
			if(m_name == null || m_name.equals(""))
        {
            DfLogger.warn(this, "Name not defined", null, null);
            // Each failure logs a warning before it throws, so the log records which field was
            // missing even if the caller swallows the exception.
            throw new DfServiceException(this, "Service_name_not_defined");
        }
        if(m_javaClass == null || m_javaClass.equals(""))
        {
            DfLogger.warn(this, "Java class not defined", null, null);
            throw new DfServiceException(this, "Java_class_not_defined");
        }
        if(m_version == null || m_version.equals(""))
        {
            DfLogger.warn(this, "Version not defined", null, null);
            throw new DfServiceException(this, "Service_version_not_defined");
        }
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			// DfServiceException is tested first so that the declared checked exception leaves
			// with its own type; anything else falls through to the Error or RuntimeException
			// branches.
			if (__exception__ instanceof DfServiceException)
				throw (DfServiceException) __exception__;
			else if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("validate", 1,getClass(), this,__TRACER_EXCEPTION__);
		}

    }

    /**
     * This method is not traced. A null field prints as "null"; for example, a service-based entry
     * named "a" with class "x.Y" and version "1.0" gives "DborEntry: SBO  a  x.Y  1.0".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("DborEntry: ");
        sb.append(m_isServiceBased ? "SBO  " : "TBO  ");
        sb.append(m_name).append("  ");
        sb.append(m_javaClass).append("  ");
        sb.append(m_version);
        return sb.toString();
    }

    /**
     * Returns a new DfDborEntry whose later changes do not affect this one. The string values are
     * shared references, which is harmless because String is immutable.
     */
    protected IDfDborEntry copy()
    {
    	IDfDborEntry __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;

		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ){
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("copy",4,__TRACER_PARAMETERS__,getClass(),this,"IDfDborEntry");
			}
			// Every getter and setter called below runs its own trace wrapper, so when tracing is
			// on, copying one entry logs four getter and four setter calls on top of the
			// constructor's pair.
			IDfDborEntry copyEntry = new DfDborEntry();
			copyEntry.setJavaClass(getJavaClass());
			copyEntry.setName(getName());
			copyEntry.setServiceBased(isServiceBased());
			copyEntry.setVersion(getVersion());
			__TRACER_RETURN_VALUE__ =copyEntry;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;

			if (__exception__ instanceof Error)
				throw (Error) __exception__;
			else
				throw (RuntimeException) __exception__;
		} finally {
			if(  DfTracer.s_globalTraceEnabled &&  DfTracer.isEnabled() ) 
				DfTracer.traceMethodExit("copy", 4,getClass(), this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		}

    }
        
}
