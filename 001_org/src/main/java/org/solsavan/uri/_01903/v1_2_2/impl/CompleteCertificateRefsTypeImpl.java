/*
 * XML Type:  CompleteCertificateRefsType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML CompleteCertificateRefsType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class CompleteCertificateRefsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType
{
    /**
     * Kept fixed so that serialized instances stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the instance to the schema type it receives. The class adds no accessors of its own,
     * so its content is reached only through the inherited XmlComplexContentImpl methods.
     */
    public CompleteCertificateRefsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
