/*
 * Builds element actions that, when an element starts, attach an outbound attribute replacement to
 * the element on top of the context stack. The replacement is built from a stored variable name,
 * namespace and attribute name. The constructor stores the three strings, and createAction hands
 * out a fresh inner myAction on each call. That action's start reads the outer fields, builds a
 * DfOutboundAttributeReplacement and adds it through peekElement. Each method reports entry and
 * exit to DfTracer only when both the global flag and isEnabled are true.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfOutboundAttributeValueCollectorAction implements
		IDfCollectorActionFactory {
	public DfOutboundAttributeValueCollectorAction(String varname,
			String namespace, String attrname) {
		// Holds any throwable raised in the body so the finally block can pass it to
		// traceMethodExit; it stays null when the body completes normally.
		Throwable traceException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"<init>",
						65,
						new Parameter[] {
								new Parameter(varname, "varname", "String"),
								new Parameter(namespace, "namespace", "String"),
								new Parameter(attrname, "attrname", "String") }, collectorActionClass == null ? (collectorActionClass = classForName("com.seldevia.xml.common.DfOutboundAttributeValueCollectorAction"))
								: collectorActionClass,
						this, null);
			}
			m_namespace = namespace;
			m_varname = varname;
			m_attrname = attrname;
		} catch (Throwable e) {
			traceException = e;
			// Rethrown unchanged after being recorded, so tracing does not swallow the failure.
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(),
						this, traceException);
		}
	}

	public IDfElementAction createAction() {
		IDfElementAction returnValue = null;
		Throwable traceException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("createAction", 1, new Parameter[0],
						getClass(), this, "IDfElementAction");
			// Each call yields a new myAction, so each returned action holds its own m_replace
			// instead of sharing one.
			return returnValue = new myAction();
		} catch (Throwable e) {
			traceException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("createAction", 1, getClass(), this,
						traceException, returnValue);
		}
	}

	public String[] getValues() {
		String[] returnValue = null;
		Throwable traceException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getValues", 1, new Parameter[0],
						getClass(), this, "String [ ]");
			// Passing false makes this check fail on every call; the empty array is returned only
			// if assertFunc comes back.
			DfAssert.assertFunc(false,
					"Should not have called getValues on export action");
			return returnValue = new String[0];
		} catch (Throwable e) {
			traceException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getValues", 1, getClass(), this,
						traceException, returnValue);
		}
	}

	String m_namespace;
	String m_varname;
	String m_attrname;

	/**
	 * Non-static inner class, so start reads the outer instance's m_varname, m_namespace and
	 * m_attrname at the moment it runs.
	 */
	public class myAction implements IDfElementAction {
		public void start(DfContextStack c) {
			Throwable traceException = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance(
							"start",
							1,
							new Parameter[] { new Parameter(c, "c", "DfContextStack") },
							getClass(), this, "void");
				m_replace = new DfOutboundAttributeReplacement(
						m_varname, m_namespace, m_attrname);
				// The replacement goes to whichever element is on top of the stack when start is
				// called.
				c.peekElement().addReplacementAttr(m_replace);
			} catch (Throwable e) {
				traceException = e;
				throw e;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("start", 1, getClass(), this,
							traceException);
			}
		}

		/**
		 * Does no work beyond tracing; the replacement added in start stays on the element.
		 */
		public void end(DfContextStack c) {
			Throwable traceException = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodEntrance(
							"end",
							1,
							new Parameter[] { new Parameter(c, "c", "DfContextStack") },
							getClass(), this, "void");
			} catch (Throwable e) {
				traceException = e;
				throw e;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("end", 1, getClass(), this,
							traceException);
			}
		}

		DfAttributeReplacement m_replace;

		public myAction() {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
						myActionClass == null ? (myActionClass = classForName("com.seldevia.xml.common.DfOutboundAttributeValueCollectorAction$myAction"))
								: myActionClass,
						this, null);
				DfTracer.traceMethodExit("<init>", 65,
						myActionClass == null ? (myActionClass = classForName("com.seldevia.xml.common.DfOutboundAttributeValueCollectorAction$myAction"))
								: myActionClass,
						this, null);
			}
		}
	}

	/**
	 * Resolves a class by name for the trace calls and turns ClassNotFoundException into
	 * NoClassDefFoundError with the original exception as cause.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Filled lazily by the trace calls on first traced use and reused afterward.
	 */
	static Class collectorActionClass;
	static Class myActionClass;
}
