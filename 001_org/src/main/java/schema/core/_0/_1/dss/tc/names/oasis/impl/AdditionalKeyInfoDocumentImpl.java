/*
 * Implements the AdditionalKeyInfo document over the XMLBeans store, with the same locking and
 * attachment check in each accessor. The outer class manages the AdditionalKeyInfo root in the DSS
 * core namespace. The nested AdditionalKeyInfoImpl manages a child KeyInfo element from the XML
 * Signature namespace, typed as KeyInfoType. Both levels offer a get, a find-or-create set, and an
 * add-new that appends a fresh empty element without checking for an existing one.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.AdditionalKeyInfoDocument;

/**
 * A document containing one AdditionalKeyInfo(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class AdditionalKeyInfoDocumentImpl extends XmlComplexContentImpl implements AdditionalKeyInfoDocument
{
    
    public AdditionalKeyInfoDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the DSS core namespace, used by all three accessors below.
     */
    private static final QName ADDITIONALKEYINFO$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "AdditionalKeyInfo");
    
    
    /**
     * Gets the "AdditionalKeyInfo" element
     */
    public AdditionalKeyInfo getAdditionalKeyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdditionalKeyInfo target = null;
            // Reads the first AdditionalKeyInfo child, at index 0. Null means the document has no
            // such element yet.
            target = (AdditionalKeyInfo)get_store().find_element_user(ADDITIONALKEYINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AdditionalKeyInfo" element
     */
    public void setAdditionalKeyInfo(AdditionalKeyInfo additionalKeyInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdditionalKeyInfo target = null;
            // Find-or-create: overwrites the existing root in place and appends one only when
            // absent, so repeated calls do not multiply elements.
            target = (AdditionalKeyInfo)get_store().find_element_user(ADDITIONALKEYINFO$0, 0);
            if (target == null)
            {
                target = (AdditionalKeyInfo)get_store().add_element_user(ADDITIONALKEYINFO$0);
            }
            target.set(additionalKeyInfo);
        }
    }
    
    /**
     * Appends and returns a new empty "AdditionalKeyInfo" element
     */
    public AdditionalKeyInfo addNewAdditionalKeyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdditionalKeyInfo target = null;
            // Appends unconditionally, without checking whether an AdditionalKeyInfo element is
            // already present.
            target = (AdditionalKeyInfo)get_store().add_element_user(ADDITIONALKEYINFO$0);
            return target;
        }
    }
    /**
     * An XML AdditionalKeyInfo(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class AdditionalKeyInfoImpl extends XmlComplexContentImpl implements AdditionalKeyInfo
    {
        
        public AdditionalKeyInfoImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * KeyInfo belongs to the XML Signature namespace, not the DSS core one. The child is found
         * only under this exact namespace and local name.
         */
        private static final QName KEYINFO$0 =
            new QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo");
        
        
        /**
         * Gets the "KeyInfo" element
         */
        public org.w3.www._2000._09.xmldsig.KeyInfoType getKeyInfo()
        {
            // Takes the lock first, then checks attachment, then does the lookup, in the same
            // order as every other accessor here.
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
                // Returns the first KeyInfo child, or null if there is none.
                target = (org.w3.www._2000._09.xmldsig.KeyInfoType)get_store().find_element_user(KEYINFO$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "KeyInfo" element
         */
        public void setKeyInfo(org.w3.www._2000._09.xmldsig.KeyInfoType keyInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
                // Overwrites an existing KeyInfo in place. Otherwise it appends a new one and then
                // fills it.
                target = (org.w3.www._2000._09.xmldsig.KeyInfoType)get_store().find_element_user(KEYINFO$0, 0);
                if (target == null)
                {
                    target = (org.w3.www._2000._09.xmldsig.KeyInfoType)get_store().add_element_user(KEYINFO$0);
                }
                target.set(keyInfo);
            }
        }
        
        /**
         * Appends and returns a new empty "KeyInfo" element
         */
        public org.w3.www._2000._09.xmldsig.KeyInfoType addNewKeyInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
                // Appends a new empty KeyInfo even when one exists, whereas setKeyInfo replaces
                // the existing one.
                target = (org.w3.www._2000._09.xmldsig.KeyInfoType)get_store().add_element_user(KEYINFO$0);
                return target;
            }
        }
    }
}
