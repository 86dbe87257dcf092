/*
 * XML Type:  CounterSignatureType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.CounterSignatureType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML CounterSignatureType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class CounterSignatureTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.CounterSignatureType
{
    /**
     * Serialization version for this value class; it stays fixed so previously serialized
     * instances keep loading.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans calls this with the schema type it resolved for the element, and the base class
     * keeps it to type and validate the children.
     */
    public CounterSignatureTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The getter, setter and appender below all look up the child by this qualified name, so all
     * three address the same element.
     */
    private static final javax.xml.namespace.QName SIGNATURE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
    
    
    /**
     * Gets the "Signature" element
     */
    public org.w3.www._2000._09.xmldsig.SignatureType getSignature()
    {
        // Locks on the document-wide monitor, so this read cannot interleave with a write through
        // any other object of the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.SignatureType target = null;
            // Index 0 selects the first Signature child; when there is none the store yields null
            // and this method returns null, so callers must check.
            target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().find_element_user(SIGNATURE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Signature" element
     */
    public void setSignature(org.w3.www._2000._09.xmldsig.SignatureType signature)
    {
        // Singleton mode reuses the first Signature child when present and creates one otherwise,
        // so calling this twice replaces the value rather than adding a second element.
        generatedSetterHelperImpl(signature, SIGNATURE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Signature" element
     */
    public org.w3.www._2000._09.xmldsig.SignatureType addNewSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.SignatureType target = null;
            // Appends without checking for an existing child: after setSignature then
            // addNewSignature there are two Signature elements, and getSignature still returns the
            // first.
            target = (org.w3.www._2000._09.xmldsig.SignatureType)get_store().add_element_user(SIGNATURE$0);
            return target;
        }
    }
}
