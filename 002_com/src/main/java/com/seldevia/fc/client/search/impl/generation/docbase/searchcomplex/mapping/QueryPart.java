package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;

/**
 * Usable as a boolean condition; alias, join path, cardinality, root type, alias name and initial
 * expression are final, so they cannot change after construction.
 */
class QueryPart
  implements IBooleanCondition
{
  private static final String UNDEFINED_SUFFIX_ID = "undefined_suffix";
  private static final String ALIAS_JOIN_KEY = "alias_join_key";
  private final IAlias m_alias;
  private final JoinPath m_joinPath;
  private final boolean m_isCardinalityMany;
  private final DocumentumType m_rootDocumentumType;
  private final String m_aliasName;
  private final DfAttrExpression m_initialExpression;
  /**
   * Only the two suffixes and the sub-query flag can change later; the flag starts false.
   */
  private String m_distinctSuffix;
  private String m_userDefinedSuffix;
  private boolean m_isSubQuery = false;
}
