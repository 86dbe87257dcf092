/*
 * Presents one complex XML element with three children: an identifier object and two text
 * elements, FieldOfApplication and Semantics. Each text child has two views: get and set exchange
 * plain Java strings through SimpleValue, while xget and xset exchange the XmlString object
 * itself. All accessors lock the store monitor and check that the object is still attached before
 * looking up the first child by name. Setters reuse that child when present and append one
 * otherwise. CommitmentIdentifier has no isSet or unset method, unlike the two text children.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;
import org.solsavan.uri._2038.v1_1_1.CommitmentType;

/**
 * An XML CommitmentType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class CommitmentTypeImpl extends XmlComplexContentImpl implements CommitmentType
{
    public CommitmentTypeImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the three child elements, used as lookup keys; FIELDOFAPPLICATION and SEMANTICS
     * address text content, COMMITMENTIDENTIFIER an identifier object.
     */
    private static final javax.xml.namespace.QName COMMITMENTIDENTIFIER$0 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "CommitmentIdentifier");
    private static final javax.xml.namespace.QName FIELDOFAPPLICATION$2 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "FieldOfApplication");
    private static final javax.xml.namespace.QName SEMANTICS$4 = new javax.xml.namespace.QName(
        "http://uri.solsavan.org/2038/v1.1.1#", "Semantics");
    
    /**
     * Gets the "CommitmentIdentifier" element
     */
    @Override
    public ObjectIdentifierType getCommitmentIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            // Returns the first CommitmentIdentifier child or null when none exists; no isSet
            // method is offered, so a null check is the way to test presence.
            target = (ObjectIdentifierType)get_store().find_element_user(COMMITMENTIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CommitmentIdentifier" element
     */
    @Override
    public void setCommitmentIdentifier(final ObjectIdentifierType commitmentIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            target = (ObjectIdentifierType)get_store().find_element_user(COMMITMENTIDENTIFIER$0, 0);
            if (target == null)
            {
                // Appended only when missing, so repeated set calls keep one CommitmentIdentifier
                // and overwrite its content.
                target = (ObjectIdentifierType)get_store().add_element_user(COMMITMENTIDENTIFIER$0);
            }
            target.set(commitmentIdentifier);
        }
    }
    
    /**
     * Appends and returns a new empty "CommitmentIdentifier" element
     */
    @Override
    public ObjectIdentifierType addNewCommitmentIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            // Appends even if an identifier already exists; after two calls there are two children
            // and the getter returns the first.
            target = (ObjectIdentifierType)get_store().add_element_user(COMMITMENTIDENTIFIER$0);
            return target;
        }
    }
    
    /**
     * Gets the "FieldOfApplication" element
     */
    @Override
    public String getFieldOfApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final SimpleValue target;
            // The child is read through SimpleValue so its text can be returned as a Java string
            // instead of an XmlString object.
            target = (SimpleValue)get_store().find_element_user(FIELDOFAPPLICATION$2, 0);
            if (target == null)
            {
                return null;
            }
            // An element holding the text abc yields the Java string abc; an absent element has
            // already returned null above.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FieldOfApplication" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetFieldOfApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored XmlString object rather than its text, still null when the
            // element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FIELDOFAPPLICATION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "FieldOfApplication" element
     */
    @Override
    public boolean isSetFieldOfApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts FieldOfApplication children: 0 gives false, 1 or more gives true.
            return get_store().count_elements(FIELDOFAPPLICATION$2) != 0;
        }
    }
    
    /**
     * Sets the "FieldOfApplication" element
     */
    @Override
    public void setFieldOfApplication(final String fieldOfApplication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FIELDOFAPPLICATION$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FIELDOFAPPLICATION$2);
            }
            // setStringValue writes the Java string as the element's text, after the child has
            // been found or appended just above.
            target.setStringValue(fieldOfApplication);
        }
    }
    
    /**
     * Sets (as xml) the "FieldOfApplication" element
     */
    @Override
    public void xsetFieldOfApplication(final org.apache.xmlbeans.XmlString fieldOfApplication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FIELDOFAPPLICATION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FIELDOFAPPLICATION$2);
            }
            // Writes the given XmlString's content into the stored child; this is the typed
            // counterpart of setFieldOfApplication.
            target.set(fieldOfApplication);
        }
    }
    
    /**
     * Unsets the "FieldOfApplication" element
     */
    @Override
    public void unsetFieldOfApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FieldOfApplication; when it was the only one, both
            // getFieldOfApplication and xgetFieldOfApplication return null afterwards.
            get_store().remove_element(FIELDOFAPPLICATION$2, 0);
        }
    }
    
    /**
     * Gets the "Semantics" element
     */
    @Override
    public String getSemantics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(SEMANTICS$4, 0);
            // Semantics follows the same pattern as FieldOfApplication: first child by name, null
            // when absent, its text otherwise.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Semantics" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetSemantics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEMANTICS$4, 0);
            // Returns the XmlString view directly, with no null branch, because the lookup already
            // yields null when Semantics is absent.
            return target;
        }
    }
    
    /**
     * True if has "Semantics" element
     */
    @Override
    public boolean isSetSemantics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SEMANTICS$4) != 0;
        }
    }
    
    /**
     * Sets the "Semantics" element
     */
    @Override
    public void setSemantics(final String semantics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEMANTICS$4, 0);
            if (target == null)
            {
                // With no Semantics element present, one is appended so the count goes from 0 to
                // 1; otherwise the first is overwritten.
                target = (SimpleValue)get_store().add_element_user(SEMANTICS$4);
            }
            target.setStringValue(semantics);
        }
    }
    
    /**
     * Sets (as xml) the "Semantics" element
     */
    @Override
    public void xsetSemantics(final org.apache.xmlbeans.XmlString semantics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEMANTICS$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEMANTICS$4);
            }
            // Same find-or-append step as setSemantics, then the XmlString's content is written
            // rather than a plain string.
            target.set(semantics);
        }
    }
    
    /**
     * Unsets the "Semantics" element
     */
    @Override
    public void unsetSemantics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0, the same child every Semantics getter and setter addresses.
            get_store().remove_element(SEMANTICS$4, 0);
        }
    }
}
