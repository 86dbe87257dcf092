/*
 * Parses one condition element of a DQL hint from an XML node and tests whether a parsed DQL query
 * meets it. The constructor reads optional Select, From, Where and Docbase children into matcher
 * sets and an optional FulltextExpression child into a three-state requirement. It rejects a
 * condition that constrains none of the four clauses. matches then checks each present set against
 * the matching part of the query, plus the full-text requirement; a clause left null places no
 * constraint.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DfXMLUtil;

import org.w3c.dom.Node;

public class DQLCondition
  {
    /**
     * Short-circuits on the first failed test; a condition built only from a From element skips
     * the select, where and docbase tests and is decided by the from set and the full-text rule.
     */
    public boolean matches(DQLQuery dqlQuery)
      {
        return
          (m_select == null || m_select.matches(dqlQuery.getSelect())) &&
          (m_from   == null || m_from.matches(dqlQuery.getFrom())) &&
          (m_where  == null || m_where.matches(dqlQuery.getWhere())) &&
          (m_docbase  == null || m_docbase.matches(dqlQuery.getDocbase())) &&
          isSearchClauseConditionFilled(dqlQuery);
      }

    /**
     * NOT_PRECISED accepts every query, REQUIRED accepts only queries with a full-text expression,
     * and NOT_REQUIRED accepts only queries without one.
     */
    private boolean isSearchClauseConditionFilled(DQLQuery dqlQuery)
      {
        boolean searchClauseFilled = false;

        if (m_searchClauseCondition == SearchClause.NOT_PRECISED)
          searchClauseFilled = true;

        if (dqlQuery.containsFullTextExpression())
          {
            if (m_searchClauseCondition == SearchClause.REQUIRED)
              searchClauseFilled = true;
          }
        else
          {
            if (m_searchClauseCondition == SearchClause.NOT_REQUIRED)
              searchClauseFilled = true;
          }
        return searchClauseFilled;
      }

    public DQLCondition(Node conditionNode)
      throws DfSearchException
      {
        // Only checked when assertions are enabled; otherwise a null node fails inside the first
        // DfXMLUtil call.
        assert conditionNode != null;
        m_select = readSelect(conditionNode);
        m_from = readFrom(conditionNode);
        m_where = readWhere(conditionNode);
        m_docbase = readDocbase(conditionNode);
        // The full-text requirement does not count toward the check below, so a condition holding
        // only a FulltextExpression element is rejected.
        m_searchClauseCondition = readSearchClauseCondition(conditionNode);

        // Ensure condition constrains at least one of the query clauses.
        if (m_select == null &&
            m_from   == null &&
            m_where  == null &&
            m_docbase == null)
          throw
            new DfSearchException(
              "UNSUPPORTED_DQL_HINT_FORMAT",
              new String[]{ "<Condition>" }
            );
      }

    private DQLMatcherSet readSelect(Node conditionNode)
      throws DfSearchException
      {
        return
          readClause(
            conditionNode,
            SELECT_NODE,
            ATTRIBUTE_NODE,
            null
          );
      }

    private DQLMatcherSet readFrom(Node conditionNode)
      throws DfSearchException
      {
        return
          readClause(
            conditionNode,
            FROM_NODE,
            TYPE_NODE,
            null
          );
      }

    private DQLMatcherSet readWhere(Node conditionNode)
      throws DfSearchException
      {
        return
          readClause(
            conditionNode,
            WHERE_NODE,
            ATTRIBUTE_NODE,
            null
          );
      }

    private DQLMatcherSet readDocbase(Node conditionNode)
      throws DfSearchException
      {
        // Docbase names are always combined as match-any, and any condition attribute on the
        // Docbase element is not read.
        return
          readClause(
            conditionNode,
            DOCBASE_NODE,
            NAME_NODE,
            Boolean.FALSE
          );
      }

    private SearchClause readSearchClauseCondition(Node conditionNode)
      throws DfSearchException
      {
        SearchClause searchClauseNeeded = SearchClause.NOT_PRECISED;
        // Only the first FulltextExpression element is considered; its presence alone gives
        // NOT_REQUIRED, and only exists="true" (case ignored, so "TRUE" also works) upgrades it to
        // REQUIRED.
        Node clauseNs[] = DfXMLUtil.getChildNodes(conditionNode,SEARCH_NODE,false);

        if (clauseNs.length != 0)
          {
            searchClauseNeeded = SearchClause.NOT_REQUIRED;
            String conditionValue =
                DfXMLUtil.getAttribute(clauseNs[0], EXISTS, true);
            if (conditionValue.equalsIgnoreCase(EXISTS_TRUE))
              searchClauseNeeded = SearchClause.REQUIRED;
          }
        return searchClauseNeeded;
      }

    /**
     * Returns null when the clause element is absent, which matches treats as unconstrained. A
     * non-null matchAll overrides the element's condition attribute; null means read it.
     */
    private DQLMatcherSet readClause(
      Node conditionNode,
      String clauseNode,
      String clauseValueNode,
      Boolean matchAll
    )
      throws DfSearchException
      {
        Node clauseNs[] =
          DfXMLUtil.getChildNodes(
            conditionNode,
            clauseNode,
            false
          );
        if (clauseNs.length == 0)
          return null;
        // Any further elements of the same clause name are ignored.
        Node clauseN = clauseNs[0];

        boolean matchAllB;
        if (matchAll == null)
          {
            String conditionValue =
              DfXMLUtil.getAttribute(
                clauseN,
                CONDITION,
                false
              );
            matchAllB = isMatchAll(conditionValue);
          }
        else
          matchAllB = matchAll;

        Node clauseValueNs[] =
          DfXMLUtil.getChildNodes(
            clauseN,
            clauseValueNode,
            true
          );
        DQLMatcher elements[] = new DQLMatcher[clauseValueNs.length];
        // The matcher kind follows the value node name. Attribute values under Select or Where
        // become DQLAttribute and Docbase Name values become DQLDocbase. Any other value node,
        // here From's Type, becomes a StringMatcher over the node's text.
        boolean isAttributeNode =
          clauseValueNode.equals(ATTRIBUTE_NODE);
        boolean isDocbaseNameNode =
          clauseValueNode.equals(NAME_NODE);
        for (int i = 0; i < clauseValueNs.length; i++)
          {
            if (isAttributeNode)
              elements[i] = new DQLAttribute(clauseValueNs[i]);
            else if (isDocbaseNameNode)
              elements[i] = new DQLDocbase(clauseValueNs[i]);
            else
              elements[i] =
                new StringMatcher(DfXMLUtil.getValue(clauseValueNs[i], true));
          }
        return new DQLMatcherSet(elements, matchAllB);
      }

    private boolean isMatchAll(String conditionValue)
      throws DfSearchException
      {
        // A missing condition attribute defaults to match-all; "all" and "any" are compared
        // ignoring case, and any other value throws.
        if (conditionValue == null)
          return true;
        else if (conditionValue.equalsIgnoreCase(CONDITION_ALL))
          return true;
        else if (conditionValue.equalsIgnoreCase(CONDITION_ANY))
          return false;
        else
          throw
            new DfSearchException(
              "UNSUPPORTED_DQL_HINT_FORMAT",
              new String[]{ "<Select condition=...>" }
            );
      }

    // Node name definitions for the query clauses.
    private static final String SELECT_NODE = "Select";
    private static final String FROM_NODE = "From";
    private static final String WHERE_NODE = "Where";
    private static final String DOCBASE_NODE = "Docbase";
    private static final String ATTRIBUTE_NODE = "Attribute";
    private static final String TYPE_NODE = "Type";
    private static final String NAME_NODE = "Name";

    // Node name definitions for the fulltext expression condition.
    private static final String SEARCH_NODE = "FulltextExpression";

    private static final String CONDITION = "condition";
    private static final String CONDITION_ALL = "all";
    private static final String CONDITION_ANY = "any";
    private static final String EXISTS = "exists";
    private static final String EXISTS_TRUE = "true";

    private DQLMatcherSet m_select;
    private DQLMatcherSet m_from;
    private DQLMatcherSet m_where;
    private DQLMatcherSet m_docbase;
    /**
     * This default is always overwritten by the constructor, which stores whatever
     * readSearchClauseCondition returns.
     */
    private SearchClause m_searchClauseCondition = SearchClause.NOT_PRECISED;

    /**
     * Three-valued constant type compared by identity; the private constructor keeps the three
     * static instances the only ones, so == in isSearchClauseConditionFilled is sufficient.
     */
    private static class SearchClause
      {
        private SearchClause()
          {}
        public static final SearchClause REQUIRED = new SearchClause();
        public static final SearchClause NOT_REQUIRED = new SearchClause();
        public static final SearchClause NOT_PRECISED = new SearchClause();
      }

}
