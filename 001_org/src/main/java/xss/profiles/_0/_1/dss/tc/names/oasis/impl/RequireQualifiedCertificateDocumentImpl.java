/*
 * Wraps a single RequireQualifiedCertificate root element, typed as a generic XmlObject, in an
 * XMLBeans document type. Each accessor locks on monitor(), rejects detached objects through
 * check_orphaned(), and then finds or appends the element in the backing store; get and set use
 * the first match, and addNew always appends.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.RequireQualifiedCertificateDocument;

/**
 * An XML document type.
 * Localname: RequireQualifiedCertificate
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: RequireQualifiedCertificateDocument
 */
public class RequireQualifiedCertificateDocumentImpl extends XmlComplexContentImpl implements RequireQualifiedCertificateDocument
{
  
  public RequireQualifiedCertificateDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Element name in the XSS namespace; both the URI and the local name must match for the lookups
   * below to find an existing element.
   */
  private static final QName REQUIREQUALIFIEDCERTIFICATE$0 = 
    new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "RequireQualifiedCertificate");
  
  
  /**
   * Gets the "RequireQualifiedCertificate" element
   */
  public org.apache.xmlbeans.XmlObject getRequireQualifiedCertificate()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      // Returns the first RequireQualifiedCertificate as an untyped XmlObject, or null when the
      // document has none.
      target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(REQUIREQUALIFIEDCERTIFICATE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "RequireQualifiedCertificate" element
   */
  public void setRequireQualifiedCertificate(org.apache.xmlbeans.XmlObject requireQualifiedCertificate)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(REQUIREQUALIFIEDCERTIFICATE$0, 0);
      if (target == null)
      {
        // Created only when missing, so calling set again overwrites the existing element instead
        // of adding another.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(REQUIREQUALIFIEDCERTIFICATE$0);
      }
      target.set(requireQualifiedCertificate);
    }
  }
  
  /**
   * Appends and returns a new empty "RequireQualifiedCertificate" element
   */
  public org.apache.xmlbeans.XmlObject addNewRequireQualifiedCertificate()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlObject target = null;
      // Appends without checking for an existing element, so two calls leave two of them, and the
      // getter sees only the first.
      target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(REQUIREQUALIFIEDCERTIFICATE$0);
      return target;
    }
  }
}
