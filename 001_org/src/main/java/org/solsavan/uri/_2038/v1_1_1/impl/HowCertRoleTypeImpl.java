/*
 * XML Type:  HowCertRoleType
 * Namespace: http://uri.solsavan.org/2038/v1.1.1#
 * Java type: org.solsavan.uri._2038.v1_1_1.HowCertRoleType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._2038.v1_1_1.impl;
/**
 * An XML HowCertRoleType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is an atomic type that is a restriction of org.solsavan.uri._2038.v1_1_1.HowCertRoleType.
 */
public class HowCertRoleTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.solsavan.uri._2038.v1_1_1.HowCertRoleType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds a single string value, which the string-holder base class checks against this type's
     * restrictions.
     */
    public HowCertRoleTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * The public constructor fixes the boolean b to false; this protected one lets a subclass pass
     * its own value through to the base class.
     */
    protected HowCertRoleTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
