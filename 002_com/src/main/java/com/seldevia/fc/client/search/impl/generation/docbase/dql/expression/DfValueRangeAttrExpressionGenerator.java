/*
 * Builds the DQL condition text for a range search on an attribute, returning it inside a
 * DfDocExprStatus. It validates the expression, writes the attribute name, then the predicate and
 * the two bounds, both chosen by the operation code. For repeated attributes it wraps the part
 * after "ANY " in parentheses.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;

class DfValueRangeAttrExpressionGenerator extends DfAttrExpressionGenerator implements ExpressionGenerator {
 private DfValueRangeAttrExpression m_valueRangeAttrExpression;
 public static final String DQL_PREDICATE_BETWEEN = "BETWEEN";

 public DfValueRangeAttrExpressionGenerator(DfValueRangeAttrExpression valueRangeAttrExpression) {
  super(valueRangeAttrExpression);
  m_valueRangeAttrExpression = valueRangeAttrExpression;
 }

 public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfSearchException {
  // Validation comes first, so an invalid expression fails before any text is built.
  m_valueRangeAttrExpression.validate();
  FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
  boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();
  // Range searches are rejected while full-text DQL is enabled.
  if (ftDQLEnabled) {
   throwInvalidSearchOpFTDQL();
  }

  StringBuffer attrExprBuffer = new StringBuffer(50);
  appendAttrName(attrExprBuffer, ftDQLEnabled);

  // The predicate is padded with spaces on both sides so it sits between the name and the first
  // bound.
  attrExprBuffer.append(' ').append(getDqlPredicate()).append(' ');

  appendDqlValue(attrExprBuffer, queryContext);

  // For repeated attributes, wrap everything following "ANY " in parentheses
  if (m_valueRangeAttrExpression.isRepeated()) {
   // Example: "ANY x BETWEEN 'a' AND 'b'" has "ANY " at index 0, so '(' goes in at index 4 and ')'
   // is appended, giving "ANY (x BETWEEN 'a' AND 'b')".
   int anyPosition = attrExprBuffer.indexOf("ANY ") + "ANY ".length();
   attrExprBuffer.insert(anyPosition, '(').append(')');
  }

  return new DfDocExprStatus(attrExprBuffer.toString(), null);
 }

 private void appendDqlValue(StringBuffer attrExprBuffer, QueryContext queryContext) throws DfSearchException {
  String attrValue = null;
  switch (m_valueRangeAttrExpression.getSearchOperationCode()) {
   // Code 13 is the only accepted case; it writes "from AND to", with quotes escaped in each
   // bound. Any other code goes to throwInvalidSearchOp.
   case 13:
    attrValue = DfQueryGenerationUtil.escapeQuote(m_valueRangeAttrExpression.getFromValue());
    appendDqlValue(attrValue, attrExprBuffer, queryContext);
    attrExprBuffer.append(" AND ");

    attrValue = DfQueryGenerationUtil.escapeQuote(m_valueRangeAttrExpression.getToValue());
    appendDqlValue(attrValue, attrExprBuffer, queryContext);
    break;

   default:
    m_valueRangeAttrExpression.throwInvalidSearchOp();
  }
 }

 /**
  * Maps the operation code to its DQL keyword, using the same case as appendDqlValue.
  */
 private String getDqlPredicate() throws DfSearchException {
  String dqlPredicate = null;
  switch (m_valueRangeAttrExpression.getSearchOperationCode()) {
   case 13:
    dqlPredicate = DQL_PREDICATE_BETWEEN;
    break;

   default:
    m_valueRangeAttrExpression.throwInvalidSearchOp();
  }

  return dqlPredicate;
 }
}
