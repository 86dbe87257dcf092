/*
 * Represents a boolean value in a runtime variant system that keeps its integer form as well, so
 * inherited integer behaviour still applies. Each logical or comparison operator checks the other
 * operand's type code. When that code is 11, the same code this class gives its superclass, the
 * operator works on the two boolean values. Type code 1 gives a fixed answer from the shared NULL,
 * TRUE and FALSE constants. Any other type goes to the integer superclass. Every traced method has
 * the same wrapper: it reports entry when tracing is on, records any thrown exception, and reports
 * the exit with the exception or return value.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Tags itself with type code 11 and stores both a short integer form in the superclass and a plain
 * boolean in m_value.
 */
final class DfDbBooleanVariant extends DfDbIntegerVariant
{
    /**
     * Boolean value read by toBoolean, toString and the operators; set once in the constructor.
     */
    protected boolean m_value;
    /**
     * Class object cached for the constructor's trace call; it is only filled, through
     * classForName, the first time a traced construction runs.
     */
    static Class dfDbBooleanVariantClass;
    DfDbBooleanVariant(boolean b) {
	// True is stored as short -1 and false as 0, so a true variant seen through integer operations
	// has the value -1.
	super(11, b ? (short)-1 : (short)0);
	{
	    Throwable __TRACER_EXCEPTION__ = null;
	    try {
		// Both the global flag and isEnabled must be true before entry is traced; the same test
		// guards the exit trace in finally.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {
			new Parameter(b, "b", "boolean")
		    };
		    DfTracer.traceMethodEntrance(
			    "<init>", 192, __TRACER_PARAMETERS__,
			    dfDbBooleanVariantClass==null ? (dfDbBooleanVariantClass=classForName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBooleanVariant")) : dfDbBooleanVariantClass,
			    this, null
			    );
		}
		m_value = b;
	    } catch (Throwable __exception__) {
		// Keeps the exception so the finally block can hand it to traceMethodExit before the
		// throwable leaves the method.
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    // The constructor's exit trace is named by the runtime class name, not by "<init>" as
		    // on entry.
		    DfTracer.traceMethodExit(
			    getClass().getName(), 192,
			    getClass(), this,
			    __TRACER_EXCEPTION__
			    );
		}
	    }
	}
    }
    
    public String getTypeName() {
	{
	    String __TRACER_RETURN_VALUE__ = null;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {};
		    DfTracer.traceMethodEntrance(
			    "getTypeName", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "String"
			    );
		}
		// Fixed type name, the same for every instance whatever its value.
		__TRACER_RETURN_VALUE__ = "Boolean";
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "getTypeName", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    public boolean toBoolean() {
	{
	    // This starting value is only seen by the exit trace if the method throws before the
	    // assignment below.
	    boolean __TRACER_RETURN_VALUE__ = true;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {};
		    DfTracer.traceMethodEntrance(
			    "toBoolean", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "boolean"
			    );
		}
		__TRACER_RETURN_VALUE__ = m_value;
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "toBoolean", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    public String toString() {
	// Not traced; the displayed text comes from resource keys "TRUE" and "FALSE" and not from the
	// integer form.
	return m_value ? DfDbRuntimeUtil.getResourceString("TRUE") : DfDbRuntimeUtil.getResourceString("FALSE");
    }
    
    public DfDbVariant xor(DfDbVariant v) {
	{
	    DfDbVariant __TRACER_RETURN_VALUE__ = null;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		DfDbVariant retval;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {
			new Parameter(v, "v", "DfDbVariant")
		    };
		    DfTracer.traceMethodEntrance(
			    "xor", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "DfDbVariant"
			    );
		}
		// Two booleans give a fresh variant from createVariant: true xor false gives
		// createVariant(true) and true xor true gives createVariant(false). Any other operand type
		// uses the superclass's integer xor, which sees this value as -1 or 0.
		if(v.getType() == 11)
		    retval = createVariant(toBoolean() ^ v.toBoolean());
		else
		    retval = super.xor(v);
		__TRACER_RETURN_VALUE__ = retval;
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "xor", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    public DfDbVariant imp(DfDbVariant v) {
	{
	    DfDbVariant __TRACER_RETURN_VALUE__ = null;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		DfDbVariant retval;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {
			new Parameter(v, "v", "DfDbVariant")
		    };
		    DfTracer.traceMethodEntrance(
			    "imp", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "DfDbVariant"
			    );
		}
		// The switch assigns retval on every path, so this null is only a starting value.
		retval = null;
		switch(v.getType()) {
		    case 1:
			// With an operand of type code 1, a true left side gives NULL and a false left side
			// gives TRUE.
			retval = m_value ? NULL : TRUE;
			break;
		    case 11:
			// Implication is false only when this value is true and the operand is false: true imp
			// false gives createVariant(false), and false imp anything gives true.
			retval = createVariant(!m_value || v.toBoolean());
			break;
		    default:
			retval = super.imp(v);
			break;
		}
		__TRACER_RETURN_VALUE__ = retval;
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "imp", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    public DfDbVariant eqv(DfDbVariant v) {
	{
	    DfDbVariant __TRACER_RETURN_VALUE__ = null;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		DfDbVariant retval;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {
			new Parameter(v, "v", "DfDbVariant")
		    };
		    DfTracer.traceMethodEntrance(
			    "eqv", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "DfDbVariant"
			    );
		}
		// Equivalence is the negated xor, so it is true when both sides match: false eqv false
		// gives !(false ^ false), which is true.
		if(v.getType() == 11)
		    retval = createVariant(!(toBoolean() ^ v.toBoolean()));
		else
		    retval = super.eqv(v);
		__TRACER_RETURN_VALUE__ = retval;
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "eqv", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    public DfDbVariant or(DfDbVariant v) {
	{
	    DfDbVariant __TRACER_RETURN_VALUE__ = null;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		DfDbVariant retval;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {
			new Parameter(v, "v", "DfDbVariant")
		    };
		    DfTracer.traceMethodEntrance(
			    "or", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "DfDbVariant"
			    );
		}
		retval = null;
		switch(v.getType()) {
		    case 1:
			// A true left side already makes the result TRUE whatever the operand is; a false left
			// side gives NULL.
			retval = m_value ? TRUE : NULL;
			break;
		    case 11:
			// Both operands are booleans, so the result is a fresh variant from createVariant, not
			// one of the shared constants.
			retval = createVariant(m_value || v.toBoolean());
			break;
		    default:
			retval = super.or(v);
			break;
		}
		__TRACER_RETURN_VALUE__ = retval;
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "or", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    public DfDbVariant and(DfDbVariant v) {
	{
	    DfDbVariant __TRACER_RETURN_VALUE__ = null;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		DfDbVariant retval;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {
			new Parameter(v, "v", "DfDbVariant")
		    };
		    DfTracer.traceMethodEntrance(
			    "and", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "DfDbVariant"
			    );
		}
		switch(v.getType()) {
		    case 1:
			// A false left side already makes the result FALSE; a true left side gives NULL, the
			// reverse of or.
			retval = m_value ? NULL : FALSE;
			break;
		    case 11:
			// true and false gives createVariant(false); only two true operands give true.
			retval = createVariant(m_value && v.toBoolean());
			break;
		    default:
			retval = super.and(v);
			break;
		}
		__TRACER_RETURN_VALUE__ = retval;
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "and", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    public DfDbVariant equal(DfDbVariant v) {
	{
	    DfDbVariant __TRACER_RETURN_VALUE__ = null;
	    Throwable __TRACER_EXCEPTION__ = null;
	    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
	    try {
		DfDbVariant retval;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    Parameter __TRACER_PARAMETERS__[] = {
			new Parameter(v, "v", "DfDbVariant")
		    };
		    DfTracer.traceMethodEntrance(
			    "equal", 1, __TRACER_PARAMETERS__,
			    getClass(),
			    this, "DfDbVariant"
			    );
		}
		// Unlike the other operators, this returns the shared TRUE or FALSE constants directly
		// instead of calling createVariant. It compares the isTrue results of the two sides.
		if(v.getType() == 11)
		    retval = v.isTrue() == isTrue() ? TRUE : FALSE;
		else
		    retval = super.equal(v);
		__TRACER_RETURN_VALUE__ = retval;
		return __TRACER_RETURN_VALUE__;
	    } catch (Throwable __exception__) {
		__TRACER_EXCEPTION__ = __exception__;
		if (__exception__ instanceof Error) {
		    throw (Error)__exception__;
		} else {
		    throw (RuntimeException)__exception__;
		}
	    } finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		    DfTracer.traceMethodExit(
			    "equal", 1,
			    getClass(), this,
			    __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__
			    );
		}
	    }
	}
    }
    
    /**
     * Used only for the lazy class lookup in the constructor trace. A ClassNotFoundException
     * becomes an unchecked NoClassDefFoundError, so callers need no throws clause.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
	    // initCause keeps the original ClassNotFoundException as the cause, and its return value
	    // is cast back so it can be thrown as the error type.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
	}
    }
}
