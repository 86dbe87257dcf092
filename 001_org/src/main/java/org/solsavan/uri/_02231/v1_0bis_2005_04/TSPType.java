package org.solsavan.uri._02231.v1_0bis_2005_04;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML TSPType.
 *
 * This is a complex type.
 */
public interface TSPType extends org.apache.xmlbeans.XmlObject {
    /**
     * Every Factory method below passes this SchemaType, so every instance created or parsed
     * through it is bound to TSPType. It is looked up once, when the interface is initialised,
     * through the class loader that loaded TSPType. The type-system name and handle must match the
     * compiled schema resources on that class path, and all three interfaces here name the same
     * type system. The TSPServices accessors use zero-based indexes from 0 to
     * sizeOfTSPServicesArray() - 1. For example, insertNewTSPServices(1) on three elements gives
     * four, and the old second element moves to index 2. removeTSPServices shifts later elements
     * down by one.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TSPType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tsptype5412type");

    /**
     * Gets the "TSPInformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType getTSPInformation();

    /**
     * Sets the "TSPInformation" element
     */
    void setTSPInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType tspInformation);

    /**
     * Appends and returns a new empty "TSPInformation" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPInformationType addNewTSPInformation();

    /**
     * Gets array of all "TSPServices" elements
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType[] getTSPServicesArray();

    /**
     * Gets ith "TSPServices" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType getTSPServicesArray(int i);

    /**
     * Returns number of "TSPServices" element
     */
    int sizeOfTSPServicesArray();

    /**
     * Sets array of all "TSPServices" element
     */
    void setTSPServicesArray(org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType[] tspServicesArray);

    /**
     * Sets ith "TSPServices" element
     */
    void setTSPServicesArray(int i, org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType tspServices);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "TSPServices" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType insertNewTSPServices(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "TSPServices" element
     */
    org.solsavan.uri._02231.v1_0bis_2005_04.TSPServicesType addNewTSPServices();

    /**
     * Removes the ith "TSPServices" element
     */
    void removeTSPServices(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty TSPType with no TSPInformation and no TSPServices. The lookup goes
         * through the thread context class loader, not the loader used to resolve type above.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType newInstance() {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        /**
         * Same as the no-argument form; null options give the default behaviour.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType newInstance(XmlOptions options) {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Parses the XML text into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(String xmlAsString) throws XmlException {
            // Parsing checks that the text is well-formed and binds the result to TSPType, but it
            // is not schema validation. Call validate() on the result when the content must be
            // checked against the schema.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        /**
         * Options tune parsing only; passing null is the same as calling the one-argument form.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Parses the XML text from a file into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(File file) throws XmlException, IOException {
            // A file that cannot be opened or read surfaces as IOException. Malformed XML surfaces
            // as XmlException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Parses the XML text from a URL into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(URL u) throws XmlException, IOException {
            // The URL is opened and read inside this call, so the call can block on network
            // access.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Parses the XML text from an InputStream into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(InputStream is) throws XmlException, IOException {
            // The stream supplies bytes, so the encoding comes from the XML declaration or byte
            // order mark. Use the Reader form for text that is already decoded.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Parses the XML text from a Reader into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(Reader r) throws XmlException, IOException {
            // A Reader supplies characters, so any encoding named in the XML declaration is not
            // used to decode them.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Parses the XML text from an XMLStreamReader into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(XMLStreamReader sr) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(org.w3c.dom.Node node) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Parses the XML text from an XMLInputStream into an XML instance of this type.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is the XmlBeans stream type, distinct from the StAX XMLStreamReader
            // overloads above. That is why these overloads declare the XmlBeans
            // XMLStreamException.
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSPType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * Validates the XMLInputStream to be an XML value of this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis so that its events are checked against TSPType, with errors reported
            // through the declared exceptions.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._02231.v1_0bis_2005_04.TSPType.type, options);
        }

        /**
         * The private constructor, together with the final class, keeps Factory a holder of static
         * methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
