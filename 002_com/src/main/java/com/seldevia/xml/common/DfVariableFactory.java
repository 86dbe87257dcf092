/*
 * Keeps one variable's name, pattern, matcher and default value, and builds a new DfVariable from
 * them on each call.
 */
package com.seldevia.xml.common;

public class DfVariableFactory
{
  String m_name;
  IDfCollectorActionFactoryFactory m_collectorFact;
  IDfElementSelectionPattern m_pattern;
  protected DfMatcher m_matcher;
  IDfCollectorActionFactoryFactory m_factory;
  String m_default;
  
  public DfVariableFactory(String name, IDfElementSelectionPattern pat,
                           IDfCollectorActionFactoryFactory factory,
                           DfMatcher matcher, String defaultVal)
  {
    m_name = name;
    m_pattern = pat;
    m_matcher = matcher;
    m_factory = factory;
    m_default = defaultVal;
  }
  
  public DfVariable getVariable()
  {
    // m_factory is asked again on every call, so each DfVariable gets its own collector action
    // factory.
    return new DfVariable(m_name, m_pattern, m_matcher,
                                         m_factory.getCollectorActionFactory(),
                                         m_default); 
  }
}
