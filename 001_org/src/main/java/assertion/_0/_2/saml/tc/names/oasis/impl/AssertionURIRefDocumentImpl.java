package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AssertionURIRefDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one AssertionURIRef(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class AssertionURIRefDocumentImpl extends XmlComplexContentImpl implements AssertionURIRefDocument
{
    /**
     * Constructor
     *
     * @param sType the {@link SchemaType} of this document
     */
    public AssertionURIRefDocumentImpl( SchemaType sType )
    {
        super( sType );
    }

    /**
     * Must stay in the SAML assertion namespace, or lookups will miss elements read from such
     * documents.
     */
    private static final QName ASSERTIONURIREF =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "AssertionURIRef" );

    /**
     * Gets the "AssertionURIRef" element
     *
     * @return the &lt;AssertionURIRef&gt; element
     * @see #setAssertionURIRef(java.lang.String)
     * @see #xgetAssertionURIRef()
     * @see #xsetAssertionURIRef(org.apache.xmlbeans.XmlAnyURI)
     */
    public java.lang.String getAssertionURIRef()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first AssertionURIRef. Null means the element is absent, not that its
            // text is empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( ASSERTIONURIREF, 0 );
            if ( target == null )
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "AssertionURIRef" element
     *
     * @return the &lt;AssertionURIRef&gt; element
     * @see #getAssertionURIRef()
     * @see #setAssertionURIRef(java.lang.String)
     * @see #xsetAssertionURIRef(org.apache.xmlbeans.XmlAnyURI)
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAssertionURIRef()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // No null check is needed. When the element is absent the cast passes null through.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user( ASSERTIONURIREF, 0 );
            return target;
        }
    }

    /**
     * Sets the "AssertionURIRef" element
     *
     * @param assertionURIRef the &lt;AssertionURIRef&gt; element
     * @see #getAssertionURIRef()
     * @see #xgetAssertionURIRef()
     * @see #xsetAssertionURIRef(org.apache.xmlbeans.XmlAnyURI)
     */
    public void setAssertionURIRef( java.lang.String assertionURIRef )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing element, so repeated calls never produce a second
            // AssertionURIRef. This class has no addNew method, so the setters are the only way to
            // create it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( ASSERTIONURIREF, 0 );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user( ASSERTIONURIREF );
            }
            target.setStringValue( assertionURIRef );
        }
    }

    /**
     * Sets (as xml) the "AssertionURIRef" element
     *
     * @param assertionURIRef the &lt;AssertionURIRef&gt; element
     * @see #getAssertionURIRef()
     * @see #setAssertionURIRef(java.lang.String)
     * @see #xgetAssertionURIRef()
     */
    public void xsetAssertionURIRef( org.apache.xmlbeans.XmlAnyURI assertionURIRef )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same reuse-or-add rule as the string setter. The typed value is applied to the
            // element held by the store.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user( ASSERTIONURIREF, 0 );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user( ASSERTIONURIREF );
            }
            target.set( assertionURIRef );
        }
    }
}
