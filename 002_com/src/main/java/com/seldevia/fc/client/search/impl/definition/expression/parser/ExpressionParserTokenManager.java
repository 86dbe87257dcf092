package com.seldevia.fc.client.search.impl.definition.expression.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.PrintStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All scan state lives in instance fields that getNextToken and its helpers read and overwrite:
 * curChar, the match kind and position, the NFA state set and the round counters. One instance
 * therefore scans one stream at a time, and ReInit is the way to point it at another stream.
 */
public class ExpressionParserTokenManager implements ExpressionParserConstants {
    /**
     * Index of the active lexical state, 0 or 1 as in lexStateNames. getNextToken picks the
     * automaton from it, jjnewLexState updates it after a match, and SwitchTo sets it directly.
     */
    int curLexState;
    /**
     * State that ReInit(SimpleCharStream) restores; both constructors set it to 0 and nothing
     * shown changes it afterwards.
     */
    int defaultLexState;
    /**
     * Next free slot in jjstateSet for the states reachable on the following character; the NFA
     * loops flip it between the two halves of the array each round.
     */
    int jjnewStateCnt;
    /**
     * Round counter bumped once per character inside the NFA loops; jjCheckNAdd compares it with
     * jjrounds so that a state is added at most once per character.
     */
    int jjround;
    /**
     * Zero-based offset, within the current token, of the last character of the best match so far;
     * getNextToken backs the stream up to just after it.
     */
    int jjmatchedPos;
    /**
     * Kind of the best match so far, with Integer.MAX_VALUE meaning nothing matched. A later
     * position replaces an earlier match, and at the same position the lower kind number wins.
     */
    int jjmatchedKind;
    /**
     * Bit tables read only by jjCanMove_0 for characters above 127: the entry index selects a
     * 64-bit word and the low six bits of a byte select a bit within it.
     */
    static final long[] jjbitVec0 = {-2L, -1L, -1L, -1L};
    static final long[] jjbitVec2 = {0L, 0L, -1L, -1L};
    /**
     * Successor list used by jjAddStates; jjMoveNfa_0 calls jjAddStates(0, 1), which appends
     * entries 0 and 1, that is states 5 and 6.
     */
    static final int[] jjnextStates = {5, 6};
    public PrintStream debugStream;
    /**
     * Fixed token images indexed by kind. Only kinds 0, 4 and 5 have a non-null entry, and
     * jjFillToken takes the image of every other kind from the stream.
     */
    public static final String[] jjstrLiteralImages = {
            "", null, null, null, "(", ")", null, null, null, null, null, null};
    public static final String[] lexStateNames = {"DEFAULT", "NEAR_STATE"};
    /**
     * Lexical state to enter after each kind, where -1 means stay. Kind 7, the NEAR( literal,
     * moves to state 1, and kind 11, a closing parenthesis seen in state 1, moves back to 0.
     */
    public static final int[] jjnewLexState = {-1, -1, -1, -1, -1, -1, -1, 1, -1, -1, -1, 0};
    /**
     * Bit set of the kinds that become tokens: 4093 is 4095 minus 2, so it covers kinds 0 to 11
     * except kind 1. getNextToken swallows kind 1 matches and scans again.
     */
    static final long[] jjtoToken = {4093L};
    static final long[] jjtoSkip = {2L};
    /**
     * Character source. BeginToken, readChar and backup on it define the token boundaries, and an
     * IOException from it is treated as end of input at every read site here.
     */
    protected SimpleCharStream input_stream;
    /**
     * Per-state round stamps for jjCheckNAdd. Seven entries suffice because only states 0 to 3, 5
     * and 6 pass through jjCheckNAdd, while 4 and 7 are used only as start states.
     */
    private final int[] jjrounds;
    /**
     * Two halves of seven slots: one half holds the states being stepped for the current character
     * while the other collects the states for the next. jjMoveNfa_1 uses only three slots per
     * half.
     */
    private final int[] jjstateSet;
    /**
     * Character under examination. The literal and NFA methods read the next one into it, and the
     * NFA methods expect it to hold the character at their curPos argument when called.
     */
    protected char curChar;
    /**
     * Static join point descriptions, one per traced method or constructor plus ajc$tjp_14 for
     * ExpressionParserConstants. initJoinPoints fills them, and each method passes its own one to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_10, ajc$tjp_11, ajc$tjp_12, ajc$tjp_13, ajc$tjp_14, ajc$tjp_15, ajc$tjp_16, ajc$tjp_17, ajc$tjp_18, ajc$tjp_19, ajc$tjp_2, ajc$tjp_20, ajc$tjp_21, ajc$tjp_22, ajc$tjp_23, ajc$tjp_24, ajc$tjp_25, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9;

    /**
     * Replaces the stream held in debugStream, which both constructors set to System.out.
     */
    public void setDebugStream(PrintStream ds) {
        // Tracing advice is woven around every method body; the join point is created lazily.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, ds);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            debugStream = ds;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, ds);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, ds);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing after the after-throwing advice passes the same exception on to the
            // caller; every traced method below closes with this pattern.
            throw e;
        }
    }

    /**
     * Decides where the NFA should resume once the keyword chain fails after pos+1 characters.
     * active0 holds one bit per keyword kind still possible, bit k for kind k. When a candidate
     * remains, it mostly records kind 8 ending at pos and returns start state 7, because the
     * characters read so far already form a word. With no candidate it returns -1, which
     * jjMoveNfa_0 treats as a state that matches nothing.
     */
    private final int jjStopStringLiteralDfa_0(int pos, long active0) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(pos), Conversions.longObject(active0));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result;
            switch (pos) {
                case 0:
                    // 204 is 4+8+64+128, the bits of kinds 2, 3, 6 and 7, so any keyword start
                    // counts as a one-character word. jjmatchedPos is left alone because
                    // getNextToken already set it to 0. Example: "a" followed by end of input
                    // records kind 8, and the token image is "a".
                    if ((active0 & 204L) == 0L) {
                        result = -1;
                    } else {
                        jjmatchedKind = 8;
                        result = 7;
                    }
                    break;
                case 1:
                    // 196 is 4+64+128: after two characters only the AND, NOT and NEAR( prefixes
                    // can still be open, and those two characters become a kind 8 word ending at
                    // position 1.
                    if ((active0 & 196L) != 0L) {
                        jjmatchedKind = 8;
                        jjmatchedPos = 1;
                        result = 7;
                    } else if ((active0 & 8L) != 0L) {
                        result = 7;
                    } else {
                        result = -1;
                    }
                    break;
                case 2:
                    // At position 2 only the NEAR( prefix records a word here. For bits 4 and 64
                    // (AND and NOT), state 7 is returned without recording a kind.
                    if ((active0 & 128L) != 0L) {
                        jjmatchedKind = 8;
                        jjmatchedPos = 2;
                        result = 7;
                    } else if ((active0 & 68L) != 0L) {
                        result = 7;
                    } else {
                        result = -1;
                    }
                    break;
                case 3:
                    // Position 3 is reachable only on the NEAR( path: the four letters NEAR become
                    // a kind 8 word when the fifth character is not the opening parenthesis or is
                    // missing.
                    if ((active0 & 128L) != 0L) {
                        jjmatchedKind = 8;
                        jjmatchedPos = 3;
                        result = 7;
                    } else {
                        result = -1;
                    }
                    break;
                default:
                    result = -1;
                    break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(pos), Conversions.longObject(active0));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(pos), Conversions.longObject(active0));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hands a failed keyword attempt to the NFA. The stop state chosen for the pos+1 characters
     * already consumed becomes the start state, and curChar, which already holds the character at
     * pos+1, is fed next. Example "ae": no keyword fits 'e', so kind 8 is recorded at 0 and state
     * 7 resumes at position 1, where the NFA extends the word to two characters.
     */
    private final int jjStartNfa_0(int pos, long active0) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(pos), Conversions.longObject(active0));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, active0), pos + 1);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(pos), Conversions.longObject(active0));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(pos), Conversions.longObject(active0));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Completes a literal whose last character sits at pos without reading further, and returns
     * the consumed length pos+1 for getNextToken's backup arithmetic. It is used for "(", ")" and
     * NEAR(, so none of these is ever extended into a longer word.
     */
    private int jjStopAtPos(int pos, int kind) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(pos), Conversions.intObject(kind));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            jjmatchedKind = kind;
            jjmatchedPos = pos;
            int result = pos + 1;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(pos), Conversions.intObject(kind));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(pos), Conversions.intObject(kind));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Entry point for lexical state 0. It dispatches on the token's first character, which
     * BeginToken already placed in curChar, and returns how many characters were consumed, leaving
     * the best match in jjmatchedKind and jjmatchedPos.
     */
    private int jjMoveStringLiteralDfa0_0() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result;
            switch (curChar) {
                case '(':
                    // Parentheses finish at once as kinds 4 and 5, so "(abc" yields "(" alone and
                    // the next call starts at 'a'.
                    result = jjStopAtPos(0, 4);
                    break;
                case ')':
                    result = jjStopAtPos(0, 5);
                    break;
                case 'A':
                case 'a':
                    // Keyword letters are accepted in both cases. The argument is the candidate
                    // set: 4 for AND, 64+128 for NOT and NEAR(, and 8 for OR.
                    result = jjMoveStringLiteralDfa1_0(4L);
                    break;
                case 'N':
                case 'n':
                    result = jjMoveStringLiteralDfa1_0(192L);
                    break;
                case 'O':
                case 'o':
                    result = jjMoveStringLiteralDfa1_0(8L);
                    break;
                default:
                    // Any other first character starts the NFA in state 4, which chooses between a
                    // word, a quoted phrase and a run of kind 1 characters.
                    result = jjMoveNfa_0(4, 0);
                    break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Second step of the keyword chain: reads one character and either narrows the candidates
     * through the next step or hands the input over to the NFA.
     */
    private int jjMoveStringLiteralDfa1_0(long active0) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.longObject(active0));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result;
            scan: {
                try {
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    // Unreadable second character: the one-character stop state records kind 8 at
                    // position 0 when a keyword was possible, and returning 1 tells getNextToken
                    // that nothing needs backing up.
                    jjStopStringLiteralDfa_0(0, active0);
                    result = 1;
                    break scan;
                }
                // E continues only NEAR(, N only AND, and O only NOT. jjMoveStringLiteralDfa2_0
                // intersects each choice with active0, so "ae" or "nn" fall back to the NFA there
                // rather than here.
                switch (curChar) {
                    case 'E':
                    case 'e':
                        result = jjMoveStringLiteralDfa2_0(active0, 128L);
                        break;
                    case 'N':
                    case 'n':
                        result = jjMoveStringLiteralDfa2_0(active0, 4L);
                        break;
                    case 'O':
                    case 'o':
                        result = jjMoveStringLiteralDfa2_0(active0, 64L);
                        break;
                    case 'R':
                    case 'r':
                        // R completes OR only when OR is a candidate; otherwise control falls
                        // through to the default branch. On completion jjStartNfaWithStates_0
                        // records kind 3 and lets state 7 extend it, so "or" alone is kind 3 while
                        // "order" becomes a five-character kind 8 word.
                        if ((active0 & 8L) != 0L) {
                            result = jjStartNfaWithStates_0(1, 3, 7);
                            break;
                        }
                    default:
                        // Unmatched second character: the NFA takes over from the one-character
                        // stop state with curChar at position 1.
                        result = jjStartNfa_0(0, active0);
                        break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.longObject(active0));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.longObject(active0));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Third step. old0 is the candidate set after one character and active0 the keywords that the
     * second character fits. An empty intersection sends the NFA back to position 0 with old0;
     * otherwise the third character is read and dispatched.
     */
    private int jjMoveStringLiteralDfa2_0(long old0, long active0) {
        // Holds the argument as passed, because the intersection below overwrites active0 and the
        // tracing calls report the parameters.
        long requestedActive0 = active0;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result;
            scan: {
                if ((active0 &= old0) == 0L) {
                    result = jjStartNfa_0(0, old0);
                    break scan;
                }
                try {
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    // End of input after two characters: the two-character stop state is recorded
                    // and 2 is reported as consumed.
                    jjStopStringLiteralDfa_0(1, active0);
                    result = 2;
                    break scan;
                }
                switch (curChar) {
                    case 'A':
                    case 'a':
                        result = jjMoveStringLiteralDfa3_0(active0, 128L);
                        break;
                    case 'D':
                    case 'd':
                        // D completes AND at position 2 only if AND survived. A completed keyword
                        // still goes through state 7, so "andy" becomes a kind 8 word while "and"
                        // alone stays kind 2.
                        if ((active0 & 4L) != 0L) {
                            result = jjStartNfaWithStates_0(2, 2, 7);
                            break;
                        }
                        result = jjStartNfa_0(1, active0);
                        break;
                    case 'T':
                    case 't':
                        // T completes NOT in the same way, as kind 6.
                        if ((active0 & 64L) != 0L) {
                            result = jjStartNfaWithStates_0(2, 6, 7);
                            break;
                        }
                        result = jjStartNfa_0(1, active0);
                        break;
                    default:
                        result = jjStartNfa_0(1, active0);
                        break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Fourth step, where only the NEAR( candidate can survive: R moves on to the last step, and
     * any other character hands positions 0 to 2 over to the NFA.
     */
    private int jjMoveStringLiteralDfa3_0(long old0, long active0) {
        long requestedActive0 = active0;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result;
            scan: {
                if ((active0 &= old0) == 0L) {
                    // Empty intersection, as for "ana": AND survived two characters, but A
                    // continues only NEAR(, so the NFA resumes from the two-character stop state
                    // and extends the word.
                    result = jjStartNfa_0(1, old0);
                    break scan;
                }
                try {
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    jjStopStringLiteralDfa_0(2, active0);
                    result = 3;
                    break scan;
                }
                switch (curChar) {
                    case 'R':
                    case 'r':
                        result = jjMoveStringLiteralDfa4_0(active0, 128L);
                        break;
                    default:
                        result = jjStartNfa_0(2, active0);
                        break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Last keyword step. An opening parenthesis right after NEAR completes kind 7 at position 4,
     * five characters in all, and getNextToken then enters lexical state 1. Any other character
     * leaves NEAR to the word path through the position 3 stop state.
     */
    private int jjMoveStringLiteralDfa4_0(long old0, long active0) {
        long requestedActive0 = active0;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result;
            scan: {
                if ((active0 &= old0) == 0L) {
                    result = jjStartNfa_0(2, old0);
                    break scan;
                }
                try {
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    jjStopStringLiteralDfa_0(3, active0);
                    result = 4;
                    break scan;
                }
                switch (curChar) {
                    case '(':
                        if ((active0 & 128L) != 0L) {
                            result = jjStopAtPos(4, 7);
                            break;
                        }
                    default:
                        // Example "nearby": the NFA resumes at position 4 from state 7 with 'b'
                        // and extends the word to a six-character kind 8 match.
                        result = jjStartNfa_0(3, active0);
                        break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.longObject(old0), Conversions.longObject(requestedActive0));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Records a completed keyword of the given kind ending at pos, then reads one more character
     * and runs the NFA from state so that a longer word can replace it. The NFA overwrites
     * jjmatchedKind and jjmatchedPos only where it accepts a later position. End of input returns
     * pos+1 and keeps the keyword.
     */
    private int jjStartNfaWithStates_0(int pos, int kind, int state) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{Conversions.intObject(pos), Conversions.intObject(kind), Conversions.intObject(state)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            jjmatchedKind = kind;
            jjmatchedPos = pos;
            int result;
            scan: {
                try {
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    result = pos + 1;
                    break scan;
                }
                result = jjMoveNfa_0(state, pos + 1);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{Conversions.intObject(pos), Conversions.intObject(kind), Conversions.intObject(state)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{Conversions.intObject(pos), Conversions.intObject(kind), Conversions.intObject(state)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Runs the character-class automaton for lexical state 0 from startState, with curChar holding
     * the character at curPos, until no state survives or input ends. It returns the count of
     * characters consumed, which can exceed the match, so getNextToken backs up. States 1, 3, 4
     * and 7 accept kind 8, state 6 accepts kind 9 on a double quote, and states 0 and 4 accept
     * kind 1.
     */
    private int jjMoveNfa_0(int startState, int curPos) {
        int startPos = curPos;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(startState), Conversions.intObject(startPos));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // startsAt and i bound the slice of jjstateSet being stepped, here just the start
            // state in slot 0. jjnewStateCnt starts at 7 so that successors go to the other half.
            int startsAt = 0;
            jjnewStateCnt = 7;
            int i = 1;
            jjstateSet[0] = startState;
            int kind = Integer.MAX_VALUE;
            int result;
            while (true) {
                // Stamps in jjrounds are compared with jjround, so before the counter would wrap,
                // ReInitRounds restarts it from a value that no stamp holds.
                if (++jjround == Integer.MAX_VALUE) {
                    ReInitRounds();
                }
                // Characters below 64 test a bit of a 64-bit mask directly, 64 to 127 are handled
                // per state, and anything higher goes through jjCanMove_0.
                if (curChar < 64) {
                    long l = 1L << curChar;
                    do {
                        // Steps every state in the current slice, walking down from i-1 to
                        // startsAt. States added now land in the other half and are stepped on the
                        // next character.
                        switch (jjstateSet[--i]) {
                            case 0:
                                if ((0x100002600L & l) != 0L) {
                                    // A smaller kind wins when several states accept at the same
                                    // position, which is why each kind assignment in this method
                                    // is guarded by a comparison.
                                    if (kind > 1) {
                                        kind = 1;
                                    }
                                    // State 0 loops on itself, so a run of characters from this
                                    // mask becomes a single kind 1 match that getNextToken
                                    // consumes without a token.
                                    jjCheckNAdd(0);
                                }
                                break;
                            case 1:
                                // State 1 accepts kind 8 on characters outside this mask and
                                // re-adds itself together with state 2, so a word keeps growing
                                // one character at a time.
                                if ((~0x30500002600L & l) != 0L) {
                                    if (kind > 8) {
                                        kind = 8;
                                    }
                                    jjCheckNAddTwoStates(1, 2);
                                }
                                break;
                            case 2:
                                // State 2 accepts nothing. A double quote inside a word moves it
                                // to state 3, which accepts again, so the quote becomes part of
                                // the kind 8 word.
                                if (curChar == '"') {
                                    jjCheckNAdd(3);
                                }
                                break;
                            case 3:
                                if ((~0x30500002600L & l) != 0L) {
                                    if (kind > 8) {
                                        kind = 8;
                                    }
                                    jjCheckNAddTwoStates(2, 3);
                                }
                                break;
                            // Start state 4 tests three exclusive branches: a word character, a
                            // character of the kind 1 mask, or a double quote that opens a phrase.
                            case 4:
                                if ((~0x30500002600L & l) != 0L) {
                                    if (kind > 8) {
                                        kind = 8;
                                    }
                                    jjCheckNAddTwoStates(1, 2);
                                } else if ((0x100002600L & l) != 0L) {
                                    if (kind > 1) {
                                        kind = 1;
                                    }
                                    jjCheckNAdd(0);
                                } else if (curChar == '"') {
                                    // The opening quote itself accepts nothing; kind 9 needs a
                                    // later closing quote.
                                    jjCheckNAdd(5);
                                }
                                break;
                            case 5:
                                // State 5 consumes phrase characters and also adds state 6, so
                                // each following character is tried both as more phrase and, in
                                // state 6, as the closing quote. Example: a double quote, "ab" and
                                // a double quote record kind 9 at position 3, the closing quote.
                                if ((~0x400000000L & l) != 0L) {
                                    jjCheckNAddTwoStates(5, 6);
                                }
                                break;
                            case 6:
                                if (curChar == '"' && kind > 9) {
                                    kind = 9;
                                }
                                break;
                            // State 7 is the start state after a keyword or keyword prefix. It
                            // extends the word like state 1, and a double quote goes straight to
                            // state 3.
                            case 7:
                                if ((~0x30500002600L & l) != 0L) {
                                    if (kind > 8) {
                                        kind = 8;
                                    }
                                    jjCheckNAddTwoStates(1, 2);
                                } else if (curChar == '"') {
                                    jjCheckNAdd(3);
                                }
                                break;
                            default:
                                break;
                        }
                    } while (i != startsAt);
                } else if (curChar < 128) {
                    // From 64 to 127 the word states accept every character, so letters and the
                    // other characters of that range always extend a kind 8 word.
                    long l = 1L << (curChar & 0x3f);
                    do {
                        switch (jjstateSet[--i]) {
                            case 1:
                            case 4:
                                if (kind > 8) {
                                    kind = 8;
                                }
                                jjCheckNAddTwoStates(1, 2);
                                break;
                            case 3:
                                if (kind > 8) {
                                    kind = 8;
                                }
                                jjCheckNAddTwoStates(2, 3);
                                break;
                            case 5:
                                // Inside a phrase, state 5 re-adds itself and state 6 through
                                // jjnextStates.
                                jjAddStates(0, 1);
                                break;
                            case 7:
                                if (kind > 8) {
                                    kind = 8;
                                }
                                jjCheckNAddTwoStates(1, 2);
                                break;
                            default:
                                break;
                        }
                    } while (i != startsAt);
                } else {
                    // Characters above 127 are split for jjCanMove_0: hiByte with its 64-bit word
                    // index i1 and bit l1, and the low byte's word index i2 and bit l2.
                    int hiByte = curChar >> 8;
                    int i1 = hiByte >> 6;
                    long l1 = 1L << (hiByte & 0x3f);
                    int i2 = (curChar & 0xff) >> 6;
                    long l2 = 1L << (curChar & 0x3f);
                    do {
                        switch (jjstateSet[--i]) {
                            case 1:
                            case 4:
                                if (jjCanMove_0(hiByte, i1, i2, l1, l2)) {
                                    if (kind > 8) {
                                        kind = 8;
                                    }
                                    jjCheckNAddTwoStates(1, 2);
                                }
                                break;
                            case 3:
                                if (jjCanMove_0(hiByte, i1, i2, l1, l2)) {
                                    if (kind > 8) {
                                        kind = 8;
                                    }
                                    jjCheckNAddTwoStates(2, 3);
                                }
                                break;
                            case 5:
                                if (jjCanMove_0(hiByte, i1, i2, l1, l2)) {
                                    jjAddStates(0, 1);
                                }
                                break;
                            case 7:
                                if (jjCanMove_0(hiByte, i1, i2, l1, l2)) {
                                    if (kind > 8) {
                                        kind = 8;
                                    }
                                    jjCheckNAddTwoStates(1, 2);
                                }
                                break;
                            default:
                                break;
                        }
                    } while (i != startsAt);
                }
                // Whatever accepted at this character becomes the best match so far, so a later
                // position always replaces an earlier one and the longest match wins.
                if (kind != Integer.MAX_VALUE) {
                    jjmatchedKind = kind;
                    jjmatchedPos = curPos;
                    kind = Integer.MAX_VALUE;
                }
                curPos++;
                // Flips the halves: i takes the end of the new states, jjnewStateCnt returns to
                // the old start, and startsAt moves to the other half. Example: after stepping
                // slot 0 with two successors, jjnewStateCnt is 9, so i = 9, jjnewStateCnt = 0,
                // startsAt = 7, and slots 8 and 7 are stepped next. With no successors i equals
                // startsAt and the scan ends.
                if ((i = jjnewStateCnt) == (startsAt = 7 - (jjnewStateCnt = startsAt))) {
                    result = curPos;
                    break;
                }
                try {
                    // End of input also ends the scan, returning the characters consumed so far.
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    result = curPos;
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(startState), Conversions.intObject(startPos));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(startState), Conversions.intObject(startPos));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Lexical state 1 has no literal prefixes, so every token there starts the second automaton in
     * state 2 at position 0.
     */
    private int jjMoveStringLiteralDfa0_1() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = jjMoveNfa_1(2, 0);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same loop as jjMoveNfa_0 over three states, with halves of three slots. State 2 is the
     * start, state 1 repeats kind 10, and state 0 repeats kind 1. A closing parenthesis at the
     * start gives kind 11, which switches back to lexical state 0.
     */
    private int jjMoveNfa_1(int startState, int curPos) {
        int startPos = curPos;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(startState), Conversions.intObject(startPos));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int startsAt = 0;
            jjnewStateCnt = 3;
            int i = 1;
            jjstateSet[0] = startState;
            int kind = Integer.MAX_VALUE;
            int result;
            while (true) {
                if (++jjround == Integer.MAX_VALUE) {
                    ReInitRounds();
                }
                if (curChar < 64) {
                    long l = 1L << curChar;
                    do {
                        switch (jjstateSet[--i]) {
                            case 0:
                                if ((0x100002600L & l) != 0L) {
                                    if (kind > 1) {
                                        kind = 1;
                                    }
                                    jjCheckNAdd(0);
                                }
                                break;
                            case 1:
                                if ((~0x20000000000L & l) != 0L) {
                                    if (kind > 10) {
                                        kind = 10;
                                    }
                                    jjCheckNAdd(1);
                                }
                                break;
                            case 2:
                                // A closing parenthesis yields kind 11 only when the first test
                                // fails for it, and it is a one-character match since no state is
                                // added. The kind 1 test below runs whether or not either branch
                                // matched.
                                if ((~0x20000000000L & l) != 0L) {
                                    if (kind > 10) {
                                        kind = 10;
                                    }
                                    jjCheckNAdd(1);
                                } else if (curChar == ')' && kind > 11) {
                                    kind = 11;
                                }
                                if ((0x100002600L & l) != 0L) {
                                    if (kind > 1) {
                                        kind = 1;
                                    }
                                    jjCheckNAdd(0);
                                }
                                break;
                            default:
                                break;
                        }
                    } while (i != startsAt);
                } else if (curChar < 128) {
                    long l = 1L << (curChar & 0x3f);
                    do {
                        switch (jjstateSet[--i]) {
                            case 1:
                            case 2:
                                // Kind 10 is the only kind any state accepts in this range, so it
                                // is set without the usual comparison.
                                kind = 10;
                                jjCheckNAdd(1);
                                break;
                            default:
                                break;
                        }
                    } while (i != startsAt);
                } else {
                    int hiByte = curChar >> 8;
                    int i1 = hiByte >> 6;
                    long l1 = 1L << (hiByte & 0x3f);
                    int i2 = (curChar & 0xff) >> 6;
                    long l2 = 1L << (curChar & 0x3f);
                    do {
                        switch (jjstateSet[--i]) {
                            case 1:
                            case 2:
                                // jjCanMove_0 decides for characters above 127 in the same way as
                                // in the state 0 automaton.
                                if (jjCanMove_0(hiByte, i1, i2, l1, l2)) {
                                    if (kind > 10) {
                                        kind = 10;
                                    }
                                    jjCheckNAdd(1);
                                }
                                break;
                            default:
                                break;
                        }
                    } while (i != startsAt);
                }
                if (kind != Integer.MAX_VALUE) {
                    jjmatchedKind = kind;
                    jjmatchedPos = curPos;
                    kind = Integer.MAX_VALUE;
                }
                curPos++;
                // With halves of three slots, startsAt alternates between 0 and 3.
                if ((i = jjnewStateCnt) == (startsAt = 3 - (jjnewStateCnt = startsAt))) {
                    result = curPos;
                    break;
                }
                try {
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    result = curPos;
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(startState), Conversions.intObject(startPos));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(startState), Conversions.intObject(startPos));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Tells whether a character above 127 belongs to the word class. For hiByte 0, i2 is 2 or 3,
     * and both of those jjbitVec2 entries are all ones. For hiByte 1 to 63, jjbitVec0[0] is -2
     * with only bit 0 clear, and hiByte 64 to 255 map to all-ones entries, so the answer is true
     * for every such character. Example: U+0100 has hiByte 1, i1 0 and l1 bit 1, which is set in
     * -2.
     */
    private static final boolean jjCanMove_0(int hiByte, int i1, int i2, long l1, long l2) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, new Object[]{Conversions.intObject(hiByte), Conversions.intObject(i1), Conversions.intObject(i2), Conversions.longObject(l1), Conversions.longObject(l2)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            switch (hiByte) {
                case 0:
                    result = (jjbitVec2[i2] & l2) != 0L;
                    break;
                default:
                    if ((jjbitVec0[i1] & l1) != 0L) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, new Object[]{Conversions.intObject(hiByte), Conversions.intObject(i1), Conversions.intObject(i2), Conversions.longObject(l1), Conversions.longObject(l2)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, new Object[]{Conversions.intObject(hiByte), Conversions.intObject(i1), Conversions.intObject(i2), Conversions.longObject(l1), Conversions.longObject(l2)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    static {
        // Fills the ajc$tjp static parts during class initialization, before any method or
        // constructor can pass one to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Builds a scanner over stream in lexical state 0. The arrays and state fields are assigned
     * after the tracing calls for the constants initialization.
     */
    public ExpressionParserTokenManager(SimpleCharStream stream) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, stream);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reports the initialization of ExpressionParserConstants through ajc$tjp_14. There is
            // no code between the before and after-returning calls, and this block runs before any
            // field below is assigned.
            JoinPoint constantsJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constantsJoinPoint == null) {
                        constantsJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constantsJoinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constantsJoinPoint == null) {
                        constantsJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constantsJoinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constantsJoinPoint == null) {
                        constantsJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, constantsJoinPoint);
                }
                throw e;
            }
            // jjround starts at 0 and the stamps in jjrounds are 0 too, but the first NFA round
            // increments jjround to 1 before any stamp is written, so no state is taken as already
            // added.
            this.debugStream = System.out;
            this.jjrounds = new int[7];
            this.jjstateSet = new int[14];
            this.curLexState = 0;
            this.defaultLexState = 0;
            this.input_stream = stream;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, stream);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, stream);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same as the one-argument constructor followed by SwitchTo(lexState). A lexState other than 0
     * or 1 therefore makes construction fail with TokenMgrError after the fields were set.
     */
    public ExpressionParserTokenManager(SimpleCharStream stream, int lexState) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, stream, Conversions.intObject(lexState));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            JoinPoint constantsJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constantsJoinPoint == null) {
                        constantsJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constantsJoinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constantsJoinPoint == null) {
                        constantsJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constantsJoinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constantsJoinPoint == null) {
                        constantsJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, constantsJoinPoint);
                }
                throw e;
            }
            this.debugStream = System.out;
            this.jjrounds = new int[7];
            this.jjstateSet = new int[14];
            this.curLexState = 0;
            this.defaultLexState = 0;
            this.input_stream = stream;
            SwitchTo(lexState);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, stream, Conversions.intObject(lexState));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, stream, Conversions.intObject(lexState));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Points the scanner at a new stream and returns to defaultLexState. ReInitRounds restarts
     * round counting so that no stamp left from earlier scanning equals the current round.
     */
    public void ReInit(SimpleCharStream stream) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, stream);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.jjnewStateCnt = 0;
            this.jjmatchedPos = 0;
            this.curLexState = this.defaultLexState;
            this.input_stream = stream;
            ReInitRounds();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, stream);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, stream);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Restarts round counting: jjround becomes Integer.MIN_VALUE + 1 and every stamp
     * Integer.MIN_VALUE, so no stamp equals the next round, which the NFA loop increments to
     * MIN_VALUE + 2. It is called when jjround reaches Integer.MAX_VALUE, so the counter never
     * overflows back onto old stamps.
     */
    private void ReInitRounds() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.jjround = -2147483647;
            int i = 7;
            // The post-decrement visits indexes 6 down to 0, matching the seven entries of
            // jjrounds.
            while (i-- > 0) {
                this.jjrounds[i] = Integer.MIN_VALUE;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * ReInit must come first: it resets curLexState to defaultLexState, which SwitchTo then
     * overrides. An invalid lexState throws after the stream was already replaced.
     */
    public void ReInit(SimpleCharStream stream, int lexState) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, stream, Conversions.intObject(lexState));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ReInit(stream);
            SwitchTo(lexState);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, stream, Conversions.intObject(lexState));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, stream, Conversions.intObject(lexState));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void SwitchTo(int lexState) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(lexState));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only states 0 and 1 exist. Anything else throws TokenMgrError with code 2 and leaves
            // curLexState untouched.
            if (lexState >= 2 || lexState < 0) {
                throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", 2);
            } else {
                this.curLexState = lexState;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(lexState));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(lexState));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the Token for jjmatchedKind after getNextToken has backed the stream up to the match
     * end, so the stream's image and end position cover exactly the match.
     */
    protected Token jjFillToken() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Kinds with a fixed image use it. Null entries, every kind but 0, 4 and 5, take the
            // text between BeginToken and the current stream position.
            String curTokenImage = jjstrLiteralImages[jjmatchedKind];
            if (curTokenImage == null) {
                curTokenImage = input_stream.GetImage();
            }
            int beginLine = input_stream.getBeginLine();
            int beginColumn = input_stream.getBeginColumn();
            int endLine = input_stream.getEndLine();
            int endColumn = input_stream.getEndColumn();
            Token t = Token.newToken(jjmatchedKind, curTokenImage);
            t.beginLine = beginLine;
            t.endLine = endLine;
            t.beginColumn = beginColumn;
            t.endColumn = endColumn;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(t, joinPoint);
            }
            return t;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the next token. Each pass starts a token at the stream, runs the automaton of
     * curLexState and backs up to the match end. It then either returns the token or, for kind 1,
     * loops again; unmatched input throws TokenMgrError.
     */
    public Token getNextToken() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int curPos = 0;
            Token matchedToken;
            while (true) {
                try {
                    // BeginToken marks where the token image starts and delivers its first
                    // character into curChar, which the state 0 and state 1 entry methods expect.
                    this.curChar = this.input_stream.BeginToken();
                } catch (IOException e) {
                    // End of input yields the EOF token.
                    this.jjmatchedKind = 0;
                    matchedToken = jjFillToken();
                    break;
                }
                switch (this.curLexState) {
                    case 0:
                        // Resetting to the MAX_VALUE sentinel before each attempt keeps a kind
                        // from the previous token from being taken as a match.
                        this.jjmatchedKind = Integer.MAX_VALUE;
                        this.jjmatchedPos = 0;
                        curPos = jjMoveStringLiteralDfa0_0();
                        break;
                    case 1:
                        this.jjmatchedKind = Integer.MAX_VALUE;
                        this.jjmatchedPos = 0;
                        curPos = jjMoveStringLiteralDfa0_1();
                        break;
                    default:
                        break;
                }
                if (this.jjmatchedKind != Integer.MAX_VALUE) {
                    // curPos counts characters read, while jjmatchedPos indexes the last matched
                    // one. Example: if five characters were read (curPos 5) but the last accepting
                    // index was 3, then 5 - 3 - 1 = 1 character goes back to the stream.
                    if (this.jjmatchedPos + 1 < curPos) {
                        this.input_stream.backup(curPos - this.jjmatchedPos - 1);
                    }
                    // Kinds are below 64, so jjmatchedKind >> 6 is always 0 and the test reads bit
                    // jjmatchedKind of jjtoToken; only kind 1 fails it.
                    if ((jjtoToken[this.jjmatchedKind >> 6] & (1L << (this.jjmatchedKind & 63))) != 0L) {
                        matchedToken = jjFillToken();
                        // The state change follows the token built in the old state, so NEAR( is
                        // returned from state 0 and the next call scans in state 1.
                        if (jjnewLexState[this.jjmatchedKind] != -1) {
                            this.curLexState = jjnewLexState[this.jjmatchedKind];
                        }
                        break;
                    } else {
                        // A kind 1 match produces no token but may still change state; the loop
                        // then begins a new token right after it.
                        if (jjnewLexState[this.jjmatchedKind] != -1) {
                            this.curLexState = jjnewLexState[this.jjmatchedKind];
                        }
                    }
                } else {
                    // No automaton accepted, so the error position starts at the stream's end line
                    // and column.
                    int error_line = this.input_stream.getEndLine();
                    int error_column = this.input_stream.getEndColumn();
                    String error_after = null;
                    boolean EOFSeen = false;
                    try {
                        // Reads one character ahead only to learn whether input has ended, and
                        // backs it up again.
                        this.input_stream.readChar();
                        this.input_stream.backup(1);
                    } catch (IOException e1) {
                        EOFSeen = true;
                        // error_after holds the text read before the offending character, and is
                        // empty when at most one character was consumed.
                        error_after = curPos <= 1 ? "" : this.input_stream.GetImage();
                        // At end of input the reported position moves past curChar, to the start
                        // of the next line after a line break.
                        if (this.curChar == '\n' || this.curChar == '\r') {
                            error_line++;
                            error_column = 0;
                        } else {
                            error_column++;
                        }
                    }
                    if (!EOFSeen) {
                        this.input_stream.backup(1);
                        error_after = curPos <= 1 ? "" : this.input_stream.GetImage();
                    }
                    // Reports end-of-input status, lexical state, position, preceding text and the
                    // offending character; code 0 tells it apart from the code 2 used by SwitchTo.
                    throw new TokenMgrError(EOFSeen, this.curLexState, error_line, error_column, error_after, this.curChar, 0);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(matchedToken, joinPoint);
            }
            return matchedToken;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Appends state to the next-character slice unless jjrounds shows it was already added in this
     * round, then stamps it with the current round.
     */
    private void jjCheckNAdd(int state) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(state));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (this.jjrounds[state] != this.jjround) {
                this.jjstateSet[this.jjnewStateCnt++] = state;
                this.jjrounds[state] = this.jjround;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(state));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(state));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Appends jjnextStates[start] through jjnextStates[end] inclusive to the next slice without
     * consulting jjrounds. The do-while appends at least one entry, and comparing before the
     * increment makes end inclusive.
     */
    private void jjAddStates(int start, int end) {
        int firstState = start;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(firstState), Conversions.intObject(end));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            do {
                this.jjstateSet[this.jjnewStateCnt++] = jjnextStates[start];
            } while (start++ != end);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(firstState), Conversions.intObject(end));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(firstState), Conversions.intObject(end));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Adds state1 and then state2, each with the per-round check. The NFA loops use it for a state
     * that repeats together with a sibling, such as 1 with 2 or 2 with 3.
     */
    private void jjCheckNAddTwoStates(int state1, int state2) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(state1), Conversions.intObject(state2));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            jjCheckNAdd(state1);
            jjCheckNAdd(state2);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(state1), Conversions.intObject(state2));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(state1), Conversions.intObject(state2));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Creates one static join point per traced method and constructor from a Factory tied to this
     * class. Each records its kind, "method-execution" or "initialization", and a signature naming
     * the member, declaring type, parameter types and names, and return type. Each field must
     * describe the member that passes it to Factory.makeJP, or trace output would name the wrong
     * member.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ExpressionParserTokenManager.java", ExpressionParserTokenManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDebugStream", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "java.io.PrintStream", "ds", "", "void"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("12", "jjStopStringLiteralDfa_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:long", "pos:active0", "", "int"), 23);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveNfa_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:int", "startState:curPos", "", "int"), 207);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveStringLiteralDfa0_1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "", "", "", "int"), 372);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveNfa_1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:int", "startState:curPos", "", "int"), 376);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "jjCanMove_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:int:int:long:long", "hiByte:i1:i2:l1:l2", "", "boolean"), 486);
        // The only static part for another type, ExpressionParserConstants; both constructors
        // report it before their own fields are set.
        ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserConstants", "", "", ""), 522);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ReInit", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "com.seldevia.fc.client.search.impl.definition.expression.parser.SimpleCharStream", "stream", "", "void"), 537);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "ReInitRounds", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "", "", "", "void"), 545);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ReInit", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "com.seldevia.fc.client.search.impl.definition.expression.parser.SimpleCharStream:int", "stream:lexState", "", "void"), 553);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "SwitchTo", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int", "lexState", "", "void"), 560);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "jjFillToken", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "", "", "", "com.seldevia.fc.client.search.impl.definition.expression.parser.Token"), 574);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("12", "jjStartNfa_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:long", "pos:active0", "", "int"), 66);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextToken", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "", "", "", "com.seldevia.fc.client.search.impl.definition.expression.parser.Token"), 601);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjCheckNAdd", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int", "state", "", "void"), 673);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjAddStates", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:int", "start:end", "", "void"), 682);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjCheckNAddTwoStates", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:int", "state1:state2", "", "void"), 687);
        ajc$tjp_24 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "com.seldevia.fc.client.search.impl.definition.expression.parser.SimpleCharStream", "stream", ""), 522);
        ajc$tjp_25 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "com.seldevia.fc.client.search.impl.definition.expression.parser.SimpleCharStream:int", "stream:lexState", ""), 522);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjStopAtPos", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:int", "pos:kind", "", "int"), 70);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveStringLiteralDfa0_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "", "", "", "int"), 76);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveStringLiteralDfa1_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "long", "active0", "", "int"), 97);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveStringLiteralDfa2_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "long:long", "old0:active0", "", "int"), 125);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveStringLiteralDfa3_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "long:long", "old0:active0", "", "int"), 154);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjMoveStringLiteralDfa4_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "long:long", "old0:active0", "", "int"), 173);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jjStartNfaWithStates_0", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParserTokenManager", "int:int:int", "pos:kind:state", "", "int"), 193);
    }
}
