/*
 * Gives typed access, through XMLBeans, to an authentication context value. It has three optional
 * parts, each with isSet and unset, and a repeating list of authenticating authorities. The type
 * field is resolved once through this interface's class loader from a compiled type system. The
 * Factory passes it to the context type loader so created and parsed objects come back as this
 * type. Plain accessors work with String values, while x-prefixed accessors work with XmlAnyURI
 * objects for the same elements.
 */
package assertion._0._2.saml.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AuthnContextType extends XmlObject {
	/**
	 * Resolved once at interface initialization; every Factory method passes it on, so it must
	 * exist before the first call.
	 */
	public static final SchemaType type = begin$type();

	/**
	 * The class is loaded by its own name only to reach its class loader, where the type system
	 * resources are looked up. A ClassNotFoundException becomes NoClassDefFoundError since static
	 * initialization cannot throw a checked exception.
	 */
	static SchemaType begin$type() {
		Class loaderClass;
		try {
			loaderClass = Class.forName("assertion._0._2.saml.tc.names.oasis.AuthnContextType");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// The system name and handle are opaque keys that must match the compiled schema resources
		// visible to that loader.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(loaderClass.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("authncontexttype909ctype");
	}

	/**
	 * The plain getter returns the URI as a String; the x-prefixed form returns the XmlAnyURI
	 * object so the caller can work with the typed XML value.
	 */
	public String getAuthnContextClassRef();

	public XmlAnyURI xgetAuthnContextClassRef();

	/**
	 * Tests whether the optional class reference element is present; unsetAuthnContextClassRef
	 * removes it again.
	 */
	public boolean isSetAuthnContextClassRef();

	public void setAuthnContextClassRef(String authnContextClassRef);

	public void xsetAuthnContextClassRef(XmlAnyURI authnContextClassRef);

	public void unsetAuthnContextClassRef();

	/**
	 * The declaration is an untyped XmlObject, so this interface places no type on its content;
	 * addNewAuthnContextDecl creates an empty one for the caller to fill.
	 */
	public XmlObject getAuthnContextDecl();

	public boolean isSetAuthnContextDecl();

	public void setAuthnContextDecl(XmlObject authnContextDecl);

	public XmlObject addNewAuthnContextDecl();

	public void unsetAuthnContextDecl();

	/**
	 * Same String and XmlAnyURI pairing as the class reference, applied to the declaration
	 * reference.
	 */
	public String getAuthnContextDeclRef();

	public XmlAnyURI xgetAuthnContextDeclRef();

	public boolean isSetAuthnContextDeclRef();

	public void setAuthnContextDeclRef(String authnContextDeclRef);

	public void xsetAuthnContextDeclRef(XmlAnyURI authnContextDeclRef);

	public void unsetAuthnContextDeclRef();

	/**
	 * The authenticating authorities form an indexed list. The array forms return or replace the
	 * whole list, and the int forms address one entry by position.
	 * sizeOfAuthenticatingAuthorityArray gives the count that bounds those positions.
	 */
	public String[] getAuthenticatingAuthorityArray();

	public String getAuthenticatingAuthorityArray(int i);

	public XmlAnyURI[] xgetAuthenticatingAuthorityArray();

	public XmlAnyURI xgetAuthenticatingAuthorityArray(int i);

	public int sizeOfAuthenticatingAuthorityArray();

	public void setAuthenticatingAuthorityArray(String[] authenticatingAuthorityArray);

	public void setAuthenticatingAuthorityArray(int i, String authenticatingAuthority);

	public void xsetAuthenticatingAuthorityArray(XmlAnyURI[] authenticatingAuthorityArray);

	public void xsetAuthenticatingAuthorityArray(int i,
			XmlAnyURI authenticatingAuthority);

	/**
	 * Insert places a new entry at position i, moving later entries up, while add appends at the
	 * end. The insertNew and addNew forms create an empty XmlAnyURI there and return it for the
	 * caller to set.
	 */
	public void insertAuthenticatingAuthority(int i, String authenticatingAuthority);

	public void addAuthenticatingAuthority(String authenticatingAuthority);

	public XmlAnyURI insertNewAuthenticatingAuthority(int i);

	public XmlAnyURI addNewAuthenticatingAuthority();

	/**
	 * Removes the entry at position i; with three entries, removing position 0 moves the former
	 * position 1 to 0 and leaves a size of two.
	 */
	public void removeAuthenticatingAuthority(int i);

	/**
	 * Static entry points for this type; each pair differs only in passing null or caller-supplied
	 * XmlOptions, and the private constructor blocks instantiation.
	 */
	public static final class Factory {
		public static AuthnContextType newInstance() {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().newInstance(type,
					null);
		}

		public static AuthnContextType newInstance(XmlOptions options) {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().newInstance(type,
					options);
		}

		/**
		 * Parses the text with this type as the expected type; XmlException reports content that
		 * cannot be parsed.
		 */
		public static AuthnContextType parse(String xmlAsString) throws XmlException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, null);
		}

		public static AuthnContextType parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, options);
		}

		/**
		 * File, URL, InputStream and Reader sources also declare IOException for read failures.
		 */
		public static AuthnContextType parse(File file) throws XmlException,
				IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(file, type,
					null);
		}

		public static AuthnContextType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(file, type,
					options);
		}

		public static AuthnContextType parse(URL u) throws XmlException, IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(u, type,
					null);
		}

		public static AuthnContextType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(u, type,
					options);
		}

		public static AuthnContextType parse(InputStream is) throws XmlException,
				IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(is, type,
					null);
		}

		public static AuthnContextType parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(is, type,
					options);
		}

		public static AuthnContextType parse(Reader r) throws XmlException,
				IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(r, type,
					null);
		}

		public static AuthnContextType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(r, type,
					options);
		}

		public static AuthnContextType parse(XMLStreamReader sr) throws XmlException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(sr, type,
					null);
		}

		public static AuthnContextType parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(sr, type,
					options);
		}

		public static AuthnContextType parse(Node node) throws XmlException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(node, type,
					null);
		}

		public static AuthnContextType parse(Node node, XmlOptions options)
				throws XmlException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(node, type,
					options);
		}

		/**
		 * XMLInputStream overloads also declare the XMLBeans XMLStreamException.
		 */
		public static AuthnContextType parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(xis, type,
					null);
		}

		public static AuthnContextType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (AuthnContextType) XmlBeans.getContextTypeLoader().parse(xis, type,
					options);
		}

		/**
		 * Returns a wrapped stream that checks events against this type as they are read.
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
