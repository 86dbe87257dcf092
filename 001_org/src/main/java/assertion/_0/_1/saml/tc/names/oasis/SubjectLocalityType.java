/*
 * Binds a complex type carrying two text attributes, IPAddress and DNSAddress, to the XmlBeans
 * type system, so instances can be created, parsed and edited as typed objects. The shared type
 * field is resolved once from a compiled type system reached through this interface's class
 * loader, and each public Factory method passes that SchemaType to the context type loader. Each
 * attribute has a plain String getter and setter, an XmlString form of both, an isSet test and an
 * unset method, so a caller can tell a missing attribute from one that is present and can remove
 * it.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SubjectLocalityType.
 * 
 * This is a complex type.
 */
public interface SubjectLocalityType extends XmlObject {

	/**
	 * Resolved on first initialization of the interface and used by every Factory call; a failed
	 * lookup makes the interface unusable from then on rather than failing only one call.
	 */
	SchemaType type = begin$type();

	/**
	 * Loads this interface's class by name to reach its class loader, then finds the named
	 * compiled type system there and resolves this type's handle to its SchemaType.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class
					.forName("assertion._0._1.saml.tc.names.oasis.SubjectLocalityType");
		} catch (ClassNotFoundException e) {
			// A static initializer cannot throw a checked exception, so the failure becomes an
			// Error; the original exception's message is kept, but it is not set as the cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The lookup uses the loader that defined this interface, while Factory uses the thread's
		// context loader, so the two can differ when several class loaders are involved.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("subjectlocalitytype7e0ftype");
	}

	/**
	 * Gets the "IPAddress" attribute
	 */
	String getIPAddress();

	/**
	 * Gets (as xml) the "IPAddress" attribute
	 */
	XmlString xgetIPAddress();

	/**
	 * True if has "IPAddress" attribute
	 */
	boolean isSetIPAddress();

	/**
	 * Sets the "IPAddress" attribute
	 */
	void setIPAddress(String ipAddress);

	/**
	 * Sets (as xml) the "IPAddress" attribute
	 */
	void xsetIPAddress(XmlString ipAddress);

	/**
	 * Unsets the "IPAddress" attribute
	 */
	void unsetIPAddress();

	/**
	 * Gets the "DNSAddress" attribute
	 */
	String getDNSAddress();

	/**
	 * Gets (as xml) the "DNSAddress" attribute
	 */
	XmlString xgetDNSAddress();

	/**
	 * True if has "DNSAddress" attribute
	 */
	boolean isSetDNSAddress();

	/**
	 * Sets the "DNSAddress" attribute
	 */
	void setDNSAddress(String dnsAddress);

	/**
	 * Sets (as xml) the "DNSAddress" attribute
	 */
	void xsetDNSAddress(XmlString dnsAddress);

	/**
	 * Unsets the "DNSAddress" attribute
	 */
	void unsetDNSAddress();

	/**
	 * Holds only static methods that pair each input source with this type; each source has two
	 * overloads, and the one without options passes null, which selects library defaults.
	 */
	final class Factory {
		/**
		 * Builds a new instance of this type that initially holds no attributes.
		 */
		public static SubjectLocalityType newInstance() {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().newInstance(SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType newInstance(XmlOptions options) {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().newInstance(SubjectLocalityType.type, options);
		}

		/**
		 * Parses XML text as this type. Content that is not well formed, or that does not fit the
		 * type, is reported as XmlException before the cast is reached.
		 */
		public static SubjectLocalityType parse(String xmlAsString) throws XmlException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SubjectLocalityType.type,
					null);
		}

		public static SubjectLocalityType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SubjectLocalityType.type,
					options);
		}

		/**
		 * The file is opened and read by the loader, so missing or unreadable files raise
		 * IOException, while bad content raises XmlException.
		 */
		public static SubjectLocalityType parse(File file) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(file, SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(file, SubjectLocalityType.type, options);
		}

		public static SubjectLocalityType parse(URL u) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(u, SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(u, SubjectLocalityType.type, options);
		}

		/**
		 * Reads bytes from the stream; IOException covers read failures and XmlException covers
		 * the content.
		 */
		public static SubjectLocalityType parse(InputStream is) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(is, SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(is, SubjectLocalityType.type, options);
		}

		public static SubjectLocalityType parse(Reader r) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(r, SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(r, SubjectLocalityType.type, options);
		}

		/**
		 * Reads from a StAX reader starting at its current position; no IOException is declared
		 * here, only XmlException.
		 */
		public static SubjectLocalityType parse(XMLStreamReader sr) throws XmlException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(sr, SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(sr, SubjectLocalityType.type, options);
		}

		/**
		 * Builds the object from an existing DOM node, so only XmlException is declared.
		 */
		public static SubjectLocalityType parse(Node node) throws XmlException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(node, SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType parse(Node node, XmlOptions options) throws XmlException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(node, SubjectLocalityType.type, options);
		}

		/**
		 * Takes the older XmlBeans event stream, which can additionally fail with
		 * XMLStreamException.
		 */
		public static SubjectLocalityType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader()
					.parse(xis, SubjectLocalityType.type, null);
		}

		public static SubjectLocalityType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (SubjectLocalityType) XmlBeans.getContextTypeLoader().parse(xis, SubjectLocalityType.type,
					options);
		}

		/**
		 * Returns a stream that checks the events passing through it against this type instead of
		 * building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectLocalityType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectLocalityType.type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
