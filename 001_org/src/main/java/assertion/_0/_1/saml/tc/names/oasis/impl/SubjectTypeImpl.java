/*
 * XML Type:  SubjectType
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.SubjectType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML SubjectType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.SubjectType
{
    private static final long serialVersionUID = 1L;
    
    public SubjectTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names for the two children. Each child has its own get, isSet, set, addNew and unset
     * path through the store.
     */
    private static final javax.xml.namespace.QName NAMEIDENTIFIER$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "NameIdentifier");
    private static final javax.xml.namespace.QName SUBJECTCONFIRMATION$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "SubjectConfirmation");
    
    
    /**
     * Gets the "NameIdentifier" element
     */
    public assertion._0._1.saml.tc.names.oasis.NameIdentifierType getNameIdentifier()
    {
        // Every method locks the store monitor and calls check_orphaned first, so a detached
        // instance cannot be read or changed.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.NameIdentifierType target = null;
            // The first NameIdentifier child, or null. A null result coincides with
            // isSetNameIdentifier returning false.
            target = (assertion._0._1.saml.tc.names.oasis.NameIdentifierType)get_store().find_element_user(NAMEIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "NameIdentifier" element
     */
    public boolean isSetNameIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every NameIdentifier child, so the result is true as soon as at least one
            // exists, including extras appended by addNewNameIdentifier.
            return get_store().count_elements(NAMEIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "NameIdentifier" element
     */
    public void setNameIdentifier(assertion._0._1.saml.tc.names.oasis.NameIdentifierType nameIdentifier)
    {
        // Singleton helper: it reuses index 0 or creates it, then sets the value, so this call
        // never raises the number of children above one.
        generatedSetterHelperImpl(nameIdentifier, NAMEIDENTIFIER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NameIdentifier" element
     */
    public assertion._0._1.saml.tc.names.oasis.NameIdentifierType addNewNameIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.NameIdentifierType target = null;
            // Appends unconditionally. With a child already present, the getter and unset keep
            // addressing the first.
            target = (assertion._0._1.saml.tc.names.oasis.NameIdentifierType)get_store().add_element_user(NAMEIDENTIFIER$0);
            return target;
        }
    }
    
    /**
     * Unsets the "NameIdentifier" element
     */
    public void unsetNameIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0. For example, after two addNewNameIdentifier calls
            // one child remains, and isSetNameIdentifier still returns true.
            get_store().remove_element(NAMEIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "SubjectConfirmation" element
     */
    public assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType getSubjectConfirmation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType target = null;
            // The first SubjectConfirmation child, or null when absent.
            target = (assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType)get_store().find_element_user(SUBJECTCONFIRMATION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubjectConfirmation" element
     */
    public boolean isSetSubjectConfirmation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all SubjectConfirmation children, so it returns true whenever the count is
            // one or more.
            return get_store().count_elements(SUBJECTCONFIRMATION$2) != 0;
        }
    }
    
    /**
     * Sets the "SubjectConfirmation" element
     */
    public void setSubjectConfirmation(assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType subjectConfirmation)
    {
        // Reuses the child at index 0 or creates it, then sets the given value into it.
        generatedSetterHelperImpl(subjectConfirmation, SUBJECTCONFIRMATION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubjectConfirmation" element
     */
    public assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType addNewSubjectConfirmation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType target = null;
            // Always appends a new child, even when one already exists.
            target = (assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType)get_store().add_element_user(SUBJECTCONFIRMATION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "SubjectConfirmation" element
     */
    public void unsetSubjectConfirmation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SubjectConfirmation. With two present, the count drops from 2
            // to 1 and isSetSubjectConfirmation stays true.
            get_store().remove_element(SUBJECTCONFIRMATION$2, 0);
        }
    }
}
