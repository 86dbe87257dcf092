/*
 * Holds the request body used as the content of both ArchiveDeleteRequest and ArchiveModifyRequest
 * in this package. That body is an optional OptionalInputs child, an ArchiveIdentifier text child,
 * and optional RequestID and Profile attributes. Child elements are reached through
 * find_element_user and add_element_user at index 0, attributes through find_attribute_user and
 * add_attribute_user. Each text value has a plain String accessor beside an x-prefixed one that
 * returns or takes the typed XMLBeans object. Every method locks monitor() and calls
 * check_orphaned() before reading or changing get_store().
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML ArchiveIdentifierRequest(@urn:oasis:names:tc:dss:1.0:profiles:archive).
 *
 * This is a complex type.
 */
public class ArchiveIdentifierRequestImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest
{
    
    public ArchiveIdentifierRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * OptionalInputs is in the core schema namespace while ArchiveIdentifier uses the archive
     * profile namespace; each QName carries its own namespace, and a mismatch makes lookups return
     * null.
     */
    private static final javax.xml.namespace.QName OPTIONALINPUTS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "OptionalInputs");
    private static final javax.xml.namespace.QName ARCHIVEIDENTIFIER$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveIdentifier");
    /**
     * The empty namespace means these attribute names match only unqualified RequestID and Profile
     * attributes; a namespace-prefixed attribute with the same local name is not found.
     */
    private static final javax.xml.namespace.QName REQUESTID$4 = 
        new javax.xml.namespace.QName("", "RequestID");
    /**
     * xgetProfile and xsetProfile treat this value as XmlAnyURI, while getProfile and setProfile
     * move it as plain text.
     */
    private static final javax.xml.namespace.QName PROFILE$6 = 
        new javax.xml.namespace.QName("", "Profile");
    
    
    /**
     * Gets the "OptionalInputs" element
     */
    public schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs getOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs)get_store().find_element_user(OPTIONALINPUTS$0, 0);
            // Returns null when the optional element is absent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OptionalInputs" element
     */
    public boolean isSetOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children, so duplicates appended by addNewOptionalInputs still read
            // as set.
            return get_store().count_elements(OPTIONALINPUTS$0) != 0;
        }
    }
    
    /**
     * Sets the "OptionalInputs" element
     */
    public void setOptionalInputs(schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs optionalInputs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs)get_store().find_element_user(OPTIONALINPUTS$0, 0);
            // First set creates the optional element; later sets overwrite the first one in place.
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs)get_store().add_element_user(OPTIONALINPUTS$0);
            }
            target.set(optionalInputs);
        }
    }
    
    /**
     * Appends and returns a new empty "OptionalInputs" element
     */
    public schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs addNewOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs target = null;
            // Appends even when one exists; the index-0 accessors keep using the first.
            target = (schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs)get_store().add_element_user(OPTIONALINPUTS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "OptionalInputs" element
     */
    public void unsetOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first OptionalInputs element; any further copies stay.
            get_store().remove_element(OPTIONALINPUTS$0, 0);
        }
    }
    
    /**
     * Gets the "ArchiveIdentifier" element
     */
    public java.lang.String getArchiveIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVEIDENTIFIER$2, 0);
            // An absent element gives null, which callers can tell apart from any text value.
            if (target == null)
            {
                return null;
            }
            // getStringValue returns the element text as a plain String, without the
            // ArchiveIdentifier typing that xgetArchiveIdentifier keeps.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ArchiveIdentifier" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier xgetArchiveIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier)get_store().find_element_user(ARCHIVEIDENTIFIER$2, 0);
            // Returned as found, so it is null when the element is absent; unlike the String
            // getter there is no value to read from a null target.
            return target;
        }
    }
    
    /**
     * Sets the "ArchiveIdentifier" element
     */
    public void setArchiveIdentifier(java.lang.String archiveIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVEIDENTIFIER$2, 0);
            if (target == null)
            {
                // Creates the element on first set, so a fresh request can be filled with setters
                // alone.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVEIDENTIFIER$2);
            }
            // Replaces the text of the first ArchiveIdentifier element.
            target.setStringValue(archiveIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ArchiveIdentifier" element
     */
    public void xsetArchiveIdentifier(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier archiveIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier)get_store().find_element_user(ARCHIVEIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier)get_store().add_element_user(ARCHIVEIDENTIFIER$2);
            }
            // set copies the typed value's content into the stored element instead of keeping the
            // passed object.
            target.set(archiveIdentifier);
        }
    }
    
    /**
     * Gets the "RequestID" attribute
     */
    public java.lang.String getRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No index is passed because an XML element can carry at most one attribute of a given
            // name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REQUESTID$4);
            if (target == null)
            {
                return null;
            }
            // Attribute text comes back as a String; xgetRequestID gives the XmlString view
            // instead.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RequestID" attribute
     */
    public org.apache.xmlbeans.XmlString xgetRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REQUESTID$4);
            return target;
        }
    }
    
    /**
     * True if has "RequestID" attribute
     */
    public boolean isSetRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The attribute's presence decides the result, whatever its value.
            return get_store().find_attribute_user(REQUESTID$4) != null;
        }
    }
    
    /**
     * Sets the "RequestID" attribute
     */
    public void setRequestID(java.lang.String requestID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REQUESTID$4);
            if (target == null)
            {
                // The attribute is added only when missing, so repeated sets overwrite the single
                // RequestID attribute instead of adding another.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REQUESTID$4);
            }
            target.setStringValue(requestID);
        }
    }
    
    /**
     * Sets (as xml) the "RequestID" attribute
     */
    public void xsetRequestID(org.apache.xmlbeans.XmlString requestID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REQUESTID$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REQUESTID$4);
            }
            // Copies the typed value into the existing or newly added attribute.
            target.set(requestID);
        }
    }
    
    /**
     * Unsets the "RequestID" attribute
     */
    public void unsetRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute; afterwards getRequestID and xgetRequestID return null and
            // isSetRequestID returns false.
            get_store().remove_attribute(REQUESTID$4);
        }
    }
    
    /**
     * Gets the "Profile" attribute
     */
    public java.lang.String getProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROFILE$6);
            if (target == null)
            {
                return null;
            }
            // Profile text as a String, or null when the attribute is absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Profile" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(PROFILE$6);
            return target;
        }
    }
    
    /**
     * True if has "Profile" attribute
     */
    public boolean isSetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same presence test as isSetRequestID, applied to the Profile attribute.
            return get_store().find_attribute_user(PROFILE$6) != null;
        }
    }
    
    /**
     * Sets the "Profile" attribute
     */
    public void setProfile(java.lang.String profile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROFILE$6);
            if (target == null)
            {
                // Create the Profile attribute on first set; afterwards its value is overwritten
                // in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROFILE$6);
            }
            target.setStringValue(profile);
        }
    }
    
    /**
     * Sets (as xml) the "Profile" attribute
     */
    public void xsetProfile(org.apache.xmlbeans.XmlAnyURI profile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(PROFILE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(PROFILE$6);
            }
            // Copies the XmlAnyURI value into the attribute rather than storing the argument
            // object.
            target.set(profile);
        }
    }
    
    /**
     * Unsets the "Profile" attribute
     */
    public void unsetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getProfile returns null and isSetProfile returns false.
            get_store().remove_attribute(PROFILE$6);
        }
    }
}
