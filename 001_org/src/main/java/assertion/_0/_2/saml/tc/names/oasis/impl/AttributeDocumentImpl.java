package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AttributeDocument;
import assertion._0._2.saml.tc.names.oasis.AttributeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Attribute(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AttributeDocumentImpl extends XmlComplexContentImpl implements AttributeDocument
{
    /**
     * Constructor
     *
     * @param sType the {@link SchemaType} of this document
     */
    public AttributeDocumentImpl( SchemaType sType )
    {
        super( sType );
    }

    /**
     * Matched by namespace and local name, so the URI must stay the SAML assertion namespace.
     */
    private static final QName ATTRIBUTE =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "Attribute" );

    /**
     * Gets the "Attribute" element
     *
     * @return the &lt;Attribute&gt; element
     * @see #setAttribute(AttributeType)
     * @see #addNewAttribute()
     */
    public AttributeType getAttribute()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeType target = null;
            // Only the first Attribute is read. Null when none exists.
            target = (AttributeType)get_store().find_element_user( ATTRIBUTE, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Attribute" element
     *
     * @param attribute the &lt;Attribute&gt; element to set
     * @see #getAttribute()
     * @see #addNewAttribute()
     */
    public void setAttribute( AttributeType attribute )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeType target = null;
            // Reuses the first Attribute when present. A set after addNewAttribute therefore
            // overwrites the element that addNewAttribute created instead of adding another.
            target = (AttributeType)get_store().find_element_user( ATTRIBUTE, 0 );
            if ( target == null )
            {
                target = (AttributeType)get_store().add_element_user( ATTRIBUTE );
            }
            target.set( attribute );
        }
    }

    /**
     * Appends and returns a new empty "Attribute" element
     *
     * @return the added empty &lt;Attribute&gt; element
     * @see #getAttribute()
     * @see #setAttribute(AttributeType)
     */
    public AttributeType addNewAttribute()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeType target = null;
            // Appends unconditionally. Calling it when an Attribute already exists leaves two, and
            // the getter keeps returning the first.
            target = (AttributeType)get_store().add_element_user( ATTRIBUTE );
            return target;
        }
    }
}
