/*
 * Rates a text entry against a value-range attribute expression by loading the entry and the
 * expression's case sensitivity into the shared attribute evaluator, then delegating to its
 * between check; only operation code 13 is handled.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;

class ValueRangeAttrEvaluator extends ExpressionEvaluator {

   protected ValueRangeAttrEvaluator(AttrExprEvaluator attrExprEvaluator,
                                     IDfValueRangeAttrExpression expression) {

      super(attrExprEvaluator);
      m_expression = expression;
   }

   @Override
   public int evaluate(TextEntry textEntry) {
      AttrExprEvaluator attrExprEvaluator = getAttrExprEvaluator();
      // The entry and case flag are stored on the shared evaluator, so both must be set before the
      // evalBetween call below.
      attrExprEvaluator.setTextEntryToMatch(textEntry);
      attrExprEvaluator.setCaseSensitive(m_expression.isCaseSensitive());

      int relevancyRate;
      switch (m_expression.getSearchOperationCode()) {
         // "between" operation
         case 13:
            relevancyRate = attrExprEvaluator.evalBetween(
               m_expression.getFromValue(), m_expression.getToValue(), m_expression);
            break;
         default:
            assert false : "unsupported search operation code ("
                    + m_expression.getSearchOperationCode() + ")";
            // With assertions disabled, an unsupported code is not reported and simply rates 0.
            return 0;
      }
      return relevancyRate;
   }

   private IDfValueRangeAttrExpression m_expression;
}
