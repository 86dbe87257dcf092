/*
 * Backs the SignatureObject complex type with an XmlBeans store, exposing five child elements and
 * one attribute through a shared find, append, overwrite and remove pattern. Every method locks
 * the shared monitor and calls check_orphaned before touching get_store(), so each operation runs
 * on an attached object under one lock. Getters and isSet checks never create nodes. Setters reuse
 * the first existing child or append one, while addNew methods always append. SchemaRefs is
 * handled both as a Java list and as a typed XmlIDREFS value. The nested OtherImpl wraps an
 * X509Data element inside the Other child.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2000._09.xmldsig.SignatureType;
import org.w3.www._2000._09.xmldsig.X509DataType;

import schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument;
import schema.core._0._1.dss.tc.names.oasis.SignatureObjectType;
import schema.core._0._1.dss.tc.names.oasis.SignaturePtrDocument;
import schema.core._0._1.dss.tc.names.oasis.TimestampDocument;

/**
 * Every element accessor here works on index 0, so no method of this class reaches a second child
 * of the same name once one has been appended.
 */
public class SignatureObjectTypeImpl extends XmlComplexContentImpl implements SignatureObjectType {
    
    public SignatureObjectTypeImpl(SchemaType sType){
        // The SchemaType passed in tells the XmlBeans runtime which schema type this instance
        // represents.
        super(sType);
    }
    
    /**
     * Signature uses the XML Signature namespace, while the four element names below it use the
     * DSS core namespace; either part being wrong makes lookups miss.
     */
    private static final QName SIGNATURE = new QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
    private static final QName TIMESTAMP = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Timestamp");
    private static final QName BASE64_SIGNATURE = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Base64Signature");
    private static final QName SIGNATURE_PTR = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignaturePtr");
    private static final QName OTHER = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Other");
    /**
     * The empty namespace makes SchemaRefs an unqualified attribute, reached through the attribute
     * calls rather than the element ones.
     */
    private static final QName SCHEMA_REFS = new QName("", "SchemaRefs");
        /**
         * Gets the "Signature" element
         */
        public SignatureType getSignature()
        {
            synchronized (monitor())
            {
                // check_orphaned fails when this object has been disconnected from its store,
                // which is why it precedes every get_store() call.
                check_orphaned();
                SignatureType target = null;
                // With no Signature child the store yields null and the getter passes that on
                // instead of creating one.
                target = (SignatureType)get_store().find_element_user(SIGNATURE, 0);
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
        public boolean isSetSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting tests presence without fetching the child; any count above zero,
                // duplicates included, reports true.
                return get_store().count_elements(SIGNATURE) != 0;
            }
        }
        
        /**
         * Sets the "Signature" element
         */
        public void setSignature(SignatureType signature)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureType target = null;
                target = (SignatureType)get_store().find_element_user(SIGNATURE, 0);
                // Reusing the first existing child keeps a single Signature; a new one is appended
                // only when none is found, then the value is set into it.
                if (target == null)
                {
                    target = (SignatureType)get_store().add_element_user(SIGNATURE);
                }
                target.set(signature);
            }
        }
        
        /**
         * Appends and returns a new empty "Signature" element
         */
        public SignatureType addNewSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureType target = null;
                // Appends even when a Signature exists, so two calls give two children while
                // getSignature still returns the first.
                target = (SignatureType)get_store().add_element_user(SIGNATURE);
                return target;
            }
        }
        
        /**
         * Unsets the "Signature" element
         */
        public void unsetSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; later duplicates appended by addNewSignature
                // stay in place.
                get_store().remove_element(SIGNATURE, 0);
            }
        }
        
        /**
         * Gets the "Timestamp" element
         */
        public TimestampDocument.Timestamp getTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimestampDocument.Timestamp target = null;
                target = (TimestampDocument.Timestamp)get_store().find_element_user(TIMESTAMP, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Timestamp" element
         */
        public boolean isSetTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Each isSet check looks only at its own name, so this says nothing about whether
                // a Signature or Base64Signature is also present.
                return get_store().count_elements(TIMESTAMP) != 0;
            }
        }
        
        /**
         * Sets the "Timestamp" element
         */
        public void setTimestamp(TimestampDocument.Timestamp timestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimestampDocument.Timestamp target = null;
                target = (TimestampDocument.Timestamp)get_store().find_element_user(TIMESTAMP, 0);
                // With one Timestamp present, set overwrites it in place; with none, one is
                // appended first, so the count goes from 0 to 1 and never above 1 through this
                // method.
                if (target == null)
                {
                    target = (TimestampDocument.Timestamp)get_store().add_element_user(TIMESTAMP);
                }
                target.set(timestamp);
            }
        }
        
        /**
         * Appends and returns a new empty "Timestamp" element
         */
        public TimestampDocument.Timestamp addNewTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TimestampDocument.Timestamp target = null;
                // Example: setTimestamp followed by addNewTimestamp makes
                // count_elements(TIMESTAMP) equal 2.
                target = (TimestampDocument.Timestamp)get_store().add_element_user(TIMESTAMP);
                return target;
            }
        }
        
        /**
         * Unsets the "Timestamp" element
         */
        public void unsetTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Unsetting after that example drops the count to 1, leaving the appended element,
                // which getTimestamp then returns.
                get_store().remove_element(TIMESTAMP, 0);
            }
        }
        
        /**
         * Gets the "Base64Signature" element
         */
        public Base64SignatureDocument.Base64Signature getBase64Signature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Base64SignatureDocument.Base64Signature target = null;
                target = (Base64SignatureDocument.Base64Signature)get_store().find_element_user(BASE64_SIGNATURE, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Base64Signature" element
         */
        public boolean isSetBase64Signature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The Base64 form is counted separately from the Signature element, so both can
                // report true at once.
                return get_store().count_elements(BASE64_SIGNATURE) != 0;
            }
        }
        
        /**
         * Sets the "Base64Signature" element
         */
        public void setBase64Signature(Base64SignatureDocument.Base64Signature base64Signature)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Base64SignatureDocument.Base64Signature target = null;
                target = (Base64SignatureDocument.Base64Signature)get_store().find_element_user(BASE64_SIGNATURE, 0);
                // Same find-or-append step as the other setters, keyed by BASE64_SIGNATURE, so it
                // never adds a second Base64Signature when one exists.
                if (target == null)
                {
                    target = (Base64SignatureDocument.Base64Signature)get_store().add_element_user(BASE64_SIGNATURE);
                }
                target.set(base64Signature);
            }
        }
        
        /**
         * Appends and returns a new empty "Base64Signature" element
         */
        public Base64SignatureDocument.Base64Signature addNewBase64Signature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Base64SignatureDocument.Base64Signature target = null;
                // The returned element is attached to this object's store, so values written to it
                // show up when getBase64Signature is called.
                target = (Base64SignatureDocument.Base64Signature)get_store().add_element_user(BASE64_SIGNATURE);
                return target;
            }
        }
        
        /**
         * Unsets the "Base64Signature" element
         */
        public void unsetBase64Signature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(BASE64_SIGNATURE, 0);
            }
        }
        
        /**
         * Gets the "SignaturePtr" element
         */
        public SignaturePtrDocument.SignaturePtr getSignaturePtr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignaturePtrDocument.SignaturePtr target = null;
                target = (SignaturePtrDocument.SignaturePtr)get_store().find_element_user(SIGNATURE_PTR, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignaturePtr" element
         */
        public boolean isSetSignaturePtr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns true when at least one SignaturePtr child exists under this name in the
                // DSS core namespace.
                return get_store().count_elements(SIGNATURE_PTR) != 0;
            }
        }
        
        /**
         * Sets the "SignaturePtr" element
         */
        public void setSignaturePtr(SignaturePtrDocument.SignaturePtr signaturePtr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignaturePtrDocument.SignaturePtr target = null;
                target = (SignaturePtrDocument.SignaturePtr)get_store().find_element_user(SIGNATURE_PTR, 0);
                // Only the first SignaturePtr is overwritten; if addNewSignaturePtr added more,
                // those keep their content.
                if (target == null)
                {
                    target = (SignaturePtrDocument.SignaturePtr)get_store().add_element_user(SIGNATURE_PTR);
                }
                target.set(signaturePtr);
            }
        }
        
        /**
         * Appends and returns a new empty "SignaturePtr" element
         */
        public SignaturePtrDocument.SignaturePtr addNewSignaturePtr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignaturePtrDocument.SignaturePtr target = null;
                target = (SignaturePtrDocument.SignaturePtr)get_store().add_element_user(SIGNATURE_PTR);
                return target;
            }
        }
        
        /**
         * Unsets the "SignaturePtr" element
         */
        public void unsetSignaturePtr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call a duplicate at index 1 moves to index 0 and becomes the one
                // getSignaturePtr returns.
                get_store().remove_element(SIGNATURE_PTR, 0);
            }
        }
        
        /**
         * Gets the "Other" element
         */
        public SignatureObjectType.Other getOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType.Other target = null;
                // Other is the nested type whose implementation below holds only an X509Data
                // child.
                target = (SignatureObjectType.Other)get_store().find_element_user(OTHER, 0);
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
        public boolean isSetOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(OTHER) != 0;
            }
        }
        
        /**
         * Sets the "Other" element
         */
        public void setOther(SignatureObjectType.Other other)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType.Other target = null;
                target = (SignatureObjectType.Other)get_store().find_element_user(OTHER, 0);
                // Finding the existing Other first means setOther replaces its whole content,
                // including any X509Data, rather than adding a sibling.
                if (target == null)
                {
                    target = (SignatureObjectType.Other)get_store().add_element_user(OTHER);
                }
                target.set(other);
            }
        }
        
        /**
         * Appends and returns a new empty "Other" element
         */
        public SignatureObjectType.Other addNewOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType.Other target = null;
                // A fresh Other starts without X509Data; fill it through the returned object's
                // addNewX509Data or setX509Data.
                target = (SignatureObjectType.Other)get_store().add_element_user(OTHER);
                return target;
            }
        }
        
        /**
         * Unsets the "Other" element
         */
        public void unsetOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(OTHER, 0);
            }
        }
        
        /**
         * Gets the "SchemaRefs" attribute
         */
        public java.util.List getSchemaRefs()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Null here means the attribute is absent, which callers must handle apart from
                // any list value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCHEMA_REFS);
                if (target == null)
                {
                    return null;
                }
                // getListValue turns the whitespace-separated attribute text into a list with one
                // entry per IDREF token, so "a b" becomes two entries.
                return target.getListValue();
            }
        }
        
        /**
         * Gets (as xml) the "SchemaRefs" attribute
         */
        public org.apache.xmlbeans.XmlIDREFS xgetSchemaRefs()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlIDREFS target = null;
                // Unlike getSchemaRefs this returns the typed attribute node itself, or null when
                // absent, with no conversion.
                target = (org.apache.xmlbeans.XmlIDREFS)get_store().find_attribute_user(SCHEMA_REFS);
                return target;
            }
        }
        
        /**
         * True if has "SchemaRefs" attribute
         */
        public boolean isSetSchemaRefs()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by lookup rather than counting, since XML allows an attribute
                // name at most once on an element.
                return get_store().find_attribute_user(SCHEMA_REFS) != null;
            }
        }
        
        /**
         * Sets the "SchemaRefs" attribute
         */
        public void setSchemaRefs(java.util.List schemaRefs)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are found or added by name with no index, so this setter leaves
                // exactly one SchemaRefs attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCHEMA_REFS);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SCHEMA_REFS);
                }
                // setListValue writes the list back as the attribute's text.
                target.setListValue(schemaRefs);
            }
        }
        
        /**
         * Sets (as xml) the "SchemaRefs" attribute
         */
        public void xsetSchemaRefs(org.apache.xmlbeans.XmlIDREFS schemaRefs)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlIDREFS target = null;
                target = (org.apache.xmlbeans.XmlIDREFS)get_store().find_attribute_user(SCHEMA_REFS);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlIDREFS)get_store().add_attribute_user(SCHEMA_REFS);
                }
                // The typed variant sets from another XmlIDREFS value instead of a Java list.
                target.set(schemaRefs);
            }
        }
        
        /**
         * Unsets the "SchemaRefs" attribute
         */
        public void unsetSchemaRefs()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal is by name, so afterwards isSetSchemaRefs is false and getSchemaRefs
                // returns null.
                get_store().remove_attribute(SCHEMA_REFS);
            }
        }
        /**
         * An XML Other(@urn:oasis:names:tc:dss:1.0:core:schema).
         *
         * This is a complex type.
         */
        public static class OtherImpl extends XmlComplexContentImpl implements SignatureObjectType.Other {
            
            public OtherImpl(SchemaType sType){
                super(sType);
            }
            
            /**
             * X509Data comes from the XML Signature namespace although its parent Other belongs to
             * the DSS core namespace.
             */
            private static final QName X509_DATA = new QName("http://www.w3.org/2000/09/xmldsig#", "X509Data");
                /**
                 * Gets the "X509Data" element
                 */
                public X509DataType getX509Data()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        X509DataType target = null;
                        // Other offers no isSet or unset for X509Data, so a null result is the way
                        // to tell that it is absent.
                        target = (X509DataType)get_store().find_element_user(X509_DATA, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "X509Data" element
                 */
                public void setX509Data(X509DataType x509Data)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        X509DataType target = null;
                        target = (X509DataType)get_store().find_element_user(X509_DATA, 0);
                        // The first X509Data is overwritten if present; otherwise one is appended
                        // before its value is set.
                        if (target == null)
                        {
                            target = (X509DataType)get_store().add_element_user(X509_DATA);
                        }
                        target.set(x509Data);
                    }
                }
                
                /**
                 * Appends and returns a new empty "X509Data" element
                 */
                public X509DataType addNewX509Data()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        X509DataType target = null;
                        // Appends unconditionally, like the outer addNew methods; a second call
                        // leaves two X509Data children, of which getX509Data sees the first.
                        target = (X509DataType)get_store().add_element_user(X509_DATA);
                        return target;
                    }
                }
        }
    
    
}
