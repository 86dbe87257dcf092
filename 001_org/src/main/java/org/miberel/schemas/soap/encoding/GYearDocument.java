/*
 * Declares the XMLBeans document binding whose content is a gYear element of the GYear type, with
 * accessors to read, replace or append that element. Its type field is resolved once, at interface
 * initialization, from the same named type system that GYear uses but under a different handle.
 * Every Factory method passes that type to the thread's context type loader. Parsing through this
 * Factory returns the whole document, and the year value is then reached with getGYear.
 */
package org.miberel.schemas.soap.encoding;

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

public interface GYearDocument extends XmlObject
{
	/**
	 * Initialized with the interface. A failure in begin$type leaves GYearDocument unusable, and
	 * its Factory with it, since each Factory method reads this field.
	 */
	public static final SchemaType type = begin$type();

	static SchemaType begin$type()
	{
		try
		{
			// The class loader of this interface is the one searched for the type system. The
			// handle resolved here differs from the one GYear resolves in the same system.
			return ( SchemaType ) ( XmlBeans.typeSystemForClassLoader( Class.forName( "org.miberel.schemas.soap.encoding.GYearDocument" ).getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "gyear1c08doctype" ) ) ;
		}
		catch ( ClassNotFoundException e )
		{
			// The checked exception cannot escape a static initializer, so it is rethrown as
			// NoClassDefFoundError carrying only the message.
			throw new NoClassDefFoundError( e.getMessage() ) ;
		}
	}

	/**
	 * Gets the "gYear" element
	 */
	GYear getGYear();

	/**
	 * Sets the "gYear" element
	 */
	void setGYear( GYear gYear );

	/**
	 * Appends and returns a new empty "gYear" element
	 */
	GYear addNewGYear();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		public static GYearDocument newInstance()
		{
			// Null options select the loader's defaults.
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().newInstance( type, null );
		}

		public static GYearDocument newInstance( XmlOptions options )
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().newInstance( type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static GYearDocument parse( java.lang.String xmlAsString )
			throws XmlException
		{
			// Parses XML text as a full document of this type; malformed text raises XmlException.
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
		}

		public static GYearDocument parse( java.lang.String xmlAsString, XmlOptions options )
			throws XmlException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
		}

		/** @param file the file from which to load an xml document */
		public static GYearDocument parse( File file )
			throws XmlException, IOException
		{
			// Failures reading the file raise IOException, and failures in the XML raise
			// XmlException.
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( file, type, null );
		}

		public static GYearDocument parse( File file, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( file, type, options );
		}

		public static GYearDocument parse( URL u )
			throws XmlException, IOException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( u, type, null );
		}

		public static GYearDocument parse( URL u, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( u, type, options );
		}

		public static GYearDocument parse( InputStream is )
			throws XmlException, IOException
		{
			// The loader reads the stream itself, so read errors arrive as IOException.
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( is, type, null );
		}

		public static GYearDocument parse( InputStream is, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( is, type, options );
		}

		public static GYearDocument parse( Reader r )
			throws XmlException, IOException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( r, type, null );
		}

		public static GYearDocument parse( Reader r, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( r, type, options );
		}

		public static GYearDocument parse( XMLStreamReader sr )
			throws XmlException
		{
			// Only XmlException is declared, since the reading is left to the StAX reader.
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( sr, type, null );
		}

		public static GYearDocument parse( XMLStreamReader sr, XmlOptions options )
			throws XmlException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( sr, type, options );
		}

		public static GYearDocument parse( Node node )
			throws XmlException
		{
			// Starts from an existing DOM node rather than from text.
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( node, type, null );
		}

		public static GYearDocument parse( Node node, XmlOptions options )
			throws XmlException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( node, type, options );
		}

		public static GYearDocument parse( XMLInputStream xis )
			throws XmlException, XMLStreamException
		{
			// Errors from the XMLInputStream itself arrive as XMLStreamException.
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( xis, type, null );
		}

		public static GYearDocument parse( XMLInputStream xis, XmlOptions options )
			throws XmlException, XMLStreamException
		{
			return ( GYearDocument ) XmlBeans.getContextTypeLoader().parse( xis, type, options );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
			throws XmlException, XMLStreamException
		{
			// Validates events against the document type as they flow through the returned stream;
			// no GYearDocument is built.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
			throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
