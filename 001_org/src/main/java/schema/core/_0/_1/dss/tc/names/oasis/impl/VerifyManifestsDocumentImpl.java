/*
 * Wraps a document whose child of interest is the single VerifyManifests element, held as an
 * untyped XmlObject. Each method takes the store's monitor lock and checks attachment before it
 * reads or changes the store. The setter reuses the first existing element or creates one, while
 * the adder always appends a new one.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.VerifyManifestsDocument;

/**
 * A document containing one VerifyManifests(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class VerifyManifestsDocumentImpl extends XmlComplexContentImpl implements VerifyManifestsDocument
{
    
    public VerifyManifestsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find, add and set the VerifyManifests element in the store.
     */
    private static final javax.xml.namespace.QName VERIFYMANIFESTS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerifyManifests");
    
    
    /**
     * Gets the "VerifyManifests" element
     */
    public org.apache.xmlbeans.XmlObject getVerifyManifests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(VERIFYMANIFESTS$0, 0);
            // Returns null when no VerifyManifests element exists yet, instead of creating one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VerifyManifests" element
     */
    public void setVerifyManifests(org.apache.xmlbeans.XmlObject verifyManifests)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(VERIFYMANIFESTS$0, 0);
            // Creating the element on demand lets the setter work on an empty document; the later
            // set then fills the new element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(VERIFYMANIFESTS$0);
            }
            target.set(verifyManifests);
        }
    }
    
    /**
     * Appends and returns a new empty "VerifyManifests" element
     */
    public org.apache.xmlbeans.XmlObject addNewVerifyManifests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends without checking for an existing element, so calling it twice leaves two;
            // the getter and setter still use the first (index 0).
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(VERIFYMANIFESTS$0);
            return target;
        }
    }
}
