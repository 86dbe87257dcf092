/*
 * Gives typed XmlBeans access to an XML document whose single root is a SignaturePolicy element,
 * which holds object-identifier content plus an optional AllowPolicyMappings boolean. The schema
 * type of the document, and the type of the element, are each looked up once, when their interface
 * is initialised, from a precompiled type system reached through the interface's own class loader.
 * The nested Factory classes pass that type to the context type loader to build empty instances or
 * parse XML, then cast the result so callers get the typed view.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;
import org.w3c.dom.Node;

public interface SignaturePolicyDocument extends XmlObject
{
  /**
   * Implicitly public static final and computed during interface initialisation; every Factory
   * method below depends on it, so a failure in begin$type leaves the whole interface unusable.
   */
  SchemaType type = begin$type();

  static SchemaType begin$type()
  {
    Class c;
    try
    {
      // Loads this interface by name only to get its class loader, which is then searched for the
      // type-system resource named below.
      c = Class.forName( "xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument" );
    }
    catch( ClassNotFoundException e )
    {
      // Because this is an Error, it leaves the static initialiser unwrapped; the JVM then marks
      // the interface as failed, and later uses throw NoClassDefFoundError as well.
      throw new NoClassDefFoundError( e.getMessage() );
    }
    // resolveHandle returns a general schema component for the handle, and the cast assumes it is
    // a type.
    return ( SchemaType ) XmlBeans.typeSystemForClassLoader( c.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
        .resolveHandle( "signaturepolicy4a97doctype" );
  }

  /**
   * get reads the root element, set replaces it, and addNewSignaturePolicy creates an empty root
   * in place and returns it for filling in.
   */
  SignaturePolicy getSignaturePolicy();

  void setSignaturePolicy( SignaturePolicy param1 );

  SignaturePolicy addNewSignaturePolicy();

  /**
   * Static-only holder whose private constructor blocks instantiation; each method uses
   * XmlBeans.getContextTypeLoader(), which resolves through the current thread's context class
   * loader, not the loader used to find type.
   */
  public static final class Factory
  {
    public static SignaturePolicyDocument newInstance()
    {
      // Null options mean library defaults, so newInstance() behaves as newInstance(null).
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().newInstance( type, null );
    }

    public static SignaturePolicyDocument newInstance( XmlOptions options )
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }

    /**
     * Each parse overload hands its source and type to the loader and casts the result; the
     * one-argument forms equal the two-argument forms with null options, e.g. parse(file) is
     * parse(file, null). Malformed input raises XmlException; the File, URL, InputStream and
     * Reader forms may also raise IOException.
     */
    public static SignaturePolicyDocument parse( String xmlAsString ) throws XmlException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
    }

    public static SignaturePolicyDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
    }

    public static SignaturePolicyDocument parse( File file ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( file, type, null );
    }

    public static SignaturePolicyDocument parse( File file, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( file, type, options );
    }

    public static SignaturePolicyDocument parse( URL u ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( u, type, null );
    }

    public static SignaturePolicyDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( u, type, options );
    }

    public static SignaturePolicyDocument parse( InputStream is ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( is, type, null );
    }

    public static SignaturePolicyDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( is, type, options );
    }

    public static SignaturePolicyDocument parse( Reader r ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( r, type, null );
    }

    public static SignaturePolicyDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( r, type, options );
    }

    public static SignaturePolicyDocument parse( XMLStreamReader sr ) throws XmlException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( sr, type, null );
    }

    public static SignaturePolicyDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( sr, type, options );
    }

    public static SignaturePolicyDocument parse( Node node ) throws XmlException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( node, type, null );
    }

    public static SignaturePolicyDocument parse( Node node, XmlOptions options ) throws XmlException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( node, type, options );
    }

    public static SignaturePolicyDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( xis, type, null );
    }

    public static SignaturePolicyDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
    {
      return ( SignaturePolicyDocument ) XmlBeans.getContextTypeLoader().parse( xis, type, options );
    }

    /**
     * Does not parse; wraps the stream in one that checks its events against type as they are
     * read.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
    }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
    }

    private Factory()
    {
    }
  }

  /**
   * Type of the root element: inherits identifier content from ObjectIdentifierType and adds only
   * AllowPolicyMappings.
   */
  public interface SignaturePolicy extends ObjectIdentifierType
  {
    SchemaType type = begin$type();

    static SchemaType begin$type()
    {
      Class c;
      try
      {
        c = Class.forName( "xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument$SignaturePolicy" );
      }
      catch( ClassNotFoundException e )
      {
        throw new NoClassDefFoundError( e.getMessage() );
      }
      // Same lookup as the outer begin$type in the same type system, but with the element type's
      // handle.
      return ( SchemaType ) XmlBeans.typeSystemForClassLoader( c.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
          .resolveHandle( "signaturepolicy3f6delemtype" );
    }

    /**
     * get gives the plain boolean and xget the XmlBoolean node; isSet reports whether the optional
     * value is present, and after unset it reports false.
     */
    boolean getAllowPolicyMappings();

    XmlBoolean xgetAllowPolicyMappings();

    boolean isSetAllowPolicyMappings();

    void setAllowPolicyMappings( boolean param1 );

    void xsetAllowPolicyMappings( XmlBoolean param1 );

    void unsetAllowPolicyMappings();

    public static final class Factory
    {
      /**
       * Offers creation only, no parsing; a document's element can also be created with
       * addNewSignaturePolicy.
       */
      public static SignaturePolicy newInstance()
      {
        return ( SignaturePolicy ) XmlBeans.getContextTypeLoader().newInstance( type, null );
      }

      public static SignaturePolicy newInstance( XmlOptions options )
      {
        return ( SignaturePolicy ) XmlBeans.getContextTypeLoader().newInstance( type, options );
      }

      private Factory()
      {
      }
    }
  }
}
