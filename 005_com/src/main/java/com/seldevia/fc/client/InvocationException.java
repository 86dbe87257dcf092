/*
 * Builds a DfException for a failed dynamic call, pairing a fixed message key with the call, the
 * error text and the call's arguments, which are rendered as one string.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public class InvocationException extends DfException {
  private InvocationException() {

  }

  private InvocationException(String pattern, Object[] args, Throwable cause) {
    super(pattern, args, cause);
  }

  public static InvocationException newDynamicInvokationFailureException(
      String call, String error, Object[] arg, Throwable cause) {

    StringBuffer buf = new StringBuffer();

    buf.append("(");

    // A null array gives "()"; arguments {"a", 5} give "(a, 5)", and a null element prints as
    // "null".
    if (arg != null) {
      for (int x = 0; x < arg.length; x++) {
        Object argument = arg[x];

        // separate from the previous argument, but not from the opening parenthesis
        if (buf.length() > 1) {
          buf.append(", ");
        }
        buf.append(argument);
      }
    }

    buf.append(")");

    return new InvocationException("DFC_OBJECT_INVOCATION_FAILURE", new Object[]{call, error,
        buf.toString()}, cause);
  }

}
