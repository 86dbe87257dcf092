/*
 * XML Type:  DigitalIdentityListType
 * Namespace: http://uri.solsavan.org/02231/v1.0bis-2005-04#
 * Java type: org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;
/**
 * An XML DigitalIdentityListType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public class DigitalIdentityListTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._02231.v1_0bis_2005_04.DigitalIdentityListType
{
    /**
     * Fixed serialization version, kept so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the XmlBeans runtime with the resolved schema type. This class adds no accessors of
     * its own, so all reading and writing of its content goes through the inherited XmlObject
     * methods.
     */
    public DigitalIdentityListTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
