/*
 * Wraps a single CounterSignature root element in an XMLBeans document type; the nested
 * CounterSignatureImpl carries one unqualified WhichDocument attribute of type IDREF. Every
 * accessor locks on monitor(), calls check_orphaned() to reject detached nodes, and then reads or
 * writes through the backing store. The document-level get and set work on the first
 * CounterSignature child, while addNewCounterSignature always appends another one.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument;

/**
 * An XML document type.
 * Localname: CounterSignature
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: CounterSignatureDocument
 */
public class CounterSignatureDocumentImpl extends XmlComplexContentImpl implements CounterSignatureDocument
{
  
  public CounterSignatureDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Root element name in the XSS namespace; lookups of existing CounterSignature elements depend
   * on this URI.
   */
  private static final QName COUNTERSIGNATURE$0 = 
    new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "CounterSignature");
  
  
  /**
   * Gets the "CounterSignature" element
   */
  public CounterSignatureDocument.CounterSignature getCounterSignature()
  {
    synchronized (monitor())
    {
      check_orphaned();
      CounterSignatureDocument.CounterSignature target = null;
      // Index 0 selects the first CounterSignature child; null comes back when there is none.
      target = (CounterSignatureDocument.CounterSignature)get_store().find_element_user(COUNTERSIGNATURE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "CounterSignature" element
   */
  public void setCounterSignature(CounterSignatureDocument.CounterSignature counterSignature)
  {
    synchronized (monitor())
    {
      check_orphaned();
      CounterSignatureDocument.CounterSignature target = null;
      target = (CounterSignatureDocument.CounterSignature)get_store().find_element_user(COUNTERSIGNATURE$0, 0);
      // Reusing an existing element means a repeated set overwrites its content rather than adding
      // a sibling.
      if (target == null)
      {
        target = (CounterSignatureDocument.CounterSignature)get_store().add_element_user(COUNTERSIGNATURE$0);
      }
      target.set(counterSignature);
    }
  }
  
  /**
   * Appends and returns a new empty "CounterSignature" element
   */
  public CounterSignatureDocument.CounterSignature addNewCounterSignature()
  {
    synchronized (monitor())
    {
      check_orphaned();
      CounterSignatureDocument.CounterSignature target = null;
      // Appends unconditionally, so it can create a second CounterSignature that
      // getCounterSignature will not return.
      target = (CounterSignatureDocument.CounterSignature)get_store().add_element_user(COUNTERSIGNATURE$0);
      return target;
    }
  }
  /**
   * An XML CounterSignature(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
   *
   * This is a complex type.
   */
  public static class CounterSignatureImpl extends XmlComplexContentImpl implements CounterSignatureDocument.CounterSignature
  {
    
    public CounterSignatureImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * Empty namespace: WhichDocument is an unqualified attribute on the CounterSignature element.
     */
    private static final QName WHICHDOCUMENT$0 = 
      new QName("", "WhichDocument");
    
    
    /**
     * Gets the "WhichDocument" attribute
     */
    public java.lang.String getWhichDocument()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT$0);
        if (target == null)
        {
          return null;
        }
        // Returns the IDREF as raw text; it is not resolved to the element it names.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "WhichDocument" attribute
     */
    public XmlIDREF xgetWhichDocument()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlIDREF target = null;
        // Typed XmlIDREF node, or null when the attribute is absent, for callers that need the
        // schema-typed value.
        target = (XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT$0);
        return target;
      }
    }
    
    /**
     * Sets the "WhichDocument" attribute
     */
    public void setWhichDocument(java.lang.String whichDocument)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT$0);
        if (target == null)
        {
          // The attribute is created on first set; later sets overwrite the same attribute because
          // an element holds at most one attribute of a name.
          target = (SimpleValue)get_store().add_attribute_user(WHICHDOCUMENT$0);
        }
        target.setStringValue(whichDocument);
      }
    }
    
    /**
     * Sets (as xml) the "WhichDocument" attribute
     */
    public void xsetWhichDocument(XmlIDREF whichDocument)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlIDREF target = null;
        target = (XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT$0);
        if (target == null)
        {
          target = (XmlIDREF)get_store().add_attribute_user(WHICHDOCUMENT$0);
        }
        // Assigns from a typed XmlIDREF, the counterpart of xgetWhichDocument.
        target.set(whichDocument);
      }
    }
  }
}
