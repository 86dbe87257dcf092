/*
 * XML Type:  InternationalNamesType
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * An XML InternationalNamesType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public class InternationalNamesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType
{
    /**
     * Fixed serialization version; altering it breaks reading of instances serialized before.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The runtime passes in the schema type when it creates an instance for this element. The
     * class declares no accessors, so its content is handled only through the inherited generic
     * XmlObject methods.
     */
    public InternationalNamesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
