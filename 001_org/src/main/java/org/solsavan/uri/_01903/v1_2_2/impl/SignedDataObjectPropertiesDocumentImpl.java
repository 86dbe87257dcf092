/*
 * An XML document type.
 * Localname: SignedDataObjectProperties
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * A document containing one SignedDataObjectProperties(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class SignedDataObjectPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument
{
    /**
     * Serialization version for this document class, fixed so previously serialized documents
     * still load.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the document schema type; XMLBeans uses this constructor both when parsing and when
     * creating a new empty document.
     */
    public SignedDataObjectPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified root element name; the getter, setter and appender all use it, so a mismatch here
     * would leave get returning null after add.
     */
    private static final javax.xml.namespace.QName SIGNEDDATAOBJECTPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "SignedDataObjectProperties");
    
    
    /**
     * Gets the "SignedDataObjectProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType getSignedDataObjectProperties()
    {
        // Synchronizes on the monitor of the owning tree; every accessor in the document shares
        // it, so reads see complete writes.
        synchronized (monitor())
        {
            // Fails on an object that has been removed from its tree, instead of returning stale
            // or unrelated content.
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType target = null;
            // Takes the first matching child at index 0; null means the document was created empty
            // and has no root element yet.
            target = (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType)get_store().find_element_user(SIGNEDDATAOBJECTPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignedDataObjectProperties" element
     */
    public void setSignedDataObjectProperties(org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType signedDataObjectProperties)
    {
        // Reuses the first SignedDataObjectProperties element when present and creates it when
        // absent, so the document never grows a second root through this call.
        generatedSetterHelperImpl(signedDataObjectProperties, SIGNEDDATAOBJECTPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SignedDataObjectProperties" element
     */
    public org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType addNewSignedDataObjectProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType target = null;
            // Adds a new empty element after any existing one; when a root already exists this
            // produces two roots, and the getter still returns the first.
            target = (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType)get_store().add_element_user(SIGNEDDATAOBJECTPROPERTIES$0);
            return target;
        }
    }
}
