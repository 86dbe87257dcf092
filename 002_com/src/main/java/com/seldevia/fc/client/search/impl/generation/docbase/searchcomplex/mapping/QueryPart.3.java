package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.SpecialValue;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One attribute condition of a search, optionally mapped through an alias and reached through a
 * join path.
 */
class QueryPart implements IBooleanCondition
{

    private final IAlias m_alias;
    private final DfAttrExpression m_initialExpression;

    private void insertJoinInDQL(MappingQueryStructure pMappingQueryStructure, IDfExpressionSet parentExpression)
        throws DfQueryGenerationException, DfException
    {
        JoinGenerator join = new JoinGenerator(getJoinPath(), new TableMapping(pMappingQueryStructure));
        join.insertDQL(parentExpression);
    }

    public IDfExpressionSet generateFullTextExpression(IDfExpressionSet parentExpressionSet, QueryContext pQueryContext, IPreQueryDqlExecutor pPreQueryExecutor)
        throws DfException
    {
        IDfExpressionSet aMainNodeExpressionSet = parentExpressionSet;
        boolean aIsPartOfThePathNotIndexed = false;
        PreQueryStructure aDQLQueryStructure = null;
        IDfExpressionSet preQueryRootNodeExpressionSet = new DfExpressionSet(IDfExpressionSet.DATE_FORMAT_DEFAULT);
        List aSetOfVQLNode = new ArrayList();
        if(getJoinPath() != null)
        {
            // Join terms and this part's own term go into a child set with operator 0, rather than
            // taking the parent's operator.
            if(parentExpressionSet.getLogicalOperator() != 0)
                aMainNodeExpressionSet = parentExpressionSet.addExpressionSet(0);
            // Joins between non-indexed types go to the DQL pre-query; the first mixed join becomes the VQL join key
            for(Iterator iterator = getJoinPath().getReferenceKeys().iterator(); iterator.hasNext();)
            {
                DocumentumType.ReferenceKey aReferenceKey = (DocumentumType.ReferenceKey)iterator.next();
                // A join between two indexed types adds nothing to the pre-query or the VQL node
                // list.
                if(aReferenceKey.m_OwnerType.isIndexed() && aReferenceKey.m_ReferencedType.isIndexed())
                    continue;
                if(!aReferenceKey.m_OwnerType.isIndexed() && !aReferenceKey.m_ReferencedType.isIndexed())
                {
                    preQueryRootNodeExpressionSet.addSimpleAttrExpression((new StringBuilder()).append(aReferenceKey.m_OwnerType.getName()).append('.').append(aReferenceKey.m_ReferenceKey).toString(), 507, 1, true, false, (new StringBuilder()).append(aReferenceKey.m_ReferencedType.getName()).append('.').append(aReferenceKey.m_ReferencedField).toString());
                    // The pre-query structure is created only when a join or condition first needs
                    // it, so it stays null for fully indexed paths.
                    aDQLQueryStructure = aDQLQueryStructure != null ? aDQLQueryStructure : new PreQueryStructure();
                    aDQLQueryStructure.addObjectType(aReferenceKey.m_ReferencedType.getName());
                    aDQLQueryStructure.addObjectType(aReferenceKey.m_OwnerType.getName());
                    continue;
                }
                // Only the first mixed indexed and non-indexed key yields a join node and a
                // selected key. Later mixed keys are skipped, and the flag also picks the
                // pre-query branch below.
                if(!aIsPartOfThePathNotIndexed)
                {
                    aDQLQueryStructure = createPreDQLQueryStructure(aDQLQueryStructure, aReferenceKey);
                    aIsPartOfThePathNotIndexed = true;
                    // A root referenced type is matched on its own field; any other type is
                    // matched on its XML reference key.
                    String aMapping = aReferenceKey.m_ReferencedType.isRootType() ? aReferenceKey.m_ReferencedField : aReferenceKey.m_XMLReferenceKey;
                    List aListOfValues = new ArrayList();
                    // This value is the alias given to the selected join column in
                    // createPreDQLQueryStructure, so the two strings must stay equal.
                    aListOfValues.add("alias_join_key");
                    aSetOfVQLNode.add(new VQLNode(aMapping, aListOfValues, 1, 2));
                }
            }

        }
        // Only the two VQL branches can clear this flag.
        boolean aIsVQLQueryCompleted = true;
        // The branch order sets precedence: full-text where mapping, then a non-root mapped table,
        // then a non-default XML mapping, else a plain copy.
        if(m_alias != null && m_alias.getFtWhereMapping() != null)
        {
            String anAttributeName = m_alias.getFtWhereMapping();
            copyExpressionIn(aMainNodeExpressionSet, m_initialExpression, anAttributeName, isRepeatingAttribute(pQueryContext, true));
        } else
        if(m_alias != null && !m_alias.getMappedTable().isRootType())
        {
            if(aIsPartOfThePathNotIndexed)
            {
                String aMappedAttributeName = (new StringBuilder()).append(m_alias.getMappedTable().getName()).append('.').append(m_alias.getMappedAttribute()).toString();
                copyExpressionIn(preQueryRootNodeExpressionSet, m_initialExpression, aMappedAttributeName, m_initialExpression.isRepeated());
                // Non-null here, because the flag is only set after createPreDQLQueryStructure has
                // returned a structure.
                aDQLQueryStructure.setRootExpressionSet(preQueryRootNodeExpressionSet);
            } else
            {
                addVQLNode(aSetOfVQLNode, m_alias.getXMLMapping(), m_initialExpression);
            }
            if(getJoinPath() != null)
            {
                for(SpecialValue aSpecialValue : getJoinPath().getSpecialConstraints())
                {
                    // Constraints on indexed types become VQL nodes; the others become pre-query
                    // conditions.
                    if(aSpecialValue.getImpactedDocumentumType().isIndexed())
                        addFullTextSpecialConstraintExpression(aSetOfVQLNode, aSpecialValue);
                    else
                        addSpecialConstraintExpression(preQueryRootNodeExpressionSet, aSpecialValue);
                }

            }
            aIsVQLQueryCompleted = addMainVQLExpressionSet(aSetOfVQLNode, aDQLQueryStructure, aMainNodeExpressionSet, pQueryContext, pPreQueryExecutor);
        } else
        if(m_alias != null && !m_alias.isDefaultXmlMapping())
        {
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
            // With no alias, the expression keeps its own attribute name.
            String anAttributeName = m_alias != null ? m_alias.getMappedAttribute() : m_initialExpression.getAttrName();
            copyExpressionIn(aMainNodeExpressionSet, m_initialExpression, anAttributeName, m_initialExpression.isRepeated());
        }
        // Callers get null when the VQL part could not be completed.
        if(!aIsVQLQueryCompleted)
            aMainNodeExpressionSet = null;
        return aMainNodeExpressionSet;
    }

    /**
     * Only simple and value-list expressions are accepted; any other kind throws
     * IllegalArgumentException.
     */
    private void addVQLNode(List<VQLNode> setOfVQLNode, String xmlMapping, DfAttrExpression originalExpression)
    {
        List aListOfValues;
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
            // Each listed value is stored as its toString() form.
            for(IDfEnumeration anEnum = expression.getValues(); anEnum.hasMoreElements(); aListOfValues.add(anEnum.nextElement().toString()));
        }
        else
            throw new IllegalArgumentException((new StringBuilder()).append("Current limitation: can not add full-text VQL statement for expression other than IDfSimmpleAttrExpression and IDfValueListExpression : ").append(originalExpression).toString());
        setOfVQLNode.add(new VQLNode(xmlMapping, aListOfValues, originalExpression.getSearchOperationCode(), originalExpression.getValueDataType()));
    }

    private void copyExpressionIn(IDfExpressionSet expressionSet, DfAttrExpression originalExpression, String mappedAttributeName, boolean repeating)
        throws DfException
    {
        // Name and repeat flag are set on the result of copy(), not on the original expression,
        // which later calls still read.
        DfAttrExpression newExpression = originalExpression.copy();
        newExpression.setAttrName(mappedAttributeName);
        newExpression.setRepeated(repeating);
        ((DfExpressionSet)expressionSet).addExpression(newExpression);
    }

    /**
     * Selects the join field of whichever side of a mixed key is not indexed, under the alias that
     * the VQL join node refers to.
     */
    private PreQueryStructure createPreDQLQueryStructure(PreQueryStructure pPreDQLQueryStructure, DocumentumType.ReferenceKey pReferenceKey)
    {
        PreQueryStructure aPreDQLQueryStructure = pPreDQLQueryStructure != null ? pPreDQLQueryStructure : new PreQueryStructure();
        DocumentumType anObjectType;
        String aTypeField;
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

}
