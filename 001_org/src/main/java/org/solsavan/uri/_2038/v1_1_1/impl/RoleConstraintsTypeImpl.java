/*
 * Wraps an XML complex element that holds two repeated child sequences, RoleTypeConstraint
 * (ObjectIdentifierType) and RoleValueConstraint (AnyType), and gives list-style access to each
 * through the XmlBeans backing store. Every method takes the monitor() lock, then calls
 * check_orphaned() before touching get_store(), so a detached object fails before any read or
 * write. Both sequences live in one store but are addressed by separate QName constants, so an
 * index or count for one sequence never includes elements of the other. The whole-array setters
 * replace a sequence, while the indexed methods read, overwrite, insert or remove single
 * positions.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.AnyType;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;
import org.solsavan.uri._2038.v1_1_1.RoleConstraintsType;

public class RoleConstraintsTypeImpl extends XmlComplexContentImpl implements RoleConstraintsType
{
    public RoleConstraintsTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names that select each child sequence in the store; both use the same namespace
     * and differ only in local name, so a wrong local name would address a different element, or
     * none, without any error.
     */
    private static final QName ROLETYPECONSTRAINT$0 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "RoleTypeConstraint");
    private static final QName ROLEVALUECONSTRAINT$2 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "RoleValueConstraint");
    
    
    /**
     * Gets array of all "RoleTypeConstraint" elements
     */
    public ObjectIdentifierType[] getRoleTypeConstraintArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every matching child in document order into a fresh list and copies it into
            // a typed array of the same size; when there are no such children the result is a
            // zero-length array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ROLETYPECONSTRAINT$0, targetList);
            ObjectIdentifierType[] result = new ObjectIdentifierType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RoleTypeConstraint" element
     */
    public ObjectIdentifierType getRoleTypeConstraintArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            // find_element_user gives null when i is past the last match. For example, with 3
            // elements, i = 3 yields null, which becomes an IndexOutOfBoundsException here instead
            // of being returned.
            target = (ObjectIdentifierType)get_store().find_element_user(ROLETYPECONSTRAINT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RoleTypeConstraint" element
     */
    public int sizeOfRoleTypeConstraintArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only RoleTypeConstraint children, so RoleValueConstraint elements never
            // affect this number.
            return get_store().count_elements(ROLETYPECONSTRAINT$0);
        }
    }
    
    /**
     * Sets array of all "RoleTypeConstraint" element
     */
    public void setRoleTypeConstraintArray(ObjectIdentifierType[] roleTypeConstraintArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the RoleTypeConstraint sequence match the given array, so
            // afterwards the element count equals the array length.
            arraySetterHelper(roleTypeConstraintArray, ROLETYPECONSTRAINT$0);
        }
    }
    
    /**
     * Sets ith "RoleTypeConstraint" element
     */
    public void setRoleTypeConstraintArray(int i, ObjectIdentifierType roleTypeConstraint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            target = (ObjectIdentifierType)get_store().find_element_user(ROLETYPECONSTRAINT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the argument's content into the existing element at position i, which keeps
            // its place in the sequence; no element is added, and a missing index has already
            // thrown above.
            target.set(roleTypeConstraint);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RoleTypeConstraint" element
     */
    public ObjectIdentifierType insertNewRoleTypeConstraint(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            // The new empty element goes in before the current i-th one, and later ones shift up:
            // inserting at 1 into [A, B, C] gives [A, new, B, C].
            target = (ObjectIdentifierType)get_store().insert_element_user(ROLETYPECONSTRAINT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RoleTypeConstraint" element
     */
    public ObjectIdentifierType addNewRoleTypeConstraint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            // Appends after the last existing RoleTypeConstraint, so with 2 already present the
            // new element gets index 2.
            target = (ObjectIdentifierType)get_store().add_element_user(ROLETYPECONSTRAINT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "RoleTypeConstraint" element
     */
    public void removeRoleTypeConstraint(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so any index a caller held for them now points one
            // place further on.
            get_store().remove_element(ROLETYPECONSTRAINT$0, i);
        }
    }
    
    /**
     * Gets array of all "RoleValueConstraint" elements
     */
    public AnyType[] getRoleValueConstraintArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Same collection step as for RoleTypeConstraint, keyed by ROLEVALUECONSTRAINT$2; an
            // absent sequence gives an empty array.
            get_store().find_all_element_users(ROLEVALUECONSTRAINT$2, targetList);
            AnyType[] result = new AnyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RoleValueConstraint" element
     */
    public AnyType getRoleValueConstraintArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            // A missing i-th RoleValueConstraint is reported as IndexOutOfBoundsException rather
            // than as null.
            target = (AnyType)get_store().find_element_user(ROLEVALUECONSTRAINT$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RoleValueConstraint" element
     */
    public int sizeOfRoleValueConstraintArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROLEVALUECONSTRAINT$2);
        }
    }
    
    /**
     * Sets array of all "RoleValueConstraint" element
     */
    public void setRoleValueConstraintArray(AnyType[] roleValueConstraintArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole RoleValueConstraint sequence so its length equals the array's,
            // and leaves the RoleTypeConstraint children untouched.
            arraySetterHelper(roleValueConstraintArray, ROLEVALUECONSTRAINT$2);
        }
    }
    
    /**
     * Sets ith "RoleValueConstraint" element
     */
    public void setRoleValueConstraintArray(int i, AnyType roleValueConstraint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            target = (AnyType)get_store().find_element_user(ROLEVALUECONSTRAINT$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content at i in place; the sequence length stays the same.
            target.set(roleValueConstraint);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RoleValueConstraint" element
     */
    public AnyType insertNewRoleValueConstraint(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            // Inserting at i pushes the former i-th and later RoleValueConstraint elements up by
            // one index.
            target = (AnyType)get_store().insert_element_user(ROLEVALUECONSTRAINT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RoleValueConstraint" element
     */
    public AnyType addNewRoleValueConstraint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            // New elements always go after the last existing RoleValueConstraint.
            target = (AnyType)get_store().add_element_user(ROLEVALUECONSTRAINT$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "RoleValueConstraint" element
     */
    public void removeRoleValueConstraint(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later RoleValueConstraint indices down by one.
            get_store().remove_element(ROLEVALUECONSTRAINT$2, i);
        }
    }
}
