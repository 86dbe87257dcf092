/*
 * Holds the character array shared by token types and exposes it through setCharacters and
 * characters(), which store and return the same reference without copying. The value constructor
 * stores the array by calling setCharacters, and the default constructor leaves it null. Each
 * method records entry and exit through DfTracer only when both the global flag and isEnabled()
 * are true.
 */
package com.seldevia.xml.parser;

/**
 * The DfToken class provides the primary implementation of the basis for an
 * XML token.
 */
public abstract class DfToken implements IDfToken {
    /**
     * Null until setCharacters stores an array. DfHTMLHandler reads its length when forwarding
     * character tokens, so a null value there ends in NullPointerException.
     */
    private char[] m_characters;
    /**
     * Cached Class object for tracing, filled by classForName on the first traced construction.
     * The unsynchronized check may look it up more than once, and each lookup stores the same
     * Class.
     */
    static Class dfTokenClass;

    /**
     * Default constructor.
     */
    public DfToken() {
        // No array is stored here, so characters() returns null until setCharacters is called.
        m_characters = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance(
                        "<init>", 65, ((__TRACER_PARAMETERS__)), dfTokenClass != null ? dfTokenClass : (dfTokenClass= classForName("com.seldevia.xml.parser.DfToken")), this, null);
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                // The exit trace uses the runtime class, so a subclass instance is reported under
                // the subclass even though the entrance named DfToken.
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Explicit value constructor.
     *
     * @param characters character data that was collected.
     */
    public DfToken(char[] characters) {
        m_characters = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                com.seldevia.tracing.core.Parameter _tmp = (new com.seldevia.tracing.core.Parameter(characters,	"characters", "char[]"));
                __TRACER_PARAMETERS__[0] = _tmp;
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, ((__TRACER_PARAMETERS__)), dfTokenClass != null ? dfTokenClass : (dfTokenClass = classForName("com.seldevia.xml.parser.DfToken")),this,null);
            }
            // The array is stored through the public setCharacters, so a subclass override of it
            // runs during construction, before the subclass's own fields are initialized.
            setCharacters(characters);
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {

            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(),this,__TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Stores the caller's array by reference, so later edits to that array show through
     * characters(). Null is accepted.
     */
    public void setCharacters(char characters[]) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                com.seldevia.tracing.core.Parameter _tmp = (new com.seldevia.tracing.core.Parameter(
                            characters,	"characters", "char[]"));
                __TRACER_PARAMETERS__[0] = _tmp;
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setCharacters", 1, (
                        (__TRACER_PARAMETERS__)), this.getClass(), this,"void");
            }
            m_characters = characters;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // Errors keep their type, and any other throwable is cast to RuntimeException and
            // rethrown after being recorded for the exit trace.
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit
                (
                 "setCharacters",
                 1,
                 this.getClass(),
                 this,
                 __TRACER_EXCEPTION__
                );
            }
        }
    }

    /**
     * Returns the stored reference itself rather than a copy, so DfHTMLHandler passes the token's
     * own array to the SAX receiver.
     */
    public char[] characters() {
        Throwable __TRACER_EXCEPTION__ = null;
        char[] __TRACER_RETURN_VALUE__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("characters", 1, ((__TRACER_PARAMETERS__)), this.getClass(),this,"char [ ]");
            }
            // The result is kept in __TRACER_RETURN_VALUE__ so the finally block can pass it to
            // traceMethodExit.
            __TRACER_RETURN_VALUE__= m_characters;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("characters",1,this.getClass(),this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
    /**
     * Turns a missing class into NoClassDefFoundError, with the ClassNotFoundException as its
     * cause. Any throwable then leaves through rethrow without a throws clause.
     */
    static Class classForName(String className) { try {
        Class claz = null;
        try {
            claz = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            final NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(ex);
            throw error;
        }
        return claz;
    } catch (Throwable o) { throw rethrow(o);} }

    /**
     * Erasure makes the cast to T unchecked, so the throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(o).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

}
