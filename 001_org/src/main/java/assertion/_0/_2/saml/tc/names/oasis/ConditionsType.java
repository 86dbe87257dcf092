package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ConditionsType(@urn:oasis:names:tc:SAML:2.0:assertion).
 * 
 * This is a complex type.
 */
public interface ConditionsType extends XmlObject {
	/**
	 * Resolved once, when this interface is initialized, from the same schema type system as
	 * ConditionsDocument. A missing system or handle makes this interface fail to initialize.
	 * Every child element and both attributes are optional: test them with the isSet methods and
	 * remove them with the unset methods. The set methods replace the current child, while the
	 * addNew methods create a fresh empty one for the caller to fill in. NotBefore and
	 * NotOnOrAfter can be read as Calendar, or through xget and xset as XmlDateTime, which carries
	 * the schema dateTime value itself. Under SAML 2.0 the conditions hold from NotBefore
	 * inclusive up to NotOnOrAfter exclusive. An instant equal to NotOnOrAfter is therefore
	 * already outside them.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					ConditionsType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
			.resolveHandle("conditionstypecfcbtype");

	/**
	 * Gets the "Condition" element
	 */
	ConditionAbstractType getCondition();

	/**
	 * True if has "Condition" element
	 */
	boolean isSetCondition();

	/**
	 * Sets the "Condition" element
	 */
	void setCondition(ConditionAbstractType condition);

	/**
	 * Appends and returns a new empty "Condition" element
	 */
	ConditionAbstractType addNewCondition();

	/**
	 * Unsets the "Condition" element
	 */
	void unsetCondition();

	/**
	 * Gets the "AudienceRestriction" element
	 */
	AudienceRestrictionType getAudienceRestriction();

	/**
	 * True if has "AudienceRestriction" element
	 */
	boolean isSetAudienceRestriction();

	/**
	 * Sets the "AudienceRestriction" element
	 */
	void setAudienceRestriction(AudienceRestrictionType audienceRestriction);

	/**
	 * Appends and returns a new empty "AudienceRestriction" element
	 */
	AudienceRestrictionType addNewAudienceRestriction();

	/**
	 * Unsets the "AudienceRestriction" element
	 */
	void unsetAudienceRestriction();

	/**
	 * Gets the "OneTimeUse" element
	 */
	OneTimeUseType getOneTimeUse();

	/**
	 * True if has "OneTimeUse" element
	 */
	boolean isSetOneTimeUse();

	/**
	 * Sets the "OneTimeUse" element
	 */
	void setOneTimeUse(OneTimeUseType oneTimeUse);

	/**
	 * Appends and returns a new empty "OneTimeUse" element
	 */
	OneTimeUseType addNewOneTimeUse();

	/**
	 * Unsets the "OneTimeUse" element
	 */
	void unsetOneTimeUse();

	/**
	 * Gets the "ProxyRestriction" element
	 */
	ProxyRestrictionType getProxyRestriction();

	/**
	 * True if has "ProxyRestriction" element
	 */
	boolean isSetProxyRestriction();

	/**
	 * Sets the "ProxyRestriction" element
	 */
	void setProxyRestriction(ProxyRestrictionType proxyRestriction);

	/**
	 * Appends and returns a new empty "ProxyRestriction" element
	 */
	ProxyRestrictionType addNewProxyRestriction();

	/**
	 * Unsets the "ProxyRestriction" element
	 */
	void unsetProxyRestriction();

	/**
	 * Gets the "NotBefore" attribute
	 */
	java.util.Calendar getNotBefore();

	/**
	 * Gets (as xml) the "NotBefore" attribute
	 */
	org.apache.xmlbeans.XmlDateTime xgetNotBefore();

	/**
	 * True if has "NotBefore" attribute
	 */
	boolean isSetNotBefore();

	/**
	 * Sets the "NotBefore" attribute
	 */
	void setNotBefore(java.util.Calendar notBefore);

	/**
	 * Sets (as xml) the "NotBefore" attribute
	 */
	void xsetNotBefore(org.apache.xmlbeans.XmlDateTime notBefore);

	/**
	 * Unsets the "NotBefore" attribute
	 */
	void unsetNotBefore();

	/**
	 * Gets the "NotOnOrAfter" attribute
	 */
	java.util.Calendar getNotOnOrAfter();

	/**
	 * Gets (as xml) the "NotOnOrAfter" attribute
	 */
	org.apache.xmlbeans.XmlDateTime xgetNotOnOrAfter();

	/**
	 * True if has "NotOnOrAfter" attribute
	 */
	boolean isSetNotOnOrAfter();

	/**
	 * Sets the "NotOnOrAfter" attribute
	 */
	void setNotOnOrAfter(java.util.Calendar notOnOrAfter);

	/**
	 * Sets (as xml) the "NotOnOrAfter" attribute
	 */
	void xsetNotOnOrAfter(org.apache.xmlbeans.XmlDateTime notOnOrAfter);

	/**
	 * Unsets the "NotOnOrAfter" attribute
	 */
	void unsetNotOnOrAfter();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Creates a bare ConditionsType with no elements or attributes. To get a complete document
		 * with a Conditions root element, use ConditionsDocument.
		 */
		public static ConditionsType newInstance() {
			return (ConditionsType) XmlBeans.getContextTypeLoader().newInstance(
					ConditionsType.type, null);
		}

		public static ConditionsType newInstance(XmlOptions options) {
			return (ConditionsType) XmlBeans.getContextTypeLoader().newInstance(
					ConditionsType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ConditionsType parse(java.lang.String xmlAsString)
				throws XmlException {
			// The cast relies on the loader building ConditionsType.type, and null options means
			// library defaults. No schema validation happens here, so invalid children or a
			// malformed NotBefore value surface only when validate() is called.
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ConditionsType.type, null);
		}

		public static ConditionsType parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ConditionsType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static ConditionsType parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// Besides XmlException, reading the file can fail with IOException. The URL,
			// InputStream and Reader overloads below behave the same way.
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(file,
					ConditionsType.type, null);
		}

		public static ConditionsType parse(java.io.File file, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(file,
					ConditionsType.type, options);
		}

		public static ConditionsType parse(java.net.URL u) throws XmlException,
				java.io.IOException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(u,
					ConditionsType.type, null);
		}

		public static ConditionsType parse(java.net.URL u, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(u,
					ConditionsType.type, options);
		}

		public static ConditionsType parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(is,
					ConditionsType.type, null);
		}

		public static ConditionsType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(is,
					ConditionsType.type, options);
		}

		public static ConditionsType parse(java.io.Reader r) throws XmlException,
				java.io.IOException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(r,
					ConditionsType.type, null);
		}

		public static ConditionsType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(r,
					ConditionsType.type, options);
		}

		public static ConditionsType parse(javax.xml.stream.XMLStreamReader sr)
				throws XmlException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(sr,
					ConditionsType.type, null);
		}

		public static ConditionsType parse(javax.xml.stream.XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(sr,
					ConditionsType.type, options);
		}

		public static ConditionsType parse(org.w3c.dom.Node node) throws XmlException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(node,
					ConditionsType.type, null);
		}

		public static ConditionsType parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(node,
					ConditionsType.type, options);
		}

		public static ConditionsType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(xis,
					ConditionsType.type, null);
		}

		public static ConditionsType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(xis,
					ConditionsType.type, options);
		}

		/**
		 * Returns a stream that checks events against ConditionsType as they are read, instead of
		 * building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					ConditionsType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					ConditionsType.type, options);
		}

		/**
		 * Only the static methods are meant to be used.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
