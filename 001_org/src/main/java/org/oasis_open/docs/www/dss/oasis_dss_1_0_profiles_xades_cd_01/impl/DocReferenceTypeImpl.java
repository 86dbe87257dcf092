/*
 * Maps two attributes of a document reference onto the backing XML store: WhichDocument, typed as
 * an XML IDREF, and RefId, a string. Each attribute has a plain accessor that converts to and from
 * a Java String and an x-prefixed one that works with the typed XMLBeans value; both read and
 * write the same attribute node. Setters find the attribute or add it first, so repeated calls
 * overwrite one value. Only RefId has isSet and unset methods here.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocReferenceType;

/**
 * An XML DocReferenceType(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#).
 *
 * This is a complex type.
 */
public class DocReferenceTypeImpl extends XmlComplexContentImpl implements DocReferenceType {
    public DocReferenceTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName WHICHDOCUMENT_QNAME =
            new QName("", "WhichDocument");
    private static final QName REFID_QNAME =
            new QName("", "RefId");

    /**
     * Gets the "WhichDocument" attribute
     */
    public String getWhichDocument() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Attributes occur at most once per element, so the lookup takes no index; null means
            // the attribute is absent, and the getter returns null.
            target = (SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "WhichDocument" attribute
     */
    public XmlIDREF xgetWhichDocument() {
        synchronized (monitor()) {
            check_orphaned();
            XmlIDREF target = null;
            // Returns the typed IDREF node itself, or null when absent.
            target = (XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT_QNAME);
            return target;
        }
    }

    /**
     * Sets the "WhichDocument" attribute
     */
    public void setWhichDocument(String whichDocument) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT_QNAME);
            if (target == null) {
                // A first call on an element without WhichDocument adds the attribute, and later
                // calls replace its text.
                target = (SimpleValue)get_store().add_attribute_user(WHICHDOCUMENT_QNAME);
            }
            target.setStringValue(whichDocument);
        }
    }

    /**
     * Sets (as xml) the "WhichDocument" attribute
     */
    public void xsetWhichDocument(XmlIDREF whichDocument) {
        synchronized (monitor()) {
            check_orphaned();
            XmlIDREF target = null;
            target = (XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT_QNAME);
            if (target == null) {
                target = (XmlIDREF)get_store().add_attribute_user(WHICHDOCUMENT_QNAME);
            }
            // Copies the value of the given XmlIDREF into this element's attribute node; the
            // argument itself is not attached.
            target.set(whichDocument);
        }
    }

    /**
     * Gets the "RefId" attribute
     */
    public String getRefId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as for WhichDocument: a missing RefId gives null rather than an
            // exception.
            target = (SimpleValue)get_store().find_attribute_user(REFID_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "RefId" attribute
     */
    public XmlString xgetRefId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(REFID_QNAME);
            return target;
        }
    }

    /**
     * True if has "RefId" attribute
     */
    public boolean isSetRefId() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence depends only on whether the attribute node exists, not on its text, so a
            // RefId written by setRefId stays set until unsetRefId removes it.
            return get_store().find_attribute_user(REFID_QNAME) != null;
        }
    }

    /**
     * Sets the "RefId" attribute
     */
    public void setRefId(String refId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REFID_QNAME);
            if (target == null) {
                // Adds the RefId attribute on the first call; later calls overwrite the existing
                // node.
                target = (SimpleValue)get_store().add_attribute_user(REFID_QNAME);
            }
            target.setStringValue(refId);
        }
    }

    /**
     * Sets (as xml) the "RefId" attribute
     */
    public void xsetRefId(XmlString refId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(REFID_QNAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(REFID_QNAME);
            }
            // Copies the given XmlString's value into the stored attribute node.
            target.set(refId);
        }
    }

    /**
     * Unsets the "RefId" attribute
     */
    public void unsetRefId() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, isSetRefId returns false and getRefId returns null.
            get_store().remove_attribute(REFID_QNAME);
        }
    }
}
