package assertion._0._1.saml.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML conditionstype.
 *
 * This is a complex type.
 */
public interface ConditionsType extends XmlObject
{
	/**
	 * The type holds three optional child elements and two optional dateTime attributes, each with
	 * isSet and unset methods. The handle must exist in the same compiled type system as the other
	 * interfaces in this package, or first use of this interface fails.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
			ConditionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
			.resolveHandle("conditionstypec94atype");

	/**
	 * Gets the "AudienceRestrictionCondition" element
	 */
	AudienceRestrictionConditionType getAudienceRestrictionCondition();

	/**
	 * True if has "AudienceRestrictionCondition" element
	 */
	boolean isSetAudienceRestrictionCondition();

	/**
	 * Sets the "AudienceRestrictionCondition" element
	 */
	void setAudienceRestrictionCondition(AudienceRestrictionConditionType audienceRestrictionCondition);

	/**
	 * Appends and returns a new empty "AudienceRestrictionCondition" element
	 */
	AudienceRestrictionConditionType addNewAudienceRestrictionCondition();

	/**
	 * Unsets the "AudienceRestrictionCondition" element
	 */
	void unsetAudienceRestrictionCondition();

	/**
	 * Gets the "DoNotCacheCondition" element
	 */
	DoNotCacheConditionType getDoNotCacheCondition();

	/**
	 * True if has "DoNotCacheCondition" element
	 */
	boolean isSetDoNotCacheCondition();

	/**
	 * Sets the "DoNotCacheCondition" element
	 */
	void setDoNotCacheCondition(DoNotCacheConditionType doNotCacheCondition);

	/**
	 * Appends and returns a new empty "DoNotCacheCondition" element
	 */
	DoNotCacheConditionType addNewDoNotCacheCondition();

	/**
	 * Unsets the "DoNotCacheCondition" element
	 */
	void unsetDoNotCacheCondition();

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
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory
	{
		/**
		 * A fresh instance has none of the optional children and neither time attribute. Each
		 * isSet method reports false until something is set.
		 */
		public static ConditionsType newInstance()
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().newInstance(ConditionsType.type, null);
		}

		/**
		 * Options given here apply only to creating this instance. Passing null means the library
		 * defaults.
		 */
		public static ConditionsType newInstance(XmlOptions options)
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().newInstance(ConditionsType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ConditionsType parse(java.lang.String xmlAsString) throws XmlException
		{
			// The loader builds the result as this complex type. The cast assumes it returns an
			// instance of ConditionsType.
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConditionsType.type, null);
		}

		public static ConditionsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConditionsType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static ConditionsType parse(java.io.File file) throws XmlException, IOException
		{
			// Reads the whole file. IOException covers access problems, and XmlException covers
			// content that does not parse as this type.
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(file, ConditionsType.type, null);
		}

		public static ConditionsType parse(java.io.File file, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(file, ConditionsType.type, options);
		}

		public static ConditionsType parse(java.net.URL u) throws XmlException, IOException
		{
			// The URL's content is retrieved by the loader before parsing, so connection errors
			// appear as IOException.
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(u, ConditionsType.type, null);
		}

		public static ConditionsType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(u, ConditionsType.type, options);
		}

		public static ConditionsType parse(java.io.InputStream is) throws XmlException, IOException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(is, ConditionsType.type, null);
		}

		public static ConditionsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(is, ConditionsType.type, options);
		}

		public static ConditionsType parse(java.io.Reader r) throws XmlException, IOException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(r, ConditionsType.type, null);
		}

		public static ConditionsType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(r, ConditionsType.type, options);
		}

		/**
		 * The StAX reader supplies the events for building this type.
		 */
		public static ConditionsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(sr, ConditionsType.type, null);
		}

		public static ConditionsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(sr, ConditionsType.type, options);
		}

		/**
		 * A new instance is built from the DOM node, and edits to the result are made to that
		 * instance.
		 */
		public static ConditionsType parse(org.w3c.dom.Node node) throws XmlException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(node, ConditionsType.type, null);
		}

		public static ConditionsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(node, ConditionsType.type, options);
		}

		/**
		 * Takes the library's own input stream type, whose failures are reported as its own
		 * XMLStreamException.
		 */
		public static ConditionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(xis, ConditionsType.type, null);
		}

		public static ConditionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionsType) XmlBeans.getContextTypeLoader().parse(xis, ConditionsType.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that validates events against this type as the caller consumes
			// them. Errors surface while reading, not when this method returns.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionsType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionsType.type, options);
		}

		/**
		 * Factory is a static holder only, so its constructor is hidden.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
