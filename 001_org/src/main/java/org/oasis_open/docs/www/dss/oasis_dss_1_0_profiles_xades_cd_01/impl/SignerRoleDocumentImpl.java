/*
 * Wraps a document around one SignerRole element and, in a nested class, that element's own
 * content. The outer class reads, replaces or appends the top-level element. The nested
 * SignerRoleImpl holds two optional children, an inner SignerRole of type SignerRoleType and a
 * base64 BinaryValue, each with get, isSet, set, addNew and unset operations. Every accessor locks
 * the monitor and checks attachment before using the store, and get and set act only on the first
 * matching child. The outer and inner SignerRole names sit in different namespaces, so each class
 * matches only its own element.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.SignerRoleType;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument;

/**
 * A document containing one @link{SignerRole} element.
 */
public class SignerRoleDocumentImpl extends XmlComplexContentImpl implements SignerRoleDocument
{
    public SignerRoleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName SIGNERROLE$0 = new QName(
        "http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "SignerRole");

    /**
     * Gets the "SignerRole" element
     */
    public org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole getSignerRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole target = null;
            target = (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole) get_store()
                .find_element_user(SIGNERROLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignerRole" element
     */
    public void setSignerRole(
        org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole signerRole)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole target = null;
            target = (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole) get_store()
                .find_element_user(SIGNERROLE$0, 0);
            if (target == null)
            {
                target = (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole) get_store()
                    .add_element_user(SIGNERROLE$0);
            }
            // Overwrites the first existing element when there is one; only a missing element
            // causes an append, so repeated calls keep a single element.
            target.set(signerRole);
        }
    }

    /**
     * Appends and returns a new empty "SignerRole" element
     */
    public org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole addNewSignerRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole target = null;
            // Appends whether or not an element exists already; getSignerRole keeps returning the
            // first, so a second element added here is not what the getter returns.
            target = (org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignerRoleDocument.SignerRole) get_store()
                .add_element_user(SIGNERROLE$0);
            return target;
        }
    }
    /**
     * An XML SignerRole(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#).
     *
     * This is a complex type.
     */
    public static class SignerRoleImpl extends XmlComplexContentImpl implements SignerRole
    {
        public SignerRoleImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Same local name as the outer QName but a different namespace, so this lookup finds the
         * nested child and never the enclosing element.
         */
        private static final QName SIGNERROLE$0 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "SignerRole");

        /**
         * BinaryValue uses the outer document's namespace, unlike the inner SignerRole child
         * above.
         */
        private static final QName BINARYVALUE$2 = new QName(
            "http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "BinaryValue");

        /**
         * Gets the "SignerRole" element
         */
        public SignerRoleType getSignerRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignerRoleType target = null;
                target = (SignerRoleType) get_store().find_element_user(SIGNERROLE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SignerRole" element
         */
        public boolean isSetSignerRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every matching child, so this is true for one or more; isSet and unset
                // exist here but not on the outer document.
                return get_store().count_elements(SIGNERROLE$0) != 0;
            }
        }

        /**
         * Sets the "SignerRole" element
         */
        public void setSignerRole(SignerRoleType signerRole)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignerRoleType target = null;
                target = (SignerRoleType) get_store().find_element_user(SIGNERROLE$0, 0);
                if (target == null)
                {
                    target = (SignerRoleType) get_store().add_element_user(SIGNERROLE$0);
                }
                // Reuses the first SignerRoleType child if present, otherwise appends one, then
                // set replaces its content with the argument's.
                target.set(signerRole);
            }
        }

        /**
         * Appends and returns a new empty "SignerRole" element
         */
        public SignerRoleType addNewSignerRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignerRoleType target = null;
                // Appends without checking; after two calls count_elements reports 2 while
                // getSignerRole still returns the first.
                target = (SignerRoleType) get_store().add_element_user(SIGNERROLE$0);
                return target;
            }
        }

        /**
         * Unsets the "SignerRole" element
         */
        public void unsetSignerRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if addNewSignerRole made two, one remains and
                // isSetSignerRole stays true.
                get_store().remove_element(SIGNERROLE$0, 0);
            }
        }

        /**
         * Gets the "BinaryValue" element
         */
        public byte[] getBinaryValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BINARYVALUE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // getByteArrayValue decodes the element's base64 text into bytes; for example the
                // text "AQI=" yields the two bytes 1 and 2.
                return target.getByteArrayValue();
            }
        }

        /**
         * Gets (as xml) the "BinaryValue" element
         */
        public XmlBase64Binary xgetBinaryValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBase64Binary target = null;
                target = (XmlBase64Binary) get_store().find_element_user(BINARYVALUE$2, 0);
                // Returns the typed base64 value without decoding it, or null when the element is
                // absent.
                return target;
            }
        }

        /**
         * True if has "BinaryValue" element
         */
        public boolean isSetBinaryValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(BINARYVALUE$2) != 0;
            }
        }

        /**
         * Sets the "BinaryValue" element
         */
        public void setBinaryValue(byte[] binaryValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BINARYVALUE$2, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(BINARYVALUE$2);
                }
                // setByteArrayValue stores the bytes as base64 text; the child is appended first
                // when missing, so one call on an element without it yields exactly one
                // BinaryValue.
                target.setByteArrayValue(binaryValue);
            }
        }

        /**
         * Sets (as xml) the "BinaryValue" element
         */
        public void xsetBinaryValue(XmlBase64Binary binaryValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBase64Binary target = null;
                target = (XmlBase64Binary) get_store().find_element_user(BINARYVALUE$2, 0);
                if (target == null)
                {
                    target = (XmlBase64Binary) get_store().add_element_user(BINARYVALUE$2);
                }
                // Same find-or-append step as setBinaryValue, but the content comes from an
                // XmlBase64Binary through set.
                target.set(binaryValue);
            }
        }

        /**
         * Unsets the "BinaryValue" element
         */
        public void unsetBinaryValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // As with unsetSignerRole, only the first BinaryValue is removed.
                get_store().remove_element(BINARYVALUE$2, 0);
            }
        }
    }
}
