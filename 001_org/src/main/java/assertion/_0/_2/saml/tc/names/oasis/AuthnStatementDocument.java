/*
 * Gives typed access, through XMLBeans, to an XML document whose root element holds one
 * AuthnStatementType value. The static type field is resolved during interface initialization from
 * a compiled type system reached through this interface's class loader. The Factory hands that
 * type to the context type loader for every creation, parse and validating stream. The accessors
 * read, replace or add the single root child.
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

public interface AuthnStatementDocument extends XmlObject {
	/**
	 * Must be resolved before any Factory call; Java runs begin$type when the interface is first
	 * initialized.
	 */
	public static final SchemaType type = begin$type();

	/**
	 * Class.forName on this interface's own name yields the class loader where the schema
	 * resources are searched. The checked ClassNotFoundException is wrapped in
	 * NoClassDefFoundError because a field initializer cannot throw checked exceptions.
	 */
	static SchemaType begin$type() {
		Class loaderClass;
		try {
			loaderClass = Class.forName("assertion._0._2.saml.tc.names.oasis.AuthnStatementDocument");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// The type system name and the handle are opaque lookup keys; both must match the compiled
		// schema resources visible to that class loader.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(loaderClass.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("authnstatement36d2doctype");
	}

	public AuthnStatementType getAuthnStatement();

	/**
	 * Replaces the root child with the given statement; addNewAuthnStatement instead creates an
	 * empty child and returns it for filling.
	 */
	public void setAuthnStatement(AuthnStatementType authnStatement);

	public AuthnStatementType addNewAuthnStatement();

	/**
	 * Static entry points for this document type. Each overload without options passes null, and
	 * its partner passes the caller's XmlOptions. The private constructor keeps the holder from
	 * being instantiated.
	 */
	public static final class Factory {
		public static AuthnStatementDocument newInstance() {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static AuthnStatementDocument newInstance(XmlOptions options) {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/**
		 * Parses the text with the document type as the expected type; XmlException reports
		 * content the loader cannot parse.
		 */
		public static AuthnStatementDocument parse(String xmlAsString)
				throws XmlException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static AuthnStatementDocument parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/**
		 * File, URL, InputStream and Reader sources also declare IOException, covering failures
		 * while reading them.
		 */
		public static AuthnStatementDocument parse(File file) throws XmlException,
				IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static AuthnStatementDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static AuthnStatementDocument parse(URL u) throws XmlException,
				IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static AuthnStatementDocument parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static AuthnStatementDocument parse(InputStream is)
				throws XmlException, IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}

		public static AuthnStatementDocument parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}

		public static AuthnStatementDocument parse(Reader r) throws XmlException,
				IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static AuthnStatementDocument parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		/**
		 * These overloads take an open StAX reader or a DOM node and declare only XmlException.
		 */
		public static AuthnStatementDocument parse(XMLStreamReader sr)
				throws XmlException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static AuthnStatementDocument parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static AuthnStatementDocument parse(Node node) throws XmlException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		public static AuthnStatementDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		/**
		 * XMLInputStream is the XMLBeans stream type, so these overloads also declare its
		 * XMLStreamException.
		 */
		public static AuthnStatementDocument parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static AuthnStatementDocument parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (AuthnStatementDocument) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

		/**
		 * Wraps the given stream so its events are checked against this document type as they are
		 * read.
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

		/**
		 * Private so the Factory holder is never instantiated; all its members are static.
		 */
		private Factory() {
		}
	}
}
