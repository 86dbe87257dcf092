/*
 * Declares a set of named properties, with typed put and get pairs that mirror IDfList but are
 * keyed by String name instead of by index. The typed getters, getProperties and getPropertyType
 * declare DfException, while get, every put method, remove and clear do not. getProperties returns
 * an IDfList, which links the two interfaces.
 */
package com.seldevia.fc.common;

public abstract interface IDfProperties
{
  /**
   * These values match IDfList's DF_ constants one for one.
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

  public abstract boolean containsValue(Object value);

  public abstract boolean containsProperty(String name);

  /**
   * Unlike the typed getters, get declares no checked exception, so callers that cannot handle
   * DfException can use it.
   */
  public abstract Object get(String name);

  public abstract String getString(String name)
    throws DfException;

  public abstract boolean getBoolean(String name)
    throws DfException;

  public abstract double getDouble(String name)
    throws DfException;

  public abstract IDfId getId(String name)
    throws DfException;

  public abstract int getInt(String name)
    throws DfException;

  public abstract IDfList getList(String name)
    throws DfException;

  public abstract IDfTime getTime(String name)
    throws DfException;

  public abstract IDfValue getValue(String name)
    throws DfException;

  public abstract void put(String name, Object value);

  public abstract void putString(String name, String value);

  public abstract void putBoolean(String name, boolean value);

  public abstract void putDouble(String name, double value);

  public abstract void putId(String name, IDfId value);

  public abstract void putInt(String name, int value);

  public abstract void putList(String name, IDfList value);

  public abstract void putTime(String name, IDfTime value);

  public abstract void putValue(String name, IDfValue value);

  public abstract void remove(String name);

  public abstract boolean isEmpty();

  public abstract IDfList getProperties()
    throws DfException;

  public abstract int getCount();

  public abstract void clear();

  /**
   * getPropertyType takes a name and returns an int code, and it can throw DfException.
   */
  public abstract int getPropertyType(String name)
    throws DfException;
}
