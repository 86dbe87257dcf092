/*
 * Wraps a single ParallelSignature root element, typed as a generic XmlObject, in an XMLBeans
 * document type. Each accessor locks on monitor(), rejects detached objects through
 * check_orphaned(), and then finds or appends the element in the store; get and set use the first
 * match, and addNew always appends.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.ParallelSignatureDocument;

/**
 * An XML document type.
 * Localname: ParallelSignature
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: ParallelSignatureDocument
 */
public class ParallelSignatureDocumentImpl extends XmlComplexContentImpl implements ParallelSignatureDocument
{
  
  public ParallelSignatureDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Element name in the XSS namespace; find_element_user matches on both the URI and the local
   * name.
   */
  private static final QName PARALLELSIGNATURE$0 = 
    new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ParallelSignature");
  
  
  /**
   * Gets the "ParallelSignature" element
   */
  public org.apache.xmlbeans.XmlObject getParallelSignature()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      // Returns the first ParallelSignature as an untyped XmlObject, or null when absent.
      target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(PARALLELSIGNATURE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "ParallelSignature" element
   */
  public void setParallelSignature(org.apache.xmlbeans.XmlObject parallelSignature)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(PARALLELSIGNATURE$0, 0);
      if (target == null)
      {
        // Added only when missing, so repeated sets keep a single element.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(PARALLELSIGNATURE$0);
      }
      target.set(parallelSignature);
    }
  }
  
  /**
   * Appends and returns a new empty "ParallelSignature" element
   */
  public org.apache.xmlbeans.XmlObject addNewParallelSignature()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      // Appends even when one exists; getParallelSignature keeps returning the first.
      target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(PARALLELSIGNATURE$0);
      return target;
    }
  }
}
