/*
 * Describes an XML complex type that carries a repeatable, ordered list of DocFormat children
 * together with an optional base64-encoded BinaryValue element, as an XmlBeans interface
 * implemented by the XmlBeans runtime. The DocFormat list is edited through indexed accessors
 * whose range is zero to sizeOfDocFormatArray() minus one. BinaryValue can be read and written as
 * raw bytes or as its schema-typed XmlBase64Binary form, and can be present or absent. The static
 * type handle and Factory work as in the other generated types, binding created and parsed objects
 * to this schema type.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface DocsFormatType extends XmlObject
{
  /**
   * Resolved during static initialisation via this interface's class loader; the generated schema
   * resources must be reachable from it.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DocsFormatType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("docsformattype3935type");

  /**
   * All DocFormat children in document order; use the indexed overload to read one entry without
   * building the array.
   */
  public abstract DocFormatType[] getDocFormatArray();

  public abstract DocFormatType getDocFormatArray(int index);

  /**
   * Count of DocFormat children and the exclusive upper bound for indexes passed to the indexed
   * get, set, insert and remove methods.
   */
  public abstract int sizeOfDocFormatArray();

  /**
   * Replaces the whole DocFormat list, so afterwards the size equals the array's length.
   */
  public abstract void setDocFormatArray(DocFormatType[] docFormatArray);

  public abstract void setDocFormatArray(int index, DocFormatType docFormat);

  /**
   * Inserts an empty DocFormat at the index and returns it; the entry at that index and those
   * after it move one place later, while addNewDocFormat appends instead.
   */
  public abstract DocFormatType insertNewDocFormat(int index);

  public abstract DocFormatType addNewDocFormat();

  /**
   * Later entries move one place earlier, so remove several by index from the highest index down.
   */
  public abstract void removeDocFormat(int index);

  /**
   * Gives the BinaryValue content as raw bytes; base64 encoding and decoding happen inside the
   * XmlBeans object.
   */
  public abstract byte[] getBinaryValue();

  /**
   * Returns the schema-typed view of BinaryValue, for callers that need the XML value rather than
   * decoded bytes.
   */
  public abstract XmlBase64Binary xgetBinaryValue();

  /**
   * Because BinaryValue can be absent, check this before reading it and use unsetBinaryValue to
   * remove it entirely.
   */
  public abstract boolean isSetBinaryValue();

  public abstract void setBinaryValue(byte[] binaryValue);

  public abstract void xsetBinaryValue(XmlBase64Binary binaryValue);

  public abstract void unsetBinaryValue();

  /**
   * Creation and parsing entry points. Each method casts the loader's result to this interface and
   * passes null options in the one-argument form.
   */
  public static final class Factory
  {
    public static DocsFormatType newInstance()
    {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().newInstance(DocsFormatType.type, null);
    }

    public static DocsFormatType newInstance(XmlOptions options) {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().newInstance(DocsFormatType.type, options);
    }

    /**
     * Parse overloads differ only in input source. XmlException reports XML the loader rejects,
     * and the File, URL, InputStream and Reader forms can also throw IOException.
     */
    public static DocsFormatType parse(String xmlAsString) throws XmlException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(xmlAsString, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(xmlAsString, DocsFormatType.type, options);
    }

    public static DocsFormatType parse(File file) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(file, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(file, DocsFormatType.type, options);
    }

    public static DocsFormatType parse(URL u) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(u, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(u, DocsFormatType.type, options);
    }

    public static DocsFormatType parse(InputStream is) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(is, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(is, DocsFormatType.type, options);
    }

    public static DocsFormatType parse(Reader r) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(r, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(r, DocsFormatType.type, options);
    }

    public static DocsFormatType parse(XMLStreamReader sr) throws XmlException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(sr, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(sr, DocsFormatType.type, options);
    }

    public static DocsFormatType parse(Node node) throws XmlException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(node, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(Node node, XmlOptions options) throws XmlException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(node, DocsFormatType.type, options);
    }

    /**
     * Reads from the XmlBeans XMLInputStream API, hence the extra XMLStreamException.
     */
    public static DocsFormatType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(xis, DocsFormatType.type, null);
    }

    public static DocsFormatType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (DocsFormatType)XmlBeans.getContextTypeLoader().parse(xis, DocsFormatType.type, options);
    }

    /**
     * Returns a wrapping stream that checks events against this type while they are read; it
     * produces no parsed object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocsFormatType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocsFormatType.type, options);
    }

    /**
     * Private so the static-only Factory is never instantiated.
     */
    private Factory()
    {
    }
  }
}
