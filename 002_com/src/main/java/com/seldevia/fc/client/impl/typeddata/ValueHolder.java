/*
 * Holds one attribute value, either a String or a List<String>, with its change-tracking state: a
 * modified flag, a validated flag and a bit set of modified list positions. Marking the holder
 * modified, or adding a modified index, also clears the validated flag. Equality and hashing look
 * only at the value, with null and an empty list treated alike. Serialization writes only the
 * value, so a read-back holder keeps the no-arg constructor's defaults for every flag.
 */
package com.seldevia.fc.client.impl.typeddata;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

final class ValueHolder implements Externalizable {
    private static final long serialVersionUID = 3909555658483711941L;

    public ValueHolder() {
        m_value = null;
        m_modified = false;
        m_validated = false;
        m_modifiedIndexes = null;
    }

    /**
     * Copies the list into a new ArrayList and clones the bit set, so changing the copy leaves the
     * source untouched; a String value is shared because strings are immutable.
     */
    ValueHolder(ValueHolder rhs) {
        m_modified = rhs.m_modified;
        m_validated = rhs.m_validated;
        if (rhs.m_modifiedIndexes != null) {
            m_modifiedIndexes = (BitSet) rhs.m_modifiedIndexes.clone();
        }
        if (rhs.m_value != null && rhs.m_value instanceof List) {
            m_value = new ArrayList<>((List<String>) rhs.m_value);
        } else {
            m_value = rhs.m_value;
        }
    }

    /**
     * Lazily stores an empty list when the value is null, so callers can add to the returned list
     * directly; if the value is a String, the cast throws ClassCastException.
     */
    public List<String> getList() {
        if (m_value == null) {
            m_value = new ArrayList<String>();
        }
        return (List<String>) m_value;
    }

    /**
     * Throws ClassCastException if the holder currently stores a list.
     */
    public String getString() {
        return (String) m_value;
    }

    public void setList(List<String> valueList) {
        m_value = valueList;
    }

    public void setString(String value) {
        m_value = value;
    }

    public boolean isModified() {
        return m_modified;
    }

    public void setModified(boolean modified) {
        setModified(modified, false);
    }

    /**
     * With modified true and indicesToo, every current list position is marked, so a list of 3
     * yields indexes 0, 1 and 2. Passing false drops the index set but leaves the validated flag
     * unchanged.
     */
    public void setModified(boolean modified, boolean indicesToo) {
        m_modified = modified;
        if (modified) {
            m_validated = false;
            if (indicesToo && m_value instanceof List) {
                int limit = getList().size();
                for (int i = 0; i < limit; ++i) {
                    addModifiedIndex(i);
                }
            }
        } else {
            m_modifiedIndexes = null;
        }
    }

    public boolean isValidated() {
        return m_validated;
    }

    public void setValidated(boolean validated) {
        m_validated = validated;
    }

    /**
     * The bit set is created on first use; a negative index makes BitSet.set throw
     * IndexOutOfBoundsException.
     */
    public void addModifiedIndex(int index) {
        m_modified = true;
        m_validated = false;
        if (m_modifiedIndexes == null) {
            m_modifiedIndexes = new BitSet();
        }
        m_modifiedIndexes.set(index);
    }

    /**
     * Clearing an index never resets m_modified, even when no index is left.
     */
    public void removeModifiedIndex(int index) {
        if (m_modifiedIndexes == null) {
            return;
        }
        m_modifiedIndexes.clear(index);
    }

    public void removeAllModifiedIndexes() {
        m_modifiedIndexes = null;
    }

    /**
     * Returns indexes in ascending order, or an empty list when none are set; nextSetBit returns
     * -1 to end the loop.
     */
    public List<Integer> getModifiedIndexes() {
        List<Integer> result = new ArrayList<Integer>();
        if (m_modifiedIndexes != null) {
            for (int i = m_modifiedIndexes.nextSetBit(0); i >= 0; i = m_modifiedIndexes.nextSetBit(i + 1)) {
                result.add(i);
            }
        }
        return result;
    }

    public String toString() {
        return "ValueHolder {value=" + m_value + ", modified=" + m_modified + ", validated=" + m_validated + ", modifiedIndexes=" + m_modifiedIndexes + "}";
    }

    /**
     * Modified, validated and index state are ignored, so holders with equal values compare equal
     * whatever their tracking flags.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || !(o instanceof ValueHolder)) return false;
        ValueHolder that = (ValueHolder) o;
        if (isValueEmpty()) return that.isValueEmpty();
        if (!(this.m_value.equals(that.m_value))) return false;
        return true;
    }

    private boolean isValueEmpty() {
        if (m_value == null) return true;
        if (m_value instanceof List && ((List) m_value).size() == 0) return true;
        return false;
    }

    public int hashCode() {
        int result = 44;
        // null and an empty list are equal, so both must hash alike
        result = 37 * result + (!isValueEmpty() ? m_value.hashCode() : 0);
        return result;
    }

    /**
     * Only the value is written; the flags and modified indexes are not serialized.
     */
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeObject(m_value);
    }

    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        m_value = objectInput.readObject();
    }

    private Object m_value;
    private BitSet m_modifiedIndexes;
    private boolean m_modified;
    private boolean m_validated;
}
