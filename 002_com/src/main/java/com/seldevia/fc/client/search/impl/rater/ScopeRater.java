/*
 * Scores how well one cached search result covers the query's contains/like constraints and
 * returns a single scope value. The constructor groups those constraints by attribute name once.
 * rate registers this object as the ExpressionMatcher's listener and, for each attribute, runs
 * every constraint through the matcher, which calls back reportMatch to add to m_matchScore. Each
 * attribute's score is then adjusted for constraint count and primary status, and the attributes
 * are combined as a weighted average using the configured weights. Because m_matchScore is shared
 * and reset around each match call, calls to rate on one instance must not overlap.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.common.DfLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ScopeRater
  implements ExprMatcherListener
{
  private static final float SCOPE_NO_CONSTRAINT_SCORE = 0.9F;

  private static final int SCOPE_MAX_CONSTRAINT_COUNT = 4;

  private static final float SCOPE_CONSTRAINT_COUNT_FACTOR = 0.65F;

  private static final float SCOPE_CONSTRAINT_COUNT_FACTOR_INC = 0.116666675F;

  private static final float SCOPE_SINGLE_MATCH_SCORE = 1.0F;

  private static final float SCOPE_MULTIPLE_MATCH_SCORE = 1.5F;

  private static final float SCOPE_MULTI_WORD_CONSTRAINT_FACTOR = 1.5F;

  private static final float SCOPE_PRIMARY_ATTR_BONUS_FACTOR = 1.3F;

  private static final float SCOPE_PRIMARY_ATTR_FT_WEIGHT = 0.5F;
  /**
   * Keys are attribute names and values are the contains/like constraints on that attribute, built
   * once in the constructor.
   */
  private Map<String, List<IDfExpression>> m_containsLikeConstraints;
  private ExpressionMatcher m_expressionMatcher;
  private IDfResultRaterConfig m_resultRaterConfig;
  /**
   * Per-constraint accumulator: computeScope resets it, the matcher's reportMatch callbacks add to
   * it, and computeScope reads it afterwards.
   */
  private float m_matchScore;

  ScopeRater(DfQueryBuilder queryBuilder, ExpressionMatcher expressionMatcher, IDfResultRaterConfig resultRaterConfig)
  {
    this.m_containsLikeConstraints = new ConstraintExtractor(queryBuilder).getContainsLikeConstraints();
    this.m_expressionMatcher = expressionMatcher;
    this.m_resultRaterConfig = resultRaterConfig;
  }

  public float rate(ResultCache resultCache) {
    float scope;
    if (this.m_containsLikeConstraints.size() == 0)
    {
      // A query with no contains/like constraints gets the fixed SCOPE_NO_CONSTRAINT_SCORE rather
      // than a computed one.
      scope = 0.9F;
    }
    else
    {
      // The listener must be set before any match call, or reportMatch would not receive this
      // rater's callbacks.
      this.m_expressionMatcher.setListener(this);

      float scopeSum = 0.0F;
      float weightSum = 0.0F;
      for (Map.Entry entry : this.m_containsLikeConstraints.entrySet())
      {
        String attrName = (String)entry.getKey();
        int attrIndex = resultCache.getAttrIndex(attrName);
        List containsLikeConstraints = (List)entry.getValue();
        float attrScope = computeScope(containsLikeConstraints, resultCache, attrName, attrIndex);
        String[] values = null;
        if ((attrIndex != -1) && (this.m_resultRaterConfig.isAttributeValueRequired(attrName)))
        {
          values = resultCache.getValuesAsString(attrIndex);
        }
        // Weight is the capped constraint count times the configured attribute weight, e.g. 2
        // constraints at weight 1.0 with scope 1.0 plus 5 constraints (capped to 4) at weight 0.5
        // with scope 0 gives (2 + 0) / (2 + 2) = 0.5.
        float weight = getConstraintCount(containsLikeConstraints) * this.m_resultRaterConfig.getAttributeWeight(attrName, values);

        scopeSum += weight * attrScope;
        weightSum += weight;
      }

      // All-zero weights yield 0 instead of dividing by zero.
      scope = MathUtil.isEqual(weightSum, 0.0F) ? 0.0F : scopeSum / weightSum;

      if (DfLogger.isDebugEnabled(PerceptualRater.class)) {
        PerceptualRater.trace(" scope=" + scope);
      }

    }

    return scope;
  }

  @Override
  public void reportMatch(IDfExpression expr, int attrIndex, int matchCount)
  {
    if (matchCount > 0)
    {
      // One hit scores 1.0 and several score 1.5; a multi-word constraint multiplies this by 1.5,
      // so two hits on one give 2.25.
      float matchScore = matchCount == 1 ? 1.0F : 1.5F;
      matchScore *= getConstraintScopeFactor(expr);
      this.m_matchScore += matchScore;
    }
  }

  @Override
  public void reportVisit(IDfExpressionSet exprSet) {
    // This rater only matches single constraints; with assertions disabled a set visit is silently
    // ignored.
    assert (false) : "Unexpected visit";
  }

  private float computeScope(List<IDfExpression> containsLikeConstraints, ResultCache resultCache, String attrName, int attrIndex)
  {
    float scope;
    // An index of -1 means the result lacks the attribute, so it contributes nothing.
    if (attrIndex == -1)
    {
      scope = 0.0F;
    }
    else
    {
      if ((DfLogger.isDebugEnabled(PerceptualRater.class)) && (attrIndex == -2))
      {
        PerceptualRater.trace("  full-text=" + resultCache.getValues(attrIndex)[0].asString());
      }

      scope = computeScope(containsLikeConstraints, resultCache, attrIndex);
      // A primary attribute with a score of 0.8 becomes 1.04; with no match it falls back to the
      // full-text index -2 at half weight.
      if (this.m_resultRaterConfig.isPrimaryAttribute(attrName))
      {
        if (scope > 0.0F)
        {
          scope *= 1.3F;
        }
        else
        {
          // fall back to a weighted full-text match for primary attributes
          scope = computeScope(containsLikeConstraints, resultCache, -2) * 0.5F;
        }
      }
    }

    return scope;
  }

  private float computeScope(List<IDfExpression> containsLikeConstraints, ResultCache resultCache, int attrIndex)
  {
    float matchScoreSum = 0.0F;
    int satisfiedConstraintCount = 0;
    Iterator constainsLikeIter = containsLikeConstraints.iterator();
    // Only satisfied constraints count toward the cap of four, so unmatched ones do not stop the
    // scan.
    while ((constainsLikeIter.hasNext()) && (satisfiedConstraintCount < SCOPE_MAX_CONSTRAINT_COUNT))
    {
      IDfExpression containsLikeConstraint = (IDfExpression)constainsLikeIter.next();
      // Reset before each match so scores from the previous constraint do not carry over.
      this.m_matchScore = 0.0F;
      this.m_expressionMatcher.match(containsLikeConstraint, resultCache, attrIndex);
      if (this.m_matchScore > 0.0F)
      {
        matchScoreSum += this.m_matchScore;
        satisfiedConstraintCount++;
      }
    }

    float score;
    if (matchScoreSum == 0.0F)
    {
      score = 0.0F;
    }
    else
    {
      int constraintCount = getConstraintCount(containsLikeConstraints);

      // The divisor is the capped count, so two constraints scoring 1.0 and 2.25 give 3.25 / 2 =
      // 1.625 before the count factor.
      score = matchScoreSum / constraintCount;

      score *= fScope(constraintCount);
    }

    return score;
  }

  private int getConstraintCount(List<IDfExpression> containsLikeConstraints)
  {
    return Math.min(containsLikeConstraints.size(), SCOPE_MAX_CONSTRAINT_COUNT);
  }

  private static float getConstraintScopeFactor(IDfExpression expr)
  {
    String constraint = null;

    // Picks the text to test for spaces; for a value list, the first value containing a space, and
    // for other expression types none, leaving the factor at 1.0.
    switch (expr.getExpressionType())
    {
    case 2:
      constraint = ((DfFullTextExpression)expr).getUnquotedValue();
      break;
    case 3:
      constraint = ((IDfSimpleAttrExpression)expr).getValue();
      break;
    case 5:
      IDfEnumeration values = ((IDfValueListAttrExpression)expr).getValues();
      while (values.hasMoreElements())
      {
        String value = (String)values.nextElement();
        if (value.indexOf(' ') == -1)
          continue;
        constraint = value;

        break;
      }

    }

    float factor = 1.0F;
    if ((constraint != null) && (constraint.indexOf(' ') != -1))
    {
      factor *= 1.5F;
    }

    return factor;
  }

  // linear factor that grows with the number of constraints
  private static float fScope(int constraintCount)
  {
    // Passes the increment as the first argument and 0.65 minus the increment as the third, with
    // the capped count in between.
    return MathUtil.linear(SCOPE_CONSTRAINT_COUNT_FACTOR_INC, constraintCount, SCOPE_CONSTRAINT_COUNT_FACTOR - SCOPE_CONSTRAINT_COUNT_FACTOR_INC);
  }
}
