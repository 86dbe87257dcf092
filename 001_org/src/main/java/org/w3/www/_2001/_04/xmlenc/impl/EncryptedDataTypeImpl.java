/*
 * XML Type:  EncryptedDataType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptedDataType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML EncryptedDataType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class EncryptedDataTypeImpl extends org.w3.www._2001._04.xmlenc.impl.EncryptedTypeImpl implements org.w3.www._2001._04.xmlenc.EncryptedDataType
{
    /**
     * Pinned serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type; every element and attribute accessor is inherited from
     * EncryptedTypeImpl, and this class adds none.
     */
    public EncryptedDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
