/*
 * Holds an attribute name and an index string together with three integer indexes, all set in the
 * constructor and read back through getters, with no setters. Every method except hashCode and
 * classForName wraps its body in the same tracing pattern: when DfTracer is globally enabled and
 * active, it records entrance with the arguments, and a finally block records exit with any
 * throwable and the return value. Equality and hashing use only the attribute name and the index
 * string, so the three integers do not affect identity.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

final class DfDbSpecialIndex
{
	/**
	 * Caches the Class object passed to the constructor's entrance trace; it is filled lazily on
	 * the first traced construction through classForName, so runs without tracing never perform
	 * the lookup.
	 */
	static Class dfDbSpecialIndexClass=null;

	public DfDbSpecialIndex(String strAttrName, String strIndex, int nLenIndex, int nCounterIndex, int nBoolIndex)
	{
		{
			// Both tracer flags are read here only to decide on the entrance record; the finally
			// block reads them again, so an exit record is written whenever tracing is active at
			// exit, even if it was off at entry.
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>",65,
					new com.seldevia.tracing.core.Parameter[]{new com.seldevia.tracing.core.Parameter(strAttrName,"strAttrName","String"),
												    		new com.seldevia.tracing.core.Parameter(strIndex,"strIndex","String"),
												    		new com.seldevia.tracing.core.Parameter(nLenIndex,"nLenIndex","int"),
												    		new com.seldevia.tracing.core.Parameter(nCounterIndex,"nCounterIndex","int"),
												    		new com.seldevia.tracing.core.Parameter(nBoolIndex,"nBoolIndex","int")},
					dfDbSpecialIndexClass==null?(dfDbSpecialIndexClass=classForName("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbSpecialIndex")):dfDbSpecialIndexClass,this,null);
			}
			// Set by the catch so the exit trace can report whether construction failed; it stays
			// null on normal completion.
			Throwable throwable=null;
			try {
			// Values are stored without checks: a null attribute name or index string is accepted
			// here but makes equals and hashCode throw NullPointerException later.
			m_strAttrName = strAttrName;
			m_strIndex = strIndex;
			m_nLenIndex = nLenIndex;
			m_nCounterIndex = nCounterIndex;
			m_nBoolIndex = nBoolIndex;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{
			// Runs on both normal and exceptional exit; the catch has already rethrown, so tracing
			// never swallows a constructor failure.
			if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,throwable);
			}}
	}
	public String getAttrName()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getAttrName",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"String");
			}
			Throwable throwable=null;
			// Initialised before the try so the finally block can hand it to the exit trace; if
			// the body threw, the exit record would carry null.
			String returnValue=null;
			try {
			returnValue = m_strAttrName;
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getAttrName",1,getClass(),this,throwable,returnValue);}}
	}
	public String getIndexString()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getIndexString",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"String");
			}
			Throwable throwable=null;
			String returnValue=null;
			try {
			returnValue = m_strIndex;
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getIndexString",1,getClass(),this,throwable,returnValue);}}
	}
	public int getLengthIndex()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getLengthIndex",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"int");
			}
			Throwable throwable=null;
			int returnValue=0;
			try {
			returnValue = m_nLenIndex;
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getLengthIndex",1,getClass(),this,throwable,returnValue);}}
	}
	public int getCounterIndex()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getCounterIndex",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"int");
			}
			Throwable throwable=null;
			int returnValue=0;
			try {
			returnValue = m_nCounterIndex;
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getCounterIndex",1,getClass(),this,throwable,returnValue);}}
	}
	public int getBoolIndex()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getBoolIndex",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"int");
			}
			Throwable throwable=null;
			int returnValue=0;
			try {
			returnValue = m_nBoolIndex;
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getBoolIndex",1,getClass(),this,throwable,returnValue);}}
	}
	public boolean isAll()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isAll",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"boolean");
			}
			Throwable throwable=null;
			// Preset only so the finally block has a value to report; the comparison below
			// overwrites it on every normal return.
			boolean returnValue=true;
			try {
			// identity comparison against the "ALL" literal
			returnValue = m_strIndex == "ALL";
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isAll",1,getClass(),this,throwable,returnValue);}}
	}
	@Override
	public boolean equals(Object o)
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("equals",1,
					new com.seldevia.tracing.core.Parameter[]{new com.seldevia.tracing.core.Parameter(o,"o","Object")},
					getClass(),this,"boolean");
			}
			Throwable throwable=null;
			boolean returnValue=true;
			try {
			DfDbSpecialIndex si = (DfDbSpecialIndex) o;
			// Uses String.equals on the attribute name and index string only, so two instances
			// that differ just in their length, counter or bool index compare equal.
			returnValue = (m_strAttrName.equals(si.m_strAttrName) &&
					m_strIndex.equals(si.m_strIndex));
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("equals",1,getClass(),this,throwable,returnValue);}}
	}

	/**
	 * Combines the same two fields as equals, so equal instances hash alike; the attribute hash is
	 * masked to 31 bits and the index hash to 28. Example: an attribute hash of 0x80000005 becomes
	 * 5 and an index hash of 0x10000003 becomes 3, giving 8. Unlike the other methods, this one is
	 * not traced.
	 */
	public int hashCode()
	{
		return (m_strAttrName.hashCode() & 0x7FFFFFFF) +
			   (m_strIndex.hashCode() & 0x0FFFFFFF);
	}

		  /**
		   * Together with m_strIndex, this is the only state that equals and hashCode read.
		   */
		  private String m_strAttrName;
		  private String m_strIndex;
		  /**
		   * The three integer indexes are carried only for their getters and take no part in
		   * equality or hashing.
		   */
		  private int m_nLenIndex;
		  private int m_nCounterIndex;
		  private int m_nBoolIndex;
	/**
	 * Looks up a class by name and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError carrying the original as its cause, so it can be used inside the inline
	 * caching expression without a throws clause.
	 */
	static Class classForName(String name)
	{
		try {
			return Class.forName(name);
		}catch(ClassNotFoundException ex) {
			throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
		}
	}

}
