/*
 * Represents a date condition whose value is worked out every time it is read, from the current
 * clock plus a signed offset in a java.util.Calendar unit. The data type is fixed at 4 (TIME) and
 * case sensitivity at false. m_relativeTime is also passed to the superclass as its string value;
 * the Node constructor reads it back from there, while getValue is overridden to return the
 * formatted date, so super.getValue is the only way to reach the raw number.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.impl.DateUtil;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A date range relative to the current day, such as "within the last 2 days": the value is the
 * current date moved by relativeTime units of timeUnit (a java.util.Calendar field).
 */
public class DfRelativeDateExpression extends DfSimpleAttrExpression implements IDfRelativeDateExpression
{
    private int m_relativeTime;
    private int m_timeUnit;

    /**
     * The relative time is kept as the value of the superclass, which is how the XML holds it.
     */
    public DfRelativeDateExpression(String attrName, int searchOpCode, boolean isRepeated, int relativeTime, int timeUnit)
    {
        super(DATE_FORMAT_DEFAULT, attrName, 4, searchOpCode, false, isRepeated, Integer.toString(relativeTime));
        m_relativeTime = relativeTime;
        m_timeUnit = timeUnit;
    }

    public DfRelativeDateExpression(Node node) throws DfSearchException
    {
        // super(node) stores the element text as the raw value, which only super.getValue returns,
        // since this class's getValue computes a date.
        super(node);
        try
        {
            m_relativeTime = Integer.parseInt(super.getValue());
            m_timeUnit = Integer.parseInt(XMLUtil.getAttribute(node, XMLQueryConstants.RELATIVE_DATE_EXPR_TIME_UNIT, true));
        }
        catch (NumberFormatException e)
        {
            // A non-numeric value or unit attribute is rethrown as DfQueryFormatException.
            throw new DfQueryFormatException(e);
        }
    }

    @Override
    public int getExpressionType()
    {
        return EXPR_TYPE_RELATIVE_DATE;
    }

    /**
     * The computed date, in the expression's date format. For units of a day or more the current
     * date is first set to the start of the day, or to its end for GREATER THAN and LESS EQUAL.
     */
    @Override
    public String getValue()
    {
        // Built from the current time in the default time zone on each call, so the same
        // expression gives a different date on a later day.
        Calendar calendar = new GregorianCalendar();
        switch (m_timeUnit)
        {
            case Calendar.YEAR:
            case Calendar.MONTH:
            case Calendar.WEEK_OF_YEAR:
            case Calendar.WEEK_OF_MONTH:
            case Calendar.DATE:
            case Calendar.DAY_OF_YEAR:
            case Calendar.DAY_OF_WEEK:
            case Calendar.DAY_OF_WEEK_IN_MONTH:
                // Example with Calendar.DATE and relativeTime -2 on the 10th: GREATER EQUAL gives
                // the 8th at 00:00:00.000 and so takes in the whole 8th, while GREATER THAN gives
                // the 8th at 23:59:59.999 and so leaves the 8th out.
                boolean endOfDay = getSearchOperationCode() == SEARCH_OP_LESS_EQUAL || getSearchOperationCode() == SEARCH_OP_GREATER_THAN;
                calendar.set(Calendar.HOUR_OF_DAY, endOfDay ? 23 : 0);
                calendar.set(Calendar.MINUTE, endOfDay ? 59 : 0);
                calendar.set(Calendar.SECOND, endOfDay ? 59 : 0);
                calendar.set(Calendar.MILLISECOND, endOfDay ? 999 : 0);
                break;
            // Smaller units such as Calendar.HOUR keep the current time of day; e.g. -3 hours from
            // 14:20 gives 11:20.
            default:
                break;
        }
        // The offset is added after the time of day is set, so the start or end of day holds
        // across month and year changes; a negative relativeTime goes back in time.
        calendar.add(m_timeUnit, m_relativeTime);
        return DateUtil.formatDate(calendar.getTime(), getDateFormat());
    }

    @Override
    public int getRelativeTime()
    {
        return m_relativeTime;
    }

    @Override
    public int getTimeUnit()
    {
        return m_timeUnit;
    }

    @Override
    public DfRelativeDateExpression copy() throws DfException
    {
        DfRelativeDateExpression copy = new DfRelativeDateExpression(getAttrName(), getSearchOperationCode(), isRepeated(),
            m_relativeTime, m_timeUnit);
        // The constructor always sets DATE_FORMAT_DEFAULT, so a changed format has to be copied
        // here; copySearchOptionsTo then brings the exact-match, fuzzy and thesaurus options.
        copy.setDateFormat(getDateFormat());
        copySearchOptionsTo(copy);
        return copy;
    }

    @Override
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    @Override
    protected String getXmlNodeName()
    {
        return "RelativeDateExpression";
    }

    /**
     * The relative time is written as the element's value; only the unit needs an attribute.
     */
    @Override
    public org.w3c.dom.Node generateXML(org.w3c.dom.Document doc, Node parent)
    {
        Element expr = doc.createElement(getXmlNodeName());
        parent.appendChild(expr);
        generateXMLAttributes(expr);
        expr.setAttribute(XMLQueryConstants.RELATIVE_DATE_EXPR_TIME_UNIT, Integer.toString(m_timeUnit));
        // Writes the raw number, e.g. "-2", not the computed date; this is the text the Node
        // constructor parses back into m_relativeTime.
        expr.appendChild(doc.createTextNode(Integer.toString(m_relativeTime)));
        return expr;
    }
}
