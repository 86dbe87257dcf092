/*
 * XML Type:  DigestValueType
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.www._2000._09.xmldsig.DigestValueType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2000._09.xmldsig.impl;
/**
 * An XML DigestValueType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is an atomic type that is a restriction of org.w3.www._2000._09.xmldsig.DigestValueType.
 */
public class DigestValueTypeImpl extends org.apache.xmlbeans.impl.values.JavaBase64HolderEx implements org.w3.www._2000._09.xmldsig.DigestValueType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor used when an instance of this digest value type is created; it always
     * passes false as the second flag to the base64 holder base class.
     */
    public DigestValueTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected constructor that lets subclasses of this type choose that flag instead of the
     * fixed false used above.
     */
    protected DigestValueTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
