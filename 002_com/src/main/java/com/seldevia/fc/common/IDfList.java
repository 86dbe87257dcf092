/*
 * Declares a list of mixed element kinds addressed by int index, with typed append, insert, get,
 * set and find methods for each kind, plus Object-based forms. The DF_ constants are element type
 * codes: 0 to 5 for scalar kinds, 1024 and 1025 for objects and values, and 4096 for nested lists.
 * A list reports a code through getElementType, or per index through getElementTypeAt. Most
 * operations declare DfException, but removeAll, getCount, getElementType and setElementType do
 * not. The interface does not extend Iterable, so callers walk it by index from 0 up to getCount()
 * minus one.
 */
package com.seldevia.fc.common;

public abstract interface IDfList
{
  /**
   * These values match the DF_ constants of IDfProperties one for one, so a code read from either
   * interface compares directly with the other's.
   */
  public static final int DF_BOOLEAN = 0;
  public static final int DF_INTEGER = 1;
  public static final int DF_STRING = 2;
  public static final int DF_ID = 3;
  public static final int DF_TIME = 4;
  public static final int DF_DOUBLE = 5;
  public static final int DF_OBJECT = 1024;
  public static final int DF_VALUE = 1025;
  public static final int DF_LIST = 4096;

  /**
   * Each append variant returns an int, while the insert variants take an explicit index and
   * return void.
   */
  public abstract int append(Object value)
    throws DfException;

  public abstract int appendString(String value)
    throws DfException;

  public abstract int appendInt(int value)
    throws DfException;

  public abstract int appendDouble(double value)
    throws DfException;

  public abstract int appendBoolean(boolean value)
    throws DfException;

  public abstract int appendId(IDfId value)
    throws DfException;

  public abstract int appendTime(IDfTime value)
    throws DfException;

  public abstract int appendValue(IDfValue value)
    throws DfException;

  public abstract int appendList(IDfList value)
    throws DfException;

  public abstract void insert(int index, Object value)
    throws DfException;

  public abstract void insertString(int index, String value)
    throws DfException;

  public abstract void insertInt(int index, int value)
    throws DfException;

  public abstract void insertDouble(int index, double value)
    throws DfException;

  public abstract void insertBoolean(int index, boolean value)
    throws DfException;

  public abstract void insertId(int index, IDfId value)
    throws DfException;

  public abstract void insertTime(int index, IDfTime value)
    throws DfException;

  public abstract void insertValue(int index, IDfValue value)
    throws DfException;

  public abstract void insertList(int index, IDfList value)
    throws DfException;

  public abstract Object get(int index)
    throws DfException;

  public abstract String getString(int index)
    throws DfException;

  public abstract int getInt(int index)
    throws DfException;

  public abstract double getDouble(int index)
    throws DfException;

  public abstract boolean getBoolean(int index)
    throws DfException;

  public abstract IDfId getId(int index)
    throws DfException;

  public abstract IDfTime getTime(int index)
    throws DfException;

  public abstract IDfValue getValue(int index)
    throws DfException;

  public abstract IDfList getList(int index)
    throws DfException;

  public abstract void set(int index, Object value)
    throws DfException;

  public abstract void setString(int index, String value)
    throws DfException;

  public abstract void setInt(int index, int value)
    throws DfException;

  public abstract void setDouble(int index, double value)
    throws DfException;

  public abstract void setBoolean(int index, boolean value)
    throws DfException;

  public abstract void setId(int index, IDfId value)
    throws DfException;

  public abstract void setTime(int index, IDfTime value)
    throws DfException;

  public abstract void setValue(int index, IDfValue value)
    throws DfException;

  public abstract void setList(int index, IDfList value)
    throws DfException;

  /**
   * Each find variant returns an int position rather than a boolean, so callers must compare the
   * result, not test it for truth.
   */
  public abstract int findIndex(Object value)
    throws DfException;

  public abstract int findStringIndex(String value)
    throws DfException;

  public abstract int findIntIndex(int value)
    throws DfException;

  public abstract int findDoubleIndex(double value)
    throws DfException;

  public abstract int findBooleanIndex(boolean value)
    throws DfException;

  public abstract int findIdIndex(IDfId value)
    throws DfException;

  public abstract int findTimeIndex(IDfTime value)
    throws DfException;

  public abstract int findValueIndex(IDfValue value)
    throws DfException;

  public abstract int findListIndex(IDfList value)
    throws DfException;

  /**
   * insertAll takes a whole IDfList, so elements of one list can be placed into another at a
   * chosen index in a single call.
   */
  public abstract void insertAll(int index, IDfList list)
    throws DfException;

  public abstract void remove(int index)
    throws DfException;

  public abstract void removeAll();

  public abstract int getCount();

  public abstract int getElementType();

  /**
   * getElementType and setElementType carry a code for the whole list, while getElementTypeAt
   * reads the code for one index and declares DfException.
   */
  public abstract void setElementType(int elementType);

  public abstract int getElementTypeAt(int index)
    throws DfException;
}
