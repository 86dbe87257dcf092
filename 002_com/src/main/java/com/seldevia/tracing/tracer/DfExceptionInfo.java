/*
 * Holds an exception captured during tracing and logs it as one trace entry. print builds an
 * indented line from the exception message followed by the exception-type text. It sends that line
 * to DfLogger under the category chosen by getTraceCategory. The entry counts as complete at once
 * and keeps the nesting level it was given.
 */
package com.seldevia.tracing.tracer;

import com.seldevia.fc.common.DfLogger;

public class DfExceptionInfo implements IDfTraceInfo {

  private int m_accMode;
  private Class m_methodClass;
  private Object m_called;
  private Throwable m_exception;
  private String m_exceptionType;
  private int m_level;


  public DfExceptionInfo(Class methodClass, Object called, int accType, int level, Throwable e, String exceptionType) {
    m_accMode = accType;
    m_methodClass = methodClass;
    m_called = called;
    m_exception = e;
    m_exceptionType = exceptionType;
    m_level = level;
  }



  /**
   * Always returns true.
   */
  @Override
  public boolean isComplete() {
    return true;
  }


  /**
   * @see IDfTraceInfo#getLevel()
   */
  @Override
  public int getLevel() {
    return m_level;
  }

  /**
   * Returns the trace category for the object.
   * @return the category name
   */
  private String getTraceCategory() {
    String cat;
    // The called object's runtime class name is used when the object is present, so a subclass
    // instance logs under its own class rather than the method's class.
    if (getCalled() != null) {
      cat = getCalled().getClass().getName();
    } else {
      cat = getMethodClass().getName();
    }
    return cat;
  }

  /**
   * @see IDfTraceInfo#print(ThreadContext)
   */
  @Override
  public void print(ThreadContext context) {
    StringBuffer buffer = new StringBuffer(1024);

    buffer.append( DfTracer.getIndent ( m_level ) );
    // The message and type text are appended back to back, and a null message appends as the
    // characters null.
    buffer.append(m_exception.getMessage());
    buffer.append(m_exceptionType);

    // The built line is the only argument, and it fills the {0} placeholder.
    DfLogger.trace(getTraceCategory(), "{0}", new String[]{buffer.toString()}, null);
  }

  public Object getCalled() {
    return m_called;
  }

  public Class getMethodClass() {
    return m_methodClass;
  }
}
