/*
 * Declares a typed XML view for one schema type with two optional string values, a Target held as
 * an xs:anyURI and an Id held as an xs:ID, and a Factory that creates or parses instances of it.
 * The static type field is resolved once, when the interface is initialised. It does this by
 * loading the interface through its own class loader and asking XmlBeans for a named type system.
 * Every Factory method then hands that same SchemaType to the context type loader, so each object
 * it returns has this type. Each value is read, tested, written and removed through a get/xget,
 * isSet, set/xset and unset group.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface EncryptionPropertyType extends XmlObject
{
    /**
     * Set during interface initialisation, so every Factory method depends on this lookup
     * succeeding; if begin$type throws, the interface fails to initialise and any later use of it
     * fails too.
     */
    public static final SchemaType type = begin$type();
    
    /** Resolves this type from the compiled schema type system. */
    static SchemaType begin$type()
    {
        Class c;
        try
        {
            // The interface is loaded by its own name only to reach the class loader that defined
            // it, so the type-system resource is looked up in that same loader.
            c = Class.forName("org.w3.www._2001._04.xmlenc.EncryptionPropertyType");
        }
        catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is an Error, so interface initialisation rethrows it as it is
            // instead of wrapping it in ExceptionInInitializerError.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The same type-system name is used by the other xmlenc interfaces here, so they all
        // resolve from one system; the handle picks this type within it, and both strings must
        // match what that system contains.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("encryptionpropertytype604ctype");
    }
    
    /**
     * Returns Target as a plain Java String; xgetTarget returns the same value as an XmlAnyURI,
     * which keeps the schema type attached.
     */
    java.lang.String getTarget();
    XmlAnyURI xgetTarget();
    /**
     * Target is optional: test this before relying on getTarget, since unsetTarget removes the
     * value entirely.
     */
    boolean isSetTarget();
    void setTarget(java.lang.String target);
    /**
     * Takes the typed form, so an XmlAnyURI from another object can be stored without converting
     * it through a String.
     */
    void xsetTarget(XmlAnyURI target);
    void unsetTarget();
    
    java.lang.String getId();
    /**
     * Id follows the same pattern as Target, but its typed form is XmlID, the schema ID type; ID
     * values must be unique within a document for that document to be valid.
     */
    XmlID xgetId();
    boolean isSetId();
    void setId(java.lang.String id);
    void xsetId(XmlID id);
    void unsetId();
    
    /**
     * Holder of static methods only. Each method forwards to XmlBeans.getContextTypeLoader() with
     * this interface's type and casts the result. Overloads without XmlOptions pass null, which
     * means default options.
     */
    public static final class Factory
    {
        /**
         * Creates a new empty instance of this type with default options.
         */
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType newInstance()
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType newInstance( XmlOptions options )
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.lang.String xmlAsString )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses the whole string as an XML document bound to this type; text that cannot be
         * parsed raises XmlException.
         */
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.io.File file )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same as the String form, but reads the document from a file, so I/O failures surface as
         * IOException next to XmlException.
         */
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.net.URL u )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a character stream to be used */
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds an existing DOM node instead of raw text, so a tree that is already parsed can be
         * viewed as this type.
         */
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( org.w3c.dom.Node node )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.EncryptionPropertyType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that wraps xis and checks its events against this type as they are
         * read; problems surface as XmlException or XMLStreamException.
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
