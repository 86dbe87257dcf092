/*
 * Wraps an IntendedAudience element and, in the nested implementation, manages its repeating
 * Recipient children, which are typed as SAML NameIdentifierType. Recipients are held in the
 * inherited element store in document order and addressed by zero-based index. The operations
 * cover bulk read and replace, indexed read and overwrite, count, insert at a position, append and
 * remove. Each one runs under the store monitor after an orphan check.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.NameIdentifierType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument;

/**
 * A document containing an XML IntendedAudience(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class IntendedAudienceDocumentImpl extends XmlComplexContentImpl implements IntendedAudienceDocument {
    public IntendedAudienceDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * The name is qualified with the DSS core namespace, which every lookup of the root child must
     * match.
     */
    private static final QName INTENDEDAUDIENCE = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "IntendedAudience");

    /**
     * Returns the first IntendedAudience child, or null when none has been added yet.
     */
    @Override
    public IntendedAudience getIntendedAudience() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            IntendedAudience target = null;
            target = (IntendedAudience) this.get_store().find_element_user(IntendedAudienceDocumentImpl.INTENDEDAUDIENCE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Overwrites the existing child or creates it first, so repeated calls keep one
     * IntendedAudience element.
     */
    @Override
    public void setIntendedAudience(final IntendedAudience intendedAudience) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            IntendedAudience target = null;
            target = (IntendedAudience) this.get_store().find_element_user(IntendedAudienceDocumentImpl.INTENDEDAUDIENCE, 0);
            if (target == null) {
                target = (IntendedAudience) this.get_store().add_element_user(IntendedAudienceDocumentImpl.INTENDEDAUDIENCE);
            }
            target.set(intendedAudience);
        }
    }

    /**
     * Always appends, so calling this on a document that already has an IntendedAudience leaves
     * two of them.
     */
    @Override
    public IntendedAudience addNewIntendedAudience() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            IntendedAudience target = null;
            target = (IntendedAudience) this.get_store().add_element_user(IntendedAudienceDocumentImpl.INTENDEDAUDIENCE);
            return target;
        }
    }

    /**
     * An XML IntendedAudience(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class IntendedAudienceImpl extends XmlComplexContentImpl implements IntendedAudience {
        public IntendedAudienceImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * The element name is in the DSS namespace, while its content type comes from the SAML
         * assertion schema.
         */
        private static final QName RECIPIENT = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Recipient");

        /**
         * Gathers every Recipient in document order into a list, then copies the list into a typed
         * array of the same size. With no recipients, the result is an empty array, not null.
         */
        @Override
        public NameIdentifierType[] getRecipientArray() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                final List targetList = new ArrayList();
                this.get_store().find_all_element_users(RECIPIENT, targetList);
                final NameIdentifierType[] result = new NameIdentifierType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * A null lookup means i lies outside 0..size-1 and is reported as
         * IndexOutOfBoundsException. For example, with 2 recipients, i=2 throws.
         */
        @Override
        public NameIdentifierType getRecipientArray(final int i) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                NameIdentifierType target = null;
                target = (NameIdentifierType) this.get_store().find_element_user(RECIPIENT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Counts the Recipient children, which gives the exclusive upper bound for the indexed
         * getter, setter and remove.
         */
        @Override
        public int sizeOfRecipientArray() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                return this.get_store().count_elements(RECIPIENT);
            }
        }

        /**
         * Replaces the whole Recipient sequence with the array's entries through the superclass
         * helper, so afterwards the count matches the array length.
         */
        @Override
        public void setRecipientArray(final NameIdentifierType[] recipientArray) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.arraySetterHelper(recipientArray, RECIPIENT);
            }
        }

        /**
         * Overwrites an existing entry only and cannot append, so i must be below
         * sizeOfRecipientArray or IndexOutOfBoundsException is thrown.
         */
        @Override
        public void setRecipientArray(final int i, final NameIdentifierType recipient) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                NameIdentifierType target = null;
                target = (NameIdentifierType) this.get_store().find_element_user(RECIPIENT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(recipient);
            }
        }

        /**
         * Inserts a new empty Recipient at position i and shifts the later ones up. For example,
         * with 2 recipients, i=0 puts the new one first and moves the old ones to 1 and 2.
         */
        @Override
        public NameIdentifierType insertNewRecipient(final int i) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                NameIdentifierType target = null;
                target = (NameIdentifierType) this.get_store().insert_element_user(RECIPIENT, i);
                return target;
            }
        }

        /**
         * Creates a new empty Recipient after the last one and returns it for the caller to fill.
         */
        @Override
        public NameIdentifierType addNewRecipient() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                NameIdentifierType target = null;
                target = (NameIdentifierType) this.get_store().add_element_user(RECIPIENT);
                return target;
            }
        }

        /**
         * Later recipients shift down by one, so removing by ascending index in a loop skips
         * entries, while going from the highest index down does not.
         */
        @Override
        public void removeRecipient(final int i) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.get_store().remove_element(RECIPIENT, i);
            }
        }
    }
}
