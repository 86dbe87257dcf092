/*
 * An XML document type.
 * Localname: AttributeStatement
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * A document containing one AttributeStatement(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class AttributeStatementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.AttributeStatementDocument
{
    private static final long serialVersionUID = 1L;
    
    public AttributeStatementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unlike the attribute names of the designator type, this element name is qualified with the
     * SAML 1.0 assertion namespace. A same-named element in any other namespace does not match.
     */
    private static final javax.xml.namespace.QName ATTRIBUTESTATEMENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AttributeStatement");
    
    
    /**
     * Gets the "AttributeStatement" element
     */
    public assertion._0._1.saml.tc.names.oasis.AttributeStatementType getAttributeStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AttributeStatementType target = null;
            // Looks up the first child, at index 0, with that name. The result is null when the
            // document holds no AttributeStatement yet.
            target = (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)get_store().find_element_user(ATTRIBUTESTATEMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AttributeStatement" element
     */
    public void setAttributeStatement(assertion._0._1.saml.tc.names.oasis.AttributeStatementType attributeStatement)
    {
        // Singleton setter: the helper reuses the element at index 0, or creates it when it is
        // absent, and copies the given value into it.
        generatedSetterHelperImpl(attributeStatement, ATTRIBUTESTATEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AttributeStatement" element
     */
    public assertion._0._1.saml.tc.names.oasis.AttributeStatementType addNewAttributeStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AttributeStatementType target = null;
            // add_element_user appends after any existing children and returns the new, empty
            // element for the caller to fill in place.
            target = (assertion._0._1.saml.tc.names.oasis.AttributeStatementType)get_store().add_element_user(ATTRIBUTESTATEMENT$0);
            return target;
        }
    }
}
