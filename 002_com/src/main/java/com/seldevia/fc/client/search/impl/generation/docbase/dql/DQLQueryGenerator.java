package com.seldevia.fc.client.search.impl.generation.docbase.dql;

import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Responsible for generating a DQL query statement based on the query
 * structure and dql hint.
 */
public final class DQLQueryGenerator implements IQueryGenerator
{
    /**
     * Access to the package wide instance.
     */
    public static DQLQueryGenerator getInstance()
    {
        // The instance is created eagerly and holds no per-call state, so callers can share it.
        return s_singleInstance;
    }

    /*
     * @see IQueryGenerator#getQueryStatement(IQueryStructure, QueryContext)
     */
    @Override
    public String getQueryStatement( IQueryStructure queryStructure, QueryContext queryContext )
        throws DfException
    {
        return getQueryStatement( queryStructure, queryContext, getRequiredSelectAttributes() );
    }

    /**
     * Builds the DQL statement, always selecting the given attributes.
     */
    public String getQueryStatement( IQueryStructure queryStructure, QueryContext queryContext, List<String> requiredSelectAttributes )
        throws DfException
    {
        // The 1024 is only an initial capacity; longer statements grow the buffer.
        StringBuffer dqlBuffer = new StringBuffer( 1024 );

        // The append order is the DQL clause order: select hint, attributes, FROM, sources, WHERE,
        // ORDER BY, and then the trailing hints. Moving a step produces an invalid statement.
        dqlBuffer.append( "SELECT " );

        // Hint.
        DfQueryGenerationUtil.appendSelectHint( queryContext, dqlBuffer );

        // Select attributes, excluding the specific attributes.
        DfQueryGenerationUtil.appendSelectAttributes( queryStructure, dqlBuffer, requiredSelectAttributes, getExcludedSelectAttributes() );

        dqlBuffer.append( " FROM " );

        // From objects.
        DfQueryGenerationUtil.appendFromAttributes( queryStructure, dqlBuffer, queryContext );

        // The status is computed once and passed to both the WHERE clause and the trailing hint
        // generator, so both read the same evaluation of the query structure.
        DfDocExprStatus clauseStatus = DfQueryGenerationUtil.getDocbaseExpression( queryStructure, queryContext );

        // Query criteria.
        DfQueryGenerationUtil.appendWhereClause( clauseStatus, queryContext, queryStructure, dqlBuffer );

        // Order by.
        DfQueryGenerationUtil.appendOrderByClause( queryStructure, dqlBuffer );

        // Hints.
        DQLHintGenerator.appendDQLHint( queryStructure, queryContext, dqlBuffer, clauseStatus );

        return dqlBuffer.toString();
    }

    /**
     * Prevents outside instantiation.
     */
    private DQLQueryGenerator()
    {
    }

    /**
     * Minimal set of attributes (searchable) that will be returned.
     */
    private static List<String> getRequiredSelectAttributes()
    {
        // A new ArrayList is returned on every call, so a caller can add to or remove from it
        // without touching REQUIRED_ATTRIBUTES. A bare Arrays.asList view would be fixed-size and
        // write through to the shared array.
        List<String> requiredAttributes = new ArrayList<String>( REQUIRED_ATTRIBUTES.length );
        requiredAttributes.addAll( Arrays.asList( REQUIRED_ATTRIBUTES ) );
        return requiredAttributes;
    }

    /**
     * List of attributes to exclude from the SELECT clause.
     */
    private List<String> getExcludedSelectAttributes()
    {
        // This is a fresh copy for the same reason, so changes made by the callee never reach
        // EXCLUDED_ATTRIBUTES.
        List<String> excludedAttributes = new ArrayList<String>( EXCLUDED_ATTRIBUTES.length );
        excludedAttributes.addAll( Arrays.asList( EXCLUDED_ATTRIBUTES ) );
        return excludedAttributes;
    }

    /**
     * Single instance of the generator.
     */
    private static final DQLQueryGenerator s_singleInstance = new DQLQueryGenerator();

    /**
     * DQL keyword for Summary.
     */
    private static final String FTDQL_SUMMARY = "summary";

    /**
     * DQL keyword for matching terms.
     */
    private static final String FTDQL_MATCHING_TERMS = "text";

    /**
     * Attributes (searchable) that are always returned with the query.
     */
    private static final String[] REQUIRED_ATTRIBUTES =
        new String[] {
            IDfSearchConstants.ATTR_OBJECT_ID
        };

    /**
     * List of attributes to exclude from the SELECT clause.
     */
    private static final String[] EXCLUDED_ATTRIBUTES =
        new String[] {
            FTDQL_SUMMARY,
            FTDQL_MATCHING_TERMS,
            "score"
        };
}
