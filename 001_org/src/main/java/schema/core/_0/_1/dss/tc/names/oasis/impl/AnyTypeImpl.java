/*
 * Gives the AnyType interface a concrete class over XMLBeans complex content. It adds no accessors
 * of its own; everything it does comes from the inherited base.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.AnyType;

/**
 * An XML AnyType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class AnyTypeImpl extends XmlComplexContentImpl implements AnyType
{
    
    public AnyTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
