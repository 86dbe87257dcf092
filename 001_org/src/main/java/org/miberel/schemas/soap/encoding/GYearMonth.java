/*
 * Declares an XMLBeans binding for a year-and-month value. It extends the built-in XmlGYearMonth
 * and adds optional id and href attributes; each is available as a String or as a typed XmlID or
 * XmlAnyURI, and can be tested for presence and removed. The static type field is resolved once,
 * at interface initialization, through this interface's class loader, from the same named type
 * system that GYear and GYearDocument use. Every Factory method passes that type to the thread's
 * context type loader and casts the result back to GYearMonth, so all of them depend on that
 * resolution having succeeded.
 */
package org.miberel.schemas.soap.encoding;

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
import org.apache.xmlbeans.XmlGYearMonth;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GYearMonth extends XmlGYearMonth
{
	/**
	 * Resolved during interface initialization. If begin$type throws, the interface cannot be
	 * initialized, and each later use fails, including Factory calls that read type.
	 */
	public static final SchemaType type = begin$type();

	/**
	 * Finds the type system by its fixed name through this interface's class loader and resolves
	 * the fixed handle in it. Both strings have to match the schema metadata shipped with these
	 * classes.
	 */
	static SchemaType begin$type()
	{
		try
		{
			// Loading this same interface by name only serves to get its class loader. The
			// resolved component is then cast to SchemaType.
			return ( SchemaType ) ( XmlBeans.typeSystemForClassLoader( Class.forName( "org.miberel.schemas.soap.encoding.GYearMonth" ).getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "gyearmonth85e2type" ) ) ;
		}
		catch ( ClassNotFoundException e )
		{
			// Static initialization cannot throw checked exceptions, so the lookup failure becomes
			// an Error. The cause is dropped and only the message survives.
			throw new NoClassDefFoundError( e.getMessage() ) ;
		}
	}

	/**
	 * Gets the "id" attribute
	 */
	java.lang.String getId();

	/**
	 * Gets (as xml) the "id" attribute
	 */
	XmlID xgetId();

	/**
	 * True if has "id" attribute
	 */
	boolean isSetId();

	/**
	 * Sets the "id" attribute
	 */
	void setId( java.lang.String id );

	/**
	 * Sets (as xml) the "id" attribute
	 */
	void xsetId( XmlID id );

	/**
	 * Unsets the "id" attribute
	 */
	void unsetId();

	/**
	 * Gets the "href" attribute
	 */
	java.lang.String getHref();

	/**
	 * Gets (as xml) the "href" attribute
	 */
	XmlAnyURI xgetHref();

	/**
	 * True if has "href" attribute
	 */
	boolean isSetHref();

	/**
	 * Sets the "href" attribute
	 */
	void setHref( java.lang.String href );

	/**
	 * Sets (as xml) the "href" attribute
	 */
	void xsetHref( XmlAnyURI href );

	/**
	 * Unsets the "href" attribute
	 */
	void unsetHref();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		public static GYearMonth newInstance()
		{
			// A null options argument leaves every load setting at the loader's default.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().newInstance( type, null );
		}

		public static GYearMonth newInstance( XmlOptions options )
		{
			// Settings in options go straight to the loader unchanged.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().newInstance( type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static GYearMonth parse( java.lang.String xmlAsString )
			throws XmlException
		{
			// Parses a whole XML text against type; malformed text ends in XmlException.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
		}

		public static GYearMonth parse( java.lang.String xmlAsString, XmlOptions options )
			throws XmlException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
		}

		/** @param file the file from which to load an xml document */
		public static GYearMonth parse( File file )
			throws XmlException, IOException
		{
			// Reading problems surface as IOException and XML problems as XmlException.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( file, type, null );
		}

		public static GYearMonth parse( File file, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( file, type, options );
		}

		public static GYearMonth parse( URL u )
			throws XmlException, IOException
		{
			// The URL is opened and read by the loader, so access errors arrive as IOException.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( u, type, null );
		}

		public static GYearMonth parse( URL u, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( u, type, options );
		}

		public static GYearMonth parse( InputStream is )
			throws XmlException, IOException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( is, type, null );
		}

		public static GYearMonth parse( InputStream is, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( is, type, options );
		}

		public static GYearMonth parse( Reader r )
			throws XmlException, IOException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( r, type, null );
		}

		public static GYearMonth parse( Reader r, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( r, type, options );
		}

		public static GYearMonth parse( XMLStreamReader sr )
			throws XmlException
		{
			// No IOException is declared, because the StAX reader does the reading.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( sr, type, null );
		}

		public static GYearMonth parse( XMLStreamReader sr, XmlOptions options )
			throws XmlException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( sr, type, options );
		}

		public static GYearMonth parse( Node node )
			throws XmlException
		{
			// Builds the value from an existing DOM node rather than from text.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( node, type, null );
		}

		public static GYearMonth parse( Node node, XmlOptions options )
			throws XmlException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( node, type, options );
		}

		public static GYearMonth parse( XMLInputStream xis )
			throws XmlException, XMLStreamException
		{
			// Errors raised by the XMLInputStream itself arrive as XMLStreamException.
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( xis, type, null );
		}

		public static GYearMonth parse( XMLInputStream xis, XmlOptions options )
			throws XmlException, XMLStreamException
		{
			return ( GYearMonth ) XmlBeans.getContextTypeLoader().parse( xis, type, options );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
			throws XmlException, XMLStreamException
		{
			// Returns a stream that checks events against type as they pass, instead of building a
			// GYearMonth.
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
