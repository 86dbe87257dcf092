/*
 * Binds an XML commitment description to Java through XmlBeans: a CommitmentIdentifier child whose
 * type comes from another package, plus the optional text elements FieldOfApplication and
 * Semantics. The Factory builds instances by handing the shared type constant and any options to
 * the context type loader, either empty or parsed from one of several sources, and can also wrap
 * an event stream so that it is checked as it is read. Once created, an instance is read and
 * changed only through its accessors, and each object that addNewCommitmentIdentifier returns
 * belongs to the element it was created in.
 */
package org.solsavan.uri._2038.v1_1_1;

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
 * Each text element has paired accessors: get and set work with plain Java strings, while xget and
 * xset work with XmlString objects that keep the XML typing; isSet reports whether the element is
 * present and unset removes it. CommitmentIdentifier has no isSet or unset, so it cannot be tested
 * for or removed through this interface. A caller that must tell an absent text element from an
 * empty one should call isSet first.
 */
public interface CommitmentType extends XmlObject
{
    /**
     * Uses the same type system name as CommitmentRulesListType and CommonRulesType with a
     * different handle, so all three types are found in one type system through this interface's
     * class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CommitmentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commitmenttypedadetype");

    /**
     * Gets the "CommitmentIdentifier" element
     */
    org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getCommitmentIdentifier();

    /**
     * Sets the "CommitmentIdentifier" element
     */
    void setCommitmentIdentifier(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType commitmentIdentifier);

    /**
     * Appends and returns a new empty "CommitmentIdentifier" element
     */
    org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewCommitmentIdentifier();

    /**
     * Gets the "FieldOfApplication" element
     */
    java.lang.String getFieldOfApplication();

    /**
     * Gets (as xml) the "FieldOfApplication" element
     */
    org.apache.xmlbeans.XmlString xgetFieldOfApplication();

    /**
     * True if has "FieldOfApplication" element
     */
    boolean isSetFieldOfApplication();

    /**
     * Sets the "FieldOfApplication" element
     */
    void setFieldOfApplication(java.lang.String fieldOfApplication);

    /**
     * Sets (as xml) the "FieldOfApplication" element
     */
    void xsetFieldOfApplication(org.apache.xmlbeans.XmlString fieldOfApplication);

    /**
     * Unsets the "FieldOfApplication" element
     */
    void unsetFieldOfApplication();

    /**
     * Gets the "Semantics" element
     */
    java.lang.String getSemantics();

    /**
     * Gets (as xml) the "Semantics" element
     */
    org.apache.xmlbeans.XmlString xgetSemantics();

    /**
     * True if has "Semantics" element
     */
    boolean isSetSemantics();

    /**
     * Sets the "Semantics" element
     */
    void setSemantics(java.lang.String semantics);

    /**
     * Sets (as xml) the "Semantics" element
     */
    void xsetSemantics(org.apache.xmlbeans.XmlString semantics);

    /**
     * Unsets the "Semantics" element
     */
    void unsetSemantics();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.CommitmentType newInstance() {
          // Returns an instance with no CommitmentIdentifier, FieldOfApplication or Semantics yet;
          // the caller adds them with the set or addNew accessors.
          return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null );
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType newInstance(XmlOptions options) {
          // The options go to the loader unchanged, and passing null gives the same result as the
          // no-argument form.
          return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(String xmlAsString) throws XmlException{
            // The whole string is parsed as XML text for this type; it is not treated as a file
            // name.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(String xmlAsString, XmlOptions options) throws XmlException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(File file) throws XmlException, IOException{
            // Two kinds of failure are possible here: IOException when the file cannot be read and
            // XmlException when its content is not acceptable XML.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(File file, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(URL u) throws XmlException, IOException{
            // The loader opens the URL itself, so network or permission failures come back as
            // IOException rather than XmlException.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(URL u, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(InputStream is) throws XmlException, IOException{
            // Since no encoding is given, the parser detects it from the bytes of the stream.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(InputStream is, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(Reader r) throws XmlException, IOException{
            // Characters arrive already decoded, so any encoding named in the XML declaration does
            // not change how the text is read.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(Reader r, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(XMLStreamReader sr) throws XmlException{
            // Reading starts from wherever the StAX reader currently stands, so the caller must
            // position it at the content meant for this type.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(XMLStreamReader sr, XmlOptions options) throws XmlException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(Node node) throws XmlException{
            // Takes XML that already sits in a DOM tree, so no I/O exception is declared, only
            // XmlException.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(Node node, XmlOptions options) throws XmlException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(XMLInputStream xis) throws XmlException, XMLStreamException{
            // Accepts the XmlBeans event stream type; its XMLStreamException is the XmlBeans
            // class, not the StAX one.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream rather than an object, so validation happens as the caller
          // pulls events through it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same wrapping as the one-argument form, with the options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.CommitmentType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
