/*
 * Declares a hierarchical key and value store, with constants for key paths and root handles.
 * Callers open a key by name, read, write or delete its named int, string and binary values, and
 * walk its subkeys, with every failure reported as DfException. Multi-valued entries are reached
 * as whole lists, one element at a time by index, or by their size. Only reset and flush also
 * declare IOException.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.io.IOException;

public interface IDfRegistry {
  /**
   * The literal "\\" is a single backslash character, which separates key path levels.
   */
  public static final String KEY_DELIMITER = "\\";
  /**
   * Joins two levels with the same one-character backslash as KEY_DELIMITER, giving a two-level
   * key path.
   */
  public static final String DCTM_ROOT = "SOFTWARE" + "\\" + "Documentum";
  public static final String ALTERNATE_FILEPATHS = "Alternate FilePaths";

  /**
   * The five root values are consecutive, one apart, starting at Integer.MIN_VALUE widened to
   * long.
   */
  public static final long HKEY_CLASSES_ROOT = -2147483648L;
  public static final long USER_ROOT = -2147483647L;
  public static final long LOCALMACHINE_ROOT = -2147483646L;
  public static final long HKEY_USERS = -2147483645L;
  public static final long HKEY_PERFORMANCE_DATA = -2147483644L;

  public static final int ALL_ACCESS = 0;
  public static final int READ_ACCESS = 1;

  public abstract void deleteSubKeys()
          throws DfException;

  public abstract void closeKey()
          throws DfException;

  public abstract IDfList subKeys()
          throws DfException;

  public abstract IDfList values()
          throws DfException;

  /**
   * The value methods below take only a value name, not a key, so they work on the key that
   * openKey selects here.
   */
  public abstract void openKey(String strKeyName)
          throws DfException;

  public abstract boolean isSubKey(String strKeyName)
          throws DfException;

  public abstract void deleteValue(String strValueName)
          throws DfException;

  public abstract void deleteSubKey(String strKeyName)
          throws DfException;

  public abstract int getIntValue(String strValueName)
          throws DfException;

  public abstract void setIntValue(String strValueName, int iValue)
          throws DfException;

  public abstract String getStringValue(String strValueName)
          throws DfException;

  public abstract void setStringValue(String strValueName, String strValue)
          throws DfException;

  /**
   * Binary data travels as an IDfList, not a byte array, both here and in setBinaryValue.
   */
  public abstract IDfList getBinaryValue(String strValueName)
          throws DfException;

  public abstract void setBinaryValue(String strValueName, IDfList lstBinaryData)
          throws DfException;

  public abstract IDfList getIntValues(String strValueName)
          throws DfException;

  public abstract void setIntValues(String strValueName, IDfList lstIntValues)
          throws DfException;

  /**
   * Reads one element of a multi-valued int value, with iValueIdx choosing which element.
   */
  public abstract int getIntValueAt(String strValueName, int iValueIdx)
          throws DfException;

  public abstract void setIntValueAt(String strValueName, int iValueIdx, int iValue)
          throws DfException;

  public abstract IDfList getStringValues(String strValueName)
          throws DfException;

  public abstract void setStringValues(String strValueName, IDfList lstStringValues)
          throws DfException;

  public abstract String getStringValueAt(String strValueName, int iValueIdx)
          throws DfException;

  public abstract void setStringValueAt(String strValueName, int iValueIdx, String strValue)
          throws DfException;

  public abstract IDfList getBinaryValues(String strValueName)
          throws DfException;

  public abstract void setBinaryValues(String strValueName, IDfList lstBinaryValues)
          throws DfException;

  public abstract IDfList getBinaryValueAt(String strValueName, int iValueIdx)
          throws DfException;

  public abstract void setBinaryValueAt(String strValueName, int iValueIdx, IDfList lstBinaryValue)
          throws DfException;

  /**
   * Gives the element count of a multi-valued value, the count that the index taken by the At
   * methods runs over.
   */
  public abstract int getValuesSize(String strValueName)
          throws DfException;

  public abstract void setValuesSize(String strValueName, int iSize)
          throws DfException;

  public abstract void reset()
          throws IOException, DfException;

  public abstract void flush()
          throws IOException, DfException;

  /**
   * Takes no key name, unlike openKey.
   */
  public abstract void createKey()
          throws DfException;

  public abstract boolean isValueNamePresent(String strValueName)
          throws DfException;
}
