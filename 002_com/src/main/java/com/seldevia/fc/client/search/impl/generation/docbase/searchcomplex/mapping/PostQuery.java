package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.query.DfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.IAlias;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/** Represents a sub-search that will be combined with another query (sub-search). */
public class PostQuery implements IQueryStructure
{
    private QueryPart m_queryPart;

    private Collection<String> m_objectTypes = new HashSet<String>();
    
    private DfExpressionSet m_expressionSet;

    /** The root object type alias. */
    private String m_rootType;

    /** Indicates whether this post-query supports row-enabled mode. */
    private boolean m_isRowEnabled;
    
    private JoinGenerator m_joinGenerator;
    
    private boolean m_needOrderBy;

    private boolean m_cardinalityMany;

    /**
     * Constructor.
     * @param rootDocumentumType the type corresponding to the root type.
     * @param queryPart the post query part that will be added into the query.
     * @param context the query context.
     * @throws DfException if the generation failed.
     */
    public PostQuery(DocumentumType rootDocumentumType, QueryPart queryPart, QueryContext context) throws DfException
    {
        m_queryPart = queryPart;
        m_rootType = rootDocumentumType.getName();
        
        // Must run before getIdTable, which reads m_joinGenerator whenever a join path is set.
        initJoinGenerator();
        // m_objectTypes is a set, so a table added again through addInFromClause is kept once.
        m_objectTypes.add(getIdTable());
        
        m_expressionSet = new DfExpressionSet(context.getDateFormat(), 0);        
        m_cardinalityMany = m_queryPart.isCardinalityMany() || m_queryPart.isRepeatingAttribute(context);
        // Same test as m_cardinalityMany, so the order by is added exactly when the part is
        // cardinality-many or repeating.
        m_needOrderBy = m_queryPart.isCardinalityMany() || m_queryPart.isRepeatingAttribute(context);
        
        // The join conditions go into m_expressionSet before the id condition, and tables added
        // through addInFromClause by now are counted in the row-enabled test below.
        insertJoinInDQL();
        insertIdInjectTemplate();
        
        // Row-enabled mode only when more than one table is queried and the attribute is repeating.
        m_isRowEnabled = m_objectTypes.size() > 1 && m_queryPart.isRepeatingAttribute(context);
    }
    
    /**
     * @return the cardinalityMany
     */
    public boolean isCardinalityMany()
    {
        return m_cardinalityMany;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isPostQueryAttribute(String attributeName)
    {
        // A null attributeName throws NullPointerException.
        return attributeName.equals(m_queryPart.getAliasName());
    }

    /**
     * Returns the result attributes of the post-query.
     * @return the collection with the result attributes.
     */
    public Collection<SelectAttribute> getResultAttributes()
    {
        SelectAttribute postQueryAttr = getQualifiedValueAttribute();
        SelectAttribute objectId      = getIdSelectAttribute();
        
        // Fixed-size list; the id column comes first, then the value column.
        return Arrays.asList(new SelectAttribute[] { objectId, postQueryAttr });
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getObjectTypes()
    {
        // Returns the live set, so changes made by a caller change this query's tables.
        return m_objectTypes;
    }

    /**
     * {@inheritDoc}
     * Returns an expression set of the form { id attribute in {0} }.
     */
    public IDfExpressionSet getRootExpressionSet()
    {
        return m_expressionSet;
    }

    /** Order by the id attribute only for multi-valued parts. */
    public Collection<IDfOrderConstraint> getOrderByAttributes()
    {
        // Returns an empty list, not null, when no ordering is needed.
        List<IDfOrderConstraint> orderByAttributes = new ArrayList<IDfOrderConstraint>();
        
        if (m_needOrderBy)
            orderByAttributes.add(new DfOrderConstraint(getQualifiedIdAttribute(), true));
        
        return orderByAttributes;
    }

    /**
     * Checks if row enabled results are supported.
     * @return <code>true</code> if row enabled results are supported, else <code>false</code>.
     */
    public boolean isRowEnabledMode()
    {
        return m_isRowEnabled;
    }

    /** @return the name of the object type on which to search. */
    public String getSearchedObjectType()
    {
        return getRootTypeAlias();
    }

    /** @return the alias used to query the root object type. */
    private String getRootTypeAlias()
    {
        return m_rootType;
    }

    public boolean containsFullText()
    {
        return false;
    }
    
    private void initJoinGenerator()
    {
        // With no join path the generator stays null; every later use checks the same condition
        // first.
        if (m_queryPart.getJoinPath() != null)
        {
            m_joinGenerator = new JoinGenerator(m_queryPart.getJoinPath(), new JoinGenerator.GenerationMapping()
            {
                public String getTableMapping(DocumentumType table)
                {
                    return table.getName(); // DQL mode, no mappings.
                }

                public void addInFromClause(String fromAlias)
                {
                    m_objectTypes.add(fromAlias);
                }
            });
            
            // Skip the root of the join data set in the join part.
            m_joinGenerator.skipJoinFor(m_rootType);
        }
    }

    /** Create the DQL join part. */
    private void insertJoinInDQL() throws DfException
    {
        if (m_queryPart.getJoinPath() != null)
        {
            m_joinGenerator.insertDQL(m_expressionSet);
        }
    }
    
    /**
     * Inject the condition "id attribute in {0}" into the expression set; the {0} placeholder is filled in later.
     */
    private void insertIdInjectTemplate() throws DfException
    {
        String injectAttribute = getQualifiedIdAttribute();
        
        // The literal "{0}" is the only value in the list, so the later substitution can replace
        // it.
        m_expressionSet.addValueListAttrExpression
            (injectAttribute, 1, 11, true, false, new DfList(new String[] { "{0}" }));
    }

    /** @return the fully qualified "id" attribute on the join table or root table. */
    private String getQualifiedIdAttribute()
    {
        String injectAttribute;

        // Without a join the id is the root type's r_object_id; with a join it is the join key
        // column on the table that links to the root.
        if (m_queryPart.getJoinPath() == null)
        {
            injectAttribute = m_rootType + "." + "r_object_id";
        }
        else
        {
            JoinGenerator.JoinKey joinKey = m_joinGenerator.getJoinKeyWith(m_rootType);
            injectAttribute = joinKey.table.getName() + "." + joinKey.attribute;
        }

        return injectAttribute;
    }

    /** @return the selection of the "id" attribute on the join table or root table. */
    private SelectAttribute getIdSelectAttribute()
    {
        String typeAlias, attributeName;
        
        if (m_queryPart.getJoinPath() == null)
        {
            typeAlias = m_rootType;
            attributeName = "r_object_id";
        }
        else
        {
            JoinGenerator.JoinKey joinKey = m_joinGenerator.getJoinKeyWith(m_rootType);
            typeAlias = joinKey.table.getName();
            attributeName = joinKey.attribute;
        }
        
        // The column is always labelled r_object_id, even when it is read from a join key, so
        // readers can use one name.
        return new SelectAttribute(typeAlias, typeAlias, attributeName, "r_object_id");
    }

    /** @return the table used to query the "id". */
    private String getIdTable()
    {
        String idTable;

        if (m_queryPart.getJoinPath() == null)
        {
            idTable = m_rootType;
        }
        else
        {
            JoinGenerator.JoinKey joinKey = m_joinGenerator.getJoinKeyWith(m_rootType);
            idTable = joinKey.table.getName();
        }

        return idTable;
    }

    /**
     * @return the qualified value selection of a post query (based on the table to query).
     */
    public SelectAttribute getQualifiedValueAttribute()
    {
        SelectAttribute attribute;
        
        IAlias alias = m_queryPart.getAlias();
        // Without an alias the alias name is read straight off the root type; with one, the mapped
        // table and attribute are used.
        if (alias == null)
        {
            attribute = new SelectAttribute(m_rootType, m_rootType, m_queryPart.getAliasName(), m_queryPart.getAliasName());
        }
        else
        {
            // The label is the alias name in both branches, which is the name isPostQueryAttribute
            // matches.
            attribute = new SelectAttribute(alias.getMappedTable().getName(), alias.getMappedTable().getName(), alias.getMappedAttribute(),
                                            m_queryPart.getAliasName());
        }
        
        return attribute;
    }
}
