/*
 * Wraps a document whose content is an AttributeDesignator element, offering get, set and addNew
 * through the XmlBeans store under its monitor.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.AttributeDesignatorDocument;
import assertion._0._1.saml.tc.names.oasis.AttributeDesignatorType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AttributeDesignatorDocumentImpl extends XmlComplexContentImpl implements AttributeDesignatorDocument
{
    
    public AttributeDesignatorDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root element, in the SAML 1.0 assertion namespace.
     */
    private static final javax.xml.namespace.QName ATTRIBUTEDESIGNATOR$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AttributeDesignator");
    
    
    /**
     * Gets the "AttributeDesignator" element
     */
    public AttributeDesignatorType getAttributeDesignator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttributeDesignatorType target = null;
            // Returns the first AttributeDesignator, or null when the document is empty.
            target = (AttributeDesignatorType)get_store().find_element_user(ATTRIBUTEDESIGNATOR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AttributeDesignator" element
     */
    public void setAttributeDesignator(AttributeDesignatorType attributeDesignator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttributeDesignatorType target = null;
            target = (AttributeDesignatorType)get_store().find_element_user(ATTRIBUTEDESIGNATOR$0, 0);
            // Reuses the existing element when present, so set does not add a second root child.
            if (target == null)
            {
                target = (AttributeDesignatorType)get_store().add_element_user(ATTRIBUTEDESIGNATOR$0);
            }
            target.set(attributeDesignator);
        }
    }
    
    /**
     * Appends and returns a new empty "AttributeDesignator" element
     */
    public AttributeDesignatorType addNewAttributeDesignator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttributeDesignatorType target = null;
            // Appends without checking whether an element exists, unlike setAttributeDesignator.
            target = (AttributeDesignatorType)get_store().add_element_user(ATTRIBUTEDESIGNATOR$0);
            return target;
        }
    }
}
