/*
 * Builds the comma-separated text of a list of elements one element at a time in a reusable
 * StringBuffer, optionally wrapping each element in a quote string. A caller sets the quote, adds
 * elements while isFull() is false, reads the text with toString(), then calls empty() to start
 * the next list with the same quote, limit and buffer. The element limit is only reported by
 * isFull(); add itself never refuses an element. Each method except toString reports entry, return
 * and exceptions to TracingAspect when BaseTracingAspect's condition method returns true.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InClause
{

    /**
     * Default limit of 100 elements with an average element length of 16, the same values as
     * MAX_SIZE and AVERAGE_ELEMENT_SIZE.
     */
    public InClause()
    {
        this(100);
    }

    /**
     * Keeps the average element length of 16 and only changes the limit.
     */
    public InClause(int maxNumberOfElements)
    {
        this(maxNumberOfElements, 16);
    }

    /**
     * Starts unquoted and empty. Initial capacity allows each element its average length plus
     * three characters, room for a separator and a pair of one-character quotes: the defaults give
     * 100 * (16 + 3) = 1900. A product past int range turns negative and the StringBuffer
     * constructor throws NegativeArraySizeException; a limit of 0 or less makes isFull() true from
     * the start.
     */
    public InClause(int maxNumberOfElements, int averageElementSize)
    {
        m_numberOfElements = 0;
        m_quote = null;
        m_addQuotes = false;
        m_maxNumberOfElements = maxNumberOfElements;
        m_sb = new StringBuffer(maxNumberOfElements * (averageElementSize + 3));
    }

    /**
     * Turns quoting on with a single quote character, the same value as QUOTE.
     */
    public void setQuote()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setQuoteDefaultPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setQuote("'");

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setQuoteDefaultPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setQuoteDefaultPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Quoting applies only to elements added afterwards, since earlier ones are already written
     * into the buffer.
     */
    public void setQuote(String quote)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setQuotePoint, this, this, quote);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            m_quote = quote;
            // A null or empty quote turns quoting off; the cached flag spares add from re-checking
            // null and length for every element.
            m_addQuotes = m_quote != null && m_quote.length() > 0;

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setQuotePoint, this, this, quote);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setQuotePoint, this, this, quote);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Writes the separator before every element except the first, so the text never starts or ends
     * with a comma. Example: with quote ' set, add("a") then add("b") yields 'a','b'; with no
     * quote it yields a,b. A null element is appended as the text null. The count keeps growing
     * past the limit if the caller ignores isFull().
     */
    public void add(String s)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addPoint, this, this, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The element count, not the buffer length, decides the comma, so an empty-string
            // first element still puts a comma before the second.
            if(m_numberOfElements > 0)
                m_sb.append(',');
            if(m_addQuotes)
                m_sb.append(m_quote).append(s).append(m_quote);
            else
                m_sb.append(s);
            m_numberOfElements++;

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addPoint, this, this, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addPoint, this, this, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public boolean isFull()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isFullPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // True once the count reaches the limit: with the default limit, right after the 100th
            // add.
            boolean isFull = m_numberOfElements >= m_maxNumberOfElements;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the aspect's return advice; the caller gets the
                // primitive.
                Object result = Conversions.booleanObject(isFull);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isFullPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return isFull;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isFullPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public boolean isEmpty()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEmptyPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Checks the count, so a list holding one empty-string element is not empty even
            // though toString() returns an empty string.
            boolean isEmpty = m_numberOfElements == 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isEmpty);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEmptyPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return isEmpty;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEmptyPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns only the elements, quotes and separators written so far; unlike the other methods it
     * reports nothing to the tracing aspect.
     */
    public String toString()
    {
        return m_sb.toString();
    }

    /**
     * Resets for the next list; setLength(0) keeps the buffer's allocated capacity, and the quote
     * settings and limit stay as they were.
     */
    public void empty()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(emptyPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            m_sb.setLength(0);
            m_numberOfElements = 0;

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(emptyPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(emptyPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Static join points reported to the tracing aspect
    private static void initJoinPoints()
    {
        // One static join point per traced method, describing its name, class, parameter and
        // return type; toString has none because it is not traced.
        Factory factory = new Factory("InClause.java", InClause.class);
        setQuoteDefaultPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuote", "com.seldevia.operations.impl.common.query.InClause", "", "",
                "", "void"), 48);
        setQuotePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuote", "com.seldevia.operations.impl.common.query.InClause",
                "java.lang.String", "quote", "", "void"), 53);
        addPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.common.query.InClause",
                "java.lang.String", "s", "", "void"), 59);
        isFullPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFull", "com.seldevia.operations.impl.common.query.InClause", "", "", "",
                "boolean"), 78);
        isEmptyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEmpty", "com.seldevia.operations.impl.common.query.InClause", "", "",
                "", "boolean"), 83);
        emptyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "empty", "com.seldevia.operations.impl.common.query.InClause", "", "", "",
                "void"), 93);
    }

    public static final char SEPARATOR = 44;
    public static final String QUOTE = "'";
    public static final int MAX_SIZE = 100;
    public static final int AVERAGE_ELEMENT_SIZE = 16;
    /**
     * Limit compared by isFull(); fixed at construction.
     */
    private final int m_maxNumberOfElements;
    /**
     * Elements added since construction or the last empty(); drives the separator in add as well
     * as isFull() and isEmpty().
     */
    private int m_numberOfElements;
    private final StringBuffer m_sb;
    /**
     * Text written before and after each element, used only while m_addQuotes is true.
     */
    private String m_quote;
    private boolean m_addQuotes;
    private static JoinPoint.StaticPart setQuoteDefaultPoint;
    private static JoinPoint.StaticPart setQuotePoint;
    private static JoinPoint.StaticPart addPoint;
    private static JoinPoint.StaticPart isFullPoint;
    private static JoinPoint.StaticPart isEmptyPoint;
    private static JoinPoint.StaticPart emptyPoint;

    static 
    {
        // Runs once at class load so the join points exist before any traced method runs.
        initJoinPoints();
    }
}
