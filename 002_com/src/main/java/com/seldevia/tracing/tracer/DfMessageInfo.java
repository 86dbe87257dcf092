/*
 * Carries a free-text trace message at a nesting level and logs it as one indented line through
 * DfLogger. One constructor ties the message to a called object and its method class, and the
 * other ties it to an explicit category name. getTraceCategory then picks the logging category
 * from the called object's runtime class, else the method class, else that name. The entry reports
 * itself complete as soon as it is built.
 */
package com.seldevia.tracing.tracer;

import com.seldevia.fc.common.DfLogger;

public class DfMessageInfo implements IDfTraceInfo {

  private Class m_methodClass;
  private Object m_called;
  private int m_level;
  private String m_trCategory;
  private String m_message;

  public DfMessageInfo(Class methodClass, Object called, int level, String message) {    

    m_called = called;
    m_level = level;
    m_methodClass = methodClass;
    // The category stays null here, so the logging category comes from the called object or the
    // method class.
    m_trCategory = null;
    m_message = message;
  }

  public DfMessageInfo(String category, int level, String message) {    

    // The object and class are both null, so getTraceCategory falls through to the category given
    // here.
    m_called = null;
    m_level = level;
    m_methodClass = null;
    m_trCategory = category;
    m_message = message;
  }

  /* (non-Javadoc)
   * @see IDfTraceInfo#print(ThreadContext)
   */
  @Override
  public void print(ThreadContext context) {
    StringBuffer buffer = new StringBuffer(1024);
    buffer.append( DfTracer.getIndent ( m_level ) );
    buffer.append(m_message);
    DfLogger.trace(getTraceCategory(), "{0}", new String[]{buffer.toString()}, null);
  }

  /* (non-Javadoc)
   * @see IDfTraceInfo#isComplete()
   */
  @Override
  public boolean isComplete() {
    return true;
  }

  /* (non-Javadoc)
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
    // For example, a message built with a called object of class com.x.Foo logs under com.x.Foo
    // even when a method class was also given, while one built with only a category string logs
    // under that string.
    String cat;
    if (getCalled() != null) {
      cat = getCalled().getClass().getName();
    } else if (getMethodClass() != null) {
      cat = getMethodClass().getName();
    } else {
      cat = getCategory();
    }
    return cat;
  }

  public Object getCalled() {
    return m_called;
  }

  public Class getMethodClass() {
    return m_methodClass;
  }

  public String getCategory() {
    return m_trCategory;
  }


}
