/*
 * Produces collector action factories set up with a fixed name, namespace and attribute name. The
 * constructor stores the three strings. Each getCollectorActionFactory call builds a new
 * DfOutboundAttributeValueCollectorAction from those strings, so the returned factories share no
 * state with each other. Entry and exit are traced through DfTracer when tracing is enabled.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfOutboundAttributeValueFactoryFactory implements
		IDfCollectorActionFactoryFactory {
	public DfOutboundAttributeValueFactoryFactory(String name,
			String namespace, String attrname) {
		Throwable traceException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("<init>", 65,
						new Parameter[] { new Parameter(name, "name",
								"String"), new Parameter(namespace, "namespace", "String"),
								new Parameter(attrname, "attrname", "String") },
								factoryFactoryClass == null ? (factoryFactoryClass = classForName("com.seldevia.xml.common.DfOutboundAttributeValueFactoryFactory"))
										: factoryFactoryClass,
										this, null);
			}
			m_namespace = namespace;
			m_name = name;
			m_attrname = attrname;
		} catch (Throwable e) {
			traceException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(),
						this, traceException);
		}
	}

	public IDfCollectorActionFactory getCollectorActionFactory() {
		IDfCollectorActionFactory returnValue = null;
		Throwable traceException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getCollectorActionFactory", 1, new Parameter[0],
						getClass(), this, "IDfCollectorActionFactory");
			// m_name goes in the varname position, matching the collector constructor's order of
			// varname, namespace and attrname.
			return returnValue = new DfOutboundAttributeValueCollectorAction(
					m_name, m_namespace, m_attrname);
		} catch (Throwable e) {
			traceException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getCollectorActionFactory", 1, getClass(),
						this, traceException, returnValue);
		}
	}

	/**
	 * Same lookup as in the collector action: a missing class becomes a NoClassDefFoundError that
	 * carries the cause.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	String m_namespace;
	String m_attrname;
	String m_name;
	/**
	 * Set on the first traced construction and reused after that.
	 */
	static Class factoryFactoryClass;
}
