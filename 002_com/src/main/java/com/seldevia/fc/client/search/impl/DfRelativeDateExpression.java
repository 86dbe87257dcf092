package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Defines "slippery" date ranges that are relative to the user's current date
 * ("today" in local time), such as "within last 2 days" or "after last month".
 * Use this class to specify a dynamic range when composing a query.
 */
public class DfRelativeDateExpression extends DfSimpleAttrExpression implements IDfRelativeDateExpression
{
    /**
     * Constructs a relative date expression.
     * 
     * @param attrName
     *            the name of the attribute being queried, whose type is DATE or
     *            DATETIME
     * @param searchOpCode
     *            the search operation code
     * @param isRepeated
     *            set to true if the expression will be part of a repeatable
     *            expression, false otherwise
     * @param relativeTime
     *            specifies a range that extends forward (using a positive
     *            number) or backward (using a negative number) from the
     *            current date
     * @param timeUnit
     *            the unit of time for relativeTime, represented by a
     *            java.util.Calendar field constant
     */
    public DfRelativeDateExpression(String attrName, int searchOpCode, boolean isRepeated, int relativeTime, int timeUnit)
    {
        // The relative time is stored in the superclass as its string value, which is how the Node
        // constructor recovers it.
        super("MM/dd/yyyy HH:mm:ss", attrName, 4, searchOpCode, false, isRepeated,
                Integer.toString(relativeTime));

        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(attrName, "attrName", "String"),
                    new Parameter(searchOpCode, "searchOpCode", "int"),
                    new Parameter(isRepeated, "isRepeated", "boolean"), new Parameter(relativeTime, "relativeTime", "int"),
                    new Parameter(timeUnit, "timeUnit", "int") }, DfRelativeDateExpression.class, this, null);
        // The fields are assigned only after the superclass constructor has run.
        m_relativeTime = relativeTime;
        m_timeUnit = timeUnit;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, null);
    }

    /**
     * Internal constructor.
     */
    public DfRelativeDateExpression(Node node) throws DfSearchException
    {
        super(node);

        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(node, "node", "Node") },
                    DfRelativeDateExpression.class, this, null);
        Throwable tracerException = null;
        try
        {
            try
            {
                // Calls the superclass getValue to read back the stored relative-time string,
                // because this class's own getValue returns a formatted date that would not parse
                // as an int.
                m_relativeTime = Integer.parseInt(super.getValue());
                // Reads back the attribute that generateXMLAttributes writes, so the unit survives
                // an XML round trip as a Calendar field number.
                String timeUnit = DfXMLUtil.getAttribute(node, "timeUnit", true);
                m_timeUnit = Integer.parseInt(timeUnit);
            }
            catch (NumberFormatException ex)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(65, getClass(), this, ex, "DfRelativeDateExpression");
                // A non-numeric relative time or unit is reported as a query format error, with
                // the parse failure as its cause.
                throw new DfQueryFormatException(ex);
            }
        }
        catch (Throwable ex)
        {
            tracerException = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }

    /**
     * {@inheritDoc} This method always returns the relative-date expression
     * type.
     */
    public int getExpressionType()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getExpressionType", 1, new Parameter[0], getClass(), this, "int");
        int __TRACER_RETURN_VALUE__ = 6;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getExpressionType", 1, getClass(), this, null, __TRACER_RETURN_VALUE__);
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Gets the value of the expression: the computed date, formatted with the
     * expression's date format.
     * 
     * @return the expression's value
     * @see DfSimpleAttrExpression#getValue()
     */
    public String getValue()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getValue", 1, new Parameter[0], getClass(), this, "String");
        String __TRACER_RETURN_VALUE__ = null;
        Throwable tracerException = null;
        try
        {
            // Formats with the pattern given to the superclass in the public constructor, so the
            // output has second precision and drops the milliseconds set by roundDate.
            __TRACER_RETURN_VALUE__ = DateUtil.formatDate(computeDate(), getDateFormat());
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable ex)
        {
            tracerException = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, tracerException, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Gets the relative-time value passed into the constructor.
     * 
     * @return the relative-time value
     */
    public int getRelativeTime()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getRelativeTime", 1, new Parameter[0], getClass(), this, "int");
        int __TRACER_RETURN_VALUE__ = m_relativeTime;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getRelativeTime", 1, getClass(), this, null, __TRACER_RETURN_VALUE__);
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Gets the time-unit value passed into the constructor.
     * 
     * @return the time-unit value, represented by a java.util.Calendar field
     *         constant
     */
    public int getTimeUnit()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getTimeUnit", 1, new Parameter[0], getClass(), this, "int");
        int __TRACER_RETURN_VALUE__ = m_timeUnit;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getTimeUnit", 1, getClass(), this, null, __TRACER_RETURN_VALUE__);
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Calculates the date expression's value based on the current date and the
     * relative time and time unit specified.
     * 
     * @return a date relative to the current date
     */
    private Date computeDate()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("computeDate", 2, new Parameter[0], getClass(), this, "Date");
        Date __TRACER_RETURN_VALUE__ = null;
        Throwable tracerException = null;
        try
        {
            // Starts from the local clock in the default time zone, so the value changes from one
            // getValue call to the next, and a result can move to the next day across midnight.
            Calendar calendar = new GregorianCalendar();
            // Rounding comes before the add, so a day-or-larger unit counts whole days from a day
            // boundary. With the time now 14:37 on the 10th, a DATE unit and relativeTime -2 give
            // 00:00:00.000 on the 8th, or 23:59:59.999 on the 8th for operations 6 and 3.
            if (isDayUnit())
                roundDate(calendar);
            // A set test date replaces the starting instant for every instance of this class,
            // because the field is static.
            if (s_testCurrentDate != null)
                calendar.setTime(s_testCurrentDate);
            // The unit is passed straight to Calendar.add, so it must be a field GregorianCalendar
            // can add to; others, such as ZONE_OFFSET, throw IllegalArgumentException here rather
            // than in the constructor.
            calendar.add(m_timeUnit, m_relativeTime);
            __TRACER_RETURN_VALUE__ = calendar.getTime();
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable ex)
        {
            tracerException = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("computeDate", 2, getClass(), this, tracerException, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Tells whether the time unit is a day or larger, in which case the date
     * is rounded to a day boundary.
     */
    private boolean isDayUnit()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isDayUnit", 2, new Parameter[0], getClass(), this, "boolean");
        boolean __TRACER_RETURN_VALUE__;
        // Units not listed here, such as HOUR or MINUTE, keep the current time of day instead of
        // snapping to a day boundary.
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
            __TRACER_RETURN_VALUE__ = true;
            break;

        default:
            __TRACER_RETURN_VALUE__ = false;
            break;
        }
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("isDayUnit", 2, getClass(), this, null, __TRACER_RETURN_VALUE__);
        return __TRACER_RETURN_VALUE__;
    }

    private void roundDate(Calendar date)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("roundDate", 2, new Parameter[] { new Parameter(date, "date", "Calendar") },
                    getClass(), this, "void");
        int hour = 0;
        int min = 0;
        int sec = 0;
        int milli = 0;

        // Operations 6 and 3 round to the end of the day, all others to its start.
        int op = getSearchOperationCode();
        if (op == 6 || op == 3)
        {
            hour = 23;
            min = 59;
            sec = 59;
            milli = 999;
        }

        // Only the time-of-day fields are replaced; the date part of the calendar is left
        // unchanged.
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, min);
        date.set(Calendar.SECOND, sec);
        date.set(Calendar.MILLISECOND, milli);
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("roundDate", 2, getClass(), this, null);
    }

    /**
     * Sets the date to use instead of the current date.
     * 
     * @param testCurrentDate
     *            the date to use instead of the current date
     */
    public static void setTestDate(Date testCurrentDate)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer
                    .traceMethodEntrance("setTestDate", 9,
                            new Parameter[] { new Parameter(testCurrentDate, "testCurrentDate", "Date") },
                            DfRelativeDateExpression.class, null, "void");
        // Passing null restores the real current date for all later computations.
        s_testCurrentDate = testCurrentDate;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setTestDate", 9, DfRelativeDateExpression.class, null, null);
    }

    /**
     * Returns the name of the relative date expression node for an XML document.
     *
     * @return the name of the node
     */
    protected String getXmlNodeName()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getXmlNodeName", 4, new Parameter[0], getClass(), this, "String");
        String __TRACER_RETURN_VALUE__ = "RelativeDateExpression";
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getXmlNodeName", 4, getClass(), this, null, __TRACER_RETURN_VALUE__);
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Adds relative date expression-specific attributes to the relative date
     * expression node in an XML document.
     *
     * @param expr
     *            the relative date expression node in an XML document
     */
    protected void generateXMLAttributes(Element expr)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("generateXMLAttributes", 4, new Parameter[] { new Parameter(expr, "expr",
                    "Element") }, getClass(), this, "void");
        Throwable tracerException = null;
        try
        {
            super.generateXMLAttributes(expr);
            // The superclass writes the relative time as the expression's value; only the unit
            // needs an attribute of its own.
            expr.setAttribute("timeUnit", Integer.toString(m_timeUnit));
        }
        catch (Throwable ex)
        {
            tracerException = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("generateXMLAttributes", 4, getClass(), this, tracerException);
        }
    }

    private static Date s_testCurrentDate = null;

    private int m_relativeTime;

    private int m_timeUnit;

    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }
}
