/*
 * An XML document type.
 * Localname: TstInfo
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.TstInfoDocument
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one TstInfo(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class TstInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.TstInfoDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for a document holding one TstInfo element; the XMLBeans base class
     * uses it to type the children it creates.
     */
    public TstInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of TstInfo in the DSS core namespace. It is the only key that the outer class
     * uses for finding and adding its child.
     */
    private static final javax.xml.namespace.QName TSTINFO$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "TstInfo");
    
    
    /**
     * Gets the "TstInfo" element
     */
    public schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo getTstInfo()
    {
        // Locks the monitor shared by the whole XML tree. Every accessor in both classes does the
        // same, which keeps each find, add or remove atomic with respect to other threads working
        // on this document.
        synchronized (monitor())
        {
            // Fails with an exception when this object has been detached from its document, before
            // any store access takes place.
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo target = null;
            // Takes the first TstInfo child; null means no child has been added or set yet.
            target = (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo)get_store().find_element_user(TSTINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TstInfo" element
     */
    public void setTstInfo(schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo tstInfo)
    {
        // Singleton setter helper: it writes the value into the first TstInfo child and creates
        // that child if missing, so calling it twice does not add a second element.
        generatedSetterHelperImpl(tstInfo, TSTINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TstInfo" element
     */
    public schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo addNewTstInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo target = null;
            // Always appends, even when a TstInfo child already exists. getTstInfo would then keep
            // returning the first one, and the new one would be reached only through other means.
            target = (schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo)get_store().add_element_user(TSTINFO$0);
            // The returned element is empty and already attached to the tree; its fields are
            // filled through its own setters.
            return target;
        }
    }
    /**
     * An XML TstInfo(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class TstInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.TstInfoDocument.TstInfo
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the TstInfo complex type. All six child names below are in the DSS core
         * namespace, and each accessor works on the first child of its name.
         */
        public TstInfoImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName SERIALNUMBER$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SerialNumber");
        private static final javax.xml.namespace.QName CREATIONTIME$2 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "CreationTime");
        private static final javax.xml.namespace.QName POLICY$4 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Policy");
        private static final javax.xml.namespace.QName ERRORBOUND$6 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "ErrorBound");
        private static final javax.xml.namespace.QName ORDERED$8 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Ordered");
        /**
         * TSA shares the DSS namespace with its siblings, but its content is typed by the
         * NameIdentifierType from the SAML assertion package.
         */
        private static final javax.xml.namespace.QName TSA$10 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "TSA");
        
        
        /**
         * Gets the "SerialNumber" element
         */
        public java.math.BigInteger getSerialNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing SerialNumber yields null. The value comes back as a BigInteger, so
                // serial numbers of any length are returned without overflow.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERIALNUMBER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "SerialNumber" element
         */
        public org.apache.xmlbeans.XmlInteger xgetSerialNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed XmlInteger itself, or null, for callers that need the XML
                // object rather than the converted number.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SERIALNUMBER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "SerialNumber" element
         */
        public void setSerialNumber(java.math.BigInteger serialNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the first SerialNumber child is reused when present, otherwise
                // one is appended. Repeated calls therefore overwrite the value instead of adding
                // siblings, and SerialNumber has no unset method, so it can only be replaced once
                // written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERIALNUMBER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERIALNUMBER$0);
                }
                target.setBigIntegerValue(serialNumber);
            }
        }
        
        /**
         * Sets (as xml) the "SerialNumber" element
         */
        public void xsetSerialNumber(org.apache.xmlbeans.XmlInteger serialNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SERIALNUMBER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SERIALNUMBER$0);
                }
                // Fills the element from the given XmlInteger's value rather than converting from
                // a Java number.
                target.set(serialNumber);
            }
        }
        
        /**
         * Gets the "CreationTime" element
         */
        public java.util.Calendar getCreationTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Null when CreationTime is absent; otherwise the element's dateTime text is
                // converted to a Calendar.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONTIME$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "CreationTime" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetCreationTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                // Gives the XmlDateTime object itself, so callers can read the lexical dateTime
                // form that getCreationTime converts.
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONTIME$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "CreationTime" element
         */
        public void setCreationTime(java.util.Calendar creationTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Uses the same find-or-create pattern as setSerialNumber. CreationTime also has
                // no unset method here, so once written it can only be overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONTIME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATIONTIME$2);
                }
                target.setCalendarValue(creationTime);
            }
        }
        
        /**
         * Sets (as xml) the "CreationTime" element
         */
        public void xsetCreationTime(org.apache.xmlbeans.XmlDateTime creationTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONTIME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CREATIONTIME$2);
                }
                target.set(creationTime);
            }
        }
        
        /**
         * Gets the "Policy" element
         */
        public java.lang.String getPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Policy is typed anyURI, but this getter returns only its text as a string;
                // xgetPolicy gives the XmlAnyURI object. Null means the element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICY$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Policy" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(POLICY$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Policy" element
         */
        public boolean isSetPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Policy child, so the result is true whenever at least one exists.
                // Policy, ErrorBound, Ordered and TSA are the optional children, each with its own
                // isSet and unset methods.
                return get_store().count_elements(POLICY$4) != 0;
            }
        }
        
        /**
         * Sets the "Policy" element
         */
        public void setPolicy(java.lang.String policy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so setPolicy either fills the existing first Policy child or
                // adds the only one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICY$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POLICY$4);
                }
                target.setStringValue(policy);
            }
        }
        
        /**
         * Sets (as xml) the "Policy" element
         */
        public void xsetPolicy(org.apache.xmlbeans.XmlAnyURI policy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(POLICY$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(POLICY$4);
                }
                target.set(policy);
            }
        }
        
        /**
         * Unsets the "Policy" element
         */
        public void unsetPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Policy child, at index 0; a parsed document holding
                // several keeps the rest.
                get_store().remove_element(POLICY$4, 0);
            }
        }
        
        /**
         * Gets the "ErrorBound" element
         */
        public org.apache.xmlbeans.GDuration getErrorBound()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // ErrorBound is a duration and comes back as an XMLBeans GDuration; null when the
                // element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORBOUND$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getGDurationValue();
            }
        }
        
        /**
         * Gets (as xml) the "ErrorBound" element
         */
        public org.apache.xmlbeans.XmlDuration xgetErrorBound()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDuration target = null;
                target = (org.apache.xmlbeans.XmlDuration)get_store().find_element_user(ERRORBOUND$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "ErrorBound" element
         */
        public boolean isSetErrorBound()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one ErrorBound child exists, which lets callers check for it
                // before reading.
                return get_store().count_elements(ERRORBOUND$6) != 0;
            }
        }
        
        /**
         * Sets the "ErrorBound" element
         */
        public void setErrorBound(org.apache.xmlbeans.GDuration errorBound)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first ErrorBound child or appends one, then writes the duration into
                // it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORBOUND$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORBOUND$6);
                }
                target.setGDurationValue(errorBound);
            }
        }
        
        /**
         * Sets (as xml) the "ErrorBound" element
         */
        public void xsetErrorBound(org.apache.xmlbeans.XmlDuration errorBound)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDuration target = null;
                target = (org.apache.xmlbeans.XmlDuration)get_store().find_element_user(ERRORBOUND$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDuration)get_store().add_element_user(ERRORBOUND$6);
                }
                target.set(errorBound);
            }
        }
        
        /**
         * Unsets the "ErrorBound" element
         */
        public void unsetErrorBound()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first ErrorBound child; afterwards getErrorBound returns null
                // if no other one remains.
                get_store().remove_element(ERRORBOUND$6, 0);
            }
        }
        
        /**
         * Gets the "Ordered" element
         */
        public boolean getOrdered()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERED$8, 0);
                // An absent Ordered element reads as false, exactly like an explicit false,
                // because the primitive return type cannot carry null; use isSetOrdered to tell
                // the two apart.
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "Ordered" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetOrdered()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ORDERED$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Ordered" element
         */
        public boolean isSetOrdered()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting the Ordered children is the only way in this class to distinguish a
                // missing element from a stored false.
                return get_store().count_elements(ORDERED$8) != 0;
            }
        }
        
        /**
         * Sets the "Ordered" element
         */
        public void setOrdered(boolean ordered)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, then the boolean is written as the element's text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERED$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORDERED$8);
                }
                target.setBooleanValue(ordered);
            }
        }
        
        /**
         * Sets (as xml) the "Ordered" element
         */
        public void xsetOrdered(org.apache.xmlbeans.XmlBoolean ordered)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ORDERED$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ORDERED$8);
                }
                target.set(ordered);
            }
        }
        
        /**
         * Unsets the "Ordered" element
         */
        public void unsetOrdered()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getOrdered reports false again, and isSetOrdered reports false
                // unless another Ordered child remained.
                get_store().remove_element(ORDERED$8, 0);
            }
        }
        
        /**
         * Gets the "TSA" element
         */
        public assertion._0._1.saml.tc.names.oasis.NameIdentifierType getTSA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                assertion._0._1.saml.tc.names.oasis.NameIdentifierType target = null;
                // Returns the first TSA child, or null. The object is attached to this document,
                // so edits made through it change the document.
                target = (assertion._0._1.saml.tc.names.oasis.NameIdentifierType)get_store().find_element_user(TSA$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "TSA" element
         */
        public boolean isSetTSA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one TSA child exists.
                return get_store().count_elements(TSA$10) != 0;
            }
        }
        
        /**
         * Sets the "TSA" element
         */
        public void setTSA(assertion._0._1.saml.tc.names.oasis.NameIdentifierType tsa)
        {
            // Singleton setter helper: it fills the first TSA child or creates it, never adding a
            // second one.
            generatedSetterHelperImpl(tsa, TSA$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "TSA" element
         */
        public assertion._0._1.saml.tc.names.oasis.NameIdentifierType addNewTSA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                assertion._0._1.saml.tc.names.oasis.NameIdentifierType target = null;
                // Appends unconditionally. A second call leaves two TSA children, while getTSA,
                // setTSA and unsetTSA all act on the first.
                target = (assertion._0._1.saml.tc.names.oasis.NameIdentifierType)get_store().add_element_user(TSA$10);
                return target;
            }
        }
        
        /**
         * Unsets the "TSA" element
         */
        public void unsetTSA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first TSA child, at index 0.
                get_store().remove_element(TSA$10, 0);
            }
        }
    }
}
