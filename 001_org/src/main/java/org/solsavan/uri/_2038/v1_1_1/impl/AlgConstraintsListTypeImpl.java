/*
 * Wraps a complex type whose one child, AlgAndLength, is of the type implemented by
 * AlgAndLengthTypeImpl. Each accessor locks the shared monitor, checks that the object is still
 * attached, and reaches the child through the store by its qualified name. get and set use the
 * first occurrence, while addNew appends.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

/**
 * An XML AlgConstraintsListType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class AlgConstraintsListTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType
{
    public AlgConstraintsListTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ALGANDLENGTH$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "AlgAndLength");
    
    
    /**
     * Gets the "AlgAndLength" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgAndLengthType getAlgAndLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgAndLengthType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType)get_store().find_element_user(ALGANDLENGTH$0, 0);
            if (target == null)
            {
                // Null means no AlgAndLength child is present. There is no isSet method here, so
                // this null is how callers detect absence.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AlgAndLength" element
     */
    public void setAlgAndLength(org.solsavan.uri._2038.v1_1_1.AlgAndLengthType algAndLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgAndLengthType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType)get_store().find_element_user(ALGANDLENGTH$0, 0);
            if (target == null)
            {
                // Adds the child only when none exists, so set on its own never produces a second
                // AlgAndLength.
                target = (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType)get_store().add_element_user(ALGANDLENGTH$0);
            }
            target.set(algAndLength);
        }
    }
    
    /**
     * Appends and returns a new empty "AlgAndLength" element
     */
    public org.solsavan.uri._2038.v1_1_1.AlgAndLengthType addNewAlgAndLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.AlgAndLengthType target = null;
            // Each call appends another AlgAndLength regardless of existing ones; only the first
            // stays visible through getAlgAndLength.
            target = (org.solsavan.uri._2038.v1_1_1.AlgAndLengthType)get_store().add_element_user(ALGANDLENGTH$0);
            return target;
        }
    }
}
