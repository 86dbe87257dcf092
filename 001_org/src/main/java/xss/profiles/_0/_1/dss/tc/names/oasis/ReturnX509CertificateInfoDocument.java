/*
 * Binds an XML document whose single ReturnX509CertificateInfo element carries an ordered list of
 * AttributeDesignator entries, each typed as the SAML AttributeType, to XMLBeans Java interfaces.
 * The document and its element each resolve a SchemaType when first initialised, from the type
 * system reached through this interface's class loader. Each Factory method passes the matching
 * type to the context type loader, so created or parsed objects can be cast to these interfaces.
 * Callers parse or create the document, obtain the element, then read or edit the designator list
 * by index.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import assertion._0._2.saml.tc.names.oasis.AttributeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface ReturnX509CertificateInfoDocument extends XmlObject {
	
	/**
	 * Document-level type, fixed at initialisation; all outer Factory methods use it to create or
	 * parse.
	 */
	static final SchemaType type = begin$type();

	/**
	 * Class.forName on this interface gives the class loader used to find the registered type
	 * system, whose handle is then resolved to the document type.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class
					.forName("xss.profiles._0._1.dss.tc.names.oasis.ReturnX509CertificateInfoDocument");
		} catch (ClassNotFoundException e) {
			// Turns a missing class into an Error that aborts initialisation, so the interface is
			// unusable rather than holding a null type.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The same named type system as the other documents in this package, so the attribute
		// types referenced here resolve consistently; the cast narrows the resolved component to a
		// type.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(
				c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("returnx509certificateinfo09fcdoctype");
	}

	/**
	 * Gets the "ReturnX509CertificateInfo" element
	 */
	ReturnX509CertificateInfo getReturnX509CertificateInfo();

	/**
	 * Sets the "ReturnX509CertificateInfo" element
	 */
	void setReturnX509CertificateInfo(
			ReturnX509CertificateInfo returnX509CertificateInfo);

	/**
	 * Appends and returns a new empty "ReturnX509CertificateInfo" element
	 */
	ReturnX509CertificateInfo addNewReturnX509CertificateInfo();

	/**
	 * An XML ReturnX509CertificateInfo element.
	 * 
	 * This is a complex type.
	 */
	public interface ReturnX509CertificateInfo extends XmlObject {
		
		/**
		 * Shadows the document-level type inside this nested interface, so the inner Factory
		 * creates element objects.
		 */
		static final SchemaType type = begin$type();

		/**
		 * Resolves the element type using the nested binary name with a dollar separator.
		 */
		static SchemaType begin$type() {
			Class c;
			try {
				c = Class
						.forName("xss.profiles._0._1.dss.tc.names.oasis.ReturnX509CertificateInfoDocument$ReturnX509CertificateInfo");
			} catch (ClassNotFoundException e) {
				// An initialisation failure here affects only this nested interface.
				throw new NoClassDefFoundError(e.getMessage());
			}
			// Resolves the element's type handle in the shared type system.
			return (SchemaType) XmlBeans.typeSystemForClassLoader(
					c.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
					.resolveHandle("returnx509certificateinfoa3f7elemtype");
		}

		/**
		 * Gets array of all "AttributeDesignator" elements
		 */
		AttributeType[] getAttributeDesignatorArray();

		/**
		 * Gets ith "AttributeDesignator" element
		 */
		AttributeType getAttributeDesignatorArray(
				int i);

		/**
		 * Returns number of "AttributeDesignator" element
		 */
		int sizeOfAttributeDesignatorArray();

		/**
		 * Sets array of all "AttributeDesignator" element
		 */
		void setAttributeDesignatorArray(
				AttributeType[] attributeDesignatorArray);

		/**
		 * Sets ith "AttributeDesignator" element
		 */
		void setAttributeDesignatorArray(int i,
				AttributeType attributeDesignator);

		/**
		 * Inserts and returns a new empty value (as xml) as the ith
		 * "AttributeDesignator" element
		 */
		AttributeType insertNewAttributeDesignator(int i);

		/**
		 * Appends and returns a new empty value (as xml) as the last
		 * "AttributeDesignator" element
		 */
		AttributeType addNewAttributeDesignator();

		/**
		 * Removes the ith "AttributeDesignator" element
		 */
		void removeAttributeDesignator(int i);

		/**
		 * A factory class with static methods for creating instances of this
		 * type.
		 */

		public static final class Factory {
			/**
			 * Creates a detached element with an empty designator list, so
			 * sizeOfAttributeDesignatorArray returns 0 until entries are added.
			 */
			public static ReturnX509CertificateInfo newInstance() {
				return (ReturnX509CertificateInfo) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			/**
			 * Options go straight to the loader; null matches the no-argument form.
			 */
			public static ReturnX509CertificateInfo newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (ReturnX509CertificateInfo) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			/**
			 * Prevents instances, since only the static methods are meant for use.
			 */
			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty document; its root element appears only after
		 * addNewReturnX509CertificateInfo or setReturnX509CertificateInfo.
		 */
		public static ReturnX509CertificateInfoDocument newInstance() {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same, with caller options forwarded.
		 */
		public static ReturnX509CertificateInfoDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static ReturnX509CertificateInfoDocument parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the string against the document type; malformed XML or a root element the
			// type does not accept raises XmlException.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Options apply during this parse, such as whether and how to validate.
		 */
		public static ReturnX509CertificateInfoDocument parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static ReturnX509CertificateInfoDocument parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the file; I/O failures come back as IOException, content failures as
			// XmlException.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		/**
		 * File variant with options.
		 */
		public static ReturnX509CertificateInfoDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static ReturnX509CertificateInfoDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Fetches and parses the URL; connection or access problems raise IOException.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		/**
		 * URL variant with options forwarded.
		 */
		public static ReturnX509CertificateInfoDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static ReturnX509CertificateInfoDocument parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Parses from the caller's byte stream, which the caller still owns.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		/**
		 * Stream variant with options.
		 */
		public static ReturnX509CertificateInfoDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static ReturnX509CertificateInfoDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads characters, so the reader's decoding is used instead of one taken from the
			// bytes.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		/**
		 * Reader variant with options.
		 */
		public static ReturnX509CertificateInfoDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static ReturnX509CertificateInfoDocument parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// Builds the document from a caller-positioned StAX reader; only XmlException can be
			// thrown.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		/**
		 * StAX variant with options.
		 */
		public static ReturnX509CertificateInfoDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static ReturnX509CertificateInfoDocument parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Wraps content from an existing DOM node as this document type.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		/**
		 * DOM variant with options passed through.
		 */
		public static ReturnX509CertificateInfoDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static ReturnX509CertificateInfoDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Parses from the XMLBeans stream type; its stream errors come back as
			// XMLStreamException.
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		/**
		 * Same, with options.
		 */
		public static ReturnX509CertificateInfoDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ReturnX509CertificateInfoDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Gives a stream that validates events against the document type as they pass through,
			// instead of building an object.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Validating stream with caller options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Keeps this Factory static-only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
