package org.w3.www._2000._09.xmldsig;

/**
 * An XML X509IssuerSerialType.
 *
 * This is a complex type.
 */
public interface X509IssuerSerialType extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, from the same type system as the other two interfaces. Unlike X509DataType,
   * there is no isSet or unset here, so both elements are always part of this type. The serial
   * number is a BigInteger because certificate serial numbers can exceed the range of long.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          X509IssuerSerialType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
              .resolveHandle("x509issuerserialtype7eb2type");

  /**
   * Gets the "X509IssuerName" element
   */
  java.lang.String getX509IssuerName();

  /**
   * Gets (as xml) the "X509IssuerName" element
   */
  org.apache.xmlbeans.XmlString xgetX509IssuerName();

  /**
   * Sets the "X509IssuerName" element
   */
  void setX509IssuerName(java.lang.String x509IssuerName);

  /**
   * Sets (as xml) the "X509IssuerName" element
   */
  void xsetX509IssuerName(org.apache.xmlbeans.XmlString x509IssuerName);

  /**
   * Gets the "X509SerialNumber" element
   */
  java.math.BigInteger getX509SerialNumber();

  /**
   * Gets (as xml) the "X509SerialNumber" element
   */
  org.apache.xmlbeans.XmlInteger xgetX509SerialNumber();

  /**
   * Sets the "X509SerialNumber" element
   */
  void setX509SerialNumber(java.math.BigInteger x509SerialNumber);

  /**
   * Sets (as xml) the "X509SerialNumber" element
   */
  void xsetX509SerialNumber(org.apache.xmlbeans.XmlInteger x509SerialNumber);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  static final class Factory {
    /**
     * Returns a new instance of this type.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType newInstance() {
      // Creates an empty X509IssuerSerialType through the thread's context type loader. Both
      // elements must be set before it describes an issuer and serial pair.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Returns a new instance of this type.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Same empty instance, with the caller's options applied at creation.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }

    /**
     * Parses the XML text, returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509IssuerSerialType X509IssuerSerialType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Passing type makes the loader produce an X509IssuerSerialType for the cast. Malformed text
      // gives XmlException.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the XML text, returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509IssuerSerialType X509IssuerSerialType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same text parse, with the caller's options applied. Passing null matches the one-argument
      // form.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }


    /**
     * Parses the contents of the given file as XML returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509IssuerSerialType X509IssuerSerialType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File access failures propagate as IOException, while XML content errors propagate as
      // XmlException.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the contents of the given file as XML returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509IssuerSerialType X509IssuerSerialType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same file parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }


    /**
     * Parses the contents of the given URL as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL content is fetched inside this call, so retrieval failures arrive as IOException.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the contents of the given URL as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same URL parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }


    /**
     * Parses the contents of the input stream as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The parser receives raw bytes and determines the character encoding itself.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the contents of the input stream as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same byte-stream parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }


    /**
     * Parses the contents of the reader as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The Reader has already decoded the characters, so any encoding named in the XML
      // declaration is not used for reading.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the contents of the reader as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same character parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }


    /**
     * Parses the contents of the given XMLStreamReader as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      // The StAX source declares only XmlException, with no IOException.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the contents of the given XMLStreamReader as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same StAX parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }

    /**
     * Parses the contents of the given DOM node as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Takes an in-memory DOM node, so no I/O exception is declared.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the contents of the given DOM node as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same DOM parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }

    /**
     * Parses the contents of the given XMLInputStream as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The stream's own failures are raised as XMLStreamException, separate from XmlException.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Parses the contents of the given XMLInputStream as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509IssuerSerialType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same XMLInputStream parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509IssuerSerialType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }

    /**
     * Returns a stream that validates the contents of the XMLInputStream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps xis so that reading it checks events against X509IssuerSerialType. Callers read the
      // returned stream, not xis.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, null);
    }

    /**
     * Returns a stream that validates the contents of the XMLInputStream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same validating wrapper, with the caller's options applied.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.w3.www._2000._09.xmldsig.X509IssuerSerialType.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
