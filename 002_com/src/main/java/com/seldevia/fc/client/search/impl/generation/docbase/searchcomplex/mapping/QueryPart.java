/*
 * Turns one attribute condition of a search into query text: a DQL where-clause expression, a DQL
 * subselect, or a full-text VQL expression. The attribute is mapped through an optional alias to a
 * type and attribute, and non-root types are given a distinct-suffixed query name so several parts
 * can join the same type. For full-text queries, joins that touch non-indexed types run a DQL
 * pre-query first, and its values replace the alias_join_key placeholder in the VQL string. The
 * inner VQLNode tree merges paths such as "a>b>c" into nested VQL containment terms. The suffix
 * and subquery flags must be set before any generate method runs.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.IPreQueryDqlExecutor;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import java.util.Iterator;
import java.util.List;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.common.DfLogger;
import java.util.Collection;
import java.util.Set;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.TypeUtil;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Built with either the root-only constructor or the alias-and-join constructor. The final fields
 * never change afterwards, while the suffixes and the subquery flag are set later by callers.
 */
class QueryPart
  implements IBooleanCondition
{
    static {
        // Fills the static join-point descriptors used by the traced methods when the class is
        // initialized, so they exist before any instance runs a traced method.
        ajc$preClinit();
    }

  /**
   * Sentinel meaning no suffix has been assigned. Both suffix fields start with it, and
   * hasUndefinedSuffix and hasUserDefinedSuffix compare against the same literal text.
   */
  private static final String UNDEFINED_SUFFIX_ID = "undefined_suffix";
  /**
   * Placeholder written into VQL nodes and used as the select label of the pre-query.
   * executePreQuery replaces every occurrence of it with each value the pre-query returns.
   */
  private static final String ALIAS_JOIN_KEY = "alias_join_key";
  /**
   * Maps the condition to a concrete type and attribute. It is null for the root-only constructor,
   * and every method then falls back to the root type with the alias name as the attribute.
   */
  private final IAlias m_alias;
  /**
   * Reference keys leading from the root type to the alias's mapped table, plus special
   * constraints. When it is null, no join conditions or special constraints are generated.
   */
  private final JoinPath m_joinPath;
  private final boolean m_isCardinalityMany;
  private final DocumentumType m_rootDocumentumType;
  private final String m_aliasName;
  private final DfAttrExpression m_initialExpression;
  /**
   * Appended to non-root type names by getDocumentumTypeAlias to make their query alias unique. It
   * stays at the sentinel until setDistinctSuffix is called.
   */
  private String m_distinctSuffix = UNDEFINED_SUFFIX_ID;
  private String m_userDefinedSuffix = UNDEFINED_SUFFIX_ID;
  /**
   * When true, generateDQLExpression emits a subselect on r_object_id instead of copying the
   * condition directly.
   */
  private boolean m_isSubQuery = false;

	// Constructor without alias and join path
	public QueryPart(String pAliasName, DfAttrExpression pExpressionSet, DocumentumType pRootDocumentumType) {
		// With no alias, getSelectAttribute, generateDQLExpression and isRepeatingAttribute all
		// use the root type and treat the alias name as an attribute name on it.
		m_alias = null;
		m_joinPath = null;
		m_isCardinalityMany = false;
		m_rootDocumentumType = pRootDocumentumType;
		m_aliasName = pAliasName;
		m_initialExpression = pExpressionSet;
	}

	public QueryPart(IAlias pAlias, String pResultAttr, JoinPath pJoinPath, DfAttrExpression pExpressionSet,
			boolean pIsCardinalityMany, DocumentumType pRootDocumentumType) {
		m_alias = pAlias;
		m_joinPath = pJoinPath;
		m_isCardinalityMany = pIsCardinalityMany;
		m_rootDocumentumType = pRootDocumentumType;
		// The result attribute becomes the alias name, which getSelectAttribute uses as the column
		// label.
		m_aliasName = pResultAttr;
		m_initialExpression = pExpressionSet;
	}

	public String getAliasName() {
		return m_aliasName;
	}

	public DocumentumType getRootType() {
		return m_rootDocumentumType;
	}

	public JoinPath getJoinPath() {
		return m_joinPath;
	}

	public String getDistinctSuffix() {
		return m_distinctSuffix;
	}
	
	public void setDistinctSuffix(String suffix){
		m_distinctSuffix = suffix;
	}
	
	/**
	 * True while the distinct suffix is still the sentinel. getDocumentumTypeAlias then uses bare
	 * type names for every type.
	 */
	public boolean hasUndefinedSuffix(){
		return getDistinctSuffix().equals("undefined_suffix");
	}
	
	public String getUserDefinedSuffix() {
		return m_userDefinedSuffix;
	}
	
	/**
	 * True once any value other than the sentinel has been set through setUserDefinedSuffix.
	 */
	public boolean hasUserDefinedSuffix(){
		return !getUserDefinedSuffix().equals("undefined_suffix");
	}
	
	void setUserDefinedSuffix(String pSuffix){
		m_userDefinedSuffix = pSuffix;
	}
	
	public SelectAttribute getSelectAttribute() {
		SelectAttribute attr;
		
		// With an alias, the column comes from the alias's mapped table, qualified by that table's
		// suffixed query name and labelled with the alias name. For example, table "person",
		// suffix "_1" and attribute "name" under alias "owner" give table person, alias person_1,
		// attribute name, label owner.
		if ( m_alias != null ) {
			attr = new SelectAttribute(m_alias.getMappedTable().getName(), getDocumentumTypeAlias(m_alias.getMappedTable()), 
				m_alias.getMappedAttribute(), m_aliasName);
		} else{
			// Without an alias, a dotted aspect name uses the two-argument form. A plain name such
			// as "title" on root type "doc" gives table doc, alias doc, attribute title and label
			// title.
			if (isAspectAttribute(m_aliasName))
				attr = new SelectAttribute(m_rootDocumentumType.getName(), m_aliasName);
			else				
				attr = new SelectAttribute(m_rootDocumentumType.getName(), m_rootDocumentumType.getName(), m_aliasName, m_aliasName);
		}
		
		return attr;
	}
	
	// aspect attributes are qualified names containing a dot
	private boolean isAspectAttribute(String aliasName){
		// A name such as "asp.attr" counts as an aspect attribute; "title" does not.
		return aliasName.contains(".");
	}
	
	public boolean isAttributeOnRootType() {
		boolean isAttributeOnRootType = true;
		
		// With an alias, the answer depends on whether the alias's mapped table is the root type;
		// without one it is always true.
		if ( m_alias != null )
			isAttributeOnRootType = m_alias.getMappedTable().isRootType();
		
		return isAttributeOnRootType;
	}
	
	/**
	 * Adds this condition, and any join it needs, under the given parent and returns the set that
	 * actually received the condition. That set is the parent itself, or a new child set when a
	 * join forced grouping. Types used are registered in the mapping structure's FROM list as a
	 * side effect.
	 */
	public IDfExpressionSet generateDQLExpression(IDfExpressionSet parentExpressionSet, 
		MappingQueryStructure mappingQueryStructure, QueryContext context) throws DfException {
		String aMappedAttributeName = null;
		//the parent expression set is the main node unless a join needs its own expression set
        IDfExpressionSet aMainNodeExpressionSet = parentExpressionSet;
        // The subquery branch registers no types and copies no expression here; the whole
        // condition is rendered by addAsSubQuery.
        if( m_isSubQuery )
            addAsSubQuery(parentExpressionSet, context);
		else{
			if ( m_alias != null ) {
				// Registers the mapped table in the FROM list as "type alias" when a distinct
				// suffix renames it, or as the bare type name otherwise.
				mappingQueryStructure.addObjectType(getFromAlias(m_alias.getMappedTable()));
				
				if ( getJoinPath() != null ) {
					// When the parent's logical operator is anything other than 0, the join
					// conditions and this condition go into a new child set created with operator
					// 0, so they stay together as one group inside the parent.
					if (parentExpressionSet.getLogicalOperator() != 0)
						aMainNodeExpressionSet = parentExpressionSet.addExpressionSet(0);
				
					// Join conditions are written before the condition itself, into the same set.
					insertJoinInDQL(mappingQueryStructure, aMainNodeExpressionSet);
				}
				
				// The attribute is qualified by the table's query name. For example, type "person"
				// with suffix "_1" and attribute "name" gives "person_1.name"; for the root type
				// the suffix is never applied.
				aMappedAttributeName = getDocumentumTypeAlias(m_alias.getMappedTable()) + "." 
					+ m_alias.getMappedAttribute();
			} else {
				// Without an alias, the root type from the mapping structure goes into FROM, and
				// the attribute is qualified by this part's own root type name.
				mappingQueryStructure.addObjectType(mappingQueryStructure.getRootDocumentumType().getName());
				aMappedAttributeName = getRootType().getName() + "." + getAliasName();
			}
				
			// A null initial expression still registers types and joins but adds no condition.
			if (m_initialExpression != null) {
				if ( !m_isSubQuery ) {
					// The repeating flag is read from type metadata through TypeUtil, so the
					// copied expression reflects the real attribute rather than the flag stored on
					// the original expression.
					boolean isRepeating = isRepeatingAttribute(context);
					copyExpressionIn(aMainNodeExpressionSet,  m_initialExpression,  aMappedAttributeName, isRepeating);
				}
			}
        }
		
		return aMainNodeExpressionSet;
	}

	public void addAsSubQuery(IDfExpressionSet parent, QueryContext context) throws DfException {
		// Builds a separate DQL context for the subselect: a new empty list, hidden objects
		// included, all versions excluded, empty hints and all full-text settings off. It keeps
		// the caller's session manager, metadata manager, source name and date format.
		QueryContext aQueryContextDQL = new QueryContext(new ArrayList(), true, false, "", "", 
			context.getSessionManager(), context.getSearchMetadataManager(),	context.getSourceName(),
			new FullTextSettings(false, false, false), context.getDateFormat());
		QueryContext queryContext = aQueryContextDQL;
		// SubSelectQuery renders the root type with this part's condition, and the generator turns
		// it into a standalone DQL statement.
		IQueryStructure subselectQuery = new SubSelectQuery(m_rootDocumentumType, QueryPart.this, queryContext);
		String dql = DQLQueryGenerator.getInstance().getQueryStatement(subselectQuery, aQueryContextDQL, new ArrayList(0));
		
		((DfExpressionSet)parent).addExpression(new SubSelectExpression(getDocumentumTypeAlias(m_rootDocumentumType)
				+ "." + "r_object_id", dql));	
	}


    private void insertJoinInDQL(MappingQueryStructure pMappingQueryStructure, IDfExpressionSet parentExpression)
        throws DfQueryGenerationException, DfException
    {
        // TableMapping wraps the mapping structure so JoinGenerator can resolve each type on the
        // join path, then writes one condition per reference key into the given set.
        JoinGenerator join = new JoinGenerator(getJoinPath(), new TableMapping(pMappingQueryStructure));
        join.insertDQL(parentExpression);
    }

    /**
     * Builds the full-text form of this condition and returns the set holding it, or null when
     * addMainVQLExpressionSet reports the query could not be completed. Joins between non-indexed
     * types and conditions on non-indexed tables are collected as DQL for a pre-query. Indexed
     * parts become VQL nodes, and a single VQL expression is added once the pre-query values fill
     * the placeholder.
     */
    public IDfExpressionSet generateFullTextExpression(IDfExpressionSet parentExpressionSet, QueryContext pQueryContext, IPreQueryDqlExecutor pPreQueryExecutor)
        throws DfException
    {
        IDfExpressionSet aMainNodeExpressionSet = parentExpressionSet;
        boolean aIsPartOfThePathNotIndexed = false;
        PreQueryStructure aDQLQueryStructure = null;
        // Collects the DQL conditions of the pre-query: join conditions between non-indexed types,
        // the condition itself when it lives behind a mixed join, and special constraints on
        // non-indexed types.
        IDfExpressionSet preQueryRootNodeExpressionSet = new DfExpressionSet(IDfExpressionSet.DATE_FORMAT_DEFAULT);
        // VQL nodes gathered here are ANDed together by addMainVQLExpressionSet.
        List aSetOfVQLNode = new ArrayList();
        if(getJoinPath() != null)
        {
            // The same grouping rule as the DQL path applies: a parent with a non-zero operator
            // gets a new child set with operator 0.
            if(parentExpressionSet.getLogicalOperator() != 0)
                aMainNodeExpressionSet = parentExpressionSet.addExpressionSet(0);
            // Joins between non-indexed types go to the DQL pre-query; the first mixed join becomes the VQL join key
            for(Iterator iterator = getJoinPath().getReferenceKeys().iterator(); iterator.hasNext();)
            {
                DocumentumType.ReferenceKey aReferenceKey = (DocumentumType.ReferenceKey)iterator.next();
                // A join whose two types are both indexed adds nothing to the pre-query or to the
                // VQL nodes.
                if(aReferenceKey.m_OwnerType.isIndexed() && aReferenceKey.m_ReferencedType.isIndexed())
                    continue;
                if(!aReferenceKey.m_OwnerType.isIndexed() && !aReferenceKey.m_ReferencedType.isIndexed())
                {
                    // Both types are non-indexed, so the join becomes a pre-query condition
                    // comparing the owner's qualified key, such as "a.ref_id", with the referenced
                    // type's qualified field, such as "b.r_object_id", passed as the value.
                    preQueryRootNodeExpressionSet.addSimpleAttrExpression((new StringBuilder()).append(aReferenceKey.m_OwnerType.getName()).append('.').append(aReferenceKey.m_ReferenceKey).toString(), 507, 1, true, false, (new StringBuilder()).append(aReferenceKey.m_ReferencedType.getName()).append('.').append(aReferenceKey.m_ReferencedField).toString());
                    // The pre-query structure is created on first need, and both joined types are
                    // added to its FROM list.
                    aDQLQueryStructure = aDQLQueryStructure != null ? aDQLQueryStructure : new PreQueryStructure();
                    aDQLQueryStructure.addObjectType(aReferenceKey.m_ReferencedType.getName());
                    aDQLQueryStructure.addObjectType(aReferenceKey.m_OwnerType.getName());
                    continue;
                }
                // Only the first join with exactly one indexed side is handled. It defines the
                // pre-query's selected column and a VQL node matching the placeholder; later mixed
                // joins on the path add nothing.
                if(!aIsPartOfThePathNotIndexed)
                {
                    aDQLQueryStructure = createPreDQLQueryStructure(aDQLQueryStructure, aReferenceKey);
                    aIsPartOfThePathNotIndexed = true;
                    // The indexed side is matched on the referenced field when the referenced type
                    // is the root type, and on the XML reference key otherwise.
                    String aMapping = aReferenceKey.m_ReferencedType.isRootType() ? aReferenceKey.m_ReferencedField : aReferenceKey.m_XMLReferenceKey;
                    List aListOfValues = new ArrayList();
                    aListOfValues.add("alias_join_key");
                    // The node uses operator 1 and type 2, so formatValue quotes the placeholder
                    // and renders a term like ("alias_join_key"<IN>mapping) before substitution.
                    aSetOfVQLNode.add(new VQLNode(aMapping, aListOfValues, 1, 2));
                }
            }

        }
        // Set from addMainVQLExpressionSet; when it ends up false, the method returns null instead
        // of the set.
        boolean aIsVQLQueryCompleted = true;
        // Branch order matters: a full-text where mapping wins, then an alias on a non-root table,
        // then a root-table alias with its own XML mapping, and finally a plain copy.
        if(m_alias != null && m_alias.getFtWhereMapping() != null)
        {
            String anAttributeName = m_alias.getFtWhereMapping();
            // The where mapping is used unqualified, and the repeating check runs in full-text
            // mode, which looks the mapping up on the root type.
            copyExpressionIn(aMainNodeExpressionSet, m_initialExpression, anAttributeName, isRepeatingAttribute(pQueryContext, true));
        } else
        if(m_alias != null && !m_alias.getMappedTable().isRootType())
        {
            // Behind a mixed join, the condition on the non-indexed table goes into the pre-query
            // as DQL, qualified with the bare table name and using the expression's own repeated
            // flag. Otherwise it becomes a VQL node over the alias's XML mapping.
            if(aIsPartOfThePathNotIndexed)
            {
                String aMappedAttributeName = (new StringBuilder()).append(m_alias.getMappedTable().getName()).append('.').append(m_alias.getMappedAttribute()).toString();
                copyExpressionIn(preQueryRootNodeExpressionSet, m_initialExpression, aMappedAttributeName, m_initialExpression.isRepeated());
                // The structure is non-null here, because setting the mixed-join flag always goes
                // through createPreDQLQueryStructure.
                aDQLQueryStructure.setRootExpressionSet(preQueryRootNodeExpressionSet);
            } else
            {
                addVQLNode(aSetOfVQLNode, m_alias.getXMLMapping(), m_initialExpression);
            }
            if(getJoinPath() != null)
            {
                // Special constraints on indexed types are merged into the VQL node tree; those on
                // non-indexed types become DQL conditions in the pre-query set.
                for(SpecialValue aSpecialValue : getJoinPath().getSpecialConstraints())
                {
                    if(aSpecialValue.getImpactedDocumentumType().isIndexed())
                        addFullTextSpecialConstraintExpression(aSetOfVQLNode, aSpecialValue);
                    else
                        addSpecialConstraintExpression(preQueryRootNodeExpressionSet, aSpecialValue);
                }

            }
            // Renders the nodes, runs the pre-query if the placeholder appears, and adds the
            // resulting VQL to the main set.
            aIsVQLQueryCompleted = addMainVQLExpressionSet(aSetOfVQLNode, aDQLQueryStructure, aMainNodeExpressionSet, pQueryContext, pPreQueryExecutor);
        } else
        if(m_alias != null && !m_alias.isDefaultXmlMapping())
        {
            // An alias on the root type with a non-default XML mapping is always expressed as a
            // VQL node.
            addVQLNode(aSetOfVQLNode, m_alias.getXMLMapping(), m_initialExpression);
            if(getJoinPath() != null)
            {
                for(SpecialValue aSpecialValue : getJoinPath().getSpecialConstraints())
                {
                    if(aSpecialValue.getImpactedDocumentumType().isIndexed())
                        addFullTextSpecialConstraintExpression(aSetOfVQLNode, aSpecialValue);
                    else
                        addSpecialConstraintExpression(preQueryRootNodeExpressionSet, aSpecialValue);
                }

            }
            aIsVQLQueryCompleted = addMainVQLExpressionSet(aSetOfVQLNode, aDQLQueryStructure, aMainNodeExpressionSet, pQueryContext, pPreQueryExecutor);
        } else
        {
            // The attribute is left unqualified: the alias's mapped attribute, or the expression's
            // own attribute name when there is no alias.
            String anAttributeName = m_alias != null ? m_alias.getMappedAttribute() : m_initialExpression.getAttrName();
            copyExpressionIn(aMainNodeExpressionSet, m_initialExpression, anAttributeName, m_initialExpression.isRepeated());
        }
        if(!aIsVQLQueryCompleted)
            aMainNodeExpressionSet = null;
        return aMainNodeExpressionSet;
    }

    private void addVQLNode(List<VQLNode> setOfVQLNode, String xmlMapping, DfAttrExpression originalExpression)
    {
        List aListOfValues;
        // A simple expression yields a one-value list. A value-list expression yields every value
        // converted with toString. Any other expression kind throws IllegalArgumentException.
        if(originalExpression instanceof IDfSimpleAttrExpression)
        {
            DfSimpleAttrExpression expression = (DfSimpleAttrExpression)originalExpression;
            aListOfValues = new ArrayList();
            aListOfValues.add(expression.getValue());
        }
        else if(originalExpression instanceof IDfValueListAttrExpression)
        {
            IDfValueListAttrExpression expression = (IDfValueListAttrExpression)originalExpression;
            aListOfValues = new ArrayList();
            // The add happens in the loop's update clause, so the loop body is empty.
            for(IDfEnumeration anEnum = expression.getValues(); anEnum.hasMoreElements(); aListOfValues.add(anEnum.nextElement().toString()));
        }
        else
            throw new IllegalArgumentException((new StringBuilder()).append("Current limitation: can not add full-text VQL statement for expression other than IDfSimmpleAttrExpression and IDfValueListExpression : ").append(originalExpression).toString());
        // The node takes the expression's operation code and value data type, which later choose
        // the VQL operator and the value formatting.
        setOfVQLNode.add(new VQLNode(xmlMapping, aListOfValues, originalExpression.getSearchOperationCode(), originalExpression.getValueDataType()));
    }

    private void copyExpressionIn(IDfExpressionSet expressionSet, DfAttrExpression originalExpression, String mappedAttributeName, boolean repeating)
        throws DfException
    {
        // Works on a copy so the stored initial expression keeps its original attribute name and
        // can be used again by later generation calls. The target set must be a DfExpressionSet.
        DfAttrExpression newExpression = originalExpression.copy();
        newExpression.setAttrName(mappedAttributeName);
        newExpression.setRepeated(repeating);
        ((DfExpressionSet)expressionSet).addExpression(newExpression);
    }

    private PreQueryStructure createPreDQLQueryStructure(PreQueryStructure pPreDQLQueryStructure, DocumentumType.ReferenceKey pReferenceKey)
    {
        // Reuses an existing pre-query structure so conditions from earlier non-indexed joins stay
        // in it.
        PreQueryStructure aPreDQLQueryStructure = pPreDQLQueryStructure != null ? pPreDQLQueryStructure : new PreQueryStructure();
        DocumentumType anObjectType;
        String aTypeField;
        // The non-indexed side supplies the selected column. For example, indexed owner "doc"
        // referencing non-indexed "folder" on field "r_object_id" selects folder.r_object_id
        // labelled alias_join_key and adds folder to FROM. If the owner is the non-indexed side,
        // its reference key is selected instead.
        if(pReferenceKey.m_OwnerType.isIndexed())
        {
            anObjectType = pReferenceKey.m_ReferencedType;
            aTypeField = pReferenceKey.m_ReferencedField;
        } else
        {
            anObjectType = pReferenceKey.m_OwnerType;
            aTypeField = pReferenceKey.m_ReferenceKey;
        }
        aPreDQLQueryStructure.addResultAttribute(new SelectAttribute(anObjectType.getName(), anObjectType.getName(), aTypeField, "alias_join_key"));
        aPreDQLQueryStructure.addObjectType(anObjectType.getName());
        return aPreDQLQueryStructure;
    }


    /**
     * Adds the main part of the VQL query.
     * (the VQL query when join is disregarded).
     *
     * @param pSetOfVQLNodes
     *          An arbitrary amout of nodes that may be share child nodes
     * @param pDQLQueryStructure
     *          The DQL statements involved in the prequery execution.
     * @param pMainNodeExpressionSet
     *          The start node expression set of this part.
     * @param context
     *          The QueryContext - containing the Session
     * @param preQueryExecutor
     *          The preQueryExecutor to execute the preQuery statements
     * @return
     *         True if the query with subquery has been completed.
     *         If false, then the query is considered to be impossible to satisfy since it has no subquery results.
     * @throws DfException if error occurs
     */
    private boolean addMainVQLExpressionSet(List<VQLNode> pSetOfVQLNodes, QueryStructure pDQLQueryStructure
                                            , IDfExpressionSet pMainNodeExpressionSet, QueryContext context, IPreQueryDqlExecutor preQueryExecutor) throws DfException
    {
        StringBuilder aVQLQueryBuilder = new StringBuilder();
        boolean aIsVQLQueryCompleted = true;
        // Nodes are joined by ")<AND>(" and the trailing seven characters are cut. Two nodes A and
        // B give "(" + "A)<AND>(B)<AND>(" → "(A)<AND>(B" → "(A)<AND>(B)". One node A gives
        // "A)<AND>(" → "A" with no extra parentheses.
        if (pSetOfVQLNodes.size() > 1)
        {
            aVQLQueryBuilder.append("(");
        }
        for (VQLNode aVQLNode : pSetOfVQLNodes)
        {
            aVQLQueryBuilder.append(aVQLNode.getStringRepresentation()).append(")<AND>(");
        }
        // removes the trailing ")<AND>("
        aVQLQueryBuilder.delete(aVQLQueryBuilder.length() - 7, aVQLQueryBuilder.length());
        if (pSetOfVQLNodes.size() > 1)
        {
            aVQLQueryBuilder.append(")");
        }
        String anIncompleteVQLQuery = aVQLQueryBuilder.toString();
        // The placeholder is present only when a mixed join added its node, so only then is the
        // pre-query executed to fill in concrete values.
        if (anIncompleteVQLQuery.contains("alias_join_key"))
        {
            // Checked only when assertions are enabled. A mixed join always creates the structure
            // beforehand.
            assert pDQLQueryStructure != null;
            String aCompleteVQLQuery = executePreQuery(anIncompleteVQLQuery, pDQLQueryStructure, context, preQueryExecutor);
            if (aCompleteVQLQuery != null)
            {
                ((DfExpressionSet) pMainNodeExpressionSet).addVQLExpression(aCompleteVQLQuery);
                if (DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "Incomplete VQL query = " + anIncompleteVQLQuery, null, null);
                }
            }
            else
            {
                // A null result from executePreQuery marks the part as unsatisfiable, and the
                // caller then returns null.
                aIsVQLQueryCompleted = false;
            }
        }
        else
        {
            ((DfExpressionSet) pMainNodeExpressionSet).addVQLExpression(anIncompleteVQLQuery);
        }
        return aIsVQLQueryCompleted;
    }

    /**
     * Adds a condition defined by a special value: it is merged into the first node that accepts it,
     * otherwise a new node is added.
     *
     * @param pSetOfVQLNode
     *          An arbitrary amout of nodes that may be share child nodes
     * @param pSpecialValue
     *          A SpecialValue.
     */
    private void addFullTextSpecialConstraintExpression(List<VQLNode> pSetOfVQLNode, SpecialValue pSpecialValue)
    {
        boolean aIsNotMergedFlag = true;
        // Operator codes follow VQLNode's table: CONTAINS maps to 8 for string values and to 1
        // otherwise, IN maps to 11, and everything else uses 1. String values use type code 2, all
        // others 1.
        int anOperator = 1;
        if (pSpecialValue.getOperator().equals(SpecialValue.OP.CONTAINS))
        {
            anOperator = pSpecialValue.getType().equals(SpecialValue.Type.STRING) ? 8 : 1;
        }
        if (pSpecialValue.getOperator().equals(SpecialValue.OP.IN))
        {
            anOperator = 11;
        }
        int anIDfValueType = 2;
        if (pSpecialValue.getType() != SpecialValue.Type.STRING)
        {
            anIDfValueType = 1;
        }
        Iterator<VQLNode> anIterator = pSetOfVQLNode.iterator();
        // Nodes are tried in order and the loop stops at the first one that accepts the path,
        // which means its root name equals the first path segment.
        while (anIterator.hasNext() && aIsNotMergedFlag)
        {
            VQLNode aVQLNode = anIterator.next();
            aIsNotMergedFlag = !aVQLNode.mergeTree(pSpecialValue.getAlias().getXMLMapping(), pSpecialValue.getValue(),
                                                   anOperator, anIDfValueType);
        }
        // No node shares the constraint's root segment, so the constraint gets its own node, which
        // is ANDed with the others when rendered.
        if (aIsNotMergedFlag)
        {
            int anIDfValue = 2;
            if (pSpecialValue.getType() != SpecialValue.Type.STRING)
            {
                anIDfValue = 1;
            }
            pSetOfVQLNode.add(new VQLNode(pSpecialValue.getAlias().getXMLMapping(), pSpecialValue.getValue(),
                                          anOperator, anIDfValue));
        }
    }

    /**
     * Executes the pre-query and builds the complete VQL query: "alias_join_key" is replaced
     * by each pre-query result and the resulting queries are joined with OR.
     *
     * @param vqlQueryString
     *          the query string with values still to be replaced
     * @param dqlQueryStructure
     *          the structure of the pre-query
     * @param context
     *          the QueryContext containing the session
     * @param preQueryExecutor
     *          the executor to execute the DQL pre-query
     * @return
     *         the query string with the values already filled, or "FALSE" if the pre-query returned nothing
     * @throws DfException if error occurs
     */
    private String executePreQuery(String vqlQueryString, QueryStructure dqlQueryStructure, QueryContext context,
                                   IPreQueryDqlExecutor preQueryExecutor) throws DfException
    {
        StringBuffer aCompleteVQLQuery = new StringBuffer();
        // Each pre-query value produces one copy of the template with every placeholder replaced;
        // the copies are ORed. Values "x" and "y" with template T give "(" + T[x] + "<OR>" + T[y]
        // + ")"; a single value gives T[x] without added parentheses.
        Collection<String> aSetOfSubQueryResults = executePreQuery(dqlQueryStructure, context, preQueryExecutor);
        String aCompleteVQLQueryString;
        if (!aSetOfSubQueryResults.isEmpty())
        {
            if (aSetOfSubQueryResults.size() > 1)
            {
                aCompleteVQLQuery.append("(");
            }
            for (String anId : aSetOfSubQueryResults)
            {
                aCompleteVQLQuery.append(vqlQueryString.replace("alias_join_key", anId));
                aCompleteVQLQuery.append("<OR>");
            }
            // removes the trailing "<OR>"
            aCompleteVQLQuery.delete(aCompleteVQLQuery.length() - 4, aCompleteVQLQuery.length());
            if (aSetOfSubQueryResults.size() > 1)
            {
                aCompleteVQLQuery.append(")");
            }
            aCompleteVQLQueryString = aCompleteVQLQuery.toString();
        }
        else
        {
            // An empty pre-query result yields the literal VQL text "FALSE", so the condition
            // matches nothing while the query stays valid.
            aCompleteVQLQueryString = "FALSE";
        }
        return aCompleteVQLQueryString;
    }

    /**
     * Executes a DQL pre-query and collects the first selected value of each result row.
     *
     * @param preQuery
     *          the structure of the prequery
     * @param context
     *          the QueryContext containing the session
     * @param preQueryExecutor
     *          the executor to execute the DQL pre-query
     * @return
     *          the values of the first selected attribute of each result
     * @throws DfException if error occurs
     */
    private Collection<String> executePreQuery(QueryStructure preQuery, QueryContext context,
                                               IPreQueryDqlExecutor preQueryExecutor) throws DfException
    {
        IDfCollection aSetOfResults = null;
        ArrayList<String> aSetOfSelectionAttributes = new ArrayList<>();
        assert context != null : "No connexion informations available to execute a prequery";
        // Derives a DQL-only context from the caller's: a new empty list, the same hidden-object,
        // version, hint, manager, source and date-format settings, and all full-text settings off.
        QueryContext aQueryContextDQL = new QueryContext(new ArrayList(), context.isIncludeHiddenObjects(),
                context.isIncludeAllVersions(), context.getSelectHint(), context.getDQLHint(),
                context.getSessionManager(), context.getSearchMetadataManager(), context.getSourceName(),
                new FullTextSettings(false, false, false), context.getDateFormat());
        IDfSession session;
        try
        {
            // A failure to obtain the managed session is rethrown as DfSearchLoginException.
            session = context.getManagedSession();
        }
        catch (DfServiceException e)
        {
            throw new DfSearchLoginException(e);
        }
        try
        {
            String aDQLQuery = DQLQueryGenerator.getInstance().getQueryStatement(preQuery, aQueryContextDQL);
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "Pre Query = " + aDQLQuery, null, null);
            }
            // The caller-supplied executor runs the statement. Each row contributes the first
            // column as a string, duplicates are kept and order follows the result rows.
            aSetOfResults = preQueryExecutor.executeQuery(session, aDQLQuery);
            while (aSetOfResults.next())
            {
                // Checked only with assertions enabled. For a repeating column, only the value at
                // index 0 would be read.
                assert !aSetOfResults.getAttr(0).isRepeating() : "Failure to execute a prequery to do a join : join attribute can't be repeating";
                aSetOfSelectionAttributes.add(aSetOfResults.getValueAt(0).asString());
            }
        }
        finally
        {
            try
            {
                // The collection is closed whether the loop finishes or throws. A close failure is
                // only logged, so it never replaces the result or the original exception.
                if (aSetOfResults != null)
                {
                    aSetOfResults.close();
                }
            }
            catch (DfException e)
            {
                DfLogger.error(this, "can't close collection", null, e);
            }
        }
        return aSetOfSelectionAttributes;
    }

    /**
     * Returns the name under which the given type appears in the query: the type name,
     * with the distinct suffix appended when the type is not the root type and the suffix is defined.
     *
     * @param pDocumentumType
     *          a given DocumentumType
     * @return the alias
     */
    private String getDocumentumTypeAlias(DocumentumType pDocumentumType)
    {
        String aQueryName = "";
        // The root type is compared by reference, never gets the suffix, and falls back to its
        // bare name. For example, root "doc" gives "doc", non-root "folder" with suffix "_2" gives
        // "folder_2", and "folder" with the sentinel suffix stays "folder".
        if (pDocumentumType != m_rootDocumentumType && !hasUndefinedSuffix())
        {
            aQueryName = pDocumentumType.getName() + m_distinctSuffix;
        }
        if (aQueryName.equals(""))
        {
            aQueryName = pDocumentumType.getName();
        }
        return aQueryName;
    }

    /**
     * Returns the FROM entry for the given type: the type name, followed by its alias
     * when the alias differs from the type name.
     *
     * @param pDocumentumType
     *          a given DocumentumType
     * @return the from part for the join statement
     */
    private String getFromAlias(DocumentumType pDocumentumType)
    {
        String anObjectTypeName = pDocumentumType.getName();
        String anObjectTypeQueryName = getDocumentumTypeAlias(pDocumentumType);
        // A renamed type yields a FROM entry such as "folder folder_2"; an unrenamed type yields
        // just "folder".
        if (!anObjectTypeName.equals(anObjectTypeQueryName))
        {
            anObjectTypeName = anObjectTypeName + " " + anObjectTypeQueryName;
        }
        return anObjectTypeName;
    }

    /**
     * Adds the object types used by this part and its join path to the given FROM clause entries.
     *
     * @param fromClause
     *          the set receiving the FROM clause entries
     */
    public void getObjectTypes(Set<String> fromClause)
    {
        // The set removes duplicates, so types shared by the alias and several reference keys
        // appear once. Both sides of every reference key are added so all joined types reach the
        // FROM clause.
        if (m_alias != null)
        {
            fromClause.add(getFromAlias(m_alias.getMappedTable()));
        }
        if (getJoinPath() != null)
        {
            for (DocumentumType.ReferenceKey referenceKey : getJoinPath().getReferenceKeys())
            {
                fromClause.add(getFromAlias(referenceKey.m_OwnerType));
                fromClause.add(getFromAlias(referenceKey.m_ReferencedType));
            }
        }
    }



    /**
     * Turns one special constraint on a non-indexed type into a DQL condition on the alias's
     * mapped attribute, qualified with the table's suffixed query name. Traced like the other
     * wrapped methods: before, after-returning and after-throwing advice run when the tracing
     * guard is on.
     */
    private void addSpecialConstraintExpression(final IDfExpressionSet pParentExpressionSet,
                                                final SpecialValue pSpecialValue)
            throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            // The join point describing this call and its arguments is created only once per call,
            // and only while the tracing guard is on.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, pParentExpressionSet, pSpecialValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int datatype = 6;
            int operator = 1;

            // compute datatype and operator of the expression
            if (pSpecialValue.getValue().size() == 1 && ((String) pSpecialValue.getValue().get(0)).contains("."))
            {
                datatype = 507;
                operator = 1;
            }
            else if (pSpecialValue.getType() == SpecialValue.Type.STRING)
            {
                datatype = 2;

                if (pSpecialValue.getOperator() == SpecialValue.OP.CONTAINS)
                {
                    operator = 8;
                }

                if (pSpecialValue.getOperator() == SpecialValue.OP.IN)
                {
                    operator = 11;
                }
            }
            else if (pSpecialValue.getType() == SpecialValue.Type.NUMERIC)
            {
                datatype = 1;

                if (pSpecialValue.getOperator() == SpecialValue.OP.IN)
                {
                    operator = 11;
                }
            }

            // The mapped table's query name uses this part's distinct suffix, matching the name
            // used in the FROM list.
            DocumentumType documentumType = pSpecialValue.getAlias().getMappedTable();

            final String aliasPrefix = getDocumentumTypeAlias(documentumType);

            // a single value gives a simple expression
            if (pSpecialValue.getValue().size() == 1)
            {
                pParentExpressionSet.addSimpleAttrExpression(aliasPrefix + '.' + (pSpecialValue.getAlias()).getMappedAttribute(),
                                                             datatype,
                                                             operator,
                                                             true,
                                                             false,
                                                             (String) pSpecialValue.getValue().get(0));
            }
            else // generate list expression
            {
                pParentExpressionSet.addValueListAttrExpression(aliasPrefix + '.' + (pSpecialValue.getAlias()).getMappedAttribute(),
                                                                datatype,
                                                                operator,
                                                                true,
                                                                false,
                                                                new DfList(pSpecialValue.getValue().toArray()));
            }

            // The after-returning advice receives null as the result because the method returns
            // nothing.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = null;
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, pParentExpressionSet, pSpecialValue);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            // After-throwing advice sees the failure, which is then rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, pParentExpressionSet, pSpecialValue);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }


    /**
     * A node in a tree of attribute paths.
     */
    private class VQLNode
    {
        private VQLNode m_parentNode;
        private String m_name;

        private List<String> m_value;
        private int m_operator;

        /**
         * Type code read by formatValue: 2 and 3 are quoted, 4 is converted as a date, and any
         * other code is left unchanged. It stays 0 on intermediate nodes of a path.
         */
        int m_type;

        private List<VQLNode> m_setOfChildren;
        private List<VQLNode> m_setOfSiblings;

        private static final boolean $assertionsOff;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;
        private static final JoinPoint.StaticPart ajc$tjp_7;
        private static final JoinPoint.StaticPart ajc$tjp_8;
        private static final JoinPoint.StaticPart ajc$tjp_9;
        private static final JoinPoint.StaticPart ajc$tjp_10;
        private static final JoinPoint.StaticPart ajc$tjp_11;
        private static final JoinPoint.StaticPart ajc$tjp_12;
        private static final JoinPoint.StaticPart ajc$tjp_13;
        private static final JoinPoint.StaticPart ajc$tjp_14;
        private static final JoinPoint.StaticPart ajc$tjp_15;
        private static final JoinPoint.StaticPart ajc$tjp_16;

        /**
         * Creates the join-point descriptors for the node's traced members; the assertion flag
         * follows the outer class's assertion status.
         */
        static
        {
            Factory factory = new Factory("QueryPart.java", VQLNode.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatValue", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.util.List:int:", "pSetOfValues:pType:", "", "java.util.List"), 859);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatValue", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:int:", "pValue:pType:", "", "java.lang.String"), 869);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isChild", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:", "pName:", "", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode"), 952);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mergeTree", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:java.util.List:int:int:", "pStringPath:pLeafValue:pOperator:pType:", "", "boolean"), 967);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSiblings", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.util.List"), 1013);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringRepresentation", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.lang.String"), 1020);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getValuedNodeRepresentation", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.lang.StringBuilder"), 1070);
            ajc$tjp_15 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart:java.lang.String:", "arg0:pName:", ""), 817);
            ajc$tjp_16 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart:java.lang.String:java.util.List:int:int:", "arg0:pName:pLeafValue:pOperator:pType:", ""), 817);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatDateTimeISO_6801", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:java.lang.String:", "pValue:pOriginalDateFormat:", "", "java.lang.String"), 885);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChild", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "java.lang.String:", "pName:", "", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode"), 910);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addChild", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode:", "pNode:", "", "void"), 917);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildren", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "java.util.List"), 927);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLeaf", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "boolean"), 932);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRoot", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "", "", "", "boolean"), 937);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode:", "pNode:", "", "void"), 942);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSibling", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart$VQLNode:", "pNode:", "", "void"), 947);
            $assertionsOff = !QueryPart.class.desiredAssertionStatus();
        }

        /**
         * Creates a new node in the tree
         *
         * @param pName the name of the node
         */
        public VQLNode(final String pName)
        {
            // The outer instance is captured because the join point records it as the
            // constructor's argument.
            final QueryPart outer = QueryPart.this;
            JoinPoint joinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(ajc$tjp_15, this, this, outer, pName);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                // A plain node starts with no value, operator 1 and no children or siblings; only
                // its name is set.
                m_parentNode = null;
                m_name = null;
                m_value = new ArrayList<String>();
                m_operator = 1;

                m_setOfChildren = new ArrayList<VQLNode>();
                m_setOfSiblings = new ArrayList<VQLNode>();

                m_name = pName;

                // After-returning advice runs once construction has succeeded.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect1 = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(ajc$tjp_15, this, this, outer, pName);
                    }
                    aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable throwable)
            {
                // After-throwing advice sees the failure before it is rethrown.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(ajc$tjp_15, this, this, outer, pName);
                    }
                    aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }
    

        /**
         * Builds a node, or a chain of nodes, from a path. The value list is stored by reference
         * and not copied.
         */
        public VQLNode(String pName, List<String> pLeafValue, int pOperator, int pType) {
            m_parentNode = null;
            m_name = null;
            m_value = new ArrayList<String>();
            m_operator = 1;
            m_setOfChildren = new ArrayList<VQLNode>();
            m_setOfSiblings = new ArrayList<VQLNode>();
            // "a>b>c" with values ["x"] makes a→b→c, where only c gets the values, operator and
            // type; a and b keep empty values and operator 1, so they render as containers.
            if (pName.contains(">")) {
                // A name like "a>b>c" becomes a chain of nodes; the value goes to the last one
                StringTokenizer aStringTokenizer = new StringTokenizer(pName, ">");
                m_name = aStringTokenizer.nextToken();
                VQLNode aLeafNode = this;
                while (aStringTokenizer.hasMoreTokens()) {
                    String aNodeName = aStringTokenizer.nextToken();
                    aLeafNode = aLeafNode.addChild(aNodeName);
                }
                aLeafNode.m_value = pLeafValue;
                aLeafNode.m_type = pType;
                aLeafNode.m_operator = pOperator;
            } else {
                m_name = pName;
                m_value = pLeafValue;
                m_operator = pOperator;
                m_type = pType;
            }
        }

        /**
         * Returns a new list with each value formatted by type, in the same order.
         */
        private List<String> formatValue(List<String> pSetOfValues, int pType) {
            List<String> aSetOfValues = new ArrayList<String>();
            for (String aValue : pSetOfValues)
                aSetOfValues.add(formatValue(aValue, pType));

            return aSetOfValues;
        }

        private String formatValue(String pValue, int pType) {
            String anEscapedValue = pValue;
            // Types 2 and 3 are wrapped in double quotes, so abc becomes "abc". Type 4 is
            // converted using the date format of the enclosing part's initial expression, which
            // also applies to values from special constraints.
            if (pType == 2 || pType == 3) {
                anEscapedValue = "\"" + anEscapedValue + "\"";
            } else
            if (pType == 4)
                anEscapedValue = formatDateTimeISO_6801(pValue, m_initialExpression.getDateFormat());
            return anEscapedValue;
        }

        private String formatDateTimeISO_6801(String pValue, String pOriginalDateFormat) {
            // Parses with the original pattern in the time zone taken from the search
            // configuration, then formats as yyyy-MM-dd'T'HH:mm:ss in the "Z" zone. Unparseable
            // input throws IllegalDateValueException with the parse error as its cause.
            DateFormat anOriginalDateFormat = new SimpleDateFormat(pOriginalDateFormat);
            DateFormat anISO8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String aTimeString = "";
            Date anOriginalDate;
            try {
                anOriginalDateFormat.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
                anOriginalDate = anOriginalDateFormat.parse(pValue);
            }
            catch (ParseException parseError) {
                IllegalDateValueException error = new IllegalDateValueException(pValue);
                error.initCause(parseError);
                throw error;
            }
            anISO8601DateFormat.setTimeZone(TimeZone.getTimeZone("Z"));
            anISO8601DateFormat.setLenient(false);
            aTimeString = anISO8601DateFormat.format(anOriginalDate);
            return aTimeString;
        }

        /**
         * Creates the child through the traced single-name constructor, attaches it, and returns
         * it so callers can keep descending the path.
         */
        public VQLNode addChild(String pName) {
            VQLNode aChildNode = new VQLNode(pName);
            addChild(aChildNode);
            return aChildNode;
        }

        /**
         * Every existing child records the new node as a sibling, but the new node records none of
         * them. Adding b and then c under a gives b.siblings = [c] and c.siblings = [].
         */
        private void addChild(VQLNode pNode) {
            pNode.setParentNode(this);
            for (VQLNode aChild : m_setOfChildren)
                aChild.addSibling(pNode);

            m_setOfChildren.add(pNode);
        }

        public List<VQLNode> getChildren() {
            return m_setOfChildren;
        }

        public boolean isLeaf() {
            return m_setOfChildren.isEmpty();
        }

        public boolean isRoot() {
            return m_parentNode == null;
        }

        private void setParentNode(VQLNode pNode) {
            m_parentNode = pNode;
        }


        private void addSibling(final VQLNode pNode) {
            this.m_setOfSiblings.add(pNode);
        }

        /**
         * Returns the first child with the given name, or null when there is none; it does not
         * return a boolean.
         */
        private VQLNode isChild(final String pName) {
            VQLNode aChildNode = null;
            final Iterator anIterator = this.m_setOfChildren.iterator();
            while (anIterator.hasNext() && aChildNode == null) {
                final VQLNode aNode = (VQLNode) anIterator.next();
                if (aNode.m_name.equals(pName)) {
                    aChildNode = aNode;
                }
            }
            return aChildNode;
        }

        /**
         * Merges a ">" path into this tree. It returns false, changing nothing, when the first
         * segment differs from this node's name, and true otherwise. Existing children are
         * followed while segments match. At the first missing segment the remaining segments are
         * created under the last matched node, and the value, operator and type go on the new
         * leaf.
         */
        public boolean mergeTree(final String pStringPath,
                                 final List<String> pLeafValue,
                                 final int pOperator,
                                 final int pType) {
            final StringTokenizer aStringTokenizer = new StringTokenizer(pStringPath,
                                                                         ">");
            VQLNode aChildNode = null;
            VQLNode aLastChildNode = null;
            boolean aIsInSamePathFlag = true;
            boolean aIsMergeDone = false;

            // Search path by path until there is no more common path
            String aNodeName;
            if (aStringTokenizer.hasMoreTokens()) {
                aNodeName = aStringTokenizer.nextToken();
                // Merging "a>b>d" into a→b→c adds d under b and returns true. Merging a path that
                // already exists completely, or just "a", creates nothing and stores no value, but
                // still returns true.
                if (aNodeName.equals(this.m_name)) { // The Root must be always common
                    // Go to the next child
                    aIsInSamePathFlag = true;
                    aIsMergeDone = true;
                    aChildNode = this;
                    while (aStringTokenizer.hasMoreTokens() && aIsInSamePathFlag) {
                        aNodeName = aStringTokenizer.nextToken();
                        aLastChildNode = aChildNode;
                        aChildNode = aChildNode.isChild(aNodeName);
                        if (aChildNode == null) {
                            aIsInSamePathFlag = false;
                        }
                    }

                    if (!aIsInSamePathFlag) {
                        // The last matched node is always assigned inside the loop before the
                        // missing segment is found.
                        assert aLastChildNode != null;
                        aChildNode = aLastChildNode.addChild(aNodeName);

                        while (aStringTokenizer.hasMoreTokens()) {
                            aNodeName = aStringTokenizer.nextToken();
                            aChildNode = aChildNode.addChild(aNodeName);
                        }
                        // Add leaf value and operator
                        aChildNode.m_value = pLeafValue;
                        aChildNode.m_operator = pOperator;
                        aChildNode.m_type = pType;
                    }
                }
            }
            return aIsMergeDone;
        }

        public List<VQLNode> getSiblings() {
            return this.m_setOfSiblings;
        }

        /**
         * A leaf renders its comparison. An inner node renders its children joined by <AND>
         * followed by "<IN>name", and the root adds one outer pair of parentheses. Node a with
         * leaf child b (value "x", operator 1, type 2) gives ("x"<IN>b), then ("x"<IN>b)<IN>a, and
         * as root (("x"<IN>b)<IN>a).
         */
        public String getStringRepresentation() {
            final String aNodeStringRepresentation;
            if (!isLeaf()) {
                final StringBuilder aSubTreeStringRepresentation = new StringBuilder();
                for (final VQLNode aChildNode : getChildren()) {
                    aSubTreeStringRepresentation.append(aChildNode.getStringRepresentation());
                    // With several children, a non-leaf child causes everything accumulated so far
                    // to be wrapped, including the children rendered before it.
                    if (getChildren().size() > 1 && !aChildNode.isLeaf()) {
                        aSubTreeStringRepresentation.insert(0, '(')
                                .append(')');
                    }
                    aSubTreeStringRepresentation.append("<AND>");
                }
                // Cuts the trailing "<AND>" of five characters left by the last child.
                aSubTreeStringRepresentation.delete(aSubTreeStringRepresentation.length() - 5, aSubTreeStringRepresentation.length());
                if (getChildren().size() > 1) {
                    aSubTreeStringRepresentation.insert(0, '(')
                            .append(')');
                }
                aSubTreeStringRepresentation.append("<IN>").append(this.m_name);
                // An inner node with its own value joins both parts: ((children<IN>a)<AND>(value
                // term)).
                if (!this.m_value.isEmpty()) {
                    // We need to join this subtree representation with its leaf value representation.
                    aSubTreeStringRepresentation.insert(0, "((").append(")<AND>").append(getValuedNodeRepresentation()).append(')');
                }
                aNodeStringRepresentation = aSubTreeStringRepresentation.toString();
            } else {
                // We're on leaf level
                aNodeStringRepresentation = getValuedNodeRepresentation().toString() ;
            }

            return isRoot() ? '(' + aNodeStringRepresentation + ')' : aNodeStringRepresentation;
        }

        /**
         * Renders this node's own comparison inside parentheses. The values must be non-empty.
         * They are formatted by type and the formatted list replaces the stored one. All operators
         * except 11 use only the first value.
         */
        private StringBuilder getValuedNodeRepresentation()
        {
            final StringBuilder aLeafRepresentation = new StringBuilder();
            aLeafRepresentation.append("(");

            // Handle value of the leaf
            String aValue;
            assert (this.m_value.isEmpty() == false);

            // The values are formatted according to the attribute type
            m_value = formatValue(this.m_value, m_type);
                aValue = m_value.get(0);

            // Operator codes: 1 in, 2 not in, 3 >, 4 <, 5 >=, 6 <=, 7 starts, 8 contains,
            // 9 not contains, 10 ends, 11 any of several values
            switch (this.m_operator) {
                // Operator 1 and the default case give ("x"<IN>name); operator 3 gives (name>5).
                // The other cases follow the code table above.
                case 1:
                    aLeafRepresentation.append(aValue)
                            .append("<IN>")
                            .append(this.m_name);
                    break;
                case 2:
                    aLeafRepresentation.append("<NOT>")
                            .append(aValue)
                            .append("<IN>")
                            .append(this.m_name);
                    break;
                case 3:
                    aLeafRepresentation.append(this.m_name)
                            .append(">")
                            .append(aValue);
                    break;
                case 4:
                    aLeafRepresentation.append(this.m_name)
                            .append("<")
                            .append(aValue);
                    break;
                case 5:
                    aLeafRepresentation.append(this.m_name)
                            .append(">=")
                            .append(aValue);
                    break;
                case 6:
                    aLeafRepresentation.append(this.m_name)
                            .append("<=")
                            .append(aValue);
                    break;
                case 7:
                    aLeafRepresentation.append(this.m_name)
                    .append("<STARTS>")
                    .append(aValue);
                    break;
                case 8:
                    aLeafRepresentation.append(this.m_name)
                            .append("<CONTAINS>")
                            .append(aValue);
                    break;
                case 9:
                    aLeafRepresentation.append("<NOT>")
                            .append(this.m_name)
                            .append("<CONTAINS>")
                            .append(aValue);
                    break;
                case 10:
                    aLeafRepresentation.append(this.m_name)
                            .append("<ENDS>")
                            .append(aValue);
                    break;
                // Operator 11 ORs every value and the trailing "<OR>" is cut, so values "a" and
                // "b" give (("a"<OR>"b")<IN>name).
                case 11:
                    aLeafRepresentation.append("(");
                    for (final String anIndividualValue : this.m_value) {
                        aLeafRepresentation.append(anIndividualValue).append("<OR>");
                    }
                    aLeafRepresentation.delete(aLeafRepresentation.length() - 4, aLeafRepresentation.length())
                            .append(")<IN>")
                            .append(this.m_name);

                    break;
                default:
                    aLeafRepresentation.append(aValue)
                            .append("<IN>")
                            .append(this.m_name); // IN operator by default
                    break;
            }
            aLeafRepresentation.append(")");
            return aLeafRepresentation;
        }
}

    /**
     * Join-point descriptors for the outer class's traced methods, assigned by ajc$preClinit
     * during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_28; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_29; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_30; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_31; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_0; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_1; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_2; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_3; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_4; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_5; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_6; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_7; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_8; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_9; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_10; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_11; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_12; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_13; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_14; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_15; // from TracingAspect
    private static JoinPoint.StaticPart ajc$tjp_16; // from TracingAspect
    private static final boolean $assertionsOff = !QueryPart.class.desiredAssertionStatus();

    /**
     * Returns the cardinality flag given at construction, which is always false for the root-only
     * constructor. The result is boxed only so the after-returning advice can record it.
     */
    public boolean isCardinalityMany()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean m_isCardinalityMany = this.m_isCardinalityMany;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(m_isCardinalityMany);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return m_isCardinalityMany;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates with full-text mode off, so the mapped table and attribute are checked even when
     * the alias has a full-text where mapping.
     */
    public boolean isRepeatingAttribute(final QueryContext queryContext)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, queryContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean flag2 = isRepeatingAttribute(queryContext, false);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(flag2);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, queryContext);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return flag2;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, queryContext);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private boolean isRepeatingAttribute(final QueryContext queryContext, final boolean fullTextMode)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, queryContext, Conversions.booleanObject(fullTextMode));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DocumentumType queriedDocumentumType;
            String queriedAttribute;
            // The root type and alias name are used without an alias. In full-text mode with a
            // where mapping, the root type and that mapping are used. Otherwise the alias's mapped
            // table and attribute are used.
            if (m_alias == null)
            {
                queriedDocumentumType = m_rootDocumentumType;
                queriedAttribute = m_aliasName;
            }
            else if (fullTextMode && m_alias.getFtWhereMapping() != null)
            {
                queriedDocumentumType = m_rootDocumentumType;
                queriedAttribute = m_alias.getFtWhereMapping();
            }
            else
            {
                queriedDocumentumType = m_alias.getMappedTable();
                queriedAttribute = m_alias.getMappedAttribute();
            }
            // The metadata lookup goes through the query context, so it can throw DfException,
            // which reaches the after-throwing advice.
            final boolean flag3 = TypeUtil.isRepeating(queriedDocumentumType.getName(), queriedAttribute,
                                                       queryContext);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(flag3);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, queryContext, Conversions.booleanObject(fullTextMode));
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return flag3;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, queryContext, Conversions.booleanObject(fullTextMode));
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }


    @Override
    public String toString() {
        return "queryPartName=" + this.m_aliasName
                + ", expr=" + this.m_initialExpression + "";
    }

    /**
     * Only affects generateDQLExpression, so it must be set before that call.
     */
    public void setSubQuery(final boolean isSubQuery) {
        m_isSubQuery = isSubQuery;
    }

    private static void ajc$preClinit() {
        // Creates the descriptors for addSpecialConstraintExpression, isCardinalityMany and both
        // isRepeatingAttribute methods, recording each one's name, parameter types and names,
        // declared exception and return type.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("QueryPart.java", QueryPart.class);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSpecialConstraintExpression", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart", "com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.SpecialValue", "pParentExpressionSet:pSpecialValue", "com.seldevia.fc.common.DfException", "void"), 685);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCardinalityMany", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart", "", "", "", "boolean"), 1282);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeatingAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext", "queryContext", "com.seldevia.fc.common.DfException", "boolean"), 1327);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isRepeatingAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext:boolean", "queryContext:fullTextMode", "com.seldevia.fc.common.DfException", "boolean"), 1376);
    }
}
