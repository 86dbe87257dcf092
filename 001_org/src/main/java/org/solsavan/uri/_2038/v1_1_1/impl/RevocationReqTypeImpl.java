/*
 * XML Type:  RevocationReqType
 * Namespace: http://uri.solsavan.org/2038/v1.1.1#
 * Java type: org.solsavan.uri._2038.v1_1_1.RevocationReqType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._2038.v1_1_1.impl;
/**
 * An XML RevocationReqType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class RevocationReqTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.RevocationReqType
{
    /**
     * The serialization version is pinned, so serialized instances remain readable while the
     * fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Exposes no members of its own. The schema type given here drives validation, and content is
     * handled through the generic XmlObject API.
     */
    public RevocationReqTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
