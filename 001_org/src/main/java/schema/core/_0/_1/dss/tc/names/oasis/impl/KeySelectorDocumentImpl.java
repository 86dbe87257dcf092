/*
 * Wraps a KeySelector element and, in the nested implementation, gives access to its two optional
 * children: an XML-DSig KeyInfo and a DSS Other element. Both children follow one pattern. The
 * getter returns the first occurrence or null, isSet counts occurrences, set overwrites the first
 * occurrence or creates it, addNew appends an empty one, and unset removes the first. All access
 * goes through the inherited element store under its monitor, after an orphan check.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2000._09.xmldsig.KeyInfoType;

import schema.core._0._1.dss.tc.names.oasis.AnyType;
import schema.core._0._1.dss.tc.names.oasis.KeySelectorDocument;

/**
 * A document containing an XML KeySelector(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class KeySelectorDocumentImpl extends XmlComplexContentImpl implements KeySelectorDocument {
    /**
     * The schema type comes from the type system, and the KeySelector root lives in the superclass
     * store.
     */
    public KeySelectorDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified with the DSS core namespace, so a KeySelector element in another namespace is not
     * matched.
     */
    private static final QName KEYSELECTOR = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "KeySelector");

    /**
     * Returns the first KeySelector child, or null when the document has none yet.
     */
    @Override
    public KeySelector getKeySelector() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            KeySelector target = null;
            target = (KeySelector) this.get_store().find_element_user(KeySelectorDocumentImpl.KEYSELECTOR, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Overwrites the existing KeySelector or creates it first, so repeated calls keep a single
     * root child.
     */
    @Override
    public void setKeySelector(final KeySelector keySelector) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            KeySelector target = null;
            target = (KeySelector) this.get_store().find_element_user(KeySelectorDocumentImpl.KEYSELECTOR, 0);
            if (target == null) {
                target = (KeySelector) this.get_store().add_element_user(KeySelectorDocumentImpl.KEYSELECTOR);
            }
            target.set(keySelector);
        }
    }

    /**
     * Always appends, without regard to an existing KeySelector, and returns the new empty
     * element.
     */
    @Override
    public KeySelector addNewKeySelector() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            KeySelector target = null;
            target = (KeySelector) this.get_store().add_element_user(KeySelectorDocumentImpl.KEYSELECTOR);
            return target;
        }
    }

    /**
     * An XML KeySelector(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class KeySelectorImpl extends XmlComplexContentImpl implements KeySelector {
        /**
         * The schema type comes from the type system, and both children are stored in this
         * instance's element store.
         */
        public KeySelectorImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * KeyInfo is matched in the XML-DSig namespace and Other in the DSS core namespace, so a
         * KeyInfo element written in the DSS namespace would not be found.
         */
        private static final QName KEYINFO = new QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo");
        private static final QName OTHER = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Other");

        /**
         * Looks only at index 0 and returns null when no KeyInfo child exists.
         */
        @Override
        public KeyInfoType getKeyInfo() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                KeyInfoType target = null;
                target = (KeyInfoType) this.get_store().find_element_user(KeySelectorImpl.KEYINFO, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence is a count test: one or more KeyInfo children give true.
         */
        @Override
        public boolean isSetKeyInfo() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                return this.get_store().count_elements(KeySelectorImpl.KEYINFO) != 0;
            }
        }

        /**
         * Copies the argument into the first KeyInfo, creating it when the count is zero, so
         * calling this twice still leaves one KeyInfo.
         */
        @Override
        public void setKeyInfo(final KeyInfoType keyInfo) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                KeyInfoType target = null;
                target = (KeyInfoType) this.get_store().find_element_user(KeySelectorImpl.KEYINFO, 0);
                if (target == null) {
                    target = (KeyInfoType) this.get_store().add_element_user(KeySelectorImpl.KEYINFO);
                }
                target.set(keyInfo);
            }
        }

        /**
         * Appends another KeyInfo even if one exists, and getKeyInfo keeps returning the earlier
         * one.
         */
        @Override
        public KeyInfoType addNewKeyInfo() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                KeyInfoType target = null;
                target = (KeyInfoType) this.get_store().add_element_user(KeySelectorImpl.KEYINFO);
                return target;
            }
        }

        /**
         * Removes only the first KeyInfo, so with two present, isSetKeyInfo stays true.
         */
        @Override
        public void unsetKeyInfo() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.get_store().remove_element(KeySelectorImpl.KEYINFO, 0);
            }
        }

        /**
         * The Other child is typed as AnyType, so its content is not constrained here. Returns
         * null when it is absent.
         */
        @Override
        public AnyType getOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                AnyType target = null;
                target = (AnyType) this.get_store().find_element_user(KeySelectorImpl.OTHER, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True when one or more Other children exist, regardless of their content.
         */
        @Override
        public boolean isSetOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                return this.get_store().count_elements(KeySelectorImpl.OTHER) != 0;
            }
        }

        /**
         * Uses the same find-or-create-then-copy step as setKeyInfo, here for the Other child.
         */
        @Override
        public void setOther(final AnyType other) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                AnyType target = null;
                target = (AnyType) this.get_store().find_element_user(KeySelectorImpl.OTHER, 0);
                if (target == null) {
                    target = (AnyType) this.get_store().add_element_user(KeySelectorImpl.OTHER);
                }
                target.set(other);
            }
        }

        /**
         * Appends a new empty Other child, which lets a KeySelector carry several of them.
         */
        @Override
        public AnyType addNewOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                AnyType target = null;
                target = (AnyType) this.get_store().add_element_user(KeySelectorImpl.OTHER);
                return target;
            }
        }

        /**
         * Deletes only index 0, and any later Other children remain.
         */
        @Override
        public void unsetOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.get_store().remove_element(KeySelectorImpl.OTHER, 0);
            }
        }
    }
}
