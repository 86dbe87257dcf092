/*
 * Base type for a rule that supplies a new value for one attribute, identified by a namespace URI
 * and a name. Each subclass computes that value from a DfContextStack in getReplacementValue. The
 * constructor fixes the pair and the two getters return it. Every method reports entry and exit to
 * DfTracer only when both its global flag and isEnabled() are true.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class DfAttributeReplacement
{	
	
	/**
	 * Subclasses derive the value from the given context stack and may throw any Exception, so
	 * callers must catch or declare it.
	 */
	public abstract String getReplacementValue(DfContextStack c) throws Exception;
	
	/**
	 * Returns the namespace exactly as stored, null included; the value also goes into
	 * __dmReturnValue so the exit trace can record what was returned.
	 */
	public String getNamespaceURI()
{String __dmReturnValue = null;Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("getNamespaceURI", 1, new Parameter[]{}, this.getClass(), this, "String");
} return __dmReturnValue = m_namespace;}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("getNamespaceURI", 1, this.getClass(), this, __dmThrowable, __dmReturnValue);
			};
			}}
	public String getAttrName()
{String __dmReturnValue = null;Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("getAttrName", 1, new Parameter[]{}, this.getClass(), this, "String");
} return __dmReturnValue = m_attrname;}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("getAttrName", 1, this.getClass(), this, __dmThrowable, __dmReturnValue);
			};
			}}
	/**
	 * Protected and not final, so a subclass can change the pair after construction and both
	 * getters then return the new values.
	 */
	protected String m_namespace;
	protected String m_attrname;
	/**
	 * Stores both arguments as given, with no check for null or empty strings.
	 */
	public DfAttributeReplacement(String namespace, String attrname)
{Throwable __dmThrowable = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(namespace, "namespace", "String"), new Parameter(attrname, "attrname", "String")}, dfAttributeReplacementClass == null ? (dfAttributeReplacementClass = classForName("com.seldevia.xml.common.DfAttributeReplacement")) : dfAttributeReplacementClass, this, null);
}
				m_namespace = namespace;
				m_attrname = attrname;}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				// Exit is traced under the runtime class name, so a subclass construction is
				// reported as that subclass.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __dmThrowable);
			};
			}}
static Class dfAttributeReplacementClass;
static Class classForName(String className){try{try{return Class.forName (className);}catch(ClassNotFoundException e){throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);}}catch(Throwable t){throw rethrow(t);}}
// rethrows any throwable without declaring it
private static <T extends Throwable>RuntimeException rethrow(Throwable t)throws T{throw (T)t;}
}
