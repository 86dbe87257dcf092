/*
 * Splits a command string at commas into tokens, consuming it from the front, and reports each
 * constructor and instance method run to TracingAspect whenever the tracing guard is on. The
 * constructors keep the untouched command and pass it through setRemaining, which optionally trims
 * it, stores it as the remaining text and bumps a counter; every token read goes back through
 * setRemaining with the text after the token. nextToken picks nextQuotedToken for text starting
 * with a single quote and nextUnquotedToken otherwise, and the list, string and non-empty readers
 * loop over nextToken until the remainder is empty. All readers share m_remainingCommand, so each
 * call continues where the last stopped and an instance cannot be rewound, only replaced through
 * getTokenizerForOriginalCommand.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Splits a comma separated command into tokens. Each member reports its
 * execution to the TracingAspect when tracing is enabled.
 */
@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.COMMAND_TOKENIZER)
public class CommandTokenizer
{
    /**
     * Returns a list of all tokens.  Takes care of expanding empty tokens.
     * e.g. getCommandWithEmptyTokens("a,b,,d,") returns {"a","b","","d",""}
     */
    public List<String> getCommandWithEmptyTokens(){
        // The JoinPoint is built lazily, only when a report is actually made, and that one
        // instance is reused by the before report and by the later return or failure report of the
        // same call, so no JoinPoint is allocated while tracing is off.
        JoinPoint joinPoint = null;
        try {
            // The tracing guard is evaluated anew before each report rather than once per call, so
            // the before, return and failure reports of one call each depend on its value at that
            // moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getCommandWithEmptyTokensJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Example with the trimming constructor and "a,b,,d,": tokens come back as a, b, ""
            // (the comma at the front of ",d,"), then d, after which the remainder is empty and
            // the saved "d," ends with a comma, giving {"a","b","","d",""}.
            List<String> tokenList = new ArrayList<>();
            // An empty remainder, including an empty command, yields an empty list; the loop
            // consumes the tokenizer, so a second call also returns an empty list.
            while (m_remainingCommand.length() > 0) {
                // The remainder is saved because nextToken replaces m_remainingCommand, and the
                // trailing comma test needs the text as it was before this token was read.
                String currentCommand = m_remainingCommand;
                tokenList.add(nextToken());
                // a trailing comma stands for one more, empty token
                if (m_remainingCommand.length() == 0 && currentCommand.endsWith(",")) {
                    tokenList.add("");
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getCommandWithEmptyTokensJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tokenList, joinPoint);
            }
            return tokenList;
        } catch (Throwable e) {
            // The failure is reported and then rethrown unchanged; catching Throwable and
            // rethrowing the same variable needs no throws clause because Java's precise rethrow
            // only counts the unchecked exceptions the try block can raise.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getCommandWithEmptyTokensJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @MaskedParamMethod
    public CommandTokenizer(@Mask(partialMask = true) String command){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(commandConstructorJp, this, this, command);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(joinPoint);
            }
            // The assert runs only with assertions enabled; otherwise a null command reaches
            // setRemaining, where trim throws NullPointerException, which is reported as a failure
            // and rethrown.
            assert command != null;
            // setRemaining reads m_trimRemaining, so the flag must be set before the first call to
            // it; this constructor always trims.
            m_trimRemaining=true;
            // The counter starts at 0 and the setRemaining call below raises it to 1, so a new
            // tokenizer reports 1 from getNextTokenNumber.
            m_nextTokenNumber=0;
            // The untouched command is kept apart from the consumed remainder so getRawCommand and
            // getTokenizerForOriginalCommand still see all of it after tokens are read.
            m_rawCommand=command;
            setRemaining(command);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(commandConstructorJp, this, this, command);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$23$a0a15d22(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(commandConstructorJp, this, this, command);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Being private, this constructor is reached in this class only from
     * getTokenizerForOriginalCommand, to build a tokenizer whose trimming can be turned off.
     */
    @MaskedParamMethod
    private CommandTokenizer(@Mask(partialMask = true) String command, boolean trimRemaining){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Conversions.booleanObject boxes the flag because JoinPoint arguments are
                    // passed as objects.
                    joinPoint = Factory.makeJP(commandTrimConstructorJp, this, this, command,
                            Conversions.booleanObject(trimRemaining));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(joinPoint);
            }
            assert command != null;
            // With trimRemaining false, setRemaining keeps each remainder as passed, so a token
            // that runs to the end of the text keeps its surrounding spaces, while one ended by a
            // comma is still trimmed by nextUnquotedToken.
            m_trimRemaining=trimRemaining;
            m_nextTokenNumber=0;
            m_rawCommand=command;
            setRemaining(command);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(commandTrimConstructorJp, this, this, command,
                            Conversions.booleanObject(trimRemaining));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$23$a0a15d22(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(commandTrimConstructorJp, this, this, command,
                            Conversions.booleanObject(trimRemaining));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the next token. A token starting with a single quote is read
     * as a quoted token.
     */
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String nextToken(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextTokenJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String token;
            // The length test comes first so charAt is never called on an empty remainder; an
            // empty remainder goes to nextUnquotedToken, which returns "" and leaves the remainder
            // empty.
            if (m_remainingCommand.length() > 0 && m_remainingCommand.charAt(0) == '\'') {
                token = nextQuotedToken();
            } else {
                token = nextUnquotedToken();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextTokenJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextTokenJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, joinPoint);
            }
            throw e;
        }
    }

    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    private String nextQuotedToken(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextQuotedTokenJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // Precondition: the remainder starts with the opening quote, which nextToken checks
            // before calling here.
            assert m_remainingCommand.length() > 0 && m_remainingCommand.charAt(0) == '\'';
            int length = m_remainingCommand.length();
            StringBuilder builder = new StringBuilder();
            // Starting at 1 skips the opening quote; characters are then copied one by one until a
            // lone quote closes the quoted part.
            int cursor = 1;
            // If no closing quote is found the loop stops at the end of the text, so everything
            // after the opening quote becomes the token and the remainder becomes empty.
            while (cursor < length) {
                char c = m_remainingCommand.charAt(cursor);
                if (c != '\'') {
                    builder.append(c);
                    cursor++;
                    continue;
                }
                // a doubled quote stands for one quote, a single quote ends the quoted part
                if (++cursor < length && m_remainingCommand.charAt(cursor) == '\'') {
                    builder.append(c);
                    cursor++;
                    continue;
                }
                // A lone quote ends the quoted part; cursor has already been moved past it, so the
                // substring below starts right after the closing quote.
                break;
            }
            // This call and the one inside nextUnquotedToken both bump the counter, so a quoted
            // token advances it by two.
            setRemaining(m_remainingCommand.substring(cursor));
            // Any text between the closing quote and the next comma is appended unquoted, and
            // nextUnquotedToken also drops that comma; for 'it''s',b the builder holds it's, the
            // remainder is ",b", nextUnquotedToken returns "" and leaves "b", so the token is
            // it's.
            String token = builder.toString() + nextUnquotedToken();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextQuotedTokenJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextQuotedTokenJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, joinPoint);
            }
            throw e;
        }
    }

    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    private String nextUnquotedToken(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextUnquotedTokenJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // Scans for the first comma; the comma itself never becomes part of a token.
            int length = m_remainingCommand.length();
            int cursor = 0;
            while (cursor < length && m_remainingCommand.charAt(cursor) != ',') {
                cursor++;
            }
            String token;
            if (cursor < length) {
                // The text before the comma is trimmed, so " a ,b" gives "a", and a comma at index
                // 0 gives the empty token.
                token = m_remainingCommand.substring(0, cursor).trim();
                // cursor + 1 skips the comma; for "a,b" the remainder becomes "b", and for "a," it
                // becomes "", which ends the loops in the callers.
                setRemaining(m_remainingCommand.substring(cursor + 1));
            } else {
                // No comma is left, so the whole remainder is the token; it is not trimmed here
                // and has surrounding spaces removed only if setRemaining trimmed it.
                token = m_remainingCommand;
                setRemaining("");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextUnquotedTokenJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextUnquotedTokenJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the next token without handling quotes.
     *
     * @return the next token
     */
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String nextTokenForAttributes(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextTokenForAttributesJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // A single quote gets no special handling here, so for 'x,y' this returns 'x and
            // leaves y' for the next call, where nextToken would have returned x,y as one token.
            String token = nextUnquotedToken();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextTokenForAttributesJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextTokenForAttributesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, joinPoint);
            }
            throw e;
        }
    }

    @Mask(partialMask = true)
    public String getRemainingCommand(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // Reading the remainder does not consume it; the value is as setRemaining stored it,
            // so it is trimmed when trimming is on.
            String remaining = m_remainingCommand;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(remaining, joinPoint);
            }
            return remaining;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns a string representing what's left of the command with all the
     * empty tokens removed. e.g.
     * getRemainingCommandIgnoringEmptyTokens("a,b,,d,") returns "a,b,d"
     */
    public String getRemainingCommandIgnoringEmptyTokens(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandIgnoringEmptyTokensJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer commandBuffer = new StringBuffer();
            // Consumes the rest of the tokenizer; afterwards the remainder is empty and later
            // readers get nothing.
            while (m_remainingCommand.length() > 0) {
                // nextToken strips quotes and they are not put back, so 'x,y',z comes out here as
                // x,y,z.
                String label = nextToken();
                if (label.length() > 0) {
                    // A comma is written before every kept token but the first, so none trails
                    // the last one.
                    if (commandBuffer.length() > 0) {
                        commandBuffer.append(",");
                    }
                    commandBuffer.append(label);
                }
            }
            // Kept tokens ended by a comma are already trimmed, so this trim only removes spaces
            // at the very start or end, such as inside a leading quoted token like ' a' or around
            // a last token read without trimming.
            String command = commandBuffer.toString().trim();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandIgnoringEmptyTokensJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, joinPoint);
            }
            return command;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandIgnoringEmptyTokensJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns IDfList representing what's left of the command with all the
     * empty tokens removed. e.g.
     * getRemainingCommandAsListIgnoringEmptyTokens("a,b,,d,") returns {"a",
     * "b", "d"}
     * It's similar to getRemainingCommandIgnoringEmptyTokens but returns a
     * list. If the list cannot be filled, an empty list is returned.
     */
    public IDfList getRemainingCommandAsListIgnoringEmptyTokens(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandAsListIgnoringEmptyTokensJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList tokenList = new DfList();
            // list is what gets returned: the filled tokenList on success, or a fresh empty DfList
            // after a DfException.
            IDfList list;
            try {
                // appendString can throw DfException, so the loop has its own try; any other
                // failure passes to the outer handler, which reports and rethrows it.
                while (m_remainingCommand.length() > 0) {
                    String label = nextToken();
                    if (label.length() > 0) {
                        tokenList.appendString(label);
                    }
                }
                list = tokenList;
            } catch (DfException dfe) {
                // Tokens read before the failure are dropped from the result but stay consumed, so
                // this tokenizer cannot read them again.
                list = new DfList();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandAsListIgnoringEmptyTokensJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRemainingCommandAsListIgnoringEmptyTokensJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the next token, skipping empty tokens. If there are no tokens
     * left, returns "".
     */
    public String nextNonEmptyToken(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextNonEmptyTokenJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays "" when the remainder is empty or holds only empty tokens.
            String token = "";
            // Empty tokens before the first non-empty one are consumed; for ",,c,d" this returns c
            // and leaves "d".
            while (m_remainingCommand.length() > 0) {
                String label = nextToken();
                if (label.length() > 0) {
                    token = label;
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextNonEmptyTokenJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(token, joinPoint);
            }
            return token;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextNonEmptyTokenJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns another CommandTokenizer that represents the original command.
     */
    CommandTokenizer getTokenizerForOriginalCommand(boolean trim){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTokenizerForOriginalCommandJp, this, this,
                            Conversions.booleanObject(trim));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The new tokenizer starts from the untouched command with its counter back at 1 and
            // the given trim setting; this tokenizer's position is left as it is.
            CommandTokenizer tokenizer = new CommandTokenizer(m_rawCommand, trim);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTokenizerForOriginalCommandJp, this, this,
                            Conversions.booleanObject(trim));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tokenizer, joinPoint);
            }
            return tokenizer;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTokenizerForOriginalCommandJp, this, this,
                            Conversions.booleanObject(trim));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @MaskedParamMethod
    private void setRemaining(@Mask(partialMask = true) String r){
        // the join point reports the value as passed in, before trimming
        String original = r;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setRemainingJp, this, this, original);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(joinPoint);
            }
            // Trimming applies to the whole remainder, removing spaces before the next token and
            // after the last one.
            if(m_trimRemaining)
                r=r.trim();
            m_remainingCommand=r;
            // The counter counts setRemaining calls, not tokens: it is 1 after construction, each
            // unquoted token adds 1 and a quoted token adds 2; for "a,'b',c" reading every token
            // brings it from 1 to 5.
            m_nextTokenNumber++;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setRemainingJp, this, this, original);
                }
                // The return report receives null as its result because this method returns
                // nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$24$637612fa(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setRemainingJp, this, this, original);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(e, joinPoint);
            }
            throw e;
        }
    }

    @Mask(partialMask = true)
    public String getRawCommand(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRawCommandJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // Returns the command exactly as given to the constructor, never trimmed or consumed.
            String rawCommand = m_rawCommand;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRawCommandJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(rawCommand, joinPoint);
            }
            return rawCommand;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRawCommandJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, joinPoint);
            }
            throw e;
        }
    }

    public int getNextTokenNumber(){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNextTokenNumberJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int nextTokenNumber = m_nextTokenNumber;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only for the return report, which takes an object; the
                // method itself still returns the primitive.
                Object result = Conversions.intObject(nextTokenNumber);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNextTokenNumberJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return nextTokenNumber;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNextTokenNumberJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * What is left to tokenize; every reader consumes from its front, and only setRemaining
     * assigns it.
     */
    private String m_remainingCommand;

    /**
     * Whether setRemaining trims each remainder; fixed when the instance is built.
     */
    private boolean m_trimRemaining;

    /**
     * The command as passed to the constructor; nothing in this class changes it afterwards.
     */
    private String m_rawCommand;

    /**
     * Number of setRemaining calls made on this instance, including the one in the constructor.
     */
    private int m_nextTokenNumber;

    static {
        // The static block comes before the field declarations, but those fields have no
        // initializers, so the values initJoinPoints assigns here are not reset afterwards.
        initJoinPoints();
    }
    /**
     * One static join point part for each traced member, shared by all instances and passed to
     * Factory.makeJP on every report.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart getCommandWithEmptyTokensJp;
    private static org.aspectj.lang.JoinPoint.StaticPart nextTokenJp;
    private static org.aspectj.lang.JoinPoint.StaticPart nextQuotedTokenJp;
    private static org.aspectj.lang.JoinPoint.StaticPart nextUnquotedTokenJp;
    private static org.aspectj.lang.JoinPoint.StaticPart nextTokenForAttributesJp;
    private static org.aspectj.lang.JoinPoint.StaticPart getRemainingCommandJp;
    private static org.aspectj.lang.JoinPoint.StaticPart getRemainingCommandIgnoringEmptyTokensJp;
    private static org.aspectj.lang.JoinPoint.StaticPart getRemainingCommandAsListIgnoringEmptyTokensJp;
    private static org.aspectj.lang.JoinPoint.StaticPart nextNonEmptyTokenJp;
    private static org.aspectj.lang.JoinPoint.StaticPart getTokenizerForOriginalCommandJp;
    private static org.aspectj.lang.JoinPoint.StaticPart setRemainingJp;
    private static org.aspectj.lang.JoinPoint.StaticPart getRawCommandJp;
    private static org.aspectj.lang.JoinPoint.StaticPart getNextTokenNumberJp;
    private static org.aspectj.lang.JoinPoint.StaticPart commandConstructorJp;
    private static org.aspectj.lang.JoinPoint.StaticPart commandTrimConstructorJp;

    /**
     * Builds each static part from the join point kind and the member signature given as strings:
     * name, declaring type, parameter types and names, and return type.
     */
    private static void initJoinPoints(){
        // Constructors use the initialization kind with a constructor signature, the other members
        // the method-execution kind; the file name given to the Factory is carried in every part
        // it makes.
        Factory factory= new Factory("CommandTokenizer.java", CommandTokenizer.class);getCommandWithEmptyTokensJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommandWithEmptyTokens", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.util.List"), 46);nextTokenJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 60);setRemainingJp= factory.makeSJP("method-execution", factory.makeMethodSig("2", "setRemaining", "com.seldevia.dmcl.impl.CommandTokenizer", "java.lang.String", "r", "", "void"), 186);getRawCommandJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRawCommand", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 195);getNextTokenNumberJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextTokenNumber", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "int"), 200);commandConstructorJp= factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.CommandTokenizer", "java.lang.String", "command", ""), 33);commandTrimConstructorJp= factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.dmcl.impl.CommandTokenizer", "java.lang.String:boolean", "command:trimRemaining", ""), 33);nextQuotedTokenJp= factory.makeSJP("method-execution", factory.makeMethodSig("2", "nextQuotedToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 69);nextUnquotedTokenJp= factory.makeSJP("method-execution", factory.makeMethodSig("2", "nextUnquotedToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 96);nextTokenForAttributesJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextTokenForAttributes", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 117);getRemainingCommandJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemainingCommand", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 123);getRemainingCommandIgnoringEmptyTokensJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemainingCommandIgnoringEmptyTokens", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 128);getRemainingCommandAsListIgnoringEmptyTokensJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemainingCommandAsListIgnoringEmptyTokens", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "com.seldevia.fc.common.IDfList"), 145);nextNonEmptyTokenJp= factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextNonEmptyToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 167);getTokenizerForOriginalCommandJp= factory.makeSJP("method-execution", factory.makeMethodSig("0", "getTokenizerForOriginalCommand", "com.seldevia.dmcl.impl.CommandTokenizer", "boolean", "trim", "", "com.seldevia.dmcl.impl.CommandTokenizer"), 180);
    }

}
