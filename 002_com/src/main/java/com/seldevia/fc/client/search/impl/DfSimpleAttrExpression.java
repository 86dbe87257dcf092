/*
 * Represents one comparison of an attribute against a value in a search query, built either from
 * constructor arguments or from an XML node. It renders that comparison three ways:
 * getDocbaseExpression validates the type code and operation and then builds a DQL predicate
 * string; getExternalExpression builds the text for an external source; generateXML writes it back
 * as an XML element. Full-text options read from XML are held as nullable wrappers, so only the
 * attributes that were present are written back out. Most methods wrap their bodies in the same
 * DfTracer entrance/exit pattern, recording any thrown exception before rethrowing it.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xtrim.util.DateConverter;

/**
 * Holds the value and optional full-text settings, while the attribute name, type code, operation
 * code, case sensitivity, repeated flag and date format live in DfAttrExpression and are read here
 * through its getters.
 */
public class DfSimpleAttrExpression extends DfAttrExpression implements
        IDfSimpleAttrExpression
{
    public static final String DQL_PREDICATE_EQUAL = "=";
    public static final String DQL_PREDICATE_NOT_EQUAL = "<>";
    public static final String DQL_PREDICATE_GREATER_THAN = ">";
    public static final String DQL_PREDICATE_LESS_THAN = "<";
    public static final String DQL_PREDICATE_GREATER_EQUAL = ">=";
    public static final String DQL_PREDICATE_LESS_EQUAL = "<=";
    public static final String DQL_PREDICATE_CONTAINS = "CONTAINS";
    public static final String DQL_PREDICATE_LIKE = "LIKE";
    /**
     * The trailing spaces on "IS " and "NOT " let them be joined directly to a null keyword, as
     * getNullPredicate does with matching literals to build "IS NOT NULLDATE".
     */
    public static final String DQL_PREDICATE_IS = "IS ";
    public static final String DQL_PREDICATE_NOT = "NOT ";
    public static final String DQL_PREDICATE_NULL = "NULL";
    public static final String DQL_PREDICATE_NULLSTRING = "NULLSTRING";
    public static final String DQL_PREDICATE_NULLDATE = "NULLDATE";
    public static final String DQL_PREDICATE_NULLINT = "NULLINT";
    public static final char ESCAPE_CHAR = '\\';
    /**
     * Appended by appendDqlPredicateAndValue only after the LIKE patterns it builds, so that
     * ESCAPE_CHAR is declared as the escape character for those patterns.
     */
    public static final String ESCAPE_CLAUSE = " ESCAPE '\\'";
    /**
     * Allowed search operation codes for type code 2. validate hands this array to
     * validateOperation for that type.
     */
    private static final int VALID_STRING_OPERATIONS[] = {
        8, 9, 7, 10, 14, 15, 1, 2
    };
    /**
     * Type code 3 shares the very same array instance, so any change to the string list also
     * changes the id list.
     */
    private static final int VALID_ID_OPERATIONS[] = VALID_STRING_OPERATIONS;
    /**
     * The boolean list holds the first four codes of the double list and none of the four codes
     * the double list adds.
     */
    private static final int VALID_BOOLEAN_OPERATIONS[] = {
        14, 15, 1, 2
    };
    private static final int VALID_DOUBLE_OPERATIONS[] = {
        14, 15, 1, 2, 5, 3, 6, 4
    };
    /**
     * The integer list and the time list below are the same array as the double list.
     */
    private static final int VALID_INTEGER_OPERATIONS[] = VALID_DOUBLE_OPERATIONS;
    private static final int VALID_TIME_OPERATIONS[] = VALID_DOUBLE_OPERATIONS;
    /**
     * The converter of the default date format, shared by all expressions.
     */
    private static final DateConverter DATE_CONVERTER_DEFAULT = new DateConverter("MM/dd/yyyy HH:mm:ss");
    /**
     * The raw value as passed in, or the text of the XML node. It is stored unchanged, and each
     * output path transforms it on its own: quote or LIKE escaping for DQL, date conversion and
     * external escaping for the external form, and a plain text node for XML.
     */
    private String m_value;
    /**
     * The full-text search options read from the XML; null where the XML does not set them.
     */
    private Boolean m_exactMatchEnabled;
    private Boolean m_fuzzySearchEnabled;
    /**
     * Parsed with Float.valueOf in the node constructor. When built through the argument
     * constructor it stays null, as do all the option fields.
     */
    private Float m_fuzzySearchSimilarity;
    private Boolean m_thesaurusSearchEnabled;
    private String m_thesaurusLibrary;

    /**
     * Stores the value and checks nothing. Data type and operation are checked only when
     * getDocbaseExpression calls validate, so an invalid combination can be constructed without
     * error.
     */
    public DfSimpleAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode, boolean isCaseSensitive, boolean isRepeated, String value)
    {
    	super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        
        // Captures whatever the body throws so that the finally block can pass it to
        // traceMethodExit.
        Throwable traceException = null;
        try
        {
            // The static flag is tested first, so isEnabled is only consulted when global tracing
            // is on.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[7];
                params[0] = new Parameter(dateFormat, "dateFormat", "String");
                params[1] = new Parameter(attrName, "attrName", "String");
                params[2] = new Parameter(valueDataType, "valueDataType", "int");
                params[3] = new Parameter(searchOpCode, "searchOpCode", "int");
                params[4] = new Parameter(isCaseSensitive, "isCaseSensitive", "boolean");
                params[5] = new Parameter(isRepeated, "isRepeated", "boolean");
                params[6] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("<init>", 65, params, DfSimpleAttrExpression.class, this, null);
            }
            m_value = value;
        }
        catch(Throwable e)
        {
            traceException = e;
            // The try body throws no checked exception, so Java's precise rethrow lets this
            // Throwable be rethrown without a throws clause on the constructor.
            throw e;
        }
        finally
        {
            // Exit is traced in finally so it is logged on both normal and exceptional paths. Here
            // it is logged under the runtime class name rather than "<init>".
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
        }
        return;
    }

    /**
     * super(node) reads the attributes common to all attribute expressions first. This constructor
     * then adds the node's value and the five optional full-text attributes.
     */
    public DfSimpleAttrExpression(Node node)
        throws DfSearchException
    {
    	super(node);
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(node, "node", "Node");
                DfTracer.traceMethodEntrance("<init>", 65, params, DfSimpleAttrExpression.class, this, null);
            }
            m_value = DfXMLUtil.getValue(node, false);
            String option = DfXMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_EXACT_MATCH_ENABLE, false);
            // Boolean.valueOf yields TRUE only for "true" in any letter case. Any other present
            // text, such as "yes" or "1", becomes FALSE rather than an error, and an absent
            // attribute stays null.
            m_exactMatchEnabled = option == null ? null : Boolean.valueOf(option);
            option = DfXMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_ENABLE, false);
            m_fuzzySearchEnabled = option == null ? null : Boolean.valueOf(option);
            option = DfXMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY, false);
            // Similarity is the only option whose format is checked. For example, "0.8" becomes
            // 0.8f, while "high" causes Float.valueOf to throw and leads to throwXMLFormatError
            // with a message made of the attribute constant, "=", and "high".
            if (option != null)
            {
                try
                {
                    m_fuzzySearchSimilarity = Float.valueOf(option);
                }
                catch (NumberFormatException e)
                {
                    DfXMLUtil.throwXMLFormatError(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY + "=" + option);
                }
            }
            option = DfXMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_THESAURUS_SEARCH_ENABLE, false);
            m_thesaurusSearchEnabled = option == null ? null : Boolean.valueOf(option);
            // The thesaurus library is kept as the raw attribute text, or null when the attribute
            // is absent.
            m_thesaurusLibrary = DfXMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_THESAURUS_LIBRARY, false);
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
        }
        return;
    }

    /**
     * Returns m_value as stored, which is null if the argument constructor was given null. The
     * other methods here read the value through this traced getter rather than the field.
     */
    public String getValue()
    {
        String returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getValue", 1, params, getClass(), this, "String");
            }
            returnValue = m_value;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, traceException, returnValue);
        }
        return returnValue;
    }

    /**
     * Always returns the fixed code 3 for this expression kind.
     */
    public int getExpressionType()
    {
        int returnValue = 0;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getExpressionType", 1, params, getClass(), this, "int");
            }
            returnValue = 3;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExpressionType", 1, getClass(), this, traceException, returnValue);
        }
        return returnValue;
    }

    /**
     * Produces the DQL fragment for this expression. The fullTextSettings argument must be
     * non-null because isFTDQLEnabled is called on it. The result wraps the fragment with a null
     * second argument.
     */
    public DfDocExprStatus getDocbaseExpression(boolean root, FullTextSettings fullTextSettings)
        throws DfSearchException
    {
        DfDocExprStatus returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(root, "root", "boolean");
                params[1] = new Parameter(fullTextSettings, "fullTextSettings", "FullTextSettings");
                DfTracer.traceMethodEntrance("getDocbaseExpression", 1, params, getClass(), this, "DfDocExprStatus");
            }
            // Validation runs before any text is built, so an unsupported type or operation throws
            // without producing a partial expression.
            validate();
            boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();
            // With FTDQL enabled, a repeated attribute is accepted only for type codes 2 and 3,
            // the string and id cases in validate. Any other type code throws through
            // throwInvalidDataType.
            if(ftDQLEnabled && isRepeated())
                switch(getValueDataType())
                {
                case 2:
                case 3:
                    break;

                default:
                    throwInvalidDataType();
                    break;
                }
            StringBuffer attrExprBuffer = new StringBuffer(50);
            // The attribute part comes first from the superclass. The predicate and value are then
            // appended after it, each preceded by a space, so the buffer reads attribute,
            // operator, value.
            appendAttrName(attrExprBuffer, ftDQLEnabled);
            appendDqlPredicateAndValue(attrExprBuffer, ftDQLEnabled);
            returnValue = new DfDocExprStatus(attrExprBuffer.toString(), null);
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseExpression", 1, getClass(), this, traceException, returnValue);
        }
        return returnValue;
    }

    /**
     * Maps each known type code (0 to 5) to its allowed-operation array and lets validateOperation
     * check the current operation against it. Any other code throws through throwInvalidDataType.
     * The default label comes first, but Java matches switch cases by value, not by order.
     */
    private void validate()
        throws DfSearchException
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[0];
                DfTracer.traceMethodEntrance("validate", 2, params, getClass(), this, "void");
            }
            switch(getValueDataType())
            {
            default:
                throwInvalidDataType();
                break;

            case 2:
                validateOperation(VALID_STRING_OPERATIONS);
                break;

            case 3:
                validateOperation(VALID_ID_OPERATIONS);
                break;

            case 0:
                validateOperation(VALID_BOOLEAN_OPERATIONS);
                break;

            case 5:
                validateOperation(VALID_DOUBLE_OPERATIONS);
                break;

            case 1:
                validateOperation(VALID_INTEGER_OPERATIONS);
                break;

            case 4:
                validateOperation(VALID_TIME_OPERATIONS);
                break;
            }
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("validate", 2, getClass(), this, traceException);
        }
        return;
    }

    private void appendDqlPredicateAndValue(StringBuffer attrExprBuffer, boolean ftDQLEnabled)
        throws DfSearchException
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(attrExprBuffer, "attrExprBuffer", "StringBuffer");
                params[1] = new Parameter(ftDQLEnabled, "ftDQLEnabled", "boolean");
                DfTracer.traceMethodEntrance("appendDqlPredicateAndValue", 2, params, getClass(), this, "void");
            }
            // The predicate is resolved before the value is touched, so an operation that is
            // invalid here, or refused under FTDQL, throws before any escaping is done.
            String predicate = getDqlPredicate(ftDQLEnabled);
            String value = getValue();
            boolean isEscapeRequired = false;
            switch(getSearchOperationCode())
            {
            // For begins-with, the LIKE-escaped value gets a trailing wildcard. For example, if
            // escapeLike returns "abc", the pattern is "abc%", and an ESCAPE clause is added
            // later.
            case SEARCH_OP_BEGINS_WITH:
                value = (new StringBuffer()).append(DfQueryGenerationUtil.escapeLike(value)).append("%").toString();
                isEscapeRequired = true;
                break;

            // Contains and does-not-contain build the same "%value%" pattern. The negation comes
            // only from the "NOT LIKE" predicate chosen in getDqlPredicate.
            case SEARCH_OP_CONTAINS:
            case SEARCH_OP_DOES_NOT_CONTAIN:
                value = (new StringBuffer()).append("%").append(DfQueryGenerationUtil.escapeLike(value)).append("%").toString();
                isEscapeRequired = true;
                break;

            case SEARCH_OP_ENDS_WITH:
                value = (new StringBuffer()).append("%").append(DfQueryGenerationUtil.escapeLike(value)).toString();
                isEscapeRequired = true;
                break;

            // Null tests carry no operand. The empty string makes the length check below skip the
            // value, giving the attribute part followed by " IS NULLSTRING" for type code 2.
            case SEARCH_OP_IS_NULL:
            case SEARCH_OP_IS_NOT_NULL:
                value = "";
                break;

            // Every other operation uses the raw value with quotes escaped and no wildcards, so no
            // ESCAPE clause follows.
            default:
                value = DfQueryGenerationUtil.escapeQuote(getValue());
                break;
            }
            attrExprBuffer.append(' ').append(predicate);
            // An empty value is left out entirely. This also applies to an empty user value under
            // an operator such as "=", which then ends with the bare operator.
            if(value.length() > 0)
            {
                attrExprBuffer.append(' ');
                appendDqlValue(value, attrExprBuffer, ftDQLEnabled);
            }
            // The escape clause follows the value and is added only for the three
            // wildcard-building cases, which are the only ones that set isEscapeRequired.
            if(isEscapeRequired)
                attrExprBuffer.append(ESCAPE_CLAUSE);
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendDqlPredicateAndValue", 2, getClass(), this, traceException);
        }
        return;
    }

    /**
     * Translates the operation code into a DQL operator. Begins-with, contains and ends-with all
     * map to "LIKE", and their wildcards are added by the caller. Codes not listed throw through
     * throwInvalidSearchOp.
     */
    private String getDqlPredicate(boolean ftDQLEnabled)
        throws DfSearchException
    {
        String returnValue = null;
        Throwable traceException = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(ftDQLEnabled, "ftDQLEnabled", "boolean");
                DfTracer.traceMethodEntrance("getDqlPredicate", 2, params, getClass(), this, "String");
            }
            result = null;
            switch(getSearchOperationCode())
            {
            case SEARCH_OP_EQUAL:
                result = "=";
                break;

            case SEARCH_OP_NOT_EQUAL:
                result = "<>";
                break;

            default:
                throwInvalidSearchOp();
                break;

            case SEARCH_OP_GREATER_THAN:
                result = ">";
                break;

            case SEARCH_OP_LESS_THAN:
                result = "<";
                break;

            case SEARCH_OP_GREATER_EQUAL:
                result = ">=";
                break;

            case SEARCH_OP_LESS_EQUAL:
                result = "<=";
                break;

            case SEARCH_OP_BEGINS_WITH:
            case SEARCH_OP_CONTAINS:
            case SEARCH_OP_ENDS_WITH:
                result = "LIKE";
                break;

            // Under FTDQL, does-not-contain and both null tests are refused through
            // throwInvalidSearchOpFTDQL. Without FTDQL they give "NOT LIKE" or a null predicate
            // from getNullPredicate.
            case SEARCH_OP_DOES_NOT_CONTAIN:
                if(ftDQLEnabled)
                    throwInvalidSearchOpFTDQL();
                else
                    result = "NOT LIKE";
                break;

            case SEARCH_OP_IS_NULL:
                if(ftDQLEnabled)
                    throwInvalidSearchOpFTDQL();
                else
                    result = getNullPredicate(true);
                break;

            case SEARCH_OP_IS_NOT_NULL:
                if(ftDQLEnabled)
                    throwInvalidSearchOpFTDQL();
                else
                    result = getNullPredicate(false);
                break;
            }
            returnValue = result;
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDqlPredicate", 2, getClass(), this, traceException, returnValue);
        }
        return returnValue;
    }

    /**
     * Builds "IS " plus an optional "NOT " and a null keyword chosen by type code. For example,
     * isNull false with type code 1 gives "IS NOT NULLINT", and type code 0, 3 or 5 falls to the
     * default, giving "IS NULL".
     */
    private String getNullPredicate(boolean isNull)
    {
        String returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(isNull, "isNull", "boolean");
                DfTracer.traceMethodEntrance("getNullPredicate", 2, params, getClass(), this, "String");
            }
            // 256 is only the starting capacity. The longest result, "IS NOT NULLSTRING", is far
            // shorter.
            StringBuffer result = new StringBuffer(256);
            result.append("IS ");
            if(!isNull)
                result.append("NOT ");
            switch(getValueDataType())
            {
            default:
                result.append("NULL");
                break;

            case 2:
                result.append("NULLSTRING");
                break;

            case 4:
                result.append("NULLDATE");
                break;

            case 1:
                result.append("NULLINT");
                break;
            }
            returnValue = result.toString();
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNullPredicate", 2, getClass(), this, traceException, returnValue);
        }
        return returnValue;
    }

    /**
     * Decides whether this expression can be part of a full-text query. Operation codes 9 and 11
     * through 15 give false. The repeatedAttributes list is shared by the caller and mutated here:
     * the first repeated string or id attribute seen is recorded, and later repeated attributes
     * are accepted only if they have that same name.
     */
    protected boolean isFullTextCompliant(List repeatedAttributes)
    {
        boolean returnValue = true;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(repeatedAttributes, "repeatedAttributes", "List");
                DfTracer.traceMethodEntrance("isFullTextCompliant", 4, params, getClass(), this, "boolean");
            }
            switch(getSearchOperationCode())
            {
            // Returning from inside the try still runs the finally block, so the exit trace logs
            // the value returned on every path.
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                returnValue = false;
                return returnValue;

            default:
                if(isRepeated())
                {
                    // Only one repeated string or id attribute may be used in a full-text query
                    switch(getValueDataType())
                    {
                    case 2:
                    case 3:
                        // Worked case: with an empty list, a repeated "keywords" is added and true
                        // is returned. A later repeated "keywords" gives true, and a later
                        // repeated "authors" gives false with the list unchanged.
                        if(repeatedAttributes.size() == 0)
                            repeatedAttributes.add(getAttrName());
                        else
                        if(!repeatedAttributes.contains(getAttrName()))
                        {
                            returnValue = false;
                            return returnValue;
                        }
                        break;

                    // A repeated attribute of any type code other than 2 or 3 is never full-text
                    // compliant, whatever its name.
                    default:
                        returnValue = false;
                        return returnValue;
                    }
                }
                // Attributes that are not repeated are compliant once their operation has passed
                // the first switch.
                returnValue = true;
                return returnValue;
            }
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isFullTextCompliant", 4, getClass(), this, traceException, returnValue);
        }
    }

    /**
     * Each of these getters returns null both when the XML lacked the attribute and for every
     * expression built by the argument constructor, which never sets these fields.
     */
    public Boolean isExactMatchEnabled()
    {
        return m_exactMatchEnabled;
    }

    public Boolean isFuzzySearchEnabled()
    {
        return m_fuzzySearchEnabled;
    }

    public Float getFuzzySearchSimilarity()
    {
        return m_fuzzySearchSimilarity;
    }

    public Boolean isThesaurusSearchEnabled()
    {
        return m_thesaurusSearchEnabled;
    }

    public String getThesaurusLibrary()
    {
        return m_thesaurusLibrary;
    }

    /**
     * Passes itself to the public visitor, so the visit method chosen for this expression type
     * handles it. Unlike most methods here, this one is not traced.
     */
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    /**
     * The element name generateXML uses for this expression.
     */
    protected String getXmlNodeName()
    {
        return "SimpleAttributeExpression";
    }

    /**
     * Does the same dispatch for the internal ExpressionVisitor, with tracing around it.
     */
    public void visit(ExpressionVisitor visitor)
        throws DfSearchException
    {
        
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(visitor, "visitor", "ExpressionVisitor");
                DfTracer.traceMethodEntrance("visit", 4, params, getClass(), this, "void");
            }
            visitor.visit(this);
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("visit", 4, getClass(), this, traceException);
        }
        return;
    }

    /**
     * checkExtSupport runs first, so an operation the external form cannot express throws before
     * this expression is registered through addExternalAttrExpression.
     */
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set attrNames)
        throws DfSearchException
    {
        
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(analysisStatus, "analysisStatus", "ExternalExprAnalysisStatus");
                params[1] = new Parameter(attrNames, "attrNames", "Set");
                DfTracer.traceMethodEntrance("analyseExternalExpr", 4, params, getClass(), this, "void");
            }
            checkExtSupport();
            addExternalAttrExpression(this, analysisStatus, attrNames);
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("analyseExternalExpr", 4, getClass(), this, traceException);
        }
        return;
    }

    /**
     * Yields a status only when asked about this expression's own attribute, and null for any
     * other name. Support is checked again here, so it is enforced even without a prior
     * analyseExternalExpr call.
     */
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus)
        throws DfSearchException
    {
        DfExtExprStatus returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[1];
                params[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getExternalExpression", 4, params, getClass(), this, "DfExtExprStatus");
            }
            if(getAttrName().equals(attrName))
            {
                checkExtSupport();
                // Only does-not-contain is negative. Its expression text is identical to that of
                // contains, and the negation travels solely in the positive flag.
                boolean positive = getSearchOperationCode() != SEARCH_OP_DOES_NOT_CONTAIN;
                returnValue = new DfExtExprStatus(getExternalExpression(), positive);
            } else
            {
            	 returnValue = null;
            }
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExternalExpression", 4, getClass(), this, traceException, returnValue);
        }
        return returnValue;
    }

    /**
     * Allows equal, the four ordering comparisons, contains and does-not-contain. Not-equal,
     * begins-with, ends-with and the null tests fall to the default, which throws
     * ECI_UNSUPPORTED_SEARCH_OP with the operation's name from getSearchOperation.
     */
    private void checkExtSupport()
        throws DfSearchException
    {
        
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[0];
                DfTracer.traceMethodEntrance("checkExtSupport", 2, params, getClass(), this, "void");
            }
            switch(getSearchOperationCode())
            {
            case SEARCH_OP_EQUAL:
            case SEARCH_OP_GREATER_THAN:
            case SEARCH_OP_LESS_THAN:
            case SEARCH_OP_GREATER_EQUAL:
            case SEARCH_OP_LESS_EQUAL:
            case SEARCH_OP_CONTAINS:
            case SEARCH_OP_DOES_NOT_CONTAIN:
                break;

            default:
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", getSearchOperation(), null, null);
            }
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("checkExtSupport", 2, getClass(), this, traceException);
        }
        return;
    }

    /**
     * Builds the external text from the value. A type-4 value is first converted by DateConverter.
     * The result is then passed through escapeExternal and normalizeExtExpr, in that order.
     */
    private String getExternalExpression()
        throws DfSearchException
    {
        String returnValue = null;
        Throwable traceException = null;
        String expression = null;
        String dateFromat = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getExternalExpression", 2, params, getClass(), this, "String");
            }
            expression = getValue();
            if(getValueDataType() == 4)
            {
                dateFromat = getDateFormat();
                // Reuses the shared converter when the expression uses the default pattern, and
                // builds a new one on each call for any other pattern. getDateFormat must not
                // return null here because equals is called on it.
                boolean defaultUsed = dateFromat.equals("MM/dd/yyyy HH:mm:ss");
                DateConverter dc = defaultUsed ? DATE_CONVERTER_DEFAULT : new DateConverter(dateFromat);
                String externalDate = dc.toXtrimFormat(expression);
                // An empty conversion result counts as a parse failure and throws
                // INVALID_DATE_FORMAT, naming both the value and the format.
                if(externalDate.length() == 0)
                    throw new DfQueryGenerationException("INVALID_DATE_FORMAT", expression, dateFromat, null);
                expression = externalDate;
            }
            expression = DfQueryGenerationUtil.escapeExternal(expression);
            returnValue = normalizeExtExpr(expression);
        }
        catch(DfSearchException e)
        {
            traceException = e;
            throw e;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExternalExpression", 2, getClass(), this, traceException, returnValue);
        }
        return returnValue;
    }

    /**
     * Writes this expression as a new element under parent and returns that element. The
     * superclass writes the common attributes, and this method adds only the options that are
     * non-null, so reading the output back restores the same absent or present state.
     */
    public Node generateXML(Document doc, Node parent)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(doc, "doc", "Document");
                params[1] = new Parameter(parent, "parent", "Node");
                DfTracer.traceMethodEntrance("generateXML", 1, params, getClass(), this, "void");
            }
            Element expr = doc.createElement(getXmlNodeName());
            generateXMLAttributes(expr);
            if (m_exactMatchEnabled != null)
                expr.setAttribute(XMLQueryConstants.ATTR_EXPR_EXACT_MATCH_ENABLE, m_exactMatchEnabled.toString());
            if (m_fuzzySearchEnabled != null)
                expr.setAttribute(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_ENABLE, m_fuzzySearchEnabled.toString());
            // Float.toString writes 0.8f as "0.8", which the node constructor's Float.valueOf
            // reads back as the same value.
            if (m_fuzzySearchSimilarity != null)
                expr.setAttribute(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY, m_fuzzySearchSimilarity.toString());
            if (m_thesaurusSearchEnabled != null)
                expr.setAttribute(XMLQueryConstants.ATTR_EXPR_THESAURUS_SEARCH_ENABLE, m_thesaurusSearchEnabled.toString());
            if (m_thesaurusLibrary != null)
                expr.setAttribute(XMLQueryConstants.ATTR_EXPR_THESAURUS_LIBRARY, m_thesaurusLibrary);
            String value = getValue();
            // The text node is omitted for a null value, so an expression built with a null value
            // serializes as an empty element.
            if(null != value)
            {
                Node valueNode = doc.createTextNode(value);
                expr.appendChild(valueNode);
            }
            parent.appendChild(expr);
            return expr;
        }
        catch(Throwable e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("generateXML", 1, getClass(), this, traceException);
        }
    }

}
