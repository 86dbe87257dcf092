/*
 * Wraps a document whose single root element, IncludeEContent, has no typed content model and is
 * handled as a generic XmlObject. The getter returns the first root, the setter copies content
 * into it or creates it, and addNew appends another.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one IncludeEContent(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class IncludeEContentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.IncludeEContentDocument {
    public IncludeEContentDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName INCLUDEECONTENT$0 =
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "IncludeEContent");

    /**
     * Gets the "IncludeEContent" element
     */
    public org.apache.xmlbeans.XmlObject getIncludeEContent() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // The child is cast only to XmlObject, so any content is accepted and callers must
            // inspect it themselves. The result is null when the element is absent.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(INCLUDEECONTENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "IncludeEContent" element
     */
    public void setIncludeEContent(org.apache.xmlbeans.XmlObject includeEContent) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(INCLUDEECONTENT$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(INCLUDEECONTENT$0);
            }
            // Copies the argument's content into the first IncludeEContent element, creating that
            // element first if none exists.
            target.set(includeEContent);
        }
    }

    /**
     * Appends and returns a new empty "IncludeEContent" element
     */
    public org.apache.xmlbeans.XmlObject addNewIncludeEContent() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(INCLUDEECONTENT$0);
            return target;
        }
    }
}
