/*
 * Wraps the ArchiveSubmitRequest root element and, through the nested ArchiveSubmitRequestImpl,
 * its content: an optional OptionalInputs child, a SignatureObject child, and the RequestID and
 * Profile attributes. Each accessor synchronizes on the store monitor and calls check_orphaned
 * before touching the store, so a detached object is refused instead of editing a tree it no
 * longer belongs to. Elements are reached at index 0 of their qualified name, attributes by name
 * alone. Attributes have two views: plain String accessors, and x-prefixed accessors that expose
 * the typed XML value (XmlString or XmlAnyURI).
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one ArchiveSubmitRequest(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public class ArchiveSubmitRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument
{

    /**
     * The schema type argument fixes which content model this wrapper follows, and it is forwarded
     * unchanged.
     */
    public ArchiveSubmitRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root element in the archive profile namespace, shared by get, set and
     * addNew.
     */
    private static final javax.xml.namespace.QName ARCHIVESUBMITREQUEST$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveSubmitRequest");


    /**
     * Gets the "ArchiveSubmitRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest getArchiveSubmitRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest target = null;
            // Null signals that no root element has been added yet.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest)get_store().find_element_user(ARCHIVESUBMITREQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ArchiveSubmitRequest" element
     */
    public void setArchiveSubmitRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest archiveSubmitRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest target = null;
            // Looking up before adding keeps one root however often set is called, and the
            // argument's content is copied into it.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest)get_store().find_element_user(ARCHIVESUBMITREQUEST$0, 0);
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest)get_store().add_element_user(ARCHIVESUBMITREQUEST$0);
            }
            target.set(archiveSubmitRequest);
        }
    }

    /**
     * Appends and returns a new empty "ArchiveSubmitRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest addNewArchiveSubmitRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest target = null;
            // Always appends, so a second call yields a second root while get and set still use
            // the first.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest)get_store().add_element_user(ARCHIVESUBMITREQUEST$0);
            return target;
        }
    }
    /**
     * An XML ArchiveSubmitRequest(@urn:oasis:names:tc:dss:1.0:profiles:archive).
     *
     * This is a complex type.
     */
    public static class ArchiveSubmitRequestImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveSubmitRequestDocument.ArchiveSubmitRequest
    {

        /**
         * Called with the schema type of the request content, which is forwarded to
         * XmlComplexContentImpl as this value's type.
         */
        public ArchiveSubmitRequestImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * The two element names carry the DSS core schema namespace, while the attribute names
         * below use the empty namespace, so the attributes are unqualified. Changing either half
         * of a name would hide existing documents' children from these accessors.
         */
        private static final javax.xml.namespace.QName OPTIONALINPUTS$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "OptionalInputs");
        private static final javax.xml.namespace.QName SIGNATUREOBJECT$2 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureObject");
        private static final javax.xml.namespace.QName REQUESTID$4 = new javax.xml.namespace.QName("", "RequestID");
        private static final javax.xml.namespace.QName PROFILE$6 = new javax.xml.namespace.QName("", "Profile");


        /**
         * Gets the "OptionalInputs" element
         */
        public schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs getOptionalInputs()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs target = null;
                // First OptionalInputs child, or null when the optional element is absent.
                target = (schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs)get_store().find_element_user(OPTIONALINPUTS$0, 0);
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
                // True when at least one OptionalInputs child exists, and a count of 0 gives
                // false.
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
                // Reuses the existing element so repeated sets do not multiply it, and content is
                // copied from the argument.
                target = (schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument.OptionalInputs)get_store().find_element_user(OPTIONALINPUTS$0, 0);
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
                // Appends without checking, so calling it when OptionalInputs already exists
                // leaves two children, of which the other accessors see only the first.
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
                // Removes the first OptionalInputs child. Check isSetOptionalInputs beforehand
                // when it may be missing.
                get_store().remove_element(OPTIONALINPUTS$0, 0);
            }
        }

        /**
         * Gets the "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType getSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // Returns null if the request carries no SignatureObject. This class has no isSet
                // or unset accessor for it, so null is the only absence test.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "SignatureObject" element
         */
        public void setSignatureObject(schema.core._0._1.dss.tc.names.oasis.SignatureObjectType signatureObject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // Creates the SignatureObject only when absent, then copies the argument into it.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$2, 0);
                if (target == null)
                {
                    target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$2);
                }
                target.set(signatureObject);
            }
        }

        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType addNewSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // Appends another SignatureObject even when one exists.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$2);
                return target;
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
                // Attributes are looked up by name with no index, and a missing RequestID yields
                // null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REQUESTID$4);
                if (target == null)
                {
                    return null;
                }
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
                // The lookup result is returned directly, so a missing attribute gives null here
                // too, as a typed XmlString when present.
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
                // Presence is tested by finding the attribute rather than by counting, since an
                // attribute occurs at most once on an element.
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
                // Adds the attribute only when it is missing, then writes the string into it, so
                // an existing value is overwritten in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REQUESTID$4);
                if (target == null)
                {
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
                // Same find-or-add step as setRequestID, but set copies a whole XmlString value
                // instead of a plain string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REQUESTID$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REQUESTID$4);
                }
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
                // Deletes the RequestID attribute from the element.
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
                // Profile is read back in its string form, and null means the attribute is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROFILE$6);
                if (target == null)
                {
                    return null;
                }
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
                // Typed anyURI view of Profile, or null when absent.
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
                // Same lookup-based presence test as RequestID.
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
                // Find-or-add, then setStringValue writes the text into the attribute that
                // xgetProfile exposes as anyURI.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROFILE$6);
                if (target == null)
                {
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
                // Copies the supplied XmlAnyURI value into the attribute, creating it first if
                // needed.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(PROFILE$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(PROFILE$6);
                }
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
                // Removes the Profile attribute.
                get_store().remove_attribute(PROFILE$6);
            }
        }
    }
}
