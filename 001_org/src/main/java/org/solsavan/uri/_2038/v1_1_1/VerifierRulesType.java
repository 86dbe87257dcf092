/*
 * Declares the XML-bound view of a complex type holding a MandatedQUnsignedProperties element and
 * a SignPolicyExtensions element, plus a Factory that creates or parses instances.
 * MandatedQUnsignedProperties has get, set and addNew but no isSet or unset, so this interface
 * offers no way to test for it or remove it. SignPolicyExtensions has the full set, including
 * isSet and unset, so it can be checked and dropped. Each Factory method passes the type handle
 * and the caller's options, or null, to the XmlBeans context type loader and casts the result to
 * this interface.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML VerifierRulesType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface VerifierRulesType extends XmlObject
{
    /**
     * Resolved through the class loader that loaded this interface, once, at interface
     * initialization; the Factory methods use the context type loader, so both must see the same
     * compiled schema.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(VerifierRulesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("verifierrulestype26a4type");
    
    /**
     * Gets the "MandatedQUnsignedProperties" element
     */
    org.solsavan.uri._2038.v1_1_1.QPropertiesListType getMandatedQUnsignedProperties();
    
    /**
     * Sets the "MandatedQUnsignedProperties" element
     */
    void setMandatedQUnsignedProperties(org.solsavan.uri._2038.v1_1_1.QPropertiesListType mandatedQUnsignedProperties);
    
    /**
     * Appends and returns a new empty "MandatedQUnsignedProperties" element
     */
    org.solsavan.uri._2038.v1_1_1.QPropertiesListType addNewMandatedQUnsignedProperties();
    
    /**
     * Gets the "SignPolicyExtensions" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType getSignPolicyExtensions();
    
    /**
     * True if has "SignPolicyExtensions" element
     */
    boolean isSetSignPolicyExtensions();
    
    /**
     * Sets the "SignPolicyExtensions" element
     */
    void setSignPolicyExtensions(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType signPolicyExtensions);
    
    /**
     * Appends and returns a new empty "SignPolicyExtensions" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType addNewSignPolicyExtensions();
    
    /**
     * Unsets the "SignPolicyExtensions" element
     */
    void unsetSignPolicyExtensions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance, so isSetSignPolicyExtensions is false until a set or addNew
         * call adds that element. MandatedQUnsignedProperties is also absent here, and a caller
         * that needs it has to add it through set or addNew, because nothing in this interface
         * reports that it is missing.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType newInstance() {
          // Null options tells the loader to use its defaults.
          return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        /**
         * Like the no-argument form but forwards the caller's options.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses in-memory XML text as this type; parse errors are thrown as XmlException.
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        /**
         * Text parse with the caller's options in place of null.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.io.File file) throws XmlException, java.io.IOException {
            // File source; IOException covers failures to open or read the file before parsing
            // starts.
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /**
         * The URL is read and parsed in one step, so a failure to fetch shows up as IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /**
         * Byte stream source, with the parser left to determine the character encoding.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /**
         * Character source; the text arrives already decoded, so encoding is not re-derived here.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /**
         * StAX reader source, which declares only XmlException.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /**
         * DOM node source, for XML that is already parsed into a tree.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(org.w3c.dom.Node node) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /**
         * XmlBeans' own XMLInputStream source, which adds that package's XMLStreamException to the
         * declared exceptions.
         */
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.VerifierRulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
            }
        
        /**
         * Produces a stream that validates events against this type as the caller reads them,
         * rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, null );
        }
        
        /**
         * The same wrapper, with the caller's options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.VerifierRulesType.type, options );
        }
        
        /**
         * The private constructor means Factory is never instantiated and is used only through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
