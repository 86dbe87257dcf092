/*
 * QueryPart holds one attribute condition of a search and writes it into a DQL where clause, along
 * with the object types it needs in the FROM clause. The attribute is taken from the alias's
 * docbase mapping, or from the root type when there is no alias or no such mapping.
 * generateDQLExpression chooses one of three paths: a subselect on r_object_id, a condition on the
 * root type, or a condition on the mapped type, which first adds any join conditions from the join
 * path. Type aliases combine the type name with the distinct suffix, so setDistinctSuffix must be
 * called before generation for non-root types to get distinct names. setSubQuery likewise has to
 * be set before generateDQLExpression runs.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping.TargetBackend;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.FakeFastMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class QueryPart implements IBooleanCondition {
    /**
     * Sentinel stored in both suffix fields until a real suffix is set; the hasUndefinedSuffix and
     * hasUserDefinedSuffix checks compare against it.
     */
    private static final String UNDEFINED_SUFFIX_ID = "undefined_suffix";

    public static final String ALIAS_JOIN_KEY = "alias_join_key";

    private final IAlias m_alias;

    private final JoinPath m_joinPath;

    private final boolean m_isCardinalityMany;

    private final DocumentumType m_rootDocumentumType;

    private final String m_aliasName;

    private final DfAttrExpression m_initialExpression;

    /**
     * Appended to non-root type names by getDocumentumTypeAlias, so joined types used by different
     * parts get separate aliases.
     */
    private String m_distinctSuffix = UNDEFINED_SUFFIX_ID;

    private String m_userDefinedSuffix = UNDEFINED_SUFFIX_ID;

    /**
     * When true, generateDQLExpression emits a subselect instead of a plain attribute condition.
     */
    private boolean m_isSubQuery = false;

    // Constructor without alias and join path
    public QueryPart(final String pAliasName, final DfAttrExpression pExpressionSet,
            final DocumentumType pRootDocumentumType) {
        // With no alias, the select attribute, the FROM type and the repeating check all fall back
        // to the root type and m_aliasName.
        m_alias = null;
        m_initialExpression = pExpressionSet;
        m_aliasName = pAliasName;
        m_rootDocumentumType = pRootDocumentumType;
        m_isCardinalityMany = false;
        m_joinPath = null;
    }

    public QueryPart(final IAlias pAlias, final String pResultAttr, final JoinPath pJoinPath,
            final DfAttrExpression pExpressionSet, final boolean pIsCardinalityMany,
            final DocumentumType pRootDocumentumType) {
        m_alias = pAlias;
        m_joinPath = pJoinPath;
        m_initialExpression = pExpressionSet;
        // The result attribute becomes the alias name, which getSelectAttribute also uses as the
        // output column name.
        m_aliasName = pResultAttr;
        m_isCardinalityMany = pIsCardinalityMany;
        m_rootDocumentumType = pRootDocumentumType;
    }

    public IAlias getAlias() {
        return m_alias;
    }

    public DfAttrExpression getInitialExpression() {
        return m_initialExpression;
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

    public void setDistinctSuffix(final String suffix) {
        m_distinctSuffix = suffix;
    }

    public boolean hasUndefinedSuffix() {
        // True until setDistinctSuffix replaces the sentinel, and while it is true
        // getDocumentumTypeAlias returns bare type names.
        return getDistinctSuffix().equals(UNDEFINED_SUFFIX_ID);
    }

    public String getUserDefinedSuffix() {
        return m_userDefinedSuffix;
    }

    public boolean hasUserDefinedSuffix() {
        return !getUserDefinedSuffix().equals(UNDEFINED_SUFFIX_ID);
    }

    void setUserDefinedSuffix(final String pSuffix) {
        m_userDefinedSuffix = pSuffix;
    }

    /**
     * Get the query select attribute related to this QueryPart.
     */
    public SelectAttribute getSelectAttribute() {
        SelectAttribute aSelectAttribute;
        // This branch runs when there is no alias or the alias has no docbase mapping; otherwise
        // the mapped type and attribute are used.
        if (m_alias == null || m_alias.getMapping(TargetBackend.DOCBASE) == null) {
            // Aspect attribute, or an attribute without a docbase mapping: use the root type
            if (isAspectAttribute(m_aliasName)) {
                // A dotted name such as "asp.attr" goes to the two-argument constructor, so no
                // separate type alias or output name is given.
                aSelectAttribute = new SelectAttribute(m_rootDocumentumType.getName(), m_aliasName);
            } else {
                aSelectAttribute = new SelectAttribute(m_rootDocumentumType.getName(),
                        m_rootDocumentumType.getName(),
                        m_aliasName, m_aliasName);
            }
        } else {
            final IAliasMapping aDocumentumAttributeMapping = m_alias
                    .getMapping(TargetBackend.DOCBASE);
            final DocumentumType aType = ((DocumentumAttributeMapping) aDocumentumAttributeMapping)
                    .getMappedDocumentumType();
            final Object anAttrName = ((DocumentumAttributeMapping) aDocumentumAttributeMapping)
                    .getMappedAttribute();
            // For example, mapped type dm_folder with suffix "_1" on a part whose root is another
            // type gives type alias dm_folder_1, and the mapped attribute is selected under
            // m_aliasName.
            aSelectAttribute = new SelectAttribute(aType.getName(), getDocumentumTypeAlias(aType),
                    anAttrName.toString(),
                    m_aliasName);
        }
        return aSelectAttribute;
    }

    /**
     * Returns true if the alias name is qualified with a dot, as aspect attributes are.
     */
    private boolean isAspectAttribute(final String aliasName) {
        // Any dot counts, so "asp.attr" is treated as an aspect attribute, and so is any other
        // dotted name.
        return aliasName.contains(".");

    }

    /**
     * Returns true if this alias attribute is defined directly on the root type.
     */
    public boolean isAttributeOnRootType() {
        // With no alias, the attribute is assumed to be on the root type.
        boolean isOnRoot = true;
        if (m_alias != null) {
            isOnRoot = AliasVisitorUtils.isAttributeOnRootType(m_alias);
        }
        return isOnRoot;
    }

    public IDfExpressionSet generateDQLExpression(final IDfExpressionSet parentExpressionSet,
            final ComplexQuery pComplexQuery, final QueryContext context) throws DfException {
        String aMappedAttributeName = null;

        // Starts as the parent set; it is replaced only when join conditions need their own group,
        // and the caller gets back whichever set was used.
        IDfExpressionSet aMainNodeExpressionSet = parentExpressionSet;
        // In subquery mode the condition becomes "rootAlias.r_object_id" matched against a
        // generated subselect, and no attribute name is resolved.
        if (m_isSubQuery) {
            // Generate and add a subselect as expression
            addAsSubQuery(aMainNodeExpressionSet, context);
        } else {
            if (m_alias == null || m_alias.getMapping(TargetBackend.DOCBASE) == null) {
                // No docbase mapping: the attribute is taken from the root type
                pComplexQuery.addObjectType(pComplexQuery.getRootDocumentumType().getName());
                // The FROM entry comes from the query's root type, while the qualifier comes from
                // this part's root type.
                aMappedAttributeName = getRootType().getName() + "." + getAliasName();
            } else {
                final DocumentumAttributeMapping aDocumentumAttrMapping = (DocumentumAttributeMapping) m_alias
                        .getMapping(TargetBackend.DOCBASE);
                // Registers the mapped type with its alias, for example "dm_folder dm_folder_1",
                // so the qualified name built below can be resolved.
                pComplexQuery.addObjectType(getFromAlias(aDocumentumAttrMapping
                        .getMappedDocumentumType()));

                if (getJoinPath() != null) {
                    // A parent whose operator is not 0 gets a new child set with operator 0. The
                    // join conditions and the attribute condition are grouped in it and are not
                    // mixed directly into the parent's operator.
                    if (parentExpressionSet.getLogicalOperator() != 0) {
                        // The join conditions are added to an expression set with logical
                        // operator 0.
                        aMainNodeExpressionSet = parentExpressionSet.addExpressionSet(0);
                    } else {
                        aMainNodeExpressionSet = parentExpressionSet;
                    }
                    insertJoinInDQL(pComplexQuery, aMainNodeExpressionSet);
                }

                // Qualifies the mapped attribute with the type alias, for example
                // dm_folder_1.object_name.
                aMappedAttributeName = getDocumentumTypeAlias(aDocumentumAttrMapping
                        .getMappedDocumentumType())
                        + "."
                        + aDocumentumAttrMapping.getMappedAttribute();
            }
        }

        // Skipped in subquery mode, because there only the subselect expression is added to the
        // parent.
        if (m_initialExpression != null && !m_isSubQuery) {
            // Passed on so copyExpressionIn can build the condition differently for repeating
            // attributes.
            final boolean isRepeating = isRepeatingAttribute(context);
            DQLUtils.copyExpressionIn(aMainNodeExpressionSet, m_initialExpression,
                    aMappedAttributeName, isRepeating);
        }

        return aMainNodeExpressionSet;
    }

    public void addAsSubQuery(final IDfExpressionSet parent, final QueryContext context)
            throws DfException {
        // Give the required info to the context for the correct query to be
        // generated
        final QueryContext aQueryContextDQL = new QueryContext(new ArrayList(),
                true, false, "", "",
                context.getSessionManager(), context.getSearchMetadataManager(),
                context.getSourceName(),
                new FullTextSettings(false, false, false), context.getDateFormat());
        // The subselect query is built from this same part, with the root type as its base.
        final IQueryStructure subselectQuery = new SubSelectQuery(m_rootDocumentumType, this,
                aQueryContextDQL);

        // Generate the subselect DQL
        final String dql = DQLQueryGenerator.getInstance().getQueryStatement(subselectQuery,
                aQueryContextDQL, new ArrayList(0));
        ((DfExpressionSet) parent)
                .addExpression(new SubSelectExpression(getDocumentumTypeAlias(m_rootDocumentumType)
                        + ".r_object_id", dql));
    }

    private void insertJoinInDQL(final ComplexQuery pComplexQuery,
            final IDfExpressionSet parentExpression) throws DfQueryGenerationException, DfException {
        // TableMapping lets the join generator use this part's suffixed aliases and register each
        // joined type in the query's FROM clause.
        final JoinGenerator join = new JoinGenerator(getJoinPath(),
                (new TableMapping(pComplexQuery)));
        join.insertDQL(parentExpression);
    }

    public String getDocumentumTypeAlias(final DocumentumType pDocumentumType) {
        String aQueryName = "";

        // Reference check: only a type object other than the root type gets the suffix, and only
        // after a distinct suffix has been set.
        if (pDocumentumType != m_rootDocumentumType && !hasUndefinedSuffix()) {
            final String aSuffix = m_distinctSuffix;
            aQueryName = pDocumentumType.getName() + aSuffix;
        }

        // If no unique name has yet been given.
        if (aQueryName.equals("")) {
            // Fallback when no suffix applies: the plain type name serves as its own alias.
            aQueryName = pDocumentumType.getName();
        }

        return aQueryName;
    }

    /**
     * Builds a FROM entry, either "type" or "type alias" when the alias differs from the name.
     */
    private String getFromAlias(final DocumentumType pDocumentumType) {
        String anObjectTypeName = pDocumentumType.getName();
        final String anObjectTypeQueryName = getDocumentumTypeAlias(pDocumentumType);
        if (!anObjectTypeName.equals(anObjectTypeQueryName)) {
            // The type name and alias are not equals, so add a 'space' between
            // the two.
            anObjectTypeName += " " + anObjectTypeQueryName;
        }
        return anObjectTypeName;
    }

    /**
     * Adds to the caller's set every FROM entry this part needs. The set collapses duplicates
     * shared with other parts.
     */
    public void getObjectTypes(final Set<String> fromClause) {
        if (m_alias != null && m_alias.getMapping(TargetBackend.DOCBASE) != null) {
            final IAliasMapping aDocumentumAttrMapping = m_alias.getMapping(TargetBackend.DOCBASE);
            fromClause.add(getFromAlias(((DocumentumAttributeMapping) aDocumentumAttrMapping)
                    .getMappedDocumentumType()));
        }
        if (getJoinPath() != null) {
            // Each reference key adds both its owner and its referenced type, so every table on
            // the join path appears in FROM.
            for (final Iterator joinKeyIterator = getJoinPath().getReferenceKeys().iterator(); joinKeyIterator
                    .hasNext();) {
                final DocumentumType.ReferenceKey referenceKey = (DocumentumType.ReferenceKey) joinKeyIterator.next();
                fromClause.add(getFromAlias(referenceKey.m_OwnerType));
                fromClause.add(getFromAlias(referenceKey.m_ReferencedType));
            }
        }
    }

    public void acceptVisitor(final IBooleanConditionVisitor visitor) throws DfException {
        // Double dispatch: the visitor gets this concrete QueryPart.
        visitor.visit(this);
    }

    public boolean isCardinalityMany() {
        return m_isCardinalityMany;
    }

    public boolean isRepeatingAttribute(final QueryContext context) throws DfException {
        return isRepeatingAttribute(context, false);
    }

    public boolean isRepeatingAttribute(final QueryContext context, final boolean fullTextMode)
            throws DfException {
        // An alias with no docbase mapping is never treated as repeating, and no type lookup
        // happens.
        if (m_alias != null && m_alias.getMapping(TargetBackend.DOCBASE) == null) {
            return false;
        }

        DocumentumType aDocumentumType;
        if (m_alias == null) {
            aDocumentumType = m_rootDocumentumType;
        } else if (fullTextMode && m_alias.getMapping(TargetBackend.FAKEFAST) != null) {
            aDocumentumType = m_rootDocumentumType;
        } else {
            final DocumentumAttributeMapping aDocumentumAttributeMapping = (DocumentumAttributeMapping) m_alias
                    .getMapping(TargetBackend.DOCBASE);
            aDocumentumType = aDocumentumAttributeMapping.getMappedDocumentumType();
        }
        final String typeName = aDocumentumType.getName();

        String anAttrName;

        if (m_alias == null) {
            anAttrName = m_aliasName;
        } else if (fullTextMode && m_alias.getMapping(TargetBackend.FAKEFAST) != null) {
            final FakeFastMapping aFakeFastMapping = (FakeFastMapping) m_alias
                    .getMapping(TargetBackend.FAKEFAST);
            anAttrName = aFakeFastMapping.getFtWhereMapping();
        } else {
            final DocumentumAttributeMapping aDocumentumAttributeMapping = (DocumentumAttributeMapping) m_alias
                    .getMapping(TargetBackend.DOCBASE);
            anAttrName = aDocumentumAttributeMapping.getMappedAttribute().toString();
        }

        // The repeating flag comes from the context's type utility, using the type and attribute
        // chosen above.
        return context.getTypeUtil().isRepeating(typeName, anAttrName);
    }

    /**
     * Adapter that gives JoinGenerator this part's alias naming and the complex query's FROM
     * clause.
     */
    private class TableMapping implements JoinGenerator.GenerationMapping {
        private ComplexQuery m_queryStructure;

        TableMapping(
                final ComplexQuery pComplexQuery) {
            this.m_queryStructure = pComplexQuery;
        }

        @Override
        public String getTableMapping(final DocumentumType table) {
            // Delegates to the outer part, so join tables use the same suffix as the main
            // condition.
            return QueryPart.this.getDocumentumTypeAlias(table);
        }

        @Override
        public void addInFromClause(final String fromAlias) {
            this.m_queryStructure.addObjectType(fromAlias);
        }
    }

    @Override
    public String toString() {
        // Debug text showing only the alias name and the initial expression.
        return "queryPartName=" + m_aliasName + ", expr=" + m_initialExpression + ""; //$NON-NLS-2$
    }

    /**
     * Must be set before generateDQLExpression, which reads the flag to choose the subselect path.
     */
    public void setSubQuery(final boolean isSubQuery) {
        m_isSubQuery = isSubQuery;
    }
}
