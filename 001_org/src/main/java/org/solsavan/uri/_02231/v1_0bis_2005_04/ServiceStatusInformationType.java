/*
 * Models one service status record: an integer service type identifier, a name block of
 * InternationalNamesType, a DigitalIdentityListType, an integer status and a date-time at which
 * that status starts. The three simple fields each offer two access styles. Plain get and set
 * exchange Java values, BigInteger for the two integers and Calendar for the time, while xget and
 * xset exchange XmlInteger or XmlDateTime objects. The two complex fields use get, set and addNew
 * instead. This is a complex type rather than a document, so the Factory produces or parses a
 * value of the type itself, not a document with a fixed root.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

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

/**
 * An XML ServiceStatusInformationType(@http://uri.solsavan.org/02231/v1.0bis/2005/04#).
 *
 * This is a complex type.
 */
public interface ServiceStatusInformationType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty value that the caller then fills; for example,
         * setServiceStatus(BigInteger.valueOf(2)) followed by getServiceStatus() gives back 2.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType newInstance() {
          // The loader hands back an XmlObject created for this complex type, and the cast exposes
          // it through this interface's accessors.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        
        /**
         * Like the default form, but the caller's XmlOptions are forwarded so they affect how the
         * value is created.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in memory into a value of this complex type; faults in the text
          // are reported through XmlException.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same text parse, but the caller's options decide how the loader reads it.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(File file) throws XmlException, IOException {
          // Reads the XML from a file; I/O failures and XML faults arrive as separate exception
          // types, IOException and XmlException.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options forwarded unchanged to the loader.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /**
         * Retrieves the resource the URL names and parses it, so retrieval failures are reported
         * as IOException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(URL u) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        /**
         * URL parse with the caller's XmlOptions passed through.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /**
         * Reads bytes, leaving encoding detection to the XML parser and the content of the stream.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(InputStream is) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        /**
         * Byte-stream parse with the caller's options forwarded.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so the integer and date-time text is taken
         * exactly as the Reader supplies it.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(Reader r) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        /**
         * Character-stream parse with options passed to the loader.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /**
         * Builds the value from a StAX XMLStreamReader's events; no IOException is declared
         * because no file or byte source is opened here.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(XMLStreamReader sr) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        /**
         * StAX parse with the caller's XmlOptions applied.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /**
         * Builds the value from an existing W3C DOM node rather than from serialized text.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(Node node) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        /**
         * DOM parse with the caller's options forwarded.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream, whose XMLStreamException is declared next to
         * XmlException.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        /**
         * XMLInputStream parse with options passed through to the loader.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        /**
         * Produces a stream, not a value: events read through the returned XMLInputStream are
         * checked against this complex type as they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, null );
        }
        /**
         * Validating wrapper with the caller's options forwarded.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "ServiceTypeIdentifier" element
     */
    java.math.BigInteger getServiceTypeIdentifier();
    
    /**
     * Gets (as xml) the "ServiceTypeIdentifier" element
     */
    org.apache.xmlbeans.XmlInteger xgetServiceTypeIdentifier();
    
    /**
     * Sets the "ServiceTypeIdentifier" element
     */
    void setServiceTypeIdentifier(java.math.BigInteger serviceTypeIdentifier);
    
    /**
     * Sets (as xml) the "ServiceTypeIdentifier" element
     */
    void xsetServiceTypeIdentifier(org.apache.xmlbeans.XmlInteger serviceTypeIdentifier);
    
    /**
     * Gets the "ServiceName" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType getServiceName();
    
    /**
     * Sets the "ServiceName" element
     */
    void setServiceName(org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType serviceName);
    
    /**
     * Appends and returns a new empty "ServiceName" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType addNewServiceName();
    
    /**
     * Gets the "ServiceDigitalIdentity" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType getServiceDigitalIdentity();
    
    /**
     * Sets the "ServiceDigitalIdentity" element
     */
    void setServiceDigitalIdentity(org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType serviceDigitalIdentity);
    
    /**
     * Appends and returns a new empty "ServiceDigitalIdentity" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType addNewServiceDigitalIdentity();
    
    /**
     * Gets the "ServiceStatus" element
     */
    java.math.BigInteger getServiceStatus();
    
    /**
     * Gets (as xml) the "ServiceStatus" element
     */
    org.apache.xmlbeans.XmlInteger xgetServiceStatus();
    
    /**
     * Sets the "ServiceStatus" element
     */
    void setServiceStatus(java.math.BigInteger serviceStatus);
    
    /**
     * Sets (as xml) the "ServiceStatus" element
     */
    void xsetServiceStatus(org.apache.xmlbeans.XmlInteger serviceStatus);
    
    /**
     * Gets the "StatusStartingTime" element
     */
    java.util.Calendar getStatusStartingTime();
    
    /**
     * Gets (as xml) the "StatusStartingTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetStatusStartingTime();
    
    /**
     * Sets the "StatusStartingTime" element
     */
    void setStatusStartingTime(java.util.Calendar statusStartingTime);
    
    /**
     * Sets (as xml) the "StatusStartingTime" element
     */
    void xsetStatusStartingTime(org.apache.xmlbeans.XmlDateTime statusStartingTime);
    
    /**
     * Initialized once, with the interface. The named type system is fetched through this
     * interface's class loader, and the handle resolves this complex type within it. The Factory
     * passes this field on every call so that parsing and creation target this type. The Factory's
     * own loader comes from the thread context, so it can differ from the loader used here.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceStatusInformationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("servicestatusinformationtypeb9cctype");
}
