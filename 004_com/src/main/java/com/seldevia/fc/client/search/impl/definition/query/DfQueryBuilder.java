package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import java.util.List;
import java.util.Map;

public class DfQueryBuilder
    extends DfQueryDefinition implements IDfQueryBuilder
{
  private List<DfQueryScope> m_scopes;

  private List<String> m_resAttributes;

  private Map<String,Boolean> m_resAttributesRepeating;

  private Map<String,Integer> m_resAttributesDataType;

  private String m_objectType;

  private boolean m_databaseSearchRequested;

  private DfExpressionSet m_rootExpressionSet;

  private String m_dateFormat;

  private boolean m_IncludeHiddenObjects;

  private boolean m_IncludeAllVersions;

  private Map<String,DfOrderConstraint> m_orderAttributes;

  private List<DfFacetDefinition> m_facetsDefinition;

  /**
   * Boxed rather than int, so it stays null until assigned; unboxing it while null throws
   * NullPointerException.
   */
  private Integer m_maxResultsForFacets;

  private boolean m_isHitcountRequired;

  /**
   * Also boxed and null until assigned, unlike the boolean flags, which start false.
   */
  private Integer m_maxHitcount;

  private String m_locale;

  private List<String> m_metadataHighlightAttributes;

  private boolean m_cutoffMessageRetrieved;
}
