/*
 * An XML document type.
 * Localname: VerificationTime
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.VerificationTimeDocument
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one VerificationTime(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class VerificationTimeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.VerificationTimeDocument
{
    private static final long serialVersionUID = 1L;
    
    public VerificationTimeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the dateTime child held by this document. All four accessors below look it
     * up at index 0.
     */
    private static final javax.xml.namespace.QName VERIFICATIONTIME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerificationTime");
    
    
    /**
     * Gets the "VerificationTime" element
     */
    public java.util.Calendar getVerificationTime()
    {
        // The lock and the detached check come before the lookup, so the conversion reads a
        // consistent tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store hands the element back as a SimpleValue so its text can be converted to a
            // Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERIFICATIONTIME$0, 0);
            if (target == null)
            {
                return null;
            }
            // Parses the element's text as an xs:dateTime into a Calendar. Null is returned above
            // only when the element is missing.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "VerificationTime" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetVerificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Typed view for callers that need the lexical form or validation. It is null when no
            // element exists.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(VERIFICATIONTIME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "VerificationTime" element
     */
    public void setVerificationTime(java.util.Calendar verificationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first call creates the element and later calls rewrite it, so these
            // setters never add a second VerificationTime.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERIFICATIONTIME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERIFICATIONTIME$0);
            }
            // Writes the Calendar back as dateTime text into the existing or newly added element.
            target.setCalendarValue(verificationTime);
        }
    }
    
    /**
     * Sets (as xml) the "VerificationTime" element
     */
    public void xsetVerificationTime(org.apache.xmlbeans.XmlDateTime verificationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(VERIFICATIONTIME$0, 0);
            if (target == null)
            {
                // Same find-or-add as setVerificationTime, but the value arrives already typed as
                // XmlDateTime and is applied with set.
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(VERIFICATIONTIME$0);
            }
            target.set(verificationTime);
        }
    }
}
