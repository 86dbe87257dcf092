/*
 * XML Type:  AttributeDesignatorType
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML AttributeDesignatorType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class AttributeDesignatorTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType
{
    private static final long serialVersionUID = 1L;
    
    public AttributeDesignatorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attribute names use the empty namespace URI, so only unqualified attributes on the
     * element match. An attribute with a namespace prefix is not found.
     */
    private static final javax.xml.namespace.QName ATTRIBUTENAME$0 = 
        new javax.xml.namespace.QName("", "AttributeName");
    private static final javax.xml.namespace.QName ATTRIBUTENAMESPACE$2 = 
        new javax.xml.namespace.QName("", "AttributeNamespace");
    
    
    /**
     * Gets the "AttributeName" attribute
     */
    public java.lang.String getAttributeName()
    {
        // Each accessor holds the object's monitor and calls check_orphaned first. A bean whose
        // underlying XML has been removed therefore fails instead of returning stale data.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTENAME$0);
            // An absent attribute yields null rather than an empty string, so callers can tell
            // "missing" apart from "present but empty".
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AttributeName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live typed attribute node, or null when the attribute is absent. Changes
            // made through the returned object alter this document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ATTRIBUTENAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "AttributeName" attribute
     */
    public void setAttributeName(java.lang.String attributeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTENAME$0);
            // Find-or-create: the attribute is added only when the lookup finds none. After the
            // call the element carries one AttributeName attribute holding the new string.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ATTRIBUTENAME$0);
            }
            target.setStringValue(attributeName);
        }
    }
    
    /**
     * Sets (as xml) the "AttributeName" attribute
     */
    public void xsetAttributeName(org.apache.xmlbeans.XmlString attributeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ATTRIBUTENAME$0);
            if (target == null)
            {
                // Uses the same find-or-create step as the string setter, but typed as XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ATTRIBUTENAME$0);
            }
            // set copies the value of the passed XmlString into this attribute, so the argument
            // stays independent of this document.
            target.set(attributeName);
        }
    }
    
    /**
     * Gets the "AttributeNamespace" attribute
     */
    public java.lang.String getAttributeNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as for AttributeName but keyed by AttributeNamespace. Null again means
            // the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTENAMESPACE$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AttributeNamespace" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAttributeNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Typed as XmlAnyURI, matching the schema type of AttributeNamespace. The plain getter
            // returns only the lexical string.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ATTRIBUTENAMESPACE$2);
            return target;
        }
    }
    
    /**
     * Sets the "AttributeNamespace" attribute
     */
    public void setAttributeNamespace(java.lang.String attributeNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTENAMESPACE$2);
            // Find-or-create, as in the AttributeName setter, so repeated calls overwrite rather
            // than duplicate the attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ATTRIBUTENAMESPACE$2);
            }
            target.setStringValue(attributeNamespace);
        }
    }
    
    /**
     * Sets (as xml) the "AttributeNamespace" attribute
     */
    public void xsetAttributeNamespace(org.apache.xmlbeans.XmlAnyURI attributeNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ATTRIBUTENAMESPACE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(ATTRIBUTENAMESPACE$2);
            }
            // Copies the value of the given XmlAnyURI into the document's attribute.
            target.set(attributeNamespace);
        }
    }
}
