/*
 * Wraps a document whose root is the ArchiveDeleteRequest element and gives typed access to its
 * content as an ArchiveIdentifierRequest. Each accessor first locks monitor(). It then calls
 * check_orphaned(), so a wrapper detached from its document fails before touching get_store(). The
 * getter and setter address the first element with ARCHIVEDELETEREQUEST$0 (index 0).
 * addNewArchiveDeleteRequest always appends another one.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML document type.
 * Localname: ArchiveDeleteRequest
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteRequestDocument
 */
public class ArchiveDeleteRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteRequestDocument
{
    
    public ArchiveDeleteRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every store lookup in this class. If its namespace or local part differs from the
     * stored element, find_element_user returns null and the getter reports the element as absent.
     */
    private static final javax.xml.namespace.QName ARCHIVEDELETEREQUEST$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveDeleteRequest");
    
    
    /**
     * Gets the "ArchiveDeleteRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest getArchiveDeleteRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVEDELETEREQUEST$0, 0);
            // A null from the store means the document has no such element yet, so callers get
            // null rather than an empty placeholder.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ArchiveDeleteRequest" element
     */
    public void setArchiveDeleteRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest archiveDeleteRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVEDELETEREQUEST$0, 0);
            // Creating the element on first use lets set work on an empty document; later calls
            // reuse the existing first element instead of adding a second.
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVEDELETEREQUEST$0);
            }
            // XmlObject.set copies the argument's content into the stored element, so later
            // changes to the argument object do not show up here.
            target.set(archiveDeleteRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "ArchiveDeleteRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest addNewArchiveDeleteRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Nothing checks for an existing element, so a second call leaves two; the index-0
            // getter and setter keep working on the first.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVEDELETEREQUEST$0);
            return target;
        }
    }
}
