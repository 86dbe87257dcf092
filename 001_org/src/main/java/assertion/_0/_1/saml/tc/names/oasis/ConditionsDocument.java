/*
 * Models a document whose single root is a Conditions element, and gives typed get, set and
 * add-new access to it as a ConditionsType. That element in turn carries optional
 * AudienceRestrictionCondition, DoNotCacheCondition and Condition children, plus NotBefore and
 * NotOnOrAfter attributes. The static type field fixes which schema type every Factory call asks
 * the context type loader for. Typical use is to parse a whole document through Factory, then
 * navigate with getConditions, or to call newInstance and grow the tree with addNewConditions.
 */
package assertion._0._1.saml.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one conditions element.
 *
 * This is a complex type.
 */
public interface ConditionsDocument extends XmlObject
{
	/**
	 * Resolved a single time, at interface initialization, through this interface's own class
	 * loader, from the same type system the sibling condition interfaces use. It names the
	 * document type, not ConditionsType.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
			ConditionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
			.resolveHandle("conditions4000doctype");

	/**
	 * Gets the "Conditions" element
	 */
	ConditionsType getConditions();

	/**
	 * Sets the "Conditions" element
	 */
	void setConditions(ConditionsType conditions);

	/**
	 * Appends and returns a new empty "Conditions" element
	 */
	ConditionsType addNewConditions();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory
	{
		/**
		 * Gives an empty document with no Conditions element; addNewConditions creates one inside
		 * it. Null options select loader defaults.
		 */
		public static ConditionsDocument newInstance()
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().newInstance(ConditionsDocument.type, null);
		}

		/**
		 * Lets the caller pass XmlOptions; a null value acts like the no-argument form.
		 */
		public static ConditionsDocument newInstance(XmlOptions options)
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().newInstance(ConditionsDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ConditionsDocument parse(java.lang.String xmlAsString) throws XmlException
		{
			// Parses all of the string as this document type. Malformed XML raises XmlException,
			// and a result of any other type fails the cast with ClassCastException.
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConditionsDocument.type,
					null);
		}

		public static ConditionsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConditionsDocument.type,
					options);
		}

		/** @param file the file from which to load an xml document */
		public static ConditionsDocument parse(java.io.File file) throws XmlException, IOException
		{
			// A file adds IOException for read or access failures, next to XmlException for
			// invalid content.
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(file, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(file, ConditionsDocument.type, options);
		}

		/**
		 * The loader opens the URL itself, so unreachable or forbidden locations surface as
		 * IOException.
		 */
		public static ConditionsDocument parse(java.net.URL u) throws XmlException, IOException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(u, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(u, ConditionsDocument.type, options);
		}

		/**
		 * Byte input lets the parser read the encoding from the XML, whereas Reader input arrives
		 * already decoded.
		 */
		public static ConditionsDocument parse(java.io.InputStream is) throws XmlException, IOException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(is, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException,
				IOException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(is, ConditionsDocument.type, options);
		}

		public static ConditionsDocument parse(java.io.Reader r) throws XmlException, IOException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(r, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(r, ConditionsDocument.type, options);
		}

		/**
		 * Consumes a StAX reader from the position the caller leaves it at.
		 */
		public static ConditionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(sr, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(sr, ConditionsDocument.type, options);
		}

		/**
		 * Turns an existing DOM node into a typed document without serializing it to text first.
		 */
		public static ConditionsDocument parse(org.w3c.dom.Node node) throws XmlException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(node, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(node, ConditionsDocument.type, options);
		}

		/**
		 * Reads the XMLBeans streaming interface, so its read errors are reported as
		 * XMLStreamException.
		 */
		public static ConditionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(xis, ConditionsDocument.type, null);
		}

		public static ConditionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionsDocument) XmlBeans.getContextTypeLoader().parse(xis, ConditionsDocument.type, options);
		}

		/**
		 * Returns a stream, not an object: each event read through it is validated against the
		 * document type as it passes.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionsDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionsDocument.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
