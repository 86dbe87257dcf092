/*
 * Evaluates standalone XPath expressions with Xalan, and lets callers bind namespace prefixes to
 * Java classes whose methods can be called as extension functions. addJavaClass registers a
 * handler in the shared XPathContext and records the prefix binding in the shared
 * DfPrefixResolver. evaluate reads that same binding to check that the class loads, then compiles
 * and runs the expression. A binding must therefore be added before any expression that uses it is
 * evaluated. When tracing is on, each method reports entry, normal return and thrown exceptions to
 * TracingAspect.
 */
package com.seldevia.xml;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfTransformerException;
import com.seldevia.xml.common.IDfXPathEngine;
import org.apache.xalan.extensions.ExtensionHandler;
import org.apache.xalan.extensions.ExtensionHandlerJavaClass;
import org.apache.xpath.XPath;
import com.seldevia.xml.xpath.XPathContext;

import javax.xml.transform.TransformerException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

// XPath Engine Implementation
public class DfXPathEngine implements IDfXPathEngine
{
	/**
	 * Join-point descriptions used for tracing: 0 is addExtensionHandler, 1 is addJavaClass, 2 is
	 * evaluate and 3 is the constructor. ajc$preClinit fills them in once.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;

	private static JoinPoint.StaticPart ajc$tjp_2;

	private static JoinPoint.StaticPart ajc$tjp_3;

	/**
	 * Holds the prefix-to-URI bindings in m_prefixes. addExtensionHandler writes them, and
	 * evaluate reads them both for the class check and for resolving prefixes.
	 */
	public DfPrefixResolver m_resolver;

	/**
	 * Context passed to every XPath run; its extensions table holds the handlers registered
	 * through addExtensionHandler.
	 */
	XPathContext m_xpathSupport;

	/**
	 * Context node for every evaluation, created once here; no caller document is ever supplied.
	 */
	Document m_dummy;

	/**
	 * Scheme placed before a class name to form its extension URI; evaluate strips it again to
	 * recover the class name.
	 */
	private String DF_XALAN_PREFIX;

	static {
		// Runs before any instance exists, because every traced call builds its JoinPoint from
		// these static parts.
		ajc$preClinit();
	}

	public DfXPathEngine()
	{
		JoinPoint point = null;
		try {
			// Tracing pattern used in every method: when the guard is on, the JoinPoint is built
			// at most once per call and handed to the aspect before the body, after a normal
			// return, or on a throw.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_resolver = new DfPrefixResolver();
			m_xpathSupport = new XPathContext();
			m_dummy = DfParserFactory.newDocument();
			DF_XALAN_PREFIX = "xalan://";
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			// The original exception is rethrown unchanged, so tracing does not alter what the
			// caller sees.
			throw t;
		}
	}

	private void addExtensionHandler(String prefix, String uri, ExtensionHandler extNS)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { prefix, uri, extNS });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The handler is keyed by the full URI, while the resolver maps the short prefix to
			// that URI; both are needed for a prefixed call to reach the handler.
			m_xpathSupport.getExtensionsTable().addExtensionNamespace(uri, extNS);
			m_resolver.m_prefixes.put(prefix, uri);

			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { prefix, uri, extNS });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
						point);
			}
			return;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { prefix, uri, extNS });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	@Override
	public void addJavaClass(String prefix, String classname)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this, prefix, classname);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String uri = DF_XALAN_PREFIX + classname;
			addExtensionHandler(prefix, uri, new ExtensionHandlerJavaClass(uri, "javaclass", classname));
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this, prefix, classname);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
						point);
			}
			return;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this, prefix, classname);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	@Override
	public String evaluate(String code) throws DfTransformerException
	{
		String result;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, code);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			try {
				// A null code throws NullPointerException here; the outer catch traces it and
				// rethrows it.
				int pos = (-1);
				// a prefix bound to a Java extension class must name a loadable class
				if ((pos = code.indexOf(":")) != (-1)) {
					// The prefix is the text before the first colon, so for str:upper('x') it is
					// str. Code with no colon, or whose prefix is unbound, skips the class check.
					String prefix = code.substring(0, pos);
					String uri = (String) m_resolver.m_prefixes.get(prefix);

					if (uri != null)
						if ((pos = uri.indexOf(DF_XALAN_PREFIX)) != (-1)) {
							String classname = uri.substring(pos + DF_XALAN_PREFIX.length());

							try {
								Class.forName(classname);
							}
							catch (ClassNotFoundException e) {
								throw new DfTransformerException("Java class " + classname + " not found");
							}
						}
				}

				XPath xpath;

				// Compiled as a SELECT expression with no source locator, using the same resolver
				// for prefix lookup.
				xpath = new XPath(code, null, m_resolver, XPath.SELECT);

				// The shared context makes the registered handlers visible; the XObject result is
				// turned into a String by toString.
				result = xpath.execute(m_xpathSupport, m_dummy, m_resolver).toString();
			}
			catch (TransformerException e) {
				// Xalan errors are rewrapped with their message and location; any other exception
				// goes to the outer catch and is rethrown as is.
				throw new DfTransformerException(e.getMessageAndLocation());
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, code);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
						point);
			}
			return result;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, code);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	/**
	 * Builds one description per traced member from its name, declaring type, parameter types and
	 * names, declared exceptions and return type.
	 */
	private static void ajc$preClinit()
	{
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfXPathEngine.java",
				DfXPathEngine.class);

		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addExtensionHandler",
				"com.seldevia.xml.DfXPathEngine",
				"java.lang.String:java.lang.String:com.seldevia.xml.xalan.extensions.ExtensionHandler",
				"prefix:uri:extNS", "", "void"), 44);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addJavaClass",
				"com.seldevia.xml.DfXPathEngine", "java.lang.String:java.lang.String", "prefix:classname", "",
				"void"), 56);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluate",
				"com.seldevia.xml.DfXPathEngine", "java.lang.String", "code",
				"com.seldevia.xml.common.DfTransformerException", "java.lang.String"), 72);
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.xml.DfXPathEngine", "", "", ""), 30);
	}
}
