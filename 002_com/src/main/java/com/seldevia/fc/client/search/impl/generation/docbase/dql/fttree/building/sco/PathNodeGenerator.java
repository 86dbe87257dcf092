/*
 * Declares a contract for turning a path node and the main expression set into a result, with a
 * pre-query DQL executor passed in. The result pairs the path node and expression set with a
 * usefulness flag.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.common.DfException;

public interface PathNodeGenerator {
   public static class VqlGenerationResult {

      /**
       * Package-private, so only code in this package can create a result.
       */
      VqlGenerationResult(final PathNode pPathNode,
                          final IDfExpressionSet pMainExpressionSet) {
         {
            // A new result reports isUseful() as false until setIsUseful(true) is called.
            m_isUseful = false;

            m_pathNode = pPathNode;
            m_mainExpressionSet = pMainExpressionSet;
         }
      }

      public void setIsUseful(final boolean pFlag) {
         {
            m_isUseful  = pFlag;
         }
      }

      public boolean isUseful() {
         {
            return m_isUseful;
         }
      }

      /**
       * Unlike the usefulness flag, these two fields are public and mutable, so any caller can
       * read or replace them directly.
       */
      public PathNode m_pathNode;
      public IDfExpressionSet m_mainExpressionSet;
      private boolean m_isUseful;
   }

   /**
    * Unlike IPathNodeGenerator.getPathNodeTree, this takes a PathNode rather than a SetNode, plus
    * the expression set and an executor, and returns a VqlGenerationResult instead of a bare
    * PathNode.
    */
   public VqlGenerationResult getPathNodeTree(final PathNode pPathNode,
                                              final IDfExpressionSet pMainExpressionSet,
                                              final QueryContext pQueryContext,
                                              final IPreQueryDqlExecutor pQueryExecuter)
      throws DfException;
}
