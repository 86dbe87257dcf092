/*
 * Binds the condition abstract schema type to Java through XMLBeans: an interface over XmlObject
 * with no accessors of its own, whose instances are what ConditionDocument.getCondition and
 * ConditionsType.getCondition return. The static type field ties the interface to one schema type.
 * Every Factory method hands that same type, plus optional XmlOptions, to the context type loader,
 * so creating or parsing always asks for a ConditionAbstractType. Callers go through Factory,
 * since Factory itself cannot be instantiated.
 */
package assertion._0._1.saml.tc.names.oasis;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML conditionabstracttype.
 *
 * This is a complex type.
 */
public interface ConditionAbstractType extends XmlObject
{
	/**
	 * Resolved once, when the interface is first initialized. The named type system is loaded
	 * through this interface's own class loader, and the handle is looked up in it. Every factory
	 * method below passes this object, so they all depend on this lookup.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
			ConditionAbstractType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
			.resolveHandle("conditionabstracttypea67dtype");

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty instance bound to the schema type. The null argument leaves the loader
		 * on its default options.
		 */
		public static ConditionAbstractType newInstance()
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().newInstance(ConditionAbstractType.type, null);
		}

		/**
		 * Same as the no-argument form, but the caller chooses the XmlOptions, for example to set
		 * a document type or error listener.
		 */
		public static ConditionAbstractType newInstance(XmlOptions options)
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().newInstance(ConditionAbstractType.type,
					options);
		}

		/** @param xmlAsString the string value to parse */
		public static ConditionAbstractType parse(java.lang.String xmlAsString) throws XmlException
		{
			// The loader parses the whole string against the type and throws XmlException on
			// malformed XML. The cast throws ClassCastException if the loader returns anything
			// other than this interface.
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ConditionAbstractType.type,
					options);
		}

		/** @param file the file from which to load an xml document */
		public static ConditionAbstractType parse(java.io.File file) throws XmlException, IOException
		{
			// Reading a file adds IOException for access or read failures, on top of XmlException
			// for bad content.
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(file, ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(java.io.File file, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(file, ConditionAbstractType.type,
					options);
		}

		/**
		 * The loader opens and reads the URL itself, so connection or access problems surface as
		 * IOException rather than XmlException.
		 */
		public static ConditionAbstractType parse(java.net.URL u) throws XmlException, IOException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(u, ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(u, ConditionAbstractType.type, options);
		}

		/**
		 * With a byte stream the parser works out the character encoding from the XML, whereas the
		 * Reader overloads receive characters that are already decoded.
		 */
		public static ConditionAbstractType parse(java.io.InputStream is) throws XmlException, IOException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(is, ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(java.io.InputStream is, XmlOptions options) throws XmlException,
				IOException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(is, ConditionAbstractType.type,
					options);
		}

		public static ConditionAbstractType parse(java.io.Reader r) throws XmlException, IOException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(r, ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(r, ConditionAbstractType.type, options);
		}

		/**
		 * Parses from a StAX reader at the position the caller has left it in.
		 */
		public static ConditionAbstractType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(sr, ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(sr, ConditionAbstractType.type,
					options);
		}

		/**
		 * Builds the object from an existing DOM node instead of from text, so no serialization
		 * step is needed.
		 */
		public static ConditionAbstractType parse(org.w3c.dom.Node node) throws XmlException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(node, ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(node, ConditionAbstractType.type,
					options);
		}

		/**
		 * Uses the XMLBeans streaming interface, whose read failures arrive as XMLStreamException.
		 */
		public static ConditionAbstractType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(xis, ConditionAbstractType.type, null);
		}

		public static ConditionAbstractType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (ConditionAbstractType) XmlBeans.getContextTypeLoader().parse(xis, ConditionAbstractType.type,
					options);
		}

		/**
		 * Returns a wrapping stream instead of a parsed object: events read through it are checked
		 * against this schema type as they pass.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionAbstractType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ConditionAbstractType.type,
					options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
