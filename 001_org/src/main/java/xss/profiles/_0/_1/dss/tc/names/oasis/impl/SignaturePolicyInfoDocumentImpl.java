/*
 * Reads and writes the SignaturePolicyInfo element of the XSS profile through the XmlBeans store.
 * The outer document class handles that one element, and the nested SignaturePolicyInfoImpl
 * handles its children: an issuer string, a policy identifier, a digest algorithm, a base64 digest
 * value and an optional Transforms element. Every accessor first locks monitor(), then calls
 * check_orphaned(), then finds the child in get_store() by its QName at index 0. Getters return
 * null when the child is absent. Setters overwrite the first match or append one when none exists,
 * and addNew methods always append. Plain get/set convert to Java values such as String or byte[],
 * while x-prefixed methods work on the schema-typed XmlObjects.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;
import org.w3.www._2000._09.xmldsig.DigestValueType;
import org.w3.www._2000._09.xmldsig.TransformsType;

import xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyInfoDocument;

/**
 * The class holds no fields of its own, so all content lives in the store returned by get_store();
 * the constructor only forwards the SchemaType.
 */
public class SignaturePolicyInfoDocumentImpl extends XmlComplexContentImpl implements SignaturePolicyInfoDocument {
    public SignaturePolicyInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every lookup in the outer class uses this QName, and both the namespace URI and the local
     * name must match the schema; otherwise find_element_user finds nothing and the getter returns
     * null.
     */
    private static final QName SIGNATUREPOLICYINFO = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicyInfo");

    /**
     * Returns the first SignaturePolicyInfo child, or null when there is none; reading never
     * creates the element.
     */
    public SignaturePolicyInfo getSignaturePolicyInfo() {
        synchronized(monitor()) {
            // check_orphaned throws if this node has been detached from its document, so no lookup
            // runs on a disconnected object.
            check_orphaned();
            SignaturePolicyInfo target = null;
            target =
                (SignaturePolicyInfo)get_store().find_element_user(SIGNATUREPOLICYINFO, 0);
            if(target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Copies the argument into the existing first child and appends a fresh child only when none
     * exists, so repeated calls overwrite rather than accumulate.
     */
    public void setSignaturePolicyInfo(SignaturePolicyInfo signaturePolicyInfo) {
        synchronized(monitor()) {
            check_orphaned();
            SignaturePolicyInfo target = null;
            target =
                (SignaturePolicyInfo)get_store().find_element_user(SIGNATUREPOLICYINFO, 0);
            if(target == null) {
                target =
                    (SignaturePolicyInfo)get_store().add_element_user(SIGNATUREPOLICYINFO);
            }
            // XmlObject.set copies content into the stored element, so later changes to the
            // caller's object do not show up in the document.
            target.set(signaturePolicyInfo);
        }
    }

    /**
     * Appends unconditionally: if a SignaturePolicyInfo already exists, a second one follows it,
     * and getSignaturePolicyInfo keeps returning the first.
     */
    public SignaturePolicyInfo addNewSignaturePolicyInfo() {
        synchronized(monitor()) {
            check_orphaned();
            SignaturePolicyInfo target = null;
            target =
                (SignaturePolicyInfo)get_store().add_element_user(SIGNATUREPOLICYINFO);
            return target;
        }
    }

    /**
     * An XML SignaturePolicyInfo(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     *
     * This is a complex type.
     */
    public static class SignaturePolicyInfoImpl extends XmlComplexContentImpl implements SignaturePolicyInfo {
        public SignaturePolicyInfoImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName SIGNATUREPOLICYISSUER = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicyIssuer");
        private static final QName SIGNATUREPOLICYIDENTIFIER = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicyIdentifier");
        private static final QName SIGNATUREPOLICYDIGESTALGORITHM = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicyDigestAlgorithm");
        private static final QName SIGNATUREPOLICYDIGESTVALUE = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicyDigestValue");
        /**
         * Transforms uses the XML-DSig namespace, unlike the four XSS children above, so a lookup
         * with an XSS-namespace name would never match it.
         */
        private static final QName TRANSFORMS = new QName("http://www.w3.org/2000/09/xmldsig#", "Transforms");

        /**
         * Converts the first SignaturePolicyIssuer child to a Java String through SimpleValue, and
         * returns null when the element is missing.
         */
        public String getSignaturePolicyIssuer() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target =
                    (SimpleValue)get_store().find_element_user(SIGNATUREPOLICYISSUER, 0);
                if(target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the schema-typed XmlString itself rather than a String, or null when absent, so
         * callers can inspect or validate the XML value.
         */
        public XmlString xgetSignaturePolicyIssuer() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target =
                    (XmlString)get_store().find_element_user(SIGNATUREPOLICYISSUER, 0);
                return target;
            }
        }

        /**
         * Finds or appends the issuer element and stores the string as its text, following the
         * same overwrite-first-match rule as the other setters.
         */
        public void setSignaturePolicyIssuer(String signaturePolicyIssuer) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target =
                    (SimpleValue)get_store().find_element_user(SIGNATUREPOLICYISSUER, 0);
                if(target == null) {
                    target =
                        (SimpleValue)get_store().add_element_user(SIGNATUREPOLICYISSUER);
                }
                target.setStringValue(signaturePolicyIssuer);
            }
        }

        /**
         * The XmlString variant copies both the typed value and its content into the first issuer
         * element, appending one if needed.
         */
        public void xsetSignaturePolicyIssuer(XmlString signaturePolicyIssuer) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target =
                    (XmlString)get_store().find_element_user(SIGNATUREPOLICYISSUER, 0);
                if(target == null) {
                    target =
                        (XmlString)get_store().add_element_user(SIGNATUREPOLICYISSUER);
                }
                target.set(signaturePolicyIssuer);
            }
        }

        /**
         * Gets the "SignaturePolicyIdentifier" element
         */
        public ObjectIdentifierType getSignaturePolicyIdentifier() {
            synchronized(monitor()) {
                check_orphaned();
                ObjectIdentifierType target = null;
                target =
                    (ObjectIdentifierType)get_store().find_element_user(SIGNATUREPOLICYIDENTIFIER, 0);
                if(target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "SignaturePolicyIdentifier" element
         */
        public void setSignaturePolicyIdentifier(ObjectIdentifierType signaturePolicyIdentifier) {
            synchronized(monitor()) {
                check_orphaned();
                ObjectIdentifierType target = null;
                target =
                    (ObjectIdentifierType)get_store().find_element_user(SIGNATUREPOLICYIDENTIFIER, 0);
                // Reusing the first existing identifier makes a second call replace its content
                // instead of adding a sibling element.
                if(target == null) {
                    target =
                        (ObjectIdentifierType)get_store().add_element_user(SIGNATUREPOLICYIDENTIFIER);
                }
                target.set(signaturePolicyIdentifier);
            }
        }

        /**
         * Appends and returns a new empty "SignaturePolicyIdentifier" element
         */
        public ObjectIdentifierType addNewSignaturePolicyIdentifier() {
            synchronized(monitor()) {
                check_orphaned();
                ObjectIdentifierType target = null;
                // The returned object is already attached to this node's store, so callers fill it
                // in place and need no separate set call.
                target =
                    (ObjectIdentifierType)get_store().add_element_user(SIGNATUREPOLICYIDENTIFIER);
                return target;
            }
        }

        /**
         * Gets the "SignaturePolicyDigestAlgorithm" element
         */
        public ObjectIdentifierType getSignaturePolicyDigestAlgorithm() {
            synchronized(monitor()) {
                check_orphaned();
                ObjectIdentifierType target = null;
                target =
                    (ObjectIdentifierType)get_store().find_element_user(SIGNATUREPOLICYDIGESTALGORITHM, 0);
                if(target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "SignaturePolicyDigestAlgorithm" element
         */
        public void setSignaturePolicyDigestAlgorithm(ObjectIdentifierType signaturePolicyDigestAlgorithm) {
            synchronized(monitor()) {
                check_orphaned();
                ObjectIdentifierType target = null;
                target =
                    (ObjectIdentifierType)get_store().find_element_user(SIGNATUREPOLICYDIGESTALGORITHM, 0);
                if(target == null) {
                    target =
                        (ObjectIdentifierType)get_store().add_element_user(SIGNATUREPOLICYDIGESTALGORITHM);
                }
                target.set(signaturePolicyDigestAlgorithm);
            }
        }

        /**
         * Appends and returns a new empty "SignaturePolicyDigestAlgorithm" element
         */
        public ObjectIdentifierType addNewSignaturePolicyDigestAlgorithm() {
            synchronized(monitor()) {
                check_orphaned();
                ObjectIdentifierType target = null;
                target =
                    (ObjectIdentifierType)get_store().add_element_user(SIGNATUREPOLICYDIGESTALGORITHM);
                return target;
            }
        }

        /**
         * Decodes the digest element's text into raw bytes through getByteArrayValue, matching the
         * base64Binary form of the XML-DSig DigestValueType, and returns null when the element is
         * absent.
         */
        public byte[] getSignaturePolicyDigestValue() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target =
                    (SimpleValue)get_store().find_element_user(SIGNATUREPOLICYDIGESTVALUE, 0);
                if(target == null) {
                    return null;
                }
                return target.getByteArrayValue();
            }
        }

        /**
         * Returns the typed DigestValueType node, or null when missing, for callers that need the
         * XML value rather than the decoded bytes.
         */
        public DigestValueType xgetSignaturePolicyDigestValue() {
            synchronized(monitor()) {
                check_orphaned();
                DigestValueType target = null;
                target =
                    (DigestValueType)get_store().find_element_user(SIGNATUREPOLICYDIGESTVALUE, 0);
                return target;
            }
        }

        /**
         * Encodes the bytes as the element's text; for example, bytes 0x01 0x02 0x03 are written
         * as the base64 text AQID.
         */
        public void setSignaturePolicyDigestValue(byte[] signaturePolicyDigestValue) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target =
                    (SimpleValue)get_store().find_element_user(SIGNATUREPOLICYDIGESTVALUE, 0);
                if(target == null) {
                    target =
                        (SimpleValue)get_store().add_element_user(SIGNATUREPOLICYDIGESTVALUE);
                }
                target.setByteArrayValue(signaturePolicyDigestValue);
            }
        }

        /**
         * Sets (as xml) the "SignaturePolicyDigestValue" element
         */
        public void xsetSignaturePolicyDigestValue(org.w3.www._2000._09.xmldsig.DigestValueType signaturePolicyDigestValue) {
            synchronized(monitor()) {
                check_orphaned();
                DigestValueType target = null;
                target =
                    (DigestValueType)get_store().find_element_user(SIGNATUREPOLICYDIGESTVALUE, 0);
                if(target == null) {
                    target =
                        (DigestValueType)get_store().add_element_user(SIGNATUREPOLICYDIGESTVALUE);
                }
                // As with the other setters, this overwrites the first digest element, so only one
                // digest value is kept across repeated calls.
                target.set(signaturePolicyDigestValue);
            }
        }

        /**
         * Gets the "Transforms" element
         */
        public org.w3.www._2000._09.xmldsig.TransformsType getTransforms() {
            synchronized(monitor()) {
                check_orphaned();
                TransformsType target = null;
                target =
                    (TransformsType)get_store().find_element_user(TRANSFORMS, 0);
                if(target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Transforms" element
         */
        public boolean isSetTransforms() {
            synchronized(monitor()) {
                check_orphaned();
                // Counts the children instead of fetching one, so the result is true for one or
                // more Transforms children, for example after two addNewTransforms calls.
                return get_store().count_elements(TRANSFORMS) != 0;
            }
        }

        /**
         * Sets the "Transforms" element
         */
        public void setTransforms(org.w3.www._2000._09.xmldsig.TransformsType transforms) {
            synchronized(monitor()) {
                check_orphaned();
                TransformsType target = null;
                target =
                    (TransformsType)get_store().find_element_user(TRANSFORMS, 0);
                if(target == null) {
                    target =
                        (TransformsType)get_store().add_element_user(TRANSFORMS);
                }
                target.set(transforms);
            }
        }

        /**
         * Appends and returns a new empty "Transforms" element
         */
        public org.w3.www._2000._09.xmldsig.TransformsType addNewTransforms() {
            synchronized(monitor()) {
                check_orphaned();
                TransformsType target = null;
                // Appends another Transforms even if one is present; getTransforms and
                // setTransforms only ever act on the first.
                target =
                    (TransformsType)get_store().add_element_user(TRANSFORMS);
                return target;
            }
        }

        /**
         * Removes only the first Transforms child; check isSetTransforms first when the element
         * may be missing.
         */
        public void unsetTransforms() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(TRANSFORMS, 0);
            }
        }
    }
}
