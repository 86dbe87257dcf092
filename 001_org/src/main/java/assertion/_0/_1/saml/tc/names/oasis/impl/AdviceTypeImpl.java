/*
 * Implements the SAML 1.0 AdviceType over the XMLBeans complex-content store, which can hold
 * AssertionIDReference children as text and Assertion children as nested objects, each under its
 * own QName key. All accessors take the store's monitor and call check_orphaned before working on
 * the store. Reads, sets and unsets all act on the child at index 0, while addNewAssertion always
 * appends, so together these methods manage the first element of each name.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

/**
 * An XML AdviceType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class AdviceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.AdviceType
{
    
    public AdviceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the AssertionIDReference children, which hold NCName text; the getters and setters
     * below read and write them either as strings or as XmlNCName objects.
     */
    private static final javax.xml.namespace.QName ASSERTIONIDREFERENCE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AssertionIDReference");
    /**
     * Key for nested Assertion children, which are handled as whole AssertionType objects.
     */
    private static final javax.xml.namespace.QName ASSERTION$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Assertion");
    
    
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
            // Returns the text of the first AssertionIDReference; the check above returns null
            // when the element is absent.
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
            // Returns the typed XmlNCName view of the first child without a null guard, so an
            // absent element comes back as null straight from the store.
            return target;
        }
    }
    
    /**
     * True if has "AssertionIDReference" element
     */
    public boolean isSetAssertionIDReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children with this name, so true means at least one AssertionIDReference
            // is present, not exactly one.
            return get_store().count_elements(ASSERTIONIDREFERENCE$0) != 0;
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASSERTIONIDREFERENCE$0);
            }
            // setStringValue stores the text on the element that was found or newly appended;
            // because the first element is reused, this never adds a second one.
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
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(ASSERTIONIDREFERENCE$0);
            }
            // Writes the given XmlNCName's value into the first element, reusing it when present
            // and appending one only when absent.
            target.set(assertionIDReference);
        }
    }
    
    /**
     * Unsets the "AssertionIDReference" element
     */
    public void unsetAssertionIDReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; if there are several AssertionIDReference
            // elements, the rest stay and isSetAssertionIDReference remains true.
            get_store().remove_element(ASSERTIONIDREFERENCE$0, 0);
        }
    }
    
    /**
     * Gets the "Assertion" element
     */
    public assertion._0._1.saml.tc.names.oasis.AssertionType getAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AssertionType target = null;
            target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Assertion" element
     */
    public boolean isSetAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one Assertion child exists, whatever the count.
            return get_store().count_elements(ASSERTION$2) != 0;
        }
    }
    
    /**
     * Sets the "Assertion" element
     */
    public void setAssertion(assertion._0._1.saml.tc.names.oasis.AssertionType assertion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AssertionType target = null;
            target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$2, 0);
            if (target == null)
            {
                // Appended only when no Assertion child exists, so the set below replaces the
                // first child's content instead of adding another.
                target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$2);
            }
            target.set(assertion);
        }
    }
    
    /**
     * Appends and returns a new empty "Assertion" element
     */
    public assertion._0._1.saml.tc.names.oasis.AssertionType addNewAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AssertionType target = null;
            // Appends a new empty Assertion even when one already exists; getAssertion and
            // setAssertion keep working on the first of them.
            target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Assertion" element
     */
    public void unsetAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Assertion child only; any later ones stay in place.
            get_store().remove_element(ASSERTION$2, 0);
        }
    }
}
