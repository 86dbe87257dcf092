/*
 * Backs a schema complex type that holds one child element named AcceptablePolicy, whose content
 * is an ObjectIdentifierType from another namespace package. Every accessor takes the store's
 * monitor lock, checks that this object is still attached to its document, and then looks up, adds
 * or writes the child through the backing store by its qualified name. The getter and setter both
 * act on the first matching child at index 0. addNew appends another one, so a document may end up
 * holding more than one.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

/**
 * An XML AcceptablePoliciesListType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class AcceptablePoliciesListTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType
{
    public AcceptablePoliciesListTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This qualified name is the only key used for every store lookup of the child. Its namespace
     * and local name must match the schema exactly, or finds return nothing and adds create a
     * differently named element.
     */
    private static final javax.xml.namespace.QName ACCEPTABLEPOLICY$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "AcceptablePolicy");
    
    
    /**
     * Gets the "AcceptablePolicy" element
     */
    public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getAcceptablePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().find_element_user(ACCEPTABLEPOLICY$0, 0);
            // Returns null when no AcceptablePolicy child exists yet; otherwise returns the first
            // one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AcceptablePolicy" element
     */
    public void setAcceptablePolicy(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType acceptablePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().find_element_user(ACCEPTABLEPOLICY$0, 0);
            if (target == null)
            {
                // Creates the child only when it is absent, so repeated sets overwrite the same
                // element instead of appending. The argument's value is then written into that
                // stored element through set.
                target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().add_element_user(ACCEPTABLEPOLICY$0);
            }
            target.set(acceptablePolicy);
        }
    }
    
    /**
     * Appends and returns a new empty "AcceptablePolicy" element
     */
    public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewAcceptablePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            // Always appends, even if a child already exists. The getter keeps reading index 0, so
            // a second appended element is not the one get returns.
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().add_element_user(ACCEPTABLEPOLICY$0);
            return target;
        }
    }
}
