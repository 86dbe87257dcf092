/*
 * Wraps one double as an expression value and offers it as text, as a double, as a hash and as an
 * ordering against other values, with the type name "Double". Every method except hashCode and
 * loadClass runs inside the same tracing frame. When both the global flag and DfTracer.isEnabled()
 * are true, it reports entry with its arguments. A finally block then reports exit with any thrown
 * Throwable and the result. The constructor gets its Class through loadClass and caches it in a
 * static field, while the other methods pass getClass() directly.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class DfDoubleValue extends DfValueAdapter {

    /**
     * The wrapped number; in this class only the constructor assigns it.
     */
    private double m_value;

    // Tracer
    static Class dfDoubleValueClass;

    public DfDoubleValue(double v) {
        super(5);
        Throwable _dft = null;
        try {
            // Both flags are read again in the finally block, so exit is reported only if tracing
            // is on at that moment, whether or not entry was reported.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(v, "v", "double");
                DfTracer.traceMethodEntrance
                ("<init>",
                 65,
                   parameters, dfDoubleValueClass!=null ? dfDoubleValueClass : (dfDoubleValueClass = loadClass("com.seldevia.fc.expr.impl.invoke.DfDoubleValue")),
                   this, null);
            }
            // End Tracer
            m_value = v;
            // Tracer
        } catch (Throwable _dfe) {
            // Keeps the throwable for the exit trace. Errors are rethrown unchanged and anything
            // else is cast to RuntimeException, the only other kind the try body can throw because
            // it declares no checked exceptions.
            _dft = _dfe;
            if (_dfe instanceof Error) {
                throw (Error) _dfe;
            }
            throw (RuntimeException) _dfe;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Constructor exit is reported under the runtime class name, not "<init>", and
                // without a result value.
                DfTracer.traceMethodExit(getClass().getName(),
                                          65,
                                          getClass(), this, _dft);
            }
        }
        // End Tracer
    }

    /**
     * Formats with Double.toString, so 2.5 yields "2.5", 10000000.0 yields "1.0E7" and NaN yields
     * "NaN"; the same string is passed to the exit trace.
     */
    public String asString() {
        // Tracer
        String _dfr = null;
        Throwable _dft = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance
                ("asString",
                 1,
                   parameters, getClass(), this, "String");
            }
            // End Tracer
            _dfr = Double.toString(m_value);
            return _dfr;
            // Tracer
        } catch (Throwable _dfe) {
            _dft = _dfe;
            if (_dfe instanceof Error) {
                throw (Error) _dfe;
            }
            throw (RuntimeException) _dfe;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("asString",
                                         1,
                                         getClass(), this, _dft, _dfr);
            }
        }
        // End Tracer
    }

    /**
     * Returns the stored value unchanged; _dfr starts at 0.0, so a failure before the assignment
     * shows 0.0 in the exit trace.
     */
    public double asDouble() {
        // Tracer
        double _dfr = 0.0;
        Throwable _dft = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance
                ("asDouble",
                 1,
                   parameters, getClass(), this, "double");
            }
            // End Tracer
            _dfr = m_value;
            return _dfr;
            // Tracer
        } catch (Throwable _dfe) {
            _dft = _dfe;
            if (_dfe instanceof Error) {
                throw (Error) _dfe;
            }
            throw (RuntimeException) _dfe;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("asDouble",
                                         1,
                                         getClass(), this, _dft, _dfr);
            }
        }
        // End Tracer
    }

    /**
     * Not traced. Uses Double's hash of the bit pattern, so 0.0 and -0.0 give different hashes
     * although they are numerically equal.
     */
    public int hashCode() {
        Double d = new Double(m_value);
        return d.hashCode();
    }

    /**
     * The adapter's compareTo decides first, and only a tie there falls through to comparing the
     * numbers.
     */
    public int compareTo(IDfValue v) {
        // Tracer
        int _dfr = 0;
        Throwable _dft = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(v, "v", "IDfValue");
                DfTracer.traceMethodEntrance
                ("compareTo",
                 1,
                   parameters, getClass(), this, "int");
            }
            // End Tracer
            int retval = super.compareTo(v);
            if (retval == 0) {
                // The sign of the difference sets the result: this 3.0 against 5.5 gives d = -2.5
                // and so -1, while 5.5 against 3.0 gives 1. If d is NaN, no test matches and
                // retval stays 0.
                double d = m_value - v.asDouble();
                if (d == 0.0)
                    retval = 0;
                if (d < 0.0)
                    retval = -1;
                else
                if (d > 0.0)
                    retval = 1;
            }
            _dfr = retval;
            return _dfr;
            // Tracer
        } catch (Throwable _dfe) {
            _dft = _dfe;
            if (_dfe instanceof Error) {
                throw (Error) _dfe;
            }
            throw (RuntimeException) _dfe;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("compareTo",
                                         1,
                                         getClass(), this, _dft, _dfr);
            }
        }
        // End Tracer
    }

    /**
     * The type name for this value is always the constant "Double".
     */
    protected String getTypeString() {
        // Tracer
        String _dfr = null;
        Throwable _dft = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance
                ("getTypeString",
                 4,
                   parameters, getClass(), this, "String");
            }
            // End Tracer
            _dfr = "Double";
            return _dfr;
            // Tracer
        } catch (Throwable _dfe) {
            _dft = _dfe;
            if (_dfe instanceof Error) {
                throw (Error) _dfe;
            }
            throw (RuntimeException) _dfe;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTypeString",
                                         4,
                                         getClass(), this, _dft, _dfr);
            }
        }
        // End Tracer
    }

    /**
     * Resolves a class by name through Class.forName. A ClassNotFoundException becomes a
     * NoClassDefFoundError that carries it as the cause, so callers need no checked-exception
     * handling.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
