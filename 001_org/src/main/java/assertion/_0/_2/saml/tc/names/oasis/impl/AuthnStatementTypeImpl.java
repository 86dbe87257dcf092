/*
 * XML Type:  AuthnStatementType
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthnStatementType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML AuthnStatementType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AuthnStatementTypeImpl extends assertion._0._2.saml.tc.names.oasis.impl.StatementAbstractTypeImpl implements assertion._0._2.saml.tc.names.oasis.AuthnStatementType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes up through StatementAbstractTypeImpl to the XmlBeans base, which types
     * the children and attributes created below.
     */
    public AuthnStatementTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key of the optional SubjectLocality child element, in the SAML 2.0 assertion namespace.
     */
    private static final javax.xml.namespace.QName SUBJECTLOCALITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "SubjectLocality");
    /**
     * Key of the AuthnContext child element; getAuthnContext returns the typed AuthnContextType
     * implementation for it.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXT$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContext");
    /**
     * The empty namespace makes AuthnInstant an unqualified attribute, as attributes without a
     * prefix are in XML.
     */
    private static final javax.xml.namespace.QName AUTHNINSTANT$4 = 
        new javax.xml.namespace.QName("", "AuthnInstant");
    /**
     * Unqualified SessionIndex attribute key, used by the string and XmlString accessors.
     */
    private static final javax.xml.namespace.QName SESSIONINDEX$6 = 
        new javax.xml.namespace.QName("", "SessionIndex");
    /**
     * Unqualified SessionNotOnOrAfter attribute key, read and written as a Calendar or as an
     * XmlDateTime.
     */
    private static final javax.xml.namespace.QName SESSIONNOTONORAFTER$8 = 
        new javax.xml.namespace.QName("", "SessionNotOnOrAfter");
    
    
    /**
     * Gets the "SubjectLocality" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectLocalityType getSubjectLocality()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectLocalityType target = null;
            // Only the first SubjectLocality child is read, at index 0, with null returned when it
            // is absent.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectLocalityType)get_store().find_element_user(SUBJECTLOCALITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubjectLocality" element
     */
    public boolean isSetSubjectLocality()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of the element is decided by a count above zero.
            return get_store().count_elements(SUBJECTLOCALITY$0) != 0;
        }
    }
    
    /**
     * Sets the "SubjectLocality" element
     */
    public void setSubjectLocality(assertion._0._2.saml.tc.names.oasis.SubjectLocalityType subjectLocality)
    {
        // The inherited helper swaps in a copy of the given locality as the single child, creating
        // it if absent.
        generatedSetterHelperImpl(subjectLocality, SUBJECTLOCALITY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubjectLocality" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectLocalityType addNewSubjectLocality()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectLocalityType target = null;
            // Appends a fresh SubjectLocality child and returns it for the caller to fill in; it
            // does not replace an existing one.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectLocalityType)get_store().add_element_user(SUBJECTLOCALITY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "SubjectLocality" element
     */
    public void unsetSubjectLocality()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the SubjectLocality child at index 0.
            get_store().remove_element(SUBJECTLOCALITY$0, 0);
        }
    }
    
    /**
     * Gets the "AuthnContext" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthnContextType getAuthnContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthnContextType target = null;
            // Returns the first AuthnContext child as its typed form, or null when the statement
            // has none.
            target = (assertion._0._2.saml.tc.names.oasis.AuthnContextType)get_store().find_element_user(AUTHNCONTEXT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthnContext" element
     */
    public void setAuthnContext(assertion._0._2.saml.tc.names.oasis.AuthnContextType authnContext)
    {
        // Replaces or creates the one AuthnContext child at index 0 through the shared singleton
        // helper.
        generatedSetterHelperImpl(authnContext, AUTHNCONTEXT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AuthnContext" element
     */
    public assertion._0._2.saml.tc.names.oasis.AuthnContextType addNewAuthnContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AuthnContextType target = null;
            // Appending here gives a second AuthnContext if one already exists, so callers
            // building a new statement should call it once.
            target = (assertion._0._2.saml.tc.names.oasis.AuthnContextType)get_store().add_element_user(AUTHNCONTEXT$2);
            return target;
        }
    }
    
    /**
     * Gets the "AuthnInstant" attribute
     */
    public java.util.Calendar getAuthnInstant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are found by name alone, with no index, since an element holds at most
            // one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTHNINSTANT$4);
            if (target == null)
            {
                return null;
            }
            // The lexical dateTime text is converted to a Calendar here, so the parsing happens on
            // every read.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthnInstant" attribute
     */
    public org.apache.xmlbeans.XmlDateTime xgetAuthnInstant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the live XmlDateTime attribute node, or null when the attribute is not
            // present.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(AUTHNINSTANT$4);
            return target;
        }
    }
    
    /**
     * Sets the "AuthnInstant" attribute
     */
    public void setAuthnInstant(java.util.Calendar authnInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTHNINSTANT$4);
            // Find-or-create on the attribute: a second call overwrites the value instead of
            // adding a duplicate attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(AUTHNINSTANT$4);
            }
            // The Calendar is written into the attribute as its dateTime text.
            target.setCalendarValue(authnInstant);
        }
    }
    
    /**
     * Sets (as xml) the "AuthnInstant" attribute
     */
    public void xsetAuthnInstant(org.apache.xmlbeans.XmlDateTime authnInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(AUTHNINSTANT$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(AUTHNINSTANT$4);
            }
            // Copies the value of the given XmlDateTime into the store's attribute node.
            target.set(authnInstant);
        }
    }
    
    /**
     * Gets the "SessionIndex" attribute
     */
    public java.lang.String getSessionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing SessionIndex attribute yields null, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONINDEX$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SessionIndex" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSessionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SESSIONINDEX$6);
            return target;
        }
    }
    
    /**
     * True if has "SessionIndex" attribute
     */
    public boolean isSetSessionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For attributes, presence is a non-null lookup result rather than an element count.
            return get_store().find_attribute_user(SESSIONINDEX$6) != null;
        }
    }
    
    /**
     * Sets the "SessionIndex" attribute
     */
    public void setSessionIndex(java.lang.String sessionIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONINDEX$6);
            if (target == null)
            {
                // The attribute is added only when absent, then its text is set below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SESSIONINDEX$6);
            }
            target.setStringValue(sessionIndex);
        }
    }
    
    /**
     * Sets (as xml) the "SessionIndex" attribute
     */
    public void xsetSessionIndex(org.apache.xmlbeans.XmlString sessionIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SESSIONINDEX$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SESSIONINDEX$6);
            }
            // Copies the given XmlString's value into the existing or newly added attribute.
            target.set(sessionIndex);
        }
    }
    
    /**
     * Unsets the "SessionIndex" attribute
     */
    public void unsetSessionIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the SessionIndex attribute; isSetSessionIndex is false afterwards.
            get_store().remove_attribute(SESSIONINDEX$6);
        }
    }
    
    /**
     * Gets the "SessionNotOnOrAfter" attribute
     */
    public java.util.Calendar getSessionNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The same attribute lookup as AuthnInstant, returning null when the attribute is
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONNOTONORAFTER$8);
            if (target == null)
            {
                return null;
            }
            // Parsed from the attribute text into a Calendar on each call.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "SessionNotOnOrAfter" attribute
     */
    public org.apache.xmlbeans.XmlDateTime xgetSessionNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(SESSIONNOTONORAFTER$8);
            return target;
        }
    }
    
    /**
     * True if has "SessionNotOnOrAfter" attribute
     */
    public boolean isSetSessionNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the store has a SessionNotOnOrAfter attribute node.
            return get_store().find_attribute_user(SESSIONNOTONORAFTER$8) != null;
        }
    }
    
    /**
     * Sets the "SessionNotOnOrAfter" attribute
     */
    public void setSessionNotOnOrAfter(java.util.Calendar sessionNotOnOrAfter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONNOTONORAFTER$8);
            // Find-or-create keeps a single SessionNotOnOrAfter attribute however many times this
            // is called.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SESSIONNOTONORAFTER$8);
            }
            target.setCalendarValue(sessionNotOnOrAfter);
        }
    }
    
    /**
     * Sets (as xml) the "SessionNotOnOrAfter" attribute
     */
    public void xsetSessionNotOnOrAfter(org.apache.xmlbeans.XmlDateTime sessionNotOnOrAfter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(SESSIONNOTONORAFTER$8);
            if (target == null)
            {
                // Adds the attribute when missing, then copies the given value into it.
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(SESSIONNOTONORAFTER$8);
            }
            target.set(sessionNotOnOrAfter);
        }
    }
    
    /**
     * Unsets the "SessionNotOnOrAfter" attribute
     */
    public void unsetSessionNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute; getSessionNotOnOrAfter then returns null.
            get_store().remove_attribute(SESSIONNOTONORAFTER$8);
        }
    }
}
