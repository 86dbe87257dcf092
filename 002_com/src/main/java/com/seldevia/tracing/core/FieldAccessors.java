package com.seldevia.tracing.core;

/**
 * Holds a field's name, its value and int type and modifier codes; primitive values are boxed and
 * flagged by mPrimative.
 */
public class FieldAccessors {

  private String mName;
  private Object mField;
  private int mType;
  private int mModifiers;
  /**
   * True after the boxing constructors, false after the Object constructor; setPrimative changes
   * it without touching mField.
   */
  private boolean mPrimative;

  /**
   * Constructor Object parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, Object field, int type, int modifiers) {
    // Object values are stored as given, so mPrimative stays false even when field is already a
    // wrapper such as Integer.
    mPrimative = false;
    mName = name;
    mField = field;
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor int parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, int field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    // Primitives are boxed so every constructor shares the Object field; getField returns the
    // wrapper.
    mField = new Integer(field);
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor float parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, float field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    mField = new Float(field);
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor short parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, short field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    mField = new Short(field);
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor long parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, long field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    mField = new Long(field);
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor double parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, double field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    mField = new Double(field);
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor boolean parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, boolean field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    // Autoboxed to Boolean, unlike the explicit wrapper construction in the other constructors.
    mField = field;
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor char parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, char field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    mField = new Character(field);
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Constructor byte parameter
   *
   * @param name
   * @param field
   * @param type
   */
  public FieldAccessors(String name, byte field, int type, int modifiers) {
    mPrimative = true;
    mName = name;
    mField = new Byte(field);
    mType = type;
    mModifiers = modifiers;
  }

  /**
   * Returns the name
   *
   * @return String
   */
  public String getName() {
    return mName;
  }

  /**
   * Sets the name
   *
   * @param name The name to set
   */
  public void setName(String name) {
    mName = name;
  }

  /**
   * Returns the field
   *
   * @return Object
   */
  public Object getField() {
    return mField;
  }

  /**
   * Sets the field
   *
   * @param field The field to set
   */
  public void setField(Object field) {
    // Does not update mPrimative; keep the flag in step with the new value.
    mField = field;
  }

  /**
   * Returns the type
   *
   * @return int
   */
  public int getType() {
    return mType;
  }

  /**
   * Sets the type
   *
   * @param type The type to set
   */
  public void setType(int type) {
    // Any int is accepted; it is not checked against the value held.
    mType = type;
  }

  /**
   * Returns the primative
   *
   * @return boolean    true if field is primative false if Object field type
   */
  public boolean isPrimative() {
    return mPrimative;
  }

  /**
   * Sets the primative
   *
   * @param primative The primative to set
   */
  public void setPrimative(boolean primative) {
    mPrimative = primative;
  }

  /**
   * Sets the modifiers.
   *
   * @param modifiers The modifiers to set
   */
  public void setModifiers(int modifiers) {
    this.mModifiers = modifiers;
  }

  /**
   * Returns the modifiers.
   *
   * @return int
   */
  public int getModifiers() {
    return mModifiers;
  }

}
