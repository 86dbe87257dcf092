/*
 * Holds two independent repeating child lists: RoleTypeConstraint entries typed as
 * ObjectIdentifierType, and RoleValueConstraint entries typed as AnyType, both from the v1_2_2
 * package. Both lists are handled the same way: array get and set, get or set at an index, a size
 * count, insert at an index, append, and remove at an index. Indexes are zero-based positions
 * within one list, and insert and remove shift the entries after them. For example, with three
 * RoleTypeConstraint entries, insertNewRoleTypeConstraint(1) puts an empty entry at position 1 and
 * moves the old entries 1 and 2 to 2 and 3, so sizeOfRoleTypeConstraintArray then returns 4.
 * Positions in one list are counted separately from the other.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.solsavan.uri._01903.v1_2_2.AnyType;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;

/**
 * An XML RoleConstraintsType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface RoleConstraintsType extends XmlObject
{
    /**
     * Resolved when the interface is first initialized; the Factory passes it so that created
     * objects have this complex type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RoleConstraintsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("roleconstraintstype4f25type");
    
    /**
     * Gets array of all "RoleTypeConstraint" elements
     */
    ObjectIdentifierType[] getRoleTypeConstraintArray();
    
    /**
     * Gets ith "RoleTypeConstraint" element
     */
    ObjectIdentifierType getRoleTypeConstraintArray(int i);
    
    /**
     * Returns number of "RoleTypeConstraint" element
     */
    int sizeOfRoleTypeConstraintArray();
    
    /**
     * Sets array of all "RoleTypeConstraint" element
     */
    void setRoleTypeConstraintArray(ObjectIdentifierType[] roleTypeConstraintArray);
    
    /**
     * Sets ith "RoleTypeConstraint" element
     */
    void setRoleTypeConstraintArray(int i, ObjectIdentifierType roleTypeConstraint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RoleTypeConstraint" element
     */
    ObjectIdentifierType insertNewRoleTypeConstraint(int i);
    
    /**
     * Appends and returns a new empty "RoleTypeConstraint" element
     */
    ObjectIdentifierType addNewRoleTypeConstraint();
    
    /**
     * Removes the ith "RoleTypeConstraint" element
     */
    void removeRoleTypeConstraint(int i);
    
    /**
     * Gets array of all "RoleValueConstraint" elements
     */
    AnyType[] getRoleValueConstraintArray();
    
    /**
     * Gets ith "RoleValueConstraint" element
     */
    AnyType getRoleValueConstraintArray(int i);
    
    /**
     * Returns number of "RoleValueConstraint" element
     */
    int sizeOfRoleValueConstraintArray();
    
    /**
     * Sets array of all "RoleValueConstraint" element
     */
    void setRoleValueConstraintArray(AnyType[] roleValueConstraintArray);
    
    /**
     * Sets ith "RoleValueConstraint" element
     */
    void setRoleValueConstraintArray(int i, AnyType roleValueConstraint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RoleValueConstraint" element
     */
    AnyType insertNewRoleValueConstraint(int i);
    
    /**
     * Appends and returns a new empty "RoleValueConstraint" element
     */
    AnyType addNewRoleValueConstraint();
    
    /**
     * Removes the ith "RoleValueConstraint" element
     */
    void removeRoleValueConstraint(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with both lists empty, so each size method returns 0 until entries
         * are added.
         */
        public static org.solsavan.uri._2038.v1_1_1.RoleConstraintsType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.RoleConstraintsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.RoleConstraintsType.type, null ); }
        
        /**
         * Same as above, with the caller's options handed to the context type loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.RoleConstraintsType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.RoleConstraintsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.RoleConstraintsType.type, options ); }
        
        /**
         * Private, so Factory cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
