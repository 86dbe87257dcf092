/*
 * Wraps a document whose root is a single ArchiveMode element holding a URI value. Plain accessors
 * move the value as text, while the x-prefixed ones return or take it as XmlAnyURI. Each method
 * locks monitor() and calls check_orphaned() before working on the first ArchiveMode element in
 * get_store(). There is no addNew method, so the setters are the only way shown here to create the
 * element.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML document type.
 * Localname: ArchiveMode
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument
 */
public class ArchiveModeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveModeDocument
{
    
    public ArchiveModeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for every accessor; it must match the stored element's namespace and local name
     * or the getters return null.
     */
    private static final javax.xml.namespace.QName ARCHIVEMODE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveMode");
    
    
    /**
     * Gets the "ArchiveMode" element
     */
    public java.lang.String getArchiveMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVEMODE$0, 0);
            // No element yet means null, which callers can tell apart from any stored text.
            if (target == null)
            {
                return null;
            }
            // Reads the URI as raw text; use xgetArchiveMode to keep the XmlAnyURI typing.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ArchiveMode" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetArchiveMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ARCHIVEMODE$0, 0);
            // Returned as found, so null when the element is absent.
            return target;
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
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVEMODE$0, 0);
            // Creates the element on first set so that either setter works on an empty document;
            // later calls replace the existing text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVEMODE$0);
            }
            target.setStringValue(archiveMode);
        }
    }
    
    /**
     * Sets (as xml) the "ArchiveMode" element
     */
    public void xsetArchiveMode(org.apache.xmlbeans.XmlAnyURI archiveMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ARCHIVEMODE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(ARCHIVEMODE$0);
            }
            // Copies the XmlAnyURI content into the stored element rather than keeping the
            // argument object.
            target.set(archiveMode);
        }
    }
}
