/*
 * Hands out JAXP XML parsers (DOM DocumentBuilders and SAX XMLReaders) and empty DOM Documents,
 * and wraps each call in TracingAspect before, after-returning and after-throwing advice. The
 * instance methods required by IXMLParserFactory delegate to the static newDOMParser and
 * newXMLReader overloads, which fill in missing flags and end in the two-argument versions that
 * build a fresh DfDocumentBuilderFactory or DfSAXParserFactory on every call. A lazily created
 * singleton keeps one namespace-aware, non-validating DocumentBuilder, and newDocument uses it to
 * create empty documents. The static join point parts must be filled by the static initializer
 * before any traced method runs.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.internal.xml.IXMLParserFactory;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.xml.jaxp.DfDocumentBuilderFactory;
import com.seldevia.xml.jaxp.DfSAXParserFactory;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Implements IXMLParserFactory; one instance is shared through getInstance, while the static
 * factory methods can be called without it.
 */
public class DfParserFactory implements IXMLParserFactory {
	/**
	 * Singleton created on first getInstance call; only getInstance assigns it, and always with a
	 * DfParserFactory, which the cast in newDocument relies on.
	 */
	private static IXMLParserFactory s_instance;
	/**
	 * Namespace-aware, non-validating factory used by the constructor to build m_builder.
	 */
	private DocumentBuilderFactory m_builderFactory;
	/**
	 * Namespace-aware factory configured to validate against W3C XML Schema; it is set up in the
	 * constructor but no shown method reads it.
	 */
	private DocumentBuilderFactory m_builderFactoryWithValidation;
	/**
	 * Shared builder created once in the constructor; newDocumentImp calls newDocument on it for
	 * every newDocument request, so all empty documents come from this one builder.
	 */
	private DocumentBuilder m_builder;
	/**
	 * Each ajc$tjp field holds the static description of one traced method or of the constructor
	 * (name, parameter types and names, return type), passed to Factory.makeJP so TracingAspect
	 * advice can report which call it is seeing; the suffix number does not follow declaration
	 * order, for example tjp_14 is the constructor and tjp_6 is the no-argument newDOMParser.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;

	static {
		// Fills the ajc$tjp fields; it must run before any traced method or the constructor,
		// otherwise Factory.makeJP would receive null static parts.
		ajc$preClinit();
	}

	/**
	 * Builds the two DocumentBuilderFactory instances and the shared builder, reporting
	 * construction to the tracing advice under the initialization join point tjp_14.
	 */
	public DfParserFactory() {
		// Created lazily and at most once per call: only when the tracing guard is true, then
		// reused by the after-returning or after-throwing advice so both see the same join point
		// object.
		JoinPoint thisJoinPoint = null;
		try {
			// BaseTracingAspect's guard decides whether advice runs at all; when it is false no
			// JoinPoint is allocated and the constructor only does its configuration work.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Default factory: namespace awareness is switched on explicitly, validation stays at
			// the JAXP default of off.
			m_builderFactory = DfDocumentBuilderFactory.newInstance();
			m_builderFactory.setNamespaceAware(true);
			m_builderFactoryWithValidation = DfDocumentBuilderFactory.newInstance();
			m_builderFactoryWithValidation.setNamespaceAware(true);
			// The JAXP schemaLanguage property selects W3C XML Schema, so once setValidating(true)
			// is applied below, parsers from this factory validate against XML Schema rather than
			// a DTD.
			m_builderFactoryWithValidation.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
			m_builderFactoryWithValidation.setValidating(true);

			// A ParserConfigurationException here means the default factory cannot give a
			// namespace-aware builder; it is wrapped so the constructor declares no checked
			// exception.
			try {
				m_builder = m_builderFactory.newDocumentBuilder();
			} catch (ParserConfigurationException pce) {
				throw new DfParserAssertionFailed(pce);
			}

			// Reached only when every step above succeeded, so after-returning advice marks a
			// fully built instance.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
			}
		} catch (Throwable throwable) {
			// Any failure, including the wrapped DfParserAssertionFailed, is reported to
			// after-throwing advice with the same join point before it propagates.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			// Rethrowing the caught object keeps the original exception type and stack; because
			// the constructor failed, getInstance leaves s_instance null and the next call tries
			// again.
			throw throwable;
		}
	}

	/**
	 * Synchronized so that two threads calling for the first time cannot each construct an
	 * instance and overwrite one another; later calls just return the stored singleton.
	 */
	public static synchronized IXMLParserFactory getInstance() {
		if (s_instance == null)
			s_instance = new DfParserFactory();
		return s_instance;
	}

	/**
	 * Interface method that ignores this instance's fields and returns a new parser from the
	 * static newDOMParser(), i.e. non-validating and namespace-aware.
	 */
	@Override
	public DocumentBuilder getDOMParser() {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			// The instance's own factories are not used; each call gets a freshly built
			// DocumentBuilder, so callers never share parser state through this method.
			DocumentBuilder ret$ = newDOMParser();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Interface method passing the validating flag on; namespace awareness is fixed to true by the
	 * static overload it calls.
	 */
	@Override
	public DocumentBuilder getDOMParser(boolean validating) {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(validating));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			// Example: getDOMParser(true) goes to newDOMParser(true), then newDOMParser(true,
			// true), giving a namespace-aware builder that validates against XML Schema.
			DocumentBuilder ret$ = newDOMParser(validating);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(validating));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(validating));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Interface method forwarding both flags unchanged to the static two-argument builder.
	 */
	@Override
	public DocumentBuilder getDOMParser(boolean validating, boolean namespaceAware) {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(validating), Conversions.booleanObject(namespaceAware));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			DocumentBuilder ret$ = newDOMParser(validating, namespaceAware);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(validating), Conversions.booleanObject(namespaceAware));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(validating), Conversions.booleanObject(namespaceAware));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Interface method returning a new SAX reader with the given validating flag and namespace
	 * awareness on.
	 */
	@Override
	public XMLReader getXMLReader(boolean validating) {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(validating));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			
			// Example: getXMLReader(false) goes to newXMLReader(false), then newXMLReader(false,
			// true).
			XMLReader ret$ = newXMLReader(validating);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(validating));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(validating));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Interface method returning a new non-validating, namespace-aware SAX reader.
	 */
	@Override
	public XMLReader getXMLReader() {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			XMLReader ret$ = newXMLReader();

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Interface method forwarding both flags to the static two-argument reader builder.
	 */
	@Override
	public XMLReader getXMLReader(boolean validating, boolean namespaceAware) {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(validating), Conversions.booleanObject(namespaceAware));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			XMLReader ret$ = newXMLReader(validating, namespaceAware);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(validating), Conversions.booleanObject(namespaceAware));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(validating), Conversions.booleanObject(namespaceAware));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Static default: a new non-validating, namespace-aware DocumentBuilder, traced under tjp_6
	 * with no target object because the method is static.
	 */
	public static DocumentBuilder newDOMParser() {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_6, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Both defaults are decided here: validating false, namespaceAware true.
			DocumentBuilder ret$ = newDOMParser(false, true);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_6, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_6, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Static variant that keeps namespace awareness on and lets the caller choose validation.
	 */
	public static DocumentBuilder newDOMParser(boolean validating) {
		// The join point arguments are built from this copy taken on entry.
		boolean isValidating = validating;
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.booleanObject(isValidating));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Namespace awareness is fixed to true; only the validating flag comes from the
			// caller.
			DocumentBuilder ret$ = newDOMParser(validating, true);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.booleanObject(isValidating));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.booleanObject(isValidating));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * The only place DOM parsers are really built: a new DfDocumentBuilderFactory is created and
	 * configured on every call, so settings never leak between callers.
	 */
	public static DocumentBuilder newDOMParser(boolean validating, boolean namespaceAware) {
		// Copies of the arguments taken before any work, used for every join point this call
		// creates.
		boolean isValidating = validating;
		boolean isNamespaceAware = namespaceAware;
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.booleanObject(isValidating), Conversions.booleanObject(isNamespaceAware));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			DocumentBuilder parser;
			// A fresh factory per call avoids changing the settings of any other factory or of the
			// singleton's fields.
			DocumentBuilderFactory builderFactory = DfDocumentBuilderFactory.newInstance();
			try {
				builderFactory.setNamespaceAware(namespaceAware);

				// The schema language attribute is set only when validating, so a non-validating
				// builder gets no schema property at all.
				if (validating) {
					builderFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
				}
				// With validating true and the schema language set above, the builder validates
				// against XML Schema; with false it only checks well-formedness.
				builderFactory.setValidating(validating);
				// A new DocumentBuilder is returned to the caller, who owns it; nothing here keeps
				// a reference to it.
				parser = builderFactory.newDocumentBuilder();
			} catch (ParserConfigurationException pce) {
				// Configuration failures are wrapped in DfParserAssertionFailed, which the method
				// does not declare, and then reach the after-throwing advice below.
				throw new DfParserAssertionFailed(pce);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.booleanObject(isValidating), Conversions.booleanObject(isNamespaceAware));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parser, thisJoinPoint);
			}
			return parser;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_8, null, null, Conversions.booleanObject(isValidating), Conversions.booleanObject(isNamespaceAware));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Static entry point for an empty DOM Document built by the singleton's shared builder, so the
	 * singleton is created on first use.
	 */
	public static Document newDocument() {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_9, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// getInstance may run the constructor here; the cast holds because s_instance is only
			// ever set to a DfParserFactory.
			Document ret$ = ((DfParserFactory) DfParserFactory.getInstance()).newDocumentImp();

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_9, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_9, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Static variant that keeps namespace awareness on and lets the caller choose validation.
	 */
	public static XMLReader newXMLReader(boolean validating) {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.booleanObject(validating));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Namespace awareness is fixed to true; for example newXMLReader(true) ends in
			// newXMLReader(true, true).
			XMLReader ret$ = newXMLReader(validating, true);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.booleanObject(validating));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_10, null, null, Conversions.booleanObject(validating));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Static default: a non-validating, namespace-aware SAX reader.
	 */
	public static XMLReader newXMLReader() {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Both defaults are decided here, matching newDOMParser(): validating false,
			// namespaceAware true.
			XMLReader ret$ = newXMLReader(false, true);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, thisJoinPoint);
			}
			return ret$;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * The only place SAX readers are built: a new DfSAXParserFactory per call, configured with
	 * both flags, returning the XMLReader of a newly created SAXParser.
	 */
	public static XMLReader newXMLReader(boolean validating, boolean namespaceAware) {
		boolean isValidating = validating;
		boolean isNamespaceAware = namespaceAware;
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_12, null, null, Conversions.booleanObject(isValidating), Conversions.booleanObject(isNamespaceAware));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			XMLReader reader;
			try {
				// Unlike the DOM builder, no schema language is set here, so the validating flag
				// alone controls validation of the reader.
				SAXParserFactory factory = DfSAXParserFactory.newInstance();
				factory.setNamespaceAware(namespaceAware);
				factory.setValidating(validating);
				// The SAXParser itself is not kept; only its XMLReader goes back to the caller.
				reader = factory.newSAXParser().getXMLReader();
			} catch (SAXException saxe) {
				// Both checked exceptions from newSAXParser are wrapped in
				// DfParserAssertionFailed, so callers handle one exception type and the method
				// declares none.
				throw new DfParserAssertionFailed(saxe);
			} catch (ParserConfigurationException pce) {
				throw new DfParserAssertionFailed(pce);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_12, null, null, Conversions.booleanObject(isValidating), Conversions.booleanObject(isNamespaceAware));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reader, thisJoinPoint);
			}
			return reader;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_12, null, null, Conversions.booleanObject(isValidating), Conversions.booleanObject(isNamespaceAware));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Instance helper for newDocument that uses the builder built in the constructor, traced under
	 * tjp_13 with this instance as the target.
	 */
	private Document newDocumentImp() {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_13, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// The document comes from m_builder, so it is created by a namespace-aware,
			// non-validating builder whatever the caller's other parser settings.
			Document document = m_builder.newDocument();

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_13, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(document, thisJoinPoint);
			}
			return document;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_13, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
			throw throwable;
		} 
	}

	/**
	 * Runs once from the static initializer and builds every static join point description used by
	 * the traced methods and the constructor.
	 */
	private static void ajc$preClinit() {
		// The Factory records the source file name and class; makeSJP and makeMethodSig take the
		// join point kind, modifiers, method name, declaring type, parameter types and names,
		// declared exceptions and return type, in that order.
		Factory factory = new Factory("DfParserFactory.java", DfParserFactory.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDOMParser", "com.seldevia.xml.common.DfParserFactory", "", "", "", "javax.xml.parsers.DocumentBuilder"), 68);

		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDOMParser", "com.seldevia.xml.common.DfParserFactory", "boolean", "validating", "", "javax.xml.parsers.DocumentBuilder"), 73);

		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newXMLReader", "com.seldevia.xml.common.DfParserFactory", "boolean", "validating", "", "org.xml.sax.XMLReader"), 151);

		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newXMLReader", "com.seldevia.xml.common.DfParserFactory", "", "", "", "org.xml.sax.XMLReader"), 156);

		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newXMLReader", "com.seldevia.xml.common.DfParserFactory", "boolean:boolean", "validating:namespaceAware", "", "org.xml.sax.XMLReader"), 164);

		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newDocumentImp", "com.seldevia.xml.common.DfParserFactory", "", "", "", "org.w3c.dom.Document"), 181);

		// The constructor is described as an initialization join point with a constructor
		// signature, unlike the method-execution join points around it.
		ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfParserFactory", "", "", ""), 40);

		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDOMParser", "com.seldevia.xml.common.DfParserFactory", "boolean:boolean", "validating:namespaceAware", "", "javax.xml.parsers.DocumentBuilder"), 78);

		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLReader", "com.seldevia.xml.common.DfParserFactory", "boolean", "validating", "", "org.xml.sax.XMLReader"), 83);

		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLReader", "com.seldevia.xml.common.DfParserFactory", "", "", "", "org.xml.sax.XMLReader"), 88);

		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLReader", "com.seldevia.xml.common.DfParserFactory", "boolean:boolean", "validating:namespaceAware", "", "org.xml.sax.XMLReader"), 93);

		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDOMParser", "com.seldevia.xml.common.DfParserFactory", "", "", "", "javax.xml.parsers.DocumentBuilder"), 102);

		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDOMParser", "com.seldevia.xml.common.DfParserFactory", "boolean", "validating", "", "javax.xml.parsers.DocumentBuilder"), 107);

		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDOMParser", "com.seldevia.xml.common.DfParserFactory", "boolean:boolean", "validating:namespaceAware", "", "javax.xml.parsers.DocumentBuilder"), 121);

		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDocument", "com.seldevia.xml.common.DfParserFactory", "", "", "", "org.w3c.dom.Document"), 143);
	}
}
