/*
 * An XML document type.
 * Localname: serviceInformation
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * A document containing one serviceInformation(@http://uri.solsavan.org/02231/v1.0bis-2005-04#) element.
 *
 * This is a complex type.
 */
public class ServiceInformationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.ServiceInformationDocument
{
    /**
     * Fixed serialization version, so the JVM does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public ServiceInformationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The local name starts in lower case; lookups match it exactly, so a document using
     * "ServiceInformation" would not be found here.
     */
    private static final javax.xml.namespace.QName SERVICEINFORMATION$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "serviceInformation");
    
    
    /**
     * Gets the "serviceInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType getServiceInformation()
    {
        // Holds the store monitor for the lookup, like every accessor in this class.
        synchronized (monitor())
        {
            // Throws if this object was detached from its document, before any lookup is tried.
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType target = null;
            // First serviceInformation child; null when the document has none, and that null is
            // returned unchanged.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType)get_store().find_element_user(SERVICEINFORMATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "serviceInformation" element
     */
    public void setServiceInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType serviceInformation)
    {
        // Singleton mode replaces the child at index 0 or creates it when missing, so repeated
        // calls keep a single child.
        generatedSetterHelperImpl(serviceInformation, SERVICEINFORMATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "serviceInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType addNewServiceInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType target = null;
            // Always appends; calling this when the child exists leaves two, and
            // getServiceInformation still returns the first.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPServiceInformationType)get_store().add_element_user(SERVICEINFORMATION$0);
            return target;
        }
    }
}
