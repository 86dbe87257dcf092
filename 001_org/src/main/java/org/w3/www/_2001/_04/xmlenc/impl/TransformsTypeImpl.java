/*
 * XML Type:  TransformsType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.TransformsType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML TransformsType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class TransformsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.TransformsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Has no accessors of its own. All content access goes through inherited XmlComplexContentImpl
     * methods, with sType fixing the schema type the instance is bound to.
     */
    public TransformsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
