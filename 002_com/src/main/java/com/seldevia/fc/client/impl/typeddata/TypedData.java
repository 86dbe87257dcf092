/*
 * Stores the values of one typed-data object in a list of ValueHolder objects indexed by attribute
 * position, each created only when first needed. Every accessor checks the index against the type
 * through peekHolder, then either reads without creating a holder or writes through getHolder,
 * which pads the list. Reading a missing value throws MissingValueException or, with auto-fill on,
 * stores a default for the data type. Writers call verifyWritability first and mark in the holder
 * which attributes and value positions changed. clone copies the holders deeply, and externalizing
 * writes them as an array.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed data that keeps its values itself, one ValueHolder for each attribute position of its
 * type. A single value is a String, a repeating attribute's values a list of Strings.
 */
public class TypedData extends AbstractTypedData
{
    public TypedData()
    {
        this(null, null);
    }

    public TypedData(ILiteType type)
    {
        this(type, null);
    }

    public TypedData(ILiteType type, IDfId id)
    {
        super(type, id);
        m_values = new ArrayList<ValueHolder>();
    }

    /**
     * The holder of an attribute, or null when the attribute was never given a value. The index is
     * checked against the type, so a bad index throws NoSuchAttributeException.
     */
    private ValueHolder peekHolder(int attrIndex)
    {
        // Called only for the exception it throws on a bad index; the result is discarded.
        getType().getAttr(attrIndex);
        // A list shorter than the index means no holder yet, not an error, because the list grows
        // lazily.
        return (attrIndex < m_values.size()) ? m_values.get(attrIndex) : null;
    }

    private ValueHolder getHolder(int attrIndex)
    {
        ValueHolder holder = peekHolder(attrIndex);
        if (holder == null)
        {
            // Pads with nulls up to the index; with 2 entries and index 4, nulls go in at 2, 3 and
            // 4, and then position 4 gets the new holder.
            while (m_values.size() <= attrIndex)
                m_values.add(null);
            holder = new ValueHolder();
            m_values.set(attrIndex, holder);
        }
        return holder;
    }

    /**
     * The value of a single-valued attribute. A missing value is filled with the data type's empty
     * value when auto-fill is on; otherwise it is an error.
     */
    private String getSingle(int attrIndex)
    {
        ValueHolder holder = peekHolder(attrIndex);
        // A holder whose string was cleared by remove or removeAll counts as missing too.
        if (holder == null || holder.getString() == null)
        {
            Attribute attr = getType().getAttr(attrIndex);
            if (!isAutoFill())
                throw new MissingValueException(attr.getName());
            holder = getHolder(attrIndex);
            // The default is stored, not just returned, so later reads see it without filling
            // again.
            holder.setString(getEmptyValue(attr.getDataType()));
        }
        return holder.getString();
    }

    private List<String> getList(int attrIndex)
    {
        ValueHolder holder = peekHolder(attrIndex);
        // With auto-fill on, getHolder creates an empty holder, so a missing repeating attribute
        // reads as an empty list.
        if (holder == null && !isAutoFill())
            throw new MissingValueException(getType().getAttrName(attrIndex));
        return getHolder(attrIndex).getList();
    }

    private static String getEmptyValue(int dataType)
    {
        // Defaults by data type; any type not listed gets an empty string.
        switch (dataType)
        {
            case IDfType.DF_BOOLEAN:
                return DataConverter.convertToString(false);
            case IDfType.DF_INTEGER:
            case IDfType.DF_DOUBLE:
                return "0";
            case IDfType.DF_ID:
                return DfId.DF_NULLID.getId();
            case IDfType.DF_TIME:
                return DfTime.DF_NULLDATE_STR;
            default:
                return "";
        }
    }

    private void checkValueIndex(int attrIndex, int valueIndex, int maximumIndex)
    {
        // The maximum is inclusive; readers pass size minus one and writers pass size, so an empty
        // list (maximum -1) rejects every read index.
        if (valueIndex < 0 || valueIndex > maximumIndex)
            throw new ValueIndexException(getAttrName(attrIndex), valueIndex, maximumIndex);
    }

    public int getValueCount(int attrIndex)
    {
        // A single-valued attribute counts 1 even when its value is missing.
        if (!isRepeating(attrIndex))
            return 1;
        ValueHolder holder = peekHolder(attrIndex);
        return (holder == null) ? 0 : holder.getList().size();
    }

    /**
     * For a repeating attribute, its first value, or an empty string when it has none.
     */
    public String get(int attrIndex)
    {
        if (isRepeating(attrIndex))
        {
            List<String> values = getList(attrIndex);
            return values.isEmpty() ? "" : values.get(0);
        }
        return getSingle(attrIndex);
    }

    public String getRepeating(int attrIndex, int valueIndex)
    {
        if (!isRepeating(attrIndex))
        {
            checkValueIndex(attrIndex, valueIndex, 0);
            return getSingle(attrIndex);
        }
        List<String> values = getList(attrIndex);
        checkValueIndex(attrIndex, valueIndex, values.size() - 1);
        return values.get(valueIndex);
    }

    public boolean isMissing(int attrIndex)
    {
        ValueHolder holder = peekHolder(attrIndex);
        // A repeating attribute is present once it has a holder, even with an empty list; a
        // single-valued one also needs a non-null string.
        return holder == null || (!isRepeating(attrIndex) && holder.getString() == null);
    }

    public boolean isValidated(int attrIndex)
    {
        ValueHolder holder = peekHolder(attrIndex);
        return holder != null && holder.isValidated();
    }

    public boolean isModified(int attrIndex)
    {
        ValueHolder holder = peekHolder(attrIndex);
        return holder != null && holder.isModified();
    }

    public boolean isModifiedButNotValidated(int attrIndex)
    {
        return isModified(attrIndex) && !isValidated(attrIndex);
    }

    public List<Integer> getModifiedIndexes(int attrIndex)
    {
        ValueHolder holder = peekHolder(attrIndex);
        // An untouched attribute yields a new empty list that no holder shares.
        return (holder == null) ? new ArrayList<Integer>() : holder.getModifiedIndexes();
    }

    /**
     * The position of the first value equal to the given one, or -1.
     */
    public int find(int attrIndex, String value)
    {
        if (isRepeating(attrIndex))
        {
            ValueHolder holder = peekHolder(attrIndex);
            // indexOf compares with equals and accepts null, so a null value can match a null
            // entry.
            return (holder == null) ? -1 : holder.getList().indexOf(value);
        }
        // Checked first so that getSingle cannot auto-fill or throw for a value that was never
        // set.
        if (isMissing(attrIndex))
            return -1;
        return getSingle(attrIndex).equals(value) ? 0 : -1;
    }

    /**
     * On a repeating attribute this replaces all values with the one given.
     */
    public void set(int attrIndex, String value)
    {
        verifyWritability();
        // getHolder creates the holder when it is missing, so after this call the value is
        // present.
        ValueHolder holder = getHolder(attrIndex);
        if (isRepeating(attrIndex))
        {
            List<String> values = holder.getList();
            values.clear();
            values.add(value);
            holder.setModified(true, true);
        }
        else
        {
            holder.setString(value);
            holder.setModified(true);
        }
    }

    /**
     * A value index equal to the value count appends.
     */
    public void setRepeating(int attrIndex, int valueIndex, String value)
    {
        verifyWritability();
        if (!isRepeating(attrIndex))
        {
            checkValueIndex(attrIndex, valueIndex, 0);
            set(attrIndex, value);
            return;
        }
        ValueHolder holder = getHolder(attrIndex);
        List<String> values = holder.getList();
        // The maximum is the current size, so one past the end appends; with 3 values, index 3
        // appends and index 4 throws ValueIndexException.
        checkValueIndex(attrIndex, valueIndex, values.size());
        if (valueIndex == values.size())
            values.add(value);
        else
            values.set(valueIndex, value);
        // Only the touched position is marked.
        holder.addModifiedIndex(valueIndex);
    }

    public void append(int attrIndex, String value)
    {
        verifyWritability();
        if (!isRepeating(attrIndex))
        {
            set(attrIndex, value);
            return;
        }
        ValueHolder holder = getHolder(attrIndex);
        List<String> values = holder.getList();
        values.add(value);
        // The new last position is the one marked.
        holder.addModifiedIndex(values.size() - 1);
    }

    /**
     * The values from the insert position on move up by one, so all of them are marked modified.
     */
    public void insert(int attrIndex, int valueIndex, String value)
    {
        verifyWritability();
        if (!isRepeating(attrIndex))
        {
            checkValueIndex(attrIndex, valueIndex, 0);
            set(attrIndex, value);
            return;
        }
        ValueHolder holder = getHolder(attrIndex);
        List<String> values = holder.getList();
        checkValueIndex(attrIndex, valueIndex, values.size());
        values.add(valueIndex, value);
        // Example: inserting x at 1 turns [a, b, c] into [a, x, b, c], and positions 1 to 3 are
        // marked.
        for (int i = valueIndex, limit = values.size(); i < limit; i++)
            holder.addModifiedIndex(i);
    }

    /**
     * Removing the value of a single-valued attribute leaves it missing.
     */
    public void remove(int attrIndex, int valueIndex)
    {
        verifyWritability();
        ValueHolder holder = getHolder(attrIndex);
        if (!isRepeating(attrIndex))
        {
            checkValueIndex(attrIndex, valueIndex, 0);
            holder.setString(null);
            holder.setModified(true);
            return;
        }
        List<String> values = holder.getList();
        checkValueIndex(attrIndex, valueIndex, values.size() - 1);
        // Example: removing position 0 of [a, b, c] leaves [b, c]; positions 0 and 1 are marked as
        // shifted, and the mark on 2, which no longer exists, is dropped.
        values.remove(valueIndex);
        holder.setModified(true);
        for (int i = valueIndex, limit = values.size(); i < limit; i++)
            holder.addModifiedIndex(i);
        holder.removeModifiedIndex(values.size());
    }

    public void removeAll(int attrIndex)
    {
        verifyWritability();
        ValueHolder holder = getHolder(attrIndex);
        if (isRepeating(attrIndex))
        {
            holder.getList().clear();
            holder.removeAllModifiedIndexes();
        }
        else
        {
            holder.setString(null);
        }
        holder.setModified(true);
    }

    public void setModified(int attrIndex, boolean state)
    {
        verifyWritability();
        // Clearing uses peekHolder, so an untouched attribute gets no holder and still reads as
        // missing; setValidated does the same.
        ValueHolder holder = state ? getHolder(attrIndex) : peekHolder(attrIndex);
        if (holder != null)
            holder.setModified(state, true);
    }

    public void setValidated(int attrIndex, boolean state)
    {
        verifyWritability();
        ValueHolder holder = state ? getHolder(attrIndex) : peekHolder(attrIndex);
        if (holder != null)
            holder.setValidated(state);
    }

    /**
     * Unlike the shallow copy of AbstractTypedData, each value holder is copied, so edits to the
     * copy leave this data as it is.
     */
    public synchronized Object clone()
    {
        TypedData copy = (TypedData) super.clone();
        // A null entry stays null in the copy, so missing attributes remain missing.
        copy.m_values = new ArrayList<ValueHolder>(m_values.size());
        for (ValueHolder holder : m_values)
            copy.m_values.add((holder == null) ? null : new ValueHolder(holder));
        return copy;
    }

    /**
     * Verbose tracing lists every value that is present.
     */
    protected String getTraceStringDetails(boolean verbose)
    {
        StringBuilder sb = new StringBuilder(super.getTraceStringDetails(verbose));
        if (verbose)
        {
            sb.append(", values={");
            boolean first = true;
            for (int i = 0, limit = getAttrCount(); i < limit; i++)
            {
                // Skipping missing values keeps getSingle from auto-filling or throwing while
                // tracing.
                if (isMissing(i))
                    continue;
                if (!first)
                    sb.append(", ");
                first = false;
                sb.append(getAttrName(i)).append('=');
                sb.append(isRepeating(i) ? String.valueOf(getHolder(i).getList()) : getSingle(i));
            }
            sb.append('}');
        }
        return sb.toString();
    }

    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException
    {
        super.readExternal(objectInput);
        // Null entries in the array are kept, so positions and missing values come back as they
        // were written.
        ValueHolder[] values = (ValueHolder[]) objectInput.readObject();
        m_values = new ArrayList<ValueHolder>(values.length);
        for (ValueHolder holder : values)
            m_values.add(holder);
    }

    public void writeExternal(ObjectOutput objectOutput) throws IOException
    {
        super.writeExternal(objectOutput);
        objectOutput.writeObject(m_values.toArray(new ValueHolder[0]));
    }

    /**
     * Entry i belongs to attribute position i; a null entry, or an index past the end, means no
     * value was ever set.
     */
    private ArrayList<ValueHolder> m_values;

    private static final long serialVersionUID = 1L;
}
