/*
 * Gives typed access to an XML document whose root is a single Conditions element, and creates or
 * parses such documents through XMLBeans. The static type descriptor resolved below is the one
 * piece of shared state. Every Factory method hands it to the context type loader, so the loader
 * builds, parses or validates against this document type. Calling getConditions, setConditions or
 * addNewConditions on an instance reads or changes its one root element.
 */
package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one conditions(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 * 
 * This is a complex type.
 */
public interface ConditionsDocument extends XmlObject {

	/**
	 * Resolved once, when the interface is first initialised, by looking up a handle in the schema
	 * type system found through this interface's own class loader; if that type system cannot be
	 * found there, this initialisation fails and no Factory method can be used.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					ConditionsDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
			.resolveHandle("conditions4681doctype");

	/**
	 * Gets the "Conditions" element
	 */
	ConditionsType getConditions();

	/**
	 * Sets the "Conditions" element
	 */
	void setConditions(ConditionsType conditions);

	/**
	 * Appends and returns a new empty "Conditions" element
	 */
	ConditionsType addNewConditions();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public static final class Factory {
		/**
		 * Builds an empty document of this type through the thread's context type loader and
		 * passes no options; the root Conditions element still has to be added with
		 * addNewConditions before it holds anything.
		 */
		public static ConditionsDocument newInstance() {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader()
					.newInstance(ConditionsDocument.type, null);
		}

		/**
		 * Same as newInstance(), but the caller's options are passed to the loader for how the new
		 * document is created.
		 */
		public static ConditionsDocument newInstance(XmlOptions options) {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader()
					.newInstance(ConditionsDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ConditionsDocument parse(java.lang.String xmlAsString)
				throws XmlException {
			// Parses the whole string as a document of this type; malformed input surfaces as
			// XmlException, and the result is cast to this interface.
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ConditionsDocument.type, null);
		}

		/**
		 * Like the single-argument form; options are passed straight to the loader, which can
		 * change how parsing is done.
		 */
		public static ConditionsDocument parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ConditionsDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static ConditionsDocument parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// Reads and parses the file's contents; IOException covers read failures, while
			// XmlException covers content that cannot be parsed.
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					file, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.io.File file,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					file, ConditionsDocument.type, options);
		}

		/**
		 * Content is fetched from the URL before parsing, so network or access failures come back
		 * as IOException.
		 */
		public static ConditionsDocument parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					u, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					u, ConditionsDocument.type, options);
		}

		/**
		 * Parses bytes from the stream, and the loader handles character decoding.
		 */
		public static ConditionsDocument parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					is, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					is, ConditionsDocument.type, options);
		}

		/**
		 * Characters are read as given by the reader, so no byte decoding takes place here.
		 */
		public static ConditionsDocument parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					r, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.io.Reader r,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					r, ConditionsDocument.type, options);
		}

		/**
		 * Parsing starts from the StAX reader's current position.
		 */
		public static ConditionsDocument parse(javax.xml.stream.XMLStreamReader sr)
				throws XmlException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					sr, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(javax.xml.stream.XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					sr, ConditionsDocument.type, options);
		}

		/**
		 * Builds the result from an existing DOM node rather than from text.
		 */
		public static ConditionsDocument parse(org.w3c.dom.Node node)
				throws XmlException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					node, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					node, ConditionsDocument.type, options);
		}

		/**
		 * Takes the XMLBeans event stream type; stream errors are declared separately as
		 * XMLStreamException.
		 */
		public static ConditionsDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					xis, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(
					xis, ConditionsDocument.type, options);
		}

		/**
		 * Does not build a document; it returns a stream that passes along the input events and
		 * checks them against this type while they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, ConditionsDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, ConditionsDocument.type, options);
		}

		/**
		 * Factory only holds static methods, so the private constructor blocks instantiation.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
