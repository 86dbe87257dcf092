/*
 * Maps an XML complex type with four repeating child elements (DataObjectFormat,
 * CommitmentTypeIndication, AllDataObjectsTimeStamp and IndividualDataObjectsTimeStamp) onto Java
 * accessors backed by the Apache XMLBeans store inherited from XmlComplexContentImpl. Each list
 * uses the same eight operations: whole-array read and write, indexed read and write, count,
 * indexed insert, append and indexed remove. All are keyed by one static QName, so indices and
 * counts in one list never touch another. Every method locks the shared document monitor and calls
 * check_orphaned before using get_store(). This means callers on one document take turns, and a
 * node cut from its tree is caught before the store is read.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.CommitmentTypeIndicationType;
import org.solsavan.uri._01903.v1_2_2.DataObjectFormatType;
import org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType;
import org.solsavan.uri._01903.v1_2_2.TimeStampType;

/**
 * An XML SignedDataObjectPropertiesType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class SignedDataObjectPropertiesTypeImpl extends XmlComplexContentImpl implements SignedDataObjectPropertiesType
{
    /**
     * Passes the schema type to XmlComplexContentImpl, which uses it to describe this node; the
     * constructor itself creates no child elements.
     */
    public SignedDataObjectPropertiesTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Each QName pairs the shared namespace URI with one local name, and the store matches
     * children on the full pair, so an element with the same local name in another namespace is
     * neither counted nor returned.
     */
    private static final QName DATAOBJECTFORMAT$0 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "DataObjectFormat");
    private static final QName COMMITMENTTYPEINDICATION$2 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "CommitmentTypeIndication");
    private static final QName ALLDATAOBJECTSTIMESTAMP$4 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "AllDataObjectsTimeStamp");
    private static final QName INDIVIDUALDATAOBJECTSTIMESTAMP$6 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "IndividualDataObjectsTimeStamp");

    /**
     * Collects every DataObjectFormat child into a fresh list and copies it into an array of
     * exactly that size. With no such children the result is an empty array, never null.
     */
    public DataObjectFormatType[] getDataObjectFormatArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DATAOBJECTFORMAT$0, targetList);
            DataObjectFormatType[] result = new DataObjectFormatType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Looks up the i-th DataObjectFormat child, counting from 0 among that element only. The store
     * yields null past the end, and that null becomes IndexOutOfBoundsException: with two such
     * children, index 2 throws instead of returning null.
     */
    public DataObjectFormatType getDataObjectFormatArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataObjectFormatType target = null;
            target = (DataObjectFormatType)get_store().find_element_user(DATAOBJECTFORMAT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts only DataObjectFormat children. The result is the exclusive upper bound for the index
     * that the indexed getter and setter accept.
     */
    public int sizeOfDataObjectFormatArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DATAOBJECTFORMAT$0);
        }
    }

    /**
     * Hands the whole array to the inherited arraySetterHelper under the DataObjectFormat name
     * only, so the other three lists stay as they are.
     */
    public void setDataObjectFormatArray(DataObjectFormatType[] dataObjectFormatArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(dataObjectFormatArray, DATAOBJECTFORMAT$0);
        }
    }

    /**
     * Overwrites an existing entry in place and never appends, so i must already be below
     * sizeOfDataObjectFormatArray(). An index past the end throws IndexOutOfBoundsException before
     * anything changes.
     */
    public void setDataObjectFormatArray(int i, DataObjectFormatType dataObjectFormat)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataObjectFormatType target = null;
            target = (DataObjectFormatType)get_store().find_element_user(DATAOBJECTFORMAT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(dataObjectFormat);
        }
    }

    /**
     * Creates an empty DataObjectFormat at position i and returns it for the caller to fill.
     * Entries at i and after move up by one: inserting at 0 into three entries leaves four, with
     * the old first entry now at index 1.
     */
    public DataObjectFormatType insertNewDataObjectFormat(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataObjectFormatType target = null;
            target = (DataObjectFormatType)get_store().insert_element_user(DATAOBJECTFORMAT$0, i);
            return target;
        }
    }

    /**
     * Appends an empty DataObjectFormat after the last one and returns it, so the caller needs no
     * index or count.
     */
    public DataObjectFormatType addNewDataObjectFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataObjectFormatType target = null;
            target = (DataObjectFormatType)get_store().add_element_user(DATAOBJECTFORMAT$0);
            return target;
        }
    }

    /**
     * Deletes the i-th DataObjectFormat child, and later entries shift down by one, so indices
     * read before the call no longer match afterwards.
     */
    public void removeDataObjectFormat(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DATAOBJECTFORMAT$0, i);
        }
    }

    /**
     * Same pattern as the DataObjectFormat accessors, differing only in QName and element type.
     * The returned array's length is fixed, so later adds or removes do not resize it.
     */
    public CommitmentTypeIndicationType[] getCommitmentTypeIndicationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COMMITMENTTYPEINDICATION$2, targetList);
            CommitmentTypeIndicationType[] result = new CommitmentTypeIndicationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * The index counts CommitmentTypeIndication children only, however many DataObjectFormat
     * children exist, and a missing index throws IndexOutOfBoundsException.
     */
    public CommitmentTypeIndicationType getCommitmentTypeIndicationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentTypeIndicationType target = null;
            target = (CommitmentTypeIndicationType)get_store().find_element_user(COMMITMENTTYPEINDICATION$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Gives the count that bounds the index for the CommitmentTypeIndication getter, setter,
     * insert and remove.
     */
    public int sizeOfCommitmentTypeIndicationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMMITMENTTYPEINDICATION$2);
        }
    }

    public void setCommitmentTypeIndicationArray(CommitmentTypeIndicationType[] commitmentTypeIndicationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(commitmentTypeIndicationArray, COMMITMENTTYPEINDICATION$2);
        }
    }

    /**
     * set copies the argument's contents into the stored element instead of keeping the passed
     * object, so later changes to the argument do not reach this document.
     */
    public void setCommitmentTypeIndicationArray(int i, CommitmentTypeIndicationType commitmentTypeIndication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentTypeIndicationType target = null;
            target = (CommitmentTypeIndicationType)get_store().find_element_user(COMMITMENTTYPEINDICATION$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(commitmentTypeIndication);
        }
    }

    /**
     * Positions are relative to the CommitmentTypeIndication list alone, so inserting at 0 puts
     * the new element before the first existing CommitmentTypeIndication.
     */
    public CommitmentTypeIndicationType insertNewCommitmentTypeIndication(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentTypeIndicationType target = null;
            target = (CommitmentTypeIndicationType)get_store().insert_element_user(COMMITMENTTYPEINDICATION$2, i);
            return target;
        }
    }

    public CommitmentTypeIndicationType addNewCommitmentTypeIndication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentTypeIndicationType target = null;
            target = (CommitmentTypeIndicationType)get_store().add_element_user(COMMITMENTTYPEINDICATION$2);
            return target;
        }
    }

    /**
     * Removing shifts later CommitmentTypeIndication entries down by one, so any index saved
     * earlier must be recounted.
     */
    public void removeCommitmentTypeIndication(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMMITMENTTYPEINDICATION$2, i);
        }
    }

    /**
     * AllDataObjectsTimeStamp and IndividualDataObjectsTimeStamp both hold TimeStampType, so
     * arrays from the two lists have the same Java type, and only the QName keeps them apart.
     */
    public TimeStampType[] getAllDataObjectsTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ALLDATAOBJECTSTIMESTAMP$4, targetList);
            TimeStampType[] result = new TimeStampType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Reads from the AllDataObjectsTimeStamp list only. An index equal to or above
     * sizeOfAllDataObjectsTimeStampArray() throws IndexOutOfBoundsException.
     */
    public TimeStampType getAllDataObjectsTimeStampArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().find_element_user(ALLDATAOBJECTSTIMESTAMP$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfAllDataObjectsTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ALLDATAOBJECTSTIMESTAMP$4);
        }
    }

    public void setAllDataObjectsTimeStampArray(TimeStampType[] allDataObjectsTimeStampArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(allDataObjectsTimeStampArray, ALLDATAOBJECTSTIMESTAMP$4);
        }
    }

    /**
     * As with the other indexed setters, the slot must already exist, so the list has to be grown
     * first with addNewAllDataObjectsTimeStamp or insertNewAllDataObjectsTimeStamp.
     */
    public void setAllDataObjectsTimeStampArray(int i, TimeStampType allDataObjectsTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().find_element_user(ALLDATAOBJECTSTIMESTAMP$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(allDataObjectsTimeStamp);
        }
    }

    public TimeStampType insertNewAllDataObjectsTimeStamp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().insert_element_user(ALLDATAOBJECTSTIMESTAMP$4, i);
            return target;
        }
    }

    /**
     * Returns the appended empty element, which is already part of the document, so filling it
     * needs no further setter call.
     */
    public TimeStampType addNewAllDataObjectsTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().add_element_user(ALLDATAOBJECTSTIMESTAMP$4);
            return target;
        }
    }

    public void removeAllDataObjectsTimeStamp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ALLDATAOBJECTSTIMESTAMP$4, i);
        }
    }

    /**
     * Same read as the AllDataObjectsTimeStamp getter but keyed by
     * INDIVIDUALDATAOBJECTSTIMESTAMP$6. Because the types match, this result would also be
     * accepted by setAllDataObjectsTimeStampArray, which then writes into the other list.
     */
    public TimeStampType[] getIndividualDataObjectsTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(INDIVIDUALDATAOBJECTSTIMESTAMP$6, targetList);
            TimeStampType[] result = new TimeStampType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public TimeStampType getIndividualDataObjectsTimeStampArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().find_element_user(INDIVIDUALDATAOBJECTSTIMESTAMP$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfIndividualDataObjectsTimeStampArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INDIVIDUALDATAOBJECTSTIMESTAMP$6);
        }
    }

    /**
     * Rewrites only the IndividualDataObjectsTimeStamp list, leaving AllDataObjectsTimeStamp
     * entries untouched even though both hold TimeStampType values.
     */
    public void setIndividualDataObjectsTimeStampArray(TimeStampType[] individualDataObjectsTimeStampArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(individualDataObjectsTimeStampArray, INDIVIDUALDATAOBJECTSTIMESTAMP$6);
        }
    }

    /**
     * Copies into an existing IndividualDataObjectsTimeStamp entry; an index past the end throws
     * IndexOutOfBoundsException and nothing is added.
     */
    public void setIndividualDataObjectsTimeStampArray(int i, TimeStampType individualDataObjectsTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().find_element_user(INDIVIDUALDATAOBJECTSTIMESTAMP$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(individualDataObjectsTimeStamp);
        }
    }

    /**
     * Inserts an empty entry at position i of the IndividualDataObjectsTimeStamp list and returns
     * it; later entries move up by one.
     */
    public TimeStampType insertNewIndividualDataObjectsTimeStamp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().insert_element_user(INDIVIDUALDATAOBJECTSTIMESTAMP$6, i);
            return target;
        }
    }

    public TimeStampType addNewIndividualDataObjectsTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType)get_store().add_element_user(INDIVIDUALDATAOBJECTSTIMESTAMP$6);
            return target;
        }
    }

    /**
     * Later IndividualDataObjectsTimeStamp entries shift down by one after the removal.
     */
    public void removeIndividualDataObjectsTimeStamp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INDIVIDUALDATAOBJECTSTIMESTAMP$6, i);
        }
    }
}
