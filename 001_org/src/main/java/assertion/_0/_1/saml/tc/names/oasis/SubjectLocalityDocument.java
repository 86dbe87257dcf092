/*
 * Binds a document whose root is a single SubjectLocality element to the XmlBeans schema type
 * system, so callers can create, parse and edit it as a typed object. The shared type field is
 * resolved once, when the interface is initialized, by looking up a handle in a compiled type
 * system reached through this interface's class loader. Each public Factory method hands that
 * SchemaType to the context type loader, and the objects it creates or parses are cast back to
 * this interface. The root element is then read, replaced or created through the three accessors,
 * which work with SubjectLocalityType values.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one SubjectLocality element.
 * 
 * This is a complex type
 */
public interface SubjectLocalityDocument extends XmlObject {

	/**
	 * Implicitly public, static and final, and shared by every Factory method; if the lookup in
	 * begin$type fails, the error is raised when the interface is first initialized, and later
	 * uses of the interface fail as well.
	 */
	SchemaType type = begin$type();

	/**
	 * Loads this interface by name to get the class loader that holds the compiled schema data,
	 * asks XmlBeans for the named type system in that loader, and resolves the handle to the
	 * SchemaType for this document.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class
					.forName("assertion._0._1.saml.tc.names.oasis.SubjectLocalityDocument");
		} catch (ClassNotFoundException e) {
			// Converts the checked exception into an Error because a static field initializer
			// cannot propagate a checked exception; only the message is carried over, and the
			// original exception is not attached as the cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The interface's own class loader, not the thread context loader used by Factory, decides
		// which type system this lookup finds.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("subjectlocality2d25doctype");
	}

	/**
	 * Gets the "SubjectLocality" element
	 */
	SubjectLocalityType getSubjectLocality();

	/**
	 * Sets the "SubjectLocality" element
	 */
	void setSubjectLocality(SubjectLocalityType subjectLocality);

	/**
	 * Appends and returns a new empty "SubjectLocality" element
	 */
	SubjectLocalityType addNewSubjectLocality();

	/**
	 * Each method goes through XmlBeans.getContextTypeLoader(), which is tied to the calling
	 * thread's context class loader, so the loader in effect at call time decides how the type is
	 * turned into objects.
	 */
	final class Factory {
		/**
		 * Creates an empty document of this type with default options, doing the same work as
		 * newInstance(null).
		 */
		public static SubjectLocalityDocument newInstance() {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().newInstance(SubjectLocalityDocument.type,
					null);
		}

		public static SubjectLocalityDocument newInstance(XmlOptions options) {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().newInstance(SubjectLocalityDocument.type,
					options);
		}

		/**
		 * Parses XML text against this document type; null options mean library defaults, so
		 * parse(s) and parse(s, null) behave identically. Bad input is reported as XmlException,
		 * and the cast runs only when parsing succeeds.
		 */
		public static SubjectLocalityDocument parse(String xmlAsString) throws XmlException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					SubjectLocalityDocument.type, options);
		}

		/**
		 * Reads the document from a file, so read failures arrive as IOException, separate from
		 * the XmlException raised for content problems.
		 */
		public static SubjectLocalityDocument parse(File file) throws XmlException, IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(file,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(file,
					SubjectLocalityDocument.type, options);
		}

		/**
		 * Fetches the content from the URL before parsing, so failures to open or read the
		 * connection arrive as IOException.
		 */
		public static SubjectLocalityDocument parse(URL u) throws XmlException, IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(u,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(u,
					SubjectLocalityDocument.type, options);
		}

		public static SubjectLocalityDocument parse(InputStream is) throws XmlException, IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(is,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(is,
					SubjectLocalityDocument.type, options);
		}

		public static SubjectLocalityDocument parse(Reader r) throws XmlException, IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(r,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(r,
					SubjectLocalityDocument.type, options);
		}

		public static SubjectLocalityDocument parse(XMLStreamReader sr) throws XmlException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(sr,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(sr,
					SubjectLocalityDocument.type, options);
		}

		public static SubjectLocalityDocument parse(Node node) throws XmlException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(node,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(Node node, XmlOptions options) throws XmlException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(node,
					SubjectLocalityDocument.type, options);
		}

		/**
		 * Accepts the older XmlBeans event stream, whose read errors arrive as XMLStreamException
		 * in addition to XmlException.
		 */
		public static SubjectLocalityDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(xis,
					SubjectLocalityDocument.type, null);
		}

		public static SubjectLocalityDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (SubjectLocalityDocument) XmlBeans.getContextTypeLoader().parse(xis,
					SubjectLocalityDocument.type, options);
		}

		/**
		 * Wraps the stream so its events are checked against this document type as they are read;
		 * no object is built, so the result is not cast.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectLocalityDocument.type,
					null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectLocalityDocument.type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
