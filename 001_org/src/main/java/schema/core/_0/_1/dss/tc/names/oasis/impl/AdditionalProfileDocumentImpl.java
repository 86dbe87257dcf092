/*
 * Implements the AdditionalProfile document over the XMLBeans store. Its AdditionalProfile root
 * element has simple content typed as anyURI. The value is reachable two ways: as a plain string
 * through get and set, or as an XmlAnyURI node through xget and xset. Every accessor locks the
 * store monitor and checks attachment before touching the element.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.AdditionalProfileDocument;

/**
 * A document containing one AdditionalProfile(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class AdditionalProfileDocumentImpl extends XmlComplexContentImpl implements AdditionalProfileDocument
{
    
    public AdditionalProfileDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ADDITIONALPROFILE$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "AdditionalProfile");
    
    
    /**
     * Gets the "AdditionalProfile" element
     */
    public java.lang.String getAdditionalProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing element gives null; otherwise the element's text is returned as a string.
            target = (SimpleValue)get_store().find_element_user(ADDITIONALPROFILE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AdditionalProfile" element
     */
    public XmlAnyURI xgetAdditionalProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns the typed element node, or null when it is absent. Reading never creates the
            // element.
            target = (XmlAnyURI)get_store().find_element_user(ADDITIONALPROFILE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AdditionalProfile" element
     */
    public void setAdditionalProfile(java.lang.String additionalProfile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so repeated calls rewrite one element instead of adding more. The
            // string becomes the element's text.
            target = (SimpleValue)get_store().find_element_user(ADDITIONALPROFILE$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ADDITIONALPROFILE$0);
            }
            target.setStringValue(additionalProfile);
        }
    }
    
    /**
     * Sets (as xml) the "AdditionalProfile" element
     */
    public void xsetAdditionalProfile(XmlAnyURI additionalProfile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Follows the same find-or-create path as the string setter, but assigns from an
            // XmlAnyURI value.
            target = (XmlAnyURI)get_store().find_element_user(ADDITIONALPROFILE$0, 0);
            if (target == null)
            {
                target = (XmlAnyURI)get_store().add_element_user(ADDITIONALPROFILE$0);
            }
            target.set(additionalProfile);
        }
    }
}
