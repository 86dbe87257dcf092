/*
 * Splits a character stream into tokens for a small search-expression grammar: parentheses, the
 * case-insensitive words "and" and "or", other words, double-quoted runs and separator runs. Each
 * getNextToken call marks a token start, tries the fixed strings through jjMoveStringLiteralDfa0_0
 * and its follow-ups, and hands off to the state machine in jjMoveNfa_0 whenever a literal fails
 * or might be extended. The longest match is kept this way. The winning kind and end offset live
 * in jjmatchedKind and jjmatchedPos, surplus characters are pushed back onto the stream, kind 1
 * runs are skipped, and other kinds become Token objects. curChar, the state arrays and the round
 * stamps are instance fields shared by all these methods, so one instance works one stream at a
 * time, and ReInit rebinds it and resets that state. Every method also reports entry, exit and
 * thrown exceptions to DfTracer when both of its enable flags are set.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.definition.expression.parser.SimpleCharStream;
import com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.PrintStream;

/**
 * All matching state is held in instance fields, not locals, so calls to getNextToken from several
 * threads would share curChar, jjstateSet and the matched kind and position.
 */
public class ExpressionParserTokenManager implements ExpressionParserConstants {
    /**
     * Set to System.out by the constructor and replaced only through setDebugStream.
     */
    public PrintStream debugStream;
    /**
     * Read only by jjCanMove_0 for characters at or above 128; with these values every such
     * character passes that check.
     */
    static final long jjbitVec0[] = {-2L, -1L, -1L, -1L};
    static final long jjbitVec2[] = {0L, 0L, -1L, -1L};
    /**
     * Follow states for a character inside a quoted run: jjAddStates(0, 1) appends both state 3
     * (stay inside) and state 4 (a closing quote may come next).
     */
    static final int jjnextStates[] = {3, 4};
    /**
     * Indexed by token kind; a non-null entry becomes the token image as is, a null one makes
     * jjFillToken copy the input text, so kinds 2 and 3 keep the casing the user typed.
     */
    public static final String jjstrLiteralImages[] = {"", null, null, null, "(", ")", null, null};
    /**
     * Only one lexical state exists, index 0, and it is the only value SwitchTo accepts.
     */
    public static final String lexStateNames[] = {"DEFAULT"};
    /**
     * Bit k set means kind k is returned to the caller; 253 is binary 11111101, so kinds 0 and 2
     * to 7 are returned and kind 1 is not, which makes getNextToken loop past kind 1 runs.
     */
    static final long jjtoToken[] = {253L};
    /**
     * Bit 1 only, marking kind 1 as the skipped kind.
     */
    static final long jjtoSkip[] = {2L};
    private SimpleCharStream input_stream;
    /**
     * One stamp per state 0 to 4; a state whose stamp equals jjround is already queued for the
     * current character and is not queued again.
     */
    private final int jjrounds[] = new int[5];
    /**
     * Two halves of five slots, 0 to 4 and 5 to 9; jjMoveNfa_0 reads the states live for this
     * character from one half while writing the next character's states into the other, then
     * swaps.
     */
    private final int jjstateSet[] = new int[10];
    /**
     * Last character read from input_stream; the matching methods read it instead of taking it as
     * a parameter, so each readChar must happen before the method that judges that character.
     */
    protected char curChar;
    int curLexState;
    int defaultLexState;
    /**
     * Write index into jjstateSet for the next character's states.
     */
    int jjnewStateCnt;
    /**
     * Incremented once per character in jjMoveNfa_0 and compared with jjrounds to deduplicate
     * queued states.
     */
    int jjround;
    /**
     * Offset from the token start of the last character of the best match so far; getNextToken
     * uses it to push back anything read beyond it.
     */
    int jjmatchedPos;
    /**
     * Kind of the best match so far; 0x7fffffff means nothing has matched yet.
     */
    int jjmatchedKind;

    public void setDebugStream(PrintStream ds) {
        // Holds any exception thrown by the body so the finally block can pass it to
        // traceMethodExit; the same entry, catch and exit frame wraps every method below.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            // Tracing runs only when both the global flag and DfTracer.isEnabled() are true, and
            // parameter objects are only built in that case.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(ds, "ds", "java.io.PrintStream");
                DfTracer.traceMethodEntrance("setDebugStream", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            debugStream = ds;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // The body catches its IOExceptions internally and throws no other checked exception,
            // so the throwable is rethrown as an Error or RuntimeException with its type kept.
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            // Runs on normal return and on throw alike, so each traced entry gets a matching exit
            // record.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDebugStream", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Called when the and/or literal path stops after the character at pos; activeBits holds which
     * literal is still possible (4 for the "and" path, 8 for the "or" path). Returns the NFA state
     * to resume in, 1 for word continuation, or -1, and records a word match where the prefix
     * already forms one. Example: input "ax" reaches case 0 with bits 4, records kind 6 and
     * returns state 1 so 'x' can extend the word.
     */
    private final int jjStopStringLiteralDfa_0(int pos, long activeBits)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(pos, "pos", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(activeBits, "active0", "long");
                DfTracer.traceMethodEntrance("jjStopStringLiteralDfa_0", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            switch(pos)
            {
                case 0:
                    // 12 is 4 | 8, so either path counts; a lone 'a' or 'o' is already a
                    // one-character word. jjmatchedPos is left as the caller set it, 0 when called
                    // from getNextToken.
                    if((activeBits & 12L) != 0L) {
                        jjmatchedKind = 6;
                        return __TRACER_RETURN_VALUE__ = 1;
                    } else {
                        return __TRACER_RETURN_VALUE__ = -1;
                    }

                case 1:
                    // After "an" on the "and" path, the two characters form a word ending at
                    // offset 1.
                    if((activeBits & 4L) != 0L) {
                        jjmatchedKind = 6;
                        jjmatchedPos = 1;
                        return __TRACER_RETURN_VALUE__ = 1;
                    }
                    // On the "or" path at pos 1 the state is still 1, but no match is recorded
                    // here.
                    return (activeBits & 8L) == 0L ? (__TRACER_RETURN_VALUE__ = -1) : (__TRACER_RETURN_VALUE__ = 1);
            }
            // Any other pos has no resume state.
            return __TRACER_RETURN_VALUE__ = -1;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjStopStringLiteralDfa_0", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Abandons the literal path and continues with the state machine: the resume state comes from
     * jjStopStringLiteralDfa_0, and matching restarts at pos + 1 on the character already in
     * curChar that broke the literal. Example: "ar" gives jjStartNfa_0(0, 4), which records a
     * one-character word and runs jjMoveNfa_0(1, 1) on 'r'.
     */
    private final int jjStartNfa_0(int pos, long activeBits)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(pos, "pos", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(activeBits, "active0", "long");
                DfTracer.traceMethodEntrance("jjStartNfa_0", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            return __TRACER_RETURN_VALUE__ = jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, activeBits), pos + 1);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjStartNfa_0", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Finishes a match that cannot be extended, without reading ahead; the return value pos + 1 is
     * the count of characters consumed, which getNextToken treats as curPos.
     */
    private final int jjStopAtPos(int pos, int kind)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(pos, "pos", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(kind, "kind", "int");
                DfTracer.traceMethodEntrance("jjStopAtPos", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            jjmatchedKind = kind;
            jjmatchedPos = pos;
            return __TRACER_RETURN_VALUE__ = pos + 1;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjStopAtPos", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Records a complete literal match of the given kind ending at pos, then reads one more
     * character and lets the state machine try to extend it from state. If the extension matches,
     * jjmatchedKind and jjmatchedPos are overwritten with the longer word; otherwise the literal
     * stands and getNextToken pushes back the extra character.
     */
    private final int jjStartNfaWithStates_0(int pos, int kind, int state)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(pos, "pos", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(kind, "kind", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(state, "state", "int");
                DfTracer.traceMethodEntrance("jjStartNfaWithStates_0", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            jjmatchedKind = kind;
            jjmatchedPos = pos;
            try {
                curChar = input_stream.readChar();
            } catch (IOException e) {
                // End of input right after a full literal: the literal is the token and pos + 1
                // characters were consumed.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(34, getClass(), this, e, "jjStartNfaWithStates_0");
                return __TRACER_RETURN_VALUE__ = pos + 1;
            }
            return __TRACER_RETURN_VALUE__ = jjMoveNfa_0(state, pos + 1);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjStartNfaWithStates_0", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Dispatches on the first character of a token, which getNextToken has just put into curChar
     * through BeginToken; returns how many characters were consumed.
     */
    private final int jjMoveStringLiteralDfa0_0()
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("jjMoveStringLiteralDfa0_0", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            switch(curChar)
            {
                // Parentheses are whole tokens with no lookahead, so "(a" yields "(" on this call
                // and a word on the next.
                case 40: // '('
                    return __TRACER_RETURN_VALUE__ = jjStopAtPos(0, 4);

                case 41: // ')'
                    return __TRACER_RETURN_VALUE__ = jjStopAtPos(0, 5);

                // Both letter cases open the "and" path (bit 4) and the 'o' cases open the "or"
                // path (bit 8); matching of the later letters is case-insensitive as well.
                case 65: // 'A'
                case 97: // 'a'
                    return __TRACER_RETURN_VALUE__ = jjMoveStringLiteralDfa1_0(4L);

                case 79: // 'O'
                case 111: // 'o'
                    return __TRACER_RETURN_VALUE__ = jjMoveStringLiteralDfa1_0(8L);
            }
            // Any other first character goes to the state machine from start state 2 at offset 0.
            return __TRACER_RETURN_VALUE__ = jjMoveNfa_0(2, 0);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjMoveStringLiteralDfa0_0", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Judges the second character of a possible "and" or "or"; active0 is 4 or 8 depending on the
     * first letter.
     */
    private final int jjMoveStringLiteralDfa1_0(long active0)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(active0, "active0", "long");
                DfTracer.traceMethodEntrance("jjMoveStringLiteralDfa1_0", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            try {
                curChar = input_stream.readChar();
            } catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(34, getClass(), this, e, "jjMoveStringLiteralDfa1_0");
                // End of input after one letter: jjStopStringLiteralDfa_0 is called only for its
                // side effect of recording a one-character word, and 1 character was consumed.
                jjStopStringLiteralDfa_0(0, active0);
                return __TRACER_RETURN_VALUE__ = 1;
            }
            switch(curChar)
            {
                case 78: // 'N'
                case 110: // 'n'
                    // 'n' continues only the "and" path; jjMoveStringLiteralDfa2_0 intersects old0
                    // with 4, so "on" falls back to a word there.
                    return __TRACER_RETURN_VALUE__ = jjMoveStringLiteralDfa2_0(active0, 4L);

                case 82: // 'R'
                case 114: // 'r'
                    // 'r' completes "or" only when the "or" path is active; for "ar" the case
                    // falls through to default and the input is read as a word.
                    if((active0 & 8L) != 0L) {
                        return __TRACER_RETURN_VALUE__ = jjStartNfaWithStates_0(1, 3, 1);
                    }

                default:
                    // Any other second character turns the prefix into a word resumed in state 1
                    // at offset 1.
                    return __TRACER_RETURN_VALUE__ = jjStartNfa_0(0, active0);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjMoveStringLiteralDfa1_0", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Judges the third character; old0 is the path set by the first letter and active0 the path
     * the second letter allows.
     */
    private final int jjMoveStringLiteralDfa2_0(long old0, long active0)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(old0, "old0", "long");
                __TRACER_PARAMETERS__[1] = new Parameter(active0, "active0", "long");
                DfTracer.traceMethodEntrance("jjMoveStringLiteralDfa2_0", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // An empty intersection means the first two letters fit no literal. Example: "on"
            // gives old0 8 and active0 4, so the result is 0 and matching resumes as a word with
            // 'n' at offset 1.
            if((active0 &= old0) == 0L) {
                return __TRACER_RETURN_VALUE__ = jjStartNfa_0(0, old0);
            }
            try {
                curChar = input_stream.readChar();
            } catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(34, getClass(), this, e, "jjMoveStringLiteralDfa2_0");
                // End of input after "an": recorded as a two-character word ending at offset 1,
                // with 2 characters consumed.
                jjStopStringLiteralDfa_0(1, active0);
                return __TRACER_RETURN_VALUE__ = 2;
            }
            switch(curChar)
            {
                case 68: // 'D'
                case 100: // 'd'
                    // "and" is complete: kind 2 is recorded at offset 2 and state 1 then tries to
                    // extend it. "andy" becomes one word of kind 6, while "and " keeps kind 2 and
                    // the space is pushed back by getNextToken.
                    if((active0 & 4L) != 0L) {
                        return __TRACER_RETURN_VALUE__ = jjStartNfaWithStates_0(2, 2, 1);
                    }

                default:
                    // Any other third character, as in "anx", records "an" as a word at offset 1
                    // and resumes state 1 on 'x' at offset 2.
                    return __TRACER_RETURN_VALUE__ = jjStartNfa_0(1, active0);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjMoveStringLiteralDfa2_0", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Queues state for the next character at most once per round: the stamp check means two
     * transitions into state 1 on the same character leave only one copy in jjstateSet.
     */
    private final void jjCheckNAdd(int state)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(state, "state", "int");
                DfTracer.traceMethodEntrance("jjCheckNAdd", 34, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if(jjrounds[state] != jjround) {
                jjstateSet[jjnewStateCnt++] = state;
                jjrounds[state] = jjround;
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjCheckNAdd", 34, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Appends jjnextStates[start] through jjnextStates[end], both ends included, with no stamp
     * check, so a state can be queued twice in one round.
     */
    private final void jjAddStates(int start, int end)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(start, "start", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(end, "end", "int");
                DfTracer.traceMethodEntrance("jjAddStates", 34, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The do-while runs at least once, so start == end appends exactly one state.
            do
                jjstateSet[jjnewStateCnt++] = jjnextStates[start];
            while(start++ != end);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjAddStates", 34, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Queues two states with the same once-per-round rule as jjCheckNAdd.
     */
    private final void jjCheckNAddTwoStates(int state1, int state2)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(state1, "state1", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(state2, "state2", "int");
                DfTracer.traceMethodEntrance("jjCheckNAddTwoStates", 34, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            jjCheckNAdd(state1);
            jjCheckNAdd(state2);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjCheckNAddTwoStates", 34, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Like jjAddStates, but each state passes through the stamp check.
     */
    private final void jjCheckNAddStates(int start, int end)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(start, "start", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(end, "end", "int");
                DfTracer.traceMethodEntrance("jjCheckNAddStates", 34, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            do
                jjCheckNAdd(jjnextStates[start]);
            while(start++ != end);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjCheckNAddStates", 34, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Queues the pair jjnextStates[start] and jjnextStates[start + 1] with the stamp check.
     */
    private final void jjCheckNAddStates(int start)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(start, "start", "int");
                DfTracer.traceMethodEntrance("jjCheckNAddStates", 34, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            jjCheckNAdd(jjnextStates[start]);
            jjCheckNAdd(jjnextStates[start + 1]);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjCheckNAddStates", 34, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Runs the state machine from startState on curChar at offset curPos, reading one more
     * character each time some state survives, until no state survives or input ends. Each
     * accepting position overwrites jjmatchedKind and jjmatchedPos, so the longest match wins. The
     * return value counts the characters read, including the last one that matched nothing, and
     * getNextToken pushes the surplus back.
     */
    private final int jjMoveNfa_0(int startState, int curPos)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(startState, "startState", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(curPos, "curPos", "int");
                DfTracer.traceMethodEntrance("jjMoveNfa_0", 34, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // startsAt is the lowest index of the half being read and i is one past its top, so
            // the first round reads only jjstateSet[0].
            int startsAt = 0;
            // The first character's follow states go into the upper half, slots 5 to 9.
            jjnewStateCnt = 5;
            int i = 1;
            jjstateSet[0] = startState;
            // 0x7fffffff stands for no accepting state at this character; any real kind is
            // smaller, so each kind > x check keeps the lowest kind number among states accepting
            // at the same offset.
            int kind = 0x7fffffff;
            label0:
                do
            {
                // When the counter reaches the int maximum, the stamps are reset so an old stamp
                // cannot equal a later round value.
                if(++jjround == 0x7fffffff) {
                    ReInitRounds();
                }
                // A long mask covers 64 characters, so characters below 64 test bit curChar,
                // characters 64 to 127 test bit curChar & 0x3f, and the rest go through
                // jjCanMove_0.
                if(curChar < 64)
                {
                    // Example: curChar 40 gives bit 40, the bit that the state 1 and 2 masks use
                    // for '('.
                    long l = 1L << curChar;
                    do
                        switch(jjstateSet[--i])
                        {
                            case 0:
                                // State 0 accepts characters whose bit is set in 0x100002600L as
                                // kind 1 and loops on itself, so a run of them is one kind 1
                                // match, which getNextToken skips.
                                if((0x100002600L & l) != 0L)
                                {
                                    if(kind > 1) {
                                        kind = 1;
                                    }
                                    jjCheckNAdd(0);
                                }
                                break;

                            case 1:
                                // State 1 continues a word on any character outside
                                // 0x30500002600L. That mask holds the state 0 bits plus bits 34,
                                // 40 and 41, so a word ends at a state 0 character, a double quote
                                // or a parenthesis.
                                if((~0x30500002600L & l) == 0L) {
                                    break;
                                }
                                if(kind > 6) {
                                    kind = 6;
                                }
                                jjCheckNAdd(1);
                                break;

                            case 2:
                                // From the start state the three tests are disjoint: a word
                                // character, a state 0 character, or character 34, the double
                                // quote, which opens a quoted run without accepting anything yet.
                                if((~0x30500002600L & l) != 0L)
                                {
                                    if(kind > 6) {
                                        kind = 6;
                                    }
                                    jjCheckNAdd(1);
                                } else
                                if((0x100002600L & l) != 0L)
                                {
                                    if(kind > 1) {
                                        kind = 1;
                                    }
                                    jjCheckNAdd(0);
                                } else
                                if(curChar == 34) {
                                    jjCheckNAdd(3);
                                }
                                break;

                            case 3:
                                // The mask clears only bit 34, so any other character below 64
                                // stays inside the run, and both 3 and 4 are queued so the next
                                // character can either continue or close it.
                                if((0xfffffffbffffffffL & l) != 0L) {
                                    jjCheckNAddTwoStates(3, 4);
                                }
                                break;

                            case 4:
                                // State 4 accepts a closing quote as kind 7 and queues nothing, so
                                // the match ends there. Trace for "x" in quotes: the quote takes
                                // state 2 to 3, 'x' takes 3 to {3, 4}, the closing quote hits
                                // state 4 and records kind 7 at offset 2. Two adjacent quotes
                                // never reach state 4 and match nothing.
                                if(curChar == 34 && kind > 7) {
                                    kind = 7;
                                }
                                break;
                        }
                    while(i != startsAt);
                } else
                if(curChar < 128)
                {
                    // In the 64 to 127 range every character continues a word and every character
                    // stays inside a quoted run; states 0 and 4 have no transition here.
                    long l = 1L << (curChar & 0x3f);
                    do
                        switch(jjstateSet[--i])
                        {
                            case 1:
                            case 2:
                                if(kind > 6) {
                                    kind = 6;
                                }
                                jjCheckNAdd(1);
                                break;

                            case 3:
                                // Uses jjAddStates, without the stamp check, to queue 3 and 4.
                                jjAddStates(0, 1);
                                break;
                        }
                    while(i != startsAt);
                } else
                {
                    // hiByte with i1 and l1 pick the word and bit for the high byte in jjbitVec0;
                    // i2 and l2 do the same for the low byte in jjbitVec2.
                    int hiByte = curChar >> 8;
                    int i1 = hiByte >> 6;
                    long l1 = 1L << (hiByte & 0x3f);
                    int i2 = (curChar & 0xff) >> 6;
                    long l2 = 1L << (curChar & 0x3f);
                    do
                        switch(jjstateSet[--i])
                        {
                            case 1:
                            case 2:
                                // Characters from 128 up extend or start a word only when
                                // jjCanMove_0 allows it.
                                if(!jjCanMove_0(hiByte, i1, i2, l1, l2)) {
                                    break;
                                }
                                if(kind > 6) {
                                    kind = 6;
                                }
                                jjCheckNAdd(1);
                                break;

                            case 3:
                                if(jjCanMove_0(hiByte, i1, i2, l1, l2)) {
                                    jjAddStates(0, 1);
                                }
                                break;
                        }
                    while(i != startsAt);
                }
                // Any acceptance at this offset replaces the earlier best, even one of lower kind:
                // "and" then 'y' moves kind 2 at offset 2 to kind 6 at offset 3.
                if(kind != 0x7fffffff)
                {
                    jjmatchedKind = kind;
                    jjmatchedPos = curPos;
                    kind = 0x7fffffff;
                }
                curPos++;
                // Swaps halves: i takes the write count, the write index restarts at the old
                // startsAt, and startsAt becomes the other half's base. Example: reading from 0
                // with one state written at 5, i becomes 6, writes restart at 0 and startsAt
                // becomes 5; 6 differs from 5, so the loop goes on. If nothing had been written, i
                // would be 5, equal to startsAt, and the loop ends.
                if((i = jjnewStateCnt) == (startsAt = 5 - (jjnewStateCnt = startsAt))) {
                    break;
                }
                // The next character is read only when some state survives; end of input ends the
                // loop with the match found so far.
                try {
                    curChar = input_stream.readChar();
                } catch(IOException e) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(34, getClass(), this, e, "jjMoveNfa_0");
                    break label0;
                }
            } while(true);
            // curPos is one past the last character examined, the total consumed from the token
            // start.
            return __TRACER_RETURN_VALUE__ = curPos;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjMoveNfa_0", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Decides whether a character at or above 128 may be used as a word or quoted-run character;
     * with the current tables it returns true for each of them. Examples: 0x00E9 has hiByte 0 and
     * i2 3, and jjbitVec2[3] is -1; 0x4E2D has hiByte 78, i1 1, and jjbitVec0[1] is -1.
     */
    private static final boolean jjCanMove_0(int hiByte, int i1, int i2, long l1, long l2)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[5];
                __TRACER_PARAMETERS__[0] = new Parameter(hiByte, "hiByte", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(i1, "i1", "int");
                __TRACER_PARAMETERS__[2] = new Parameter(i2, "i2", "int");
                __TRACER_PARAMETERS__[3] = new Parameter(l1, "l1", "long");
                __TRACER_PARAMETERS__[4] = new Parameter(l2, "l2", "long");
                // A static method has no instance, so the class object for the trace is loaded on
                // first use through loadClass, cached in expressionParserTokenManagerClass, and no
                // instance is passed.
                DfTracer.traceMethodEntrance("jjCanMove_0", 42, __TRACER_PARAMETERS__, expressionParserTokenManagerClass == null ? (expressionParserTokenManagerClass = loadClass("com.seldevia.fc.client.search.impl.ExpressionParserTokenManager")) : expressionParserTokenManagerClass, null, "boolean");
            }
            switch(hiByte)
            {
                case 0:
                    // For characters 128 to 255, i2 is 2 or 3, and both of those words in
                    // jjbitVec2 are all ones.
                    return __TRACER_RETURN_VALUE__ = (jjbitVec2[i2] & l2) != 0L;
            }
            // i1 ranges 0 to 3; jjbitVec0[0] is -2, which clears only bit 0, the high byte 0
            // already handled by case 0, and the other words are all ones.
            return (jjbitVec0[i1] & l1) == 0L ? (__TRACER_RETURN_VALUE__ = false) : (__TRACER_RETURN_VALUE__ = true);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjCanMove_0", 42, expressionParserTokenManagerClass == null ? (expressionParserTokenManagerClass = loadClass("com.seldevia.fc.client.search.impl.ExpressionParserTokenManager")) : expressionParserTokenManagerClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Binds the token manager to stream in lexical state 0. The round counters start at their
     * default 0, so the first increment gives round 1, which no zero stamp matches.
     */
    public ExpressionParserTokenManager(SimpleCharStream stream)
    {
        // These defaults are set before the trace frame opens, so they hold even if the entry
        // trace throws.
        debugStream = System.out;
        curLexState = 0;
        defaultLexState = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(stream, "stream", "SimpleCharStream");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, expressionParserTokenManagerClass == null ? (expressionParserTokenManagerClass = loadClass("com.seldevia.fc.client.search.impl.ExpressionParserTokenManager")) : expressionParserTokenManagerClass, this, null);
            }
            input_stream = stream;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Builds on the single-argument constructor and then applies lexState; SwitchTo throws
     * TokenMgrError for anything but 0, so any other value makes construction fail.
     */
    public ExpressionParserTokenManager(SimpleCharStream stream, int lexState)
    {
        this(stream);
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(stream, "stream", "SimpleCharStream");
                __TRACER_PARAMETERS__[1] = new Parameter(lexState, "lexState", "int");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, expressionParserTokenManagerClass == null ? (expressionParserTokenManagerClass = loadClass("com.seldevia.fc.client.search.impl.ExpressionParserTokenManager")) : expressionParserTokenManagerClass, this, null);
            }
            SwitchTo(lexState);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Rebinds to a new stream and clears the matcher position, lexical state and round stamps, so
     * no state queued while reading the old stream counts as queued for the new one.
     */
    public void ReInit(SimpleCharStream stream)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(stream, "stream", "SimpleCharStream");
                DfTracer.traceMethodEntrance("ReInit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            jjnewStateCnt = 0;
            jjmatchedPos = 0;
            curLexState = defaultLexState;
            input_stream = stream;
            ReInitRounds();
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("ReInit", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Resets the stamps to Integer.MIN_VALUE and jjround to one above it, so no state looks queued
     * until jjround is next incremented and states are stamped again.
     */
    private final void ReInitRounds()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("ReInitRounds", 34, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            jjround = 0x80000001;
            // Counts i from 4 down to 0, one stamp for each of the five states.
            for(int i = 5; i-- > 0;)
                jjrounds[i] = 0x80000000;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("ReInitRounds", 34, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Same as ReInit(stream) followed by SwitchTo, so an invalid lexState throws after the stream
     * has already been rebound.
     */
    public void ReInit(SimpleCharStream stream, int lexState)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(stream, "stream", "SimpleCharStream");
                __TRACER_PARAMETERS__[1] = new Parameter(lexState, "lexState", "int");
                DfTracer.traceMethodEntrance("ReInit", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            ReInit(stream);
            SwitchTo(lexState);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("ReInit", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Accepts only 0, the single entry of lexStateNames; any other value, negative or not, throws
     * TokenMgrError with the invalid-state code and leaves curLexState as it was.
     */
    public void SwitchTo(int lexState)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(lexState, "lexState", "int");
                DfTracer.traceMethodEntrance("SwitchTo", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            if (lexState >= 1 || lexState < 0) {
                throw new TokenMgrError((new StringBuilder()).append("Error: Ignoring invalid lexical state : ").append(lexState).append(". State unchanged.").toString(), TokenMgrError.INVALID_LEXICAL_STATE);
            } else {
                curLexState = lexState;
                return;
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("SwitchTo", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Builds a Token for jjmatchedKind, taking begin and end positions from input_stream, which
     * span from BeginToken to the last character still consumed after any backup.
     */
    private final Token jjFillToken()
    {
        Token __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("jjFillToken", 34, __TRACER_PARAMETERS__, getClass(), this, "Token");
            }
            Token t = Token.newToken(jjmatchedKind);
            t.kind = jjmatchedKind;
            String im = jjstrLiteralImages[jjmatchedKind];
            // Kinds with a fixed image (0, 4 and 5) use it; the rest copy the consumed text from
            // the stream.
            t.image = im != null ? im : input_stream.GetImage();
            t.beginLine = input_stream.getBeginLine();
            t.beginColumn = input_stream.getBeginColumn();
            t.endLine = input_stream.getEndLine();
            t.endColumn = input_stream.getEndColumn();
            return __TRACER_RETURN_VALUE__ = t;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjFillToken", 34, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the next returnable token, skipping kind 1 runs, or throws TokenMgrError when no
     * kind matches at the current position. After end of input, every call returns a kind 0 token.
     */
    public final Token getNextToken()
    {
        Token __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getNextToken", 33, __TRACER_PARAMETERS__, getClass(), this, "Token");
            }
            Token specialToken = null;
            int curPos = 0;
            do
            {
                try {
                    // BeginToken marks the start used by GetImage and the position getters; if it
                    // reports end of input, a kind 0 token is returned with its image from
                    // jjstrLiteralImages[0].
                    curChar = input_stream.BeginToken();
                } catch(IOException e) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(33, getClass(), this, e, "getNextToken");
                    jjmatchedKind = 0;
                    Token matchedToken = jjFillToken();
                    return __TRACER_RETURN_VALUE__ = matchedToken;
                }
                // Reset before each attempt so a kind left from a skipped run cannot leak into
                // this one.
                jjmatchedKind = 0x7fffffff;
                jjmatchedPos = 0;
                curPos = jjMoveStringLiteralDfa0_0();
                // No kind recorded means the characters at the token start fit no rule; the error
                // takes the stream's current end line and column as its location.
                if(jjmatchedKind == 0x7fffffff)
                {
                    int error_line = input_stream.getEndLine();
                    int error_column = input_stream.getEndColumn();
                    String error_after = null;
                    boolean EOFSeen = false;
                    try {
                        // The read and immediate backup only test whether more input exists, which
                        // decides how the error is reported.
                        input_stream.readChar();
                        input_stream.backup(1);
                    } catch(IOException e1) {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(33, getClass(), this, e1, "getNextToken");
                        EOFSeen = true;
                        // At end of input the error text is the consumed image when more than one
                        // character was consumed, and a line break in curChar moves the location
                        // to the start of the next line.
                        error_after = curPos <= 1 ? "" : input_stream.GetImage();
                        if(curChar == '\n' || curChar == '\r') {
                            error_line++;
                            error_column = 0;
                        } else
                        {
                            error_column++;
                        }
                    }
                    // When input remains, one more character is pushed back before the consumed
                    // text is taken.
                    if(!EOFSeen) {
                        input_stream.backup(1);
                        error_after = curPos <= 1 ? "" : input_stream.GetImage();
                    }
                    throw new TokenMgrError(EOFSeen, curLexState, error_line, error_column, error_after, curChar, TokenMgrError.LEXICAL_ERROR);
                }
                // Pushes back what was read past the match: for "and " curPos is 4 and
                // jjmatchedPos 2, so 4 - 2 - 1 = 1 character, the space, returns to the stream.
                if(jjmatchedPos + 1 < curPos) {
                    input_stream.backup(curPos - jjmatchedPos - 1);
                }
            } while((jjtoToken[jjmatchedKind >> 6] & 1L << (jjmatchedKind & 0x3f)) == 0L);
            Token matchedToken = jjFillToken();
            return __TRACER_RETURN_VALUE__ = matchedToken;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNextToken", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Looks up a class by name for the static trace calls and turns ClassNotFoundException into
     * NoClassDefFoundError with the original as its cause.
     */
    static Class loadClass(String className)
    {
        Class theClass;
        try {
            theClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return theClass;
    }

    /**
     * Filled on first use by the static trace paths and reused afterwards.
     */
    static Class expressionParserTokenManagerClass;


}
