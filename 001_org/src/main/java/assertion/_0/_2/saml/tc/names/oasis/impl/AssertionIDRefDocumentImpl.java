/*
 * Wraps a top-level SAML 2.0 AssertionIDRef element whose content is an NCName. It offers the
 * value either as a plain String or as the XMLBeans XmlNCName object. Every accessor locks the
 * store monitor and checks the object is still attached. It then finds the element by the
 * ASSERTIONIDREF$0 qualified name and creates it when a setter finds none. No method here removes
 * the element or tests for its presence.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AssertionIDRefDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AssertionIDRef(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AssertionIDRefDocumentImpl extends XmlComplexContentImpl implements AssertionIDRefDocument
{
    
    public AssertionIDRefDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insertion is keyed by this name, so it must match the schema element
     * exactly or the getters return null.
     */
    private static final QName ASSERTIONIDREF$0 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "AssertionIDRef");
    
    
    /**
     * Gets the "AssertionIDRef" element
     */
    public java.lang.String getAssertionIDRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first AssertionIDRef is consulted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSERTIONIDREF$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text as a String; an absent element returns null, which
            // callers must tell apart from an empty value.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AssertionIDRef" element
     */
    public org.apache.xmlbeans.XmlNCName xgetAssertionIDRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Returns the live typed element, or null when none exists; writing through it changes
            // this document.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(ASSERTIONIDREF$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AssertionIDRef" element
     */
    public void setAssertionIDRef(java.lang.String assertionIDRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSERTIONIDREF$0, 0);
            if (target == null)
            {
                // A missing element is created first, so calling the setter on an empty document
                // produces the element rather than failing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASSERTIONIDREF$0);
            }
            // Replaces the text of the first element with the given string.
            target.setStringValue(assertionIDRef);
        }
    }
    
    /**
     * Sets (as xml) the "AssertionIDRef" element
     */
    public void xsetAssertionIDRef(org.apache.xmlbeans.XmlNCName assertionIDRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(ASSERTIONIDREF$0, 0);
            if (target == null)
            {
                // Mirrors setAssertionIDRef but takes an XmlNCName, creating the element when
                // absent.
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(ASSERTIONIDREF$0);
            }
            // Copies the typed value into the stored element instead of attaching the argument
            // object itself.
            target.set(assertionIDRef);
        }
    }
}
