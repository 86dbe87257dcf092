/*
 * Turns one query part into either a plain DQL attribute condition or a full-text path-node branch
 * on the parent set node, depending on which backend mapping its alias carries. getPathNodeTree
 * hands off to generateFullTextExpression. When the join path has a reference key with exactly one
 * non-indexed side, that method first builds a pre-query structure. createVqlWithPreQueryResults
 * then runs it through executePreQuery and turns the returned join values into a value-node
 * branch. For aliases with an XML mapping, createParentNode builds the branch from the
 * expression's own values instead; every step reads the query part fixed at construction.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.SCOPathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.FakeFastMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * This class is used to build VQL element for each query part alias.
 *
 */
class QueryPartVqlGenerator implements PathNodeGenerator
{

    //--- Constructor
    QueryPartVqlGenerator( QueryPart pQueryPart )
    {
        super();
        // Every later step reads the alias, join path and initial expression from this query part,
        // so it must be set before getPathNodeTree is called.
        m_queryPart = pQueryPart;
    }

    //--- PathNodeGenerator interface

    public VqlGenerationResult getPathNodeTree( PathNode pParentPathNode, IDfExpressionSet pParentExpressionSet, QueryContext context, IPreQueryDqlExecutor preQueryExecutor ) throws DfException {
        // The parent path node is cast to SetNode whenever a branch or a never-matching constraint
        // is attached to it, so callers pass a SetNode there.
        return generateFullTextExpression( pParentPathNode, pParentExpressionSet, context, preQueryExecutor );
    }

    //--- Internal methods
    private VqlGenerationResult generateFullTextExpression( PathNode pParentPathNode, IDfExpressionSet pParentExpressionSet, QueryContext context, IPreQueryDqlExecutor preQueryExecutor ) throws DfException {

        // Set by the first reference key with exactly one non-indexed side; it stops the pre-query
        // structure being created twice and later selects the pre-query route for a non-root
        // alias.
        boolean aIsPartOfThePathNotIndexed = false;
 
        // Some fields are used to compute constraint on virtual parent type
        PreQueryStructure aDQLQueryStructure = null;
        ParentNode aRootParentNode = null;
        // Path used for the branch built from pre-query values; it stays empty unless a pre-query
        // structure was created.
        String aMapping =""; 

        // Flag to know if we will be able or not to create a VQLStatement
        boolean aIsVqlConstructUseful = false;

        IAlias anAlias = m_queryPart.getAlias();
        /*
         * If needed create a pre Query structure to fetch results in DB (value of reference) to set up join condition
         */
        if ( (m_queryPart.getJoinPath() != null) && (anAlias.getMapping(IAliasMapping.TargetBackend.XML)==null ))
        {
            // Walks the join's reference keys only when the part has a join path and the alias has
            // no XML mapping, so in the XML-only branch below no pre-query structure exists.
            for (DocumentumType.ReferenceKey aReferenceKey : m_queryPart.getJoinPath()
                .getReferenceKeys())
            {
                // need to create a pre query
                if (!aReferenceKey.m_OwnerType.isIndexed()
                 || !aReferenceKey.m_ReferencedType.isIndexed())
                {
                    // Any key with at least one non-indexed side marks the result as useful, even
                    // if no structure is created for it.
                    aIsVqlConstructUseful = true;
                    if (!aReferenceKey.m_OwnerType.isIndexed()
                     && !aReferenceKey.m_ReferencedType.isIndexed())
                    {
                        // Keys with both sides non-indexed are appended to a structure that an
                        // earlier key in the loop is expected to have created.
                        assert aDQLQueryStructure != null;
                        aDQLQueryStructure.addReferenceKey(aReferenceKey);
                    }
                    else if (!aIsPartOfThePathNotIndexed)
                    {
                        // Reached when exactly one side is non-indexed; only the first such key
                        // creates the structure, and later ones are skipped once the flag is set.
                        aDQLQueryStructure = DQLUtils.createPreDQLQueryStructure(
                            aDQLQueryStructure, aReferenceKey);
                        aIsPartOfThePathNotIndexed = true;

                        // The join value is read from the referenced field when the referenced
                        // type is the root type, otherwise from its XML reference key.
                        aMapping = aReferenceKey.m_ReferencedType.isRootType() ?
                                   aReferenceKey.m_ReferencedField :
                                   aReferenceKey.m_XMLReferenceKey;
                    }
                }
            }
        }

        // The FAKEFAST mapping is checked first and wins over the others; the condition goes into
        // the parent DQL set under the mapping's full-text where name, and the useful flag keeps
        // whatever the join loop set.
        if ( (anAlias != null) && ( anAlias.getMapping(IAliasMapping.TargetBackend.FAKEFAST)!=null)) 
        {
            // attribute open for FastSearch.
            FakeFastMapping anAliasMapping = (FakeFastMapping)anAlias.getMapping(IAliasMapping.TargetBackend.FAKEFAST);
            String anAttributeName = anAliasMapping.getFtWhereMapping();            
            DQLUtils.copyExpressionIn( pParentExpressionSet, 
                                       m_queryPart.getInitialExpression(), 
                                       anAttributeName, 
                                       m_queryPart.isRepeatingAttribute(context, true));            
            
        }
        else if ( (anAlias != null) && (!AliasVisitorUtils.isMappedToRootType(anAlias)) )
        {
            // An alias mapped below the root type always needs a full-text construct, whichever of
            // the two routes below is taken.
            aIsVqlConstructUseful = true;

            // We need to add a constraint on virtually created parent type
            DocumentumAttributeMapping anAliasMapping = (DocumentumAttributeMapping)anAlias
                .getMapping(IAliasMapping.TargetBackend.DOCBASE);
            if (aIsPartOfThePathNotIndexed)
            {
                // Qualifies the attribute with its type for the pre-query, so a type doc_type with
                // attribute title becomes doc_type.title.
                String aMappedAttributeName = anAliasMapping
                    .getMappedDocumentumType().getName()
                    + "." + anAliasMapping.getMappedAttribute();
                // Copy new expression in root expression set
                DQLUtils.copyExpressionIn(
                                          aDQLQueryStructure.getRootExpressionSet(),
                                          m_queryPart.getInitialExpression(),
                                          aMappedAttributeName,
                                          m_queryPart.getInitialExpression().isRepeated() );

                // The query part's extra DQL constraints go into the pre-query's root set, so they
                // narrow the join values it returns.
                DQLUtils.addDqlSpecialConstraints( aDQLQueryStructure.getRootExpressionSet(),
                                                   m_queryPart );

                // The pre-query runs here, during generation; with no rows the parent set node
                // gets a never-matching constraint and null comes back.
                aRootParentNode = createVqlWithPreQueryResults( aMapping,
                                                                aDQLQueryStructure, context, preQueryExecutor,
                                                                (SetNode)pParentPathNode );
            }
            else
            {
                // Without a pre-query, the branch is built straight from the alias's XML path and
                // the expression's own values, which requires an XML mapping on the alias.
                XmlMapping aXmlMapping = (XmlMapping)anAlias
                    .getMapping(IAliasMapping.TargetBackend.XML);

                aRootParentNode = createParentNode( aXmlMapping.getXMLMapping(),
                                                    m_queryPart.getInitialExpression(), context );
            }
            // Adds the part's special constraints to the branch root.
            SCOPathNodeUtils.addSpecialConstraints( aRootParentNode,
                                                    m_queryPart );
        }
        else if ( (anAlias != null) && (anAlias.getMapping(IAliasMapping.TargetBackend.XML)!=null))
        {
            // Root-type alias with an XML mapping: the branch is built from the expression's
            // values, and the part is always counted as useful.
            XmlMapping aXmlMapping = (XmlMapping)anAlias
                .getMapping(IAliasMapping.TargetBackend.XML);

            aRootParentNode = createParentNode( aXmlMapping.getXMLMapping(),
                                                m_queryPart.getInitialExpression(), context );
            if ( aDQLQueryStructure != null )
                DQLUtils.addDqlSpecialConstraints(aDQLQueryStructure.getRootExpressionSet(), m_queryPart);
            SCOPathNodeUtils.addSpecialConstraints( aRootParentNode,
                                                    m_queryPart );
            aIsVqlConstructUseful = true;
        }
        else
        {
            // Particular mapping to DQL : just simply copy existing
            // expression
            String anAttributeName = m_queryPart.getInitialExpression().getAttrName();
            // Falls back to the expression's own attribute name unless the alias has a DOCBASE
            // mapping, whose mapped attribute then replaces it.
            if ( (anAlias!=null)&&( anAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE)!=null) )
            {
                DocumentumAttributeMapping aDQLMapping = (DocumentumAttributeMapping)anAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
                anAttributeName = aDQLMapping.getMappedAttribute().toString();
            }
            DQLUtils.copyExpressionIn( pParentExpressionSet, 
                                       m_queryPart.getInitialExpression(), 
                                       anAttributeName, 
                                       m_queryPart.getInitialExpression().isRepeated());
        }

        // The branch is attached to the caller's node in place; null means nothing was built or
        // the pre-query returned no rows.
        if ( aRootParentNode != null ) {
            ( (SetNode)pParentPathNode).addParentNode( aRootParentNode );
        }

        // The result wraps the same parent node and expression set that were passed in, now
        // possibly changed by the steps above.
        VqlGenerationResult aVqlGenerationResult = 
            new VqlGenerationResult( pParentPathNode, pParentExpressionSet );

        aVqlGenerationResult.setIsUseful(aIsVqlConstructUseful);

        return aVqlGenerationResult;
    }

    /**
     * @param originalExpression needed to set the appropriate datatypes on the created branch
     */
    private ParentNode createParentNode( String xmlMapping, DfAttrExpression originalExpression, QueryContext pQueryContext )
    {
        // Collects the comparison values: a simple expression gives one raw value, and a
        // value-list expression gives each value's string form in enumeration order. Any other
        // expression type throws IllegalArgumentException before any node is built.
        List aListOfValues;
        if (originalExpression instanceof IDfSimpleAttrExpression) {
            DfSimpleAttrExpression expression = (DfSimpleAttrExpression)originalExpression;
            aListOfValues = new ArrayList();
            aListOfValues.add(expression.getValue());
        } else if (originalExpression instanceof IDfValueListAttrExpression) {
            IDfValueListAttrExpression expression = (IDfValueListAttrExpression)originalExpression;
            aListOfValues = new ArrayList();
            IDfEnumeration anEnum = expression.getValues();
            while(anEnum.hasMoreElements()) {
                aListOfValues.add(anEnum.nextElement().toString());
            }
        } else throw new IllegalArgumentException("Current limitation: can not add full-text VQL statement for expression other than IDfSimmpleAttrExpression and IDfValueListExpression : " + originalExpression);

        // Operator code and value data type are taken from the original expression, so the branch
        // compares values the way the DQL condition would.
        ValueNodeConstraint aValueNodeConstraint = PathNodeUtils
            .createValuedNodeBranch( xmlMapping,
            aListOfValues,originalExpression.getSearchOperationCode(),originalExpression.getValueDataType());

        // Date format comes from the expression and UTC support is enabled for every branch built
        // here.
        aValueNodeConstraint.setDateFormat( originalExpression.getDateFormat() );
        aValueNodeConstraint.setIsUTCSupported( true );
            // Try to retrieve the top root parent node
        ParentNode aRootParentNode = PathNodeUtils
            .getRootParentNode( aValueNodeConstraint );
        return aRootParentNode;
    }


    //--- Prequery code

    private ParentNode createVqlWithPreQueryResults( String pMapping, QueryStructure pDQLQueryStructure
                                                                   , QueryContext  pContext, IPreQueryDqlExecutor pPreQueryExecutor, SetNode pParentSetNode ) throws DfException
    {
        // Results are the first-column strings of every row the pre-query returned, in row order.
        Collection aSetOfPreQueryResults = executePreQuery(pDQLQueryStructure, pContext, pPreQueryExecutor);
        ParentNode aParentNode = null;
        // Three join values give operator 11 and one value gives operator 1; the values are copied
        // into a new list for the branch.
        if ( !aSetOfPreQueryResults.isEmpty() )
        {
            // operator code 11 for several values, 1 for a single one
            int anOperator = (aSetOfPreQueryResults.size() > 1 ) ? 11 : 1;
            aParentNode = PathNodeUtils
                .getRootParentNode( PathNodeUtils.createValuedNodeBranch( pMapping, new ArrayList(
                                                                                                  aSetOfPreQueryResults
                                                                                                 )
                                                                       , anOperator, 2 ) );
        }
        else
        {
            // no join value found: add a constraint that never matches
            pParentSetNode.addValueNodeConstraint(Arrays.asList( new String[]{"FALSE"}), 1, 0 );
        }
        // Null here means the empty-result branch ran and the parent set node already holds the
        // never-matching constraint.
        return aParentNode;
    }

    private Collection<String> executePreQuery( QueryStructure preQuery, QueryContext context, IPreQueryDqlExecutor preQueryExecutor )
        throws DfException
    {
        //--- Executing collection of results
        IDfCollection aSetOfResults = null;
        // Holds the first-column value of each row; it stays empty when the pre-query returns
        // nothing.
        ArrayList aSetOfSelectionAttributes = new ArrayList();

        //--- Creating DQL String query

        assert context != null : "No connexion informations available to execute a prequery";
        // Builds a separate context for the pre-query that copies the caller's settings but uses a
        // fresh empty list and full-text settings with all three flags false.
        QueryContext aQueryContextDQL = new QueryContext(new ArrayList(),
                context.isIncludeHiddenObjects(), context.isIncludeAllVersions(), context.getSelectHint(), 
                context.getDQLHint(), context.getSessionManager(), context.getSearchMetadataManager(), 
                context.getSourceName(), new FullTextSettings(false, false, false), context.getDateFormat());
        
            IDfSession session = null;
            try {
                // The session is fetched before the main try, so a service failure becomes
                // DfSearchLoginException and there is no collection to close yet.
                session = context.getManagedSession();
            } catch (DfServiceException e) {
                // translate to DfSearchLoginException
                throw new DfSearchLoginException(e);
            }            
        try {
            // Generates the DQL text from the pre-query structure with the context built above.
            String aDQLQuery = DQLQueryGenerator.getInstance().getQueryStatement(preQuery, aQueryContextDQL);
            //--- Debug information
            if(DfLogger.isDebugEnabled(this)) DfLogger.debug( this, "Pre Query = " + aDQLQuery,
                                                              null, null );
            
            aSetOfResults = preQueryExecutor.executeQuery(session,aDQLQuery);
            while(aSetOfResults.next()) 
            {
                // Only column 0 is read; the assertion expects the join attribute to be
                // single-valued.
                assert !aSetOfResults.getAttr(0).isRepeating() : "Failure to execute a prequery to do a join : join attribute can't be repeating";
                aSetOfSelectionAttributes.add( aSetOfResults.getValueAt(0).asString());
            }
        }
        finally
        {
            try
            {
                // Closed in finally so the collection is released even when reading fails; a close
                // error is logged, not rethrown, so it cannot hide an earlier exception.
                if( aSetOfResults != null) aSetOfResults.close();
            }
            catch ( DfException aDfException )
            {
                DfLogger.error( this, "can't close collection", null, aDfException );
            }
        }
        // An empty list makes createVqlWithPreQueryResults add the never-matching constraint.
        return aSetOfSelectionAttributes;
    }

    //--- Attributes
    private QueryPart m_queryPart;

}
