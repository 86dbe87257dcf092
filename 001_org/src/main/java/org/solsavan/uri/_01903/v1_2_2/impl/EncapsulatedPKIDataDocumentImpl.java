/*
 * An XML document type.
 * Localname: EncapsulatedPKIData
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * A document containing one EncapsulatedPKIData(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class EncapsulatedPKIDataDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataDocument
{
    /**
     * Serialization version for this document class; it stays fixed so earlier serialized
     * documents remain readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the document schema type from XMLBeans; the root element it wraps is reached only
     * through the accessors below.
     */
    public EncapsulatedPKIDataDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the single root element; unlike the attribute names in sibling classes it carries a
     * namespace, so lookups match only elements in that namespace.
     */
    private static final javax.xml.namespace.QName ENCAPSULATEDPKIDATA$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "EncapsulatedPKIData");
    
    
    /**
     * Gets the "EncapsulatedPKIData" element
     */
    public org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType getEncapsulatedPKIData()
    {
        // Synchronizes on the monitor shared by the whole tree, so concurrent get and set calls on
        // the same document are serialized.
        synchronized (monitor())
        {
            // Fails if this object has been removed from its document, instead of reading from a
            // store that no longer holds its content.
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType target = null;
            // Looks up the first matching child at index 0 and gives null for a fresh, empty
            // document.
            target = (org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType)get_store().find_element_user(ENCAPSULATEDPKIDATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EncapsulatedPKIData" element
     */
    public void setEncapsulatedPKIData(org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType encapsulatedPKIData)
    {
        // Writes into the first EncapsulatedPKIData element, creating it when missing, so the
        // document keeps one root after repeated calls.
        generatedSetterHelperImpl(encapsulatedPKIData, ENCAPSULATEDPKIDATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncapsulatedPKIData" element
     */
    public org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType addNewEncapsulatedPKIData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType target = null;
            // Always appends, so calling it on a document that already has its root leaves two
            // roots, and getEncapsulatedPKIData keeps returning the first.
            target = (org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType)get_store().add_element_user(ENCAPSULATEDPKIDATA$0);
            return target;
        }
    }
}
