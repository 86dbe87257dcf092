package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.common.DfLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Scores one result against a query tree through matcher callbacks. Per-call state lives in
 * fields, so an instance can rate only one result at a time.
 */
class AccuracyValidityRater implements ExprMatcherListener
{
   private class ConstraintScore
   {
      public float m_score;
      public float m_weight;

      private ConstraintScore(float s, float w)
      {
         m_score = s;
         m_weight = w;
      }
   }

   /**
    * Constructor
    * 
    * @param rootExpression
    *           root of the expression tree (query terms) in rating query
    * @param expressionMatcher
    *           used to match expression tree rooted at rootExpression
    * @param resultRaterConfig
    *           used to get attribute weights
    */
   AccuracyValidityRater(IDfExpressionSet rootExpression, ExpressionMatcher expressionMatcher, IDfResultRaterConfig resultRaterConfig)
   {
      m_rootExpression = rootExpression;
      m_expressionMatcher = expressionMatcher;
      m_resultRaterConfig = resultRaterConfig;
      m_exprAccuracy = new HashMap<>(20);
   }

   /**
    * Returns degree to which a given {@link ResultCache} instance conforms to the accuracy/validity component of a query
    * 
    * @param resultCache
    * @return a measure of the possibility that a search result is relevant to a query (i.e. it conforms).
    */
   public float rate(ResultCache resultCache)
   {
      // Kept so getAttributeWeight can read attribute values during the callbacks.
      m_resultCache = resultCache;
      m_expressionMatcher.setListener(this);

      // execution of method below will cause rater to receive callbacks
      m_matchScore = 0.0F;
      m_expressionMatcher.match(m_rootExpression, resultCache);

      // Cleared after each result so the next rating's asserts hold and no scores carry over
      // between results.
      m_exprAccuracy.clear();
      // This is the value left by the last callback, so it is the root set's score only if the
      // root is reported last. With no callbacks it stays 0.
      float accuracyValidityScore = m_matchScore;

      if (DfLogger.isDebugEnabled(PerceptualRater.class))
         PerceptualRater.trace(" accuracy/validity=" + accuracyValidityScore);

      return accuracyValidityScore;
   }

   /**
    * Called from expression matcher to indicate that expression expr has been "matched" against a (specific) DfType attibute,
    * whose position index in another IDfType is attrIndex. Match involves validation that constraint is valid for that attribute
    * value, and if it is, that that attribute values conforms to the constraint of the expression as defined by it's search
    * operation code and literal value.
    * 
    * @param expr
    * @param attrIndex
    * @param matchCount
    */
   @Override
   public void reportMatch(IDfExpression expr, int attrIndex, int matchCount)
   {
      // Each expression is reported at most once per rating.
      assert m_exprAccuracy.get(expr) == null;

      // if the prop did not match, no need to find attribute weights etc.
      float w = 0.0F;
      // An unmatched leaf gets weight 0, so it adds nothing to its parent's sum or total weight.
      // Children (1.0, w 1) and (unmatched) average to 1.0, not 0.5.
      if (matchCount == 0)
         m_matchScore = 0.0F;
      else
      {
         m_matchScore = getSearchOpMatchScore(expr);
         w = getAttributeWeight(expr, attrIndex);
      }

      // cache the score
      m_exprAccuracy.put(expr, new ConstraintScore(m_matchScore, w));

   }

   /**
    * Called from ExpressionMatcher.match(...) to indicate that some matches involved have been made against expressions
    * contained within expression set exprSet. The result of this method is that the accuracy score stored in the cache for
    * exprSet reflects those scored from the child expressions.
    * 
    * @param exprSet
    */
   @Override
   public void reportVisit(IDfExpressionSet exprSet)
   {
      // make sure this expression set has not been scored yet
      assert m_exprAccuracy.get(exprSet) == null;

      // add the scores of the contained expressions
      float sum = 0.0F;
      float totalWeight = 0.0F;
      for (IDfEnumeration exprs = exprSet.getExpressions(); exprs.hasMoreElements();)
      {
         IDfExpression expr = (IDfExpression) exprs.nextElement();
         // Every child must have been reported before its set is visited, or this lookup yields
         // null.
         ConstraintScore exprScore = m_exprAccuracy.get(expr);
         sum += exprScore.m_weight * exprScore.m_score;
         totalWeight += exprScore.m_weight;
      }

      // get an average of the child scores
      m_matchScore = MathUtil.isEqual(totalWeight, 0.0F) ? 0.0F : sum / totalWeight;

      // if the match score is not 0, then scale it by a factor
      // depending on the logical operator and the number of
      // child expressions
      if (m_matchScore != 0.0F)
      {
         int numExprs = exprSet.getExpressionCount();
         // Only operator code 1 uses the OR factor; any other code uses the AND factor. Each
         // coefficient pair sums to 0.8, so a one-child set scales alike under both.
         m_matchScore *= exprSet.getLogicalOperator() == 1 ? fAccuracyValidityOr(numExprs) : fAccuracyValidityAnd(numExprs);
      }

      // cache this val for this expression's parent
      m_exprAccuracy.put(exprSet, new ConstraintScore(m_matchScore, 1.0F));
   }

   private static Map<Integer, Float> initAccuracyValidityOpScores()
   {
      Map<Integer, Float> scores = new HashMap<>(ACCURACY_VALIDITY_OP_SCORES_LIST.length * 2);
      for (int i = 0; i < ACCURACY_VALIDITY_OP_SCORES_LIST.length; i++)
         scores.put(new Integer((int) ACCURACY_VALIDITY_OP_SCORES_LIST[i][0]), new Float(ACCURACY_VALIDITY_OP_SCORES_LIST[i][1]));

      return Collections.unmodifiableMap(scores);
   }

   private static float getSearchOpMatchScore(IDfExpression expr)
   {
      float score;
      // Type 2 is cast to DfFullTextExpression. When not negated, it takes op code 8's score
      // (0.87).
      if (expr.getExpressionType() == IDfExpression.EXPR_TYPE_FULLTEXT)
      {
         if (((DfFullTextExpression) expr).isNotOperatorApplied())
            score = 0.66F;
         else
            score = ACCURACY_VALIDITY_OP_SCORES.get(new Integer(8)).floatValue();
      } else
      {
         // An operation code missing from the table gives a null lookup and fails on floatValue.
         score = ACCURACY_VALIDITY_OP_SCORES.get(((IDfAttrExpression) expr).getSearchOperationCode()).floatValue();
      }
      return score;
   }

   private float getAttributeWeight(IDfExpression expr, int attrIndex)
   {
      float weight;
      if (expr.getExpressionType() == IDfExpression.EXPR_TYPE_FULLTEXT)
         weight = 1.0F;
      else
      {
         IDfAttrExpression attrExpr = (IDfAttrExpression) expr;
         String attrName = attrExpr.getAttrName();
         String attrValues[] = null;
         // Values are read only when the config needs them; otherwise null is passed.
         if (m_resultRaterConfig.isAttributeValueRequired(attrName))
            attrValues = m_resultCache.getValuesAsString(attrIndex);
         weight = m_resultRaterConfig.getAttributeWeight(attrName, attrValues);
      }
      return weight;
   }

   private static float fAccuracyValidityAnd(int constraintCount)
   {
      return MathUtil.linear(0.06666666269302368, constraintCount, 0.7333333492279053);
   }

   private static float fAccuracyValidityOr(int constraintCount)
   {
      return MathUtil.linear(-0.03333333134651184, constraintCount, 0.8333333730697632);
   }

   private static final float ACCURACY_VALIDITY_LOGICAL_OPERATOR_SCORE = 0.8F;
   private static final float ACCURACY_VALIDITY_AND_SCORE_INC = 0.06666666F;
   private static final float ACCURACY_VALIDITY_OR_SCORE_INC = -0.03333333F;
   private static final float ACCURACY_VALIDITY_NEGATION_SCORE = 0.66F;
   private static final float ACCURACY_VALIDITY_FULLTEXT_NEGATION_SCORE = 0.66F;
   private static final float ACCURACY_VALIDITY_TEXT_PART_SCORE = 0.87F;
   private static final float ACCURACY_VALIDITY_TEXT_ENDS_SCORE = 0.9F;
   private static final float ACCURACY_VALIDITY_RANGE_SCORE = 0.95F;
   private static final float ACCURACY_VALIDITY_EQUALITY_SCORE = 1.0F;
   private static final float ACCURACY_VALIDITY_OP_SCORES_LIST[][] =
   {
      {
         7F, 0.9F
      }, {
         13F, 0.95F
      }, {
         8F, 0.87F
      }, {
         9F, 0.66F
      }, {
         10F, 0.9F
      }, {
         1.0F, 1.0F
      }, {
         5F, 0.95F
      }, {
         3F, 0.95F
      }, {
         11F, 1.0F
      }, {
         15F, 0.66F
      }, {
         14F, 0.95F
      }, {
         6F, 0.95F
      }, {
         4F, 0.95F
      }, {
         2.0F, 0.66F
      }, {
         12F, 0.87F
      }
   };
   private static final Map<Integer, Float> ACCURACY_VALIDITY_OP_SCORES;
   private IDfExpressionSet m_rootExpression;
   private ExpressionMatcher m_expressionMatcher;
   private IDfResultRaterConfig m_resultRaterConfig;
   private ResultCache m_resultCache;
   private float m_matchScore;
   private Map<IDfExpression, ConstraintScore> m_exprAccuracy;

   static 
   {
      // Static initializers run in textual order, so the table above is already set here.
      ACCURACY_VALIDITY_OP_SCORES = initAccuracyValidityOpScores();
      // Checks that both factors give the same scale for a single constraint.
      assert MathUtil.isEqual(fAccuracyValidityAnd(1), fAccuracyValidityOr(1)) : fAccuracyValidityAnd(1) + " != " + fAccuracyValidityOr(1);
   }
}
