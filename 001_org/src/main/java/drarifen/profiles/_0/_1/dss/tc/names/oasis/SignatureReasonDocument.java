/*
 * Declares the XmlBeans binding for a document whose single root element, SignatureReason, holds a
 * string value. getSignatureReason and setSignatureReason work with plain Java strings, while
 * xgetSignatureReason and xsetSignatureReason work with the XmlString wrapper. The static type
 * field resolves the schema type once from the same compiled type system used by the sibling
 * returnSignatureReason document. Each Factory method hands that type to the context type loader
 * to create an empty document or to parse one from a chosen input source.
 */
package drarifen.profiles._0._1.dss.tc.names.oasis;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one SignatureReason element.
 *
 * This is a complex type.
 */
public interface SignatureReasonDocument extends XmlObject {
  /**
   * Looked up once, when the interface is initialized, from the type system that this interface's
   * class loader finds under the given name. The handle selects this document type, and every
   * Factory call below reuses the resulting SchemaType.
   */
  public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader (
      SignatureReasonDocument.class.getClassLoader (),
      "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle ( "signaturereasonb1f4doctype" );


  /**
   * Gets the "SignatureReason" element
   */
  String getSignatureReason ();

  /**
   * Gets (as xml) the "SignatureReason" element
   */
  XmlString xgetSignatureReason ();

  /**
   * Sets the "SignatureReason" element
   */
  void setSignatureReason ( String signatureReason );

  /**
   * Sets (as xml) the "SignatureReason" element
   */
  void xsetSignatureReason ( XmlString signatureReason );

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static SignatureReasonDocument newInstance ( ) {
      // Creates an empty document of this type with default options. Until setSignatureReason or
      // xsetSignatureReason is called, the document holds no SignatureReason element.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().newInstance ( SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument newInstance ( XmlOptions options ) {
      // Passes the caller's options to the loader so that they apply when the empty instance is
      // created.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().newInstance ( SignatureReasonDocument.type, options );
    }

    /**
     * @param xmlAsString
     * the string value to parse
     */
    public static SignatureReasonDocument parse ( java.lang.String xmlAsString ) throws XmlException {
      // Parses the string as XML of this document type and raises XmlException when the text
      // cannot be parsed. The cast assumes the loader returns an object of the requested type.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument parse ( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, SignatureReasonDocument.type, options );
    }

    /**
     * @param file
     * the file to load
     */
    public static SignatureReasonDocument parse ( java.io.File file ) throws XmlException, IOException {
      // Loads the file, so read errors come back as IOException and parse errors as XmlException.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( file, SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument parse ( java.io.File file, XmlOptions options ) throws XmlException, IOException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( file, SignatureReasonDocument.type, options );
    }

    /**
     * @param u
     * the URL to use
     */
    public static SignatureReasonDocument parse ( java.net.URL u ) throws XmlException, IOException {
      // Retrieves and parses the URL's content, so connection failures appear as IOException.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( u, SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument parse ( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( u, SignatureReasonDocument.type, options );
    }

    /**
     * @param is
     * the InputStream containing the xml doc to use
     */
    public static SignatureReasonDocument parse ( java.io.InputStream is ) throws XmlException, IOException {
      // Byte-oriented input, so the parser determines the encoding from the document.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( is, SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument parse ( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( is, SignatureReasonDocument.type, options );
    }

    /**
     * @param r
     * the Reader containing the xml doc to use
     */
    public static SignatureReasonDocument parse ( java.io.Reader r ) throws XmlException, IOException {
      // Character-oriented input that the Reader has already decoded.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( r, SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument parse ( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( r, SignatureReasonDocument.type, options );
    }

    public static SignatureReasonDocument parse ( XMLStreamReader sr ) throws XmlException {
      // Pulls the document from a StAX reader and declares only XmlException, because this
      // overload opens no input source of its own.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( sr, SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument parse ( XMLStreamReader sr, XmlOptions options ) throws XmlException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( sr, SignatureReasonDocument.type, options );
    }

    public static SignatureReasonDocument parse ( org.w3c.dom.Node node ) throws XmlException {
      // Builds the document from a DOM node rather than from serialized text.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( node, SignatureReasonDocument.type, null );
    }

    public static SignatureReasonDocument parse ( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( node, SignatureReasonDocument.type, options );
    }

    /** @deprecated */
    public static SignatureReasonDocument parse ( XMLInputStream xis ) throws XmlException, XMLStreamException {
      // Kept for the deprecated XMLInputStream API, and therefore declares that API's
      // XMLStreamException as well.
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xis, SignatureReasonDocument.type, null );
    }

    /** @deprecated */
    public static SignatureReasonDocument parse ( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
      return ( SignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xis, SignatureReasonDocument.type, options );
    }

    /** @deprecated */
    public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis )
        throws XmlException, XMLStreamException {
      // Produces a stream that checks the events from xis against this document type, instead of
      // returning a parsed document.
      return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, SignatureReasonDocument.type, null );
    }

    /** @deprecated */
    public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, SignatureReasonDocument.type, options );
    }

    /**
     * Factory holds only static methods, so the private constructor keeps it from being
     * instantiated.
     */
    private Factory ( ) { } // No instance of this class allowed
  }
}
