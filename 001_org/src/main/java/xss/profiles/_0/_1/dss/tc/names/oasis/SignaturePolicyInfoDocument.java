/*
 * Gives typed XmlBeans access to an XML document whose single root is a SignaturePolicyInfo
 * element describing a signature policy: an issuer string, a policy identifier, a digest algorithm
 * identifier, the digest bytes and optional XML-DSig transforms. As with the other document types
 * in this package, each interface resolves its schema type once at initialisation from a
 * precompiled type system, and its Factory casts objects that the context type loader creates or
 * parses for that type.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;
import org.w3.www._2000._09.xmldsig.DigestValueType;
import org.w3.www._2000._09.xmldsig.TransformsType;
import org.w3c.dom.Node;

public interface SignaturePolicyInfoDocument extends XmlObject
{
  /**
   * Set once when the interface initialises; if the lookup fails, the interface cannot be used and
   * every Factory call fails.
   */
  SchemaType type = begin$type();

  static SchemaType begin$type()
  {
    Class c;
    try
    {
      c = Class.forName( "xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyInfoDocument" );
    }
    catch( ClassNotFoundException e )
    {
      throw new NoClassDefFoundError( e.getMessage() );
    }
    // Uses the same type-system resource as the other documents in this package, selecting this
    // document type by its handle.
    return ( SchemaType ) XmlBeans.typeSystemForClassLoader( c.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
        .resolveHandle( "signaturepolicyinfoace5doctype" );
  }

  /**
   * The root has no isSet or unset; it is read with get, replaced with set, or created empty in
   * place with addNewSignaturePolicyInfo.
   */
  SignaturePolicyInfo getSignaturePolicyInfo();

  void setSignaturePolicyInfo( SignaturePolicyInfo param1 );

  SignaturePolicyInfo addNewSignaturePolicyInfo();

  /**
   * Static-only holder; each method forwards to the thread context type loader, passing type so
   * results can be cast to this interface.
   */
  public static final class Factory
  {
    public static SignaturePolicyInfoDocument newInstance()
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().newInstance( type, null );
    }

    public static SignaturePolicyInfoDocument newInstance( XmlOptions options )
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }

    /**
     * One-argument overloads equal their two-argument forms with null options, so parse(xml) is
     * parse(xml, null). Malformed text raises XmlException.
     */
    public static SignaturePolicyInfoDocument parse( String xmlAsString ) throws XmlException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
    }

    public static SignaturePolicyInfoDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
    }

    public static SignaturePolicyInfoDocument parse( File file ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( file, type, null );
    }

    public static SignaturePolicyInfoDocument parse( File file, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( file, type, options );
    }

    public static SignaturePolicyInfoDocument parse( URL u ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( u, type, null );
    }

    public static SignaturePolicyInfoDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( u, type, options );
    }

    public static SignaturePolicyInfoDocument parse( InputStream is ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( is, type, null );
    }

    public static SignaturePolicyInfoDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( is, type, options );
    }

    public static SignaturePolicyInfoDocument parse( Reader r ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( r, type, null );
    }

    public static SignaturePolicyInfoDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( r, type, options );
    }

    public static SignaturePolicyInfoDocument parse( XMLStreamReader sr ) throws XmlException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( sr, type, null );
    }

    public static SignaturePolicyInfoDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( sr, type, options );
    }

    public static SignaturePolicyInfoDocument parse( Node node ) throws XmlException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( node, type, null );
    }

    public static SignaturePolicyInfoDocument parse( Node node, XmlOptions options ) throws XmlException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( node, type, options );
    }

    public static SignaturePolicyInfoDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( xis, type, null );
    }

    public static SignaturePolicyInfoDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
    {
      return ( SignaturePolicyInfoDocument ) XmlBeans.getContextTypeLoader().parse( xis, type, options );
    }

    /**
     * Wraps, without consuming, a stream so its events are checked against type as they are read.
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
   * Only Transforms has isSet and unset; the other four parts carry no presence test.
   */
  public interface SignaturePolicyInfo extends XmlObject
  {
    SchemaType type = begin$type();

    static SchemaType begin$type()
    {
      Class c;
      try
      {
        // Looks up the nested type by its binary name, with a dollar sign separating outer and
        // inner interface.
        c = Class.forName( "xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyInfoDocument$SignaturePolicyInfo" );
      }
      catch( ClassNotFoundException e )
      {
        throw new NoClassDefFoundError( e.getMessage() );
      }
      return ( SchemaType ) XmlBeans.typeSystemForClassLoader( c.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" )
          .resolveHandle( "signaturepolicyinfod209elemtype" );
    }

    /**
     * get returns a plain String, and xget returns the XmlString node that holds it.
     */
    String getSignaturePolicyIssuer();

    XmlString xgetSignaturePolicyIssuer();

    void setSignaturePolicyIssuer( String param1 );

    void xsetSignaturePolicyIssuer( XmlString param1 );

    /**
     * addNewSignaturePolicyIdentifier creates an empty identifier in place and returns it, while
     * set takes an identifier built elsewhere.
     */
    ObjectIdentifierType getSignaturePolicyIdentifier();

    void setSignaturePolicyIdentifier( ObjectIdentifierType param1 );

    ObjectIdentifierType addNewSignaturePolicyIdentifier();

    /**
     * Uses the same ObjectIdentifierType as the policy identifier, naming the digest algorithm.
     */
    ObjectIdentifierType getSignaturePolicyDigestAlgorithm();

    void setSignaturePolicyDigestAlgorithm( ObjectIdentifierType param1 );

    ObjectIdentifierType addNewSignaturePolicyDigestAlgorithm();

    /**
     * get returns decoded bytes and xget the DigestValueType node; XML-DSig defines that type as
     * base64Binary, so bytes {1,2,3} appear in the XML as AQID.
     */
    byte[] getSignaturePolicyDigestValue();

    DigestValueType xgetSignaturePolicyDigestValue();

    void setSignaturePolicyDigestValue( byte[] param1 );

    void xsetSignaturePolicyDigestValue( DigestValueType param1 );

    /**
     * Optional: isSetTransforms tells whether it is present before get is used, and
     * unsetTransforms removes it.
     */
    TransformsType getTransforms();

    boolean isSetTransforms();

    void setTransforms( TransformsType param1 );

    TransformsType addNewTransforms();

    void unsetTransforms();

    /**
     * Creates empty elements only; this nested type has no parse methods.
     */
    public static final class Factory
    {
      public static SignaturePolicyInfo newInstance()
      {
        return ( SignaturePolicyInfo ) XmlBeans.getContextTypeLoader().newInstance( type, null );
      }

      public static SignaturePolicyInfo newInstance( XmlOptions options )
      {
        return ( SignaturePolicyInfo ) XmlBeans.getContextTypeLoader().newInstance( type, options );
      }

      private Factory()
      {
      }
    }
  }
}
