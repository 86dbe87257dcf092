/*
 * Contract for a record of attribute values, each attribute reached by index or by name, with a
 * value count per attribute and value positions for repeating ones. Values are read, set,
 * appended, inserted, found, truncated and removed in typed forms. Index-based forms carry String
 * values. Beyond values, a record carries an ILiteType, an object id, read-only and auto-fill
 * flags, per-attribute modified and validated marks, a fetch timestamp and ways to copy values
 * between records.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.util.List;
import java.util.Set;

public interface ITypedData {
    /**
     * Redeclared here because Object.clone is protected, so callers can clone through the
     * interface type.
     */
    Object clone();

    /**
     * Counts are kept per attribute, by index or by name, and the repeating accessors below add a
     * value index.
     */
    int getValueCount(int attrIndex);

    int getValueCount(String attrName);

    /**
     * Index-based forms carry values as String, while named forms use the typed Java value, and
     * the same split holds for set, append, insert and find.
     */
    String get(int attrIndex);

    boolean getBoolean(String attrName);

    double getDouble(String attrName);

    IDfId getId(String attrName);

    int getInt(String attrName);

    long getLong(String attrName);

    String getString(String attrName);

    IDfTime getTime(String attrName);

    Object getObject(String attrName);

    String getRepeating(int attrIndex, int valueIndex);

    boolean getRepeatingBoolean(String attrName, int valueIndex);

    double getRepeatingDouble(String attrName, int valueIndex);

    IDfId getRepeatingId(String attrName, int valueIndex);

    int getRepeatingInt(String attrName, int valueIndex);

    long getRepeatingLong(String attrName, int valueIndex);

    String getRepeatingString(String attrName, int valueIndex);

    IDfTime getRepeatingTime(String attrName, int valueIndex);

    void set(int attrIndex, String value);

    void setBoolean(String attrName, boolean value);

    void setDouble(String attrName, double value);

    void setId(String attrName, IDfId value);

    void setInt(String attrName, int value);

    void setLong(String attrName, long value);

    void setTime(String attrName, IDfTime value);

    void setString(String attrName, String value);

    void setObject(String attrName, Object value);

    void setRepeating(int attrIndex, int valueIndex, String value);

    void setRepeatingBoolean(String attrName, int valueIndex, boolean value);

    void setRepeatingDouble(String attrName, int valueIndex, double value);

    void setRepeatingId(String attrName, int valueIndex, IDfId value);

    void setRepeatingInt(String attrName, int valueIndex, int value);

    void setRepeatingLong(String attrName, int valueIndex, long value);

    void setRepeatingTime(String attrName, int valueIndex, IDfTime value);

    void setRepeatingString(String attrName, int valueIndex, String value);

    void append(int attrIndex, String value);

    void appendBoolean(String attrName, boolean value);

    void appendDouble(String attrName, double value);

    void appendId(String attrName, IDfId value);

    void appendInt(String attrName, int value);

    void appendLong(String attrName, long value);

    void appendTime(String attrName, IDfTime value);

    void appendString(String attrName, String value);

    void insert(int attrIndex, int valueIndex, String value);

    void insertBoolean(String attrName, int valueIndex, boolean value);

    void insertDouble(String attrName, int valueIndex, double value);

    void insertId(String attrName, int valueIndex, IDfId value);

    void insertInt(String attrName, int valueIndex, int value);

    void insertLong(String attrName, int valueIndex, long value);

    void insertTime(String attrName, int valueIndex, IDfTime value);

    void insertString(String attrName, int valueIndex, String value);

    int find(int attrIndex, String value);

    int findBoolean(String attrName, boolean value);

    int findDouble(String attrName, double value);

    int findId(String attrName, IDfId value);

    int findInt(String attrName, int value);

    int findLong(String attrName, long value);

    int findTime(String attrName, IDfTime value);

    int findString(String attrName, String value);

    /**
     * Only truncate declares NoSuchAttributeException, but it is unchecked, so any method here may
     * throw it without declaring it.
     */
    void truncate(String attrName, int valueIndex) throws NoSuchAttributeException;

    /**
     * Removal works by value position or, in the typed forms below, by value, and removeAll clears
     * one attribute by index or by name.
     */
    void remove(int attrIndex, int valueIndex);

    void remove(String attrName, int valueIndex);

    void removeAll(int attrIndex);

    void removeAll(String attrName);

    void removeBoolean(String attrName, boolean value);

    void removeDouble(String attrName, double value);

    void removeId(String attrName, IDfId value);

    void removeInt(String attrName, int value);

    void removeLong(String attrName, long value);

    void removeTime(String attrName, IDfTime value);

    void removeString(String attrName, String value);

    int getAttrCount();

    int getAttrIndex(String attrName);

    String getAttrName(int attrIndex);

    boolean hasAttr(String attrName);

    /**
     * An attribute can be added from its name, repeating flag, data type and length, or from an
     * already built Attribute.
     */
    void addAttr(String attrName, boolean repeating, int dataType, int length);

    void addAttr(Attribute attribute);

    ILiteType getType();

    void setType(ILiteType type);

    IDfId getObjectId();

    void setObjectId(IDfId objectId);

    boolean isReadOnly();

    void setReadOnly(boolean readOnly);

    boolean isMissing(String attrName);

    boolean isMissing(int attrIndex);

    /**
     * Modified state exists for the whole record, split into local and global, and per attribute
     * by name or index, and getModifiedIndexes returns a list of Integer per attribute.
     */
    boolean isModified();

    boolean isLocalModified();

    boolean isGlobalModified();

    boolean isModified(String attrName);

    boolean isModified(int attrIndex);

    void setModified(boolean modified);

    void setModified(int attrIndex, boolean modified);

    void setModified(String attrName, boolean modified);

    List<Integer> getModifiedIndexes(String attrName);

    List<Integer> getModifiedIndexes(int attrIndex);

    /**
     * Validated marks follow the same whole-record and per-attribute layout as the modified marks.
     */
    boolean isValidated();

    boolean isValidated(String attrName);

    boolean isValidated(int attrIndex);

    void setValidated(boolean validated);

    void setValidated(int attrIndex, boolean validated);

    void setValidated(String attrName, boolean validated);

    boolean isModifiedButNotValidated(String attrName);

    boolean isModifiedButNotValidated(int attrIndex);

    long getFetchTimestamp();

    void setFetchTimestamp(long timestamp);

    boolean isAutoFill();

    void setAutoFill(boolean autoFill);

    /**
     * Returns an ITypedData, unlike clone, which is typed as Object.
     */
    ITypedData newWritableCopy();

    void copyModifiedValuesFrom(ITypedData source);

    void copyValuesFrom(ITypedData source);

    /**
     * The attribute sets use the raw Set type, so their element type is not checked at compile
     * time.
     */
    void copyValuesFrom(ITypedData source, Set attrNames);

    void copyValuesFrom(ITypedData source, Set attrNames, boolean include);

    /**
     * An overload with a second argument, not an override of Object.equals, so collections and
     * hash maps never call it.
     */
    boolean equals(ITypedData other, String attrName);

    void copyGlobalValuesFrom(ITypedData source);

    boolean isLocal(int attrIndex);
}
