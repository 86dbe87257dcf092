package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.compilation.query.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;

// distinct suffix, user-defined suffix, and sub query
class QueryPart implements IBooleanCondition {
	public String getDistinctSuffix() {
		return m_distinctSuffix;
	}
	
	public void setDistinctSuffix(String suffix){
		m_distinctSuffix = suffix;
	}
	
	public boolean hasUndefinedSuffix(){
		// The literal "undefined_suffix" marks an unset suffix; a null suffix makes this throw.
		return getDistinctSuffix().equals("undefined_suffix");
	}
	
	public String getUserDefinedSuffix() {
		return m_userDefinedSuffix;
	}
	
	public boolean hasUserDefinedSuffix(){
		return !getUserDefinedSuffix().equals("undefined_suffix");
	}
	
	void setUserDefinedSuffix(String pSuffix){
		m_userDefinedSuffix = pSuffix;
	}

	private final IAlias m_alias;
	
	private final DocumentumType m_rootDocumentumType;

	private final String m_aliasName;
	
	private final DfAttrExpression m_initialExpression;
	
	private String m_distinctSuffix;
	
	private String m_userDefinedSuffix;
	
	private boolean m_isSubQuery;
	
	public SelectAttribute getSelectAttribute() {
		SelectAttribute attr;
		
		if ( m_alias != null ) {
			attr = new SelectAttribute(m_alias.getMappedTable().getName(), getDocumentumTypeAlias(m_alias.getMappedTable()), 
				m_alias.getMappedAttribute(), m_aliasName);
		} else{
			// Dotted names take the two-argument constructor, with no table alias or attribute
			// name.
			if (isAspectAttribute(m_aliasName))
				attr = new SelectAttribute(m_rootDocumentumType.getName(), m_aliasName);
			else				
				attr = new SelectAttribute(m_rootDocumentumType.getName(), m_rootDocumentumType.getName(), m_aliasName, m_aliasName);
		}
		
		return attr;
	}
	
	// aspect attributes are qualified names containing a dot
	private boolean isAspectAttribute(String aliasName){
		return aliasName.contains(".");
	}
	
	public boolean isAttributeOnRootType() {
		boolean isAttributeOnRootType = true;
		
		// With no alias mapping, the attribute is taken to be on the root type.
		if ( m_alias != null )
			isAttributeOnRootType = m_alias.getMappedTable().isRootType();
		
		return isAttributeOnRootType;
	}
	
	public IDfExpressionSet generateDQLExpression(IDfExpressionSet parentExpressionSet, 
		MappingQueryStructure mappingQueryStructure, QueryContext context) throws DfException {
		String aMappedAttributeName = null;
		//the parent expression set is the main node unless a join needs its own expression set
        IDfExpressionSet aMainNodeExpressionSet = parentExpressionSet;
        // A sub query adds no object type and copies no condition here. The parent set is returned
        // unchanged.
        if( m_isSubQuery )
            addAsSubQuery(parentExpressionSet, context);
		else{
			if ( m_alias != null ) {
				mappingQueryStructure.addObjectType(getFromAlias(m_alias.getMappedTable()));
				
				if ( getJoinPath() != null ) {
					// When the parent set's operator is not 0, the join and its condition go into
					// a new child set with operator 0, so they stay grouped under the parent's
					// operator. The condition is then added to that child set, which is returned.
					if (parentExpressionSet.getLogicalOperator() != 0)
						aMainNodeExpressionSet = parentExpressionSet.addExpressionSet(0);
				
					insertJoinInDQL(mappingQueryStructure, aMainNodeExpressionSet);
				}
				
				// For example, table alias "t1" and attribute "title" give "t1.title".
				aMappedAttributeName = getDocumentumTypeAlias(m_alias.getMappedTable()) + "." 
					+ m_alias.getMappedAttribute();
			} else {
				mappingQueryStructure.addObjectType(mappingQueryStructure.getRootDocumentumType().getName());
				aMappedAttributeName = getRootType().getName() + "." + getAliasName();
			}
				
			if (m_initialExpression != null) {
				if ( !m_isSubQuery ) {
					boolean isRepeating = isRepeatingAttribute(context);
					copyExpressionIn(aMainNodeExpressionSet,  m_initialExpression,  aMappedAttributeName, isRepeating);
				}
			}
        }
		
		return aMainNodeExpressionSet;
	}

	public void addAsSubQuery(IDfExpressionSet parent, QueryContext context) throws DfException {
		// The sub query gets a fresh context with empty lists and all full-text settings off. Only
		// the session manager, metadata manager, source name and date format carry over.
		QueryContext aQueryContextDQL = new QueryContext(new ArrayList(), true, false, "", "", 
			context.getSessionManager(), context.getSearchMetadataManager(),	context.getSourceName(),
			new FullTextSettings(false, false, false), context.getDateFormat());
		QueryContext queryContext = aQueryContextDQL;
		IQueryStructure subselectQuery = new SubSelectQuery(m_rootDocumentumType, QueryPart.this, queryContext);
		// The generated DQL is matched against the root type alias's r_object_id.
		String dql = DQLQueryGenerator.getInstance().getQueryStatement(subselectQuery, aQueryContextDQL, new ArrayList(0));
		
		((DfExpressionSet)parent).addExpression(new SubSelectExpression(getDocumentumTypeAlias(m_rootDocumentumType)
				+ "." + "r_object_id", dql));	
	}
}
