/*
 * Walks a query builder's expression tree once, at construction, and records whether it holds any
 * full-text constraint and any attribute constraint. Each visit overload only sets its flag to
 * true, so the getters report whether at least one such expression was seen.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.common.DfException;

class ConstraintCharacteristics extends DfExpressionVisitor
{
  private boolean m_attributeConstraint;
  private boolean m_fullTextConstraint;

  /**
   * Both flags start false and the visit runs here, so the getters are ready once construction
   * ends; if the visit throws, the assert fires only when assertions are enabled, otherwise the
   * flags keep what was set before the failure.
   */
  ConstraintCharacteristics(DfQueryBuilder queryBuilder)
  {
    this.m_fullTextConstraint = false;
    this.m_attributeConstraint = false;
    try {
      queryBuilder.visitExpression(this);
    } catch (DfSearchException ex) {
      assert false : "Unexpected exception: " + ex.getMessage();
    }
  }

  public boolean hasFullTextConstraint()
  {
    return this.m_fullTextConstraint;
  }

  public boolean hasAttributeConstraint()
  {
    return this.m_attributeConstraint;
  }

  @Override
  public void visit(IDfFullTextExpression expr)
    throws DfSearchException
  {
    this.m_fullTextConstraint = true;
  }

  @Override
  public void visit(IDfSimpleAttrExpression expr)
    throws DfSearchException
  {
    this.m_attributeConstraint = true;
  }

  @Override
  public void visit(IDfValueListAttrExpression expr)
    throws DfSearchException
  {
    this.m_attributeConstraint = true;
  }

  @Override
  public void visit(IDfValueRangeAttrExpression expr)
    throws DfSearchException
  {
    this.m_attributeConstraint = true;
  }

  /**
   * Relative date expressions count as attribute constraints too.
   */
  @Override
  public void visit(IDfRelativeDateExpression expr)
    throws DfException
  {
    this.m_attributeConstraint = true;
  }
}
