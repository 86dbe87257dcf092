/*
 * XML Type:  AuthzDecisionStatementType
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML AuthzDecisionStatementType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AuthzDecisionStatementTypeImpl extends assertion._0._2.saml.tc.names.oasis.impl.StatementAbstractTypeImpl implements assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType
{
    /**
     * Fixed serialization version for this generated value class.
     */
    private static final long serialVersionUID = 1L;
    
    public AuthzDecisionStatementTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as store keys; Action and Evidence are qualified by the SAML assertion
     * namespace, so a child with the same local name in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName ACTION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "Action");
    private static final javax.xml.namespace.QName EVIDENCE$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "Evidence");
    /**
     * Resource and Decision use the empty namespace, so they are found only as unprefixed
     * attributes on this element.
     */
    private static final javax.xml.namespace.QName RESOURCE$4 = 
        new javax.xml.namespace.QName("", "Resource");
    private static final javax.xml.namespace.QName DECISION$6 = 
        new javax.xml.namespace.QName("", "Decision");
    
    
    /**
     * Gets array of all "Action" elements
     */
    public assertion._0._2.saml.tc.names.oasis.ActionType[] getActionArray()
    {
        // Every read and structural change takes the store's shared monitor, so a lookup and the
        // steps that follow it see one consistent state even when other threads use the same
        // document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so nothing below reads or
            // writes a store it no longer belongs to.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills the list with every Action child in document order; Evidence
            // children are not included.
            get_store().find_all_element_users(ACTION$0, targetList);
            // The typed array is sized to the count just found, so toArray fills it in place; with
            // no Action children the result is an empty array, never null.
            assertion._0._2.saml.tc.names.oasis.ActionType[] result = new assertion._0._2.saml.tc.names.oasis.ActionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Action" element
     */
    public assertion._0._2.saml.tc.names.oasis.ActionType getActionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ActionType target = null;
            // Index i counts only Action children, so with two Actions the valid values are 0 and
            // 1.
            target = (assertion._0._2.saml.tc.names.oasis.ActionType)get_store().find_element_user(ACTION$0, i);
            // A missing element means i is out of range, and unlike the single-element getters
            // below this getter throws instead of returning null; with two Actions,
            // getActionArray(2) throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Action" element
     */
    public int sizeOfActionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named Action under this element.
            return get_store().count_elements(ACTION$0);
        }
    }
    
    /**
     * Sets array of all "Action" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setActionArray(assertion._0._2.saml.tc.names.oasis.ActionType[] actionArray)
    {
        // The orphan check runs outside any lock, before the helper replaces every Action child
        // with the given array in its order.
        check_orphaned();
        arraySetterHelper(actionArray, ACTION$0);
    }
    
    /**
     * Sets ith "Action" element
     */
    public void setActionArray(int i, assertion._0._2.saml.tc.names.oasis.ActionType action)
    {
        // The array-item kind makes the helper target the existing Action at index i, while the
        // singleton setters below pass index 0 with the singleton kind; the helper takes the lock
        // itself.
        generatedSetterHelperImpl(action, ACTION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Action" element
     */
    public assertion._0._2.saml.tc.names.oasis.ActionType insertNewAction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ActionType target = null;
            // The new empty Action takes index i and Actions from i onward move up by one; with
            // three Actions, insertNewAction(1) leaves the old second Action at index 2.
            target = (assertion._0._2.saml.tc.names.oasis.ActionType)get_store().insert_element_user(ACTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Action" element
     */
    public assertion._0._2.saml.tc.names.oasis.ActionType addNewAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ActionType target = null;
            // Appends after the last Action, so the new element's index equals the size before the
            // call; the caller fills the returned empty element.
            target = (assertion._0._2.saml.tc.names.oasis.ActionType)get_store().add_element_user(ACTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Action" element
     */
    public void removeAction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Actions shift down one index after removal, so indexes kept from earlier calls
            // may now point at different elements.
            get_store().remove_element(ACTION$0, i);
        }
    }
    
    /**
     * Gets the "Evidence" element
     */
    public assertion._0._2.saml.tc.names.oasis.EvidenceType getEvidence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EvidenceType target = null;
            // Evidence is a single optional child, so only index 0 is looked up and absence yields
            // null rather than an exception.
            target = (assertion._0._2.saml.tc.names.oasis.EvidenceType)get_store().find_element_user(EVIDENCE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Evidence" element
     */
    public boolean isSetEvidence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting, so the answer is true whenever at least one
            // Evidence child exists, even an empty one.
            return get_store().count_elements(EVIDENCE$2) != 0;
        }
    }
    
    /**
     * Sets the "Evidence" element
     */
    public void setEvidence(assertion._0._2.saml.tc.names.oasis.EvidenceType evidence)
    {
        // Index 0 with the singleton kind targets the one Evidence slot; the helper does its own
        // locking and orphan check, which is why no synchronized block appears here.
        generatedSetterHelperImpl(evidence, EVIDENCE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Evidence" element
     */
    public assertion._0._2.saml.tc.names.oasis.EvidenceType addNewEvidence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.EvidenceType target = null;
            // Returns the freshly appended Evidence element, empty, for the caller to populate.
            target = (assertion._0._2.saml.tc.names.oasis.EvidenceType)get_store().add_element_user(EVIDENCE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Evidence" element
     */
    public void unsetEvidence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Evidence child at index 0.
            get_store().remove_element(EVIDENCE$2, 0);
        }
    }
    
    /**
     * Gets the "Resource" attribute
     */
    public java.lang.String getResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name rather than position; a missing Resource attribute
            // gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESOURCE$4);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text as a plain String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Resource" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the typed anyURI view of the attribute, or null when absent, for callers
            // that need the XML value rather than its text.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(RESOURCE$4);
            return target;
        }
    }
    
    /**
     * Sets the "Resource" attribute
     */
    public void setResource(java.lang.String resource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an absent Resource attribute is added first, so after the call the
            // attribute is always present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RESOURCE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RESOURCE$4);
            }
            target.setStringValue(resource);
        }
    }
    
    /**
     * Sets (as xml) the "Resource" attribute
     */
    public void xsetResource(org.apache.xmlbeans.XmlAnyURI resource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same find-or-create step as setResource, but the value comes from another XmlAnyURI
            // object instead of a String.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(RESOURCE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(RESOURCE$4);
            }
            target.set(resource);
        }
    }
    
    /**
     * Gets the "Decision" attribute
     */
    public assertion._0._2.saml.tc.names.oasis.DecisionType.Enum getDecision()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DECISION$6);
            if (target == null)
            {
                return null;
            }
            // The stored value is turned into a DecisionType enumeration constant; an absent
            // attribute returns null before any conversion.
            return (assertion._0._2.saml.tc.names.oasis.DecisionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Decision" attribute
     */
    public assertion._0._2.saml.tc.names.oasis.DecisionType xgetDecision()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.DecisionType target = null;
            // Returns the attribute as a DecisionType value object, or null when Decision is not
            // set.
            target = (assertion._0._2.saml.tc.names.oasis.DecisionType)get_store().find_attribute_user(DECISION$6);
            return target;
        }
    }
    
    /**
     * Sets the "Decision" attribute
     */
    public void setDecision(assertion._0._2.saml.tc.names.oasis.DecisionType.Enum decision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-create pattern as Resource, so setDecision adds the Decision attribute
            // when it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DECISION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DECISION$6);
            }
            target.setEnumValue(decision);
        }
    }
    
    /**
     * Sets (as xml) the "Decision" attribute
     */
    public void xsetDecision(assertion._0._2.saml.tc.names.oasis.DecisionType decision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.DecisionType target = null;
            target = (assertion._0._2.saml.tc.names.oasis.DecisionType)get_store().find_attribute_user(DECISION$6);
            if (target == null)
            {
                target = (assertion._0._2.saml.tc.names.oasis.DecisionType)get_store().add_attribute_user(DECISION$6);
            }
            target.set(decision);
        }
    }
}
