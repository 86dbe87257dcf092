package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AttributeStatementDocument;
import assertion._0._2.saml.tc.names.oasis.AttributeStatementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one AttributeStatement(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AttributeStatementDocumentImpl extends XmlComplexContentImpl implements AttributeStatementDocument
{
    /**
     * Constructor
     *
     * @param sType the {@link SchemaType} of this document
     */
    public AttributeStatementDocumentImpl( SchemaType sType )
    {
        super( sType );
    }

    /**
     * Matched by namespace and local name, so the URI must stay the SAML assertion namespace.
     */
    private static final QName ATTRIBUTESTATEMENT =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "AttributeStatement" );

    /**
     * Gets the "AttributeStatement" element
     *
     * @return the &lt;AttributeStatement&gt; element
     * @see #setAttributeStatement(AttributeStatementType)
     * @see #addNewAttributeStatement()
     */
    public AttributeStatementType getAttributeStatement()
    {
        // Held across the whole lookup so the read cannot interleave with a concurrent add or set
        // on the same document.
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeStatementType target = null;
            // Only the first AttributeStatement is read. Null when none exists.
            target = (AttributeStatementType)get_store().find_element_user( ATTRIBUTESTATEMENT, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "AttributeStatement" element
     *
     * @param attributeStatement the &lt;AttributeStatement&gt; element to set
     * @see #getAttributeStatement()
     * @see #addNewAttributeStatement()
     */
    public void setAttributeStatement( AttributeStatementType attributeStatement )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeStatementType target = null;
            // Reuses the first element when present, so calling the setter repeatedly never
            // produces more than one AttributeStatement.
            target = (AttributeStatementType)get_store().find_element_user( ATTRIBUTESTATEMENT, 0 );
            if ( target == null )
            {
                target = (AttributeStatementType)get_store().add_element_user( ATTRIBUTESTATEMENT );
            }
            target.set( attributeStatement );
        }
    }

    /**
     * Appends and returns a new empty "AttributeStatement" element
     *
     * @return the added empty &lt;AttributeStatement&gt; element
     * @see #getAttributeStatement()
     * @see #setAttributeStatement(AttributeStatementType)
     */
    public AttributeStatementType addNewAttributeStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeStatementType target = null;
            // Appends unconditionally. A second call leaves two AttributeStatement elements, and
            // the getter and setter still work on the first.
            target = (AttributeStatementType)get_store().add_element_user( ATTRIBUTESTATEMENT );
            return target;
        }
    }
}
