/*
 * Declares an XML integer type, which extends XmlInteger and so keeps that type's integer
 * accessors, together with a Factory for building and parsing instances. The static type field is
 * looked up once at interface initialisation, from the same named type system as the other xmlenc
 * types here. Every Factory method passes that SchemaType on, so its results are typed as this
 * integer type. Besides the creation and parsing methods, the Factory can turn a plain Java value
 * into an instance through newValue. newValue goes through the SchemaType itself rather than the
 * context type loader.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;

/**
 * Adds no accessors of its own; the number is read and written through inherited XmlInteger
 * methods such as getBigIntegerValue and setBigIntegerValue.
 */
public interface KeySizeType extends XmlInteger
{
    /**
     * Resolved during interface initialisation; if that fails, KeySizeType cannot be initialised
     * and none of the Factory methods can run.
     */
    public static final SchemaType type = begin$type();
    
    /** Resolves this type from the compiled schema type system. */
    static SchemaType begin$type()
    {
        Class c;
        try
        {
            // Loaded by name only to reach its defining class loader, where the shared type-system
            // resource is searched for.
            c = Class.forName("org.w3.www._2001._04.xmlenc.KeySizeType");
        }
        catch (ClassNotFoundException e)
        {
            // Being an Error, this propagates out of interface initialisation unwrapped.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The handle names this integer type inside the shared type system; the cast relies on the
        // handle resolving to a SchemaType.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("keysizetypee362type");
    }
    
    public static final class Factory
    {
        /**
         * Builds a value of this type straight from a Java object, with no XML parsing. For
         * example, passing the BigInteger 256 calls type.newValue with 256 and casts the result,
         * giving a KeySizeType whose integer value is 256.
         */
        public static org.w3.www._2001._04.xmlenc.KeySizeType newValue(java.lang.Object obj)
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) type.newValue( obj ); }
        
        /**
         * Creates a new empty instance of this type with default (null) options; it holds no
         * number until one is set.
         */
        public static org.w3.www._2001._04.xmlenc.KeySizeType newInstance()
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType newInstance( XmlOptions options )
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.lang.String xmlAsString )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses the string as XML and binds its content to this integer type; options may carry
         * parser settings, and input that cannot be parsed throws XmlException.
         */
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.io.File file )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Reads the document from a file, adding IOException for read failures.
         */
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.net.URL u )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a character stream to be used */
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds an existing DOM node rather than text.
         */
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( org.w3c.dom.Node node )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.KeySizeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (org.w3.www._2001._04.xmlenc.KeySizeType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis so that its events are checked against this integer type while the caller
         * reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
