/*
 * An XML document type.
 * Localname: trustServiceProvider
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * A document containing one trustServiceProvider(@http://uri.solsavan.org/02231/v1.0bis-2005-04#) element.
 *
 * This is a complex type.
 */
public class TrustServiceProviderDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.TrustServiceProviderDocument
{
    /**
     * Fixed serialization version, so the JVM does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public TrustServiceProviderDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lower-case local name; lookups are exact, so the case must match the XML.
     */
    private static final javax.xml.namespace.QName TRUSTSERVICEPROVIDER$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "trustServiceProvider");
    
    
    /**
     * Gets the "trustServiceProvider" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPType getTrustServiceProvider()
    {
        // Holds the store monitor, so reads do not interleave with writes on the same tree.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its document.
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPType target = null;
            // First trustServiceProvider child, or null when the document has none.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType)get_store().find_element_user(TRUSTSERVICEPROVIDER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "trustServiceProvider" element
     */
    public void setTrustServiceProvider(org.solsavan.uri._02231.v1_0bis_2005_04.TSPType trustServiceProvider)
    {
        // Singleton mode replaces the child at index 0 or creates it when absent, keeping one
        // child.
        generatedSetterHelperImpl(trustServiceProvider, TRUSTSERVICEPROVIDER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "trustServiceProvider" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSPType addNewTrustServiceProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSPType target = null;
            // Always appends; if the child exists this adds a second one, and
            // getTrustServiceProvider still returns the first.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSPType)get_store().add_element_user(TRUSTSERVICEPROVIDER$0);
            return target;
        }
    }
}
