/*
 * Binds, through XMLBeans, the common shape of an encrypted item: optional EncryptionMethod,
 * KeyInfo and EncryptionProperties children, a CipherData child with no isSet or unset, and Id,
 * Type, MimeType and Encoding values. The static type field is resolved once at interface
 * initialization from the generated type system, and every Factory method passes it to the context
 * type loader. EncryptedKeyType extends this interface, so code written against EncryptedType also
 * accepts those objects.
 */
package org.w3.www._2001._04.xmlenc;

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
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3.www._2000._09.xmldsig.KeyInfoType;
import org.w3c.dom.Node;

public interface EncryptedType extends XmlObject {
	/**
	 * Resolved once when the interface initializes. getType and setType below deal with an
	 * instance's Type value and do not touch this static SchemaType.
	 */
	static final SchemaType type = begin$type();

	/**
	 * Uses the interface's own class loader to locate the generated type system, and the handle
	 * picks this type out of it; both strings have to match the compiled schema.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class.forName(
					"org.w3.www._2001._04.xmlenc.EncryptedType"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			// The field initializer that calls this method cannot throw checked exceptions, so the
			// lookup failure is converted to an Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return (SchemaType) XmlBeans.typeSystemForClassLoader(
				c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("encryptedtype9566type"); //$NON-NLS-1$
	}

	/**
	 * EncryptionMethod is optional: isSet tests whether it is present, addNew creates an empty
	 * child and returns it, and unset removes it.
	 */
	EncryptionMethodType getEncryptionMethod();

	boolean isSetEncryptionMethod();

	void setEncryptionMethod(EncryptionMethodType encryptionMethod);

	EncryptionMethodType addNewEncryptionMethod();

	void unsetEncryptionMethod();

	/**
	 * KeyInfo uses KeyInfoType from the xmldsig package, with the same get, isSet, set, addNew and
	 * unset methods.
	 */
	KeyInfoType getKeyInfo();

	boolean isSetKeyInfo();

	void setKeyInfo(KeyInfoType keyInfo);

	KeyInfoType addNewKeyInfo();

	void unsetKeyInfo();

	/**
	 * CipherData has only get, set and addNew; with no isSet or unset, this interface gives no way
	 * to test for it or remove it, only to replace it.
	 */
	CipherDataType getCipherData();

	void setCipherData(CipherDataType cipherData);

	CipherDataType addNewCipherData();

	EncryptionPropertiesType getEncryptionProperties();

	boolean isSetEncryptionProperties();

	void setEncryptionProperties(EncryptionPropertiesType encryptionProperties);

	EncryptionPropertiesType addNewEncryptionProperties();

	void unsetEncryptionProperties();

	/**
	 * Id is exchanged as a String or, through xget and xset, as an XmlID object.
	 */
	String getId();

	XmlID xgetId();

	boolean isSetId();

	void setId(String id);

	void xsetId(XmlID id);

	void unsetId();

	/**
	 * Type and Encoding are handled as XmlAnyURI in their x-forms, while MimeType uses XmlString;
	 * all three also have isSet and unset.
	 */
	String getType();

	XmlAnyURI xgetType();

	boolean isSetType();

	void setType(String typeUri);

	void xsetType(XmlAnyURI typeUri);

	void unsetType();

	String getMimeType();

	XmlString xgetMimeType();

	boolean isSetMimeType();

	void setMimeType(String mimeType);

	void xsetMimeType(XmlString mimeType);

	void unsetMimeType();

	String getEncoding();

	XmlAnyURI xgetEncoding();

	boolean isSetEncoding();

	void setEncoding(String encoding);

	void xsetEncoding(XmlAnyURI encoding);

	void unsetEncoding();

	/**
	 * Creates or parses EncryptedType objects through the context type loader current at call
	 * time; overloads without options pass null, which means default options.
	 */
	final class Factory {
		public static EncryptedType newInstance() {
			return (EncryptedType) XmlBeans.getContextTypeLoader()
					.newInstance(EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType newInstance(final XmlOptions options) {
			return (EncryptedType) XmlBeans.getContextTypeLoader()
					.newInstance(EncryptedType.type, options);
		}

		/**
		 * Each parse overload throws XmlException when parsing fails; those reading from a file,
		 * URL, stream or reader also throw IOException.
		 */
		public static EncryptedType parse(final String xmlAsString)
				throws XmlException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final String xmlAsString,
				final XmlOptions options) throws XmlException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EncryptedType.type, options);
		}

		public static EncryptedType parse(final File file) throws XmlException,
				IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(file,
					EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final File file,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(file,
					EncryptedType.type, options);
		}

		public static EncryptedType parse(final URL u) throws XmlException,
				IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(u,
					EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final URL u, final XmlOptions options)
				throws XmlException, IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(u,
					EncryptedType.type, options);
		}

		public static EncryptedType parse(final InputStream is)
				throws XmlException, IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(is,
					EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final InputStream is,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(is,
					EncryptedType.type, options);
		}

		public static EncryptedType parse(final Reader r) throws XmlException,
				IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(r,
					EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final Reader r,
				final XmlOptions options) throws XmlException, IOException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(r,
					EncryptedType.type, options);
		}

		public static EncryptedType parse(final XMLStreamReader sr)
				throws XmlException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(sr,
					EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final XMLStreamReader sr,
				final XmlOptions options) throws XmlException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(sr,
					EncryptedType.type, options);
		}

		public static EncryptedType parse(final Node node) throws XmlException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(node,
					EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final Node node,
				final XmlOptions options) throws XmlException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(node,
					EncryptedType.type, options);
		}

		/**
		 * The XMLInputStream overloads can also throw XMLStreamException from that stream.
		 */
		public static EncryptedType parse(final XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(xis,
					EncryptedType.type, (XmlOptions) null);
		}

		public static EncryptedType parse(final XMLInputStream xis,
				final XmlOptions options) throws XmlException,
				XMLStreamException {
			return (EncryptedType) XmlBeans.getContextTypeLoader().parse(xis,
					EncryptedType.type, options);
		}

		/**
		 * Wraps the given stream so that the events read through it are validated against
		 * EncryptedType; no object is built.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				final XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, EncryptedType.type,
							(XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				final XMLInputStream xis, final XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, EncryptedType.type,
							options);
		}

		private Factory() { // No instance of this class allowed
		}
	}
}
