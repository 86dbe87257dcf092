/*
 * One visit overload per expression type, so an implementation handles each kind of search
 * expression separately and may stop with DfSearchException.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.DfSearchException;

public interface ExpressionVisitor
{
    void visit(DfSimpleAttrExpression p0) throws DfSearchException;
    
    void visit(DfValueRangeAttrExpression p0) throws DfSearchException;
    
    void visit(DfValueListAttrExpression p0) throws DfSearchException;
    
    void visit(DfExpressionSet p0) throws DfSearchException;
    
    void visit(DfFullTextExpression p0) throws DfSearchException;
}
