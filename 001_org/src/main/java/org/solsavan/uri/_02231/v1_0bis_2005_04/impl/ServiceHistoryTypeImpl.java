/*
 * XML Type:  ServiceHistoryType
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.ServiceHistoryType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * An XML ServiceHistoryType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public class ServiceHistoryTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.ServiceHistoryType
{
    /**
     * Fixed serialization version, independent of the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public ServiceHistoryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the repeating child; every list operation below counts and indexes only children
     * with exactly this name.
     */
    private static final javax.xml.namespace.QName SERVICESTATUSINFORMATION$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ServiceStatusInformation");
    
    
    /**
     * Gets array of all "ServiceStatusInformation" elements
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType[] getServiceStatusInformationArray()
    {
        // Reads hold the store monitor so the list and its size come from one consistent state of
        // the tree.
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in document order; copying it into an array of the same
            // size means an empty history yields a zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SERVICESTATUSINFORMATION$0, targetList);
            org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType[] result = new org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ServiceStatusInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType getServiceStatusInformationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType target = null;
            // find_element_user gives null when no element sits at position i, which is turned
            // into IndexOutOfBoundsException; with three entries, i = 3 throws.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType)get_store().find_element_user(SERVICESTATUSINFORMATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ServiceStatusInformation" element
     */
    public int sizeOfServiceStatusInformationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children with this name directly in the store, without building the array
            // that getServiceStatusInformationArray makes.
            return get_store().count_elements(SERVICESTATUSINFORMATION$0);
        }
    }
    
    /**
     * Sets array of all "ServiceStatusInformation" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setServiceStatusInformationArray(org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType[] serviceStatusInformationArray)
    {
        // Runs before the helper so a disconnected object fails before any child is changed.
        check_orphaned();
        // arraySetterHelper makes the ServiceStatusInformation children follow the given array, in
        // its order.
        arraySetterHelper(serviceStatusInformationArray, SERVICESTATUSINFORMATION$0);
    }
    
    /**
     * Sets ith "ServiceStatusInformation" element
     */
    public void setServiceStatusInformationArray(int i, org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType serviceStatusInformation)
    {
        // Array-item mode of the setter helper targets the element already at position i rather
        // than appending a new one.
        generatedSetterHelperImpl(serviceStatusInformation, SERVICESTATUSINFORMATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ServiceStatusInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType insertNewServiceStatusInformation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType target = null;
            // The new empty element takes position i and later entries move up one; inserting at 0
            // into a two-entry list turns the old entries into numbers 1 and 2.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType)get_store().insert_element_user(SERVICESTATUSINFORMATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ServiceStatusInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType addNewServiceStatusInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType target = null;
            // The new element lands after all existing ones, so its index equals the size before
            // the call.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.ServiceStatusInformationType)get_store().add_element_user(SERVICESTATUSINFORMATION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ServiceStatusInformation" element
     */
    public void removeServiceStatusInformation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down one place, so removing by ascending index in a loop skips
            // elements; remove from the end instead.
            get_store().remove_element(SERVICESTATUSINFORMATION$0, i);
        }
    }
}
