package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.compilation.query.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.TypeUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SearchInterfaceManager;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class handles the generation of a query based on the search interface
 * generated. The main purpose of this class is to create a MappingQueryStructure
 * object whose role is similar to the DqlQueryStructure object but also
 * represents the mapping done.
 *
 */
public class ComplexQueryGenerator
{
   // ---------------------------------------------------------------------
   // Constructor
   public ComplexQueryGenerator(IDfQueryBuilder query, QueryContext queryContext)
                    throws DfException
      {
         m_queryBuilder = query;
         m_queryContext = queryContext;
         // Full text mode decides whether computed attributes are selected directly and whether
         // aliases defined only in full text are allowed in conditions.
         m_isFTMapping  = queryContext.getFullTextSettings().isFullTextSearch();
         // The interface is looked up by object type, session manager and source name. It may be
         // null, and map() checks for that.
         m_searchInterface = SearchInterfaceManager.getInstance().getInterface(query.getObjectType(),
                                                                               queryContext.getSessionManager(),
                                                                               queryContext.getSourceName());
      }

   /**
    * This returns null when no search interface exists for the builder's object type and source.
    * Otherwise the SELECT clause is mapped first, then the WHERE clause, then ORDER BY, and the
    * structure is generated last.
    */
   public MappingQueryStructure.MappedQueryStructure map() throws DfException
      {
         /* No search interface for the given source. We cannot do anything */
         if (m_searchInterface == null)
         { return null; }

         MappingQueryStructure aMappingQueryStructure =
                  new MappingQueryStructure(m_searchInterface.getRootType());

         // SELECT clause
         mapSelectClause(aMappingQueryStructure);

         // WHERE clause
         mapWhereClause(aMappingQueryStructure);

         // Add order by attributes
         aMappingQueryStructure.setOrderBy(m_queryBuilder.getOrderByAttributes());

         return aMappingQueryStructure.generateQueryStructure(m_queryContext);
      }

   /**
    * This methods maps all attributes to retrieve given. The search
    * interface is supposed to provide computed attributes.  It also
    * adds the other attributes that are simple mapping on real fields.
    * This doesn't manage SwitchList lookup table since we use the
    * computed attribute for them.
    * @throws DfException
    */
   private void mapSelectClause(MappingQueryStructure pMappingQueryStructure)
            throws DfException
      {
         DocumentumType             aRootType;
         String                     anAliasName;
         RetrievedAliasInformation  aRetrievedAliasInformation;
         QueryPart                  aQueryPart;

         IDfEnumeration anEnum;

         aRootType = pMappingQueryStructure.getRootDocumentumType();

         // Select the attributes and add corresponding query part
         anEnum = m_queryBuilder.getResultAttributes();
         while (anEnum.hasMoreElements())
         {
            anAliasName = (String) anEnum.nextElement();

            // Get the internal mapping corresponding to this alias name
            aRetrievedAliasInformation = m_searchInterface.retrieveAlias(anAliasName);

            // The alias is unknown to the search interface. It is kept only if the root type
            // supports it. In DQL mode, indexer computed attributes are silently dropped here,
            // while Content Server computed attributes are always selected as computed attributes.
            if (aRetrievedAliasInformation == null)
            {
               //This is not a pure computed alias so maybe a computed alias specific to Content Server
               //We have to add it but we only add computed attribute but not SwitchList information

               String aSourceType = aRootType.getName();
               if (TypeUtil.isSupportedAttribute(aSourceType, anAliasName, m_queryContext))
               {
                  // The computed attribute must be selected and in the result
                  if ((m_isFTMapping) ||
                      (ComputedAttributes.isContentServerComputedAttribute(anAliasName)))
                  {
                     // Computed attributes are selected by name on the root type rather than
                     // through a query part, so no SwitchList lookup is involved.
                     SelectAttribute aSelectAttribute = new SelectAttribute(aSourceType, anAliasName);
                     pMappingQueryStructure.addResultAttribute(aSelectAttribute);
                  }
                  else if (!ComputedAttributes.isIndexerComputedAttribute(anAliasName))
                  {
                     // This is not a computed attribute so must be a simple attribute
                     // that we cannot change the name or a promoted attribute.
                     aQueryPart = new QueryPart(anAliasName, null, pMappingQueryStructure.getRootDocumentumType());
                     // A plain or promoted attribute keeps its own name and is read from the root
                     // type without any join.
                     pMappingQueryStructure.addSelectQueryPart(aQueryPart);
                  }
               }

               //Add root object type
               pMappingQueryStructure.addObjectType(m_searchInterface.getRootType().getName());
            }
            else
            {
               //If there is no DQL part of this alias then this is a mapping alias we can't handle,
               //neither in a DQL query nor as a result attribute of a full text query
               if (aRetrievedAliasInformation.getAlias() != null &&
                       aRetrievedAliasInformation.getAlias().isOnlyFullText())
               {
                  // An alias that exists only in full text is rejected in both modes. The two
                  // modes just report it with different messages.
                  if (!m_isFTMapping)
                     throw new DfException(anAliasName + " is only defined in FT so DQL query can't be generated");
                  throw new DfException(anAliasName
                          + " is only defined in FT so the mapped information can't be retrieved as a result attribute");
               }
               else
               {
                  // We have abstracted the alias name and given a new expression
                  // for this information so aQueryPart is not linked with the
                  // expression given by the user.
                  aQueryPart = createQueryPart(aRetrievedAliasInformation,
                                               null,
                                               aRootType);
                  pMappingQueryStructure.addSelectQueryPart(aQueryPart);
                  // This maps the alias path back to the name the caller asked for, so result
                  // columns can be reported under the caller's alias.
                  pMappingQueryStructure.addAliasNameMapping(aRetrievedAliasInformation.getAliasPath(), anAliasName);
               }
            }
         }
      }

   /**
    * This method builds a QueryPart based on the given attribute expression. A
    * QueryPart is a simple way to handle query construction based on alias
    * mapping.
    * @throws DfException
    */
   private QueryPart mapSimpleAttrExpression(DfAttrExpression attrExpression,
                                             DocumentumType   rootType)
           throws DfException
      {
         QueryPart aQueryPart;

         String anAliasName = attrExpression.getAttrName();
         RetrievedAliasInformation aRetrievedAliasInformation = m_searchInterface.retrieveAlias(anAliasName);
         // Without a mapping, the attribute name is used as is against the root type.
         if (aRetrievedAliasInformation == null)
              aQueryPart = new QueryPart(anAliasName, attrExpression, rootType);
         else
         {
            // The query part is built before the full text only check below, so that check only
            // runs once createQueryPart has returned.
            aQueryPart = createQueryPart(aRetrievedAliasInformation,
                                         attrExpression,
                                         rootType);

            // Add user defined suffix to benefit from it during query construction
            if (aRetrievedAliasInformation.getUserDefinedSuffix() != null)
            {
               // The suffix is copied so it is available later during query construction.
               aQueryPart.setUserDefinedSuffix(aRetrievedAliasInformation.getUserDefinedSuffix());
            }

            //If there is no DQL part of this alias then this is a FT alias we can't handle
            if (aRetrievedAliasInformation.getAlias() != null &&
                aRetrievedAliasInformation.getAlias().isOnlyFullText() &&
                !m_isFTMapping)
                  throw new DfException(anAliasName + " is only defined in FT so DQL query can't be generated");
         }

         return aQueryPart;
      }

   /**
    * This methods build a query part based on the given alias information.
    * @return the query part builded
    */
   private QueryPart createQueryPart(RetrievedAliasInformation aRetrievedAliasInformation,
                                     DfAttrExpression  attrExpression,
                                     DocumentumType    rootType)
      {
         // If the table is a root, there is no need for a join path
         IAlias anAlias = aRetrievedAliasInformation.getAlias();
         JoinPath aJoinPath = null;
         // A join path is built only when the alias maps to a non-root table or needs special
         // values. Otherwise the query part gets a null join path and reads straight from the root
         // type.
         if (!anAlias.getMappedTable().isRootType() ||
                 (aRetrievedAliasInformation.getNeededSpecialValues().isEmpty() == false))
         {
            aJoinPath = new JoinPath();

            // findJoinPath needs a list
            List aDocumentumTypesPath = new ArrayList();

            findJoinPath(m_searchInterface.getRootType(),
                         anAlias.getMappedTable(),
                         aJoinPath,
                         aDocumentumTypesPath);

            // Add some constraints related to the join path (i_folder_id' is
            // not always '/') and to the special values(promoted attributes which are
            // stored only when they contain a value)
            aJoinPath.addSpecialConstraints(aRetrievedAliasInformation.getNeededSpecialValues());
            aDocumentumTypesPath.add(m_searchInterface.getRootType());
         }
         // Building query part corresponding to attribute expression
         QueryPart aQueryPart = new QueryPart(anAlias,
                                              aRetrievedAliasInformation.getAliasPath(),
                                              aJoinPath,
                                              attrExpression,
                                              aRetrievedAliasInformation.isMany(),
                                              rootType);
         return aQueryPart;
      }

   /**
    * Maps the given expression recursively to a boolean condition tree. Full
    * text expressions are added to the query structure and yield no condition.
    */
   private IBooleanCondition mapExpressionSet(IDfExpression         expression,
                                              MappingQueryStructure queryStructure)
         throws DfException
      {
         IBooleanCondition aBooleanCondition = null;

         // create an query part node
         if (expression instanceof DfAttrExpression)
            aBooleanCondition = mapSimpleAttrExpression((DfAttrExpression)expression,
                                                        queryStructure.getRootDocumentumType());
         else if (expression instanceof IDfExpressionSet)
         {
            IDfExpressionSet anExpressionSet = (IDfExpressionSet) expression;

            // create a boolean expression node
            BooleanExpressionNode aBooleanExpressionNode =
                    new BooleanExpressionNode(anExpressionSet.getLogicalOperator());

            // we make a recursive call for each expression contained in
            // this expression set, then we add these boolean expression
            // nodes as children of our new created boolean expression node
            IDfEnumeration anEnumeration = anExpressionSet.getExpressions();
            while (anEnumeration.hasMoreElements())
            {
               // A full text child yields null. It is recorded on the query structure and left out
               // of the boolean tree, so a set holding only full text expressions gives a node
               // with no children.
               aBooleanCondition = mapExpressionSet((IDfExpression)anEnumeration.nextElement(), queryStructure);

               if (null != aBooleanCondition)
               {
                  aBooleanExpressionNode.addChild(aBooleanCondition);
               }
            }

            // This replaces the last child's condition, so the set itself is what gets returned to
            // the caller.
            aBooleanCondition = aBooleanExpressionNode;
         }
         else if (expression instanceof IDfFullTextExpression)
         {
            /* Specific fulltext search expression */
            queryStructure.addFullTextExpression((IDfFullTextExpression)expression);
         }
         else
            {throw new IllegalArgumentException("Unable to map expression of this type:" +
                                                expression);}
         return aBooleanCondition;
      }

   /**
    * This method maps the conditions given when building the query to
    * our new GeneratedQueryStructure query representation. The
    * attributes given by the user are converted to attributes that can
    * be used by the abstract layer. This also handles potential fields
    * for database mapping internal purposes.
    */
   private void mapWhereClause(MappingQueryStructure queryStructure)
                throws DfException
      {

         IBooleanCondition aBooleanCondition = null;

         // update the query structure with the result of the previous process
         aBooleanCondition = mapExpressionSet(m_queryBuilder.getRootExpressionSet(), queryStructure);

         // The root expression set always goes through the IDfExpressionSet branch of
         // mapExpressionSet, so it maps to a BooleanExpressionNode and this cast holds.
         BooleanExpressionNode aBooleanExpressionNode = (BooleanExpressionNode) aBooleanCondition;

         queryStructure.setRootBooleanExpressionNode(aBooleanExpressionNode);

         // Computing the needed JOIN statements according to the query structure.
         WhereClauseAnalyzer whereClauseAnalyzer = new WhereClauseAnalyzer();
         // This must run after the root node is set, because the join analysis works on that root
         // expression.
         whereClauseAnalyzer.computeJoin(queryStructure.getRootExpression());
      }
   /**
    * The method searches for a join path between the two given table, using
    * the information retrieved by the search interface. As this logic
    * is generic, it doesn't matter if the field are virtual or real
    * fields. The join depends only on the join mapping given
    * previously.
    * @return true if the join was found
    */
   private boolean findJoinPath(DocumentumType              pFirstDocumentumType,
                                DocumentumType              pSecondDocumentumType,
                                JoinPath                    pJoinPath,
                                List<DocumentumType> pDocumentumTypesPath)
   {
      DocumentumType aTargetType;
      boolean aIsFoundFlag = false;

      // Types are compared by identity. When both arguments are the same instance nothing is added
      // and false is returned.
      if (pFirstDocumentumType != pSecondDocumentumType)
      {
         Iterator anIt = pFirstDocumentumType.getReferenceKeys().iterator();
         // The search is depth first and stops at the first match, so the order of
         // getReferenceKeys decides which path is used. It is not necessarily the shortest one.
         while (anIt.hasNext() && !aIsFoundFlag)
         {
            DocumentumType.ReferenceKey aReferenceKey = (DocumentumType.ReferenceKey) anIt.next();
            // A reference key can be followed in either direction. The far end is whichever side
            // is not the current type.
            if (aReferenceKey.m_ReferencedType != pFirstDocumentumType)
            {
               aTargetType = aReferenceKey.m_ReferencedType;
            }
            else
            {
               aTargetType = aReferenceKey.m_OwnerType;
            }
            // The current type is pushed before each attempt. Later contains checks use this list
            // as the visited set, which keeps cycles in the type graph from recursing forever.
            pDocumentumTypesPath.add(pFirstDocumentumType);
            if (aTargetType == pSecondDocumentumType)
            {
               pJoinPath.addReferenceKey(aReferenceKey);
               aIsFoundFlag = true;
               pDocumentumTypesPath.add(pSecondDocumentumType);
            }
            else if (!pDocumentumTypesPath.contains(aTargetType) &&
                     findJoinPath(aTargetType, pSecondDocumentumType, pJoinPath, pDocumentumTypesPath))
            {
               // Keys are appended while the recursion unwinds, so the join path lists them from
               // the target back toward the start. For a path A to B to C, the B-C key is added
               // first and the A-B key second.
               pJoinPath.addReferenceKey(aReferenceKey);
               aIsFoundFlag = true;
            }
            // We need to clean the buffer if the path was not found
            else if (pDocumentumTypesPath.contains(pFirstDocumentumType))
            {
               // When the attempt fails, this pops the entry pushed above so that the list only
               // holds the path that is still being explored.
               pDocumentumTypesPath.remove(pDocumentumTypesPath.size() - 1);
            }
         }
      }
      return (aIsFoundFlag);
   }

   // ---------------------------------------------------------------------
   // Attributes
   private ISearchInterface   m_searchInterface;
   private IDfQueryBuilder    m_queryBuilder;
   private QueryContext       m_queryContext;
   private boolean            m_isFTMapping;
}
