package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * Utility for constructing a single line DQL
 * from a SimpleAttrExpression.
 * 
 *
 */
class DfSimpleAttrExpressionGenerator 
    extends DfAttrExpressionGenerator
    implements ExpressionGenerator
{
    /** Equal */
    public static final String DQL_PREDICATE_EQUAL = "=";

    /** NOT Equal */
    public static final String DQL_PREDICATE_NOT_EQUAL = "<>";

    /** Greater Than */
    public static final String DQL_PREDICATE_GREATER_THAN = ">";

    /** Less Than */
    public static final String DQL_PREDICATE_LESS_THAN = "<";

    /** Greater Than or Equal */
    public static final String DQL_PREDICATE_GREATER_EQUAL = ">=";

    /** Less Than or Equal */
    public static final String DQL_PREDICATE_LESS_EQUAL = "<=";

    /** CONTAINS */
    public static final String DQL_PREDICATE_CONTAINS = "CONTAINS";

    /** LIKE */
    public static final String DQL_PREDICATE_LIKE = "LIKE";

    /** IS */
    public static final String DQL_PREDICATE_IS = "IS ";

    /** NOT */
    public static final String DQL_PREDICATE_NOT = "NOT ";

    /** NULL */
    public static final String DQL_PREDICATE_NULL = "NULL";

    /** NULLSTRING */
    public static final String DQL_PREDICATE_NULLSTRING = "NULLSTRING";

    /** NULLDATE */
    public static final String DQL_PREDICATE_NULLDATE = "NULLDATE";

    /** NULLINT */
    public static final String DQL_PREDICATE_NULLINT = "NULLINT";

    /** NULLID */
    public static final String DQL_PREDICATE_NULLID = "NULLID";

    /** DQL escape clause */
    public static final String ESCAPE_CLAUSE = " ESCAPE '\\'";

    /**
     * Create a DfSimpleAttrExpressionGenerator.
     * 
     * @param expression the SimpleAttrExpression that will be
     *                   transformed into a DQL line
     */
    public DfSimpleAttrExpressionGenerator(DfSimpleAttrExpression expression)
    {
        super(expression);
        // This keeps a typed reference because the base class receives the expression only as its
        // supertype.
        m_simpleAttrExpression = expression;
    }

            
    /**
     * {@inheritDoc}
     */
    @Override
    public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext)
        throws DfSearchException
    {
        DfDocExprStatus status = null;

        // Validate our SimpleAttrExpression
        m_simpleAttrExpression.validate();

        // Validate for FTSearch requirements
        FullTextSettings ftSettings = queryContext.getFullTextSettings();
        // The same flag is passed to appendAttrName because full-text DQL changes how the
        // attribute name is written.
        final boolean ftDQLEnabled = ftSettings.isFTDQLEnabled();

        // With full-text DQL, a repeating attribute may only hold string or id values. Any other
        // data type is rejected before anything is written.
        if (ftDQLEnabled && m_simpleAttrExpression.isRepeated())
        {
            switch (m_simpleAttrExpression.getValueDataType())
            {
                case 2: // string
                case 3: // id
                    // only string and id expressions can be used with
                    // repeating attributes and full-text
                    break;

                default:
                    m_simpleAttrExpression.throwInvalidDataType();
                    break;
            }
        }

        // The initial capacity only sizes the first allocation; the buffer grows as needed.
        StringBuffer attrExprBuffer = new StringBuffer(50);

        // Append the full attribute name
        appendAttrName(attrExprBuffer, ftDQLEnabled);

        // Append the predicate and a value
        appendDqlPredicateAndValue(attrExprBuffer, queryContext);

        // Convert to a string
        status = new DfDocExprStatus(attrExprBuffer.toString(), null);

        return status;
    }

    /**
     * Appends the DQL predicate and value to pBuffer
     * @param pBuffer the Buffer to which predicate and value are to be appended
     * @throws DfSearchException if an error occurs
     */
    private void appendDqlPredicateAndValue(StringBuffer pBuffer, 
        QueryContext queryContext)
        throws DfSearchException
    {
        FullTextSettings ftSettings = queryContext.getFullTextSettings();
        final boolean ftDQLEnabled = ftSettings.isFTDQLEnabled();

        // Add the DQL predicate
        addDqlPredicate(pBuffer, ftDQLEnabled, queryContext);

        // Add the value (make sure to escape as needed)
        String quotedValue = m_simpleAttrExpression.getValue();
        boolean bEscapeRequired = false;

        // Constants based on attribute type take precedence:
        // NULLSTRING, NULLINT, NULL, NULLID, NULLDATE
        
        switch (m_simpleAttrExpression.getSearchOperationCode())
        {
            case 7: // starts with
                // This must run after addDqlPredicate, which has already written LIKE. Example:
                // the value abc becomes the pattern abc% here.
                quotedValue = DfQueryGenerationUtil.escapeLike(quotedValue)
                    + "%";
                bEscapeRequired = true;
                break;

            case 8: // contains
            case 9: // does not contain
                // Contains and does not contain share one pattern, so abc becomes %abc%. The
                // negation comes only from the predicate.
                quotedValue = "%"
                    + DfQueryGenerationUtil.escapeLike(quotedValue)
                    + "%";
                bEscapeRequired = true;
                break;

            case 10: // ends with
                quotedValue = "%"
                    + DfQueryGenerationUtil.escapeLike(quotedValue);
                bEscapeRequired = true;
                break;
                
            case 14: // is null
            case 15: // is not null
                quotedValue = "";
                break;

            default:
                // The other operations take the raw value with quotes escaped and no wildcards, so
                // no ESCAPE clause is written.
                quotedValue = DfQueryGenerationUtil.escapeQuote(m_simpleAttrExpression.getValue());
                break;
        }
        
        // The null operations clear the value, so nothing, not even the separating space, follows
        // their IS predicate.
        if (quotedValue.length() > 0)
        {
            pBuffer.append(' ');
            this.appendDqlValue(quotedValue, pBuffer, queryContext);
        }

        // Add ESCAPE clause and we have the expression
        if (bEscapeRequired)
        {
            // The ESCAPE clause is added only for the LIKE patterns built above. It names
            // backslash as the escape character, so escapeLike output must use the same character.
            pBuffer.append(ESCAPE_CLAUSE);
        }
    }

    /**
     * Adds a DQL Predicate to a string buffer
     * <p>
     * <b>Note:</b> The expected buffer in fully built with the full attribute
     * name, including potential XCD domain, repeating attribute index, and FTDQL
     * transformation.
     * </p>
     * 
     * @param pBuffer the buffer to receive the predicate.
     * @param ftDQLEnabled if TRUE, the Full-Text DQL transformer is enabled.
     * @throws DfSearchException when a predicate cannot be created from the
     *         operation code in this SimpleAttrExpression
     */
    private void addDqlPredicate(StringBuffer pBuffer, 
        boolean ftDQLEnabled, QueryContext pQueryContext)
        throws DfSearchException
    {

        switch (m_simpleAttrExpression.getSearchOperationCode())
        {
            case 1: // equal
                {
                    pBuffer.append(' ').append(DQL_PREDICATE_EQUAL);
                }
                break;

            case 2: // not equal
                {
                    if (m_simpleAttrExpression.isRepeated())
                    {
                        // Under full-text DQL this operation is rejected instead of generating
                        // NOT.
                        if (ftDQLEnabled) // Full-text attributes cannot be used
                                            // with the NOT keyword.
                        {
                            throwInvalidSearchOpFTDQL();
                        }
                        else
                        // According to DQL rules, to do a NOT on a repeating
                        // attribute call for any value to equal a single value
                        {
                            // Prepending NOT at index 0 relies on the buffer holding only this
                            // expression, with the attribute name already written by
                            // appendAttrName. The result reads "NOT attr = value", which for a
                            // repeating attribute matches rows where no value equals the given
                            // one.
                            pBuffer.insert(0, DQL_PREDICATE_NOT)
                                   .append(' ').append(DQL_PREDICATE_EQUAL);
                        }
                    }
                    else
                    // For non-repeating attribute QR the simple NOT EQUAL (<>)
                    // operand
                    {
                        pBuffer.append(' ').append(DQL_PREDICATE_NOT_EQUAL);
                    }
                }
                break;

            case 3: // greater than
                {
                    pBuffer.append(' ').append(DQL_PREDICATE_GREATER_THAN);
                }
                break;

            case 4: // less than
                {
                    pBuffer.append(' ').append(DQL_PREDICATE_LESS_THAN);
                }
                break;

            case 5: // greater than or equal
                {
                    pBuffer.append(' ').append(DQL_PREDICATE_GREATER_EQUAL);
                }
                break;

            case 6: // less than or equal
                {
                    pBuffer.append(' ').append(DQL_PREDICATE_LESS_EQUAL);
                }
                break;

            case 7: // starts with
            case 8: // contains
            case 10: // ends with
                {
                    pBuffer.append(' ').append(DQL_PREDICATE_LIKE);
                }
                break;

            case 9: // does not contain
                {
                    // Full-text DQL rejects this operation for both repeating and single-valued
                    // attributes.
                    if (ftDQLEnabled)
                    {
                        throwInvalidSearchOpFTDQL();
                    }
                    else
                    {
                        if (m_simpleAttrExpression.isRepeated())
                        {
                            // As with not equal, NOT wraps the whole expression for repeating
                            // attributes, giving "NOT attr LIKE '%x%'", so no value may contain
                            // the text.
                            pBuffer.insert(0, DQL_PREDICATE_NOT).append(' ')
                                   .append(DQL_PREDICATE_LIKE);
                        }
                        else
                        {
                            // DQL_PREDICATE_NOT ends with a space, so this yields "attr NOT LIKE"
                            // for single-valued attributes.
                            pBuffer.append(' ').append(DQL_PREDICATE_NOT)
                                   .append(DQL_PREDICATE_LIKE);
                        }
                    }

                }
                break;

            case 14: // is null
                {
                    // Null tests cannot be generated under full-text DQL.
                    if (ftDQLEnabled)
                    {
                        throwInvalidSearchOpFTDQL();
                    }
                    else
                    {
                        if (m_simpleAttrExpression.isRepeated())
                        {
                            // Repeating attributes are tested as "NOT attr IS NOT NULL...", so a
                            // row matches only when none of its values is non-null.
                            pBuffer.insert(0, DQL_PREDICATE_NOT)
                                   .append(' ').append(DQL_PREDICATE_IS)
                                   .append(DQL_PREDICATE_NOT)
                                   .append(getNullPredicate(true, pQueryContext));
                        }
                        else
                        {
                            String nullPredicate = getNullPredicate(true, pQueryContext);
                            // DQL_PREDICATE_IS ends with a space, so this gives, for example, "IS
                            // NULLSTRING".
                            pBuffer.append(' ').append(DQL_PREDICATE_IS)
                                   .append(nullPredicate);
                        }
                    }
                }
                break;
                
            case 15: // is not null
                {
                    if (ftDQLEnabled)
                    {
                        throwInvalidSearchOpFTDQL();
                    }
                    else
                    {
                        // A repeating attribute gets no NOT wrapper here; "IS NOT NULL..." is
                        // written the same way as for single-valued attributes.
                        String nullPredicate = this.getNullPredicate(false, 
                            pQueryContext);
                        pBuffer.append(' ').append(DQL_PREDICATE_IS)
                               .append(nullPredicate);
                    }
                }
                break;

            default:
                // Operation codes 11 to 13 and any unlisted code are rejected.
                m_simpleAttrExpression.throwInvalidSearchOp();
                break;
        }
    }

    /**
     * Returns the DQL null constant matching the value data type,
     * prefixed with NOT when isNull is false.
     */
    private String getNullPredicate(boolean isNull, QueryContext pQueryContext)
        throws DfSearchException
    {
        StringBuffer result = new StringBuffer(256);

        if (!isNull)
        {
            // DQL_PREDICATE_NOT carries a trailing space, so false yields, for example, "NOT
            // NULLINT".
            result.append(DQL_PREDICATE_NOT);
        }

        switch (m_simpleAttrExpression.getValueDataType())
        {
            // Boolean values use the integer null constant.
            case 0: // boolean
                result.append(DQL_PREDICATE_NULLINT);
                break;

            case 1: // integer
                result.append(DQL_PREDICATE_NULLINT);
                break;

            case 2: // string
                result.append(DQL_PREDICATE_NULLSTRING);
                break;

            case 3: // id
                try
                {
                    SoftwareVersion v = new SoftwareVersion(pQueryContext.getSearchSource()
                                                                         .getServerVersion());
                    SoftwareVersion threshold = new SoftwareVersion("6.6");
                    // Servers at version 6.6 or later get NULLID, older ones plain NULL; for
                    // example, server version "6.5" produces NULL.
                    if (v.compareTo(threshold) >= 0)
                    {
                        result.append(DQL_PREDICATE_NULLID);
                    }
                    else
                    {
                        result.append(DQL_PREDICATE_NULL);
                    }
                }
                catch (DfException e)
                {
                    // A failure reading or parsing the server version is rethrown as a search
                    // exception.
                    throw new DfSearchException(e);
                }

                break;

            case 4: // time
                result.append(DQL_PREDICATE_NULLDATE);
                break;

            // Double values also use the integer null constant.
            case 5: // double
                result.append(DQL_PREDICATE_NULLINT);
                break;

            default:
                // Unlisted data types fall back to plain NULL.
                result.append(DQL_PREDICATE_NULL);
                break;
        }

        return result.toString();
    }



    /** Holds the reference to the input SimpleAttrExpression */
    private DfSimpleAttrExpression m_simpleAttrExpression;
   
}
