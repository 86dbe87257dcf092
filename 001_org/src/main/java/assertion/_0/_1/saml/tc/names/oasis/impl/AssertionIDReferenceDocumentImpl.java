/*
 * Implements the AssertionIDReference document over the XMLBeans complex-content store, whose
 * child holds NCName text under the ASSERTIONIDREFERENCE$0 key. Values can be read and written
 * either as plain strings or as typed XmlNCName objects. Each accessor locks the store's monitor
 * and runs check_orphaned first.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

/**
 * A document containing one AssertionIDReference(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class AssertionIDReferenceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.AssertionIDReferenceDocument
{
    
    public AssertionIDReferenceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ASSERTIONIDREFERENCE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AssertionIDReference");
    
    
    /**
     * Gets the "AssertionIDReference" element
     */
    public java.lang.String getAssertionIDReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSERTIONIDREFERENCE$0, 0);
            if (target == null)
            {
                return null;
            }
            // The string getter returns the element's text; the check above returns null for a
            // missing element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AssertionIDReference" element
     */
    public org.apache.xmlbeans.XmlNCName xgetAssertionIDReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(ASSERTIONIDREFERENCE$0, 0);
            // Unlike the string getter, this one skips the null check and hands back the store's
            // result directly, which is null when the element is missing.
            return target;
        }
    }
    
    /**
     * Sets the "AssertionIDReference" element
     */
    public void setAssertionIDReference(java.lang.String assertionIDReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSERTIONIDREFERENCE$0, 0);
            if (target == null)
            {
                // Appended only when the element does not exist, so repeated calls overwrite the
                // same first element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASSERTIONIDREFERENCE$0);
            }
            target.setStringValue(assertionIDReference);
        }
    }
    
    /**
     * Sets (as xml) the "AssertionIDReference" element
     */
    public void xsetAssertionIDReference(org.apache.xmlbeans.XmlNCName assertionIDReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(ASSERTIONIDREFERENCE$0, 0);
            if (target == null)
            {
                // The typed setter follows the same find-or-append rule as the string setter, then
                // writes the XmlNCName value into that one element.
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(ASSERTIONIDREFERENCE$0);
            }
            target.set(assertionIDReference);
        }
    }
}
