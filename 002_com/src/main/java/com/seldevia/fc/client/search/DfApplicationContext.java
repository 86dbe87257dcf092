/*
 * Holds the context an application passes with a search: its name, a query type and a
 * string-to-string attribute map, all of which can be changed through plain setters.
 */
package com.seldevia.fc.client.search;

import java.util.HashMap;
import java.util.Map;

public class DfApplicationContext
{
  private String m_applicationName;
  private Map<String, String> m_applicationAttributes;
  private String m_queryType;

  public DfApplicationContext()
  {
    // The map starts out empty, so getApplicationAttributes returns a non-null map until a setter
    // replaces it.
    this.m_applicationAttributes = new HashMap();
  }

  public void setApplicationName(String applicationName)
  {
    this.m_applicationName = applicationName;
  }

  public void setQueryType(String queryType)
  {
    this.m_queryType = queryType;
  }

  public void setApplicationAttributes(Map<String, String> applicationAttributes)
  {
    // The given map is stored as is rather than copied, so any later changes the caller makes to
    // it show through the getter.
    this.m_applicationAttributes = applicationAttributes;
  }

  public String getApplicationName()
  {
    return this.m_applicationName;
  }

  public String getQueryType()
  {
    return this.m_queryType;
  }

  public Map<String, String> getApplicationAttributes()
  {
    return this.m_applicationAttributes;
  }
}
