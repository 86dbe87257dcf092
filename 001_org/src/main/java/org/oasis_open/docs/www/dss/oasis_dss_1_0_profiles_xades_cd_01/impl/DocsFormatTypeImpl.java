/*
 * Represents a format description made of a repeatable, ordered list of DocFormat children and an
 * optional base64 BinaryValue child, all kept in the backing XML store. The DocFormat methods give
 * array-style access: bulk get and set, indexed get and set that throw when the index names no
 * child, and insert, append and remove that change the count. The BinaryValue methods read and
 * write the first such child either as decoded bytes or as a typed base64 value. Each method locks
 * the monitor and checks the object is still attached first.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocFormatType;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsFormatType;

/**
 * An XML DocsFormatType(@http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#).
 *
 * This is a complex type.
 */
public class DocsFormatTypeImpl extends XmlComplexContentImpl implements DocsFormatType {
    public DocsFormatTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names are in the profile namespace; a child whose namespace or local name differs is
     * not seen by any accessor here.
     */
    private static final QName DOCFORMAT_QNAME =
            new QName("http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "DocFormat");
    private static final QName BINARYVALUE_QNAME =
            new QName("http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "BinaryValue");

    /**
     * Gets array of all "DocFormat" elements
     */
    public DocFormatType[] getDocFormatArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            // Children come back in document order; when there are none, the result is a
            // zero-length array.
            get_store().find_all_element_users(DOCFORMAT_QNAME, targetList);
            DocFormatType[] result = new DocFormatType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "DocFormat" element
     */
    public DocFormatType getDocFormatArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DocFormatType target = null;
            target = (DocFormatType)get_store().find_element_user(DOCFORMAT_QNAME, i);
            // With three DocFormat children the valid indexes are 0 to 2; index 3 or a negative
            // index finds nothing and throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "DocFormat" element
     */
    public int sizeOfDocFormatArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts DocFormat children only; a BinaryValue child does not affect this number.
            return get_store().count_elements(DOCFORMAT_QNAME);
        }
    }

    /**
     * Sets array of all "DocFormat" element
     */
    public void setDocFormatArray(DocFormatType[] docFormatArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the DocFormat children match the given array, adding or
            // removing children where the lengths differ; the BinaryValue child is a different
            // name and is not touched.
            arraySetterHelper(docFormatArray, DOCFORMAT_QNAME);
        }
    }

    /**
     * Sets ith "DocFormat" element
     */
    public void setDocFormatArray(int i, DocFormatType docFormat) {
        synchronized (monitor()) {
            check_orphaned();
            DocFormatType target = null;
            target = (DocFormatType)get_store().find_element_user(DOCFORMAT_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies into the existing child, so this can only overwrite a position and never adds
            // one.
            target.set(docFormat);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "DocFormat" element
     */
    public DocFormatType insertNewDocFormat(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DocFormatType target = null;
            // Inserts before the current ith DocFormat: with children A, B and C, i = 0 puts the
            // new child first and shifts the others to indexes 1 to 3.
            target = (DocFormatType)get_store().insert_element_user(DOCFORMAT_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "DocFormat" element
     */
    public DocFormatType addNewDocFormat() {
        synchronized (monitor()) {
            check_orphaned();
            DocFormatType target = null;
            target = (DocFormatType)get_store().add_element_user(DOCFORMAT_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "DocFormat" element
     */
    public void removeDocFormat(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later DocFormat children shift down one position, so indexes held from before the
            // call may refer to different elements afterward.
            get_store().remove_element(DOCFORMAT_QNAME, i);
        }
    }

    /**
     * Gets the "BinaryValue" element
     */
    public byte[] getBinaryValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BINARYVALUE_QNAME, 0);
            if (target == null) {
                return null;
            }
            // Returns the first BinaryValue child's base64 content decoded to bytes; null means
            // there is no BinaryValue child.
            return target.getByteArrayValue();
        }
    }

    /**
     * Gets (as xml) the "BinaryValue" element
     */
    public XmlBase64Binary xgetBinaryValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            // Returns the typed base64Binary node from the store rather than decoded bytes, or
            // null when absent.
            target = (XmlBase64Binary)get_store().find_element_user(BINARYVALUE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "BinaryValue" element
     */
    public boolean isSetBinaryValue() {
        synchronized (monitor()) {
            check_orphaned();
            // This is a count test, true whenever one or more BinaryValue children exist.
            return get_store().count_elements(BINARYVALUE_QNAME) != 0;
        }
    }

    /**
     * Sets the "BinaryValue" element
     */
    public void setBinaryValue(byte[] binaryValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BINARYVALUE_QNAME, 0);
            if (target == null) {
                // The child is created only on the first call, so repeated calls keep overwriting
                // one BinaryValue.
                target = (SimpleValue)get_store().add_element_user(BINARYVALUE_QNAME);
            }
            target.setByteArrayValue(binaryValue);
        }
    }

    /**
     * Sets (as xml) the "BinaryValue" element
     */
    public void xsetBinaryValue(XmlBase64Binary binaryValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            target = (XmlBase64Binary)get_store().find_element_user(BINARYVALUE_QNAME, 0);
            if (target == null) {
                target = (XmlBase64Binary)get_store().add_element_user(BINARYVALUE_QNAME);
            }
            // Copies the argument's value into the stored node instead of attaching the argument.
            target.set(binaryValue);
        }
    }

    /**
     * Unsets the "BinaryValue" element
     */
    public void unsetBinaryValue() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first BinaryValue child only; any DocFormat children are left in place.
            get_store().remove_element(BINARYVALUE_QNAME, 0);
        }
    }
}
