/*
 * Concrete XmlBeans binding for the abstract SAML 1.0 condition type; it adds no members and only
 * passes its schema type to the complex-content base.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.ConditionAbstractType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ConditionAbstractType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class ConditionAbstractTypeImpl extends XmlComplexContentImpl implements ConditionAbstractType {
    public ConditionAbstractTypeImpl(SchemaType sType) {
        super(sType);
    }
}
