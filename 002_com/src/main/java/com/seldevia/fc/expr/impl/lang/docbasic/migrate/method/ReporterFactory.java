/*
 * Picks an IReporter for a PrintWriter. A non-null writer gets a reporter that prints messages and
 * stack traces to it, and a null writer gets one that drops all output. Each method and
 * constructor is wrapped in tracing: when both DfTracer.s_globalTraceEnabled and
 * DfTracer.isEnabled() are true, the entry is reported with its parameters and the exit with any
 * thrown Throwable (and the return value, for newReporter). The Class objects handed to the tracer
 * are resolved on demand through loadClass and cached in static fields, so each lookup happens at
 * most once per field once it succeeds.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.PrintWriter;

class ReporterFactory
{
    /**
     * Returns a PrintWriterReporter bound to w when w is non-null, and a BitBucketReporter
     * otherwise, so callers may pass null to silence reporting without checking for it at every
     * call.
     */
    public static IReporter newReporter(PrintWriter w)
        {
            // Both locals are declared outside the try so the finally block can pass them to
            // traceMethodExit; if the body throws, the return value stays null and the exception
            // is set instead.
            IReporter __TRACER_RETURN_VALUE__ = null;
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
            try{
                    // Both flags must be true before any Parameter objects are built, so a call
                    // with tracing off pays only for the two checks.
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[1];
                        P[0] = new Parameter(w, "w", "PrintWriter");

                        // The ternary loads the class on the first traced call and reuses the
                        // cached static field afterwards; a failed load surfaces as
                        // NoClassDefFoundError from loadClass.
                        DfTracer.traceMethodEntrance("newReporter", 9, P, reporterFactoryClass != null ? reporterFactoryClass : (reporterFactoryClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.ReporterFactory")), null, "IReporter");
                    }
        if(w != null)
        {
            __TRACER_RETURN_VALUE__ = new PrintWriterReporter(w);
                    return __TRACER_RETURN_VALUE__;
        }
        // Reached only when w is null.
        __TRACER_RETURN_VALUE__ = new BitBucketReporter();
                    return __TRACER_RETURN_VALUE__;
                }catch(java.lang.Throwable t){
                    // Recorded before rethrowing so that the finally block reports the failure on
                    // exit.
                    __TRACER_EXCEPTION__ = t;
// The method declares no checked exceptions, so any Throwable caught here is an Error or a
// RuntimeException, and the cast on the else branch relies on that.
if ( t instanceof Error)
                    throw (Error)t;
                else 
                    throw (RuntimeException)t;
                }finally{
            // The finally block runs on both the normal return and the rethrow, so each traced
            // call gets exactly one exit record.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("newReporter", 9, reporterFactoryClass != null ? reporterFactoryClass : (reporterFactoryClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.ReporterFactory")), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
                    }
        }
    }

    /**
     * The constructor has no work to do, so its entry and exit are traced back to back.
     */
    public ReporterFactory()
    {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[0];

                DfTracer.traceMethodEntrance("<init>", 65, P, reporterFactoryClass != null ? reporterFactoryClass : (reporterFactoryClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.ReporterFactory")), this, null);
             DfTracer.traceMethodExit("<init>", 65, reporterFactoryClass != null ? reporterFactoryClass : (reporterFactoryClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.ReporterFactory")), this, null);
            }
    }

    /**
     * Sends every message and stack trace to one PrintWriter that is fixed at construction.
     */
    static class PrintWriterReporter implements IReporter
    {

        public void println(String msg, int destination)
        {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[2];
                        P[0] = new Parameter(msg, "msg", "String");
                        P[1] = new Parameter(destination, "destination", "int");

                        DfTracer.traceMethodEntrance("println", 1, P, getClass(), this, "void");
                    }
            // Writes the text followed by a line separator; output may stay buffered until flush
            // is called.
            m_writer.println(msg);
         }catch(java.lang.Throwable t){
            __TRACER_EXCEPTION__ = t;
if ( t instanceof Error)
            throw (Error)t;
        else 
            throw (RuntimeException)t;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("println", 1, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
         
        }

        /**
         * Prints the full stack trace of t rather than just its message; a null t makes
         * printStackTrace throw NullPointerException, which is traced and rethrown.
         */
        public void println(Throwable t, int destination)
        {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[2];
                        P[0] = new Parameter(t, "t", "Throwable");
                        P[1] = new Parameter(destination, "destination", "int");

                        DfTracer.traceMethodEntrance("println", 1, P, getClass(), this, "void");
                    }
            t.printStackTrace(m_writer);
         }catch(java.lang.Throwable tt){
            __TRACER_EXCEPTION__ = tt;
if ( tt instanceof Error)
            throw (Error)tt;
        else 
            throw (RuntimeException)tt;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("println", 1, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
         
        }

        public void flush()
        {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[0];

                        DfTracer.traceMethodEntrance("flush", 1, P, getClass(), this, "void");
                    }
            // Pushes out anything the println calls left buffered in the writer.
            m_writer.flush();
         }catch(java.lang.Throwable t){
            __TRACER_EXCEPTION__ = t;
if ( t instanceof Error)
            throw (Error)t;
        else 
            throw (RuntimeException)t;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("flush", 1, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
         
        }

        /**
         * Performs no null check on w; newReporter only calls this constructor with a non-null
         * writer.
         */
        public PrintWriterReporter(PrintWriter w)
        {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[1];
                        P[0] = new Parameter(w, "w", "PrintWriter");

                        DfTracer.traceMethodEntrance("<init>", 65, P, printWriterReporterClass != null ? printWriterReporterClass : (printWriterReporterClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.ReporterFactory$PrintWriterReporter")), this, null);
                    }
            m_writer = w;
         }catch(java.lang.Throwable t){
            __TRACER_EXCEPTION__ = t;
if ( t instanceof Error)
            throw (Error)t;
        else 
            throw (RuntimeException)t;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
         
        }

        /**
         * Assigned once in the constructor and shared by the two println overloads and flush.
         */
        private PrintWriter m_writer;
    }

    /**
     * Accepts the same calls as PrintWriterReporter but produces no output; its methods only emit
     * trace records, which keeps the call pattern traceable even when nothing is printed.
     */
    static class BitBucketReporter implements IReporter
    {

        /**
         * The body holds only the tracing, so the message is dropped.
         */
        public void println(String msg, int destination)
        {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[2];
                        P[0] = new Parameter(msg, "msg", "String");
                        P[1] = new Parameter(destination, "destination", "int");

                        DfTracer.traceMethodEntrance("println", 1, P, getClass(), this, "void");
                    }
         }catch(java.lang.Throwable t){
            __TRACER_EXCEPTION__ = t;
if ( t instanceof Error)
            throw (Error)t;
        else 
            throw (RuntimeException)t;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("println", 1, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
         
        }

        /**
         * The Throwable is dropped without being printed; as in PrintWriterReporter, the catch
         * variable is tt to avoid clashing with parameter t.
         */
        public void println(Throwable t, int destination)
        {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[2];
                        P[0] = new Parameter(t, "t", "Throwable");
                        P[1] = new Parameter(destination, "destination", "int");

                        DfTracer.traceMethodEntrance("println", 1, P, getClass(), this, "void");
                    }
         }catch(java.lang.Throwable tt){
            __TRACER_EXCEPTION__ = tt;
if ( tt instanceof Error)
            throw (Error)tt;
        else 
            throw (RuntimeException)tt;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("println", 1, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
         
        }

        /**
         * Nothing is buffered, so only the tracing runs.
         */
        public void flush()
        {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[0];

                        DfTracer.traceMethodEntrance("flush", 1, P, getClass(), this, "void");
                    }
         }catch(java.lang.Throwable t){
            __TRACER_EXCEPTION__ = t;
            if ( t instanceof Error)
                throw (Error)t;
            else 
                throw (RuntimeException)t;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("flush", 1, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
         
        }

        public BitBucketReporter()
        {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[0];

                        DfTracer.traceMethodEntrance("<init>", 65, P, bitBucketReporterClass != null ? bitBucketReporterClass : (bitBucketReporterClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.ReporterFactory$BitBucketReporter")), this, null);
             DfTracer.traceMethodExit("<init>", 65, bitBucketReporterClass != null ? bitBucketReporterClass : (bitBucketReporterClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.ReporterFactory$BitBucketReporter")), this, null);
                    }
        }
    }


        // cached classes for the tracer, loaded on first use
        static Class reporterFactoryClass;
        /**
         * Set lazily by the BitBucketReporter constructor's tracing.
         */
        static Class bitBucketReporterClass;
        /**
         * Set lazily by the PrintWriterReporter constructor's tracing.
         */
        static Class printWriterReporterClass;

        /**
         * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it
         * can be used in expressions inside methods that have no throws clause.
         */
        static Class loadClass(String s) {
            try {
                return Class.forName(s);
            } catch (ClassNotFoundException classnotfoundexception) {
                NoClassDefFoundError noclassdeffounderror = new NoClassDefFoundError();
                // initCause keeps the original exception as the cause; it returns Throwable, hence
                // the cast back.
                throw (NoClassDefFoundError) noclassdeffounderror.initCause(classnotfoundexception);
            }
        }
}
