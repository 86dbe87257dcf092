/*
 * Declares the XML-bound view of a complex type with a NotBefore and a NotAfter date-time, plus a
 * nested Factory that builds or parses instances. Each element has a Calendar accessor pair and an
 * XmlDateTime pair (xget/xset) that works on the schema-typed value. Only NotAfter also has isSet
 * and unset, so it is the element that can be tested for or removed, while NotBefore has neither.
 * Every Factory method hands the static type handle and the caller's XmlOptions, or null, to the
 * XmlBeans context type loader and casts the result back to this interface.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TimePeriodType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface TimePeriodType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through the class loader that loaded this
     * interface. The Factory methods below use the context type loader instead, so both loaders
     * must be able to see the same compiled schema for the cast results to line up with this
     * handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TimePeriodType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("timeperiodtype6725type");
    
    /**
     * Gets the "NotBefore" element
     */
    java.util.Calendar getNotBefore();
    
    /**
     * Gets (as xml) the "NotBefore" element
     */
    org.apache.xmlbeans.XmlDateTime xgetNotBefore();
    
    /**
     * Sets the "NotBefore" element
     */
    void setNotBefore(java.util.Calendar notBefore);
    
    /**
     * Sets (as xml) the "NotBefore" element
     */
    void xsetNotBefore(org.apache.xmlbeans.XmlDateTime notBefore);
    
    /**
     * Gets the "NotAfter" element
     */
    java.util.Calendar getNotAfter();
    
    /**
     * Gets (as xml) the "NotAfter" element
     */
    org.apache.xmlbeans.XmlDateTime xgetNotAfter();
    
    /**
     * True if has "NotAfter" element
     */
    boolean isSetNotAfter();
    
    /**
     * Sets the "NotAfter" element
     */
    void setNotAfter(java.util.Calendar notAfter);
    
    /**
     * Sets (as xml) the "NotAfter" element
     */
    void xsetNotAfter(org.apache.xmlbeans.XmlDateTime notAfter);
    
    /**
     * Unsets the "NotAfter" element
     */
    void unsetNotAfter();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Gives back an empty instance, so neither date-time is present until a setter runs, and
         * isSetNotAfter reports false on it.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType newInstance() {
          // Null options means the loader applies its defaults; each one-argument overload in this
          // Factory relies on the same convention.
          return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        /**
         * Behaves like the no-argument form except that the caller's options are handed to the
         * loader unchanged.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text already held in memory against this type; a parse failure is
            // reported as XmlException, not as a null result.
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads from a file, so besides XmlException an IOException can arise when the file
            // cannot be opened or read.
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        /**
         * Fetching from the URL and parsing both happen inside this one call, and either step can
         * throw.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        /**
         * Takes raw bytes, so the parser settles the character encoding itself, unlike the Reader
         * overload, which is handed decoded characters.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        /**
         * Reads through a StAX XMLStreamReader; unlike the file, URL and stream overloads it
         * declares no IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(org.w3c.dom.Node node) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        /**
         * Accepts the XmlBeans XMLInputStream, a different type from the StAX reader above, and so
         * may also throw that package's XMLStreamException.
         */
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.TimePeriodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.solsavan.uri._2038.v1_1_1.TimePeriodType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
            }
        
        /**
         * Returns a wrapped stream rather than an instance: the caller pulls events from it and
         * the loader checks them against this type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.TimePeriodType.type, options );
        }
        
        /**
         * Keeps Factory static-only, so all creation goes through the methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
