/*
 * Describes an XML postal address as a typed view over an XMLBeans store. It has five text fields
 * (street address, locality, state or province, postal code, country name) and a language
 * attribute, and each can be read or written either as a plain Java String or as an XmlString or
 * XmlLanguage schema value. The static type constant ties the interface to one entry in a compiled
 * schema type system, and every Factory method passes that constant to the context type loader, so
 * created or parsed objects come back bound to this type. Only Locality, StateOrProvince and lang
 * have isSet and unset methods, so those three are the ones that can be tested for and removed.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlObject gives each instance the generic XMLBeans operations, such as validate, copy
 * and save, alongside the typed accessors declared here.
 */
public interface PostalAddressType extends XmlObject {
  /**
   * Resolved once, when the interface is first initialised. The type system is loaded by name
   * through this interface's own class loader and the handle is looked up in it, so if those
   * schema resources cannot be found there, initialisation fails and neither the interface nor its
   * Factory can be used. Every Factory method below depends on this constant.
   */
  public static final SchemaType type
      = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
      PostalAddressType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
      .resolveHandle("postaladdresstype5efatype");

  /**
   * Gets the "StreetAddress" element
   */
  java.lang.String getStreetAddress();

  /**
   * Gets (as xml) the "StreetAddress" element
   */
  org.apache.xmlbeans.XmlString xgetStreetAddress();

  /**
   * Sets the "StreetAddress" element
   */
  void setStreetAddress(java.lang.String streetAddress);

  /**
   * Sets (as xml) the "StreetAddress" element
   */
  void xsetStreetAddress(org.apache.xmlbeans.XmlString streetAddress);

  /**
   * Gets the "Locality" element
   */
  java.lang.String getLocality();

  /**
   * Gets (as xml) the "Locality" element
   */
  org.apache.xmlbeans.XmlString xgetLocality();

  /**
   * true if has "Locality" element
   */
  boolean isSetLocality();

  /**
   * Sets the "Locality" element
   */
  void setLocality(java.lang.String locality);

  /**
   * Sets (as xml) the "Locality" element
   */
  void xsetLocality(org.apache.xmlbeans.XmlString locality);

  /**
   * Unsets the "Locality" element
   */
  void unsetLocality();

  /**
   * Gets the "StateOrProvince" element
   */
  java.lang.String getStateOrProvince();

  /**
   * Gets (as xml) the "StateOrProvince" element
   */
  org.apache.xmlbeans.XmlString xgetStateOrProvince();

  /**
   * true if has "StateOrProvince" element
   */
  boolean isSetStateOrProvince();

  /**
   * Sets the "StateOrProvince" element
   */
  void setStateOrProvince(java.lang.String stateOrProvince);

  /**
   * Sets (as xml) the "StateOrProvince" element
   */
  void xsetStateOrProvince(org.apache.xmlbeans.XmlString stateOrProvince);

  /**
   * Unsets the "StateOrProvince" element
   */
  void unsetStateOrProvince();

  /**
   * Gets the "PostalCode" element
   */
  java.lang.String getPostalCode();

  /**
   * Gets (as xml) the "PostalCode" element
   */
  org.apache.xmlbeans.XmlString xgetPostalCode();

  /**
   * Sets the "PostalCode" element
   */
  void setPostalCode(java.lang.String postalCode);

  /**
   * Sets (as xml) the "PostalCode" element
   */
  void xsetPostalCode(org.apache.xmlbeans.XmlString postalCode);

  /**
   * Gets the "CountryName" element
   */
  java.lang.String getCountryName();

  /**
   * Gets (as xml) the "CountryName" element
   */
  org.apache.xmlbeans.XmlString xgetCountryName();

  /**
   * Sets the "CountryName" element
   */
  void setCountryName(java.lang.String countryName);

  /**
   * Sets (as xml) the "CountryName" element
   */
  void xsetCountryName(org.apache.xmlbeans.XmlString countryName);

  /**
   * Gets the "lang" attribute
   */
  java.lang.String getLang();

  /**
   * Gets (as xml) the "lang" attribute
   */
  org.apache.xmlbeans.XmlLanguage xgetLang();

  /**
   * true if has "lang" attribute
   */
  boolean isSetLang();

  /**
   * Sets the "lang" attribute
   */
  void setLang(java.lang.String lang);

  /**
   * Sets (as xml) the "lang" attribute
   */
  void xsetLang(org.apache.xmlbeans.XmlLanguage lang);

  /**
   * Unsets the "lang" attribute
   */
  void unsetLang();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Creates an empty instance bound to type, and the null options argument leaves the loader's
     * defaults in force. It declares no checked exception because no input is read.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType newInstance() {
      // XmlBeans.getContextTypeLoader resolves types through the current thread's context class
      // loader, which can differ from the class loader used for type above, and the result is cast
      // to this interface.
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().newInstance(PostalAddressType.type, null);
    }

    /**
     * Same as the no-argument form but forwards the caller's options, so passing null here behaves
     * like newInstance().
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType newInstance(XmlOptions options) {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().newInstance(PostalAddressType.type, options);
    }

    /**
     * Parses XML text as this type. Every parse overload follows one pattern: only the source
     * varies (String, File, URL, InputStream, Reader, StAX reader, DOM node, XMLBeans stream),
     * type is always the expected schema type, and the one-argument form passes null options while
     * the two-argument form forwards the caller's.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.lang.String xmlAsString)
        throws XmlException {
      // Malformed input is reported as XmlException, and the cast expects the loader to return an
      // object of this interface for type.
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, PostalAddressType.type, null);
    }

    /**
     * Differs from the one-argument form only in forwarding the caller's options instead of null.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.lang.String xmlAsString,
                                                                              XmlOptions options)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, PostalAddressType.type, options);
    }

    /**
     * Reads from the file system, so I/O failures surface as IOException, kept apart from
     * XmlException for content problems.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.io.File file)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(file, PostalAddressType.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.io.File file,
                                                                              XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(file, PostalAddressType.type, options);
    }

    /**
     * Fetches the document from the URL, so it can block on network access and throws IOException
     * if the resource cannot be opened.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.net.URL u)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(u, PostalAddressType.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.net.URL u,
                                                                              XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(u, PostalAddressType.type, options);
    }

    /**
     * Reads bytes from the caller's stream and leaves character decoding to the XML parser,
     * whereas the Reader overloads receive characters that are already decoded.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.io.InputStream is)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(is, PostalAddressType.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.io.InputStream is,
                                                                              XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(is, PostalAddressType.type, options);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.io.Reader r)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(r, PostalAddressType.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(java.io.Reader r,
                                                                              XmlOptions options)
        throws XmlException, IOException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(r, PostalAddressType.type, options);
    }

    /**
     * Consumes events from a StAX reader supplied by the caller, and declares only XmlException
     * because it reads from an already open reader.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(javax.xml.stream.XMLStreamReader sr)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(sr, PostalAddressType.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(javax.xml.stream.XMLStreamReader sr,
                                                                              XmlOptions options)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(sr, PostalAddressType.type, options);
    }

    /**
     * Builds the typed view from an existing DOM node instead of raw text.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(org.w3c.dom.Node node)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(node, PostalAddressType.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(org.w3c.dom.Node node,
                                                                              XmlOptions options)
        throws XmlException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(node, PostalAddressType.type, options);
    }

    /**
     * Accepts the XMLBeans XMLInputStream type, whose read errors are declared as its own
     * XMLStreamException.
     */
    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(xis, PostalAddressType.type, null);
    }

    public static org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                              XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.solsavan.uri._02231.v1_0bis_2005_04.PostalAddressType) XmlBeans
          .getContextTypeLoader().parse(xis, PostalAddressType.type, options);
    }

    /**
     * Unlike parse, returns a stream rather than an object: the loader wraps xis so that its
     * events are checked against type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PostalAddressType.type, null);
    }

    /**
     * Same wrapping with the caller's options, and null matches the one-argument form.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                            XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PostalAddressType.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
