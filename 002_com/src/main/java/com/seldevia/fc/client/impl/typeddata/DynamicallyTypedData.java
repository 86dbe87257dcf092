/*
 * Each setter of the TypedData API is overridden to make sure the named attribute exists, then
 * delegate to the inherited setter, which finds it by name. Once an attribute exists its
 * definition is kept: a later call with another data type or repeating flag adds nothing, and the
 * inherited setter works against the first definition. addValuesFrom merges a whole other typed
 * data object into this one by attribute name.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * Typed data whose type grows as values are written: a setter names an attribute that the type
 * lacks, and the attribute is added with the data type of the value. The single-value setters add
 * a single-valued attribute; the repeating setters, append and insert add a repeating one. A long
 * is kept as a double, as AbstractTypedData stores it. Used for RPC arguments and results, whose
 * attributes are not known beforehand.
 */
public class DynamicallyTypedData extends TypedData
{
    public DynamicallyTypedData()
    {
        super();
    }

    /**
     * Length 0 is passed for every attribute added here; only addValuesFrom copies a source
     * length.
     */
    private void addAttrIfAbsent(String attrName, boolean repeating, int dataType)
    {
        // Lookup is by name alone, so appendInt on an attribute first made by setString leaves it
        // a single-valued string attribute, and the append goes against that definition.
        if (!hasAttr(attrName))
            addAttr(attrName, repeating, dataType, 0);
    }

    public void setBoolean(String attrName, boolean value)
    {
        addAttrIfAbsent(attrName, false, IDfType.DF_BOOLEAN);
        super.setBoolean(attrName, value);
    }

    public void setDouble(String attrName, double value)
    {
        addAttrIfAbsent(attrName, false, IDfType.DF_DOUBLE);
        super.setDouble(attrName, value);
    }

    public void setId(String attrName, IDfId value)
    {
        addAttrIfAbsent(attrName, false, IDfType.DF_ID);
        super.setId(attrName, value);
    }

    public void setInt(String attrName, int value)
    {
        addAttrIfAbsent(attrName, false, IDfType.DF_INTEGER);
        super.setInt(attrName, value);
    }

    public void setLong(String attrName, long value)
    {
        addAttrIfAbsent(attrName, false, IDfType.DF_DOUBLE);
        super.setLong(attrName, value);
    }

    public void setTime(String attrName, IDfTime value)
    {
        addAttrIfAbsent(attrName, false, IDfType.DF_TIME);
        super.setTime(attrName, value);
    }

    public void setString(String attrName, String value)
    {
        addAttrIfAbsent(attrName, false, IDfType.DF_STRING);
        super.setString(attrName, value);
    }

    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value)
    {
        // A repeating setter on a new attribute creates it with no values; valueIndex is then
        // handled by the inherited setter against that empty list.
        addAttrIfAbsent(attrName, true, IDfType.DF_BOOLEAN);
        super.setRepeatingBoolean(attrName, valueIndex, value);
    }

    public void setRepeatingDouble(String attrName, int valueIndex, double value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_DOUBLE);
        super.setRepeatingDouble(attrName, valueIndex, value);
    }

    public void setRepeatingId(String attrName, int valueIndex, IDfId value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_ID);
        super.setRepeatingId(attrName, valueIndex, value);
    }

    public void setRepeatingInt(String attrName, int valueIndex, int value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_INTEGER);
        super.setRepeatingInt(attrName, valueIndex, value);
    }

    public void setRepeatingLong(String attrName, int valueIndex, long value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_DOUBLE);
        super.setRepeatingLong(attrName, valueIndex, value);
    }

    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_TIME);
        super.setRepeatingTime(attrName, valueIndex, value);
    }

    public void setRepeatingString(String attrName, int valueIndex, String value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_STRING);
        super.setRepeatingString(attrName, valueIndex, value);
    }

    public void appendBoolean(String attrName, boolean value)
    {
        // append and insert always create a repeating attribute, even for a single value, so a
        // first appendString gives a repeating string attribute holding one value.
        addAttrIfAbsent(attrName, true, IDfType.DF_BOOLEAN);
        super.appendBoolean(attrName, value);
    }

    public void appendDouble(String attrName, double value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_DOUBLE);
        super.appendDouble(attrName, value);
    }

    public void appendId(String attrName, IDfId value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_ID);
        super.appendId(attrName, value);
    }

    public void appendInt(String attrName, int value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_INTEGER);
        super.appendInt(attrName, value);
    }

    public void appendLong(String attrName, long value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_DOUBLE);
        super.appendLong(attrName, value);
    }

    public void appendTime(String attrName, IDfTime value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_TIME);
        super.appendTime(attrName, value);
    }

    public void appendString(String attrName, String value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_STRING);
        super.appendString(attrName, value);
    }

    public void insertBoolean(String attrName, int valueIndex, boolean value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_BOOLEAN);
        super.insertBoolean(attrName, valueIndex, value);
    }

    public void insertDouble(String attrName, int valueIndex, double value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_DOUBLE);
        super.insertDouble(attrName, valueIndex, value);
    }

    public void insertId(String attrName, int valueIndex, IDfId value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_ID);
        super.insertId(attrName, valueIndex, value);
    }

    public void insertInt(String attrName, int valueIndex, int value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_INTEGER);
        super.insertInt(attrName, valueIndex, value);
    }

    public void insertLong(String attrName, int valueIndex, long value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_DOUBLE);
        super.insertLong(attrName, valueIndex, value);
    }

    public void insertTime(String attrName, int valueIndex, IDfTime value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_TIME);
        super.insertTime(attrName, valueIndex, value);
    }

    public void insertString(String attrName, int valueIndex, String value)
    {
        addAttrIfAbsent(attrName, true, IDfType.DF_STRING);
        super.insertString(attrName, valueIndex, value);
    }

    /**
     * Adds the values of every attribute of the source: an attribute this data lacks is added with
     * the source's definition; repeating values are appended after the ones already here, and a
     * single value replaces the one here.
     */
    public void addValuesFrom(ITypedData source)
    {
        for (int si = 0, limit = source.getAttrCount(); si < limit; si++)
        {
            Attribute sourceAttr = source.getType().getAttr(si);
            String name = sourceAttr.getName();
            // The source definition is copied only when this data lacks the name; an existing
            // attribute keeps its own data type, repeating flag and length. The attribute is added
            // before the missing check, so a source attribute with no value still appears here,
            // empty.
            if (!hasAttr(name))
                addAttr(name, sourceAttr.isRepeating(), sourceAttr.getDataType(), sourceAttr.getLength());
            // Missing source values are skipped, leaving whatever this data already holds for that
            // attribute.
            if (source.isMissing(si))
                continue;
            // Source values are read by source index and written by this data's index, looked up
            // by name, since the two layouts can order attributes differently.
            int di = getAttrIndex(name);
            // The branch follows the source's repeating flag; a single value overwrites, so x here
            // and y in the source gives y.
            if (sourceAttr.isRepeating())
            {
                // Repeating values are appended after existing ones: [a] here and [b, c] in the
                // source end as [a, b, c], and merging the same source twice doubles its values.
                for (int vi = 0, count = source.getValueCount(si); vi < count; vi++)
                    append(di, source.getRepeating(si, vi));
            }
            else
            {
                set(di, source.get(si));
            }
        }
    }

    private static final long serialVersionUID = 1L;
}
