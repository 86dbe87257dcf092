package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;

/**
 * Named string attributes, single or repeating. Check isValue or isRepeatingValue before reading,
 * because the getters throw DfException. getNameCount counts only attributes that are set, and
 * getNameAt accepts 0 to getNameCount()-1, throwing outside that range. setRepeatingValue with
 * index -1 appends the value, the same as appendRepeatingValue.
 */
public interface IDfCDAttrs {
    /**
     * @return true, if requested attribute is stored
     */
    boolean isValue(String name);

    /**
     * @return true, if requested attribute is repeating and stored
     */
    boolean isRepeatingValue(String name);

    /**
     * @return value of the requested attribute
     */
    String getValue(String name) throws DfException;

    /**
     * @return count of values in the requested repeating attribute
     */
    int getRepeatingValueCount(String name) throws DfException;

    /**
     * @return specified value of the requested repeating attribute
     */
    String getRepeatingValue(String name, int valueIndex) throws DfException;

    /**
     * Sets value of the requested attribute
     *
     * @param name  name of the requested attribute
     * @param value new value of the requested attribute
     */
    void setValue(String name, String value) throws DfException;

    /**
     * Sets value for the specified repeating attribute
     *
     * @param name       name of the requested repeating attribute
     * @param value      new value for the specified repeating attribute
     * @param valueIndex existing value index of specified repeating attribute, or -1 for appending the new value
     */
    void setRepeatingValue(String name, String value, int valueIndex) throws DfException;

    /**
     * Appends value to the specified repeating attribute
     *
     * @param name  name of the requested repeating attribute
     * @param value new value for the specified repeating attribute
     */
    void appendRepeatingValue(String name, String value) throws DfException;

    /**
     * Removes the specified value from the specified repeating attribute
     *
     * @param name       name of the requested repeating attribute
     * @param valueIndex existing value index
     */
    void removeRepeatingValue(String name, int valueIndex) throws DfException;

    /**
     * @return Count of all set attributes
     */
    int getNameCount();

    /**
     * @return Name of a set attribute by its index 0.. count-1 attribute name or exception if the member by the specified index was not found.
     */
    String getNameAt(int index) throws DfException;
}
