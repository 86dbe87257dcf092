/*
 * Declares a document type whose content is a single ReferenceList element, plus a nested
 * ReferenceList type holding an optional DataReference and an optional KeyReference, each a
 * ReferenceType. The outer and nested interfaces each resolve their own type field once at
 * initialisation. Both use the type system shared by the other xmlenc types here, under different
 * handles. Reading starts at the outer Factory: parse a document, call getReferenceList, then read
 * the references from it. Building goes from Factory.newInstance through addNewReferenceList to
 * addNewDataReference or addNewKeyReference. The nested Factory can only create empty
 * ReferenceList instances and has no parse methods.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * At this level ReferenceList has only get, set and addNew, with no isSet or unset, unlike the two
 * references inside it, which can each be tested and removed.
 */
public interface ReferenceListDocument extends XmlObject
{
    /**
     * Resolved once during interface initialisation; the outer Factory below relies on it, while
     * the nested interface has its own field of the same name.
     */
    public static final SchemaType type = begin$type();
    
    /** Resolves this type from the compiled schema type system. */
    static SchemaType begin$type()
    {
        Class c;
        try
        {
            // Loaded only to reach the class loader that defined this interface.
            c = Class.forName("org.w3.www._2001._04.xmlenc.ReferenceListDocument");
        }
        catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is an Error, so it leaves interface initialisation unwrapped.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // Resolves the document-level handle; the nested ReferenceList resolves a different handle
        // from the same type system.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("referencelist6601doctype");
    }
    
    /**
     * Gets the "ReferenceList" element
     */
    org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList getReferenceList();
    
    /**
     * Sets the "ReferenceList" element
     */
    void setReferenceList( org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList referenceList );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ReferenceList" element
     */
    org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList addNewReferenceList();
    
    /**
     * An XML ReferenceList(@http://www.w3.org/2001/04/xmlenc#).
     *
     * This is a complex type.
     */
    public interface ReferenceList extends XmlObject
    {
        /**
         * Inside ReferenceList the name type means this nested field, which hides
         * ReferenceListDocument.type, so the nested Factory creates ReferenceList objects rather
         * than whole documents.
         */
        public static final SchemaType type = begin$type();
        
        /** Resolves this type from the compiled schema type system. */
        static SchemaType begin$type()
        {
            Class c;
            try
            {
                // The $ form is the binary name of the nested interface, which Class.forName
                // requires; a dotted name would not be found, and initialisation would fail with
                // NoClassDefFoundError.
                c = Class.forName("org.w3.www._2001._04.xmlenc.ReferenceListDocument$ReferenceList");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Looks up the element's own type handle, distinct from the document handle above.
            return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("referencelistcb96elemtype");
        }
        
        /**
         * Gets the "DataReference" element
         */
        org.w3.www._2001._04.xmlenc.ReferenceType getDataReference();
        
        /**
         * True if has "DataReference" element
         */
        boolean isSetDataReference();
        
        /**
         * Sets the "DataReference" element
         */
        void setDataReference( org.w3.www._2001._04.xmlenc.ReferenceType dataReference );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DataReference" element
         */
        org.w3.www._2001._04.xmlenc.ReferenceType addNewDataReference();
        
        /**
         * Unsets the "DataReference" element
         */
        void unsetDataReference();
        
        /**
         * Gets the "KeyReference" element
         */
        org.w3.www._2001._04.xmlenc.ReferenceType getKeyReference();
        
        /**
         * True if has "KeyReference" element
         */
        boolean isSetKeyReference();
        
        /**
         * Sets the "KeyReference" element
         */
        void setKeyReference( org.w3.www._2001._04.xmlenc.ReferenceType keyReference );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "KeyReference" element
         */
        org.w3.www._2001._04.xmlenc.ReferenceType addNewKeyReference();
        
        /**
         * Unsets the "KeyReference" element
         */
        void unsetKeyReference();
        
        /**
         * Creation only. An instance made here stands on its own and is placed in a document
         * through setReferenceList on the outer type. addNewReferenceList instead creates one
         * already in place.
         */
        public static final class Factory
        {
            /**
             * Passes null options, meaning defaults, and returns an empty ReferenceList with
             * neither reference set.
             */
            public static org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList newInstance()
                { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList newInstance( XmlOptions options )
                { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * Every method forwards to the context type loader with the outer document type and casts the
     * result; the overloads without XmlOptions pass null for defaults.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no ReferenceList yet; call addNewReferenceList to start
         * filling it.
         */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument newInstance()
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument newInstance( XmlOptions options )
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.lang.String xmlAsString )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses the string as a whole XML document bound to this document type; input that cannot
         * be parsed throws XmlException.
         */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Reads the document from a file, so read failures add IOException to the parse errors.
         */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream, which leaves character decoding to the XML parser rather than
         * the caller.
         */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a character stream to be used */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX reader supplied by the caller.
         */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds an existing DOM node, so a tree that is already parsed can be viewed through
         * getReferenceList.
         */
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( org.w3c.dom.Node node )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static org.w3.www._2001._04.xmlenc.ReferenceListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (org.w3.www._2001._04.xmlenc.ReferenceListDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis so that the events read through it are checked against this document type,
         * reporting problems as XmlException or XMLStreamException.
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
