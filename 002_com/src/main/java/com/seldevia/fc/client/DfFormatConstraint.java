/*
 * Checks a string against a character mask built from a format string such as "(##)". setFormat
 * trims and stores the format, and setMask passes it to parseMaskString, which shifts each mask
 * character up by LITERAL_SENTINEL so it can be told apart from fixed literal text. evaluate then
 * pads the value to the mask length, writes missing literals into their positions, and tests every
 * mask position with isCharValid. Failures are gathered as DfValidationExceptions and thrown at
 * the end. Every method wraps its body in DfTracer entry and exit calls that run only when both
 * tracer flags are on.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * A format constraint holds the trimmed format text and the parsed mask that evaluate reads, so
 * setFormat must run before evaluate can check anything; until then m_format is null and evaluate
 * accepts every value.
 */
public class DfFormatConstraint extends DfConstraint
{

    /**
     * Returns the format as stored by setFormat, already trimmed, or null if setFormat has not
     * been called.
     */
    public String getFormat()
    {
        String format = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0], getClass(), this, "String");
            format = m_format;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFormat", 1, getClass(), this, null, format);
            return format;
        }
        catch(Throwable throwable)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFormat", 1, getClass(), this, throwable, format);
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
    }

    /**
     * Returns true when the value fits the mask; every failure is reported by throwing instead, so
     * callers never see false from here.
     */
    public boolean evaluate(String value, int stopAfterNumOfErrors, IDfValidator validator)
        throws DfException, DfValidationException
    {
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("evaluate", 1, new Parameter[] {
                    new Parameter(value, "value", "String"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"), new Parameter(validator, "validator", "IDfValidator")
                }, getClass(), this, "boolean");
            // Collects the failures from the length check and the character check so they can be
            // thrown together at the end.
            DfValidationException exception = null;
            // With no format set, or one that trimmed to empty, there is no mask and the value
            // passes unchecked.
            if(m_format != null && !m_format.equals(""))
            {
                // value must be non-null, since a StringBuffer cannot be built from a null string.
                StringBuffer buffer = new StringBuffer(value);
                StringBuffer maskBuffer = new StringBuffer(m_strMask);
                try
                {
                    // A value longer than the mask can never fit, so this is recorded as a
                    // failure, but checking still goes on with the padded and truncated copy
                    // below.
                    if(buffer.length() > maskBuffer.length())
                        throw new DfValidationException(1556, m_format, new DfValue(value));
                }
                catch(DfValidationException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, e, "evaluate");
                    try
                    {
                        // If appendException throws, for example once the stopAfterNumOfErrors
                        // limit is hit, the validator's current error count is reset and that
                        // exception leaves evaluate at once.
                        exception = (DfValidationException)DfException.appendException(exception, e, stopAfterNumOfErrors);
                    }
                    catch(DfValidationException e1)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, e1, "evaluate");
                        // validator may be null, but when it is given it must be a DfValidator, or
                        // this cast fails.
                        if(validator != null)
                            ((DfValidator)validator).resetCurrErrors();
                        throw e1;
                    }
                }
                // Pad the value to the mask length and put the mask's literal characters in place
                int maskLength = maskBuffer.length();
                // Shorter values are padded with '\0' characters and longer ones are cut to the
                // mask length, so every mask position has a matching character.
                buffer.setLength(maskLength);
                // Trace with mask "(##)" and value "12": the buffer starts as "12\0\0", position 0
                // inserts '(' to give "(12\0", and position 3 inserts ')' to give "(12)". Each
                // insert is followed by a one-character truncation, which keeps the buffer at the
                // mask length.
                for(int pos = 0; pos < maskLength; pos++)
                    if(isLiteralChar(maskBuffer.charAt(pos)) && buffer.charAt(pos) != maskBuffer.charAt(pos))
                    {
                        buffer.insert(pos, maskBuffer.charAt(pos));
                        buffer.setLength(buffer.length() - 1);
                    }

                String formatted = buffer.toString();
                try
                {
                    if(formatted.length() > m_strMask.length())
                        throw new DfValidationException(1556, m_format, new DfValue(formatted));
                }
                catch(DfValidationException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, e, "evaluate");
                    try
                    {
                        exception = (DfValidationException)DfException.appendException(exception, e, stopAfterNumOfErrors);
                    }
                    catch(DfValidationException e1)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, e1, "evaluate");
                        if(validator != null)
                            ((DfValidator)validator).resetCurrErrors();
                        throw e1;
                    }
                }
                // Only check up to the padding added above
                int end = formatted.indexOf(0);
                if(end == -1)
                    end = formatted.length();
                // Literal positions are skipped because the loop above has already written the
                // mask's own character there.
                for(int pos = 0; pos < end; pos++)
                    if(!isLiteralChar(m_strMask.charAt(pos)))
                        try
                        {
                            // isCharValid applies the rule of the mask character at this position,
                            // such as digits only for '#'.
                            if(!isCharValid(pos, formatted.charAt(pos)))
                                throw new DfValidationException(1556, m_format, new DfValue(formatted));
                        }
                        catch(DfValidationException e)
                        {
                            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(1, getClass(), this, e, "evaluate");
                            try
                            {
                                exception = (DfValidationException)DfException.appendException(exception, e, stopAfterNumOfErrors);
                            }
                            catch(DfValidationException e1)
                            {
                                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                    DfTracer.exceptionInfo(1, getClass(), this, e1, "evaluate");
                                if(validator != null)
                                    ((DfValidator)validator).resetCurrErrors();
                                throw e1;
                            }
                            // Once one bad character is recorded the loop stops, so a value adds
                            // at most one character failure.
                            break;
                        }

                // Any collected failures are thrown together here, after the length and character
                // checks have both run.
                if(exception != null)
                    throw exception;
            }
            // Reaching this point means either no format is set or no failure was collected.
            boolean result = true;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("evaluate", 1, getClass(), this, null, result);
            return result;
        }
        catch(Throwable throwable)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("evaluate", 1, getClass(), this, throwable, true);
            // The caught throwable is rethrown as the most specific type the method declares, so
            // callers get the original exception unchanged.
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof DfValidationException)
                throw (DfValidationException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
    }

    /**
     * format must not be null because it is trimmed before use. An all-blank format leaves
     * m_format empty and the old mask untouched, and evaluate then skips checking.
     */
    protected void setFormat(String format)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFormat", 4, new Parameter[] {
                    new Parameter(format, "format", "String")
                }, getClass(), this, "void");
            m_format = format.trim();
            // The mask is parsed from the trimmed text, so leading or trailing spaces never become
            // literal positions.
            setMask(m_format);
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFormat", 4, getClass(), this, throwable);
        }
    }

    /**
     * Rebuilds m_strMask from the raw mask text; a null or empty mask returns early and keeps the
     * mask that was there before.
     */
    protected void setMask(String mask)
    {
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setMask", 4, new Parameter[] {
                    new Parameter(mask, "lpszMask", "String")
                }, getClass(), this, "void");
            if(mask == null)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("setMask", 4, getClass(), this, null);
                    return;
                }
                return;
            }
            if(mask.length() == 0)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("setMask", 4, getClass(), this, null);
                    return;
                }
                return;
            }
            // parseMaskString also recounts m_nNumberDigits, so this call changes both fields
            // together.
            m_strMask = parseMaskString(mask);
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setMask", 4, getClass(), this, null);
        }
        catch(Throwable throwable)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setMask", 4, getClass(), this, throwable);
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
    }

    /**
     * Mask characters are stored shifted by LITERAL_SENTINEL so they can be told apart
     * from literal characters; a backslash makes the next character a literal.
     */
    protected String parseMaskString(String mask)
    {
        // Example: "(##)" becomes '(' followed by '#'+LITERAL_SENTINEL twice and then ')', and
        // m_nNumberDigits ends as 2. "\#" yields a plain literal '#', and a trailing lone backslash
        // adds nothing.
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("parseMaskString", 4, new Parameter[] {
                    new Parameter(mask, "strMask", "String")
                }, getClass(), this, "String");
            // Nonzero while the previous character was an unescaped backslash; the next character
            // is then copied as a literal and the flag clears.
            int escape = 0;
            String parsed = new String();
            int length = mask.length();
            // Reset here so the count covers only the mask parsed in this call and does not add to
            // an earlier one.
            m_nNumberDigits = 0;
            for(int pos = 0; pos < length; pos++)
            {
                char c = mask.charAt(pos);
                // An escaped mask character such as '#' after a backslash goes to the escape
                // branch and is stored unshifted, so it counts as a literal and is not counted as
                // a digit.
                if(isMaskChar(c) || escape != 0)
                {
                    if(escape != 0)
                    {
                        parsed = parsed + c;
                        escape = 0;
                    } else
                    {
                        parsed = parsed + (char)(c + LITERAL_SENTINEL);
                        m_nNumberDigits++;
                    }
                } else
                if(c == '\\')
                    escape = 1;
                else
                    parsed = parsed + c;
            }

            result = parsed;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseMaskString", 4, getClass(), this, null, parsed);
            return result;
        }
        catch(Throwable throwable)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseMaskString", 4, getClass(), this, throwable, result);
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
    }

    /**
     * Returns true only for the six characters that stand for an input position in a mask: '#',
     * '&', '?', 'A', 'L' and 'U'.
     */
    protected boolean isMaskChar(char ch)
    {
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isMaskChar", 4, new Parameter[] {
                    new Parameter(ch, "ch", "char")
                }, getClass(), this, "boolean");
            // '\0' is rejected up front, which also covers the '\0' padding that evaluate adds.
            if(ch == 0)
            {
                boolean isMask = false;
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("isMaskChar", 4, getClass(), this, null, isMask);
                return isMask;
            }
            boolean isMask = false;
            // Every other character, including lowercase 'a', 'l' and 'u', is treated as plain
            // literal text.
            switch(ch)
            {
            case '#':
            case '&':
            case '?':
            case 'A':
            case 'L':
            case 'U':
                isMask = true;
                break;
            }
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isMaskChar", 4, getClass(), this, null, isMask);
            return isMask;
        }
        catch(Throwable throwable)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isMaskChar", 4, getClass(), this, throwable, true);
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
    }

    /**
     * Mask characters come out of parseMaskString shifted up by LITERAL_SENTINEL, and every
     * other character counts as a literal.
     */
    protected boolean isLiteralChar(char ch)
    {
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isLiteralChar", 4, new Parameter[] {
                    new Parameter(ch, "ch", "char")
                }, getClass(), this, "boolean");
            // With the sentinel 0xE000, '#' is stored as 0xE023; subtracting 0xE000 gives back
            // '#', a mask character, so the result is false. A plain '(' is below 0xE000 and so
            // counts as a literal.
            boolean isLiteral = ch < LITERAL_SENTINEL || !isMaskChar((char)(ch - LITERAL_SENTINEL));
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isLiteralChar", 4, getClass(), this, null, isLiteral);
            return isLiteral;
        }
        catch(Throwable throwable)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isLiteralChar", 4, getClass(), this, throwable, true);
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
    }

    /**
     * Tests one value character against the shifted mask character at pos. A position outside the
     * mask, or one that holds a literal, always gives false.
     */
    protected boolean isCharValid(int pos, char ch)
    {
        try
        {
            char converted = '\0';
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isCharValid", 4, new Parameter[] {
                    new Parameter(pos, "nPos", "int"), new Parameter(ch, "ch", "char")
                }, getClass(), this, "boolean");
            // The bounds check keeps charAt from throwing when a caller passes a position past the
            // mask.
            if(pos >= m_strMask.length() || pos < 0)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("isCharValid", 4, getClass(), this, null, false);
                return false;
            }
            char maskChar = m_strMask.charAt(pos);
            boolean valid = false;
            // evaluate never calls this for literal positions, so false here only affects other
            // callers.
            if(isLiteralChar(maskChar))
                valid = false;
            else
            switch((char)(maskChar - LITERAL_SENTINEL))
            {
            // '?' accepts an ASCII letter of either case and rejects digits and all other
            // characters.
            case '?':
                valid = ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
                break;

            // 'L' accepts only the lowercase ASCII letters 'a' to 'z'; an uppercase letter gives
            // false.
            case 'L':
                if(ch >= 'a' && ch <= 'z')
                {
                    if(ch >= 'A' && ch <= 'Z')
                        converted = (char)(ch + 32);
                    valid = true;
                    break;
                }
                valid = false;
                break;

            // 'U' accepts only the uppercase ASCII letters 'A' to 'Z'; a lowercase letter gives
            // false.
            case 'U':
                if(ch >= 'A' && ch <= 'Z')
                {
                    if(ch >= 'a' && ch <= 'z')
                        converted = (char)(ch - 32);
                    valid = true;
                    break;
                }
                valid = false;
                break;

            // '#' accepts only the ASCII digits '0' to '9'.
            case '#':
                valid = ch >= '0' && ch <= '9';
                break;

            // 'A' accepts any ASCII letter or digit, so it is the union of the '?' and '#' rules.
            case 'A':
                valid = ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z' || ch >= '0' && ch <= '9';
                break;

            // '&' marks a position that takes any character; the test below never sets valid to
            // false for a char value.
            case '&':
                if(ch < 0 && ch > 128)
                    valid = false;
                else
                    valid = true;
                break;
            }
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isCharValid", 4, getClass(), this, null, valid);
            return valid;
        }
        catch(Throwable throwable)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isCharValid", 4, getClass(), this, throwable, true);
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
    }

    /**
     * Sets the counters and the sentinel before any mask can be parsed; no format is set, so
     * evaluate accepts everything until setFormat runs.
     */
    public DfFormatConstraint()
    {
        // Starts at zero and is only raised by parseMaskString, once for each unescaped mask
        // character.
        m_nNumberDigits = 0;
        // Has to be set before any mask is parsed. Changing it after parsing would misread the
        // mask characters already stored in m_strMask. The shift puts them in the private use
        // area, so a literal such as a degree or pound sign never reads as one.
        LITERAL_SENTINEL = 0xE000;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfFormatConstraint.class, this, null);
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Trimmed format text from setFormat; null or empty means evaluate skips all checks.
     */
    private String m_format;
    /**
     * Offset added to mask characters when parsed and subtracted when they are read back; it is
     * set only in the constructor.
     */
    protected int LITERAL_SENTINEL;
    /**
     * Number of unescaped mask characters, that is input positions, found in the last parsed mask.
     */
    protected int m_nNumberDigits;
    /**
     * Parsed mask in which mask characters are shifted by LITERAL_SENTINEL and literals are kept
     * as written; evaluate and isCharValid read it by position.
     */
    private String m_strMask;
}
