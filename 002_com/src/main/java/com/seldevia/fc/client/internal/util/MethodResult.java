/*
 * Wraps one typed-data row and reads each field of a method's result from it by the names in
 * DoMethodResultAttributeNames. Every getter checks that the field is present first, so a sparse
 * row yields a default instead of failing. The result value is typed: getResultType finds the
 * attribute's declared type, and the id and integer getters answer only when it matches theirs.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;

/**
 * The result row of one method invocation, read by the names in DoMethodResultAttributeNames.
 * An attribute missing from the row reads as null, false or 0.
 */
public class MethodResult implements IMethodResult
{
  /**
   * Held as a reference and read afresh by every getter, so the getters reflect the row's current
   * values.
   */
  private final ITypedData m_data;

  /**
   * The method name is the caller's, for its messages; the row alone holds the result.
   */
  public MethodResult(String methodName, ITypedData data)
  {
    m_data = data;
  }

  /**
   * The "result" attribute when the method returned an id, otherwise null.
   */
  public IDfId getIdResult()
  {
    // Example: if the result attribute is declared as an integer, this returns null while
    // getIntResult returns its value; with no result attribute, both return null.
    return (getResultType() == IDfType.DF_ID) ? m_data.getId(DoMethodResultAttributeNames.RESULT) : null;
  }

  /**
   * The "result" attribute when the method returned an integer, otherwise null.
   */
  public Integer getIntResult()
  {
    return (getResultType() == IDfType.DF_INTEGER)
        ? Integer.valueOf(m_data.getInt(DoMethodResultAttributeNames.RESULT)) : null;
  }

  public IDfId getResultDocumentId()
  {
    return m_data.hasAttr(DoMethodResultAttributeNames.RESULT_DOC_ID)
        ? m_data.getId(DoMethodResultAttributeNames.RESULT_DOC_ID) : null;
  }

  public int getMethodReturnValue()
  {
    return m_data.hasAttr(DoMethodResultAttributeNames.METHOD_RETURN_VAL)
        ? m_data.getInt(DoMethodResultAttributeNames.METHOD_RETURN_VAL) : 0;
  }

  public String getOSSystemError()
  {
    return m_data.hasAttr(DoMethodResultAttributeNames.OS_SYSTEM_ERROR)
        ? m_data.getString(DoMethodResultAttributeNames.OS_SYSTEM_ERROR) : null;
  }

  public boolean getTimedOut()
  {
    // The short-circuit keeps getBoolean from being called on a row that lacks the attribute.
    return m_data.hasAttr(DoMethodResultAttributeNames.TIMED_OUT)
        && m_data.getBoolean(DoMethodResultAttributeNames.TIMED_OUT);
  }

  public int getTimeOutLength()
  {
    return m_data.hasAttr(DoMethodResultAttributeNames.TIME_OUT_LENGTH)
        ? m_data.getInt(DoMethodResultAttributeNames.TIME_OUT_LENGTH) : 0;
  }

  public boolean getLaunchFailed()
  {
    return m_data.hasAttr(DoMethodResultAttributeNames.LAUNCH_FAILED)
        && m_data.getBoolean(DoMethodResultAttributeNames.LAUNCH_FAILED);
  }

  /**
   * The data type of the "result" attribute, or -1 when the row has none.
   */
  private int getResultType()
  {
    // getAttrIfPresent is used instead of hasAttr because the declared type is needed, not just
    // whether the attribute is present.
    Attribute attr = m_data.getType().getAttrIfPresent(DoMethodResultAttributeNames.RESULT);
    return (attr == null) ? -1 : attr.getDataType();
  }
}
