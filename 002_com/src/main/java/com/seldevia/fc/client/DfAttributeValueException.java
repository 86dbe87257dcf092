/*
 * Exception for an attribute value that was rejected. Besides the typed object, it keeps the
 * attribute name and the value string. The factory turns an IllegalArgumentException into this
 * type, picking a readable message and copying the cause's stack trace instead of chaining the
 * cause.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.impl.util.StringUtil;

public class DfAttributeValueException extends DfTypedObjectException {

  public static DfAttributeValueException newBadAttrValueException(IDfTypedObject object, String attrName,
                                                                   String value, IllegalArgumentException cause) {
      assert cause != null;

      String msg = (cause instanceof NumberFormatException)
              ? cause.toString()
              : cause.getMessage();

      // If the cause's message is empty, or is just the attribute name, it is replaced. For
      // example, value "abc" for attribute "title", with message "title", becomes: Bad value "abc"
      // for attribute "title".
      if (StringUtil.isEmptyOrNull(msg) || msg.equals(attrName))
          msg = "Bad value \"" + value + "\" for attribute \"" + attrName + "\"";

      DfAttributeValueException exception
          = new DfAttributeValueException("DFC_OBJECT_BADATTRVALUE", object, attrName, value, new Object[]{msg});
      // The factory uses the constructor without a cause, so copying the trace is what points the
      // exception at where parsing failed.
      exception.setStackTrace(cause.getStackTrace());
      return exception;
  }

  protected DfAttributeValueException(String code, IDfTypedObject object, String attrName, String value, Object[] params) {
    super(code, object, params);
    m_attributeName = attrName;
    m_value = value;
  }

  protected DfAttributeValueException(String code, IDfTypedObject object, String attrName, String value,
                                      Object[] params, Throwable cause) {
    super(code, object, params, cause);
    m_attributeName = attrName;
    m_value = value;
  }

  public String getAttributeName() {
    return m_attributeName;
  }

  public String getValue() {
    return m_value;
  }

  private final String m_attributeName;
  private final String m_value;

}
