/*
 * Per-thread tracing state: a depth meter, a counter that switches thread tracing, a constructor
 * nesting count, a stack of monitors and a stack of ScopeStackElement entries. Callers pair
 * increment with decrement, enterConstructor with leaveConstructor, pushMonitor with popMonitor
 * and pushScopeElement with popScopeElement.
 */
package com.seldevia.tracing.tracer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class ThreadContext
{
  public ThreadContext(int scopeStackDepth)
  {
    // The initial capacity is one more than the expected scope depth, so a full-depth trace fits
    // without the list growing.
    m_methodTraceCache = new ArrayList(scopeStackDepth + 1);
    m_enabledThreadTrace = 0;
  }

  public int increment()
  {
    return ++m_depthMeter;
  }

  /**
   * Returns the depth before the decrement. A meter at 3 becomes 2 and 3 is returned; a meter at 0
   * stays 0 and 1 is returned.
   */
  public int decrement()
  {
    if(m_depthMeter > 0)
      m_depthMeter--;
    else
      m_depthMeter = 0;

    return m_depthMeter + 1;
  }

  public int getDepth()
  {
    if(m_depthMeter < 0)
      m_depthMeter = 0;

    return m_depthMeter;
  }

  public List getMethodTraceCache()
  {
    return m_methodTraceCache;
  }

  public int getEnabledThreadTrace()
  {
    return m_enabledThreadTrace;
  }

  /**
   * Enabling decrements and disabling increments. Starting from 0, two disables and one enable
   * leave 1, so nested disable/enable pairs cancel out.
   */
  public void enableThreadTrace(boolean isEnable)
  {
    if(isEnable)
      m_enabledThreadTrace--;
    else
      m_enabledThreadTrace++;
  }

  public boolean isInConstructor()
  {
    return m_inConstructorCount != 0;
  }

  public void enterConstructor()
  {
    m_inConstructorCount++;
  }

  public void leaveConstructor()
  {
    m_inConstructorCount--;
  }

  public void pushMonitor(Object monitor)
  {
    m_monitors.push(monitor);
  }

  /**
   * Throws EmptyStackException if there was no matching pushMonitor.
   */
  public void popMonitor()
  {
    m_monitors.pop();
  }

  public Object getCurrentMonitor()
  {
    if(m_monitors.empty())
      return null;
    else
      return m_monitors.peek();
  }

  public void pushScopeElement(ScopeStackElement scopeStackElement)
  {
    m_scopeStack.push(scopeStackElement);
    // The level is taken after the push, so it equals the new stack depth.
    scopeStackElement.setLevel(m_scopeStack.size());
  }

  public void popScopeElement()
  {
    // Popping an empty stack is ignored rather than throwing.
    if (!m_scopeStack.empty())
      m_scopeStack.pop();
  }

  public ScopeStackElement getCurrentScopeElement()
  {
    if (m_scopeStack.empty())
      return null;
    else
      return (ScopeStackElement)m_scopeStack.peek();
  }

  public int getCurrentScopeLevel()
  {
    return m_scopeStack.size();
  }

  /**
   * Compares by identity (==), not equals, and searches the whole stack, not only its top.
   */
  public boolean isMonitorSet(Object monitor)
  {
    for (Iterator iter = m_monitors.iterator(); iter.hasNext(); )
    {
      Object mon = iter.next();
      if(monitor == mon)
        return true;
    }

    return false;
  }

  private int m_depthMeter = 0;
  private int m_enabledThreadTrace = 0;
  private int m_inConstructorCount = 0;
  private List m_methodTraceCache;
  private Stack m_monitors = new Stack();
  private Stack m_scopeStack = new Stack();
}
