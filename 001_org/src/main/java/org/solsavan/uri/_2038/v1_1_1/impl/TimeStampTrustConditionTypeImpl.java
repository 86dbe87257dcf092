/*
 * Manages five optional child elements, each held in the backing XmlBeans store under its own
 * qualified name: TtsCertificateTrustTrees, TtsRevReq, TtsNameConstraints, and two DeltaTimeType
 * children, CautionPeriod and SignatureTimeStampDelay. Each child has the same five accessors.
 * Each accessor locks the object's monitor, calls check_orphaned, and then acts on the store. Get
 * and set work only on the first matching child, set creates that child when it is missing, addNew
 * appends without checking, and unset removes index 0. Nothing is cached, so every read reflects
 * the store's current content.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.CertificateRevReqType;
import org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType;
import org.solsavan.uri._2038.v1_1_1.DeltaTimeType;
import org.solsavan.uri._2038.v1_1_1.NameConstraintsType;
import org.solsavan.uri._2038.v1_1_1.TimeStampTrustConditionType;

/**
 * An XML TimeStampTrustConditionType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class TimeStampTrustConditionTypeImpl extends XmlComplexContentImpl implements TimeStampTrustConditionType
{

    public TimeStampTrustConditionTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Store keys for the five children; each accessor group below uses exactly one of these, so
     * renaming a child in the schema means changing only its constant.
     */
    private static final QName TTSCERTIFICATETRUSTTREES$0 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "TtsCertificateTrustTrees");
    private static final QName TTSREVREQ$2 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "TtsRevReq");
    private static final QName TTSNAMECONSTRAINTS$4 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "TtsNameConstraints");
    private static final QName CAUTIONPERIOD$6 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "CautionPeriod");
    private static final QName SIGNATURETIMESTAMPDELAY$8 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignatureTimeStampDelay");


    /**
     * Gets the "TtsCertificateTrustTrees" element
     */
    public CertificateTrustTreesType getTtsCertificateTrustTrees() {
        // The monitor is held across the lookup, so a concurrent set or unset on an object sharing
        // this monitor cannot interleave with the read.
        synchronized (monitor()) {
            check_orphaned();
            CertificateTrustTreesType target = null;
            target = (CertificateTrustTreesType) get_store().find_element_user(TTSCERTIFICATETRUSTTREES$0, 0);
            // A missing child yields null; otherwise the result is the live store node, so edits
            // made through it change this element directly.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "TtsCertificateTrustTrees" element
     */
    public boolean isSetTtsCertificateTrustTrees() {
        synchronized (monitor()) {
            check_orphaned();
            // Uses count_elements rather than a lookup because only presence matters; the result
            // is true for one or more TtsCertificateTrustTrees children.
            return get_store().count_elements(TTSCERTIFICATETRUSTTREES$0) != 0;
        }
    }

    /**
     * Sets the "TtsCertificateTrustTrees" element
     */
    public void setTtsCertificateTrustTrees(org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType ttsCertificateTrustTrees) {
        synchronized (monitor()) {
            check_orphaned();
            CertificateTrustTreesType target = null;
            target = (CertificateTrustTreesType) get_store().find_element_user(TTSCERTIFICATETRUSTTREES$0, 0);
            // When no child exists yet, one is appended first so that set always has a target;
            // when a child exists, its content is replaced in place and the count stays the same.
            if (target == null) {
                target = (CertificateTrustTreesType) get_store().add_element_user(TTSCERTIFICATETRUSTTREES$0);
            }
            // XmlObject.set copies the argument's content into the store node; the caller's object
            // itself is not inserted into this element.
            target.set(ttsCertificateTrustTrees);
        }
    }

    /**
     * Appends and returns a new empty "TtsCertificateTrustTrees" element
     */
    public CertificateTrustTreesType addNewTtsCertificateTrustTrees() {
        synchronized (monitor()) {
            check_orphaned();
            CertificateTrustTreesType target = null;
            // Appends without checking for an existing child. Calling this after set or after
            // another addNew leaves two children, and get, set and unset see only the first of
            // them.
            target = (CertificateTrustTreesType) get_store().add_element_user(TTSCERTIFICATETRUSTTREES$0);
            return target;
        }
    }

    /**
     * Unsets the "TtsCertificateTrustTrees" element
     */
    public void unsetTtsCertificateTrustTrees() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0. If repeated addNew calls created duplicates, the
            // later ones remain and isSet still reports true.
            get_store().remove_element(TTSCERTIFICATETRUSTTREES$0, 0);
        }
    }

    /**
     * Gets the "TtsRevReq" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateRevReqType getTtsRevReq() {
        synchronized (monitor()) {
            // Runs before any store access, so an accessor called on a detached object fails here
            // instead of reading the store.
            check_orphaned();
            CertificateRevReqType target = null;
            target = (CertificateRevReqType) get_store().find_element_user(TTSREVREQ$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "TtsRevReq" element
     */
    public boolean isSetTtsRevReq() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TTSREVREQ$2) != 0;
        }
    }

    /**
     * Sets the "TtsRevReq" element
     */
    public void setTtsRevReq(org.solsavan.uri._2038.v1_1_1.CertificateRevReqType ttsRevReq) {
        synchronized (monitor()) {
            check_orphaned();
            CertificateRevReqType target = null;
            target = (CertificateRevReqType) get_store().find_element_user(TTSREVREQ$2, 0);
            // Example: on an element with no TtsRevReq, setTtsRevReq(r) adds one child and fills
            // it from r. A second call with r2 finds that child and overwrites it, so the count
            // stays at one.
            if (target == null) {
                target = (CertificateRevReqType) get_store().add_element_user(TTSREVREQ$2);
            }
            target.set(ttsRevReq);
        }
    }

    /**
     * Appends and returns a new empty "TtsRevReq" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateRevReqType addNewTtsRevReq() {
        synchronized (monitor()) {
            check_orphaned();
            CertificateRevReqType target = null;
            // The new child starts empty; the caller fills it through the returned reference,
            // which stays bound to this element.
            target = (CertificateRevReqType) get_store().add_element_user(TTSREVREQ$2);
            return target;
        }
    }

    /**
     * Unsets the "TtsRevReq" element
     */
    public void unsetTtsRevReq() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TTSREVREQ$2, 0);
        }
    }

    /**
     * Gets the "TtsNameConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.NameConstraintsType getTtsNameConstraints() {
        synchronized (monitor()) {
            check_orphaned();
            NameConstraintsType target = null;
            target = (NameConstraintsType) get_store().find_element_user(TTSNAMECONSTRAINTS$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "TtsNameConstraints" element
     */
    public boolean isSetTtsNameConstraints() {
        synchronized (monitor()) {
            check_orphaned();
            // Answers the same question as a non-null getTtsNameConstraints, but without returning
            // the node.
            return get_store().count_elements(TTSNAMECONSTRAINTS$4) != 0;
        }
    }

    /**
     * Sets the "TtsNameConstraints" element
     */
    public void setTtsNameConstraints(org.solsavan.uri._2038.v1_1_1.NameConstraintsType ttsNameConstraints) {
        synchronized (monitor()) {
            check_orphaned();
            NameConstraintsType target = null;
            target = (NameConstraintsType) get_store().find_element_user(TTSNAMECONSTRAINTS$4, 0);
            if (target == null) {
                target = (NameConstraintsType) get_store().add_element_user(TTSNAMECONSTRAINTS$4);
            }
            target.set(ttsNameConstraints);
        }
    }

    /**
     * Appends and returns a new empty "TtsNameConstraints" element
     */
    public org.solsavan.uri._2038.v1_1_1.NameConstraintsType addNewTtsNameConstraints() {
        synchronized (monitor()) {
            check_orphaned();
            NameConstraintsType target = null;
            target = (NameConstraintsType) get_store().add_element_user(TTSNAMECONSTRAINTS$4);
            return target;
        }
    }

    /**
     * Unsets the "TtsNameConstraints" element
     */
    public void unsetTtsNameConstraints() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TTSNAMECONSTRAINTS$4, 0);
        }
    }

    /**
     * Gets the "CautionPeriod" element
     */
    public DeltaTimeType getCautionPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            DeltaTimeType target = null;
            // CautionPeriod and SignatureTimeStampDelay share DeltaTimeType but are stored under
            // different names, so this lookup never returns the delay child.
            target = (DeltaTimeType) get_store().find_element_user(CAUTIONPERIOD$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "CautionPeriod" element
     */
    public boolean isSetCautionPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CAUTIONPERIOD$6) != 0;
        }
    }

    /**
     * Sets the "CautionPeriod" element
     */
    public void setCautionPeriod(DeltaTimeType cautionPeriod) {
        synchronized (monitor()) {
            check_orphaned();
            DeltaTimeType target = null;
            target = (DeltaTimeType) get_store().find_element_user(CAUTIONPERIOD$6, 0);
            if (target == null) {
                target = (DeltaTimeType) get_store().add_element_user(CAUTIONPERIOD$6);
            }
            target.set(cautionPeriod);
        }
    }

    /**
     * Appends and returns a new empty "CautionPeriod" element
     */
    public DeltaTimeType addNewCautionPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            DeltaTimeType target = null;
            // The typical pattern is to fill the returned DeltaTimeType afterwards. If
            // CautionPeriod is already set, use getCautionPeriod or setCautionPeriod instead, or a
            // second child appears.
            target = (DeltaTimeType) get_store().add_element_user(CAUTIONPERIOD$6);
            return target;
        }
    }

    /**
     * Unsets the "CautionPeriod" element
     */
    public void unsetCautionPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CAUTIONPERIOD$6, 0);
        }
    }

    /**
     * Gets the "SignatureTimeStampDelay" element
     */
    public DeltaTimeType getSignatureTimeStampDelay() {
        synchronized (monitor()) {
            check_orphaned();
            DeltaTimeType target = null;
            // Returns null when the child is absent, so callers should test
            // isSetSignatureTimeStampDelay or check for null before reading the delta.
            target = (DeltaTimeType) get_store().find_element_user(SIGNATURETIMESTAMPDELAY$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SignatureTimeStampDelay" element
     */
    public boolean isSetSignatureTimeStampDelay() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SIGNATURETIMESTAMPDELAY$8) != 0;
        }
    }

    /**
     * Sets the "SignatureTimeStampDelay" element
     */
    public void setSignatureTimeStampDelay(DeltaTimeType signatureTimeStampDelay) {
        synchronized (monitor()) {
            check_orphaned();
            DeltaTimeType target = null;
            target = (DeltaTimeType) get_store().find_element_user(SIGNATURETIMESTAMPDELAY$8, 0);
            // The find-or-add step keeps at most the existing count of children: the count goes
            // from zero to one, or stays at whatever it already was.
            if (target == null) {
                target = (DeltaTimeType) get_store().add_element_user(SIGNATURETIMESTAMPDELAY$8);
            }
            target.set(signatureTimeStampDelay);
        }
    }

    /**
     * Appends and returns a new empty "SignatureTimeStampDelay" element
     */
    public DeltaTimeType addNewSignatureTimeStampDelay() {
        synchronized (monitor()) {
            check_orphaned();
            DeltaTimeType target = null;
            target = (DeltaTimeType) get_store().add_element_user(SIGNATURETIMESTAMPDELAY$8);
            return target;
        }
    }

    /**
     * Unsets the "SignatureTimeStampDelay" element
     */
    public void unsetSignatureTimeStampDelay() {
        synchronized (monitor()) {
            check_orphaned();
            // After this removal, the next setSignatureTimeStampDelay call finds nothing and
            // appends a fresh child.
            get_store().remove_element(SIGNATURETIMESTAMPDELAY$8, 0);
        }
    }
}
