/*
 * Keeps an ordered, growable list of values tagged with one element-type code that is fixed per
 * list. Every append, insert and set path passes its value with a type code to a private checker.
 * That checker rejects any code other than the list's own, unless the list's type is DF_OBJECT.
 * Typed getters cast the stored element and turn a ClassCastException into a get-mismatch
 * exception. getValueType maps an element's exact class back to a code, falling back to 1024 for
 * anything it does not recognise. Elements live in a Vector, so index errors come from the Vector
 * itself.
 */
package com.seldevia.fc.common;

import java.util.Vector;

public final class DfList extends DfObject
  implements IDfList
{
  /**
   * Raised by the typed getters; the requested type's name is passed first and the list's declared
   * type second.
   */
  private class TypeMismatchForGetException extends DfException
  {
    TypeMismatchForGetException(int type)
    {
      super(546, 
        DfUtil.getTypeString(type), 
        DfUtil.getTypeString(m_type), null);
    }
  }

  /**
   * Raised by the add, insert and set checks; unlike the get variant, the list's type name comes
   * first and the offered type second.
   */
  private class TypeMismatchForAddException extends DfException {
    TypeMismatchForAddException(int type) {
      super(545, 
        DfUtil.getTypeString(m_type), 
        DfUtil.getTypeString(type), null);
    }
  }

  private Vector m_list;
  /**
   * Element-type code for the whole list; it changes only through setElementType, which clears the
   * contents when the code differs.
   */
  private int m_type;
  private static int INITIAL_CAPACITY = 10;

  /**
   * Creates a list with type code 1024, the same code getValueType returns for unrecognised
   * classes, and a default capacity of 10.
   */
  public DfList()
  {
    this(1024);
  }

  public DfList(int type) {
    this(type, INITIAL_CAPACITY);
  }

  public DfList(int type, int size) {
    this.m_list = new Vector(size);
    this.m_type = type;
  }

  /**
   * Each array constructor sizes the Vector at the array length plus INITIAL_CAPACITY (a 5-element
   * array gives capacity 15), then appends every element through the matching typed appender.
   */
  public DfList(boolean[] list) throws DfException {
    this(0, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendBoolean(list[i]);
  }

  public DfList(double[] list) throws DfException {
    this(5, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendDouble(list[i]);
  }

  public DfList(int[] list) throws DfException {
    this(1, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendInt(list[i]);
  }

  public DfList(IDfId[] list) throws DfException
  {
    this(3, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendId(list[i]);
  }

  /**
   * The argument must be a DfList because it is cast; Vector.clone copies the slots, but the
   * elements themselves are shared with the source list.
   */
  public DfList(IDfList list) throws DfException
  {
    DfList dfList = (DfList)list;
    this.m_list = ((Vector)dfList.m_list.clone());
    this.m_type = dfList.m_type;
  }

  public DfList(IDfList[] list) throws DfException {
    this(4096, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendList(list[i]);
  }

  public DfList(IDfTime[] list) throws DfException {
    this(4, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendTime(list[i]);
  }

  public DfList(IDfValue[] list) throws DfException {
    this(1025, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendValue(list[i]);
  }

  public DfList(Object[] list) throws DfException {
    this(1024, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      append(list[i]);
  }

  public DfList(String[] list) throws DfException {
    this(2, list.length + INITIAL_CAPACITY);
    int limit = list.length;
    for (int i = 0; i < limit; i++)
      appendString(list[i]);
  }

  /**
   * The new list takes code 1024 whatever the Vector holds, and none of the copied elements is
   * type-checked.
   */
  public DfList(Vector v)
  {
    this.m_list = ((Vector)v.clone());
    this.m_type = 1024;
  }

  /**
   * A null value is checked against the list's own type, so null passes in any list; otherwise the
   * code comes from the value's exact class.
   */
  public int append(Object value)
    throws DfException
  {
    return append(value, value == null ? this.m_type : getValueType(value));
  }

  /**
   * Returns the size after adding, which is the 1-based position of the new element: appending to
   * an empty list returns 1.
   */
  private int append(Object value, int type) throws DfException
  {
    if ((this.m_type != type) && (this.m_type != DF_OBJECT)) {
      throw new TypeMismatchForAddException(type);
    }
    this.m_list.addElement(value);
    return this.m_list.size();
  }

  public int appendBoolean(boolean value) throws DfException {
    return append(value ? Boolean.TRUE : Boolean.FALSE, 0);
  }

  public int appendDouble(double value) throws DfException {
    return append(new Double(value), 5);
  }

  public int appendId(IDfId value) throws DfException {
    return append(value, 3);
  }

  public int appendInt(int value) throws DfException {
    return append(new Integer(value), 1);
  }

  public int appendList(IDfList value) throws DfException {
    return append(value, 4096);
  }

  public int appendString(String value) throws DfException {
    return append(value, 2);
  }

  public int appendTime(IDfTime value) throws DfException {
    return append(value, 4);
  }

  public int appendValue(IDfValue value) throws DfException {
    return append(value, 1025);
  }

  /**
   * Uses Vector.indexOf, so matching is by equals and a missing value gives -1; the typed finders
   * box primitives first, so an int 3 matches a stored Integer 3.
   */
  public int findIndex(Object value) throws DfException {
    return this.m_list.indexOf(value);
  }

  public int findBooleanIndex(boolean value) throws DfException {
    return findIndex(value ? Boolean.TRUE : Boolean.FALSE);
  }

  public int findDoubleIndex(double value) throws DfException {
    return findIndex(new Double(value));
  }

  public int findIdIndex(IDfId value) throws DfException {
    return findIndex(value);
  }

  public int findIntIndex(int value) throws DfException {
    return findIndex(new Integer(value));
  }

  public int findListIndex(IDfList value) throws DfException {
    return findIndex(value);
  }

  public int findStringIndex(String value) throws DfException {
    return findIndex(value);
  }

  public int findTimeIndex(IDfTime value) throws DfException {
    return findIndex(value);
  }

  public int findValueIndex(IDfValue value) throws DfException {
    return findIndex(value);
  }

  public Object get(int index) {
    return this.m_list.elementAt(index);
  }

  /**
   * Typed getters accept a stored element only if it casts to the requested class; a wrong class
   * becomes TypeMismatchForGetException.
   */
  public boolean getBoolean(int index) throws DfException {
    try {
      return ((Boolean)get(index)).booleanValue();
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(0);
    }
  }

  public int getCount() {
    return this.m_list.size();
  }

  public double getDouble(int index) throws DfException {
    try {
      return ((Double)get(index)).doubleValue();
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(5);
    }
  }

  public int getElementType() {
    return this.m_type;
  }

  /**
   * The code is derived from the element's class, not the list's code, so an element of an
   * unlisted class reports 1024 even in a typed list; the element must be non-null.
   */
  public int getElementTypeAt(int index) throws DfException {
    return getValueType(get(index));
  }

  public IDfId getId(int index) throws DfException {
    try {
      return (IDfId)get(index);
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(3);
    }
  }

  public int getInt(int index) throws DfException {
    try {
      return ((Integer)get(index)).intValue();
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(1);
    }
  }

  public IDfList getList(int index) throws DfException {
    try {
      return (IDfList)get(index);
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(4096);
    }
  }

  /**
   * Returns the text form of whatever is stored, so an Integer 7 yields "7", and a null element
   * stays null.
   */
  public String getString(int index) throws DfException {
    try {
      return this.get(index) == null ? null : String.valueOf(this.get(index)); 
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(2);
    }
  }

  
  public IDfTime getTime(int index) throws DfException {
    try {
      return (IDfTime)get(index);
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(4);
    }
  }

  public IDfValue getValue(int index) throws DfException {
    try {
      return (IDfValue)get(index);
    }
    catch (ClassCastException e) {
      throw new TypeMismatchForGetException(1025);
    }
  }

  /**
   * Compares exact classes, so a subclass of DfId, DfTime, DfList or DfValue is not recognised and
   * maps to 1024.
   */
  private static int getValueType(Object value)
  {
    Class klass = value.getClass();
    if (klass.equals(String.class)) {
      return 2;
    }
    if (klass.equals(Integer.class)) {
      return 1;
    }
    if (klass.equals(Boolean.class)) {
      return 0;
    }
    if (klass.equals(DfId.class)) {
      return 3;
    }
    if (klass.equals(DfTime.class)) {
      return 4;
    }
    if (klass.equals(DfList.class)) {
      return 4096;
    }
    if (klass.equals(DfValue.class)) {
      return 1025;
    }
    if (klass.equals(Double.class)) {
      return 5;
    }
    return 1024;
  }

  /**
   * The value must be non-null, since its class is read before the type check.
   */
  public void insert(int index, Object value)
    throws DfException
  {
    insert(index, value, getValueType(value));
  }

  private void insert(int index, Object value, int type) throws DfException
  {
    if ((this.m_type != type) && (this.m_type != DF_OBJECT)) {
      throw new TypeMismatchForAddException(type);
    }
    this.m_list.insertElementAt(value, index);
  }

  /**
   * Places source elements at index, index+1 and so on, keeping their order; three elements
   * inserted at index 2 land at 2, 3 and 4. Each is checked against the source list's declared
   * code, not its own class. Elements inserted before a mismatch stay in place.
   */
  public void insertAll(int index, IDfList list) throws DfException {
    int type = list.getElementType();
    int limit = list.getCount();
    for (int i = 0; i < limit; i++)
      insert(index + i, list.get(i), type);
  }

  public void insertBoolean(int index, boolean value) throws DfException {
    insert(index, value ? Boolean.TRUE : Boolean.FALSE, 0);
  }

  public void insertDouble(int index, double value) throws DfException {
    insert(index, new Double(value), 5);
  }

  public void insertId(int index, IDfId value) throws DfException {
    insert(index, value, 3);
  }

  public void insertInt(int index, int value) throws DfException {
    insert(index, new Integer(value), 1);
  }

  public void insertList(int index, IDfList value) throws DfException {
    insert(index, value, 4096);
  }

  public void insertString(int index, String value) throws DfException {
    insert(index, value, 2);
  }

  public void insertTime(int index, IDfTime value) throws DfException {
    insert(index, value, 4);
  }

  public void insertValue(int index, IDfValue value) throws DfException {
    insert(index, value, 1025);
  }

  public void remove(int index) throws DfException {
    this.m_list.removeElementAt(index);
  }

  public void removeAll() {
    this.m_list.removeAllElements();
  }

  /**
   * As with insert, the value's class is read, so the value must be non-null; the index must
   * already exist, because Vector.setElementAt replaces an element rather than growing the list.
   */
  public void set(int index, Object value)
    throws DfException
  {
    set(index, value, getValueType(value));
  }

  private void set(int index, Object value, int type) throws DfException
  {
    if ((this.m_type != type) && (this.m_type != DF_OBJECT)) {
      throw new TypeMismatchForAddException(type);
    }
    this.m_list.setElementAt(value, index);
  }

  public void setBoolean(int index, boolean value) throws DfException {
    set(index, value ? Boolean.TRUE : Boolean.FALSE, 0);
  }

  public void setDouble(int index, double value) throws DfException {
    set(index, new Double(value), 5);
  }

  /**
   * Switching to a different code empties the list, so no element of the old type remains; setting
   * the same code keeps the contents.
   */
  public void setElementType(int type) {
    if (type != this.m_type)
      removeAll();
    this.m_type = type;
  }

  public void setId(int index, IDfId value) throws DfException {
    set(index, value, 3);
  }

  public void setInt(int index, int value) throws DfException {
    set(index, new Integer(value), 1);
  }

  public void setList(int index, IDfList value) throws DfException {
    set(index, value, 4096);
  }

  public void setString(int index, String value) throws DfException {
    set(index, value, 2);
  }

  public void setTime(int index, IDfTime value) throws DfException {
    set(index, value, 4);
  }

  public void setValue(int index, IDfValue value) throws DfException {
    set(index, value, 1025);
  }
}
