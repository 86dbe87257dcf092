/*
 * XML Type:  NameConstraintsType
 * Namespace: http://uri.solsavan.org/2038/v1.1.1#
 * Java type: org.solsavan.uri._2038.v1_1_1.NameConstraintsType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._2038.v1_1_1.impl;
/**
 * An XML NameConstraintsType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class NameConstraintsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.NameConstraintsType
{
    /**
     * The serialization version is fixed, keeping serialized instances compatible while the class
     * shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Declares no accessors of its own, so content is reached only through the inherited XmlObject
     * API, checked against the supplied schema type.
     */
    public NameConstraintsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
