/*
 * Binds a document whose root child is a Timestamp element, and, in the nested class, that
 * Timestamp's own content: an XML-DSig Signature, an RFC3161TimeStampToken held as base64 binary,
 * and an Other element. Every accessor takes the lock from monitor(), calls check_orphaned() so
 * that a detached object fails before any read or write, and then works on its children through
 * get_store(), keyed by one of the QName constants. Getters return the first matching child or
 * null. Setters reuse that first child and add one only when none exists, while addNew methods
 * always append. isSet counts matches, and unset removes the first match.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2000._09.xmldsig.SignatureType;

import schema.core._0._1.dss.tc.names.oasis.AnyType;
import schema.core._0._1.dss.tc.names.oasis.TimestampDocument;

/**
 * An XML Timestamp(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class TimestampDocumentImpl extends XmlComplexContentImpl implements TimestampDocument
{
    
    public TimestampDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match only a child named Timestamp in the DSS core namespace, so the same local name
     * in any other namespace is not found.
     */
    private static final QName TIMESTAMP$0 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Timestamp");
    
    
    /**
     * Gets the "Timestamp" element
     */
    @Override
    public TimestampDocument.Timestamp getTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampDocument.Timestamp target = null;
            // Index 0 selects the first Timestamp child; when the document has none, the lookup
            // yields null and null is returned without creating an element.
            target = (TimestampDocument.Timestamp)get_store().find_element_user(TIMESTAMP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Timestamp" element
     */
    @Override
    public void setTimestamp(TimestampDocument.Timestamp timestamp)
    {
        // Holding the store lock across the find and the add stops other accessors that lock the
        // same monitor from also seeing no child and appending a second one in between.
        synchronized (monitor())
        {
            check_orphaned();
            TimestampDocument.Timestamp target = null;
            target = (TimestampDocument.Timestamp)get_store().find_element_user(TIMESTAMP$0, 0);
            // Find-or-add: on an empty document this appends a new Timestamp child, otherwise the
            // existing first child is reused, so calling setTimestamp twice still leaves one
            // element.
            if (target == null)
            {
                target = (TimestampDocument.Timestamp)get_store().add_element_user(TIMESTAMP$0);
            }
            // XmlObject.set copies the argument's content into the child found or added above, so
            // the passed object itself is not attached to this document.
            target.set(timestamp);
        }
    }
    
    /**
     * Appends and returns a new empty "Timestamp" element
     */
    @Override
    public TimestampDocument.Timestamp addNewTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimestampDocument.Timestamp target = null;
            // This never looks for an existing child: calling it after setTimestamp gives two
            // Timestamp elements, and getTimestamp keeps returning the first.
            target = (TimestampDocument.Timestamp)get_store().add_element_user(TIMESTAMP$0);
            return target;
        }
    }
    /**
     * An XML Timestamp(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class TimestampImpl extends XmlComplexContentImpl implements TimestampDocument.Timestamp
    {
        
        public TimestampImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Signature is matched in the XML-DSig namespace, unlike the other two children, which are
         * matched in the DSS core namespace.
         */
        private static final QName SIGNATURE$0 = 
                new QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
        private static final QName RFC3161TIMESTAMPTOKEN$2 = 
                new QName("urn:oasis:names:tc:dss:1.0:core:schema", "RFC3161TimeStampToken");
        private static final QName OTHER$4 = 
                new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Other");
        
        
        /**
         * Gets the "Signature" element
         */
        @Override
        public SignatureType getSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureType target = null;
                // Returns the first Signature child, or null when there is none.
                target = (SignatureType)get_store().find_element_user(SIGNATURE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Signature" element
         */
        @Override
        public boolean isSetSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is judged by count, so the result is true for one or more Signature
                // children, not only for exactly one.
                return get_store().count_elements(SIGNATURE$0) != 0;
            }
        }
        
        /**
         * Sets the "Signature" element
         */
        @Override
        public void setSignature(SignatureType signature)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureType target = null;
                // Reuses the first Signature if present and appends one only when absent, so
                // repeated calls overwrite a single element.
                target = (SignatureType)get_store().find_element_user(SIGNATURE$0, 0);
                if (target == null)
                {
                    target = (SignatureType)get_store().add_element_user(SIGNATURE$0);
                }
                target.set(signature);
            }
        }
        
        /**
         * Appends and returns a new empty "Signature" element
         */
        @Override
        public SignatureType addNewSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureType target = null;
                // Always appends, so after setSignature this leaves two Signature children, and
                // getSignature still sees only the first.
                target = (SignatureType)get_store().add_element_user(SIGNATURE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Signature" element
         */
        @Override
        public void unsetSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if addNewSignature appended extra Signature
                // elements, the later ones remain and isSetSignature stays true.
                get_store().remove_element(SIGNATURE$0, 0);
            }
        }
        
        /**
         * Gets the "RFC3161TimeStampToken" element
         */
        @Override
        public byte[] getRFC3161TimeStampToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The element is read as a SimpleValue so that getByteArrayValue can return the
                // decoded bytes of its base64 text; an absent element gives null, not an empty
                // array.
                target = (SimpleValue)get_store().find_element_user(RFC3161TIMESTAMPTOKEN$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getByteArrayValue();
            }
        }
        
        /**
         * Gets (as xml) the "RFC3161TimeStampToken" element
         */
        @Override
        public XmlBase64Binary xgetRFC3161TimeStampToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBase64Binary target = null;
                // Returns the typed XmlBase64Binary object for the same first child, or null when
                // it is absent, for callers that need the XML object rather than the raw bytes.
                target = (XmlBase64Binary)get_store().find_element_user(RFC3161TIMESTAMPTOKEN$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "RFC3161TimeStampToken" element
         */
        @Override
        public boolean isSetRFC3161TimeStampToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more RFC3161TimeStampToken children.
                return get_store().count_elements(RFC3161TIMESTAMPTOKEN$2) != 0;
            }
        }
        
        /**
         * Sets the "RFC3161TimeStampToken" element
         */
        @Override
        public void setRFC3161TimeStampToken(byte[] rfc3161TimeStampToken)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add, shared with xsetRFC3161TimeStampToken, so the byte and XML setters
                // both edit the same single element.
                target = (SimpleValue)get_store().find_element_user(RFC3161TIMESTAMPTOKEN$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(RFC3161TIMESTAMPTOKEN$2);
                }
                // setByteArrayValue stores the bytes as the element's base64 content, which
                // getRFC3161TimeStampToken decodes back.
                target.setByteArrayValue(rfc3161TimeStampToken);
            }
        }
        
        /**
         * Sets (as xml) the "RFC3161TimeStampToken" element
         */
        @Override
        public void xsetRFC3161TimeStampToken(XmlBase64Binary rfc3161TimeStampToken)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBase64Binary target = null;
                // Same find-or-add as the byte setter, then set() replaces the element's value
                // with that of the given XmlBase64Binary.
                target = (XmlBase64Binary)get_store().find_element_user(RFC3161TIMESTAMPTOKEN$2, 0);
                if (target == null)
                {
                    target = (XmlBase64Binary)get_store().add_element_user(RFC3161TIMESTAMPTOKEN$2);
                }
                target.set(rfc3161TimeStampToken);
            }
        }
        
        /**
         * Unsets the "RFC3161TimeStampToken" element
         */
        @Override
        public void unsetRFC3161TimeStampToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first RFC3161TimeStampToken child.
                get_store().remove_element(RFC3161TIMESTAMPTOKEN$2, 0);
            }
        }
        
        /**
         * Gets the "Other" element
         */
        @Override
        public AnyType getOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                // Other is typed as AnyType; the first match or null is returned.
                target = (AnyType)get_store().find_element_user(OTHER$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Other" element
         */
        @Override
        public boolean isSetOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more Other children.
                return get_store().count_elements(OTHER$4) != 0;
            }
        }
        
        /**
         * Sets the "Other" element
         */
        @Override
        public void setOther(AnyType other)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                // Reuses the first Other child if present and appends one only when absent, then
                // copies the argument's content into it.
                target = (AnyType)get_store().find_element_user(OTHER$4, 0);
                if (target == null)
                {
                    target = (AnyType)get_store().add_element_user(OTHER$4);
                }
                target.set(other);
            }
        }
        
        /**
         * Appends and returns a new empty "Other" element
         */
        @Override
        public AnyType addNewOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                // Always appends a new empty Other element, even when one already exists.
                target = (AnyType)get_store().add_element_user(OTHER$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Other" element
         */
        @Override
        public void unsetOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the Other child at index 0.
                get_store().remove_element(OTHER$4, 0);
            }
        }
    }
}
