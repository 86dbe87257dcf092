/*
 * Builds the name-based and typed attribute operations of ITypedData on top of a small set of
 * abstract index-based accessors, which subclasses back with storage. Typed getters resolve a name
 * to an index through the ILiteType held in m_type, read the raw string and convert it with
 * DataConverter. Typed setters, appenders, inserters, finders and removers do one of two things.
 * When the checked data type matches, they write the string form directly; otherwise they go
 * through the String variant, which validates and normalizes the value first. The type object can
 * be shared between instances: the constructor, setType and clone mark it read-only, and addAttr
 * wraps a read-only type in an ExtendedLiteType before extending it. Equality, hashing, tracing
 * and Externalizable serialization all work from the object id, the type and the per-attribute
 * values.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.ITraceString;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;
import java.util.Set;

/**
 * This class represents most of the logic required to implement an ITypedData.
 * Derived classes provide the backing storage through the abstract index-based
 * accessors; the name-based and typed methods are built on top of them.
 */
public abstract class AbstractTypedData implements Externalizable, Cloneable, ITypedData, ITraceString {
    /**
     * Constructor
     *
     * @param type The ILiteType that describes this data's attributes. May be <code>null</code>.
     * @param id   The object id for this data. May be <code>null</code>.
     */
    protected AbstractTypedData(ILiteType type, IDfId id) {
        // A null id becomes DfId.DF_NULLID, so m_id is not null after construction. equals,
        // hashCode, writeExternal and getTraceStringDetails call methods on it without a null
        // check.
        m_id = (id != null) ? id : DfId.DF_NULLID;
        m_readOnly = false;
        m_autoFill = true;
        if (type != null) {
            m_type = type;
            // A supplied type is marked read-only because other instances may hold the same
            // object. A later addAttr then wraps it in an ExtendedLiteType instead of adding to it
            // in place.
            m_type.setReadOnly(true);
        } else {
            // Without a supplied type a new LiteType is used and is not marked read-only here.
            // getExtendedType in addAttr therefore returns it unchanged unless it has since been
            // made read-only, for example by clone.
            m_type = new LiteType();
        }
    }

    /**
     * The abstract accessors below are the storage contract for subclasses. attrIndex is a
     * position in getType(), and valueIndex is a position within one attribute's list of values.
     * Every name-based method in this class resolves the name to an index and delegates to one of
     * these.
     */
    public abstract int getValueCount(int attrIndex);

    /**
     * Returns the raw stored string of an attribute. The typed getters convert it, while equals
     * and hashCode call equals and hashCode directly on the returned string.
     */
    public abstract String get(int attrIndex);

    /**
     * Raw string at one value position. Used by the repeating getters, by copyValuesFrom when
     * copying repeating attributes, and by equals and hashCode.
     */
    public abstract String getRepeating(int attrIndex, int valueIndex);

    public abstract boolean isMissing(int attrIndex);

    public abstract boolean isValidated(int attrIndex);

    public abstract boolean isModified(int attrIndex);

    public abstract boolean isModifiedButNotValidated(int attrIndex);

    public abstract List<Integer> getModifiedIndexes(int attrIndex);

    /**
     * The private remove(int, String) treats a negative result as "not found", and the find*
     * methods below return the result to the caller unchanged.
     */
    public abstract int find(int attrIndex, String value);

    /**
     * Receives strings produced by DataConverter or validateAndConvertIfNecessary, except in
     * copyValuesFrom, which passes the source's raw strings unchanged.
     */
    public abstract void set(int attrIndex, String value);

    /**
     * copyValuesFrom calls this at ascending indexes starting from 0 right after removeAll has
     * emptied the attribute.
     */
    public abstract void setRepeating(int attrIndex, int valueIndex, String value);

    public abstract void append(int attrIndex, String value);

    public abstract void insert(int attrIndex, int valueIndex, String value);

    /**
     * truncate calls this repeatedly from the highest value index downward.
     */
    public abstract void remove(int attrIndex, int valueIndex);

    public abstract void removeAll(int attrIndex);

    /**
     * Per-attribute flags; the no-index setModified and setValidated below apply them to every
     * attribute in turn.
     */
    public abstract void setModified(int attrIndex, boolean state);

    public abstract void setValidated(int attrIndex, boolean state);

    /**
     * Get the associated object id.
     *
     * @return The associated object id.
     */
    public final IDfId getObjectId() {
        return m_id;
    }

    /**
     * Set the associated object id. A <code>null</code> id is replaced by
     * DfId.DF_NULLID.
     *
     * @param id The object id to set. May be <code>null</code>.
     */
    public final void setObjectId(IDfId id) {
        m_id = (id != null) ? id : DfId.DF_NULLID;
    }

    /**
     * Is the object read only. Attempts to alter the state of a read only
     * ITypedData will result in an UnsupportedOperation exception.
     *
     * @return True if the object is read only and false otherwise.
     */
    public final boolean isReadOnly() {
        return m_readOnly;
    }

    /**
     * Set the read only state of this class. In general, calling
     * newWritableCopy on an ITypedData will allow the creation of a new
     * ITypedData that is not read only.
     *
     * @param readOnly Set the read only state of this data. True of read only
     *                 and false otherwise.
     */
    public final void setReadOnly(boolean readOnly) {
        // Within this class, only the addAttr(Attribute), setModified and setValidated variants
        // check this flag, through verifyWritability.
        m_readOnly = readOnly;
    }

    /**
     * Gets the fetch timestamp associated with this object.
     *
     * @return The fetch timestamp of this object.
     */
    public final long getFetchTimestamp() {
        // This class only stores, traces and serializes the fetch timestamp; it never reads it for
        // any decision.
        return m_fetchTimestamp;
    }

    /**
     * Sets the fetch timestamp of this object.
     *
     * @param fetchTimestamp The fetch timestamp to set.
     */
    public final void setFetchTimestamp(long fetchTimestamp) {
        m_fetchTimestamp = fetchTimestamp;
    }

    /**
     * Returns whether or not some limited non-user-provided data will be
     * initialized when an attribute is first referenced.
     *
     * @return True if non-user-provided data will be initialized.
     */
    public final boolean isAutoFill() {
        // This class only stores, traces and serializes this flag.
        return m_autoFill;
    }

    /**
     * Specifies whether or not some limited non-user-provided data will be
     * initialized when an attribute is first referenced.
     *
     * @param autoFill Set to true to enable this feature and false to disable it.
     */
    public final void setAutoFill(boolean autoFill) {
        m_autoFill = autoFill;
    }

    /**
     * Clones this object. It's internal type is set to read-only so all classes
     * will be able to share the same type.
     *
     * @return <TT>ITypedData</TT> A shallow copy of this data class.
     */
    public synchronized Object clone() {
        try {
            // After the shallow copy the clone and this object hold the same m_type reference.
            // Marking it read-only first makes addAttr on either one wrap it in an
            // ExtendedLiteType, so neither sees the other's added attributes.
            getType().setReadOnly(true);
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw
            // CloneNotSupportedException here.
            throw new RuntimeException("This should never happen "
                    + "since clone is implemented");
        }
    }

    public final int getValueCount(String attrName) {
        // Like every name-based overload, this resolves the name through getType().getAttrIndex
        // and then calls the index-based form.
        return getValueCount(getAttrIndex(attrName));
    }

    private String get(String attrName) {
        // Shared by the single-valued typed getters so that each resolves the name only once.
        return get(getAttrIndex(attrName));
    }

    public final boolean getBoolean(String attrName) {
        return DataConverter.convertToBoolean(get(attrName));
    }

    public final double getDouble(String attrName) {
        return DataConverter.convertToDouble(get(attrName));
    }

    public final IDfId getId(String attrName) {
        return DataConverter.convertToId(get(attrName));
    }

    public final int getInt(String attrName) {
        return DataConverter.convertToInt(get(attrName));
    }

    public final long getLong(String attrName) {
        return DataConverter.convertToLong(get(attrName));
    }

    public final String getString(String attrName) {
        // Unlike the other getters, the raw text goes through formatAttrValueIfNecessary, so
        // values of DF_DOUBLE attributes come back in DfUtil.formatDouble's form.
        return formatAttrValueIfNecessary(attrName, get(attrName));
    }

    public final IDfTime getTime(String attrName) {
        return DataConverter.convertToTime(get(attrName));
    }

    public final Object getObject(String attrName) {
        // The boxed result follows the attribute's declared data type, not the stored text.
        // Boolean, integer, id, time and double attributes return Boolean, Integer, IDfId, IDfTime
        // or Double, and every other type returns the formatted string from getString. For
        // example, a DF_DOUBLE attribute returns a Double.
        switch (getType().getAttr(attrName).getDataType()) {
            case IDfType.DF_BOOLEAN:
                return getBoolean(attrName);
            case IDfType.DF_INTEGER:
                return getInt(attrName);
            case IDfType.DF_ID:
                return getId(attrName);
            case IDfType.DF_TIME:
                return getTime(attrName);
            case IDfType.DF_DOUBLE:
                return getDouble(attrName);
            default:
                return getString(attrName);
        }
    }

    private String getRepeating(String attrName, int valueIndex) {
        // Resolves the name once for the repeating typed getters, which convert the result just as
        // their single-valued counterparts do.
        return getRepeating(getAttrIndex(attrName), valueIndex);
    }

    public final boolean getRepeatingBoolean(String attrName, int valueIndex) {
        return DataConverter.convertToBoolean(getRepeating(attrName,
                valueIndex));
    }

    public final double getRepeatingDouble(String attrName, int valueIndex) {
        return DataConverter
                .convertToDouble(getRepeating(attrName, valueIndex));
    }

    public final IDfId getRepeatingId(String attrName, int valueIndex) {
        return DataConverter.convertToId(getRepeating(attrName, valueIndex));
    }

    public final int getRepeatingInt(String attrName, int valueIndex) {
        return DataConverter.convertToInt(getRepeating(attrName, valueIndex));
    }

    public final long getRepeatingLong(String attrName, int valueIndex) {
        return DataConverter.convertToLong(getRepeating(attrName, valueIndex));
    }

    public final String getRepeatingString(String attrName, int valueIndex) {
        // Applies the same double formatting as getString to one value of a repeating attribute.
        return formatAttrValueIfNecessary(attrName, getRepeating(attrName, valueIndex));
    }

    public final IDfTime getRepeatingTime(String attrName, int valueIndex) {
        return DataConverter.convertToTime(getRepeating(attrName, valueIndex));
    }

    public void setBoolean(String attrName, boolean value) {
        // On a DF_BOOLEAN attribute the converted string goes straight to set. On any other type
        // it goes through setString, so that type's normalization, such as the string length
        // check, still applies.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_BOOLEAN) {
            set(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            setString(attrName, DataConverter.convertToString(value));
        }
    }

    public void setDouble(String attrName, double value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            set(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            setString(attrName, DataConverter.convertToString(value));
        }
    }

    public void setId(String attrName, IDfId value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_ID) {
            set(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            setString(attrName, DataConverter.convertToString(value));
        }
    }

    public void setInt(String attrName, int value) {
        // Example: setInt("n", 42) on a DF_INTEGER attribute stores
        // DataConverter.convertToString(42) directly. On a DF_STRING attribute the same text
        // passes through setString and is length-checked against the attribute.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_INTEGER) {
            set(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            setString(attrName, DataConverter.convertToString(value));
        }
    }

    public void setLong(String attrName, long value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            set(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            setString(attrName, DataConverter.convertToString(value));
        }
    }

    public void setTime(String attrName, IDfTime value) {
        // When the attribute is DF_TIME, the converted time string is stored directly and skips
        // the keyword handling in validateAndConvertIfNecessary.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_TIME) {
            set(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            setString(attrName, DataConverter.convertToString(value));
        }
    }

    public void setString(String attrName, String value) {
        // Every String value written by name ends up here or in the other *String methods, so
        // validateAndConvertIfNecessary runs before the abstract setter. Any exception it raises
        // leaves the stored value untouched.
        Attribute attr = getType().getAttr(attrName);
        set(attr.getIndex(), validateAndConvertIfNecessary(attr, value));
    }

    /**
     * Turns caller text into the stored text for the attribute's data type. Boolean, integer and
     * id values are parsed and re-rendered so they are stored in DataConverter's canonical form.
     * Strings are length-checked, while time and double values may keep the caller's text.
     */
    private String validateAndConvertIfNecessary(Attribute attr, String value) {
        // Any value starting with "%" is returned as given, skipping all parsing and the string
        // length check, for every data type.
        if (value != null && value.startsWith("%")) {
            return value;
        }

        switch (attr.getDataType()) {
            case IDfType.DF_BOOLEAN: {
                return DataConverter.convertToString(DataConverter.convertToBoolean(value));
            }

            case IDfType.DF_INTEGER: {
                // Null or empty input is stored as "0" without parsing. Any other text is parsed
                // and re-rendered, so it is stored in whatever form DataConverter prints for the
                // parsed int.
                if (StringUtil.isEmptyOrNull(value)) {
                    return "0";
                } else {
                    return DataConverter.convertToString(DataConverter.convertToInt(value));
                }
            }

            case IDfType.DF_ID: {
                return DataConverter.convertToString(DataConverter.convertToId(value));
            }

            case IDfType.DF_STRING: {
                // Converts first, then the attribute checks the result against its own size limit;
                // a failing check stops the write before set is reached.
                String convertedValue = DataConverter.convertToString(value);
                attr.validateValueLength(convertedValue);
                return convertedValue;
            }

            case IDfType.DF_TIME: {
                // convertToTime always runs on the input. Its rendered form is kept only for null,
                // the empty string and the keywords now, today, tomorrow and yesterday, compared
                // case-insensitively. For example, "Today" is stored as the converted time, while
                // any other non-null text is stored exactly as given.
                String res = DataConverter.convertToString(DataConverter.convertToTime(value));
                if (value != null && !(value.equalsIgnoreCase("now") || value.equalsIgnoreCase("today") || value.equalsIgnoreCase("tomorrow")
                        || value.equalsIgnoreCase("yesterday") || value.equalsIgnoreCase(""))) {
                    res = value;
                }
                return res;
            }

            case IDfType.DF_DOUBLE:
                // Null or empty becomes "0". Otherwise the text is parsed only to check it and the
                // caller's own text is stored, so "1.50" stays "1.50"; getString later reformats
                // it through DfUtil.formatDouble.
                if (StringUtil.isEmptyOrNull(value)) {
                    return "0";
                } else {
                    DataConverter.convertToDouble(value);
                    return value;
                }

            default:
                // Other data types are stored unchanged, including a null value.
                return value;
        }
    }

    public final void setObject(String attrName, Object value) {
        // Picks the typed setter from the value's runtime class. A Long or any other unlisted
        // class falls through to setString with its toString text, and a null value reaches
        // value.toString() and throws NullPointerException.
        if (value instanceof Boolean) {
            setBoolean(attrName, (Boolean) value);
        } else if (value instanceof Double) {
            setDouble(attrName, (Double) value);
        } else if (value instanceof IDfId) {
            setId(attrName, (IDfId) value);
        } else if (value instanceof Integer) {
            setInt(attrName, (Integer) value);
        } else if (value instanceof IDfTime) {
            setTime(attrName, (IDfTime) value);
        } else {
            setString(attrName, value.toString());
        }
    }

    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value) {
        // The repeating setters mirror the single-valued ones: a direct setRepeating when the
        // checked data type matches, otherwise setRepeatingString with its normalization, at the
        // same valueIndex.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_BOOLEAN) {
            setRepeating(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            setRepeatingString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void setRepeatingDouble(String attrName, int valueIndex, double value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            setRepeating(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            setRepeatingString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void setRepeatingId(String attrName, int valueIndex, IDfId value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_ID) {
            setRepeating(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            setRepeatingString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void setRepeatingInt(String attrName, int valueIndex, int value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_INTEGER) {
            setRepeating(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            setRepeatingString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void setRepeatingLong(String attrName, int valueIndex, long value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            setRepeating(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            setRepeatingString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_TIME) {
            setRepeating(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            setRepeatingString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void setRepeatingString(String attrName, int valueIndex, String value) {
        // Normalizes through validateAndConvertIfNecessary exactly as setString does, then writes
        // the result at valueIndex.
        Attribute attr = getType().getAttr(attrName);
        setRepeating(attr.getIndex(), valueIndex, validateAndConvertIfNecessary(attr, value));
    }

    public void appendBoolean(String attrName, boolean value) {
        // The append* methods follow the same split: direct append on a type match, otherwise
        // appendString, which normalizes before appending.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_BOOLEAN) {
            append(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            appendString(attrName, DataConverter.convertToString(value));
        }
    }

    public void appendDouble(String attrName, double value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            append(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            appendString(attrName, DataConverter.convertToString(value));
        }
    }

    public void appendId(String attrName, IDfId value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_ID) {
            append(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            appendString(attrName, DataConverter.convertToString(value));
        }
    }

    public void appendInt(String attrName, int value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_INTEGER) {
            append(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            appendString(attrName, DataConverter.convertToString(value));
        }
    }

    public void appendLong(String attrName, long value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            append(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            appendString(attrName, DataConverter.convertToString(value));
        }
    }

    public void appendTime(String attrName, IDfTime value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_TIME) {
            append(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            appendString(attrName, DataConverter.convertToString(value));
        }
    }

    public void appendString(String attrName, String value) {
        // Normalizes the value for the attribute's type before adding it after the existing
        // values.
        Attribute attr = getType().getAttr(attrName);
        append(attr.getIndex(), validateAndConvertIfNecessary(attr, value));
    }

    public void insertBoolean(String attrName, int valueIndex, boolean value) {
        // The insert* methods follow the same split, with valueIndex passed through unchanged to
        // insert.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_BOOLEAN) {
            insert(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            insertString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void insertDouble(String attrName, int valueIndex, double value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            insert(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            insertString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void insertId(String attrName, int valueIndex, IDfId value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_ID) {
            insert(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            insertString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void insertInt(String attrName, int valueIndex, int value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_INTEGER) {
            insert(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            insertString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void insertLong(String attrName, int valueIndex, long value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            insert(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            insertString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void insertTime(String attrName, int valueIndex, IDfTime value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_TIME) {
            insert(attr.getIndex(), valueIndex, DataConverter
                    .convertToString(value));
        } else {
            insertString(attrName, valueIndex, DataConverter.convertToString(value));
        }
    }

    public void insertString(String attrName, int valueIndex, String value) {
        // Normalizes the value for the attribute's type before inserting it at valueIndex.
        Attribute attr = getType().getAttr(attrName);
        insert(attr.getIndex(), valueIndex, validateAndConvertIfNecessary(attr, value));
    }

    public final int findBoolean(String attrName, boolean value) {
        // The search text is built the same way as on the write path chosen here. On a boolean
        // attribute, findBoolean looks for the same text that setBoolean would have stored.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_BOOLEAN) {
            return find(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            return findString(attrName, DataConverter.convertToString(value));
        }
    }

    public final int findDouble(String attrName, double value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            return find(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            return findString(attrName, DataConverter.convertToString(value));
        }
    }

    public final int findId(String attrName, IDfId value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_ID) {
            return find(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            return findString(attrName, DataConverter.convertToString(value));
        }
    }

    public final int findInt(String attrName, int value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_INTEGER) {
            return find(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            return findString(attrName, DataConverter.convertToString(value));
        }
    }

    public final int findLong(String attrName, long value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            return find(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            return findString(attrName, DataConverter.convertToString(value));
        }
    }

    public final int findTime(String attrName, IDfTime value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_TIME) {
            return find(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            return findString(attrName, DataConverter.convertToString(value));
        }
    }

    public final int findString(String attrName, String value) {
        // The value is normalized exactly as setString would store it before searching, so
        // validation failures also surface from a search.
        Attribute attr = getType().getAttr(attrName);
        return find(attr.getIndex(), validateAndConvertIfNecessary(attr, value));
    }

    public final void truncate(String attrName, int numOfEntries) throws NoSuchAttributeException {
        // Keeps the first numOfEntries values and removes the rest.
        truncate(getAttrIndex(attrName), numOfEntries);
    }

    private void truncate(int index, int size) throws NoSuchAttributeException {
        // Removes from the last index downward so that the remaining indexes do not shift during
        // the loop. Example: 5 values truncated to 2 removes indexes 4, 3 and 2. A size at or
        // above the value count removes nothing, and a size of 0 or less removes every value.
        for (int i = getValueCount(index) - 1; i >= size; i--) {
            remove(index, i);
        }
    }

    public final void remove(String attrName, int valueIndex) {
        remove(getAttrIndex(attrName), valueIndex);
    }

    public final void removeAll(String attrName) {
        removeAll(getAttrIndex(attrName));
    }

    /**
     * Removes only the value position returned by find and does nothing when find returns a
     * negative result.
     */
    private void remove(int index, String value) {
        int valueIndex = find(index, value);
        if (valueIndex >= 0) {
            remove(index, valueIndex);
        }
    }

    public final void removeBoolean(String attrName, boolean value) {
        // The remove* methods follow the same split: remove the directly converted text on a type
        // match, otherwise go through removeString's normalization.
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_BOOLEAN) {
            remove(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            removeString(attrName, DataConverter.convertToString(value));
        }
    }

    public final void removeDouble(String attrName, double value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            remove(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            removeString(attrName, DataConverter.convertToString(value));
        }
    }

    public final void removeId(String attrName, IDfId value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_ID) {
            remove(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            removeString(attrName, DataConverter.convertToString(value));
        }
    }

    public final void removeInt(String attrName, int value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_INTEGER) {
            remove(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            removeString(attrName, DataConverter.convertToString(value));
        }
    }

    public final void removeLong(String attrName, long value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_DOUBLE) {
            remove(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            removeString(attrName, DataConverter.convertToString(value));
        }
    }

    public final void removeTime(String attrName, IDfTime value) {
        Attribute attr = getType().getAttr(attrName);
        if (attr.getDataType() == IDfType.DF_TIME) {
            remove(attr.getIndex(), DataConverter.convertToString(value));
        } else {
            removeString(attrName, DataConverter.convertToString(value));
        }
    }

    public final void removeString(String attrName, String value) {
        // Normalizes the value as setString would before looking it up and removing it.
        Attribute attr = getType().getAttr(attrName);
        remove(attr.getIndex(), validateAndConvertIfNecessary(attr, value));
    }

    public final int getAttrCount() {
        // The attribute count, index, name and presence queries all delegate to the current type
        // object, which addAttr and setType can replace.
        return getType().getAttrCount();
    }

    public final int getAttrIndex(String attrName) {
        return getType().getAttrIndex(attrName);
    }

    public final String getAttrName(int attrIndex) {
        return getType().getAttrName(attrIndex);
    }

    public final boolean hasAttr(String attrName) {
        return getType().hasAttr(attrName);
    }

    protected final boolean isRepeating(int attrIndex) {
        // The repeating flag comes from the type, not from the stored value count.
        return getType().getAttr(attrIndex).isRepeating();
    }

    public final void addAttr(String name, boolean isRepeating, int dataType,
                              int size) {
        // Builds an Attribute from the given parts and hands it to addAttr(Attribute), so the
        // writability check and type wrapping apply.
        addAttr(new Attribute(name, isRepeating, dataType, size));
    }

    public void addAttr(Attribute attr) {
        // Checked first so that read-only data never has its type replaced.
        verifyWritability();
        // If the current type is read-only and possibly shared, it is replaced by an
        // ExtendedLiteType wrapping it before the attribute is added, so other holders of the
        // original type do not see the new attribute.
        m_type = getExtendedType(m_type);
        m_type.addAttr(attr);
    }

    private ILiteType getExtendedType(ILiteType srcType) {
        // A type that is still writable is returned as is and extended in place.
        ILiteType type = srcType;
        if (srcType.isReadOnly()) {
            type = new ExtendedLiteType(srcType);
        }
        return type;
    }

    protected final void verifyWritability() {
        // Guard used by the structural and flag-changing methods in this class.
        if (isReadOnly()) {
            throw new UnsupportedOperationException("data is read-only");
        }
    }

    public final ILiteType getType() {
        return m_type;
    }

    public void setType(ILiteType type) {
        // A type can only be installed while the current one has no attributes. The new type is
        // marked read-only, just like a type passed to the constructor.
        if (getAttrCount() == 0) {
            m_type = type;
            m_type.setReadOnly(true);
        } else {
            throw new IllegalStateException("Type has already been set");
        }
    }

    protected void replaceType(ILiteType type) {
        // Unlike setType, this swaps the type without checking the attribute count and without
        // marking it read-only.
        m_type = type;
    }

    public final boolean isMissing(String attrName) {
        return isMissing(getAttrIndex(attrName));
    }

    public final synchronized boolean isModified() {
        // Returns true at the first modified attribute, and false when there are no attributes.
        final int limit = getAttrCount();
        for (int i = 0; i < limit; i++) {
            if (isModified(i)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isModified(String attrName) {
        return isModified(getAttrIndex(attrName));
    }

    public final void setModified(boolean modified) {
        // Requires writable data, then applies the flag to every attribute index from 0 up to the
        // attribute count.
        verifyWritability();
        final int limit = getAttrCount();
        for (int i = 0; i < limit; i++) {
            setModified(i, modified);
        }
    }

    public final void setModified(String name, boolean modified) {
        verifyWritability();
        setModified(getAttrIndex(name), modified);
    }

    public final List<Integer> getModifiedIndexes(String attrName) {
        return getModifiedIndexes(getAttrIndex(attrName));
    }

    public final synchronized boolean isLocalModified() {
        final int limit = getAttrCount();
        for (int i = 0; i < limit; i++) {
            // Only attributes that are both modified and marked local in the type count.
            if (isModified(i) && getType().getAttr(i).isLocal()) {
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean isGlobalModified() {
        final int limit = getAttrCount();
        for (int i = 0; i < limit; i++) {
            // The counterpart of isLocalModified: only modified attributes that are not local
            // count.
            if (isModified(i) && !getType().getAttr(i).isLocal()) {
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean isValidated() {
        // Returns false at the first unvalidated attribute, and true when there are no attributes.
        final int limit = getAttrCount();
        for (int i = 0; i < limit; i++) {
            if (!isValidated(i)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isValidated(String name) {
        return isValidated(getAttrIndex(name));
    }

    public final void setValidated(boolean validated) {
        // Requires writable data, then sets the validated flag on every attribute.
        verifyWritability();
        final int limit = getAttrCount();
        for (int i = 0; i < limit; i++) {
            setValidated(i, validated);
        }
    }

    public final void setValidated(String name, boolean validated) {
        verifyWritability();
        setValidated(getAttrIndex(name), validated);
    }

    public final boolean isModifiedButNotValidated(String name) {
        return isModifiedButNotValidated(getAttrIndex(name));
    }

    public final ITypedData newWritableCopy() {
        // The copy shares m_type with this object, which clone has just marked read-only, so
        // addAttr on the copy wraps the type rather than changing this object's. Only the copy's
        // read-only flag is cleared.
        ITypedData writeableCopy = (ITypedData) clone();
        writeableCopy.setReadOnly(false);
        return writeableCopy;
    }

    public final void copyModifiedValuesFrom(ITypedData source) {
        // Copies only the source attributes whose modified flag is set, with no exclusions.
        copyValuesFrom(source, null, false, true, false);
    }

    public final void copyValuesFrom(ITypedData source) {
        copyValuesFrom(source, null);
    }

    public final void copyValuesFrom(ITypedData source, Set namesToExclude) {
        // namesToExclude is tested with contains against source attribute names, and null means
        // nothing is excluded.
        copyValuesFrom(source, namesToExclude, false, false, false);
    }

    public final void copyValuesFrom(ITypedData source, Set namesToExclude, boolean preserveModificationStatus) {
        copyValuesFrom(source, namesToExclude, preserveModificationStatus, false, false);
    }

    public void copyGlobalValuesFrom(ITypedData source) {
        // Copies only attributes that the source reports as not local.
        copyValuesFrom(source, null, false, false, true);
    }

    public boolean isLocal(int index) {
        return getType().getAttr(index).isLocal();
    }

    private void copyValuesFrom(ITypedData source,
                                Set namesToExclude,
                                boolean preserveModificationStatus,
                                boolean excludeUnmodified,
                                boolean excludeLocal
    ) {
        // Walks the source's attributes and copies each one that passes every filter into the
        // destination attribute matched by getMatchingDestinationIndex.
        final int limit = source.getAttrCount();
        for (int si = 0; si < limit; si++) {
            if ((namesToExclude == null || !namesToExclude.contains(source.getAttrName(si)))
                    && (!excludeUnmodified || source.isModified(si))
                    && (!excludeLocal || !source.isLocal(si))
            ) {
                // Attributes with no matching destination, or with a different repeating status,
                // return -1 and are skipped.
                int di = getMatchingDestinationIndex(source.getType(), getType(), si);
                if (di >= 0) {
                    if (isRepeating(di)) {
                        // Repeating destinations are emptied first and refilled at indexes 0..n-1,
                        // so they end up with exactly the source's value count. For example, 3
                        // existing values and 2 source values leave 2 values.
                        removeAll(di);
                        for (int valueIndex = 0, limit1 = source.getValueCount(si); valueIndex < limit1; valueIndex++) {
                            setRepeating(di, valueIndex, source.getRepeating(si, valueIndex));
                        }
                    } else {
                        set(di, source.get(si));
                    }
                    // When preserving status, a destination whose source attribute was unmodified
                    // is marked unmodified again after being written. A modified source leaves
                    // whatever flag the setters produced.
                    if (preserveModificationStatus && !source.isModified(si)) {
                        setModified(di, false);
                    }
                }
            }
        }
    }

    private static int getMatchingDestinationIndex(ILiteType sourceType, ILiteType destinationType, int sourceIndex) {
        // The same type object means identical layouts, so the index is reused without any name
        // lookup.
        if (sourceType == destinationType) {
            return sourceIndex;
        } else {
            Attribute sourceAttribute = sourceType.getAttr(sourceIndex);
            Attribute destinationAttribute = destinationType.getAttrIfPresent(sourceAttribute.getName());
            // Copy values to destination attribute with the same name unless their repeating status differs. This doesn't
            // check for data type matching.
            if (destinationAttribute != null && sourceAttribute.isRepeating() == destinationAttribute.isRepeating()) {
                return destinationAttribute.getIndex();
            } else {
                return -1;
            }
        }
    }

    public boolean equals(Object o) {
        // Two objects are equal when they have equal object ids, equal types and equal values for
        // every attribute of this object's type, compared by name.
        if (o == this) {
            return true;
        } else if (o == null || !(o instanceof AbstractTypedData)) {
            return false;
        } else {
            AbstractTypedData that = (AbstractTypedData) o;
            if (!m_id.equals(that.getObjectId())) {
                return false;
            } else if (!m_type.equals(that.getType())) // Transitively uses ILiteType.equals().
            {
                return false;
            } else {
                int limit = m_type.getAttrCount();
                for (int i = 0; i < limit; i++) {
                    if (!equals(that, getAttrName(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Compares one attribute by name across two typed data objects. It is true when the attribute
     * is missing from both, false when it is missing from just one, and otherwise true only if the
     * values are equal.
     */
    public final boolean equals(ITypedData that, String attributeName) {
        Attribute thisAttribute = this.getType().getAttrIfPresent(attributeName);
        Attribute thatAttribute = that.getType().getAttrIfPresent(attributeName);
        if (thisAttribute != null && thatAttribute != null) {
            return equals(that, thisAttribute.getIndex(), thatAttribute.getIndex());
        } else {
            return (thisAttribute == null && thatAttribute == null);
        }
    }

    /**
     * Compares the value of the attribute at <code>thisIndex</code> in this
     * object with the value of the attribute at <code>thatIndex</code> in the
     * other object. For repeating attributes all values are compared in order.
     */
    protected boolean equals(ITypedData that, int thisIndex, int thatIndex) {
        // The repeating status is read from this object's type only;
        // getMatchingDestinationIndex-style checks are not applied here.
        if (isRepeating(thisIndex)) {
            int thisValueCount = this.getValueCount(thisIndex);
            // Differing value counts make the attributes unequal without comparing any values.
            if (thisValueCount == that.getValueCount(thatIndex)) {
                for (int valueIndex = 0; valueIndex < thisValueCount; valueIndex++) {
                    if (!getRepeating(thisIndex, valueIndex)
                            .equals(that.getRepeating(thatIndex, valueIndex))) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } else { // not repeating
            return this.get(thisIndex).equals(that.get(thatIndex));
        }
    }

    public int hashCode() {
        // Combines the object id, the type and every stored value in attribute order, using the
        // multiplier 37 from a starting value of 95. These are the same inputs that equals
        // compares.
        int result = 95;
        result = 37 * result + m_id.hashCode();
        result = 37 * result + m_type.hashCode();
        int limit = m_type.getAttrCount();
        for (int i = 0; i < limit; i++) {
            if (isRepeating(i)) {
                int valueCount = getValueCount(i);
                for (int j = 0; j < valueCount; j++) {
                    result = 37 * result + getRepeating(i, j).hashCode();
                }
            } else {
                result = 37 * result + get(i).hashCode();
            }
        }
        return result;
    }

    public String toString() {
        // Delegates to the verbose trace form, so the output includes the readOnly, autoFill and
        // fetchTimestamp fields.
        return toTraceString(true);
    }

    /**
     * Returns a string representation of this object suitable for tracing.
     * Invokes getTraceStringDetails.
     *
     * @param verbose Tracing verbosity
     * @return <TT>String</TT> representation for tracing.
     */
    public String toTraceString(boolean verbose) {
        StringBuilder sb = new StringBuilder(128);
        // Include instance identifying information.
        sb.append(getTraceInstanceId());
        // Customized details.
        String details = getTraceStringDetails(verbose);
        // Brackets are added only when there are details. Example: "SomeData@1a2b[id=...,
        // type=..., readOnly=false, autoFill=true, fetchTimestamp=0]".
        if (details.length() > 0) {
            sb.append('[').append(details).append(']');
        }
        return sb.toString();
    }

    /**
     * @return <TT>String</TT> which uniquely identifies the
     * instance.
     */
    public String getTraceInstanceId() {
        StringBuilder sb = new StringBuilder(64);
        // getClass gives the runtime subclass, and only the text after the last '.' is kept, so a
        // nested class keeps its '$' part.
        String fullName = getClass().getName();
        // Strip package prefix for conciseness.
        sb.append(fullName.substring(fullName.lastIndexOf('.') + 1));
        sb.append('@');
        // Uses the identity hash rather than hashCode, so two equal instances still get different
        // trace ids.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /**
     * Override for customized details string inside trace string brackets.
     *
     * @param verbose Tracing verbosity
     * @return <TT>String</TT> with the details, empty for no details.
     */
    protected String getTraceStringDetails(boolean verbose) {
        StringBuilder sb = new StringBuilder(128);
        // Include known interesting identifying fields.
        if (!getObjectId().isNull()) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append("id=").append(getObjectId());
        }
        String typeName = getType().getName();
        // A null or empty type name is left out.
        if (!StringUtil.isEmptyOrNull(typeName)) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append("type=").append(typeName);
        }
        // Non-verbose output carries only the id and type name.
        if (verbose) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append("readOnly=").append(isReadOnly());
            sb.append(", autoFill=").append(isAutoFill());
            sb.append(", fetchTimestamp=").append(getFetchTimestamp());
        }
        return sb.toString();
    }

    // Serialization
    public void readExternal(ObjectInput objectInput) throws IOException,
            ClassNotFoundException {
        // Fields are read in exactly the order writeExternal writes them: id text, fetch
        // timestamp, read-only flag, autoFill flag, type. Changing either method alone breaks
        // deserialization.
        m_id = new DfId((String) objectInput.readObject());
        m_fetchTimestamp = objectInput.readLong();
        m_readOnly = objectInput.readBoolean();
        m_autoFill = objectInput.readBoolean();
        // The type's read-only state after reading depends on how ILiteType itself serializes.
        m_type = (ILiteType) objectInput.readObject();
    }

    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        // The id is written as its string form and rebuilt with new DfId in readExternal.
        objectOutput.writeObject(m_id.toString());
        objectOutput.writeLong(m_fetchTimestamp);
        objectOutput.writeBoolean(m_readOnly);
        objectOutput.writeBoolean(m_autoFill);
        objectOutput.writeObject(m_type);
    }

    // Double values are normalized through DfUtil.formatDouble.
    private String formatAttrValueIfNecessary(String attrName, String attrValue) {
        // The stored text is first passed through DataConverter.convertToString. Only for
        // DF_DOUBLE attributes is it then parsed and reformatted, so a stored "1.50" is returned
        // in DfUtil.formatDouble's form.
        attrValue = DataConverter.convertToString(attrValue);
        if (getType().getAttr(attrName).getDataType() == IDfType.DF_DOUBLE) {
            double doubleValue = DataConverter.convertToDouble(attrValue);
            attrValue = DfUtil.formatDouble(doubleValue);
        }
        return attrValue;
    }

    /**
     * Not null after construction, setObjectId or readExternal; DF_NULLID stands in for a missing
     * id.
     */
    private IDfId m_id;
    /**
     * Possibly shared with clones and other instances, so it is only replaced, never extended in
     * place while read-only.
     */
    private ILiteType m_type;
    private long m_fetchTimestamp;
    private boolean m_readOnly;
    private boolean m_autoFill;

    /**
     * Externalizable classes still use serialVersionUID to check class compatibility when an
     * object is read back.
     */
    private static final long serialVersionUID = -3504528089725927331L;
}
