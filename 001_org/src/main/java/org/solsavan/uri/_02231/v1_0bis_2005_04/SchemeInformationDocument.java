/*
 * Represents a whole XML document whose root element is SchemeInformation and holds one
 * TSLSchemeInformationType value. The type constant binds it to an entry in the same compiled
 * schema type system that PostalAddressType uses, and each Factory method hands that constant to
 * the context type loader, so created or parsed documents are typed accordingly. To build a
 * document, a caller creates an empty one with Factory.newInstance, calls addNewSchemeInformation
 * to obtain the root content, fills it in and saves it through the inherited XmlObject methods. To
 * read one, a Factory.parse overload yields the document and getSchemeInformation returns its root
 * content.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The root element has get, set and addNew accessors but no isSet or unset, so its presence cannot
 * be tested or removed through this interface.
 */
public interface SchemeInformationDocument extends XmlObject {
  /**
   * Loaded when the interface is first initialised, through this interface's own class loader. The
   * handle differs from the address type's, so the same type system yields a separate document
   * type. If resolution fails, the interface cannot be initialised and every Factory method
   * becomes unusable.
   */
  public static final SchemaType type
      = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
      SchemeInformationDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
      .resolveHandle("schemeinformation01c6doctype");

  /**
   * Gets the "SchemeInformation" element
   */
  TSLSchemeInformationType getSchemeInformation();

  /**
   * Sets the "SchemeInformation" element
   */
  void setSchemeInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType schemeInformation);

  /**
   * Appends and returns a new empty "SchemeInformation" element
   */
  TSLSchemeInformationType addNewSchemeInformation();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Returns an empty document, whose root content is then created by addNewSchemeInformation or
     * supplied through setSchemeInformation.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument newInstance() {
      // The context type loader works through the current thread's context class loader, and the
      // result is cast to this document interface.
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().newInstance(SchemeInformationDocument.type, null);
    }

    /**
     * Forwards the caller's options to the loader, and null gives the same result as
     * newInstance().
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument newInstance(XmlOptions options) {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().newInstance(SchemeInformationDocument.type, options);
    }

    /**
     * Parses text as a complete document of this type with the loader's default options, and parse
     * errors are raised as XmlException.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.lang.String xmlAsString)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, SchemeInformationDocument.type, null);
    }

    /**
     * Each two-argument parse overload differs from its one-argument form only in forwarding
     * options instead of null.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.lang.String xmlAsString,
                                                                                      XmlOptions options)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, SchemeInformationDocument.type, options);
    }

    /**
     * File input can fail with IOException before any XML is examined.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.io.File file)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(file, SchemeInformationDocument.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.io.File file,
                                                                                      XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(file, SchemeInformationDocument.type, options);
    }

    /**
     * Opens the URL itself, so network failures appear as IOException.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.net.URL u)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(u, SchemeInformationDocument.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.net.URL u,
                                                                                      XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(u, SchemeInformationDocument.type, options);
    }

    /**
     * Takes raw bytes and leaves encoding detection to the parser.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.io.InputStream is)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(is, SchemeInformationDocument.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.io.InputStream is,
                                                                                      XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(is, SchemeInformationDocument.type, options);
    }

    /**
     * Takes characters that are already decoded, so an encoding declaration inside the XML does
     * not change how they are read.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.io.Reader r)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(r, SchemeInformationDocument.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(java.io.Reader r,
                                                                                      XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(r, SchemeInformationDocument.type, options);
    }

    /**
     * Reads from a StAX reader supplied by the caller, and no IOException is declared.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(sr, SchemeInformationDocument.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                                                      XmlOptions options)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(sr, SchemeInformationDocument.type, options);
    }

    /**
     * Builds the document from an existing DOM node, such as a parsed DOM Document.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(org.w3c.dom.Node node)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(node, SchemeInformationDocument.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(org.w3c.dom.Node node,
                                                                                      XmlOptions options)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(node, SchemeInformationDocument.type, options);
    }

    /**
     * Accepts the XMLBeans stream type, whose errors arrive as its own XMLStreamException.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(xis, SchemeInformationDocument.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                      XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument) XmlBeans
          .getContextTypeLoader().parse(xis, SchemeInformationDocument.type, options);
    }

    /**
     * Returns a wrapped stream that checks the events of xis against the document type as they are
     * read, rather than building an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SchemeInformationDocument.type, null);
    }

    /**
     * Same wrapping with the caller's options, and null matches the one-argument form.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                            XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SchemeInformationDocument.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
