package com.seldevia.fc.tracing;

/**
 * <p>Components that want to override how they are represented when they appear
 * in Documentum Foundation Classes (DFC) method tracing can implement this interface and
 * use it to override the default behavior of
 * {@link java.lang.Object#toString}</p>
 *
 * @see com.seldevia.fc.tracing
 */
public interface ITraceString
{
  /**
   * This method that can be implemented to override the default output in trace
   * output.  The default Object.toString() will be used if this interface is not
   * implemented on an object.
   *
   * @param verbose
   *          if set to <code>true</code> the object should optionally
   *          return explanatory text in addition to its traceable representation
   *
   * @return a String representation of this object for use in trace output
   */
  String toTraceString(boolean verbose);
}
