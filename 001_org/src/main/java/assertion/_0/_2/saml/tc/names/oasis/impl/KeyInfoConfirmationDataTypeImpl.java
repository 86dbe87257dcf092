/*
 * Adds a list of xmldsig KeyInfo children to what SubjectConfirmationDataTypeImpl already
 * provides, so this type carries the parent's content plus zero or more KeyInfo elements. All list
 * operations go through the XMLBeans store under monitor() after check_orphaned(). They fetch
 * every KeyInfo as an array, fetch or replace one by index, count them, replace the whole list,
 * insert at a position, append, and remove by position.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.KeyInfoConfirmationDataType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML KeyInfoConfirmationDataType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class KeyInfoConfirmationDataTypeImpl extends SubjectConfirmationDataTypeImpl implements KeyInfoConfirmationDataType {
    public KeyInfoConfirmationDataTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified in the XML Signature namespace, so only KeyInfo children in that namespace match;
     * a KeyInfo in any other namespace is not seen.
     */
    private static final QName KEY_INFO$0 = new QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo");

    /**
     * Gets array of all "KeyInfo" elements
     */
    @Override
    public org.w3.www._2000._09.xmldsig.KeyInfoType[] getKeyInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this list with every matching child, and it is then copied into an
            // array of the same size; with no KeyInfo the result is a zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(KEY_INFO$0, targetList);
            org.w3.www._2000._09.xmldsig.KeyInfoType[] result = new org.w3.www._2000._09.xmldsig.KeyInfoType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "KeyInfo" element
     */
    @Override
    public org.w3.www._2000._09.xmldsig.KeyInfoType getKeyInfoArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
            target = (org.w3.www._2000._09.xmldsig.KeyInfoType) get_store().find_element_user(KEY_INFO$0, i);
            // Null from the store means there is no ith KeyInfo; for example, with three elements,
            // i = 3 throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "KeyInfo" element
     */
    @Override
    public int sizeOfKeyInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(KEY_INFO$0);
        }
    }

    /**
     * Sets array of all "KeyInfo" element
     */
    @Override
    public void setKeyInfoArray(org.w3.www._2000._09.xmldsig.KeyInfoType[] keyInfoArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the full KeyInfo list so that it holds one element per array entry.
            arraySetterHelper(keyInfoArray, KEY_INFO$0);
        }
    }

    /**
     * Sets ith "KeyInfo" element
     */
    @Override
    public void setKeyInfoArray(int i, org.w3.www._2000._09.xmldsig.KeyInfoType keyInfo) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
            target = (org.w3.www._2000._09.xmldsig.KeyInfoType) get_store().find_element_user(KEY_INFO$0, i);
            // Only an existing ith element can be replaced; this never appends, so build the list
            // with addNewKeyInfo or insertNewKeyInfo first.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(keyInfo);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "KeyInfo" element
     */
    @Override
    public org.w3.www._2000._09.xmldsig.KeyInfoType insertNewKeyInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
            // The new empty KeyInfo lands at index i, and later elements move up by one.
            target = (org.w3.www._2000._09.xmldsig.KeyInfoType) get_store().insert_element_user(KEY_INFO$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty "KeyInfo" element
     */
    @Override
    public org.w3.www._2000._09.xmldsig.KeyInfoType addNewKeyInfo() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
            // Appends after the last existing KeyInfo, so its index equals the previous
            // sizeOfKeyInfoArray.
            target = (org.w3.www._2000._09.xmldsig.KeyInfoType) get_store().add_element_user(KEY_INFO$0);
            return target;
        }
    }

    /**
     * Removes the ith "KeyInfo" element
     */
    @Override
    public void removeKeyInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(KEY_INFO$0, i);
        }
    }
}
