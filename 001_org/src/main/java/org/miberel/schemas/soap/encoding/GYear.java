/*
 * Declares an XMLBeans binding for a year value. It extends the built-in XmlGYear and adds
 * optional id and href attributes; each can be read as a String or as a typed XmlID or XmlAnyURI,
 * tested for presence and removed. The static type field is resolved once, when the interface is
 * initialized, from a compiled schema type system reached through this interface's class loader.
 * Every Factory method hands that same type to the thread's context type loader and casts the
 * untyped result back to GYear, so creating or parsing depends on that resolution having
 * succeeded.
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
import org.apache.xmlbeans.XmlGYear;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GYear extends XmlGYear
{
	/**
	 * Set during interface initialization. If begin$type throws, initialization fails, and any
	 * later use of GYear also fails, including the Factory methods that read type.
	 */
	public static final SchemaType type = begin$type();

	/**
	 * Loads the named type system through this interface's class loader and resolves the handle
	 * inside it. Both strings are fixed, so they must keep matching the schema metadata packaged
	 * with these classes.
	 */
	static SchemaType begin$type()
	{
		try
		{
			// Class.forName names this very interface, so its only job here is to supply the class
			// loader that also carries the compiled type system. The resolved component is then
			// cast to SchemaType.
			return ( SchemaType ) ( XmlBeans.typeSystemForClassLoader( Class.forName( "org.miberel.schemas.soap.encoding.GYear" ).getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "gyearbc18type" ) ) ;
		}
		catch ( ClassNotFoundException e )
		{
			// A static field initializer may not throw a checked exception, so the
			// ClassNotFoundException becomes an Error. Only its message is kept, not the exception
			// as cause.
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
		public static GYear newInstance()
		{
			// Passing null as options means the loader uses its default settings.
			return ( GYear ) XmlBeans.getContextTypeLoader().newInstance( type, null );
		}

		public static GYear newInstance( XmlOptions options )
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().newInstance( type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static GYear parse( java.lang.String xmlAsString )
			throws XmlException
		{
			// Parses a complete XML text against type; malformed input ends in XmlException
			// instead of a result.
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
		}

		public static GYear parse( java.lang.String xmlAsString, XmlOptions options )
			throws XmlException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
		}

		/** @param file the file from which to load an xml document */
		public static GYear parse( File file )
			throws XmlException, IOException
		{
			// Reads the whole file; I/O failures surface as IOException and parse failures as
			// XmlException.
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( file, type, null );
		}

		public static GYear parse( File file, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( file, type, options );
		}

		public static GYear parse( URL u )
			throws XmlException, IOException
		{
			// The loader opens and reads the URL itself, so access errors arrive as IOException.
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( u, type, null );
		}

		public static GYear parse( URL u, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( u, type, options );
		}

		public static GYear parse( InputStream is )
			throws XmlException, IOException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( is, type, null );
		}

		public static GYear parse( InputStream is, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( is, type, options );
		}

		public static GYear parse( Reader r )
			throws XmlException, IOException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( r, type, null );
		}

		public static GYear parse( Reader r, XmlOptions options )
			throws XmlException, IOException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( r, type, options );
		}

		public static GYear parse( XMLStreamReader sr )
			throws XmlException
		{
			// No IOException is declared here, because the StAX reader does the reading.
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( sr, type, null );
		}

		public static GYear parse( XMLStreamReader sr, XmlOptions options )
			throws XmlException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( sr, type, options );
		}

		public static GYear parse( Node node )
			throws XmlException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( node, type, null );
		}

		public static GYear parse( Node node, XmlOptions options )
			throws XmlException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( node, type, options );
		}

		public static GYear parse( XMLInputStream xis )
			throws XmlException, XMLStreamException
		{
			// XMLInputStream input can also fail with XMLStreamException raised by the stream
			// itself.
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( xis, type, null );
		}

		public static GYear parse( XMLInputStream xis, XmlOptions options )
			throws XmlException, XMLStreamException
		{
			return ( GYear ) XmlBeans.getContextTypeLoader().parse( xis, type, options );
		}

		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
			throws XmlException, XMLStreamException
		{
			// Returns a wrapping stream that checks events against type as they pass through; it
			// does not build a GYear.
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
