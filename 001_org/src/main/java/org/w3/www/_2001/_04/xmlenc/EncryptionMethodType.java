/*
 * Binds, through XMLBeans, an encryption-method element: an optional KeySize number, optional
 * OAEPparams bytes, and an Algorithm URI that has only get and set. The type field is resolved
 * once at interface initialization, and every Factory method passes it to the context type loader,
 * so created and parsed objects carry this schema type. EncryptedType refers to this interface
 * through its EncryptionMethod accessors.
 */
package org.w3.www._2001._04.xmlenc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EncryptionMethodType extends XmlObject {
	/**
	 * Shared by every Factory method; if the lookup in begin$type throws, initializing this
	 * interface fails.
	 */
	static final SchemaType type = begin$type();

	/**
	 * Loads the generated type system through this interface's class loader and resolves this
	 * type's handle; the system name and the handle have to match the compiled schema.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class.forName(
					"org.w3.www._2001._04.xmlenc.EncryptionMethodType"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			// Converted to an Error because the static field initializer that calls this method
			// cannot throw a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return (SchemaType) XmlBeans.typeSystemForClassLoader(
				c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("encryptionmethodtype3558type"); //$NON-NLS-1$
	}

	/**
	 * KeySize is read as a BigInteger, so large values are not cut down to an int or long range;
	 * xget and xset exchange the KeySizeType object instead.
	 */
	BigInteger getKeySize();

	KeySizeType xgetKeySize();

	boolean isSetKeySize();

	void setKeySize(BigInteger keySize);

	void xsetKeySize(KeySizeType keySize);

	void unsetKeySize();

	/**
	 * OAEPparams is handled as raw bytes here, while the x-forms use XmlBase64Binary, the base64
	 * text form of the same value.
	 */
	byte[] getOAEPparams();

	XmlBase64Binary xgetOAEPparams();

	boolean isSetOAEPparams();

	void setOAEPparams(byte[] oaepParams);

	void xsetOAEPparams(XmlBase64Binary oaepParams);

	void unsetOAEPparams();

	/**
	 * Algorithm has no isSet or unset, so through this interface it can be read and replaced but
	 * not tested for or removed.
	 */
	String getAlgorithm();

	XmlAnyURI xgetAlgorithm();

	void setAlgorithm(String algorithm);

	void xsetAlgorithm(XmlAnyURI algorithm);

	/**
	 * Every method fetches the context type loader at call time and passes
	 * EncryptionMethodType.type; overloads without options pass null, which means default options.
	 */
	final class Factory {
		public static EncryptionMethodType newInstance() {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader()
					.newInstance(EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType newInstance(final XmlOptions options) {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader()
					.newInstance(EncryptionMethodType.type, options);
		}

		/**
		 * Parse failures raise XmlException; File, URL, InputStream and Reader sources also raise
		 * IOException when reading fails.
		 */
		public static EncryptionMethodType parse(final String xmlAsString)
				throws XmlException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final String xmlAsString,
				final XmlOptions options) throws XmlException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EncryptionMethodType.type, options);
		}

		public static EncryptionMethodType parse(final File file)
				throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader()
					.parse(file, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final File file,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader()
					.parse(file, EncryptionMethodType.type, options);
		}

		public static EncryptionMethodType parse(final URL u)
				throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					u, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final URL u,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					u, EncryptionMethodType.type, options);
		}

		public static EncryptionMethodType parse(final InputStream is)
				throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					is, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final InputStream is,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					is, EncryptionMethodType.type, options);
		}

		public static EncryptionMethodType parse(final Reader r)
				throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					r, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final Reader r,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					r, EncryptionMethodType.type, options);
		}

		public static EncryptionMethodType parse(final XMLStreamReader sr)
				throws XmlException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					sr, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final XMLStreamReader sr,
				final XmlOptions options) throws XmlException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					sr, EncryptionMethodType.type, options);
		}

		public static EncryptionMethodType parse(final Node node)
				throws XmlException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					node, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final Node node,
				final XmlOptions options) throws XmlException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					node, EncryptionMethodType.type, options);
		}

		/**
		 * The XMLInputStream overloads can also throw XMLStreamException from that stream.
		 */
		public static EncryptionMethodType parse(final XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					xis, EncryptionMethodType.type, (XmlOptions) null);
		}

		public static EncryptionMethodType parse(final XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				XMLStreamException {
			return (EncryptionMethodType) XmlBeans.getContextTypeLoader().parse(
					xis, EncryptionMethodType.type, options);
		}

		/**
		 * Returns a wrapping stream that validates what is read against this type, rather than
		 * building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				final XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							EncryptionMethodType.type, (XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				final XMLInputStream xis, final XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							EncryptionMethodType.type, options);
		}

		private Factory() { // No instance of this class allowed
		}
	}
}
