/*
 * Maps a complex type with three child elements: AlgId, a URI string; MinKeyLength, an
 * arbitrary-size integer; and Other, a nested extensions list. The simple-valued children each
 * have two views. The plain accessors convert to and from String or BigInteger, while the
 * x-prefixed accessors return or accept the typed XML value object itself. MinKeyLength and Other
 * also have isSet and unset methods, which AlgId lacks. Every method synchronizes on monitor() and
 * calls check_orphaned() before touching the store, so each lookup-then-add sequence runs as a
 * unit for threads that share one document.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

/**
 * An XML AlgAndLengthType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class AlgAndLengthTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.AlgAndLengthType
{
    public AlgAndLengthTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three children share one namespace. Each QName is the key the store uses to find, count,
     * add or remove that child.
     */
    private static final javax.xml.namespace.QName ALGID$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "AlgId");
    private static final javax.xml.namespace.QName MINKEYLENGTH$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "MinKeyLength");
    private static final javax.xml.namespace.QName OTHER$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "Other");
    
    
    /**
     * Gets the "AlgId" element
     */
    public java.lang.String getAlgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALGID$0, 0);
            // A missing AlgId yields null rather than an empty string, so callers can tell an
            // absent element from an empty one.
            if (target == null)
            {
                return null;
            }
            // Converts the content of the first AlgId element to its string form.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AlgId" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAlgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ALGID$0, 0);
            // No null branch is needed because the typed object itself is returned, and it is null
            // when the element is absent. Callers can use it to read or edit the element in place.
            return target;
        }
    }
    
    /**
     * Sets the "AlgId" element
     */
    public void setAlgId(java.lang.String algId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALGID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALGID$0);
            }
            // Finds or creates the first AlgId and writes the string into it. Calling set twice
            // therefore leaves one element holding the second value.
            target.setStringValue(algId);
        }
    }
    
    /**
     * Sets (as xml) the "AlgId" element
     */
    public void xsetAlgId(org.apache.xmlbeans.XmlAnyURI algId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ALGID$0, 0);
            if (target == null)
            {
                // Uses the same find-or-create step as setAlgId, but the value comes from an
                // XmlAnyURI object through set rather than from a plain string.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(ALGID$0);
            }
            target.set(algId);
        }
    }
    
    /**
     * Gets the "MinKeyLength" element
     */
    public java.math.BigInteger getMinKeyLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINKEYLENGTH$2, 0);
            if (target == null)
            {
                // Null signals that MinKeyLength is absent. A present element is converted with
                // getBigIntegerValue, so lengths beyond the range of long still fit.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "MinKeyLength" element
     */
    public org.apache.xmlbeans.XmlInteger xgetMinKeyLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MINKEYLENGTH$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "MinKeyLength" element
     */
    public boolean isSetMinKeyLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one MinKeyLength exists. For example, a count of 1 or 2 gives
            // true and a count of 0 gives false.
            return get_store().count_elements(MINKEYLENGTH$2) != 0;
        }
    }
    
    /**
     * Sets the "MinKeyLength" element
     */
    public void setMinKeyLength(java.math.BigInteger minKeyLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINKEYLENGTH$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINKEYLENGTH$2);
            }
            // Because the element is created if it is missing, isSetMinKeyLength returns true
            // after this call.
            target.setBigIntegerValue(minKeyLength);
        }
    }
    
    /**
     * Sets (as xml) the "MinKeyLength" element
     */
    public void xsetMinKeyLength(org.apache.xmlbeans.XmlInteger minKeyLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MINKEYLENGTH$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(MINKEYLENGTH$2);
            }
            target.set(minKeyLength);
        }
    }
    
    /**
     * Unsets the "MinKeyLength" element
     */
    public void unsetMinKeyLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first MinKeyLength, at index 0. If that was the only one,
            // isSetMinKeyLength is false afterwards.
            get_store().remove_element(MINKEYLENGTH$2, 0);
        }
    }
    
    /**
     * Gets the "Other" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType getOther()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType)get_store().find_element_user(OTHER$4, 0);
            // Returns the nested extensions list object itself, or null when there is no Other
            // child.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Other" element
     */
    public boolean isSetOther()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests whether Other is present without fetching it; this gives the same answer as
            // checking getOther() for null.
            return get_store().count_elements(OTHER$4) != 0;
        }
    }
    
    /**
     * Sets the "Other" element
     */
    public void setOther(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType other)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType)get_store().find_element_user(OTHER$4, 0);
            if (target == null)
            {
                // Reuses an existing Other if one is present, and the argument's content is then
                // written into that stored element.
                target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType)get_store().add_element_user(OTHER$4);
            }
            target.set(other);
        }
    }
    
    /**
     * Appends and returns a new empty "Other" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType addNewOther()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            // Appends a fresh Other without checking for an existing one. Callers that want a
            // single Other should test isSetOther first.
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType)get_store().add_element_user(OTHER$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Other" element
     */
    public void unsetOther()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Other at index 0, the same element getOther returns.
            get_store().remove_element(OTHER$4, 0);
        }
    }
}
