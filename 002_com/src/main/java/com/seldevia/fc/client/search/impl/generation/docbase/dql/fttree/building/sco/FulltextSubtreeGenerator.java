/*
 * Builds a path node tree for a full-text part of a query. The constructor that runs picks a
 * delegate generator: one suited to an expression set, or one suited to a single full-text
 * expression. Every getPathNodeTree call is then forwarded unchanged to that delegate.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

class FulltextSubtreeGenerator implements IPathNodeGenerator {

   public FulltextSubtreeGenerator(final IDfExpressionSet expr) {
      {
         m_generator = new DfFulltextExpressionSetGenerator(expr);
      }
   }

   public FulltextSubtreeGenerator(final IDfFullTextExpression expr) {
      {
         // The cast requires the argument to be a DfFullTextExpression instance; any other
         // implementation of the interface throws ClassCastException here, before a delegate is
         // set.
         m_generator = new DfFullTextExpressionGenerator((DfFullTextExpression) expr);
      }
   }

   public PathNode getPathNodeTree(final SetNode pSetNode,
                                   final QueryContext queryContext)
      throws DfException {
      {

         // The set node and query context pass through as given, so null handling and the returned
         // tree depend entirely on the chosen delegate.
         return m_generator.getPathNodeTree(pSetNode, queryContext);
      }
   }

   /**
    * Set once by whichever constructor runs and never reassigned afterwards, so every call goes to
    * the same delegate.
    */
   private IPathNodeGenerator m_generator;
}
