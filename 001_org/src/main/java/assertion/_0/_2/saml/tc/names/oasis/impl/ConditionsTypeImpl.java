/*
 * XML Type:  ConditionsType
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.ConditionsType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML ConditionsType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class ConditionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.ConditionsType
{
    /**
     * Fixed serialization version for this generated class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the complex-content base class, which backs every accessor
     * below through get_store().
     */
    public ConditionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The four child elements live in the SAML assertion namespace, and each is accessed only at
     * index 0 by the methods below.
     */
    private static final javax.xml.namespace.QName CONDITION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "Condition");
    private static final javax.xml.namespace.QName AUDIENCERESTRICTION$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AudienceRestriction");
    private static final javax.xml.namespace.QName ONETIMEUSE$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "OneTimeUse");
    private static final javax.xml.namespace.QName PROXYRESTRICTION$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "ProxyRestriction");
    /**
     * NotBefore and NotOnOrAfter are unqualified attributes, looked up by name in the empty
     * namespace.
     */
    private static final javax.xml.namespace.QName NOTBEFORE$8 = 
        new javax.xml.namespace.QName("", "NotBefore");
    private static final javax.xml.namespace.QName NOTONORAFTER$10 = 
        new javax.xml.namespace.QName("", "NotOnOrAfter");
    
    
    /**
     * Gets the "Condition" element
     */
    public assertion._0._2.saml.tc.names.oasis.ConditionAbstractType getCondition()
    {
        // Every accessor takes this monitor so that a lookup and any follow-up create or remove
        // happen without another thread changing the store in between.
        synchronized (monitor())
        {
            // Throws when this object is no longer attached to a document, so no accessor works on
            // detached data.
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ConditionAbstractType target = null;
            // Only the first Condition child is read; when there is none the method returns null
            // rather than throwing.
            target = (assertion._0._2.saml.tc.names.oasis.ConditionAbstractType)get_store().find_element_user(CONDITION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Condition" element
     */
    public boolean isSetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the store holds one or more Condition children, whatever their content.
            return get_store().count_elements(CONDITION$0) != 0;
        }
    }
    
    /**
     * Sets the "Condition" element
     */
    public void setCondition(assertion._0._2.saml.tc.names.oasis.ConditionAbstractType condition)
    {
        // The helper locks and checks for detachment itself, and with the singleton kind it writes
        // to the Condition at index 0.
        generatedSetterHelperImpl(condition, CONDITION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Condition" element
     */
    public assertion._0._2.saml.tc.names.oasis.ConditionAbstractType addNewCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ConditionAbstractType target = null;
            // Adds a Condition after any existing Condition children and returns it empty for the
            // caller to fill.
            target = (assertion._0._2.saml.tc.names.oasis.ConditionAbstractType)get_store().add_element_user(CONDITION$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Condition" element
     */
    public void unsetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the Condition at index 0.
            get_store().remove_element(CONDITION$0, 0);
        }
    }
    
    /**
     * Gets the "AudienceRestriction" element
     */
    public assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType getAudienceRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType target = null;
            // Reads the first AudienceRestriction child or returns null, the same pattern as
            // getCondition.
            target = (assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType)get_store().find_element_user(AUDIENCERESTRICTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AudienceRestriction" element
     */
    public boolean isSetAudienceRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children of that name, not by reading them, so an
            // empty AudienceRestriction still counts as set.
            return get_store().count_elements(AUDIENCERESTRICTION$2) != 0;
        }
    }
    
    /**
     * Sets the "AudienceRestriction" element
     */
    public void setAudienceRestriction(assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType audienceRestriction)
    {
        // Writes the given AudienceRestriction into slot 0 through the shared helper, which does
        // its own locking.
        generatedSetterHelperImpl(audienceRestriction, AUDIENCERESTRICTION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AudienceRestriction" element
     */
    public assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType addNewAudienceRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType target = null;
            // The new AudienceRestriction is appended and returned empty.
            target = (assertion._0._2.saml.tc.names.oasis.AudienceRestrictionType)get_store().add_element_user(AUDIENCERESTRICTION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "AudienceRestriction" element
     */
    public void unsetAudienceRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AudienceRestriction only.
            get_store().remove_element(AUDIENCERESTRICTION$2, 0);
        }
    }
    
    /**
     * Gets the "OneTimeUse" element
     */
    public assertion._0._2.saml.tc.names.oasis.OneTimeUseType getOneTimeUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.OneTimeUseType target = null;
            // OneTimeUse is read at index 0; null signals that the element is absent.
            target = (assertion._0._2.saml.tc.names.oasis.OneTimeUseType)get_store().find_element_user(ONETIMEUSE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OneTimeUse" element
     */
    public boolean isSetOneTimeUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one OneTimeUse child exists.
            return get_store().count_elements(ONETIMEUSE$4) != 0;
        }
    }
    
    /**
     * Sets the "OneTimeUse" element
     */
    public void setOneTimeUse(assertion._0._2.saml.tc.names.oasis.OneTimeUseType oneTimeUse)
    {
        // Slot 0 with the singleton kind, handled by the same helper as the other single-element
        // setters.
        generatedSetterHelperImpl(oneTimeUse, ONETIMEUSE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OneTimeUse" element
     */
    public assertion._0._2.saml.tc.names.oasis.OneTimeUseType addNewOneTimeUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.OneTimeUseType target = null;
            // Appends a new empty OneTimeUse element and hands it back to the caller.
            target = (assertion._0._2.saml.tc.names.oasis.OneTimeUseType)get_store().add_element_user(ONETIMEUSE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "OneTimeUse" element
     */
    public void unsetOneTimeUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the OneTimeUse child at index 0.
            get_store().remove_element(ONETIMEUSE$4, 0);
        }
    }
    
    /**
     * Gets the "ProxyRestriction" element
     */
    public assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType getProxyRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType target = null;
            // Returns the first ProxyRestriction child, or null when none exists.
            target = (assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType)get_store().find_element_user(PROXYRESTRICTION$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ProxyRestriction" element
     */
    public boolean isSetProxyRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts ProxyRestriction children; any count above zero means set.
            return get_store().count_elements(PROXYRESTRICTION$6) != 0;
        }
    }
    
    /**
     * Sets the "ProxyRestriction" element
     */
    public void setProxyRestriction(assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType proxyRestriction)
    {
        // Writes into the single ProxyRestriction slot at index 0; locking happens inside the
        // helper.
        generatedSetterHelperImpl(proxyRestriction, PROXYRESTRICTION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ProxyRestriction" element
     */
    public assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType addNewProxyRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType target = null;
            // Appends a new empty ProxyRestriction and returns it for the caller to fill.
            target = (assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType)get_store().add_element_user(PROXYRESTRICTION$6);
            return target;
        }
    }
    
    /**
     * Unsets the "ProxyRestriction" element
     */
    public void unsetProxyRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ProxyRestriction.
            get_store().remove_element(PROXYRESTRICTION$6, 0);
        }
    }
    
    /**
     * Gets the "NotBefore" attribute
     */
    public java.util.Calendar getNotBefore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are found by name, so no index is needed; absence gives null before any
            // conversion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTBEFORE$8);
            if (target == null)
            {
                return null;
            }
            // Converts the stored attribute value into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "NotBefore" attribute
     */
    public org.apache.xmlbeans.XmlDateTime xgetNotBefore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the typed XmlDateTime view of the attribute, or null when it is absent, for
            // callers who need the XML value rather than a Calendar.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTBEFORE$8);
            return target;
        }
    }
    
    /**
     * True if has "NotBefore" attribute
     */
    public boolean isSetNotBefore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attribute presence is tested by lookup rather than by counting as for the elements
            // above, since an XML element can carry at most one attribute of a given name.
            return get_store().find_attribute_user(NOTBEFORE$8) != null;
        }
    }
    
    /**
     * Sets the "NotBefore" attribute
     */
    public void setNotBefore(java.util.Calendar notBefore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: when NotBefore is missing it is added first, so after this call the
            // attribute is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTBEFORE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOTBEFORE$8);
            }
            // Stores the Calendar into the attribute found or just created.
            target.setCalendarValue(notBefore);
        }
    }
    
    /**
     * Sets (as xml) the "NotBefore" attribute
     */
    public void xsetNotBefore(org.apache.xmlbeans.XmlDateTime notBefore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Same find-or-create as setNotBefore, but the value comes from another XmlDateTime
            // object instead of a Calendar.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTBEFORE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(NOTBEFORE$8);
            }
            target.set(notBefore);
        }
    }
    
    /**
     * Unsets the "NotBefore" attribute
     */
    public void unsetNotBefore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute by name, whereas the elements above are removed by index.
            get_store().remove_attribute(NOTBEFORE$8);
        }
    }
    
    /**
     * Gets the "NotOnOrAfter" attribute
     */
    public java.util.Calendar getNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up NotOnOrAfter by name; a missing attribute returns null instead of a
            // Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTONORAFTER$10);
            if (target == null)
            {
                return null;
            }
            // Converts the stored attribute value into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "NotOnOrAfter" attribute
     */
    public org.apache.xmlbeans.XmlDateTime xgetNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTONORAFTER$10);
            // Typed XmlDateTime view of NotOnOrAfter, or null when it is not present.
            return target;
        }
    }
    
    /**
     * True if has "NotOnOrAfter" attribute
     */
    public boolean isSetNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the lookup finds the attribute.
            return get_store().find_attribute_user(NOTONORAFTER$10) != null;
        }
    }
    
    /**
     * Sets the "NotOnOrAfter" attribute
     */
    public void setNotOnOrAfter(java.util.Calendar notOnOrAfter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the NotOnOrAfter attribute when absent, so the setter works the same on a
            // fresh or an existing element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTONORAFTER$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOTONORAFTER$10);
            }
            // Stores the Calendar into the found or newly added attribute.
            target.setCalendarValue(notOnOrAfter);
        }
    }
    
    /**
     * Sets (as xml) the "NotOnOrAfter" attribute
     */
    public void xsetNotOnOrAfter(org.apache.xmlbeans.XmlDateTime notOnOrAfter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTONORAFTER$10);
            // Find-or-create again, taking the value from an XmlDateTime object rather than a
            // Calendar.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(NOTONORAFTER$10);
            }
            target.set(notOnOrAfter);
        }
    }
    
    /**
     * Unsets the "NotOnOrAfter" attribute
     */
    public void unsetNotOnOrAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes NotOnOrAfter by name; NotBefore is left untouched.
            get_store().remove_attribute(NOTONORAFTER$10);
        }
    }
}
