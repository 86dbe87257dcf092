/*
 * Implements the DigestMethod complex type on the XMLBeans store, with only a setter for its
 * Algorithm attribute. The setter locks the document monitor, checks that the object is still
 * attached, and creates the attribute on first use before writing the string.
 */
package org.w3.www._2000._09.xmldsig.impl;

/**
 * An XML DigestMethodType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public class DigestMethodTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2000._09.xmldsig.DigestMethodType
{
    
    public DigestMethodTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type passed in governs how the inherited store validates this element's
        // content.
        super(sType);
    }
    
    /**
     * The Algorithm attribute is unqualified, so its namespace is empty.
     */
    private static final javax.xml.namespace.QName ALGORITHM$0 = 
        new javax.xml.namespace.QName("", "Algorithm");
    
    
    /**
     * Sets the "Algorithm" attribute
     */
    public void setAlgorithm(java.lang.String algorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This is a find-or-add, so repeated calls rewrite one Algorithm attribute instead of
            // adding another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ALGORITHM$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ALGORITHM$0);
            }
            target.setStringValue(algorithm);
        }
    }
}
