/*
 * Wraps a single Archive root element in an XMLBeans document type, and the nested ArchiveImpl
 * reads and writes the four optional children of that element: ArchivePolicy, RetentionPeriod,
 * UpdateSignature and ArchiveMode. Every accessor takes the lock from monitor(), calls
 * check_orphaned() so that a node detached from its document is rejected, and then works on the
 * backing store by qualified name. Getters, setters and unsetters act only on the first matching
 * child (index 0), while the addNew methods always append, so repeated addNew calls can leave
 * several children with the same name. Simple-valued children have a plain Java accessor and an
 * "x" accessor that exposes the typed XML node.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import archive.profiles._0._1.dss.tc.names.oasis.UpdateSignatureDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlDuration;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;

import xss.profiles._0._1.dss.tc.names.oasis.ArchiveDocument;

/**
 * An XML document type.
 * Localname: Archive
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: ArchiveDocument
 */
public class ArchiveDocumentImpl extends XmlComplexContentImpl implements ArchiveDocument
{
  
  /**
   * Receives its schema type from the XMLBeans runtime and passes it to the complex-content base,
   * which supplies the get_store() and monitor() used by every accessor below.
   */
  public ArchiveDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Qualified name of the root element; the namespace URI must match the schema exactly, or
   * find_element_user will not locate an existing Archive element.
   */
  private static final QName ARCHIVE$0 = 
    new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "Archive");
  
  
  /**
   * Gets the "Archive" element
   */
  public ArchiveDocument.Archive getArchive()
  {
    // Locking on monitor() serialises this lookup with other access to the same store, so it
    // cannot interleave with a concurrent set or add.
    synchronized (monitor())
    {
      // Throws if this object has been removed from its document, so the lookup never runs against
      // a detached node.
      check_orphaned();
      ArchiveDocument.Archive target = null;
      // Index 0 selects the first Archive child; find_element_user yields null when there is none,
      // and the caller gets that null.
      target = (ArchiveDocument.Archive)get_store().find_element_user(ARCHIVE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "Archive" element
   */
  public void setArchive(ArchiveDocument.Archive archive)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ArchiveDocument.Archive target = null;
      // Reuses an existing element when one is present, so calling set twice replaces the content
      // instead of adding a second Archive element.
      target = (ArchiveDocument.Archive)get_store().find_element_user(ARCHIVE$0, 0);
      if (target == null)
      {
        // Creates the element only on an empty document, so a set on an empty document leaves
        // exactly one Archive child.
        target = (ArchiveDocument.Archive)get_store().add_element_user(ARCHIVE$0);
      }
      target.set(archive);
    }
  }
  
  /**
   * Appends and returns a new empty "Archive" element
   */
  public ArchiveDocument.Archive addNewArchive()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ArchiveDocument.Archive target = null;
      // Appends unconditionally, unlike setArchive; the empty element returned is live in the
      // document and is filled through its own setters.
      target = (ArchiveDocument.Archive)get_store().add_element_user(ARCHIVE$0);
      return target;
    }
  }
  /**
   * An XML Archive(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
   *
   * This is a complex type.
   */
  public static class ArchiveImpl extends XmlComplexContentImpl implements ArchiveDocument.Archive
  {
    
    /**
     * Receives the Archive complex type from the runtime; the base class supplies the store and
     * lock shared by the accessors below.
     */
    public ArchiveImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * All four child names use the archive profile namespace, not the XSS namespace of the
     * enclosing Archive element; lookups for existing children depend on both URIs staying as
     * written.
     */
    private static final QName ARCHIVEPOLICY$0 = 
      new QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchivePolicy");
    private static final QName RETENTIONPERIOD$2 = 
      new QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "RetentionPeriod");
    private static final QName UPDATESIGNATURE$4 = 
      new QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "UpdateSignature");
    private static final QName ARCHIVEMODE$6 = 
      new QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveMode");
    
    
    /**
     * Gets the "ArchivePolicy" element
     */
    public ObjectIdentifierType getArchivePolicy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ObjectIdentifierType target = null;
        // Only the first ArchivePolicy child is returned, or null when the element is absent.
        target = (ObjectIdentifierType)get_store().find_element_user(ARCHIVEPOLICY$0, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ArchivePolicy" element
     */
    public boolean isSetArchivePolicy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts every ArchivePolicy child, so this is true when one or more exist, although the
        // getter and unset act only on the first.
        return get_store().count_elements(ARCHIVEPOLICY$0) != 0;
      }
    }
    
    /**
     * Sets the "ArchivePolicy" element
     */
    public void setArchivePolicy(ObjectIdentifierType archivePolicy)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ObjectIdentifierType target = null;
        target = (ObjectIdentifierType)get_store().find_element_user(ARCHIVEPOLICY$0, 0);
        if (target == null)
        {
          // Added only when missing; otherwise the first existing policy element has its content
          // overwritten.
          target = (ObjectIdentifierType)get_store().add_element_user(ARCHIVEPOLICY$0);
        }
        target.set(archivePolicy);
      }
    }
    
    /**
     * Appends and returns a new empty "ArchivePolicy" element
     */
    public ObjectIdentifierType addNewArchivePolicy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ObjectIdentifierType target = null;
        // Calling this while a policy already exists produces two ArchivePolicy children, and
        // getArchivePolicy keeps returning the first.
        target = (ObjectIdentifierType)get_store().add_element_user(ARCHIVEPOLICY$0);
        return target;
      }
    }
    
    /**
     * Unsets the "ArchivePolicy" element
     */
    public void unsetArchivePolicy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the child at index 0; any later duplicates created through
        // addNewArchivePolicy remain.
        get_store().remove_element(ARCHIVEPOLICY$0, 0);
      }
    }
    
    /**
     * Gets the "RetentionPeriod" element
     */
    public GDuration getRetentionPeriod()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(RETENTIONPERIOD$2, 0);
        if (target == null)
        {
          return null;
        }
        // Parses the element text as an xs:duration into a GDuration; for example, the text P1Y6M
        // gives one year and six months.
        return target.getGDurationValue();
      }
    }
    
    /**
     * Gets (as xml) the "RetentionPeriod" element
     */
    public XmlDuration xgetRetentionPeriod()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlDuration target = null;
        target = (XmlDuration)get_store().find_element_user(RETENTIONPERIOD$2, 0);
        // Returns the typed XmlDuration node itself, or null when absent, so callers can read the
        // lexical form without converting to GDuration.
        return target;
      }
    }
    
    /**
     * True if has "RetentionPeriod" element
     */
    public boolean isSetRetentionPeriod()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(RETENTIONPERIOD$2) != 0;
      }
    }
    
    /**
     * Sets the "RetentionPeriod" element
     */
    public void setRetentionPeriod(GDuration retentionPeriod)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(RETENTIONPERIOD$2, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(RETENTIONPERIOD$2);
        }
        // Writes the GDuration back as the element text, so one year and six months is stored as
        // P1Y6M.
        target.setGDurationValue(retentionPeriod);
      }
    }
    
    /**
     * Sets (as xml) the "RetentionPeriod" element
     */
    public void xsetRetentionPeriod(XmlDuration retentionPeriod)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlDuration target = null;
        target = (XmlDuration)get_store().find_element_user(RETENTIONPERIOD$2, 0);
        if (target == null)
        {
          target = (XmlDuration)get_store().add_element_user(RETENTIONPERIOD$2);
        }
        // Counterpart of xgetRetentionPeriod: the stored node takes its value from a typed
        // XmlDuration rather than a Java GDuration.
        target.set(retentionPeriod);
      }
    }
    
    /**
     * Unsets the "RetentionPeriod" element
     */
    public void unsetRetentionPeriod()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first RetentionPeriod child.
        get_store().remove_element(RETENTIONPERIOD$2, 0);
      }
    }
    
    /**
     * Gets the "UpdateSignature" element
     */
    public UpdateSignatureDocument.UpdateSignature getUpdateSignature()
    {
      synchronized (monitor())
      {
        check_orphaned();
        UpdateSignatureDocument.UpdateSignature target = null;
        // The child type comes from the archive package, matching the archive namespace of
        // UPDATESIGNATURE$4.
        target = (UpdateSignatureDocument.UpdateSignature)get_store().find_element_user(UPDATESIGNATURE$4, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "UpdateSignature" element
     */
    public boolean isSetUpdateSignature()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(UPDATESIGNATURE$4) != 0;
      }
    }
    
    /**
     * Sets the "UpdateSignature" element
     */
    public void setUpdateSignature(UpdateSignatureDocument.UpdateSignature updateSignature)
    {
      synchronized (monitor())
      {
        check_orphaned();
        UpdateSignatureDocument.UpdateSignature target = null;
        // Looks up the first existing UpdateSignature so that a set replaces its content rather
        // than appending.
        target = (UpdateSignatureDocument.UpdateSignature)get_store().find_element_user(UPDATESIGNATURE$4, 0);
        if (target == null)
        {
          target = (UpdateSignatureDocument.UpdateSignature)get_store().add_element_user(UPDATESIGNATURE$4);
        }
        target.set(updateSignature);
      }
    }
    
    /**
     * Appends and returns a new empty "UpdateSignature" element
     */
    public UpdateSignatureDocument.UpdateSignature addNewUpdateSignature()
    {
      synchronized (monitor())
      {
        check_orphaned();
        UpdateSignatureDocument.UpdateSignature target = null;
        // Always appends a new empty UpdateSignature, even if one already exists.
        target = (UpdateSignatureDocument.UpdateSignature)get_store().add_element_user(UPDATESIGNATURE$4);
        return target;
      }
    }
    
    /**
     * Unsets the "UpdateSignature" element
     */
    public void unsetUpdateSignature()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first UpdateSignature child.
        get_store().remove_element(UPDATESIGNATURE$4, 0);
      }
    }
    
    /**
     * Gets the "ArchiveMode" element
     */
    public java.lang.String getArchiveMode()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(ARCHIVEMODE$6, 0);
        if (target == null)
        {
          return null;
        }
        // Returns the anyURI content as plain text; an element whose text is urn:example:mode
        // gives that same string.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "ArchiveMode" element
     */
    public XmlAnyURI xgetArchiveMode()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlAnyURI target = null;
        // Typed XmlAnyURI node for the first ArchiveMode child, or null when absent.
        target = (XmlAnyURI)get_store().find_element_user(ARCHIVEMODE$6, 0);
        return target;
      }
    }
    
    /**
     * True if has "ArchiveMode" element
     */
    public boolean isSetArchiveMode()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(ARCHIVEMODE$6) != 0;
      }
    }
    
    /**
     * Sets the "ArchiveMode" element
     */
    public void setArchiveMode(java.lang.String archiveMode)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(ARCHIVEMODE$6, 0);
        if (target == null)
        {
          // The element is created on first set, so setArchiveMode also turns isSetArchiveMode to
          // true.
          target = (SimpleValue)get_store().add_element_user(ARCHIVEMODE$6);
        }
        // Stores the string as the element text; use xsetArchiveMode to assign from a typed
        // XmlAnyURI instead.
        target.setStringValue(archiveMode);
      }
    }
    
    /**
     * Sets (as xml) the "ArchiveMode" element
     */
    public void xsetArchiveMode(XmlAnyURI archiveMode)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlAnyURI target = null;
        target = (XmlAnyURI)get_store().find_element_user(ARCHIVEMODE$6, 0);
        if (target == null)
        {
          target = (XmlAnyURI)get_store().add_element_user(ARCHIVEMODE$6);
        }
        target.set(archiveMode);
      }
    }
    
    /**
     * Unsets the "ArchiveMode" element
     */
    public void unsetArchiveMode()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first ArchiveMode child, after which isSetArchiveMode is false unless
        // duplicates were appended.
        get_store().remove_element(ARCHIVEMODE$6, 0);
      }
    }
  }
}
