/*
 * XML Type:  OtherTSLPointersType
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * An XML OtherTSLPointersType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public class OtherTSLPointersTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType
{
    /**
     * Fixed serialization version for Java serialization of this type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XmlBeans runtime when an instance is created. With no
     * accessors declared here, callers reach the content only through the generic XmlObject
     * methods of the base class.
     */
    public OtherTSLPointersTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
