/*
 * Binds an XML document whose root is a single ParallelSignature element, which the accessors
 * expose only as a generic XmlObject with no typed fields of its own. The static SchemaType
 * identifies the document type. Each Factory method passes it to the context type loader, either
 * to create an empty document or to parse one from text, files, URLs, byte streams, readers, StAX
 * readers, DOM nodes or XMLBeans input streams. Content under the root is read and written through
 * the general XmlObject and cursor API, since no named getters exist for it.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.XmlBeans;

/**
 * A document containing one ParallelSignature element.
 *
 * This is a complex type.
 */
public interface ParallelSignatureDocument extends org.apache.xmlbeans.XmlObject {
	/**
	 * This names the same type system as the other document interfaces in this package, so all of
	 * them resolve from one compiled schema set loaded through this interface's class loader. The
	 * value is resolved once at interface initialization and is shared by every Factory method
	 * below.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(ParallelSignatureDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle(
					"parallelsignature843edoctype");

	/**
	 * Gets the "ParallelSignature" element
	 */
	org.apache.xmlbeans.XmlObject getParallelSignature();

	/**
	 * Sets the "ParallelSignature" element
	 */
	void setParallelSignature(org.apache.xmlbeans.XmlObject parallelSignature);

	/**
	 * Appends and returns a new empty "ParallelSignature" element
	 */
	org.apache.xmlbeans.XmlObject addNewParallelSignature();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty document. Because the root element is typed only as XmlObject,
		 * addNewParallelSignature gives back an untyped node whose children must be built with the
		 * generic XMLBeans API.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument newInstance() {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans.getContextTypeLoader()
					.newInstance(xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		/**
		 * The caller's options replace the null passed by the overload above; null options give
		 * the same result as that overload.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			// The cast assumes the loader honours the requested SchemaType.
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Parses XML text against this document type, and parse errors arrive as XmlException.
		 * Whatever appears inside ParallelSignature is not constrained by a typed accessor here,
		 * so callers inspect it through XmlObject methods.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		/**
		 * Options go to the loader unchanged; a null value matches the single-argument parse.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Reads from a file. IOException reports read failures, while XmlException reports content
		 * that cannot be parsed.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Reads from a URL; network or access failures surface as IOException before any parsing
		 * happens.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Reads bytes, so the XML parser takes the character encoding from the content.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Reads characters that are already decoded, so an encoding declared in the XML text has
		 * no effect on decoding.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Builds the document from a StAX reader. Only XmlException is declared, so there are no
		 * checked IOExceptions to handle.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(sr,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(sr,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Builds the document from an existing DOM node rather than from serialized text.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Takes the XMLBeans streaming interface, which adds XMLStreamException for errors raised
		 * by the stream itself.
		 */
		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		public static xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		/**
		 * Returns a wrapping stream that validates events against this document type as they are
		 * read; it parses nothing into a ParallelSignatureDocument.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, null);
		}

		/**
		 * This is the same as the validating wrapper above, with caller options forwarded; null
		 * behaves like the one-argument form.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
