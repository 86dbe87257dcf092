/*
 * XML Type:  EncryptedKeyType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptedKeyType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML EncryptedKeyType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class EncryptedKeyTypeImpl extends org.w3.www._2001._04.xmlenc.impl.EncryptedTypeImpl implements org.w3.www._2001._04.xmlenc.EncryptedKeyType
{
    /**
     * Pinned serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type up the chain; the inherited EncryptedTypeImpl accessors work on the
     * same store as the ones added here.
     */
    public EncryptedKeyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names use the xmlenc namespace, while Recipient below is unqualified.
     */
    private static final javax.xml.namespace.QName REFERENCELIST$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "ReferenceList");
    private static final javax.xml.namespace.QName CARRIEDKEYNAME$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "CarriedKeyName");
    /**
     * Empty namespace URI, so this matches a plain Recipient attribute on the element.
     */
    private static final javax.xml.namespace.QName RECIPIENT$4 = 
        new javax.xml.namespace.QName("", "Recipient");
    
    
    /**
     * Gets the "ReferenceList" element
     */
    public org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList getReferenceList()
    {
        // Locks the shared monitor and rejects detached objects before the lookup.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList target = null;
            // The result is the nested ReferenceList type of ReferenceListDocument; null means no
            // ReferenceList child at index 0.
            target = (org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList)get_store().find_element_user(REFERENCELIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ReferenceList" element
     */
    public boolean isSetReferenceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts ReferenceList children, so true means one or more are present.
            return get_store().count_elements(REFERENCELIST$0) != 0;
        }
    }
    
    /**
     * Sets the "ReferenceList" element
     */
    public void setReferenceList(org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList referenceList)
    {
        // Overwrites the first ReferenceList child, adding one when none exists, so it never
        // creates a duplicate.
        generatedSetterHelperImpl(referenceList, REFERENCELIST$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ReferenceList" element
     */
    public org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList addNewReferenceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList target = null;
            // Appends without checking for an existing ReferenceList, which can leave two children
            // in the tree.
            target = (org.w3.www._2001._04.xmlenc.ReferenceListDocument.ReferenceList)get_store().add_element_user(REFERENCELIST$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ReferenceList" element
     */
    public void unsetReferenceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ReferenceList child; any later duplicate survives the call.
            get_store().remove_element(REFERENCELIST$0, 0);
        }
    }
    
    /**
     * Gets the "CarriedKeyName" element
     */
    public java.lang.String getCarriedKeyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // CarriedKeyName is a simple-content element, so it is read as a SimpleValue rather
            // than a complex child type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARRIEDKEYNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text; an absent element gives null, while an empty element
            // gives its empty text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CarriedKeyName" element
     */
    public org.apache.xmlbeans.XmlString xgetCarriedKeyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed XmlString view of the same element, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CARRIEDKEYNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "CarriedKeyName" element
     */
    public boolean isSetCarriedKeyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Element presence is counted, unlike the attribute checks below, which test for a
            // non-null lookup.
            return get_store().count_elements(CARRIEDKEYNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "CarriedKeyName" element
     */
    public void setCarriedKeyName(java.lang.String carriedKeyName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARRIEDKEYNAME$2, 0);
            // Find-or-create keeps the setter usable on a KeyType that has no CarriedKeyName yet;
            // an existing one is overwritten in place.
            if (target == null)
            {
                // add_element_user appends the new child, and the schema type decides where it
                // sits among the other children.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARRIEDKEYNAME$2);
            }
            target.setStringValue(carriedKeyName);
        }
    }
    
    /**
     * Sets (as xml) the "CarriedKeyName" element
     */
    public void xsetCarriedKeyName(org.apache.xmlbeans.XmlString carriedKeyName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CARRIEDKEYNAME$2, 0);
            // Same find-or-create as setCarriedKeyName, but the created element is typed as
            // XmlString.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CARRIEDKEYNAME$2);
            }
            // The value of the argument is set onto the found or created element; the argument
            // object is not put into the tree.
            target.set(carriedKeyName);
        }
    }
    
    /**
     * Unsets the "CarriedKeyName" element
     */
    public void unsetCarriedKeyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CarriedKeyName child only.
            get_store().remove_element(CARRIEDKEYNAME$2, 0);
        }
    }
    
    /**
     * Gets the "Recipient" attribute
     */
    public java.lang.String getRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECIPIENT$4);
            // A missing Recipient attribute is reported as null, which differs from an empty
            // string value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Recipient" attribute
     */
    public org.apache.xmlbeans.XmlString xgetRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's XmlString for the attribute, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RECIPIENT$4);
            return target;
        }
    }
    
    /**
     * True if has "Recipient" attribute
     */
    public boolean isSetRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // An attribute occurs at most once per element, so a non-null lookup is enough to test
            // presence.
            return get_store().find_attribute_user(RECIPIENT$4) != null;
        }
    }
    
    /**
     * Sets the "Recipient" attribute
     */
    public void setRecipient(java.lang.String recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECIPIENT$4);
            if (target == null)
            {
                // Creates the attribute on first write so the setter works on a KeyType that has
                // no Recipient yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RECIPIENT$4);
            }
            target.setStringValue(recipient);
        }
    }
    
    /**
     * Sets (as xml) the "Recipient" attribute
     */
    public void xsetRecipient(org.apache.xmlbeans.XmlString recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RECIPIENT$4);
            if (target == null)
            {
                // Find-or-create step as in setRecipient, typed as XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RECIPIENT$4);
            }
            target.set(recipient);
        }
    }
    
    /**
     * Unsets the "Recipient" attribute
     */
    public void unsetRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // remove_attribute drops the Recipient attribute, after which getRecipient returns
            // null and isSetRecipient false.
            get_store().remove_attribute(RECIPIENT$4);
        }
    }
}
