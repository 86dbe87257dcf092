/*
 * XML Type:  ObjectIdentifierType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML ObjectIdentifierType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class ObjectIdentifierTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType
{
    /**
     * Serialization version kept constant for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Adds no typed members; callers reach its content through the inherited XmlObject operations,
     * for example a cursor or child selection by qualified name.
     */
    public ObjectIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
