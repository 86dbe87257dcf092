/*
 * Represents one DQL attribute name with an optional operator, used either as a plain value or,
 * when built as a regular expression, as a pattern that tests other attributes or strings. Each
 * constructor hands its input to init, which stores the name and operator and compiles the pattern
 * only in regex mode. equals and hashCode compare by name, treating a missing operator as matching
 * any operator, while matches applies the compiled pattern. Every traced method reports entry,
 * exit, result and thrown exception to DfTracer only while both the global flag and
 * DfTracer.isEnabled() are true.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DfXMLUtil;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.w3c.dom.Node;

/**
 * Instances built through the regex path hold a compiled pattern; those built with regEx false
 * keep m_pattern null.
 */
public class DQLAttribute
        implements DQLMatcher {
    /**
     * Plain, non-regex attribute, so init compiles nothing and this constructor declares no
     * checked exception.
     */
    public DQLAttribute(String attribute) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attribute, "attribute", "String");
                // dqlAttributeClass is resolved once and cached, so later traced constructions
                // skip the Class.forName lookup.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dqlAttributeClass == null ? (dqlAttributeClass = classForName("com.seldevia.fc.client.search.impl.dqlhint.DQLAttribute")) : dqlAttributeClass, this, null);
            }
            try {
                // With regEx false, init's shown code throws DfSearchException only from the
                // pattern compile step, so this catch only satisfies the checked declaration.
                init(attribute, false, null);
            } catch (DfSearchException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(65, getClass(), this, e, "DQLAttribute");
                // Reaching here fails only when assertions are enabled; otherwise the exception is
                // traced and the object is left with whatever init had assigned.
                assert false : "Unexpected exception: " + e;
            }
        } catch (Throwable __exception__) {
            // The caught Throwable is kept so the finally block can pass it to the exit trace,
            // then rethrown with its original type.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * A bad expression with regEx true surfaces as DfSearchException from init.
     */
    public DQLAttribute(String attribute, boolean regEx, String operator) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attribute, "attribute", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(regEx, "regEx", "boolean");
                __TRACER_PARAMETERS__[2] = new Parameter(operator, "operator", "String");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dqlAttributeClass == null ? (dqlAttributeClass = classForName("com.seldevia.fc.client.search.impl.dqlhint.DQLAttribute")) : dqlAttributeClass, this, null);
            }
            init(attribute, regEx, operator);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // The declared checked exception is rethrown first, so the remaining casts only see
            // unchecked throwables.
            if (__exception__ instanceof DfSearchException)
                throw (DfSearchException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Builds an attribute from an XML element: the element's value becomes the expression and its
     * operator attribute the operator.
     */
    DQLAttribute(Node attributeNode) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(attributeNode, "attributeNode", "Node");
                DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, dqlAttributeClass == null ? (dqlAttributeClass = classForName("com.seldevia.fc.client.search.impl.dqlhint.DQLAttribute")) : dqlAttributeClass, this, null);
            }
            assert attributeNode != null;
            String attribute = DfXMLUtil.getValue(attributeNode, true);
            String operator = DfXMLUtil.getAttribute(attributeNode, "operator", false);
            // Attributes read from XML are always compiled as regular expressions.
            init(attribute, true, operator);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException)
                throw (DfSearchException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * A null operator on either side acts as a wildcard, and operators compare case-insensitively:
     * {name,=} equals {name} and {name,LIKE} equals {name,like}, but {name,=} does not equal
     * {name,like}.
     */
    public boolean equals(Object o) {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(o, "o", "Object");
                DfTracer.traceMethodEntrance("equals", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            if (o instanceof DQLAttribute) {
                DQLAttribute other = (DQLAttribute) o;
                __TRACER_RETURN_VALUE__ = m_attribute.equals(other.m_attribute) && (m_operator == null || other.m_operator == null || m_operator.equalsIgnoreCase(other.m_operator));
                return __TRACER_RETURN_VALUE__;
            }
            // Any non-DQLAttribute, including null, is unequal.
            __TRACER_RETURN_VALUE__ = false;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            // The return variable is set before each return so this exit trace reports the actual
            // result.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("equals", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Hashes the name only, because the operator may be ignored by equals when one side has none;
     * two equal objects therefore always share a hash.
     */
    public int hashCode() {
        return m_attribute.hashCode();
    }

    /**
     * Renders as {name} or {name,operator}, for example {r_object_id,=}.
     */
    public String toString() {
        StringBuffer sBuffer = new StringBuffer(30);
        sBuffer.append('{');
        sBuffer.append(m_attribute);
        if (m_operator != null)
            sBuffer.append(',').append(m_operator);
        sBuffer.append('}');
        return sBuffer.toString();
    }

    /**
     * Uses the compiled pattern, so it relies on this instance having been built with regEx true.
     * Matcher.matches tests the whole string: pattern r_.* matches r_object_id but not my_r_id.
     */
    public boolean matches(Object o) {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(o, "o", "Object");
                DfTracer.traceMethodEntrance("matches", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            if (o instanceof DQLAttribute) {
                DQLAttribute other = (DQLAttribute) o;
                // Against another DQLAttribute the pattern tests its stored name, and operators
                // follow the same null-wildcard, case-insensitive rule as equals.
                __TRACER_RETURN_VALUE__ = m_pattern.matcher(other.m_attribute).matches() && (m_operator == null || other.m_operator == null || m_operator.equalsIgnoreCase(other.m_operator));
                return __TRACER_RETURN_VALUE__;
            }
            // Any other object is matched through its toString value.
            __TRACER_RETURN_VALUE__ = m_pattern.matcher(o.toString()).matches();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("matches", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Shared initializer for all constructors; it resets all three instance fields so every
     * instance starts from the same state.
     */
    private void init(String attribute, boolean regEx, String operator) throws DfSearchException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(attribute, "attribute", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(regEx, "regEx", "boolean");
                __TRACER_PARAMETERS__[2] = new Parameter(operator, "operator", "String");
                DfTracer.traceMethodEntrance("init", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // A null name is rejected only when assertions are enabled; hashCode and equals
            // dereference m_attribute later.
            assert attribute != null;
            m_attribute = attribute;
            m_operator = operator;
            // m_pattern stays null for non-regex attributes.
            m_pattern = null;
            if (regEx) {
                // The normalized form replaces the stored name, so equals, hashCode and toString
                // all see the normalized text, not the input.
                m_attribute = StringMatcher.normalizeRegEx(m_attribute);
                try {
                    m_pattern = Pattern.compile(m_attribute);
                } catch (PatternSyntaxException e) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, e, "init");
                    // The error carries the normalized expression and the parser's message as its
                    // two arguments.
                    throw new DfSearchException("INVALID_REGULAR_EXPRESSION", new String[]{
                            m_attribute, e.getMessage()
                    });
                }
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfSearchException)
                throw (DfSearchException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("init", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    // Resolves the class passed to the tracer, cached in dqlAttributeClass.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Failure to load the class becomes an unchecked error with the original exception as
            // its cause, so the tracer calls need no checked handling.
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }

    private static final String OPERATOR = "operator";
    /**
     * Optional; null means the operator is not constrained.
     */
    private String m_operator;
    /**
     * Compiled from m_attribute only in regex mode, otherwise null.
     */
    private Pattern m_pattern;
    /**
     * The attribute name, or the normalized regular expression in regex mode; never null once init
     * succeeds with assertions honoured.
     */
    private String m_attribute;
    /**
     * Lazily filled by the constructors' trace calls and shared by all instances.
     */
    static Class dqlAttributeClass;
}
