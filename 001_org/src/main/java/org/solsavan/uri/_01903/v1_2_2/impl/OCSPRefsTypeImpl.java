/*
 * XML Type:  OCSPRefsType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.OCSPRefsType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML OCSPRefsType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class OCSPRefsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.OCSPRefsType
{
    /**
     * Serialization version for this complex type, which declares no typed accessors of its own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Defines no getters or setters, so its child content is read or changed only through the
     * generic XmlObject API of the base class, such as cursors or child selection.
     */
    public OCSPRefsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
