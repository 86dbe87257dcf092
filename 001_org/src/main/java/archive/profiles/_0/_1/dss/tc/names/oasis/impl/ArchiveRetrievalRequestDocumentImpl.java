/*
 * Wraps an XML document whose root is the ArchiveRetrievalRequest element in the archive profile
 * namespace, with content typed as ArchiveIdentifierRequest. Each accessor takes the store's
 * monitor lock and calls check_orphaned to confirm the object is still attached to its tree. It
 * then reads or writes the child named by ARCHIVERETRIEVALREQUEST$0. Getting returns the first
 * matching child or null, setting copies the given value into that child after creating it if
 * absent, and adding always appends a fresh one.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one ArchiveRetrievalRequest(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public class ArchiveRetrievalRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalRequestDocument
{

    /**
     * The schema type passed in decides which content model this instance follows, and it is
     * handed straight to the base class.
     */
    public ArchiveRetrievalRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace plus local name of the root element. All three accessors look the child up by this
     * key, so a mismatch would make get return null and set create a differently named element.
     */
    private static final javax.xml.namespace.QName ARCHIVERETRIEVALREQUEST$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveRetrievalRequest");


    /**
     * Gets the "ArchiveRetrievalRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest getArchiveRetrievalRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Index 0 selects the first child with this name, and null means the document has no
            // root element yet.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVERETRIEVALREQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ArchiveRetrievalRequest" element
     */
    public void setArchiveRetrievalRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest archiveRetrievalRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Reusing an existing element keeps the document at one root. target.set then copies
            // the argument's content into it rather than linking the argument object itself.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVERETRIEVALREQUEST$0, 0);
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVERETRIEVALREQUEST$0);
            }
            target.set(archiveRetrievalRequest);
        }
    }

    /**
     * Appends and returns a new empty "ArchiveRetrievalRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest addNewArchiveRetrievalRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Appends unconditionally, so calling this when the root already exists adds a second
            // one, while get and set keep working on index 0.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVERETRIEVALREQUEST$0);
            return target;
        }
    }
}
