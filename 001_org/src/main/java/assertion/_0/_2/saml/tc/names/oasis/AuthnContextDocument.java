/*
 * Gives typed access, through XMLBeans, to an XML document whose root element holds one
 * AuthnContextType value. The static type field is resolved once, as the interface initializes. It
 * is found by asking XmlBeans for a compiled type system through this interface's own class loader
 * and looking up a handle in it. Every Factory method hands that same type to the context type
 * loader, so new and parsed objects come back as this document type. The accessors then read,
 * replace or create the root child.
 */
package assertion._0._2.saml.tc.names.oasis;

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

public interface AuthnContextDocument extends XmlObject {
	/**
	 * Every Factory method passes this value to the loader, so it must be resolved before any of
	 * them run; Java does that when the interface is first initialized.
	 */
	public static final SchemaType type = begin$type();

	/**
	 * The class is loaded by its own name to get the class loader that can see the schema
	 * resources. The checked ClassNotFoundException is rethrown as NoClassDefFoundError because a
	 * static initializer cannot throw a checked exception.
	 */
	static SchemaType begin$type() {
		Class loaderClass;
		try {
			loaderClass = Class.forName("assertion._0._2.saml.tc.names.oasis.AuthnContextDocument");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// Both string keys are opaque and must match the schema resources reachable from that
		// class loader; the cast relies on resolveHandle returning the schema type stored under
		// the handle.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(loaderClass.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("authncontextd3d2doctype");
	}

	public AuthnContextType getAuthnContext();

	/**
	 * Replaces the root child with the given value; addNewAuthnContext instead creates an empty
	 * child and returns it for the caller to fill.
	 */
	public void setAuthnContext(AuthnContextType authnContext);

	public AuthnContextType addNewAuthnContext();

	/**
	 * Static entry points for this document type. Each one-argument overload passes null options
	 * and its pair passes the caller's XmlOptions; otherwise the two behave alike. The private
	 * constructor keeps the holder from being instantiated.
	 */
	public static final class Factory {
		public static AuthnContextDocument newInstance() {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static AuthnContextDocument newInstance(XmlOptions options) {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/**
		 * Parses the text with the document type as the expected type; XmlException reports
		 * content the loader cannot parse.
		 */
		public static AuthnContextDocument parse(String xmlAsString)
				throws XmlException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static AuthnContextDocument parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/**
		 * Sources read from the file system, a URL, a byte stream or a character stream also
		 * declare IOException for read failures.
		 */
		public static AuthnContextDocument parse(File file) throws XmlException,
				IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static AuthnContextDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static AuthnContextDocument parse(URL u) throws XmlException,
				IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static AuthnContextDocument parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static AuthnContextDocument parse(InputStream is)
				throws XmlException, IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}

		public static AuthnContextDocument parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}

		public static AuthnContextDocument parse(Reader r) throws XmlException,
				IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static AuthnContextDocument parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		public static AuthnContextDocument parse(XMLStreamReader sr)
				throws XmlException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static AuthnContextDocument parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static AuthnContextDocument parse(Node node) throws XmlException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		public static AuthnContextDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		/**
		 * XMLInputStream is the XMLBeans stream type, so these overloads also declare its
		 * XMLStreamException.
		 */
		public static AuthnContextDocument parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static AuthnContextDocument parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (AuthnContextDocument) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

		/**
		 * Returns a wrapped stream that checks events against this document type as they pass
		 * through, rather than building an object from them.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					type, options);
		}

		private Factory() {
		}
	}
}
