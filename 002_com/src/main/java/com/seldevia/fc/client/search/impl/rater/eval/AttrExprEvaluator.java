/*
 * Evaluates a single attribute-expression operator against one text entry and returns SATISFIED
 * (1) or UNSATISFIED (0), or a match count for contains. A caller first sets the entry with
 * setTextEntryToMatch and then calls an eval method. The evaluator keeps that entry, a
 * locale-specific string search carrying the case and boundary flags, and a cache of parsed
 * expression values. Begins-with, contains and ends-with run through search iterators. The
 * comparison operators go through evalComparison, which dispatches on the expression's value data
 * type; each wrapper turns an IllegalArgumentException from it into UNSATISFIED.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.impl.rater.eval.stringsearch.SearchIterator;
import com.seldevia.fc.client.search.impl.rater.eval.stringsearch.StringSearch;
import com.seldevia.fc.client.search.impl.rater.eval.stringsearch.StringSearchFactory;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

class AttrExprEvaluator
{
    private StringSearch m_stringSearch;
    /**
     * Parses expression strings into typed values, built with an initial size of 100 and a maximum
     * of 200.
     */
    private ParsedStringCache m_exprValueCache;
    /**
     * Must be set before any eval call, because each one reads it; the constructor leaves it null.
     */
    private TextEntry m_textEntry;
    /**
     * Read only by evalContains, where it decides whether counting stops after the first match.
     */
    private boolean m_multipleMatches;
    public static final int UNSATISFIED = 0;
    public static final int SATISFIED = 1;
    private static final String NULL = "null";
    private static final int CACHE_INITIAL_SIZE = 100;
    private static final int CACHE_MAX_SIZE = 200;

    AttrExprEvaluator(Locale locale) {
        m_stringSearch = StringSearchFactory.create(locale);
        m_exprValueCache = new ParsedStringCache(CACHE_INITIAL_SIZE, CACHE_MAX_SIZE);
        // Starts with no entry and single-match counting, so a fresh evaluator needs an entry
        // before use.
        setTextEntryToMatch(null);
        setMultipleMatches(false);
    }

    public void setTextEntryToMatch(TextEntry textEntry) {
        m_textEntry = textEntry;
    }

    public void setCaseSensitive(boolean caseSensitive) {
        m_stringSearch.setCaseSensitive(caseSensitive);
    }

    public boolean isCaseSensitive() {
        return m_stringSearch.isCaseSensitive();
    }

    public void setBoundarySensitive(boolean boundarySensitive) {
        m_stringSearch.setBoundarySensitive(boundarySensitive);
    }

    public boolean isBoundarySensitive() {
        return m_stringSearch.isBoundarySensitive();
    }

    public void setMultipleMatches(boolean multipleMatches) {
        m_multipleMatches = multipleMatches;
    }

    public boolean isMultipleMatches() {
        return m_multipleMatches;
    }

    public int evalBeginsWith(String exprValue) {
        SearchIterator searchIterator = m_stringSearch.getSearchIterator(getTextEntryAsString(), exprValue);
        return searchIterator.startsWith() ? SATISFIED : UNSATISFIED;
    }

    /**
     * Both bounds are inclusive. For an integer entry 5 with bounds "1" and "5", 5 >= 1 and 5 <= 5
     * both hold, giving SATISFIED. A bound that fails to parse makes its half UNSATISFIED and so
     * the whole result.
     */
    public int evalBetween(String fromExprValue, String toExprValue, IDfAttrExpression expression) {
        boolean greaterThanFrom = evalGreaterEqual(fromExprValue, expression) == SATISFIED;
        boolean lowerThanTo = evalLessEqual(toExprValue, expression) == SATISFIED;
        return greaterThanFrom && lowerThanTo ? SATISFIED : UNSATISFIED;
    }

    /**
     * Returns a count, not the SATISFIED constant. With multiple matches off the result is 0 or 1,
     * which matches UNSATISFIED or SATISFIED. With it on, an iterator that reports two positions
     * yields 2.
     */
    public int evalContains(String exprValue) {
        SearchIterator searchIterator = m_stringSearch.getSearchIterator(getTextEntryAsString(), exprValue);

        // counts every match only when multiple matches are enabled, otherwise stops at the first
        int count = 0;
        while (searchIterator.next() != -1) {
            ++count;
            if (isMultipleMatches()) {
                continue;
            }
            break;
        }
        return count;
    }

    public int evalEndsWith(String exprValue) {
        SearchIterator searchIterator = m_stringSearch.getSearchIterator(getTextEntryAsString(), exprValue);
        return searchIterator.endsWith() ? SATISFIED : UNSATISFIED;
    }

    /**
     * Unparseable values and unsupported types throw from evalComparison and are caught here, so
     * equality fails instead of propagating.
     */
    public int evalEqual(String exprValue, IDfAttrExpression expression) {
        int retVal;
        try {
            retVal = evalComparison(exprValue, expression) == 0 ? SATISFIED : UNSATISFIED;
        } catch (IllegalArgumentException e) {
            retVal = UNSATISFIED;
        }
        return retVal;
    }

    public int evalGreaterEqual(String exprValue, IDfAttrExpression expression) {
        int retVal;
        try {
            retVal = evalComparison(exprValue, expression) >= 0 ? SATISFIED : UNSATISFIED;
        } catch (IllegalArgumentException e) {
            retVal = UNSATISFIED;
        }
        return retVal;
    }

    public int evalGreaterThan(String exprValue, IDfAttrExpression expression) {
        int retVal;
        try {
            retVal = evalComparison(exprValue, expression) > 0 ? SATISFIED : UNSATISFIED;
        } catch (IllegalArgumentException e) {
            retVal = UNSATISFIED;
        }
        return retVal;
    }

    public int evalLessEqual(String exprValue, IDfAttrExpression expression) {
        int retVal;
        try {
            retVal = evalComparison(exprValue, expression) <= 0 ? SATISFIED : UNSATISFIED;
        } catch (IllegalArgumentException e) {
            retVal = UNSATISFIED;
        }
        return retVal;
    }

    public int evalLessThan(String exprValue, IDfAttrExpression expression) {
        int retVal;
        try {
            retVal = evalComparison(exprValue, expression) < 0 ? SATISFIED : UNSATISFIED;
        } catch (IllegalArgumentException e) {
            retVal = UNSATISFIED;
        }
        return retVal;
    }

    /**
     * Consumes the enumeration and stops at the first element equal to the entry, so later
     * elements stay unread. An empty enumeration gives UNSATISFIED. Each element is cast to
     * String.
     */
    public int evalIn(IDfEnumeration exprValues, IDfAttrExpression expression) {
        while (exprValues.hasMoreElements()) {
            String exprValue = (String) exprValues.nextElement();
            if (evalEqual(exprValue, expression) == SATISFIED) {
                return SATISFIED;
            }
        }
        return UNSATISFIED;
    }

    /**
     * An entry counts as null when it is flagged null or when its string is "null" in any letter
     * case, such as "NULL".
     */
    public int evalIsNull() {
        return m_textEntry.isNull() || getTextEntryAsString().equalsIgnoreCase(NULL)
                ? SATISFIED
                : UNSATISFIED;
    }

    /**
     * Only 0 maps to SATISFIED; any other value, including a contains count of 3, maps to
     * UNSATISFIED.
     */
    public int not(int eval) {
        return eval == UNSATISFIED
                ? SATISFIED
                : UNSATISFIED;
    }

    private String getTextEntryAsString() {
        return m_textEntry.getString();
    }

    /**
     * Type codes map to comparators: 0 boolean, 1 integer, 2 and 3 string, 4 time, 5 double.
     * Results follow compareTo sign conventions, with the entry on the left and the expression
     * value on the right.
     */
    private int evalComparison(String exprValue, IDfAttrExpression expression)
            throws IllegalArgumentException {
        int comp = 0;
        boolean error = false;
        try {
            switch (expression.getValueDataType()) {
                case 0:
                    comp = compareBoolean(exprValue);
                    break;
                case 1:
                    comp = compareInteger(exprValue);
                    break;
                case 2:
                case 3:
                    comp = compareString(exprValue);
                    break;
                case 4:
                    comp = compareTime(exprValue, expression);
                    break;
                case 5:
                    comp = compareDouble(exprValue);
                    break;
                default:
                    // With assertions enabled this throws AssertionError. Otherwise the error flag
                    // leads to IllegalArgumentException below.
                    assert false
                            : "unsupported data type (" + expression.getValueDataType() + ")";
                    error = true;
                    break;
            }
        } catch (ParseException pe) {
            error = true;
        }
        if (error) {
            throw new IllegalArgumentException();
        }
        return comp;
    }

    private int compareBoolean(String exprValueBoolean) {
        boolean textEntry = m_textEntry.getBoolean();
        boolean exprValue = m_exprValueCache.toBoolean(exprValueBoolean);
        // Yields only 0 or 1, so booleans tell equal from unequal. Unequal values compare as
        // greater, never as less.
        return textEntry == exprValue ? 0 : 1;
    }

    private int compareInteger(String exprValueInteger)
            throws ParseException {
        int textEntry = m_textEntry.getInteger();
        int exprValue = m_exprValueCache.toInteger(exprValueInteger);
        // Returns the sign of the comparison without subtracting, so extreme values such as
        // Integer.MIN_VALUE against 1 cannot overflow.
        return Integer.compare(textEntry, exprValue);
    }

    private int compareDouble(String exprValueDouble)
            throws ParseException {
        double textEntry = m_textEntry.getDouble();
        double exprValue = m_exprValueCache.toDouble(exprValueDouble);
        // Double.compare treats NaN as equal to itself and above every other value, and places
        // -0.0 below 0.0.
        return Double.compare(textEntry, exprValue);
    }

    private int compareString(String exprValueString) {
        String textEntry = m_textEntry.getString();
        // Order comes from the locale-specific string search rather than String.compareTo.
        return m_stringSearch.compare(textEntry, exprValueString);
    }

    private int compareTime(String exprValueTime, IDfAttrExpression expression)
            throws ParseException {
        Date textEntry = m_textEntry.getDate();
        // The expression supplies its own date format, so the same text can parse differently for
        // different expressions.
        Date exprValue = m_exprValueCache.toTime(exprValueTime, expression.getDateFormat());
        return textEntry.compareTo(exprValue);
    }
}
