/*
 * Gives typed read and write access to the child elements of an UnsignedSignaturePropertiesType
 * XML node, and keeps no data in instance fields. Every accessor locks monitor(), calls
 * check_orphaned(), then reads or edits the XMLBeans store from get_store(), picking children by
 * one of eleven static QName constants. Five children, CounterSignature and four time-stamp lists,
 * are handled as repeating lists with index-based get, set, insert, add, remove and size methods.
 * The other six are single optional children whose get, set, unset and isSet methods act on index
 * 0. AttributeCertificateRefs and AttributeRevocationRefs reuse the CompleteCertificateRefsType
 * and CompleteRevocationRefsType classes, so only their QNames tell them apart from the Complete
 * variants.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import java.util.ArrayList;
import java.util.List;

import org.solsavan.uri._01903.v1_2_2.CertificateValuesType;
import org.solsavan.uri._01903.v1_2_2.CompleteCertificateRefsType;
import org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType;
import org.solsavan.uri._01903.v1_2_2.CounterSignatureType;
import org.solsavan.uri._01903.v1_2_2.RevocationValuesType;
import org.solsavan.uri._01903.v1_2_2.TimeStampType;
import org.solsavan.uri._01903.v1_2_2.UnsignedSignaturePropertiesType;

/**
 * An XML UnsignedSignaturePropertiesType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class UnsignedSignaturePropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements UnsignedSignaturePropertiesType
{
    
    /**
     * Passes the schema type straight to XmlComplexContentImpl; this class adds no instance
     * fields, so nothing else is set up here.
     */
    public UnsignedSignaturePropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant pairs the shared namespace with one child's local name. Accessors find
     * children in the store by exact QName match, so a change to either part makes the matching
     * accessors see no existing elements of that kind.
     */
    private static final javax.xml.namespace.QName COUNTER_SIGNATURE$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "CounterSignature");
    /**
     * SignatureTimeStamp, SigAndRefsTimeStamp, RefsOnlyTimeStamp and ArchiveTimeStamp all bind to
     * TimeStampType; the QName is the only thing that keeps each list separate from the other
     * three.
     */
    private static final javax.xml.namespace.QName SIGNATURE_TIME_STAMP$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "SignatureTimeStamp");
    private static final javax.xml.namespace.QName COMPLETE_CERTIFICATE_REFS$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "CompleteCertificateRefs");
    private static final javax.xml.namespace.QName COMPLETE_REVOCATION_REFS$6 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "CompleteRevocationRefs");
    /**
     * Read and written as CompleteCertificateRefsType, the same Java type as
     * COMPLETE_CERTIFICATE_REFS$4, but stored under its own element name.
     */
    private static final javax.xml.namespace.QName ATTRIBUTE_CERTIFICATE_REFS$8 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "AttributeCertificateRefs");
    /**
     * Read and written as CompleteRevocationRefsType, sharing the Java type of
     * COMPLETE_REVOCATION_REFS$6 but not its element name.
     */
    private static final javax.xml.namespace.QName ATTRIBUTE_REVOCATION_REFS$10 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "AttributeRevocationRefs");
    private static final javax.xml.namespace.QName SIG_AND_REFS_TIME_STAMP$12 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "SigAndRefsTimeStamp");
    private static final javax.xml.namespace.QName REFS_ONLY_TIME_STAMP$14 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "RefsOnlyTimeStamp");
    private static final javax.xml.namespace.QName CERTIFICATE_VALUES$16 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "CertificateValues");
    private static final javax.xml.namespace.QName REVOCATION_VALUES$18 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "RevocationValues");
    private static final javax.xml.namespace.QName ARCHIVE_TIME_STAMP$20 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "ArchiveTimeStamp");
    
    
    /**
     * Gets array of all "CounterSignature" elements
     */
    public CounterSignatureType[] getCounterSignatureArray()
    {
        // The lock is held for the whole body so the store cannot change between the search and
        // the copy into the array; check_orphaned() runs first so a node detached from its
        // document is rejected before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            final List targetList = new ArrayList();
            // find_all_element_users adds every CounterSignature child to targetList in the order
            // the store holds them; children with other names are skipped.
            get_store().find_all_element_users(COUNTER_SIGNATURE$0, targetList);
            // The array is sized from the list so toArray fills it in place. With three children
            // the result has length 3; with none it is an empty array, never null.
            final CounterSignatureType[] result = new CounterSignatureType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CounterSignature" element
     */
    public CounterSignatureType getCounterSignatureArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CounterSignatureType target = null;
            // find_element_user yields null when fewer than i+1 CounterSignature children exist.
            // With two children, i = 1 returns the second and i = 2 reaches the throw below.
            target = (CounterSignatureType)get_store().find_element_user(COUNTER_SIGNATURE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CounterSignature" element
     */
    public int sizeOfCounterSignatureArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only CounterSignature children, so valid indexes for the indexed methods run
            // from 0 to this value minus one.
            return get_store().count_elements(COUNTER_SIGNATURE$0);
        }
    }
    
    /**
     * Sets array of all "CounterSignature" element
     */
    public void setCounterSignatureArray(final CounterSignatureType[] counterSignatureArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the CounterSignature children follow the given array, one
            // element per entry in the same order; children under other names are not changed.
            arraySetterHelper(counterSignatureArray, COUNTER_SIGNATURE$0);
        }
    }
    
    /**
     * Sets ith "CounterSignature" element
     */
    public void setCounterSignatureArray(final int i, final CounterSignatureType counterSignature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CounterSignatureType target = null;
            // This never adds an element: the slot must already exist, so on an empty list every i
            // throws, and the list is grown first with addNewCounterSignature or
            // insertNewCounterSignature.
            target = (CounterSignatureType)get_store().find_element_user(COUNTER_SIGNATURE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set writes the argument's value into the child already at index i, so that element
            // keeps its position and the list size stays the same.
            target.set(counterSignature);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CounterSignature" element
     */
    public CounterSignatureType insertNewCounterSignature(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CounterSignatureType target = null;
            // insert_element_user places a new empty child so that it becomes index i. With
            // children A and B, i = 1 gives A, new, B, and B moves to index 2. The empty element
            // is returned for the caller to fill.
            target = (CounterSignatureType)get_store().insert_element_user(COUNTER_SIGNATURE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CounterSignature" element
     */
    public CounterSignatureType addNewCounterSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CounterSignatureType target = null;
            // The new child goes after the last CounterSignature, so its index equals
            // sizeOfCounterSignatureArray() as it was before this call.
            target = (CounterSignatureType)get_store().add_element_user(COUNTER_SIGNATURE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "CounterSignature" element
     */
    public void removeCounterSignature(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Every CounterSignature after index i moves down by one, so a loop removing several
            // entries must run from the highest index to the lowest to hit the intended ones.
            get_store().remove_element(COUNTER_SIGNATURE$0, i);
        }
    }
    
    /**
     * Gets array of all "SignatureTimeStamp" elements
     */
    public TimeStampType[] getSignatureTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final List targetList = new ArrayList();
            // Same steps as getCounterSignatureArray, but only children named SignatureTimeStamp
            // are collected; the other TimeStampType lists are not included.
            get_store().find_all_element_users(SIGNATURE_TIME_STAMP$2, targetList);
            final TimeStampType[] result = new TimeStampType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SignatureTimeStamp" element
     */
    public TimeStampType getSignatureTimeStampArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Null from the store means index i is past the last SignatureTimeStamp, reported as
            // IndexOutOfBoundsException rather than returned.
            target = (TimeStampType)get_store().find_element_user(SIGNATURE_TIME_STAMP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SignatureTimeStamp" element
     */
    public int sizeOfSignatureTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The bound for valid indexes in the SignatureTimeStamp getters and setters is this
            // count minus one.
            return get_store().count_elements(SIGNATURE_TIME_STAMP$2);
        }
    }
    
    /**
     * Sets array of all "SignatureTimeStamp" element
     */
    public void setSignatureTimeStampArray(final TimeStampType[] signatureTimeStampArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole SignatureTimeStamp list with the array's entries, in array order.
            arraySetterHelper(signatureTimeStampArray, SIGNATURE_TIME_STAMP$2);
        }
    }
    
    /**
     * Sets ith "SignatureTimeStamp" element
     */
    public void setSignatureTimeStampArray(final int i, final TimeStampType signatureTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // The index must already exist; use insertNewSignatureTimeStamp or
            // addNewSignatureTimeStamp to grow the list first.
            target = (TimeStampType)get_store().find_element_user(SIGNATURE_TIME_STAMP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(signatureTimeStamp);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SignatureTimeStamp" element
     */
    public TimeStampType insertNewSignatureTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Later SignatureTimeStamp children shift up by one index after the new empty child is
            // placed at i.
            target = (TimeStampType)get_store().insert_element_user(SIGNATURE_TIME_STAMP$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SignatureTimeStamp" element
     */
    public TimeStampType addNewSignatureTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // The new SignatureTimeStamp goes last; its index is the size before the call.
            target = (TimeStampType)get_store().add_element_user(SIGNATURE_TIME_STAMP$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "SignatureTimeStamp" element
     */
    public void removeSignatureTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later SignatureTimeStamp children shift down by one after the removal.
            get_store().remove_element(SIGNATURE_TIME_STAMP$2, i);
        }
    }
    
    /**
     * Gets the "CompleteCertificateRefs" element
     */
    public CompleteCertificateRefsType getCompleteCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCertificateRefsType target = null;
            // Only index 0 is read. When no CompleteCertificateRefs child exists the store gives
            // null and that null is returned, so callers test isSetCompleteCertificateRefs first
            // or handle null.
            target = (CompleteCertificateRefsType)get_store().find_element_user(COMPLETE_CERTIFICATE_REFS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CompleteCertificateRefs" element
     */
    public boolean isSetCompleteCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The test is count != 0, so the result is true for one child and also when more than
            // one has been appended.
            return get_store().count_elements(COMPLETE_CERTIFICATE_REFS$4) != 0;
        }
    }
    
    /**
     * Sets the "CompleteCertificateRefs" element
     */
    public void setCompleteCertificateRefs(final CompleteCertificateRefsType completeCertificateRefs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCertificateRefsType target = null;
            // The first existing child is reused and one is created only when none exists, so
            // repeated calls keep a single CompleteCertificateRefs child rather than appending
            // more.
            target = (CompleteCertificateRefsType)get_store().find_element_user(COMPLETE_CERTIFICATE_REFS$4, 0);
            if (target == null)
            {
                target = (CompleteCertificateRefsType)get_store().add_element_user(COMPLETE_CERTIFICATE_REFS$4);
            }
            // The argument's value is written into the found or newly created child at index 0.
            target.set(completeCertificateRefs);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CompleteCertificateRefs" element
     */
    public CompleteCertificateRefsType addNewCompleteCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCertificateRefsType target = null;
            // Appends without looking for an existing child, unlike setCompleteCertificateRefs.
            // After two calls there are two children, and get, set and unset act only on the
            // first.
            target = (CompleteCertificateRefsType)get_store().add_element_user(COMPLETE_CERTIFICATE_REFS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CompleteCertificateRefs" element
     */
    public void unsetCompleteCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, so isSetCompleteCertificateRefs stays true if a second
            // child had been appended with addNewCompleteCertificateRefs.
            get_store().remove_element(COMPLETE_CERTIFICATE_REFS$4, 0);
        }
    }
    
    /**
     * Gets the "CompleteRevocationRefs" element
     */
    public CompleteRevocationRefsType getCompleteRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteRevocationRefsType target = null;
            // Reads only the first CompleteRevocationRefs child and returns null when there is
            // none.
            target = (CompleteRevocationRefsType)get_store().find_element_user(COMPLETE_REVOCATION_REFS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CompleteRevocationRefs" element
     */
    public boolean isSetCompleteRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one CompleteRevocationRefs child exists.
            return get_store().count_elements(COMPLETE_REVOCATION_REFS$6) != 0;
        }
    }
    
    /**
     * Sets the "CompleteRevocationRefs" element
     */
    public void setCompleteRevocationRefs(final CompleteRevocationRefsType completeRevocationRefs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteRevocationRefsType target = null;
            // Looks up index 0 and appends a child only when it is missing, so this setter always
            // ends with exactly one child it writes to.
            target = (CompleteRevocationRefsType)get_store().find_element_user(COMPLETE_REVOCATION_REFS$6, 0);
            if (target == null)
            {
                target = (CompleteRevocationRefsType)get_store().add_element_user(COMPLETE_REVOCATION_REFS$6);
            }
            target.set(completeRevocationRefs);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CompleteRevocationRefs" element
     */
    public CompleteRevocationRefsType addNewCompleteRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteRevocationRefsType target = null;
            // Appends unconditionally; a second call leaves two CompleteRevocationRefs children,
            // of which the others methods here only see the first.
            target = (CompleteRevocationRefsType)get_store().add_element_user(COMPLETE_REVOCATION_REFS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "CompleteRevocationRefs" element
     */
    public void unsetCompleteRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(COMPLETE_REVOCATION_REFS$6, 0);
        }
    }
    
    /**
     * Gets the "AttributeCertificateRefs" element
     */
    public CompleteCertificateRefsType getAttributeCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCertificateRefsType target = null;
            // The child is cast to CompleteCertificateRefsType; it is ATTRIBUTE_CERTIFICATE_REFS$8
            // that keeps it apart from CompleteCertificateRefs, and setting one never touches the
            // other.
            target = (CompleteCertificateRefsType)get_store().find_element_user(ATTRIBUTE_CERTIFICATE_REFS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AttributeCertificateRefs" element
     */
    public boolean isSetAttributeCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children under the AttributeCertificateRefs name only, regardless of the
            // shared Java type.
            return get_store().count_elements(ATTRIBUTE_CERTIFICATE_REFS$8) != 0;
        }
    }
    
    /**
     * Sets the "AttributeCertificateRefs" element
     */
    public void setAttributeCertificateRefs(final CompleteCertificateRefsType attributeCertificateRefs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCertificateRefsType target = null;
            // Reuses the first AttributeCertificateRefs child, or appends one when none exists,
            // before writing the value into it.
            target = (CompleteCertificateRefsType)get_store().find_element_user(ATTRIBUTE_CERTIFICATE_REFS$8, 0);
            if (target == null)
            {
                target = (CompleteCertificateRefsType)get_store().add_element_user(ATTRIBUTE_CERTIFICATE_REFS$8);
            }
            target.set(attributeCertificateRefs);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AttributeCertificateRefs" element
     */
    public CompleteCertificateRefsType addNewAttributeCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCertificateRefsType target = null;
            // Appends without checking for an existing AttributeCertificateRefs child.
            target = (CompleteCertificateRefsType)get_store().add_element_user(ATTRIBUTE_CERTIFICATE_REFS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "AttributeCertificateRefs" element
     */
    public void unsetAttributeCertificateRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first AttributeCertificateRefs child.
            get_store().remove_element(ATTRIBUTE_CERTIFICATE_REFS$8, 0);
        }
    }
    
    /**
     * Gets the "AttributeRevocationRefs" element
     */
    public CompleteRevocationRefsType getAttributeRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteRevocationRefsType target = null;
            // Read as CompleteRevocationRefsType under the AttributeRevocationRefs name; returns
            // null when absent.
            target = (CompleteRevocationRefsType)get_store().find_element_user(ATTRIBUTE_REVOCATION_REFS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AttributeRevocationRefs" element
     */
    public boolean isSetAttributeRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one AttributeRevocationRefs child exists.
            return get_store().count_elements(ATTRIBUTE_REVOCATION_REFS$10) != 0;
        }
    }
    
    /**
     * Sets the "AttributeRevocationRefs" element
     */
    public void setAttributeRevocationRefs(final CompleteRevocationRefsType attributeRevocationRefs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteRevocationRefsType target = null;
            // Finds index 0 or appends a new child, so the value is always written into exactly
            // one AttributeRevocationRefs element.
            target = (CompleteRevocationRefsType)get_store().find_element_user(ATTRIBUTE_REVOCATION_REFS$10, 0);
            if (target == null)
            {
                target = (CompleteRevocationRefsType)get_store().add_element_user(ATTRIBUTE_REVOCATION_REFS$10);
            }
            target.set(attributeRevocationRefs);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AttributeRevocationRefs" element
     */
    public CompleteRevocationRefsType addNewAttributeRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteRevocationRefsType target = null;
            // Appends unconditionally, even when an AttributeRevocationRefs child already exists.
            target = (CompleteRevocationRefsType)get_store().add_element_user(ATTRIBUTE_REVOCATION_REFS$10);
            return target;
        }
    }
    
    /**
     * Unsets the "AttributeRevocationRefs" element
     */
    public void unsetAttributeRevocationRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first AttributeRevocationRefs child.
            get_store().remove_element(ATTRIBUTE_REVOCATION_REFS$10, 0);
        }
    }
    
    /**
     * Gets array of all "SigAndRefsTimeStamp" elements
     */
    public TimeStampType[] getSigAndRefsTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final List targetList = new ArrayList();
            // Collects only SigAndRefsTimeStamp children; an empty list gives a zero-length array.
            get_store().find_all_element_users(SIG_AND_REFS_TIME_STAMP$12, targetList);
            final TimeStampType[] result = new TimeStampType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SigAndRefsTimeStamp" element
     */
    public TimeStampType getSigAndRefsTimeStampArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // An index at or beyond the SigAndRefsTimeStamp count makes the store return null,
            // which becomes IndexOutOfBoundsException.
            target = (TimeStampType)get_store().find_element_user(SIG_AND_REFS_TIME_STAMP$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SigAndRefsTimeStamp" element
     */
    public int sizeOfSigAndRefsTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the exclusive upper bound for SigAndRefsTimeStamp indexes.
            return get_store().count_elements(SIG_AND_REFS_TIME_STAMP$12);
        }
    }
    
    /**
     * Sets array of all "SigAndRefsTimeStamp" element
     */
    public void setSigAndRefsTimeStampArray(final TimeStampType[] sigAndRefsTimeStampArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the SigAndRefsTimeStamp list with the array's entries in order.
            arraySetterHelper(sigAndRefsTimeStampArray, SIG_AND_REFS_TIME_STAMP$12);
        }
    }
    
    /**
     * Sets ith "SigAndRefsTimeStamp" element
     */
    public void setSigAndRefsTimeStampArray(final int i, final TimeStampType sigAndRefsTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // The slot must already exist; this setter does not grow the SigAndRefsTimeStamp list.
            target = (TimeStampType)get_store().find_element_user(SIG_AND_REFS_TIME_STAMP$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(sigAndRefsTimeStamp);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SigAndRefsTimeStamp" element
     */
    public TimeStampType insertNewSigAndRefsTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // With children at 0 and 1, i = 0 puts the new empty child first and moves both others
            // up one index.
            target = (TimeStampType)get_store().insert_element_user(SIG_AND_REFS_TIME_STAMP$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SigAndRefsTimeStamp" element
     */
    public TimeStampType addNewSigAndRefsTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // The appended child's index equals the SigAndRefsTimeStamp count before the call.
            target = (TimeStampType)get_store().add_element_user(SIG_AND_REFS_TIME_STAMP$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "SigAndRefsTimeStamp" element
     */
    public void removeSigAndRefsTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later SigAndRefsTimeStamp children move down one index.
            get_store().remove_element(SIG_AND_REFS_TIME_STAMP$12, i);
        }
    }
    
    /**
     * Gets array of all "RefsOnlyTimeStamp" elements
     */
    public TimeStampType[] getRefsOnlyTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final List targetList = new ArrayList();
            // Collects only RefsOnlyTimeStamp children, in store order, into a correctly sized
            // array.
            get_store().find_all_element_users(REFS_ONLY_TIME_STAMP$14, targetList);
            final TimeStampType[] result = new TimeStampType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RefsOnlyTimeStamp" element
     */
    public TimeStampType getRefsOnlyTimeStampArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Past-the-end indexes give null from the store and are reported as
            // IndexOutOfBoundsException.
            target = (TimeStampType)get_store().find_element_user(REFS_ONLY_TIME_STAMP$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RefsOnlyTimeStamp" element
     */
    public int sizeOfRefsOnlyTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid RefsOnlyTimeStamp indexes run from 0 to this count minus one.
            return get_store().count_elements(REFS_ONLY_TIME_STAMP$14);
        }
    }
    
    /**
     * Sets array of all "RefsOnlyTimeStamp" element
     */
    public void setRefsOnlyTimeStampArray(final TimeStampType[] refsOnlyTimeStampArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every RefsOnlyTimeStamp child with the array's entries.
            arraySetterHelper(refsOnlyTimeStampArray, REFS_ONLY_TIME_STAMP$14);
        }
    }
    
    /**
     * Sets ith "RefsOnlyTimeStamp" element
     */
    public void setRefsOnlyTimeStampArray(final int i, final TimeStampType refsOnlyTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Only an existing RefsOnlyTimeStamp slot can be overwritten; an empty list throws for
            // any i.
            target = (TimeStampType)get_store().find_element_user(REFS_ONLY_TIME_STAMP$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(refsOnlyTimeStamp);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RefsOnlyTimeStamp" element
     */
    public TimeStampType insertNewRefsOnlyTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // The new empty RefsOnlyTimeStamp becomes index i and later ones shift up.
            target = (TimeStampType)get_store().insert_element_user(REFS_ONLY_TIME_STAMP$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RefsOnlyTimeStamp" element
     */
    public TimeStampType addNewRefsOnlyTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Appended last, so its index is the size before the call.
            target = (TimeStampType)get_store().add_element_user(REFS_ONLY_TIME_STAMP$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "RefsOnlyTimeStamp" element
     */
    public void removeRefsOnlyTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later RefsOnlyTimeStamp children shift down by one.
            get_store().remove_element(REFS_ONLY_TIME_STAMP$14, i);
        }
    }
    
    /**
     * Gets the "CertificateValues" element
     */
    public CertificateValuesType getCertificateValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateValuesType target = null;
            // Only the first CertificateValues child is read; null is returned when none exists.
            target = (CertificateValuesType)get_store().find_element_user(CERTIFICATE_VALUES$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CertificateValues" element
     */
    public boolean isSetCertificateValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more CertificateValues children.
            return get_store().count_elements(CERTIFICATE_VALUES$16) != 0;
        }
    }
    
    /**
     * Sets the "CertificateValues" element
     */
    public void setCertificateValues(final CertificateValuesType certificateValues)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateValuesType target = null;
            // Reuses the first CertificateValues child or appends one, then writes the value into
            // it, so the setter never leaves more children than it found plus one.
            target = (CertificateValuesType)get_store().find_element_user(CERTIFICATE_VALUES$16, 0);
            if (target == null)
            {
                target = (CertificateValuesType)get_store().add_element_user(CERTIFICATE_VALUES$16);
            }
            target.set(certificateValues);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CertificateValues" element
     */
    public CertificateValuesType addNewCertificateValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateValuesType target = null;
            // Appends a CertificateValues child without checking for an existing one.
            target = (CertificateValuesType)get_store().add_element_user(CERTIFICATE_VALUES$16);
            return target;
        }
    }
    
    /**
     * Unsets the "CertificateValues" element
     */
    public void unsetCertificateValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the CertificateValues child at index 0.
            get_store().remove_element(CERTIFICATE_VALUES$16, 0);
        }
    }
    
    /**
     * Gets the "RevocationValues" element
     */
    public RevocationValuesType getRevocationValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RevocationValuesType target = null;
            // Only the first RevocationValues child is read; null is returned when absent.
            target = (RevocationValuesType)get_store().find_element_user(REVOCATION_VALUES$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RevocationValues" element
     */
    public boolean isSetRevocationValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more RevocationValues children.
            return get_store().count_elements(REVOCATION_VALUES$18) != 0;
        }
    }
    
    /**
     * Sets the "RevocationValues" element
     */
    public void setRevocationValues(final RevocationValuesType revocationValues)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RevocationValuesType target = null;
            // Finds index 0 or appends, then writes the value, keeping a single RevocationValues
            // child when none existed before.
            target = (RevocationValuesType)get_store().find_element_user(REVOCATION_VALUES$18, 0);
            if (target == null)
            {
                target = (RevocationValuesType)get_store().add_element_user(REVOCATION_VALUES$18);
            }
            target.set(revocationValues);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RevocationValues" element
     */
    public RevocationValuesType addNewRevocationValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RevocationValuesType target = null;
            // Appends unconditionally; get, set and unset afterwards still act on index 0 only.
            target = (RevocationValuesType)get_store().add_element_user(REVOCATION_VALUES$18);
            return target;
        }
    }
    
    /**
     * Unsets the "RevocationValues" element
     */
    public void unsetRevocationValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first RevocationValues child.
            get_store().remove_element(REVOCATION_VALUES$18, 0);
        }
    }
    
    /**
     * Gets array of all "ArchiveTimeStamp" elements
     */
    public TimeStampType[] getArchiveTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final List targetList = new ArrayList();
            // Collects only ArchiveTimeStamp children; none yields an empty array rather than
            // null.
            get_store().find_all_element_users(ARCHIVE_TIME_STAMP$20, targetList);
            final TimeStampType[] result = new TimeStampType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ArchiveTimeStamp" element
     */
    public TimeStampType getArchiveTimeStampArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // An index at or past the ArchiveTimeStamp count reaches the throw below.
            target = (TimeStampType)get_store().find_element_user(ARCHIVE_TIME_STAMP$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ArchiveTimeStamp" element
     */
    public int sizeOfArchiveTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid ArchiveTimeStamp indexes are 0 to this count minus one.
            return get_store().count_elements(ARCHIVE_TIME_STAMP$20);
        }
    }
    
    /**
     * Sets array of all "ArchiveTimeStamp" element
     */
    public void setArchiveTimeStampArray(final TimeStampType[] archiveTimeStampArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the ArchiveTimeStamp list with the array's entries in order.
            arraySetterHelper(archiveTimeStampArray, ARCHIVE_TIME_STAMP$20);
        }
    }
    
    /**
     * Sets ith "ArchiveTimeStamp" element
     */
    public void setArchiveTimeStampArray(final int i, final TimeStampType archiveTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // The slot must already exist; grow the ArchiveTimeStamp list with
            // insertNewArchiveTimeStamp or addNewArchiveTimeStamp first.
            target = (TimeStampType)get_store().find_element_user(ARCHIVE_TIME_STAMP$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(archiveTimeStamp);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ArchiveTimeStamp" element
     */
    public TimeStampType insertNewArchiveTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // The new empty ArchiveTimeStamp takes index i and every later one shifts up by one.
            target = (TimeStampType)get_store().insert_element_user(ARCHIVE_TIME_STAMP$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ArchiveTimeStamp" element
     */
    public TimeStampType addNewArchiveTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Appended after the last ArchiveTimeStamp, so its index is the count before the call.
            target = (TimeStampType)get_store().add_element_user(ARCHIVE_TIME_STAMP$20);
            return target;
        }
    }
    
    /**
     * Removes the ith "ArchiveTimeStamp" element
     */
    public void removeArchiveTimeStamp(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Every later ArchiveTimeStamp moves down one index, so bulk removals should run from
            // the highest index to the lowest.
            get_store().remove_element(ARCHIVE_TIME_STAMP$20, i);
        }
    }
}
