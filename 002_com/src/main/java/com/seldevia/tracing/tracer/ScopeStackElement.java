/*
 * Describes one traced scope: its name, type, parameters, return type and either the method class
 * and called object or a trace category name. ThreadContext.pushScopeElement gives it its stack
 * level, and put/get keep extra per-scope values in a map that each constructor creates.
 */
package com.seldevia.tracing.tracer;

import com.seldevia.tracing.core.Parameter;

import java.util.HashMap;
import java.util.Map;

public class ScopeStackElement
{

  public ScopeStackElement(String c_name, int c_type, Parameter[] c_parameters, Class c_methodClass, Object c_called, String c_returnType)
  {
    m_name = c_name;
    m_type = c_type;
    m_parameters = c_parameters;
    m_methodClass = c_methodClass;
    m_called = c_called;
    m_returnType = c_returnType;
    m_trCategory = null;
    m_context = new HashMap();
  }

  /**
   * Category form: the type is fixed at 0, and the method class and called object stay null, so
   * callers must not expect them here.
   */
  public ScopeStackElement(String c_name, Parameter[] c_parameters, String c_categoryName, String c_returnType)
  {
    m_name = c_name;
    m_type = 0;
    m_parameters = c_parameters;
    m_methodClass = null;
    m_called = null;
    m_returnType = c_returnType;
    m_trCategory = c_categoryName;
    m_context = new HashMap();
  }

  /**
   * Called by ThreadContext.pushScopeElement with the stack size after the push, so the bottom
   * element gets level 1.
   */
  public void setLevel(int c_level)
  {
    m_level = c_level;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public Parameter[] getParameters()
  {
    return m_parameters;
  }

  public Class getMethodClass()
  {
    return m_methodClass;
  }

  public Object getCalled()
  {
    return m_called;
  }

  public int getLevel()
  {
    return m_level;
  }

  public String getReturnType()
  {
    return m_returnType;
  }

  /**
   * Per-scope scratch storage. It is a plain HashMap, so null keys and values are accepted and a
   * repeated key replaces the earlier value.
   */
  public void put(Object key, Object value)
  {
    m_context.put(key, value);
  }

  public Object get(Object key)
  {
    return m_context.get(key);
  }

  public String getTraceCategory()
  {
    return m_trCategory;
  }


  private String m_name;
  private int m_type;
  private Parameter[] m_parameters;
  private Class m_methodClass;
  private Object m_called;
  private int m_level;
  private String m_returnType;

  private String m_trCategory;

  private Map m_context;
}
