/*
 * Implements the Assertion document over the XMLBeans complex-content store, which holds the
 * Assertion child under the ASSERTION$0 key. Each accessor locks the store's monitor and runs
 * check_orphaned, then finds, appends or replaces the child.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

/**
 * A document containing one Assertion(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class AssertionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.AssertionDocument
{
    
    public AssertionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ASSERTION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Assertion");
    
    
    /**
     * Gets the "Assertion" element
     */
    public assertion._0._1.saml.tc.names.oasis.AssertionType getAssertion()
    {
        // Holding the monitor for the whole lookup keeps another thread from changing the store
        // between the find and the return.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AssertionType target = null;
            target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$0, 0);
            if (target == null)
            {
                // An absent Assertion child gives null here rather than an exception, so callers
                // see null when the document is empty.
                return null;
            }
            return target;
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
            target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$0, 0);
            if (target == null)
            {
                // Appended only when the document has no Assertion yet; otherwise the existing
                // first child receives the new content.
                target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$0);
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
            // Appends without checking for an existing child, so calling it twice leaves two
            // Assertion elements, while the getter and setter act only on the first.
            target = (assertion._0._1.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$0);
            return target;
        }
    }
}
