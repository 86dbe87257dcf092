/*
 * Wraps a top-level SAML 2.0 Assertion element so callers can fetch, overwrite or append it as an
 * AssertionType. Each accessor first takes the store monitor lock and confirms the object is still
 * attached to its store. It then finds or creates the child under the ASSERTION$0 qualified name.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AssertionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Assertion(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AssertionDocumentImpl extends XmlComplexContentImpl implements AssertionDocument
{
    
    public AssertionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the single key for every store call here, so its namespace and local name must match
     * the schema's Assertion element.
     */
    private static final QName ASSERTION$0 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Assertion");
    
    
    /**
     * Gets the "Assertion" element
     */
    public assertion._0._2.saml.tc.names.oasis.AssertionType getAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AssertionType target = null;
            // Reads index 0 only; with no Assertion element present the result is null.
            target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Assertion" element
     */
    public void setAssertion(assertion._0._2.saml.tc.names.oasis.AssertionType assertion1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AssertionType target = null;
            target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$0, 0);
            if (target == null)
            {
                // When no Assertion exists yet, one is appended so the copy below has a
                // destination; otherwise the first is overwritten.
                target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$0);
            }
            // Copies the argument's content into the stored element, so later changes to the
            // argument do not reach this document.
            target.set(assertion1);
        }
    }
    
    /**
     * Appends and returns a new empty "Assertion" element
     */
    public assertion._0._2.saml.tc.names.oasis.AssertionType addNewAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AssertionType target = null;
            // Appends unconditionally; calling it on a document that already holds an Assertion
            // leaves two, and get and set still use the first.
            target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$0);
            return target;
        }
    }
}
