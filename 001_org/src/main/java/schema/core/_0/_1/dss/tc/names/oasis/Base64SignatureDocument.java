/*
 * Binds a schema document whose root is the Base64Signature element, plus that element's own type
 * as the nested Base64Signature interface. Each interface resolves its SchemaType once, at
 * initialization, from the same compiled type system that the other interfaces here use, by
 * handle. The element type extends the base64Binary binding and adds an optional Type attribute
 * typed as anyURI. That attribute can be read as a String or as an XmlAnyURI, tested for presence,
 * set, or removed. The document Factory creates empty documents or parses whole documents from
 * many XML sources, and the element Factory only creates empty elements.
 */
package schema.core._0._1.dss.tc.names.oasis;

/**
 * An XML document type.
 * Localname: Base64Signature
 * Java type: schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument
 */
public interface Base64SignatureDocument extends org.apache.xmlbeans.XmlObject
{
  /**
   * SchemaType of the whole Base64Signature document. Every document Factory method passes this to
   * the loader, so it decides which root element a parse expects.
   */
  final static org.apache.xmlbeans.SchemaType type =
    begin$type();

  /**
   * Resolves the document type in two steps: find this interface's defining class loader, then ask
   * XMLBeans for the named type system in it and look the type up by handle.
   */
  static org.apache.xmlbeans.SchemaType begin$type() {
    Class targetClass;
    try {
      // Naming the interface itself ties the lookup to the loader that defined the generated
      // classes, not to whatever loader the calling thread happens to carry.
      targetClass = Class.forName("schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument");
    }
    catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error. It then propagates out of static initialization
      // directly, and the interface cannot be used afterward.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
// Same type-system name as the other two interfaces, so all resolve against one compiled schema
// set. The handle alone decides which type is returned, and both strings must match the compiled
// metadata exactly.
org.apache.xmlbeans.SchemaTypeSystem sts = org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(targetClass.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3");return (org.apache.xmlbeans.SchemaType) sts.resolveHandle("base64signature5d8edoctype");
    }

  /**
   * Gets the "Base64Signature" element
   */
  schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature getBase64Signature();

  /**
   * Sets the "Base64Signature" element
   */
  void setBase64Signature(schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature base64Signature);

  /**
   * Appends and returns a new empty "Base64Signature" element
   */
  schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature addNewBase64Signature();

  /**
   * The Base64Signature element: base64Binary content with an optional "Type" attribute.
   */
  public interface Base64Signature extends org.apache.xmlbeans.XmlBase64Binary
  {
    /**
     * The element's own SchemaType, distinct from the document type above. This field and the
     * getType accessor share a name but do not clash, because Java keeps fields and methods in
     * separate namespaces.
     */
    final static org.apache.xmlbeans.SchemaType type =
      begin$type();

  /**
   * Runs in the nested interface's own static initialization, independent of the outer document
   * type's lookup.
   */
  static org.apache.xmlbeans.SchemaType begin$type() {
    Class targetClass;
    try {
      // The '$' separator is the binary name that Class.forName requires for a nested interface.
      // The dotted source name would not be found.
      targetClass = Class.forName("schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument$Base64Signature");
    }
    catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
// Selects the element type from the shared type system by its own handle.
org.apache.xmlbeans.SchemaTypeSystem sts = org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(targetClass.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3");return (org.apache.xmlbeans.SchemaType) sts.resolveHandle("base64signaturedeb9elemtype");
    }

    /**
     * Gets the "Type" attribute
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "Type" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetType();

    /**
     * True if has "Type" attribute
     */
    boolean isSetType();

    /**
     * Sets the "Type" attribute
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "Type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlAnyURI type);

    /**
     * Unsets the "Type" attribute
     */
    void unsetType();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      /**
       * Creates a detached Base64Signature belonging to no document. Because this Factory offers
       * no parse methods, an element otherwise comes from a document parsed by the outer Factory.
       */
      public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature newInstance() {
        return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature.type, null );
      }

      /**
       * As the no-argument form, but the caller's options replace the defaults that null selects.
       */
      public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.Base64Signature.type, options );
      }

      /**
       * Static-only holder; the private constructor keeps it from being instantiated.
       */
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Creates an empty document without a root element. According to the interface's own comments,
     * addNewBase64Signature appends a new root element to fill.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument newInstance() {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    /**
     * Same as the no-argument form, but with caller-supplied options.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses a complete document from the string using default options, casting the loader's
      // result to this interface. Unparseable XML raises XmlException.
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    /**
     * Options given here go straight to the loader's parse, along with this document's type.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reading the file may fail independently of the XML content; that case surfaces as
      // IOException.
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Opens and reads the URL's content; a failure to fetch it surfaces as IOException.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Parses raw bytes, so the loader works out the encoding, since none is passed here.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Takes already decoded characters, so no encoding detection is needed.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Builds the binding from the caller's StAX reader, and only XmlException can arise.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Wraps an existing DOM node's content in this binding, with only XmlException declared.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Accepts the XMLBeans XMLInputStream type; errors while reading that stream surface as
     * XMLStreamException.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Returns a wrapping stream that validates events against the document type as they are read,
     * instead of returning a parsed Base64SignatureDocument.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, null );
    }

    /**
     * The validating stream, with caller-supplied options instead of the defaults that null
     * selects.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument.type, options );
    }

    /**
     * Static-only holder; the private constructor keeps it from being instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
