/*
 * Declares OtherCertStatusRefsType as an XmlBeans complex type holding a repeated OtherRef child
 * of type AnyType, managed as a zero-based list. sizeOfOtherRefArray bounds the index taken by the
 * get, set, insertNew and remove methods, and insertNewOtherRef and removeOtherRef shift the
 * elements after that index. For example, with three OtherRef elements, insertNewOtherRef(1)
 * places an empty element at index 1, the old elements at 1 and 2 move to 2 and 3, and the size
 * becomes 4. On the original three, addNewOtherRef would instead append at index 3.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML OtherCertStatusRefsType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public interface OtherCertStatusRefsType extends XmlObject
{
    /**
     * Resolved once, at interface initialization, through this interface's class loader; instances
     * made by Factory carry this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OtherCertStatusRefsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("othercertstatusrefstypec683type");
    
    /**
     * Gets array of all "OtherRef" elements
     */
    org.solsavan.uri._01903.v1_2_2.AnyType[] getOtherRefArray();
    
    /**
     * Gets ith "OtherRef" element
     */
    org.solsavan.uri._01903.v1_2_2.AnyType getOtherRefArray(int i);
    
    /**
     * Returns number of "OtherRef" element
     */
    int sizeOfOtherRefArray();
    
    /**
     * Sets array of all "OtherRef" element
     */
    void setOtherRefArray(org.solsavan.uri._01903.v1_2_2.AnyType[] otherRefArray);
    
    /**
     * Sets ith "OtherRef" element
     */
    void setOtherRefArray(int i, org.solsavan.uri._01903.v1_2_2.AnyType otherRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OtherRef" element
     */
    org.solsavan.uri._01903.v1_2_2.AnyType insertNewOtherRef(int i);
    
    /**
     * Appends and returns a new empty "OtherRef" element
     */
    org.solsavan.uri._01903.v1_2_2.AnyType addNewOtherRef();
    
    /**
     * Removes the ith "OtherRef" element
     */
    void removeOtherRef(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType newInstance() {
          // A new instance has no OtherRef elements, so sizeOfOtherRefArray returns 0 until one is
          // added.
          return (org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType.type, null ); }
        
        public static org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
