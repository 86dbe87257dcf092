/*
 * Builds an ECIS EditableQuery from a query builder. The public static getExternalQuery rejects
 * pass-through queries and creates an instance that makes an empty query for the given session and
 * query index. populateEcisQuery then folds any all-sources expression scopes into the builder's
 * root expression set and analyses the expression tree into per-attribute statuses. It adds one
 * constraint per attribute, using an operator code chosen by getExternalOpCode, and runs the
 * result through the filter. Application context values are copied onto the finished query as
 * optional properties. The builder and the query being filled are the only instance state, and the
 * filter's result replaces the query field.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xtrim.data.Constraint;
import xtrim.data.DataException;
import xtrim.data.DataFactory;
import xtrim.data.EditableQuery;
import xtrim.rmiapi.QueryFactory;

/**
 * This class contains the logic for generating an ECIS Query, given a QueryBuilder
 */
public class EcisQueryGenerator
{
   /**
    * The external query is created first, so a failure in QueryFactory surfaces as a DataException
    * before any expression work is done.
    */
   private EcisQueryGenerator(IDfQueryBuilder queryBuilder, long sessionID, int queryIndex) throws DfSearchException, DataException
   {
      m_ecisQuery = QueryFactory.createQuery(sessionID, queryIndex);
      m_queryBuilder = queryBuilder;
   }

   /**
    * @param eciToDFCFilter - ECISFilter to use during Query transformation
    * @return - a fully populated EditableQuery for an external Source
    */
   private EditableQuery getExternalQuery(ECISFilter eciToDFCFilter, List sourceNameList) throws DfException, DataException
   {
      // The field is read only after population, because populateEcisQuery may replace it with the
      // query the filter returns.
      populateEcisQuery(eciToDFCFilter, sourceNameList);
      return m_ecisQuery;
   }

   /**
    * @param eciToDFCFilter - ECISFilter to use during Query transformation
    */
   private void populateEcisQuery(ECISFilter eciToDFCFilter, List sourceNameList) throws DfException, DataException
   {
      // Scope injection must run before the generator is obtained, since it may replace the root
      // expression set the generator is built from.
      injectExpressionScope(m_queryBuilder,sourceNameList);
      EcisExpressionGenerator generator = EcisExpressionGeneratorFactory.getGenerator(m_queryBuilder.getRootExpressionSet());
      ExternalExprAnalysisStatus attributeAnalysis = new ExternalExprAnalysisStatus();
      // Analysis fills attributeAnalysis with one status per attribute, and the loop below reads
      // it back; the set passed in starts empty.
      generator.analyseExternalExpr(attributeAnalysis, new HashSet<String>(5));

      for (Iterator iterator = attributeAnalysis.iterator(); iterator.hasNext();) {
         ExternalExprAnalysisStatus.AttributeStatus status = (ExternalExprAnalysisStatus.AttributeStatus) iterator
               .next();

         String attrName = status.getAttrName();
         int searchOpCode = status.getSearchOpCode();
         int valueDataType = status.getValueType();
         // The operator code is computed before the expression is checked for null, so an
         // unsupported operation and value-type pair throws even for an attribute that would add
         // no constraint.
         int externalOpCode = getExternalOpCode(searchOpCode, valueDataType);

         DfExtExprStatus extExpr = generator.getExternalExpression(attrName,status,eciToDFCFilter);
         if (extExpr != null) {
            // A single negative expression aborts generation of the whole query instead of
            // skipping that attribute.
            if (!extExpr.isPositive())
            {
               // all the attributes are NOT operator
               throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_ALL_OP_NEG");
            }
            try {
               String expression = extExpr.getExpression();
               Constraint constraint = DataFactory.createConstraint(
                     attrName,
                     externalOpCode,
                     expression);
               m_ecisQuery.addConstraint(constraint);
            } catch (DataException de) {
               // A DataException from building or adding the constraint is rethrown as a query
               // generation error with the cause kept.
               throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR",de);
            }
         }
      }
      // The filter runs once, after every constraint has been added, and its return value becomes
      // the query handed back.
      m_ecisQuery = eciToDFCFilter.transformQuery(m_ecisQuery);
   }

    private static IDfQueryDefinition injectExpressionScope(IDfQueryDefinition query, List sourceNameList) {
        // Anything other than a query builder with at least one source name is returned untouched.
        if (query.isQueryBuilder() && sourceNameList != null && !sourceNameList.isEmpty()) {
            DfQueryBuilder queryBuilder = (DfQueryBuilder) query;
            for (int expScopeIdx = 0; expScopeIdx < sourceNameList.size(); expScopeIdx++) {
                String targetSource = (String) sourceNameList.get(expScopeIdx);
                List expressionScopes = queryBuilder.getExpressionScopes(targetSource);
                // Per-source scopes only produce a warning here; they are not merged into the
                // query.
                if (!expressionScopes.isEmpty()) {
                    DfLogger.warn(EcisQueryGenerator.class, DfSearchMessages.getString("UNSUPPORTED_EXTERNAL_EXPRESSION_SCOPE", targetSource), null, null);
                }
            }
            List expressionScopes = queryBuilder.getExpressionScopes("ALL_ECI_SOURCES");
            if (!expressionScopes.isEmpty()) {
                //This is an all source scope, so lets move it into the root query and turn it off
                DfExpressionSet expr = (DfExpressionSet) queryBuilder.newExpressionSet();
                expr.addExpression(queryBuilder.getRootExpressionSet());
                for (Iterator iterator = expressionScopes.iterator(); iterator.hasNext();) {
                    IDfExpressionScope expScope = (IDfExpressionScope) iterator.next();
                    expr.addExpression(expScope.getExpression());
                }
                queryBuilder.setRootExpressionSet(expr);
                // This clears every scope on the builder, including the per-source ones that were
                // only logged above.
                queryBuilder.removeAllExpressionScope();
            }
        }
        return query;
    }

   private static void addApplicationContext(EditableQuery ecisQuery, DfApplicationContext applicationContext)
   {
      // A null context, or a context with a null attribute map, adds nothing. Each entry's key and
      // value are cast to String, so a non-String entry throws ClassCastException.
      if (applicationContext != null) {
         if (applicationContext.getApplicationAttributes() != null) {
            for (Iterator iterator = applicationContext.getApplicationAttributes().entrySet().iterator(); iterator.hasNext();) {
               Map.Entry attributePair = (Map.Entry) iterator.next();
               ecisQuery.setOptionalProperty((String) attributePair.getKey(), (String) attributePair.getValue());
            }
         }
         if (applicationContext.getApplicationName() != null){
            // The name is set after the attribute map has been copied, so it overwrites any
            // attribute that uses the same key.
            ecisQuery.setOptionalProperty("APPLICATION_NAME", applicationContext.getApplicationName());
         }
      }
   }

   public static EditableQuery getExternalQuery(IDfQueryDefinition query, long sessionID, int queryIndex, ECISFilter eciToDFCFilter, DfApplicationContext applicationContext, List sourceNameList) throws DfException, DataException
   {
      IDfQueryBuilder queryBuilder = null;
      // Pass-through queries are rejected. Any other definition is cast to IDfQueryBuilder, which
      // throws ClassCastException if it is not one.
      if(query instanceof IDfPassThroughQuery){
         throw new DfQueryGenerationException("ECI_UNSUPPORTED_PASSTHROUGH_QUERY");
      }
      else {
         //we are having a QueryBuilder
         queryBuilder = (IDfQueryBuilder) query;
      }
      EcisQueryGenerator queryGenerator = new EcisQueryGenerator(queryBuilder, sessionID, queryIndex);
      EditableQuery  ecisQuery  = queryGenerator.getExternalQuery(eciToDFCFilter, sourceNameList);
      // add context information
      addApplicationContext(ecisQuery,applicationContext);
      // Context properties are added after the filter transform, so the filter never sees them.
      return ecisQuery;
   }


   /**
    * Maps a search operation code and value type to the operator code of the external query.
    */
   private static int getExternalOpCode(int searchOpCode, int valueDataType) throws DfSearchException
   {
      // Search op 1 maps to 2 for value types 0, 2, 3 and 4, and to 5 for types 1 and 5. Search op
      // 8 maps to 1 whatever the value type. Search op 13 maps to 10 for types 1, 4 and 5. For
      // example, op 3 with type 4 gives 8, the same code as op 5 with type 4. Any unlisted pair
      // throws.
      int opCode;
      switch (searchOpCode) {
         case 1:
            switch (valueDataType) {
               case 0:
               case 2:
               case 3:
               case 4:
                  opCode = 2;
                  break;
               case 1:
               case 5:
                  opCode = 5;
                  break;
               default:
                  // The error message carries only the search op code, not the value type that was
                  // rejected.
                  throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
            }
            break;
         case 3:
            switch (valueDataType) {
               case 1:
               case 5:
                  opCode = 7;
                  break;
               case 4:
                  opCode = 8;
                  break;
               default:
                  throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
            }
            break;
         case 4:
            switch (valueDataType) {
               case 1:
               case 5:
                  opCode = 3;
                  break;
               case 4:
                  opCode = 9;
                  break;
               default:
                  throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
            }
            break;
         case 5:
            switch (valueDataType) {
               case 1:
               case 5:
                  opCode = 6;
                  break;
               case 4:
                  opCode = 8;
                  break;
               default:
                  throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
            }
            break;
         case 6:
            switch (valueDataType) {
               case 1:
               case 5:
                  opCode = 4;
                  break;
               case 4:
                  opCode = 9;
                  break;
               default:
                  throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
            }
            break;
         case 8:
            opCode = 1;
            break;
         case 13:
            switch (valueDataType) {
               case 1:
               case 4:
               case 5:
                  opCode = 10;
                  break;
               default:
                  throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
            }
            break;
         default:
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
      }

      return opCode;
   }

   /**
    * Starts as the query from QueryFactory and is reassigned to the filter's output at the end of
    * populateEcisQuery.
    */
   private EditableQuery m_ecisQuery;
   private IDfQueryBuilder m_queryBuilder;
}
