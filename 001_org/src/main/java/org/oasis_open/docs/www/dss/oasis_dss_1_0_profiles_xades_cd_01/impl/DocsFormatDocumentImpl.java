/*
 * Wraps a DocsFormat document whose DocsFormat child is read, replaced or appended through the
 * backing XML store while holding the monitor. getDocsFormat returns the first such child or null.
 * setDocsFormat finds or creates it and copies the argument's contents in, and addNewDocsFormat
 * appends a new empty child without looking for an existing one.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsFormatDocument;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsFormatType;

/**
 * A document containing one DocsFormat(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#) element.
 *
 * This is a complex type.
 */
public class DocsFormatDocumentImpl extends XmlComplexContentImpl implements DocsFormatDocument {
    public DocsFormatDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName DOCSFORMAT_QNAME =
            new QName("http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "DocsFormat");

    /**
     * Gets the "DocsFormat" element
     */
    public DocsFormatType getDocsFormat() {
        synchronized (monitor()) {
            check_orphaned();
            DocsFormatType target = null;
            // Index 0 picks the first DocsFormat child; an empty document gives null.
            target = (DocsFormatType)get_store().find_element_user(DOCSFORMAT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "DocsFormat" element
     */
    public void setDocsFormat(DocsFormatType docsFormat) {
        synchronized (monitor()) {
            check_orphaned();
            DocsFormatType target = null;
            target = (DocsFormatType)get_store().find_element_user(DOCSFORMAT_QNAME, 0);
            if (target == null) {
                target = (DocsFormatType)get_store().add_element_user(DOCSFORMAT_QNAME);
            }
            // Copying leaves the argument detached, and find-or-create means repeated calls leave
            // one DocsFormat child rather than several.
            target.set(docsFormat);
        }
    }

    /**
     * Appends and returns a new empty "DocsFormat" element
     */
    public DocsFormatType addNewDocsFormat() {
        synchronized (monitor()) {
            check_orphaned();
            DocsFormatType target = null;
            // With no lookup first, a second call creates a second DocsFormat child, while the
            // getter and setter only see index 0.
            target = (DocsFormatType)get_store().add_element_user(DOCSFORMAT_QNAME);
            return target;
        }
    }
}
