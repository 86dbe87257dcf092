/*
 * Models a document whose single root is a Condition element, and gives typed get, set and add-new
 * access to that element as a ConditionAbstractType. Its static type field names the document type
 * inside the shared type system, which is the same one the other condition interfaces resolve
 * against. Each Factory method creates or parses an object by passing that type, and optional
 * XmlOptions, to the context type loader. The typical path is to parse input through Factory and
 * then read the element with getCondition, or to start from newInstance and build the element with
 * addNewCondition.
 */
package assertion._0._1.saml.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one condition element.
 *
 * This is a complex type.
 */
public interface ConditionDocument extends XmlObject
{
	/**
	 * Looked up once, when the interface is first initialized, through this interface's class
	 * loader. It is distinct from ConditionAbstractType.type: this one describes the whole
	 * document, that one describes the element content.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
			ConditionDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("conditionafd1doctype");

	/**
	 * Gets the "Condition" element
	 */
	ConditionAbstractType getCondition();

	/**
	 * Sets the "Condition" element
	 */
	void setCondition(ConditionAbstractType condition);

	/**
	 * Appends and returns a new empty "Condition" element
	 */
	ConditionAbstractType addNewCondition();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory
	{
		/**
		 * Returns an empty document with no Condition element yet; addNewCondition is the way to
		 * create one in place. Null options mean loader defaults.
		 */
		public static ConditionDocument newInstance()
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().newInstance(ConditionDocument.type, null);
		}

		/**
		 * Accepts caller-chosen XmlOptions; null behaves like the no-argument overload.
		 */
		public static ConditionDocument newInstance(XmlOptions options)
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().newInstance(ConditionDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ConditionDocument parse(java.lang.String xmlAsString) throws XmlException
		{
			// Parses the entire string as a document of this type. Malformed XML raises
			// XmlException, and a result of another type fails the cast with ClassCastException.
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConditionDocument.type,
					options);
		}

		/** @param file the file from which to load an xml document */
		public static ConditionDocument parse(java.io.File file) throws XmlException, IOException
		{
			// File reads can fail with IOException, separately from XmlException for content
			// errors.
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(file, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(file, ConditionDocument.type, options);
		}

		/**
		 * The URL is fetched by the loader, so network or permission failures surface as
		 * IOException.
		 */
		public static ConditionDocument parse(java.net.URL u) throws XmlException, IOException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(u, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(u, ConditionDocument.type, options);
		}

		/**
		 * The parser determines encoding from the bytes, unlike the Reader overloads, which take
		 * decoded characters.
		 */
		public static ConditionDocument parse(java.io.InputStream is) throws XmlException, IOException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(is, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException,
				IOException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(is, ConditionDocument.type, options);
		}

		public static ConditionDocument parse(java.io.Reader r) throws XmlException, IOException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(r, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(r, ConditionDocument.type, options);
		}

		/**
		 * Reads from a StAX reader starting at whatever position the caller has left it in.
		 */
		public static ConditionDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(sr, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(sr, ConditionDocument.type, options);
		}

		/**
		 * Wraps an existing DOM tree as a typed document instead of reparsing text.
		 */
		public static ConditionDocument parse(org.w3c.dom.Node node) throws XmlException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(node, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(node, ConditionDocument.type, options);
		}

		/**
		 * Reads the XMLBeans streaming interface, so stream errors come as XMLStreamException
		 * alongside XmlException.
		 */
		public static ConditionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(xis, ConditionDocument.type, null);
		}

		public static ConditionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionDocument) XmlBeans.getContextTypeLoader().parse(xis, ConditionDocument.type, options);
		}

		/**
		 * Produces a stream that checks each event against the document type as it is read, rather
		 * than building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionDocument.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
