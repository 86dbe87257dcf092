/*
 * An abstract base for handlers that keep a DfMatcher, a DfActionStack and a DfContextStack for
 * processing declarations. registerApplication wires them together: it stores the application,
 * builds one matcher over the action stack and shares it with the context stack, then registers
 * element actions and after them the application itself. m_contextStack is never assigned in this
 * class, so it must be set before registerApplication or addGlobalVariableValue runs, because both
 * dereference it. The other methods forward global variable values to the context stack and expose
 * it.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

/**
 * <p>Title: DfConfigHandlerBase</p>
 * <p>Description: Base class for declaration handlers </p>
 */

public abstract class DfConfigHandlerBase extends DfHandlerBase{

  /** xml outbound application */
  DfApplication.App m_application;

  /** matcher object */
  protected DfMatcher m_matcher = null;

  /**
   * Created together with the handler, and it is the stack each new matcher is built on in
   * registerApplication.
   */
  protected DfActionStack m_actionStack = new DfActionStack();

  /**
   * Starts null here; callers of registerApplication, addGlobalVariableValue and getContextStack
   * depend on it being assigned first.
   */
  protected DfContextStack m_contextStack;

  /** keeps declared global variables */
  private Hashtable m_declaredGlobals;
  /**
   * Lazily filled Class cache used only by the traced constructor.
   */
  static Class dfConfigHandlerBaseClass;

  /**
   * Registers outbound application
   * @param app DfApplication.App outbound application
   * @param fact IDfInboundOutboundActionsFactory actions factory
   * @param declaredGlobals Hashtable
   * @throws Exception
   */
  protected void registerApplication(DfApplication.App app,
      IDfInboundOutboundActionsFactory fact,
      Hashtable declaredGlobals) throws Exception {

		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
	{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[3];
			__TRACER_PARAMETERS__[0] = new Parameter(app, "app", "DfApplication.App");
			__TRACER_PARAMETERS__[1] = new Parameter(fact, "fact", "IDfInboundOutboundActionsFactory");
			__TRACER_PARAMETERS__[2] = new Parameter(declaredGlobals, "declaredGlobals", "Hashtable");
			DfTracer.traceMethodEntrance("registerApplication",4,__TRACER_PARAMETERS__, this.getClass(), this,"void");
		}
	m_application = app;
    // The chained assignment puts the same matcher object in both the handler and the context
    // stack; a repeated call replaces it in both places with a new one.
    m_contextStack.m_matcher = m_matcher = new DfMatcher(m_actionStack);

    // Element actions are registered on the matcher before the application's own registration on
    // the next line.
    DfElementActionList.registerActions(m_matcher);
    // Passes this handler along with the application, the factory and the caller's declaredGlobals
    // table.
    DfApplicationRegister.registerApp(m_matcher,m_application,fact,this, declaredGlobals);}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			// The order of checks keeps each exception's own type: checked exceptions match the
			// throws Exception clause, and Error and RuntimeException are rethrown as they are.
			if (__exception__ instanceof Exception)
			throw (Exception)__exception__;
			else if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("registerApplication",4, this.getClass(), this, __TRACER_EXCEPTION__);
		
			}
		}
	}

  public void addGlobalVariableValue(String name,String value){

		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
	{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[2];
			__TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
			__TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
			DfTracer.traceMethodEntrance("addGlobalVariableValue",1,__TRACER_PARAMETERS__, this.getClass(), this,"void");
		}
	// Delegates entirely to the context stack, which decides how a repeated name is handled.
	m_contextStack.addGlobalVariableValue(name,value);}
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
				DfTracer.traceMethodExit("addGlobalVariableValue",1, this.getClass(), this, __TRACER_EXCEPTION__);
		
			}
		}
	}

  /**
   * Returns contextStack data member
   * @return DfContextStack
   */
public DfContextStack getContextStack(){

		DfContextStack __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			DfTracer.traceMethodEntrance("getContextStack",1,__TRACER_PARAMETERS__, this.getClass(), this,"DfContextStack");
		    }
		    __TRACER_RETURN_VALUE__ =
		    	
		    	
		    m_contextStack;
		    
		    // Returns the handler's own instance, so changes a caller makes through it affect this
		    // handler.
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
				DfTracer.traceMethodExit("getContextStack",1, this.getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
		
			}
		}
	}

public DfConfigHandlerBase() {

		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			// Reports DfConfigHandlerBase itself rather than the concrete subclass being
			// constructed.
			DfTracer.traceMethodEntrance("<init>", 65,__TRACER_PARAMETERS__, dfConfigHandlerBaseClass == null ? dfConfigHandlerBaseClass = loadClass("com.seldevia.xml.common.DfConfigHandlerBase") : dfConfigHandlerBaseClass, this, null);
			DfTracer.traceMethodExit("<init>", 65, dfConfigHandlerBaseClass == null ? dfConfigHandlerBaseClass = loadClass("com.seldevia.xml.common.DfConfigHandlerBase") : dfConfigHandlerBaseClass, this, null);
		}
	}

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
    throw rethrowUnchecked(t);
  }
}

private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T
{
    // As in the other classes, the erased cast lets any throwable escape without a throws clause.
    throw (T)ex;
}
}
