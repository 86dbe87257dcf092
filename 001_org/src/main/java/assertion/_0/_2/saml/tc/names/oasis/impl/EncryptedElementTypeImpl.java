/*
 * Gives typed access to an encrypted-element wrapper whose content is one xmlenc EncryptedData
 * child and a list of xmlenc EncryptedKey children, all held in an XMLBeans store. Each method
 * synchronizes on monitor() and calls check_orphaned() before touching the store, so reads and
 * writes through the same monitor are serialized and a detached object is rejected. The
 * EncryptedData child follows find-or-append logic at index 0. The EncryptedKey children are
 * addressed by position and can be counted, replaced wholesale, inserted, appended or removed.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.EncryptedElementType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2001._04.xmlenc.EncryptedDataType;
import org.w3.www._2001._04.xmlenc.EncryptedKeyType;

/**
 * An XML EncryptedElementType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class EncryptedElementTypeImpl extends XmlComplexContentImpl implements EncryptedElementType {
    public EncryptedElementTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names are in the XML Encryption namespace, not the SAML one, so lookups match only
     * children qualified with that namespace.
     */
    private static final QName ENCRYPTED_DATA$0 = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptedData");
    private static final QName ENCRYPTED_KEY$2 = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptedKey");

    /**
     * Gets the "EncryptedData" element
     */
    @Override
    public EncryptedDataType getEncryptedData() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedDataType target = null;
            target = (EncryptedDataType) get_store().find_element_user(ENCRYPTED_DATA$0, 0);
            // An absent EncryptedData gives null here, not an exception.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "EncryptedData" element
     */
    @Override
    public void setEncryptedData(EncryptedDataType encryptedData) {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedDataType target = null;
            target = (EncryptedDataType) get_store().find_element_user(ENCRYPTED_DATA$0, 0);
            // The element is appended on first use and overwritten in place afterwards, so
            // repeated set calls never add a second EncryptedData.
            if (target == null) {
                target = (EncryptedDataType) get_store().add_element_user(ENCRYPTED_DATA$0);
            }
            target.set(encryptedData);
        }
    }

    /**
     * Appends and returns a new empty "EncryptedData" element
     */
    @Override
    public EncryptedDataType addNewEncryptedData() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedDataType target = null;
            // Appends regardless of an existing EncryptedData, so mixing this with set can leave
            // more than one, and get and set then use only the first.
            target = (EncryptedDataType) get_store().add_element_user(ENCRYPTED_DATA$0);
            return target;
        }
    }

    /**
     * Gets array of all "EncryptedKey" elements
     */
    @Override
    public EncryptedKeyType[] getEncryptedKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this raw list with every EncryptedKey child, and it is then copied
            // into a typed array; with no keys the result is an empty array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ENCRYPTED_KEY$2, targetList);
            EncryptedKeyType[] result = new EncryptedKeyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "EncryptedKey" element
     */
    @Override
    public EncryptedKeyType getEncryptedKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedKeyType target = null;
            target = (EncryptedKeyType) get_store().find_element_user(ENCRYPTED_KEY$2, i);
            // A missing ith element means i is outside 0 to size minus 1; for example, with two
            // keys, i = 2 throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "EncryptedKey" element
     */
    @Override
    public int sizeOfEncryptedKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENCRYPTED_KEY$2);
        }
    }

    /**
     * Sets array of all "EncryptedKey" element
     */
    @Override
    public void setEncryptedKeyArray(EncryptedKeyType[] encryptedKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the stored EncryptedKey children match the given array, one
            // element per entry.
            arraySetterHelper(encryptedKeyArray, ENCRYPTED_KEY$2);
        }
    }

    /**
     * Sets ith "EncryptedKey" element
     */
    @Override
    public void setEncryptedKeyArray(int i, EncryptedKeyType encryptedKey) {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedKeyType target = null;
            target = (EncryptedKeyType) get_store().find_element_user(ENCRYPTED_KEY$2, i);
            // Same bounds rule as the indexed getter: this replaces an existing element's content
            // and never grows the list.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(encryptedKey);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "EncryptedKey" element
     */
    @Override
    public EncryptedKeyType insertNewEncryptedKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedKeyType target = null;
            // The new empty element takes position i and later ones shift up; with keys at 0 and
            // 1, inserting at 1 moves the old second key to index 2.
            target = (EncryptedKeyType) get_store().insert_element_user(ENCRYPTED_KEY$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty "EncryptedKey" element
     */
    @Override
    public EncryptedKeyType addNewEncryptedKey() {
        synchronized (monitor()) {
            check_orphaned();
            EncryptedKeyType target = null;
            target = (EncryptedKeyType) get_store().add_element_user(ENCRYPTED_KEY$2);
            return target;
        }
    }

    /**
     * Removes the ith "EncryptedKey" element
     */
    @Override
    public void removeEncryptedKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENCRYPTED_KEY$2, i);
        }
    }
}
