/*
 * Gives a typed Java view, through Apache XMLBeans, of the EvidenceType complex type, whose
 * accessors cover four child elements: AssertionIDRef, AssertionURIRef, Assertion and
 * EncryptedAssertion. The two reference children are offered both as a String, through get and
 * set, and as their schema types, XmlNCName and XmlAnyURI, through xget and xset. The plain String
 * form is converted to and from the schema type, while the x form works on the XML value directly.
 * The Assertion and EncryptedAssertion children are complex, so they are reached as AssertionType
 * and EncryptedElementType objects, and addNew creates an empty one in place for the caller to
 * fill. Each of the four children has isSet and unset, so a child's presence is tracked apart from
 * its value: isSet reports whether it exists, and unset removes it. The Factory creates or parses
 * instances through the context type loader using the static type field.
 */
package assertion._0._2.saml.tc.names.oasis;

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
import org.w3c.dom.Node;

/**
 * An XML EvidenceType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public interface EvidenceType extends XmlObject
{
    /**
     * Resolved once, on first initialization of the interface: the type system is loaded through
     * this interface's class loader, and the handle selects the EvidenceType complex type inside
     * it. Every factory method below uses this field, so it decides what schema type each created
     * or parsed instance carries.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EvidenceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("evidencetypeaeeatype");
    
    /**
     * Gets the "AssertionIDRef" element
     */
    java.lang.String getAssertionIDRef();
    
    /**
     * Gets (as xml) the "AssertionIDRef" element
     */
    org.apache.xmlbeans.XmlNCName xgetAssertionIDRef();
    
    /**
     * True if has "AssertionIDRef" element
     */
    boolean isSetAssertionIDRef();
    
    /**
     * Sets the "AssertionIDRef" element
     */
    void setAssertionIDRef(java.lang.String assertionIDRef);
    
    /**
     * Sets (as xml) the "AssertionIDRef" element
     */
    void xsetAssertionIDRef(org.apache.xmlbeans.XmlNCName assertionIDRef);
    
    /**
     * Unsets the "AssertionIDRef" element
     */
    void unsetAssertionIDRef();
    
    /**
     * Gets the "AssertionURIRef" element
     */
    java.lang.String getAssertionURIRef();
    
    /**
     * Gets (as xml) the "AssertionURIRef" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAssertionURIRef();
    
    /**
     * True if has "AssertionURIRef" element
     */
    boolean isSetAssertionURIRef();
    
    /**
     * Sets the "AssertionURIRef" element
     */
    void setAssertionURIRef(java.lang.String assertionURIRef);
    
    /**
     * Sets (as xml) the "AssertionURIRef" element
     */
    void xsetAssertionURIRef(org.apache.xmlbeans.XmlAnyURI assertionURIRef);
    
    /**
     * Unsets the "AssertionURIRef" element
     */
    void unsetAssertionURIRef();
    
    /**
     * Gets the "Assertion" element
     */
    AssertionType getAssertion();
    
    /**
     * True if has "Assertion" element
     */
    boolean isSetAssertion();
    
    /**
     * Sets the "Assertion" element
     */
    void setAssertion(assertion._0._2.saml.tc.names.oasis.AssertionType assertion);
    
    /**
     * Appends and returns a new empty "Assertion" element
     */
    AssertionType addNewAssertion();
    
    /**
     * Unsets the "Assertion" element
     */
    void unsetAssertion();
    
    /**
     * Gets the "EncryptedAssertion" element
     */
    EncryptedElementType getEncryptedAssertion();
    
    /**
     * True if has "EncryptedAssertion" element
     */
    boolean isSetEncryptedAssertion();
    
    /**
     * Sets the "EncryptedAssertion" element
     */
    void setEncryptedAssertion(assertion._0._2.saml.tc.names.oasis.EncryptedElementType encryptedAssertion);
    
    /**
     * Appends and returns a new empty "EncryptedAssertion" element
     */
    EncryptedElementType addNewEncryptedAssertion();
    
    /**
     * Unsets the "EncryptedAssertion" element
     */
    void unsetEncryptedAssertion();
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Builds a fresh EvidenceType instance through the context type loader with default
         * options (null), then casts the loader's XmlObject result to this interface. Its children
         * can then be filled through the set and addNew methods.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType newInstance() {
          return (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
        
        /**
         * Same creation step, but with the caller's options forwarded to the loader. Passing null
         * behaves like the no-argument form.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType newInstance( XmlOptions options ) {
          return (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().newInstance( assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( String xmlAsString ) throws XmlException {
          // Parses the string as content of this complex type, not as a whole document type, with
          // default options. Malformed XML, or content the loader rejects, raises XmlException. A
          // loader result of another class would raise ClassCastException at the cast.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
        
        /**
         * Each source accepted by parse has two overloads: the short form passes null for the
         * options, and this form passes the caller's options through unchanged.
         */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
        
        
        /** @param file the file from which to load an xml document */
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( File file ) throws XmlException, IOException {
          // Reads the file and parses its content as EvidenceType. Read errors raise IOException,
          // while XML errors raise XmlException.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( File file, XmlOptions options ) throws XmlException, IOException {
          // File parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( file, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( URL u ) throws XmlException, IOException {
          // Retrieves the content at the URL and parses it. Failures in opening or reading the
          // connection become IOException.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // URL parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( u, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
              
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( InputStream is ) throws XmlException, IOException {
          // Parses from raw bytes, so the XML parser works out the character encoding from the
          // data itself.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // Byte-stream parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( is, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( Reader r ) throws XmlException, IOException {
          // Parses characters the reader has already decoded. How the reader was built, not the
          // XML's encoding declaration, decided how the bytes became text.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Reader parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( r, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
                      
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( XMLStreamReader sr ) throws XmlException {
          // Builds the instance from StAX events. Only XmlException is declared, unlike the
          // I/O-based sources.
          return (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX parse with caller-supplied options.
          return (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( sr, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( Node node ) throws XmlException {
          // Converts an existing DOM node into a typed EvidenceType view, so XML that is already
          // in DOM form can be used directly.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( Node node, XmlOptions options ) throws XmlException {
          // DOM parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( node, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
                      
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream. That source can raise its own
          // XMLStreamException alongside XmlException.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }
                        
        public static assertion._0._2.saml.tc.names.oasis.EvidenceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options.
          return
            (assertion._0._2.saml.tc.names.oasis.EvidenceType) XmlBeans.getContextTypeLoader().parse( xis, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that checks the events against type as they are read,
          // instead of building an object. Default options apply.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._2.saml.tc.names.oasis.EvidenceType.type, options );
        }
        
        /**
         * Being final, with only a private constructor, Factory serves purely as a set of static
         * entry points.
         */
        private Factory() { } // No instance of this class allowed
    }
}
