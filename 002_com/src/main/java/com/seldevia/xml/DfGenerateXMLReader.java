/*
 * Parses the start of an XML document, read from a file or from a given string, with a SAX parser.
 * It collects the internal general entity names, a schemaLocation-style attribute value and the
 * root element's qualified name, and it builds a DfXMLReader over the same content together with
 * the collected entity table. getReader and getInternalEntitiesTable parse lazily through start,
 * which installs the inner handler for content, DTD, declaration and lexical events. Unless
 * validating, the handler ends the parse at the root element by throwing DfEndPrologException,
 * which start treats as normal completion. getRootElement and getSchemaLocation return null until
 * such a parse has run.
 */
package com.seldevia.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.DfXMLUtils;
import com.seldevia.operations.IDfFile;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import org.apache.xerces.util.URI;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfEndPrologException;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfInboundEntityResolver;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfURI;
import com.seldevia.xml.common.DfXMLConfigHandlerBase;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLObjectFactory;
import com.seldevia.xml.common.DfXMLReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class DfGenerateXMLReader {
	/**
	 * Maps each internal general entity name to its replacement markup. A new table is created
	 * each time a DfMungeEntityHandler is built in start, so it is null only before the first call
	 * to start.
	 */
	Hashtable m_internalDeclHash = null;
	/**
	 * Built by the handler when the root element starts, so it stays null if parsing fails before
	 * that point.
	 */
	DfXMLReader m_reader = null;
	IDfFile m_file = null;
	EntityResolver m_entityResolver = null;
	boolean m_isValidation = false;
	XMLReader m_parser = null;
	/**
	 * Qualified (raw) name of the root element, set in startElement.
	 */
	private String m_rootElement = null;
	private DfEncodingInfo m_encodingInfo = null;
	/**
	 * Value of the root element's "dctm:obj_id" attribute, looked up by qualified name; null when
	 * that attribute is absent.
	 */
	String m_objIdFromChunk = null;
	/**
	 * Holds "attrName=namespace schema" or "attrName=schema", built from the last matching
	 * attribute on the root element.
	 */
	String m_schemaLocation = null;
	/**
	 * When non-null, this string is parsed and read instead of the file, even if a file was also
	 * given.
	 */
	String m_contentStr = null;
	/**
	 * Class objects cached for the tracer's entry calls and filled on first use through
	 * classLiteral.
	 */
	static Class dfGenerateXMLReaderClass;
	static Class dfMungeEntityHandlerClass;

	public DfGenerateXMLReader(IDfFile file, DfEncodingInfo encodingInfo,
			boolean isValidation, EntityResolver entityResolver)
	{
		// Every method wraps its body the same way: the catch records the throwable for the exit
		// trace and rethrows it, cast to the declared checked types, Error or RuntimeException,
		// and the finally reports the exit. The trace calls run only when tracing is enabled both
		// globally and at the moment.
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[4];
				__TRACER_PARAMETERS__[0] = new Parameter(file, "file", "IDfFile");
				__TRACER_PARAMETERS__[1] = new Parameter(encodingInfo, "encodingInfo", "DfEncodingInfo");
				__TRACER_PARAMETERS__[2] = new Parameter(isValidation, "isValidation", "boolean");
				__TRACER_PARAMETERS__[3] = new Parameter(entityResolver, "entityResolver", "EntityResolver");
				DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__,
						dfGenerateXMLReaderClass == null
						? (dfGenerateXMLReaderClass = classLiteral("com.seldevia.xml.DfGenerateXMLReader"))
						: dfGenerateXMLReaderClass, this, null);
			}

			m_file = file;
			m_isValidation = isValidation;
			// The parser is created once per instance, so the validation choice is fixed here and
			// start reuses this parser.
			m_parser = DfParserFactory.newXMLReader(m_isValidation);
			m_encodingInfo = encodingInfo;
			m_entityResolver = entityResolver;
		}
		catch (Throwable e) {
			__TRACER_EXCEPTION__ = e;
			if (e instanceof Error)
				throw (Error) e;
			// The body can throw only unchecked exceptions, so this cast cannot fail.
			throw (RuntimeException) e;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Builds the reader from the given content string instead of the file contents.
	 */
	public DfGenerateXMLReader(IDfFile file, String content,
			DfEncodingInfo encodingInfo, boolean isValidation,
			EntityResolver entityResolver)
	{
		Throwable __TRACER_EXCEPTION__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[5];
				__TRACER_PARAMETERS__[0] = new Parameter(file, "file", "IDfFile");
				__TRACER_PARAMETERS__[1] = new Parameter(content, "content", "String");
				__TRACER_PARAMETERS__[2] = new Parameter(encodingInfo, "encodingInfo", "DfEncodingInfo");
				__TRACER_PARAMETERS__[3] = new Parameter(isValidation, "isValidation", "boolean");
				__TRACER_PARAMETERS__[4] = new Parameter(entityResolver, "entityResolver", "EntityResolver");
				DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__,
						dfGenerateXMLReaderClass == null
						? (dfGenerateXMLReaderClass = classLiteral("com.seldevia.xml.DfGenerateXMLReader"))
						: dfGenerateXMLReaderClass, this, null);
			}

			m_file = file;
			// With content set, start parses the string and startElement builds the reader over
			// it, while the file is still used for the system id and for resolving external
			// entities.
			m_contentStr = content;
			m_isValidation = isValidation;
			m_parser = DfParserFactory.newXMLReader(m_isValidation);
			m_encodingInfo = encodingInfo;
			m_entityResolver = entityResolver;
		}
		catch (Throwable e) {
			__TRACER_EXCEPTION__ = e;
			if (e instanceof Error)
				throw (Error) e;
			throw (RuntimeException) e;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
			}
		}
	}

	public Hashtable getInternalEntitiesTable() throws DfException,
			SAXException
	{
		Hashtable __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("getInternalEntitiesTable", 1, __TRACER_PARAMETERS__, getClass(), this,
						"Hashtable");
			}

			// The table is created when start builds its handler, so after one call it is never
			// null and later calls return the same table without parsing again. This holds even if
			// the parse failed after the handler was built. A document with no internal entity
			// declarations yields an empty table.
			if (m_internalDeclHash == null) {
				start();
			}
			__TRACER_RETURN_VALUE__ = m_internalDeclHash;
			return __TRACER_RETURN_VALUE__;
		}
		catch (Throwable e) {
			__TRACER_EXCEPTION__ = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof SAXException)
				throw (SAXException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw (RuntimeException) e;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getInternalEntitiesTable", 1, getClass(), this, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	public String getSchemaLocation() {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("getSchemaLocation", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
			}

			__TRACER_RETURN_VALUE__ = m_schemaLocation;
			return __TRACER_RETURN_VALUE__;
		}
		catch (Throwable e) {
			__TRACER_EXCEPTION__ = e;
			if (e instanceof Error)
				throw (Error) e;
			throw (RuntimeException) e;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getSchemaLocation", 1, getClass(), this, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	public DfXMLReader getReader() throws DfException, SAXException
	{
		DfXMLReader __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("getReader", 1, __TRACER_PARAMETERS__, getClass(), this, "DfXMLReader");
			}

			// Unlike the entity table, m_reader is only set once the root element has been
			// reached, so a parse that failed earlier is retried on the next call.
			if (m_reader == null) {
				start();
			}
			__TRACER_RETURN_VALUE__ = m_reader;
			return __TRACER_RETURN_VALUE__;
		}
		catch (Throwable e) {
			__TRACER_EXCEPTION__ = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof SAXException)
				throw (SAXException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw (RuntimeException) e;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getReader", 1, getClass(), this, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	public String getRootElement() {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("getRootElement", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
			}

			// In both modes only the root element is seen, because startElement either stops the
			// parse or replaces the content handler after it.
			__TRACER_RETURN_VALUE__ = m_rootElement;
			return __TRACER_RETURN_VALUE__;
		}
		catch (Throwable e) {
			__TRACER_EXCEPTION__ = e;
			if (e instanceof Error)
				throw (Error) e;
			throw (RuntimeException) e;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRootElement", 1, getClass(), this, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	private void start() throws DfException, SAXException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
				DfTracer.traceMethodEntrance("start", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
			}

			try {
				// Building the handler replaces m_internalDeclHash with a new empty table before
				// parsing begins.
				DfMungeEntityHandler handler = new DfMungeEntityHandler();
				DfErrorHandler errorHandler = new DfErrorHandler();
				m_parser.setContentHandler(handler);
				m_parser.setDTDHandler(handler);
				m_parser.setEntityResolver(m_entityResolver);
				m_parser.setErrorHandler(errorHandler);
				// The declaration and lexical handlers are SAX extension properties; without them
				// internalEntityDecl, externalEntityDecl and startEntity would never be called.
				m_parser.setProperty(
						"http://xml.org/sax/properties/declaration-handler",
						handler);
				m_parser.setProperty(
						"http://xml.org/sax/properties/lexical-handler", handler);
				// Schema validation is turned on only in validating mode, where the parse
				// continues past the root element.
				if (m_isValidation) {
					m_parser.setFeature(
							"http://apache.org/xml/features/validation/schema",
							true);
				}

				InputSource source = null;
				// The file is read only when no content string was given, and
				// DfXMLObjectFactory.getReader decodes it using the stored encoding info. If
				// neither a file nor a string is present, a DfException is raised before any
				// parsing.
				if (m_file != null && m_contentStr == null) {
					source = new InputSource(DfXMLObjectFactory.getReader(
							m_file.getFullPath(), m_encodingInfo));
				} else if (m_contentStr != null) {
					StringReader sr = new StringReader(m_contentStr);
					source = new InputSource(sr);
				} else
					throw new DfException("unable to determine content");

				// The file's URI becomes the system id, so relative DTD and entity references in a
				// string source still resolve against the file's location.
				if (m_file != null)
					source.setSystemId(m_file.getURI());
				m_parser.parse(source);
			}
			catch (DfEndPrologException dfe) {
				// thrown by the handler to stop parsing once the root element is reached
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					// Reaching this catch means the root element was found in non-validating mode,
					// so the fields set by the handler are complete and start returns normally.
					DfTracer.exceptionInfo(2, getClass(), this, dfe, "start");
				}
				DfLogger.debug(this, "Finished looking for internal entity declarations", null, null);
			}
			catch (FileNotFoundException fe) {
				// FileNotFoundException and UnsupportedEncodingException are caught ahead of
				// IOException because they are its subclasses; all three end up as DfExceptions
				// built by DfXMLUtils.generateDfException.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(2, getClass(), this, fe, "start");
				}
				throw DfXMLUtils.generateDfException(fe);
			}
			catch (UnsupportedEncodingException uee) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(2, getClass(), this, uee, "start");
				}
				throw DfXMLUtils.generateDfException(uee);
			}
			catch (IOException ee) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(2, getClass(), this, ee, "start");
				}
				throw DfXMLUtils.generateDfException(ee);
			}
			catch (DfXMLDeclException te) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(2, getClass(), this, te, "start");
				}
				// Other SAXExceptions thrown by the parse, including the ones startElement wraps
				// around reader failures, are not caught here and leave start unchanged.
				throw DfXMLUtils.generateDfException(te);
			}
		}
		catch (Throwable e) {
			__TRACER_EXCEPTION__ = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof SAXException)
				throw (SAXException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw (RuntimeException) e;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("start", 2, getClass(), this, __TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Loads a class by name for the tracer caches, wrapping ClassNotFoundException in
	 * NoClassDefFoundError as the cause.
	 */
	static Class classLiteral(String className)
	{
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		}
		catch (Throwable undeclared) {
			// rethrowUnchecked always throws, and the throw in front of it lets the compiler
			// accept that this method does not fall through without a return value.
			throw rethrowUnchecked(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// Because T is inferred as an unchecked type at the call site, any throwable, checked or
		// not, leaves the method without being declared.
		throw (T) thrown;
	}

	/**
	 * A SAX handler registered for content, DTD, declaration and lexical events. It fills the
	 * outer instance's fields directly: the entity table, the schema location, the root element,
	 * the object id and the reader. It also records external entity declarations in the entity
	 * resolver's map.
	 */
	class DfMungeEntityHandler extends DefaultHandler implements DeclHandler,
			LexicalHandler {
		boolean m_processedDTD = false;

		DfMungeEntityHandler() {
			Throwable __TRACER_EXCEPTION__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
					DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__,
							dfMungeEntityHandlerClass == null
							? (dfMungeEntityHandlerClass = classLiteral("com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler"))
							: dfMungeEntityHandlerClass, this, null);
				}

				// Each handler starts a new table, so repeated calls to start never merge entity
				// declarations from earlier parses.
				m_internalDeclHash = new Hashtable();
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		public void startElement(String namespaceURI, String localName,
				String rawName, Attributes atts) throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[4];
					__TRACER_PARAMETERS__[0] = new Parameter(namespaceURI, "namespaceURI", "String");
					__TRACER_PARAMETERS__[1] = new Parameter(localName, "localName", "String");
					__TRACER_PARAMETERS__[2] = new Parameter(rawName, "rawName", "String");
					__TRACER_PARAMETERS__[3] = new Parameter(atts, "atts", "Attributes");
					DfTracer.traceMethodEntrance("startElement", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}

				try {
					// Only attributes whose qualified name contains "schemaLocation" or
					// "SchemaLocation" are used, which also matches names such as
					// noNamespaceSchemaLocation.
					int numAtts = atts.getLength();
					for (int i = 0; i < numAtts; i++) {
						String attrName = atts.getQName(i);
						String value = atts.getValue(i);
						if (attrName.indexOf("schemaLocation") > -1
							|| attrName.indexOf("SchemaLocation") > -1) {

							String schemaName = null;
							String namespace = null;
							// Example: xsi:schemaLocation="urn:a a.xsd" splits at the first space
							// (index 5) into namespace "urn:a" and schema "a.xsd", giving
							// "xsi:schemaLocation=urn:a a.xsd". With several pairs, every pair
							// after the first stays in schemaName.
							int spacePos = value.indexOf(" ");
							if (spacePos > -1) {
								namespace = value.substring(0, spacePos);
								schemaName = value.substring(spacePos + 1);
								schemaName = schemaName.trim();
							} else
								schemaName = value;

							if (namespace != null)
								m_schemaLocation = attrName
								+ ("=") + namespace + (" ")
								+ schemaName;
							else
								m_schemaLocation = attrName
									+ ("=") + schemaName;
						}
					}
					// The internal subset has been fully reported by the time the root element
					// starts, so the reader gets the complete entity table. A new StringReader is
					// used so the reader starts from the beginning of the content, apart from the
					// parser's own input.
					if (m_contentStr != null) {
						StringReader sr = new StringReader(m_contentStr);
						m_reader = new DfXMLReader(sr, m_internalDeclHash);
					} else
						m_reader = new DfXMLReader(m_file.getFullPath(),
								m_internalDeclHash);
				}
				catch (Exception e) {
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
						DfTracer.exceptionInfo(1, getClass(), this, e, "startElement");
					}
					// Failures from building the reader, or from the attribute loop, reach the
					// caller as SAXException through start.
					throw new SAXException(e);
				}
				// These are set only after the reader is built, so a failure above leaves the root
				// element and object id null.
				m_rootElement = rawName;
				m_objIdFromChunk = atts.getValue("dctm:obj_id");
				// In non-validating mode nothing past the prolog is needed, so parsing stops here
				// and start catches the exception as normal completion.
				if (!m_isValidation)
					// the prolog is done; stop parsing unless validating
					throw new DfEndPrologException();
				else {
					// In validating mode the parse continues so the whole document is checked.
					// Swapping in a plain DefaultHandler keeps later elements from calling this
					// method again and rebuilding the reader. The declaration and lexical handlers
					// set in start stay active.
					DefaultHandler handler = new DefaultHandler();
					m_parser.setContentHandler(handler);
					m_parser.setDTDHandler(handler);
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("startElement", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		/**
		 * Element declarations are not needed; this only exists to satisfy DeclHandler and leaves
		 * an entry and exit trace.
		 */
		public void elementDecl(String name, String model) throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
					__TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
					__TRACER_PARAMETERS__[1] = new Parameter(model, "model", "String");
					DfTracer.traceMethodEntrance("elementDecl", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("elementDecl", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		/**
		 * Attribute declarations are ignored in the same way; only entity declarations are
		 * recorded.
		 */
		public void attributeDecl(String eName, String aName, String type,
				String valueDefault, String value) throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[5];
					__TRACER_PARAMETERS__[0] = new Parameter(eName, "eName", "String");
					__TRACER_PARAMETERS__[1] = new Parameter(aName, "aName", "String");
					__TRACER_PARAMETERS__[2] = new Parameter(type, "type", "String");
					__TRACER_PARAMETERS__[3] = new Parameter(valueDefault, "valueDefault", "String");
					__TRACER_PARAMETERS__[4] = new Parameter(value, "value", "String");
					DfTracer.traceMethodEntrance("attributeDecl", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("attributeDecl", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		public void externalEntityDecl(String name, String publicId,
				String systemId) throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
					__TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
					__TRACER_PARAMETERS__[1] = new Parameter(publicId, "publicId", "String");
					__TRACER_PARAMETERS__[2] = new Parameter(systemId, "systemId", "String");
					DfTracer.traceMethodEntrance("externalEntityDecl", 1, __TRACER_PARAMETERS__, getClass(), this,
							"void");
				}

				if (systemId.startsWith("dctm://") || m_file == null)
					return;
				else {
					// The extracted path is resolved relative to the document's own URI. fixURI
					// first turns that URI into a form xerces URI accepts, for example with drive
					// letters and spaces.
					String modifiedSystemId = DfURI.extractFilePath(systemId);
					URI base = null;
					URI uri = null;

					try {
						base = new URI(fixURI(m_file.getURI()));
						uri = new URI(base, modifiedSystemId);
					} catch (DfException e) {
						if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
							DfTracer.exceptionInfo(1, getClass(), this, e, "externalEntityDecl");
						}
						throw new SAXException(e);
					} catch (URI.MalformedURIException e) {
						// fall back to the raw system id as key
						if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
							DfTracer.exceptionInfo(1, getClass(), this, e, "externalEntityDecl");
						}
					}

					String key = null;

					if (uri != null) {
						key = uri.toString();
					}
					else {
						key = systemId;
					}

					// The key's separators are switched according to whether the JVM reports a
					// Windows os.name, so keys match the form used elsewhere by
					// DfXMLConfigHandlerBase.
					key = DfXMLConfigHandlerBase.switchFilePathSeparator(key,
							m_osIsWindows);

					String childServerFile = null;

					// Declarations are recorded only for a DfInboundEntityResolver, and only when
					// its path resolver finds a server file for the raw system id relative to the
					// document's full path. Any other resolver leaves this method with no effect.
					if (m_entityResolver instanceof DfInboundEntityResolver) {
						childServerFile =
							((DfInboundEntityResolver)m_entityResolver).
							getFilePathResolver().
							resolvePath(m_file.getFullPath(),
									systemId);

						if (childServerFile != null) {
							((DfInboundEntityResolver)m_entityResolver).getExternalEntityDeclMap().
							put(key, childServerFile);
						}
					}
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("externalEntityDecl", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		/**
		 * Turns a file path or URI string into a form that xerces URI can parse, changing only
		 * separators, the leading part and spaces. On Windows, "C:\docs\my file.xml" becomes
		 * "C:/docs/my file.xml", then "/C:/docs/my file.xml", then "/C:/docs/my%20file.xml".
		 */
		protected String fixURI(String str) {
			String __TRACER_RETURN_VALUE__ = null;
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
					__TRACER_PARAMETERS__[0] = new Parameter(str, "str", "String");
					DfTracer.traceMethodEntrance("fixURI", 4, __TRACER_PARAMETERS__, getClass(), this, "String");
				}

				// handle platform dependent strings
				str = str.replace(File.separatorChar, '/');

				// Strings shorter than two characters skip the prefix checks and go straight to
				// space escaping.
				if (str.length() >= 2) {

					char ch1 = str.charAt(1);

					if (ch1 == ':') {
						// drive letter path
						char ch0 = Character.toUpperCase(str.charAt(0));
						// A leading slash is added only when the character before ':' is a letter,
						// so a string like "1:x" is left as it is.
						if (ch0 >= 'A' && ch0 <= 'Z') {
							str = new StringBuffer(str.length()).append('/')
							.append(str).toString();
						}
					} else if (ch1 == '/' && str.charAt(0) == '/') {
						// UNC path
						str = new StringBuffer(str.length())
						.append("file:").append(str).toString();
					}
				}

				// escape spaces
				int pos = str.indexOf(' ');
				// Strings without spaces are returned without copying.
				if (pos < 0) {
					__TRACER_RETURN_VALUE__ = str;
					return __TRACER_RETURN_VALUE__;
				}
				// Characters before the first space are copied as they are, and every space from
				// there on becomes "%20". No other character is escaped.
				StringBuffer sb = new StringBuffer(str.length());
				for (int i = 0; i < pos; i++) {
					sb.append(str.charAt(i));
				}
				sb.append("%20");
				for (int i = pos + 1; i < str.length(); i++) {
					if (str.charAt(i) == ' ') {
						sb.append("%20");
					}
					else {
						sb.append(str.charAt(i));
					}
				}

				__TRACER_RETURN_VALUE__ = sb.toString();
				return __TRACER_RETURN_VALUE__;
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("fixURI", 4, getClass(), this, __TRACER_EXCEPTION__,
							__TRACER_RETURN_VALUE__);
				}
			}
		}

		/**
		 * Receives internal entity declarations from the declaration handler and records general
		 * entities in the shared table that the reader is built with.
		 */
		public void internalEntityDecl(String name, String value)
				throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
					__TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
					__TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
					DfTracer.traceMethodEntrance("internalEntityDecl", 1, __TRACER_PARAMETERS__, getClass(), this,
							"void");
				}

				// parameter entities are skipped
				if (!name.startsWith("%")) {
					// The declared replacement text is never stored. &#38; is the character
					// reference for '&', so entity "copy" maps to "&#38;copy;", which parses back
					// to the literal text "&copy;". A repeated name yields the same value, so
					// overwriting is harmless.
					String escapedValue = "&#38;" + name + ";";
					m_internalDeclHash.put(name, escapedValue);
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("internalEntityDecl", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		/**
		 * The DTD boundaries are not used; this and endDTD exist for LexicalHandler and only leave
		 * traces.
		 */
		public void startDTD(String name, String publicId, String systemId)
				throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
					__TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
					__TRACER_PARAMETERS__[1] = new Parameter(publicId, "publicId", "String");
					__TRACER_PARAMETERS__[2] = new Parameter(systemId, "systemId", "String");
					DfTracer.traceMethodEntrance("startDTD", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("startDTD", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		public void endDTD() throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
					DfTracer.traceMethodEntrance("endDTD", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("endDTD", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		public void startEntity(String name) throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
					__TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
					DfTracer.traceMethodEntrance("startEntity", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
				// "[dtd]" is the name SAX gives the external DTD subset, so m_inDTD is true only
				// while that subset is being read.
				if (name.equals("[dtd]")) {
					m_inDTD = true;
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("startEntity", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		public void endEntity(String name) throws SAXException {
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
					__TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
					DfTracer.traceMethodEntrance("endEntity", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
				if (name.equals("[dtd]")) {
					m_inDTD = false;
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("endEntity", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		/**
		 * CDATA boundaries and comments carry nothing this handler records.
		 */
		public void startCDATA() throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
					DfTracer.traceMethodEntrance("startCDATA", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("startCDATA", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		public void endCDATA() throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
					DfTracer.traceMethodEntrance("endCDATA", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("endCDATA", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		/**
		 * Comment text is ignored, including comments in the prolog.
		 */
		public void comment(char[] ch, int start, int length) throws SAXException
		{
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
					__TRACER_PARAMETERS__[0] = new Parameter(ch, "ch", "char[]");
					__TRACER_PARAMETERS__[1] = new Parameter(start, "start", "int");
					__TRACER_PARAMETERS__[2] = new Parameter(length, "length", "int");
					DfTracer.traceMethodEntrance("comment", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
				}
			}
			catch (Throwable e) {
				__TRACER_EXCEPTION__ = e;
				if (e instanceof SAXException)
					throw (SAXException) e;
				if (e instanceof Error)
					throw (Error) e;
				throw (RuntimeException) e;
			}
			finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("comment", 1, getClass(), this, __TRACER_EXCEPTION__);
				}
			}
		}

		private boolean m_inDTD = false;
		/**
		 * Read once per handler when the handler is created, and passed to switchFilePathSeparator
		 * when building entity keys.
		 */
		private boolean m_osIsWindows = System.getProperty(
				"os.name").startsWith("Windows");
	}

}
