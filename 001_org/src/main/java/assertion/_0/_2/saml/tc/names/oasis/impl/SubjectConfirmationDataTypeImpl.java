/*
 * Reads and writes five optional attributes: two dateTime bounds, a URI recipient, an NCName
 * reference and a string address. Each attribute follows one pattern. A get converts the value to
 * a Java value, an xget returns the live schema-typed node, and an isSet tests presence. A set
 * takes a Java value, an xset takes a schema-typed value, and an unset removes the attribute.
 * Every method holds the monitor() lock and checks that the object is still attached before it
 * touches the shared store. Every setter looks the attribute up first and adds it only when
 * absent, so an attribute is never present twice.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML SubjectConfirmationDataType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectConfirmationDataTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectConfirmationDataType
{
    
    public SubjectConfirmationDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Attribute names use the empty namespace because these attributes are unqualified. A name
     * carrying the assertion namespace would never match them.
     */
    private static final javax.xml.namespace.QName NOTBEFORE$0 = 
        new javax.xml.namespace.QName("", "NotBefore");
    
    
    /**
     * Read and written independently of NotBefore; no method in this class relates the two values
     * to each other.
     */
    private static final javax.xml.namespace.QName NOTONORAFTER$2 = 
        new javax.xml.namespace.QName("", "NotOnOrAfter");
    
    
    /**
     * Typed as xs:anyURI through xgetRecipient and xsetRecipient, while getRecipient and
     * setRecipient move the same node as a Java string.
     */
    private static final javax.xml.namespace.QName RECIPIENT$4 = 
        new javax.xml.namespace.QName("", "Recipient");
    
    
    /**
     * Typed as xs:NCName for the x-accessors. The string accessors read and write the same node as
     * text.
     */
    private static final javax.xml.namespace.QName INRESPONSETO$6 = 
        new javax.xml.namespace.QName("", "InResponseTo");
    
    
    /**
     * Typed as plain xs:string, unlike the dateTime, URI and NCName attributes above.
     */
    private static final javax.xml.namespace.QName ADDRESS$8 = 
        new javax.xml.namespace.QName("", "Address");
    
    
    /**
     * Gets the "NotBefore" attribute
     */
    public java.util.Calendar getNotBefore()
    {
        // Locks on monitor() so that the lookup and the conversion happen against one consistent
        // store state.
        synchronized (monitor())
        {
            // Fails with an exception if this object was removed from its document, for example
            // after the parent's unsetSubjectConfirmationData.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user yields null when the attribute is absent, which the branch below
            // turns into a null result rather than a default date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTBEFORE$0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored dateTime text into a Calendar. This conversion is the only step
            // that can reject a malformed stored value.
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
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTBEFORE$0);
            // Returns the node that belongs to the document, or null when the attribute is absent.
            // Unlike setNotBefore, it never creates the attribute.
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
            // Tests presence only, so it returns false exactly when getNotBefore and xgetNotBefore
            // return null.
            return get_store().find_attribute_user(NOTBEFORE$0) != null;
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
            // Looking the attribute up first means a repeated set overwrites it in place.
            // add_attribute_user is reached only when the attribute is absent, which keeps at most
            // one NotBefore.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTBEFORE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOTBEFORE$0);
            }
            // Stores the Calendar in dateTime form on the node that was found or created just
            // above.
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
            // Uses the same find-then-add order as setNotBefore, but the value comes from another
            // XmlDateTime instead of a Calendar.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTBEFORE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(NOTBEFORE$0);
            }
            // Writes onto this element's own attribute node. That node, not the argument, is the
            // one later reads return.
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
            // After removal, isSetNotBefore is false and both getters return null until a set
            // recreates the attribute.
            get_store().remove_attribute(NOTBEFORE$0);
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
            // Same lookup as getNotBefore, keyed on NOTONORAFTER$2. Absence yields null rather
            // than a default instant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTONORAFTER$2);
            if (target == null)
            {
                return null;
            }
            // Parses the stored dateTime text into a Calendar only when the attribute exists.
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
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTONORAFTER$2);
            // Returns the live dateTime node, or null, without creating the attribute.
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
            // Presence test that returns false exactly when getNotOnOrAfter returns null.
            return get_store().find_attribute_user(NOTONORAFTER$2) != null;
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
            // Find first, add only when absent, so calling this twice leaves one NotOnOrAfter
            // holding the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTONORAFTER$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOTONORAFTER$2);
            }
            // Example: after setNotBefore(a) and setNotOnOrAfter(b), both attributes exist, and
            // unsetting one leaves the other untouched.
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
            // Same find-then-add order as the Calendar setter, so the two setters always write the
            // same single node.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(NOTONORAFTER$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(NOTONORAFTER$2);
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
            // Removes only this attribute; the other four attributes are unaffected.
            get_store().remove_attribute(NOTONORAFTER$2);
        }
    }
    
    /**
     * Gets the "Recipient" attribute
     */
    public java.lang.String getRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Absent attribute gives null, so callers must treat null as "no recipient" rather
            // than as an error.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECIPIENT$4);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text as a String, not a URI object.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Recipient" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the node typed as xs:anyURI, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(RECIPIENT$4);
            return target;
        }
    }
    
    /**
     * True if has "Recipient" attribute
     */
    public boolean isSetRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check; it agrees with getRecipient returning null.
            return get_store().find_attribute_user(RECIPIENT$4) != null;
        }
    }
    
    /**
     * Sets the "Recipient" attribute
     */
    public void setRecipient(java.lang.String recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing Recipient node, so repeated sets never produce a duplicate
            // attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECIPIENT$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RECIPIENT$4);
            }
            // Writes the Java string as the attribute text on the found or created node.
            target.setStringValue(recipient);
        }
    }
    
    /**
     * Sets (as xml) the "Recipient" attribute
     */
    public void xsetRecipient(org.apache.xmlbeans.XmlAnyURI recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(RECIPIENT$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(RECIPIENT$4);
            }
            // Takes the value from an XmlAnyURI rather than a plain string, writing into this
            // element's own node.
            target.set(recipient);
        }
    }
    
    /**
     * Unsets the "Recipient" attribute
     */
    public void unsetRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetRecipient is false until a later set adds the attribute again.
            get_store().remove_attribute(RECIPIENT$4);
        }
    }
    
    /**
     * Gets the "InResponseTo" attribute
     */
    public java.lang.String getInResponseTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Absence yields null, matching the other string getters in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INRESPONSETO$6);
            if (target == null)
            {
                return null;
            }
            // Returns the NCName as plain text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InResponseTo" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetInResponseTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Returns the node typed as xs:NCName without creating it when absent.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(INRESPONSETO$6);
            return target;
        }
    }
    
    /**
     * True if has "InResponseTo" attribute
     */
    public boolean isSetInResponseTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while the attribute exists in the store.
            return get_store().find_attribute_user(INRESPONSETO$6) != null;
        }
    }
    
    /**
     * Sets the "InResponseTo" attribute
     */
    public void setInResponseTo(java.lang.String inResponseTo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps a single InResponseTo attribute across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INRESPONSETO$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INRESPONSETO$6);
            }
            // Stores the given string as the attribute's text.
            target.setStringValue(inResponseTo);
        }
    }
    
    /**
     * Sets (as xml) the "InResponseTo" attribute
     */
    public void xsetInResponseTo(org.apache.xmlbeans.XmlNCName inResponseTo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(INRESPONSETO$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(INRESPONSETO$6);
            }
            // Copies the value from an XmlNCName into this element's own attribute node, which was
            // found or created above.
            target.set(inResponseTo);
        }
    }
    
    /**
     * Unsets the "InResponseTo" attribute
     */
    public void unsetInResponseTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, so getInResponseTo returns null afterwards.
            get_store().remove_attribute(INRESPONSETO$6);
        }
    }
    
    /**
     * Gets the "Address" attribute
     */
    public java.lang.String getAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern as the other attributes, keyed on ADDRESS$8.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADDRESS$8);
            if (target == null)
            {
                return null;
            }
            // Returns the stored text unchanged as a String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Address" attribute
     */
    public org.apache.xmlbeans.XmlString xgetAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the xs:string node, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ADDRESS$8);
            return target;
        }
    }
    
    /**
     * True if has "Address" attribute
     */
    public boolean isSetAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that matches getAddress returning null.
            return get_store().find_attribute_user(ADDRESS$8) != null;
        }
    }
    
    /**
     * Sets the "Address" attribute
     */
    public void setAddress(java.lang.String address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the attribute only on first use; later calls overwrite the same node.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADDRESS$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ADDRESS$8);
            }
            // Writes the Java string as the Address text.
            target.setStringValue(address);
        }
    }
    
    /**
     * Sets (as xml) the "Address" attribute
     */
    public void xsetAddress(org.apache.xmlbeans.XmlString address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ADDRESS$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ADDRESS$8);
            }
            // Takes its value from an XmlString and writes it onto this element's own node.
            target.set(address);
        }
    }
    
    /**
     * Unsets the "Address" attribute
     */
    public void unsetAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Last unset in the class; it leaves the other attributes untouched.
            get_store().remove_attribute(ADDRESS$8);
        }
    }
    
}
