/*
 * Gives typed access to the four optional children of a SAML 2.0 Advice: an AssertionIDRef NCName,
 * an AssertionURIRef URI, an embedded Assertion and an EncryptedAssertion. Each child has get, set
 * and unset accessors plus an isSet presence test. The two string-valued children also have
 * xget/xset forms that work on the XMLBeans typed value instead of a Java String, and the two
 * complex children have addNew methods that append. Every accessor locks the shared store monitor,
 * checks the object is still attached, and keys its store call by one of the QName constants. Get,
 * set and unset act on index 0 only.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AdviceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AdviceType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AdviceTypeImpl extends XmlComplexContentImpl implements AdviceType
{
    
    public AdviceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All four children share the assertion namespace, so only the local part tells them apart in
     * store lookups.
     */
    private static final QName ASSERTIONIDREF$0 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "AssertionIDRef");
    private static final QName ASSERTIONURIREF$2 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "AssertionURIRef");
    private static final QName ASSERTION$4 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Assertion");
    private static final QName ENCRYPTEDASSERTION$6 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "EncryptedAssertion");
    
    
    /**
     * Gets the "AssertionIDRef" element
     */
    public java.lang.String getAssertionIDRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the text of the first AssertionIDRef as a plain String; a missing element
            // gives null, never an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSERTIONIDREF$0, 0);
            if (target == null)
            {
                return null;
            }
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
            // Hands back the live typed element, or null when absent; setting a value through it
            // changes this Advice directly.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(ASSERTIONIDREF$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "AssertionIDRef" element
     */
    public boolean isSetAssertionIDRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matches instead of fetching one, so any count from 1 upward, for example 2,
            // yields true.
            return get_store().count_elements(ASSERTIONIDREF$0) != 0;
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
                // Creates the element when missing so setStringValue always has a target;
                // otherwise the first existing element is overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASSERTIONIDREF$0);
            }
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
                // This is the typed counterpart of setAssertionIDRef, copying the value of the
                // given NCName object into the element rather than inserting that object.
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(ASSERTIONIDREF$0);
            }
            target.set(assertionIDRef);
        }
    }
    
    /**
     * Unsets the "AssertionIDRef" element
     */
    public void unsetAssertionIDRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first AssertionIDRef; any later ones stay in place.
            get_store().remove_element(ASSERTIONIDREF$0, 0);
        }
    }
    
    /**
     * Gets the "AssertionURIRef" element
     */
    public java.lang.String getAssertionURIRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as for AssertionIDRef but keyed by AssertionURIRef; an absent element
            // yields null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSERTIONURIREF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AssertionURIRef" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAssertionURIRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the live typed XmlAnyURI view of the first AssertionURIRef, or null if there
            // is none.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ASSERTIONURIREF$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "AssertionURIRef" element
     */
    public boolean isSetAssertionURIRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one AssertionURIRef exists.
            return get_store().count_elements(ASSERTIONURIREF$2) != 0;
        }
    }
    
    /**
     * Sets the "AssertionURIRef" element
     */
    public void setAssertionURIRef(java.lang.String assertionURIRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASSERTIONURIREF$2, 0);
            if (target == null)
            {
                // Adds the element on first use, then replaces its text with the given string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASSERTIONURIREF$2);
            }
            target.setStringValue(assertionURIRef);
        }
    }
    
    /**
     * Sets (as xml) the "AssertionURIRef" element
     */
    public void xsetAssertionURIRef(org.apache.xmlbeans.XmlAnyURI assertionURIRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ASSERTIONURIREF$2, 0);
            if (target == null)
            {
                // Copies the given XmlAnyURI's value into the first AssertionURIRef, creating it
                // if needed.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(ASSERTIONURIREF$2);
            }
            target.set(assertionURIRef);
        }
    }
    
    /**
     * Unsets the "AssertionURIRef" element
     */
    public void unsetAssertionURIRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes just the first AssertionURIRef element.
            get_store().remove_element(ASSERTIONURIREF$2, 0);
        }
    }
    
    /**
     * Gets the "Assertion" element
     */
    public assertion._0._2.saml.tc.names.oasis.AssertionType getAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AssertionType target = null;
            // Returns the live first embedded Assertion or null; edits through the result change
            // this Advice.
            target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$4, 0);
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
            // Presence test for at least one embedded Assertion.
            return get_store().count_elements(ASSERTION$4) != 0;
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
            target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().find_element_user(ASSERTION$4, 0);
            if (target == null)
            {
                // Copies the given assertion's content into the first Assertion child, which is
                // created first if none exists.
                target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$4);
            }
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
            // Always appends; after two calls there are two Assertion children and getAssertion
            // still returns the first.
            target = (assertion._0._2.saml.tc.names.oasis.AssertionType)get_store().add_element_user(ASSERTION$4);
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
            // Removes only the first embedded Assertion.
            get_store().remove_element(ASSERTION$4, 0);
        }
    }
    
    /**
     * Gets the "EncryptedAssertion" element
     */
    public assertion._0._2.saml.tc.names.oasis.EncryptedElementType getEncryptedAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EncryptedElementType target = null;
            // Returns the first EncryptedAssertion child as an EncryptedElementType, or null when
            // there is none.
            target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().find_element_user(ENCRYPTEDASSERTION$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EncryptedAssertion" element
     */
    public boolean isSetEncryptedAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one EncryptedAssertion is present.
            return get_store().count_elements(ENCRYPTEDASSERTION$6) != 0;
        }
    }
    
    /**
     * Sets the "EncryptedAssertion" element
     */
    public void setEncryptedAssertion(assertion._0._2.saml.tc.names.oasis.EncryptedElementType encryptedAssertion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EncryptedElementType target = null;
            target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().find_element_user(ENCRYPTEDASSERTION$6, 0);
            if (target == null)
            {
                // Creates the child if absent, then copies the given encrypted element's content
                // into it.
                target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().add_element_user(ENCRYPTEDASSERTION$6);
            }
            target.set(encryptedAssertion);
        }
    }
    
    /**
     * Appends and returns a new empty "EncryptedAssertion" element
     */
    public assertion._0._2.saml.tc.names.oasis.EncryptedElementType addNewEncryptedAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EncryptedElementType target = null;
            // Appends a new empty EncryptedAssertion regardless of existing ones.
            target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().add_element_user(ENCRYPTEDASSERTION$6);
            return target;
        }
    }
    
    /**
     * Unsets the "EncryptedAssertion" element
     */
    public void unsetEncryptedAssertion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first EncryptedAssertion child.
            get_store().remove_element(ENCRYPTEDASSERTION$6, 0);
        }
    }
}
