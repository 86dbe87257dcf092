/*
 * Declares the XmlBeans binding for a document whose single root element, returnSignatureReason,
 * is exposed as an untyped XmlObject through get, set and addNew accessors. The static type field
 * resolves the compiled schema type once. Each Factory method passes that type to the context type
 * loader, which either creates an empty instance or parses XML from a string, file, URL, byte
 * stream, reader, StAX reader, DOM node or legacy XMLInputStream, and the result is cast to this
 * interface.
 */
package drarifen.profiles._0._1.dss.tc.names.oasis;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one returnSignatureReason element.
 *
 * This is a complex type.
 */
public interface ReturnSignatureReasonDocument extends XmlObject {
  /**
   * Resolved once, when the interface is initialized: the class loader that loaded this interface
   * looks up the named compiled type system, and resolveHandle picks this document type from it by
   * its handle. Every Factory method below passes this SchemaType, so each object it creates or
   * parses is bound to the same type.
   */
  public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader (
      ReturnSignatureReasonDocument.class.getClassLoader (),
      "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle ( "returnsignaturereason2484doctype" );


  /**
   * Gets the "returnSignatureReason" element
   */
  XmlObject getReturnSignatureReason ();

  /**
   * Sets the "returnSignatureReason" element
   */
  void setReturnSignatureReason ( XmlObject returnSignatureReason );

  /**
   * Appends and returns a new empty "returnSignatureReason" element
   */
  XmlObject addNewReturnSignatureReason ();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static ReturnSignatureReasonDocument newInstance ( ) {
      // Builds an empty document of this type through the thread's context type loader, and a null
      // options argument means default XmlOptions. The new document holds no returnSignatureReason
      // element yet, so the caller fills it with addNewReturnSignatureReason or
      // setReturnSignatureReason.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().newInstance ( ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument newInstance ( XmlOptions options ) {
      // Same as the no-argument form, except that the caller's options reach the loader and apply
      // when the instance is created.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().newInstance ( ReturnSignatureReasonDocument.type, options );
    }

    /**
     * @param xmlAsString
     * the string value to parse
     */
    public static ReturnSignatureReasonDocument parse ( java.lang.String xmlAsString ) throws XmlException {
      // Parses the whole string as XML against this document type and reports malformed input as
      // XmlException. The cast relies on the loader returning an object of the requested type.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument parse ( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, ReturnSignatureReasonDocument.type, options );
    }

    /**
     * @param file
     * the file to load
     */
    public static ReturnSignatureReasonDocument parse ( java.io.File file ) throws XmlException, IOException {
      // Reads and parses the file. Failures to read it surface as IOException, separately from the
      // XmlException raised for content that cannot be parsed.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( file, ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument parse ( java.io.File file, XmlOptions options ) throws XmlException, IOException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( file, ReturnSignatureReasonDocument.type, options );
    }

    /**
     * @param u
     * the URL to use
     */
    public static ReturnSignatureReasonDocument parse ( java.net.URL u ) throws XmlException, IOException {
      // Fetches the content behind the URL and parses it, so network or protocol failures arrive
      // as IOException.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( u, ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument parse ( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( u, ReturnSignatureReasonDocument.type, options );
    }

    /**
     * @param is
     * the InputStream containing the xml doc to use
     */
    public static ReturnSignatureReasonDocument parse ( java.io.InputStream is ) throws XmlException, IOException {
      // Takes byte input, so the parser works out the character encoding from the XML itself.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( is, ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument parse ( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( is, ReturnSignatureReasonDocument.type, options );
    }

    /**
     * @param r
     * the Reader containing the xml doc to use
     */
    public static ReturnSignatureReasonDocument parse ( java.io.Reader r ) throws XmlException, IOException {
      // Takes character input, so the Reader has already decoded the text and the parser does not
      // choose an encoding here.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( r, ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument parse ( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( r, ReturnSignatureReasonDocument.type, options );
    }

    public static ReturnSignatureReasonDocument parse ( XMLStreamReader sr ) throws XmlException {
      // Builds the document from a StAX reader. This overload declares only XmlException, since it
      // opens no file, URL or stream of its own.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( sr, ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument parse ( XMLStreamReader sr, XmlOptions options ) throws XmlException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( sr, ReturnSignatureReasonDocument.type, options );
    }

    public static ReturnSignatureReasonDocument parse ( org.w3c.dom.Node node ) throws XmlException {
      // Builds the document from an existing DOM node instead of from serialized text.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( node, ReturnSignatureReasonDocument.type, null );
    }

    public static ReturnSignatureReasonDocument parse ( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( node, ReturnSignatureReasonDocument.type, options );
    }

    /** @deprecated */
    public static ReturnSignatureReasonDocument parse ( XMLInputStream xis ) throws XmlException, XMLStreamException {
      // Overload for the deprecated XmlBeans XMLInputStream API, which is why it also declares
      // that API's XMLStreamException.
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xis, ReturnSignatureReasonDocument.type, null );
    }

    /** @deprecated */
    public static ReturnSignatureReasonDocument parse ( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
      return ( ReturnSignatureReasonDocument ) XmlBeans.getContextTypeLoader ().parse ( xis, ReturnSignatureReasonDocument.type, options );
    }

    /** @deprecated */
    public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis )
        throws XmlException, XMLStreamException {
      // Returns a stream that checks the events read from xis against this document type, instead
      // of building an object from them.
      return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, ReturnSignatureReasonDocument.type, null );
    }

    /** @deprecated */
    public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, ReturnSignatureReasonDocument.type, options );
    }

    private Factory ( ) { } // No instance of this class allowed
  }
}
