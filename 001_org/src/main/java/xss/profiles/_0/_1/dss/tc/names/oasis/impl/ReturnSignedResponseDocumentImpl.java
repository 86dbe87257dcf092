/*
 * Maps the ReturnSignedResponse XML element onto Java objects on top of XMLBeans'
 * XmlComplexContentImpl, in three nested levels. The document class holds the root
 * ReturnSignedResponse child. Its nested class manages one optional RequiredCommitments child. The
 * innermost class keeps an indexed list of CommitmentType children inside RequiredCommitments.
 * Each accessor at every level locks monitor(), calls check_orphaned() so that a detached object
 * fails first, and then works on the store by qualified name.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.CommitmentType;

import xss.profiles._0._1.dss.tc.names.oasis.ReturnSignedResponseDocument;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class ReturnSignedResponseDocumentImpl extends XmlComplexContentImpl implements ReturnSignedResponseDocument {


    /**
     * Hands the schema type to the base class, which keeps it as this object's XML type.
     */
    public ReturnSignedResponseDocumentImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Name used for every lookup of the root child; it must match the element's namespace and
     * local name exactly.
     */
    private static final QName RETURNSIGNEDRESPONSE$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ReturnSignedResponse");

    /**
     * Gets the "ReturnSignedResponse" element
     */
    public ReturnSignedResponseDocument.ReturnSignedResponse getReturnSignedResponse() {
        synchronized (monitor()) {
            check_orphaned();
            ReturnSignedResponseDocument.ReturnSignedResponse target = null;
            // Only the first ReturnSignedResponse child, at index 0, is read. The store gives null
            // when none exists, and the getter passes that null straight back.
            target = (ReturnSignedResponseDocument.ReturnSignedResponse) get_store().find_element_user(RETURNSIGNEDRESPONSE$0, 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "ReturnSignedResponse" element
     */
    public void setReturnSignedResponse(ReturnSignedResponseDocument.ReturnSignedResponse returnSignedResponse) {
        synchronized (monitor()) {
            check_orphaned();
            ReturnSignedResponseDocument.ReturnSignedResponse target = null;
            // The existing root child is looked up first and one is appended only when missing, so
            // calling set twice still leaves one ReturnSignedResponse element.
            target = (ReturnSignedResponseDocument.ReturnSignedResponse) get_store().find_element_user(RETURNSIGNEDRESPONSE$0, 0);
            if (target == null) {
                target = (ReturnSignedResponseDocument.ReturnSignedResponse) get_store().add_element_user(RETURNSIGNEDRESPONSE$0);
            }
            // Writes the argument's value into whichever element was found or created.
            target.set(returnSignedResponse);
        }
    }

    /**
     * Appends and returns a new empty "ReturnSignedResponse" element
     */
    public ReturnSignedResponseDocument.ReturnSignedResponse addNewReturnSignedResponse() {
        synchronized (monitor()) {
            check_orphaned();
            ReturnSignedResponseDocument.ReturnSignedResponse target = null;
            // Unlike the setter, this never reuses an existing child: a second call adds a second
            // ReturnSignedResponse, while the getter keeps returning the first.
            target = (ReturnSignedResponseDocument.ReturnSignedResponse) get_store().add_element_user(RETURNSIGNEDRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML ReturnSignedResponse(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     * This document contains the optional 'RequiredCommitments' element.
     * This is a complex type.
     */
    public static class ReturnSignedResponseImpl extends XmlComplexContentImpl implements ReturnSignedResponseDocument.ReturnSignedResponse {


        public ReturnSignedResponseImpl(SchemaType sType) {
            super(sType);
        }


        /**
         * Name of the optional child. The presence test, getter, setter and unset all look it up
         * at index 0 only.
         */
        private static final QName REQUIREDCOMMITMENTS$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "RequiredCommitments");

        /**
         * Gets the "RequiredCommitments" element
         */
        public ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments getRequiredCommitments() {
            synchronized (monitor()) {
                check_orphaned();
                ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments target = null;
                // Returns null when RequiredCommitments is absent, so callers can check for null
                // or call isSetRequiredCommitments before reading.
                target = (ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments) get_store().find_element_user(REQUIREDCOMMITMENTS$0, 0);
                return (target == null) ? null : target;
            }
        }

        /**
         * True if has "RequiredCommitments" element
         */
        public boolean isSetRequiredCommitments() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by counting the matching children, so any count of one or
                // more reports true.
                return get_store().count_elements(REQUIREDCOMMITMENTS$0) != 0;
            }
        }

        /**
         * Sets the "RequiredCommitments" element
         */
        public void setRequiredCommitments(ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments requiredCommitments) {
            synchronized (monitor()) {
                check_orphaned();
                ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments target = null;
                // Setting creates RequiredCommitments on demand: when it is missing, a new child
                // is appended before the value is written.
                target = (ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments) get_store().find_element_user(REQUIREDCOMMITMENTS$0, 0);
                if (target == null) {
                    target = (ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments) get_store().add_element_user(REQUIREDCOMMITMENTS$0);
                }
                target.set(requiredCommitments);
            }
        }

        /**
         * Appends and returns a new empty "RequiredCommitments" element
         */
        public ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments addNewRequiredCommitments() {
            synchronized (monitor()) {
                check_orphaned();
                ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments target = null;
                // Appends unconditionally, so calling this when RequiredCommitments already exists
                // leaves two of them, and the getter and unset act only on the first.
                target = (ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments) get_store().add_element_user(REQUIREDCOMMITMENTS$0);
                return target;
            }
        }

        /**
         * Unsets the "RequiredCommitments" element
         */
        public void unsetRequiredCommitments() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the child at index 0. After one call, isSetRequiredCommitments is
                // false again only if there was exactly one.
                get_store().remove_element(REQUIREDCOMMITMENTS$0, 0);
            }
        }
        /**
         * An XML RequiredCommitments(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
         * This document contains the elements of the 'CommitmentType' list..
         * This is a complex type.
         */
        public static class RequiredCommitmentsImpl extends XmlComplexContentImpl implements ReturnSignedResponseDocument.ReturnSignedResponse.RequiredCommitments {


            public RequiredCommitmentsImpl(SchemaType sType) {
                super(sType);
            }


            /**
             * Children with this name form the CommitmentType list; all list methods in this class
             * filter by it.
             */
            private static final QName COMMITMENTTYPE$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "CommitmentType");

            /**
             * Gets array of all "CommitmentType" elements
             */
            public CommitmentType[] getCommitmentTypeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Matches are collected in document order and copied into an array of exactly
                    // that size, which is empty when there are none.
                    get_store().find_all_element_users(COMMITMENTTYPE$0, targetList);
                    CommitmentType[] result = new CommitmentType[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "CommitmentType" element
             */
            public CommitmentType getCommitmentTypeArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    CommitmentType target = null;
                    // A null from the store means fewer than i+1 CommitmentType children exist,
                    // and it is reported as IndexOutOfBoundsException; for example, with three
                    // entries the valid indexes are 0 to 2.
                    target = (CommitmentType) get_store().find_element_user(COMMITMENTTYPE$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "CommitmentType" element
             */
            public int sizeOfCommitmentTypeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Returns the number of CommitmentType children, which is the upper bound for
                    // indexes passed to the indexed get, set and remove methods.
                    return get_store().count_elements(COMMITMENTTYPE$0);
                }
            }

            /**
             * Sets array of all "CommitmentType" element
             */
            public void setCommitmentTypeArray(CommitmentType[] commitmentTypeArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // The base-class helper replaces the current CommitmentType children with the
                    // given array, so afterwards the list length matches the array length.
                    arraySetterHelper(commitmentTypeArray, COMMITMENTTYPE$0);
                }
            }

            /**
             * Sets ith "CommitmentType" element
             */
            public void setCommitmentTypeArray(int i, CommitmentType commitmentType) {
                synchronized (monitor()) {
                    check_orphaned();
                    CommitmentType target = null;
                    // Only an existing slot can be overwritten; an index equal to the current size
                    // throws instead of appending.
                    target = (CommitmentType) get_store().find_element_user(COMMITMENTTYPE$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Writes the argument's value into the ith CommitmentType.
                    target.set(commitmentType);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "CommitmentType" element
             */
            public CommitmentType insertNewCommitmentType(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    CommitmentType target = null;
                    // The new empty CommitmentType takes index i and pushes the previous occupant
                    // and those after it up by one; for example, inserting at 1 into [A, B] yields
                    // [A, new, B].
                    target = (CommitmentType) get_store().insert_element_user(COMMITMENTTYPE$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "CommitmentType" element
             */
            public CommitmentType addNewCommitmentType() {
                synchronized (monitor()) {
                    check_orphaned();
                    CommitmentType target = null;
                    // Adds the new element after the last CommitmentType, so its index is the size
                    // before the call.
                    target = (CommitmentType) get_store().add_element_user(COMMITMENTTYPE$0);
                    return target;
                }
            }

            /**
             * Removes the ith "CommitmentType" element
             */
            public void removeCommitmentType(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Entries after i move down one place, so any indexes a caller saved beyond i
                    // are off by one afterwards.
                    get_store().remove_element(COMMITMENTTYPE$0, i);
                }
            }
        }
    }
}
