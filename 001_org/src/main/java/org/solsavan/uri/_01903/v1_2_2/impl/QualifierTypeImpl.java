package org.solsavan.uri._01903.v1_2_2.impl;

/**
 * An XML QualifierType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is an atomic type that is a restriction of org.solsavan.uri._01903.v1_2_2.QualifierType.
 */
public class QualifierTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.solsavan.uri._01903.v1_2_2.QualifierType
{
    public QualifierTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false; subclasses choose the flag through the
        // protected constructor.
        super(sType, false);
    }
    
    protected QualifierTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
