/*
 * Maps an XML element grouping six optional parts, SignerAndVerifierRules,
 * SigningCertTrustCondition, TimeStampTrustCondition, RoleTrustCondition, AlgorithmConstraintSet
 * and SignPolExtensions, onto an XmlBeans interface whose child types all come from the same
 * package. The Factory is the entry point: each of its methods passes the shared type constant and
 * optional XmlOptions to the context type loader and casts the result. The object it returns is
 * then read or built up through the accessors, each of which yields further typed objects for the
 * child elements. Because every child can be absent, reading code has to check for presence before
 * it relies on a part.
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
 * Each of the six child elements has the same five accessors: get returns the child, isSet reports
 * whether it is present, set writes a given value into it, addNew creates an empty child and
 * returns it for filling, and unset removes it. Because every child can be unset, an instance from
 * newInstance starts with none of them, and code that reads a parsed instance should check isSet
 * before using a child. A typical build sequence is newInstance, then
 * addNewSigningCertTrustCondition, then filling the returned object in place.
 */
public interface CommonRulesType extends XmlObject
{
    /**
     * The handle is looked up in the same type system name that the commitment types of this
     * package use; this happens when the interface is initialized and uses this interface's class
     * loader, so the type system has to be visible from that loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CommonRulesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("commonrulestypef339type");

    /**
     * Gets the "SignerAndVerifierRules" element
     */
    org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType getSignerAndVerifierRules();

    /**
     * True if has "SignerAndVerifierRules" element
     */
    boolean isSetSignerAndVerifierRules();

    /**
     * Sets the "SignerAndVerifierRules" element
     */
    void setSignerAndVerifierRules(org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType signerAndVerifierRules);

    /**
     * Appends and returns a new empty "SignerAndVerifierRules" element
     */
    org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType addNewSignerAndVerifierRules();

    /**
     * Unsets the "SignerAndVerifierRules" element
     */
    void unsetSignerAndVerifierRules();

    /**
     * Gets the "SigningCertTrustCondition" element
     */
    org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType getSigningCertTrustCondition();

    /**
     * True if has "SigningCertTrustCondition" element
     */
    boolean isSetSigningCertTrustCondition();

    /**
     * Sets the "SigningCertTrustCondition" element
     */
    void setSigningCertTrustCondition(org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType signingCertTrustCondition);

    /**
     * Appends and returns a new empty "SigningCertTrustCondition" element
     */
    org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType addNewSigningCertTrustCondition();

    /**
     * Unsets the "SigningCertTrustCondition" element
     */
    void unsetSigningCertTrustCondition();

    /**
     * Gets the "TimeStampTrustCondition" element
     */
    org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType getTimeStampTrustCondition();

    /**
     * True if has "TimeStampTrustCondition" element
     */
    boolean isSetTimeStampTrustCondition();

    /**
     * Sets the "TimeStampTrustCondition" element
     */
    void setTimeStampTrustCondition(org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType timeStampTrustCondition);

    /**
     * Appends and returns a new empty "TimeStampTrustCondition" element
     */
    org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType addNewTimeStampTrustCondition();

    /**
     * Unsets the "TimeStampTrustCondition" element
     */
    void unsetTimeStampTrustCondition();

    /**
     * Gets the "RoleTrustCondition" element
     */
    org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType getRoleTrustCondition();

    /**
     * True if has "RoleTrustCondition" element
     */
    boolean isSetRoleTrustCondition();

    /**
     * Sets the "RoleTrustCondition" element
     */
    void setRoleTrustCondition(org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType roleTrustCondition);

    /**
     * Appends and returns a new empty "RoleTrustCondition" element
     */
    org.solsavan.uri._2038.v1_1_1.RoleTrustConditionType addNewRoleTrustCondition();

    /**
     * Unsets the "RoleTrustCondition" element
     */
    void unsetRoleTrustCondition();

    /**
     * Gets the "AlgorithmConstraintSet" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType getAlgorithmConstraintSet();

    /**
     * True if has "AlgorithmConstraintSet" element
     */
    boolean isSetAlgorithmConstraintSet();

    /**
     * Sets the "AlgorithmConstraintSet" element
     */
    void setAlgorithmConstraintSet(org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType algorithmConstraintSet);

    /**
     * Appends and returns a new empty "AlgorithmConstraintSet" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType addNewAlgorithmConstraintSet();

    /**
     * Unsets the "AlgorithmConstraintSet" element
     */
    void unsetAlgorithmConstraintSet();

    /**
     * Gets the "SignPolExtensions" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType getSignPolExtensions();

    /**
     * True if has "SignPolExtensions" element
     */
    boolean isSetSignPolExtensions();

    /**
     * Sets the "SignPolExtensions" element
     */
    void setSignPolExtensions(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType signPolExtensions);

    /**
     * Appends and returns a new empty "SignPolExtensions" element
     */
    org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType addNewSignPolExtensions();

    /**
     * Unsets the "SignPolExtensions" element
     */
    void unsetSignPolExtensions();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType newInstance() {
          // The new instance has none of the six children; null options let the loader fall back
          // to its defaults.
          return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null );
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType newInstance(XmlOptions options) {
          // Forwards the caller's options to the loader as given; otherwise it behaves like the
          // no-argument form.
          return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(String xmlAsString) throws XmlException{
            // Treats the string as XML text rather than a location; a result of any type other
            // than this one would fail the cast.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(String xmlAsString, XmlOptions options) throws XmlException{
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(File file) throws XmlException, IOException{
            // The loader reads the file itself: read failures arrive as IOException and invalid
            // XML as XmlException, so callers must handle both.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(File file, XmlOptions options) throws XmlException, IOException{
            // Same as the one-argument form, with the options passed through to the loader as
            // given.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(file, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(URL u) throws XmlException, IOException{
            // Retrieving the URL is done inside the loader, so failures to reach it are reported
            // as IOException.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(URL u, XmlOptions options) throws XmlException, IOException{
            // The options travel with the URL to the loader; null gives the defaults, as in the
            // one-argument form.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(u, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(InputStream is) throws XmlException, IOException{
            // Passes the raw bytes to the parser, which determines the encoding because none is
            // supplied here.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(InputStream is, XmlOptions options) throws XmlException, IOException{
            // Forwards the options with the byte stream, so the same decoding rule as the
            // one-argument form applies.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(is, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(Reader r) throws XmlException, IOException{
            // Reads text that is already decoded, so the XML declaration's encoding does not
            // change how it is read.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(Reader r, XmlOptions options) throws XmlException, IOException{
            // Uses the Reader's characters as given and forwards the options; character decoding
            // is already settled by the Reader.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(r, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(XMLStreamReader sr) throws XmlException{
            // Consumes events from the StAX reader starting at its current position; no
            // IOException is declared for this source.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException{
            // Like the one-argument StAX form, starting at the reader's current position, but with
            // the caller's options forwarded.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(sr, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(Node node) throws XmlException{
            // Converts an in-memory DOM node into an instance of this type, so no I/O is involved
            // and only XmlException is declared.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(Node node, XmlOptions options) throws XmlException{
            // Same DOM conversion as the one-argument form, with the caller's options forwarded to
            // the loader.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(node, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(XMLInputStream xis) throws XmlException, XMLStreamException{
            // Accepts the XmlBeans event stream, and its XMLStreamException is the XmlBeans class
            // rather than the javax.xml.stream one.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null);
        }

        public static org.solsavan.uri._2038.v1_1_1.CommonRulesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException{
            // Same event-stream parse as the one-argument form, with the options forwarded to the
            // loader.
            return (org.solsavan.uri._2038.v1_1_1.CommonRulesType) XmlBeans.getContextTypeLoader().parse(xis, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Produces no object of this type; it returns a stream that checks events against this
          // type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Wraps the stream for validation in the same way as the one-argument form, and also
          // forwards the options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.CommonRulesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
