/*
 * Holds a string-enumeration schema value; the public constructor passes false to the superclass,
 * while the protected one forwards b unchanged.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

public class CertificateReqTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.solsavan.uri._2038.v1_1_1.CertificateReqType
{
    public CertificateReqTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected CertificateReqTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
