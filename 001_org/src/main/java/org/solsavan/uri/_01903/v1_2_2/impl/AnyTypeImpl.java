package org.solsavan.uri._01903.v1_2_2.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AnyType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class AnyTypeImpl extends XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.AnyType
{
    
    /**
     * No accessors are declared; content is reached only through the generic XmlObject API.
     */
    public AnyTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
