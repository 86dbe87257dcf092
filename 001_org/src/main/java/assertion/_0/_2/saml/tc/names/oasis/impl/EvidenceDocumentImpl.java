/*
 * Exposes the single Evidence child of a SAML 2.0 assertion-namespace document, backed by an
 * XMLBeans store. get returns that child or null, set finds or creates it at index 0 and
 * overwrites it, and addNew appends a fresh empty one. Each call holds the monitor and checks that
 * the object is still attached before it reaches the store.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.EvidenceDocument;
import assertion._0._2.saml.tc.names.oasis.EvidenceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Evidence(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class EvidenceDocumentImpl extends XmlComplexContentImpl implements EvidenceDocument {
    public EvidenceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName EVIDENCE$0 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Evidence");

    /**
     * Gets the "Evidence" element
     */
    @Override
    public EvidenceType getEvidence() {
        synchronized (monitor()) {
            check_orphaned();
            EvidenceType target = null;
            target = (EvidenceType) get_store().find_element_user(EVIDENCE$0, 0);
            // A missing Evidence element yields null rather than an exception.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Evidence" element
     */
    @Override
    public void setEvidence(EvidenceType evidence) {
        synchronized (monitor()) {
            check_orphaned();
            EvidenceType target = null;
            target = (EvidenceType) get_store().find_element_user(EVIDENCE$0, 0);
            // The element is appended only when missing, so set never produces a second Evidence
            // element itself.
            if (target == null) {
                target = (EvidenceType) get_store().add_element_user(EVIDENCE$0);
            }
            target.set(evidence);
        }
    }

    /**
     * Appends and returns a new empty "Evidence" element
     */
    @Override
    public EvidenceType addNewEvidence() {
        synchronized (monitor()) {
            check_orphaned();
            EvidenceType target = null;
            // Appends without checking, so calling this after set adds another element that get
            // ignores.
            target = (EvidenceType) get_store().add_element_user(EVIDENCE$0);
            return target;
        }
    }
}
