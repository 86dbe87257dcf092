/*
 * Gives read and write access to the single DSS core "Language" child of this document through the
 * XMLBeans store. Each accessor takes the instance's monitor lock and calls check_orphaned, then
 * looks up the first child that matches LANGUAGE$0. The plain methods handle the text through
 * SimpleValue, and the x-methods work on the typed XmlLanguage node.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.LanguageDocument;

public class LanguageDocumentImpl extends XmlComplexContentImpl implements LanguageDocument
{
    public LanguageDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert in this class matches children on both the namespace and the local
     * name. If either part changes, every accessor misses the existing element.
     */
    private static final QName LANGUAGE$0 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Language");

    /**
     * Gets the "Language" element
     */
    public java.lang.String getLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LANGUAGE$0, 0);
            // A missing element reads as null rather than as an empty string, so callers can tell
            // an absent Language from an empty one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Language" element
     */
    public org.apache.xmlbeans.XmlLanguage xgetLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_element_user(LANGUAGE$0, 0);
            // Returns the node held by the store, so changes made through it show up in this
            // document. Returns null when there is no Language child, and reading never creates
            // one.
            return target;
        }
    }
    
    /**
     * Sets the "Language" element
     */
    public void setLanguage(java.lang.String language)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LANGUAGE$0, 0);
            // Setting finds or creates the element. The first call on a document without Language
            // appends one, and later calls overwrite that same element, so this setter never adds
            // a second Language child.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LANGUAGE$0);
            }
            target.setStringValue(language);
        }
    }
    
    /**
     * Sets (as xml) the "Language" element
     */
    public void xsetLanguage(org.apache.xmlbeans.XmlLanguage language)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLanguage target = null;
            target = (org.apache.xmlbeans.XmlLanguage)get_store().find_element_user(LANGUAGE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLanguage)get_store().add_element_user(LANGUAGE$0);
            }
            // set copies the value of the given XmlLanguage into the stored node, so the argument
            // object itself does not become part of the tree.
            target.set(language);
        }
    }
}
