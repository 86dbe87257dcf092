/*
 * XML Type:  QPropertiesListType
 * Namespace: http://uri.solsavan.org/2038/v1.1.1#
 * Java type: org.solsavan.uri._2038.v1_1_1.QPropertiesListType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._2038.v1_1_1.impl;
/**
 * An XML QPropertiesListType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class QPropertiesListTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.QPropertiesListType
{
    /**
     * A stable serialization version keeps serialized instances compatible across builds with the
     * same class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Has no typed accessors; callers work through the inherited XmlObject API, and the schema
     * type passed in decides what content is valid.
     */
    public QPropertiesListTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
