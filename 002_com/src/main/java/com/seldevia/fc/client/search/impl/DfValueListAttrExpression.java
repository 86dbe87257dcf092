/*
 * Models a search condition that tests one attribute against an ordered list of string values,
 * using either the IN or the NOT IN operation. Values come in through the constructors, addValue,
 * addValueList, or the XML node constructor, and are kept in one list that every output path reads
 * in insertion order. getDocbaseExpression checks the operation and value type, then builds a text
 * clause of the form name, predicate, parenthesised comma-separated values. The external path
 * (analyseExternalExpr and getExternalExpression) accepts only the IN operation with two value
 * types and joins the values with an OR label. generateXML writes each value as a Value child
 * element. Every method except acceptVisitor and loadClass sits inside the same tracing wrapper:
 * it reports entry and exit to DfTracer when tracing is on, and rethrows whatever it catches with
 * its type unchanged.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Adds the value list to the attribute, operation, type and case settings that DfAttrExpression
 * holds. It reuses the base class's name rendering and validation helpers, and fills in the value
 * part itself.
 */
public class DfValueListAttrExpression
    extends DfAttrExpression
    implements IDfValueListAttrExpression
{
    /**
     * Has the same text as the literal that getDqlPredicate returns for the IN operation, so
     * changing one without the other makes public callers and generated clauses disagree.
     */
    public static final String DQL_PREDICATE_IN = "IN";
    public static final String DQL_PREDICATE_NOT_IN = "NOT IN";
    /**
     * Operation codes passed to validateOperation by validate, which runs before any text clause
     * is built.
     */
    private static final int VALID_SEARCH_OPERATIONS[] = { 11, 12 };
    /**
     * Value data type codes passed to validateValueDataType by validate. checkExtSupport applies
     * its own, narrower check for the external path.
     */
    private static final int VALID_VALUE_DATA_TPES[] = { 2, 3, 5, 1, 4 };
    /**
     * Ordered values. Duplicates and nulls are kept as given, because addValue appends without
     * checking. Each constructor assigns the list before any value is added.
     */
    private List m_values;
    /**
     * Lazily filled cache of this class's Class object, used only for the constructors' entrance
     * traces. It is loaded through loadClass on first use.
     */
    static Class classDfValueListAttrExpression;

    /**
     * Creates an empty value list. The base constructor runs first, so all attribute settings
     * already exist when the list is made.
     */
    public DfValueListAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode, boolean isCaseSensitive, boolean isRepeated)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        // Holds any throwable caught below so the finally block can pass it to the exit trace. It
        // stays null on a normal return.
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            // Both the global flag and the DfTracer.isEnabled check must be true. When tracing is
            // off, the method does nothing beyond its own work.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[6];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(dateFormat, "dateFormat", "String");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[2] = new com.seldevia.tracing.core.Parameter(valueDataType, "valueDataType", "int");
                __TRACER_PARAMETERS__[3] = new com.seldevia.tracing.core.Parameter(searchOpCode, "searchOpCode", "int");
                __TRACER_PARAMETERS__[4] = new com.seldevia.tracing.core.Parameter(isCaseSensitive, "isCaseSensitive", "boolean");
                __TRACER_PARAMETERS__[5] = new com.seldevia.tracing.core.Parameter(isRepeated, "isRepeated", "boolean");
                // Constructors report under the fixed name "<init>" with the cached class rather
                // than getClass(), so subclasses are traced under this class on entry.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, classDfValueListAttrExpression == null ? classDfValueListAttrExpression = loadClass("com.seldevia.fc.client.search.impl.DfValueListAttrExpression") : classDfValueListAttrExpression, this, null);
            }
            // The starting capacity of 10 only sizes the backing array. The list still grows past
            // ten values.
            m_values = new ArrayList(10);
        }
        catch(java.lang.Throwable __exception__)
        {
            // Rethrows the caught object with its type unchanged. A method that gains a new
            // checked exception needs its own instanceof branch before the RuntimeException cast,
            // or that cast fails.
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            // Runs on both normal and exceptional exit. It passes the caught throwable, or null,
            // so the trace shows how the constructor ended.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Convenience constructor that creates the empty list and then copies every readable string
     * out of valueList.
     */
    public DfValueListAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode, boolean isCaseSensitive, boolean isRepeated, IDfList valueList)
    {
        // Delegating first ensures m_values exists before addValueList appends to it. Without
        // that, the append would hit a null list.
        this(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[7];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(dateFormat, "dateFormat", "String");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[2] = new com.seldevia.tracing.core.Parameter(valueDataType, "valueDataType", "int");
                __TRACER_PARAMETERS__[3] = new com.seldevia.tracing.core.Parameter(searchOpCode, "searchOpCode", "int");
                __TRACER_PARAMETERS__[4] = new com.seldevia.tracing.core.Parameter(isCaseSensitive, "isCaseSensitive", "boolean");
                __TRACER_PARAMETERS__[5] = new com.seldevia.tracing.core.Parameter(isRepeated, "isRepeated", "boolean");
                __TRACER_PARAMETERS__[6] = new com.seldevia.tracing.core.Parameter(valueList, "valueList", "IDfList");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, classDfValueListAttrExpression == null ? classDfValueListAttrExpression = loadClass("com.seldevia.fc.client.search.impl.DfValueListAttrExpression") : classDfValueListAttrExpression, this, null);
            }
            // A null valueList fails at getCount inside addValueList, and the resulting runtime
            // exception escapes this constructor.
            addValueList(valueList);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Rebuilds an expression from an XML node. The base constructor reads the shared attribute
     * settings, and this constructor reads only the values.
     */
    public DfValueListAttrExpression(Node node)
        throws DfSearchException
    {
        // Any DfSearchException from the base class propagates before the list is created.
        super(node);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(node, "node", "Node");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, classDfValueListAttrExpression == null ? classDfValueListAttrExpression = loadClass("com.seldevia.fc.client.search.impl.DfValueListAttrExpression") : classDfValueListAttrExpression, this, null);
            }
            // The second argument is passed as false. Each returned string is then appended
            // through addValue, so the list keeps the order the helper returns.
            String values[] = DfXMLUtil.getValues(node, false);
            // Sized to the exact count read. For example, three values give a capacity of 3, and
            // the list holds three entries after the loop.
            m_values = new ArrayList(values.length);
            for(int i = 0; i < values.length; i++)
                addValue(values[i]);

        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            // DfSearchException is singled out so it leaves this constructor as the declared
            // checked type rather than being cast.
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reports the current list size. getExternalExpression uses it to decide whether to produce
     * output at all and whether to add parentheses.
     */
    public int getValueCount()
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getValueCount", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            return __TRACER_RETURN_VALUE__ = m_values.size();
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns a fresh enumeration over the live list in insertion order. Each call starts again
     * from the first value.
     */
    public IDfEnumeration getValues()
    {
        IDfEnumeration __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getValues", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
            }
            return __TRACER_RETURN_VALUE__ = new DfIteratorWrapper(m_values.iterator());
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Appends one value with no check for null, duplicates or format. Validation of the operation
     * and type happens only when a clause is generated.
     */
    public void addValue(String value)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("addValue", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The value goes to the end, so repeated calls with "a" then "b" later render as a,
            // then b.
            m_values.add(value);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addValue", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
        return;
    }

    /**
     * Appends every element of valueList that can be read as a string, in index order. An element
     * whose getString fails is skipped without stopping the loop.
     */
    public void addValueList(IDfList valueList)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(valueList, "valueList", "IDfList");
                DfTracer.traceMethodEntrance("addValueList", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The count is read once before the loop, so the loop always runs from 0 to that
            // count.
            int count = valueList.getCount();
            for(int i = 0; i < count; i++)
                try
                {
                    // Reading and appending share one try, so a failed read adds nothing for that
                    // index. For example, if index 1 of three fails, only indexes 0 and 2 are
                    // added.
                    String value = valueList.getString(i);
                    addValue(value);
                }
                catch(DfException e)
                {
                    // The failure is only reported to the tracer, and only when tracing is on.
                    // Otherwise the skipped element leaves no trace.
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, e, "addValueList");
                }

        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addValueList", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
        return;
    }

    /**
     * Returns the fixed type code for this expression kind. Callers that branch on expression type
     * see this constant for every value-list expression.
     */
    public int getExpressionType()
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getExpressionType", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            return __TRACER_RETURN_VALUE__ = 5;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExpressionType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Builds the text clause for this expression. Steps run in this order: validate, attribute
     * name, predicate, value list. The first failing step throws, and no partial text is returned.
     */
    public DfDocExprStatus getDocbaseExpression(boolean root, FullTextSettings fullTextSettings)
        throws DfSearchException
    {
        DfDocExprStatus __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(root, "root", "boolean");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(fullTextSettings, "fullTextSettings", "FullTextSettings");
                DfTracer.traceMethodEntrance("getDocbaseExpression", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDocExprStatus");
            }
            // Validation comes first, so an unsupported operation or data type throws before any
            // buffer work.
            validate();
            StringBuffer attrExprBuffer = new StringBuffer(50);
            // The single flag read here drives name rendering, predicate choice and value
            // rendering, so all three parts agree on the mode.
            boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();
            // Writes the attribute name through the base class helper, which receives the same
            // mode flag.
            appendAttrName(attrExprBuffer, ftDQLEnabled);
            // The predicate is computed before any value is written. When the mode flag is true,
            // getDqlPredicate calls throwInvalidSearchOpFTDQL for both IN and NOT IN.
            attrExprBuffer.append(' ').append(getDqlPredicate(ftDQLEnabled)).append(' ');
            // For an attribute a with values x and y under IN, the buffer ends as a, then " IN ",
            // then "(", the rendered x, ",", the rendered y, and ")".
            appendDqlValue(attrExprBuffer, ftDQLEnabled);
            // Only the clause text is supplied to the status object; its second argument is null.
            return __TRACER_RETURN_VALUE__ = new DfDocExprStatus(attrExprBuffer.toString(), null);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseExpression", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Checks the operation code against VALID_SEARCH_OPERATIONS and the value type against
     * VALID_VALUE_DATA_TPES, using the base class helpers, and propagates whichever
     * DfSearchException they raise.
     */
    private void validate()
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("validate", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The operation is checked before the data type, so an expression wrong in both
            // reports the operation problem.
            validateOperation(VALID_SEARCH_OPERATIONS);
            validateValueDataType(VALID_VALUE_DATA_TPES);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("validate", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
        return;
    }

    /**
     * Writes the parenthesised value list for the IN and NOT IN operations. Each value goes
     * through the inherited three-argument appendDqlValue overload, which is a separate method
     * from this two-argument one.
     */
    private void appendDqlValue(StringBuffer attrExprBuffer, boolean ftDQLEnabled)
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(attrExprBuffer, "attrExprBuffer", "StringBuffer");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(ftDQLEnabled, "ftDQLEnabled", "boolean");
                DfTracer.traceMethodEntrance("appendDqlValue", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Switches on the operation again rather than trusting validate, so this method keeps
            // its own guard if called on another path.
            switch(getSearchOperationCode())
            {
            // Any code other than the two list operations is handed to throwInvalidSearchOp, and
            // nothing is appended for it.
            default:
                throwInvalidSearchOp();
                break;

            // IN and NOT IN share the same value rendering. Only the predicate text written
            // earlier tells them apart.
            case SEARCH_OP_IN:
            case SEARCH_OP_NOT_IN:
                // Parentheses are always written for the docbase form. An empty list gives "()"
                // after the predicate, whereas the external form drops parentheses for a single
                // value.
                attrExprBuffer.append('(');
                IDfEnumeration values = getValues();
                boolean isFirstValue = true;
                while(values.hasMoreElements())
                {
                    // Commas go before every value except the first, so three values give v1,v2,v3
                    // with no trailing separator.
                    if(!isFirstValue)
                        attrExprBuffer.append(',');
                    else
                        isFirstValue = false;
                    String value = (String)values.nextElement();
                    // Quote escaping is applied to the raw value before the overload renders it,
                    // so the overload receives already-escaped text.
                    value = DfQueryGenerationUtil.escapeQuote(value);
                    // Passes the mode flag through so the per-value rendering matches the rest of
                    // the clause.
                    appendDqlValue(value, attrExprBuffer, ftDQLEnabled);
                }

                // The closing parenthesis is written after the loop even when no values were
                // present.
                attrExprBuffer.append(')');
                break;
            }
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendDqlValue", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
        return;
    }

    /**
     * Maps the operation code to "IN" or "NOT IN". In full-text mode it calls
     * throwInvalidSearchOpFTDQL first for either operation, and any other code goes to
     * throwInvalidSearchOp.
     */
    private String getDqlPredicate(boolean ftDQLEnabled)
        throws DfSearchException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(ftDQLEnabled, "ftDQLEnabled", "boolean");
                DfTracer.traceMethodEntrance("getDqlPredicate", 2, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            // Starts as null, and is assigned only in the two operation branches.
            String predicate = null;
            switch(getSearchOperationCode())
            {
            default:
                throwInvalidSearchOp();
                break;

            case SEARCH_OP_IN:
                // The full-text check runs before the literal is assigned, so in that mode the
                // exception is raised instead of returning a predicate.
                if(ftDQLEnabled)
                    throwInvalidSearchOpFTDQL();
                predicate = "IN";
                break;

            case SEARCH_OP_NOT_IN:
                if(ftDQLEnabled)
                    throwInvalidSearchOpFTDQL();
                predicate = "NOT IN";
                break;
            }
            // For SEARCH_OP_NOT_IN with the mode flag false, this returns "NOT IN", which
            // getDocbaseExpression surrounds with single spaces.
            return __TRACER_RETURN_VALUE__ = predicate;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDqlPredicate", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Always reports false, whatever list of repeated attributes is passed. The list parameter is
     * only recorded in the trace.
     */
    protected boolean isFullTextCompliant(List repeatedAttributes)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(repeatedAttributes, "repeatedAttributes", "List");
                DfTracer.traceMethodEntrance("isFullTextCompliant", 4, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            return __TRACER_RETURN_VALUE__ = false;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isFullTextCompliant", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Double dispatch for the public visitor type. The visitor's overload for this class is chosen
     * by the static type of this. Unlike the other methods here, it is not traced.
     */
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    /**
     * Same double dispatch for the package's ExpressionVisitor. A DfSearchException thrown by the
     * visitor keeps its declared type.
     */
    public void visit(ExpressionVisitor visitor)
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(visitor, "visitor", "ExpressionVisitor");
                DfTracer.traceMethodEntrance("visit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            visitor.visit(this);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("visit", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
        return;
    }

    /**
     * Registers this expression with the external analysis. The support check runs first, so an
     * unsupported operation or type throws before anything is added to analysisStatus or
     * attrNames.
     */
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set attrNames)
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(analysisStatus, "analysisStatus", "ExternalExprAnalysisStatus");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(attrNames, "attrNames", "Set");
                DfTracer.traceMethodEntrance("analyseExternalExpr", 4, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Rejects everything except the IN operation with one of the two value types that
            // checkExtSupport accepts.
            checkExtSupport();
            // Registers a stand-alone simple expression that keeps this expression's date format,
            // attribute name and value type. It is given operation code 1, false for both flags
            // and an empty value, so none of this expression's values are passed in.
            DfAttrExpression attrExpr = new DfSimpleAttrExpression(getDateFormat(), getAttrName(), getValueDataType(), 1, false, false, "");
            // Hands the simple expression, the status and the attribute name set to the base class
            // helper, which records it for the later external generation.
            addExternalAttrExpression(attrExpr, analysisStatus, attrNames);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("analyseExternalExpr", 4, getClass(), this, __TRACER_EXCEPTION__);
        }
        return;
    }

    /**
     * Builds the external clause for this expression when asked about its own attribute. Values
     * are joined with the OR label and wrapped in parentheses only when there are at least two.
     */
    protected DfExtExprStatus getExternalExpression(String attrName, com.seldevia.fc.client.search.impl.ExternalExprAnalysisStatus.AttributeStatus analysisStatus)
        throws DfSearchException
    {
        DfExtExprStatus __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(analysisStatus, "analysisStatus", "ExternalExprAnalysisStatus.AttributeStatus");
                DfTracer.traceMethodEntrance("getExternalExpression", 4, __TRACER_PARAMETERS__, getClass(), this, "DfExtExprStatus");
            }
            int valueCount = getValueCount();
            // Returns null unless the name matches exactly and the list is non-empty. For example,
            // a matching name with zero values yields null, not an empty clause.
            if(getAttrName().equals(attrName) && valueCount > 0)
            {
                StringBuffer extExprBuffer = new StringBuffer(50);
                // The support check runs only after a match, so a mismatched or empty expression
                // returns null without being checked.
                checkExtSupport();
                // One value is written bare. Two or more are grouped so that the OR chain binds as
                // one unit in a larger clause.
                if(valueCount > 1)
                    extExprBuffer.append('(');
                boolean firstValue = true;
                for(IDfEnumeration values = getValues(); values.hasMoreElements();)
                {
                    String value = (String)values.nextElement();
                    // The separator is a space, the OR label and another space, placed before
                    // every value except the first. For example, values a and b give (a,
                    // separator, b).
                    if(firstValue)
                        firstValue = false;
                    else
                        extExprBuffer.append(' ').append(xtrim.data.DataConstants.OR_CONSTRAINT_LABEL).append(' ');
                    // External escaping is applied first and normalizeExtExpr second. Reversing
                    // them would normalise unescaped text.
                    value = DfQueryGenerationUtil.escapeExternal(value);
                    extExprBuffer.append(normalizeExtExpr(value));
                }

                // Mirrors the opening check, so parentheses are always balanced.
                if(valueCount > 1)
                    extExprBuffer.append(')');
                return __TRACER_RETURN_VALUE__ = new DfExtExprStatus(extExprBuffer.toString());
            } else
            {
                // Signals that this expression contributes nothing for the requested attribute.
                return __TRACER_RETURN_VALUE__ = null;
            }
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExternalExpression", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Allows only the SEARCH_OP_IN operation with value type 2 or 3. It throws
     * DfQueryGenerationException with the ECI_UNSUPPORTED_SEARCH_OP key and the current operation
     * otherwise.
     */
    private void checkExtSupport()
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("checkExtSupport", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            int valueDataType = getValueDataType();
            // Because && binds tighter than ||, this reads as: operation is not IN, or type is
            // neither 2 nor 3. NOT IN is therefore always rejected, whatever the type.
            if(getSearchOperationCode() != SEARCH_OP_IN || valueDataType != 2 && valueDataType != 3)
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", getSearchOperation(), null, null);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof com.seldevia.fc.client.search.DfSearchException)
                throw (com.seldevia.fc.client.search.DfSearchException)__exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("checkExtSupport", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
        return;
    }

    /**
     * Lets the base class create and attach the expression node, then appends one Value element
     * per stored value in list order. The Node constructor reads values back through
     * DfXMLUtil.getValues.
     */
    public Node generateXML(Document doc, Node parent)
    {
        Node __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(doc, "doc", "Document");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(parent, "parent", "Node");
                DfTracer.traceMethodEntrance("generateXML", 1, __TRACER_PARAMETERS__, getClass(), this, "Node");
            }
            // The node returned by the base class is the one that receives the value children and
            // is returned to the caller.
            Node expr = super.generateXML(doc, parent);
            // Iterates the live list, so values added after this call do not appear in this
            // output.
            for(IDfEnumeration values = getValues(); values.hasMoreElements();)
            {
                String value = (String)values.nextElement();
                // Each value becomes its own Value element holding a single text node. Two values
                // therefore give two sibling elements under the expression node.
                Element item = doc.createElement("Value");
                Node valueNode = doc.createTextNode(value);
                item.appendChild(valueNode);
                expr.appendChild(item);
            }

            return __TRACER_RETURN_VALUE__ = expr;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("generateXML", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Overrides the base class hook with the element name that identifies this expression kind in
     * XML.
     */
    protected String getXmlNodeName()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        com.seldevia.tracing.core.FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getXmlNodeName", 4, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            return __TRACER_RETURN_VALUE__ = "ValueListAttributeExpression";
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
                throw (java.lang.Error)__exception__;
            else
                throw (java.lang.RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXmlNodeName", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Resolves a class by name for the cached tracing field. A ClassNotFoundException is turned
     * into an unchecked NoClassDefFoundError so callers need no checked handler.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // initCause keeps the original lookup failure attached to the error. The cast is
            // needed because initCause is declared to return Throwable.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
