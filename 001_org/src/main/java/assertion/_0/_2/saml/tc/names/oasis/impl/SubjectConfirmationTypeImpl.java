/*
 * XML Type:  SubjectConfirmationType
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML SubjectConfirmationType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectConfirmationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectConfirmationType
{
    /**
     * Fixed so that the serialized form stays stable when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    
    public SubjectConfirmationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names carry the assertion namespace, while METHOD$8 below uses the empty namespace
     * because Method is an unqualified attribute.
     */
    private static final javax.xml.namespace.QName BASEID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "BaseID");
    /**
     * BaseID, NameID and EncryptedID each get independent accessors. Setting one leaves the others
     * in place, so callers choose which identifier to write.
     */
    private static final javax.xml.namespace.QName NAMEID$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "NameID");
    private static final javax.xml.namespace.QName ENCRYPTEDID$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "EncryptedID");
    /**
     * Same qualified name as the root in SubjectConfirmationDataDocumentImpl, so both classes
     * return SubjectConfirmationDataType for it.
     */
    private static final javax.xml.namespace.QName SUBJECTCONFIRMATIONDATA$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "SubjectConfirmationData");
    /**
     * Unqualified attribute, so it is looked up under the empty namespace like the attributes in
     * SubjectConfirmationDataTypeImpl.
     */
    private static final javax.xml.namespace.QName METHOD$8 = 
        new javax.xml.namespace.QName("", "Method");
    
    
    /**
     * Gets the "BaseID" element
     */
    public assertion._0._2.saml.tc.names.oasis.BaseIDAbstractType getBaseID()
    {
        // Holds the monitor() lock so the orphan check and the element lookup cannot interleave
        // with another thread's change.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.BaseIDAbstractType target = null;
            // Index 0 picks the first BaseID. When none exists the store returns null, which is
            // passed straight through.
            target = (assertion._0._2.saml.tc.names.oasis.BaseIDAbstractType)get_store().find_element_user(BASEID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BaseID" element
     */
    public boolean isSetBaseID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children instead of fetching one. Any count above zero reports true,
            // including duplicates left by repeated addNewBaseID.
            return get_store().count_elements(BASEID$0) != 0;
        }
    }
    
    /**
     * Sets the "BaseID" element
     */
    public void setBaseID(assertion._0._2.saml.tc.names.oasis.BaseIDAbstractType baseID)
    {
        // Singleton mode writes the element at index 0, creating it if absent, so unlike
        // addNewBaseID it never adds a second BaseID.
        generatedSetterHelperImpl(baseID, BASEID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BaseID" element
     */
    public assertion._0._2.saml.tc.names.oasis.BaseIDAbstractType addNewBaseID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.BaseIDAbstractType target = null;
            // Appends after any existing BaseID and returns the new empty element for the caller
            // to fill in.
            target = (assertion._0._2.saml.tc.names.oasis.BaseIDAbstractType)get_store().add_element_user(BASEID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "BaseID" element
     */
    public void unsetBaseID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first BaseID. Example: two addNewBaseID calls followed by one
            // unsetBaseID leave one BaseID, and isSetBaseID still returns true.
            get_store().remove_element(BASEID$0, 0);
        }
    }
    
    /**
     * Gets the "NameID" element
     */
    public assertion._0._2.saml.tc.names.oasis.NameIDType getNameID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.NameIDType target = null;
            // Returns the first NameID, or null, without creating anything.
            target = (assertion._0._2.saml.tc.names.oasis.NameIDType)get_store().find_element_user(NAMEID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "NameID" element
     */
    public boolean isSetNameID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one NameID child exists, whatever the count.
            return get_store().count_elements(NAMEID$2) != 0;
        }
    }
    
    /**
     * Sets the "NameID" element
     */
    public void setNameID(assertion._0._2.saml.tc.names.oasis.NameIDType nameID)
    {
        // Writes the NameID at index 0, creating it when absent, so there is never a second NameID
        // from this call.
        generatedSetterHelperImpl(nameID, NAMEID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NameID" element
     */
    public assertion._0._2.saml.tc.names.oasis.NameIDType addNewNameID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.NameIDType target = null;
            // Appends a fresh empty NameID even if one already exists; getNameID keeps returning
            // the first.
            target = (assertion._0._2.saml.tc.names.oasis.NameIDType)get_store().add_element_user(NAMEID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "NameID" element
     */
    public void unsetNameID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only index 0. Example: with NameIDs A and B, one call leaves B, which
            // getNameID then returns.
            get_store().remove_element(NAMEID$2, 0);
        }
    }
    
    /**
     * Gets the "EncryptedID" element
     */
    public assertion._0._2.saml.tc.names.oasis.EncryptedElementType getEncryptedID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EncryptedElementType target = null;
            // Looks up the first EncryptedID; absence gives null, not an empty element.
            target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().find_element_user(ENCRYPTEDID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EncryptedID" element
     */
    public boolean isSetEncryptedID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts EncryptedID children, so it stays true while any remain after a partial
            // unset.
            return get_store().count_elements(ENCRYPTEDID$4) != 0;
        }
    }
    
    /**
     * Sets the "EncryptedID" element
     */
    public void setEncryptedID(assertion._0._2.saml.tc.names.oasis.EncryptedElementType encryptedID)
    {
        // Singleton write at index 0, creating the element if needed, and never appending.
        generatedSetterHelperImpl(encryptedID, ENCRYPTEDID$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncryptedID" element
     */
    public assertion._0._2.saml.tc.names.oasis.EncryptedElementType addNewEncryptedID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EncryptedElementType target = null;
            // Always appends, so mixing this with setEncryptedID can leave extra EncryptedID
            // children after the first.
            target = (assertion._0._2.saml.tc.names.oasis.EncryptedElementType)get_store().add_element_user(ENCRYPTEDID$4);
            return target;
        }
    }
    
    /**
     * Unsets the "EncryptedID" element
     */
    public void unsetEncryptedID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EncryptedID only; later ones move up to index 0.
            get_store().remove_element(ENCRYPTEDID$4, 0);
        }
    }
    
    /**
     * Gets the "SubjectConfirmationData" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType getSubjectConfirmationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType target = null;
            // Returns the first SubjectConfirmationData child, or null when there is none.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType)get_store().find_element_user(SUBJECTCONFIRMATIONDATA$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubjectConfirmationData" element
     */
    public boolean isSetSubjectConfirmationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count. It is true even when only an empty element made by
            // addNewSubjectConfirmationData exists.
            return get_store().count_elements(SUBJECTCONFIRMATIONDATA$6) != 0;
        }
    }
    
    /**
     * Sets the "SubjectConfirmationData" element
     */
    public void setSubjectConfirmationData(assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType subjectConfirmationData)
    {
        // Writes into the first SubjectConfirmationData, creating it when absent, rather than
        // adding another.
        generatedSetterHelperImpl(subjectConfirmationData, SUBJECTCONFIRMATIONDATA$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubjectConfirmationData" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType addNewSubjectConfirmationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType target = null;
            // Appends a new empty SubjectConfirmationData, whose attributes are then set through
            // SubjectConfirmationDataTypeImpl.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType)get_store().add_element_user(SUBJECTCONFIRMATIONDATA$6);
            return target;
        }
    }
    
    /**
     * Unsets the "SubjectConfirmationData" element
     */
    public void unsetSubjectConfirmationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SubjectConfirmationData. Holding on to that removed child and
            // calling its accessors then fails its orphan check.
            get_store().remove_element(SUBJECTCONFIRMATIONDATA$6, 0);
        }
    }
    
    /**
     * Gets the "Method" attribute
     */
    public java.lang.String getMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store returns null for an absent Method, which the branch below returns as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(METHOD$8);
            if (target == null)
            {
                return null;
            }
            // Returns the URI as plain text rather than a parsed URI.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Method" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the xs:anyURI node itself, or null, and never creates the attribute.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(METHOD$8);
            return target;
        }
    }
    
    /**
     * Sets the "Method" attribute
     */
    public void setMethod(java.lang.String method)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds Method first and adds it only when absent, so repeated calls keep one
            // attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(METHOD$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(METHOD$8);
            }
            // Writes the string as the Method attribute text.
            target.setStringValue(method);
        }
    }
    
    /**
     * Sets (as xml) the "Method" attribute
     */
    public void xsetMethod(org.apache.xmlbeans.XmlAnyURI method)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same find-then-add order as setMethod, so both setters write the same single node.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(METHOD$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(METHOD$8);
            }
            // Takes the value from the given XmlAnyURI and writes it onto this element's own
            // Method node.
            target.set(method);
        }
    }
}
