/*
 * XML Type:  InternationalStringType
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.InternationalStringType
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * An XML InternationalStringType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is an atomic type that is a restriction of schema.core._0._1.dss.tc.names.oasis.InternationalStringType.
 */
public class InternationalStringTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements schema.core._0._1.dss.tc.names.oasis.InternationalStringType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for this type. It passes true as the flag argument of the
     * JavaStringHolderEx base, which holds the element's text as a Java string typed by the given
     * schema type.
     */
    public InternationalStringTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * The protected overload lets subclasses choose the base-class flag themselves.
     */
    protected InternationalStringTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Name of the lang attribute in the reserved XML namespace, so it is read and written as
     * xml:lang rather than as an unqualified lang attribute.
     */
    private static final javax.xml.namespace.QName LANG$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/XML/1998/namespace", "lang");
    
    
    /**
     * Gets the "lang" attribute
     */
    public java.lang.String getLang()
    {
        // Locks the monitor shared by the whole tree, so the attribute lookup cannot interleave
        // with edits made through other objects of the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An attribute occurs at most once per element, so the lookup takes no index; a
            // missing xml:lang gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "lang" attribute
     */
    public org.apache.xmlbeans.XmlLanguage xgetLang()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$0);
            return target;
        }
    }
    
    /**
     * Sets the "lang" attribute
     */
    public void setLang(java.lang.String lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
            // Creates the attribute on first use, so setLang works whether or not the text already
            // carries a language tag.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANG$0);
            }
            target.setStringValue(lang);
        }
    }
    
    /**
     * Sets (as xml) the "lang" attribute
     */
    public void xsetLang(org.apache.xmlbeans.XmlLanguage lang)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$0);
            if (target == null)
            {
                // Uses the same find-or-create step as setLang, but takes the value from an
                // XmlLanguage object instead of a plain string.
                target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LANG$0);
            }
            target.set(lang);
        }
    }
}
