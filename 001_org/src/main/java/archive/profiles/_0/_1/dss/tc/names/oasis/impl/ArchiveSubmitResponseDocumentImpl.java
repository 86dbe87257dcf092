/*
 * Wraps the ArchiveSubmitResponse root element and, in the nested ArchiveSubmitResponseImpl, its
 * content. The outer methods find, create or append the root child under the store monitor after
 * an orphan check. The nested class extends ResponseBaseTypeImpl and adds an optional
 * ArchiveIdentifier element whose value is simple text. Plain accessors read and write it as a
 * String through SimpleValue, while the x-prefixed ones work on the typed ArchiveIdentifier
 * object; both views address the same child, so a value written through one is seen through the
 * other.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one ArchiveSubmitResponse(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public class ArchiveSubmitResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument
{

    /**
     * Forwards the schema type for the document to XmlComplexContentImpl.
     */
    public ArchiveSubmitResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root element in the archive profile namespace.
     */
    private static final javax.xml.namespace.QName ARCHIVESUBMITRESPONSE$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveSubmitResponse");


    /**
     * Gets the "ArchiveSubmitResponse" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse getArchiveSubmitResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse target = null;
            // First root child, or null on an empty document.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse)get_store().find_element_user(ARCHIVESUBMITRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ArchiveSubmitResponse" element
     */
    public void setArchiveSubmitResponse(archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse archiveSubmitResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse target = null;
            // Find-then-add keeps one root, and the argument's content is copied in.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse)get_store().find_element_user(ARCHIVESUBMITRESPONSE$0, 0);
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse)get_store().add_element_user(ARCHIVESUBMITRESPONSE$0);
            }
            target.set(archiveSubmitResponse);
        }
    }

    /**
     * Appends and returns a new empty "ArchiveSubmitResponse" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse addNewArchiveSubmitResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse target = null;
            // Appends unconditionally, so repeated calls add further roots.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse)get_store().add_element_user(ARCHIVESUBMITRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML ArchiveSubmitResponse(@urn:oasis:names:tc:dss:1.0:profiles:archive).
     *
     * This is a complex type.
     */
    public static class ArchiveSubmitResponseImpl extends schema.core._0._1.dss.tc.names.oasis.impl.ResponseBaseTypeImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitResponseDocument.ArchiveSubmitResponse
    {

        /**
         * Passes the content schema type to ResponseBaseTypeImpl, which handles the content
         * inherited from the base response type.
         */
        public ArchiveSubmitResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * The identifier element is qualified with the archive profile namespace, the same as the
         * enclosing response.
         */
        private static final javax.xml.namespace.QName ARCHIVEIDENTIFIER$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveIdentifier");


        /**
         * Gets the "ArchiveIdentifier" element
         */
        public java.lang.String getArchiveIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Although this is an element, it has simple content, so it is cast to SimpleValue
                // and read as text. Absence gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVEIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "ArchiveIdentifier" element
         */
        public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier xgetArchiveIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier target = null;
                // Returns the typed element directly, which is null when absent.
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier)get_store().find_element_user(ARCHIVEIDENTIFIER$0, 0);
                return target;
            }
        }

        /**
         * True if has "ArchiveIdentifier" element
         */
        public boolean isSetArchiveIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more ArchiveIdentifier children exist.
                return get_store().count_elements(ARCHIVEIDENTIFIER$0) != 0;
            }
        }

        /**
         * Sets the "ArchiveIdentifier" element
         */
        public void setArchiveIdentifier(java.lang.String archiveIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the element only if it is missing, then replaces its text with the given
                // string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVEIDENTIFIER$0);
                }
                target.setStringValue(archiveIdentifier);
            }
        }

        /**
         * Sets (as xml) the "ArchiveIdentifier" element
         */
        public void xsetArchiveIdentifier(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier archiveIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier target = null;
                // Same find-or-add step, but copies a typed ArchiveIdentifier value in.
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier)get_store().find_element_user(ARCHIVEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier)get_store().add_element_user(ARCHIVEIDENTIFIER$0);
                }
                target.set(archiveIdentifier);
            }
        }

        /**
         * Unsets the "ArchiveIdentifier" element
         */
        public void unsetArchiveIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ArchiveIdentifier child.
                get_store().remove_element(ARCHIVEIDENTIFIER$0, 0);
            }
        }
    }
}
