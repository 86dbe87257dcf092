/*
 * An XML document type.
 * Localname: SchemeInformation
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * A document containing one SchemeInformation(@http://uri.solsavan.org/02231/v1.0bis-2005-04#) element.
 *
 * This is a complex type.
 */
public class SchemeInformationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.SchemeInformationDocument
{
    /**
     * Fixed serialization version, so the JVM does not derive one from the shape of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type comes from the XmlBeans type loader and is kept by the base class as this
     * value's type.
     */
    public SchemeInformationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the one child element; every accessor looks the child up by both namespace
     * and local name, so both must match the XML exactly.
     */
    private static final javax.xml.namespace.QName SCHEMEINFORMATION$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeInformation");
    
    
    /**
     * Gets the "SchemeInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType getSchemeInformation()
    {
        // Every read and write holds the store's monitor, so threads sharing this document tree do
        // not interleave their changes.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been cut off from its document, so a stale
            // reference fails at once instead of reading nothing.
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType target = null;
            // Index 0 selects the first SchemeInformation child; find_element_user gives null when
            // there is none, and the getter passes that null on.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType)get_store().find_element_user(SCHEMEINFORMATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SchemeInformation" element
     */
    public void setSchemeInformation(org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType schemeInformation)
    {
        // Singleton mode of the setter helper replaces the child at index 0, or creates it when
        // the document has none.
        generatedSetterHelperImpl(schemeInformation, SCHEMEINFORMATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SchemeInformation" element
     */
    public org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType addNewSchemeInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType target = null;
            // add_element_user always appends, so on a document that already holds the child this
            // makes a second one while getSchemeInformation keeps returning the first.
            target = (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType)get_store().add_element_user(SCHEMEINFORMATION$0);
            return target;
        }
    }
}
