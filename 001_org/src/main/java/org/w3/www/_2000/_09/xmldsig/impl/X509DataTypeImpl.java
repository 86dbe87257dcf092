/*
 * XML Type:  X509DataType
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.www._2000._09.xmldsig.X509DataType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2000._09.xmldsig.impl;
/**
 * An XML X509DataType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public class X509DataTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2000._09.xmldsig.X509DataType
{
    private static final long serialVersionUID = 1L;
    
    public X509DataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the five optional children. Each get, xget, isSet, set, xset and unset
     * group below uses exactly one of these names, so changing one changes which element that
     * whole group reads and writes.
     */
    private static final javax.xml.namespace.QName X509ISSUERSERIAL$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial");
    /**
     * X509SKI carries base64 binary content, exposed below either as a decoded byte array or as an
     * XmlBase64Binary.
     */
    private static final javax.xml.namespace.QName X509SKI$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509SKI");
    /**
     * X509SubjectName is exposed both as a plain Java String and as an XmlString.
     */
    private static final javax.xml.namespace.QName X509SUBJECTNAME$4 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
    /**
     * X509Certificate holds base64 binary content, handled the same way as X509SKI.
     */
    private static final javax.xml.namespace.QName X509CERTIFICATE$6 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
    /**
     * X509CRL is another base64 child, with the same byte-array and XmlBase64Binary accessors as
     * the certificate.
     */
    private static final javax.xml.namespace.QName X509CRL$8 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "X509CRL");
    
    
    /**
     * Gets the "X509IssuerSerial" element
     */
    public org.w3.www._2000._09.xmldsig.X509IssuerSerialType getX509IssuerSerial()
    {
        // Each accessor in this class locks the monitor shared by the whole tree, so reads and
        // writes from different threads on the same document do not interleave.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.X509IssuerSerialType target = null;
            // Only the first X509IssuerSerial child is inspected, and an absent child gives null,
            // so callers must check for null or call isSetX509IssuerSerial first.
            target = (org.w3.www._2000._09.xmldsig.X509IssuerSerialType)get_store().find_element_user(X509ISSUERSERIAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "X509IssuerSerial" element
     */
    public boolean isSetX509IssuerSerial()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every X509IssuerSerial child, so this is still true when several were
            // appended with addNewX509IssuerSerial.
            return get_store().count_elements(X509ISSUERSERIAL$0) != 0;
        }
    }
    
    /**
     * Sets the "X509IssuerSerial" element
     */
    public void setX509IssuerSerial(org.w3.www._2000._09.xmldsig.X509IssuerSerialType x509IssuerSerial)
    {
        // The singleton helper acts on index 0 only, so any further X509IssuerSerial children
        // appended earlier are left as they are.
        generatedSetterHelperImpl(x509IssuerSerial, X509ISSUERSERIAL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "X509IssuerSerial" element
     */
    public org.w3.www._2000._09.xmldsig.X509IssuerSerialType addNewX509IssuerSerial()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.X509IssuerSerialType target = null;
            // Appends at the end without checking for an existing child; the returned empty
            // element is already part of the tree, so filling it in edits the document directly.
            target = (org.w3.www._2000._09.xmldsig.X509IssuerSerialType)get_store().add_element_user(X509ISSUERSERIAL$0);
            return target;
        }
    }
    
    /**
     * Unsets the "X509IssuerSerial" element
     */
    public void unsetX509IssuerSerial()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first X509IssuerSerial child; extra copies added through addNew
            // stay in place.
            get_store().remove_element(X509ISSUERSERIAL$0, 0);
        }
    }
    
    /**
     * Gets the "X509SKI" element
     */
    public byte[] getX509SKI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first X509SKI child through the generic SimpleValue view so that it can
            // be decoded below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509SKI$2, 0);
            if (target == null)
            {
                return null;
            }
            // getByteArrayValue decodes the base64 text into raw bytes. A missing element returns
            // null rather than an empty array, so "absent" and "present but empty" stay
            // distinguishable.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "X509SKI" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetX509SKI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Returns the typed XML node itself, or null when the element is absent; changes made
            // through the returned object write straight into this element.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(X509SKI$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "X509SKI" element
     */
    public boolean isSetX509SKI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one X509SKI element exists, even if its content is empty.
            return get_store().count_elements(X509SKI$2) != 0;
        }
    }
    
    /**
     * Sets the "X509SKI" element
     */
    public void setX509SKI(byte[] x509SKI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing X509SKI child is reused, so repeated calls
            // overwrite the value rather than adding more elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509SKI$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(X509SKI$2);
            }
            // The bytes are stored as the element's base64 value; for example, three input bytes
            // become four base64 characters.
            target.setByteArrayValue(x509SKI);
        }
    }
    
    /**
     * Sets (as xml) the "X509SKI" element
     */
    public void xsetX509SKI(org.apache.xmlbeans.XmlBase64Binary x509SKI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Same find-or-create steps as setX509SKI, but the new content is taken from another
            // XmlBase64Binary through set instead of from a byte array.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(X509SKI$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(X509SKI$2);
            }
            target.set(x509SKI);
        }
    }
    
    /**
     * Unsets the "X509SKI" element
     */
    public void unsetX509SKI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first X509SKI element; after that, isSetX509SKI is false unless
            // more than one had been appended.
            get_store().remove_element(X509SKI$2, 0);
        }
    }
    
    /**
     * Gets the "X509SubjectName" element
     */
    public java.lang.String getX509SubjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first X509SubjectName child through SimpleValue, so its text can be
            // returned as a String.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509SUBJECTNAME$4, 0);
            if (target == null)
            {
                return null;
            }
            // A missing element yields null, while an element present with no text yields its
            // string value, so callers can tell the two cases apart.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "X509SubjectName" element
     */
    public org.apache.xmlbeans.XmlString xgetX509SubjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives direct access to the XmlString node, or null if it is absent, for callers that
            // need the schema-typed value rather than a copy of its text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(X509SUBJECTNAME$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "X509SubjectName" element
     */
    public boolean isSetX509SubjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the X509SubjectName children; any nonzero count means the element is set.
            return get_store().count_elements(X509SUBJECTNAME$4) != 0;
        }
    }
    
    /**
     * Sets the "X509SubjectName" element
     */
    public void setX509SubjectName(java.lang.String x509SubjectName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first subject name element when there is one and appends a new element
            // otherwise, so this child never gets duplicated by repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509SUBJECTNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(X509SUBJECTNAME$4);
            }
            // Replaces the element's text with the given string.
            target.setStringValue(x509SubjectName);
        }
    }
    
    /**
     * Sets (as xml) the "X509SubjectName" element
     */
    public void xsetX509SubjectName(org.apache.xmlbeans.XmlString x509SubjectName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses the same find-or-create order as the String setter, then sets the content from
            // the given XmlString value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(X509SUBJECTNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(X509SUBJECTNAME$4);
            }
            target.set(x509SubjectName);
        }
    }
    
    /**
     * Unsets the "X509SubjectName" element
     */
    public void unsetX509SubjectName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first X509SubjectName element only.
            get_store().remove_element(X509SUBJECTNAME$4, 0);
        }
    }
    
    /**
     * Gets the "X509Certificate" element
     */
    public byte[] getX509Certificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first X509Certificate child as a SimpleValue so that its base64 text can
            // be decoded.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509CERTIFICATE$6, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the decoded certificate bytes, or null when the element is absent.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "X509Certificate" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetX509Certificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Returns the XmlBase64Binary node of the first certificate, or null, without decoding
            // it.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(X509CERTIFICATE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "X509Certificate" element
     */
    public boolean isSetX509Certificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one X509Certificate element exists.
            return get_store().count_elements(X509CERTIFICATE$6) != 0;
        }
    }
    
    /**
     * Sets the "X509Certificate" element
     */
    public void setX509Certificate(byte[] x509Certificate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on index 0, so calling this twice replaces the first certificate
            // instead of adding a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509CERTIFICATE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(X509CERTIFICATE$6);
            }
            // Encodes the given bytes as the element's base64 content.
            target.setByteArrayValue(x509Certificate);
        }
    }
    
    /**
     * Sets (as xml) the "X509Certificate" element
     */
    public void xsetX509Certificate(org.apache.xmlbeans.XmlBase64Binary x509Certificate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Same lookup and creation as setX509Certificate, but the value comes from an
            // XmlBase64Binary object.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(X509CERTIFICATE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(X509CERTIFICATE$6);
            }
            target.set(x509Certificate);
        }
    }
    
    /**
     * Unsets the "X509Certificate" element
     */
    public void unsetX509Certificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first X509Certificate element.
            get_store().remove_element(X509CERTIFICATE$6, 0);
        }
    }
    
    /**
     * Gets the "X509CRL" element
     */
    public byte[] getX509CRL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first X509CRL child through SimpleValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509CRL$8, 0);
            if (target == null)
            {
                return null;
            }
            // Decodes the base64 CRL text into bytes, or returns null above when there is no such
            // element.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "X509CRL" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetX509CRL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Returns the typed node for the first CRL, or null when the element is absent.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(X509CRL$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "X509CRL" element
     */
    public boolean isSetX509CRL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more X509CRL elements are present.
            return get_store().count_elements(X509CRL$8) != 0;
        }
    }
    
    /**
     * Sets the "X509CRL" element
     */
    public void setX509CRL(byte[] x509CRL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first CRL element is reused when present and appended otherwise, so repeated
            // calls keep a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(X509CRL$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(X509CRL$8);
            }
            // Stores the bytes as base64 text in that element.
            target.setByteArrayValue(x509CRL);
        }
    }
    
    /**
     * Sets (as xml) the "X509CRL" element
     */
    public void xsetX509CRL(org.apache.xmlbeans.XmlBase64Binary x509CRL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Same find-or-create order as setX509CRL, with the value copied in from an
            // XmlBase64Binary through set.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(X509CRL$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(X509CRL$8);
            }
            target.set(x509CRL);
        }
    }
    
    /**
     * Unsets the "X509CRL" element
     */
    public void unsetX509CRL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first X509CRL element.
            get_store().remove_element(X509CRL$8, 0);
        }
    }
}
