/*
 * Exposes the repeated OtherRef children of an OtherCertStatusRefsType as an indexed list of
 * AnyType values backed by the XMLBeans store. Each method takes the store's monitor, calls
 * check_orphaned, then delegates to one store call keyed by OTHERREF$0, so every index refers to
 * document order among OtherRef elements. Indexed get and set throw IndexOutOfBoundsException when
 * nothing exists at i, whereas insertNew and addNew create elements and the whole-array setter
 * replaces the sequence.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML OtherCertStatusRefsType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class OtherCertStatusRefsTypeImpl extends XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType
{
    public OtherCertStatusRefsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName OTHERREF$0 = 
        new QName("http://uri.solsavan.org/01903/v1.2.2#", "OtherRef");
    
    
    /**
     * Gets array of all "OtherRef" elements
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType[] getOtherRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are gathered into a raw list, then copied into a typed array sized from it,
            // so the returned array's length is fixed at the count seen during this call.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(OTHERREF$0, targetList);
            org.solsavan.uri._01903.v1_2_2.AnyType[] result = new org.solsavan.uri._01903.v1_2_2.AnyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OtherRef" element
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType getOtherRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.AnyType target = null;
            // With three OtherRef elements, i = 3 finds nothing and the null check turns that into
            // IndexOutOfBoundsException.
            target = (org.solsavan.uri._01903.v1_2_2.AnyType)get_store().find_element_user(OTHERREF$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OtherRef" element
     */
    public int sizeOfOtherRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OTHERREF$0);
        }
    }
    
    /**
     * Sets array of all "OtherRef" element
     */
    public void setOtherRefArray(org.solsavan.uri._01903.v1_2_2.AnyType[] otherRefArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole replacement runs under the same monitor the other accessors take, so they
            // can't observe a partly replaced sequence.
            arraySetterHelper(otherRefArray, OTHERREF$0);
        }
    }
    
    /**
     * Sets ith "OtherRef" element
     */
    public void setOtherRefArray(int i, org.solsavan.uri._01903.v1_2_2.AnyType otherRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.AnyType target = null;
            // This never creates a missing element; i must already be below sizeOfOtherRefArray().
            target = (org.solsavan.uri._01903.v1_2_2.AnyType)get_store().find_element_user(OTHERREF$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(otherRef);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OtherRef" element
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType insertNewOtherRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.AnyType target = null;
            // Places the new element at position i, shifting later OtherRef children up by one:
            // inserting at 1 into [a, b] gives [a, new, b].
            target = (org.solsavan.uri._01903.v1_2_2.AnyType)get_store().insert_element_user(OTHERREF$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OtherRef" element
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType addNewOtherRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.AnyType target = null;
            // Appends after the last existing OtherRef, so the new element's index equals the size
            // before the call.
            target = (org.solsavan.uri._01903.v1_2_2.AnyType)get_store().add_element_user(OTHERREF$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "OtherRef" element
     */
    public void removeOtherRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down after removal, so removing in a loop with rising indices
            // skips elements; iterating from the end avoids that.
            get_store().remove_element(OTHERREF$0, i);
        }
    }
}
