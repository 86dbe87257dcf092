/*
 * Models a repeating list of ServiceStatusInformationType entries as a typed XMLBeans view, with
 * the type constant binding it to an entry in the same schema type system as the other types here.
 * The accessors offer whole-array access and index-based access, both acting on one sequence of
 * child elements. Instances come from the Factory, which passes type with null or caller options
 * to the context type loader to create an instance, parse one from a supported source or wrap a
 * stream for validation.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ServiceHistoryType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader,
     * and a missing type system or handle makes the interface unusable.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceHistoryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("servicehistorytype87d2type");
    
    /**
     * Returns every entry at once as an array, whereas the methods below work one index at a time.
     */
    ServiceStatusInformationType[] getServiceStatusInformationArray();
    
    /**
     * Zero-based index in element order, bounded by sizeOfServiceStatusInformationArray.
     */
    ServiceStatusInformationType getServiceStatusInformationArray(int i);
    
    /**
     * Entry count that bounds the indexed methods, so a size of 3 allows indexes 0, 1 and 2.
     */
    int sizeOfServiceStatusInformationArray();
    
    /**
     * Replaces the whole sequence with the given array.
     */
    void setServiceStatusInformationArray(ServiceStatusInformationType[] array);
    
    /**
     * Replaces only the entry at i and leaves the count unchanged.
     */
    void setServiceStatusInformationArray(int i, ServiceStatusInformationType serviceStatusInformation);
    
    /**
     * Creates an empty entry at position i and returns it to be filled in. Later entries move up
     * one place, so with 2 entries, inserting at 0 moves the old first entry to index 1.
     */
    ServiceStatusInformationType insertNewServiceStatusInformation(int i);
    
    /**
     * Appends an empty entry and returns it, so with 2 entries the new one sits at index 2.
     */
    ServiceStatusInformationType addNewServiceStatusInformation();
    
    /**
     * Later entries shift down one place, so a loop that removes while counting upward must not
     * advance its index after a removal.
     */
    void removeServiceStatusInformation(int i);
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with the loader's default options.
         */
        public static ServiceHistoryType newInstance() {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().newInstance( ServiceHistoryType.type, null );
        }

        /**
         * Forwards the caller's options, and null behaves like newInstance().
         */
        public static ServiceHistoryType newInstance(XmlOptions options) {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().newInstance( ServiceHistoryType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static ServiceHistoryType parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload passes type and either null or the caller's options, and malformed
          // input raises XmlException.
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceHistoryType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static ServiceHistoryType parse(File file) throws XmlException, IOException {
          // File access failures are reported as IOException.
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( file, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( file, ServiceHistoryType.type, options );
        }

        /**
         * Opens the URL itself, so network failures appear as IOException.
         */
        public static ServiceHistoryType parse(java.net.URL u) throws XmlException, IOException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( u, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( u, ServiceHistoryType.type, options );
        }

        /**
         * Takes raw bytes, whereas the Reader overloads take decoded characters.
         */
        public static ServiceHistoryType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( is, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( is, ServiceHistoryType.type, options );
        }

        public static ServiceHistoryType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( r, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( r, ServiceHistoryType.type, options );
        }

        /**
         * Reads from a StAX reader supplied by the caller.
         */
        public static ServiceHistoryType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( sr, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( sr, ServiceHistoryType.type, options );
        }

        /**
         * Builds the view from an existing DOM node.
         */
        public static ServiceHistoryType parse(org.w3c.dom.Node node) throws XmlException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( node, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( node, ServiceHistoryType.type, options );
        }

        public static ServiceHistoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( xis, ServiceHistoryType.type, null );
        }

        public static ServiceHistoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ServiceHistoryType) XmlBeans.getContextTypeLoader().parse( xis, ServiceHistoryType.type, options );
        }

        /**
         * Returns a stream that checks the events of xis against type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceHistoryType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceHistoryType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
