/*
 * Counts objects of one class alongside static totals across all classes. newObject raises the
 * total and active counters, destroyObject lowers only the active ones, and clearObject takes back
 * a newObject completely.
 */
package com.seldevia.tracing.tracer;

class ObjectClassCountInfo
{
  public ObjectClassCountInfo(String className)
  {
    m_className = className;
  }

  public int getTotalCount()
  {
    return m_totalCount;
  }

  public int getActiveCount()
  {
    return m_activeCount;
  }

  public String getClassName()
  {
    return m_className;
  }

  public static int getAllObjects()
  {
    return s_allObjects;
  }

  public static int getAllActiveObjects()
  {
    return s_allActiveObjects;
  }

  public void newObject()
  {
    m_totalCount++;
    m_activeCount++;

    s_allObjects++;
    s_allActiveObjects++;
  }

  public void destroyObject()
  {
    m_activeCount--;

    s_allActiveObjects--;
  }

  /**
   * Undoes a newObject completely, so a total/active pair of 3/2 becomes 2/1, and the static
   * totals drop by one each.
   */
  public void clearObject()
  {
    m_activeCount--;
    m_totalCount--;

    s_allObjects--;
    s_allActiveObjects--;
  }

  private volatile int m_totalCount = 0;
  private volatile int m_activeCount = 0;

  private String m_className;

  private static volatile int s_allObjects = 0;
  private static volatile int s_allActiveObjects = 0;
}
