/*
 * Adds a DataObjectFormat child, typed from the XAdES namespace, to the document reference type it
 * extends, so instances also carry the inherited WhichDocument and RefId attributes.
 * getDataObjectFormat returns the first DataObjectFormat child or null. setDataObjectFormat finds
 * or creates that first child and copies the argument into it, and addNewDataObjectFormat always
 * appends a fresh one. Every method locks the monitor and checks the object is still attached
 * first.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.solsavan.uri._01903.v1_2_2.DataObjectFormatType;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType;

/**
 * An XML DocFormatType(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#).
 *
 * This is a complex type.
 */
public class DocFormatTypeImpl extends DocReferenceTypeImpl implements DocFormatType {
    public DocFormatTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName DATAOBJECTFORMAT_QNAME =
            new QName("http://uri.solsavan.org/01903/v1.2.2#", "DataObjectFormat");

    /**
     * Gets the "DataObjectFormat" element
     */
    public DataObjectFormatType getDataObjectFormat() {
        synchronized (monitor()) {
            check_orphaned();
            DataObjectFormatType target = null;
            target = (DataObjectFormatType)get_store().find_element_user(DATAOBJECTFORMAT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "DataObjectFormat" element
     */
    public void setDataObjectFormat(DataObjectFormatType dataObjectFormat) {
        synchronized (monitor()) {
            check_orphaned();
            DataObjectFormatType target = null;
            target = (DataObjectFormatType)get_store().find_element_user(DATAOBJECTFORMAT_QNAME, 0);
            if (target == null) {
                // The child is created only when none exists, so repeated calls keep a single
                // DataObjectFormat.
                target = (DataObjectFormatType)get_store().add_element_user(DATAOBJECTFORMAT_QNAME);
            }
            target.set(dataObjectFormat);
        }
    }

    /**
     * Appends and returns a new empty "DataObjectFormat" element
     */
    public DataObjectFormatType addNewDataObjectFormat() {
        synchronized (monitor()) {
            check_orphaned();
            DataObjectFormatType target = null;
            // Appends without looking first, so after setDataObjectFormat this yields a second
            // child, and getDataObjectFormat still returns the first.
            target = (DataObjectFormatType)get_store().add_element_user(DATAOBJECTFORMAT_QNAME);
            return target;
        }
    }
}
