/*
 * An XML document type.
 * Localname: X509Data
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.www._2000._09.xmldsig.X509DataDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2000._09.xmldsig.impl;
/**
 * A document containing one X509Data(@http://www.w3.org/2000/09/xmldsig#) element.
 *
 * This is a complex type.
 */
public class X509DataDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2000._09.xmldsig.X509DataDocument
{
    private static final long serialVersionUID = 1L;
    
    public X509DataDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root child. The getter, setter and add method must all use this
     * same name, or they would address different elements in the store.
     */
    private static final javax.xml.namespace.QName X509DATA$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509Data");
    
    
    /**
     * Gets the "X509Data" element
     */
    public org.w3.www._2000._09.xmldsig.X509DataType getX509Data()
    {
        // Every accessor holds the tree's shared monitor, and calls check_orphaned before
        // get_store, so a detached object is rejected before its store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.X509DataType target = null;
            // Index 0 selects the first X509Data child; a document without one yields null.
            target = (org.w3.www._2000._09.xmldsig.X509DataType)get_store().find_element_user(X509DATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "X509Data" element
     */
    public void setX509Data(org.w3.www._2000._09.xmldsig.X509DataType x509Data)
    {
        // The inherited singleton helper does the find-or-create work at index 0 itself, which is
        // why no synchronized block or check_orphaned call appears in this method.
        generatedSetterHelperImpl(x509Data, X509DATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "X509Data" element
     */
    public org.w3.www._2000._09.xmldsig.X509DataType addNewX509Data()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.X509DataType target = null;
            // Always appends and never reuses an element, so calling this when X509Data already
            // exists leaves two children, and getX509Data keeps returning the first one.
            target = (org.w3.www._2000._09.xmldsig.X509DataType)get_store().add_element_user(X509DATA$0);
            return target;
        }
    }
}
