package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Represents set of constants used in DQLCondition to match existing terms.
 */
public class MatchingSet
{
    

    private List m_set;
    private boolean m_matchAll;

    /**
     * Constructor for MatchingSet.
     * @param elements List of elements.
     * @param matchAll If set to "true" then list argument must contain all
     *      elements of this set, otherwise one of them is enough. 
     */
    public MatchingSet(Object[] elements, boolean matchAll)
    {       
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[2];
                traceParameters[0] = new Parameter(elements, "elements", "Object[]");
                traceParameters[1] = new Parameter(matchAll, "matchAll", "boolean");
                DfTracer.traceMethodEntrance("<init>", 65, traceParameters, MatchingSet.class, this, null);
            }
            // At least one element is required, because toString reads element 0 unconditionally.
            // The check runs only when assertions are enabled.
            assert elements != null && elements.length >= 1;
            // The list is fixed-size and backed by the caller's array, so later writes to that
            // array change this set.
            m_set = Arrays.asList(elements);
            m_matchAll = matchAll;
        } catch (Throwable exception) {
            traceException = exception;
            // Rethrow with the original type
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
    }

    /**
     * Compares passed parameter list to be matched with our list.
     * @param list List to be matched.
     * @return True if passed list match this list according to rules stored.
     *      False, otherwise.
     */
    public boolean matches(List list)
    {
        boolean returnValue = true;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[1];
                traceParameters[0] = new Parameter(list, "list", "List");
                DfTracer.traceMethodEntrance("matches", 1, traceParameters, getClass(), this, "boolean");
            }
            // A null list never matches, even in "any" mode.
            if (list == null) {
                returnValue = false;
            } else if (m_matchAll) {
                // Every element of this set must appear in the list, compared by equals. For set
                // {a,b}, [a,b,c] matches and [a] does not.
                returnValue = list.containsAll(m_set);
            } else {
                Iterator iterator = m_set.iterator();
                boolean found = false;
                // Stops at the first element found. For set {a,b}, [c,a] matches and [c] does not.
                while (!found && iterator.hasNext()) {
                    found = list.contains(iterator.next());
                }
                returnValue = found;
            }
            return returnValue;
        } catch (Throwable exception) {
            traceException = exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw (RuntimeException) exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("matches", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Returns String representation of this MatchingSet.
     * @return String representation of this MatchingSet.
     */
    public String toString(){
        StringBuffer sBuffer = new StringBuffer(50);
        sBuffer.append('(');
        sBuffer.append(m_set.get(0));
        for(int i = 1; i < m_set.size(); i++)
            sBuffer.append(',').append(m_set.get(i));

        // Produces, for example, "(a,b|any)" or "(x|all)".
        sBuffer.append('|').append(m_matchAll ? "all" : "any");
        sBuffer.append(')');
        return sBuffer.toString();
    }
}
