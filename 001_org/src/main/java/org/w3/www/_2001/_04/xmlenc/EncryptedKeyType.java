/*
 * Gives typed access, through XMLBeans, to an encrypted-key element: on top of what EncryptedType
 * offers, it adds an optional reference list and optional CarriedKeyName and Recipient strings.
 * The static type field is resolved once, when the interface is initialized, and every Factory
 * method hands that SchemaType to the context type loader, so the objects it creates or parses are
 * bound to this schema type. Callers get instances only through Factory. The accessors declared
 * here have no body and are served by the objects the loader returns.
 */
package org.w3.www._2001._04.xmlenc;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EncryptedKeyType extends EncryptedType {
	/**
	 * Set once during interface initialization and shared by every Factory method below; if
	 * begin$type throws, initialization fails and later uses of EncryptedKeyType fail with it.
	 */
	static final SchemaType type = begin$type();

	/**
	 * Finds this interface's own Class by name to reach the class loader that also carries the
	 * generated type system, loads that system by its generated name, and resolves this type's
	 * handle inside it.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class.forName(
					"org.w3.www._2001._04.xmlenc.EncryptedKeyType"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			// A field initializer cannot throw a checked exception, so the lookup failure is
			// rethrown as an Error that keeps its message.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The system name and the handle string must both match the compiled schema on the class
		// path; the cast narrows the resolved component to SchemaType.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(
				c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("encryptedkeytype884ftype"); //$NON-NLS-1$
	}

	/**
	 * ReferenceList is optional: isSet reports whether it is present, addNewReferenceList creates
	 * an empty child and returns it for filling in, and unset removes it.
	 */
	ReferenceListDocument.ReferenceList getReferenceList();

	boolean isSetReferenceList();

	void setReferenceList(ReferenceListDocument.ReferenceList referenceList);

	ReferenceListDocument.ReferenceList addNewReferenceList();

	void unsetReferenceList();

	/**
	 * CarriedKeyName comes in two forms: the plain getter and setter use String, while xget and
	 * xset exchange the XmlString object itself, keeping its schema typing.
	 */
	String getCarriedKeyName();

	XmlString xgetCarriedKeyName();

	boolean isSetCarriedKeyName();

	void setCarriedKeyName(String carriedKeyName);

	void xsetCarriedKeyName(XmlString carriedKeyName);

	void unsetCarriedKeyName();

	/**
	 * Recipient follows the same String and XmlString pairing and has isSet and unset, like
	 * CarriedKeyName.
	 */
	String getRecipient();

	XmlString xgetRecipient();

	boolean isSetRecipient();

	void setRecipient(String recipient);

	void xsetRecipient(XmlString recipient);

	void unsetRecipient();

	/**
	 * Every method fetches XmlBeans.getContextTypeLoader() at call time and passes
	 * EncryptedKeyType.type; the overloads without options pass null, which means the loader's
	 * default options.
	 */
	final class Factory {
		public static EncryptedKeyType newInstance() {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader()
					.newInstance(EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType newInstance(final XmlOptions options) {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader()
					.newInstance(EncryptedKeyType.type, options);
		}

		/**
		 * The parse overloads differ only in input source; each throws XmlException when parsing
		 * fails, and those reading a File, URL, InputStream or Reader also throw IOException.
		 */
		public static EncryptedKeyType parse(final String xmlAsString)
				throws XmlException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final String xmlAsString,
				final XmlOptions options) throws XmlException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EncryptedKeyType.type, options);
		}

		public static EncryptedKeyType parse(final File file)
				throws XmlException, IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					file, EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final File file,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					file, EncryptedKeyType.type, options);
		}

		public static EncryptedKeyType parse(final URL u) throws XmlException,
				IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(u,
					EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final URL u,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(u,
					EncryptedKeyType.type, options);
		}

		public static EncryptedKeyType parse(final InputStream is)
				throws XmlException, IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(is,
					EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final InputStream is,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(is,
					EncryptedKeyType.type, options);
		}

		public static EncryptedKeyType parse(final Reader r)
				throws XmlException, IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(r,
					EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final Reader r,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(r,
					EncryptedKeyType.type, options);
		}

		public static EncryptedKeyType parse(final XMLStreamReader sr)
				throws XmlException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(sr,
					EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final XMLStreamReader sr,
				final XmlOptions options) throws XmlException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(sr,
					EncryptedKeyType.type, options);
		}

		public static EncryptedKeyType parse(final Node node)
				throws XmlException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					node, EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final Node node,
				final XmlOptions options) throws XmlException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					node, EncryptedKeyType.type, options);
		}

		/**
		 * These overloads read from XMLBeans' own XMLInputStream type and so can also throw its
		 * XMLStreamException.
		 */
		public static EncryptedKeyType parse(final XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					xis, EncryptedKeyType.type, (XmlOptions) null);
		}

		public static EncryptedKeyType parse(final XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				XMLStreamException {
			return (EncryptedKeyType) XmlBeans.getContextTypeLoader().parse(
					xis, EncryptedKeyType.type, options);
		}

		/**
		 * Returns a stream rather than an object: the given stream is wrapped so that what is read
		 * through it is checked against this schema type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				final XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, EncryptedKeyType.type,
							(XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				final XMLInputStream xis, final XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, EncryptedKeyType.type,
							options);
		}

		private Factory() { // No instance of this class allowed
		}
	}
}
