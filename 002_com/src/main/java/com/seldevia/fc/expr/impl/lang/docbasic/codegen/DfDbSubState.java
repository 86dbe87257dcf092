/*
 * Base state that may own one instruction list, created from a code generator at construction and
 * exposed through hasInstrList and getInstrList. The no-argument constructor delegates to the
 * two-argument one with no list, so each state decides at construction whether it has a list. The
 * private list reference is not reassigned after construction anywhere in this class. Constructors
 * and accessors use the DfTracer pattern: entrance is recorded when tracing is active, and a
 * finally block records exit with any throwable.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

abstract class DfDbSubState
{
	/**
	 * Lazily cached Class object for constructor entrance traces, filled through classForName on
	 * first traced use.
	 */
	static Class dfDbSubStateClass=null;

	public DfDbSubState()
	{
		// Delegation runs first, so the two-argument constructor records its own entrance and exit
		// before this constructor's entrance is traced; one no-argument construction yields two
		// trace pairs, the inner one finished before the outer one starts.
		this(false, null);
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>",65,
					new com.seldevia.tracing.core.Parameter[]{},
					dfDbSubStateClass==null?(dfDbSubStateClass=classForName("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbSubState")):dfDbSubStateClass,this,null);
			}
			Throwable throwable=null;
			// The try body is empty because the delegated constructor did all the work; the block
			// exists only so the exit trace runs in finally.
			try {
		}catch(Throwable ex){throwable=ex;throw ex;
			}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,throwable);}}
	}

	public DfDbSubState(boolean bHasInstrList, IDfCodeGenerator codeGen)
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>",65,
					new com.seldevia.tracing.core.Parameter[]{new com.seldevia.tracing.core.Parameter(bHasInstrList,"bHasInstrList","boolean"),
												    		new com.seldevia.tracing.core.Parameter(codeGen,"codeGen","IDfCodeGenerator")},
					dfDbSubStateClass==null?(dfDbSubStateClass=classForName("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbSubState")):dfDbSubStateClass,this,null);
			}
			Throwable throwable=null;
			try {
			// codeGen is dereferenced only when a list is requested, so it may be null when
			// bHasInstrList is false but must be non-null when it is true.
			if (bHasInstrList)
				m_instrList = codeGen.createInstrList();
		}catch(Throwable ex){throwable=ex;throw ex;
			}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,throwable);}}
	}

	public boolean hasInstrList()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("hasInstrList",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"boolean");
			}
			Throwable throwable=null;
			boolean returnValue=true;
			try {
			// The presence of the list is the only record of the constructor flag; no separate
			// boolean is stored.
			returnValue = m_instrList != null;
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("hasInstrList",1,getClass(),this,throwable,returnValue);}}
	}


	public IDfInstrList getInstrList()
	{
		{
			boolean tracingScopeEntered=(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled());
			com.seldevia.tracing.core.FieldAccessors[] tracerAccessors=null;
			if (tracingScopeEntered) {
			com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getInstrList",1,
					new com.seldevia.tracing.core.Parameter[]{},
					getClass(),this,"IDfInstrList");
			}
			Throwable throwable=null;
			IDfInstrList returnValue=null;
			try {
			// Returns null for a state built without a list, which is exactly when hasInstrList is
			// false.
			returnValue = m_instrList;
			return returnValue;
		}catch(Throwable ex){throwable=ex;throw ex;}finally{ if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getInstrList",1,getClass(),this,throwable,returnValue);}}
	}

	/**
	 * The initializer runs before the two-argument constructor's body, so this explicit null
	 * cannot overwrite a list created there.
	 */
	private IDfInstrList m_instrList = null;
	/**
	 * Same lookup helper as the one used by the constructors' lazy class caching: a missing class
	 * surfaces as NoClassDefFoundError with the original exception as cause.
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
