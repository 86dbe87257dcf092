/*
 * Holds a DQL hint string and a select-option string, each trimmed or null, plus two disable
 * flags, one for full text and one for FT DQL. Identity rests only on the two strings, compared
 * without regard to case. The hash is computed once in the constructor from their lower-cased
 * forms, which stays valid because the strings are written nowhere else. The flags are left out of
 * equality so that equal hints can be combined with merge, which ORs the other hint's flags into
 * this one.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Locale;

public class DQLHint
{
    private String m_hint;
    private String m_selectOption;
    private boolean m_fullTextDisabled;
    private boolean m_ftDQLDisabled;

    /**
     * Cached because its inputs are set only in the constructor, and merge changes only the flags,
     * which play no part in equality. Lower-casing with Locale.ROOT keeps the value independent of
     * the default locale; for hint null and option "All" the value is 0 * 31 + "all".hashCode().
     */
    private int m_hashCode;

    /**
     * The strings are trimmed before the hash is computed, so the cached hash is built from the
     * same text that equals compares.
     */
    public DQLHint(String hint, String selectOption, boolean fullTextDisabled, boolean ftDQLDisabled)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(hint, "hint", "String"), new Parameter(selectOption, "selectOption", "String"), new Parameter(fullTextDisabled, "fullTextDisabled", "boolean"), new Parameter(ftDQLDisabled, "ftDQLDisabled", "boolean")}, DQLHint.class, this, null);
            }
            // Trimming makes " ALL " and "ALL" the same option; a blank string becomes empty
            // rather than null, and empty and null never compare equal.
            m_hint = (hint == null) ? null : hint.trim();
            m_selectOption = (selectOption == null) ? null : selectOption.trim();
            m_fullTextDisabled = fullTextDisabled;
            m_ftDQLDisabled = ftDQLDisabled;

            // equals() ignores case, so the hash must too
            m_hashCode = ((m_hint == null ? 0 : m_hint.toLowerCase(Locale.ROOT).hashCode()) * 31) + (m_selectOption == null ? 0 : m_selectOption.toLowerCase(Locale.ROOT).hashCode());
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
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    public String getHint()
    {
        // The initial value is what traceMethodExit reports if the body throws before assigning;
        // the other getters follow the same pattern.
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getHint", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // Returns the trimmed hint, or null if none was given.
            return __TRACER_RETURN_VALUE__ = m_hint;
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
                DfTracer.traceMethodExit("getHint", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public String getSelectOption()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getSelectOption", 1, new Parameter[0], this.getClass(), this, "String");
            }
            return __TRACER_RETURN_VALUE__ = m_selectOption;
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
                DfTracer.traceMethodExit("getSelectOption", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public boolean isFullTextDisabled()
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isFullTextDisabled", 1, new Parameter[0], this.getClass(), this, "boolean");
            }
            // Reports the flag as set at construction or as turned on later by merge.
            return __TRACER_RETURN_VALUE__ = m_fullTextDisabled;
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
                DfTracer.traceMethodExit("isFullTextDisabled", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public boolean isFTDQLDisabled()
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isFTDQLDisabled", 1, new Parameter[0], this.getClass(), this, "boolean");
            }
            // Like the full-text flag, this can only have been turned on since construction, never
            // turned off.
            return __TRACER_RETURN_VALUE__ = m_ftDQLDisabled;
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
                DfTracer.traceMethodExit("isFTDQLDisabled", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public void merge(DQLHint dqlHint)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("merge", 1, new Parameter[]{new Parameter(dqlHint, "dqlHint", "DQLHint")}, this.getClass(), this, "void");
            }
            // Requires a non-null hint that equals this one. With assertions off, a mismatched
            // hint is merged anyway, and a null one fails on the field access below.
            assert this.equals(dqlHint);

            // Flags are only ever set, never cleared: merging (true,false) into (false,true) gives
            // (true,true), and merging the same hint again changes nothing.
            if (dqlHint.m_fullTextDisabled)
                m_fullTextDisabled = true;

            if (dqlHint.m_ftDQLDisabled)
                m_ftDQLDisabled = true;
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
                DfTracer.traceMethodExit("merge", 1, this.getClass(), this, __TRACER_EXCEPTION__);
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
            if (o instanceof DQLHint)
            {
                DQLHint h = (DQLHint)o;

                // Two nulls match, but a non-null string never matches null, because
                // equalsIgnoreCase returns false for a null argument. If this side is null while
                // the other is not, both branches fail. The flags are ignored, so hints that
                // differ only in flags are equal.
                return __TRACER_RETURN_VALUE__ = ((m_hint == null && h.m_hint == null) || (m_hint != null && m_hint.equalsIgnoreCase(h.m_hint)))
                        && ((m_selectOption == null && h.m_selectOption == null)
                                || (m_selectOption != null && m_selectOption.equalsIgnoreCase(h.m_selectOption)));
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
        // Returns the value cached at construction rather than recomputing it.
        return m_hashCode;
    }

    /*
     * Overrides Object.toString()
     */
    public String toString()
    {
        // The leading char joins with the String to give, for example, (x,y,false,true); null
        // strings print as null.
        return '(' + m_hint + ',' + m_selectOption + ',' + m_fullTextDisabled + ',' + m_ftDQLDisabled + ')';
    }
}
