package com.seldevia.tracing.core;

/**
 * Describes one traced parameter as type, name and value, or only as a combine string set by the
 * single String constructor.
 */
public class Parameter {

  private Object mValue;
  private boolean mPrimative;
  private String mName;
  private String mType;
  private String m_combine;

  /**
   * Constructor
   *
   */
  public Parameter(Object parameter, String name, String type) {
    // With a null value the given type is kept; otherwise the runtime class's simple name replaces
    // it, so java.lang.String becomes String.
    if ( parameter == null ) {
      mType = type;
    } else {
      String className = parameter.getClass().getName();
      int idx = className.lastIndexOf('.');
      if (idx == -1) {
        mType = className;
      } else {
        mType = className.substring(idx+1);
      }
    }

    mName = name;
    mPrimative = false;

    // mType and mName must be non-null here or equals throws; masking applies only when the type
    // is exactly String.
    if (mType.equals("String")) {
      // Values named password or starting with sensitive_ are stored as six asterisks, so getValue
      // and toString return the mask instead.
      if (mName.equals("password") || mName.startsWith("sensitive_")) {
        mValue = "******";
      } else {
        mValue = parameter;
      }
    } else {
      mValue = parameter;
    }

    m_combine = null;

  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(int parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = new Integer(parameter);
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(short parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = new Short(parameter);
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(long parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = new Long(parameter);
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(boolean parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = parameter;
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(double parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = new Double(parameter);
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(float parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = new Float(parameter);
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(byte parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = new Byte(parameter);
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param parameter
   * @param name
   * @param type
   */
  public Parameter(char parameter, String name, String type) {
    mType = type;
    mName = name;
    mPrimative = true;
    mValue = new Character(parameter);
    m_combine = null;
  }

  /**
   * Constructor
   *
   * @param combine
   */
  public Parameter(String combine) {
    // Only the combine string is set; type, name and value stay null, so toString prints null null
    // = 'null'.
    m_combine = combine;
  }

  /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
  @Override
  public String toString() {
    return mType + " " + mName + " = '" + mValue + "'";
  }

  /**
   * Returns the value
   *
   * @return Object
   */
  public Object getValue() {

    return mValue;
  }

  /**
   * Returns the primative
   *
   * @return boolean
   */
  public boolean isPrimative() {
    return mPrimative;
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
   * Returns the type
   *
   * @return String
   */
  public String getType() {
    return mType;
  }

  /**
   * Returns the combine
   *
   * @return String
   */
  public String getCombine() {
    return m_combine;
  }

}
