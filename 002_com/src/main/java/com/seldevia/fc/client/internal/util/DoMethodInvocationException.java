/*
 * Exception for failed method invocations, built only through the static factories below because
 * both constructors are private. Each factory pairs a fixed message ID with message arguments
 * whose first element is the method name.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.common.DfException;

public class DoMethodInvocationException extends DfException
{
  /**
   * Method name kept alongside the message arguments and set once at construction.
   */
  private final String m_methodName;

  private DoMethodInvocationException(String messageId, String methodName, Object[] arguments, Throwable th)
  {
    super(messageId, arguments, th);
    this.m_methodName = methodName;
  }

  private DoMethodInvocationException(String messageId, String methodName, Object[] arguments)
  {
    // Delegates with a null cause; every factory except newMethodFailException uses it.
    this(messageId, methodName, arguments, null);
  }

  public static DoMethodInvocationException newMethodTimeoutException(String methodName)
  {
    return new DoMethodInvocationException("DFC_METHOD_TIMED_OUT", methodName, new Object[] { methodName });
  }

  /**
   * The OS error text becomes the second message argument.
   */
  public static DoMethodInvocationException newMethodLaunchFailException(String methodName, String osError)
  {
    return new DoMethodInvocationException("DFC_METHOD_LAUNCH_FAIL", methodName, new Object[] { methodName, osError });
  }

  public static DoMethodInvocationException newMethodFailException(String methodName, Throwable cfe)
  {
    return new DoMethodInvocationException("DFC_METHOD_FAIL", methodName, new Object[] { methodName }, cfe);
  }

  public static DoMethodInvocationException newMethodMissingResultException(String methodName)
  {
    return new DoMethodInvocationException("DFC_METHOD_MISSING_RESULT", methodName, new Object[] { methodName });
  }

  public static DoMethodInvocationException newMethodExtraResultException(String methodName)
  {
    return new DoMethodInvocationException("DFC_METHOD_EXTRA_RESULT", methodName, new Object[] { methodName });
  }

  public static DoMethodInvocationException newMethodMissingResultAttributeException(String methodName, String attrName)
  {
    return new DoMethodInvocationException("DFC_METHOD_MISSING_RESULT_ATTRIBUTE", methodName, new Object[] { methodName, attrName });
  }

  /**
   * The int is boxed because message arguments form an Object array; for example, value 2 gives
   * the arguments {methodName, 2}.
   */
  public static DoMethodInvocationException newMethodBadResultValueException(String methodName, int value)
  {
    return new DoMethodInvocationException("DFC_METHOD_BAD_RESULT_VALUE", methodName, new Object[] { methodName, Integer.valueOf(value) });
  }
}
