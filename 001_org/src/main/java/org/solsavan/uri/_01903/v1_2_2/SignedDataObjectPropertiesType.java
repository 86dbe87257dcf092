package org.solsavan.uri._01903.v1_2_2;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Binding for the SignedDataObjectPropertiesType schema type. Each of its four repeating children
 * has get, set, insert, add and remove by index. An empty array from a get means that child does
 * not occur.
 */
public interface SignedDataObjectPropertiesType extends XmlObject {
    /**
     * This is resolved once, when the interface is initialized. Every Factory method and cast
     * depends on it, so a failure here leaves the whole type unusable.
     */
    SchemaType type = begin$type();

    /**
     * Looks the type up through this interface's own class loader. That way the compiled schema
     * metadata is found beside the generated classes, whatever the thread's context loader is.
     */
    static SchemaType begin$type() {
        Class c;
        try {
            // The string must stay equal to this interface's binary name. Any mismatch sends
            // control to the catch below.
            c = Class.forName("org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType");
        }
        catch (ClassNotFoundException e) {
            // A static initializer cannot throw a checked exception, so the failure is rethrown as
            // an Error. Being an Error, it propagates unwrapped, and later use of the interface
            // also fails.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // The type-system name and the handle must match the compiled schema metadata exactly.
        // Renaming or moving the package without regenerating breaks this lookup.
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signeddataobjectpropertiestype9507type");
    }

    /**
     * Gets array of all "DataObjectFormat" elements
     */
    DataObjectFormatType[] getDataObjectFormatArray();

    /**
     * Gets ith "DataObjectFormat" element
     */
    DataObjectFormatType getDataObjectFormatArray(int i);

    /**
     * Returns number of "DataObjectFormat" element
     */
    int sizeOfDataObjectFormatArray();

    /**
     * Sets array of all "DataObjectFormat" element
     */
    void setDataObjectFormatArray(DataObjectFormatType[] dataObjectFormatArray);

    /**
     * Sets ith "DataObjectFormat" element
     */
    void setDataObjectFormatArray(int i, DataObjectFormatType dataObjectFormat);

    /**
     * Inserts and returns a new empty (as xml) instance of "DataObjectFormat" element
     */
    DataObjectFormatType insertNewDataObjectFormat(int i);

    /**
     * Appends and returns a new empty (as xml) instance of "DataObjectFormat" element
     */
    DataObjectFormatType addNewDataObjectFormat();

    /**
     * Removes ith "DataObjectFormat" element
     */
    void removeDataObjectFormat(int i);

    /**
     * Gets array of all "CommitmentTypeIndication" elements
     */
    CommitmentTypeIndicationType[] getCommitmentTypeIndicationArray();

    /**
     * Gets ith "CommitmentTypeIndication" element
     */
    CommitmentTypeIndicationType getCommitmentTypeIndicationArray(int i);

    /**
     * Returns number of "CommitmentTypeIndication" element
     */
    int sizeOfCommitmentTypeIndicationArray();

    /**
     * Sets array of all "CommitmentTypeIndication" element
     */
    void setCommitmentTypeIndicationArray(CommitmentTypeIndicationType[] commitmentTypeIndicationArray);

    /**
     * Sets ith "CommitmentTypeIndication" element
     */
    void setCommitmentTypeIndicationArray(int i, CommitmentTypeIndicationType commitmentTypeIndication);

    /**
     * Inserts and returns a new empty (as xml) instance of "CommitmentTypeIndication" element
     */
    CommitmentTypeIndicationType insertNewCommitmentTypeIndication(int i);

    /**
     * Appends and returns a new empty (as xml) instance of "CommitmentTypeIndication" element
     */
    CommitmentTypeIndicationType addNewCommitmentTypeIndication();

    /**
     * Removes ith "CommitmentTypeIndication" element
     */
    void removeCommitmentTypeIndication(int i);

    /**
     * Gets array of all "AllDataObjectsTimeStamp" elements
     */
    TimeStampType[] getAllDataObjectsTimeStampArray();

    /**
     * Gets ith "AllDataObjectsTimeStamp" element
     */
    TimeStampType getAllDataObjectsTimeStampArray(int i);

    /**
     * Returns number of "AllDataObjectsTimeStamp" element
     */
    int sizeOfAllDataObjectsTimeStampArray();

    /**
     * Sets array of all "AllDataObjectsTimeStamp" element
     */
    void setAllDataObjectsTimeStampArray(TimeStampType[] allDataObjectsTimeStampArray);

    /**
     * Sets ith "AllDataObjectsTimeStamp" element
     */
    void setAllDataObjectsTimeStampArray(int i, TimeStampType allDataObjectsTimeStamp);

    /**
     * Inserts and returns a new empty (as xml) instance of "AllDataObjectsTimeStamp" element
     */
    TimeStampType insertNewAllDataObjectsTimeStamp(int i);

    /**
     * Appends and returns a new empty (as xml) instance of "AllDataObjectsTimeStamp" element
     */
    TimeStampType addNewAllDataObjectsTimeStamp();

    /**
     * Removes ith "AllDataObjectsTimeStamp" element
     */
    void removeAllDataObjectsTimeStamp(int i);

    /**
     * Gets array of all "IndividualDataObjectsTimeStamp" elements
     */
    TimeStampType[] getIndividualDataObjectsTimeStampArray();

    /**
     * Gets ith "IndividualDataObjectsTimeStamp" element
     */
    TimeStampType getIndividualDataObjectsTimeStampArray(int i);

    /**
     * Returns number of "IndividualDataObjectsTimeStamp" element
     */
    int sizeOfIndividualDataObjectsTimeStampArray();

    /**
     * Sets array of all "IndividualDataObjectsTimeStamp" element
     */
    void setIndividualDataObjectsTimeStampArray(TimeStampType[] individualDataObjectsTimeStampArray);

    /**
     * Sets ith "IndividualDataObjectsTimeStamp" element
     */
    void setIndividualDataObjectsTimeStampArray(int i, TimeStampType individualDataObjectsTimeStamp);

    /**
     * Inserts and returns a new empty (as xml) instance of "IndividualDataObjectsTimeStamp" element
     */
    TimeStampType insertNewIndividualDataObjectsTimeStamp(int i);

    /**
     * Appends and returns a new empty (as xml) instance of "IndividualDataObjectsTimeStamp" element
     */
    TimeStampType addNewIndividualDataObjectsTimeStamp();

    /**
     * Removes ith "IndividualDataObjectsTimeStamp" element
     */
    void removeIndividualDataObjectsTimeStamp(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of this type with default options (null). The context type
         * loader goes through the thread's context class loader, not the loader used for the type.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        /**
         * Same as above, but with caller-supplied options instead of the defaults.
         */
        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().newInstance(org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses with this type as the expected type. The cast relies on the loader returning an
          // instance of it, and malformed XML raises XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.io.File file) throws XmlException, IOException {
          // Errors while reading the file pass through as IOException. Errors in the XML itself
          // raise XmlException.
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.net.URL u) throws XmlException, IOException {
          // The URL is read by the loader, so network or access errors surface here as
          // IOException.
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.io.InputStream is) throws XmlException, IOException {
          // Only the content read from the stream is parsed. Stream errors come back as
          // IOException.
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.io.Reader r) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parsing starts at the reader's current event. Reader errors come back as XmlException,
          // since this overload has no IOException.
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(org.w3c.dom.Node node) throws XmlException {
          // The given DOM node is read as XML of this type. Its own document is not changed by
          // this call.
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that checks events against this type while it is read, with default
          // options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as above, with caller options, for example to collect errors.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType.type, options);
        }

        /**
         * Private constructor, so Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
