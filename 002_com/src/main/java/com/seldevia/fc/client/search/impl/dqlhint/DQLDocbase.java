/*
 * Represents one docbase entry of a DQL hint, matched either by exact text or by a regular
 * expression compiled from that text. All three constructors go through init, which stores the
 * text and an optional descend flag. For a regex entry, init replaces the text with the result of
 * StringMatcher.normalizeRegEx and compiles it into m_pattern. equals and hashCode work on the
 * stored text, while matches applies this entry's pattern to another entry's text or to any
 * object's toString. In both equals and matches, a null descend flag on either side counts as
 * agreement.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DfXMLUtil;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.w3c.dom.Node;

class DQLDocbase implements DQLMatcher
{
    /**
     * Serves both as the XML attribute name read by the node constructor and as the label that
     * toString prints.
     */
    private static final String DESCEND = "descend";

    private String m_docbase;
    /**
     * Null means there is no descend constraint, so equals and matches accept any descend value on
     * the other side.
     */
    private Boolean m_descend;

    /**
     * Non-null only after init ran with regEx true; matches dereferences it, so it is meant for
     * entries built as patterns.
     */
    private Pattern m_pattern;

    /**
     * Builds a literal entry: the text is stored as given and no pattern is compiled.
     */
    DQLDocbase(String docbase, Boolean descend)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[]{new Parameter(docbase, "docbase", "String"), new Parameter(descend, "descend", "Boolean")}, DQLDocbase.class, this, null);
            }
            try
            {
                // With regEx false, init never compiles a pattern, so the checked
                // DfSearchException cannot arise here; the assert makes any such case fail loudly
                // when assertions are on, and otherwise it is only traced.
                this.init(docbase, false, descend);
            }
            catch (DfSearchException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(192, this.getClass(), this, e, "DQLDocbase");
                }
                assert false : "Unexpected exception: " + e;
            }
        }
        catch (Throwable __exception__)
        {
            // Keeps the throwable so the finally block can hand it to traceMethodExit, then
            // rethrows it unchanged; every traced member below repeats this pattern.
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Builds a literal entry when regEx is false, or a pattern entry when it is true; for a
     * pattern entry, an invalid expression surfaces as DfSearchException from init.
     */
    DQLDocbase(String docbase, boolean regEx, Boolean descend)  throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[]{new Parameter(docbase, "docbase", "String"), new Parameter(regEx, "regEx", "boolean"), new Parameter(descend, "descend", "Boolean")}, DQLDocbase.class, this, null);
            }
            this.init(docbase, regEx, descend);
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Reads an entry from XML, and the node's text is always treated as a regular expression.
     */
    DQLDocbase(Node docbaseNode)  throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[]{new Parameter(docbaseNode, "docbaseNode", "Node")}, DQLDocbase.class, this, null);
            }
            assert docbaseNode != null;

            String docbase = DfXMLUtil.getValue(docbaseNode, true);
            String descendValue = DfXMLUtil.getAttribute(docbaseNode, DESCEND, false);
            // Boolean(String) yields true only for "true" in any case, so descend="yes" becomes
            // false; a missing attribute stays null, meaning no constraint.
            Boolean descend = (descendValue == null) ? null : new Boolean(descendValue);

            this.init(docbase, true, descend);
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /*
     * Overrides Object.equals(Object)
     */
    public boolean equals(Object o)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("equals", 1, new Parameter[]{new Parameter(o, "o", "Object")}, this.getClass(), this, "boolean");
            }
            if (o instanceof DQLDocbase)
            {
                DQLDocbase d = (DQLDocbase)o;

                // Compares the stored text exactly, which for pattern entries is the normalized
                // expression. Descend values clash only when both are non-null and unequal, so
                // {a,descend} equals both {a} and {a,descend} but not {a,!descend}.
                return __TRACER_RETURN_VALUE__ = (m_docbase.equals(d.m_docbase) && (m_descend == null || d.m_descend == null
                        || m_descend.equals(d.m_descend)));
            }

            return __TRACER_RETURN_VALUE__ = false;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("equals", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /*
     * Overrides Object.hashCode()
     */
    public int hashCode()
    {
        // Uses only the text, because equals can treat entries with different descend flags as
        // equal; mixing the flag in would make equal entries hash differently.
        return m_docbase.hashCode();
    }

    /*
     * Overrides Object.toString()
     */
    public String toString()
    {
        // Text repo1 with descend false gives {repo1,!descend}; with descend null it gives
        // {repo1}.
        StringBuffer sBuffer = new StringBuffer(30);

        sBuffer.append('{');
        sBuffer.append(m_docbase);

        if (m_descend != null)
        {
            sBuffer.append(',');

            if (!m_descend.booleanValue())
                sBuffer.append('!');

            sBuffer.append(DESCEND);
        }

        sBuffer.append('}');
        return sBuffer.toString();
    }

    public boolean matches(Object o)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("matches", 1, new Parameter[]{new Parameter(o, "o", "Object")}, this.getClass(), this, "boolean");
            }
            if (o instanceof DQLDocbase)
            {
                DQLDocbase d = (DQLDocbase)o;
                // Applies this entry's pattern to the other entry's stored text, with the same
                // null-tolerant descend rule as equals; the argument is the candidate and this
                // entry is the pattern.
                return __TRACER_RETURN_VALUE__ = (m_pattern.matcher(d.m_docbase).matches() && (m_descend == null || d.m_descend == null
                        || m_descend.equals(d.m_descend)));
            }

            // Any other object is matched through its toString, and descend plays no part.
            return __TRACER_RETURN_VALUE__ = m_pattern.matcher(o.toString()).matches();
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("matches", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    private void init(String docbase, boolean regEx, Boolean descend) throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("init", 2, new Parameter[]{new Parameter(docbase, "docbase", "String"), new Parameter(regEx, "regEx", "boolean"), new Parameter(descend, "descend", "Boolean")}, this.getClass(), this, "void");
            }
            assert docbase != null;

            m_docbase = docbase;
            m_descend = descend;
            // Cleared here so that it is non-null only for entries built with regEx true.
            m_pattern = null;

            if (regEx)
            {
                // The normalized form replaces the raw text, so equals, hashCode, toString and the
                // error below all see the normalized expression.
                m_docbase = StringMatcher.normalizeRegEx(m_docbase);

                try
                {
                    m_pattern = Pattern.compile(m_docbase);
                }
                catch (PatternSyntaxException e)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(2, this.getClass(), this, e, "init");
                    }
                    // The message key receives two arguments: the normalized expression and the
                    // parser's own message.
                    throw new DfSearchException("INVALID_REGULAR_EXPRESSION", new String[] { m_docbase,  e.getMessage() });
                }
            }
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("init", 2, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
}
