/*
 * Holds four string values for a child link (URI, version label, object id and status), each read
 * and written through a getter and setter pair with no checks, so any string or null is accepted.
 * Every accessor and the constructor report entry and exit to DfTracer only when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. When tracing is off, a call
 * does only those two checks plus the field access. Exit is reported from a finally block, so a
 * trace records both a normal return and a thrown error.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfChildLinkInfo{
	/**
	 * All four fields start null and stay null until their setter runs, so callers of the getters
	 * must be ready for null.
	 */
	private String m_linkURI = null;
	private String m_versionlabel=null;
	private String m_objectId=null;
	private String m_status=null;
	public String getLinkURI()
	{
		// Starts as null so the finally block always has a value to report; if the body throws
		// before the assignment, the exit trace shows null.
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    // The static flag is tested first, so isEnabled() is not called at all while global
		    // tracing is off.
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			// The getter takes no arguments, so an empty parameter array is passed; the last
			// argument names the declared return type.
			DfTracer.traceMethodEntrance("getLinkURI",1,__TRACER_PARAMETERS__, this.getClass(), this,"String");
		    }
		    // The field is copied into a local before returning so the finally block can report
		    // exactly the value handed to the caller.
		    __TRACER_RETURN_VALUE__ =
		    	
		    	
		    m_linkURI;
		    
		    return __TRACER_RETURN_VALUE__;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			// The body declares no checked exceptions, so only an Error or a RuntimeException can
			// arrive here; the cast matches one of them and the same object is rethrown unchanged.
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// Exactly one of the exception and the return value is meaningful here; the other
				// is null.
				DfTracer.traceMethodExit("getLinkURI",1, this.getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		
			}
		}
	}
	public void setLinkURI(String m_linkURI)
	{
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[1];
			// Records the argument with its name and type name; the name is the parameter's, which
			// shadows the field of the same name.
			__TRACER_PARAMETERS__[0] = new Parameter(m_linkURI, "m_linkURI", "String");
			DfTracer.traceMethodEntrance("setLinkURI",1,__TRACER_PARAMETERS__, this.getClass(), this,"void");
		    }
		    
		    // The this prefix is required because the parameter shadows the field; without it the
		    // parameter would be assigned to itself and the field would keep its old value.
		    this.m_linkURI = m_linkURI;
		    
		    return;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// Void methods use the exit call without a return value.
				DfTracer.traceMethodExit("setLinkURI",1, this.getClass(), this, __TRACER_EXCEPTION__);
		
			}
		}
	}
	public String getVersionLabel()
	{
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			DfTracer.traceMethodEntrance("getVersionLabel",1,__TRACER_PARAMETERS__, this.getClass(), this,"String");
		    }
		    __TRACER_RETURN_VALUE__ =
		    	
		    	
		    m_versionlabel;
		    
		    return __TRACER_RETURN_VALUE__;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getVersionLabel",1, this.getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		
			}
		}
	}
	public void setVersionLabel(String m_versionlabel)
	{
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[1];
			__TRACER_PARAMETERS__[0] = new Parameter(m_versionlabel, "m_versionlabel", "String");
			DfTracer.traceMethodEntrance("setVersionLabel",1,__TRACER_PARAMETERS__, this.getClass(), this,"void");
		    }
		    
		    // Same shadowing as in setLinkURI: this.m_versionlabel is the field and the bare name
		    // is the argument.
		    this.m_versionlabel = m_versionlabel;
		    
		    return;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setVersionLabel",1, this.getClass(), this, __TRACER_EXCEPTION__);
		
			}
		}
	}
	public String getObjectId()
	{
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			DfTracer.traceMethodEntrance("getObjectId",1,__TRACER_PARAMETERS__, this.getClass(), this,"String");
		    }
		    __TRACER_RETURN_VALUE__ =
		    	
		    	
		    m_objectId;
		    
		    return __TRACER_RETURN_VALUE__;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getObjectId",1, this.getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		
			}
		}
	}
	public void setObjectId(String m_objectId)
	{
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[1];
			__TRACER_PARAMETERS__[0] = new Parameter(m_objectId, "m_objectId", "String");
			DfTracer.traceMethodEntrance("setObjectId",1,__TRACER_PARAMETERS__, this.getClass(), this,"void");
		    }
		    
		    // Stores the argument as given; a null here makes getObjectId return null.
		    this.m_objectId = m_objectId;
		    
		    return;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setObjectId",1, this.getClass(), this, __TRACER_EXCEPTION__);
		
			}
		}
	}
	
	public String getStatus()
	{
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			DfTracer.traceMethodEntrance("getStatus",1,__TRACER_PARAMETERS__, this.getClass(), this,"String");
		    }
		    __TRACER_RETURN_VALUE__ =
		    	
		    	
		    m_status;
		    
		    return __TRACER_RETURN_VALUE__;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getStatus",1, this.getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		
			}
		}
	}
	public void setStatus(String m_status)
	{
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[1];
			__TRACER_PARAMETERS__[0] = new Parameter(m_status, "m_status", "String");
			DfTracer.traceMethodEntrance("setStatus",1,__TRACER_PARAMETERS__, this.getClass(), this,"void");
		    }
		    
		    // Overwrites any earlier status; no history of previous values is kept.
		    this.m_status = m_status;
		    
		    return;
		}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setStatus",1, this.getClass(), this, __TRACER_EXCEPTION__);
		
			}
		}
	}

  /**
   * Class object for this type, filled lazily the first time a traced constructor runs; it stays
   * null while tracing is off.
   */
  static Class dfChildLinkInfoClass;
public DfChildLinkInfo() {

		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			// The ternary loads the class only when the cache is null and stores it in the same
			// expression. Unlike the accessors, which pass this.getClass() and so report a
			// subclass's runtime type, the constructor always reports DfChildLinkInfo itself.
			DfTracer.traceMethodEntrance("<init>", 65,__TRACER_PARAMETERS__, dfChildLinkInfoClass == null ? dfChildLinkInfoClass = loadClass("com.seldevia.xml.common.DfChildLinkInfo") : dfChildLinkInfoClass, this, null);
			// By this point the entrance call has filled the cache, so this check normally reuses
			// it rather than loading again.
			DfTracer.traceMethodExit("<init>", 65, dfChildLinkInfoClass == null ? dfChildLinkInfoClass = loadClass("com.seldevia.xml.common.DfChildLinkInfo") : dfChildLinkInfoClass, this, null);
		}
	}

   /**
    * Resolves a class by name through Class.forName. A missing class is turned into a
    * NoClassDefFoundError whose cause is the original ClassNotFoundException.
    */
   static Class loadClass(String className) {
  try
  {
      try {
	  return Class.forName(className);
      } catch (ClassNotFoundException e) {
	throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
  catch(Throwable t)
  {
    // Anything thrown is passed through rethrowUnchecked, so this method needs no throws clause
    // even if a checked exception appears.
    throw rethrowUnchecked(t);
  }
}

/**
 * The cast to the type variable T is erased and unchecked, so the throwable is thrown as it is
 * while the compiler sees no checked exception. The RuntimeException return type lets callers
 * write throw rethrowUnchecked(t); the method never actually returns.
 */
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T
{
    throw (T)ex;
}
}
