/*
 * Binds a complex XML element to typed Java accessors: a base64 TrustPoint byte array, an optional
 * PathLenConstraint integer and three nested complex children. Every accessor works on the
 * XmlBeans backing store from get_store(), finds a child by one of the static QNames and uses
 * index 0, so only the first occurrence of each child is read or written. Each method takes the
 * document-wide monitor() lock and calls check_orphaned() before touching the store. Plain get/set
 * convert to Java values, the x-variants work on XML wrapper objects, isSet/unset test and remove
 * optional children, and addNew appends an empty child.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.AcceptablePoliciesListType;
import org.solsavan.uri._2038.v1_1_1.CertificateTrustPointType;
import org.solsavan.uri._2038.v1_1_1.NameConstraintsType;
import org.solsavan.uri._2038.v1_1_1.PolicyConstraintsType;

/**
 * An XML CertificateTrustPointType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class CertificateTrustPointTypeImpl extends XmlComplexContentImpl implements CertificateTrustPointType
{
    
    /**
     * Receives the schema type this instance represents and passes it to XmlComplexContentImpl.
     */
    public CertificateTrustPointTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names are the keys into the store, and a lookup matches namespace URI and local name
     * together. Both strings, including the trailing '#' on the namespace, must match the instance
     * documents exactly. Otherwise finds return null and adds create elements under a different
     * name.
     */
    private static final QName TRUSTPOINT$0 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "TrustPoint");
    private static final QName PATHLENCONSTRAINT$2 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "PathLenConstraint");
    private static final QName ACCEPTABLEPOLICYSET$4 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "AcceptablePolicySet");
    private static final QName NAMECONSTRAINTS$6 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "NameConstraints");
    private static final QName POLICYCONSTRAINTS$8 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "PolicyConstraints");
    
    
    /**
     * Gets the "TrustPoint" element
     */
    public byte[] getTrustPoint()
    {
        // The monitor is shared by the whole document, so holding it across the find and the read
        // stops another thread from changing the element in between. check_orphaned throws if this
        // object has been detached from its document, before a stale store is read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user returns the first TrustPoint child or null and never creates one,
            // so reading leaves the document unchanged.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRUSTPOINT$0, 0);
            // An absent element maps to null, so callers must check before using the array.
            if (target == null)
            {
                return null;
            }
            // The element text is base64, and getByteArrayValue returns the decoded bytes; for
            // example, text "AQI=" gives the two bytes 1 and 2.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "TrustPoint" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetTrustPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(TRUSTPOINT$0, 0);
            // Returns the XML object living inside the document, or null when absent, so changes
            // made through it show up directly in this element.
            return target;
        }
    }
    
    /**
     * Sets the "TrustPoint" element
     */
    public void setTrustPoint(byte[] trustPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRUSTPOINT$0, 0);
            // Create-if-missing means a second setTrustPoint overwrites the first TrustPoint's
            // value instead of appending another element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRUSTPOINT$0);
            }
            // The bytes are encoded to base64 text in the element, the reverse of getTrustPoint.
            target.setByteArrayValue(trustPoint);
        }
    }
    
    /**
     * Sets (as xml) the "TrustPoint" element
     */
    public void xsetTrustPoint(org.apache.xmlbeans.XmlBase64Binary trustPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(TRUSTPOINT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(TRUSTPOINT$0);
            }
            // set writes the given wrapper's value into the element already in the store, rather
            // than inserting the caller's object into the tree.
            target.set(trustPoint);
        }
    }
    
    /**
     * Gets the "PathLenConstraint" element
     */
    public java.math.BigInteger getPathLenConstraint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATHLENCONSTRAINT$2, 0);
            if (target == null)
            {
                return null;
            }
            // The xs:integer text comes back as BigInteger, so values beyond the long range, such
            // as 2^70, stay intact. Absence gives null rather than zero, keeping a missing
            // constraint distinct from a limit of 0.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "PathLenConstraint" element
     */
    public org.apache.xmlbeans.XmlInteger xgetPathLenConstraint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PATHLENCONSTRAINT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "PathLenConstraint" element
     */
    public boolean isSetPathLenConstraint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every PathLenConstraint child, not only the first, so any count above zero
            // reports true even though the getters and setters use index 0 alone.
            return get_store().count_elements(PATHLENCONSTRAINT$2) != 0;
        }
    }
    
    /**
     * Sets the "PathLenConstraint" element
     */
    public void setPathLenConstraint(java.math.BigInteger pathLenConstraint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATHLENCONSTRAINT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PATHLENCONSTRAINT$2);
            }
            // Same find-then-add pattern as setTrustPoint, so after this call
            // isSetPathLenConstraint returns true.
            target.setBigIntegerValue(pathLenConstraint);
        }
    }
    
    /**
     * Sets (as xml) the "PathLenConstraint" element
     */
    public void xsetPathLenConstraint(org.apache.xmlbeans.XmlInteger pathLenConstraint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PATHLENCONSTRAINT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(PATHLENCONSTRAINT$2);
            }
            target.set(pathLenConstraint);
        }
    }
    
    /**
     * Unsets the "PathLenConstraint" element
     */
    public void unsetPathLenConstraint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first PathLenConstraint. If the document held two, the second
            // becomes index 0 and isSetPathLenConstraint stays true.
            get_store().remove_element(PATHLENCONSTRAINT$2, 0);
        }
    }
    
    /**
     * Gets the "AcceptablePolicySet" element
     */
    public AcceptablePoliciesListType getAcceptablePolicySet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AcceptablePoliciesListType target = null;
            // The result is the nested object living in the document, so edits to its children
            // change this element directly; null means the optional element is absent.
            target = (AcceptablePoliciesListType)get_store().find_element_user(ACCEPTABLEPOLICYSET$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AcceptablePolicySet" element
     */
    public boolean isSetAcceptablePolicySet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCEPTABLEPOLICYSET$4) != 0;
        }
    }
    
    /**
     * Sets the "AcceptablePolicySet" element
     */
    public void setAcceptablePolicySet(AcceptablePoliciesListType acceptablePolicySet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AcceptablePoliciesListType target = null;
            target = (AcceptablePoliciesListType)get_store().find_element_user(ACCEPTABLEPOLICYSET$4, 0);
            if (target == null)
            {
                target = (AcceptablePoliciesListType)get_store().add_element_user(ACCEPTABLEPOLICYSET$4);
            }
            // Overwrites the first AcceptablePolicySet with the argument's value. Unlike
            // addNewAcceptablePolicySet, this never produces a second occurrence.
            target.set(acceptablePolicySet);
        }
    }
    
    /**
     * Appends and returns a new empty "AcceptablePolicySet" element
     */
    public AcceptablePoliciesListType addNewAcceptablePolicySet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AcceptablePoliciesListType target = null;
            // add_element_user appends a fresh empty element even when one already exists. In that
            // case the returned object is the second occurrence, while getAcceptablePolicySet
            // keeps returning the first. Checking isSetAcceptablePolicySet beforehand is how a
            // caller avoids a duplicate.
            target = (AcceptablePoliciesListType)get_store().add_element_user(ACCEPTABLEPOLICYSET$4);
            return target;
        }
    }
    
    /**
     * Unsets the "AcceptablePolicySet" element
     */
    public void unsetAcceptablePolicySet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence, matching the index-0 rule of the other accessors.
            get_store().remove_element(ACCEPTABLEPOLICYSET$4, 0);
        }
    }
    
    /**
     * Gets the "NameConstraints" element
     */
    public NameConstraintsType getNameConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NameConstraintsType target = null;
            // NameConstraints follows the same index-0 find, find-or-add set and unconditional
            // append rules as AcceptablePolicySet.
            target = (NameConstraintsType)get_store().find_element_user(NAMECONSTRAINTS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "NameConstraints" element
     */
    public boolean isSetNameConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NAMECONSTRAINTS$6) != 0;
        }
    }
    
    /**
     * Sets the "NameConstraints" element
     */
    public void setNameConstraints(NameConstraintsType nameConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NameConstraintsType target = null;
            target = (NameConstraintsType)get_store().find_element_user(NAMECONSTRAINTS$6, 0);
            if (target == null)
            {
                target = (NameConstraintsType)get_store().add_element_user(NAMECONSTRAINTS$6);
            }
            target.set(nameConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "NameConstraints" element
     */
    public NameConstraintsType addNewNameConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NameConstraintsType target = null;
            target = (NameConstraintsType)get_store().add_element_user(NAMECONSTRAINTS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "NameConstraints" element
     */
    public void unsetNameConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(NAMECONSTRAINTS$6, 0);
        }
    }
    
    /**
     * Gets the "PolicyConstraints" element
     */
    public PolicyConstraintsType getPolicyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PolicyConstraintsType target = null;
            target = (PolicyConstraintsType)get_store().find_element_user(POLICYCONSTRAINTS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PolicyConstraints" element
     */
    public boolean isSetPolicyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POLICYCONSTRAINTS$8) != 0;
        }
    }
    
    /**
     * Sets the "PolicyConstraints" element
     */
    public void setPolicyConstraints(PolicyConstraintsType policyConstraints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PolicyConstraintsType target = null;
            target = (PolicyConstraintsType)get_store().find_element_user(POLICYCONSTRAINTS$8, 0);
            if (target == null)
            {
                target = (PolicyConstraintsType)get_store().add_element_user(POLICYCONSTRAINTS$8);
            }
            target.set(policyConstraints);
        }
    }
    
    /**
     * Appends and returns a new empty "PolicyConstraints" element
     */
    public PolicyConstraintsType addNewPolicyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PolicyConstraintsType target = null;
            // Appends unconditionally, so an earlier PolicyConstraints stays first and remains
            // what getPolicyConstraints returns.
            target = (PolicyConstraintsType)get_store().add_element_user(POLICYCONSTRAINTS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "PolicyConstraints" element
     */
    public void unsetPolicyConstraints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PolicyConstraints; isSetPolicyConstraints turns false only if no
            // other occurrence remains.
            get_store().remove_element(POLICYCONSTRAINTS$8, 0);
        }
    }
}
