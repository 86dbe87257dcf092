/*
 * Binds an XML element holding one CommitmentRule child to a Java interface through XmlBeans, and
 * supplies a Factory that either creates a blank instance or reads XML from strings, files, URLs,
 * byte streams, character readers, StAX readers, DOM nodes or XmlBeans event streams into one.
 * Every Factory method passes the shared static type constant and the caller's options, or null,
 * to the thread's context type loader and casts what comes back, so parsing and checking against
 * the schema type happen inside XmlBeans. The type constant must resolve before any Factory method
 * can work, since each call hands it to the loader.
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
 * An instance is read and edited through its accessors: getCommitmentRule reads the child element,
 * setCommitmentRule writes the given value into it, and addNewCommitmentRule gives back a fresh
 * empty child for the caller to fill. The interface has no isSet or unset accessor for this
 * element, so its presence cannot be tested or the element removed through this interface.
 */
public interface CommitmentRulesListType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's own class loader and looking up the handle there; the type system must
     * therefore be reachable from that class loader, not only from the caller's.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CommitmentRulesListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commitmentruleslisttypeebe5type");

    /**
     * Gets the "CommitmentRule" element
     */
    org.solsavan.uri._2038.v1_1_1.CommitmentRuleType getCommitmentRule();

    /**
     * Sets the "CommitmentRule" element
     */
    void setCommitmentRule(org.solsavan.uri._2038.v1_1_1.CommitmentRuleType commitmentRule);

    /**
     * Appends and returns a new empty "CommitmentRule" element
     */
    org.solsavan.uri._2038.v1_1_1.CommitmentRuleType addNewCommitmentRule();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType newInstance() {
          // A null options argument lets the loader use its defaults; the result is an empty
          // instance with no CommitmentRule child yet.
          return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null );
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType newInstance(XmlOptions options) {
          // Same as the no-argument form, except that the given options are forwarded to the
          // loader unchanged.
          return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(String xmlAsString) throws XmlException{
            // The argument is XML text, not a path; the cast relies on the loader returning an
            // object of the requested type, and malformed XML is reported as XmlException.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(String xmlAsString, XmlOptions options) throws XmlException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(File file) throws XmlException, IOException{
            // The loader opens and reads the file itself, so a missing or unreadable file surfaces
            // as IOException and bad content as XmlException.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(File file, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(URL u) throws XmlException, IOException{
            // Fetching the URL is left to the loader, so connection or access failures come back
            // as IOException.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(URL u, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(InputStream is) throws XmlException, IOException{
            // No character set is passed, so the parser works out the encoding from the bytes.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(InputStream is, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(Reader r) throws XmlException, IOException{
            // A Reader already delivers characters, so decoding is settled before the parser sees
            // the text.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(Reader r, XmlOptions options) throws XmlException, IOException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(XMLStreamReader sr) throws XmlException{
            // Reads from the StAX reader's current position; unlike the file, URL and stream
            // forms, no IOException is declared here.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(XMLStreamReader sr, XmlOptions options) throws XmlException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(Node node) throws XmlException{
            // Builds the instance from a DOM node that is already in memory, so only XmlException
            // can be thrown.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(Node node, XmlOptions options) throws XmlException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(XMLInputStream xis) throws XmlException, XMLStreamException{
            // The XMLStreamException declared here is the XmlBeans class of that name, not the
            // javax.xml.stream one.
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException{
            return (org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Builds no object; instead it returns a stream that delivers the events of xis while
          // checking them against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.CommitmentRulesListType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
