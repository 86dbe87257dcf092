/*
 * Wraps a single ArchiveInfo root element in an XMLBeans document type; the nested ArchiveInfoImpl
 * holds one ArchiveIdentifier child, typed only as a generic XmlObject, so these accessors accept
 * any content. Each accessor locks on monitor(), rejects orphaned objects through
 * check_orphaned(), and then looks up or appends children in the backing store by qualified name.
 * Get and set act on the first matching child, while addNew always appends another one.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.ArchiveInfoDocument;

/**
 * An XML document type.
 * Localname: ArchiveInfo
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: ArchiveInfoDocument
 */
public class ArchiveInfoDocumentImpl extends XmlComplexContentImpl implements ArchiveInfoDocument
{
  
  public ArchiveInfoDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Root element name in the XSS namespace; it has to match the schema for find_element_user to
   * locate an existing ArchiveInfo.
   */
  private static final QName ARCHIVEINFO$0 = 
    new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ArchiveInfo");
  
  
  /**
   * Gets the "ArchiveInfo" element
   */
  public ArchiveInfoDocument.ArchiveInfo getArchiveInfo()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ArchiveInfoDocument.ArchiveInfo target = null;
      // Index 0 selects the first ArchiveInfo child; the result is null when the document has
      // none.
      target = (ArchiveInfoDocument.ArchiveInfo)get_store().find_element_user(ARCHIVEINFO$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "ArchiveInfo" element
   */
  public void setArchiveInfo(ArchiveInfoDocument.ArchiveInfo archiveInfo)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ArchiveInfoDocument.ArchiveInfo target = null;
      // Finding the existing element first means repeated sets replace its content instead of
      // adding siblings.
      target = (ArchiveInfoDocument.ArchiveInfo)get_store().find_element_user(ARCHIVEINFO$0, 0);
      if (target == null)
      {
        target = (ArchiveInfoDocument.ArchiveInfo)get_store().add_element_user(ARCHIVEINFO$0);
      }
      target.set(archiveInfo);
    }
  }
  
  /**
   * Appends and returns a new empty "ArchiveInfo" element
   */
  public ArchiveInfoDocument.ArchiveInfo addNewArchiveInfo()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ArchiveInfoDocument.ArchiveInfo target = null;
      // Appends without checking for an existing ArchiveInfo, so a second call leaves two of them.
      target = (ArchiveInfoDocument.ArchiveInfo)get_store().add_element_user(ARCHIVEINFO$0);
      return target;
    }
  }
  /**
   * An XML ArchiveInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
   *
   * This is a complex type.
   */
  public static class ArchiveInfoImpl extends XmlComplexContentImpl implements ArchiveInfoDocument.ArchiveInfo
  {
    
    public ArchiveInfoImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * Unlike the children of Archive, ArchiveIdentifier shares the XSS namespace of its parent.
     */
    private static final QName ARCHIVEIDENTIFIER$0 = 
      new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ArchiveIdentifier");
    
    
    /**
     * Gets the "ArchiveIdentifier" element
     */
    public org.apache.xmlbeans.XmlObject getArchiveIdentifier()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Returned as a bare XmlObject, so callers must inspect or cast the content themselves;
        // null when the element is absent.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(ARCHIVEIDENTIFIER$0, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    
    /**
     * Sets the "ArchiveIdentifier" element
     */
    public void setArchiveIdentifier(org.apache.xmlbeans.XmlObject archiveIdentifier)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(ARCHIVEIDENTIFIER$0, 0);
        if (target == null)
        {
          // The element is created only when missing, keeping a single ArchiveIdentifier under
          // repeated sets.
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(ARCHIVEIDENTIFIER$0);
        }
        target.set(archiveIdentifier);
      }
    }
    
    /**
     * Appends and returns a new empty "ArchiveIdentifier" element
     */
    public org.apache.xmlbeans.XmlObject addNewArchiveIdentifier()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Always appends an empty ArchiveIdentifier; getArchiveIdentifier still returns only the
        // first.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(ARCHIVEIDENTIFIER$0);
        return target;
      }
    }
  }
}
