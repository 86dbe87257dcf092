/*
 * Binds an XML document whose single root is a CounterSignature element to Java objects through
 * the XMLBeans runtime. The outer interface stands for the whole document and gives get, set and
 * add-new access to that root. The root's own interface holds one WhichDocument value, readable
 * either as a plain string or as an xs:IDREF object. Each interface keeps a static SchemaType
 * resolved once from a shared type system, and each Factory method hands that SchemaType to the
 * context type loader, so creating and parsing both yield objects bound to the same schema
 * definition.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.XmlBeans;

/**
 * A document containing one CounterSignature element.
 *
 * This is a complex type.
 */
public interface CounterSignatureDocument extends org.apache.xmlbeans.XmlObject {
	/**
	 * The document's schema type is looked up by handle in the type system found through this
	 * interface's own class loader, so the compiled schema resources must be visible to that
	 * loader. The lookup runs once, when the interface is first initialized, and every method in
	 * the outer Factory reuses the result.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(CounterSignatureDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle(
					"countersignature60fbdoctype");

	/**
	 * Gets the "CounterSignature" element
	 */
	xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature getCounterSignature();

	/**
	 * Sets the "CounterSignature" element
	 */
	void setCounterSignature(
			xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature counterSignature);

	/**
	 * Appends and returns a new empty "CounterSignature" element
	 */
	xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature addNewCounterSignature();

	/**
	 * An XML CounterSignature element.
	 *
	 * This is a complex type.
	 */
	public interface CounterSignature extends org.apache.xmlbeans.XmlObject {
		/**
		 * This is resolved from the same type system as the document type, but it describes only
		 * the element's content. Objects of this type carry the WhichDocument value, which is an
		 * xs:IDREF; for the XML to be schema-valid, that value must equal an ID declared elsewhere
		 * in the same document. The getter and setter work on the plain string, while
		 * xgetWhichDocument and xsetWhichDocument work on the typed XmlIDREF form.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
				.typeSystemForClassLoader(CounterSignature.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle(
						"countersignature3f23elemtype");

		/**
		 * Gets the "WhichDocument" value
		 */
		java.lang.String getWhichDocument();

		/**
		 * Gets (as xml) the "WhichDocument" value
		 */
		org.apache.xmlbeans.XmlIDREF xgetWhichDocument();

		/**
		 * Sets the "WhichDocument" value
		 */
		void setWhichDocument(java.lang.String whichDocument);

		/**
		 * Sets (as xml) the "WhichDocument" value
		 */
		void xsetWhichDocument(org.apache.xmlbeans.XmlIDREF whichDocument);

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory {
			/**
			 * Creates a free-standing CounterSignature element that is not attached to any
			 * document, with WhichDocument still unset. Passing null options means the context
			 * type loader applies its default behaviour.
			 */
			public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature newInstance() {
				return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature) XmlBeans
						.getContextTypeLoader().newInstance(
								xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature.type,
								null);
			}

			/**
			 * This behaves the same as the no-argument form, but forwards the caller's XmlOptions
			 * to the loader. A null argument therefore gives the same result as the overload
			 * above.
			 */
			public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				// The cast relies on the loader returning an instance of the schema type it was
				// asked to create.
				return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature) XmlBeans
						.getContextTypeLoader()
						.newInstance(
								xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.CounterSignature.type,
								options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty document; its CounterSignature root exists only after
		 * setCounterSignature or addNewCounterSignature has been called on it.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument newInstance() {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.newInstance(xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		/**
		 * This uses the caller's options where the form above passes null, so null here is
		 * equivalent to calling newInstance with no arguments.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.newInstance(xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * Parses XML text against this document type. Malformed input is reported as XmlException,
		 * and no IOException is declared because the whole input is already in memory.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		/**
		 * The options are forwarded to the loader unchanged; passing null matches the
		 * single-argument parse.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * Reads the XML from a file. IOException covers failures to read the source and is kept
		 * separate from XmlException, which covers failures to parse what was read.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(file, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(file, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * This behaves like the file form, but fetches the content from a URL, so access failures
		 * arrive as IOException.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(u, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(u, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * With a byte stream, the XML parser works out the character encoding from the content
		 * itself. The Reader overloads further down receive characters that are already decoded.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(is, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(is, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * Because the characters are already decoded, an encoding named in the XML declaration
		 * cannot change how this text is read.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(r, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(r, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * Builds the document from a StAX reader. No IOException is declared here, so checked
		 * failures can surface only as XmlException.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(sr, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(sr, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * Builds the document from an in-memory DOM tree instead of serialized text, so only
		 * XmlException is declared.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(node, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(node, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * The input here is the XMLBeans streaming interface, whose own failures arrive as
		 * XMLStreamException alongside XmlException.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(xis, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument) XmlBeans.getContextTypeLoader()
					.parse(xis, xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		/**
		 * Wraps the given stream so that events read through the returned stream are checked
		 * against this document type as they pass. The wrapper returns a stream, not a parsed
		 * document.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, null);
		}

		/**
		 * This is the same as the wrapper above, with the caller's options forwarded to the
		 * validator; null gives the one-argument behaviour.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
