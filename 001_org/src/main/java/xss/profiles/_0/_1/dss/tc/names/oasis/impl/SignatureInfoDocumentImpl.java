/*
 * An XML document type.
 * Localname: SignatureInfo
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument
 *
 * Automatically generated - do not modify.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one SignatureInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS) element.
 *
 * This is a complex type.
 */
public class SignatureInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument
{
    private static final long serialVersionUID = 1L;
    
    public SignatureInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root SignatureInfo child, in the XSS profile namespace.
     */
    private static final javax.xml.namespace.QName SIGNATUREINFO$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignatureInfo");
    
    
    /**
     * Gets the "SignatureInfo" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo getSignatureInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo target = null;
            // First SignatureInfo child, or null when the document is empty.
            target = (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo)get_store().find_element_user(SIGNATUREINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignatureInfo" element
     */
    public void setSignatureInfo(xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo signatureInfo)
    {
        // Fills the child at index 0, creating it when it is missing, instead of appending.
        generatedSetterHelperImpl(signatureInfo, SIGNATUREINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SignatureInfo" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo addNewSignatureInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo target = null;
            // Appends an empty SignatureInfo whose Attribute list is then built through the
            // returned object.
            target = (xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo)get_store().add_element_user(SIGNATUREINFO$0);
            return target;
        }
    }
    /**
     * An XML SignatureInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     *
     * This is a complex type.
     */
    public static class SignatureInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument.SignatureInfo
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Nested type holding a repeating list of SAML Attribute children, accessed by position in
         * document order.
         */
        public SignatureInfoImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Attribute children come from the SAML 2.0 assertion namespace, not the XSS namespace, so
         * the name must carry that namespace URI.
         */
        private static final javax.xml.namespace.QName ATTRIBUTE$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "Attribute");
        
        
        /**
         * Gets array of all "Attribute" elements
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType[] getAttributeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every matching child, in document order, into a scratch list whose
                // references are then put into a typed array. With no children the result is a
                // zero-length array, never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ATTRIBUTE$0, targetList);
                // Because the array is sized to the list, toArray fills it in place instead of
                // allocating another.
                assertion._0._2.saml.tc.names.oasis.AttributeType[] result = new assertion._0._2.saml.tc.names.oasis.AttributeType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Attribute" element
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType getAttributeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                assertion._0._2.saml.tc.names.oasis.AttributeType target = null;
                // Position i counts only Attribute children, so with three of them i = 3 finds
                // nothing.
                target = (assertion._0._2.saml.tc.names.oasis.AttributeType)get_store().find_element_user(ATTRIBUTE$0, i);
                // Unlike the singleton getters, a missing position is an error here: i = 3 with
                // three children throws instead of returning null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Attribute" element
         */
        public int sizeOfAttributeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Valid indexes for the positional accessors run from 0 to this count minus 1.
                return get_store().count_elements(ATTRIBUTE$0);
            }
        }
        
        /**
         * Sets array of all "Attribute" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setAttributeArray(assertion._0._2.saml.tc.names.oasis.AttributeType[] attributeArray)
        {
            // The detached check runs before the array helper, so a removed SignatureInfo fails
            // before any child is touched.
            check_orphaned();
            // The helper makes the Attribute children match the given array, position by position.
            arraySetterHelper(attributeArray, ATTRIBUTE$0);
        }
        
        /**
         * Sets ith "Attribute" element
         */
        public void setAttributeArray(int i, assertion._0._2.saml.tc.names.oasis.AttributeType attribute)
        {
            // Array-item mode targets the existing child at position i rather than index 0.
            generatedSetterHelperImpl(attribute, ATTRIBUTE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Attribute" element
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType insertNewAttribute(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                assertion._0._2.saml.tc.names.oasis.AttributeType target = null;
                // Inserts before the current child at i. With children A, B, C,
                // insertNewAttribute(1) gives A, new, B, C, so B and C move to positions 2 and 3.
                target = (assertion._0._2.saml.tc.names.oasis.AttributeType)get_store().insert_element_user(ATTRIBUTE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Attribute" element
         */
        public assertion._0._2.saml.tc.names.oasis.AttributeType addNewAttribute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                assertion._0._2.saml.tc.names.oasis.AttributeType target = null;
                // Appends after the last Attribute. With three children the new one lands at index
                // 3 and sizeOfAttributeArray becomes 4.
                target = (assertion._0._2.saml.tc.names.oasis.AttributeType)get_store().add_element_user(ATTRIBUTE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "Attribute" element
         */
        public void removeAttribute(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children shift down by one: with A, B, C, removing position 1 leaves A, C,
                // with C now at 1.
                get_store().remove_element(ATTRIBUTE$0, i);
            }
        }
    }
}
