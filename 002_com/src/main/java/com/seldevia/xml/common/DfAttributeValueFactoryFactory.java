/*
 * Holds an attribute namespace and name, and hands both to a new DfAttributeValueCollectorAction
 * each time a collector action factory is requested. The constructor and the factory method each
 * report entry and exit to DfTracer, but only when global and per-tracer tracing are both on. Any
 * Error or RuntimeException is rethrown unchanged. The class object passed on constructor entry is
 * looked up by name on first use and then cached in a static field.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAttributeValueFactoryFactory implements IDfCollectorActionFactoryFactory {

	/**
	 * Set once by the constructor and passed as they are to every action this factory makes.
	 */
	String m_namespace;
	String m_name;

	public DfAttributeValueFactoryFactory(String namespace,String name) {
  	  Throwable __TRACER_EXCEPTION__ = null;
  	  try {
	  	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	  	    Parameter[] __TRACER_PARAMETERS__
	  	         = new Parameter[]{
	  	                 new Parameter(namespace, "namespace", "String"),
	  	                 new Parameter(name, "name", "String"),
	  	                 };
	  	    // Entry is traced before the fields are assigned, so the traced instance still has
	  	    // both fields null at this point.
	  	    DfTracer.traceMethodEntrance("<init>", 0x00000041, __TRACER_PARAMETERS__, dfAttributeValueFactoryFactoryClass==null ? (dfAttributeValueFactoryFactoryClass=loadClass("com.seldevia.xml.common.DfAttributeValueFactoryFactory")):dfAttributeValueFactoryFactoryClass, this, null);
	  	}
 	  	  
		m_namespace = namespace;
		m_name = name;
 	  	  }
		catch (Throwable tracerException) {
  	     __TRACER_EXCEPTION__ = tracerException;
  	     if (tracerException instanceof Error) {
  	          throw (Error) tracerException;
  	     }
  	     else {
  	          throw (RuntimeException) tracerException;
  	     }
  	  }
  	  finally {
  	       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
  	           // Because this runs in finally, the exit is traced even when the constructor
  	           // throws, with the exception attached. On a normal return the exception is null.
  	           DfTracer.traceMethodExit(getClass().getName(), 0x00000041,getClass(), this, __TRACER_EXCEPTION__);
  	       }
  	  }
		}

public IDfCollectorActionFactory getCollectorActionFactory() {
  	  IDfCollectorActionFactory __TRACER_RETURN_VALUE__ = null;
  	  Throwable __TRACER_EXCEPTION__ = null;
  	  FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
  	  try {
  	  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
  	    Parameter[] __TRACER_PARAMETERS__
  	          = new Parameter[]{
  	                 };
  	     DfTracer.traceMethodEntrance("getCollectorActionFactory", 0x00000001, __TRACER_PARAMETERS__,getClass(), this, "IDfCollectorActionFactory");
  	   }
		// No caching, so each call returns a distinct action carrying the same namespace and name.
		__TRACER_RETURN_VALUE__ = new DfAttributeValueCollectorAction(m_namespace, m_name);
		return __TRACER_RETURN_VALUE__;
 	  	  }
 	  	  
		catch (Throwable tracerException) {
  	     __TRACER_EXCEPTION__ = tracerException;
  	     if (tracerException instanceof Error) {
  	          throw (Error) tracerException;
  	     }
  	     else {
  	          throw (RuntimeException) tracerException;
  	     }
  	  }
  	  finally {
  	       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
  	           // If an exception was thrown, the return value passed here is still null.
  	           DfTracer.traceMethodExit("getCollectorActionFactory", 0x00000001,getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
  	       }
  	  }
}
 
/**
 * Null until the first traced construction fills it through loadClass.
 */
static Class dfAttributeValueFactoryFactoryClass;

static Class loadClass(String className) {
    try {
        return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
        // Wraps the checked ClassNotFoundException as the cause of an unchecked error, so the
        // lookup can fail without a throws clause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
}

}
