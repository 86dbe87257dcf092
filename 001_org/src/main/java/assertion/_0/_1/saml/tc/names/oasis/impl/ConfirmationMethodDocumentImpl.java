/*
 * An XML document type.
 * Localname: ConfirmationMethod
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.ConfirmationMethodDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * A document containing one ConfirmationMethod(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class ConfirmationMethodDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.ConfirmationMethodDocument
{
    private static final long serialVersionUID = 1L;
    
    public ConfirmationMethodDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the single child element. The string getters and setters and the XmlAnyURI ones all
     * address it through this one constant.
     */
    private static final javax.xml.namespace.QName CONFIRMATIONMETHOD$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "ConfirmationMethod");
    
    
    /**
     * Gets the "ConfirmationMethod" element
     */
    public java.lang.String getConfirmationMethod()
    {
        // Under the store's monitor, check_orphaned rejects an object already detached from its
        // store before the lookup runs.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first matching child and returns its lexical text. An absent element
            // yields null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRMATIONMETHOD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ConfirmationMethod" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetConfirmationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the typed child itself, or null when absent, so changes made through the
            // returned object act on this document's element.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(CONFIRMATIONMETHOD$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ConfirmationMethod" element
     */
    public void setConfirmationMethod(java.lang.String confirmationMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first child is reused when present, and one is appended only
            // when none exists, so repeated calls never add duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIRMATIONMETHOD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIRMATIONMETHOD$0);
            }
            // setStringValue replaces the text of whichever child was found or just created.
            target.setStringValue(confirmationMethod);
        }
    }
    
    /**
     * Sets (as xml) the "ConfirmationMethod" element
     */
    public void xsetConfirmationMethod(org.apache.xmlbeans.XmlAnyURI confirmationMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same find-or-create as setConfirmationMethod, but the value is taken from the given
            // XmlAnyURI through set instead of from a plain string.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(CONFIRMATIONMETHOD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(CONFIRMATIONMETHOD$0);
            }
            target.set(confirmationMethod);
        }
    }
}
