/*
 * Wraps an XML document whose root is the ArchiveVerifyRequest element, with content of the same
 * ArchiveIdentifierRequest type as the retrieval request. Each accessor locks the store monitor
 * and runs check_orphaned first. get returns the first root child or null, set copies a value into
 * that child after creating it if missing, and addNew appends a new empty one.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one ArchiveVerifyRequest(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public class ArchiveVerifyRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveVerifyRequestDocument
{

    /**
     * Hands the given schema type to XmlComplexContentImpl unchanged.
     */
    public ArchiveVerifyRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Root element name in the archive profile namespace, where only the local name tells it apart
     * from the retrieval request.
     */
    private static final javax.xml.namespace.QName ARCHIVEVERIFYREQUEST$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveVerifyRequest");


    /**
     * Gets the "ArchiveVerifyRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest getArchiveVerifyRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Null when no root has been added.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVEVERIFYREQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ArchiveVerifyRequest" element
     */
    public void setArchiveVerifyRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest archiveVerifyRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Reusing an existing root keeps the document at one root across repeated sets.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVEVERIFYREQUEST$0, 0);
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVEVERIFYREQUEST$0);
            }
            target.set(archiveVerifyRequest);
        }
    }

    /**
     * Appends and returns a new empty "ArchiveVerifyRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest addNewArchiveVerifyRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Appends even if a root exists, while get and set still address the first.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVEVERIFYREQUEST$0);
            return target;
        }
    }
}
