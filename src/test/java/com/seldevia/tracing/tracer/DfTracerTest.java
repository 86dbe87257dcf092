/*
 * Captures what DfTracer writes to log4j and checks the format: dots for nesting depth, [started]
 * and [finished] markers, results, masked values and exceptions. The trace helper adds a
 * message-only WriterAppender to one category, sets that category to TRACE and turns on DfTracer's
 * global flag. It puts all three back in a finally block, so a failing body still leaves the
 * logger and flag as they were for other tests.
 */
package com.seldevia.tracing.tracer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import java.io.StringWriter;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.Test;

class DfTracerTest {

    /**
     * Lets the lambdas passed to trace throw checked exceptions, which Runnable would not allow.
     */
    private interface Traced {
        void run() throws Exception;
    }

    /** Runs body with tracing on and returns what the tracer wrote to the logger named category. */
    private static String trace(String category, Traced body) throws Exception {
        Logger logger = Logger.getLogger(category);
        StringWriter out = new StringWriter();
        // The %m%n pattern keeps only the message and a platform line break, so the captured text
        // can be compared exactly; the second test joins its expected lines with
        // System.lineSeparator for the same reason.
        WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), out);
        Level level = logger.getLevel();
        // Saved before any change so the finally block can restore the flag to its earlier value
        // rather than forcing it off.
        boolean wasEnabled = DfTracer.s_globalTraceEnabled;
        logger.addAppender(appender);
        logger.setLevel(Level.TRACE);
        DfTracer.s_globalTraceEnabled = true;
        try {
            body.run();
        } finally {
            DfTracer.s_globalTraceEnabled = wasEnabled;
            logger.setLevel(level);
            logger.removeAppender(appender);
        }
        return out.toString();
    }

    @Test
    void tracedProgramCallsAreLogged() throws Exception {
        // The category is the javassist code-gen context class name, and createCodeGenContext is
        // expected to log the context's constructor entrance and exit under it.
        String out = trace("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext",
                DfCodeGenUtil::createCodeGenContext);
        assertTrue(out.contains(".com.seldevia.fc.expr.impl.codegen.DfCodeGenContext@"), out);
        assertTrue(out.contains(".<init>() [started]"), out);
        assertTrue(out.contains("DfJavassistCodeGenContext [finished]"), out);
    }

    @Test
    void nestingResultsExceptionsAndMaskedValues() throws Exception {
        String category = "expr.test.trace";
        String out = trace(category, () -> {
            DfTracer.traceMethodEntrance("outer", null, category, "int");
            DfTracer.traceMethodEntrance("getPassword", null, category, "String");
            DfTracer.traceMethodExit("getPassword", category, null, (Object) "secret");
            DfTracer.traceMethodEntrance("inner", null, category, "int");
            DfTracer.traceMethodExit("inner", category, null, 7);
            DfTracer.traceMethodExit("outer", category, new IllegalStateException("boom"), 0);
        });
        // Entrances print one dot more than their depth and exits one dot fewer than their
        // entrance: outer enters with two dots and exits with one, while getPassword and inner
        // enter with three and exit with two. getPassword's String result prints as ******, not as
        // its value. inner's result 7 is printed, and outer's exit shows the exception class and
        // message after two spaces and an arrow instead of its 0 result. The trailing "" adds the
        // final line break.
        assertEquals(String.join(System.lineSeparator(),
                "..outer() [started]",
                "...getPassword() [started]",
                "..getPassword [finished] ******",
                "...inner() [started]",
                "..inner [finished] 7",
                ".outer [finished]  --> Exception occurred: java.lang.IllegalStateException --> boom", ""), out);
    }
}
