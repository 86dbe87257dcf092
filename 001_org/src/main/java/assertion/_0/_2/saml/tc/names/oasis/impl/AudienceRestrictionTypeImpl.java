/*
 * XML Type:  AudienceRestrictionType
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML AudienceRestrictionType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AudienceRestrictionTypeImpl extends assertion._0._2.saml.tc.names.oasis.impl.ConditionAbstractTypeImpl implements assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType
{
    private static final long serialVersionUID = 1L;
    
    public AudienceRestrictionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Audience children are qualified in the SAML assertion namespace; every array method below
     * addresses them by this name and by position among themselves only.
     */
    private static final javax.xml.namespace.QName AUDIENCE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "Audience");
    
    
    /**
     * Gets array of all "Audience" elements
     */
    public java.lang.String[] getAudienceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Audience child in document order, so a result index matches the i
            // used by the indexed accessors; with no children the result is a zero-length array,
            // never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AUDIENCE$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "Audience" element
     */
    public java.lang.String getAudienceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUDIENCE$0, i);
            if (target == null)
            {
                // A null lookup means i is past the last Audience child, for example i = 2 with
                // two children; this is reported as IndexOutOfBoundsException instead of returning
                // null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "Audience" elements
     */
    public org.apache.xmlbeans.XmlAnyURI[] xgetAudienceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AUDIENCE$0, targetList);
            org.apache.xmlbeans.XmlAnyURI[] result = new org.apache.xmlbeans.XmlAnyURI[targetList.size()];
            // The array is sized first so toArray fills it in place and keeps the XmlAnyURI
            // element type.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "Audience" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAudienceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUDIENCE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Audience" element
     */
    public int sizeOfAudienceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only Audience children; valid indexes for the indexed methods run from 0 to
            // this count minus 1.
            return get_store().count_elements(AUDIENCE$0);
        }
    }
    
    /**
     * Sets array of all "Audience" element
     */
    public void setAudienceArray(java.lang.String[] audienceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole Audience sequence with the array's values, in array order.
            arraySetterHelper(audienceArray, AUDIENCE$0);
        }
    }
    
    /**
     * Sets ith "Audience" element
     */
    public void setAudienceArray(int i, java.lang.String audience)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUDIENCE$0, i);
            if (target == null)
            {
                // Unlike insertAudience, this only overwrites an existing element and never grows
                // the list; use addAudience or insertAudience to add one.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(audience);
        }
    }
    
    /**
     * Sets (as xml) array of all "Audience" element
     */
    public void xsetAudienceArray(org.apache.xmlbeans.XmlAnyURI[]audienceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same bulk replacement as setAudienceArray, but from typed XmlAnyURI values.
            arraySetterHelper(audienceArray, AUDIENCE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "Audience" element
     */
    public void xsetAudienceArray(int i, org.apache.xmlbeans.XmlAnyURI audience)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUDIENCE$0, i);
            if (target == null)
            {
                // The indexed typed setter also refuses to create an element, so the index must
                // already exist.
                throw new IndexOutOfBoundsException();
            }
            target.set(audience);
        }
    }
    
    /**
     * Inserts the value as the ith "Audience" element
     */
    public void insertAudience(int i, java.lang.String audience)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts a new element at position i among the Audience children, shifting later ones
            // up by one; inserting at 0 into [a, b] gives [new, a, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(AUDIENCE$0, i);
            target.setStringValue(audience);
        }
    }
    
    /**
     * Appends the value as the last "Audience" element
     */
    public void addAudience(java.lang.String audience)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last Audience child, so the new value takes index
            // sizeOfAudienceArray() minus 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUDIENCE$0);
            target.setStringValue(audience);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Audience" element
     */
    public org.apache.xmlbeans.XmlAnyURI insertNewAudience(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the newly inserted empty element for the caller to fill; it stays in the
            // list even if never set.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().insert_element_user(AUDIENCE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Audience" element
     */
    public org.apache.xmlbeans.XmlAnyURI addNewAudience()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Appends an empty element like addAudience but without a value, for callers that set
            // it through the typed object.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(AUDIENCE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Audience" element
     */
    public void removeAudience(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith Audience child and later children move down one index, so a loop
            // that removes by index should run from the end.
            get_store().remove_element(AUDIENCE$0, i);
        }
    }
}
