/*
 * Wraps a document whose root is a single ArchivePolicy element carrying an ObjectIdentifierType.
 * Each accessor locks monitor() and calls check_orphaned() before looking up or appending that
 * element in get_store(). The getter and setter address the first element (index 0), and
 * addNewArchivePolicy appends without checking for an existing one.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML document type.
 * Localname: ArchivePolicy
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument
 */
public class ArchivePolicyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchivePolicyDocument
{
    
    public ArchivePolicyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element is in the archive profile namespace, though its content type is
     * ObjectIdentifierType from the org.solsavan package.
     */
    private static final javax.xml.namespace.QName ARCHIVEPOLICY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchivePolicy");
    
    
    /**
     * Gets the "ArchivePolicy" element
     */
    public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getArchivePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().find_element_user(ARCHIVEPOLICY$0, 0);
            // Null means no ArchivePolicy element exists in the document yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ArchivePolicy" element
     */
    public void setArchivePolicy(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType archivePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().find_element_user(ARCHIVEPOLICY$0, 0);
            // Creates the element on first set; afterwards the first existing element is
            // overwritten.
            if (target == null)
            {
                target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().add_element_user(ARCHIVEPOLICY$0);
            }
            // Copies the argument's content into the stored element, so later changes to the
            // argument are not reflected here.
            target.set(archivePolicy);
        }
    }
    
    /**
     * Appends and returns a new empty "ArchivePolicy" element
     */
    public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewArchivePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            // Appends even if an ArchivePolicy exists, leaving duplicates that the index-0 getter
            // and setter ignore.
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().add_element_user(ARCHIVEPOLICY$0);
            return target;
        }
    }
}
