/*
 * Binds an XML document whose root is a single RequireQualifiedCertificate element, held only as a
 * generic XmlObject. A static SchemaType, resolved once from the package's shared type system,
 * identifies the document type. The Factory turns that type into new empty documents, parsed
 * documents from many input kinds, or validating wrappers around XMLBeans input streams. Every
 * Factory method goes through the context type loader with the same SchemaType, so documents made
 * in any of these ways share one schema binding. Reading or building anything beneath the root
 * element relies on the general XmlObject API, because no typed accessors are offered for it.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.XmlBeans;

/**
 * A document containing one RequireQualifiedCertificate element.
 *
 * This is a complex type.
 */
public interface RequireQualifiedCertificateDocument extends org.apache.xmlbeans.XmlObject {
	/**
	 * This is resolved by handle from the type system found through this interface's class loader,
	 * the same one the other document interfaces here use. If that loader cannot see the compiled
	 * schema resources, the interface cannot be initialized and none of the Factory methods can
	 * run.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(RequireQualifiedCertificateDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle(
					"requirequalifiedcertificate9a6ddoctype");

	/**
	 * Gets the "RequireQualifiedCertificate" element
	 */
	org.apache.xmlbeans.XmlObject getRequireQualifiedCertificate();

	/**
	 * Sets the "RequireQualifiedCertificate" element
	 */
	void setRequireQualifiedCertificate(org.apache.xmlbeans.XmlObject requireQualifiedCertificate);

	/**
	 * Appends and returns a new empty "RequireQualifiedCertificate" element
	 */
	org.apache.xmlbeans.XmlObject addNewRequireQualifiedCertificate();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty document with null options, meaning library defaults. The
		 * RequireQualifiedCertificate root is present only once it has been set or added.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument newInstance() {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		/**
		 * Forwards caller options to the loader; passing null gives the same result as the
		 * no-argument overload.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			// The cast depends on the loader producing an object of the requested document type.
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Parses XML text against this document type. The root content is typed only as XmlObject,
		 * so after parsing, any children or attributes of the root are reached through generic
		 * XMLBeans calls. Parse failures are reported as XmlException.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		/**
		 * Options are handed to the loader unchanged; null matches the single-argument form.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Reads from a file. Read failures come as IOException, and content that cannot be parsed
		 * comes as XmlException.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Fetches content from a URL. Failures to open or read the URL arrive as IOException
		 * before parsing begins.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Reads raw bytes, so the XML parser determines the character encoding from the content
		 * itself.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Reads characters that are already decoded; any encoding named in the XML declaration
		 * does not alter how they are interpreted.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Builds the document from a StAX reader. Since IOException is not declared, checked
		 * failures can surface only as XmlException.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(sr,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(sr,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Builds the document from an existing in-memory DOM node instead of serialized text.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Takes the XMLBeans streaming interface, which adds XMLStreamException for failures of
		 * the stream alongside XmlException for parse errors.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		/**
		 * Wraps the input so that events pulled through the returned stream are validated against
		 * this document type. It does not produce a RequireQualifiedCertificateDocument itself.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, null);
		}

		/**
		 * This matches the validating wrapper above but forwards caller options; null options give
		 * the one-argument behaviour.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
