/*
 * Builds one follow-up query for a single alias. The constructor sets up a JoinGenerator along the
 * alias's join path, lets it write the join conditions into an expression set and then adds the id
 * list condition. The getters then describe the query to the generator: they select the mapped
 * value and the root id, list every type the joins put in the FROM clause, and order by id when
 * several values per object may come back.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.query.DfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The DQL query that fetches, after the main query, the value of one selected alias that the main
 * query cannot select (an attribute of another type, or a repeating one): it selects the root
 * object id and the value, joined from the root type, for the object ids injected in place of
 * "{0}".
 */
public class PostQuery implements IQueryStructure
{
    private static final String OBJECT_ID = "r_object_id";

    private final QueryPart m_queryPart;
    /**
     * Filled by the constructor and by the join generator's callback; as a HashSet it does not
     * keep the order of the types.
     */
    private final Collection<String> m_objectTypes = new HashSet<String>();
    private final DfExpressionSet m_expressionSet;
    private final String m_rootType;
    private final boolean m_isRowEnabled;
    private final boolean m_needOrderBy;
    private final boolean m_cardinalityMany;
    private JoinGenerator m_joinGenerator;

    public PostQuery(DocumentumType pRootDocumentumType, QueryPart pQueryPart, QueryContext pContext) throws DfException
    {
        m_queryPart = pQueryPart;
        m_rootType = pRootDocumentumType.getName();
        // Must run before getIdTable, which reads m_joinGenerator to choose the id table.
        initJoinGenerator();
        m_objectTypes.add(getIdTable());
        m_expressionSet = new DfExpressionSet(pContext.getDateFormat(), 0);
        // Several values come back when the alias path has a MANY cardinality or the attribute
        // repeats; both cases then turn on the order by.
        boolean aIsMany = m_queryPart.isCardinalityMany() || m_queryPart.isRepeatingAttribute(pContext);
        m_cardinalityMany = aIsMany;
        m_needOrderBy = aIsMany;
        // Without a join path no join condition is written, and the query stays on the root type
        // alone.
        if (m_joinGenerator != null)
            m_joinGenerator.insertDQL(m_expressionSet);
        // The id condition is added after the joins; the literal {0} stays in the query text until
        // the ids are injected.
        m_expressionSet.addValueListAttrExpression(getQualifiedIdAttribute(), 1, 11, true, false, new DfList(new String[] {"{0}"}));
        // Computed after insertDQL so the types added by the join callbacks count: row mode is on
        // only when the FROM clause has more than one type and the attribute repeats.
        m_isRowEnabled = m_objectTypes.size() > 1 && m_queryPart.isRepeatingAttribute(pContext);
    }

    public boolean isCardinalityMany()
    {
        return m_cardinalityMany;
    }

    public boolean isPostQueryAttribute(String pAttributeName)
    {
        return pAttributeName.equals(m_queryPart.getAliasName());
    }

    public Collection<SelectAttribute> getResultAttributes()
    {
        // The value comes first, then the root id under the name r_object_id.
        return Arrays.asList(getQualifiedValueAttribute(), getIdSelectAttribute());
    }

    public Collection<String> getMetadataHighlightAttributes()
    {
        return Collections.emptyList();
    }

    public Collection<String> getObjectTypes()
    {
        return m_objectTypes;
    }

    public IDfExpressionSet getRootExpressionSet()
    {
        return m_expressionSet;
    }

    /**
     * Several values per object come back ordered by object id, so that they can be grouped.
     */
    public List<IDfOrderConstraint> getOrderByAttributes()
    {
        List<IDfOrderConstraint> anOrderByAttributes = new ArrayList<IDfOrderConstraint>();
        if (m_needOrderBy)
            anOrderByAttributes.add(new DfOrderConstraint(getQualifiedIdAttribute(), true));
        return anOrderByAttributes;
    }

    public boolean isRowEnabledMode()
    {
        return m_isRowEnabled;
    }

    public String getSearchedObjectType()
    {
        return m_rootType;
    }

    public boolean containsFullText()
    {
        return false;
    }

    public Iterable<DfFacetDefinition> getFacetsDefinition()
    {
        return Collections.emptyList();
    }

    private void initJoinGenerator()
    {
        if (m_queryPart.getJoinPath() != null)
        {
            m_joinGenerator = new JoinGenerator(m_queryPart.getJoinPath(), new JoinGenerator.GenerationMapping()
            {
                public String getTableMapping(DocumentumType pTable)
                {
                    // Tables are named by their type name, so the joins refer to types directly
                    // without aliases.
                    return pTable.getName();
                }

                public void addInFromClause(String pFromAlias)
                {
                    // Each type the joins need lands in m_objectTypes, which is why the set grows
                    // during insertDQL.
                    m_objectTypes.add(pFromAlias);
                }
            });
            // The root type is not joined to itself; the id is read from the join key with the
            // root type.
            m_joinGenerator.skipJoinFor(m_rootType);
        }
    }

    private JoinGenerator.JoinKey getRootJoinKey()
    {
        return m_joinGenerator.getJoinKeyWith(m_rootType);
    }

    private String getIdTable()
    {
        return m_joinGenerator == null ? m_rootType : getRootJoinKey().table.getName();
    }

    private String getQualifiedIdAttribute()
    {
        // For a root type my_type with no join path this gives my_type.r_object_id; with a join
        // path it gives the table and attribute of the root join key.
        return m_joinGenerator == null ? m_rootType + "." + OBJECT_ID
            : getRootJoinKey().table.getName() + "." + getRootJoinKey().attribute;
    }

    private SelectAttribute getIdSelectAttribute()
    {
        String aTypeAlias = getIdTable();
        String anAttributeName = m_joinGenerator == null ? OBJECT_ID : getRootJoinKey().attribute;
        return new SelectAttribute(aTypeAlias, aTypeAlias, anAttributeName, OBJECT_ID);
    }

    /**
     * The alias's value, qualified by the type it is mapped to, returned under the alias name.
     */
    public SelectAttribute getQualifiedValueAttribute()
    {
        DocumentumAttributeMapping aMapping = m_queryPart.getAlias() == null ? null
            : (DocumentumAttributeMapping) m_queryPart.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE);
        // With no alias or no docbase mapping, the alias name itself is selected as an attribute
        // of the root type.
        if (aMapping == null)
            return new SelectAttribute(m_rootType, m_rootType, m_queryPart.getAliasName(), m_queryPart.getAliasName());
        String aTypeName = aMapping.getMappedDocumentumType().getName();
        // An alias mapped to attribute title of type my_type is selected as my_type.title under
        // the alias name.
        return new SelectAttribute(aTypeName, aTypeName, aMapping.getMappedAttribute(), m_queryPart.getAliasName());
    }
}
