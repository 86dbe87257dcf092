/*
 * Presents an XML schema type as a Java interface whose content is a SignerRules child and a
 * VerifierRules child, so callers read and change them as SignerRulesType and VerifierRulesType
 * objects instead of walking raw XML. The static type field is the one piece of shared state. It
 * is looked up once, and every method of the nested Factory hands it to the context type loader of
 * the current thread, which builds or parses an instance typed as this interface. A caller first
 * obtains an instance from Factory, then fills or reads the children through the getters, setters
 * and addNew methods.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans schema type holding the signer rules and the verifier rules.
 * Java type: org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType
 */
public interface SignerAndVerifierRulesType extends XmlObject
{
    /**
     * Schema type descriptor for this interface, resolved when the interface is initialized. The
     * named type system is located through the class loader that loaded this interface, and the
     * handle picks this one type out of it. Both strings must stay in step with the compiled
     * schema resources on that class path, because every Factory method below passes this value to
     * the XmlBeans runtime to decide what kind of object to build.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignerAndVerifierRulesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("signerandverifierrulestyped7dftype");
    
    /**
     * Gets the "SignerRules" element
     */
    SignerRulesType getSignerRules();
    
    /**
     * Sets the "SignerRules" element
     */
    void setSignerRules(SignerRulesType signerRules);
    
    /**
     * Appends and returns a new empty "SignerRules" element
     */
    SignerRulesType addNewSignerRules();
    
    /**
     * Gets the "VerifierRules" element
     */
    VerifierRulesType getVerifierRules();
    
    /**
     * Sets the "VerifierRules" element
     */
    void setVerifierRules(VerifierRulesType verifierRules);
    
    /**
     * Appends and returns a new empty "VerifierRules" element
     */
    VerifierRulesType addNewVerifierRules();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this type through the context type loader of the
         * current thread. The null argument selects default options, so this behaves exactly like
         * newInstance(null).
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType newInstance() {
          // The loader's result is typed only as XmlObject. The cast holds because the loader
          // builds the object for this type, whose implementation class implements this interface.
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        /**
         * Same as the no-argument form, but with caller options that reach the loader unchanged.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Parses XML text held in memory and types the result as this interface. Parsing alone
         * does not run schema validation, so call validate() on the result when the content must
         * obey the schema.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        /**
         * Options go straight to the loader; null gives exactly the behaviour of the String-only
         * overload.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Reads the document from a file. A failure to read surfaces as IOException, while XML the
         * loader cannot accept surfaces as XmlException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        /**
         * File form with options; the two exception kinds keep the same split.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Loads the document from the resource the URL points to, which the loader opens and reads
         * itself.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        /**
         * URL form with options passed through unchanged.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Reads bytes, so the character encoding is worked out from the XML itself, as the XML
         * standard requires for byte input, rather than chosen by the caller.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        /**
         * InputStream form with options; null options match the overload above.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * has no effect on how this text is read.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Builds the instance from events pulled off a StAX XMLStreamReader. Unlike the file, URL
         * and stream overloads, it declares no IOException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Loads from a DOM node already in memory and types the result as this interface.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream interface rather than StAX. Failures from that
         * stream are declared as XMLStreamException alongside XmlException.
         */
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        public static org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        /**
         * Builds no instance. Instead it returns a stream over the given one whose events are
         * checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, null );
        }
        
        /**
         * Validating stream with options; null gives the behaviour of the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
