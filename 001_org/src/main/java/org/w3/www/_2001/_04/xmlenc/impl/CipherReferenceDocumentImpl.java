/*
 * An XML document type.
 * Localname: CipherReference
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.CipherReferenceDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * A document containing one CipherReference(@http://www.w3.org/2001/04/xmlenc#) element.
 *
 * This is a complex type.
 */
public class CipherReferenceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.CipherReferenceDocument
{
    /**
     * Pinned serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the resolved schema type to the XMLBeans base class, which binds this document
     * instance to that type.
     */
    public CipherReferenceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and append in this class uses this qualified name, so the namespace URI and
     * local name must match the XML exactly or no element is found.
     */
    private static final javax.xml.namespace.QName CIPHERREFERENCE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "CipherReference");
    
    
    /**
     * Gets the "CipherReference" element
     */
    public org.w3.www._2001._04.xmlenc.CipherReferenceType getCipherReference()
    {
        // Store access runs under the shared monitor so callers on the same XML tree do not
        // interleave, and check_orphaned rejects calls on an object detached from its tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.CipherReferenceType target = null;
            // Index 0 takes the first CipherReference child; when none exists the store yields
            // null and that null reaches the caller, with no element created.
            target = (org.w3.www._2001._04.xmlenc.CipherReferenceType)get_store().find_element_user(CIPHERREFERENCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CipherReference" element
     */
    public void setCipherReference(org.w3.www._2001._04.xmlenc.CipherReferenceType cipherReference)
    {
        // Singleton mode writes into the first CipherReference child, adding one first only when
        // none exists, so repeated calls leave a single child.
        generatedSetterHelperImpl(cipherReference, CIPHERREFERENCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CipherReference" element
     */
    public org.w3.www._2001._04.xmlenc.CipherReferenceType addNewCipherReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.CipherReferenceType target = null;
            // add_element_user appends without checking, so calling this when a CipherReference
            // already exists leaves two children; use the setter to replace instead.
            target = (org.w3.www._2001._04.xmlenc.CipherReferenceType)get_store().add_element_user(CIPHERREFERENCE$0);
            return target;
        }
    }
}
