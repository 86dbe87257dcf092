/*
 * An XML document type.
 * Localname: SchemeInfo
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:XSS
 * Java type: xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument
 *
 * Automatically generated - do not modify.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one SchemeInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS) element.
 *
 * This is a complex type.
 */
public class SchemeInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument
{
    private static final long serialVersionUID = 1L;
    
    public SchemeInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child, in the XSS profile namespace. Every accessor of this
     * document uses it.
     */
    private static final javax.xml.namespace.QName SCHEMEINFO$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SchemeInfo");
    
    
    /**
     * Gets the "SchemeInfo" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo getSchemeInfo()
    {
        // Takes the shared monitor before reading, so the lookup sees the tree either before or
        // after a concurrent set, never in between.
        synchronized (monitor())
        {
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo target = null;
            // First SchemeInfo child, or null when the document holds none.
            target = (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo)get_store().find_element_user(SCHEMEINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SchemeInfo" element
     */
    public void setSchemeInfo(xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo schemeInfo)
    {
        // Singleton mode fills index 0 and creates the child when it is missing, so calling it
        // again does not add a second SchemeInfo.
        generatedSetterHelperImpl(schemeInfo, SCHEMEINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SchemeInfo" element
     */
    public xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo addNewSchemeInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo target = null;
            // Appends an empty SchemeInfo whose four children are then added through the returned
            // object. A second call creates a second SchemeInfo.
            target = (xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo)get_store().add_element_user(SCHEMEINFO$0);
            return target;
        }
    }
    /**
     * An XML SchemeInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     *
     * This is a complex type.
     */
    public static class SchemeInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument.SchemeInfo
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Nested type for SchemeInfo content. Its four children are each addressed at index 0, and
         * each has its own accessor group below.
         */
        public SchemeInfoImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * All four child names are in the XSS namespace. TSLSequenceNumber and TSLDigestValue are
         * simple values read through conversion; SchemeName and TSLDigestAlgorithm are complex
         * children returned as objects.
         */
        private static final javax.xml.namespace.QName SCHEMENAME$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SchemeName");
        private static final javax.xml.namespace.QName TSLSEQUENCENUMBER$2 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "TSLSequenceNumber");
        private static final javax.xml.namespace.QName TSLDIGESTALGORITHM$4 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "TSLDigestAlgorithm");
        private static final javax.xml.namespace.QName TSLDIGESTVALUE$6 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "TSLDigestValue");
        
        
        /**
         * Gets the "SchemeName" element
         */
        public org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType getSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType target = null;
                // SchemeName has complex content, so the live child object is returned rather than
                // a converted value, or null when the child is absent.
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType)get_store().find_element_user(SCHEMENAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SchemeName" element
         */
        public void setSchemeName(org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType schemeName)
        {
            // Writes the given names value into the first SchemeName child, creating it when
            // needed.
            generatedSetterHelperImpl(schemeName, SCHEMENAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SchemeName" element
         */
        public org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType addNewSchemeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType target = null;
                // Appends an empty SchemeName to fill through the returned object. Any existing
                // SchemeName stays, so calling this twice leaves two.
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType)get_store().add_element_user(SCHEMENAME$0);
                return target;
            }
        }
        
        /**
         * Gets the "TSLSequenceNumber" element
         */
        public java.math.BigInteger getTSLSequenceNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Fetched as a SimpleValue so that its integer text can be converted below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TSLSEQUENCENUMBER$2, 0);
                if (target == null)
                {
                    return null;
                }
                // BigInteger holds a sequence number of any size. A value such as
                // 18446744073709551616, beyond the range of long, still comes back exactly.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "TSLSequenceNumber" element
         */
        public org.apache.xmlbeans.XmlInteger xgetTSLSequenceNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed XmlInteger view, or null when the child is absent. Use it to read the
                // lexical form or to validate.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TSLSEQUENCENUMBER$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "TSLSequenceNumber" element
         */
        public void setTSLSequenceNumber(java.math.BigInteger tslSequenceNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps one TSLSequenceNumber: the first call creates it and later
                // calls overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TSLSEQUENCENUMBER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TSLSEQUENCENUMBER$2);
                }
                // Stores the number as integer text, so BigInteger.valueOf(42) becomes the text
                // 42.
                target.setBigIntegerValue(tslSequenceNumber);
            }
        }
        
        /**
         * Sets (as xml) the "TSLSequenceNumber" element
         */
        public void xsetTSLSequenceNumber(org.apache.xmlbeans.XmlInteger tslSequenceNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Same find-or-add as the BigInteger setter, but the value is taken from another
                // XmlInteger through set.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TSLSEQUENCENUMBER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TSLSEQUENCENUMBER$2);
                }
                target.set(tslSequenceNumber);
            }
        }
        
        /**
         * Gets the "TSLDigestAlgorithm" element
         */
        public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getTSLDigestAlgorithm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
                // The object identifier has complex content, so the live child is returned, or
                // null when it is missing.
                target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().find_element_user(TSLDIGESTALGORITHM$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "TSLDigestAlgorithm" element
         */
        public void setTSLDigestAlgorithm(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType tslDigestAlgorithm)
        {
            // Fills the TSLDigestAlgorithm child at index 0, creating it first when it is absent.
            generatedSetterHelperImpl(tslDigestAlgorithm, TSLDIGESTALGORITHM$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "TSLDigestAlgorithm" element
         */
        public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewTSLDigestAlgorithm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
                // Appends an empty TSLDigestAlgorithm without checking for an existing one, so two
                // calls leave two children.
                target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().add_element_user(TSLDIGESTALGORITHM$4);
                return target;
            }
        }
        
        /**
         * Gets the "TSLDigestValue" element
         */
        public byte[] getTSLDigestValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looked up as a SimpleValue so that the binary text can be decoded into bytes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TSLDIGESTVALUE$6, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's content decoded from its binary lexical form into bytes.
                return target.getByteArrayValue();
            }
        }
        
        /**
         * Gets (as xml) the "TSLDigestValue" element
         */
        public org.w3.www._2000._09.xmldsig.DigestValueType xgetTSLDigestValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.DigestValueType target = null;
                // Returns the live child typed as the XML-DSig DigestValueType, or null when it is
                // absent.
                target = (org.w3.www._2000._09.xmldsig.DigestValueType)get_store().find_element_user(TSLDIGESTVALUE$6, 0);
                return target;
            }
        }
        
        /**
         * Sets the "TSLDigestValue" element
         */
        public void setTSLDigestValue(byte[] tslDigestValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add, so any number of calls leaves one TSLDigestValue element holding
                // the latest bytes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TSLDIGESTVALUE$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TSLDIGESTVALUE$6);
                }
                // Encodes the bytes into the element's binary text, and getTSLDigestValue decodes
                // them back to the same bytes.
                target.setByteArrayValue(tslDigestValue);
            }
        }
        
        /**
         * Sets (as xml) the "TSLDigestValue" element
         */
        public void xsetTSLDigestValue(org.w3.www._2000._09.xmldsig.DigestValueType tslDigestValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2000._09.xmldsig.DigestValueType target = null;
                // Same find-or-add as the byte-array setter, but the value is taken from a
                // DigestValueType through set.
                target = (org.w3.www._2000._09.xmldsig.DigestValueType)get_store().find_element_user(TSLDIGESTVALUE$6, 0);
                if (target == null)
                {
                    target = (org.w3.www._2000._09.xmldsig.DigestValueType)get_store().add_element_user(TSLDIGESTVALUE$6);
                }
                target.set(tslDigestValue);
            }
        }
    }
}
