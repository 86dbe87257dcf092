/*
 * Describes a complex type that extends StatementAbstractType and adds one Subject child element,
 * binding it to the XmlBeans type system so instances can be created, parsed and edited. Because
 * it extends StatementAbstractType, any object obtained here can be used wherever that type is
 * expected. Its type field is resolved once, on first initialization, from the compiled type
 * system reached through this interface's class loader. The Factory passes that SchemaType to the
 * context type loader for every creation, parse and validating-stream call, and casts the objects
 * it gets back to this interface. The Subject element is read, replaced or created through the
 * three accessors, which exchange SubjectType values.
 */
package assertion._0._1.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SubjectStatementAbstractType.
 * 
 * This is a complex type.
 */
public interface SubjectStatementAbstractType extends StatementAbstractType {

	/**
	 * Shared by all Factory methods and set once; it shadows any field of the same name inherited
	 * from StatementAbstractType, so SubjectStatementAbstractType.type is this type and not its
	 * parent's.
	 */
	SchemaType type = begin$type();

	/**
	 * Finds this interface's class loader by loading the interface by name, opens the named
	 * compiled type system through that loader, and resolves this type's handle to a SchemaType.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class
					.forName("assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType");
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error because a field initializer may not throw a checked exception;
			// only the message survives, and no cause is attached.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The lookup is tied to the loader that defined this interface, unlike the Factory calls,
		// which use the thread context loader.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("subjectstatementabstracttypecd77type");
	}

	/**
	 * Gets the "Subject" element
	 */
	SubjectType getSubject();

	/**
	 * Sets the "Subject" element
	 */
	void setSubject(SubjectType subject);

	/**
	 * Appends and returns a new empty "Subject" element
	 */
	SubjectType addNewSubject();

	/**
	 * Every method pairs an input or creation request with this type and sends it to the context
	 * type loader; each overload without options passes null, which means library defaults, so
	 * parse(x) does the same work as parse(x, null).
	 */
	final class Factory {
		/**
		 * Asks the loader for a fresh instance of this type with default options.
		 */
		public static SubjectStatementAbstractType newInstance() {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().newInstance(
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType newInstance(XmlOptions options) {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().newInstance(
					SubjectStatementAbstractType.type, options);
		}

		/**
		 * Parses XML text as this type; bad input raises XmlException, and the cast is reached
		 * only on success.
		 */
		public static SubjectStatementAbstractType parse(String xmlAsString) throws XmlException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					SubjectStatementAbstractType.type, options);
		}

		/**
		 * Reads the file itself, so I/O failures surface as IOException, apart from content
		 * errors.
		 */
		public static SubjectStatementAbstractType parse(File file) throws XmlException, IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(file,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(File file, XmlOptions options) throws XmlException,
				IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(file,
					SubjectStatementAbstractType.type, options);
		}

		/**
		 * Opens and reads the URL before parsing, so connection or read failures arrive as
		 * IOException.
		 */
		public static SubjectStatementAbstractType parse(URL u) throws XmlException, IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(u,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(URL u, XmlOptions options) throws XmlException,
				IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(u,
					SubjectStatementAbstractType.type, options);
		}

		public static SubjectStatementAbstractType parse(InputStream is) throws XmlException, IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(is,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(is,
					SubjectStatementAbstractType.type, options);
		}

		public static SubjectStatementAbstractType parse(Reader r) throws XmlException, IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(r,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(r,
					SubjectStatementAbstractType.type, options);
		}

		/**
		 * Consumes events from a StAX reader; no IOException is declared for this source.
		 */
		public static SubjectStatementAbstractType parse(XMLStreamReader sr) throws XmlException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(sr,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(sr,
					SubjectStatementAbstractType.type, options);
		}

		/**
		 * Binds an existing DOM node to this type; only XmlException is declared.
		 */
		public static SubjectStatementAbstractType parse(Node node) throws XmlException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(node,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(Node node, XmlOptions options) throws XmlException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(node,
					SubjectStatementAbstractType.type, options);
		}

		/**
		 * Uses the older XmlBeans stream type, which adds XMLStreamException to the possible
		 * failures.
		 */
		public static SubjectStatementAbstractType parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(xis,
					SubjectStatementAbstractType.type, null);
		}

		public static SubjectStatementAbstractType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (SubjectStatementAbstractType) XmlBeans.getContextTypeLoader().parse(xis,
					SubjectStatementAbstractType.type, options);
		}

		/**
		 * Wraps the stream so its events are validated against this type as they are read; no
		 * object is built, so nothing is cast.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					SubjectStatementAbstractType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					SubjectStatementAbstractType.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
