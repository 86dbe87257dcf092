/*
 * Turns a full-text search expression into an expression for an external ECIS filter, in two
 * passes. During analysis, a non-atomic expression hands its inner expression to the factory, and
 * an atomic term is checked for wildcards and registered as a simple attribute expression on the
 * full-text attribute. During generation, the atomic term's value is returned only when the
 * requested attribute is the full-text one, escaped unless it is a phrase.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.common.DfException;

import java.util.Set;

import xtrim.data.DataConstants;

class EcisFullTextExpressionGenerator
  extends EcisExpressionGenerator
{
  private static final String EXT_FULLTEXT_ATTR_NAME = DataConstants.FULLTEXT_ATTR_NAME;
  
  public EcisFullTextExpressionGenerator(DfFullTextExpression dfFullTextExpression)
  {
    this.m_expression = dfFullTextExpression;
  }
  
  private void checkExternalExpressionValue(String pValue)
    throws DfSearchException
  {
    // Only non-phrase terms are checked, so a phrase such as "a*b" passes while the bare term a*b
    // throws.
    if ((!this.m_expression.isPhrase()) && ((pValue.contains("*")) || (pValue.contains("?")))) {
      throw new DfQueryGenerationException("INVALID_WILDCARD_SYNTAX");
    }
  }
  
  @Override
  protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames)
    throws DfException
  {
    if (!this.m_expression.isAtomic())
    {
      EcisExpressionGeneratorFactory.analyseExternalExpr(this.m_expression.getExpression(), analysisStatus, attrNames);
    }
    else
    {
      // Checking first means an invalid wildcard aborts analysis before anything is added to
      // analysisStatus or attrNames.
      checkExternalExpressionValue(this.m_expression.getValue());
      
      // search operator 9 for a negated full-text term, 8 otherwise
      int aSearchOperator = this.m_expression.isNotOperatorApplied() ? 9 : 8;
      DfAttrExpression attrExpr = new DfSimpleAttrExpression(this.m_expression.getDateFormat(), EXT_FULLTEXT_ATTR_NAME, 2, aSearchOperator, false, false, this.m_expression.getValue());
      
      addExternalAttrExpression(attrExpr, analysisStatus, attrNames);
    }
  }
  
  @Override
  protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter)
    throws DfException
  {
    if (!this.m_expression.isAtomic()) {
      return EcisExpressionGeneratorFactory.getExternalExpression(this.m_expression.getExpression(), attrName, analysisStatus, eciToDFCFilter);
    }
    if (EXT_FULLTEXT_ATTR_NAME.equals(attrName))
    {
      String value = this.m_expression.getValue();
      if (!this.m_expression.isPhrase()) {
        // Phrase values are returned unescaped, matching the wildcard check that also skips
        // phrases.
        value = DfQueryGenerationUtil.escapeExternal(value);
      }
      // The flag is true for a plain term and false when the term is negated.
      return new DfExtExprStatus(value, !this.m_expression.isNotOperatorApplied());
    }
    // Any attribute name other than the full-text one gets null from an atomic term.
    return null;
  }
  
  /**
   * Set by the constructor and read by every method.
   */
  private DfFullTextExpression m_expression = null;
}
