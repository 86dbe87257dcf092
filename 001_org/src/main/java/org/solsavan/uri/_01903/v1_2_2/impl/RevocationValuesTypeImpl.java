/*
 * XML Type:  RevocationValuesType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.RevocationValuesType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML RevocationValuesType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class RevocationValuesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.RevocationValuesType
{
    /**
     * Serialization version kept constant for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Declares no typed accessors; its children are reached only through the inherited XmlObject
     * API, for example cursors or selecting children by qualified name.
     */
    public RevocationValuesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
